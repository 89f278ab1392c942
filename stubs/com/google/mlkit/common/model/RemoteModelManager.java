// Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModelManager (not served): a download completes at
// once and is remembered for the life of the process. English is on the device from the start, as with ML Kit.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private final Set<RemoteModel> downloaded = new LinkedHashSet<>();

    private RemoteModelManager() {
        downloaded.add(new TranslateRemoteModel.Builder("en").build());
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * The conditions are ignored, so the model counts as downloaded at once even when Wi-Fi is
     * required, where ML Kit waits until the conditions hold.
     */
    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        synchronized (downloaded) {
            downloaded.add(model);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        synchronized (downloaded) {
            downloaded.remove(model);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        synchronized (downloaded) {
            return Tasks.forResult(downloaded.contains(model));
        }
    }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> result = new LinkedHashSet<>();
        synchronized (downloaded) {
            for (RemoteModel model : downloaded) {
                if (type.isInstance(model)) {
                    result.add(type.cast(model));
                }
            }
        }
        return Tasks.forResult(result);
    }
}
