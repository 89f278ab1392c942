/*
 * Immutable holder of a single name, set once in the constructor.
 */
package model;

/** One named entry of an item list (item.ItemAdapter). */
public final class ItemModel {
    private final String name;

    public ItemModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
