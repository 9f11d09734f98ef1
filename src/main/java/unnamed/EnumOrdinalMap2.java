/*
 * Fills a static int table, sized to the number of MethodToInvoke values, with the numbers 1 to 7
 * at positions derived from seven of those values.
 */
package unnamed;

final class EnumOrdinalMap2 {
   /**
    * Slots not assigned below keep the default value 0.
    */
   static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

   static {
      // Each assignment has its own try block, so a NoSuchFieldError for one missing constant
      // still leaves the other entries filled.
      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
