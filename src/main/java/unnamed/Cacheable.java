/*
 * Marker interface that adds no members to BaseCacheable.
 */
package unnamed;

public interface Cacheable
    extends BaseCacheable
{
}
