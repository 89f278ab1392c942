/*
 * Lite message holding key parameters, an int field and a byte value, with one default instance
 * registered at class load. Static setters change a given instance, and getters fall back to
 * defaults.
 */
package app.auth.model;

public final class KeyDataProto extends LiteMessage implements MessageView {
    /**
     * Created and registered in the static block; getDefaultInstance, newBuilder, parseFrom and
     * dynamicMethod all use it.
     */
    private static final KeyDataProto DEFAULT_INSTANCE;
    private int bitField0;
    private KeyParams keyData;
    private Bytes value = Bytes.EMPTY;

    static {
        KeyDataProto keyDataProto = new KeyDataProto();
        DEFAULT_INSTANCE = keyDataProto;
        LiteMessage.registerDefaultInstance(KeyDataProto.class, keyDataProto);
    }

    public static KeyDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the int that getVersion returns.
     */
    public static void clearBitField(KeyDataProto keyDataProto) {
        keyDataProto.bitField0 = 0;
    }

    public static void setKeyData(KeyDataProto keyDataProto, KeyParams keyParams) {
        // getClass() throws NullPointerException on a null parameter object before anything is
        // stored.
        keyParams.getClass();
        keyDataProto.keyData = keyParams;
    }

    /**
     * Unlike setKeyData, this performs no null check.
     */
    public static void setValue(KeyDataProto keyDataProto, LiteralBytes bytes) {
        keyDataProto.value = bytes;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one: 1 returns the byte 1, 3 returns schema info built
        // on the default instance, 4 a fresh instance, 5 a new builder, 6 the default instance,
        // and anything else null. MessageInfoFactory calls it with 3.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", ""};
            KeyDataProto keyDataProto = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(keyDataProto, "", objArr);
        } else if (index == 3) {
            return new KeyDataProto();
        } else {
            if (index == 4) {
                return new KeyDataProtoBuilder(0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final int getVersion() {
        return this.bitField0;
    }

    public final KeyParams getKeyData() {
        KeyParams keyParams = this.keyData;
        // An unset key data reads as KeyParams' default instance, never as null.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public final Bytes getValue() {
        return this.value;
    }

    public static KeyDataProtoBuilder newBuilder() {
        return (KeyDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyDataProto parseFrom(Bytes bytes, ParseExtensions extensions) {
        return (KeyDataProto) LiteMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }
}
