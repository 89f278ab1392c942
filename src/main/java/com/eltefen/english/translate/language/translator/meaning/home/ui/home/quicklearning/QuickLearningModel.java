/*
 * Holds one quick-learning item: a title, a genre string and an int image value. The constructor
 * takes title, genre and image in that order. It and every setter accept boxed or nullable-typed
 * values but stop on null before storing, so getters never return null and image is never unboxed
 * from null.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class QuickLearningModel {
    private String genre;

    private int image;

    private String title;

    public final String getGenre() {
        return this.genre;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setGenre(String str) {
        Intrinsics.checkNotNull(str);
        this.genre = str;
    }

    public final void setImage(Integer num) {
        Intrinsics.checkNotNull(num);
        this.image = num;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNull(str);
        this.title = str;
    }

    public QuickLearningModel(String str, String str2, Integer num) {
        Intrinsics.checkNotNull(str);
        this.title = str;
        Intrinsics.checkNotNull(str2);
        this.genre = str2;
        Intrinsics.checkNotNull(num);
        this.image = num;
    }
}
