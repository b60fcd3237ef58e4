/*
 * Declares an empty abstract base type with no members.
 */
package com.evtatec.atk.maw.calculator.view;

public abstract class BeautifyBase
{
}
