/*
 * Passes source items to the child until the source fails, then switches the child to an
 * Observable built from the error by resumeFunction. One ProducerArbiter carries the child's
 * requests across the switch. A SerialSubscription held by the child swaps the failed source for
 * the resume subscription.
 */
package unnamed;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.internal.producers.ProducerArbiter;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.SerialSubscription;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
public final class OperatorOnErrorResumeNext<T> implements Observable.Operator<T, T> {
	final Func1<? super Throwable, ? extends Observable<? extends T>> resumeFunction;

	public OperatorOnErrorResumeNext(
			final Func1<? super Throwable, ? extends Observable<? extends T>> f) {
		this.resumeFunction = f;
	}

	/**
	 * Wraps a value-producing function so the resume emits that single value; a throw from func
	 * lands in the catch of onError.
	 */
	public static <T> OperatorOnErrorResumeNext<T> resumeWith(
			final Func1<? super Throwable, ? extends T> func) {
		return new OperatorOnErrorResumeNext<>(new Func1<Throwable, Observable<? extends T>>() {
			@Override
			public Observable<? extends T> call(Throwable throwable) {
				return Observable.just(func.call(throwable));
			}
		});
	}

	@Override
	public Subscriber<? super T> call(final Subscriber<? super T> child) {
		ProducerArbiter pa = new ProducerArbiter();
		SerialSubscription mas = new SerialSubscription();

		Subscriber<T> parent = new Subscriber<T>() {

			// Stops signals after the first terminal event; later errors go to Exceptions.throwIfFatal and RxJavaHooks.onError,
			// not to the child.
			private boolean done;

			// Items already delivered are deducted from the arbiter at the switch, so 10 requested
			// and 3 received leave 7 for the resume source.
			long produced;

			@Override
			public void onNext(T t) {
				if (done) {
					return;
				}
				produced++;
				child.onNext(t);
			}

			@Override
			public void onError(Throwable e) {
				if (done) {
					Exceptions.throwIfFatal(e);
					RxJavaHooks.onError(e);
					return;
				}
				done = true;

				try {
					unsubscribe();

					Subscriber<T> next = new Subscriber<T>() {
						@Override
						public void onNext(T t) {
							child.onNext(t);
						}

						@Override
						public void onError(Throwable e) {
							child.onError(e);
						}

						@Override
						public void onCompleted() {
							child.onCompleted();
						}

						@Override
						public void setProducer(Producer producer) {
							pa.setProducer(producer);
						}
					};

					// Setting next unsubscribes the previous entry and makes next the one the
					// child's unsubscription reaches.
					mas.set(next);

					long p = produced;
					if (p != 0L) {
						pa.produced(p);
					}

					Observable<? extends T> resume = resumeFunction.call(e);

					resume.unsafeSubscribe(next);
				} catch (Throwable ex) {
					// Failures in resumeFunction or in subscribing go to the child through Exceptions.throwOrReport.
					Exceptions.throwOrReport(ex, child);
				}
			}

			@Override
			public void onCompleted() {
				if (done) {
					return;
				}
				done = true;
				child.onCompleted();
			}

			@Override
			public void setProducer(Producer producer) {
				pa.setProducer(producer);
			}
		};

		mas.set(parent);

		child.add(mas);
		// Requests from the child go to the arbiter, which forwards them to whichever producer is
		// current.
		child.setProducer(pa);

		return parent;
	}
}
