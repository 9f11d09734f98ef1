/*
 * Package-private Converter for Request that adds no members of its own.
 */
package unnamed;

final class NullValueHandler implements Converter<Request> {
    NullValueHandler() {
    }
}
