/*
 * Mutable holder for one gallery folder entry: a name, the path of its first image, its image
 * count and whether it is checked. GalleryFragment puts an "All Photos" entry and the store's
 * folder entries of this type into CameraActivity.galleryItems.
 */
package com.eltefen.english.translate.language.translator.meaning.custom_gallery;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class GalleryModel {
    private boolean checked;
    private int fileCount;
    private String fileName;
    private String firstImage;

    public GalleryModel(String fileName, String firstImage, int fileCount, boolean checked) {
        // Both strings are required: a null name or first-image path throws here, and the setters
        // apply the same check.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(firstImage, "firstImage");
        this.fileName = fileName;
        this.firstImage = firstImage;
        this.fileCount = fileCount;
        this.checked = checked;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    /**
     * Default-arguments constructor. Bit 4 of mask replaces fileCount with 0 and bit 8 replaces
     * checked with false. For example, mask 12 with a count of 7 and true yields 0 and false,
     * while mask 4 keeps checked.
     */
    public GalleryModel(String fileName, String firstImage, int fileCount, boolean checked, int mask, DefaultConstructorMarker marker) {
        this(fileName, firstImage, (mask & 4) != 0 ? 0 : fileCount, (mask & 8) != 0 ? false : checked);
    }

    public final String getFirstImage() {
        return this.firstImage;
    }

    public final void setFirstImage(String firstImage) {
        Intrinsics.checkNotNullParameter(firstImage, "<set-?>");
        this.firstImage = firstImage;
    }

    public final int getFileCount() {
        return this.fileCount;
    }

    public final void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
