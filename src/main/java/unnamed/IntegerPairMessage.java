/*
 * Message with two optional int32 fields, numbered 1 and 2. A null field means the field is
 * absent, and an absent field is neither written nor counted in the size. Parsing reads tags until
 * the end of input or until the base class declines a tag it does not know.
 */
package unnamed;

import java.io.IOException;

public final class IntegerPairMessage extends MessageBase<IntegerPairMessage> {
    /**
     * Created lazily and only once. It uses double-checked locking on ProtoLock.LOCK, and the
     * volatile field makes the finished array visible to every thread.
     */
    private static volatile IntegerPairMessage[] EMPTY_ARRAY;
    public Integer firstValue = null;
    public Integer secondValue = null;

    public IntegerPairMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public static IntegerPairMessage[] emptyArray() {
        if (EMPTY_ARRAY == null) {
            synchronized (ProtoLock.LOCK) {
                if (EMPTY_ARRAY == null) {
                    EMPTY_ARRAY = new IntegerPairMessage[0];
                }
            }
        }
        return EMPTY_ARRAY;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws IOException {
        if (this.firstValue != null) {
            codedOutput.writeInt32(1, this.firstValue.intValue());
        }
        if (this.secondValue != null) {
            codedOutput.writeInt32(2, this.secondValue.intValue());
        }
        // The base class writes its own content after the two known fields.
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.firstValue != null) {
            computeSerializedSize += CodedOutput.computeInt32Size(1, this.firstValue.intValue());
        }
        // For example, firstValue 1 and secondValue null gives the base size plus
        // computeInt32Size(1, 1), which is 2 bytes: one tag byte and one varint byte.
        return this.secondValue != null ? computeSerializedSize + CodedOutput.computeInt32Size(2, this.secondValue.intValue()) : computeSerializedSize;
    }

    @Override
    public final ProtoMergeable mergeFrom(CodedInput codedInput) throws IOException {
        while (true) {
            int readTag = codedInput.readTag();
            // Tag 0 means input has ended, and the message is returned as it is.
            if (readTag != 0) {
                // Tag 8 is field 1 with varint wire type (1<<3 | 0), and tag 16 is field 2 (2<<3 |
                // 0).
                if (readTag != 8) {
                    if (readTag != 16) {
                        // Other tags go to the base class; when it returns false, parsing stops
                        // and the message is returned without reading further.
                        if (!super.parseUnknownField(codedInput, readTag)) {
                            return this;
                        }
                    } else {
                        this.secondValue = codedInput.readInt32();
                    }
                } else {
                    this.firstValue = codedInput.readInt32();
                }
            } else {
                return this;
            }
        }
    }
}
