/*
 * Mutable pair of an original word and its translation; BaseActivity.translationModels keeps a
 * static list of them.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TranslationModel {
    private String originalWord;
    private String translatedWord;

    public final String getOriginalWord() {
        return this.originalWord;
    }

    public final String getTranslatedWord() {
        return this.translatedWord;
    }

    public TranslationModel(String originalWord, String translatedWord) {
        // Both words are required: a null argument to the constructor or to either setter throws
        // from the Kotlin null check.
        Intrinsics.checkNotNullParameter(originalWord, "originalWord");
        Intrinsics.checkNotNullParameter(translatedWord, "translatedWord");
        this.originalWord = originalWord;
        this.translatedWord = translatedWord;
    }

    public final void setOriginalWord(String originalWord) {
        Intrinsics.checkNotNullParameter(originalWord, "<set-?>");
        this.originalWord = originalWord;
    }

    public final void setTranslatedWord(String translatedWord) {
        Intrinsics.checkNotNullParameter(translatedWord, "<set-?>");
        this.translatedWord = translatedWord;
    }
}
