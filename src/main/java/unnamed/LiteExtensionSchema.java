/*
 * Extension schema for lite messages that works only with GeneratedLite.Extendable instances. It
 * reads their extension sets directly or in mutable form, and makes those sets immutable. It looks
 * up extensions by number in a registry. The message-set and extension parsing and serializing
 * methods throw NoSuchMethodError.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

final class LiteExtensionSchema extends ExtensionSchemaBase<Object>
{
	@Override
	final boolean isExtension(final LiteMessage message)
	{
		return message instanceof GeneratedLite.Extendable;
	}

	@Override
	final ExtensionSet<Object> getMutableExtensions(final Object o)
	{
		// Unlike getExtensions, this goes through mutableExtensions(), so the returned set can be
		// changed. The cast throws ClassCastException for non-Extendable objects.
		return ((GeneratedLite.Extendable)o).mutableExtensions();
	}

	@Override
	final void makeImmutable(final Object o)
	{
		// Freezes the object's current extension set.
		this.getExtensions(o).makeImmutable();
	}

	@Override
	final ExtensionSet<Object> getExtensions(final Object o)
	{
		return ((GeneratedLite.Extendable)o).extensions;
	}

	@Override
	final void parseMessageSet(final FieldReader reader, final Object o, final ExtensionRegistry registry, final ExtensionSet<Object> extensions) throws IOException
	{
		throw new NoSuchMethodError();
	}

	@Override
	final void serializeMessageSet(final ByteChunk data, final Object o, final ExtensionRegistry registry, final ExtensionSet<Object> extensions) throws IOException
	{
		throw new NoSuchMethodError();
	}

	@Override
	final Object findExtensionByNumber(final ExtensionRegistry registry, final LiteMessage message, final int n)
	{
		// Delegates the lookup to the registry, keyed on both the containing message and the field
		// number.
		return registry.findByNumber(message, n);
	}

	@Override
	final void serializeExtension(final FieldWriter writer, final Map.Entry<?, ?> entry) throws IOException
	{
		entry.getKey();
		throw new NoSuchMethodError();
	}

	@Override
	final int extensionSerializedSize(final Map.Entry<?, ?> entry)
	{
		entry.getKey();
		throw new NoSuchMethodError();
	}

	@Override
	final <UT, UB> UB parseExtensionField(final FieldReader reader, final Object o, final ExtensionRegistry registry, final ExtensionSet<Object> extensions, final UB ub, final UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException
	{
		throw new NoSuchMethodError();
	}
}
