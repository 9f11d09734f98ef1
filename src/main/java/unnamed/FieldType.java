/*
 * Kinds of field, each one flagged as repeated or not.
 */
package unnamed;

enum FieldType
{
  SCALAR(false),  VECTOR(true),  PACKED_VECTOR(true),  MAP(false);
  
  private final boolean repeated;
  
  private FieldType(boolean repeated)
  {
    this.repeated = repeated;
  }
}
