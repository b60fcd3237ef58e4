/*
 * Contract for an animated calculator character: its text and colours, source and target
 * rectangles with move duration, fade start, end, length and offset, a delay, and the active,
 * highlighted and locked flags.
 */
package com.evtatec.atk.maw.uifw.calc.api;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;

public interface CalcItem extends Item 
{
	String getText();
	void applyMatrix(Matrix matrix);
	void resetMatrix(Matrix matrix);
	void setText(String text, Typeface characterFontFamily, Typeface fallbackFontFamily, int textColor, int transientTextColor);
	void setTargetBounds(RectF bounds);
	void setSourceBounds(RectF bounds);
	void setDuration(long duration);
	void setDebugMode(boolean debugMode);
	void setListener(ItemListener listener);
	boolean isLocked();
	void setLocked(boolean locked);
	boolean isActive();
	void setActive(boolean activeState);
	boolean isHighlighted();
	void setHighlighted(boolean highlightedState);
	RectF getCurrentBounds();
	void setStartAlpha(float f);
	void setEndAlpha(float f);
	void setFadeDuration(long l);
	void setFadeOffset(long l);
	long getDelay();
	void setDelay(long l);
}
