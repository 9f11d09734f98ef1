/*
 * Immutable message with one int field, field number 1, built through Builder and serialized by
 * writeTo and getSerializedSize. dynamicMethod answers the generic LiteMessage operations, such as
 * creating instances, merging, parsing and returning the shared default. A zero value counts as
 * unset, so it is neither written nor counted in the size.
 */
package unnamed;

import java.io.IOException;

/**
 * A message containing a single integer.
 */
public final class SingleIntMessage extends
    LiteMessage<SingleIntMessage, SingleIntMessage.Builder> implements SingleIntMessageOrBuilder {

  private SingleIntMessage() {
  }

  public static final class Builder
      extends LiteMessage.Builder<SingleIntMessage, Builder>
      implements SingleIntMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>value = 1;</code>
     */
    public Builder setValue(int value) {
      // Called before the wrapped instance is changed, since that instance starts as the immutable
      // DEFAULT_INSTANCE.
      copyOnWrite();
      ((SingleIntMessage) instance).setValue(value);
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      LiteMessage.Operation method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SingleIntMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        LiteMessage.Visitor visitor = 
            (LiteMessage.Visitor) arg0;
        SingleIntMessage other = (SingleIntMessage) arg1;
        // A side counts as set only when its value is non-zero, which matches the zero-as-unset
        // rule of writeTo.
        value_ = visitor.visitInt(value_ != 0, value_,
            other.value_ != 0, other.value_);
        LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.INSTANCE;
          return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInput input = 
            (CodedInput) arg0;
        ExtensionRegistry extensionRegistry =
            (ExtensionRegistry) arg1;
        boolean done = false;
        // Reads tags until tag 0, which marks the end of input, or until skipField returns false;
        // unknown tags are skipped.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field number 1 shifted left by three bits with wire type 0, so 1 << 3 | 0
              // = 8 carries the value.
              case 8: {

                value_ = input.readInt();
                break;
              }
            }
          } catch (InvalidMessageException e) {
            // The partly merged message is attached to the exception before it is wrapped.
            e.setUnfinishedMessage(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            InvalidMessageException ex = new InvalidMessageException(
                e.getMessage());
            ex.setUnfinishedMessage(this);
            throw new RuntimeException(ex);
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates one shared parser lazily.
        if (PARSER == null) {    synchronized (SingleIntMessage.class) {
            if (PARSER == null) {
              PARSER = new LiteMessage.DefaultParser<SingleIntMessage>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
    default:
      throw new UnsupportedOperationException();
    }
  }

  private int value_;
  /**
   * <code>value = 1;</code>
   */
  public int getValue() {
    return value_;
  }
  /**
   * <code>value = 1;</code>
   */
  private void setValue(int value) {
    
    value_ = value;
  }
  @Override
  public void writeTo(CodedOutput output) throws IOException {
    if (value_ != 0) {
      output.writeInt(1, value_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = cachedSerializedSize;
    // A value of -1 marks a size not yet computed; after the first call the cached value is
    // returned. For value 0 the size is 0, since nothing is written.
    if (size != -1) return size;

    size = 0;
    if (value_ != 0) {
      size += CodedOutput
        .computeIntSize(1, value_);
    }
    cachedSerializedSize = size;
    return size;
  }

  public static SingleIntMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser<SingleIntMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Shared empty instance, made immutable in the static block below and used as the builder's
   * starting point and the parser's prototype.
   */
  private static final SingleIntMessage DEFAULT_INSTANCE = new SingleIntMessage();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile MessageParser<SingleIntMessage> PARSER;

}
