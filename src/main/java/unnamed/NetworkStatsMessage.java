/*
 * Holds one network-statistics record as five optional fields and converts it to and from a
 * protobuf-style tagged binary form. mergeFrom reads tags until it gets 0 or until the base class
 * declines an unknown tag, setting each field it recognises. writeTo emits the set fields in
 * field-number order and then the base class's content. computeSize must count exactly the bytes
 * writeTo produces. A null field is absent: it is neither written nor counted.
 */
package unnamed;

import java.io.IOException;

/**
 * A message which contains network metrics
 */
public final class NetworkStatsMessage extends MessageBase<NetworkStatsMessage> {


  private NetworkType connectionType;
  /**
   * Public and nullable; any of these left null is skipped by both writeTo and computeSize.
   */
  public Long bytesSent;
  public Long bytesReceived;
  public Long durationMillis;
  public Long retryCount;

  public NetworkStatsMessage() {
    this.bytesSent = null;
    this.bytesReceived = null;
    this.durationMillis = null;
    this.retryCount = null;

    this.memoizedSize = -1;
  }



  /**
   * Each tag is the field number shifted left by three plus the wire type, so 8, 16, 24, 32 and 40
   * are fields 1 to 5 as varints, the same numbers writeTo uses.
   */
  @Override public final ProtoMessage mergeFrom(CodedInput sizedInputStream) throws IOException {
    while (true) {
      int tag = sizedInputStream.readTag();
      switch (tag) {
        // Tag 0 marks the end of input.
        case 0:
          return this;
        case 8:
          // The position is saved so an unrecognised enum value can be reread and kept as an
          // unknown field rather than dropped.
          int position = sizedInputStream.getPosition();
          int enumVal = sizedInputStream.readEnum();
          // Only numbers 0 to 3 are mapped; a value such as 7 is rewound and passed to
          // mergeUnknown instead.
          switch (enumVal) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.connectionType = NetworkType.fromNumber(enumVal);
              continue;
            default:
              sizedInputStream.rewindTo(position);
              mergeUnknown(sizedInputStream, tag);
              continue;
          }
        case 16:
          // If a tag repeats, each read overwrites the field, so the last value wins.
          this.bytesSent = sizedInputStream.readInt64();
          continue;
        case 24:
          this.bytesReceived = sizedInputStream.readInt64();
          continue;
        case 32:
          this.retryCount = sizedInputStream.readInt64();
          continue;
        case 40:
          this.durationMillis = sizedInputStream.readInt64();
          continue;
        // When mergeUnknown returns false, parsing stops and returns the fields read so far.
        default:
          if (!super.mergeUnknown(sizedInputStream, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  @Override public final void writeTo(CodedOutput codedOutputStream) throws IOException {
    if (this.connectionType != null && this.connectionType != null) {
      codedOutputStream.writeEnum(1, this.connectionType.getNumber());
    }
    Long l = this.bytesSent;
    if (l != null) {
      codedOutputStream.writeInt64(2, l.longValue());
    }
    Long l2 = this.bytesReceived;
    if (l2 != null) {
      codedOutputStream.writeInt64(3, l2.longValue());
    }
    Long l3 = this.retryCount;
    if (l3 != null) {
      codedOutputStream.writeInt64(4, l3.longValue());
    }
    Long l4 = this.durationMillis;
    if (l4 != null) {
      codedOutputStream.writeInt64(5, l4.longValue());
    }
    super.writeTo(codedOutputStream);
  }

  /**
   * This must stay in step with writeTo, starting from the base size to match the final
   * super.writeTo call.
   */
  @Override protected final int computeSize() {
    int computeSize = super.computeSize();
    if (this.connectionType != null && this.connectionType != null) {
      computeSize += CodedOutput.computeEnumSize(1, this.connectionType.getNumber());
    }
    Long l = this.bytesSent;
    // For example, bytesSent = 300 adds one tag byte plus two varint bytes, 3 in all.
    if (l != null) {
      computeSize += CodedOutput.computeInt64Size(2, l.longValue());
    }
    Long l2 = this.bytesReceived;
    if (l2 != null) {
      computeSize += CodedOutput.computeInt64Size(3, l2.longValue());
    }
    Long l3 = this.retryCount;
    if (l3 != null) {
      computeSize += CodedOutput.computeInt64Size(4, l3.longValue());
    }
    Long l4 = this.durationMillis;
    return l4 != null ? computeSize + CodedOutput.computeInt64Size(5, l4.longValue()) : computeSize;
  }
}
