/*
 * Checks that RetryCounter, once marked failed, answers shouldRetry true twice and then false. The
 * refusal resets it, so a fourth call starts a fresh budget with true.
 */
package com.telreto.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryCounterTest {

    @Test
    public void twoRetriesThenARefusalThatStartsAFreshBudget() {
        RetryCounter counter = new RetryCounter();
        // Without the failed flag set first, the sequence below is not what is being tested.
        counter.setFailed(true);
        List<Boolean> answers = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            answers.add(counter.shouldRetry());
        }
        assertEquals(java.util.Arrays.asList(true, true, false, true), answers);
        // The refusal reset the counter, failed flag included.
        assertFalse(counter.getFailed());
    }
}
