package app.overlay

import df.b_2

class ModelNameComparator: Comparator<b_2> {
    /**
     * The order is ascending by e, and a null e sorts before any value.
     */
    override fun compare(a: b_2, b: b_2) = compareValues(a.e, b.e)
}
