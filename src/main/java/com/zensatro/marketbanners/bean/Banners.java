package com.zensatro.marketbanners.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.List;

/**
 * Banners for market service
 */
public class Banners
{
	/**
	 * Kept as a string; this class does not compare versions.
	 */
	@Since(2.0)
	@SerializedName("version")
	private String mVersion;

	/**
	 * The JSON key is "notification"; this stays null, not empty, when the key is absent.
	 */
	@Since(2.0)
	@SerializedName("notification")
	private List<Banner> mBanners;

	/**
	 * Get the version of those banners
	 * 
	 * @return the version
	 */
	public String getVersion()
	{
		return mVersion;
	}

	/**
	 * Set the version of those banners
	 * 
	 * @param pVersion
	 *            the version to set
	 */
	public void setVersion(String pVersion)
	{
		this.mVersion = pVersion;
	}

	/**
	 * Get the banners
	 * 
	 * @return the banners
	 */
	public List<Banner> getBanners()
	{
		return mBanners;
	}

	/**
	 * Set the banners list
	 * 
	 * @param pBanners
	 *            the banners to set
	 */
	public void setBanners(List<Banner> pBanners)
	{
		this.mBanners = pBanners;
	}
}
