/*
 * An Encoder for Glide resources that also reports which EncodeStrategy applies under the given
 * Options.
 */
package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull
    com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
