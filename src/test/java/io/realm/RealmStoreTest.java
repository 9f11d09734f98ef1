/*
 * Exercises a Realm store under Robolectric with report records and KYC entry objects. The tests
 * cover query answers (ordering with distinct titles, max, equality, no match), the rule that
 * writes need a transaction, rollback of a failed transaction, live results that follow commits
 * and deletes, refusal of unknown field names, and encryption keys. Each test opens a store under
 * a fresh name taken from a static counter, so no test sees data another one wrote.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solletor.fragment.reports.ReportRecord;
import com.solletor.model.kyc.dbo.KycUserEntryDbo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    /**
     * Static because JUnit creates a new test instance for every test; an instance field would
     * restart at zero and reuse the same store file.
     */
    private static int names;

    private Realm realm;

    @Before
    public void open() {
        Realm.init(RuntimeEnvironment.getApplication());
        // The first test to run opens "test0", the next "test1", and so on.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name("test" + names++).b().build());
    }

    @Test
    public void sortDistinctMaxAndEqualToAnswerFromTheStoredObjects() {
        // Three records in which two share the title "loan"; their dates are 1000, 2000 and 3000.
        realm.executeTransaction(r -> {
            r.insert(new ReportRecord(1, "loan", new Date(1000)));
            r.insert(new ReportRecord(2, "card", new Date(2000)));
            r.insert(new ReportRecord(3, "loan", new Date(3000)));
        });

        RealmQuery<ReportRecord> recent = realm.b(ReportRecord.class);
        recent.a("createdDate", Sort.DESCENDING);
        recent.a("title");
        // The assertions expect two entries, loan then card. That matches sorting by date newest
        // first (3 loan, 2 card, 1 loan) and keeping only the first record of each title.
        List<ReportRecord> titles = recent.d();

        assertEquals(2, titles.size());
        assertEquals("loan", titles.get(0).getDisplayTitle());
        assertEquals("card", titles.get(1).getDisplayTitle());
        // The ids are 1, 2 and 3, so the maximum is 3.
        assertEquals(3, realm.where(ReportRecord.class).max("id").intValue());
        assertEquals("card", realm.where(ReportRecord.class).equalTo("id", 2).findFirst().getDisplayTitle());
        // No record has the title "deposit", and findFirst is expected to return null rather than
        // throw.
        assertNull(realm.where(ReportRecord.class).equalTo("title", "deposit").findFirst());
    }

    @Test
    public void writesNeedATransactionAndAFailedOneIsRolledBack() {
        try {
            realm.insert(new KycUserEntryDbo("q1", null, null));
            fail("insert outside a transaction");
        } catch (IllegalStateException expected) {
            // as Realm
        }
        try {
            realm.executeTransaction(r -> {
                r.insert(new KycUserEntryDbo("q1", null, null));
                throw new IllegalArgumentException("broken");
            });
            fail("the transaction's error is rethrown");
        } catch (IllegalArgumentException expected) {
            // rethrown after the rollback
        }
        // An empty store shows that neither the refused insert nor the rolled-back one left an
        // object behind.
        assertTrue(realm.where(KycUserEntryDbo.class).findAll().isEmpty());
    }

    @Test
    public void resultsFollowCommitsAndDeletesAndUnknownFieldsAreRefused() {
        // Fetched before anything is written; the same results object is checked again after later
        // changes to show that it is live.
        RealmResults<KycUserEntryDbo> answered = realm.where(KycUserEntryDbo.class).equalTo("id", "q1").findAll();
        assertEquals(0, answered.size());

        realm.a();
        realm.a(java.util.Arrays.asList(new KycUserEntryDbo("q1", "text", null), new KycUserEntryDbo("q2", null, null)));
        realm.e();
        // Two objects were written but only "q1" matches the query, so the size becomes 1.
        assertEquals(1, answered.size());

        realm.executeTransaction(r -> r.where(KycUserEntryDbo.class).in("id", new String[]{"q1"}).findAll().deleteAllFromRealm());
        // The results drop back to zero after the delete, while "q2" is still stored.
        assertEquals(0, answered.size());
        assertEquals(1, realm.where(KycUserEntryDbo.class).findAll().size());

        try {
            // The class's key field is "id", so naming "questionId" is expected to throw as soon
            // as the condition is added, before any find runs.
            realm.where(KycUserEntryDbo.class).equalTo("questionId", "q1");
            fail("unknown field");
        } catch (IllegalArgumentException expected) {
            // as Realm
        }
    }

    @Test
    public void anEncryptedRealmOpensOnlyWithItsKey() {
        // A 64-byte key that differs from the one built below.
        byte[] key = new byte[64];
        key[0] = 1;
        // names is read without incrementing, so both getInstance calls in this test point at the
        // same file name.
        RealmConfiguration.Builder first = new RealmConfiguration.Builder().name("secret" + names).encryptionKey(key);
        Realm.getInstance(first.build());

        byte[] other = new byte[64];
        try {
            // Same file, different key: opening is expected to fail with IllegalArgumentException.
            Realm.getInstance(new RealmConfiguration.Builder().name("secret" + names).encryptionKey(other).build());
            fail("another key");
        } catch (IllegalArgumentException expected) {
            // the file can't be opened with it
        }
        try {
            // A 32-byte key is expected to be refused on the builder itself, before build is
            // called.
            new RealmConfiguration.Builder().encryptionKey(new byte[32]);
            fail("a key that is not 64 bytes");
        } catch (IllegalArgumentException expected) {
            // as Realm
        }
    }
}
