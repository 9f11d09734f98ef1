/*
 * Pairs a name with a ValueKind, held in final fields set by the constructor and read through
 * getters.
 */
package unnamed;

public final class ValuePair {
    private final String name;
    private final ValueKind kind;

    public ValuePair(String name, ValueKind kind) {
        this.name = name;
        this.kind = kind;
    }

    public final String getName() {
        return this.name;
    }

    public final ValueKind getKind() {
        return this.kind;
    }
}
