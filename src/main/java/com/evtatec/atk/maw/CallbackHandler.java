/*
 * Routes messages posted to this Android Handler to registered listeners, picking the target by
 * the integer code in Message.what. Each setter stores one listener in a field that handleMessage
 * reads only when a message is processed, so a listener set after posting but before handling
 * still receives it, and a code whose listener is null is dropped. Codes outside 1 to 11 are
 * ignored.
 */
package com.evtatec.atk.maw;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class holds all the callbacks for the MAW application.
 */
final class CallbackHandler extends Handler {
    
    /**
     * Uses the no-argument Handler constructor, so messages are handled on the Looper of the
     * creating thread, which must have one.
     */
    protected CallbackHandler() {
    }

    /**
     * All listeners start null; each case checks its own field before making any call.
     */
    private ToggleListener toggleListener = null;
    private ResultListener resultListener = null;
    private EraseListener eraseListener = null;
    private CharacterLimitListener characterLimitListener = null;
    private InputListener inputListener = null;
    private TrigonometryListener trigonometryListener = null;
    private UndoStateListener undoStateListener = null;

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {

          case 1 : {
              if (toggleListener != null) {
                  // nothing to notify
              }
          }
          break;

          case 2 : {
              if (toggleListener != null) {
                  // the payload is only unboxed, nothing is notified
                  ((Boolean) message.obj).booleanValue();
              }
          }
          break;

          case 3 : {
              if (toggleListener != null) {
                  // the payload is only unboxed, nothing is notified
                  ((Boolean) message.obj).booleanValue();
              }
          }
          break;

          case 4 : {
              if (resultListener != null) {
                  // nothing to notify
              }
          }
          break;

          case 5 : {
              if (resultListener != null) {
                  resultListener.onResultShown();
              }
          }
          break;

          // Only reached with a listener set; the payload must then be a Boolean or the cast
          // throws ClassCastException.
          case 6 : {
              if (eraseListener != null) {
                  eraseListener.onErased((Boolean) message.obj);
              }
          }
          break;

          case 7 : {
              if (characterLimitListener != null) {
                  characterLimitListener.onCharacterLimitReached();
              }
          }
          break;

          case 8 : {
              if (characterLimitListener != null) {
                  // nothing to notify
              }
          }
          break;

          case 9 : {
              if (inputListener != null) {
                  inputListener.onNewInput();
              }
          }
          break;

          case 10 : {
              // Accepts a Boolean or an AtomicBoolean payload, trying the Boolean cast first and
              // reading the AtomicBoolean on ClassCastException. This runs before the listener
              // check, so any other type, or a null payload failing to unbox, throws even with no
              // listener set.
              boolean isinputStateQueried;
              try {
                  isinputStateQueried = (Boolean) message.obj;
              }
              catch(ClassCastException cce1) {
                  AtomicBoolean isinputStateQueriedObj = (AtomicBoolean) message.obj;
                  isinputStateQueried = isinputStateQueriedObj.get();
              }
              if (trigonometryListener != null) {
                  trigonometryListener.onTrigonometryUsed(isinputStateQueried);
              }
          }
          break;

          case 11 : {
              if (undoStateListener != null) {
                  undoStateListener.onUndoStateChanged();
              }
          }
          break;


        // Unrecognised codes, such as 0 or 12, end here without effect.
        default:
            // message not recognized, do nothing
            break;
        } // switch
    } // handleMessage

    /** Sets the toggle event listener. */
    public final void setToggleListener(ToggleListener setListener) {
        // A null argument detaches the listener, and its messages are then skipped.
        this.toggleListener = setListener;
    }

    /** Sets the result listener. */
    public final void setResultListener(ResultListener setListener) {
        this.resultListener = setListener;
    }

    /** Sets the erase listener. */
    public final void setEraseListener(EraseListener setListener) {
        this.eraseListener = setListener;
    }

    /**
     * Messages with code 7 invoke onCharacterLimitReached on this listener.
     */
    public final void setCharacterLimitListener(CharacterLimitListener characterLimitListener) {
        this.characterLimitListener = characterLimitListener;
    }

    public final void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public final void setTrigonometryListener(TrigonometryListener trigonometryListener) {
        this.trigonometryListener = trigonometryListener;
    }

    public final void setUndoStateListener(UndoStateListener setListener) {
        this.undoStateListener = setListener;
    }

}
