/*
 * Writes a value of type T to a file using the given Options.
 */
package app.load;

import androidx.annotation.NonNull;

import java.io.File;

public interface Encoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
