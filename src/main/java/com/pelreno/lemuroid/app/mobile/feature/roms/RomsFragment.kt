/*
 * Shows the list of stored games from the database in a vertical list, alongside download, search
 * or user-manual buttons and optional ads chosen by the injected config service and purchase
 * state. The view model reads from the database and feeds a LiveData list, which this fragment
 * pushes into the adapter while its view is alive. The list scroll position is saved in the
 * instance state under "key" and handed back to the layout manager. Unpurchased users get a banner
 * slot that tries three ad sources in turn, and a config-supplied in-house ad may be inserted into
 * the main wrapper layout.
 */
package com.pelreno.lemuroid.app.mobile.feature.roms

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.fragment.navigation.utils.ext.navigateTo
import com.android.apps.utils.admob.AdmobUtils
import com.android.apps.utils.fan.FANUtils
import com.apps.library.superad.banner.BannerAd
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.extensions.getPx
import com.pelreno.lemuroid.app.mobile.extensions.goStore
import com.pelreno.lemuroid.app.mobile.extensions.isValidFANId
import com.pelreno.lemuroid.app.mobile.extensions.openWebPage
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.games.GamesFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.UserManualDialog
import com.pelreno.lemuroid.app.mobile.shared.GamesAdapter
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.lib.library.MetaSystemID
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Dagger fills the three public fields during onAttach, so none of them may be read before that
 * point.
 */
class RomsFragment : Fragment() {
    @Inject lateinit var retrogradeDb: RetrogradeDatabase
    @Inject lateinit var gameInteractor: GameInteractor
    @Inject lateinit var configService: UIConfigService
    private lateinit var romsViewModel: RomsViewModel
    private var layoutManagerState: Parcelable? = null
    /**
     * Built lazily because requireContext only works once the fragment is attached; the first read
     * happens in onViewCreated.
     */
    private val payment: IapUtils by lazy { IapUtils.getInstance(requireContext()) }

    @dagger.Module class Module



    private var gamesAdapter: GamesAdapter? = null

    /**
     * Injection runs before super.onAttach so the injected fields are already set when later
     * lifecycle callbacks use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_roms, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val gridView = view?.findViewById<RecyclerView>(R.id.recycler_view_roms)
        // Null when the view or its layout manager is already gone, in which case null is stored
        // under the key.
        val state: Parcelable? = gridView?.layoutManager?.onSaveInstanceState()
        outState.putParcelable("key", state)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Purchased users skip the banner and the subtitle change entirely, so those views keep
        // whatever state the layout gives them.
        if (!payment.isPurchased){
            initialBanner()
            requireView().findViewById<TextView>(R.id.subtitle_button_direct_download).visibility =  if (configService.isEnableIap) View.VISIBLE else View.GONE
        }
        // Exactly one of the direct-download and user-manual buttons is shown, depending on the
        // country flag.
        if (configService.isCountrySupport){
            requireView().findViewById<ConstraintLayout>(R.id.button_direct_download).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.button_user_manual).visibility = View.GONE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.button_direct_download).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.button_user_manual).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.button_user_manual).setOnClickListener{
                UserManualDialog.show(childFragmentManager,configService.downloadLink?:"")

            }
        }
        val link = configService.downloadLink

        // The search button is shown only for a non-null, non-empty download link.
        requireView().findViewById<ConstraintLayout>(R.id.button_search).visibility =
            if (link != null && link.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.button_direct_download).setOnClickListener {
            parentFragmentManager
                .navigateTo(
                    CategoryFragment(),
                    R.id.container_main,
                    add = true,
                )
        }
        requireView().findViewById<ConstraintLayout>(R.id.button_search).setOnClickListener {
            context?.apply {
               this.openWebPage(link ?: "")
            }
        }

        // The factory supplies the database to the view model, which is scoped to this fragment
        // and kept across configuration changes.
        romsViewModel = ViewModelProviders.of(this, RomsViewModel.Factory(retrogradeDb)).get(RomsViewModel::class.java)

        gamesAdapter =
            GamesAdapter(
                R.layout.layout_game_list,
                gameInteractor,
            )

        requireView().findViewById<RecyclerView>(R.id.recycler_view_roms).apply {
            adapter = gamesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, even if
        // the fragment itself lives on.
        romsViewModel.games.observe(
            viewLifecycleOwner,
            Observer { games -> gamesAdapter?.submitList(games) },
        )

        restoreRecyclerViewState()
        initialInternalAdConfig()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reads back the same "key" entry that onSaveInstanceState writes.
        layoutManagerState = savedInstanceState?.getParcelable<Parcelable>("key")
    }

    protected fun restoreRecyclerViewState() {
        val gridView = requireView().findViewById<RecyclerView>(R.id.recycler_view_roms)
        // A null saved state is passed straight through to the layout manager.
        gridView?.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }

    private fun navigateToGames(system: MetaSystemID) {
        // Each system's dbname is collected into an array, so a MetaSystemID with three systemIDs
        // yields three names for GamesFragment.
        val systems = system.systemIDs.map { it.dbname }.toTypedArray()
        parentFragmentManager.navigateTo(
            GamesFragment.getInstance(systems),
            R.id.container_main,
            true,
        )
    }


    // Falls back from Facebook Audience Network to AdMob, then to the in-house banner.
    @SuppressLint("AutoDispose")
    private fun loadBanner() {
        fun loadSuperAd(context: Context) {
            val superBannerAd = BannerAd(context)
            superBannerAd.setListener(object :  BannerAd.BannerListener{
                override fun onShow() {

                }

                // The listener's own view parameter shadows the fragment's view here, so the
                // fragment view is reached through this@RomsFragment.
                override fun onReady(view: View) {
                    this@RomsFragment.view?.findViewById<LinearLayout>(R.id.layout_banner)?.apply {
                        // The layout starts with two children, the placeholder among them. Adding
                        // the ad at index 0 makes the count three, so a later ready callback from
                        // any source cannot add a second ad.
                        if (this.childCount == 2) {
                            requireView().findViewById<ImageView>(R.id.placeholder_banner).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.layout_banner).addView(view, 0)
                        }
                    }
                }

                override fun onError(err: Throwable) {
                    err.printStackTrace()
                    // On failure the whole banner area, placeholder included, is hidden, if the
                    // view is still there.
                    view?.findViewById<LinearLayout>(R.id.layout_banner)?.visibility = View.GONE
                }

            })
            superBannerAd.prepare()
        }
        fun loadAdmob(context: Context) {
            val banner_ad_view = AdView(context)
            banner_ad_view.adUnitId = getString(R.string.admob_banner)
            banner_ad_view.adSize = AdSize.SMART_BANNER
            banner_ad_view.adListener = object : AdListener() {
                // An AdMob failure is logged with its error code wrapped in an exception, then the
                // last source, the in-house banner, is tried with the same context.
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    Log.e("Ads", "Failed to load banner admob", AdmobUtils.AdmobAdLoadFailedException(errorCode))
                    loadSuperAd(context)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Looked up again because the fragment view may have been destroyed while the
                    // ad was loading; the null-safe call then skips the insert.
                    view?.findViewById<LinearLayout>(R.id.layout_banner)?.apply {
                        if (this.childCount == 2) {
                            requireView().findViewById<ImageView>(R.id.placeholder_banner).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.layout_banner).addView(banner_ad_view, 0)
                        }
                    }
                }

            }
            banner_ad_view.loadAd(AdmobUtils.createAdRequest())
        }
        fun loadBanner(context: Context){
            val idFan = getString(R.string.fan_banner)
            // With an invalid id for the first source, loading goes straight to AdMob without
            // creating a subscription.
            if (idFan.isValidFANId())
                FANUtils.rxLoadBanner(context,idFan).subscribe({ bannerAd ->
                    view?.findViewById<LinearLayout>(R.id.layout_banner)?.apply {
                        if (this.childCount == 2) {
                            requireView().findViewById<ImageView>(R.id.placeholder_banner).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.layout_banner).addView(bannerAd, 0)
                        }
                    }
                }, { err ->
                    Log.e("Ads", "Failed to load banner fan", err)
                    // The fallback needs the fragment to still be attached; if the context is
                    // gone, no further source is tried.
                    this@RomsFragment.context?.let { loadAdmob(it) }
                }).let { ownRx(it) }
            else
                loadAdmob(context)

        }
        // The function reference resolves to the nested loadBanner that takes a Context, not to
        // this member, so the chain starts with the first source.
        requireContext().let(::loadBanner)
    }

    /**
     * Makes the banner area visible and fills the placeholder image with Glide before any ad
     * arrives, then starts the ad chain.
     */
    private fun initialBanner() {
        val linear_banner = requireView().findViewById<LinearLayout>(R.id.layout_banner)
        linear_banner.visibility = View.VISIBLE
        Glide.with(this).load(R.drawable.content_placeholder_for_banner).into(requireView().findViewById<ImageView>(R.id.placeholder_banner))
        loadBanner()
    }

    private fun initialInternalAdConfig() {
        // The internal ad is chosen by the detected country code. When none is returned, the
        // wrapper layout is left untouched.
        val internalAd =  configService.getInternalAd(configService.location.countryCode)
        if (internalAd != null){
            val linear = requireView().findViewById<LinearLayout>(R.id.layout_wrapper)
            // Inflated without a parent, so the view has no layout params until it is added below.
            val internalAdView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_internal_ad,null,false)
            internalAdView.findViewById<TextView>(R.id.text_title).text = internalAd.title
            // The whole card and its call-to-action button both open the same store uri.
            internalAdView.setOnClickListener{
                goStore(it.context,internalAd.uri)
            }

            internalAdView.findViewById<TextView>(R.id.text_call_to_action).setOnClickListener{
                goStore(it.context,internalAd.uri)
            }

            // Inserted at index 1, so it sits just after the first child of the wrapper.
            linear.addView(internalAdView,1)
            // The cast works only after addView, because LinearLayout then gives the child default
            // params that are MarginLayoutParams.
            val params = internalAdView.layoutParams as ViewGroup.MarginLayoutParams
            // Sets a 12 margin on the left, top and right and 0 at the bottom, each value
            // converted through getPx before being used as pixels.
            params.setMargins(12.getPx().toInt(),12.getPx().toInt(),12.getPx().toInt(),0.getPx().toInt())
            internalAdView.layoutParams = params

        }
    }

}
