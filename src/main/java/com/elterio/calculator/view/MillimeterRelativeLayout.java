/*
 * A relative layout that paints a repeating grid bitmap behind its own drawing. initGrid loads the
 * tiled drawable, records its tile size and the action item height, and turns drawing on, because
 * layouts skip onDraw by default. onDraw then shifts the tiled grid horizontally so that a tile
 * edge falls on the canvas's horizontal center. It also shifts the grid vertically by the
 * difference between the action item height and the tile height.
 */
package com.elterio.calculator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elterio.calculator.R;

public class MillimeterRelativeLayout extends RelativeLayout
{
    private static final int GRID_COLOR = Color.parseColor("#50cccccc");
    
    private BitmapDrawable gridDrawable;
    private int gridHeight;
    private int gridWidth;
    private int actionItemHeight;
    
    public MillimeterRelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        initGrid();
    }

    public MillimeterRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        initGrid();
    }
    
    public MillimeterRelativeLayout(Context context)
    {
        super(context);
        
        initGrid();
    }
    
    private void initGrid()
    {
        actionItemHeight = getResources().getDimensionPixelOffset(R.dimen.action_item_height);

        // Init grid drawable.
        gridDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.bkg_grid);
        gridHeight = gridDrawable.getIntrinsicHeight();
        gridWidth = gridDrawable.getIntrinsicWidth();
        
        // Setup tile mode;
        gridDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        
        // Without this, onDraw would not be called for this layout and no grid would appear.
        setWillNotDraw(false);
    }
    
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        // Number of tiles to render.
        int numTiles = (int) Math.ceil(((float) canvas.getWidth()) / 2 / gridWidth);

        // Actionbar height difference.
        int actionBarHeightDiff = actionItemHeight - gridHeight;
        
        // Available grid width.
        int availableWidth = numTiles * gridWidth;
        
        // Grid start.
        int dx = Math.round((((float) canvas.getWidth()) / 2 - availableWidth));

        // Set bounds to the millimeter area.
        gridDrawable.setBounds(0, 0, canvas.getWidth() + Math.abs(dx),
                canvas.getHeight() + Math.abs(actionBarHeightDiff));

        // Draw background.
        canvas.save();
        canvas.translate(dx, actionBarHeightDiff);
        gridDrawable.draw(canvas);
        // Restoring before super.onDraw keeps the translation from moving any drawing that happens
        // after the grid.
        canvas.restore();
        
        super.onDraw(canvas);
    }
}
