/*
 * Allows only the ids 0 and 1 and rejects every other id.
 */
package app.component;

public final class ModeChecker implements ValueVerifier {
    public static final ModeChecker INSTANCE = new ModeChecker();

    @Override
    public final boolean isAllowed(int id) {
        return id == 0 || id == 1;
    }
}
