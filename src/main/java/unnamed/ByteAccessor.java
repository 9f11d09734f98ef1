/*
 * Read-only view of bytes by index, with a reported size.
 */
package unnamed;

interface ByteAccessor {
   byte getByte(int index);

   int size();
}
