/*
 * Loads a class by name through the class loader of a given class, and returns null instead of
 * throwing when the name cannot be resolved.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaderUtil {
   public static Class loadClassSafely(Class clazz, final String className) {
      try {
         ClassLoader classLoader = clazz.getClassLoader();
         // When clazz has a loader, the lookup stays within that loader's view of classes.
         if (classLoader != null) {
            return classLoader.loadClass(className);
         } else {
            // Classes from the bootstrap loader have no class loader; look the name up with privileges instead.
            return (Class) AccessController.doPrivileged(new PrivilegedAction() {
               public Object run() {
                  try {
                     return Class.forName(className);
                  } catch (Exception e) {
                     // Any exception here gives null, not only ClassNotFoundException.
                     return null;
                  }
               }
            });
         }
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
