/*
 * Listener interface for start and stop events and for changes to an InkField.
 */
package com.evtatec.atk.maw.recognition;

import com.evtatec.atk.styluscore.InkField;

public abstract interface FieldCallback
{
  public abstract void onStart();
  
  public abstract void onStop();
  
  public abstract void onFieldChanged(InkField field);

}
