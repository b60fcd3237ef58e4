package com.evtatec.atk.maw.uifw.formitem.api;

/**
 * A label item of cursive text.
 */
public interface CursiveLabelItem
{
}
