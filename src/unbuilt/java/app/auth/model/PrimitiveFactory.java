/*
 * Builds a cipher primitive from a key message; kind chooses both the expected key message class
 * and the cipher that is built.
 */
package app.auth.model;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory extends AbstractPrimitiveFactory {
    /**
     * Each kind casts the key to its own message class, so a key of the wrong class throws
     * ClassCastException.
     */
    public final int kind;

    public PrimitiveFactory(int kind, Class cls) {
        super(cls);
        this.kind = kind;
    }

    @Override
    public final Object createPrimitive(Message key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                KeyDataProto keyDataProto = (KeyDataProto) key;
                // Reading the static field makes sure the class is initialized.
                Object sizedConfig = SizedKeyCipher.CONFIG;
                byte[] keyBytes = keyDataProto.getValue().toByteArray();
                // The length from the key parameters is passed along with the raw key bytes.
                return new SizedKeyCipher(keyDataProto.getKeyData().getLength(), keyBytes);
            case 1:
                return new BasicCipher(((SymmetricKeyProto) key).getKeyValue().toByteArray());
            case 2:
                Object rawConfig = RawCipher.CONFIG;
                return new RawCipher(((RawKeyProto) key).getKeyValue().toByteArray());
            case 3:
                return new ModeCipher(0, ((MacKeyProto) key).getKeyValue().toByteArray());
            case 4:
                // Kind 4 builds nothing locally: the key id from the params selects a remote
                // client, which returns the primitive for that same id.
                String keyId = ((RemoteKeyProto) key).getParams().getKeyId();
                return RemoteKeyClients.lookup(keyId).getPrimitive(keyId);
            default:
                Object secretConfig = SecretCipher.CONFIG;
                byte[] secretBytes = ((SecretKeyProto) key).getKeyValue().toByteArray();
                return new SecretCipher(secretBytes);
        }
    }
}
