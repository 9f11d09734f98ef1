/*
 * Builds a tree of field schemas at class load: mainTable's addField calls link three private
 * nested tables plus one entry with no schema, and the nested tables point to schemas from other
 * classes or pass Long arguments.
 */
package unnamed;

/**
 * Field schemas for a message and its nested messages.
 */
public final class ParamTables {

	public static final FieldSchema mainTable = new FieldSchema();
	private static FieldSchema firstTable = new FieldSchema();
	private static FieldSchema secondTable = new FieldSchema();
	private static FieldSchema thirdTable = new FieldSchema();

	static {
		// The nested tables are attached here before they are filled below; they already exist
		// because field initializers run before this static block.
		mainTable.addField(1051, 1, firstTable);
		mainTable.addField(1051, 2, secondTable);
		mainTable.addField(1054,3,null);
		mainTable.addField(1051,4,thirdTable);
		firstTable.addField(283,1, SharedSchema.SCHEMA);
		firstTable.addField(542,2,null);
		firstTable.addField(541,3,null);
		firstTable.addField(548,4,null);
		firstTable.addField(541,5,-16777216L);
		firstTable.addField(539,6, ItemSchema.SCHEMA);
		firstTable.addField(536,7,null);
		firstTable.addField(539,8, DetailSchema.SCHEMA);
		firstTable.addField(533,9,null);
		firstTable.addField(533,10,null);
		firstTable.addField(542,11,null);
		secondTable.addField(539,1, EntrySchema.SCHEMA);
		secondTable.addField(547,5,null);
		secondTable.addField(541,2,null);
		secondTable.addField(530,3,1065353216L);
		secondTable.addField(536,4,null);
		thirdTable.addField(539,1, SharedSchema.SCHEMA);
		thirdTable.addField(530,2,null);
		thirdTable.addField(541,3,null);
		thirdTable.addField(530,4,1065353216L);
		thirdTable.addField(541,5,null);
	}
}
