/*
 * Supplies schema info for lite message classes by asking each class's registered default instance
 * for it.
 */
package app.auth.model;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class cls) {
        // Any LiteMessage subclass counts as supported.
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class cls) {
        if (LiteMessage.class.isAssignableFrom(cls)) {
            try {
                // dynamicMethod(3) is the call that returns schema info; any failure is wrapped in
                // a RuntimeException carrying the class name.
                return (MessageInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
    }
}
