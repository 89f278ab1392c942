/*
 * Decides whether the device counts as a wear device from its system features. Each feature check
 * is cached in a static Boolean, so it is queried at most once per process.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    public static Boolean isWatch;
    public static Boolean isCn;
    public static Boolean cachedFlagC;
    public static Boolean cachedFlagD;

    public static boolean isWearDevice(Context context) {
        PackageManager pm = context.getPackageManager();

        if (isWatch == null) {
            isWatch = pm.hasSystemFeature("android.hardware.type.watch");
        }
        // A watch on an SDK below 24 returns true at once. On newer SDKs, the result depends on
        // the cn.google feature.
        if (isWatch) {
            if (Build.VERSION.SDK_INT < 24) {
                return true;
            }
        }

        if (isCn == null) {
            isCn = context.getPackageManager().hasSystemFeature("cn.google");
        }
        if (isCn) {
            // With cn.google present, the result is false only on SDK 26 to 29. For example, SDK
            // 25 or 30 gives true.
            return !(SdkVersion.isOreoOrLater() && Build.VERSION.SDK_INT < 30);
        }

        return false;
    }
}
