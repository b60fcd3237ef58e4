/*
 * Dialog that lists market banners and reports banner link clicks as analytics events. onCreate
 * builds the banner list and the tracker over the dialog's window and registers the dialog as the
 * link listener. onStop marks the banners read, stops the list listening and refreshes the
 * analytics session before the dialog itself stops.
 */
package com.elterio.calculator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.LanguageBannerEvent;
import com.elterio.calculator.manager.localytics.event.NameBannerEvent;
import com.elterio.calculator.manager.localytics.event.UrlBannerEvent;
import com.zensatro.marketbanners.bean.Banner;
import com.zensatro.marketbanners.view.BannerListView;
import com.zensatro.marketbanners.view.LinkClickListener;

import java.util.Locale;

public final class NewsDialog extends Dialog implements LinkClickListener {

  /**
   * The news controller.
   */
  private BannerListView bannerController;

  /**
   * Null until onCreate runs; both onStop and onLinkClicked use it.
   */
  private LocalyticsTracker analytics;

  /**
   * Constructor
   */
  public NewsDialog(final Context context) {
    super(context, R.style.Theme_Curacao_Dialog_MinWidth);
    setTitle(R.string.menu_news);
  }

  /**
   * Sets the banners layout and creates the {@link BannerListView} controller.
   */
  @Override
  protected final void onCreate(final Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.vo_mb_activity_banners);
    analytics = new LocalyticsTracker(getContext());

    bannerController = new BannerListView(getContext(), getWindow().getWindowManager(),
            getWindow().getDecorView());
    bannerController.setUp();
    // Link clicks from the banner list come back to onLinkClicked on this dialog.
    bannerController.setLinkClickListener(this);
  }

  @Override
  protected final void onStop() {
    bannerController.markBannersRead();
    bannerController.stopListening();
    analytics.refreshSession();
    super.onStop();
  }

  /**
   * Always tracks a name event, using the banner's metadata name, or its id when that name is null
   * or empty; language and URL events follow only when the banner has a link for the default
   * locale.
   */
  @Override
  public final void onLinkClicked(Banner banner) {
    Banner.Link link = banner.getLocalizedLink(Locale.getDefault());
    NameBannerEvent nameAttrs = new NameBannerEvent(TextUtils.isEmpty(banner.metadata.name) ? banner.metadata.id
            : banner.metadata.name);
    analytics.trackAttributedEvent(nameAttrs);
    if (link != null) {
      LanguageBannerEvent langAttrs = new LanguageBannerEvent(link.lang);
      UrlBannerEvent urlAttrs = new UrlBannerEvent(link.url);
      analytics.trackAttributedEvent(langAttrs);
      analytics.trackAttributedEvent(urlAttrs);
    }
  }
}
