package android.support.v4.a;

/**
 * Listener of the widget's state.
 */
public interface g {
}
