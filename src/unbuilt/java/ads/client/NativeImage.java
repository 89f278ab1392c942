/*
 * Wraps a NativeAdImage and keeps only its drawable, which is null when the wrapper is null or the
 * call fails. It also calls getUri, getScale, getWidth and getHeight once each and discards the
 * results. Each call has its own try block, so one RemoteException is logged without stopping the
 * calls after it.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public final class NativeImage extends t8.b_2.b_3 {
   public final Drawable drawable;
   public final NativeAdImage image;

   public NativeImage(NativeAdImage image) {
      this.image = image;
      Drawable drawable;
      try {
         l9.a_2 wrapper = image.getDrawableWrapper();
         if (wrapper != null) {
            drawable = (Drawable)l9.b_2.Z1(wrapper);
         } else {
            drawable = null;
         }
      } catch (RemoteException e) {
         Logger.warn("", e);
         drawable = null;
      }

      this.drawable = drawable;
      try {
         // The result is not kept; only a failure is recorded, and only in the log.
         this.image.getUri();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      try {
         this.image.getScale();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      try {
         this.image.getWidth();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      try {
         this.image.getHeight();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
   }
}
