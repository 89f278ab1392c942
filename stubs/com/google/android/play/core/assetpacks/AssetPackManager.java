// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackManager (not served).
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    Task<AssetPackStates> fetch(List<String> packs);

    Task<AssetPackStates> getPackStates(List<String> packs);

    AssetPackLocation getPackLocation(String pack);

    Task<Integer> showCellularDataConfirmation(Activity activity);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);
}
