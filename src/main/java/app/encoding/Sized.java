/*
 * Interface for types that report an element count through size().
 */
package app.encoding;

public interface Sized {
    int size();
}
