/*
 * Holds one lesson video entry: category, date, description, duration, title and the videoId that
 * BraviVelViewAllActivity hands to YoutubePlayerActivity. Every field is a non-null String,
 * because the constructor and each setter stop on null through Kotlin intrinsics, so any getter
 * can be read without a null check. @Keep stops shrinking tools from renaming or stripping the
 * class and its members.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class BraviVelModel {
    private String category;
    private String date;
    private String description;
    private String duration;
    private String title;
    private String videoId;

    /**
     * Arguments are positional in field order, and all six are Strings, so the type system cannot
     * catch swapped arguments. videoId is checked first and its failure names the parameter, while
     * the other five use a check that names none.
     */
    public BraviVelModel(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str6, "videoId");
        Intrinsics.checkNotNull(str);
        this.category = str;
        Intrinsics.checkNotNull(str2);
        this.date = str2;
        Intrinsics.checkNotNull(str3);
        this.description = str3;
        Intrinsics.checkNotNull(str4);
        this.duration = str4;
        Intrinsics.checkNotNull(str5);
        this.title = str5;
        this.videoId = str6;
    }

    public final String getCategory() {
        return category;
    }

    public final String getDate() {
        return date;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getTitle() {
        return title;
    }

    public final String getVideoId() {
        return videoId;
    }

    public final void setCategory(String str) {
        Intrinsics.checkNotNull(str);
        category = str;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNull(str);
        date = str;
    }

    public final void setDescription(String str) {
        Intrinsics.checkNotNull(str);
        description = str;
    }

    public final void setDuration(String str) {
        Intrinsics.checkNotNull(str);
        duration = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNull(str);
        title = str;
    }

    public final void setVideoId(String str) {
        Intrinsics.checkNotNull(str);
        videoId = str;
    }
}
