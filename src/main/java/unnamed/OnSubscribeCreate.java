package unnamed;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.internal.subscriptions.CancellableSubscription;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands an emitter to the callback and registers it with the subscriber, so that unsubscribing
 * stops it.
 */
public final class OnSubscribeCreate<T> implements Observable.OnSubscribe<T> {
    final Action1<Emitter<T>> onSubscribe;

    public OnSubscribeCreate(Action1<Emitter<T>> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void call(Subscriber<? super T> o) {
        CreateEmitter<T> emitter = new CreateEmitter<T>(o);
        o.add(emitter);

        try {
            onSubscribe.call(emitter);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other error is delivered to the subscriber.
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    /**
     * The AtomicBoolean is the terminal flag. Whichever of onNext, onError, onCompleted or
     * unsubscribe sets it first wins, so at most one value, error or completion is delivered.
     */
    static final class CreateEmitter<T>
    extends AtomicBoolean
    implements Emitter<T>, Subscription {
        final Subscriber<? super T> child;

        final AtomicDisposable subscription;

        CreateEmitter(Subscriber<? super T> child) {
            this.child = child;
            this.subscription = new AtomicDisposable();
        }

        @Override
        public void onNext(T t) {
            // A single value also completes the emitter. Disposal runs even if the child throws.
            if (compareAndSet(false, true)) {
                try {
                    child.onNext(t);
                } finally {
                    subscription.dispose();
                }
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return get();
        }

        @Override
        public void unsubscribe() {
            if (compareAndSet(false, true)) {
                subscription.dispose();
            }
        }

        @Override
        public void onError(Throwable t) {
            // A null error is replaced by NullPointerException.
            if (t == null) {
                t = new NullPointerException();
            }
            if (compareAndSet(false, true)) {
                try {
                    child.onError(t);
                } finally {
                    subscription.dispose();
                }
            } else {
                // Errors after termination go to the global handler instead of being dropped.
                RxJavaPlugins.reportError(t);
            }
        }

        @Override
        public void onCompleted() {
            if (compareAndSet(false, true)) {
                try {
                    child.onCompleted();
                } finally {
                    subscription.dispose();
                }
            }
        }

        /**
         * Replaces and unsubscribes the previous resource. After termination the new one is
         * unsubscribed at once.
         */
        @Override
        public void setSubscription(Subscription s) {
            subscription.replace(s);
        }

        @Override
        public void setCancellation(Cancellable c) {
            setSubscription(new CancellableSubscription(c));
        }

        /**
         * No producer is set on the child, so its requests never reach this emitter, which emits
         * without bound.
         */
        @Override
        public long requested() {
            return Long.MAX_VALUE;
        }
    }
}
