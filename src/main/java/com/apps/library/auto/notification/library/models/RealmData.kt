package com.apps.library.auto.notification.library.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One notification record, as AutoNotificationManager.updateData writes it. uri is opened when the
 * notification is tapped. times is how many more times it may be posted: it counts down when
 * positive, a negative value never runs out, and 0 leaves the record out of the scheduled picks.
 */
open class RealmData : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var subtitle: String = ""
    var image: String = ""
    var uri: String = ""
    var times: Int = 0
}
