package com.elterio.calculator.manager;

/**
 * Provides a label for an object.
 *
 */
public interface LabelProvider {

	/**
	 * @return a string label for the object
	 */
	public String getLabel();

}
