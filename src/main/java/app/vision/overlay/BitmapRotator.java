/*
 * Loads an image from a content resolver URI and returns a copy turned and mirrored so that its
 * EXIF orientation tag no longer needs applying. The bitmap is decoded first. Only for content and
 * file URIs is the stream reopened to read the tag, which is mapped to a rotation angle and mirror
 * flags. These are combined into one Matrix for a single createBitmap call, and the decoded source
 * is recycled when a distinct bitmap comes back, so callers own only the returned one.
 */
package app.vision.overlay;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapRotator {

    /**
     * Loads bitmap from given {@code uri} and normalize given rotation to rotate bitmap to 0-degree.
     *
     * @return bitmap or null if no bitmap could be loaded.
     */
    @Nullable
    public static Bitmap loadCorrected(ContentResolver resolver, Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
            if (bitmap == null) {
                return null;
            }
            int rotation = 0;
            boolean flipX = false;
            boolean flipY = false;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                androidx.exifinterface.media.ExifInterface exif;
                try (InputStream inputStream = resolver.openInputStream(uri)) {
                    exif = inputStream != null ? new androidx.exifinterface.media.ExifInterface(inputStream) : null;
                } catch (IOException e) {
                    Log.e("BitmapUtils", "failed to open file to read rotation meta data: " + uri, e);
                    exif = null;
                }
                // EXIF orientation: 2 mirror, 3 rotate 180, 4 flip, 5 transpose, 6 rotate 90, 7 transverse, 8 rotate 270
                int orientation = exif != null ? exif.getAttributeInt("Orientation", 1) : 0;
                switch (orientation) {
                    case 6 -> rotation = 90;
                    case 3 -> rotation = 180;
                    case 8 -> rotation = -90;
                    case 2 -> flipX = true;
                    case 4 -> flipY = true;
                    // postScale follows postRotate, so points are turned first and then mirrored;
                    // orientation 5 thus becomes a 90-degree turn followed by a horizontal flip,
                    // and 7 a -90-degree turn followed by the same flip.
                    case 5 -> {
                        flipX = true;
                        rotation = 90;
                    }
                    case 7 -> {
                       flipX = true;
                        rotation = -90;
                    }
                }
            }

            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
            Bitmap rotatedBitmap =
                    Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // createBitmap can hand back the original object, so only a distinct source is
            // recycled and the returned bitmap stays usable.
            if (rotatedBitmap != bitmap) {
               bitmap.recycle();
            }
            return rotatedBitmap;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
