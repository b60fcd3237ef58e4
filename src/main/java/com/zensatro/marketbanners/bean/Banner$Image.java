package com.zensatro.marketbanners.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.io.Serializable;

/**
 * Image data
 */
public class Banner$Image implements Serializable
{
	/**
	 * lang is compared with Banner.getLocaleCode, so it must look like "en" or "zh_CN". Unset
	 * density URLs stay null.
	 */
	@Since(2.0)
	@SerializedName("lang")
	public String lang;

	@Since(2.0)
	@SerializedName("normal")
	public String normal;

	@Since(2.0)
	@SerializedName("retina")
	public String retina;

	@Since(2.0)
	@SerializedName("xhdpi")
	public String xhdpi;

	@Since(2.0)
	@SerializedName("hdpi")
	public String hdpi;

	@Since(2.0)
	@SerializedName("mdpi")
	public String mdpi;
}
