/*
 * Creates CalcItemAndroid views that implement the calculator item API. Each view is built with
 * the Context given to this factory's constructor.
 */
package com.evtatec.atk.maw.uifw.calc.android;

import android.content.Context;

import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.ItemFactory;

public final class AndroidItemFactory implements ItemFactory
{

	@Override
	public final CalcItem createItem()
	{
		return new CalcItemAndroid(context);
	}
	
	private Context context;
	
	public AndroidItemFactory(Context context)
	{
		this.context = context;
	}
}
