package com.zensatro.marketbanners.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.io.Serializable;

/**
 * Text data
 */
public class Banner$Text implements Serializable
{
	/**
	 * lang follows the Banner.getLocaleCode form; an "en" entry is the display fallback.
	 */
	@Since(2.0)
	@SerializedName("lang")
	public String lang;

	@Since(2.0)
	@SerializedName("type")
	public Banner$Text$Type type;

	@Since(2.0)
	@SerializedName("string")
	public String string;
}
