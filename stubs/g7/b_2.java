// Stand-in for the Kotlin runtime's platform helpers (outside code that can't be had here).
package g7;

public class b_2 {
    public static final b_2 a = new b_2();

    /** Adds exception to the exceptions suppressed by cause. */
    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
