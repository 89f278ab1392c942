// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackManagerFactory (not served):
// a pack is "downloaded" by copying the app's own assets/<pack>/ folder into the pack's storage, at once, and
// is then reported complete.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssetPackManagerFactory {
    private static LocalAssetPackManager instance;

    private AssetPackManagerFactory() {
    }

    public static synchronized AssetPackManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new LocalAssetPackManager(app);
        }
        return instance;
    }

    static final class LocalAssetPackManager implements AssetPackManager {
        final Context context;
        private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

        LocalAssetPackManager(Context context) {
            this.context = context;
        }

        private File packDir(String pack) {
            return new File(context.getFilesDir(), "assetpacks/" + pack);
        }

        @Override
        public Task<AssetPackStates> fetch(List<String> packs) {
            Map<String, AssetPackState> states = new HashMap<>();
            for (String pack : packs) {
                File assets = new File(packDir(pack), "assets");
                int status;
                try {
                    copyAssets(context.getAssets(), pack, assets);
                    status = AssetPackStatus.COMPLETED;
                } catch (IOException e) {
                    status = AssetPackStatus.FAILED;
                }
                AssetPackState state = new AssetPackState(pack, status, size(assets));
                states.put(pack, state);
                for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
                    listener.onStateUpdate(state);
                }
            }
            return Tasks.forResult(new AssetPackStates(states));
        }

        @Override
        public Task<AssetPackStates> getPackStates(List<String> packs) {
            Map<String, AssetPackState> states = new HashMap<>();
            for (String pack : packs) {
                File assets = new File(packDir(pack), "assets");
                int status = assets.isDirectory() ? AssetPackStatus.COMPLETED : AssetPackStatus.NOT_INSTALLED;
                states.put(pack, new AssetPackState(pack, status, size(assets)));
            }
            return Tasks.forResult(new AssetPackStates(states));
        }

        @Override
        public AssetPackLocation getPackLocation(String pack) {
            File dir = packDir(pack);
            return new File(dir, "assets").isDirectory() ? new AssetPackLocation(dir.getAbsolutePath()) : null;
        }

        @Override
        public Task<Integer> showCellularDataConfirmation(Activity activity) {
            return Tasks.forResult(Activity.RESULT_OK);
        }

        @Override
        public void registerListener(AssetPackStateUpdateListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(AssetPackStateUpdateListener listener) {
            listeners.remove(listener);
        }

        private static long size(File file) {
            if (file.isFile()) return file.length();
            long total = 0;
            File[] children = file.listFiles();
            if (children != null) for (File child : children) total += size(child);
            return total;
        }

        private static void copyAssets(AssetManager assets, String path, File target) throws IOException {
            String[] children = assets.list(path);
            if (children == null || children.length == 0) {
                // A file, or a pack the app does not ship (an empty folder then).
                try (InputStream in = assets.open(path)) {
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    }
                } catch (IOException notAFile) {
                    target.mkdirs();
                }
                return;
            }
            target.mkdirs();
            for (String child : children) {
                copyAssets(assets, path + "/" + child, new File(target, child));
            }
        }
    }
}
