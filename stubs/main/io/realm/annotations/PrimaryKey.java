/*
 * Stand-in for Realm Java's io.realm.annotations.PrimaryKey: not the real library (Realm's runtime
 * is native and cannot load here). Kept at run time so the stand-in Realm can find the key field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
