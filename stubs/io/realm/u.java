// Stand-in for Realm Java's Realm (realm-android-library 5.x) under the short name `u` and short
// member names by which parts of the app call it (features/kyc, FeedAnalyticsTracker,
// ReportsPresenter, ConversationRepository). io.realm.Realm extends it and does the work.
package io.realm;

import java.util.Collection;

public abstract class u {

    /** Realm.Transaction under its short name. */
    public interface a {
        void a(u realm);
    }

    /** where(Class). */
    public abstract <E extends RealmModel> RealmQuery<E> b(Class<E> clazz);

    /** executeTransaction(Transaction). */
    public abstract void a(u.a transaction);

    /** insert(Collection). */
    public abstract void a(Collection<? extends RealmModel> objects);

    /** copyToRealm(object). */
    public abstract <E extends RealmModel> E a(E object);

    /** beginTransaction(). */
    public abstract void a();

    /** commitTransaction(). */
    public abstract void e();
}
