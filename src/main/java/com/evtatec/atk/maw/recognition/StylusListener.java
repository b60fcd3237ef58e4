/*
 * Receives the stylus input method's engine events and forwards them to RecognizerCore. It reports
 * configuration success or failure, erase gestures and flow markers. On each update, it passes the
 * InkField on only once no strokes are pending and tag range 1 covers the whole top-level segment.
 * The dirty flag is set through markDirty and cleared when configuration completes or a finished
 * result is delivered.
 */
package com.evtatec.atk.maw.recognition;

import android.util.Log;

import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.styluscore.InkDebug;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.InputMethod;
import com.evtatec.atk.styluscore.InputMethodListener;

public final class StylusListener extends InputMethodListener
{
    private static final boolean DEBUG = DebugFlags.traceEnabled;
    private final RecognizerCore recognizer;
    /**
     * True between markDirty and the next configuration or the next finished update.
     */
    private boolean dirty;
    private InkField inkField = new InkField();

    protected StylusListener(RecognizerCore recognizerCore)
    {
        this.dirty = false;
        this.recognizer = recognizerCore;
    }

    @Override
    public final void configured(InputMethod inputMethod, int error)
    {
        if (DEBUG) {
            Log.i("StylusListener", "Engine configured !");
        }
        // Cleared on both the success and the error path.
        this.dirty = false;
        if (error == 0)
        {
            if (DEBUG) {
                Log.d("StylusListener", "Engine configuration correct");
            }
            // Only an error code of 0 counts as success; any other value goes to
            // onConfigurationError.
            this.recognizer.onConfigurationEnd(true);
        }
        else
        {
            if (DEBUG) {
                Log.d("StylusListener", "Engine configuration error:" + error);
            }
            this.recognizer.onConfigurationError();
        }
        if (DEBUG) {
            InkDebug.enable(65535);
        }
    }

    @Override
    public final void eraseGesture(InputMethod inputMethod, InkRange range)
    {
        if (DEBUG) {
            Log.i("StylusListener", "Erase Gesture");
        }
        // The recognizer is told about the erased range before the base class handles the gesture.
        this.recognizer.onEraseGestureDone(range);
        super.eraseGesture(inputMethod, range);
    }

    @Override
    public final void update(InputMethod inputMethod)
    {
        // The field is cached on every update, including updates that are not delivered to the
        // recognizer.
        this.inkField = inputMethod.field();
        // The code treats a layout modifiers value of 64 as eraser mode, and the result is passed
        // along with the field.
        boolean eraserMode = this.inkField.inkLayout().modifiers() == 64;
        // Updates that arrive while strokes are still pending, or before tag range 1 spans the
        // top-level segment's range, are ignored, and dirty stays set.
        if ((this.inkField.pendingStrokes().isEmpty()) && (this.inkField.tagRange(1).contains(this.inkField.topLevelSegment().inkRange())))
        {
            if (DEBUG) {
                Log.d("StylusListener", "Update");
            }
            this.recognizer.onRecoDone(this.inkField, eraserMode);
            this.dirty = false;
        }
    }

    @Override
    public final void flowSync(InputMethod inputMethod, int markerID)
    {
        this.recognizer.setFlowMarker(markerID);
    }

    protected final void markDirty()
    {
        this.dirty = true;
    }

    public final boolean isDirty()
    {
        return this.dirty;
    }
}
