/*
 * Sets the presenter and vibrator fields of FaceMethodViewImpl from Dagger providers.
 * injectMembers fills both fields after a null check, while the static methods each set one field
 * from a provider passed with that call.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.views;

import android.os.Vibrator;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceMethodViewImpl_MembersInjector implements
        MembersInjector<FaceMethodViewImpl> {
    private final Provider<FaceMethodPresenter> mPresenterProvider;
    private final Provider<Vibrator> mVibratorProvider;

    public FaceMethodViewImpl_MembersInjector(
            Provider<FaceMethodPresenter> mPresenterProvider,
            Provider<Vibrator> mVibratorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mVibratorProvider = mVibratorProvider;
    }

    public static MembersInjector<FaceMethodViewImpl> create(
            Provider<FaceMethodPresenter> mPresenterProvider,
            Provider<Vibrator> mVibratorProvider) {
        return new FaceMethodViewImpl_MembersInjector(
                mPresenterProvider, mVibratorProvider);
    }

    @Override
    public void injectMembers(FaceMethodViewImpl instance) {
        // A null instance fails with NullPointerException before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both values come from the providers at injection time, so the view holds whatever the
        // bindings supply when it is injected.
        instance.mPresenter = mPresenterProvider.get();
        instance.mVibrator = mVibratorProvider.get();
    }

    public static void injectMPresenter(FaceMethodViewImpl instance,
                                        Provider<FaceMethodPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMVibrator(FaceMethodViewImpl instance, Provider<Vibrator> mVibratorProvider) {
        instance.mVibrator = mVibratorProvider.get();
    }
}
