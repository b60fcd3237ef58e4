/*
 * Wraps a handwriting input method for a calculator field. It configures the engine, forwards pen
 * events, receives each recognition result in onRecoDone, may solve it, fontifies it into typeset
 * glyph boxes, and posts every outcome to listeners as a numbered message through messageHandler.
 * Flow markers tie each submitted field to the request stored in contextStore under key 0, and
 * onRecoDone drops results whose request id differs from flowMarker. referenceField holds the last
 * fontified field and undoField the last state recorded for undo; both are replaced under lock.
 * release, setListener(null) and onConfigurationError drop inputMethod, and nothing shown
 * recreates it.
 */
package com.evtatec.atk.maw.recognition;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;

import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.maw.grid.GridPoint;
import com.evtatec.atk.maw.result.CandidateResult;
import com.evtatec.atk.maw.result.InkFieldUtils;
import com.evtatec.atk.maw.rebuild.FieldRebuilder;
import com.evtatec.atk.maw.uifw.calc.android.Stroke;
import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;
import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.util.GlyphMetrics;
import com.evtatec.atk.maw.util.TimeStampComparator;
import com.elterio.calculator.util.AppUtils;

import com.evtatec.atk.styluscore.CalcInputMethod;
import com.evtatec.atk.styluscore.Candidate;
import com.evtatec.atk.styluscore.Char;
import com.evtatec.atk.styluscore.Formatter;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkItem;
import com.evtatec.atk.styluscore.InkLayout;
import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.InputMethodConfig;
import com.evtatec.atk.styluscore.ItemRange;
import com.evtatec.atk.styluscore.Path;
import com.evtatec.atk.styluscore.Point;
import com.evtatec.atk.styluscore.Rect;
import com.evtatec.atk.styluscore.RuntimeEngineListener;
import com.evtatec.atk.styluscore.Segment;
import com.evtatec.atk.styluscore.Transform;
import com.evtatec.atk.styluscore.VoTimeStamp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements TimeoutHandler so that timeoutTimer, built with this instance, can call onTimeout
 * once a scheduled delay passes after pen up or a silent recognition.
 */
public final class RecognizerCore extends RecognizerBase implements TimeoutHandler {

  /**
   * Set once in the static initializer from DebugFlags.traceEnabled. It guards every log call
   * except the abort log in launchFontificationWithDuration and the error log in onPenDown.
   */
  private static final boolean debugLog;
  
  private final Context context;
  
  /**
   * Every result reaches listeners as obtainMessage(code, payload) on this handler. setListener
   * adds and removes the callbacks it forwards to.
   */
  private final RecognitionHandler messageHandler;

  /**
   * Set to null by release, setListener(null) and onConfigurationError. After that, the guarded
   * methods become no-ops, and onPenDown logs the resulting NullPointerException instead of
   * throwing it.
   */
  private CalcInputMethod inputMethod;
  
  private InputMethodConfig inputMethodConfig;
    
  /**
   * Created only on the first loadResources call and registered with inputMethod at that point.
   * isSolverBusy reports its dirty mark.
   */
  private StylusListener engineListener;
  
  /* Context Flags */
  
  private int flags;
  
  /**
   * True while a stroke is in progress. It is set only through setWriting and cleared by onPenUp
   * and abortPen. While it is true, onRecoDone skips result handling and launchFontification
   * fontifies nothing.
   */
  private boolean writing;
  
  /* Flow synchronization */
  
  private RequestStore contextStore;
  
  /**
   * When non-null, its rebuildField replaces the engine solve in onRecoDone, so solverState and
   * the solved-state message are left untouched.
   */
  private FieldRebuilder solverDelegate;
  
  /**
   * Scheduled with timeStamp after pen up and after silent submissions. It is cancelled on pen
   * down and by resetTimer.
   */
  private final TimeoutTimer timeoutTimer;
  
  /**
   * Delay handed to timeoutTimer.schedule; it is changed only through setTimeStamp.
   */
  private long timeStamp;
  
  /**
   * Id of the request the engine is known to have reached. onConfigurationEnd and setFlowMarker
   * set it, and onRecoDone acts only when the stored request has this id.
   */
  private final AtomicInteger flowMarker;
  
  /* Recognition parameters */
  
  private final Object lock = new Object();
  
  /**
   * Last field that was fontified and sent back to the engine. isFieldChanged compares each new
   * result against it, and handleInputMethodResult copies its baseline and midline shift, so
   * initField must run before either.
   */
  private InkField referenceField;
  
  private Typeface primaryTypeface;
  
  private Typeface fallbackTypeface;
  
  /**
   * Last state recorded for undo. After onRecoDone fontifies a non-silent result, it compares this
   * against referenceField to decide whether a new undo step is due.
   */
  private InkField undoField = new InkField();
  
  /**
   * Written with the angle unit each time recordUndoStep posts a step.
   */
  private int lastUndoMarker;
  
  /**
   * Passed as the option argument to inputMethod.solve.
   */
  private int solverOption = 3;
  
  /**
   * Passed to inputMethod.solve and copied into every AngleConversion step that recordUndoStep
   * posts.
   */
  private int angleUnit = 0;
  
  /**
   * Rounding argument for inputMethod.solve.
   */
  private int rounding = 0;
  
  /**
   * In/out flag for the engine solve. clear and onEraseGestureDone reset it to false.
   */
  private boolean solverState;
  
  /**
   * Starts empty, so computeDrawRect yields a zero rectangle until setDrawArea supplies a real
   * area.
   */
  private RectF drawArea = new RectF();
  
  /**
   * Each margin is a fraction of a quarter of the draw area. With 0.1 and an area 400 high, the
   * top loses 400 / 4 * 0.1 = 10 units.
   */
  private float topMargin = 0.1f;
  
  private float bottomMargin = 0.1f;
  
  private float leftMargin = 0.1f;
  
  private float rightMargin = 0.1f;

  /**
   * Counts fontifications triggered by erase content; onRecoDone resets it to 0 whenever it
   * records an undo step.
   */
  private int beautifyCount;
  
  /**
   * -1 means not measured yet. Once the height of "2" has been measured, it is kept for the life
   * of the object, and the typeface setters do not reset it.
   */
  private float cachedTextHeight = -1;
  
  
  /**
   * Rejects a null context and builds the engine objects; flowMarker starts at 0. The engine gets
   * no configuration until loadResources runs.
   */
  public RecognizerCore(Context ctx) {
    if (debugLog) {
      Log.d("Recognizer", "Recognizer constructor");
    }

    if(ctx == null) {
      throw new IllegalArgumentException("Context parameter invalid");
    } else {
      context = ctx;
    }
    contextStore = new RequestStore();
    messageHandler = new RecognitionHandler();
    inputMethod = new CalcInputMethod();
    timeoutTimer = new TimeoutTimer(this);
    flowMarker = new AtomicInteger(0);
  }
  
  /**
   * A null callback detaches the current listener and deletes the engine input method, which no
   * shown method recreates. A non-null callback becomes the listener and is added to
   * messageHandler; an earlier callback is not removed there.
   */
  @Override
  public final void setListener(RecognitionCallback callback) {
    if(callback == null) {
      messageHandler.removeListener(listener);
      this.listener = null;
      if (inputMethod != null) {
        inputMethod.delete();
        inputMethod = null;
      }
      System.gc();
    } else {
      this.listener = callback;
      messageHandler.addListener(callback);
    }
  }
  
  /**
   * Builds a fresh engine configuration on each call and always returns true. The listener is
   * created and registered only the first time, but it is marked dirty on every call, so
   * isSolverBusy reports true afterwards.
   */
  public final boolean loadResources(String resourcesPath, String[] resources, byte[] certificate, int recognitionMode) {
    if (debugLog) {
      Log.d("Recognizer", "Load recognizer resources");
    }
    
    boolean initializeListener = engineListener == null ? true : false;
    
    if(initializeListener) {
      engineListener = new StylusListener(this);
    }
    engineListener.markDirty();
    
    inputMethodConfig = new InputMethodConfig();
    inputMethodConfig.setProductID(62191308);
    inputMethodConfig.setCertificate(certificate);
    inputMethodConfig.setProtectionListener(new RuntimeEngineListener(context));
    // Joins the directory and resource name with exactly one separator. For example, "/res" with
    // "/a.bin" and "/res/" with "a.bin" both give "/res/a.bin". Only one leading separator is
    // stripped from the resource name.
    for(String resource : resources) {
      inputMethodConfig.addResource(
          (resourcesPath.endsWith(File.separator) ? resourcesPath : resourcesPath + File.separator) + 
          (resource.startsWith(File.separator) ? resource.substring(1) : resource));
    }
    
    inputMethodConfig.setLocale("Calculator");
    inputMethodConfig.setFreezeTimeout(750);
    
    // Every gesture is disabled first, so a second call with a different mode drops gestures
    // enabled earlier. Bit 1 or bit 4 of recognitionMode enables 64, and bit 2 or bit 4 enables
    // 256. Mode 3 or 4 enables both; mode 0 enables none.
    inputMethod.disableGestures(65535);
    if ((recognitionMode & 1) == 1
        || (recognitionMode & 4) == 4) {
      inputMethod.enableGestures(64);
    }
    if ((recognitionMode & 2) == 2
        || (recognitionMode & 4) == 4) {
      inputMethod.enableGestures(256);
    }
    // Registering only on the first call keeps the same listener from being attached twice when
    // resources are reloaded.
    if(initializeListener) {
      inputMethod.setListener(engineListener);
    }
    inputMethod.setConfig(inputMethodConfig);
    
    return true;
  }
  
  public final void release() {
    if(inputMethod != null) {
      inputMethod.setListener(null);
      inputMethod.delete();
      inputMethod = null;
      inputMethodConfig = null;
      System.gc();
    }
    engineListener = null;
  }
  
  /**
   * Gives the field a flow marker and registers empty request content for it before copying. If
   * syncFlowMarker appends a marker to the caller's field, the copy stored as referenceField
   * includes that marker.
   */
  public final void initField(InkField field) {
    if (debugLog) {
      Log.d("Recognizer", "initRecoInkField");
    }

    syncFlowMarker(field, new RecognitionContent());
    referenceField = new InkField(field);
  }
  
  /**
   * Links a field to request 0 in contextStore. Pending items are scanned from the end for the
   * last one whose type() is 0. If one is found, its marker id is reused and request 0 is
   * overwritten with that id and content. Otherwise addRequest issues a new id, and a marker item
   * carrying it is appended to the field's pending strokes.
   */
  private void syncFlowMarker(InkField recognitionField, RecognitionContent content) {
    List<InkItem> pendingStrokes = recognitionField.pendingStrokes();
    
    int pendingStrokeFlowMarker = 0;
    
    boolean hasSync = false;
    if (!pendingStrokes.isEmpty()) {
      for (int i = pendingStrokes.size() - 1; i >= 0; i--) {
        InkItem inkItem = pendingStrokes.get(i);
        if (inkItem.type() == 0) {
          pendingStrokeFlowMarker = inkItem.flowMarker();
          hasSync = true;
          break;
        }
      }
    }
    
    if (!hasSync) {
      int nextFlowMarker = contextStore.addRequest(0, content);
      if (debugLog) {
        Log.d("Recognizer", "Request recognizer flow sync (" + nextFlowMarker + ")");
      }
      
      InkItem flowMarker = InkItem.createFlowMarker(nextFlowMarker);
      // The list is read again and written back through setPendingStrokes, so the appended marker
      // reaches the field whether or not pendingStrokes returns a live list.
      pendingStrokes = recognitionField.pendingStrokes();
      pendingStrokes.add(flowMarker);
      recognitionField.setPendingStrokes(pendingStrokes);
      
    } else {
     
      if (debugLog) {
        Log.i("Recognizer", "Re use current recognizer flow marker number (" + pendingStrokeFlowMarker + ")");
      }
      contextStore.putRequest(0, content, pendingStrokeFlowMarker);
      
      // This lookup only feeds the debug log; it changes nothing.
      RequestEntry request = contextStore.getRequest(0);
      if (request != null) {
        if (debugLog) {
          Log.i("Recognizer", "Verify (state: " + request.getId() + ") and RecognizerFlowMarker(" + flowMarker.intValue() + ")");
        }
      }
    }
  }
  
  /**
   * Does nothing, not even request registration, when inputMethod is null. The marker is synced
   * before setField, so the field the engine receives already carries the id that contextStore
   * maps to this content.
   */
  public final void recognizeField(InkField field, RecognitionContent content, boolean silent) {
    if (inputMethod != null) {
      if(silent) {
        timeoutTimer.schedule(timeStamp);
      }
      syncFlowMarker(field, content);
      inputMethod.setField(field);
    }
  }
  
  /**
   * onRecoDone acts on a result only when request 0 carries this id.
   */
  public final void setFlowMarker(int expressionId) {
    if (debugLog) {
      Log.i("Recognizer", "Flow marker synchronization (" + expressionId + ")");
    }
    flowMarker.set(expressionId);
  }
  
  /**
   * Handles one engine result. It drops stale results, then decides between the raw result, a
   * solver result and a rebuilt field. It fontifies that choice, may record an undo step, consumes
   * one-shot erase and clear flags from request 0, and finally either waits for the next pen down
   * or posts message 6 with the raw field.
   */
  public final void onRecoDone(InkField inkField, boolean hasPendingStrokes) {
    if (debugLog) {
      Log.i("Recognizer", "recoDone");
    }
    
    // When no request is stored, empty content is used and no stale check happens.
    RecognitionContent content = new RecognitionContent();
    RequestEntry request = contextStore.getRequest(0);
    if (request != null) {
      content = request.getContent();
      // A request newer than the flow marker means the engine has not caught up, so this result
      // belongs to an earlier submission and is discarded.
      if (request.getId() != flowMarker.intValue()) {
        if (debugLog) {
          Log.i("Recognizer", "Flow sync pending, update canceled (state: " + request.getId() + ", recognizer:" + flowMarker.intValue() + ")");
        }
        return;
      }
    }
    
    // Pending strokes make a result silent when the request was an erase, and mark it as new
    // strokes otherwise. For example, erase content with pending strokes is silent, while input
    // content with pending strokes counts as new strokes and is ignored below.
    final boolean silentResult = (content.getFlags() & RecognitionContent.FLAG_ERASE) > 0 && hasPendingStrokes;
    final boolean newStrokes = (content.getFlags() & RecognitionContent.FLAG_ERASE) <= 0 && hasPendingStrokes;

    // Message 10 goes out for every result that passes the flow check, whether or not it is
    // handled further.
    messageHandler.sendMessage(messageHandler.obtainMessage(10, null));
    
    if (debugLog) {
      Log.d("Recognizer", "Before fontification, Current InkField: $"
          + referenceField.selectedLabel() + ", New InkField: $"
          + inkField.selectedLabel() + ", Recognizer flow marker: " + flowMarker.intValue());
      Log.d("Recognizer", "Reference fontified: " + InkFieldUtils.isPendingEmpty(referenceField));
      Log.d("Recognizer", "Result fontified: " + InkFieldUtils.isPendingEmpty(inkField));
      Log.d("Recognizer", "Has changed: " + isFieldChanged(inkField, referenceField));
    }

    // Results are handled only without new strokes, and only when the field differs from
    // referenceField or the request was an erase or clear.
    if (!newStrokes && (isFieldChanged(inkField, referenceField)
        || (content.getFlags() & RecognitionContent.FLAG_ERASE) > 0
        || (content.getFlags() & RecognitionContent.FLAG_CLEAR) > 0)) {
      if (!writing) {
        if (debugLog) {
          Log.i("Recognizer", "Handle recognition result");
        }
        
       
        if (debugLog) {
          Log.d("Recognizer", "Will update interface based on result inkField and recoItem list :\n");
          messageHandler.sendMessage(messageHandler.obtainMessage(12, "Recognizer"));
          Log.d("Recognizer", "handleRecognitionResult selected candidate : " + inkField.topLevelSegment().selectedCandidate().label());
        }
        
        final boolean emptyPending = InkFieldUtils.isPendingEmpty(inkField);
        // The !writing term always holds here, since this branch runs only when writing is false.
        // In practice, solveState needs a non-blank field with an empty tag range 5.
        final boolean solveState = !writing && !InkFieldUtils.isBlank(inkField) && inkField.tagRange(5).isEmpty();

        // True means the result is used without solving. That happens when flags bit 4 is clear
        // and the request has no split, or when there is nothing to solve, the result is silent,
        // or there is no engine. For example, with flags 4, input content, a solvable field and a
        // non-silent result, this is false and the code goes on to solve.
        boolean switchResult = (flags & 4) <= 0
                                && (content.getFlags() & RecognitionContent.FLAG_SPLIT) <= 0
                                && ((content.getFlags() & RecognitionContent.FLAG_CLEAR) <= 0 || (flags & 4) <= 0)
                                && ((content.getFlags() & RecognitionContent.FLAG_REFONTIFY) <= 0 || (flags & 4) <= 0)
                               || !solveState || silentResult || null == inputMethod;

        final InkField fContext;
        
        if(switchResult) {
          fContext = inkField;
          // A solvable field that is shown without solving is reported as unsolved.
          if(solveState) {
            sendSolvedState(false);
          }
        } else {
          
          // A clear that is not a split, on a field still holding pending strokes, also skips the
          // solver.
          final boolean clear = (content.getFlags() & RecognitionContent.FLAG_CLEAR) > 0
                                    && (content.getFlags() & RecognitionContent.FLAG_SPLIT) <= 0;
          switchResult = (clear ? !InkFieldUtils.isPendingEmpty(inkField) : false);
          
          if(switchResult) {
            sendSolvedState(false);
            fContext = inkField;
          } else {
            
            if(null != solverDelegate) {
              fContext = solverDelegate.rebuildField(inkField);
            } else {
              // The AtomicBoolean lets solve read the current solved state and return an updated
              // one, which is stored and then reported.
              AtomicBoolean solverState = new AtomicBoolean(this.solverState);
              fContext = inputMethod.solve(inkField, rounding, solverState, solverOption, new Char("."), angleUnit);
              this.solverState = solverState.get();
              sendSolvedState(this.solverState);
            }
          }
        }
        
        if (debugLog) {
          Log.d("Recognizer", "Solver result: " + fContext.topLevelSegment().selectedCandidate().label());
        }
        
        int requestFlags = content.getFlags();
        RecognitionContent updateContent = new RecognitionContent(content);
        // The erase flag survives into the fontification content only for silent results. Erase
        // content without pending strokes has the flag removed, so the fontified field is sent
        // back to the engine.
        updateContent.setFlags( (silentResult ? (requestFlags | RecognitionContent.FLAG_ERASE) : (requestFlags & ~RecognitionContent.FLAG_ERASE)));
        
        // Clear, forced and refontify requests pass the caller's duration through as both
        // applyTagged and updateDuration.
        final boolean addItem = (content.getFlags() & RecognitionContent.FLAG_CLEAR) > 0
            || (content.getFlags() & RecognitionContent.FLAG_FORCED) > 0
            || (content.getFlags() & RecognitionContent.FLAG_REFONTIFY) > 0;

        // Because && binds tighter than ||, a clear counts here only when the result had no
        // pending strokes, while forced or refontify always counts.
        final boolean clearFrames = (content.getFlags() & RecognitionContent.FLAG_FORCED) > 0
            || (content.getFlags() & RecognitionContent.FLAG_REFONTIFY) > 0
            || (content.getFlags() & RecognitionContent.FLAG_CLEAR) > 0 && emptyPending;
        
        if (launchFontification(fContext, clearFrames, updateContent, addItem, 0, addItem, 0)) {
          if (!silentResult) {
            // A copy of undoField is compared with referenceField, which launchFontification has
            // just replaced. An undo step is due only when the content changed or the pending
            // state flipped.
            InkField previousField = new InkField(undoField);
            synchronized (lock) {
              if (isFieldChanged(referenceField, previousField) || InkFieldUtils.isPendingEmpty(referenceField) != InkFieldUtils.isPendingEmpty(previousField)) {
                // Clear requests move the undo baseline without posting an undo step.
                if ((content.getFlags() & RecognitionContent.FLAG_CLEAR) <= 0) {
                  recordUndoStep(undoField, referenceField, content);
                  beautifyCount = 0;                  
                }
                if (debugLog) {
                  Log.d("Recognizer", "Update undo cache with: " + referenceField.topLevelSegment().selectedCandidate().label());
                }
                undoField = new InkField(referenceField);
              }
            }
          }
          // Message 17 carries the new referenceField after every fontification that ran, silent
          // ones included.
          messageHandler.sendMessage(messageHandler.obtainMessage(17, referenceField));
        }

        // Request 0 is read again because launchFontification may have stored new content for it
        // through recognizeField.
        request = contextStore.getRequest(0);
        if (request == null) {
          if (debugLog) {
            Log.i("Recognizer", "handleRecognitionResult unable to identify current context");
          }
        }
        
        // After a non-silent erase, message 18 carries true when inkField is not blank. The erase
        // flag is then removed from the stored request, so later results are not treated as
        // erases.
        if((content.getFlags() & RecognitionContent.FLAG_ERASE) > 0
            && !silentResult) {
          boolean isBlank = !InkFieldUtils.isBlank(inkField);
          messageHandler.sendMessage(messageHandler.obtainMessage(18, Boolean.valueOf(isBlank)));
          if (request != null) {
            request.getContent().setFlags(request.getContent().getFlags() & ~RecognitionContent.FLAG_ERASE);
            contextStore.updateRequest(0, request.getContent());
          }
        }
        
        // The clear flag is consumed once, so only the first result after a clear sees it.
        if (request != null && (request.getContent().getFlags() & RecognitionContent.FLAG_CLEAR) > 0) {
          request.getContent().setFlags(request.getContent().getFlags() & ~RecognitionContent.FLAG_CLEAR);
          contextStore.updateRequest(0, request.getContent());
        }
        
        if (debugLog) {
          Log.d("Recognizer", "CalcItem after update interface : ");
          messageHandler.sendMessage(messageHandler.obtainMessage(12, "Recognizer"));
        }
        
        // A silent result blocks this thread until a new stroke starts or about a second passes.
        // Otherwise, message 6 posts the raw engine field.
        if(silentResult) {
          waitForPenUp(1000);
        } else {
          messageHandler.sendMessage(messageHandler.obtainMessage(6, inkField));
        }

      } else {
        if (debugLog) {
          Log.d("Recognizer", "There is a pending write");
        }
      }
    } else {
      if (debugLog) {
        Log.d("Recognizer", "New recognition result ignored");
      }
    }

    if (debugLog) {
      Log.d("Recognizer", "Before fontification, Current InkField: $"
          + referenceField.selectedLabel() + ", New InkField: $"
          + inkField.selectedLabel() + "$");
    }
  }
  
  /**
   * Both fields blank means no change, and a different segment count means change. Otherwise,
   * segments are compared index by index. A pair differs when its labels differ, when inkRange
   * is(2) or is(4) disagree, or when the timestamps differ on a segment that is neither a line
   * break nor a space and is untagged in both fields. For example, "1+2" against "1+3" differs at
   * index 2 by label.
   */
  private static boolean isFieldChanged(InkField newField, InkField refField) {
    
    boolean fieldChanged;
    
    if (InkFieldUtils.isBlank(refField) && InkFieldUtils.isBlank(newField)) {
      fieldChanged = false;
    } else {
      List<Segment> refSegments = refField.segments(5);
      List<Segment> newFieldSegments = newField.segments(5);
      int size = newFieldSegments.size();
      
      if (size != refSegments.size()) {
        fieldChanged = true;
      } else {
        fieldChanged = false;
        if (size > 0) {
          
          InkRange newFieldTagged = newField.tagRange(5);
          InkRange refFieldTagged = refField.tagRange(5);
          
          for (int i = 0; i < size; i++) {
            Segment newFieldSegment = newFieldSegments.get(i);
            boolean newFieldIsTagged = newFieldTagged.contains(newFieldSegment.inkRange());
            
            Segment refSegment = refSegments.get(i);
            boolean refSegIsTagged = refFieldTagged.contains(refSegment.inkRange());
            
            // Despite its name, this is true only when the segment is tagged in neither field, so
            // tagged segments are compared by label and range kind alone.
            boolean isSegmentTagged = !newFieldIsTagged && !refSegIsTagged;
            
            Candidate newFieldCandidate = newFieldSegment.selectedCandidate();
            if ((!newFieldCandidate.isLineBreak()
                && !newFieldCandidate.isSpace()
                && !newFieldSegment.timeStamp().equals(refSegment.timeStamp())
                && isSegmentTagged)
                || !newFieldCandidate.label().equals(refSegment.selectedCandidate().label())
                || newFieldSegment.inkRange().is(2) != refSegment.inkRange().is(2)
                || newFieldSegment.inkRange().is(4) != refSegment.inkRange().is(4)) {
                fieldChanged = true;
                break;
            }
          }
        }
        
      }
    }
    
    return fieldChanged;
  }
  
  /**
   * Runs only while writing is false and returns true exactly in that case. The flag tests below
   * decide whether the field is run through Formatter.fontifyCalculationField. In both cases, the
   * result becomes referenceField, is sent back to the engine unless the content is an erase, is
   * turned into items for listeners, and has its baseline posted.
   */
  private boolean launchFontification(
      InkField fontifiedField, boolean clearFrameDispose, RecognitionContent content, 
      boolean applyTagged, long coreDuration, boolean updateDuration, long minDuration
  ) {
    if (debugLog) {
      Log.i("Recognizer", "launchFontification");
    }
    
    boolean didFontify = false;
    Segment segment;
    
    if(!writing) {
      InkField fontifyContext = new InkField(fontifiedField);
      
      // Skips formatting logic for plain updates. It applies only when flags bit 2 is set, frames
      // are not being cleared, and no content flag among erase, split, clear, forced or refontify
      // is present.
      boolean noTrim = !clearFrameDispose && (flags & 2) > 0
          && (content.getFlags() & RecognitionContent.FLAG_ERASE) <= 0
          && (content.getFlags() & RecognitionContent.FLAG_SPLIT) <= 0
          && (content.getFlags() & RecognitionContent.FLAG_CLEAR) <= 0
          && (content.getFlags() & RecognitionContent.FLAG_FORCED) <= 0
          && (content.getFlags() & RecognitionContent.FLAG_REFONTIFY) <= 0;
      
      // Only a split request with flags bit 4 clear disposes changed frames.
      boolean disposeChangedFrames = !noTrim && (flags & 4) <= 0
          && (content.getFlags() & RecognitionContent.FLAG_SPLIT) > 0;
      
      // Forced or refontify requests that also clear frames, and are not erases, reformat the
      // field.
      boolean onlyTagged = !noTrim && !disposeChangedFrames && clearFrameDispose
                               && ((content.getFlags() & RecognitionContent.FLAG_FORCED) > 0 || (content.getFlags() & RecognitionContent.FLAG_REFONTIFY) > 0)
                               && (content.getFlags() & RecognitionContent.FLAG_ERASE) <= 0;
      
      // Used only to keep addTaggedFrame false. With forced content and no frame clearing, nothing
      // below selects formatting, so the field is kept as it came in.
      boolean addNewFrame = !noTrim && !disposeChangedFrames && !onlyTagged && !clearFrameDispose
                                && ((content.getFlags() & RecognitionContent.FLAG_FORCED) > 0 || (content.getFlags() & RecognitionContent.FLAG_REFONTIFY) > 0)
                                && (content.getFlags() & RecognitionContent.FLAG_ERASE) <= 0;
      
      boolean addTaggedFrame = !noTrim && !onlyTagged && !addNewFrame && (content.getFlags() & RecognitionContent.FLAG_CLEAR) > 0;
      
      // Formatting runs for noTrim, for onlyTagged, for a split that is not a tagged-frame clear,
      // and for a clear that also clears frames. Any other mix leaves fontifyContext as the plain
      // copy made above.
      if (noTrim || onlyTagged || disposeChangedFrames && !addTaggedFrame || addTaggedFrame && clearFrameDispose) {
        
        if(debugLog) {
          Log.d("Recognizer", "Fontify InkField: " + fontifiedField.selectedLabel());
          messageHandler.sendMessage(messageHandler.obtainMessage(12, "Recognizer"));
        }
        
        Rect rc = computeDrawRect();
        // The unit is the mean side of the draw rectangle divided by 30; a rectangle 600 wide and
        // 300 high gives (300 + 600) / 2 / 30 = 15. It becomes the minimum midline shift below.
        float page = (rc.getHeight() + rc.getWidth()) / 2.0f / 30.0f;
        
        Typeface gdiFont = primaryTypeface;
        Typeface gdiBoldFont = fallbackTypeface;
        
        String text = "2";
        
        float baseHeight;
        if (debugLog) {
          Log.d("Recognizer", new StringBuilder("getDefaultTwoHeight for ").append(text).toString());
        }
        // The height of "2" at text size 100 is measured once, with the primary typeface when one
        // is set, and reused afterwards.
        if (cachedTextHeight == -1) {
          Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
          if (gdiFont != null) {
            paint.setTypeface(gdiFont);
          }
          if (text.matches("\\p{L}\\p{M}*|^d\\p{L}\\p{M}*$")) {
            if (gdiBoldFont != null) {
              paint.setTypeface(gdiBoldFont);
              paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
            } else {
              paint.setTextSkewX(-0.25f);
            }
          }
          paint.setTextSize(100.0f);
          android.graphics.Rect bounds = new android.graphics.Rect();
          paint.getTextBounds(text, 0, text.length(), bounds);
          cachedTextHeight = bounds.height();
        }
        baseHeight = cachedTextHeight;
        
        float margin = page;
        // Glyph boxes are expressed in units of half the height of "2". For example, if that
        // height measures 70, each coordinate is divided by 35, so a box 70 tall becomes 2.
        baseHeight /= 2.0f;
        
        // Each segment contributes the union of its label's character boxes at size 100. Labels
        // that yield no box add nothing, so boxes can end up shorter than the segment list.
        List<Segment> segments = fontifiedField.segments(5);
        
        if (segments.size() > 0) {
         
          Iterator<Segment> userSegments = segments.iterator();
          
          List<Rect> boxes = new ArrayList<Rect>();
          
          while(userSegments.hasNext()) {
            segment = userSegments.next();
            
            String asciiLabel = segment.selectedCandidate().label();
            asciiLabel = AppUtils.replaceEqual(asciiLabel);
            
            float minX = 0.0f;
            if((content.getFlags() & RecognitionContent.FLAG_ERASE) > 0) {
              minX = segment.inkRange().boundingRect().getLeft();
            }
            
            List<RectF> rcs = GlyphMetrics.getCharacterBoxes(gdiFont, gdiBoldFont, asciiLabel, 100.0f);
            // A minus keeps its own height but is centred vertically on the first box of "=". If
            // that box has top 40 and height 20, its centre is 50, and a minus 8 high then spans
            // 46 to 54.
            if(asciiLabel.compareTo("-") == 0) {
              List<RectF> chars = GlyphMetrics.getCharacterBoxes(gdiFont, gdiBoldFont, "=", 100.0f);
              RectF signRc = chars.get(0);
              float y = signRc.top + signRc.height() / 2 - rcs.get(0).height() / 2;
              float h = rcs.get(0).height();
              rcs.get(0).top = y;
              rcs.get(0).bottom = y + h;
            }
            
            if(rcs.size() > 0) { 
              Iterator<RectF> iterator = rcs.iterator();
              Rect boundingRect = null;
              if(iterator.hasNext()) {
                boundingRect = ComponentRegistry.toRect(iterator.next());
                while(iterator.hasNext()) {
                  boundingRect = boundingRect.united(ComponentRegistry.toRect(iterator.next()));
                }
                boxes.add(boundingRect);
              }
            }
  
          }
  
          List<Rect> boxes2 = new ArrayList<Rect>();
          Rect rect2 = computeDrawRect();
          for (Rect r : boxes) {
            Rect r2 = new Rect();
            r2.setX(r.getLeft() / baseHeight);
            r2.setY(r.getTop() / baseHeight);
            r2.setWidth(r.getWidth() / baseHeight);
            r2.setHeight(r.getHeight() / baseHeight);
            boxes2.add(r2);
          }
          
          // Formatting starts again from a fresh copy of the input. The top-level midline shift is
          // raised to at least the page unit first. writing is checked again, so a stroke that
          // starts during measurement leaves the field unformatted.
          fontifyContext = new InkField(fontifiedField);
          if(!writing) {
            segment = fontifyContext.topLevelSegment();
            if (segment.midlineShift() < margin) {
              segment.setMidlineShift(margin);
              fontifyContext.setTopLevelSegment(segment);
            }
            fontifyContext = Formatter.fontifyCalculationField(fontifyContext, boxes2, rect2);
          }
          
        } else {
          fontifyContext = fontifiedField;
        }
      }
      
      // Under lock: an erase only bumps beautifyCount, while other content sends the field back to
      // the engine with the same content. Clearing frames also moves undoField. Items are built
      // against the unformatted input, so each glyph can move from its old place to its new one.
      if (!writing) {
        boolean updateBeautifyCounter = (content.getFlags() & RecognitionContent.FLAG_ERASE) > 0;
        synchronized (lock) {
          if (updateBeautifyCounter) {
            beautifyCount++;
          }
          if (clearFrameDispose) {
            if (debugLog) {
              Log.d("Recognizer", "Update beautified undo cache with: " + fontifyContext.topLevelSegment().selectedCandidate().label());
            }
            undoField = new InkField(fontifyContext);
          }
          referenceField = new InkField(fontifyContext);
          if (!updateBeautifyCounter) {
            recognizeField(fontifyContext, content, false);
          }
          buildFontifiedItems(fontifyContext, fontifiedField, applyTagged, coreDuration);
          didFontify = true;
        }
        // The baseline is taken from the engine's current field after submission, outside the
        // lock.
        if(!updateBeautifyCounter) {
          sendBaseline(inputMethod.field());
        }
      }
    }
    
    return didFontify;
  }
  
  /**
   * Turns the fontified field into RecognitionItems and posts them as message 16. Segment i is
   * paired with segment i of inkField, so callers pass a non-null inkField whose segment list is
   * at least as long. Text segments (is(2)) give one item, or two for "√". Ink segments give one
   * glyph item per stroke item with is(4).
   */
  private void buildFontifiedItems(InkField fontifiedField, InkField inkField, boolean applyTaggedBox, long itemDuration) {
    if (debugLog) {
      Log.i("Recognizer", "Building fontified field, recognizer flow marker: " + flowMarker.intValue());
    }
    
    
    List<Segment> lastFieldSegments = null;
    if (inkField != null) {
      lastFieldSegments = inkField.segments(5);
    }
    
    List<Segment> segments = fontifiedField.segments(5);
    InkRange tagBox = fontifiedField.tagRange(5);
    
    int nSegments = segments.size();
    Segment lastSegment;
    List<RecognitionItem> recoItems = new ArrayList<RecognitionItem>();
    
    for(int i = 0; i < nSegments; i++) {
      
      long animationDuration;
      
      Segment segment = segments.get(i);
      
      if(null != lastFieldSegments) {
        lastSegment = lastFieldSegments.get(i);
      } else {
        lastSegment = null;
      }
      
      if(!applyTaggedBox) {
        // Without applyTaggedBox, every item gets the same duration: the largest movement-based
        // duration over the whole field.
        animationDuration = calculateAnimationDuration(fontifiedField, inkField);
      } else {
        animationDuration = itemDuration;
      }
      
      Iterator<InkItem> iterator;
      InkItem part;
      
      if (segment.inkRange().is(2)) {
        // The radical is split into a tail and a head piece. The tail defaults to 25 percent of
        // the width. With two or more ink items, the ratio comes from the first two widths: a tail
        // of 10 and a head of 40 give 25, while a tail of 30 and a head of 20 give 100 - 20 / 30 *
        // 100, about 33.3.
        if("√".equals(segment.selectedCandidate().label())) {
          
          Rect lastFullRc = lastSegment.inkRange().boundingRect();
          
          float ratio = 25;
          Rect radicalRc = segment.inkRange().boundingRect();
          Rect tailRc = new Rect(radicalRc.getLeft(), radicalRc.getTop(), radicalRc.getWidth() * 25 / 100, radicalRc.getHeight());
          
          Rect headRc = segment.inkRange().boundingRect();
          headRc = new Rect(tailRc.getRight() + 1, headRc.getTop(), headRc.getRight() - (tailRc.getRight() + 1), headRc.getHeight());
              
          if(segment.inkRange().ranges().size() > 1) {
            
            tailRc = ((ItemRange) segment.inkRange().ranges().get(0)).item().boundingRect();
            headRc = ((ItemRange) segment.inkRange().ranges().get(1)).item().boundingRect();
            
            if((headRc.getWidth() != 0)) {
              if(tailRc.getWidth() <= headRc.getWidth()) {
                ratio = (tailRc.getWidth() / headRc.getWidth() * 100); 
              } else {
                ratio = 100 - headRc.getWidth() / tailRc.getWidth() * 100;
              }
            }
          }
          
          // The previous box is split by the ratio; a width of 80 at 25 percent gives a tail 20
          // wide, with the head starting one unit before the tail's end. The boxes from the
          // previous layout become item bounds, and the current ones become line bounds.
          float tailWidth = (lastFullRc.getWidth() * ratio / 100);
          Rect tailRectg = new Rect(
              lastFullRc.getLeft(), 
              lastFullRc.getTop(),
              tailWidth,
              lastFullRc.getHeight()
          );
          
          Rect headRectg = new Rect(tailWidth + lastFullRc.getLeft() - 1, lastFullRc.getTop(), lastFullRc.getWidth() * (100 - ratio) / 100, lastFullRc.getWidth());
          
          Rect tailRectl = new Rect(tailRectg.getLeft(), tailRectg.getTop(), tailRectg.getWidth(), tailRectg.getHeight());
          Rect headRectl = new Rect(headRectg.getLeft(), headRectg.getTop(), headRectg.getWidth(), tailRectg.getHeight());

          tailRc = new Rect(tailRc.getLeft(), tailRc.getTop(), tailRc.getWidth(), tailRc.getHeight());
          headRc = new Rect(headRc.getLeft() - 1, headRc.getTop(), headRc.getWidth(), headRc.getHeight());
          
          RecognitionItem glueItem = new RecognitionItem();
          glueItem.setSelected(tagBox.contains(segment.inkRange()));
          glueItem.setText(segment.selectedCandidate().label());
          glueItem.setStartTime(lastSegment.timeStamp().milliseconds());
          glueItem.setTypeface(primaryTypeface);
          glueItem.setBoldTypeface(fallbackTypeface);
          
          // Both pieces share one template. Only the head is created with side true, which
          // createRecoItem stores through setBold.
          recoItems.add(createRecoItem(glueItem, segment, false, tailRectl, tailRc, animationDuration));
          recoItems.add(createRecoItem(glueItem, segment, true, headRectl, headRc, animationDuration));
          
        } else {
          
          String latexValue = segment.selectedCandidate().label();
          // The variant phi U+03D5 is mapped to U+03C6 before replaceEqual.
          if (latexValue.equals("\u03D5")) {
            latexValue = "\u03C6";
          }
          latexValue = AppUtils.replaceEqual(latexValue);
          
          RecognitionItem recoItem = new RecognitionItem();
          recoItem.setSelected(tagBox.contains(segment.inkRange()));
          recoItem.setText(latexValue);
          recoItem.setStartTime(lastSegment.timeStamp().milliseconds());
          recoItem.setTypeface(primaryTypeface);
          recoItem.setBoldTypeface(fallbackTypeface);
          
          recoItems.add(createRecoItem(recoItem, segment, false, lastSegment.inkRange().boundingRect(), segment.inkRange().boundingRect(), animationDuration));
          
        }
      } else {
        
        iterator = segment.items().iterator();
        while(iterator.hasNext()) {
          part = iterator.next();
          List<InkItem2> strokes = new ArrayList<InkItem2>();
          // Point pressures come from the item's user params when those are a List, with -1 where
          // no value exists. A stroke with 10 points and a list of 8 gives -1 for the last two
          // points.
          if (part.is(4)) {
            
            List<Float> list = null;
            if((part.getUserParams() != null && part.getUserParams() instanceof List)) {
              list = (List<Float>) part.getUserParams();
            }
            
            List<StrokePoint> points = new ArrayList<StrokePoint>();
            Path path = part.path();
            
            for (int i1 = 0; i1 < path.elementCount(); i1++) {
              Point point = path.elementAt(i1);
              float pressure = -1.0f;
              if(null != list && i1 < list.size()) {
                pressure = list.get(i1);
              }
              
              StrokePoint strokePoint = new StrokePoint(point.x(), point.y(), pressure);
              points.add(strokePoint);
            }
            
            Stroke stroke = new Stroke();
            stroke.setPoints(points);
            strokes.add(stroke);
            
            // Stroke items carry glyphs instead of text, so no typeface or selection state is set.
            RecognitionItem recoItem = new RecognitionItem();
            recoItem.setStartTime(lastSegment.timeStamp().milliseconds());
            recoItem.setGlyphs(strokes);
            
            recoItems.add(createRecoItem(recoItem, segment, false, lastSegment.inkRange().boundingRect(), segment.inkRange().boundingRect(), animationDuration));
            
          }
        }
        
      }
    }
    
    messageHandler.sendMessage(messageHandler.obtainMessage(16, recoItems));
  }
  
  /**
   * Copies the template, so the two radical pieces do not share state. rectg becomes the item
   * bounds and rectl the line bounds, with duration as the end time. While writing, both bounds
   * use rectg and the end time is 0.
   */
  private RecognitionItem createRecoItem(RecognitionItem recoItem, Segment segment, boolean side, Rect rectg, Rect rectl, long duration) {
    RecognitionItem glueItem = new RecognitionItem(recoItem);

    if (debugLog) {
      Log.i("Recognizer", "handleNewItemsFromRecoResult");
      Log.d("Recognizer", "Recognized word segment boundingRect " + segment.inkRange().boundingRect().toString());
    }
    
    glueItem.setSegment(segment);
    
    glueItem.setBold(side);
    
    RectF rectLineBase = ComponentRegistry.toRectF(rectl);
    RectF rectGlyphBase = ComponentRegistry.toRectF(rectg);
    if (debugLog) {
      Log.d("Recognizer", "New recoItem rect " + rectLineBase.toString());
    }

    if(!writing) {
      glueItem.setBounds(rectGlyphBase);
      glueItem.setLineBounds(rectLineBase);
      glueItem.setEndTime(duration);
    } else {
      glueItem.setBounds(rectGlyphBase);
      glueItem.setLineBounds(rectGlyphBase);
      glueItem.setEndTime(0);
    }
    
    return glueItem;
  }
  
  /**
   * For each untagged segment with a counterpart, delta adds the absolute barycenter shifts in x
   * and y to the width and height changes. Each delta maps to delta / 4 * 15, clamped to 400..600,
   * and the largest is returned; 0 means no pair was compared. Deltas of 40, 120 and 200 give 400,
   * 450 and 600.
   */
  private static long calculateAnimationDuration(InkField fontifiedField, InkField field) {
    long duration = 0;
    
    if (debugLog) {
      Log.i("Recognizer", "calculateBestAnimationDuration");
    }
    
    List<Segment> segments = fontifiedField.segments(5);
    List<Segment> lastSegments = null;
    if(null != field) {
      lastSegments = field.segments(5);
    }
    
    InkRange tagRange = fontifiedField.tagRange(5);
    
    Segment segment;
    Segment lastSegment;
    final float minTime = 400;
    final float maxTime = 600;
    final float stepDuration = 15;
    final float barySensitivity = 4;

    for(int i = 0, nSegment = segments.size(); i < nSegment; i++) {
      segment = segments.get(i);
      
      if (lastSegments != null) {
        lastSegment = lastSegments.get(i);
      } else {
        lastSegment = null;
      }
      
      boolean isDisappearing = tagRange.contains(segment.inkRange());
      if(null != lastSegment && !isDisappearing) {
        float deltaX = Math.abs(segment.inkRange().barycenter().x() - lastSegment.inkRange().barycenter().x());
        float deltaY = Math.abs(segment.inkRange().barycenter().y() - lastSegment.inkRange().barycenter().y());
        float deltaXH = Math.abs(segment.inkRange().boundingRect().getWidth() - lastSegment.inkRange().boundingRect().getWidth());
        
        float delta = deltaX + deltaY + deltaXH;
        delta = Math.abs(segment.inkRange().boundingRect().getHeight() - lastSegment.inkRange().boundingRect().getHeight()) + delta;
        
        float localDuration = delta / barySensitivity * stepDuration;
        
        localDuration = Math.min(maxTime, localDuration);
        localDuration = Math.max(minTime, localDuration);
        
        duration = Math.max(duration, (long) localDuration);
      }
    }
    
    return duration;
  }
  
  /**
   * Submits an empty field, with FLAG_CLEAR unless wipeout asks for no flags at all. It posts
   * message 6 with that field and message 13 false, resets solverState, and posts message 15 with
   * null through sendBaseline.
   */
  public final void clear(boolean wipeout) {
    if (debugLog) {
      Log.d("Recognizer", "clear");
    }
    InkField context = new InkField();
    synchronized (lock) {
      recognizeField(context, new RecognitionContent(wipeout ? 0 : RecognitionContent.FLAG_CLEAR), false);
    }
    
    messageHandler.sendMessage(messageHandler.obtainMessage(6, context));
    messageHandler.sendMessage(messageHandler.obtainMessage(13, Boolean.FALSE));
    solverState = false;
    sendBaseline((InkField) null);
  }
  
  /**
   * Reports false, not empty, when no engine exists.
   */
  public final boolean isFieldEmpty() {
    return (inputMethod != null ? InkFieldUtils.isBlank(inputMethod.field()) : false);
  }
  
  /**
   * Reports the listener's dirty mark, which loadResources and onPenUp set; without a listener it
   * reports false.
   */
  public final boolean isSolverBusy() {
    return (engineListener != null ? engineListener.isDirty() : false);
  }
  
  /**
   * Applies the engine's default erase to its current field. The stored request's own content
   * object gains FLAG_ERASE before being resubmitted, so onRecoDone treats the result as an erase.
   * Message 7 then posts the erased range.
   */
  protected final void onEraseGestureDone(InkRange eraseInkRange) {
    if (debugLog) {
      Log.i("Recognizer", "erasedGestureDone");
    }

    synchronized (lock) {
      InkField field = inputMethod.field();
      field = inputMethod.defaultEraseGesture(field, eraseInkRange);

      RequestEntry current = contextStore.getRequest(0);
      if (current == null) {
        recognizeField(field, null, false);
        if (debugLog) {
          Log.i("Recognizer", "Erase gesture unable to identify current context");
        }
      } else {
        RecognitionContent content = current.getContent();
        content.setFlags((content.getFlags()) | RecognitionContent.FLAG_ERASE);
        recognizeField(field, content, false);
      }

      solverState = false;
      messageHandler.sendMessage(messageHandler.obtainMessage(7, eraseInkRange));
    }
  }
  
  /**
   * The initial request id is stored as flowMarker, so the first result the engine returns passes
   * the stale check. Message 2 reports true; ok is not consulted.
   */
  protected final void onConfigurationEnd(boolean ok) {
    if (debugLog) {
      Log.d("Recognizer", "configuration end");
    }

    Boolean loaded = true;
    int flowSync = contextStore.createRequest(0);
    flowMarker.set(flowSync);
    messageHandler.sendMessage(messageHandler.obtainMessage(2, loaded));
  
  }
  
  /**
   * Posts message 3 with a text and message 2 false, then drops the engine so the guarded methods
   * become no-ops.
   */
  protected final void onConfigurationError() {
    
    if (debugLog) {
      Log.d("Recognizer", "configurationError");
    }
    
    messageHandler.sendMessage(messageHandler.obtainMessage(3, "Configuration listener forwards an error"));
    Boolean loaded = false;
    messageHandler.sendMessage(messageHandler.obtainMessage(2, loaded));
    inputMethod = null;     
    
  }
  
  private void sendSolvedState(boolean isSolved) {
    messageHandler.sendMessage(messageHandler.obtainMessage(13, Boolean.valueOf(isSolved)));
  }
  
  /**
   * Returns the stored instance itself, so changes a caller makes to it also change the reference.
   */
  public final InkField getReferenceField() {
    synchronized (lock) {
      return referenceField;
    }
  }
  
  /**
   * Prefers segments of kind 8, then kind 12, then kind 5. With none, or with a null field,
   * message 15 carries null. Otherwise, it carries the top-level baseline and midline shift as a
   * GridPoint.
   */
  private void sendBaseline(InkField field) {
    if(field != null) {
      List<Segment> segments = field.segments(5);
      if (!field.segments(8).isEmpty()) {
        segments = field.segments(8);
      } else if (!field.segments(12).isEmpty()) {
        segments = field.segments(12);
      }
      
      if(segments.size() == 0) {
        messageHandler.sendMessage(messageHandler.obtainMessage(15, null));
        return;
      }
      
      float baseline = field.topLevelSegment().baseline();
      float midlineShift = field.topLevelSegment().midlineShift();
      GridPoint bgp = new GridPoint(baseline, midlineShift);
      messageHandler.sendMessage(messageHandler.obtainMessage(15, bgp));
    } else {
      messageHandler.sendMessage(messageHandler.obtainMessage(15, null));
    }
  }
  
  public final void setSolverOption(int value) {
    solverOption = value;
  }
  
  /**
   * Bit 1 enables fit-to-view in launchFontificationWithDuration, bit 2 enables noTrim in
   * launchFontification, and bit 4 changes solving and splitting.
   */
  public final int getFlags() {
    return flags;
  }

  
  public final void setFlags(int flags) {
    this.flags = flags;
  }
  
  public final void setAngleUnit(int value) {
    angleUnit = value;
  }
  
  public final int getAngleUnit() {
    return angleUnit;
  }
  
  public final void setRounding(int rounding) {
    this.rounding = rounding;
  }
  
  public final boolean isWriting() {
    return writing;
  }
  
  public final void setWriting(boolean writing) {
    this.writing = writing;
  }
  
  public final void setPrimaryTypeface(Typeface typeface) {
    primaryTypeface = typeface;
  }
  
  public final void setFallbackTypeface(Typeface typeface) {
    fallbackTypeface = typeface;
  }
  
  /**
   * Draw area 800 by 400 with all margins at 0.1 gives xLeft 20, top inset 10, bottom inset 10,
   * third argument 800 - 20 - 20 = 760 and height 400 - 10 - 10 = 380.
   */
  private Rect computeDrawRect() {
    float width = drawArea.width();
    float height = drawArea.height();
    float xHeight = (height / 4) * topMargin;
    float xLowerHeight = (height / 4) * bottomMargin;
    float xLeft = (width / 4) * leftMargin;
    float xRight = width - xLeft - (width / 4) * rightMargin;
    return new Rect(xLeft, xHeight, xRight, height - xHeight - xLowerHeight);
  }
  
  public final void setDrawArea(RectF drawArea) {
    // Stores the caller's RectF itself, so later changes to it move the area.
    this.drawArea = drawArea;
  }
  
  public final void setTopMargin(float value) {
    this.topMargin = value;
  }
  
  public final void setBottomMargin(float value) {
    this.bottomMargin = value;
  }
  
  public final void setLeftMargin(float value) {
    leftMargin = value;
  }
  
  /**
   * Keeps only the erase flag of the stored request; erase with clear leaves erase alone, and
   * nothing is done without a request.
   */
  public final void resetContextFlags() {
    RequestEntry request = contextStore.getRequest(0);
    if(request != null) {
      RecognitionContent content = new RecognitionContent(request.getContent().getFlags() & RecognitionContent.FLAG_ERASE);
      contextStore.updateRequest(0, content);
    }
  }
  
  public final void setRightMargin(float value) {
    this.rightMargin = value;
  }

  public final void resetTimer() {
    timeoutTimer.cancel();
  }
  
  @Override
  public final void onTimeout() {
    // Message 9 is all a timeout does.
    messageHandler.sendMessage(messageHandler.obtainMessage(9, null));
  }
  
  public final void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }
  
  /**
   * Rebuilds an engine field from the view items. Each drawable, unlocked and inactive item
   * becomes a text segment with candidate type 5 and char boxes stamped with its delay. Open ink
   * under root items becomes pending strokes. The result keeps referenceField's baseline and
   * midline shift and is submitted silently with FLAG_INPUT. Nothing happens when no item changed
   * or collectResults returns false.
   */
  public final void handleInputMethodResult(ComponentRegistry changedRegistryItems) {
    
    InkField inkField = new InkField();
    
    synchronized (lock) {
      
      if(changedRegistryItems.isAnyChanged()) {
        
        List<RecognitionGroup> results = new ArrayList<RecognitionGroup>();
        if(changedRegistryItems.collectResults(results)) {
          
          List<CandidateResult> candidateResults = new ArrayList<CandidateResult>();
          List<InkItem> pendingStrokes = new ArrayList<InkItem>();
          
          for (int k = 0; k < results.size(); k++) {
            
            RecognitionGroup aSegment = results.get(k);
            Item viewItem = aSegment.getEntry().view;
            if (viewItem.isDrawable()) {
              CalcItem calcItem = (CalcItem) viewItem;
              
              List<RectF> rectFs = aSegment.getRects();
              
              if (!calcItem.isLocked() && !calcItem.isActive()) {
                
                boolean hasMore = (k + 1 < results.size() ? true : false);
                boolean adjacentHilited = hasMore 
                                            && results.get(k + 1).getEntry().view.isDrawable()
                                            && ((CalcItem) results.get(k + 1).getEntry().view).isHighlighted();
                
                CandidateResult candidateResult = new CandidateResult();
                
                // A "√" followed by a highlighted drawable item takes that item's rects too, and k
                // is advanced so the item is not added a second time.
                if(hasMore && adjacentHilited
                    && "√".equals(calcItem.getText())) {
                  
                  List<RectF> sqrtHiliteRects = results.get(k+1).getRects();
                  candidateResult.setText(calcItem.getText());
                  
                  for (RectF rc : rectFs) {
                    candidateResult.addRect(rc);
                  }
                  for (RectF rc : sqrtHiliteRects) {
                    candidateResult.addRect(rc);
                  }
                  
                  k++;
                } else {
                  candidateResult.setText(calcItem.getText());
                  candidateResult.setRects(rectFs);
                }
                
                candidateResult.setTimestamp(calcItem.getDelay());
                
                candidateResults.add(candidateResult);
              }
            } else if (viewItem.isRoot()) {
              InkItem2 item2 = viewItem.getInkItem();
              // Only strokes that are not closed become pending strokes.
              if (!item2.isClosed()) {
                InkItem item = createStrokeItem(item2, new VoTimeStamp());
                pendingStrokes.add(item);
              }
            }
          }
          
          if(candidateResults.size()>0) {
            for (CandidateResult candidateObject : candidateResults) {
              List<InkItem> charBoxes = new ArrayList<InkItem>();
              String label = candidateObject.getText();
              List<RectF> rcs = candidateObject.getRects();
              for (RectF rect : rcs) {
                InkItem item = InkItem.createCharBox(ComponentRegistry.toRect(rect), new VoTimeStamp(candidateObject.getTimestamp()));
                charBoxes.add(item);
              }
              
              if (debugLog) {
                Log.d("Recognizer", "label = " + label);
              }
              
              Candidate candidate = new Candidate();
              candidate.setType(5);
              candidate.setLabel(label);
              Segment segment = new Segment();
              segment.append(candidate);
              segment.selectLastCandidate();
              for (InkItem inkItem : charBoxes) {
                segment.append(new InkRange(inkItem));
              }
              inkField = inkField.grafted(InkField.fromSegment(segment));
            }
            
            if (debugLog) {
              Log.d("Recognizer", "Input Method InkField  = " + inputMethod.field().topLevelSegment().selectedCandidate().label());
            }
          }
          
          Segment bottomSegment = inkField.topLevelSegment();
          bottomSegment.setBaseline(referenceField.topLevelSegment().baseline());
          bottomSegment.setMidlineShift(referenceField.topLevelSegment().midlineShift());
          
          // The field is rebuilt from its top-level segment alone, so pending strokes are attached
          // afterwards.
          inkField = InkField.fromSegment(bottomSegment);
          if(pendingStrokes.size() > 0) {
            inkField.setPendingStrokes(pendingStrokes);
          }
          
          recognizeField(inkField, new RecognitionContent(RecognitionContent.FLAG_INPUT), true);
        }
      }
      
    }
  }
  
  /**
   * Resubmits a copy of the engine field. Modifier 64 is set when the field is not blank and tag
   * range 1 differs from the whole range. referenceField is emptied, so the next non-blank result
   * counts as changed.
   */
  public final void applyInkLayout(RecognitionContent content) {
    synchronized (lock) {
      if(inputMethod != null) {
        InkField field = new InkField(inputMethod.field());
        InkLayout layout = field.inkLayout();
        if(!InkFieldUtils.isBlank(field) 
            && !field.tagRange(1).equals(field.topLevelSegment().inkRange())) {
          layout.setModifiers(64);
        }
        field.setInkLayout(layout);
        referenceField = new InkField();
        recognizeField(field, content, false);
      }
    }
  }
  
  /**
   * Keeps only the segments outside tag range 5 and resubmits them with layout modifier 64. The
   * modern path needs flags bit 4 clear, no pending strokes and a tag; it adds FLAG_SPLIT to the
   * caller's content and keeps the full field as reference. Flags bit 2 alone also splits, but
   * empties the reference instead.
   */
  public final void splitRecognition(RecognitionContent content) {
    if(inputMethod != null) {
      synchronized (lock) {
        InkField field = new InkField(inputMethod.field());
        
        if(!InkFieldUtils.isBlank(field)) {
          
          boolean modern = (flags & 4) <= 0;
          modern = modern && InkFieldUtils.isPendingEmpty(field) && !field.tagRange(5).isEmpty();
          
          if (modern || (flags & 2) != 0) {
            
            List<InkField> splitFields = new ArrayList<InkField>();
            InkRange tagRange = field.tagRange(5);
            List<Segment> segments = field.segments(5);
            for (Segment segment : segments) {
              if(!tagRange.intersects(segment.inkRange())) {
                splitFields.add(InkField.fromSegment(segment));
              }
            }
            
            InkField splitContext = InkField.grafted(splitFields, 0);
            
            if (modern) {
              content.setFlags(content.getFlags() | RecognitionContent.FLAG_SPLIT);
            }
            
            InkLayout layout = field.inkLayout();
            layout.setModifiers(64);
           
            splitContext.setInkLayout(layout);
           
            if (modern) {
              referenceField = new InkField(field);
            } else{
              referenceField = new InkField();
            }
            
            recognizeField(splitContext, content, false);
            
          }
        }
      }
    }
  }
  
  public final void launchFontificationWithDuration(boolean clearFrameDispose, long coreDuration, boolean applyTaggedBox, long nonChangedDuration) {
    if (debugLog) {
      Log.i("Recognizer", "launchFontificationForceDuration");
    }
    
    InkField inkField;
    synchronized (lock) {
      // Uses the recognizer's current field, copied under the lock. Nothing is fontified once
      // inputMethod is null.
      if (inputMethod == null) {
        return;
      }
      inkField = new InkField(inputMethod.field());
      // Fontification is forced only when tag range 1 covers the whole top-level range.
      if (!inkField.tagRange(1).equals(inkField.topLevelSegment().inkRange())){
        Log.i("Recognizer", "Abort launchFontificationForceDuration");
        return;
      }
    }
    
    if((flags & 1) > 0) {
      float scale = 0.0f;
      RectF viewRc = drawArea;
      Rect boundingBox = inkField.topLevelSegment().inkRange().boundingRect();
      // A zero-width or zero-height box is left as it is.
      if (!(boundingBox.getWidth() == 0 || boundingBox.getHeight() == 0)) {

        if (!viewRc.contains(new RectF(boundingBox.getLeft(), boundingBox.getTop(), boundingBox.getRight(), boundingBox.getBottom()))) {
          
          /* Zoom to fit on screen if formula is too big */
          
          float rcWidth = viewRc.width();
          float rcHeight = viewRc.height();
          float wRatio = 1.0f;
          float hRatio = 1.0f;
          if (boundingBox.getWidth() > rcWidth) {
            // A box 1000 by 200 in a view 500 by 400 gives wRatio 0.5 and hRatio 1, so both axes
            // are scaled by 0.5 to keep proportions.
            wRatio = rcWidth / boundingBox.getWidth();
          }
          if (boundingBox.getHeight() > rcHeight) {
            hRatio = rcHeight / boundingBox.getHeight();
          }
          scale = Math.min(wRatio, hRatio);
          
          Transform transform = new Transform(scale, scale, 0, 0);
          inkField = inkField.mapped(transform);
          
        }
        
        /* Shift back into the view if the formula still goes past its right or bottom edge */
        
        boundingBox = inkField.topLevelSegment().inkRange().boundingRect();
        
        if (!viewRc.contains(new RectF(boundingBox.getLeft(), boundingBox.getTop(), boundingBox.getRight(), boundingBox.getBottom()))) {
          
          float dx = 0.0f;
          float dy = 0.0f;
          float right = viewRc.left + viewRc.width();
          float bottom = viewRc.top + viewRc.height();
          
          // Only overflow past the right or bottom edge is corrected. A right edge at 620 in a
          // view ending at 600 moves the field left by 20; overflow to the left or top is not
          // moved.
          if (boundingBox.getRight() > right) {
            dx = boundingBox.getRight() - right;
          }
          if (boundingBox.getBottom() > bottom) {
            dy = boundingBox.getBottom() - bottom;
          }
          
          Transform transform = new Transform(1.0f, 1.0f, -dx, -dy);
          inkField = inkField.mapped(transform);
         
          if (debugLog) {
            Log.d("Recognizer", "Transform " + boundingBox.getRight() + " " + right + " / " + boundingBox.getBottom() + " " + bottom);
          }
          if (debugLog) {
            Log.d("Recognizer", "Transform -" + dx + " -" + dy);
          }
        }
      }
    }
    
    RecognitionContent content = new RecognitionContent(RecognitionContent.FLAG_FORCED);
    
    // Whether the field has no pending strokes becomes the frame-clearing argument. The caller's
    // clearFrameDispose is passed as applyTagged, and applyTaggedBox as updateDuration.
    boolean isClassicFormula = InkFieldUtils.isPendingEmpty(inkField);
    
    launchFontification(inkField, isClassicFormula, content, clearFrameDispose, coreDuration, applyTaggedBox, nonChangedDuration);
    
  }
  
  /**
   * Posts undo steps as message 14 AngleConversions. Both fields are reduced to untagged segments
   * sorted by timestamp. New segments not newer than the newest old one form the prefix, and later
   * ones form the suffix. A shrunken prefix with a suffix gives one direct step, unless the flags
   * are exactly FLAG_ERASE. In that case there is a step back to the prefix, then one step per
   * added segment.
   */
  private void recordUndoStep(InkField lastField, InkField nextField, RecognitionContent content) {
    if (debugLog) {
      Log.d("Recognizer", "Add an undo redo step from: " + lastField.topLevelSegment().selectedCandidate().label()
          + " to: " + nextField.topLevelSegment().selectedCandidate().label());
    }
    
    List<Segment> currentSegments = lastField.segments(5);
    currentSegments = InkFieldUtils.getUntaggedSegments(lastField);
    Collections.sort(currentSegments, new TimeStampComparator());
    int nCurrent = currentSegments.size();
    
    List<Segment> redoSegments =  nextField.segments(5);
    redoSegments = InkFieldUtils.getUntaggedSegments(nextField);
    Collections.sort(redoSegments, new TimeStampComparator());
    int nNew = redoSegments.size();
    
    int stepAngleUnit = angleUnit;
    
    boolean undoSolved = !lastField.tagRange(5).isEmpty();
    boolean redoSolved = !nextField.tagRange(5).isEmpty();
    
    List<InkField> undoFields = new ArrayList<InkField>();
    InkField prefixContext = new InkField();
    List<Segment> suffixSegments = new ArrayList<Segment>();
    
    /* Split new segments into those not newer than the last current segment and the newer ones */
    
    int startIndex = 0;
    for(int i = startIndex; i < nNew; i++) {
      Segment segment = redoSegments.get(i);
      // With no old segments, every new segment lands in the suffix; changedPrefix stays false
      // because 0 < 0 fails.
      if(nCurrent > 0 && segment.timeStamp().milliseconds() <= currentSegments.get(currentSegments.size() - 1).timeStamp().milliseconds()){
        undoFields.add(InkField.fromSegment(redoSegments.get(i)));
      } else {
        suffixSegments.add(redoSegments.get(i));
      }
    }

    prefixContext = InkField.grafted(undoFields, 0);
    
    int prefixSize = prefixContext.segments(5).size();
    boolean changedPrefix = prefixSize < nCurrent ? true : false;
    boolean isApplied = false;
    
    if(!isApplied) {
      if(suffixSegments.size() > 0 && changedPrefix 
          && content.getFlags() != RecognitionContent.FLAG_ERASE) {
        AngleConversion recoConv = new AngleConversion();
        recoConv.setFromField(lastField);
        recoConv.setToField(nextField);
        recoConv.setFromSolved(undoSolved);
        recoConv.setToSolved(false);
        recoConv.setAngleUnit(stepAngleUnit);
        recoConv.setTrigoUsed(false);
        
        messageHandler.sendMessage(messageHandler.obtainMessage(14, recoConv));
        lastUndoMarker = angleUnit;
        isApplied = true;
      }
    }
    
    /* Get back to matching previous segments */
    
    if(!isApplied) {
      if (suffixSegments.size() > 0 && changedPrefix) {
        
        AngleConversion recoConv = new AngleConversion();
        recoConv.setFromField(lastField);
        recoConv.setToField(prefixContext);
        recoConv.setFromSolved(undoSolved);
        recoConv.setToSolved(false);
        recoConv.setAngleUnit(stepAngleUnit);
        recoConv.setTrigoUsed(false);
        
        messageHandler.sendMessage(messageHandler.obtainMessage(14, recoConv));
        lastUndoMarker = angleUnit;
      }
    }
    
    /* new segments */
    
    if(!isApplied) {
      if(suffixSegments.size() > 0) {
        int nFields = suffixSegments.size();
        // Each step grows the prefix by one segment. Old "1+2" gaining "×" and "3" gives "1+2" to
        // "1+2×", then "1+2×" to "1+2×3". Only the first step can start solved, and only the last
        // can end solved.
        for (int i = 0; i < nFields; i++) {
          
          InkField undoField = InkField.fromSegment(suffixSegments.get(i));
          InkField currentSolved = new InkField(prefixContext);
          prefixContext = prefixContext.grafted(undoField);

          int offset = 0;
          InkField fFrom = new InkField(currentSolved);
          InkField fTo =  new InkField(prefixContext);
          
          boolean fromSolved = (!changedPrefix && i == offset) ? undoSolved : false;
          boolean toSolved = i == nFields - 1 ? redoSolved : false;
          
          AngleConversion recoConv = new AngleConversion();
          recoConv.setFromField(fFrom);
          recoConv.setToField(fTo);
          recoConv.setFromSolved(fromSolved);
          recoConv.setToSolved(toSolved);
          recoConv.setAngleUnit(stepAngleUnit);
          recoConv.setTrigoUsed(false);
          
          messageHandler.sendMessage(messageHandler.obtainMessage(14, recoConv));
          lastUndoMarker = angleUnit;
          
          lastUndoMarker = angleUnit;
          lastUndoMarker = stepAngleUnit;
        }

      } else {
        
        AngleConversion recoConv = new AngleConversion();
        recoConv.setFromField(lastField);
        recoConv.setToField(nextField);
        recoConv.setFromSolved(undoSolved);
        recoConv.setToSolved(redoSolved);
        recoConv.setAngleUnit(stepAngleUnit);
        recoConv.setTrigoUsed(false);
        
        messageHandler.sendMessage(messageHandler.obtainMessage(14, recoConv));
        lastUndoMarker = angleUnit;
      }
    }
    
  }
  
  /**
   * Keeps only the erase flag of the stored request, starts the engine stroke at point and cancels
   * any pending timeout. It does not set writing; setWriting must turn it on before onPenMove and
   * onPenUp take effect.
   */
  public final void onPenDown(PointF point) {
    if (debugLog) {
      Log.d("Recognizer", "penDown");
    }

    try {
      RequestEntry request = contextStore.getRequest(0);
      if(request != null) {
        contextStore.updateRequest(0, new RecognitionContent(request.getContent().getFlags() & RecognitionContent.FLAG_ERASE));
      }
      inputMethod.penDown();
      inputMethod.penMove(new Point(point.x, point.y));
      timeoutTimer.cancel();
    } catch (NullPointerException e) {
      Log.e("Recognizer", e.getMessage(), e);
    }
    
  }
  
  public final void onPenMove(PointF point) {
    // Moves are forwarded only while writing, setWriting turns it on, and while inputMethod is set.
    if(writing && inputMethod != null) {
      inputMethod.penMove(new Point(point.x, point.y));
    }
  }
  
  /**
   * Adds the last point and ends the stroke with the caller's params. It then schedules the
   * timeout and marks the listener dirty, so isSolverBusy reports true.
   */
  public final void onPenUp(PointF point, List<Float> userParams) {
    if(writing && inputMethod != null) {
      inputMethod.penMove(new Point(point.x, point.y));
      writing = false;
      inputMethod.penUpWithUserParams(userParams, null);
      timeoutTimer.schedule(timeStamp);
      engineListener.markDirty();
    }
  }
  
  
  /**
   * Clears writing even without an engine, so later moves are ignored.
   */
  public final void abortPen() {
    if (inputMethod != null) {
      inputMethod.penAbort();
    }
    writing = false;
  }
    
  /**
   * Blocks the calling thread until a stroke starts or 1000 sleeps of about 1 ms have passed,
   * whichever comes first.
   */
  private void waitForPenUp(int i) {
    long x = 0;
    
    while (!writing && x < 1000) {
      try {
        Thread.sleep(1);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      x++;
    }
  }
  
  /**
   * Needs at least one point, since points.get(0) throws on an empty list. The first point is both
   * the start and the first lineTo target, because the loop begins at index 0. Positions become
   * the item's user params.
   */
  private static InkItem createStrokeItem(InkItem2 item2, VoTimeStamp timestamp) {
    Path path = new Path();
    
    List<StrokePoint> points = item2.getStrokes();
    StrokePoint start = points.get(0);
    
    if (debugLog) {
      Log.d("Recognizer", "Started point (" + start.x + ", " + start.y + ")");
    }
    path.startAt(start.x, start.y);
    
    for (int i = 0; i < points.size(); i++) {
      StrokePoint point = points.get(i);
      
      if (debugLog) {
        Log.d("Recognizer", "Added point (" + point.x + ", " + point.y + ")");
      }
      path.lineTo(point.x, point.y);
    }
    
    InkItem inkItem = InkItem.createStroke(path, timestamp);
    inkItem.setUserParams(item2.getPositions(), null);
    
    return inkItem;
  }

  static {
    debugLog = DebugFlags.traceEnabled;
  }
  
}
