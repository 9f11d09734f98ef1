/*
 * Checks JwtExpiryChecker with unsigned tokens: one whose expiry passed a minute ago and one
 * expiring in an hour. A null token and a non-JWT string are both treated as expired.
 */
package com.telreto.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.PlainJWT;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JwtExpiryCheckerTest {

    /**
     * PlainJWT serializes as header.payload with an empty signature part, so only the claims, here
     * a subject and an expiry, matter.
     */
    private static String tokenExpiringAt(Date exp) {
        return new PlainJWT(new JWTClaimsSet.Builder().subject("user").expirationTime(exp).build()).serialize();
    }

    @Test
    public void aTokenIsExpiredOnlyOnceItsExpiryHasPassed() {
        long now = System.currentTimeMillis();
        // Margins of a minute and an hour keep the outcome clear of any clock drift during the
        // test.
        assertTrue(new JwtExpiryChecker(tokenExpiringAt(new Date(now - 60_000))).isExpired());
        assertFalse(new JwtExpiryChecker(tokenExpiringAt(new Date(now + 3_600_000))).isExpired());
    }

    @Test
    public void aMissingOrUnreadableTokenCountsAsExpired() {
        assertTrue(new JwtExpiryChecker(null).isExpired());
        assertTrue(new JwtExpiryChecker("not-a-token").isExpired());
    }
}
