/*
 * Builds the per-user core services for one username. The module stores the name in lower case and
 * hands it to the encryptor and to the "uid" binding. It picks an encryptor class by platform
 * level, picks a fingerprint authenticator by platform level and device support, and passes the
 * error handler and storage service through as their interfaces. Every provider method is marked
 * @PerUser, and the module itself holds only the username.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.os.Build;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.ErrorHandler;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.encryption.post18.Post18EncryptorImpl;
import com.ts.common.internal.core.encryption.pre18.Pre18KeyStoreEncryptor;
import com.ts.common.internal.core.external_authenticators.fingerprint.MarshmallowFingerprintAuthenticator;
import com.ts.common.internal.core.external_authenticators.fingerprint.SamsungFingerprintAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.storage.PreferencesUserStorageService;
import com.ts.common.internal.di.qualifiers.PerUser;

import javax.inject.Named;

public class UserCoreServicesModule {

    private static final String TAG = UserCoreServicesModule.class.getName();

    /**
     * Lower case after construction, so "UserA" and "usera" give the same value to the encryptor
     * and the uid binding; a null username throws a NullPointerException in the constructor.
     */
    private final String mUsername;

    public UserCoreServicesModule(String username){
        mUsername = username.toLowerCase();
    }

    @PerUser
    ErrorHandler provideErrorHandler(ErrorHandlerImpl handler){
        return handler;
    }

    @PerUser
    Encryptor provideEncryptor(Context context, SDKBase.AuthenticatorsProperties authenticatorsProperties){
        Encryptor encryptor;

        // JELLY_BEAN_MR2 is API 18. A device on API 17 takes the first branch; one on API 18 or
        // later takes the second, which is also the only branch that receives the Context.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            Log.d(TAG, "Creating instance of Pre18KeyStoreEncryptor");
            encryptor = new Pre18KeyStoreEncryptor(mUsername, authenticatorsProperties);
        }else{
            Log.d(TAG, "Creating instance of Post18EncryptorImpl");
            encryptor = new Post18EncryptorImpl(context, mUsername, authenticatorsProperties);
        }

        return encryptor;
    }

    @PerUser
    @Named("FINGERPRINT")
    UserAuthenticator provideFingerprintAuthenticator(Context context, UserStorageService storageService){
        UserAuthenticator fingerprintAuthenticator = null;
        boolean supported = false;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            fingerprintAuthenticator = new MarshmallowFingerprintAuthenticator(context, storageService);
            // Below API 23, supported stays false, so the Samsung branch runs without any platform
            // authenticator being built.
            supported = fingerprintAuthenticator.isSupported();
        }

        // Fall back to the Samsung authenticator when the platform one is unavailable
        if(!supported){
            // Replaces an unsupported platform authenticator: on API 23 with isSupported() false,
            // the Marshmallow instance is discarded and this one is returned. Every path therefore
            // assigns a new object, and the method never returns null.
            fingerprintAuthenticator = new SamsungFingerprintAuthenticator(context);
        }
        return fingerprintAuthenticator;
    }

    @PerUser
    @Named("uid")
    String provideUsername(){
        return mUsername;
    }

    @PerUser
    UserStorageService provideUserStorageService(PreferencesUserStorageService service){
        return service;
    }

}
