/*
 * Glide cache key that wraps any non-null object: equality and hash come from that object, and the
 * disk cache key is the bytes of its toString in Key.CHARSET.
 */
package app.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    // Null is rejected here, so equals, hashCode and toString never dereference null.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Two keys whose objects print the same share a disk entry even if equals differs, so toString
    // must identify the object.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
