/*
 * Builds a table from DataType constants to case numbers 1 to 7; any slot not listed keeps the
 * value 0.
 */
package unnamed;

import unnamed.DataTypes.DataType;

/**
 * Maps {@link DataType} constants to the case indices used when switching on them.
 */
final class EnumOrdinalMapping {

  static final int[] ordinalMap;
  static {
    ordinalMap = new int[DataTypes.DataType.values().length];
    // Each constant minus one is the array index; catching NoSuchFieldError lets the remaining
    // entries load if a constant is absent at run time.
    try { ordinalMap[DataType.STRING - 1] = 1; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.INT - 1] = 2; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.LONG - 1] = 3; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.FLOAT - 1] = 4; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.DOUBLE - 1] = 5; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.BOOLEAN - 1] = 6; } catch (NoSuchFieldError e) { }
    try { ordinalMap[DataType.BYTES - 1] = 7; } catch (NoSuchFieldError e) { }
  }

}
