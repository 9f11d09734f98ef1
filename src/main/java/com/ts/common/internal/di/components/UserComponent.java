/*
 * Declares the per-user graph: on top of everything BaseComponent exposes, it adds the user's id,
 * error handling, encryption, user storage, nine web services and a fingerprint authenticator, all
 * supplied by DaggerUserComponent.
 */
package com.ts.common.internal.di.components;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.web.ApprovalsService;
import com.ts.common.internal.core.web.AssertService;
import com.ts.common.internal.core.web.AuthenticatorRegistrationService;
import com.ts.common.internal.core.web.BindService;
import com.ts.common.internal.core.web.ConfigurationMenuService;
import com.ts.common.internal.core.web.LoginService;
import com.ts.common.internal.core.web.LogoutService;
import com.ts.common.internal.core.web.RegisterDeviceService;
import com.ts.common.internal.core.web.SetPushTokenService;
import com.ts.common.internal.di.qualifiers.PerUser;

import javax.inject.Named;

@PerUser
public interface UserComponent extends BaseComponent {

    /**
     * The uid qualifier separates this String from any other String binding in the graph.
     */
    @Named("uid")
    String username();

    ErrorHandler errorHandler();
    Encryptor encryptor();
    UserStorageService userStorageService();

    SetPushTokenService pushTokenWebService();
    AssertService assertService();
    AuthenticatorRegistrationService authenticatorRegistrationService();
    ApprovalsService approvalsService();
    LogoutService logoutService();
    BindService bindService();
    LoginService loginService();
    RegisterDeviceService registerDeviceService();
    ConfigurationMenuService configurationMenuService();

    /**
     * The FINGERPRINT name marks which UserAuthenticator binding this accessor returns.
     */
    @Named("FINGERPRINT")
    UserAuthenticator fingerprintAuth();

}
