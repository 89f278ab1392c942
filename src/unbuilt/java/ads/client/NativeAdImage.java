/*
 * Remote image interface. Every getter may throw RemoteException, so callers catch it separately
 * for each property and keep a fallback value.
 */
package ads.client;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdImage extends IInterface {
   l9.a_2 getDrawableWrapper() throws RemoteException;

   Uri getUri() throws RemoteException;

   double getScale() throws RemoteException;

   int getWidth() throws RemoteException;

   int getHeight() throws RemoteException;
}
