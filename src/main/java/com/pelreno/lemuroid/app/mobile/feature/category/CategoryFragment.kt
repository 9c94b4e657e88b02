/*
 * Shows a screen of game carousels built by EpoxyCategoryController from the free games and game
 * packages in configService's current live data. Dagger fills the injected fields in onAttach.
 * onViewCreated then listens on the store-games preferences, creates the controller, attaches it
 * to the recycler view and feeds it data. A change to the rated-game key makes the controller
 * rebuild, and onDestroy removes the listener. A buy click inside a package carousel runs buyPro,
 * which starts the purchase flow and, after a successful purchase is reported, asks the user to
 * restart.
 */
package com.pelreno.lemuroid.app.mobile.feature.category

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.interstitial.InterstitialHelper
import com.pelreno.lemuroid.app.utils.prefs.prefs
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CategoryFragment : Fragment(), OnSharedPreferenceChangeListener {
    @Inject
    lateinit var storeGameInteractor: StoreGameInteractor

    @Inject
    lateinit var retrogradeDb: RetrogradeDatabase

    @Inject
    lateinit var configService: UIConfigService

    /**
     * Lazy, so requireContext runs on first use after attachment rather than when the fragment is
     * constructed.
     */
    internal val payment: IapUtils by lazy { IapUtils.getInstance(requireContext()) }

    private lateinit var controller: EpoxyCategoryController
    /**
     * Stays null until onViewCreated, and also if prefs(...) returns null, which is why onDestroy
     * uses a safe call.
     */
    private var prefs: SharedPreferences? = null

    /**
     * appName and countryCode are read once here and captured by the purchase listener for the
     * report sent after a successful buy.
     */
    private fun buyPro() {
        val appName = getString(R.string.app_name)
        val countryCode = configService.location.countryCode
        payment.launchPurchaseFlow(requireContext(), configService.payPalIapPrice,
                object : IapUtils.IapUtilsListener {
                    // Clears interstitials and asks for a restart; activity?.apply skips the
                    // prompt if the fragment is no longer attached.
                    override fun recoverPro() {
                        InterstitialHelper.instance().clear()
                        activity?.apply {
                            payment.showRequestRestart(this)
                        }
                    }

                    // A failed purchase does nothing; a successful one clears interstitials and
                    // sends the report, with its subscription handed to ownRx.
                    override fun resultBuy(isSuccess: Boolean, price: Float, type: String) {
                        if (isSuccess) {
                            InterstitialHelper.instance().clear()
                            this@CategoryFragment.ownRx(
                                    configService.sendMessageSlack(appName, "Pro Version$type",
                                            IapUtils.getProductId(requireContext()), price, "Paypal", countryCode)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                // The restart prompt is shown only after the report
                                                // succeeds on the main thread; a report error is
                                                // just printed and no prompt appears.
                                                activity?.apply {
                                                    payment.showRequestRestart(this)
                                                }
                                            }, { it.printStackTrace() })
                            )
                        }
                    }
                })
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_category, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated so the preferences stop calling back into
        // this fragment.
        prefs?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the rated-game key matters; the rebuild re-reads isRatedGame so rate-us flags
        // reflect the new rating.
        if (key == StoreGameInteractor.KEY_RATED_GAME_ID)
            controller.updateRateUs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        prefs = requireContext().prefs(StoreGameInteractor.PREFS_STORE_GAMES_NAME)?.apply {
            registerOnSharedPreferenceChangeListener(this@CategoryFragment)
        }

        // Packages are unlocked when the purchase exists or IAP is disabled, e.g. isEnableIap
        // false gives isPro true even without a purchase.
        controller = EpoxyCategoryController(storeGameInteractor, retrogradeDb,
                View.OnClickListener { buyPro() }, payment.isPurchased || !configService.isEnableIap)

        requireView().findViewById<EpoxyRecyclerView>(R.id.recycler_view_games).run {
            adapter = controller.adapter
        }

        // Only the live data's value at this moment is used; if it is null, no lists are passed
        // and the controller builds no sections.
        configService.liveData.value?.freeGames?.let {
            controller.updateFreeGames(it)
        }
        configService.liveData.value?.gamePackage?.let {
            controller.updatePackage(it)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.text_directly_download_roms)
            // The toolbar's navigation icon behaves like the back button.
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    @dagger.Module
    class Module
}
