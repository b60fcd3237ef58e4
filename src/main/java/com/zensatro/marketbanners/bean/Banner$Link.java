package com.zensatro.marketbanners.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.io.Serializable;

/**
 * Link data
 */
public class Banner$Link implements Serializable
{
	/**
	 * lang must match Banner.getLocaleCode output; English entries act as the fallback.
	 */
	@Since(2.0)
	@SerializedName("lang")
	public String lang;

	@Since(2.0)
	@SerializedName("type")
	public Banner$Link$Type type;

	@Since(2.0)
	@SerializedName("url")
	public String url;
}
