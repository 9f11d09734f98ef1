/*
 * Gives null-tolerant equality and varargs hashing with the same results on every SDK level, using
 * java.util.Objects from KitKat on and equivalent manual code before that.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectsCompat {
  public static boolean areEqual(Object a, Object b) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Objects.equals(a, b);
    }
    return a == b || (a != null && a.equals(b));
  }

  public static int hashAll(Object... a) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Objects.hash(a);
    }
    // This matches Objects.hash; for example, hashAll() with no arguments returns 1.
    return Arrays.hashCode(a);
  }
}
