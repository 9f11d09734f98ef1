/*
 * A package-private abstract Container subtype with only a package-private constructor.
 */
package unnamed;

 abstract class AbstractContainer extends Container {
    AbstractContainer() {
    }

}
