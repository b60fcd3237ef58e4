package com.zensatro.marketbanners.bean;

/**
 * Possible link type
 */
public enum Banner$Link$Type
{
	/**
	 * Gson maps JSON strings to these names; unknown values become null.
	 */
	web, custom;
}
