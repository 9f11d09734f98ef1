package unnamed;

/**
 * Implementations of this abstract class create new elements.
 */
public abstract class ElementFactory {

  /**
   * Creates and returns a new element.
   */
  public abstract Element createElement();
}
