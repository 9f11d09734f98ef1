/*
 * Lite protobuf message with an optional ConfigEntry in field 1 and two repeated int32 lists, ids
 * in field 5 and counters in field 6. Serialization writes those fields in that order. The size is
 * computed once and cached in memoizedSize. dynamicMethod handles parser creation, the default
 * instance, freezing, merging by visitor and parsing from a stream. A shared immutable default
 * instance backs the default and parser lookups.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ServiceConfig
extends LiteProtoMessage<ServiceConfig, ServiceConfig.Builder>
implements ServiceConfigOrBuilder
{
	private static final ServiceConfig DEFAULT_INSTANCE;
	private static volatile ProtoParser<ServiceConfig> PARSER;
	private int bitField0;
	private ProtoLists.IntList ids;
	private ConfigEntry config;
	private ProtoLists.IntList counters;

	/**
	 * The shared instance is created and frozen in the static initializer, so its lists cannot be
	 * changed.
	 */
	public static ServiceConfig getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoParser<ServiceConfig> getParser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	@Override
	public final void writeTo(final CodedWriter writer)
	throws IOException
	{
		// Computes and caches the size before any bytes are written.
		this.getSerializedSize();
		if (this.config != null)
		{
			writer.writeMessage(1, this.getConfig());
		}
		// Each element gets its own tag, unpacked, matching the one-byte-per-element tag cost
		// counted in getSerializedSize.
		for (int i = 0; i < this.ids.size(); ++i)
		{
			writer.writeInt32(5, this.ids.getInt(i));
		}
		for (int j = 0; j < this.counters.size(); ++j)
		{
			writer.writeInt32(6, this.counters.getInt(j));
		}
	}

	public final ConfigEntry getConfig()
	{
		final ConfigEntry v = this.config;
		if (v != null)
		{
			return v;
		}
		// Returns the default ConfigEntry when the field is unset, so callers never receive null.
		// writeTo still checks the field itself to leave an unset field off the wire.
		return ConfigEntry.getDefaultInstance();
	}

	@Override
	public final int getSerializedSize()
	{
		// -1 means not yet computed, and any other value is returned as cached.
		final int n = this.memoizedSize;
		if (n != -1)
		{
			return n;
		}
		int c;
		if (this.config != null)
		{
			c = (CodedWriter.computeMessageSize(1, this.getConfig()) + 0);
		}
		else
		{
			c = 0;
		}
		int i = 0;
		int n2 = 0;
		final int n3 = c;
		while (i < this.ids.size())
		{
			n2 += CodedWriter.computeInt32SizeNoTag(this.ids.getInt(i));
			++i;
		}
		// Field numbers 5 and 6 make single-byte tags, so each element adds exactly 1 byte. For
		// example, ids [1, 300] cost 1 + 2 varint bytes plus 2 tag bytes, 5 in total.
		final int n4 = n3 + n2 + this.getIds().size() * 1;
		int n5 = 0;
		int n6 = 0;
		while (n5 < this.counters.size())
		{
			n6 += CodedWriter.computeInt32SizeNoTag(this.counters.getInt(n5));
			++n5;
		}
		return this.memoizedSize = n4 + n6 + this.getCounters().size() * 1;
	}

	public final List<Integer> getCounters()
	{
		return this.counters;
	}

	public final List<Integer> getIds()
	{
		return this.ids;
	}

	@Override
	protected final Object dynamicMethod(final LiteProtoMessage.Method j, final Object o, final Object o2)
	{
		switch (j)
		{
		default:
		{
			throw new UnsupportedOperationException();
		}
		case GET_PARSER:
		{
			// Double-checked creation on the volatile field, so concurrent callers share a single
			// parser.
			if (ServiceConfig.PARSER == null)
			{
				synchronized (ServiceConfig.class)
				{
					if (ServiceConfig.PARSER == null)
					{
						ServiceConfig.PARSER = new LiteProtoMessage.DefaultParser<ServiceConfig>(ServiceConfig.DEFAULT_INSTANCE);
					}
				}
			}
			return ServiceConfig.PARSER;
		}
		case GET_DEFAULT_INSTANCE:
		{
			return ServiceConfig.DEFAULT_INSTANCE;
		}
		case MAKE_IMMUTABLE:
		{
			// Freezes the two lists; config is left as is.
			this.ids.makeImmutable();
			this.counters.makeImmutable();
			return null;
		}
		case NEW_BUILDER:
		{
			return new ServiceConfig.Builder();
		}
		case IS_INITIALIZED:
		{
			return ServiceConfig.DEFAULT_INSTANCE;
		}
		case VISIT:
		{
			final LiteProtoMessage.Visitor k = (LiteProtoMessage.Visitor)o;
			final ServiceConfig serviceConfig = (ServiceConfig)o2;
			this.config = k.visitMessage(this.config, serviceConfig.config);
			this.ids = k.visitIntList(this.ids, serviceConfig.ids);
			this.counters = k.visitIntList(this.counters, serviceConfig.counters);
			// Flag bits are combined only during a merge, so other visitors leave bitField0
			// unchanged.
			if (k == LiteProtoMessage.MergeFromVisitor.INSTANCE)
			{
				this.bitField0 |= serviceConfig.bitField0;
			}
			return this;
		}
		case NEW_MUTABLE_INSTANCE:
		{
			return new ServiceConfig();
		}
		case MERGE_FROM_STREAM:
		{
			final CodedReader reader = (CodedReader)o;
			final ProtoExtensionRegistry registry = (ProtoExtensionRegistry)o2;
			int done = 0;
			while (done == 0)
			{
				try
				{
					// Tags follow the protobuf rule field << 3 | wire type: 10 is field 1 as a
					// message, 40 and 48 are fields 5 and 6 as single varints, and 42 and 50 are
					// the same fields packed. Tag 0 marks the end of input.
					final int x = reader.readTag();
					if (x != 0)
					{
						if (x == 10)
						{
							LiteProtoMessage.Builder builder;
							// When field 1 occurs again, the new message is merged into the
							// earlier one instead of replacing it.
							if (this.config != null)
							{
								builder = (ConfigEntry.Builder)this.config.toBuilder();
							}
							else
							{
								builder = null;
							}
							this.config = reader.readMessage(ConfigEntry.parser(), registry);
							if (builder != null)
							{
								builder.mergeFrom(this.config);
								this.config = (ConfigEntry)builder.buildPartial();
							}
							continue;
						}
						if (x == 40)
						{
							// Lists start as shared immutable empties, so they are copied on the
							// first add.
							if (!this.ids.isModifiable())
							{
								this.ids = LiteProtoMessage.mutableCopy(this.ids);
							}
							this.ids.addInt(reader.readInt32());
							continue;
						}
						if (x == 42)
						{
							// Limits reading to the packed length, then restores the outer limit.
							// An empty packed run leaves the list, and any immutable copy,
							// untouched.
							final int c = reader.pushLimit(reader.readRawVarint32());
							if (!this.ids.isModifiable() && reader.getBytesUntilLimit() > 0)
							{
								this.ids = LiteProtoMessage.mutableCopy(this.ids);
							}
							while (reader.getBytesUntilLimit() > 0)
							{
								this.ids.addInt(reader.readInt32());
							}
							reader.popLimit(c);
							continue;
						}
						if (x == 48)
						{
							if (!this.counters.isModifiable())
							{
								this.counters = LiteProtoMessage.mutableCopy(this.counters);
							}
							this.counters.addInt(reader.readInt32());
							continue;
						}
						if (x == 50)
						{
							final int c2 = reader.pushLimit(reader.readRawVarint32());
							if (!this.counters.isModifiable() && reader.getBytesUntilLimit() > 0)
							{
								this.counters = LiteProtoMessage.mutableCopy(this.counters);
							}
							while (reader.getBytesUntilLimit() > 0)
							{
								this.counters.addInt(reader.readInt32());
							}
							reader.popLimit(c2);
							continue;
						}
						// Unknown fields are skipped. A false result, such as an end-group tag,
						// ends parsing.
						if (reader.skipField(x))
						{
							continue;
						}
					}
					done = 1;
				}
				catch (InvalidProtoException invalidProtoException)
				{
					// Attaches the partly parsed message to the error, then rethrows it unchecked.
					// Plain I/O errors are wrapped the same way.
					invalidProtoException.setUnfinishedMessage(this);
					throw new RuntimeException(invalidProtoException);
				}
				catch (IOException ex)
				{
					final InvalidProtoException invalidProtoException = new InvalidProtoException(ex.getMessage());
					invalidProtoException.setUnfinishedMessage(this);
					throw new RuntimeException(invalidProtoException);
				}
			}
			break;
		}
		}
		return ServiceConfig.DEFAULT_INSTANCE;
	}

	static {
		DEFAULT_INSTANCE = new ServiceConfig();
		DEFAULT_INSTANCE.makeImmutable();
	}

	private ServiceConfig() {
		// A new message starts with empty id and counter lists and no config.
		this.ids = emptyIntList();
		this.counters = emptyIntList();
	}

	public static final class Builder extends LiteProtoMessage.Builder<ServiceConfig, ServiceConfig.Builder>
	implements ServiceConfigOrBuilder
	{
		private Builder() {
			super(ServiceConfig.DEFAULT_INSTANCE);
		}
	}
}
