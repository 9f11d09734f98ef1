package unnamed;

import rx.Observable;
import rx.Single;
import java.lang.reflect.Type;

final class ResultCallAdapters {
  /**
   * Reuses an Observable adapter for Single results. The response type passes through unchanged,
   * and each adapted Observable is converted with toSingle.
   */
  static HttpCallFactory<Single<?>> wrapResultAdapter(final HttpCallFactory<Observable<?>> adapter) {
    return new HttpCallFactory<Single<?>>() {
      @Override
      public Type responseType() {
        return adapter.responseType();
      }
      
      @Override
      public <R> Single<?> adapt(HttpCall<R> call) {
        return ((Observable) adapter.adapt(call)).toSingle();
      }
    };
  }
}
