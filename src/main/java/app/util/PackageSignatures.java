/*
 * Returns the SHA-1 digest of a package's signing certificate. It returns null when the package
 * has no signatures, has more than one, or SHA-1 cannot be obtained, and it throws
 * NameNotFoundException for an unknown package.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageSignatures {
    @Deprecated
    public static byte[] getPackageSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures field to be
        // filled in.
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        // Requests the SHA1 digest up to twice and stops as soon as one is obtained.
        for (int i = 0; i < 2 && (messageDigest = messageDigest) == null; i++) {
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        if (messageDigest == null) {
            return null;
        }
        // Digests the raw certificate bytes, which gives a 20-byte array.
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }

}
