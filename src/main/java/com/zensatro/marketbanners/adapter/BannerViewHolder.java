package com.zensatro.marketbanners.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of banner widgets
 */
class BannerViewHolder
{
	/**
	 * Image widget
	 */
	ImageView image;

	/**
	 * Text widget
	 */
	TextView text;

	/**
	 * Section text widget
	 */
	TextView section;

	/**
	 * New flag widget
	 */
	ImageView newFlag;
}
