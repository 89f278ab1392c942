/*
 * A map from Option to value that serves as a Glide cache Key. get returns the stored value
 * whenever the option is present, even a stored null, and otherwise falls back to the option's
 * default. Equality and hash code follow the map. updateDiskCacheKey walks the entries in map
 * order and has each option's updater write into the digest.
 */
package app.load;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Options implements com.bumptech.glide.load.Key {

    public final com.bumptech.glide.util.CachedHashCodeArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();


    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        T result;
        if (values.containsKey(option)) {
            result = (T) values.getOrDefault(option, null);
        } else {
            result = option.defaultValue;
        }
        return result;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // The key is encoded with CHARSET once and cached on the Option for later calls.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
