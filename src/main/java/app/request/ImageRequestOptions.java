/*
 * Concrete Glide options type; withDiskCacheStrategy returns a new instance with only the given
 * disk cache strategy set.
 */
package app.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {


  public static ImageRequestOptions withDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
  }
}
