/*
 * Callback that receives each Batch passed to accept.
 */
package unnamed;

public interface Listener {
    void accept(Batch batch);
}
