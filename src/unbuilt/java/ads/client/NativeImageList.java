/*
 * Initializes a NativeAdMapperSource, then turns each IBinder from getImageObjects into a
 * NativeImage. It uses the local NativeAdImage when queryLocalInterface finds one and a
 * ThemeOkListener wrapper otherwise. Initialization and reading are in separate try blocks, so a
 * failed initialize is logged and the images are still requested. Non-binder and null entries are
 * skipped.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class NativeImageList extends t8.b_2.a_2 {
   public final ArrayList images = new ArrayList();

   public NativeImageList(NativeAdMapperSource nativeAdMapperSource) {
      try {
         nativeAdMapperSource.initialize();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      try {
         for (Object obj : nativeAdMapperSource.getImageObjects()) {
            NativeAdImage imageAdapterObject = null;
            if (obj instanceof IBinder) {
               IBinder binder = (IBinder)obj;
               // static read that makes sure the image class is initialized
               int marker = NativeImageParcel.initMarker;
               if (binder != null) {
                  IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                  if (iInterface instanceof NativeAdImage) {
                     imageAdapterObject = (NativeAdImage)iInterface;
                  } else {
                     imageAdapterObject = new ThemeOkListener(binder);
                  }
               }
            }

            if (imageAdapterObject != null) {
               this.images.add(new NativeImage(imageAdapterObject));
            }
         }
      } catch (RemoteException e) {
         // A failure while reading keeps the images added before it.
         Logger.warn("", e);
      }
   }
}
