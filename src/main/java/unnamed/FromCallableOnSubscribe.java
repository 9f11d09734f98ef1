package unnamed;

import rx.Observable;
import rx.exceptions.Exceptions;
import java.util.concurrent.Callable;

/**
 * Emits the value of a Callable to
 * subscribers (one value or an error).
 */
public final class FromCallableOnSubscribe<T> implements Observable.a<T> {
	private final Callable<? extends T> callable;

	public FromCallableOnSubscribe(Callable<? extends T> callable) {
		this.callable = callable;
	}

	@Override
	public void call(tq4<? super T> s) {
		iu4<T> ps = new iu4<>(s);
		// The subscriber gets ps before the callable runs, so it is in place even if call throws.
		s.a(ps);
		try {
			T u = callable.call();
			ps.a(u);
		} catch (Throwable e) {
			Exceptions.a(e, s);
		}
	}
}
