/*
 * Two-way mapping between transport Priority values and the ints 0, 1 and 2. A static block fills
 * the HashMap first and then mirrors it into the SparseArray, so both lookups agree. fromValue and
 * toValue throw on anything outside the mapping.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Iterator;

import text.StringBuilderKt;

public final class PriorityMapping {

    /**
     * Reverse index built from valueByPriority, so it must be filled after that map.
     */
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        // Mapping: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2.
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        // HashMap iteration order is unspecified, so keys may reach the SparseArray out of order.
        Iterator<Priority> iterator = PriorityMapping.valueByPriority.keySet().iterator();

        while (iterator.hasNext()) {
            Priority priority = iterator.next();
            SparseArray<Priority> values = PriorityMapping.priorityByValue;
            int value = PriorityMapping.valueByPriority.get(priority).intValue();
            // append is fastest for increasing keys but still places a smaller key correctly.
            values.append(value, priority);
        }

    }



    /**
     * Example: fromValue(1) returns VERY_LOW, while fromValue(5) finds no entry and throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        } else {
            throw new IllegalArgumentException(StringBuilderKt.concat("Unknown Priority for value ", value));
        }
    }

    /**
     * A Priority outside the three mapped ones, or null, finds no value and throws
     * IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = PriorityMapping.valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        } else {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
    }
}
