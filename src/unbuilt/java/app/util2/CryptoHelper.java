/*
 * Creates javax.crypto Mac objects by algorithm name, optionally from a given provider, and
 * decides through reflection whether an optimized file path exists, with the integer kind choosing
 * the path-check behaviour.
 */
package app.util2;

import java.io.File;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import crypto.MacProvider;

import app.auth.model.PathChecker;

import common.CoroutineUtils;

import errors.ReflectionException;

public final class CryptoHelper implements PathChecker, MacProvider {
    /**
     * Used only by isOptimizedPath; createMac ignores it.
     */
    public final int kind;

    public CryptoHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createMac(String args, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets Mac.getInstance search the installed providers in preference order;
        // an unknown algorithm throws NoSuchAlgorithmException to the caller.
        return provider == null ? Mac.getInstance(args) : Mac.getInstance(args, provider);
    }

    @Override
    public boolean isOptimizedPath(Object instance, File file, File file2) {
        // Only kind 8 looks up the optimized file; every other kind accepts the path.
        switch (kind) {
            case 8:
                {
                    Class<?> aClass = instance.getClass();
                    Method method = CoroutineUtils.findMethod(aClass, "optimizedPathFor", File.class, File.class);
                    Object result;
                    try {
                        // The null receiver means optimizedPathFor must be static on the
                        // instance's runtime class; any invocation failure, including a non-String
                        // result failing the cast, is rethrown as ReflectionException.
                        result = String.class.cast(method.invoke(null, file, file2));
                    } catch (Exception e) {
                        throw new ReflectionException(String.format("Failed to invoke static method %s on type %s",
                                "optimizedPathFor", aClass), e);
                    }
                    String path = (String) result;
                    return new File(path).exists();
                }
            default:
                return true;
        }
    }
}
