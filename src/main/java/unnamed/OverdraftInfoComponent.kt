/*
 * Marker interface that adds nothing beyond what SimpleView declares.
 */
package unnamed


interface OverdraftInfoComponent : SimpleView
