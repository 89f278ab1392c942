/*
 * Keeps a message as a value and as bytes in volatile fields, filling each lazily with
 * double-checked locking. getOrCreateValue adopts the given default when no value is set and sets
 * the bytes to g_2.r. getBytes derives the bytes from the value's e(), or uses g_2.r when there is
 * no value. equals compares bytes when neither side has a value, values when both do, and
 * otherwise fills the missing side first.
 */
package protobuf.lite;

import protobuf.lite.g_2;
import protobuf.lite.n_2;
import protobuf.lite.o0_2;
import protobuf.lite.p0_2;
import protobuf.lite.y_2;

public class LazyField {

    public volatile g_2 lazyBytes;
    public volatile o0_2 value;

    static {
        n_2.a();
    }

    public final o0_2 getOrCreateValue(o0_2 defaultValue) {
        if (value == null) {
            synchronized (this) {
                // Checked again under the lock so only the first caller installs the default, and
                // later readers see it through the volatile field.
                if (value == null) {
                    try {
                        if (false) {
                            throw (y_2) null;
                        }
                        value = defaultValue;
                        lazyBytes = g_2.r;
                    } catch (y_2 e) {
                        value = defaultValue;
                        lazyBytes = g_2.r;
                    }
                }
            }
        }
        return value;
    }

    public final g_2 getBytes() {
        if (lazyBytes != null) {
            return lazyBytes;
        }
        synchronized (this) {
            // A second check under the lock stops two threads from both computing bytes.
            if (lazyBytes != null) {
                return lazyBytes;
            }
            if (value == null) {
                lazyBytes = g_2.r;
            } else {
                lazyBytes = value.e();
            }
            return lazyBytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }

        LazyField other = (LazyField) obj;
        p0_2 value = this.value;
        p0_2 otherValue = other.value;
        if (value == null && otherValue == null) {
            // if both are lazy compare the bytes.
            return getBytes().equals(other.getBytes());
        } else if (value != null && otherValue != null) {
            // if both non delayed.
            return value.equals(otherValue);
        } else if (value != null) {
            // Only this side has a value, so the other side is filled using d() of this value as
            // its default before the values are compared; equals can therefore change other.
            return value.equals(other.getOrCreateValue(value.d()));
        }
        return getOrCreateValue(otherValue.d()).equals(otherValue);
    }

    @Override
    public int hashCode() {
        // A constant keeps equal fields hashing alike whichever form they hold, at the cost of
        // every field sharing one hash.
        return 1;
    }
}
