/*
 * Keeps global volatile hook functions that creation, lift, subscribe, scheduling and error values
 * are passed through. Class initialization runs initHandlers, which ends by calling
 * initStartHandlers; the defaults it installs look up a hook from PluginRegistry.getInstance() on
 * every call, so a hook replaced in the registry takes effect without reinstalling anything. Most
 * defaults notify their hook and return the argument unchanged; singleLiftHandler may return a
 * wrapper instead. Each public on* method reads its field once, applies it when non-null and
 * otherwise returns the argument, while reportError consumes the error and falls back to the
 * thread's uncaught exception handler.
 */
package unnamed;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
/**
 * Global hooks that sources, subscriptions, schedulers and errors pass through.
 */
public final class RxJavaPlugins {

    /**
     * Used only by reportError; the default passes each error to the registry's error handler.
     */
    static volatile Action1<Throwable> errorHandler;

    /**
     * Read by onObservableStart; the default reports the OnSubscribe to the observable hook's
     * onCreate.
     */
    static volatile Func1<Observable.OnSubscribe, Observable.OnSubscribe> observableStartHandler;

    static volatile Func1<Single.OnSubscribe, Single.OnSubscribe> singleStartHandler;

    static volatile Func1<Completable.OnSubscribe, Completable.OnSubscribe> completableStartHandler;

    /**
     * Read by onObservableLift; default calls the observable hook's onStart with the source and
     * returns o.
     */
    static volatile Func2<Observable, Observable.OnSubscribe, Observable.OnSubscribe> observableLiftHandler;

    /**
     * Read by onSingleLift; the only default here that can return a different OnSubscribe than it
     * received.
     */
    static volatile Func2<Single, Single.OnSubscribe, Single.OnSubscribe> singleLiftHandler;

    static volatile Func2<Completable, Completable.OnSubscribe, Completable.OnSubscribe> completableLiftHandler;

    /**
     * Read by onSingleCreate; neither init method assigns it, so by default onSingleCreate returns
     * its Scheduler unchanged.
     */
    static volatile Func1<Scheduler, Scheduler> singleCreateHandler;

    /**
     * Read by onSingleAssembly; likewise left null by both init methods.
     */
    static volatile Func1<Scheduler, Scheduler> singleSubscribeHandler;

    /**
     * Read by onConnectableCreate; default hands the Task to the scheduler hook's onSchedule.
     */
    static volatile Func1<Task, Task> connectableHandler;

    /**
     * Read by onCompletableCreate; default passes the Subscription to the observable hook's
     * onReturn.
     */
    static volatile Func1<Subscription, Subscription> completableCreateHandler;

    /**
     * Read by onCompletableAssembly; default passes the Subscription to the single hook's
     * onReturn.
     */
    static volatile Func1<Subscription, Subscription> completableSubscribeHandler;

    /**
     * Read by onErrorSubscribe; default reports to the observable hook's onError.
     */
    static volatile Func1<Throwable, Throwable> errorSubscribeHandler;

    /**
     * Read by onErrorLift; default reports to the single hook's onError.
     */
    static volatile Func1<Throwable, Throwable> errorLiftHandler;

    /**
     * Read by onErrorCreate; default reports to the completable hook's onError.
     */
    static volatile Func1<Throwable, Throwable> errorAssemblyHandler;

    /**
     * Read by onObservableSubscribe; default passes the Operator to the observable hook's onLift.
     */
    static volatile Func1<Observable.Operator, Observable.Operator> observableSubscribeHandler;

	static {
        // Runs once when the class is initialized, so the defaults are in place before any on*
        // method executes.
        initHandlers();
    }

	/**
	 * Installs the default handlers, which forward to the plugin registry.
	 */
	static void initHandlers() {

		errorHandler = new Action1<Throwable>() {
			@Override
			public void call(Throwable error) {
				PluginRegistry.getInstance().getErrorHandler().handleError(error);
			}
		};

		observableLiftHandler = new Func2<Observable, Observable.OnSubscribe, Observable.OnSubscribe>() {
			@Override
			public Observable.OnSubscribe call(Observable source, Observable.OnSubscribe o) {
				PluginRegistry.getInstance().getObservableHook().onStart(source, o);
				return o;
			}
		};

		completableCreateHandler = new Func1<Subscription, Subscription>() {
			@Override
			public Subscription call(Subscription v) {
				PluginRegistry.getInstance().getObservableHook().onReturn(v);
				return v;
			}
		};

		singleLiftHandler = new Func2<Single, Single.OnSubscribe, Single.OnSubscribe>() {
			@Override
			public Single.OnSubscribe call(Single source, Single.OnSubscribe o) {
				SingleHook hook = PluginRegistry.getInstance().getSingleHook();
				// Identity check against the default single hook: if it is still installed, o is
				// returned as is and no adapter is allocated.
				if (hook == DefaultSingleHook.getInstance()) {
					return o;
				}
				// Otherwise the hook sees an adapter wrapped around o, and the caller receives a
				// new AdaptedSingleSource over that adapter in place of o.
				SingleSourceAdapter parent = new SingleSourceAdapter(o);
				hook.onStart(source, parent);
				return new AdaptedSingleSource(parent);
			}
		};

		completableSubscribeHandler = new Func1<Subscription, Subscription>() {
			@Override
			public Subscription call(Subscription v) {
				PluginRegistry.getInstance().getSingleHook().onReturn(v);
				return v;
			}
		};

		completableLiftHandler = new Func2<Completable, Completable.OnSubscribe, Completable.OnSubscribe>() {
			@Override
			public Completable.OnSubscribe call(Completable source, Completable.OnSubscribe o) {
				PluginRegistry.getInstance().getCompletableHook().onStart(source, o);
				return o;
			}
		};

		connectableHandler = new Func1<Task, Task>() {
			@Override
			public Task call(Task o) {
				PluginRegistry.getInstance().getSchedulerHook().onSchedule(o);
				return o;
			}
		};

		errorSubscribeHandler = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable e) {
				PluginRegistry.getInstance().getObservableHook().onError(e);
				return e;
			}
		};

		observableSubscribeHandler = new Func1<Observable.Operator, Observable.Operator>() {
			@Override
			public Observable.Operator call(Observable.Operator operator) {
				PluginRegistry.getInstance().getObservableHook().onLift(operator);
				return operator;
			}
		};

		errorLiftHandler = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable e) {
				PluginRegistry.getInstance().getSingleHook().onError(e);
				return e;
			}
		};

		final Func1<Observable.Operator, Observable.Operator> observableOperatorHandler =
				new Func1<Observable.Operator, Observable.Operator>() {
			@Override
			public Observable.Operator call(Observable.Operator operator) {
				PluginRegistry.getInstance().getSingleHook().onLift(operator);
				return operator;
			}
		};

		errorAssemblyHandler = new Func1<Throwable, Throwable>() {
			@Override
			public Throwable call(Throwable e) {
				PluginRegistry.getInstance().getCompletableHook().onError(e);
				return e;
			}
		};

		final Func1<Completable.Operator, Completable.Operator> completableOperatorHandler =
				new Func1<Completable.Operator, Completable.Operator>() {
			@Override
			public Completable.Operator call(Completable.Operator operator) {
				PluginRegistry.getInstance().getCompletableHook().onLift(operator);
				return operator;
			}
		};
		// Called last, so one call to initHandlers reinstalls the start handlers too;
		// singleCreateHandler and singleSubscribeHandler are not touched.
		initStartHandlers();
	}

	/**
	 * Installs the default start handlers, which forward to the plugin registry.
	 */
	static void initStartHandlers() {

		observableStartHandler = new Func1<Observable.OnSubscribe, Observable.OnSubscribe>() {
			@Override
			public Observable.OnSubscribe call(Observable.OnSubscribe onSubscribe) {
				PluginRegistry.getInstance().getObservableHook().onCreate(onSubscribe);
				return onSubscribe;
			}
		};

		singleStartHandler = new Func1<Single.OnSubscribe, Single.OnSubscribe>() {
			@Override
			public Single.OnSubscribe call(Single.OnSubscribe onSubscribe) {
				PluginRegistry.getInstance().getSingleHook().onCreate(onSubscribe);
				return onSubscribe;
			}
		};

		completableStartHandler = new Func1<Completable.OnSubscribe, Completable.OnSubscribe>() {
			@Override
			public Completable.OnSubscribe call(Completable.OnSubscribe onSubscribe) {
				PluginRegistry.getInstance().getCompletableHook().onCreate(onSubscribe);
				return onSubscribe;
			}
		};
	}

	/**
	 * Passes the error through {@link #errorSubscribeHandler} when it is set.
	 */
	public static Throwable onErrorSubscribe(Throwable error) {
		// Copying the volatile field into a local means the null check and the call always see the
		// same handler, even if another thread reassigns it in between.
		Func1<Throwable, Throwable> f = errorSubscribeHandler;
		if (f != null) {
			return f.call(error);
		}
		return error;
	}

	/**
	 * Passes the error through {@link #errorLiftHandler} when it is set.
	 */
	public static Throwable onErrorLift(Throwable error) {
		Func1<Throwable, Throwable> f = errorLiftHandler;
		if (f != null) {
			return f.call(error);
		}
		return error;
	}

	/**
	 * Hands the throwable to the current thread's uncaught exception handler.
	 */
	static void sendToUncaughtHandler(Throwable throwable) {
		Thread thread = Thread.currentThread();
		// getUncaughtExceptionHandler falls back to the thread's group when no handler was set on
		// the thread itself.
		thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
	}

	/**
	 * Passes the error to {@link #errorHandler}; if there is none, or it throws, the error goes
	 * to the current thread's uncaught exception handler.
	 */
	public static void reportError(Throwable error) {
		Action1<Throwable> f = errorHandler;
		if (f != null) {
			try {
				f.call(error);
				// Return skips the fallback below; it is reached only when the handler finishes
				// normally.
				return;
			} catch (Throwable inner) {
				// the handler is not supposed to throw any exceptions
				System.err.println("The onError handler threw an Exception. It shouldn't. => "
						+ inner.getMessage());
				inner.printStackTrace();

				// The handler's own failure goes to the uncaught handler first; execution then
				// falls out of the if and the original error follows, so two reports are made.
				sendToUncaughtHandler(inner);
			}
		}
		// we are here because
		// 1. errorHandler == null
		// 2. errorHandler.call throws
		sendToUncaughtHandler(error);
	}

	/**
	 * Applies singleSubscribeHandler to the Scheduler, or returns it unchanged when that field is
	 * null.
	 */
	public static Scheduler onSingleAssembly(Scheduler single) {
		Func1<Scheduler, Scheduler> f = singleSubscribeHandler;
		if (f != null) {
			return f.call(single);
		}
		return single;
	}

	public static Subscription onCompletableAssembly(Subscription subscription) {
		Func1<Subscription, Subscription> f = completableSubscribeHandler;
		if (f != null) {
			return f.call(subscription);
		}
		return subscription;
	}

	public static <T> Observable.OnSubscribe<T> onObservableStart(Observable.OnSubscribe<T> onSubscribe) {
		Func1<Observable.OnSubscribe, Observable.OnSubscribe> f = observableStartHandler;
		if (f != null) {
			return f.call(onSubscribe);
		}
		return onSubscribe;
	}

	public static <T> Single.OnSubscribe<T> onSingleStart(Single.OnSubscribe<T> onSubscribe) {
		Func1<Single.OnSubscribe, Single.OnSubscribe> f = singleStartHandler;
		if (f != null) {
			return f.call(onSubscribe);
		}
		return onSubscribe;
	}

	public static Completable.OnSubscribe onCompletableStart(Completable.OnSubscribe onSubscribe) {
		Func1<Completable.OnSubscribe, Completable.OnSubscribe> f = completableStartHandler;
		if (f != null) {
			return f.call(onSubscribe);
		}
		return onSubscribe;
	}

	/**
	 * Passes a Scheduler through singleCreateHandler, or returns it when that field is null.
	 */
	public static Scheduler onSingleCreate(Scheduler f) {
		Func1<Scheduler, Scheduler> c = singleCreateHandler;
		if (c != null) {
			return c.call(f);
		}
		return f;
	}

	public static Task onConnectableCreate(Task o) {
		Func1<Task, Task> f = connectableHandler;
		if (f != null) {
			return f.call(o);
		}
		return o;
	}

	/**
	 * Passes the source and o to observableLiftHandler; only o, or the handler's replacement for
	 * it, is returned.
	 */
	public static <T> Observable.OnSubscribe<T> onObservableLift(Observable<T> source, Observable.OnSubscribe<T> o) {
		Func2<Observable, Observable.OnSubscribe, Observable.OnSubscribe> f = observableLiftHandler;
		if (f != null) {
			return f.call(source, o);
		}
		return o;
	}

	public static Subscription onCompletableCreate(Subscription subscription) {
		Func1<Subscription, Subscription> f = completableCreateHandler;
		if (f != null) {
			return f.call(subscription);
		}
		return subscription;
	}

	public static <R, T> Observable.Operator<R, T> onObservableSubscribe(final Observable.Operator<R, T> operator) {
		Func1<Observable.Operator, Observable.Operator> f = observableSubscribeHandler;
		if (f != null) {
			return f.call(operator);
		}
		return operator;
	}

	/**
	 * Passes the source and o to singleLiftHandler, so the result may be an AdaptedSingleSource
	 * rather than o when a non-default single hook is registered.
	 */
	public static <T> Single.OnSubscribe<T> onSingleLift(Single<T> source, Single.OnSubscribe<T> o) {
		Func2<Single, Single.OnSubscribe, Single.OnSubscribe> f = singleLiftHandler;
		if (f != null) {
			return f.call(source, o);
		}
		return o;
	}

	public static <T> Completable.OnSubscribe onCompletableLift(Completable source,
			Completable.OnSubscribe o) {
		Func2<Completable, Completable.OnSubscribe, Completable.OnSubscribe> f = completableLiftHandler;
		if (f != null) {
			return f.call(source, o);
		}
		return o;
	}

	/**
	 * Passes the error through errorAssemblyHandler; the default notifies the completable hook's
	 * onError and returns the same Throwable.
	 */
	public static Throwable onErrorCreate(Throwable onError) {
		Func1<Throwable, Throwable> f = errorAssemblyHandler;
		if (f != null) {
			return f.call(onError);
		}
		return onError;
	}
}
