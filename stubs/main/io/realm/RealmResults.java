/*
 * Stand-in for Realm Java's io.realm.RealmResults: not the real library (Realm's runtime is native
 * and cannot load here). The records a query found, as a read-only list.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> records;

    RealmResults(List<E> records) {
        this.records = records;
    }

    @Override
    public E get(int index) {
        return records.get(index);
    }

    @Override
    public int size() {
        return records.size();
    }
}
