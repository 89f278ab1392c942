/*
 * Holds the two map-field schemas: the full one is loaded by reflection when that class is present
 * and left null otherwise, and the lite one is always created.
 */
package app.auth.model;

public final class SchemaLoader {
    public static final MapFieldSchema FULL_SCHEMA;
    public static final MapFieldSchema LITE_SCHEMA;

    static {
        MapFieldSchema fullSchema = null;
        try {
            fullSchema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (Exception unused) {
        }
        FULL_SCHEMA = fullSchema;
        LITE_SCHEMA = new MapFieldSchema();
    }
}
