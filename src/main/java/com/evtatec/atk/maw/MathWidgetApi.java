/*
 * Declares everything the app calls on the math widget, in groups: listener registration, ink and
 * result colors, engine setup, calculation settings, undo and redo state, and editing and export.
 * In MathWidgetView, setResourcePath only stores the folder, which loadResources then reads. The
 * path must therefore be set first, or a null path reaches the controller.
 */
package com.evtatec.atk.maw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * What the app calls on the math widget.
 */
public interface MathWidgetApi {

    /**
     * MathWidgetView sends RADIAN to the controller as 1 and any other value, null included, as 0.
     */
    enum AngleUnit { DEGREE, RADIAN }

    /**
     * In MathWidgetView, ROUNDING becomes 1 and any other value becomes 0.
     */
    enum RoundingMode { TRUNCATION, ROUNDING }

    /**
     * Reaches the controller either directly through applyBeautification or through the options
     * object via MathWidgetView.setBeautification.
     */
    enum RecognitionBeautification { BeautifyDisabled, BeautifyFontify, BeautifyFontifyAndSolve }

    void setToggleListener(ToggleListener listener);

    void setResultListener(ResultListener listener);

    void setEraseListener(EraseListener listener);

    void setCharacterLimitListener(CharacterLimitListener listener);

    void setInputListener(InputListener listener);

    void setTrigonometryListener(TrigonometryListener listener);

    void setUndoStateListener(UndoStateListener listener);

    void setBackgroundDrawable(Drawable background);

    /** Ink color of the strokes. */
    void setWritingColor(int color);

    /** Text color of the recognized items. */
    void setRecognizedColor(int color);

    /** Color of the result items. */
    void setResultColor(int color);

    /** Ink width. */
    void setInkThickness(int width);

    /** Releases the recognizer. */
    void release(Context context);

    /** Folder of the engine's resource files. */
    void setResourcePath(String path);

    /** Folder of the engine's native library. */
    void loadNativeLibrary(String nativeLibDir);

    /** Loads the engine's resources with its certificate; mode 4 enables every gesture. */
    void loadResources(Context context, String[] resources, byte[] certificate, int mode);

    void applyAngleUnit(AngleUnit angleUnit);

    void applyRoundingMode(RoundingMode roundingMode);

    void applyBeautification(RecognitionBeautification beautification);

    /** Solver option: the decimals shown plus one. */
    void setSolverOption(int option);

    /** Palm rejection. */
    void setPalmRejection(boolean palmRejection);

    /** Left-handed writing. */
    void setLeftHanded(boolean leftHanded);

    void setTypeface(Typeface typeface);

    /** True while the recognizer has input it has not answered. */
    boolean isSolving();

    /**
     * In MathWidgetView, canUndo and canRedo answer from the widget's own undo stack, not from the
     * recognizer.
     */
    boolean canUndo();

    boolean canRedo();

    /** True when there is nothing to calculate. */
    boolean isEmpty();

    /** Undo. */
    void undo();

    /** Redo. */
    void redo();

    /** Clears the equation. */
    void clear(boolean clearHistory);

    /** Calculates the equation. */
    void calculate();

    /** The equation drawn over the given background, or null when there is none. */
    Bitmap exportImage(BitmapDrawable background);
}
