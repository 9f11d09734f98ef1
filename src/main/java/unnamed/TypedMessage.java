package unnamed;

/**
 * Marker interface for messages, parameterized by the message type.
 */
public interface TypedMessage<MessageType> {}
