package com.eltefen.english.translate.language.translator.meaning.custom_gallery;

import androidx.annotation.Keep;

import lg.e_2;
import lg.j_2;

@Keep
public final class GalleryModel {
    private boolean checked;
    private int fileCount;
    private String fileName;
    private String firstImage;

    public GalleryModel(String fileName, String firstImage, int fileCount, boolean checked) {
        j_2.f("fileName", fileName);
        j_2.f("firstImage", firstImage);
        this.fileName = fileName;
        this.firstImage = firstImage;
        this.fileCount = fileCount;
        this.checked = checked;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        j_2.f("<set-?>", fileName);
        this.fileName = fileName;
    }

    /**
     * Bit 4 of mask replaces fileCount with 0, and bit 8 replaces checked with false. For example,
     * mask 12 gives (fileName, firstImage, 0, false). marker is ignored.
     */
    public GalleryModel(String fileName, String firstImage, int fileCount, boolean checked, int mask, e_2 marker) {
        this(fileName, firstImage, (mask & 4) != 0 ? 0 : fileCount, (mask & 8) != 0 ? false : checked);
    }

    public final String getFirstImage() {
        return this.firstImage;
    }

    public final void setFirstImage(String firstImage) {
        j_2.f("<set-?>", firstImage);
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
