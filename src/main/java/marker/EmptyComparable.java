/*
 * A Comparable marker type whose compareTo always throws UnsupportedOperationException.
 */
package marker;

public final class EmptyComparable implements Comparable<EmptyComparable> {

    // Instances are never compared.
    @Override
    public int compareTo(EmptyComparable other) {
        throw new UnsupportedOperationException();
    }
}
