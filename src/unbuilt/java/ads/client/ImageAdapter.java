/*
 * Copies the drawable, uri, scale, width and height of a NativeAdImage into final fields once, at
 * construction, so the getters a through e make no remote calls. Each property is read in its own
 * try block. A RemoteException is logged and leaves that property at its fallback: null for
 * drawable and uri, 1.0 for scale, -1 for width and height. The other properties are still read.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class ImageAdapter extends k8.c_2 {
   public final Drawable drawable;
   public final Uri uri;
   public final double scale;
   public final int width;
   public final int height;
   public final NativeAdImage image;

   public ImageAdapter(NativeAdImage image) {
      this.image = image;
      Drawable drawable;
      try {
         l9.a_2 wrapper = image.getDrawableWrapper();
         if (wrapper != null) {
            // The drawable comes back inside a wrapper and must be unwrapped and cast.
            drawable = (Drawable)l9.b_2.Z1(wrapper);
         } else {
            drawable = null;
         }
      } catch (RemoteException e) {
         Logger.warn("", e);
         drawable = null;
      }
      this.drawable = drawable;

      Uri uri = null;
      try {
         uri = this.image.getUri();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      this.uri = uri;
      double scale = 1.0D;
      try {
         scale = this.image.getScale();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      this.scale = scale;
      int width = -1;
      try {
         width = this.image.getWidth();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
      this.width = width;
      // The width local is reused for the height, so it is reset to -1 first. Without this reset,
      // a failed getHeight would copy the width into height.
      width = -1;
      try {
         width = this.image.getHeight();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
      this.height = width;
   }

   @Override
   public final Drawable a() {
      return this.drawable;
   }

   @Override
   public final double b() {
      return this.scale;
   }

   @Override
   public final Uri c() {
      return this.uri;
   }

   /**
    * d returns the height and e returns the width, so the getter order differs from the field
    * order.
    */
   @Override
   public final int d() {
      return this.height;
   }

   @Override
   public final int e() {
      return this.width;
   }
}
