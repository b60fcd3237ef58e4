/*
 * Checked exception wrapping a message and its underlying cause, for callers that must catch it.
 */
package com.zensatro.marketbanners.exception;

public class BannerRequestException extends Exception
{

	private static final long serialVersionUID = 448662495689004511L;

	public BannerRequestException(String pMessage, Throwable pThrowable)
	{
		super(pMessage, pThrowable);
	}

}
