/*
 * Lists market banners in a full screen and tracks which banner links the user opens. onCreate
 * builds and wires the BannerListView. The list marks banners read when the screen stops and stops
 * listening when the activity is destroyed. The tracker session starts on resume and is refreshed
 * on pause. Link clicks come back through onLinkClicked, which turns each click into one to three
 * tracked events.
 */
package com.elterio.calculator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.LanguageBannerEvent;
import com.elterio.calculator.manager.localytics.event.NameBannerEvent;
import com.elterio.calculator.manager.localytics.event.UrlBannerEvent;
import com.elterio.calculator.util.AppUtils;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.view.BannerListView;
import com.zensatro.marketbanners.view.LinkClickListener;

import java.util.Locale;

public class CalculatorBannersActivity extends Activity implements LinkClickListener {

    private BannerListView bannerView;
    private LocalyticsTracker localyticsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vo_mb_activity_banners);
        //toolbar
        getActionBar().setDisplayHomeAsUpEnabled(true);
        localyticsTracker = new LocalyticsTracker(getApplicationContext());
        bannerView = new BannerListView(this, getWindowManager(), getWindow().getDecorView());
        bannerView.setUp();
        bannerView.setLinkClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        localyticsTracker.startSession();
    }

    @Override
    protected void onPause() {
        localyticsTracker.refreshSession();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Runs on every stop, so banners count as read as soon as the list leaves the screen, not
        // only when the activity is destroyed.
        bannerView.markBannersRead();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        bannerView.stopListening();
        super.onDestroy();
    }

    @Override
    public final void onLinkClicked(Banner banner) {
        final Banner.Link link = banner.getLocalizedLink(Locale.getDefault());
        // The name event falls back to the banner id when the metadata name is null or empty, so
        // each click records some identifier.
        final NameBannerEvent bannerEvent = new NameBannerEvent(TextUtils.isEmpty(banner.metadata.name) ? banner.metadata.id : banner.metadata.name);
        localyticsTracker.trackAttributedEvent(bannerEvent);

        // When no link is found for the default locale, only the name event is tracked and the
        // language and url events are skipped.
        if (link != null) {
            final LanguageBannerEvent languageEvent = new LanguageBannerEvent(link.lang);
            final UrlBannerEvent urlEvent = new UrlBannerEvent(link.url);
            localyticsTracker.trackAttributedEvent(languageEvent);
            localyticsTracker.trackAttributedEvent(urlEvent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = false;
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            AppUtils.goBackToMain(this);
            consume = true;
        } else {
            consume = super.onOptionsItemSelected(item);
        }

        return consume;
    }
}
