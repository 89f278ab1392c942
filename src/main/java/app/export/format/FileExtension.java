/*
 * Maps each export format to its dotted file suffix; toString returns that suffix.
 */
package app.export.format;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
