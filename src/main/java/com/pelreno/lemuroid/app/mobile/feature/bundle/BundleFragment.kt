/*
 * Shows one game package: its cover image, its games in a two-column Epoxy grid, and a button to
 * buy the whole package. The package comes from the navigation arguments. onViewCreated sets the
 * toolbar title and the button label once per view. onResume builds a new controller, adapter,
 * layout manager and decoration on every call. Purchase state is read from the IAPClient instance
 * and stored in isPackagePurchased, and that flag is passed to the controller before the game list
 * is. A successful purchase and a pull-to-refresh both run onResume again to rebuild the page.
 */
package com.pelreno.lemuroid.app.mobile.feature.bundle

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.apps.android.library.iab.client.IAPClient
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.store.EpoxyStoreController
import com.pelreno.lemuroid.app.mobile.feature.store.StoreGameInteractor
import com.pelreno.lemuroid.app.mobile.shared.GridSpaceDecoration
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BundleFragment : Fragment(R.layout.fragment_bundle) {

    @Inject lateinit var retrogradeDb: RetrogradeDatabase
    @Inject lateinit var storeGameInteractor: StoreGameInteractor

    /**
     * Holds the last purchase state read for the package. It starts false and is read only to pass
     * the state to the controller in onResume.
     */
    private var isPackagePurchased = false

    private val args by navArgs<BundleFragmentArgs>()

    /**
     * This only ever hides the button: passing false leaves its current visibility as it is. It
     * calls requireView, so it must run while the fragment's view exists.
     */
    internal fun setPackagePurchased(purchased: Boolean) {
        isPackagePurchased = purchased
        if (purchased) {
            requireView().findViewById<MaterialButton>(R.id.button_buy)?.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()

        val iapClient = IAPClient.getInstance(requireContext())

        val gamePackage = args.bundle
        // This is read again on each resume, so a purchase made elsewhere shows up when the user
        // comes back to this screen.
        setPackagePurchased(iapClient.isPurchased(gamePackage.id))

        // The controller and the GridLayoutManager must use the same span count, so the sizes from
        // the controller's spanSizeLookup are measured against two columns.
        val spanCount = 2
        val controller =
            EpoxyStoreController(iapClient, storeGameInteractor, retrogradeDb)
        controller.updatePackagePurchase(isPackagePurchased)

        val recyclerView = requireView().findViewById<EpoxyRecyclerView>(R.id.bundle_recycler)
        recyclerView.setAdapter(controller.getAdapter())
        controller.setSpanCount(spanCount)

        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = controller.spanSizeLookup

        requireView().findViewById<EpoxyRecyclerView>(R.id.bundle_recycler).apply { this.layoutManager = layoutManager }

        Picasso.get().load(gamePackage.thumbnail).apply {
            placeholder(R.drawable.ic_image_paceholder)
        }.into(requireView().findViewById<ImageView>(R.id.image_cover))

        val gridSpace = resources.getDimensionPixelSize(R.dimen.grid_spacing_3x)
        GridSpaceDecoration.setSingleGridSpaceDecoration(requireView().findViewById<EpoxyRecyclerView>(R.id.bundle_recycler), gridSpace)

        controller.updateGames(gamePackage.list)

        // The listener is set again on each onResume, so it captures the iapClient and package of
        // the latest run.
        requireView().findViewById<MaterialButton>(R.id.button_buy).setOnClickListener { view ->
            iapClient.launchPurchaseFlow(gamePackage.id, gamePackage.title, gamePackage.price, view.context, object : IAPClient.OnIAPResultListener {
                override fun onResult(isSuccess: Boolean) {
                    // A failed purchase passes false, which leaves the button and the list
                    // unchanged. A bought card changed its own state after it was bound, so the
                    // page is built anew (as on refresh) rather than rebuilding this controller.
                    setPackagePurchased(isSuccess)
                    if (isSuccess) {
                        this@BundleFragment.onResume()
                    }
                }
            })
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_bundle).apply {
            // Pull-to-refresh rebuilds the whole page by running onResume again
            this.setOnRefreshListener {
                (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_bundle)).isRefreshing = false
                this@BundleFragment.onResume()
            }
        }
    }

    override fun onStop() {
        // This hides the action bar whenever the screen stops. onViewCreated sets its title, but
        // nothing in this class shows the bar again.
        super.onStop()
        (activity as? MainActivity)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gamePackage = args.bundle
        (activity as? MainActivity)?.supportActionBar?.title = gamePackage.title

        val buttonBuy = requireView().findViewById<MaterialButton>(R.id.button_buy)
        // pricingText fills the text_buy_all_with format string. The label is set once per view,
        // and onResume does not change it.
        buttonBuy.text = getString(R.string.text_buy_all_with, gamePackage.pricingText)
    }

    /**
     * An empty Dagger module nested in the fragment; it declares no bindings.
     */
    @dagger.Module
    class Module
}
