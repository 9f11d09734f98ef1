// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library 5.x): a live result of a
// query over the in-memory store. Its content is evaluated again whenever the store has changed
// since the last read, as Realm's results follow commits made through the same Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<String> sortFields;
    private final List<Sort> sortOrders;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query, List<String> sortFields, List<Sort> sortOrders) {
        this.realm = realm;
        this.query = query;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    private List<E> rows() {
        long now = realm.store().version();
        if (rows == null || now != version || realm.store().isInTransaction()) {
            rows = query.run(sortFields, sortOrders);
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** A new result over the same query, sorted by the field; Realm's sort is stable over ties. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        MemoryStore.field(query.modelClass(), fieldName);
        List<String> fields = new ArrayList<>();
        List<Sort> orders = new ArrayList<>();
        fields.add(fieldName);
        orders.add(sortOrder);
        fields.addAll(sortFields);
        orders.addAll(sortOrders);
        return new RealmResults<>(realm, query, fields, orders);
    }

    /** Deletes every object of the result; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.store().checkInTransaction();
        List<E> current = new ArrayList<>(rows());
        for (E row : current) realm.store().remove(row);
        return !current.isEmpty();
    }

    /** deleteAllFromRealm() under its short name. */
    public boolean a() {
        return deleteAllFromRealm();
    }

    /**
     * Emits this result now and again after every commit to its Realm, on the looper of the
     * subscribing thread, until cancelled.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        final RealmResults<E> results = this;
        return Flowable.create(new FlowableOnSubscribe<RealmResults<E>>() {
            @Override
            public void subscribe(final FlowableEmitter<RealmResults<E>> emitter) {
                final MemoryStore.ChangeListener listener = new MemoryStore.ChangeListener() {
                    @Override
                    public void onChange() {
                        if (!emitter.isCancelled()) emitter.onNext(results);
                    }
                };
                realm.store().addListener(listener);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        realm.store().removeListener(listener);
                    }
                });
                emitter.onNext(results);
            }
        }, BackpressureStrategy.LATEST);
    }
}
