/*
 * String comparator that orders null before every non-null string and otherwise uses natural
 * String order.
 */
package unnamed;

import java.util.Comparator;

final class NullSafeStringComparator implements Comparator {

  NullSafeStringComparator(SortingContext context) {
  }

  public final int compare(Object leftString, Object rightString) {
    String str1 = (String) leftString;
    String str2 = (String) rightString;

    // The same reference or equal content returns 0, which also covers two nulls.
    if (str1 == str2 || (str1 != null && str1.equals(str2))) {
      return 0;
    }
    if (str1 == null) {
      return -1;
    } else if (str2 == null) {
      return 1;
    } else {
      return str1.compareTo(str2);
    }
  }
}
