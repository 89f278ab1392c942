/*
 * Comparator whose kind picks the ordering: kind 0 sorts Size objects by pixel area and any other
 * kind sorts Strings in natural order.
 */
package app.camera2;

import android.util.Size;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Size first = (Size) o;
                Size second = (Size) o2;
                // Widths are widened to long so large areas cannot overflow; e.g. 1920x1080 versus
                // 1280x720 gives 2073600 - 921600 > 0, so signum returns 1.
                return Long.signum((long)first.getWidth() * first.getHeight() - (long)second.getWidth() * second.getHeight());
            }
            default: {
                String first = (String) o;
                String second = (String) o2;
                return first.compareTo(second);
            }
        }
    }
}
