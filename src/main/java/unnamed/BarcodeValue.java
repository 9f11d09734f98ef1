/*
 * Holds a barcode's value type, format and text as optional protobuf-style message fields, with
 * null meaning absent. writeTo emits each set field as field 1, 2 or 3 before the base class
 * output, getSerializedSize totals the same fields, and mergeFrom reads tagged fields back until
 * input ends.
 */
package unnamed;

import java.io.IOException;

public final class BarcodeValue extends MessageBase<BarcodeValue> {

    private String value;
    private Integer format;
    private Integer valueType;

    public BarcodeValue() {
        super();
        this.value = null;
        this.cachedSize = -1;
    }

    /**
     * Writes fields in number order 1, 2, 3 and skips nulls; getSerializedSize must count exactly
     * these same fields, or the computed size will not match the bytes written.
     */
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        if (this.valueType != null) {
            output.writeInt32(1, ((int)this.valueType));
        }

        if (this.format != null) {
            output.writeInt32(2, ((int)this.format));
        }

        if (this.value != null) {
            output.writeString(3, this.value);
        }

        super.writeTo(output);
    }

    @Override
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.valueType != null) {
            size += CodedOutput.computeInt32Size(1, ((int)this.valueType));
        }

        if (this.format != null) {
            size += CodedOutput.computeInt32Size(2, ((int)this.format));
        }

        if (this.value != null) {
            size += CodedOutput.computeStringSize(3, this.value);
        }

        return size;
    }

    @Override
    public final ProtoMergeable mergeFrom(CodedInput input) throws IOException {
        this.mergeFields(input);
        return this;
    }

    // Tags: 8 = value type, 16 = format, 26 = value; invalid enum values are kept as unknown fields
    private final BarcodeValue mergeFields(CodedInput input) throws IOException {
        // Each tag is the field number shifted left by three plus the wire type, so 26 is field 3
        // (3 << 3 = 24) with length-delimited type 2; a tag of 0 marks the end of input.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }

            if (tag == 8) {
                int position = input.getPosition();
                try {
                    int number = input.readInt32();
                    ValueTypes.validate(number);
                    this.valueType = Integer.valueOf(number);
                    continue;
                }
                catch (IllegalArgumentException ex) {
                    // Rewinding to before the varint lets the rejected number be read again and
                    // kept with its tag as an unknown field instead of being dropped.
                    input.rewindToPosition(position);
                    this.storeUnknownField(input, tag);
                    continue;
                }

            }

            if (tag == 16) {
                int position = input.getPosition();
                try {
                    int number = input.readInt32();
                    // Only 1 to 12 are accepted; a format of 0 or 13 throws here, is stored as
                    // unknown and leaves format unchanged.
                    if (number <= 0 || number > 12) {
                        throw new IllegalArgumentException(new StringBuilder(50).append(number).append(" is not a valid enum BarcodeValueFormat").toString());
                    }

                    this.format = Integer.valueOf(number);
                }
                catch (IllegalArgumentException ex) {
                    input.rewindToPosition(position);
                    this.storeUnknownField(input, tag);
                }

                continue;
            }

            if (tag != 26) {
                // Any other tag goes to the base class, and a false return stops parsing.
                if (!super.storeUnknownField(input, tag)) {
                    break;
                }

                continue;
            }

            // A repeated field 3 overwrites the earlier string, so the last one read wins.
            this.value = input.readString();
        }

        return this;
    }
}
