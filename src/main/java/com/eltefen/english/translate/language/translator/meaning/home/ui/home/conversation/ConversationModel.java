/*
 * Carries one conversation entry: a message and its translation, the from and to languages, a
 * position string, an int id and a boolean deleteCheck. The String setters stop on null and name
 * the argument in the failure, so once the object is constructed its getters return non-null
 * strings.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConversationModel {
    private boolean deleteCheck;

    private String fromLanguage;

    private int id;

    private String message;

    private String position;

    private String toLanguage;

    private String translation;

    public final boolean getDeleteCheck() {
        return this.deleteCheck;
    }

    public final String getFromLanguage() {
        return this.fromLanguage;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getToLanguage() {
        return this.toLanguage;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final void setDeleteCheck(boolean z) {
        this.deleteCheck = z;
    }

    public final void setFromLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "str_fromLanguage");
        this.fromLanguage = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "str_message");
        this.message = str;
    }

    public final void setPosition(String str) {
        Intrinsics.checkNotNullParameter(str, "str_position");
        this.position = str;
    }

    public final void setToLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "str_toLanguage");
        this.toLanguage = str;
    }

    public final void setTranslation(String str) {
        Intrinsics.checkNotNullParameter(str, "str_translation");
        this.translation = str;
    }

    /**
     * Argument order differs from field order: id, message, position, fromLanguage, translation,
     * toLanguage, deleteCheck. The id is null-checked before it is unboxed into the int field.
     */
    public ConversationModel(Integer num, String str, String str2, String str3, String str4, String str5, boolean z) {
        Intrinsics.checkNotNull(num);
        this.id = num;
        Intrinsics.checkNotNull(str);
        this.message = str;
        Intrinsics.checkNotNull(str2);
        this.position = str2;
        Intrinsics.checkNotNull(str3);
        this.fromLanguage = str3;
        Intrinsics.checkNotNull(str4);
        this.translation = str4;
        Intrinsics.checkNotNull(str5);
        this.toLanguage = str5;
        this.deleteCheck = z;
    }

    /**
     * Kotlin default-argument bridge: bit 6 (value 64) of i marks the seventh argument as omitted,
     * so deleteCheck becomes false. Example: i = 64 with z = true stores false, while i = 0 keeps
     * z. Other bits of i are ignored.
     */
    public ConversationModel(Integer num, String str, String str2, String str3, String str4, String str5, boolean z, int i, DefaultConstructorMarker marker) {
        this(num, str, str2, str3, str4, str5, (i & 64) != 0 ? false : z);
    }
}
