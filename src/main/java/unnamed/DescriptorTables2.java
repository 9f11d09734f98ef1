/*
 * Builds a static tree of FieldSchema objects reachable from rootDescriptor. Each addField call
 * gives a type code, a field number and either a nested schema, a default value or null. Root
 * field 1 leads to entrySchema, whose fields 6 and 7 lead to entryGroupSchema and
 * entryDetailSchema, and those in turn lead to groupItemSchema and detailItemSchema.
 */
package unnamed;

public final class DescriptorTables2 {

    private static FieldSchema entrySchema;
    private static FieldSchema entryGroupSchema;
    private static FieldSchema groupItemSchema;
    private static FieldSchema entryDetailSchema;
    private static FieldSchema detailItemSchema;
    public static final FieldSchema rootDescriptor = new FieldSchema();

    // Each entry: type code, field number, nested schema or default value
    static {
        // All five schemas are created before any fields are added, so a parent can link to a
        // child whose own fields are filled in further down.
        DescriptorTables2.entrySchema = new FieldSchema();
        DescriptorTables2.entryGroupSchema = new FieldSchema();
        DescriptorTables2.groupItemSchema = new FieldSchema();
        DescriptorTables2.entryDetailSchema = new FieldSchema();
        DescriptorTables2.detailItemSchema = new FieldSchema();
        // schema is reused as a cursor: each following run of addField calls fills whichever
        // schema it was last set to.
        FieldSchema schema = DescriptorTables2.rootDescriptor;
        schema.addField(1051, 1, DescriptorTables2.entrySchema);
        schema.addField(1054, 2, null);
        schema.addField(542, 3, Long.valueOf(0));
        schema = DescriptorTables2.entrySchema;
        schema.addField(533, 1, null);
        schema.addField(533, 2, Long.valueOf(1));
        schema.addField(548, 3, null);
        schema.addField(533, 4, null);
        schema.addField(539, 5, Constants.DEFAULT);
        schema.addField(539, 6, DescriptorTables2.entryGroupSchema);
        schema.addField(539, 7, DescriptorTables2.entryDetailSchema);
        schema.addField(536, 8, BoolFlags.DEFAULT);
        schema = DescriptorTables2.entryGroupSchema;
        schema.addField(533, 1, null);
        schema.addField(1051, 2, DescriptorTables2.groupItemSchema);
        // Field numbers run 1 to 6 here, with defaults of 1, 1 and 2 for the first three.
        schema = DescriptorTables2.groupItemSchema;
        schema.addField(542, 1, Long.valueOf(1));
        schema.addField(533, 2, Long.valueOf(1));
        schema.addField(533, 3, Long.valueOf(2));
        schema.addField(533, 4, null);
        schema.addField(533, 5, null);
        schema.addField(533, 6, null);
        schema = DescriptorTables2.entryDetailSchema;
        schema.addField(533, 1, null);
        schema.addField(533, 2, null);
        schema.addField(533, 3, null);
        schema.addField(539, 4, Constants.DEFAULT);
        schema.addField(542, 5, null);
        schema.addField(1051, 6, DescriptorTables2.detailItemSchema);
        schema = DescriptorTables2.detailItemSchema;
        schema.addField(548, 1, null);
        schema.addField(536, 2, BoolFlags.DEFAULT);
        schema.addField(536, 3, BoolFlags.DEFAULT);
        schema.addField(548, 4, null);
        schema.addField(533, 5, null);
        schema.addField(536, 6, BoolFlags.DEFAULT);
    }
}
