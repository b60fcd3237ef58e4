package android.support.v4.b;

/**
 * A symbol of a recognition result.
 */
public final class a {

    /** The symbol's text, such as "+", "sin" or "π". */
    public final String a;

    public a(final String symbol) {
        this.a = symbol;
    }
}
