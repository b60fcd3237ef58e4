/*
 * Contract for a handwritten ink item: stroke points and positions, completion and closed state,
 * an editable start/end index range with cursor, bounds, timestamp and a stroker.
 */
package com.evtatec.atk.maw.uifw.calc.api;

import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.util.api.IStroker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.List;

public interface InkItem2 extends Item
{
	boolean isComplete();
	boolean isClosed();
	int getStrokeCount();
	void setEditable(boolean editState);
	int getStartIndex();
	int getEndIndex();
	void setRange(int i, int j);
	int getCursor();
	void setEndIndex(int endIndex);
	void setStartIndex(int startIndex);
	void setBounds(RectF rectf);
	long getTimestamp();
	List<StrokePoint> getStrokes();
	List<Float> getPositions();
	void setStroker(IStroker stroker);
	IStroker getStroker();
}
