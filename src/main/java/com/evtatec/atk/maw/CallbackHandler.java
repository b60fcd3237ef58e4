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
    private ToggleCallback   toggleListener   = null;
    private ActionCallback       actionListener   = null;
    private ValidationCallback     validationListener = null;
    private GridCallback       gridListener = null;
    private EditCallback       editListener = null;
    private StateCallback      stateListener = null;
    private ChangeNotifier     refreshListener = null;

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
                  actionListener.onAction();
              }
          }
          break;

          case 6 : {
              if (validationListener != null) {
                  // message.obj must be a Boolean here.
                  validationListener.onValidation((Boolean) message.obj);
              }
          }
          break;

          case 7 : {
              if (gridListener != null) {
                  gridListener.onGridEvent();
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
                  editListener.onEdit();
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
                  stateListener.onStateChanged(isinputStateQueried);
              }
          }
          break;

          case 11 : {
              if (refreshListener != null) {
                  refreshListener.onChanged();
              }
          }
          break;


        default:
            // message not recognized, do nothing
            break;
        } // switch
    } // handleMessage

    /** Sets the toggle event listener. */
    public final void setToggleListener(ToggleCallback setListener) {
        this.toggleListener = setListener;
    }

    /** Sets the action event listener. */
    public final void setActionListener(ActionCallback setListener) {
        this.actionListener = setListener;
    }

    /** Sets the validation event listener. */
    public final void setValidationListener(ValidationCallback setListener) {
        this.validationListener = setListener;
    }

    public final void setGridListener(GridCallback gridViewListener) {
        this.gridListener = gridViewListener;
    }

    public final void setEditListener(EditCallback editListener) {
        this.editListener = editListener;
    }

    public final void setStateListener(StateCallback stateViewListener) {
        this.stateListener = stateViewListener;
    }

    public final void setRefreshListener(ChangeNotifier setListener) {
        this.refreshListener = setListener;
    }

}
