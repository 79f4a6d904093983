// Stand-in for the consent SDK's "form dismissed" callback (outside code that can't be had here).
package x6;

public interface b_2 {
    /** The consent form is done; error is null when it ended without one. */
    void a(e_2 error);
}
