/*
 * Builds a fixed set of FieldSchema objects once, in the static initializer. Each add call passes
 * two integers and either null or another schema, so some entries nest schemas taken from Spec,
 * HeaderSet and Directive. Those static fields are read during this initializer. Only errorOptions
 * and timingOptions are public, and no add call here targets timingOptions.
 */
package unnamed;

public final class SpecCatalog {
    private static FieldSchema authOptions = new FieldSchema();
    private static FieldSchema cacheOptions = new FieldSchema();
    private static FieldSchema eventOptions = new FieldSchema();
    public static final FieldSchema errorOptions = new FieldSchema();
    private static FieldSchema fileOptions = new FieldSchema();
    private static FieldSchema httpOptions = new FieldSchema();
    private static FieldSchema navigationOptions = new FieldSchema();
    private static FieldSchema pushOptions = new FieldSchema();
    private static FieldSchema requestOptions = new FieldSchema();
    private static FieldSchema responseOptions = new FieldSchema();
    private static FieldSchema sessionOptions = new FieldSchema();
    private static FieldSchema storageOptions = new FieldSchema();
    public static final FieldSchema timingOptions = new FieldSchema();

    static {
        // Within each schema the second arguments ascend and never repeat; navigationOptions, for
        // example, uses 1 to 6 and then 9 to 12.
        httpOptions.add(548, 4, null);
        pushOptions.add(548, 1, null);
        cacheOptions.add(536, 1, null);
        navigationOptions.add(548, 1, null);
        // Every non-null third argument here pairs with a first argument of 539 or 1051, and every
        // null third argument pairs with some other first argument.
        navigationOptions.add(539, 2, Spec.baseSchema);
        navigationOptions.add(1054, 3, null);
        navigationOptions.add(536, 4, null);
        navigationOptions.add(548, 5, null);
        navigationOptions.add(531, 6, null);
        navigationOptions.add(536, 9, null);
        navigationOptions.add(539, 10, Spec.navigationDetailSchema);
        navigationOptions.add(539, 11, HeaderSet.schema);
        navigationOptions.add(1051, 12, Directive.schema);
        eventOptions.add(539, 1, Spec.eventSchema);
        requestOptions.add(539, 1, Spec.messageHeaderSchema);
        requestOptions.add(1051, 2, Spec.baseSchema);
        requestOptions.add(1051, 3, Spec.baseSchema);
        requestOptions.add(1051, 4, Spec.baseSchema);
        requestOptions.add(1051, 5, Spec.baseSchema);
        responseOptions.add(539, 1, Spec.messageHeaderSchema);
        responseOptions.add(539, 2, Spec.baseSchema);
        responseOptions.add(539, 3, Spec.responseBodySchema);
        sessionOptions.add(536, 1, null);
        authOptions.add(1051, 1, Spec.baseSchema);
        fileOptions.add(536, 3, null);
        fileOptions.add(548, 4, null);
        storageOptions.add(539, 3, Spec.storageEntrySchema);
        storageOptions.add(548, 4, null);
        // errorOptions gets its single entry last, after all the private schemas are filled.
        errorOptions.add(1043, 1, null);
    }
}
