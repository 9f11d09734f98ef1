/*
 * Empty package-private TypeBinding for BoundType that adds no state or behavior.
 */
package unnamed;

final class ProtoParserFactory implements TypeBinding<BoundType> {
    ProtoParserFactory() {
    }
}
