/*
 * Maps the text of result symbols to analytics events and pushes them to registered listeners.
 * dispatchTokens walks the tokens in order and reports each known symbol as an event, turning the
 * leading minus signs into fraction events. Afterwards it tells listeners once if any function or
 * constant symbol was seen.
 */
package com.elterio.calculator.input;

import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.event.OperatorEvents;
import com.elterio.calculator.manager.localytics.event.SymbolEvents;
import com.evtatec.atk.maw.result.ResultSymbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SymbolDispatcher {

	/**
	 * Keyed by exact token text; "ϕ" and "φ" both map to PHI, while "÷" and "/" give different
	 * divide events.
	 */
	private final Map<String, EventAttributes> eventsBySymbol =
			new HashMap<String, EventAttributes>();
	/**
	 * Events that count as functions for onFunctionsPresent; plus, minus, both divides, absolute
	 * value and fraction are absent, so they never trigger it.
	 */
	private final List<EventAttributes> functionEvents = new ArrayList<EventAttributes>();
	private final List<CalculationListener> listeners = new ArrayList<CalculationListener>();

	public SymbolDispatcher() {
		eventsBySymbol.put("+", OperatorEvents.Operator.PLUS);
		eventsBySymbol.put("-", OperatorEvents.Operator.MINUS);

		eventsBySymbol.put("÷", OperatorEvents.Operator.DIVIDE);
		eventsBySymbol.put("/", OperatorEvents.Operator.DIVIDE_SLASH);

		eventsBySymbol.put("|", OperatorEvents.Operator.ABSOLUTE_VALUE);

		eventsBySymbol.put("cos", OperatorEvents.Operator.COSINUS);
		eventsBySymbol.put("acos", OperatorEvents.Operator.ACOS);
		eventsBySymbol.put("sin", OperatorEvents.Operator.SINUS);
		eventsBySymbol.put("asin", OperatorEvents.Operator.ASIN);
		eventsBySymbol.put("tan", OperatorEvents.Operator.TAN);
		eventsBySymbol.put("atan", OperatorEvents.Operator.ATAN);
		eventsBySymbol.put("ln", OperatorEvents.Operator.LN);
		eventsBySymbol.put("log", OperatorEvents.Operator.LOG);
		eventsBySymbol.put("e", OperatorEvents.Operator.EXPONENTIAL);
		eventsBySymbol.put("!", OperatorEvents.Operator.FACTORIAL);
		eventsBySymbol.put("\u221A", OperatorEvents.Operator.SQUARE_ROOT);

		eventsBySymbol.put("%", OperatorEvents.Operator.PERCENTAGE);

		eventsBySymbol.put("π", SymbolEvents.Symbol.PI);
		eventsBySymbol.put("ϕ", SymbolEvents.Symbol.PHI);
		eventsBySymbol.put("φ", SymbolEvents.Symbol.PHI);

		functionEvents.add(OperatorEvents.Operator.COSINUS);
		functionEvents.add(OperatorEvents.Operator.ACOS);
		functionEvents.add(OperatorEvents.Operator.SINUS);
		functionEvents.add(OperatorEvents.Operator.ASIN);
		functionEvents.add(OperatorEvents.Operator.TAN);
		functionEvents.add(OperatorEvents.Operator.ATAN);
		functionEvents.add(OperatorEvents.Operator.LN);
		functionEvents.add(OperatorEvents.Operator.LOG);
		functionEvents.add(OperatorEvents.Operator.EXPONENTIAL);
		functionEvents.add(OperatorEvents.Operator.FACTORIAL);
		functionEvents.add(OperatorEvents.Operator.SQUARE_ROOT);
		functionEvents.add(OperatorEvents.Operator.PERCENTAGE);
		functionEvents.add(SymbolEvents.Symbol.PI);
		functionEvents.add(SymbolEvents.Symbol.PHI);
	}

	/**
	 * Listeners are kept in insertion order with no duplicate check, so a listener added twice
	 * receives every event twice.
	 */
	public final void addListener(CalculationListener listener) {
		listeners.add(listener);
	}

	public final void dispatchTokens(List<ResultSymbol> tokens, int minusCount) {
		boolean hasFunctions = false;

		for (ResultSymbol token : tokens) {
			String tokenString = token.text;
			EventAttributes eventAttributes = eventsBySymbol.get(tokenString);

			// Because && short-circuits, minusCount is decremented only for minus tokens. Example:
			// tokens "-", "5", "-", "3" with minusCount 1 give FRACTION for the first minus, with
			// the count going to 0, and MINUS for the second, with the count going to -1. A
			// starting count of 0 or less turns none into fractions.
			if (OperatorEvents.Operator.MINUS.equals(eventAttributes) && --minusCount >= 0) {
				// the first minusCount minus signs are reported as fractions
				eventAttributes = OperatorEvents.Operator.FRACTION;
			}

			// Tokens with no mapping, such as digits, are skipped without notifying anyone.
			if (eventAttributes != null) {
				for (CalculationListener listener : listeners) {
					listener.onEvent(eventAttributes);
				}

				if (functionEvents.contains(eventAttributes)) {
					hasFunctions = true;
				}
			}
		}

		// Sent after all per-token events, and at most once per call however many function tokens
		// appear.
		if (hasFunctions) {
			for (CalculationListener listener : listeners) {
				listener.onFunctionsPresent();
			}
		}
	}

}
