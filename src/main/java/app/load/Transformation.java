/*
 * A Glide cache Key that maps a resource to a new resource for a target output width and height.
 */
package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends com.bumptech.glide.load.Key {
    @NonNull
    Resource transform(@NonNull GlideContext context, @NonNull Resource resource, int outWidth, int outHeight);
}
