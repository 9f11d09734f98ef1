/*
 * Immutable message with an optional nested record (field 1), a name string (field 2) and a
 * details message (field 3), plus extensions and unknown fields. A presence bit per field in
 * bitField0 controls writing, sizing and parsing. dynamicMethod is a single entry point keyed by
 * an operation code. It serves instance and builder creation, initialization checks, merging,
 * stream parsing and the lazily built parser. Builder changes its wrapped instance through the
 * private setters, and the shared default instance is made immutable when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRecord extends GeneratedMessage.ExtendableMessage<ProtoRecord, ProtoRecord.Builder> implements MessageOrBuilder {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    /**
     * Built on first GET_PARSER request under the class lock; volatile lets other threads see the
     * finished parser.
     */
    private static volatile Parser<ProtoRecord> PARSER;
    /**
     * Presence bits: 1 marks record_, 2 marks name_ and 4 marks details_. Only bits 1 and 2 are
     * set by the setters shown here, while parsing and merging can set all three.
     */
    private int bitField0;
    private Details details_;
    /**
     * -1 means not yet checked, 0 means known not initialized and 1 means known initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    private String name_ = "";
    private Record record_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ProtoRecord() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    private boolean hasName() {
        return (this.bitField0 & 2) == 2;
    }

    public final boolean hasRecord() {
        return (this.bitField0 & 1) == 1;
    }

    public final Record getRecord() {
        // Never returns null: an unset record reads as the default Record.
        return this.record_ == null ? Record.getDefaultInstance() : this.record_;
    }

    public final String getName() {
        return this.name_;
    }

    private Details getDetails() {
        return this.details_ == null ? Details.getDefaultInstance() : this.details_;
    }

    /**
     * Rejects null, then stores the record and sets bit 1 so writeTo and getSerializedSize include
     * field 1.
     */
    private final void setRecord(Record record) {
        if (record == null) {
            throw new NullPointerException();
        }
        this.record_ = record;
        this.bitField0 |= 1;
    }

    private final void setName(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.name_ = name;
    }

    @Override
    public final void writeTo(OutputWriter outputWriter) {
        // The extension writer is created before the fields are written so that extensions can be
        // emitted after the declared fields, in field-number order.
        GeneratedMessage.ExtendableMessage.ExtensionWriter extensionWriter = newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            outputWriter.writeMessage(1, getRecord());
        }
        if ((this.bitField0 & 2) == 2) {
            outputWriter.writeString(2, this.name_);
        }
        if ((this.bitField0 & 4) == 4) {
            outputWriter.writeMessage(3, getDetails());
        }
        // Writes the extensions numbered below this bound.
        extensionWriter.writeUntil(536870912, outputWriter);
        this.unknownFields.writeTo(outputWriter);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. The value is cached after the first call, and later calls
        // return the cache.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // For example, with only name "ab" set, field 2 costs 4 bytes: 1 tag byte, 1 length byte
        // and 2 bytes of UTF-8. The cached size is then 4 plus the extension and unknown-field
        // sizes.
        int computeMessageSize = (this.bitField0 & 1) == 1 ? OutputWriter.computeMessageSize(1, getRecord()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            computeMessageSize += OutputWriter.computeStringSize(2, this.name_);
        }
        if ((this.bitField0 & 4) == 4) {
            computeMessageSize += OutputWriter.computeMessageSize(3, getDetails());
        }
        this.memoizedSize = (computeMessageSize + extensionsSerializedSize()) + this.unknownFields.getSerializedSize();
        return this.memoizedSize;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoRecord();
            case IS_INITIALIZED: {
                byte isInitialized = this.memoizedIsInitialized;
                // Initialization results are returned as objects: DEFAULT_INSTANCE stands for true
                // and null for false.
                if (isInitialized == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // obj says whether the result may be stored in memoizedIsInitialized.
                boolean shouldMemoize = (Boolean) obj;
                // The nested record is checked only when it is present; an absent record never
                // makes the message uninitialized.
                if (hasRecord() && !getRecord().isInitializedInternal()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
                if (!isExtensionsInitialized()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 1;
                }
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT: {
                GeneratedMessage.Visitor visitor = (GeneratedMessage.Visitor) obj;
                ProtoRecord protoRecord = (ProtoRecord) obj2;
                // The visitor combines each field with the other message's field. Under MERGE, the
                // presence bits are also OR-ed together, so fields set on either side stay set.
                this.record_ = visitor.visitMessage(this.record_, protoRecord.record_);
                this.name_ = visitor.visitString(hasName(), this.name_, protoRecord.hasName(), protoRecord.name_);
                this.details_ = visitor.visitMessage(this.details_, protoRecord.details_);
                if (visitor == GeneratedMessage.Visitors.MERGE) {
                    this.bitField0 |= protoRecord.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                MessageReader messageReader = (MessageReader) obj;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) obj2;
                while (!done) {
                    try {
                        int tag = messageReader.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 as length-delimited (1<<3 | 2). Tags 18 and 26 are
                            // fields 2 and 3.
                            if (tag == 10) {
                                GeneratedMessage.Builder builder;
                                // If a record is already present, the newly read one is merged
                                // into a builder of the existing one, so repeated occurrences
                                // merge instead of replacing each other. The name string, by
                                // contrast, is simply overwritten.
                                if ((this.bitField0 & 1) == 1) {
                                    builder = (Record.Builder) this.record_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.record_ = messageReader.readMessage(Record.getDefaultInstance(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.record_);
                                    this.record_ = (Record) builder.buildPartial();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                String readString = messageReader.readString();
                                this.bitField0 |= 2;
                                this.name_ = readString;
                                continue;
                            }
                            if (tag == 26) {
                                GeneratedMessage.Builder builder2;
                                if ((this.bitField0 & 4) == 4) {
                                    builder2 = (Details.Builder) this.details_.toBuilder();
                                } else {
                                    builder2 = null;
                                }
                                this.details_ = messageReader.readMessage(Details.getDefaultInstance(), extensionRegistry);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.details_);
                                    this.details_ = (Details) builder2.buildPartial();
                                }
                                this.bitField0 |= 4;
                                continue;
                            }
                            // Unknown tags go into extensions or unknown fields. A false result,
                            // like tag 0, ends the loop.
                            if (parseUnknownField((ProtoRecord) defaultInstance(), messageReader, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception before it is
                        // rethrown wrapped in RuntimeException. Plain IOExceptions are first
                        // converted into the protocol exception type.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ProtoRecord.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, both of which return the
        // shared default instance.
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage.ExtendableBuilder<ProtoRecord, Builder> implements MessageOrBuilder {
        /**
         * The byte argument only selects this constructor; NEW_BUILDER calls it.
         */
        Builder(byte ignored) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setRecord(Record record) {
            // Calls ensureNotBuilt before changing the wrapped instance, then delegates to the
            // message's private setter, which rejects null.
            ensureNotBuilt();
            ((ProtoRecord) this.instance).setRecord(record);
            return this;
        }

        public final Builder setName(String name) {
            ensureNotBuilt();
            ((ProtoRecord) this.instance).setName(name);
            return this;
        }
    }
}
