package com.zensatro.marketbanners.bean;

/**
 * Possible source of banner
 */
public enum Banner$Metadata$Source
{
	/**
	 * Names match the JSON; unknown values read as null and get no header.
	 */
	zensatro, partner
}
