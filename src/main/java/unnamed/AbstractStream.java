/*
 * Empty package-private subclass of BaseStream that adds no members of its own.
 */
package unnamed;

abstract class AbstractStream extends BaseStream
{
}
