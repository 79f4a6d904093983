// Stand-in for the image-loading library's disk cache strategy (outside code that can't be had
// here). This stand-in keeps no disk cache, so the strategy is only a name.
package x2;

public final class l_2 {
    /** Caches nothing. */
    public static final l_2 a = new l_2("NONE");

    public final String name;

    private l_2(String name) {
        this.name = name;
    }
}
