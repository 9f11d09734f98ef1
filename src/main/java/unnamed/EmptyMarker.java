/*
 * A package-private marker class with no state and an empty constructor.
 */
package unnamed;

final class EmptyMarker {
  EmptyMarker() {
  }
}
