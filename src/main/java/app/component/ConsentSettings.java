/*
 * Writes a consent state, built from a fixed granted flag and mode, into a consent request
 * builder.
 */
package app.component;

public final class ConsentSettings implements ConsentUpdate {
    public final int mode;
    public final boolean consent;

    public ConsentSettings(int mode, boolean consent) {
        this.consent = consent;
        this.mode = mode;
    }

    @Override
    public final void applyConsent(ConsentRequestBuilder requestBuilder) {
        int flags = ConsentFlags.flags;
        MessageBuilder createBuilder = ConsentState.newBuilder();
        // The granted flag is set only when it differs from the fresh builder's value; mode is
        // always set.
        if (((ConsentState) createBuilder.instance).isGranted() != this.consent) {
            createBuilder.copyOnWrite();
            ConsentState.setGranted((ConsentState) createBuilder.instance, this.consent);
        }
        int mode = this.mode;
        createBuilder.copyOnWrite();
        ConsentState.setMode((ConsentState) createBuilder.instance, mode);
        ConsentState state = (ConsentState) createBuilder.build();
        // copyOnWrite comes before every change to a builder's instance, here on the request
        // builder as well.
        requestBuilder.copyOnWrite();
        ConsentRequest.setConsentState((ConsentRequest) requestBuilder.instance, state);
    }
}
