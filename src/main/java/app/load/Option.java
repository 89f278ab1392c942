/*
 * A typed setting identified only by its string key, which must not be empty. Equality and hash
 * code use just the key, so two options with the same key but different defaults or updaters count
 * as equal. Each option carries a default value and a CacheKeyUpdater that writes the key bytes
 * and a value into a MessageDigest; the updater supplied by of() writes nothing. The keyBytes
 * field caches the encoded key, and Options fills it on first use.
 */
package app.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    @NonNull
    public final String key;
    @Nullable
    public final T defaultValue;
    @NonNull
    public final CacheKeyUpdater<T> updater;
    /**
     * Volatile so that bytes stored by one thread are seen by others. Threads racing to fill it
     * store equal encodings of the same key.
     */
    @Nullable
    public volatile byte[] keyBytes;

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue) {
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) NO_OP_UPDATER);
    }

    public static final CacheKeyUpdater<Object> NO_OP_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(
                @NonNull byte[] keyBytes,
                Object value,
                @NonNull MessageDigest messageDigest) {
        }
    };

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
        // A null or empty key throws IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Option{"
                + "key='" + key + '\''
                + '}';
    }

    /** Writes an option's key bytes and value into a message digest. */
    public interface CacheKeyUpdater<T> {
        /**
         * @param keyBytes      The option's key, encoded as bytes.
         * @param value         The value stored for the option.
         * @param messageDigest The digest being updated.
         */
        void update(@NonNull byte[] keyBytes, T value, @NonNull MessageDigest messageDigest);
    }
}
