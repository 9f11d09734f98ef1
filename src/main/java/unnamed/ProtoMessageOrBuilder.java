/*
 * Marker interface extending LiteMessageOrBuilder without adding members.
 */
package unnamed;

public interface ProtoMessageOrBuilder extends LiteMessageOrBuilder
{
}
