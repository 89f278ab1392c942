/*
 * A Context callback that schedules a task for the fragment on the calling thread's looper,
 * delayed by the value in a shared LongRef.
 */
package app.dictionary.detail

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.j1_2
import kotlin.jvm.internal.Ref

internal class CheckAttachedPostDelayed(
    private val delayMs: Ref.LongRef,
    private val fragment: DictionaryDetail2Fragment
) : Function1<Context, Unit> {
    override fun invoke(ctx: Context) {
        // myLooper is non-null only on a thread with a looper; the !! throws otherwise.
        val handler = Handler(Looper.myLooper()!!)
        // Runs the fragment's delayed task after the captured delay
        handler.postDelayed(j1_2(14, fragment), delayMs.element)
    }
}
