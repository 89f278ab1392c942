package app.pronunciation;

/**
 * A word to learn, with its meaning and an example.
 */
public final class WordItem {
    public final String word;
    public final String meaning;
    public final String example;

    public WordItem(String word, String meaning, String example) {
        this.word = word;
        this.meaning = meaning;
        this.example = example;
    }
}
