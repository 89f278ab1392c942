// Stand-in for ML Kit's on-device translator behind com.google.mlkit.nl.translate.Translator (not served): it
// translates word by word from a small table, leaving unknown words as they are. The model download completes at
// once and is remembered by RemoteModelManager.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WordTableTranslator implements Translator {
    /** English words and their Spanish, French, German and Hindi forms. */
    private static final String[][] TABLE = {
            {"en", "es", "fr", "de", "hi"},
            {"hello", "hola", "bonjour", "hallo", "नमस्ते"},
            {"good", "bueno", "bon", "gut", "अच्छा"},
            {"morning", "mañana", "matin", "morgen", "सुबह"},
            {"water", "agua", "eau", "wasser", "पानी"},
            {"book", "libro", "livre", "buch", "किताब"},
            {"house", "casa", "maison", "haus", "घर"},
            {"friend", "amigo", "ami", "freund", "दोस्त"},
            {"thank", "gracias", "merci", "danke", "धन्यवाद"},
            {"yes", "sí", "oui", "ja", "हाँ"},
            {"no", "no", "non", "nein", "नहीं"},
            {"cat", "gato", "chat", "katze", "बिल्ली"},
            {"dog", "perro", "chien", "hund", "कुत्ता"},
            {"love", "amor", "amour", "liebe", "प्यार"},
            {"i", "yo", "je", "ich", "मैं"},
            {"you", "tú", "tu", "du", "तुम"},
    };
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    private final TranslatorOptions options;
    private final Map<String, String> words = new HashMap<>();

    WordTableTranslator(TranslatorOptions options) {
        this.options = options;
        int from = column(options.getSourceLanguage());
        int to = column(options.getTargetLanguage());
        // A language outside the table's five leaves the map empty, so translate hands the text
        // back unchanged, while ML Kit translates all its supported languages.
        if (from >= 0 && to >= 0) {
            for (int row = 1; row < TABLE.length; row++) {
                words.put(TABLE[row][from], TABLE[row][to]);
            }
        }
    }

    private static int column(String language) {
        for (int i = 0; i < TABLE[0].length; i++) {
            if (TABLE[0][i].equals(language)) return i;
        }
        return -1;
    }

    @Override
    public Task<String> translate(String text) {
        Matcher matcher = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String found = words.get(word.toLowerCase(Locale.ROOT));
            if (found == null) {
                found = word;
            } else if (Character.isUpperCase(word.charAt(0))) {
                found = found.substring(0, 1).toUpperCase(Locale.ROOT) + found.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(found));
        }
        matcher.appendTail(out);
        return Tasks.forResult(out.toString());
    }

    @Override
    public Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(new DownloadConditions.Builder().build());
    }

    @Override
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        RemoteModelManager manager = RemoteModelManager.getInstance();
        manager.download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions);
        return manager.download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions);
    }

    @Override
    public void close() {
    }
}
