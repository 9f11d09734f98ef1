/*
 * Multicasts each value, completion or error to the children subscribed at that moment, with
 * backpressure for each child. PublishState holds the children as a copy-on-write array that
 * compare-and-set loops swap, and a terminal event swaps in TERMINATED so later subscribers get
 * that event at once. Each child is wrapped in a PublishSubscriber whose AtomicLong holds its
 * total requested count, with Long.MIN_VALUE meaning unsubscribed.
 */
package unnamed;

import rx.Observable;
import rx.Subscription;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T, T> {

    final PublishState<T> state;

    protected PublishSubject(PublishState<T> state1) {
        super(state1);
        this.state = state1;
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>(new PublishState<>());
    }

    @Override
    public void onNext(T t) {
        state.onNext(t);
    }

    @Override
    public void onCompleted() {
        state.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        state.onError(e);
    }

    static final class PublishState<T> extends AtomicReference<PublishSubscriber<T>[]> implements
            Observable.OnSubscribe<T>, Observer<T> {

        /**
         * TERMINATED and EMPTY are both zero-length but distinct arrays, told apart only by
         * identity, so neither may be swapped for another empty array.
         */
        @SuppressWarnings("rawtypes")
        static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
        @SuppressWarnings("rawtypes")
        static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];

        /**
         * Written by onError before the swap to TERMINATED; call uses it to choose onError over
         * onCompleted for late subscribers, and it stays null after onCompleted.
         */
        Throwable error;

        public PublishState() {
            lazySet(EMPTY);
        }

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
        public void call(Subscriber<? super T> subscriber) {
            PublishSubscriber<T> publisher = new PublishSubscriber<>(this, subscriber);
            // Adding the wrapper lets the child's unsubscription reach
            // PublishSubscriber.unsubscribe, and setting it as producer routes the child's request
            // calls to it.
            subscriber.add(publisher);
            subscriber.setProducer(publisher);
            if (add(publisher)) {
                // unsubscribed before it was added, so remove it once more
                if (publisher.isUnsubscribed()) {
                    remove(publisher);
                }
            } else {
                // add fails only when the state is TERMINATED, so the subject has already finished
                // and the child gets the stored error, or completion if there was none.
                Throwable ex = error;
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onCompleted();
                }
            }
        }

		@SuppressWarnings("unchecked")
		void remove(PublishSubscriber<T> publisher) {
            for (;;) {
                @SuppressWarnings("unchecked")
                PublishSubscriber<T>[] a = get();

                // Nothing can be removed from a terminated or empty array, and returning keeps
                // TERMINATED from being replaced.
                if (a == TERMINATED || a == EMPTY) {
                    return;
                }
                int j = -1;
                int n = a.length;
                for (int i = 0; i < n; i++) {
                    if (a[i] == publisher) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }
                PublishSubscriber<T>[] b;

                if (n == 1) {
                    // Reusing EMPTY rather than a new zero-length array keeps the identity checks
                    // working.
                    b = EMPTY;
                } else {
                    b = new PublishSubscriber[n - 1];
                    // Example: n = 3, j = 1 copies a[0] to b[0] and a[2] to b[1].
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }

                // A failed compare-and-set means a concurrent add or remove changed the array, so
                // the loop reads it again and retries.
                if (compareAndSet(a, b)) {
                    return;
                }
            }
        }

        /**
         * Returns false only once terminated; each success installs a new array one longer, so an
         * array that onNext is looping over is never changed.
         */
        boolean add(PublishSubscriber<T> publisher) {
            for (;;) {
                @SuppressWarnings("unchecked")
                PublishSubscriber<T>[] a = get();

                if (a == TERMINATED) {
                    return false;
                }

                int n = a.length;
                @SuppressWarnings("unchecked")
                PublishSubscriber<T>[] b = new PublishSubscriber[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = publisher;

                if (compareAndSet(a, b)) {
                    return true;
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T t) {
            for (PublishSubscriber<T> ps : get()) {
                ps.onNext(t);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onCompleted() {
            // getAndSet returns the children present at that moment and blocks later adds, so each
            // of them is completed once.
            for (PublishSubscriber<T> ps : getAndSet(TERMINATED)) {
                ps.onCompleted();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onError(Throwable t) {
        	this.error = t;
            List<Throwable> errors = null;
            // Exceptions from children are collected so every child still gets onError, then
            // passed to Exceptions.throwIfAny.
            for (PublishSubscriber<T> ps : getAndSet(TERMINATED)) {
                try {
                    ps.onError(t);
                } catch (Throwable e) {
                    if (errors == null) {
                        errors = new ArrayList<>(1);
                    }
                    errors.add(e);
                }
            }

            Exceptions.throwIfAny(errors);
        }
    }

    static final class PublishSubscriber<T> extends AtomicLong implements Producer, Subscription, Observer<T> {

        final PublishState<T> parent;
        final Subscriber<? super T> subscriber;

        long emitted;

        public PublishSubscriber(PublishState<T> parent, Subscriber<? super T> subscriber) {
        	this.parent = parent;
        	this.subscriber = subscriber;
        }

        @Override
        public void onNext(T t) {
            long r = get();
            if (r != Long.MIN_VALUE) {
                long e = emitted;
                // r is the total requested, so r == emitted means no request is left: after
                // request(2) and two values, a third ends this child with
                // MissingBackpressureException.
                if (r != e) {
                    emitted = e + 1;
                    subscriber.onNext(t);
                } else {
                    unsubscribe();
                    subscriber.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
                }
            }
        }

        @Override
        public void request(long n) {
            if (BackpressureUtils.validate(n)) {
                for (;;) {
                    long r = get();
                    if (r == Long.MIN_VALUE) {
                        return;
                    }
                    long u = BackpressureUtils.addCap(r, n);
                    if (compareAndSet(r, u)) {
                        return;
                    }
                }
            }
        }

        @Override
        public void unsubscribe() {
            // Only the first call sees a value other than MIN_VALUE, so the child is removed from
            // the parent once.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                parent.remove(this);
            }
        }

        @Override
        public void onCompleted() {
            if (get() != Long.MIN_VALUE) {
                subscriber.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (get() != Long.MIN_VALUE) {
                subscriber.onError(e);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return get() == Long.MIN_VALUE;
        }

    }
}
