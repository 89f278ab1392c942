// Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentification (not served): hands
// out the text-based identifier below.
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
