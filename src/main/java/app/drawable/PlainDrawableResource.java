/*
 * Concrete resource for any Drawable; it reports the drawable's runtime class and a byte size
 * taken from its intrinsic dimensions.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class PlainDrawableResource extends DrawableResource<Drawable> {
    public PlainDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override // l4.Resource
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // l4.Resource
    public final int getSize() {
        // Assumes 4 bytes per pixel: 100x50 gives 20000. With no intrinsic size (-1 x 100) the
        // product is -400, so the floor of 1 applies.
        return Math.max(1, this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth() * 4);
    }

    @Override // l4.Resource
    public final void recycle() {
    }
}
