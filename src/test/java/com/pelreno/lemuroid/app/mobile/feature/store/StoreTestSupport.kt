package com.pelreno.lemuroid.app.mobile.feature.store

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.stub.ConfigEndpoints
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Helpers of the store tests: the config, the clock, the cards of the screens. */
object StoreTestSupport {

    /** A ROM the bundled metadata knows by its CRC ("Test Pattern Advance", gba). */
    val ROM = "test pattern advance\n".toByteArray()

    /**
     * Starts Picasso's provider, as a device does when the app starts (Robolectric creates the
     * manifest's providers only on demand): it gives Picasso.get() its context.
     */
    fun startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** The config the app starts with: fetched from the stand-in as the splash screen does. */
    fun config(context: Context, json: String) {
        ConfigEndpoints.splashConfig(json)
        UIConfigService(context).fetchConfig("https://config.example" + ConfigEndpoints.SPLASH_CONFIG).blockingGet()
    }

    fun game(id: String, title: String, rom: String = "", price: Float? = null, rateUs: Boolean? = null) =
        """{"id": "$id", "title": "$title", "thumbnail": "https://files.example/covers/$id.png", "rom": "$rom",
            "price": $price, "rate_us": $rateUs}"""

    fun zip(entry: String, content: ByteArray): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry(entry)); it.write(content) }
    }.toByteArray()

    /** Runs the main looper, its clock going on (the screens build after a delay), until [condition]. */
    fun <T> waitFor(timeoutMillis: Long = 20_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T> record(liveData: LiveData<T>): List<T?> = mutableListOf<T?>().also { states ->
        liveData.observeForever { if (states.isEmpty() || states.last() != it) states += it }
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) (0 until root.childCount).forEach { yieldAll(views(root.getChildAt(it))) }
    }

    /**
     * Scrolls the carousel of [title]'s game tile to its far end, so that the tile leaves the
     * screen; answers whether the download monitor the tile observed while shown is still observed.
     */
    fun monitorObservedAfterScrollingAway(root: View, title: String): Boolean {
        val tile = waitFor { card(root, title) }
        val carousel = tile.parent as RecyclerView
        val model = (carousel.getChildViewHolder(tile) as EpoxyViewHolder).model
        val monitor = model.javaClass.superclass.getDeclaredField("downloadWorkMonitor")
            .apply { isAccessible = true }.get(model) as LiveData<*>
        check(monitor.hasObservers())
        carousel.scrollToPosition(carousel.adapter!!.itemCount - 1)
        waitFor { card(root, title) == null }
        return monitor.hasObservers()
    }

    /** The shown card (an item of a list) whose title is [title], or null. */
    fun card(root: View, title: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == title }
            ?.let { text -> generateSequence(text) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }

    /** The action a card shows, or null while it shows none. */
    fun action(card: View): String? =
        card.findViewById<TextView>(R.id.action).takeIf { it.isShown }?.text?.toString()
}
