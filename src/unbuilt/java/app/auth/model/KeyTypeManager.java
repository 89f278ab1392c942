/*
 * Base for a key type's manager: it maps each primitive class to the factory that creates it and
 * leaves key creation, validation, format and type URL to subclasses. getPrimitive looks the
 * requested class up in that map and lets the factory build the primitive from a key message.
 */
package app.auth.model;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import strings.Strings;

public abstract class KeyTypeManager {
    public final Class keyType;
    public final Class primitiveType;
    /**
     * Unmodifiable after construction; its keys are the factories' primitive classes.
     */
    public final Map factoriesByPrimitive;

    /**
     * factories must hold at least one element; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public KeyTypeManager(Class cls, AbstractPrimitiveFactory... factories) {
        this.keyType = cls;
        HashMap hashMap = new HashMap();
        for (int i = 0; i <= 0; i++) {
            AbstractPrimitiveFactory factory = factories[i];
            if (!hashMap.containsKey(factory.primitiveClass)) {
                hashMap.put(factory.primitiveClass, factory);
            } else {
                String valueOf = String.valueOf(factory.primitiveClass.getCanonicalName());
                throw new IllegalArgumentException(valueOf.length() != 0 ? "KeyTypeManager constructed with duplicate factories for primitive ".concat(valueOf) : new String("KeyTypeManager constructed with duplicate factories for primitive "));
            }
        }
        this.primitiveType = factories[0].primitiveClass;
        this.factoriesByPrimitive = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Subclasses may override this; the base returns 1.
     */
    public int getDefaultVersion() {
        return 1;
    }

    public abstract KeyFactory getKeyFormat();

    public abstract String getKeyTypeUrl();

    public abstract int getVersion();

    public final Object getPrimitive(Message key, Class cls) throws GeneralSecurityException {
        // An unregistered class yields null from the map and leads to an IllegalArgumentException
        // naming that class.
        AbstractPrimitiveFactory factory = (AbstractPrimitiveFactory) this.factoriesByPrimitive.get(cls);
        if (factory != null) {
            return factory.createPrimitive(key);
        }
        throw new IllegalArgumentException(Strings.concat("Requested primitive class ", cls.getCanonicalName(), " not supported."));
    }

    public abstract Message createKey(Bytes bytes);

    public abstract void validateKey(Message key) throws GeneralSecurityException;
}
