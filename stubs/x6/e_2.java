// Stand-in for the consent SDK's error (outside code that can't be had here).
package x6;

public final class e_2 {
    /** The error code. */
    public final Integer a;
    /** The error message. */
    public final String b;

    public e_2(Integer code, String message) {
        this.a = code;
        this.b = message;
    }
}
