package app.nav;

import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.eltefen.english.translate.language.translator.meaning.utils.Typewriter;

import e.u_2;

import ef.q_2;

import h8.BaseAdView;

import java.io.File;
import java.util.concurrent.Executor;

import lg.Intrinsics;

import ads.internal.client.g0_2;
import ads.internal.client.x1_2;

import ads.client.j4_2;
import ads.client.z4_2;

import app.oblanex.a0_2;
import app.oblanex.b1_2;
import app.oblanex.h2_2;
import app.oblanex.o2_2;

import vb.h_2;
import vb.m_2;

import x8.k_2;

// Runs one of several unrelated tasks, picked by kind, on the given target
public final class TaskRunnable implements Runnable {
    /**
     * kind picks the task; target is cast to a different type for each kind.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            // Typewriter step: shows one more character each time, then posts itself again until
            // the whole text has been shown.
            case 0: {
                Typewriter typewriter = (Typewriter) this.target;
                CharSequence charSequence = typewriter.text;
                Intrinsics.c(charSequence);
                // The post-increment shows index characters and then advances, so the first pass
                // shows an empty string.
                typewriter.setText(charSequence.subSequence(0, ((Typewriter) this.target).index++));
                Typewriter typewriter2 = (Typewriter) this.target;
                int index = typewriter2.index;
                CharSequence charSequence2 = typewriter2.text;
                Intrinsics.c(charSequence2);
                // Uses <= so the last pass shows the full text.
                if (index <= charSequence2.length()) {
                    Typewriter typewriter3 = (Typewriter) this.target;
                    typewriter3.handler.postDelayed(this, typewriter3.characterDelay);
                }
                return;
            }
            case 1: {
                BaseAdView adView = (BaseAdView) this.target;
                // The outer catch records the state error against the view's context; the inner
                // catch only reports remote errors.
                try {
                    x1_2 adViewManager = adView.q;
                    try {
                        g0_2 adManager = adViewManager.i;
                        if (adManager != null) {
                            adManager.p();
                        }
                    } catch (RemoteException e) {
                        z4_2.g(e);
                    }
                } catch (IllegalStateException e2) {
                    j4_2.b(adView.getContext()).a("BaseAdView.resume", e2);
                }
                return;
            }
            // Bind timeout: fails the connection only if it is still in state 1 when the timeout
            // fires.
            case 2: {
                k_2 connection = (k_2) this.target;
                // Locked so a bind finishing at the same time cannot race with this check.
                synchronized (connection) {
                    if (connection.a == 1) {
                        connection.a("Timed out while binding", 1);
                    }
                }
                return;
            }
            // Adds a success listener and a failure listener to the pack task, each run on the
            // session's executor.
            case 4: {
                h2_2 session = (h2_2) this.target;
                m_2 task = ((o2_2) session.b.zza_2()).d(session.a.q());
                Executor executor = (Executor) session.g.zza_2();
                a0_2 packState = session.a;
                u_2 successListener = new u_2(14, packState);
                task.b.a(new h_2(executor, successListener));
                // Called after each listener is added, so the new listener runs even if the task
                // has already finished.
                task.c();
                Executor executor2 = (Executor) session.g.zza_2();
                b1_2 failureListener = b1_2.u;
                task.b.a(new vb.g_2(executor2, failureListener));
                task.c();
                return;
            }
            // Failures here are logged and swallowed so cleanup never crashes the caller.
            case 5:
                try {
                    ((tb.a_2) this.target).a.c();
                } catch (Exception e3) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e3);
                }
                return;
            default: {
                // Moves legacy translate models into the current model directories
                ze.b_2 migrator = (ze.b_2) this.target;
                File file = new File(migrator.c.getNoBackupFilesDir(), "com.google.firebase.ml.translate.models");
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        q_2 translateMigrator = (q_2) migrator;
                        // The -1 limit keeps empty trailing parts, so a name ending in "+" has a
                        // length of 3 or more and is skipped.
                        String[] split = file2.getName().split("\\+", -1);
                        boolean valid;
                        if (split.length == 2) {
                            try {
                                String str = split[0];
                                if (str != null) {
                                    // Decoding is only a check; flag 11 is URL_SAFE, NO_WRAP and
                                    // NO_PADDING, and bad input makes the folder invalid.
                                    Base64.decode(str, 11);
                                }
                                String str2 = split[1];
                                if (str2 != null) {
                                    Base64.decode(str2, 11);
                                }
                                valid = true;
                            } catch (IllegalArgumentException ignored) {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                        if (valid && file2.isDirectory()) {
                            File[] fileArr = file2.listFiles();
                            if (fileArr != null) {
                                for (File file3 : fileArr) {
                                    String name = file3.getName();
                                    int length;
                                    try {
                                        // Entries whose names cannot be parsed are skipped.
                                        length = ef.c_2.e(name).length;
                                    } catch (IllegalArgumentException ignored) {
                                        continue;
                                    }
                                    if (length == 2 && file3.isDirectory()) {
                                        File modelDir;
                                        try {
                                            // If the target folder cannot be created, this
                                            // language is skipped and the others still run.
                                            modelDir = translateMigrator.a.g(name, ye.k_2.TRANSLATE, false);
                                        } catch (ue.a_2 e4) {
                                            Log.e("TranslateMigrator", "Error creating model directory for ".concat(name), e4);
                                            continue;
                                        }
                                        x9.d fileNames = ef.c_2.a(name);
                                        int count = fileNames.t;
                                        for (int position = 0; position < count; position++) {
                                            String next = (String) fileNames.get(position);
                                            File file4 = new File(file3, next);
                                            File file5 = new File(modelDir, next);
                                            if (file4.exists()) {
                                                // An existing target is kept; the old file is then
                                                // deleted either way, so it never stays behind.
                                                if (!file5.exists() && !file4.renameTo(file5)) {
                                                    Log.e("MlKitLegacyMigration", "Error moving model file " + file4 + " to " + file5);
                                                }
                                                if (file4.exists() && !file4.delete()) {
                                                    Log.e("MlKitLegacyMigration", "Error deleting model file ".concat(String.valueOf(file4)));
                                                }
                                            }
                                        }
                                        // Each source folder is removed once its files have been
                                        // handled.
                                        ze.b_2.a(file3);
                                    }
                                }
                                ze.b_2.a(file2);
                            }
                        }
                    }
                    ze.b_2.a(file);
                }
                // Completes the migration signal even when there was no legacy folder.
                migrator.b.b(null);
                return;
            }
        }
    }
}
