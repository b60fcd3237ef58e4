package com.zensatro.marketbanners.bean;

/**
 * Possible platform values
 */
public enum Banner$Metadata$Platform
{
	/**
	 * Names are the JSON values; an unlisted value is read as null.
	 */
	android, ios, metro
}
