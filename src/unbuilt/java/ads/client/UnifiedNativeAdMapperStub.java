/*
 * Server side of IUnifiedNativeAdMapper. onDispatch maps each transaction code to a field of the
 * r7.a_2 mapper held by the AdWrapper subclass and writes that field into the reply. Codes 2 to 19
 * and 23 to 25 only read from the mapper. Codes 20 to 22 first read view wrappers from the
 * request. Each handled code writes writeNoException before its payload, and unknown codes return
 * false. Every cast assumes the concrete object is an AdWrapper.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends BinderStub {
   @Override
   public final boolean onDispatch(int code, Parcel in, Parcel out) {
      // Every case that replies with an interface uses this one local, which starts null. Cases
      // that never assign it, such as 12 to 14, therefore reply with a null interface.
      IInterface token = null;
      switch(code) {
         case 2:
            String headline = ((AdWrapper)this).mapper.a;
            out.writeNoException();
            out.writeString(headline);
            return true;
         case 3:
            List images = ((AdWrapper)this).mapper.b;
            // A null image list produces an empty list in the reply, not null.
            ArrayList parcels = new ArrayList();
            if (images != null) {
               Iterator it = images.iterator();

               while(it.hasNext()) {
                  k8.c_2 image = (k8.c_2)it.next();
                  // The arguments are taken in the order a, c, b, e, d, which for ImageAdapter is
                  // drawable, uri, scale, width, height.
                  parcels.add(new NativeImageParcel(image.a(), image.c(), image.b(), image.e(), image.d()));
               }
            }

            out.writeNoException();
            out.writeList(parcels);
            return true;
         case 4:
            String body = ((AdWrapper)this).mapper.c;
            out.writeNoException();
            out.writeString(body);
            return true;
         case 5:
            k8.c_2 icon = ((AdWrapper)this).mapper.d;
            if (icon != null) {
               // With no icon, token stays null and a null interface is written.
               token = new NativeImageParcel(icon.a(), icon.c(), icon.b(), icon.e(), icon.d());
            }

            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 6:
            String cta = ((AdWrapper)this).mapper.e;
            out.writeNoException();
            out.writeString(cta);
            return true;
         case 7:
            String advertiser = ((AdWrapper)this).mapper.f;
            out.writeNoException();
            out.writeString(advertiser);
            return true;
         case 8:
            double starRating;
            // The rating is a boxed Double, but writeDouble cannot carry null.
            Double rating = ((AdWrapper)this).mapper.g;
            if (rating != null) {
               starRating = rating;
            } else {
               // A missing rating is sent as -1.0; for example, a null rating yields -1.0 in the
               // reply, and a rating of 4.5 is sent as 4.5.
               starRating = -1.0D;
            }

            out.writeNoException();
            out.writeDouble(starRating);
            return true;
         case 9:
            String store = ((AdWrapper)this).mapper.h;
            out.writeNoException();
            out.writeString(store);
            return true;
         case 10:
            String price = ((AdWrapper)this).mapper.i;
            out.writeNoException();
            out.writeString(price);
            return true;
         case 11:
            h8.o_2 videoController = ((AdWrapper)this).mapper.j;
            if (videoController != null) {
               // The controller's b field is read while holding the lock object in its a field.
               synchronized(videoController.a) {
                  token = videoController.b;
               }
            }

            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 12:
            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 13:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 14:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 15:
            Object mediaContent = ((AdWrapper)this).mapper.k;
            if (mediaContent != null) {
               // The media content is wrapped in l9.b_2 so it can be sent as an interface.
               token = new l9.b_2<>(mediaContent);
            } else {
               token = null;
            }

            out.writeNoException();
            ParcelUtil.writeStrongInterface(out, (IInterface)token);
            return true;
         case 16:
            Bundle extras = ((AdWrapper)this).mapper.l;
            out.writeNoException();
            // The extras Bundle is written as a parcel payload.
            ParcelUtil.writeBundle(out, extras);
            return true;
         case 17: {
            boolean overrideImpressionRecording = ((AdWrapper)this).mapper.m;
            out.writeNoException();
            ClassLoader loader = ParcelUtil.classLoader;
            // The boolean is sent as an int: true becomes 1 and false becomes 0. The loader local
            // is not used.
            out.writeInt(overrideImpressionRecording ? 1 : 0);
            return true;
         }
         case 18: {
            boolean overrideClickHandling = ((AdWrapper)this).mapper.n;
            out.writeNoException();
            ClassLoader loader = ParcelUtil.classLoader;
            // This follows the same int encoding as case 17.
            out.writeInt(overrideClickHandling ? 1 : 0);
            return true;
         }
         case 19:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            return true;
         case 20: {
            // The request carries one view wrapper, read before skipHeader and then unwrapped to a
            // View.
            l9.a_2 wrappedView = l9.a_2.a_3.Y1(in.readStrongBinder());
            ParcelUtil.skipHeader(in);
            l9.a_2 unusedCheck = null;
            r7.a_2 mapper = ((AdWrapper)this).mapper;
            View view = (View)l9.b_2.Z1(wrappedView);
            mapper.getClass();
            out.writeNoException();
            return true;
         }
         case 21: {
            // The three binders must be read in the order the caller wrote them: the view, then
            // the clickable-asset map, then the non-clickable-asset map. Reading them in another
            // order would unwrap the wrong objects.
            l9.a_2 wrappedView = l9.a_2.a_3.Y1(in.readStrongBinder());
            l9.a_2 wrappedClickViews = l9.a_2.a_3.Y1(in.readStrongBinder());
            l9.a_2 wrappedOverlayView = l9.a_2.a_3.Y1(in.readStrongBinder());
            ParcelUtil.skipHeader(in);
            AdWrapper wrapper = (AdWrapper)this;
            // The two map wrappers are unwrapped and cast to HashMap, so a wrapper holding another
            // type throws ClassCastException.
            HashMap clickableAssetsViewParsed = (HashMap)l9.b_2.Z1(wrappedClickViews);
            HashMap nonclickableAssetsViewParsed = (HashMap)l9.b_2.Z1(wrappedOverlayView);
            r7.a_2 mapper = wrapper.mapper;
            View view = (View)l9.b_2.Z1(wrappedView);
            mapper.getClass();
            if (view instanceof k8.j_2) {
               k8.j_2 adView = (k8.j_2)view;
               throw null;
            }

            if ((k8.h_2)k8.h_2.a.get(view) != null) {
               throw null;
            } else {
               out.writeNoException();
               return true;
            }
         }
         case 22: {
            // The request carries one view wrapper, handled in the same way as in case 20.
            l9.a_2 wrappedView = l9.a_2.a_3.Y1(in.readStrongBinder());
            ParcelUtil.skipHeader(in);
            r7.a_2 mapper = ((AdWrapper)this).mapper;
            View view = (View)l9.b_2.Z1(wrappedView);
            mapper.getClass();
            out.writeNoException();
            return true;
         }
         case 23:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            // Codes 23, 24 and 25 each reply with the fixed value 0.0.
            out.writeFloat(0.0F);
            return true;
         case 24:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            out.writeFloat(0.0F);
            return true;
         case 25:
            ((AdWrapper)this).mapper.getClass();
            out.writeNoException();
            out.writeFloat(0.0F);
            return true;
         default:
            // Returning false signals that this code was not handled here.
            return false;
      }
   }

   public UnifiedNativeAdMapperStub() {
      // This descriptor names the interface whose transactions this stub answers.
      super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
   }
}
