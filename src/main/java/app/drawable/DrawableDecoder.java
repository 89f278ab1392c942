/*
 * Turns a Drawable source into a Glide Resource by wrapping it, unchanged, in a
 * PlainDrawableResource; width, height and options play no part.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.load.Options;
import app.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override // app.load.ResourceDecoder
    public final boolean handles(Object source, Options options) {
        Drawable drawable = (Drawable) source;
        // Every source is accepted; the cast only throws when the source is not a Drawable.
        return true;
    }

    @Override // app.load.ResourceDecoder
    public final Resource decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new PlainDrawableResource(drawable);
        }
        // A null source gives a null resource instead of a wrapper.
        return null;
    }
}
