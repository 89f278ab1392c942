/*
 * A singleton Boolean callback that ignores its argument and returns Unit.
 */
package app.dictionary.detail

internal object NoOpBooleanCallbackD : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
