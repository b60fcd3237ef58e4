package com.zensatro.marketbanners.rest.controller.impl;

import com.zensatro.marketbanners.bean.Banners;
import com.zensatro.marketbanners.rest.container.BannersContainer;
import com.zensatro.marketbanners.rest.controller.RestController;

import java.io.IOException;
import java.net.URL;

/**
 * Controller in charge of contacting the REST server to retrieve the banners to display.
 * 
 */
public class BannersRestController extends RestController<BannersContainer> {

    public static final String BANNERS_NOTIFICATIONS_FILE = "notifications.json";

    private static final double BANNERS_VERSION = 2.0;
    
    private String mBannerServerUrl;

    /**
     * Constructor
     */
    public BannersRestController() {
        super(BANNERS_VERSION);
    }
    
    public void setBannerServerUrl(String pBannerServerUrl)
    {
    	mBannerServerUrl = pBannerServerUrl;
    }

    /**
     * Returns the banners content
     * 
     * @return Banners banners content
     * @throws IOException IOException
     */
    public Banners getContent() throws IOException {
    	final String bannerServerUrl = mBannerServerUrl;
        final BannersContainer container = parseJson(new URL(bannerServerUrl + BANNERS_NOTIFICATIONS_FILE), BannersContainer.class);
        // Null when the content could not be read or parsed.
        return container != null ? container.getBanners() : null;
    }

}
