/*
 * A Context callback that runs removeFromFavCoroutine with that context in a main-dispatcher
 * coroutine, which is cancelled when the fragment's lifecycle ends.
 */
package app.dictionary.detail

import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ContextLaunchListener(private val fragment: DictionaryDetail2Fragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        val scope = fragment.lifecycleScope
        val dispatcher = Dispatchers.Main
        scope.launch(dispatcher) {
            fragment.removeFromFavCoroutine(context)
        }
    }
}
