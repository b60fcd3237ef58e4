package com.zensatro.marketbanners.rest.container;

import com.google.gson.annotations.SerializedName;
import com.zensatro.marketbanners.bean.Banners;

/**
 * Container class used to read banners data with Gson
 */
public class BannersContainer {

    /**
     * Gson maps the JSON key "notifications" here, so renaming the field leaves the key unchanged.
     */
    @SerializedName("notifications")
    private Banners mBanners;

    /**
     * @return the banners data
     */
    public Banners getBanners() {
        return mBanners;
    }

}
