/*
 * Supplies the AdState registered in the root scope of the dependency container tied to the given
 * ComponentCallbacks.
 */
package app.dictionary.detail

import android.content.ComponentCallbacks
import app.codec.CoroutineScopes
import app.codec.KoinContext
import app.dao.AdState

internal class ComponentGetter(private val callbacks: ComponentCallbacks) : Function0<AdState> {
    override fun invoke(): AdState {
        // Resolves AdState from the root dependency scope
        return (KoinContext.of(callbacks).value as CoroutineScopes).rootScope().get(null, AdState::class, null) as AdState
    }
}
