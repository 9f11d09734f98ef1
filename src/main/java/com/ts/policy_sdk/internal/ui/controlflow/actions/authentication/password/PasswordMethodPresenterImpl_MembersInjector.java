/*
 * Assigns the four @Inject fields of PasswordMethodPresenterImpl from javax.inject providers: the
 * interactor provider, the forgot-password listener, the username and the authentication method.
 * injectMembers fetches a value from each provider on every call and writes them in a fixed order.
 * The static inject methods each resolve one provider and set one field, without the null check.
 * The String and AuthenticationMethod providers must be the ones bound to the presenter's
 * @Named("uid") and @Named("password") qualifiers, because this class accepts any provider of
 * those types.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PasswordMethodPresenterImpl_MembersInjector implements MembersInjector<PasswordMethodPresenterImpl> {
  private final Provider<MethodInteractor.Provider> mMethodInteractorProvider;
  private final Provider<ForgotPasswordListener> mListenerProvider;
  /**
   * The presenter accepts a null username from here; in that case it skips locking the user field.
   */
  private final Provider<String> mUsernameProvider;
  private final Provider<AuthenticationMethod> mMethodProvider;

  public PasswordMethodPresenterImpl_MembersInjector(Provider<MethodInteractor.Provider> mMethodInteractorProvider, Provider<ForgotPasswordListener> mListenerProvider, Provider<String> mUsernameProvider, Provider<AuthenticationMethod> mMethodProvider) {
    this.mMethodInteractorProvider = mMethodInteractorProvider;
    this.mListenerProvider = mListenerProvider;
    this.mUsernameProvider = mUsernameProvider;
    this.mMethodProvider = mMethodProvider;
  }

  @Override
  public void injectMembers(PasswordMethodPresenterImpl instance) {
    // Null targets fail before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMethodInteractorProvider = mMethodInteractorProvider.get();
    // A null listener is stored as given. The presenter checks it only when forgot-password is
    // clicked.
    instance.mListener = mListenerProvider.get();
    instance.mUsername = mUsernameProvider.get();
    instance.mMethod = mMethodProvider.get();
  }

  public static MembersInjector<PasswordMethodPresenterImpl> create(Provider<MethodInteractor.Provider> mMethodInteractorProvider, Provider<ForgotPasswordListener> mListenerProvider, Provider<String> mUsernameProvider, Provider<AuthenticationMethod> mMethodProvider) {
    return new PasswordMethodPresenterImpl_MembersInjector(mMethodInteractorProvider, mListenerProvider, mUsernameProvider, mMethodProvider);
  }

  public static void injectMListener(PasswordMethodPresenterImpl instance, Provider<ForgotPasswordListener> mListenerProvider) {
    instance.mListener = mListenerProvider.get();
  }

  public static void injectMMethod(PasswordMethodPresenterImpl instance, Provider<AuthenticationMethod> mMethodProvider) {
    instance.mMethod = mMethodProvider.get();
  }

  public static void injectMMethodInteractorProvider(PasswordMethodPresenterImpl instance, Provider<MethodInteractor.Provider> mMethodInteractorProvider) {
    instance.mMethodInteractorProvider = mMethodInteractorProvider.get();
  }

  public static void injectMUsername(PasswordMethodPresenterImpl instance, Provider<String> mUsernameProvider) {
    instance.mUsername = mUsernameProvider.get();
  }
}
