/*
 * Dagger factory that creates a SoldierSalaryPdfFiller from a Context, with no member injection
 * step.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class SoldierSalaryPdfFillerFactory implements Factory<SoldierSalaryPdfFiller> {
  private final Provider<Context> contextProvider;

  public SoldierSalaryPdfFillerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<SoldierSalaryPdfFiller> create(Provider<Context> contextProvider) {
    return new SoldierSalaryPdfFillerFactory(contextProvider);
  }

  @Override
  public SoldierSalaryPdfFiller get() {
    // Each call builds a new filler and asks the context provider again, so no filler is cached
    // here.
    return new SoldierSalaryPdfFiller(contextProvider.get());
  }
}
