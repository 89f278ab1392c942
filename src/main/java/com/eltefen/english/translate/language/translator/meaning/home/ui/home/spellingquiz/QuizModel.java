/*
 * Holds one spelling quiz entry as three non-null strings: date, month and link. The constructor
 * and every setter stop on null before storing.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class QuizModel {
    private String date;

    private String link;

    private String month;

    public final String getDate() {
        return this.date;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMonth() {
        return this.month;
    }

    public final void setDate(String str) {
        Intrinsics.checkNotNull(str);
        this.date = str;
    }

    public final void setLink(String str) {
        Intrinsics.checkNotNull(str);
        this.link = str;
    }

    public final void setMonth(String str) {
        Intrinsics.checkNotNull(str);
        this.month = str;
    }

    /**
     * The constructor takes date, month and link, which is not the field order of date, link and
     * month, so positional callers must follow this order.
     */
    public QuizModel(String str, String str2, String str3) {
        Intrinsics.checkNotNull(str);
        this.date = str;
        Intrinsics.checkNotNull(str2);
        this.month = str2;
        Intrinsics.checkNotNull(str3);
        this.link = str3;
    }
}
