package com.apps.library.auto.notification.library.module

import com.apps.library.auto.notification.library.models.RealmData
import io.realm.annotations.RealmModule

/**
 * The library's own Realm schema, kept apart from any schema of the host app.
 */
@RealmModule(library = true, classes = [RealmData::class])
class NotificationModule
