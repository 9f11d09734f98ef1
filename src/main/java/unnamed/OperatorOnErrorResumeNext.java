package unnamed;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
public final class OperatorOnErrorResumeNext<T> implements Observable.b<T, T> {
	final Func1<? super Throwable, ? extends Observable<? extends T>> resumeFunction;

	public OperatorOnErrorResumeNext(
			final Func1<? super Throwable, ? extends Observable<? extends T>> f) {
		this.resumeFunction = f;
	}

	public static <T> OperatorOnErrorResumeNext<T> resumeWith(
			final Func1<? super Throwable, ? extends T> func) {
		return new OperatorOnErrorResumeNext<>(new Func1<Throwable, Observable<? extends T>>() {
			@Override
			public Observable<? extends T> call(Throwable throwable) {
				// Wraps a value function as a source that emits that single value.
				return Observable.d(func.call(throwable));
			}
		});
	}

	@Override
	public tq4<? super T> call(final tq4<? super T> child) {
		hu4 pa = new hu4();
		mx4 mas = new mx4();

		tq4<T> parent = new tq4<T>() {

			// Stops signals after the first terminal event; later errors go to ar4.c and vw4.b,
			// not to the child.
			private boolean done;

			long produced;

			@Override
			public void a(T t) {
				if (done) {
					return;
				}
				// Counts the items delivered before an error so the resume source can be accounted
				// for.
				produced++;
				child.a(t);
			}

			@Override
			public void onError(Throwable e) {
				if (done) {
					Exceptions.c(e);
					vw4.b(e);
					return;
				}
				done = true;

				try {
					f();

					tq4<T> next = new tq4<T>() {
						@Override
						public void a(T t) {
							child.a(t);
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
						public void a(oq4 producer) {
							pa.a(producer);
						}
					};

					// mas is switched to next before the resume source is subscribed.
					mas.a(next);

					// A nonzero count is handed to pa.a before resuming; zero is skipped.
					long p = produced;
					if (p != 0L) {
						pa.a(p);
					}

					Observable<? extends T> resume = resumeFunction.call(e);

					resume.b(next);
				} catch (Throwable ex) {
					// Failures in resumeFunction or in subscribing go to the child through ar4.a.
					Exceptions.a(ex, child);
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
			public void a(oq4 producer) {
				pa.a(producer);
			}
		};

		mas.a(parent);

		// The child gets mas before pa.
		child.a(mas);
		child.a(pa);

		return parent;
	}
}
