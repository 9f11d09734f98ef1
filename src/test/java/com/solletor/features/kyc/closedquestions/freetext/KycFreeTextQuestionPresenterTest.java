/*
 * Checks that the free-text presenter sends its answer trimmed at both ends only: "  Acme  Ltd "
 * becomes "Acme  Ltd", keeping the double inner space. The view is the list's add method, so every
 * entry the presenter hands to its view is collected, and the first one is compared whole.
 */
package com.solletor.features.kyc.closedquestions.freetext;

import static org.junit.Assert.assertEquals;

import com.solletor.model.kyc.KycInputEntry;
import com.solletor.model.kyc.KycOpenQuestion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KycFreeTextQuestionPresenterTest {

    @Test
    public void theAnswerIsSentWithoutSurroundingSpaces() {
        final List<KycInputEntry> entries = new ArrayList<>();
        KycFreeTextQuestionPresenter presenter = new KycFreeTextQuestionPresenter();
        presenter.setQuestion(new KycOpenQuestion("KYC.EMPLOYER", "Employer", null, null, null, null));
        presenter.attachView(entries::add);

        presenter.submit("  Acme  Ltd ");

        assertEquals(new KycInputEntry.OpenQuestionEntry("KYC.EMPLOYER", "Acme  Ltd"), entries.get(0));
    }
}
