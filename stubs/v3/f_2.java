// Stand-in for the ads SDK's ad request (outside code that can't be had here).
package v3;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    /** Builds a request; a plain request has nothing to set. */
    public static final class a_2 {
    }
}
