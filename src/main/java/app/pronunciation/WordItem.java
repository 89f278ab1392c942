package app.pronunciation;

/**
 * Takes a word, its meaning and an example, but keeps none of them.
 */
public final class WordItem {
    public WordItem(String word, String meaning, String example) {
    }
}
