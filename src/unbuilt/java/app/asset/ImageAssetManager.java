/*
 * Prepares the image folder path and the Context for loading Lottie images. A folder that is not
 * empty always ends with a slash. If the callback is not a View, it logs a warning, ignores the
 * given map, uses an empty one and leaves context null.
 */
package app.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import c4.ParcelUtil;

import java.util.HashMap;
import java.util.Map;

import q3.ImageAsset;
import q3.ImageDelegate;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context context;
    public String imageFolder;
    public final Map<String, ImageAsset> images;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, ImageDelegate imageDelegate, Map<String, ImageAsset> map) {
        this.imageFolder = imageFolder;
        // A null or empty folder is kept as it is; "images" becomes "images/" while "images/" is
        // unchanged.
        if (!TextUtils.isEmpty(imageFolder)) {
            String folder = this.imageFolder;
            if (folder.charAt(folder.length() - 1) != '/') {
                this.imageFolder += "/";
            }
        }
        if (!(callback instanceof View)) {
            ParcelUtil.log("LottieDrawable must be inside of a view for images to work.");
            // The given map is not used in this case, so images set on it are lost.
            this.images = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = map;
    }
}
