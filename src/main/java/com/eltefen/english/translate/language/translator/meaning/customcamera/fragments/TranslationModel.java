package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import androidx.annotation.Keep;

import lg.j_2;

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
        j_2.f("originalWord", originalWord);
        j_2.f("translatedWord", translatedWord);
        this.originalWord = originalWord;
        this.translatedWord = translatedWord;
    }

    public final void setOriginalWord(String originalWord) {
        j_2.f("<set-?>", originalWord);
        this.originalWord = originalWord;
    }

    public final void setTranslatedWord(String translatedWord) {
        j_2.f("<set-?>", translatedWord);
        this.translatedWord = translatedWord;
    }
}
