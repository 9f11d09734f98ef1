/*
 * Stateless single-instance factory whose get builds a new SignalSender; no members injector is
 * needed because SignalSender has no injected fields.
 */
package com.salesforce.android.sos.signals;

import dagger.internal.Factory;


public enum SignalSender_Factory implements Factory<SignalSender> {
  INSTANCE,
  ;

  @Override
  public SignalSender get() {
    return new SignalSender();
  }

  public static Factory<SignalSender> create() {
    return INSTANCE;
  }
}
