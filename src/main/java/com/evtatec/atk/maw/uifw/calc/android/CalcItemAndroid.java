/*
 * Renders one calculator character as an Android view and animates it from a source rectangle to a
 * target rectangle. Callers set the text with setText, then setSourceBounds and setTargetBounds,
 * then call resetLayout. The next onLayout builds a scale, translate and optional fade
 * AnimationSet, and the listener callbacks of that set toggle the inherited animating flag.
 * fitText recomputes text size, glyph bounds and per-axis draw scales whenever the bounds change,
 * and onDraw uses those values. onDraw draws √, "-" and "." as paths or a circle rather than as
 * font glyphs. advanceAnimation samples the running animation into currentBounds and then ends it.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.ItemListener;
import com.evtatec.atk.maw.uifw.ink.Defaults;

import java.util.ArrayList;
import java.util.List;

public final class CalcItemAndroid extends ItemView implements Animation.AnimationListener, CalcItem
{
	/**
	 * Static, so every instance shares it; after each setText it holds that call's primary
	 * typeface or one equal to it.
	 */
	private static Typeface cachedTypeface;
	
	/**
	 * When true, the item is hidden while animating or while off target, and it draws in
	 * transientTextColor.
	 */
	private boolean active;
	/**
	 * Selects the √ variant drawn in onDraw and the debug box colour.
	 */
	private boolean highlighted;
	private boolean locked;
	
	private int textColor;
	private int transientTextColor;
	
	/**
	 * Kept by reference from setSourceBounds, while targetBounds is a copy of its argument.
	 */
	private RectF sourceBounds;
	private RectF targetBounds; 
	
	private AnimationSet animationSet;
	/**
	 * Set by resetLayout and consumed by the next onLayout, so each reset starts exactly one
	 * animation.
	 */
	private boolean layoutPending;
	/**
	 * Length of the scale and translate parts in milliseconds; the fade has its own duration.
	 */
	private long duration;

	private final Matrix transformMatrix = new Matrix();
	private final RectF glyphBounds = new RectF();
	private final RectF unionBounds = new RectF();
	private final RectF glyphBox = new RectF();
	private final Rect textRect = new Rect();
	private final Path path = new Path();

	/**
	 * Values computed by fitText: the stroke for √ and "-", and the horizontal and vertical scales
	 * applied to the text in onDraw.
	 */
	private float strokeWidth;
	private float scaleX2;
	private float scaleY2;
	
	/**
	 * By default the item fades from transparent to opaque over 200 ms at the start of the move; a
	 * fadeDuration of 0 drops the fade entirely.
	 */
	private float startAlpha = 0;
	private float endAlpha = 1;
	private long fadeDuration = 200;
	private long fadeOffset = 0;
	/**
	 * Only stored and returned by getDelay; nothing in this class waits on it.
	 */
	private long delay = 0;

	private ItemListener listener;
	private boolean debugMode;

	/**
	 * Paint for the debug overlay, separate from the inherited text paint.
	 */
	private final Paint paint2;
	
	
	public CalcItemAndroid(Context context)
	{
		super(context);
		paint2 = new Paint();
		paint2.setAntiAlias(true);
		paint2.setDither(true);
		paint2.setColor(Defaults.DEFAULT_COLOR);
		paint2.setStrokeWidth(2);
		paint2.setStyle(Paint.Style.STROKE);

		layoutPending = false;
		duration = 800;
		active = false;
		highlighted = false;
	}

	@Override
	public final void setDebugMode(boolean debugMode) 
	{
		this.debugMode = debugMode;
	}
	
	@Override
	public final void setListener(ItemListener listener)
	{
		this.listener = listener;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void setText(String text, Typeface primaryTypeface, Typeface fallbackTypeface, int textColor, int transientTextColor) 
	{
		this.text = text;
		this.textColor = textColor;
		this.transientTextColor = transientTextColor;

		if(cachedTypeface == null || !cachedTypeface.equals(primaryTypeface))
		{
			cachedTypeface = primaryTypeface;
		}
		if(cachedTypeface != null)
		{
			paint.setTypeface(cachedTypeface);
		}
		
		if(this.text.matches("\\p{L}\\p{M}*|^d\\p{L}\\p{M}*$"))//Process fallback typeface on letters only
		{		
			if(fallbackTypeface != null)
			{
				paint.setTypeface(fallbackTypeface);
				paint.setTextSkewX(0.0f);
			}
			else
			{
				paint.setTextSkewX(-0.25f);
			}
		}
		
		paint.setColor(this.textColor);

		// Measures at the reference size 100, the same size fitText starts from, so textBounds are
		// in units of a 100 px font.
		paint.setTextSize(100);
		paint.getTextBounds(text, 0, text.length(), textBounds);

		// A minus is re-centred on the vertical middle of "=". For example, if "=" has top -40 and
		// height 20 and "-" has height 6, then top becomes -40+10-3 = -33 and bottom becomes -27.
		if(text.equals("-"))
		{
			paint.getTextBounds("=", 0, 1, textRect);
			final int top = textRect.top + (textRect.height() / 2) - (textBounds.height() / 2);
			final int height = textBounds.height();
			textBounds.top = top;
			textBounds.bottom = top + height;
		}
		
		// Grows the bounds by 1 px on each side, because inset with negative values expands the
		// rectangle.
		currentBounds = new RectF(textBounds);
		currentBounds.inset(-1, -1);
		
		// Switches to a software layer on API levels above 11.
		if(Build.VERSION.SDK_INT > 11)
		{
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	public final String getText() { return text; }
	
	@Override
	public final void setPosition(float x, float y)
	{
		super.setPosition(x, y);
	}
	
	@Override
	protected final void onLayout(boolean changed, int left, int top,
			int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		// Needs both the pending flag from resetLayout and a matrix set through setMatrix; if
		// either source or target bounds are missing, it throws.
		if(layoutPending && matrix != null)
		{
			if(sourceBounds == null || targetBounds == null)
			{
				throw new IllegalStateException();
			}
			// The scale starts at source/target and grows to 1, pivoting at the view's top-left.
			// For example, a 50 px source and a 100 px target start at 0.5.
			final float scaleOriginX = sourceBounds.width()/targetBounds.width();
			final float scaleOriginY = sourceBounds.height()/targetBounds.height();

			final ScaleAnimation scaleAnimation = new ScaleAnimation(scaleOriginX, 1, scaleOriginY, 1);
			scaleAnimation.setDuration(duration);
			// The translation starts at the source's offset from the target, so the first frame
			// appears at the source position and then slides to zero.
			final float fromX = sourceBounds.left - targetBounds.left;
			final float fromY = sourceBounds.top - targetBounds.top;
			final Animation translateAnimation = new TranslateAnimation(fromX, 0, fromY, 0);
			translateAnimation.setDuration(duration);

			// The set uses one shared interpolator for all its children and reports start and end
			// to this item.
			animationSet = new AnimationSet(true);
			animationSet.setAnimationListener(this);
			animationSet.addAnimation(scaleAnimation);
			animationSet.addAnimation(translateAnimation);
			
			if(fadeDuration > 0)
			{
				Animation opacityAnimation = new AlphaAnimation(startAlpha, endAlpha);
				opacityAnimation.setDuration(fadeDuration);
				opacityAnimation.setStartOffset(fadeOffset);
				animationSet.addAnimation(opacityAnimation);
			}
			
			// Fill-after keeps the final transform, and an explicit start time makes the animation
			// begin on the current frame.
			animationSet.setFillAfter(true);
			animationSet.setStartTime(AnimationUtils.currentAnimationTimeMillis());
			startAnimation(animationSet);
			// Cleared so that later layout passes do not restart the animation.
			layoutPending = false;
		}
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected final void onDraw(Canvas canvas) 
	{
		if(debugMode)
		{
			// Debug overlay: glyph boxes are drawn green when highlighted and red otherwise, at
			// alpha 100. They are shifted from parent coordinates into view-local ones by
			// subtracting the currentBounds origin.
			paint2.setAntiAlias(false);
			if(highlighted)
			{
				paint2.setColor(Color.GREEN);
			}
			else
			{
				paint2.setColor(Color.RED);
			}
			paint2.setAlpha(100);
			for(RectF bounds : getGlyphBounds())
			{
				bounds.offset(-currentBounds.left, -currentBounds.top);
				canvas.drawRect(bounds, paint2);
			}
			
			paint2.setColor(Color.BLUE);
			paint2.setAlpha(100);
			canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), paint2); 
			
			// Restores the paint's anti-alias and opacity for the next frame.
			paint2.setAntiAlias(true);
			paint2.setAlpha(255);
		}
		
		// Inactive items always draw. An active item draws only when it is not animating and
		// currentBounds equals targetBounds; containment in both directions means the two are
		// equal.
		if(!((animating && active) || (!animating && active && !(currentBounds.contains(targetBounds) && targetBounds.contains(currentBounds)))))
		{	
			final int color = active ? transientTextColor : textColor; 
	
			if("\u221a".equals(text)) // check for √
			{
				// Rebuilds the canvas matrix with the current translation and a uniform scaleY, so
				// the stroke is not stretched horizontally. The width is then divided by exponent
				// to make up for it. For example, with width 40, scaleX 2 and scaleY 1, exponent
				// is 0.5 and the path spans 80, the same 80 px the original matrix would give.
				final Matrix m = canvas.getMatrix();
				final float[] cd = new float[9];
				m.getValues(cd);
				
				final float scaleY = cd[Matrix.MSCALE_Y];
				final float scaleX = cd[Matrix.MSCALE_X];
				final float transX = cd[Matrix.MTRANS_X];
				final float transY = cd[Matrix.MTRANS_Y];
				
				canvas.save();
				
				transformMatrix.setTranslate(transX, transY);
				transformMatrix.preScale(scaleY, scaleY);
				canvas.setMatrix(transformMatrix);
				
				transformMatrix.reset();
				path.reset();
				final float exponent = scaleY / scaleX;
				
				// Paths live in a 100 by 100 unit box. Highlighted draws only the top bar.
				// Otherwise the full radical is drawn: the tick from (0,75) down to (50,100), up
				// to (80,0), then the bar to (100,0).
				if(highlighted)
				{
					path.moveTo(0, 0);
					path.lineTo(100, 0);
					// A half-stroke offset keeps the stroke from being clipped at the view edges.
					transformMatrix.setTranslate(0, strokeWidth/2);
				}
				else
				{
					path.moveTo(0, 75);
					path.lineTo(50, 100);
					path.lineTo(80, 0);
					path.lineTo(100, 0);
					transformMatrix.setTranslate(strokeWidth/2, strokeWidth/2);
				}
	
				// preScale applies before the translation, mapping the unit box onto the bounds
				// less the stroke width.
				transformMatrix.preScale((currentBounds.width()/exponent - strokeWidth/2)/100.0f, (currentBounds.height() - strokeWidth)/100.0f);
				path.transform(transformMatrix);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(strokeWidth);
	
				paint.setColor(color);
				canvas.drawPath(path, paint);
				canvas.restore();
			}
			else
			{
				if("-".equals(text) || ".".equals(text))
				{
					final String glyph = text;
					
					path.reset();
					
					// A horizontal line through the vertical middle across the full width, stroked
					// as thick as the view is tall.
					path.moveTo(0, currentBounds.height()/2);
					path.lineTo(currentBounds.width(), currentBounds.height()/2);
					
					final float swidth = currentBounds.height();
					
					paint.setColor(color);
					paint.setStyle(Paint.Style.STROKE);
					paint.setStrokeWidth(swidth);
					
					if(glyph.equals("."))
					{
						path.reset();
						
						path.moveTo(currentBounds.width()/2 - swidth/2, currentBounds.height()/2);
						path.lineTo(currentBounds.width()/2 + swidth/2, currentBounds.height()/2);
						paint.setStyle(Paint.Style.FILL);
						// The radius is min(w/2, h/2, h), which is effectively min(w/2, h/2). For
						// example, 20 by 10 bounds give a radius of 5 centred at (10,5).
						canvas.drawCircle(currentBounds.width()/2, currentBounds.height()/2, Math.min(Math.min(currentBounds.width()/2, currentBounds.height()/2), swidth), paint);
					}
					else
					{
						// Caps the minus thickness at fitText's strokeWidth.
						paint.setStrokeWidth(Math.min(swidth, strokeWidth));
						canvas.drawPath(path, paint);
					}
				}
				else
				{
					paint.setColor(color);
					canvas.save();
					// Scales the text, then translates so the ink's top-left, rather than the
					// baseline origin, lands 1 device pixel inside the view. 1/scale in scaled
					// units equals 1 px.
					canvas.scale(scaleX2, scaleY2);
					canvas.translate(-glyphBounds.left + (1.0f / scaleX2), -glyphBounds.top + (1.0f / scaleY2));
					canvas.drawText(text, 0, 0, paint);
					canvas.restore();
				}

			}
		}
	}

	/**
	 * Sizes the paint so the text, measured at size 100, fits the target box with its aspect ratio
	 * kept; the limiting axis decides the scale. For example, text 50x70 into 40x40: 70/50 is
	 * greater than 1, so it is height-limited, scale is 40/70 ≈ 0.571 and the size ≈ 57.1.
	 * Requires text to be set.
	 */
	private void fitText(float targetWidth, float targetHeight) 
	{
		int width = Math.round(targetWidth);
		int height = Math.round(targetHeight);
		textRect.setEmpty();
		paint.setTextSize(100);
		paint.getTextBounds(text, 0, text.length(), textRect);
		int textHeight = textRect.height();
		int textWidth = textRect.width();
		float scaleFactor;
		if ((float) textHeight / textWidth > (float) height / width) 
		{
			scaleFactor = (float) height / textHeight;
		}
		else
		{
			scaleFactor = (float) width / textWidth;
		}
		paint.setTextSize(100 * scaleFactor);

		// glyphBounds holds the tight ink bounds of the whole string drawn at the origin baseline.
		path.reset();
		paint.getTextPath(text, 0, text.length(), 0, 0, path);
		glyphBounds.setEmpty();
		path.computeBounds(glyphBounds, true);

		unionBounds.setEmpty();
		
		final float[] widths = new float[text.length()];
		paint.getTextWidths(text, widths);
		
		// unionBounds is the union of each character's path, placed at the running sum of advance
		// widths.
		float startx = 0.0f;
		for (int i = 0; i < text.length(); i++) 
		{
			String character = text.substring(i, i + 1);
			paint.getTextPath(character, 0, 1, 0, 0, path);
			path.computeBounds(glyphBox, true);
			glyphBox.set(glyphBox.left + startx, glyphBox.top + 0, glyphBox.right + startx, glyphBox.bottom + 0);
			unionBounds.union(glyphBox);
			
			startx += widths[i];
		}

		// Dividing width-2 by the union leaves a 1 px margin on each side, matching onDraw's
		// 1/scale translate. Only the horizontal scale is capped at 0.98. For example, 38/38.5 ≈
		// 0.987 becomes 0.98.
		scaleX2 = width - 2;
		scaleX2 /= unionBounds.width();
		scaleX2 = Math.min(.98f, scaleX2); 
		scaleY2 = height - 2;
		scaleY2 /= unionBounds.height();
		
		// For "-", the stroke is the glyph's height at the now-fitted size, multiplied once more
		// by scaleFactor. For other text it is height/12 clamped to 3..8; for example, height 60
		// gives 5, 24 gives 3 and 120 gives 8.
		if("-".equals(text))
		{
			paint.getTextBounds(text, 0, 1, textRect);
			strokeWidth = textRect.height() * scaleFactor;
		}
		else
		{
			strokeWidth = Math.max(Math.min(height/12.0f, 8.0f), 3.0f);
		}
	}
	
	
	//
	// Calc Item interface
	// 
	
	public final void setDuration(long duration) { this.duration = duration;	}
	
	/**
	 * Must follow setText, since fitText reads the text. The base setPosition moves currentBounds
	 * and requests layout, and then currentBounds takes the full source rectangle.
	 */
	public final void setSourceBounds(RectF bounds) 
	{ 
		super.setPosition(bounds.left, bounds.top);
		sourceBounds = bounds;
		currentBounds.set(sourceBounds);
		fitText(sourceBounds.width(), sourceBounds.height());
	}
	
	/**
	 * The text is not refitted here; resetLayout does that for the target size.
	 */
	public final void setTargetBounds(RectF bounds) 
	{
		targetBounds = new RectF(bounds);
		currentBounds.set(targetBounds);
	}
	
	/**
	 * Requires targetBounds to be set. It fits the text to the target, arms layoutPending and
	 * requests the layout pass that starts the animation.
	 */
	@Override
	public final void resetLayout()
	{
		if(currentBounds == null)
		{
			throw new IllegalStateException();
		}
		currentBounds.set(targetBounds);
		fitText(currentBounds.width(), currentBounds.height());
		layoutPending = true;
		dirty = true;
		requestLayout();
	}
	
	/**
	 * When idle, it returns the live currentBounds object, so changes made by the caller alter the
	 * item. While animating, it maps the sampled transform onto the target. For example, source
	 * (0,0,50,50) and target (100,100,200,200) at the start give a scale of 0.5 and a translation
	 * of -100, which yields (0,0,50,50).
	 */
	public final RectF getCurrentBounds() 
	{
		final RectF result;
		if(!animating)
		{
			result = currentBounds;
		}
		else
		{			
			Transformation transformation = new Transformation();
			long currentTime = getDrawingTime();
			animationSet.getTransformation(currentTime, transformation);

			final float[] matrixValues = new float[9];
			transformation.getMatrix().getValues(matrixValues);
			final float scaleX = targetBounds.width() * matrixValues[Matrix.MSCALE_X];
			final float scaleY = targetBounds.height() * matrixValues[Matrix.MSCALE_Y];
			final float transX = targetBounds.left + matrixValues[Matrix.MTRANS_X];
			final float transY = targetBounds.top + matrixValues[Matrix.MTRANS_Y];
			
			result = new RectF(transX, transY, transX + scaleX, transY + scaleY);
		}
		return result;
	}
	
	/**
	 * If the animation still has frames, it jumps currentBounds to the sampled rectangle (a new
	 * object) and refits the text. In every case it then stops the animation and clears the flags.
	 * Glyph rectangles are appended for repainting. It returns whether frames remained.
	 */
	public final boolean advanceAnimation(List<RectF> repaintRectList)
	{
		boolean result = false;
		
		if(animating && animationSet != null && targetBounds != null && sourceBounds != null && matrix != null)
		{
			final Transformation transformation = new Transformation();
			final long currentTime = getDrawingTime();
			result = animationSet.getTransformation(currentTime, transformation);
			if(result)
			{
				final float[] matrixValues = new float[9];
				transformation.getMatrix().getValues(matrixValues);
				final float scaleX = targetBounds.width() * matrixValues[Matrix.MSCALE_X];
				final float scaleY = targetBounds.height() * matrixValues[Matrix.MSCALE_Y];
				final float transX = targetBounds.left + matrixValues[Matrix.MTRANS_X];
				final float transY = targetBounds.top + matrixValues[Matrix.MTRANS_Y];
				
				final RectF bounds = new RectF(transX, transY, transX + scaleX, transY + scaleY);
				currentBounds = new RectF(bounds);
				fitText(currentBounds.width(), currentBounds.height());
				
				dirty = true;
				requestLayout();
			}
		}
		layoutPending = false;
		animating = false;
		clearAnimation();
		
		if(repaintRectList != null)
		{
			repaintRectList.addAll(getGlyphBounds());
		}

		return result;
		
	}

	@Override
	public final void onAnimationStart(Animation animation) { this.animating = true; }

	@Override
	public final void onAnimationRepeat(Animation animation) { }

	/**
	 * Redraws an active item that was hidden during its move. It then resizes the layout params to
	 * the target size, truncated to int, so the view must already have layout params.
	 */
	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		if(active && animating)
			invalidate();
		
		animating = false;
		
		if(listener != null)
		{
			final ItemListener currentListener = listener;
		}
		
		final ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = (int) targetBounds.height();
		params.width = (int) targetBounds.width();
		setLayoutParams(params);
	}
	
	/**
	 * Both colour setters invalidate so the next onDraw picks up the new colour.
	 */
	public final void setTextColor(int color) 
	{
		Log.d("CalcItemAndroid","method  setTextColor");
		textColor = color;
		invalidate();
	}
	
	public final void setTransientTextColor(int color) 
	{ 
		Log.d("CalcItemAndroid","method setTransientTextColor");
		transientTextColor = color;
		invalidate();
	}
	
	@Override
	public final boolean isGroup() { return false; }
	
	@Override
	public final boolean isDrawable() { return true; }
	
	@Override
	public final RectF getBounds() { return getCurrentBounds(); }

	@Override
	public final void applyMatrix(Matrix matrix) { }

	@Override
	public final void resetMatrix(Matrix matrix) { }

	@Override
	public final boolean isLocked() { return locked; }

	@Override
	public final void setLocked(boolean locked) { this.locked = locked; }

	@Override
	public final boolean isActive() { return this.active; }

	@Override
	public final void setActive(boolean active) { this.active = active; }
	
	@Override
	public final boolean isHighlighted() { return this.highlighted; }

	@Override
	public final void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }
	
	/**
	 * Uses the top of textBounds, measured at size 100 and negative above the baseline, instead of
	 * the paint ascent.
	 */
	@Override
	protected final float getAscent()
	{ 
		return textBounds.top; 
	}
	
	public final boolean isAnimating() { return animating; }
	
	/**
	 * Builds per-character rectangles in parent coordinates. Each path is laid out with onDraw's 1
	 * px glyph offset, scaled and placed at currentBounds. The set is then normalised so that its
	 * union fills currentBounds, each rectangle is clamped, and the outer edges are pinned. Text
	 * must be non-empty, because rects.get(0) is read.
	 */
	private List<RectF> getGlyphBounds()
	{
		final List<RectF> rects = new ArrayList<RectF>();
		final RectF bounds = new RectF();
		final Path path = new Path();
		final float[] widths = new float[text.length()];
		
		paint.getTextWidths(text, widths);
		
		float startx = 0.0f;
		for (int i = 0; i < text.length(); i++) 
		{
			String character = text.substring(i, i + 1);
			paint.getTextPath(character, 0, 1, startx - glyphBounds.left + 1.0f, -glyphBounds.top + 1.0f, path);
			path.computeBounds(bounds, true);
			final RectF r = new RectF(bounds);
			scaleRect(r, scaleX2, scaleY2);
			r.offset(currentBounds.left, currentBounds.top);
			rects.add(r);
			startx += widths[i];
		}
		
		final RectF union = new RectF();
		
		for(RectF r : rects)
		{
			if(union.isEmpty())
			{
				union.set(r);
			}
			else
			{
				union.union(r);
			}
		}
		
		final float dx = currentBounds.left - union.left;
		final float dy = currentBounds.top - union.top;
		final float sx = currentBounds.width() / union.width();
		final float sy = currentBounds.height() / union.height();
		
		for(RectF r : rects) r.offset(dx, dy);
		
		for(RectF r : rects)
		{
			scaleRect(r, sx, sy);
			if(r.left < currentBounds.left)  r.left = currentBounds.left;
			if(r.top < currentBounds.top)  r.top = currentBounds.top;
			if(r.right > currentBounds.right)  r.right = currentBounds.right;
			if(r.bottom > currentBounds.bottom)  r.bottom = currentBounds.bottom;
		}
		
		rects.get(0).left = currentBounds.left;
		rects.get(0).top = currentBounds.top;
		rects.get(rects.size() - 1).right = currentBounds.right;
		rects.get(rects.size() - 1).bottom = currentBounds.bottom;
		
		return rects;
	}

	
	/**
	 * Scales only the right and bottom coordinates and leaves left and top in place. For example,
	 * (10,0,30,20) with 0.5 becomes (10,0,15,10).
	 */
	private static void scaleRect(RectF r, float scaleX, float scaleY)
	{
		r.set(r.left, r.top, r.right * scaleX, r.bottom * scaleY);
	}
	
	@Override public final void setStartAlpha(float v1) { this.startAlpha = v1; }
	@Override
	public final void setEndAlpha(float v2) { this.endAlpha = v2; }

	@Override
	public final void setFadeDuration(long duration) { this.fadeDuration = duration; }
	
	@Override
	public final void setFadeOffset(long offset) { this.fadeOffset = offset; }
	
	@Override
	public final long getDelay() { return delay; }
	
	@Override
	public final void setDelay(long delay) { this.delay = delay; }

}
