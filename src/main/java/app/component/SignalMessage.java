/*
 * Protobuf-lite style message whose shared default instance is registered with ProtoBase when the
 * class loads. dispatch hands out that instance, new instances, builders and message info on
 * request.
 */
package app.component;

public final class SignalMessage extends ProtoBase implements ProtoSpec {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    private int zzd;
    /**
     * zze starts at -1 in every new instance, including the default one.
     */
    private long zze = -1L;

    static {
        ProtoBase.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    // Protobuf-lite dispatch: initialization check, message info, new instance, builder, default instance.
    @Override
    public final Object dispatch(ProtoBase message, int method) {
        // Cases are numbered from method minus one, so method 1 hits case 0; method 2 and any
        // value past 6 fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SignalMessage();
            case 4:
                return new SignalMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
