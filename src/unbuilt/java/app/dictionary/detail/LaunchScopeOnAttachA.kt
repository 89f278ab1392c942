/*
 * A Context callback that ignores the context and runs the fragment's updateUiCoroutine in a
 * main-dispatcher coroutine tied to its lifecycle scope.
 */
package app.dictionary.detail

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchScopeOnAttachA(private val fragment: DictionaryDetail2Fragment) : Function1<Context, Unit> {
    override fun invoke(ctx: Context) {
        val scope = fragment.lifecycleScope
        val dispatcher = Dispatchers.Main
        scope.launch(dispatcher) {
            fragment.updateUiCoroutine()
        }
    }
}
