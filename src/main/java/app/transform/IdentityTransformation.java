/*
 * Glide transformation that returns each resource unchanged and adds nothing to the disk cache
 * key, so it can fill a slot where a Transformation is required but no change is wanted; INSTANCE
 * is a shared instance.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context dVar, Resource resource, int i2, int i3) {
        return resource;
    }
}
