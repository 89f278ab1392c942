/*
 * Holds a folder name and integer id pair. @Keep stops code shrinking from removing or renaming
 * the class, and the constructor and setters throw on null arguments before storing them.
 */
package com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FavFolderSpinnerModel {

    private String folderName;
    private int id;


    public FavFolderSpinnerModel(Integer num, String str) {
        Intrinsics.checkNotNull(str);
        this.folderName = str;
        Intrinsics.checkNotNull(num);
        // After the null check, the Integer is unboxed into the int field.
        this.id = num;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setFolderName(String str) {
        Intrinsics.checkNotNull(str);
        this.folderName = str;
    }

    public final void setId(Integer num) {
        Intrinsics.checkNotNull(num);
        this.id = num;
    }
}
