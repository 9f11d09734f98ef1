/*
 * Single enum constant that makes a new StatsListener, with empty listener sets, on each get()
 * call.
 */
package com.salesforce.android.sos.monitor;

import dagger.internal.Factory;


public enum StatsListener_Factory implements Factory<StatsListener> {
  INSTANCE;

  @Override
  public StatsListener get() {
    return new StatsListener();
  }

  public static Factory<StatsListener> create() {
    return INSTANCE;
  }
}
