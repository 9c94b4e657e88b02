package com.pelreno.lemuroid.lib.logging

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * A debug tree that writes to logcat on a single background thread, so a log call never waits
 * for the write. The tag is still taken on the caller's thread.
 */
class RxTimberTree : Timber.DebugTree() {

    private data class Entry(val priority: Int, val tag: String?, val message: String, val t: Throwable?)

    private val entries = PublishSubject.create<Entry>().toSerialized()

    init {
        entries.observeOn(Schedulers.single())
            .subscribe { write(it) }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        entries.onNext(Entry(priority, tag, message, t))
    }

    private fun write(entry: Entry) = super.log(entry.priority, entry.tag, entry.message, entry.t)
}
