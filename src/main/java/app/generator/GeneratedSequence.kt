/*
 * Builds a lazy sequence whose first element comes from initialItem and each later one from
 * getNextItem applied to the previous element, ending at the first null; every iterator call
 * restarts from initialItem.
 */
package app.generator

internal class GeneratedSequence<T : Any>(
    private val initialItem: (() -> T?),
    private val getNextItem: (T) -> T?
) : Sequence<T> {


    override fun iterator(): Iterator<T> {

        return object : Iterator<T> {
            private var state = -2 // -2 for initial item, -1 for next item, 0 for done, 1 for item ready
            private var current: T? = null

            /**
             * State -1 is set only after next returned a non-null current, so the !! below always
             * receives that last returned item.
             */
            private fun calcNext() {
                val n = when (state) {
                    -2 -> initialItem()
                    else -> getNextItem(current!!)
                }

                current = n
                state = if (current == null) 0 else 1
            }

            override fun hasNext(): Boolean {
                if (state < 0)
                    calcNext()
                return state == 1
            }

            override fun next(): T {
                if (state < 0)
                    calcNext()
                if (state != 1) throw NoSuchElementException()
                state = -1 // so calcNext() will calculate next item on request
                return current as T
            }
        }
    }
}
