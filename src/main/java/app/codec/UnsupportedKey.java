/*
 * A final class whose equals and hashCode both throw when called.
 */
package app.codec;

public final class UnsupportedKey {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

}
