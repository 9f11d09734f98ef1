/*
 * Drives the policy SDK singleton against a local SignInServer. setUp replaces any registered
 * "AndroidKeyStore" provider with an in-memory one, starts the server with one password user,
 * initializes the SDK against its port and builds a HostActivity. Each test gets an authenticator
 * of one type from the authentication policy through authenticator, then runs it. The token
 * arrives in the host's mResult, while ObjectListener records each call's own outcome. await pumps
 * the main looper until an AtomicReference is filled. The tests cover password login, a wrong
 * password, registering a pattern and signing in with it, and an OTP sent to a phone.
 */
package com.ts.policy_sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import com.ts.common.api.SDKBase;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.api.core.policy.Action;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicy;
import com.ts.policy_sdk.api.core.policy.AuthenticationPolicyListener;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicy;
import com.ts.policy_sdk.api.core.policy.RegistrationPolicyListener;
import com.ts.policy_sdk.api.core.policy.actions.AuthenticationAction;
import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPAuthenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSourceListener;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

import signinserver.SignInServer;

/**
 * The policy SDK as the app's AuthenticationManager drives it, against the sign-in server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets a fresh server.
     */
    private SignInServer mServer;
    /**
     * Built in setUp and passed to every SDK call as its host.
     */
    private HostActivity mActivity;

    /** The host the SDK requires: an Activity that implements AuthenticationListener. */
    public static class HostActivity extends Activity implements AuthenticationListener {
        /**
         * Holds the token String on success or the Integer error code on failure; tests read it
         * through await and must clear it before waiting for a second token.
         */
        final AtomicReference<Object> mResult = new AtomicReference<>();

        public void authenticationComplete(String token) {
            mResult.set(token);
        }

        public void authenticationFailed(int errorCode) {
            mResult.set(errorCode);
        }

        public void changeUser() {
        }

        public void forgotPassword() {
        }
    }

    @Before
    public void setUp() throws Exception {
        // Security.addProvider leaves an already installed provider of the same name in place and
        // returns -1, so the old one is removed first.
        Security.removeProvider("AndroidKeyStore");
        // Added last in preference order, but lookups by the name AndroidKeyStore find only this
        // provider.
        Security.addProvider(new AndroidKeyStore());
        mServer = new SignInServer();
        mServer.start();
        mServer.registerPassword("alice", "correct horse");
        String port = String.valueOf(mServer.getPort());
        // A failed initialization throws from the listener, so setup errors stop the test at once.
        SDK.getInstance().initialize(RuntimeEnvironment.getApplication(), "pepper", "mobile", "api-token",
                new SDKBase.ConnectionDetails("127.0.0.1", port, port, false), null, new SDKBase.InitializationListener() {
                    public void initialized() {
                    }

                    public void failedToInitialize(int errorCode) {
                        throw new AssertionError(errorCode);
                    }
                }, null, null);
        // setup() takes the activity through create, start and resume, so it is in a usable state
        // as the SDK's host.
        mActivity = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
        // Removed so the provider does not stay registered for later test classes.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void passwordLoginHandsBackToken() throws Exception {
        // The per-call listener is not read here; the token arrives through the host's
        // authenticationComplete.
        authenticator("password").authenticate("correct horse", new ObjectListener());

        Object token = await(mActivity.mResult);
        // The token is checked by the server itself, not only for being non-null.
        assertTrue(String.valueOf(token), mServer.isValidToken("alice", (String) token));
    }

    @Test
    public void wrongPasswordEndsInError() throws Exception {
        ObjectListener listener = new ObjectListener();
        // A wrong password ends with the per-call listener holding an Integer error code.
        authenticator("password").authenticate("battery staple", listener);

        // 81: the SDK's bad credentials
        assertEquals(81, await(listener.mResult));
    }

    @Test
    public void registeredPatternSignsIn() throws Exception {
        authenticator("password").authenticate("correct horse", new ObjectListener());
        // If login had failed, mResult would hold an Integer and this cast would throw.
        final String token = (String) await(mActivity.mResult);
        final AtomicReference<Object> policy = new AtomicReference<>();
        // Fetching the registration policy needs the token from the password login above.
        SDK.getInstance().getRegistrationPolicy(mActivity, "alice", token, new RegistrationPolicyListener() {
            public void registrationPolicyFetchSuccess(RegistrationPolicy registrationPolicy) {
                policy.set(registrationPolicy);
            }

            public void registrationPolicyFetchFailure(int errorCode) {
                policy.set(errorCode);
            }

            public void blockingOperationBegin() {
            }

            public void blockingOperationEnd() {
            }
        });
        // Receives the authenticator's identifier, an error code, or "canceled".
        final AtomicReference<Object> registered = new AtomicReference<>();
        ((RegistrationPolicy) await(policy)).authenticatorByTypeName("pattern").register("r:0,c:0r:0,c:1r:1,c:1r:2,c:2",
                new RegistrationObjectListener() {
                    public void registrationObjectSuccess(String identifier) {
                        registered.set(identifier);
                    }

                    public void registrationObjectFailure(String identifier, int errorCode) {
                        registered.set(errorCode);
                    }

                    public void registrationCanceled(String identifier) {
                        registered.set("canceled");
                    }

                    public void blockingOperationBegin() {
                    }

                    public void blockingOperationEnd() {
                    }
                });
        // A successful registration reports the authenticator's identifier.
        assertEquals("pattern", await(registered));

        // Cleared so await waits for the pattern login's token instead of returning the password
        // login's.
        mActivity.mResult.set(null);
        // The same pattern string that was registered above.
        authenticator("pattern").authenticate("r:0,c:0r:0,c:1r:1,c:1r:2,c:2", new ObjectListener());
        Object patternToken = await(mActivity.mResult);
        assertTrue(String.valueOf(patternToken), mServer.isValidToken("alice", (String) patternToken));
    }

    @Test
    public void otpSentToPhoneSignsIn() throws Exception {
        // The phone must be registered before the code is requested, since the server sends the
        // OTP to it.
        mServer.registerOtpPhone("alice", "0541234567");
        final Authenticator otp = authenticator("otp");
        final AtomicReference<Object> sent = new AtomicReference<>();
        ((OTPAuthenticator) otp).requestOTPCode(new OTPCodeRequestSourceListener() {
            public void otpRequestSuccess(String target) {
                sent.set("sent");
            }

            public void otpRequestFailure(int errorCode) {
                sent.set(errorCode);
            }

            public void blockingOperationBegin() {
            }

            public void blockingOperationEnd() {
            }
        });
        // Set to "sent" only by otpRequestSuccess; an error code here means the request failed.
        assertEquals("sent", await(sent));

        // lastOtp reads the code the server generated, as if it were typed from the message.
        otp.authenticate(mServer.lastOtp("alice"), new ObjectListener());
        Object token = await(mActivity.mResult);
        assertTrue(String.valueOf(token), mServer.isValidToken("alice", (String) token));
    }

    /**
     * Fetches the authentication policy for the user, waits for it, and asserts it is a policy
     * rather than an error code. It then takes the next action, cast to AuthenticationAction, and
     * picks the authenticator with the given type name, which must not be null.
     */
    private Authenticator authenticator(String type) throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        SDK.getInstance().getAuthenticationPolicy(mActivity, "alice", new AuthenticationPolicyListener() {
            public void authenticationPolicySuccess(AuthenticationPolicy policy) {
                result.set(policy);
            }

            public void authenticationPolicyFailure(int errorCode) {
                result.set(errorCode);
            }

            public void blockingOperationBegin() {
            }

            public void blockingOperationEnd() {
            }
        });
        Object outcome = await(result);
        assertTrue(String.valueOf(outcome), outcome instanceof AuthenticationPolicy);
        // The cast throws if the first action is not an AuthenticationAction.
        Action action = ((AuthenticationPolicy) outcome).nextAction();
        Authenticator authenticator = ((AuthenticationAction) action).authenticatorByTypeName(type);
        assertNotNull(authenticator);
        return authenticator;
    }

    /**
     * Stores authType on success, the Integer code on failure and "canceled" on cancellation, so
     * tests can tell the outcomes apart by type.
     */
    private static class ObjectListener implements AuthenticationObjectListener {
        final AtomicReference<Object> mResult = new AtomicReference<>();

        public void authenticationObjectSuccess(String authType, boolean expired) {
            mResult.set(authType);
        }

        public void authenticationObjectFailure(String authType, int errorCode) {
            mResult.set(errorCode);
        }

        public void authenticationCanceled(String authType) {
            mResult.set("canceled");
        }

        public void blockingOperationBegin() {
        }

        public void blockingOperationEnd() {
        }
    }

    /** Retrofit answers on the main looper: run it until the answer is in, for at most 10 s. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Each round idles the main looper so SDK callbacks run, then sleeps so network threads
        // can progress; it stops early once a result is set and returns null on time-out.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    /** Robolectric has no AndroidKeyStore: an in-memory one, keeping RSA pairs by the alias of
     * the KeyPairGeneratorSpec they were made with, and AES keys (the fingerprint's) by the alias
     * of their KeyGenParameterSpec. */
    public static class AndroidKeyStore extends Provider {
        /**
         * Static, so every Store instance the JCA creates sees the same pairs, and they stay for
         * the JVM's lifetime across tests.
         */
        static final Map<String, KeyPair> sPairs = new HashMap<>();
        /**
         * AES keys by alias, likewise static and shared.
         */
        static final Map<String, SecretKey> sSecrets = new HashMap<>();

        /**
         * Maps the three service names to class names; the JCA instantiates them reflectively, so
         * each must stay a public static class with a no-argument constructor.
         */
        public AndroidKeyStore() {
            super("AndroidKeyStore", 1.0, "test key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyPairGenerator.RSA", Generator.class.getName());
            put("KeyGenerator.AES", SecretGenerator.class.getName());
        }

        public static class SecretGenerator extends KeyGeneratorSpi {
            private String mAlias;

            protected void engineInit(SecureRandom random) {
                throw new UnsupportedOperationException();
            }

            /**
             * Only this spec-based init is supported; a spec other than KeyGenParameterSpec fails
             * the cast.
             */
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                mAlias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            protected void engineInit(int keysize, SecureRandom random) {
                throw new UnsupportedOperationException();
            }

            protected SecretKey engineGenerateKey() {
                try {
                    // SunJCE is named explicitly because this provider also registers
                    // KeyGenerator.AES. The key is stored under the alias taken at init, and
                    // checked exceptions are wrapped since the engine method cannot declare them.
                    KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                    generator.init(256);
                    SecretKey key = generator.generateKey();
                    sSecrets.put(mAlias, key);
                    return key;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public static class Generator extends KeyPairGeneratorSpi {
            private KeyPairGeneratorSpec mSpec;

            public void initialize(int keysize, SecureRandom random) {
                throw new UnsupportedOperationException();
            }

            /**
             * A spec other than KeyPairGeneratorSpec fails the cast; the key size and alias come
             * from it.
             */
            public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
                mSpec = (KeyPairGeneratorSpec) params;
            }

            public KeyPair generateKeyPair() {
                try {
                    // SunRsaSign is named explicitly so the request does not resolve to this
                    // provider's own RSA generator; the pair replaces any earlier one under the
                    // same alias.
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                    generator.initialize(mSpec.getKeySize());
                    KeyPair pair = generator.generateKeyPair();
                    sPairs.put(mSpec.getKeystoreAlias(), pair);
                    return pair;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /**
         * Serves reads and deletes from the two static maps; every setter throws. Aliases, size
         * and membership count only RSA pairs, so AES keys are reached only through getKey and
         * deleteEntry.
         */
        public static class Store extends KeyStoreSpi {
            public Key engineGetKey(String alias, char[] password) {
                KeyPair pair = sPairs.get(alias);
                // A pair's private key wins over a secret key with the same alias; null when the
                // alias has neither.
                return pair == null ? sSecrets.get(alias) : pair.getPrivate();
            }

            public Certificate[] engineGetCertificateChain(String alias) {
                Certificate certificate = engineGetCertificate(alias);
                // A one-element chain, or null for an alias with no pair.
                return certificate == null ? null : new Certificate[]{certificate};
            }

            public Certificate engineGetCertificate(String alias) {
                final KeyPair pair = sPairs.get(alias);
                // The certificate's encoding is the public key's own encoding, getPublicKey
                // returns the pair's public key, and both verify methods return without checking.
                return pair == null ? null : new Certificate("X.509") {
                    public byte[] getEncoded() {
                        return pair.getPublic().getEncoded();
                    }

                    public void verify(PublicKey key) {
                    }

                    public void verify(PublicKey key, String sigProvider) {
                    }

                    public String toString() {
                        return "certificate of " + alias;
                    }

                    public PublicKey getPublicKey() {
                        return pair.getPublic();
                    }
                };
            }

            public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
                KeyPair pair = sPairs.get(alias);
                // The entry's chain comes from the same pair, so its certificate carries the
                // public key that matches the private key; aliases holding only a secret key give
                // null.
                return pair == null ? null : new KeyStore.PrivateKeyEntry(pair.getPrivate(), engineGetCertificateChain(alias));
            }

            public Date engineGetCreationDate(String alias) {
                return null;
            }

            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            public void engineDeleteEntry(String alias) {
                // Removes the alias from both maps, so either kind of key is deleted.
                sPairs.remove(alias);
                sSecrets.remove(alias);
            }

            public Enumeration<String> engineAliases() {
                return Collections.enumeration(sPairs.keySet());
            }

            public boolean engineContainsAlias(String alias) {
                return sPairs.containsKey(alias);
            }

            public int engineSize() {
                return sPairs.size();
            }

            public boolean engineIsKeyEntry(String alias) {
                return sPairs.containsKey(alias);
            }

            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }

            public void engineStore(java.io.OutputStream stream, char[] password) {
            }

            /**
             * A no-op, so KeyStore.load(null), which the JCA requires before any other call,
             * succeeds.
             */
            public void engineLoad(java.io.InputStream stream, char[] password) {
            }
        }
    }
}
