/*
 * Fills the injected fields of an SosOnboardingDialog activity. The Android framework constructs
 * activities, so the dialog must pass through this injector after creation and before it reads the
 * typeface, listener or pager adapter. AppCompatActivity members are injected first through the
 * supertype injector. Each provider is queried once per injection, so every dialog instance gets
 * its own call for each value.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;

import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;


public final class SosOnboardingDialog_MembersInjector implements MembersInjector<SosOnboardingDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosOnboardingDialog.Listener> mListenerProvider;
  private final Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider;

  public SosOnboardingDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mOnboardingPagerAdapterProvider = mOnboardingPagerAdapterProvider;
  }

  @Override
  public void injectMembers(SosOnboardingDialog instance) {
    if (instance == null) {
      // Thrown before the supertype injector runs, so a null call leaves nothing partly injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injection throws, none of the dialog's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    // The adapter comes from its provider on each injection. When that is the adapter factory,
    // each dialog receives a new adapter whose card array is already set.
    instance.mOnboardingPagerAdapter = mOnboardingPagerAdapterProvider.get();
  }

  public static MembersInjector<SosOnboardingDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    return new SosOnboardingDialog_MembersInjector(supertypeInjector, mTypefaceProvider, mListenerProvider, mOnboardingPagerAdapterProvider);
  }
}
