package com.zensatro.marketbanners.bean;

/**
 * Possible Form Factor values
 */
public enum Banner$Metadata$FormFactor
{
	/**
	 * Constant names must match the JSON strings exactly; renaming one makes existing values parse
	 * as null.
	 */
	phone, phablet, tablet
}
