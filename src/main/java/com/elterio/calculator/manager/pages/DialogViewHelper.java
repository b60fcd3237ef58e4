/*
 * Sets up the about page. It fills in the version text and, on newer platforms, a high-density
 * logo, then handles taps on its links. Credits and licence taps load raw text resources and show
 * them, with the licence placeholders replaced first. Social links open the URL stored in the
 * view's tag. After the switch, a tapped view found in the static id-to-attributes map is reported
 * through this helper's own LocalyticsTracker, whose session the owner starts with startTracking
 * and refreshes with refreshTracking.
 */
package com.elterio.calculator.manager.pages;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elterio.calculator.R;
import com.elterio.calculator.activity.WebViewActivity;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.AboutPageEvents;
import com.elterio.calculator.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the about page: shows the version and logo and reacts to link taps.
 */
public final class DialogViewHelper implements View.OnClickListener {
    /** Mapping between views and local analytic attributes */
    private static final SparseArray<EventAttributes> ATTRIBUTES_BY_VIEW_ID = new SparseArray<EventAttributes>();
    static {
    	// Only these seven ids are tracked. Google+, credits and licence taps have listeners but
    	// no entry here, so they send no analytics event.
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkZensaTro, AboutPageEvents.ButtonTapped.WEBSITE);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkWebDemos, AboutPageEvents.ButtonTapped.WEBDEMOS);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkSupport, AboutPageEvents.ButtonTapped.SUPPORT);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkFaq, AboutPageEvents.ButtonTapped.FAQ);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkFacebook, AboutPageEvents.ButtonTapped.FACEBOOK);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkTwitter, AboutPageEvents.ButtonTapped.TWITTER);
    	ATTRIBUTES_BY_VIEW_ID.put(R.id.linkYoutube, AboutPageEvents.ButtonTapped.YOUTUBE);
    }

    /**
     * Context used to access resources and start activities
     */
    private final Context context;

    /**
     * Local analytics helper
     */
    private final LocalyticsTracker analytics;

    /**
     * Binds the about page views and registers the link click listeners.
     *
     * @param context the context used to access resources
     */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	public DialogViewHelper(Context context, View parent) {
		this.context = context;
		analytics = new LocalyticsTracker(context);
		TextView version = (TextView) parent.findViewById(R.id.version);
		// The label and the version name are joined with a single space.
		version.setText(context.getString(R.string.about_version) + " " + AppUtils.getVersionName(context));
		// getDrawableForDensity exists from API 15, so the runtime check matches the TargetApi
		// annotation; on older devices this step is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			ImageView logo = (ImageView) parent.findViewById(R.id.logo);
			// Asks for the launcher icon at 640 dpi, the xxxhdpi density, so the resource system
			// picks the variant that best suits that density rather than the screen's own.
			Drawable logoDrawable = context.getResources().getDrawableForDensity(R.mipmap.ic_launcher, 640);
			logo.setImageDrawable(logoDrawable);
		}
		// The website, web demos, support and FAQ links have no case in the switch, so their only
		// effect in onClick is the analytics event.
		parent.findViewById(R.id.linkZensaTro).setOnClickListener(this);
		parent.findViewById(R.id.linkWebDemos).setOnClickListener(this);
		parent.findViewById(R.id.linkSupport).setOnClickListener(this);
		parent.findViewById(R.id.linkFaq).setOnClickListener(this);
		parent.findViewById(R.id.linkFacebook).setOnClickListener(this);
		parent.findViewById(R.id.linkTwitter).setOnClickListener(this);
		parent.findViewById(R.id.linkGooglePlus).setOnClickListener(this);
		parent.findViewById(R.id.linkYoutube).setOnClickListener(this);
		parent.findViewById(R.id.linkCredits).setOnClickListener(this);
		parent.findViewById(R.id.linkLicence).setOnClickListener(this);
	}

	/**
	 * Starts the analytics session.
	 */
	public final void startTracking() {
		analytics.startSession();
	}

	/**
	 * Refreshes the analytics session.
	 */
	public final void refreshTracking() {
		analytics.refreshSession();
	}

	@Override
	public final void onClick(final View view) {
		switch (view.getId()) {
		case R.id.linkCredits:
			showContent(R.string.about_credits, AppUtils.getRawContent(context.getResources(), R.raw.credits));
			break;
		case R.id.linkLicence:
			Resources resources = context.getResources();
			Map<String, String> tokens = new HashMap<String, String>();
			// No key occurs inside another, braces included, so the HashMap's unspecified
			// iteration order cannot change the result. String.replace substitutes every
			// occurrence of each key.
			tokens.put("{#RegisteredAppNameUpper}", "INKPAD");
			tokens.put("{#RegisteredTradeMark}", "INKPAD");
			tokens.put("{#RegisteredAppName}", "InkPad");
			tokens.put("{#SubAppNameUpper}", "CALCULATOR");
			tokens.put("{#SubAppName}", "Calculator");
			tokens.put("{#RegisteredTradeMarkPostFix}", "CALCULATOR");
			tokens.put("{#RegisteringCompany}", "SAMPLE SOFTWARE");
			tokens.put("{#AppPublisherUpper}", "SAMPLE SOFTWARE");
			String licenseContent = AppUtils.getRawContent(resources, R.raw.license);
			for (Map.Entry<String, String> token : tokens.entrySet()) {
				licenseContent = licenseContent.replace(token.getKey(), token.getValue());
			}

			showContent(R.string.about_licence, licenseContent);
			break;
		case R.id.linkFacebook:
		case R.id.linkGooglePlus:
		case R.id.linkTwitter:
		case R.id.linkYoutube:
			// The target URL comes from the view's tag. A view without a tag opens nothing, but it
			// is still tracked if it is in the map.
			String tag = (String) view.getTag();
			if (tag != null) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tag));
				context.startActivity(intent);
			}
			break;
		}
		// Runs after the switch for every tapped view, so tracking happens whether or not the
		// action above opened anything.
		EventAttributes attributes = ATTRIBUTES_BY_VIEW_ID.get(view.getId());
		if (attributes != null) {
			analytics.trackAttributedEvent(attributes);
		}
	}

	/**
	 * content is the document text itself. Tablets (isTablet) show it in a WebView inside a
	 * dialog; other devices pass it to WebViewActivity under the extras title and resId.
	 */
	private void showContent(int title, String content) {
		// isTablet is a boolean resource, so the choice follows the resource qualifiers of the
		// current configuration.
		boolean isTwoPanel = context.getResources().getBoolean(R.bool.isTablet);
		if (isTwoPanel) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title);
			// A null listener on the OK button still lets the dialog close itself when tapped.
			builder.setNegativeButton(android.R.string.ok, null);
			WebView webView = new WebView(context);
			// AppUtils derives the MIME type from the content itself, and UTF-8 is passed as the
			// encoding.
			webView.loadDataWithBaseURL("fake", content, AppUtils.getMimeType(content), "UTF-8", null);
			builder.setView(webView);
			builder.show();
		} else {
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("resId", content);
			context.startActivity(intent);
		}
	}
}
