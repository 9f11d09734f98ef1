/*
 * Base for message parsers; initializing the class runs RegistryLoader.load() once.
 */
package unnamed;

public abstract class AbstractMessage<MessageType extends ProtoMessage> implements ProtoParser<MessageType> {
    static {
        RegistryLoader.load();
    }
}
