/*
 * Holds the state of one configuration-menu session and exposes it through provide methods marked
 * @PerAction, along with bindings from concrete types to their interfaces. The constructor stores
 * the menu action, the menu interactor and the method-interactor provider, and wraps a raw token
 * string; the provide methods read these fields without changing them. Each per-type
 * AuthenticationMethod is looked up in the menu's methods by AuthenticationMethodType. @Named
 * qualifiers let several providers of the same type, such as AuthenticationMethod and
 * MethodInteractor, coexist. Factories such as the two that follow call these methods from their
 * get().
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.external_authenticators.voice.NuanceVoiceAuthenticator;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.configuration.AuthenticationToken;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeCaptureOverlayPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye.EyeMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice.VoiceMethodPresenterImpl;
import com.ts.sdk.internal.ui.configuration.ConfigurationMenuInteractor;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenter;
import com.ts.sdk.internal.ui.configuration.ConfigurationViewPresenterImpl;
import com.ts.sdk.internal.ui.configuration.methods.EyeConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FaceConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FingerprintConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PasswordConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PinConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PatternConfigCentralInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PinConfigCentralInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenterImpl;

import javax.inject.Named;

public class ConfigurationModule {

  /**
   * Session state captured once by the constructor; the fields are package-private and not final,
   * so other classes in this package can reach them.
   */
  ConfigurationMenuInteractor mMenuInteractor;
  MethodInteractor.Provider mInteractorProvider;
  /**
   * The action that describes the configuration menu; every per-type method lookup below reads its
   * methods.
   */
  AuthenticationAction mConfigurationMenu;
  AuthenticationToken mToken;

  public ConfigurationModule(
    AuthenticationAction configurationMenu,
    ConfigurationMenuInteractor menuInteractor,
    MethodInteractor.Provider interactorProvider,
    String authenticationToken
  ) {

    mConfigurationMenu = configurationMenu;
    mMenuInteractor = menuInteractor;
    mInteractorProvider = interactorProvider;
    // The raw string is wrapped once here, so provideAuthenticationToken hands out this same
    // AuthenticationToken object on every call instead of building a new one.
    mToken = new AuthenticationToken(authenticationToken);
  }

  @PerAction
  @Named("eye") AuthenticationMethod provideEyeMethod() {
    return mConfigurationMenu.getMethods().get(AuthenticationMethodType.EYE);
  }

  @PerAction
  @Named("face") AuthenticationMethod provideFaceMethod() {
    return mConfigurationMenu.getMethods().get(AuthenticationMethodType.FACE);
  }

  @PerAction
  @Named("fingerprint") AuthenticationMethod provideFingerMethod() {
    return
        mConfigurationMenu.getMethods().get(AuthenticationMethodType.FINGERPRINT);
  }

  @PerAction
  @Named("password") AuthenticationMethod providePasswordMethod() {
    return
        mConfigurationMenu.getMethods().get(AuthenticationMethodType.PASSWORD);
  }

  @PerAction
  @Named("pattern") AuthenticationMethod providePatternMethod() {
    return
        mConfigurationMenu.getMethods().get(AuthenticationMethodType.PATTERN);
  }

  @PerAction
  @Named("pin") AuthenticationMethod providePinMethod() {
    return mConfigurationMenu.getMethods().get(AuthenticationMethodType.PIN);
  }

  @PerAction
  @Named("voice") AuthenticationMethod provideVoiceMethod() {
    return mConfigurationMenu.getMethods().get(AuthenticationMethodType.VOICE);
  }

  /**
   * Binding methods like this return the injected implementation unchanged, so a request for the
   * interface yields the implementation built by the graph, marked with the action scope.
   */
  @PerAction
  MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public EyeMethodPresenter provideEyeMethodPresenter(EyeMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public FaceMethodPresenter provideFaceMethodPresenter(FaceMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public FingerprintMethodPresenter provideFingerMethodPresenter(FingerprintMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public PasswordMethodPresenter providePasswordMethodPresenter(PasswordMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public PatternMethodPresenter providePatternMethodPresenter(PatternMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public PinMethodPresenter providePinMethodPresenter(PinMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public VoiceMethodPresenter provideVoiceMethodPresenter(VoiceMethodPresenterImpl impl) {
    return impl;
  }

  @PerAction
  @Named("eye") public MethodInteractor provideEyeConfigInteractor(EyeConfigInteractor interactor) {
    return interactor;
  }

  @PerAction
  @Named("face") public MethodInteractor provideFaceConfigInteractor(FaceConfigInteractor interactor) {
    return interactor;
  }

  @PerAction
  @Named("fingerprint") public MethodInteractor provideFingerConfigInteractor(FingerprintConfigInteractor interactor) {
    return interactor;
  }

  @PerAction
  @Named("password") public MethodInteractor providePasswordConfigInteractor(PasswordConfigInteractor interactor) {
    return interactor;
  }

  @PerAction
  @Named("pattern") public MethodInteractor providePatternConfigInteractor(PatternConfigInteractor interactor) {
    return interactor;
  }


  @PerAction
  @Named("pin") public MethodInteractor providePinConfigInteractor(PinConfigInteractor interactor) {
    return interactor;
  }

  @PerAction
  @Named("voice") public MethodInteractor provideVoiceConfigInteractor(VoiceConfigInteractor interactor) {
    return interactor;
  }

  /**
   * Exposes the menu interactor passed to the constructor as an AuthenticationActionInteractor,
   * which requires ConfigurationMenuInteractor to be assignable to that type.
   */
  @PerAction
  public AuthenticationActionInteractor provideAuthActionInteractor() {
    return mMenuInteractor;
  }

  /**
   * Returns the provider given at construction, not one built by the graph.
   */
  @PerAction
  public MethodInteractor.Provider provideMethodInteractorProvider() {
    return mInteractorProvider;
  }

  /**
   * Package-private, unlike most provide methods here; it returns the token built in the
   * constructor.
   */
  @PerAction AuthenticationToken provideAuthenticationToken() {
    return mToken;
  }

  /**
   * Returns the same AuthenticationAction that the per-type method lookups read.
   */
  @PerAction public AuthenticationAction provideConfigurationMenu() {
    return mConfigurationMenu;
  }

  @PerAction
  public ForgotPasswordListener provideForgotPasswordListener() {
    return null;
  }

  @PerAction
  public ConfigurationViewPresenter provideConfigurationViewPresenter(ConfigurationViewPresenterImpl impl) {
    return impl;
  }

  @PerAction
  public EyeCaptureOverlayPresenter provideEyeCaptureOverlayPresenter(EyeCaptureOverlayPresenterImpl impl) {
    return impl;
  }

  /**
   * Qualified "VOICE" in upper case, unlike the lower-case names used elsewhere, so an injection
   * point must use exactly this spelling. It binds the concrete voice authenticator to the
   * InteractiveUserAuthenticator interface.
   */
  @PerAction
  @Named("VOICE")
  InteractiveUserAuthenticator provideVoiceAuthenticator(NuanceVoiceAuthenticator authenticator) {
    return authenticator;
  }

  /**
   * The centralised variants get their own qualifiers, "pin_centralized" and
   * "pattern_centralized", so they can coexist with the plain "pin" and "pattern" interactors of
   * the same type.
   */
  @PerAction @Named("pin_centralized")
  public MethodInteractor providePinConfigCentralInteractor(PinConfigCentralInteractor interactor) {
    return interactor;
  }

  @PerAction  @Named("pattern_centralized")
  public MethodInteractor providePatternConfigCentralInteractor(PatternConfigCentralInteractor interactor) {
    return interactor;
  }
}
