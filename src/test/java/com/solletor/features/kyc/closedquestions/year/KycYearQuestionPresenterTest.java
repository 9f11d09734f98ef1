/*
 * Checks that the year presenter keeps only the digits of what was typed: " 1 990." becomes
 * "1990", with the spaces and the dot dropped. The view is the list's add method, so the test also
 * sees that exactly one entry is produced for one submit.
 */
package com.solletor.features.kyc.closedquestions.year;

import static org.junit.Assert.assertEquals;

import com.solletor.model.kyc.KycInputEntry;
import com.solletor.model.kyc.KycOpenQuestion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KycYearQuestionPresenterTest {

    @Test
    public void onlyTheDigitsOfTheYearAreAnswered() {
        final List<KycInputEntry> entries = new ArrayList<>();
        KycYearQuestionPresenter presenter = new KycYearQuestionPresenter();
        presenter.setQuestion(new KycOpenQuestion("KYC.YEAR", "Year", null, null, null, null));
        presenter.attachView(entries::add);

        presenter.submit(" 1 990.");

        assertEquals(1, entries.size());
        assertEquals(new KycInputEntry.OpenQuestionEntry("KYC.YEAR", "1990"), entries.get(0));
    }
}
