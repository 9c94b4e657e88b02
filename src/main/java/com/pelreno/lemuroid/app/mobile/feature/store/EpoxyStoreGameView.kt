/*
 * Renders one store game card and chooses its action label and click behavior from the downloaded,
 * purchased, rateUs and downloading flags. While the card is attached and the game is not yet
 * downloaded, it watches the game's download work state, rewrites downloading and downloaded from
 * it, and rebinds the same holder so the label and visibility follow. A successful purchase also
 * sets purchased and rebinds before it starts the download. bind sets a click listener that unbind
 * clears, and attaching adds an observer that detaching removes, so each pair has to stay matched.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.squareup.picasso.Picasso
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.home.EpoxyGameView
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadMonitor
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork

@EpoxyModelClass
abstract class EpoxyStoreGameView : EpoxyModelWithHolder<EpoxyGameView.Holder>() {

    @EpoxyAttribute
    var downloaded = false

    /**
     * Set by the download monitor while the card is attached; when true it hides the action and
     * makes clicks do nothing.
     */
    @EpoxyAttribute
    internal var downloading = false

    @EpoxyAttribute
    lateinit var storeGameInteractor: StoreGameInteractor

    @EpoxyAttribute
    lateinit var gameData: UIConfigService.Config.GameData

    @EpoxyAttribute
    var purchased = false

    @EpoxyAttribute
    var rateUs = false

    /**
     * Cached while attached and cleared on detach, so the next attach looks the monitor up again.
     */
    private var downloadWorkMonitor: LiveData<WorkInfo.State>? = null
    private var downloadObserver: Observer<WorkInfo.State>? = null

    override fun bind(holder: EpoxyGameView.Holder) {
        holder.titleView?.setText(gameData.title)

        // A null pricing text shows the free label instead.
        val pricingLabel = gameData.pricingText
        if (pricingLabel != null) {
            holder.subtitleView?.setText(pricingLabel)
        } else {
            holder.subtitleView?.setText(R.string.text_free)
        }

        holder.actionView?.setVisibility(View.VISIBLE)

        // The order sets precedence: a downloaded game always shows play, and an unpurchased
        // priced game shows buy before rate; for example, price set, purchased false and rateUs
        // true gives buy.
        val text = when {
            downloaded -> R.string.text_play
            gameData.price != null && !purchased -> R.string.text_buy
            rateUs -> R.string.text_rate_5
            else -> R.string.text_download
        }

        holder.actionView?.setText(text)

        // INVISIBLE rather than GONE, so the card keeps its layout while the work runs.
        if (downloading) {
            holder.actionView?.setVisibility(View.INVISIBLE)
        } else {
            holder.actionView?.setVisibility(View.VISIBLE)
        }

        Picasso
            .get()
            .load(gameData.thumbnail)
            .placeholder(R.drawable.ic_image_paceholder)
            .into(holder.coverView)

        // The click branches follow the same order as the label choice above, so changing one
        // without the other would make the label disagree with the action.
        holder.itemView?.setOnClickListener { v ->
            if (downloading) return@setOnClickListener

            if (downloaded) {
                storeGameInteractor.playGame(gameData)
            } else {
                if(gameData.price != null && !purchased){
                    // Only a true result changes anything: the model marks itself purchased,
                    // redraws the label, shows a toast and queues a unique download for this game;
                    // false leaves the card as it was.
                    storeGameInteractor.buyGame(gameData) {
                        if (it) {
                            purchased = true
                            bind(holder)

                            Toast.makeText(
                                v.context,
                                R.string.text_buy_game_success,
                                Toast.LENGTH_SHORT
                            ).show()

                            GameDownloadWork.enqueueUniqueWork(v.context, gameData)
                        }
                    }
                } else if (rateUs) {
                    storeGameInteractor.showRatePopup(gameData.id)
                } else {
                    storeGameInteractor.downloadGame(gameData)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: EpoxyGameView.Holder) {
        super.onViewAttachedToWindow(holder)

        // Downloaded games get no monitor; for the others, a cached live data is reused if there
        // is one.
        if (!downloaded) {
            val liveData =
                downloadWorkMonitor ?: GameDownloadMonitor.getLiveData(holder.itemView!!.context, gameData.id)
            downloadWorkMonitor = liveData

            // observeForever is not tied to a lifecycle, so this observer stays until detach
            // removes it; null states are ignored, and states other than the four listed keep the
            // flags but still trigger a rebind.
            liveData?.observeForever(Observer<WorkInfo.State> {
                it?.let { state ->
                    when (state) {
                        WorkInfo.State.ENQUEUED -> {
                            downloading = true
                            downloaded = false
                        }
                        WorkInfo.State.RUNNING -> {
                            downloading = true
                            downloaded = false
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            downloading = false
                            downloaded = true
                        }
                        WorkInfo.State.FAILED -> {
                            downloading = false
                            downloaded = false
                        }
                        else -> {
                        }
                    }
                    // Redraws this holder directly with the updated flags; nothing is reported
                    // back to the controller.
                    bind(holder)
                }
            }.also { downloadObserver = it })
        }
    }

    override fun onViewDetachedFromWindow(holder: EpoxyGameView.Holder) {
        super.onViewDetachedFromWindow(holder)
        // Dropping the reference makes the next attach fetch the monitor again. The observer holds
        // this holder; it goes with the monitor.
        downloadObserver?.let { downloadWorkMonitor?.removeObserver(it) }
        downloadWorkMonitor = null
    }

    /**
     * Cancelling the Picasso request stops a pending load from landing in a recycled cover view,
     * and clearing the listener drops its captured holder and interactor.
     */
    override fun unbind(holder: EpoxyGameView.Holder) {
        holder.coverView?.let {
            Picasso.get().cancelRequest(it)
        }
        holder.itemView?.setOnClickListener(null)
    }
}
