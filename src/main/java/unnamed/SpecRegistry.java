/*
 * Builds three FieldSchema objects at class load. legacySpec is filled before it is nested inside
 * cleartextSpec, and only defaultSpec and cleartextSpec are public.
 */
package unnamed;

public final class SpecRegistry {
    public static final FieldSchema cleartextSpec;
    public static final FieldSchema defaultSpec = new FieldSchema();
    private static FieldSchema legacySpec = new FieldSchema();

    static {
        defaultSpec.add(275, 1, null);
        defaultSpec.add(545, 2, null);
        legacySpec.add(548, 1, null);
        legacySpec.add(548, 2, null);
        cleartextSpec = new FieldSchema();
        cleartextSpec.add(1051, 1, legacySpec);
        cleartextSpec.add(548, 2, null);
    }
}
