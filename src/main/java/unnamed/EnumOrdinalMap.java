/*
 * Fills a table at class load, sized to the number of MessageBase.Method constants, with the
 * numbers 1 through 7 for seven listed constants.
 */
package unnamed;

final class EnumOrdinalMap {

	static final int[] ordinalMap;
	static {
		ordinalMap = new int[MessageBase.Method.values().length];

		// A NoSuchFieldError is swallowed, so this slot stays 0 and the stores that follow still
		// run; each store below works the same way.
		try {
			ordinalMap[(MessageBase.Method.NEW_INSTANCE -1)] = 1;
		} catch(NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[(MessageBase.Method.NEW_BUILDER -1)] = 2;
		}
		catch(NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[(MessageBase.Method.BUILD_INFO -1)] = 3;
		}
		catch (NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[(MessageBase.Method.GET_DEFAULT_INSTANCE -1)] = 4;
		} catch(NoSuchFieldError ignored) {
		}
		try {ordinalMap[(MessageBase.Method.GET_PARSER -1)] = 5;
		} catch(NoSuchFieldError ignored) {
		}
		try {
			ordinalMap[(MessageBase.Method.GET_INITIALIZED -1)] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try{ ordinalMap[(MessageBase.Method.SET_INITIALIZED -1)] = 7;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
