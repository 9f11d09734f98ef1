/*
 * Abstract operations over extensions of a vt-bounded type; the variant that writes an entry to kx
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

abstract class ExtensionSchema<T extends vt<T>> {
	abstract boolean a(gv prototype);

	abstract st<T> a(final Object container);

	abstract st<T> b(final Object input);

	abstract void c(Object container);

	abstract void a(kx writer, Map.Entry<?, ?> extension)
			throws IOException;

	abstract int a(Map.Entry<?, ?> entry);
}
