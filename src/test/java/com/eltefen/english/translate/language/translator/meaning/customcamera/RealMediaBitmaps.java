/*
 * Replaces MediaStore.Images.Media.getBitmap in Robolectric tests with a real decode of the image
 * behind the uri, so text recognition sees actual pixels.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/** MediaStore.Images.Media.getBitmap as the platform does it (Robolectric's gives a blank 100x100). */
@Implements(MediaStore.Images.Media.class)
public class RealMediaBitmaps {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // try-with-resources closes the stream even when decoding fails. BitmapFactory returns
        // null for data it cannot decode.
        try (InputStream input = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
