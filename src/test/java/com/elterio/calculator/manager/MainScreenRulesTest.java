/*
 * Robolectric tests of main-screen rules for the calculator. They cover when the handwriting
 * widget accepts a recognition result, how the undo stack locks, how event counts and flags are
 * kept, how recognised symbols become reported events, and how ink strokes are hit, kept and
 * measured. Each test builds its own objects and shares nothing with the others except the
 * application. Tests that start MainActivity must first call ShadowStyluscoreJNI.acceptLicence(),
 * because the engine reports a refused licence to any application that did not accept it.
 */
package com.elterio.calculator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Looper;

import com.elterio.calculator.AppStartTest;
import com.elterio.calculator.R;
import com.elterio.calculator.activity.MainActivity;
import com.elterio.calculator.input.CalculationListener;
import com.elterio.calculator.input.SymbolDispatcher;
import com.elterio.calculator.manager.localytics.EventAttributes;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.manager.localytics.event.OperatorEvents;
import com.elterio.calculator.manager.localytics.event.SymbolEvents;
import com.evtatec.atk.maw.MathWidgetApi;
import com.evtatec.atk.maw.MathWidgetInspector;
import com.evtatec.atk.maw.result.ResultSymbol;
import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.recognition.ComponentRegistry;
import com.evtatec.atk.maw.recognition.RecognizerCore;
import com.evtatec.atk.maw.uifw.calc.android.Stroke;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.ink.InkLayer;
import com.evtatec.atk.maw.uifw.util.api.Calibration;
import com.evtatec.atk.maw.util.GlyphMetrics;
import com.evtatec.atk.maw.undo.UndoStack;

import engine.ShadowStyluscoreJNI;
import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MainScreenRulesTest {

	/**
	 * Robolectric gives each test a fresh application, so the licence acceptance and the stored
	 * event counts do not leak between tests.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void aResultForAnOlderFlowMarkerIsDroppedUntilTheNextSync() throws Exception {
		// This must run before AppHost.start(), because the engine checks the licence when it is
		// configured during start-up and accepts it only for this test's application.
		ShadowStyluscoreJNI.acceptLicence();
		final MainActivity activity = AppHost.start();
		final MathWidgetInspector widget = (MathWidgetInspector) activity.findViewById(R.id.mathWidgetView);
		// After one write the widget holds exactly one result symbol, which is the baseline for
		// the rest of this test.
		AppStartTest.write(activity.findViewById(R.id.mathWidgetView));
		assertEquals(1, widget.getResultSymbols().size());

		// The recognizer is reached through the private fields controller and recognizer, so
		// renaming either field breaks this test at run time, not at compile time.
		final RecognizerCore core = ReflectionHelpers.getField(ReflectionHelpers.getField(widget, "controller"), "recognizer");
		final int marker = ReflectionHelpers.<AtomicInteger>getField(core, "flowMarker").get();
		// Setting the marker one below the current counter (for example 4 becomes 3) makes the
		// next result carry an older flow marker, which the widget is expected to ignore.
		core.setFlowMarker(marker - 1);
		AppStartTest.write(activity.findViewById(R.id.mathWidgetView));
		// The count stays at 1, so the second write produced no new result symbol while the marker
		// was behind.
		assertEquals(1, widget.getResultSymbols().size());

		((MathWidgetApi) widget).calculate();
		// Posted main-thread work only runs when the looper is idled, so the count is read after
		// calculate() has taken effect; a second result symbol then appears.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, widget.getResultSymbols().size());
	}

	@Test
	public void undoAndRedoLockBothWaysUntilUnlockedAndNotifyTheirOwner() {
		final List<String> notices = new ArrayList<String>();
		// Each change notification appends one entry, and the whole sequence below must produce
		// exactly seven of them.
		final UndoStack stack = new UndoStack(() -> notices.add("changed"));
		// An empty stack yields null from undo() and reports nothing to undo.
		assertNull(stack.undo());
		assertFalse(stack.canUndo());

		final AngleConversion first = new AngleConversion();
		final AngleConversion second = new AngleConversion();
		stack.push(first);
		stack.push(second);
		assertSame(second, stack.undo());
		// After an undo, both directions stay locked until unlock() is called, even though the
		// stack still holds first and a redo entry.
		assertFalse(stack.canUndo());
		assertFalse(stack.canRedo());
		stack.unlock();
		assertTrue(stack.canUndo());
		assertTrue(stack.canRedo());

		// Redo hands back the same object that undo returned; after the next unlock nothing is
		// left to redo.
		assertSame(second, stack.redo());
		stack.unlock();
		assertFalse(stack.canRedo());
		assertSame(second, stack.undo());
		// A push made after an undo does not drop the redo entry; only clearRedo() empties it.
		stack.push(new AngleConversion());
		stack.unlock();
		assertTrue(stack.canRedo());
		stack.clearRedo();
		assertFalse(stack.canRedo());
		assertEquals(7, notices.size());
	}

	@Test
	public void eventCountsFlagsAndVersionMarksAreKeptApart() {
		final List<String> prompts = new ArrayList<String>();
		// The callback records each prompt. Over two launches with runRules() it must fire exactly
		// once.
		final EventManager events = new EventManager(app, () -> prompts.add("tutorial"));
		// A fresh application counts as the first run of this version until runRules() has been
		// called.
		assertTrue(events.isFirstRunForVersion());
		events.incrementCount(EventManager.StandardEvent.LAUNCH_COUNT);
		events.runRules();
		events.incrementCount(EventManager.StandardEvent.LAUNCH_COUNT);
		events.runRules();
		assertEquals(Arrays.asList("tutorial"), prompts);
		assertEquals(2, events.getCount(EventManager.StandardEvent.LAUNCH_COUNT));
		assertFalse(events.isFirstRunForVersion());

		events.setEventSeenFor(EventManager.StandardEvent.TUTORIAL_PANE, "tutorial://welcome");
		// A seen mark is stored per key: "welcome" is marked, "angle_units" is not, and the plain
		// flag for the event stays unset.
		assertTrue(events.isEventSeenFor(EventManager.StandardEvent.TUTORIAL_PANE, "tutorial://welcome"));
		assertFalse(events.isEventSeenFor(EventManager.StandardEvent.TUTORIAL_PANE, "tutorial://angle_units"));
		assertFalse(events.isEventSet(EventManager.StandardEvent.TUTORIAL_PANE));
	}

	@Test
	public void symbolsAreReportedInOrderWithLeadingMinusesAsFractions() {
		final List<EventAttributes> reported = new ArrayList<EventAttributes>();
		final List<String> functions = new ArrayList<String>();
		final SymbolDispatcher dispatcher = new SymbolDispatcher();
		dispatcher.addListener(new CalculationListener() {
			@Override
			public void onEvent(EventAttributes eventAttributes) {
				reported.add(eventAttributes);
			}

			@Override
			public void onFunctionsPresent() {
				functions.add("functions");
			}
		});
		// Digits produce no event. The first minus is reported as FRACTION and the minus after
		// plus as MINUS, and the order of the tokens is kept.
		dispatcher.dispatchTokens(tokens("-", "2", "+", "-", "sin", "ϕ", "cos"), 1);
		assertEquals(Arrays.asList(OperatorEvents.Operator.FRACTION, OperatorEvents.Operator.PLUS, OperatorEvents.Operator.MINUS,
				OperatorEvents.Operator.SINUS, SymbolEvents.Symbol.PHI, OperatorEvents.Operator.COSINUS), reported);
		// onFunctionsPresent fires once for a batch that contains functions. The later batch of
		// only operators leaves the count at 1.
		assertEquals(1, functions.size());

		dispatcher.dispatchTokens(tokens("+", "÷"), 0);
		assertEquals(1, functions.size());
	}

	/**
	 * Wraps each string in a ResultSymbol in the given order; no arguments give an empty list.
	 */
	private static List<ResultSymbol> tokens(final String... symbols) {
		final List<ResultSymbol> tokens = new ArrayList<ResultSymbol>();
		for (String symbol : symbols) {
			tokens.add(new ResultSymbol(symbol));
		}
		return tokens;
	}

	@Test
	public void eachOperatorIsTrackedOnceAndFunctionsMarkTheirEvent() throws Exception {
		final EventManager events = new EventManager(app, null);
		final EventDispatcher dispatcher = new EventDispatcher(events, new LocalyticsTracker(app));
		dispatcher.enqueue(tokens("+", "sin", "+"), 0);
		dispatcher.enqueue(tokens("+"), 0);
		// Events are handled off the test thread. The loop polls for at most 100 × 10 ms, and the
		// extra 50 ms lets the later "+" batch finish before the log is counted.
		for (int i = 0; i < 100 && !events.isEventSet(EventManager.StandardEvent.ADVANCED_FUNCTION); i++) {
			Thread.sleep(10);
		}
		Thread.sleep(50);
		int plus = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
			if (item.msg.equals("event Operator used {Operator=Plus}")) {
				plus++;
			}
		}
		// Three plus tokens across two batches must yield only one tracked Plus event, identified
		// by its exact log text.
		assertEquals(1, plus);
		assertTrue(events.isEventSeenFor(EventManager.StandardEvent.OPERATOR_USED, "Sinus"));
		assertTrue(events.isEventSet(EventManager.StandardEvent.ADVANCED_FUNCTION));
	}

	@Test
	public void anEventEnqueuedWhileTheWorkerGoesToWaitIsStillDelivered() throws Exception {
		final EventManager events = new EventManager(app, null);
		final EventDispatcher dispatcher = new EventDispatcher(events, new LocalyticsTracker(app));
		// Holding dispatcher.lock lets the test stall the worker at the lock. The loop waits at
		// most 1000 × 1 ms for the BLOCKED state, then enqueues "sin" before releasing it.
		final Thread worker = ReflectionHelpers.getField(dispatcher, "worker");
		synchronized (dispatcher.lock) {
			dispatcher.enqueue(tokens(), 0);
			for (int i = 0; i < 1000 && worker.getState() != Thread.State.BLOCKED; i++) {
				Thread.sleep(1);
			}
			dispatcher.enqueue(tokens("sin"), 0);
		}
		for (int i = 0; i < 100 && !events.isEventSet(EventManager.StandardEvent.ADVANCED_FUNCTION); i++) {
			Thread.sleep(10);
		}
		// The "sin" batch that arrived while the worker was contending for the lock must still set
		// ADVANCED_FUNCTION.
		assertTrue(events.isEventSet(EventManager.StandardEvent.ADVANCED_FUNCTION));
	}

	@Test
	public void aDetachedRecognizerReleasesWithoutItsDeletedInputMethod() throws Exception {
		ShadowStyluscoreJNI.acceptLicence();
		final MainActivity activity = AppHost.start();
		final RecognizerCore core = ReflectionHelpers.getField(ReflectionHelpers.getField(activity.findViewById(R.id.mathWidgetView), "controller"), "recognizer");
		// With the listener cleared, release() must complete without throwing; the test has no
		// assertion beyond that.
		core.setListener(null);
		core.release();
	}

	@Test
	public void strokesCompareAndShiftByTheirPointsAndOnlyKeptOnesStayEditable() {
		final Stroke kept = new Stroke();
		kept.addPoint(1, 2, 1);
		final Stroke dropped = new Stroke();
		// A stroke with one point does not equal an empty one; setRange(5, 0) moves the start
		// index to 5.
		assertFalse(kept.equals(dropped));
		kept.setRange(5, 0);
		assertEquals(5, kept.getStartIndex());

		dropped.addPoint(3, 4, 1);
		final ComponentRegistry registry = new ComponentRegistry(null);
		registry.addComponent(kept, null);
		registry.addComponent(dropped, null);
		// Only the stroke in the visible list is closed; the other stays open and so editable.
		registry.applyVisibility(Arrays.<InkItem2>asList(kept));
		assertTrue(kept.isClosed());
		assertFalse(dropped.isClosed());
	}

	@Test
	public void aTapUnderTheEraserIsErasedWhileTheViewIsZoomed() {
		final InkLayer layer = new InkLayer(app);
		final Matrix zoom = new Matrix();
		zoom.setScale(2, 2);
		// A 2× scale maps the stroke point (100, 100) to (200, 200), which lies inside the 190–210
		// eraser box; without the zoom the point would fall outside it.
		layer.setMatrix(zoom);
		final Stroke tap = new Stroke();
		tap.addPoint(100, 100, 1);
		layer.restoreStroke(tap);
		final RectF bounds = new RectF(190, 190, 210, 210);
		final Path eraser = new Path();
		eraser.addRect(bounds, Path.Direction.CW);
		// The first hit is the pair [stroke, null].
		assertEquals(Arrays.asList(tap, null), layer.findStrokesInPath(eraser, null, bounds).get(0));
	}

	@Test
	public void calibrationDataCanBeSerialized() throws Exception {
		// ObjectOutputStream throws NotSerializableException if any object reachable from the data
		// cannot be serialized; otherwise the test passes with no assertion.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new Calibration().getData());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aLetterIsMeasuredInTheSuppliedItalic() {
		final Typeface italic = Typeface.create(Typeface.MONOSPACE, Typeface.ITALIC);
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(100);
		paint.setTypeface(italic);
		final Rect expected = new Rect();
		paint.getTextBounds("m", 0, 1, expected);
		assertEquals(new RectF(expected), GlyphMetrics.getCharacterBoxes(Typeface.MONOSPACE, italic, "m", 10).get(0));
	}
}
