/*
 * Tutorial page that shows a summary text, with the app name filled in, above an animated GIF
 * taken from a raw resource. The GIF is decoded anew on each onShow, then stopped and recycled on
 * onHide, so it is released whenever the page is hidden.
 */
package com.elterio.calculator.manager.pages;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elterio.calculator.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

final class GifTutorialPage extends TutorialPage {
	private final int gifResId;
	private final int textResId;
	private ImageView imageView;
	private GifDrawable gif;

	public GifTutorialPage(final String url, final int textResId, final int gifResId) {
		super(url);
		this.textResId = textResId;
		this.gifResId = gifResId;
	}

	@Override
	public final View createView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.tutorial_view_video, null);
		String appName = context.getString(R.string.app_name);
		TextView summary = (TextView) view.findViewById(android.R.id.summary);
		summary.setText(context.getString(textResId, appName));
		imageView = (ImageView) view.findViewById(android.R.id.content);
		// onShow may run before the pager builds this view; imageView is then still null and
		// nothing loads. Loading here covers that case.
		if (isShown()) {
			onShow(context);
		}
		return view;
	}

	private GifDrawable loadGif(final Context context) {
		// Returns null when the resource is missing or cannot be read, and setImageDrawable(null)
		// then leaves the image empty.
		GifDrawable gif = null;
		try {
			gif = new GifDrawable(context.getResources(), gifResId);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return gif;
	}

	@Override
	public final void onShow(final Context context) {
		super.onShow(context);
		if (imageView != null) {
			gif = loadGif(context);
			imageView.setImageDrawable(gif);
		}
	}

	@Override
	public final void onHide() {
		super.onHide();
		if (gif != null) {
			gif.stop();
			gif.recycle();
		}
	}
}
