/*
 * Turns a Retrofit call adapter that produces RxJava Observables into one that produces Singles.
 * It keeps the same response type and converts each adapted call with toSingle.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.CallAdapter;
import rx.Observable;
import rx.Single;
import java.lang.reflect.Type;

final class ResultCallAdapters {
  static <R> CallAdapter<R, Single<?>> wrapResultAdapter(final CallAdapter<R, Observable<?>> adapter) {
    return new CallAdapter<R, Single<?>>() {
      @Override
      public Type responseType() {
        return adapter.responseType();
      }
      
      @Override
      public Single<?> adapt(Call<R> call) {
        // toSingle signals an error if the Observable emits no item or more than one.
        return ((Observable) adapter.adapt(call)).toSingle();
      }
    };
  }
}
