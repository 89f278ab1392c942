/*
 * Suspends the calling producer coroutine until its channel closes or the coroutine is cancelled,
 * then runs block; a failed context check throws before block can run.
 */
package app.channels

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitClose2(send:ProducerScope<*>,block: () -> Unit) {

    val context = coroutineContext[Job]
    // The Job in the caller's context must be the very same object as the producer scope, so a
    // call made from any other coroutine fails here with IllegalStateException.
    check(context === send)
    { "awaitClose() can only be invoked from the producer context" }
    try {

        // Suspends until the channel is closed
        suspendCancellableCoroutine<Unit> { cont ->

                send.invokeOnClose { cont.resume(Unit)

                }
        }

    } finally {
        block()
    }
}
