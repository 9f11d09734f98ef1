/*
 * Makes a signing key from a request and a private key.
 */
package unnamed;

import java.security.PrivateKey;

public interface CredentialSigner extends CryptoComponent {
   SigningKey createSigningKey(SigningRequest request, PrivateKey key);
}
