/*
 * Implements the widget by delegating to one CalculatorViewController that draws into an
 * EquationFrameView child. App calls arrive through MathWidgetApi and MathWidgetInspector and
 * become controller calls, either directly or by updating the shared CalculatorOptions and
 * resending it whole. The controller's events come back to the overridden listener methods at the
 * end, which keep the undo stack in step and post numbered messages to the callback handler. Undo
 * and redo re-recognize a stored field, and the replaying flag keeps that replay from being pushed
 * as a new step.
 */
package com.evtatec.atk.maw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtatec.atk.maw.calculator.view.CalculatorViewController;
import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.maw.listener.EditListener;
import com.evtatec.atk.maw.recognition.FieldCallback;
import com.evtatec.atk.maw.recognition.RecognitionContent;
import com.evtatec.atk.maw.result.ResultSymbol;
import com.evtatec.atk.maw.undo.UndoStack;
import com.evtatec.atk.maw.view.EquationFrameView;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.Segment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The math widget: the equation view over its grid, driven by the calculator controller. It keeps
 * the undo history and passes the controller's events on to the app's listeners through the
 * callback handler.
 */
public class MathWidgetView extends FrameLayout implements MathWidgetApi, MathWidgetInspector, ChangeNotifier, EditListener, FieldCallback {

    /**
     * Holds the app's listeners; every controller event reaches them only through send().
     */
    private final CallbackHandler callbacks = new CallbackHandler();
    /**
     * One shared, mutable options object: each layout setter edits one field and resends the whole
     * object, so earlier settings are applied again every time.
     */
    private final CalculatorOptions options = new CalculatorOptions();
    /**
     * Given this view as its ChangeNotifier, so its changes come back through onChanged as code
     * 11.
     */
    private final UndoStack undoStack = new UndoStack(this);
    private final CalculatorViewController controller;
    private String resourcePath;
    /**
     * Both flags are cached because controller.setPalmRejection takes the two together, and each
     * setter sends its new value with the other's last one. Both start false.
     */
    private boolean palmRejection;
    private boolean leftHanded;
    /** Set while an undo or redo is replayed, until the recognizer reports the step it gave. */
    private boolean replaying;

    public MathWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The frame is added as this layout's child and handed to the controller. The view
        // registers itself as recognizer listener and recognition callback before initialize()
        // runs.
        final EquationFrameView frame = new EquationFrameView(context);
        addView(frame);
        controller = new CalculatorViewController(context, frame, null);
        controller.setRecognizerListener(this);
        controller.setRecoCallback(this);
        controller.initialize();
    }

    // ---------------------------------------------------------------------------------------------
    // Settings read from the layout

    private void applyOptions() {
        controller.applyOptions(options);
    }

    public void setPrimaryTypeface(Typeface typeface) {
        options.primaryTypeface = typeface;
        applyOptions();
    }

    public void setFallbackTypeface(Typeface typeface) {
        options.fallbackTypeface = typeface;
        applyOptions();
    }

    public void setInkColor(int color) {
        options.color = color;
        applyOptions();
    }

    /** The debug grid is drawn in its own fixed color. */
    public void setGridColor(int color) {
    }

    public void setStrokeColor(int color) {
        options.strokeColor = color;
        applyOptions();
    }

    public void setStrokeWidth(int width) {
        options.width = width;
        applyOptions();
    }

    /**
     * Arguments come in the order top, bottom, right, left; a caller passing left before right
     * swaps the side margins.
     */
    public void setMargins(float top, float bottom, float right, float left) {
        options.topMargin = top;
        options.bottomMargin = bottom;
        options.rightMargin = right;
        options.leftMargin = left;
        applyOptions();
    }

    public void setGuideColor(int color) {
        options.indicatorColor = color;
        applyOptions();
    }

    /** The shown precision comes from the app's decimals setting, setSolverOption(int). */
    public void setPrecision(int precision) {
    }

    /** Recognition is always on while the engine is configured. */
    public void setRecognitionEnabled(boolean enabled) {
    }

    /** Fontifying follows the beautification setting. */
    public void setAutoFontify(boolean autoFontify) {
    }

    public void setRecognitionTimeout(long timeout) {
        // The timeout is stored in the timeStamp field.
        options.timeStamp = timeout;
        applyOptions();
    }

    public void setBeautification(RecognitionBeautification beautification) {
        options.beautification = beautification;
        applyOptions();
    }

    public void setSolverLevel(int level) {
        // The level is stored as solverOption and sent through applyOptions, whereas
        // setSolverOption calls the controller directly.
        options.solverOption = level;
        applyOptions();
    }

    public void setAngleUnit(AngleUnit angleUnit) {
        options.angleUnit = angleUnit;
        applyOptions();
    }

    // ---------------------------------------------------------------------------------------------
    // MathWidgetApi

    @Override
    public void setToggleListener(ToggleListener listener) {
        callbacks.setToggleListener(listener);
    }

    @Override
    public void setResultListener(ResultListener listener) {
        callbacks.setResultListener(listener);
    }

    @Override
    public void setEraseListener(EraseListener listener) {
        callbacks.setEraseListener(listener);
    }

    @Override
    public void setCharacterLimitListener(CharacterLimitListener listener) {
        callbacks.setCharacterLimitListener(listener);
    }

    @Override
    public void setInputListener(InputListener listener) {
        callbacks.setInputListener(listener);
    }

    @Override
    public void setTrigonometryListener(TrigonometryListener listener) {
        callbacks.setTrigonometryListener(listener);
    }

    @Override
    public void setUndoStateListener(UndoStateListener listener) {
        callbacks.setUndoStateListener(listener);
    }

    @Override
    public void setWritingColor(int color) {
        // Goes straight to the controller and leaves options.color unchanged, unlike setInkColor,
        // so the options object can still hold an older ink color.
        controller.setInkColor(color);
    }

    @Override
    public void setRecognizedColor(int color) {
        controller.setStrokeColorValue(color);
    }

    @Override
    public void setResultColor(int color) {
        controller.setFillColorValue(color);
    }

    @Override
    public void setInkThickness(int width) {
        controller.setInkWidth(width);
    }

    @Override
    public void release(Context context) {
        controller.releaseRecognizer();
    }

    @Override
    public void setResourcePath(String path) {
        // Only stored here; loadResources passes it on, so it must be set before that call.
        resourcePath = path;
    }

    /** Loads the engine's library from that folder, where the app ships it. */
    @Override
    public void loadNativeLibrary(String nativeLibDir) {
        // System.mapLibraryName adds the platform's prefix and suffix, for example
        // "libstyluscore.so" on Android, to find the file in the given folder.
        final File library = new File(nativeLibDir, System.mapLibraryName("styluscore"));
        // When the file is missing, nothing is loaded and no error is raised. System.load throws
        // UnsatisfiedLinkError if the file exists but cannot be linked.
        if (library.exists()) {
            System.load(library.getPath());
        }
    }

    @Override
    public void loadResources(Context context, String[] resources, byte[] certificate, int mode) {
        controller.configureRecognizer(resourcePath, resources, certificate, mode);
    }

    @Override
    public void applyAngleUnit(AngleUnit angleUnit) {
        // Maps to the controller's integer code: RADIAN gives 1, DEGREE gives 0, and a null
        // argument also gives 0.
        controller.setAngleUnit(angleUnit == AngleUnit.RADIAN ? 1 : 0);
    }

    @Override
    public void applyRoundingMode(RoundingMode roundingMode) {
        // ROUNDING gives 1; TRUNCATION or null gives 0.
        controller.setRounding(roundingMode == RoundingMode.ROUNDING ? 1 : 0);
    }

    @Override
    public void applyBeautification(RecognitionBeautification beautification) {
        controller.applyBeautification(beautification, true);
    }

    @Override
    public void setSolverOption(int option) {
        controller.setSolverOption(option);
    }

    @Override
    public void setPalmRejection(boolean palmRejection) {
        this.palmRejection = palmRejection;
        // Example: setPalmRejection(true) with no earlier setLeftHanded call sends (true, false).
        controller.setPalmRejection(palmRejection, leftHanded);
    }

    @Override
    public void setLeftHanded(boolean leftHanded) {
        this.leftHanded = leftHanded;
        controller.setPalmRejection(palmRejection, leftHanded);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        controller.setFontTypeface(typeface);
    }

    @Override
    public boolean isSolving() {
        // Reports whether the controller's core is active, which serves as the still-solving
        // state.
        return controller.isCoreActive();
    }

    @Override
    public boolean canUndo() {
        return undoStack.canUndo();
    }

    @Override
    public boolean canRedo() {
        return undoStack.canRedo();
    }

    @Override
    public boolean isEmpty() {
        return controller.isFieldEmpty();
    }

    @Override
    public void undo() {
        final AngleConversion step = undoStack.undo();
        // A null step leaves the field untouched and replaying false.
        if (step != null) {
            // Set before recognizing, so the resulting onConversionChanged is treated as a replay
            // rather than a new edit.
            replaying = true;
            // Re-recognizes the field as it was before the step, with that state's solved flag.
            controller.recognizeField(new InkField(step.getFromField()), step.isFromSolved());
        }
    }

    @Override
    public void redo() {
        final AngleConversion step = undoStack.redo();
        if (step != null) {
            replaying = true;
            // Redo replays the state after the step instead, using its to-field and to-solved
            // flag.
            controller.recognizeField(new InkField(step.getToField()), step.isToSolved());
        }
    }

    @Override
    public void clear(boolean clearHistory) {
        controller.clearEquation(clearHistory);
    }

    /** Recognizes the field again from scratch, solving it. */
    @Override
    public void calculate() {
        controller.startRecognizing(RecognitionContent.REFRESH_SOLVED_MODE);
    }

    @Override
    public Bitmap exportImage(BitmapDrawable background) {
        return controller.exportImage(getContext(), background);
    }

    // ---------------------------------------------------------------------------------------------
    // MathWidgetInspector

    @Override
    public void setDebugMode(boolean gridVisible, boolean debugMode) {
        // The logging flag is a static field of DebugFlags, so it changes logging for every widget
        // in the process, not just this one.
        controller.setGridVisible(gridVisible);
        DebugFlags.loggingEnabled = debugMode;
    }

    @Override
    public List<ResultSymbol> getResultSymbols() {
        // Builds a new list on each call; it stays empty when the controller has no ink field.
        final List<ResultSymbol> symbols = new ArrayList<ResultSymbol>();
        final InkField field = controller.getInkField();
        if (field != null) {
            for (Segment segment : field.segments(5)) {
                // Each segment contributes the label of its selected candidate, in the order
                // segments(5) returns them.
                symbols.add(new ResultSymbol(segment.selectedCandidate().label()));
            }
        }
        return symbols;
    }

    // ---------------------------------------------------------------------------------------------
    // The controller's events, passed on through the callback handler

    private void send(int what, Object payload) {
        // Packs a message code and payload for the callback handler; the codes used here are 5, 6,
        // 9, 10 and 11.
        callbacks.sendMessage(callbacks.obtainMessage(what, payload));
    }

    /** The undo history changed. */
    @Override
    public void onChanged() {
        // Undo-stack changes, stack updates and stack clears all post code 11 with no payload.
        send(11, null);
    }

    @Override
    public void onConversionChanged(AngleConversion converted) {
        // A replay from undo or redo is not pushed: the flag is cleared and the stack unlocked,
        // leaving the history as it was.
        if (replaying) {
            replaying = false;
            undoStack.unlock();
        } else {
            // A fresh edit is pushed as a new step, and clearRedo follows.
            undoStack.push(converted);
            undoStack.clearRedo();
        }
        // Both paths post code 10 with a Boolean that tells whether the conversion used
        // trigonometry.
        send(10, converted.isTrigoUsed());
    }

    /** After an erase: whether part of the equation is left. */
    @Override
    public void onEnabledChanged(boolean hasConversion) {
        // Posts code 6 carrying that boolean.
        send(6, hasConversion);
    }

    @Override
    public void onStackUpdated() {
        send(11, null);
    }

    @Override
    public void onStackCleared() {
        send(11, null);
    }

    /** New input: the shown result is stale. */
    @Override
    public void onStart() {
        // Posts code 9 with no payload.
        send(9, null);
    }

    /**
     * Nothing is posted when recognition stops.
     */
    @Override
    public void onStop() {
    }

    /** A recognition result is shown. */
    @Override
    public void onFieldChanged(InkField field) {
        // Posts code 5; the field itself is not passed on.
        send(5, null);
    }
}
