/*
 * Delegates to factories in array order: a returns the result of the first whose b accepts the
 * type, and b reports whether any does.
 */
package unnamed;

final class CompositeMessageInfoFactory implements wt0 {
	private wt0[] factories;

	CompositeMessageInfoFactory(wt0... factories) {
		this.factories = factories;
	}

	@Override
	public final xt0 a(Class<?> messageType) {
		for (wt0 factory : factories) {
			if (factory.b(messageType)) {
				return factory.a(messageType);
			}
		}
		String name;
		// No factory accepted the type, so the message names it.
		throw new UnsupportedOperationException(
				(name = String.valueOf(messageType.getName())).length() != 0
						? "No factory is available for message type: ".concat(name)
						: new String("No factory is available for message type: "));
	}

	@Override
	public final boolean b(Class<?> messageType) {
		for (wt0 factory : factories) {
			if (factory.b(messageType)) {
				return true;
			}
		}
		return false;
	}
}
