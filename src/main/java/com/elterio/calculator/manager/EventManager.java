/*
 * Stores event flags and counters in a private preferences file named "EventManager" and runs a
 * fixed list of rules over them. Each rule's handle receives this manager, reads counts and flags
 * through getCount and isEventSet, and gets the prompt callback. Writes use commit, so values are
 * on disk before each setter returns.
 */
package com.elterio.calculator.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the number of times events have occurred and runs the event rules
 * against them.
 */
public final class EventManager {

    private final SharedPreferences preferences;
    private final PromptCallback mCallback;
    private final List<EventHandler> eventRules = new ArrayList<EventHandler>();
    private final Context context;

    public EventManager(Context context, PromptCallback callback) {
        preferences = context.getSharedPreferences("EventManager",Context.MODE_PRIVATE);
        mCallback = callback;

        this.context = context;
        // Rules run in insertion order: FirstLaunchHandler, then BasicEventRule, then
        // FullEventRule.
        eventRules.add(new FirstLaunchHandler());
        eventRules.add(new BasicEventRule());
        eventRules.add(new FullEventRule());

    }


    public final void runRules( ) {
        // With a null callback no rule runs at all.
        if( mCallback != null ){
            for( EventHandler eventHandler : eventRules ){
                eventHandler.handle(this, mCallback);
            }
        }
    }

    public final void setEventSeen(LabelProvider event){
        preferences.edit().putBoolean(event.getLabel(), true).commit();
    }

    public final void setEventSeenFor(LabelProvider event, String data){
        // Per-data flags use the key label:data, for example TRIGO_FUNCTION with "sin" gives
        // "TRIGO_FUNCTION:sin", which isEventSeenFor must build the same way.
        String key = event.getLabel() + ":" + data;
        preferences.edit().putBoolean(key, true).commit();
    }

    public final void incrementCount(LabelProvider event){
        // Read-modify-write: a missing count reads as 0, so the first call stores 1.
        int count = preferences.getInt(event.getLabel(),0);
        count++;
        preferences.edit().putInt(event.getLabel(),count).commit();
    }

    public final int getCount(LabelProvider event){
        return preferences.getInt(event.getLabel(),0);
    }

    public final boolean isEventSet(LabelProvider event){
        return preferences.getBoolean(event.getLabel(),false);
    }

    public final boolean isFirstRunForVersion(){
        String version = AppUtils.getVersionName(context);
        // Defaults to true, so a version counts as new until markVersionSeen stores false under
        // the same version-name key.
        return preferences.getBoolean(version,true);
    }

    public final void markVersionSeen(boolean hasSeen){
        String version = AppUtils.getVersionName(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(version,false);
        editor.commit();
    }

    public final boolean isEventSeenFor(LabelProvider event, String data){
        String key = event.getLabel() + ":" + data;
        return preferences.getBoolean(key,false);
    }

    public static enum StandardEvent implements LabelProvider {
        LAUNCH_COUNT, TUTORIAL_PANE, TRIGO_FUNCTION, ADVANCED_FUNCTION, ANGULAR_CHANGED, OPERATOR_USED;
        @Override
        public final String getLabel() {
            return super.name();
        }
    };


}
