/*
 * Builds a LifecycleEvaluator and fills its injected fields through the members injector before
 * handing it out. Each get returns a new instance, because nothing here keeps one.
 */
package com.salesforce.android.sos.lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;


public final class LifecycleEvaluator_Factory implements Factory<LifecycleEvaluator> {
  private final MembersInjector<LifecycleEvaluator> membersInjector;

  public LifecycleEvaluator_Factory(MembersInjector<LifecycleEvaluator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LifecycleEvaluator get() {
    LifecycleEvaluator evaluator = new LifecycleEvaluator();
    // Injection must follow construction, because the constructor sets no dependencies.
    membersInjector.injectMembers(evaluator);
    return evaluator;
  }

  public static Factory<LifecycleEvaluator> create(MembersInjector<LifecycleEvaluator> membersInjector) {
    return new LifecycleEvaluator_Factory(membersInjector);
  }
}
