/*
 * Gives a Lottie drawable access to app assets by taking the AssetManager from the drawable's
 * callback when that callback is a View. It also holds maps for fonts and images and one reusable
 * pair. If the callback is not a View, a warning is logged and assets stays null.
 */
package app.asset;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class FontAssetManager {
    public final AssetManager assets;
    public String fontExtension = ".ttf";
    public final HashMap fonts = new HashMap();
    public final HashMap images = new HashMap();
    public final MutablePair lruCache = new MutablePair();

    public FontAssetManager(Drawable.Callback callback) {
        AssetManager manager;
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            manager = null;
        } else {
            manager = ((View) callback).getContext().getAssets();
        }
        // Code that reads assets must handle null, because it is left null when the callback is
        // not a View.
        this.assets = manager;
    }
}
