// Stand-in for the ads SDK's video options (outside code that can't be had here).
package v3;

public final class s_2 {
    /** Whether videos start muted. */
    public final boolean a;

    public s_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        /** Start videos muted. */
        public boolean a;
    }
}
