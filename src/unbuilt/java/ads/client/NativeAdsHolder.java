/*
 * Builds a native ad view of a HistoryAdapter at construction, in four steps. It turns the
 * source's image binders into NativeImage entries and its mute-reason binders into a5.c_2 entries.
 * It wraps the icon as mainImage, and builds a NativeImageList from the mapper source when there
 * is one. Each step has its own try block, so a RemoteException in one step is logged and the
 * later steps still run. a() destroys the source ad.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdsHolder extends t8.b_2 {
   public final ArrayList images = new ArrayList();
   public final ArrayList muteThisAdReasons = new ArrayList();
   public final HistoryAdapter adSource;
   public final NativeImage mainImage;

   public NativeAdsHolder(HistoryAdapter adSource) {
      this.adSource = adSource;

      NativeImage mainImage = null;
      try {
         // Entries that are not IBinder, and null binders, are dropped without error.
         List<?> list = adSource.getImages();
         if (list != null) {
            for (Object o : list) {
               NativeAdImage image;
               if (o instanceof IBinder) {
                  IBinder binder = (IBinder) o;
                  // The static read forces NativeImageParcel's class to load before the binder is
                  // looked up.
                  int marker = NativeImageParcel.initMarker;
                  if (binder != null) {
                     // If the binder belongs to this process, queryLocalInterface returns the
                     // local NativeAdImage and it is used as is. Otherwise ThemeOkListener wraps
                     // the binder.
                     IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                     if (iInterface instanceof NativeAdImage) {
                        image = (NativeAdImage) iInterface;
                     } else {
                        image = new ThemeOkListener(binder);
                     }
                  } else {
                     image = null;
                  }
               } else {
                  image = null;
               }

               if (image != null) {
                  this.images.add(new NativeImage(image));
               }
            }
         }
      } catch (RemoteException e) {
         // A failure partway through the list keeps the images added so far and skips the rest.
         Logger.warn("", e);
      }

      try {
         List<?> list = this.adSource.getMuteThisAdReasons();
         if (list != null) {
            for (Object o : list) {
               n8.b1_2 reason;
               if (o instanceof IBinder) {
                  IBinder binder = (IBinder) o;
                  int marker = n8.a1_2.a;
                  if (binder != null) {
                     // Mute reasons follow the same pattern: the local object is used if found,
                     // otherwise n8.z0_2 wraps the remote binder.
                     IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                     if (iInterface instanceof n8.b1_2) {
                        reason = (n8.b1_2) iInterface;
                     } else {
                        reason = new n8.z0_2(binder);
                     }
                  } else {
                     reason = null;
                  }
               } else {
                  reason = null;
               }

               if (reason != null) {
                  this.muteThisAdReasons.add(new a5.c_2(reason));
               }
            }
         }
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      try {
         // mainImage stays null when there is no icon or when getIcon fails.
         NativeAdImage icon = this.adSource.getIcon();
         if (icon != null) {
            mainImage = new NativeImage(icon);
         }
      } catch (RemoteException e) {
         Logger.warn("", e);
      }

      this.mainImage = mainImage;

      try {
         if (this.adSource.getMapperSource() != null) {
            // The NativeImageList is not stored; it is built only for the calls its constructor
            // makes on the mapper source.
            new NativeImageList(this.adSource.getMapperSource());
         }
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
   }

   @Override
   public final void a() {
      try {
         // A RemoteException from destroy is logged, so a() never throws it.
         this.adSource.destroy();
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
   }
}
