/*
 * Compares two SortableEntry values by passing their sortKey fields to LazyUtils.q and returning
 * its result.
 */
package app.base;

import java.util.Comparator;

import app.lazy.LazyUtils;

import df.SortableEntry;

public final class EntryComparator<T> implements Comparator {
	@Override // java.util.Comparator
	public final int compare(Object obj, Object obj2) {
		return LazyUtils.q(((SortableEntry) obj).sortKey, ((SortableEntry) obj2).sortKey);
	}
}
