package android.support.v4.a;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.elterio.calculator.R;
import com.elterio.calculator.adapter.ItemAdapter;
import com.elterio.calculator.whatsnew.WhatsNewItem;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;

import java.util.Arrays;

/**
 * Settings of the app read by its libraries, the what's-new list and the stroke side points.
 */
public final class a {

	/**
	 * Fills the what's-new list of the given view.
	 */
	public a(final Context context, final View view) {
		final ListView list = (ListView) view.findViewById(android.R.id.list);
		list.setAdapter(new ItemAdapter(context, Arrays.asList(
				WhatsNewItem.createCalculationItem(R.string.what_new_title_item_1, R.string.what_new_text_item_1, 0))));
	}

	/**
	 * @param context Context for accessing the app's resources.
	 * @return The base address of the banner server, from the app's resource banners_url.
	 */
	public static String getBannersUrl(final Context context) {
		return context.getString(R.string.banners_url);
	}

	/**
	 * Sets the side points of lastPoint, perpendicular to the direction towards point.
	 */
	public static void ComputeControlsOfPoint(final StrokePoint lastPoint, final StrokePoint point, final float width) {
		setSidePoints(lastPoint, width, point.directionX, point.directionY);
	}

	/**
	 * Sets the side points of the stroke's last point, perpendicular to the direction it came in.
	 */
	public static void ComputeControlsOfLastPoint(final StrokePoint lastPoint, final float width) {
		setSidePoints(lastPoint, width, lastPoint.directionX, lastPoint.directionY);
	}

	/**
	 * speed/angle hold one side point and width/length the other, at width * pressure from the
	 * point.
	 */
	private static void setSidePoints(final StrokePoint p, final float width, final float directionX, final float directionY) {
		final float offset = width * p.pressure;
		final float dx = -offset * directionY;
		final float dy = offset * directionX;
		p.speed = p.x + dx;
		p.angle = p.y + dy;
		p.width = p.x - dx;
		p.length = p.y - dy;
	}
}
