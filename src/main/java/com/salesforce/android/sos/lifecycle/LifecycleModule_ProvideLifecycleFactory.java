/*
 * Produces the Lifecycle binding by fetching a LifecycleEvaluator from its provider and passing it
 * to the module's provideLifecycle method. Each get repeats both steps.
 */
package com.salesforce.android.sos.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class LifecycleModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final LifecycleModule module;
  private final Provider<LifecycleEvaluator> evaluatorProvider;

  public LifecycleModule_ProvideLifecycleFactory(LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public Lifecycle get() {
    // A null from the module becomes a NullPointerException, so a Lifecycle consumer never
    // receives null.
    Lifecycle provided = module.provideLifecycle(evaluatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Lifecycle> create(LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {
    return new LifecycleModule_ProvideLifecycleFactory(module, evaluatorProvider);
  }
}
