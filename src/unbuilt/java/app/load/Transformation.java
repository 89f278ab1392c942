package app.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.d;

import l4.v_2;

public interface Transformation<T> extends i4.f_2 {
    /**
     * Takes a resource and a target width and height, and must return a non-null resource.
     */
    @NonNull
    v_2 transform(@NonNull d context, @NonNull v_2 resource, int outWidth, int outHeight);
}
