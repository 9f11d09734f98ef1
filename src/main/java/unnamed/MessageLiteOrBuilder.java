/*
 * Declares access to the default instance and an initialization check.
 */
package unnamed;

public interface MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
