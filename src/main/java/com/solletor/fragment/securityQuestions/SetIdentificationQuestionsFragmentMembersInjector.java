/*
 * Supplies the six dependencies of a SetIdentificationQuestionsFragment from Dagger providers. The
 * static create and the constructor only keep the providers. The work happens in injectMembers,
 * which asks each provider once per call and assigns the results to the fragment's fields in a
 * fixed order. Apart from the providers no state is kept, so one injector can serve any number of
 * fragment instances.
 */
package com.solletor.fragment.securityQuestions;

import com.solletor.core.UserSession;
import com.solletor.network.endpoint.IdentificationApi;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SetIdentificationQuestionsFragmentMembersInjector implements MembersInjector<SetIdentificationQuestionsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<IdentificationApi> identificationApiProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  /**
   * The UserSession provider feeds the fragment field named dataManager, so match the two by the
   * assignment below rather than by name.
   */
  private final Provider<UserSession> dataManagerProvider;

  public SetIdentificationQuestionsFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IdentificationApi> identificationApiProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<UserSession> dataManagerProvider) {  
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.identificationApiProvider = identificationApiProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SetIdentificationQuestionsFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IdentificationApi> identificationApiProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<UserSession> dataManagerProvider) {  
      return new SetIdentificationQuestionsFragmentMembersInjector(connectivityCheckerProvider, identificationApiProvider, screenNavigatorProvider, errorHandlerProvider, softKeyboardProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SetIdentificationQuestionsFragment instance) {  
    // A null target throws NullPointerException before any provider is called.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Assignments run in this order. If one provider throws, the earlier fields stay set and the
      // later ones stay untouched, leaving the fragment partly injected.
      instance.network = connectivityCheckerProvider.get();
      // identificationApiProvider lands in questionsEndpoint and screenNavigatorProvider in
      // navigator, matched by this code rather than by name.
      instance.questionsEndpoint = identificationApiProvider.get();
      instance.navigator = screenNavigatorProvider.get();
      instance.errorHandler = errorHandlerProvider.get();
      instance.softKeyboard = softKeyboardProvider.get();
      instance.dataManager = dataManagerProvider.get();
    }
  }

}
