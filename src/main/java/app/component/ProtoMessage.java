/*
 * A message type that creates its single default instance in a static block and registers it with
 * LiteMessage.
 */
package app.component;

@Deprecated
public final class ProtoMessage extends LiteMessage implements MessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private NestedMessage firstField;
    private int status;
    private NestedMessage secondField;

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefault(ProtoMessage.class, message);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(LiteMessage method, int methodId) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // StatusVerifier sits third among the layout's objects.
                Object[] objects = {"", "", StatusVerifier.INSTANCE, "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
