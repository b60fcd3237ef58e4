package com.zensatro.marketbanners.bean;

/**
 * Possible banner type
 */
public enum Banner$Metadata$Type
{
	/**
	 * Constants are matched by name against the JSON type field.
	 */
	custom, application, news
}
