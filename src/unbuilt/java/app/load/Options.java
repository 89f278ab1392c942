package app.load;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Options implements i4.f_2 {

    public final f5.b_2 values = new f5.b_2<>();


    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        T result;
        // containsKey is checked first so that a value stored as null comes back as null, not as
        // the default.
        if (values.containsKey(option)) {
            result = (T) values.getOrDefault(option, null);
        } else {
            result = option.defaultValue;
        }
        return result;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(@NonNull MessageDigest messageDigest) {
        // Every stored option is fed into the digest in the map's index order; options never set
        // add nothing.
        for (int i = 0; i < values.s; i++) {
            Option option = (Option) values.h(i);
            Object value = values.l(i);
            Option.CacheKeyUpdater updater = option.updater;
            // The key is encoded once and kept on the option; if two threads race, each writes an
            // equal array.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(i4.f_2.a);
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
