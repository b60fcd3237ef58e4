package android.support.v4.view;

import com.evtatec.atk.maw.rebuild.CharEntryList;

/**
 * Gives the corrected characters of a field that is rebuilt.
 */
public interface R {
    CharEntryList a();
}
