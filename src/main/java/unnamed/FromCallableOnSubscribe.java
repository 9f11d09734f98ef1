/*
 * Runs the callable on the subscribing thread at each subscription and hands its result to a
 * SingleDelayedProducer, which emits it when the subscriber requests. Any Throwable goes to
 * Exceptions.throwOrReport.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.internal.producers.SingleDelayedProducer;
import java.util.concurrent.Callable;

/**
 * Emits the value of a Callable to
 * subscribers (one value or an error).
 */
public final class FromCallableOnSubscribe<T> implements Observable.OnSubscribe<T> {
	private final Callable<? extends T> callable;

	public FromCallableOnSubscribe(Callable<? extends T> callable) {
		this.callable = callable;
	}

	@Override
	public void call(Subscriber<? super T> s) {
		SingleDelayedProducer<T> ps = new SingleDelayedProducer<>(s);
		s.setProducer(ps);
		try {
			T u = callable.call();
			ps.setValue(u);
		} catch (Throwable e) {
			Exceptions.throwOrReport(e, s);
		}
	}
}
