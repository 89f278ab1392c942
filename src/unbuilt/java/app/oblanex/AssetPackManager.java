/*
 * Contract for pack operations that finish asynchronously: querying names, starting downloads,
 * removing packs and completing the splash each return an AssetPackTask. Location lookup returns
 * its result directly, and state listeners are registered and unregistered here.
 */
package app.oblanex;

import app.splash.AssetPackStateListener;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import java.util.ArrayList;
import java.util.List;

import tasks.AssetPackTask;

public interface AssetPackManager {
    AssetPackTask getPackNames();

    void unregisterListener(AssetPackStateListener assetPackStateListener);

    AssetPackTask startDownload(List<String> packNames);

    AssetPackTask completeSplash(SplashScreen splashScreen);

    AssetPackLocationImpl getPackLocation(String packName);

    AssetPackTask removePacks(ArrayList packNames);
    void registerListener(AssetPackStateListener listener);
}
