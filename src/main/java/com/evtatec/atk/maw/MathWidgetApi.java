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

    enum AngleUnit { DEGREE, RADIAN }

    enum RoundingMode { TRUNCATION, ROUNDING }

    enum RecognitionBeautification { BeautifyDisabled, BeautifyFontify, BeautifyFontifyAndSolve }

    void a(d_2 listener);

    void a(e_2 listener);

    void a(f_2 listener);

    void a(g_2 listener);

    void a(h listener);

    void a(i listener);

    void a(j listener);

    void setBackgroundDrawable(Drawable background);

    /** Ink color of the strokes. */
    void c(int color);

    /** Text color of the recognized items. */
    void a(int color);

    /** Color of the result items. */
    void b(int color);

    /** Ink width. */
    void d(int width);

    /** Releases the recognizer. */
    void a(Context context);

    /** Folder of the engine's resource files. */
    void c(String path);

    /** Folder of the engine's native library. */
    void b(String nativeLibDir);

    /** Loads the engine's resources with its certificate; mode 4 enables every gesture. */
    void a(Context context, String[] resources, byte[] certificate, int mode);

    void a(AngleUnit angleUnit);

    void a(RoundingMode roundingMode);

    void a(RecognitionBeautification beautification);

    /** Solver option: the decimals shown plus one. */
    void e(int option);

    /** Palm rejection. */
    void d(boolean palmRejection);

    /** Left-handed writing. */
    void e(boolean leftHanded);

    void a(Typeface typeface);

    /** True while the recognizer has input it has not answered. */
    boolean o();

    boolean k();

    boolean m();

    /** True when there is nothing to calculate. */
    boolean j();

    /** Undo. */
    void l();

    /** Redo. */
    void n();

    /** Clears the equation. */
    void f(boolean clearHistory);

    /** Calculates the equation. */
    void i();

    /** The equation drawn over the given background, or null when there is none. */
    Bitmap exportImage(BitmapDrawable background);
}
