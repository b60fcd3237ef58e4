/*
 * Callbacks from SymbolDispatcher: one per recognised symbol, plus a function-presence notice.
 */
package com.elterio.calculator.input;

import com.elterio.calculator.manager.localytics.EventAttributes;

public interface CalculationListener {

	void onEvent(EventAttributes eventAttributes);

	void onFunctionsPresent();
}
