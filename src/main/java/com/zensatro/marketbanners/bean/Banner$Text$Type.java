package com.zensatro.marketbanners.bean;

/**
 * Possible text type
 */
public enum Banner$Text$Type
{
	/**
	 * This is the only value; any other JSON type string is read as null.
	 */
	plain
}
