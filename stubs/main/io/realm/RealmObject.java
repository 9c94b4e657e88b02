/*
 * Stand-in for Realm Java's io.realm.RealmObject: not the real library (Realm's runtime is native
 * and cannot load here). A plain base class; the stand-in Realm keeps the records.
 */
package io.realm;

public abstract class RealmObject {
}
