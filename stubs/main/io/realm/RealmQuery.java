/*
 * Stand-in for Realm Java's io.realm.RealmQuery: not the real library (Realm's runtime is native
 * and cannot load here). Only findAll, over the records of one class.
 */
package io.realm;

import java.util.ArrayList;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(realm.table(clazz)));
    }
}
