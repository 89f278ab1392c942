/*
 * Base Glide resource around one drawable, which must not be null. get gives each caller its own
 * copy when the drawable has a constant state. initialize readies the backing bitmap of bitmap and
 * GIF drawables before they are first drawn.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    @Override // l4.Resource
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state no copy can be made, so every caller gets the same instance and
        // shares its bounds and state.
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // l4.Initializable
    public void initialize() {
        Bitmap bitmap;
        T drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof GifDrawable)) {
            return;
        } else {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        }
        // prepareToDraw lets the bitmap be made ready before the first draw; any drawable other
        // than a bitmap or GIF drawable returns above.
        bitmap.prepareToDraw();
    }

    public DrawableResource(T drawable) {
        // Rejects a null drawable when the object is built, so get and initialize never see null.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }
}
