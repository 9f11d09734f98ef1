/*
 * Stores a result in its owning ResultHolder and notifies each waiting listener. It then clears
 * the listeners and detaches itself from the holder.
 */
package unnamed;

public class ResultDeliverer<T extends ResultData> {

    final ResultHolder owner;

    ResultDeliverer(ResultHolder owner) {
        this.owner = owner;
    }

    public void deliver(final T result) {
        owner.result = result;

        for (ResultHolder.Listener callback : owner.callbacks) {
            callback.onResult();
        }

        owner.callbacks.clear();
        owner.deliverer = null;
    }
}
