/*
 * Builds a HashMap and discards it at once; neither the context nor any state is kept.
 */
package com.evtatec.atk.maw.uifw.util;

import android.content.Context;

import java.util.HashMap;

public final class ResourceCache
{

	public ResourceCache(Context context)
	{
		new HashMap<>();
	}
	
}
