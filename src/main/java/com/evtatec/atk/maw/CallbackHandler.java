package com.evtatec.atk.maw;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class holds all the callbacks for the MAW application.
 */
final class CallbackHandler extends Handler {
    
    /**
     * The no-argument Handler constructor binds this handler to the Looper of the constructing
     * thread, so every callback below runs on that thread.
     */
    protected CallbackHandler() {
    }

    /**
     * Each listener is optional. A null listener makes its message codes a no-op.
     */
    private d_2   toggleListener   = null;
    private e_2       actionListener   = null;
    private f_2     validationListener = null;
    private g_2       gridListener = null;
    private h       editListener = null;
    private i      stateListener = null;
    private j     refreshListener = null;

    /**
     * Dispatches on message.what, codes 1 to 11, each to one listener. Unknown codes are dropped.
     */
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
              if (actionListener != null) {
                  // nothing to notify
              }
          }
          break;

          case 5 : {
              if (actionListener != null) {
                  actionListener.a();
              }
          }
          break;

          case 6 : {
              if (validationListener != null) {
                  // message.obj must be a Boolean here.
                  validationListener.a((Boolean) message.obj);
              }
          }
          break;

          case 7 : {
              if (gridListener != null) {
                  gridListener.b();
              }
          }
          break;

          case 8 : {
              if (gridListener != null) {
                  // nothing to notify
              }
          }
          break;

          case 9 : {
              if (editListener != null) {
                  editListener.c();
              }
          }
          break;

          case 10 : {
              // The payload is read before the listener check, so a bad payload throws even with
              // no state listener set.
              boolean isinputStateQueried;
              try {
                  // A null obj passes the cast but fails on unboxing with a NullPointerException,
                  // which the ClassCastException fallback does not catch.
                  isinputStateQueried = (Boolean) message.obj;
              }
              catch(ClassCastException cce1) {
                  // An AtomicBoolean payload is read at handling time, so the sender can still
                  // change it after posting.
                  AtomicBoolean isinputStateQueriedObj = (AtomicBoolean) message.obj;
                  isinputStateQueried = isinputStateQueriedObj.get();
              }
              if (stateListener != null) {
                  stateListener.b(isinputStateQueried);
              }
          }
          break;

          case 11 : {
              if (refreshListener != null) {
                  refreshListener.p();
              }
          }
          break;


        default:
            // message not recognized, do nothing
            break;
        } // switch
    } // handleMessage

    /** Sets the toggle event listener. */
    public final void setToggleListener(d_2 setListener) {
        this.toggleListener = setListener;
    }

    /** Sets the action event listener. */
    public final void setActionListener(e_2 setListener) {
        this.actionListener = setListener;
    }

    /** Sets the validation event listener. */
    public final void setValidationListener(f_2 setListener) {
        this.validationListener = setListener;
    }

    public final void setGridListener(g_2 gridViewListener) {
        this.gridListener = gridViewListener;
    }

    public final void setEditListener(h editListener) {
        this.editListener = editListener;
    }

    public final void setStateListener(i stateViewListener) {
        this.stateListener = stateViewListener;
    }

    public final void setRefreshListener(j setListener) {
        this.refreshListener = setListener;
    }

}
