/*
 * Builds one shared FieldSchema when the class loads and registers a single EntrySchema field in
 * it.
 */
package unnamed;

public final class ProtocolRegistry {
    public static final FieldSchema registry;

    static {
        FieldSchema schema = new FieldSchema();
        registry = schema;
        schema.addField(1051, 1, EntrySchema.schema);
    }
}
