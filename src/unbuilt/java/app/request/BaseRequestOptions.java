/*
 * Keeps the settings for an image load and merges them. Every setter first checks autoCloneEnabled
 * and, when it is on, repeats itself on a clone, so the receiver stays unchanged and the caller
 * must use the returned object. apply copies from another instance only what that instance marked
 * in its mask, then ORs the masks together. equals and hashCode compare stored values and ignore
 * the mask, so instances built through different setters can still be equal.
 */
package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import common.CoroutineUtils;

import engine.DiskCacheStrategy;

import gif.GifDrawable;
import gif.GifDrawableTransformation;

import keys.EmptySignature;
import app.keys.ObjectKey;

import load.Key;
import app.load.Option;
import app.load.Options;
import app.load.Transformation;

import media.BitmapTransformation;
import media.CircleCrop;
import media.ClipCallback;
import media.DrawableTransformation;

import util.BaseCollection;
import util.CachedMap;

/**
 * Mutable set of request options. Each setter records its option in {@code fields} as a bit flag
 * and returns the concrete subclass {@code T}, or works on a copy while auto cloning is enabled.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /**
     * Bits: 2 size multiplier, 4 disk cache strategy, 8 priority, 16/32 placeholder drawable/id,
     * 64/128 error drawable/id, 256 memory cache use, 512 override size, 1024 signature, 2048
     * transformations, 4096 resource class, 8192/16384 fallback drawable/id, 32768 theme, 65536
     * isCacheable, 131072 transformationRequired, 262144 transformationAllowed, 524288
     * onlyRetrieveFromCache, 1048576 memoryCacheable.
     */
    public int fields;
    public float sizeMultiplier = 1f;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public Priority priority = Priority.NORMAL;
    public Drawable  placeholderDrawable;
    public int          placeholderId;
    public Drawable  errorDrawable;
    public int          errorId;
    public Drawable  fallbackDrawable;
    public int          fallbackId;
    public boolean      isCacheable   = true;
    /**
     * -1 in both sizes means no override; override writes width and height together under bit 512.
     */
    public int          overrideHeight = -1;
    public int          overrideWidth  = -1;
    public Key signature            = EmptySignature.INSTANCE;
    public Options options = new Options();
    public CachedMap<Class<?>, Transformation<?>> transformations = new CachedMap<>();
    public Class<?>     resourceClass = Object.class;
    public Resources.Theme theme;
    public boolean useMemoryCache = true;
    public boolean transformationAllowed;
    public boolean autoCloneEnabled;
    public boolean onlyRetrieveFromCache;
    public boolean memoryCacheable;
    public boolean defaultTransformation = true;
    public boolean transformationRequired;
    /**
     * While true, checkLocked throws from every setter; clone always resets it, so a locked
     * instance can still be copied and the copy edited.
     */
    public boolean locked;

    public T apply(BaseRequestOptions<?> o) {
        // With auto cloning on, o is merged into a copy and this instance is left as it was.
        if (autoCloneEnabled) return clone().apply(o);

        if (isSet(o.fields, 2)) {
            sizeMultiplier = o.sizeMultiplier;
        }

        if (isSet(o.fields, 262144)) {
            transformationAllowed = o.transformationAllowed;
        }

        if (isSet(o.fields, 1048576)) {
            memoryCacheable = o.memoryCacheable;
        }

        if (isSet(o.fields, 4)) {
            diskCacheStrategy = o.diskCacheStrategy;
        }

        if (isSet(o.fields, 8)) {
            priority = o.priority;
        }

        // Drawable and id of the placeholder, error and fallback images are exclusive: taking one
        // from o zeroes the other and drops its bit here. For example, if this has placeholderId 7
        // under bit 32 and o sets a placeholder drawable, placeholderId becomes 0, bit 32 is
        // cleared and bit 16 arrives from o at the end.
        if (isSet(o.fields, 16)) {
            placeholderDrawable = o.placeholderDrawable;
            placeholderId = 0;
            fields &= ~ 32;
        }

        if (isSet(o.fields, 32)) {
            placeholderId = o.placeholderId;
            placeholderDrawable = null;
            fields &= ~ 16;
        }

        if (isSet(o.fields, 64)) {
            errorDrawable = o.errorDrawable;
            errorId = 0;
            fields &= ~ 128;
        }

        if (isSet(o.fields, 128)) {
            errorId = o.errorId;
            errorDrawable = null;
            fields &= ~ 64;
        }

        if (isSet(o.fields, 256)) {
            useMemoryCache = o.useMemoryCache;
        }

        if (isSet(o.fields, 512)) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }

        if (isSet(o.fields, 1024)) {
            signature = o.signature;
        }

        if (isSet(o.fields, 4096)) {
            resourceClass = o.resourceClass;
        }

        if (isSet(o.fields, 8192)) {
            fallbackDrawable = o.fallbackDrawable;
            fallbackId = 0;
            fields &= ~ 16384;
        }

        if (isSet(o.fields, 16384)) {
            fallbackId = o.fallbackId;
            fallbackDrawable = null;
            fields &= ~ 8192;
        }

        if (isSet(o.fields, 32768)) {
            theme = o.theme;
        }

        if (isSet(o.fields, 65536)) {
            isCacheable = o.isCacheable;
        }

        if (isSet(o.fields, 131072)) {
            transformationRequired = o.transformationRequired;
        }

        if (isSet(o.fields, 2048)) {
            // Merges rather than replaces: transformations for resource classes absent from o are
            // kept, and o's entry wins for a class both define.
            transformations.putAll(o.transformations);
            defaultTransformation = o.defaultTransformation;
        }


        if (isSet(o.fields, 524288)) {
            onlyRetrieveFromCache = o.onlyRetrieveFromCache;
        }

        // Runs after all copies, so it sees the merged isCacheable; when that is false, for
        // example after dontTransform on either side, every transformation is dropped and the
        // transformation flags return to their defaults.
        if (!isCacheable) {
            transformations.clear();
            fields &= ~ 2048;
            transformationRequired = false;
            fields &= ~ 131072;
            defaultTransformation = true;
        }

        // The bits of o are added only after the exclusive pairs were settled, so the side that o
        // set keeps its bit.
        fields |= o.fields;
        // Option values from o overwrite this instance's values for the same option and leave the
        // others in place.
        options.values.putAll(o.options.values);
        checkLocked();
        return (T) this;
    }

    /**
     * True when any bit of flag is present, e.g. isSet(4 | 8, 4) is true and isSet(8, 4) is false.
     */
    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public final T resourceClass(Class<?> resourceClass) {
        if (autoCloneEnabled) return clone().resourceClass(resourceClass);

        this.resourceClass = resourceClass;
        fields |= 4096;
        checkLocked();
        return (T) this;
    }

    public final T diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (autoCloneEnabled) return clone().diskCacheStrategy(diskCacheStrategy);

        CoroutineUtils.requireNonNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        fields |= 4;
        checkLocked();
        return (T) this;
    }

    public final T skipMemoryCache(boolean isSkipMemoryCache) {
        if (autoCloneEnabled) return clone().skipMemoryCache(isSkipMemoryCache);

        // Stored inverted: skipMemoryCache(true) leaves useMemoryCache false.
        this.useMemoryCache = !isSkipMemoryCache;
        fields |= 256;
        checkLocked();
        return (T) this;
    }

    public final T error(int resId) {
        if (autoCloneEnabled) return clone().error(resId);

        this.errorId = resId;
        fields |= 128;
        // Setting the error id clears any error drawable and its bit 64, the same way apply treats
        // the pair.
        errorDrawable = null;
        fields &= ~64;
        checkLocked();
        return (T) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            // super.clone copies fields one to one, so drawables, theme, signature and strategy
            // objects are shared; only the options and transformation maps get fresh copies, so
            // edits to those on the copy leave the source alone.
            BaseRequestOptions<T> result = (BaseRequestOptions<T>) super.clone();
            result.options = new Options();
            result.options.values.putAll(options.values);
            result.transformations = new CachedMap<>();
            result.transformations.putAll(transformations);
            // The copy is unlocked and has auto cloning off, which is what keeps the auto-clone
            // branches in the setters from cloning again forever.
            result.locked = false;
            result.autoCloneEnabled = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final <Y> T set(Option<Y> option, Y value) {
        if (autoCloneEnabled) return clone().set(option, value);
        CoroutineUtils.requireNonNull(option);
        CoroutineUtils.requireNonNull(value);
        // Replaces any earlier value for the same option; unlike the other setters it sets no bit
        // in fields.
        options.values.put(option, value);
        checkLocked();
        return (T) this;
    }

    public final BaseRequestOptions lowPriority() {
        Priority low = Priority.LOW;
        // Returns the raw type rather than T, as signature and disallowHardwareConfig also do, so
        // callers cast to keep chaining subclass methods.
        if (autoCloneEnabled) return clone().lowPriority();
        this.priority = low;
        fields |= 8;
        checkLocked();
        return this;
    }

    @Override
    public final int hashCode() {
        char[] charTable = BaseCollection.CHAR_TABLE;
        // Each field is folded in with a factor of 31, in the same order as equals compares them.
        int result = Float.floatToIntBits(sizeMultiplier) + 527;
        // The seed 527 is 17 * 31, a start value of 17 already multiplied once; fields,
        // memoryCacheable, defaultTransformation, locked and autoCloneEnabled take no part in the
        // hash.
        result = result * 31 + placeholderId;
        result = BaseCollection.hashCode(result, placeholderDrawable);
        result = result * 31 + errorId;
        result = BaseCollection.hashCode(result, errorDrawable);
        result = result * 31 + fallbackId;
        result = BaseCollection.hashCode(result, fallbackDrawable);
        result = result * 31 + (useMemoryCache ? 1 : 0);
        result = result * 31 + overrideHeight;
        result = result * 31 + overrideWidth;
        result = result * 31 + (transformationRequired ? 1 : 0);
        result = result * 31 + (isCacheable ? 1 : 0);
        result = result * 31 + (transformationAllowed ? 1 : 0);
        result = result * 31 + (onlyRetrieveFromCache
                ? 1
                : 0);

        result = BaseCollection.hashCode(result, diskCacheStrategy);
        result = BaseCollection.hashCode(result, priority);
        result = BaseCollection.hashCode(result, options);
        result = BaseCollection.hashCode(result, transformations);
        result = BaseCollection.hashCode(result, resourceClass);
        result = BaseCollection.hashCode(result, signature);
        result = BaseCollection.hashCode(result, theme);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BaseRequestOptions<?>) {
            BaseRequestOptions<?> other = (BaseRequestOptions<?>) o;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // agrees with floatToIntBits in hashCode.
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && BaseCollection.equal(placeholderDrawable, other.placeholderDrawable)
                    && errorId == other.errorId
                    && BaseCollection.equal(errorDrawable, other.errorDrawable)
                    && fallbackId == other.fallbackId
                    && BaseCollection.equal(fallbackDrawable, other.fallbackDrawable)
                    && useMemoryCache == other.useMemoryCache
                    && overrideHeight == other.overrideHeight
                    && overrideWidth == other.overrideWidth
                    && transformationRequired == other.transformationRequired
                    && isCacheable == other.isCacheable
                    && transformationAllowed == other.transformationAllowed
                    && onlyRetrieveFromCache == other.onlyRetrieveFromCache
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass) && BaseCollection.equal(signature, other.signature)
                    && BaseCollection.equal(theme, other.theme);
        }
        return false;
    }

    public final T circleCrop() {
        // CENTER_INSIDE is stored as the downsample option and CircleCrop is registered as an
        // optional transformation for all four resource classes.
        BaseRequestOptions result =
                downsampleTransform(ClipCallback.CENTER_INSIDE, new CircleCrop());
        // transform cleared defaultTransformation; it is set back to true on the returned object,
        // which with auto cloning on is the copy, not this.
        result.defaultTransformation = true;
        return (T) result;
    }

    public final BaseRequestOptions signature(ObjectKey signature) {
        if (autoCloneEnabled) return clone().signature(signature);
        this.signature = signature;
        fields |= 1024;
        checkLocked();
        return this;
    }

    public final T override(int width, int height) {
        if (autoCloneEnabled) return clone().override(width, height);

        this.overrideWidth = width;
        this.overrideHeight = height;
        fields |= 512;
        checkLocked();
        return (T) this;
    }

    public final BaseRequestOptions downsampleTransform(ClipCallback downsampleStrategy, BitmapTransformation bitmapTransformation) {
        if (autoCloneEnabled) return clone().downsampleTransform(
                downsampleStrategy,
                bitmapTransformation);
        CoroutineUtils.requireNonNull(downsampleStrategy);
        set(ClipCallback.OPTION, downsampleStrategy);
        return transform(bitmapTransformation, false);
    }

    public final <T2> T transform(
            Class<T2> resourceClass,
            Transformation<T2> transformation,
            boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().transform(resourceClass, transformation, isRequired);
        }

        CoroutineUtils.requireNonNull(transformation);
        transformations.put(resourceClass, transformation);
        fields |= 2048;
        // Any transform makes isCacheable true again and marks it as set, undoing an earlier
        // dontTransform.
        isCacheable = true;
        fields |= 65536;
        defaultTransformation = false;
        // A false isRequired never clears a required flag left by an earlier call.
        if (isRequired) {
            fields |= 131072;
            transformationRequired = true;
        }
        checkLocked();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public final T transform(Transformation<Bitmap> transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().transform(transformation, isRequired);
        }

        // One DrawableTransformation instance serves both Drawable and BitmapDrawable; GifDrawable
        // gets its own wrapper.
        DrawableTransformation drawableTransformation =
                new DrawableTransformation(transformation, isRequired);
        transform(Bitmap.class, transformation, isRequired);
        transform(Drawable.class, drawableTransformation, isRequired);
        transform(BitmapDrawable.class, drawableTransformation, isRequired);
        transform(GifDrawable.class, new GifDrawableTransformation(transformation), isRequired);
        checkLocked();
        return (T) this;
    }

    public final T dontTransform() {
        if (autoCloneEnabled) return clone().dontTransform();

        transformations.clear();
        fields &= ~2048;
        transformationRequired = false;
        fields &= ~131072;
        // isCacheable false under bit 65536 is what makes apply strip the transformations of any
        // options these are applied to.
        isCacheable = false;
        fields |= 65536;
        defaultTransformation = true;
        checkLocked();
        return (T) this;
    }

    public final BaseRequestOptions disallowHardwareConfig() {
        if (autoCloneEnabled) return clone().disallowHardwareConfig();
        memoryCacheable = true;
        fields |= 1048576;
        checkLocked();
        return this;
    }

    public final void checkLocked() {
        // Every setter calls this after its writes, so on a locked instance the change is already
        // stored when the exception is thrown.
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }
}
