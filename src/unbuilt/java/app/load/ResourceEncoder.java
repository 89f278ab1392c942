package app.load;

import androidx.annotation.NonNull;

import l4.v_2;

/**
 * Encodes a resource into a file; the options decide which encode strategy is reported.
 */
public interface ResourceEncoder<T> extends Encoder<v_2<T>> {
    @NonNull
    i4.c_2 getEncodeStrategy(@NonNull Options options);
}
