/*
 * Supplies the string that the property source currently holds under the property's name.
 */
package unnamed;

final class MapKeyLookup
implements ValueProvider {
    private final Property key;
    private final PropertySource source;

    MapKeyLookup(Property property, PropertySource propertySource) {
        key = property;
        source = propertySource;
    }

    @Override
    public final Object getValue() {
        Property property = key;
        // Reads the map on every call, so it sees later changes. The cast throws
        // ClassCastException if the stored value is not a String.
        return (String)source.getProperties().get(property.name);
    }
}
