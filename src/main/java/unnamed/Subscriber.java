package unnamed;

import rx.Observer;
import rx.Producer;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
/**
 * Receives notifications from an {@link Observer} source and can be unsubscribed.
 * Requests made before a {@link Producer} is set are accumulated and passed on
 * once it is set.
 * 
 * @param <T>
 *          the type of items the Subscriber expects to observe
 */
public abstract class Subscriber<T> implements Observer<T>, Subscription {

	/**
	 * The parent {@link Subscriber}; it receives the producer if nothing has
	 * been requested yet.
	 */
	private final Subscriber<?> parent;
	
	/**
	 * Subscriptions of this subscriber, shared with the parent if requested.
	 */
	private final CompositeSubscription subscriptions;

	/**
	 * The {@link Producer} to request from, once set. Until then requests are
	 * accumulated in {@link #requested}.
	 */
	private Producer producer;

	/**
	 * Number of items requested before a producer was set, or
	 * Long.MIN_VALUE if nothing has been requested.
	 */
	private long requested = Long.MIN_VALUE;

	/**
	 * Constructs a Subscriber with its own {@link CompositeSubscription}.
	 */
	protected Subscriber() {
		this(null, false);
	}

	/**
	 * Constructs a Subscriber with shared {@link CompositeSubscription}.
	 * 
	 * @param parent
	 *          the parent {@code Subscriber}
	 */
	protected Subscriber(Subscriber<?> parent) {
		this(parent, true);
	}

	/**
	 * @param parent
	 *          the parent {@code Subscriber}, may be null
	 * @param useCommonComposite
	 *          whether to share the parent's subscriptions
	 */
	protected Subscriber(Subscriber<?> parent, boolean useCommonComposite) {
		this.parent = parent;
		// share the parent's composite subscription if requested, otherwise create a new one
		this.subscriptions = useCommonComposite
				&& (parent != null) ? parent.subscriptions : new CompositeSubscription();
	}

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	public void onStart() {

	}

	/**
	 * Adds a {@link Subscription} to this {@link Subscriber}'s subscriptions.
	 * 
	 * @param s
	 *          the Subscription to add
	 */
	public final void add(Subscription s) {
		subscriptions.add(s);
	}

	@Override
	public final boolean isUnsubscribed() {
		return subscriptions.isUnsubscribed();
	}

	/**
	 * Adds {@code n} to the requested count, capping it at Long.MAX_VALUE on
	 * overflow.
	 */
	private void addRequested(long n) {
		// Long.MIN_VALUE means "nothing requested", so the first request replaces it instead of
		// adding to it.
		if (requested == Long.MIN_VALUE) {
			this.requested = n;
		} else {
			final long total = requested + n;
			// check if there is overflow
			if (total < 0) {
				this.requested = Long.MAX_VALUE;
			} else {
				this.requested = total;
			}
		}
	}

	/**
	 * Request a certain maximum number of items from the {@link Producer}, or
	 * remember the request until a producer is set.
	 * 
	 * @param n
	 *          the maximum number of items you want the {@code Subscriber} to be
	 *          sent
	 */
	protected final void request(long n) {
		if (n < 0) {
			throw new IllegalArgumentException(
					"number requested cannot be negative: " + n);
		}

		// if producer is set then we will request from it
		// otherwise we increase the requested count by n
		Producer producerTemp;
		synchronized (this){
		    if (producer == null) {
	            addRequested(n);
	            return;
	        }
		    
		    producerTemp = producer;
		}
		// Called after releasing the lock, so the producer never runs while this subscriber is
		// locked.
		producerTemp.request(n);
	}

	/**
	 * Sets the {@link Producer} to call {@link Producer#request(long)} on for
	 * more data.
	 * 
	 * @param producer
	 *          the {@link Producer} to call {@link Producer#request(long)} on
	 *          for more data
	 */
	public void setProducer(Producer producer) {
		long toRequest;
		boolean passToSubscriber = false;
		synchronized (this){
		    toRequest = requested;
	        this.producer = producer;
	        // With nothing requested, the producer goes to the parent, which then decides the
	        // amount. Even request(0) counts as a request and prevents this.
	        passToSubscriber = parent != null && toRequest == Long.MIN_VALUE;
		}

		// do after releasing lock
		if (passToSubscriber) {
			// before request has been called we need to inform the parent ...
			parent.setProducer(this.producer);
		} else {
			// we execute the request with whatever has been requested (or
			// Long.MAX_VALUE)
			if (toRequest == Long.MIN_VALUE) {
				// With no parent and nothing requested, the demand is unbounded.
				this.producer.request(Long.MAX_VALUE);
			} else {
				this.producer.request(toRequest);
			}
		}
	}

	/**
	 * Unsubscribes any subscription that has been added to this {@code Subscriber}.
	 */
	@Override
	public final void unsubscribe() {
		subscriptions.unsubscribe();
	}
}
