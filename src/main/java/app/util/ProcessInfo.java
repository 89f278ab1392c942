/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline, and keeps the
 * pid and the name in statics. After a successful read, later calls return the cached name. A
 * failed read leaves the name null, so a later call tries again.
 */
package app.util;

import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessInfo {
    public static String processName;
    public static int cachedPid = 0;

    public static String getProcessName() {
        if (processName == null) {
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }

            String procName = null;
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    String path = "/proc/" + pid + "/cmdline";
                    // Disk reads are allowed only while the reader is opened, and the original
                    // StrictMode policy is restored even if opening throws.
                    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(originalPolicy);
                    }

                    // cmdline separates entries with NUL characters rather than newlines. trim
                    // removes a trailing NUL, so a name followed by NUL comes back bare.
                    String line = reader.readLine();
                    // An empty file gives a null line, and the NullPointerException this throws is
                    // not caught by the IOException handler.
                    Preconditions.checkNotNull(line);
                    procName = line.trim();
                } catch (IOException e) {
                    // Ignore
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }

            processName = procName;
        }

        return processName;
    }

}
