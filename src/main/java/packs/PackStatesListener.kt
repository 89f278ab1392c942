/*
 * Success callback of an asset pack state query that either lets the splash continue or requests
 * the pack.
 */
package packs

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackStatus

/**
 * The state of the splash's asset pack when its location was missing: a completed pack goes on
 * to the next step, any other state starts the download (progress then reaches
 * AssetPackStateListener).
 */
class PackStatesListener(private val activity: SplashScreen, private val packName: String) : OnSuccessListener<AssetPackStates> {
    override fun onSuccess(states: AssetPackStates) {
        val state = states.packStates()[packName]
        // The COMPLETED status and a non-null path are both required. A missing entry, any other
        // status, or a completed pack with no location all lead to requestPacks.
        if (state != null && state.status() == AssetPackStatus.COMPLETED && activity.getPackPath(packName) != null) {
            activity.onAssetsReady()
        } else {
            activity.requestPacks()
        }
    }
}
