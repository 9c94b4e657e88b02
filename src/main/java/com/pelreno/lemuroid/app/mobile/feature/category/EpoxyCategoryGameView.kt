/*
 * Shows one game tile in a category list, with its title, thumbnail, a block overlay when not pro,
 * and one action label and tap action chosen from the download, rate and pro flags. While the tile
 * is on screen and the game is not yet downloaded, it watches the game's download work state. Each
 * state change updates the flags and calls bind again on the same holder. Detaching removes that
 * observer and drops the cached LiveData.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.squareup.picasso.Picasso
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadMonitor
import io.reactivex.disposables.Disposable

@EpoxyModelClass(layout = R.layout.view_category_game_item_with_text_lez)
abstract class EpoxyCategoryGameView : EpoxyModelWithHolder<EpoxyCategoryGameView.Holder>() {
    @EpoxyAttribute
    lateinit var gameData: UIConfigService.Config.GameData

    /**
     * Only the download observer sets this, and it is not an Epoxy attribute, so it plays no part
     * in model equality; the observer's direct call to bind is what makes a change visible.
     */
    private var downloading = false

    @EpoxyAttribute
    var downloaded = false


    @EpoxyAttribute
    var rateUs = false

    @EpoxyAttribute
    var _isPro = false

    @EpoxyAttribute
    lateinit var storeGameInteractor: StoreGameInteractor

    @EpoxyAttribute
    var onBuyProClick: View.OnClickListener? = null


    /**
     * DoNotHash keeps the disposable out of the model's equals and hashCode, so a new instance
     * does not count as a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var disposable: Disposable? = null

    /**
     * Cached between attaches until detach clears it, so the monitor is looked up only once per
     * attach cycle.
     */
    private var downloadWorkMonitor: LiveData<WorkInfo.State>? = null
    /**
     * Kept so detach can remove exactly the observer that attach registered.
     */
    private var downloadObserver: Observer<WorkInfo.State>? = null

    override fun bind(holder: Holder) {
        holder.titleView?.text = gameData.title
        holder.subtitleView?.isVisible = false
        holder.actionView?.visibility = View.VISIBLE

        // The first true flag wins, so downloaded=true with _isPro=false shows the play text, not
        // the buy-pro text.
        val actionTextId = when {
            downloading -> R.string.text_downloading
            (downloaded) -> R.string.text_play
            (rateUs) -> R.string.text_rate_5
            !_isPro -> R.string.title_buy_pro_false
            else -> R.string.text_download
        }

        holder.actionView?.setText(actionTextId)
        // INVISIBLE hides the label but keeps its space, so the tile layout does not shift during
        // a download.
        if (downloading) {
            holder.actionView?.visibility = View.INVISIBLE
        } else {
            holder.actionView?.visibility = View.VISIBLE
        }


        Picasso.get()
                .load(gameData.thumbnail)
                .placeholder(R.drawable.ic_image_paceholder)
                .into(holder.coverView)


        // Games that need the pro version are shown with a block overlay
        if (!_isPro) holder.coverblock?.setImageResource(R.drawable.ic_baseline_block_24)
        // Set on every bind so a recycled holder does not keep the overlay from a previous pro or
        // non-pro game.
        holder.coverblock?.isVisible = !_isPro


        holder.itemView?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The branches follow the same order as the label choice, so a tap always
                        // does what the label says.
                        if (downloading) return
                        else if (downloaded)
                            storeGameInteractor.playGame(gameData)
                        else if (rateUs)
                            storeGameInteractor.showRatePopup(gameData.id)
                        else if (!(_isPro)) onBuyProClick?.onClick(view)
                        else storeGameInteractor.downloadGame(gameData)

                    }
                })


    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // A downloaded game never starts monitoring, so its tile is not rebound by download
        // states.
        if (!downloaded) {
            // An existing monitor is reused if the view is attached again before a detach.
            downloadWorkMonitor = downloadWorkMonitor
                    ?: GameDownloadMonitor.getLiveData(holder.itemView!!.context, gameData.id)
            downloadWorkMonitor?.observeForever(
                    object : Observer<WorkInfo.State> {
                        override fun onChanged(state: WorkInfo.State?) {
                            // A null state returns early, which skips the rebind below.
                            when (state ?: return) {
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
                                    // On success the interactor is asked again, so the flag
                                    // reflects whether the game is actually present.
                                    downloaded = storeGameInteractor.isDownloaded(gameData.id)
                                }
                                WorkInfo.State.FAILED -> {
                                    downloading = false
                                    downloaded = false
                                }
                                else -> {
                                }
                            }
                            // A direct rebind is needed because downloading is not an attribute;
                            // it also reloads the thumbnail and resets the click listener.
                            bind(holder)
                        }
                    }.also { downloadObserver = it })
        }
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        super.onViewDetachedFromWindow(holder)
        // The observer holds this holder; it goes with the monitor.
        downloadObserver?.let { downloadWorkMonitor?.removeObserver(it) }
        // Clearing it makes the next attach fetch the LiveData again.
        downloadWorkMonitor = null
    }

    override fun unbind(holder: Holder) {
        // Cancelling the pending Picasso load stops an old thumbnail from landing in a recycled
        // view.
        holder.coverView?.let { Picasso.get().cancelRequest(it) }
        holder.itemView?.setOnClickListener(null)
    }

    /**
     * Views are nullable because findViewById can return null, and bind reaches them only through
     * safe calls.
     */
    class Holder : EpoxyHolder() {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var coverView: ImageView? = null
        var actionView: TextView? = null
        var itemView: View? = null
        var coverblock: ImageView? = null

        override fun bindView(itemView: View) {
            this.itemView = itemView
            titleView = itemView.findViewById(R.id.text)
            subtitleView = itemView.findViewById(R.id.subtext)
            coverView = itemView.findViewById(btfa.gba.emulator.R.id.image)
            actionView = itemView.findViewById(R.id.action)
            coverblock = itemView.findViewById(R.id.cover_block)
        }
    }
}
