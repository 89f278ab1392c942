// Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentifier (not served): decides
// from the text itself, by the script of its letters and, for Latin script, by common words;
// "und" when it cannot tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    private static final String[][] COMMON_WORDS = {
            {"en", "the", "and", "is", "are", "you", "of", "to", "what", "this", "with"},
            {"es", "el", "los", "las", "es", "y", "que", "de", "por", "una", "con"},
            {"fr", "le", "les", "est", "et", "une", "des", "je", "vous", "avec", "pas"},
            {"de", "der", "die", "das", "und", "ist", "ich", "nicht", "mit", "ein", "sie"},
            {"it", "il", "che", "di", "non", "una", "sono", "per", "gli", "della", "con"},
            {"pt", "o", "os", "que", "não", "uma", "com", "para", "você", "do", "da"},
    };

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text));
    }

    static String identify(String text) {
        int[] counts = new int[6]; // arabic, cyrillic, devanagari, han, hiragana/katakana, hangul
        int latin = 0;
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeScript script = Character.UnicodeScript.of(text.charAt(i));
            switch (script) {
                case ARABIC: counts[0]++; break;
                case CYRILLIC: counts[1]++; break;
                case DEVANAGARI: counts[2]++; break;
                case HAN: counts[3]++; break;
                case HIRAGANA: case KATAKANA: counts[4]++; break;
                case HANGUL: counts[5]++; break;
                case LATIN: latin++; break;
                default: break;
            }
        }
        String[] scriptTags = {"ar", "ru", "hi", "zh", "ja", "ko"};
        int best = -1;
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0 && (best < 0 || counts[i] > counts[best])) best = i;
        }
        // Kana next to Han characters is Japanese.
        if (best == 3 && counts[4] > 0) best = 4;
        // A non-Latin script wins when it has at least as many letters as Latin, so "Привет hi"
        // gives "ru"; any Cyrillic text gives "ru", where ML Kit can tell apart languages that
        // share a script.
        if (best >= 0 && counts[best] >= latin) return scriptTags[best];
        if (latin == 0) return UNDETERMINED_LANGUAGE_TAG;

        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+");
        // Latin text that matches no listed word still gives "en", not "und"; on a tie the
        // language listed first keeps the lead, because only a higher score replaces it, so "que"
        // alone gives "es" rather than "pt".
        String bestTag = "en";
        int bestScore = 0;
        for (String[] language : COMMON_WORDS) {
            int score = 0;
            for (String word : words) {
                for (int i = 1; i < language.length; i++) {
                    if (language[i].equals(word)) score++;
                }
            }
            if (score > bestScore) {
                bestScore = score;
                bestTag = language[0];
            }
        }
        return bestTag;
    }
}
