package com.eltefen.english.translate.language.translator.meaning;

/** What the Android build would generate for this release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
