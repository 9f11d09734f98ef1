/*
 * Builds a small schema tree at class load: the three entries of primaryTable point to the other
 * three tables, whose own entries carry no nested schema; only the secondary and tertiary tables
 * are public.
 */
package unnamed;

public final class TagTables {

	private static FieldSchema primaryTable = new FieldSchema();
	public static final FieldSchema secondaryTable = new FieldSchema();
	public static final FieldSchema tertiaryTable = new FieldSchema();
	private static FieldSchema quaternaryTable = new FieldSchema();

	static {
		primaryTable.addField(539,1,secondaryTable);
		primaryTable.addField(539,2,tertiaryTable);
		primaryTable.addField(539,3,quaternaryTable);

		secondaryTable.addField(548, 1, null);
		secondaryTable.addField(548,2,null);
		secondaryTable.addField(548,3,null);
		secondaryTable.addField(533,4,null);

		tertiaryTable.addField(548,1, null);

		quaternaryTable.addField(548,1,null);
	}
}
