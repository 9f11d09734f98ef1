/*
 * Holds a protocol-buffer-style record with optional name, label, description, start and end times
 * and a kind enum, plus repeated tag strings and nested ProtoItem messages. writeTo and
 * computeSerializedSize visit the fields in the same order and skip nulls, so the size counts
 * exactly what is written; each also calls its MessageBase version. mergeFrom reads tags until it
 * gets 0, or until mergeUnknownField returns false. It adds repeated values after the existing
 * array entries instead of replacing them, and later single values overwrite earlier ones.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSourceRecord extends MessageBase<ProtoSourceRecord> {

    private static volatile ProtoSourceRecord[] EMPTY_ARRAY;

    public static ProtoSourceRecord[] getEmptyArray() {
        // Lazily initializes the empty array
        if (EMPTY_ARRAY == null) {
            // Double-checked locking: the second null test under ProtoLock.LOCK stops two threads
            // from both creating the array, and volatile makes the stored array visible to other
            // threads.
            synchronized (ProtoLock.LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new ProtoSourceRecord[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    // optional string name = 1;
    public String name = null;

    // optional string label = 2;
    private String label = null;

    // repeated string tag = 3;
    private String[] tags = ProtoUtil.EMPTY_STRINGS;

    // optional string description = 5;
    public String description = null;

    /**
     * Field 6, written as int64; null means the field is not written.
     */
    public Long startTime = null;

    public Long endTime = null;

    /**
     * Field 4; mergeFrom sets it only for enum numbers 0 to 3.
     */
    private ProtoSourceType kind;

    // repeated .ProtoItem item = 8;
    public ProtoItem[] items = ProtoItem.emptyArray();

    public ProtoSourceRecord() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        // Null entries in tags are skipped here, and the size calculation skips them the same way.
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                final String element = this.tags[i];
                if (element != null) {
                    output.writeString(3, element);
                }
            }
        }
        if (kind != null) {
            output.writeEnum(4, kind.getNumber());
        }
        if (this.description != null) {
            output.writeString(5, this.description);
        }
        if (this.startTime != null) {
            output.writeInt64(6, this.startTime);
        }
        if (this.endTime != null) {
            output.writeInt64(7, this.endTime);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                final ProtoItem element = this.items[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        // The MessageBase output is written after all known fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutput.computeStringSize(1, this.name);
        }
        if (this.label != null) {
            size += CodedOutput.computeStringSize(2, this.label);
        }
        if (this.tags != null && this.tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.tags.length; i++) {
                final String element = this.tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutput.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // Each written tag entry adds one key byte, because field 3 with the length-delimited
            // wire type encodes as (3 << 3) | 2 = 26, which is below 128.
            size += dataCount * 1;
        }
        if (kind != null) {
            size += CodedOutput.computeEnumSize(4, kind.getNumber());
        }
        if (this.description != null) {
            size += CodedOutput.computeStringSize(5, this.description);
        }
        if (this.startTime != null) {
            size += CodedOutput.computeInt64Size(6, this.startTime);
        }
        if (this.endTime != null) {
            size += CodedOutput.computeInt64Size(7, this.endTime);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                final ProtoItem element = this.items[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(8, element);
                }
            }
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // Tags are (field << 3) | wire type: 10, 18 and 42 are fields 1, 2 and 5 as strings,
            // 32, 48 and 56 are the varint fields 4, 6 and 7, and 66 is field 8 as a message.
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 26:
                    final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 26);
                    // New entries go after any existing ones. Example: with 2 stored tags and an
                    // arraySize of 3, the new array has length 5. The loop fills indices 2 and 3,
                    // reading the tag after each, and index 4 is read afterwards without a tag
                    // read, so the outer readTag fetches the next field.
                    final String[] tagsNew = new String[arraySize + (tags == null ? 0 : tags.length)];
                    if (tags != null) {
                        System.arraycopy(tags, 0, tagsNew, 0, tags.length);
                    }
                    int tagIndex = tags == null ? 0 : tags.length;
                    for (; tagIndex < tagsNew.length - 1; tagIndex++) {
                        tagsNew[tagIndex] = input.readString();
                        input.readTag();
                    }
                    tagsNew[tagIndex] = input.readString();
                    tags = tagsNew;
                    break;
                case 32:
                    final int rewindPos = input.getPosition();
                    final int enumVal = input.readEnum();
                    // For any other number, the input is rewound to just before the value and the
                    // field is passed to mergeUnknownField, leaving kind unchanged.
                    if (enumVal == 0
                            || enumVal == 1
                            || enumVal == 2
                            || enumVal == 3) {
                        kind = ProtoSourceType.forNumber(enumVal);
                        break;
                    }
                    input.rewindToPosition(rewindPos);
                    super.mergeUnknownField(input, tag);
                    break;
                case 42:
                    this.description = input.readString();
                    break;
                case 48:
                    this.startTime = input.readInt64();
                    break;
                case 56:
                    this.endTime = input.readInt64();
                    break;
                case 66:
                    final int buffered = ProtoUtil.getRepeatedFieldArrayLength(input, 66);
                    final ProtoItem[] itemsNew;
                    int startFrom;
                    // items is public and so can be null; in both branches new messages are added
                    // after whatever was there.
                    if (items == null) {
                        startFrom = 0;
                        itemsNew = new ProtoItem[buffered + 0];
                    } else {
                        startFrom = items.length;
                        itemsNew = new ProtoItem[buffered + startFrom];
                        System.arraycopy(items, 0, itemsNew, 0, startFrom);
                    }
                    // Build new array
                    for (int i = startFrom; i < itemsNew.length - 1; ++i) {
                        itemsNew[i] = new ProtoItem();
                        input.readMessage(itemsNew[i]);
                        input.readTag();
                    }
                    itemsNew[itemsNew.length - 1] = new ProtoItem();
                    input.readMessage(itemsNew[itemsNew.length - 1]);
                    items = itemsNew;
                    break;
                default:
                    // A false return ends the merge early, as tag 0 does.
                    if (!super.mergeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
