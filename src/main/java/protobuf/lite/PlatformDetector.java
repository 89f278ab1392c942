/*
 * Looks up libcore.io.Memory and org.robolectric.Robolectric by reflection once, when the class
 * loads, and keeps the results in static fields. isAndroid reports true only when the first class
 * is found and the second is not.
 */
package protobuf.lite;

public final class PlatformDetector {

    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> clazz = null;
        // Any Throwable from the lookup, not only ClassNotFoundException, leaves the class
        // reference null.
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            // ignore
        }
        memoryClass = clazz;

        Class<?> robolectric = null;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            // ignore
        }
        robolectricPresent = robolectric != null;
    }

    /** Returns whether libcore.io.Memory is present and Robolectric is not. */
    public static boolean isAndroid() {
        return memoryClass != null && !robolectricPresent;
    }
}
