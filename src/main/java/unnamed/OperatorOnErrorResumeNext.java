package unnamed;

public final class OperatorOnErrorResumeNext<T> implements mq4.b<T, T> {
	final wr4<? super Throwable, ? extends mq4<? extends T>> resumeFunction;

	public OperatorOnErrorResumeNext(
			final wr4<? super Throwable, ? extends mq4<? extends T>> f) {
		this.resumeFunction = f;
	}

	public static <T> OperatorOnErrorResumeNext<T> resumeWith(
			final wr4<? super Throwable, ? extends T> func) {
		return new OperatorOnErrorResumeNext<>(new wr4<Throwable, mq4<? extends T>>() {
			@Override
			public mq4<? extends T> call(Throwable throwable) {
				// Wraps a value function as a source that emits that single value.
				return mq4.d(func.call(throwable));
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
					ar4.c(e);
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

					mq4<? extends T> resume = resumeFunction.call(e);

					resume.b(next);
				} catch (Throwable ex) {
					// Failures in resumeFunction or in subscribing go to the child through ar4.a.
					ar4.a(ex, child);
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
