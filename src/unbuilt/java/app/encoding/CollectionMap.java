package app.encoding;

/**
 * Map view interface that adds a lookup returning the BaseCollection for a given object.
 */
public interface CollectionMap extends MapView {
    BaseCollection collectionFor(Object obj);
}
