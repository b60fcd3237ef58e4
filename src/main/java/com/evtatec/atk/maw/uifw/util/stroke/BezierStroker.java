package com.evtatec.atk.maw.uifw.util.stroke;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.evtatec.atk.maw.uifw.util.api.IStroker;
import com.evtatec.atk.maw.uifw.util.api.IStroker.PressureMode;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to build an ink path from a specified stroke.<br>
 * Every point gets a control point on each side of its direction, at half the pen width scaled by its pressure; the sides of consecutive points are then joined by quadratic Bezier curves into filled segments.
 */
public final class BezierStroker implements IStroker
{
	
	/**
	 * Contains the points of the current stroke.
	 */
	private final ArrayList<StrokePoint> points = new ArrayList<StrokePoint>(128);
	
	/**
	 * Used to draw Bezier path to a canvas.
	 */
	private final Paint paint;
	
	/**
	 * Used to store the Bezier path to be rendered.
	 */
	private final Path path;
	
	/**
	 * Segments added since the last clip query, used to compute the bounds to redraw.
	 */
	private final Path boundsPath;
	
	/**
	 * Used during rendering to avoid allocation per call.
	 */
	private final Path tempPath;
	
	/**
	 * Used to set the type of pressure handling.
	 */
	private PressureMode pressureMode;
	
	/**
	 * Used to scale the real pressure.
	 */
	private float velocity;
	
	/**
	 * Used to set current pen width.
	 */
	private float strokeWidth;
	
	/**
	 * Used to set current drawing width (half the pen width).
	 */
	private float width;
	
	/**
	 * Distance covered by the current stroke, truncated to an integer.
	 */
	private int pointCount;
	
	/**
	 * Used to set current drawing color.
	 */
	private int color;
	
	/**
	 * Used to set current last point.
	 */
	private StrokePoint lastPoint;
	
	/**
	 * Default constructor for class defaults. To get more information about pressure modes, see values of enum {@link PressureMode}.
	 */
	public BezierStroker()
	{
		this.paint = new Paint();
		this.path = new Path();
		this.boundsPath = new Path();
		this.tempPath = new Path();
		
		this.paint.setAntiAlias(true);
		this.paint.setStyle(Paint.Style.FILL);
		
		this.setStyle(Color.BLACK);
		
		this.strokeWidth = 5.f;
		// Kept at half of strokeWidth; setSize later changes only this value.
		this.width = 2.5f; // half the pen width
		this.paint.setStrokeWidth(this.strokeWidth);
		
		this.pressureMode = PressureMode.REAL;
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void finish()
	{
		// Unlike clear, also resets the distance counter, so SIMULATED pressure ramps up again for
		// the next stroke.
		this.clear();
		this.pointCount = 0;
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void setWidth(float velocity)
	{
		// Stores the REAL pressure scale, not a width; 0 leaves REAL pressures as supplied.
		this.velocity = velocity;
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void clear()
	{
		this.points.clear();
		this.path.reset();
		this.boundsPath.reset();
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void addPoint(StrokePoint point)
	{
		// The first point keeps whatever direction it arrived with.
		if (this.points.size() > 0)
		{
			StrokePoint.computeDirection(point, this.lastPoint);
		}
		
		// The compound assignment truncates to int every time: 3 plus a distance of 2.7 gives 5.
		this.pointCount += point.distance;
		double distance = this.pointCount;
		
		switch (this.pressureMode)
		{
			case REAL:
				// Result lies in 0.25..0.85: pressure 0.5 with velocity 0.4 gives 0.25 + 0.5 =
				// 0.75.
				if (this.velocity != 0)
					point.pressure = 0.25f + (float) Math.max(Math.min(point.pressure * (0.4 / this.velocity), 0.6), 0.0f);
				break;
				 
			case SIMULATED: {
				// Long steps thin the line, with a floor of 0.1: a step of 25 gives 0.5, and 81 or
				// more gives 0.1.
				double normalDistance = Math.max(0.1, 1.0 - Math.sqrt(point.distance) * 0.1);
				// Ramps up over the first 10 units of the stroke: at 1 it is about 0.1^0.4 + 0.2 ≈
				// 0.6, and from 10 on it is 1.0.
				double scaleDistance = (distance < 10.0 ? Math.pow(distance * 0.1, 0.4) + 0.2 : 1.0);
				point.pressure = (float) (normalDistance * scaleDistance);
			}
				break;
			case CONSTANT:
				point.pressure = 1.f;
				break;
		}
		
		final int n = this.points.size();
		// n counts points before this one is stored. At n == 0 the point is only stored, and at 1
		// the first point's sides can be set now that a direction exists.
		switch (n)
		{
			case 1:
				// side points of the first point, using the direction of the new one
				StrokePoint.computeControlsOfPoint(this.lastPoint, point, this.width);
				break;
			case 2:
				StrokePoint.computeControlsOfPoint(this.lastPoint, point, this.width);
				// With n == 2, lastPoint is points[1].
				this.addStartSegment(this.points.get(0), this.lastPoint);
				break;
			default:
				if (n > 2)
				{
					StrokePoint.computeControlsOfPoint(this.lastPoint, point, this.width);
					// The curve is centred on the point before last, points[n-2].
					this.addCurveSegment(this.points.get(n - 3), this.points.get(n - 2), this.lastPoint);
				}
				break;
		}
		
		this.points.add(point);
		this.lastPoint = point;
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void addPoints(List<StrokePoint> points, float xoffset, float yoffset)
	{
		for (StrokePoint p : points)
		{
			// Copies, because addPoint overwrites pressure and side fields; buildPath passes the
			// caller's points directly, so those are modified.
			this.addPoint(new StrokePoint(p.x + xoffset, p.y + yoffset, p.pressure));
		}
	}
	
	@Override
	public final List<StrokePoint> getPoints()
	{
		// Closes the stroke: an empty list throws, and each call appends the end geometry to path
		// again.
		StrokePoint p = this.points.get(this.points.size() - 1);
		
		// REAL keeps the last point's own pressure, while SIMULATED tapers it to 0.2.
		switch (this.pressureMode)
		{
			case SIMULATED:
				p.pressure = 0.2f;
				break;
			case CONSTANT:
				p.pressure = 1.f;
				break;
		}
		final int n = this.points.size();
		switch (n)
		{
			case 1: {
				StrokePoint st = this.points.get(0);
				// A single point is drawn as a dot of radius width * pressure.
				this.path.addCircle(st.x, st.y, this.width * st.pressure, Path.Direction.CW);
				break;
			}
			case 2:
				StrokePoint.computeControlsOfLastPoint(this.lastPoint, this.width);
				this.addStartSegment(this.points.get(0), this.lastPoint);
				this.addEndSegment(this.points.get(0), this.lastPoint);
				break;
			default:
				if (n > 2)
				{
					StrokePoint.computeControlsOfLastPoint(this.lastPoint, this.width);
					this.addCurveSegment(this.points.get(n - 3), this.points.get(n - 2), this.lastPoint);
					this.addEndSegment(this.points.get(n - 2), this.lastPoint);
				}
				break;
		}
		
		return this.points;
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void draw(Canvas canvas)
	{
		canvas.drawPath(this.path, this.paint);
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final Path buildPath(List<StrokePoint> points)
	{
		// Always returns the same path object, left empty when points is empty.
		this.finish();
		if (!points.isEmpty())
		{
			this.clear();
			for (StrokePoint point : points)
			{
				this.addPoint(point);
			}
			this.getPoints();
		}
		return this.path;
	}
	
	/**
	 * Adds the first segment, from the side points of the first point to the middle of the side points of the first and second ones.
	 * @param p0 First point of the rect
	 * @param p1 Last point of the rect
	 */
	private final void addStartSegment(final StrokePoint p0, final StrokePoint p1)
	{
		float x0 = p0.rightX, y0 = p0.rightY, X0 = p0.leftX, Y0 = p0.leftY;
		// Ends at the midpoint of the two points' sides, where the following curve segment begins.
		float x1 = (p0.rightX + p1.rightX) * 0.5f, y1 = (p0.rightY + p1.rightY) * 0.5f, X1 = (p0.leftX + p1.leftX) * 0.5f, Y1 = (p0.leftY + p1.leftY) * 0.5f;
		
		this.tempPath.reset();
		this.tempPath.moveTo(x0, y0);
		this.tempPath.lineTo(x1, y1);
		this.tempPath.lineTo(X1, Y1);
		this.tempPath.lineTo(X0, Y0);
		this.tempPath.close();
		this.path.addPath(this.tempPath);
		this.boundsPath.addPath(this.tempPath);
	}
	
	/**
	 * Adds a curved segment between the middles of p0-p1 and p1-p2, using the side points of p1 as quadratic control points. This kind of path is typically used in the main case.
	 * @param p0 First point of the rect
	 * @param p1 Mid point of the rect
	 * @param p2 Last point of the rect
	 */
	private final void addCurveSegment(final StrokePoint p0, final StrokePoint p1, final StrokePoint p2)
	{
		float x01 = (p0.rightX + p1.rightX) * 0.5f, y01 = (p0.rightY + p1.rightY) * 0.5f, X01 = (p0.leftX + p1.leftX) * 0.5f, Y01 = (p0.leftY + p1.leftY) * 0.5f;
		// Segments meet at these midpoints, so consecutive segments share an edge and join without
		// gaps.
		float x12 = (p1.rightX + p2.rightX) * 0.5f, y12 = (p1.rightY + p2.rightY) * 0.5f, X12 = (p1.leftX + p2.leftX) * 0.5f, Y12 = (p1.leftY + p2.leftY) * 0.5f;
		
		this.tempPath.reset();
		this.tempPath.moveTo(x01, y01);
		this.tempPath.quadTo(p1.rightX, p1.rightY, x12, y12);
		this.tempPath.lineTo(X12, Y12);
		this.tempPath.quadTo(p1.leftX, p1.leftY, X01, Y01);
		this.tempPath.close();
		this.path.addPath(this.tempPath);
		this.boundsPath.addPath(this.tempPath);
	}
	
	/**
	 * Adds the last segment, from the middle of the side points of the two last points to the side points of the last one.
	 * @param p0 First point of the rect
	 * @param p1 Last point of the rect
	 */
	private final void addEndSegment(final StrokePoint p0, final StrokePoint p1)
	{
		float x0 = (p0.rightX + p1.rightX) * 0.5f, y0 = (p0.rightY + p1.rightY) * 0.5f, X0 = (p0.leftX + p1.leftX) * 0.5f, Y0 = (p0.leftY + p1.leftY) * 0.5f;
		
		float x1 = p1.rightX, y1 = p1.rightY, X1 = p1.leftX, Y1 = p1.leftY;
		
		this.tempPath.reset();
		this.tempPath.moveTo(x0, y0);
		this.tempPath.lineTo(x1, y1);
		this.tempPath.lineTo(X1, Y1);
		this.tempPath.lineTo(X0, Y0);
		this.tempPath.close();
		this.path.addPath(this.tempPath);
		this.boundsPath.addPath(this.tempPath);
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void setStyle(int color)
	{
		this.color = color;
		this.paint.setColor(this.color);
	}
	
	/**
	 * IMPLEMENTATION of inherited abstract method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void setClipRect(RectF rect)
	{
		if (!this.boundsPath.isEmpty())
		{
			// Covers only segments added since the previous query, because boundsPath is reset
			// afterwards.
			this.boundsPath.computeBounds(rect, false);
			// A negative inset grows the rect by width on each side: with width 2.5, 10x10 bounds
			// become 15x15.
			rect.inset(-this.width, -this.width);
			this.boundsPath.reset();
		}
		else
		{
			// No new segments means nothing to redraw.
			rect.setEmpty();
		}
	}
	
	/**
	 * IMPLEMENTATION of inherited method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final Path getPath()
	{
		return this.path;
	}
	
	/**
	 * IMPLEMENTATION of inherited method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final void setPressureMode(PressureMode pressureMode)
	{
		this.pressureMode = pressureMode;
	}
	
	/**
	 * IMPLEMENTATION of inherited method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final float getPressure(int index)
	{
		return this.points.get(index).pressure;
	}
	
	/**
	 * IMPLEMENTATION of inherited method (@see com.evtatec.atk.maw.uifw.util.api.IStroker).
	 */
	@Override
	public final int getCount()
	{
		return this.points.size();
	}

	@Override
	public final void setSize(int size)
	{
		// Half the size, e.g. 6 gives 3; strokeWidth and the paint's stroke width stay unchanged.
		this.width = 0.5f * size;
	}
	
}
