/*
 * Holds one Subscription in an atomic reference and marks itself disposed by swapping in the
 * shared DisposedSentinel.INSTANCE marker. replace and setNext retry compareAndSet until the swap
 * succeeds or the slot turns out to be disposed. A subscription offered after disposal is disposed
 * at once and false is returned. replace also disposes the subscription it displaced, while
 * setNext leaves it running. dispose installs the marker and disposes whatever was held before.
 */
package unnamed;

import rx.Subscription;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Subscription> implements Subscription {
    public AtomicDisposable() {
    }

    public Subscription getDelegate() {
        Subscription get = super.get();
        // Callers never receive the internal marker: once disposed, they get Disposables.empty()
        // instead.
        return get == DisposedSentinel.INSTANCE ? Disposables.empty() : get;
    }

    public boolean replace(Subscription newDisposable) {
        while (true) {
            Subscription oldDisposable = this.get();
            if (oldDisposable == DisposedSentinel.INSTANCE) {
                if (newDisposable != null) {
                    newDisposable.dispose();
                }

                return false;
            }

            if (this.compareAndSet(oldDisposable, newDisposable)) {
                if (oldDisposable != null) {
                    oldDisposable.dispose();
                }

                return true;
            }
        }
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic write when already disposed.
        Subscription oldDisposable = get();
        if (oldDisposable != DisposedSentinel.INSTANCE) {
            // getAndSet lets only one racing caller see the previous value, so the held
            // subscription is disposed once.
            oldDisposable = getAndSet(DisposedSentinel.INSTANCE);
            if (oldDisposable != null && oldDisposable != DisposedSentinel.INSTANCE) {
                oldDisposable.dispose();
            }
        }
    }

    public AtomicDisposable(Subscription initialValue) {
        this.lazySet(initialValue);
    }

    public boolean setNext(Subscription newDisposable) {
        while (true) {
            Subscription oldDisposable = this.get();
            if (oldDisposable == DisposedSentinel.INSTANCE) {
                if (newDisposable != null) {
                    newDisposable.dispose();
                }

                return false;
            }

            if (this.compareAndSet(oldDisposable, newDisposable)) {
                return true;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.get() == DisposedSentinel.INSTANCE;
    }
}
