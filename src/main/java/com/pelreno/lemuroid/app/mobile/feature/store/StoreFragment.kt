/*
 * Shows the store screen as a two-column Epoxy grid of free games and game packages, with a
 * sign-in menu item for the purchase client. The view model's two LiveData streams feed the
 * controller, which rebuilds its models, and onResume also asks it for a delayed rebuild. The root
 * view, view model and controller are created once and kept when the view is recreated, while the
 * observers are attached again for each new view. Account picking starts from the menu and returns
 * through onActivityResult; the chosen email is shown as the menu title on the next resume.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.apps.android.library.iab.client.IAPClient
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.android.support.AndroidSupportInjection

class StoreFragment : Fragment() {
    private var rootView: View? = null
    private var menuItemSignIn: MenuItem? = null
    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val iapClient: IAPClient by lazy {
        IAPClient.getInstance(requireContext())
    }

    /**
     * When an email is known it becomes the item's title and no click handler is set; otherwise a
     * tap opens the account picker.
     */
    private fun setupMenu(menu: Menu) {
        menuItemSignIn = menu.findItem(R.id.menu_action_signin)

        if (iapClient.getEmail()?.isNotEmpty() == true) {
            menuItemSignIn?.setTitle(iapClient.getEmail())
        } else {
            menuItemSignIn?.setOnMenuItemClickListener {
                iapClient.pickAccount(this)
                true
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger.android expects for fragments.
        AndroidSupportInjection.inject(this)
        setHasOptionsMenu(true)
        super.onAttach(context)
    }

    // The account picker was started from this fragment, so its answer comes back here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IAPClient.ACCOUNT_PICKER_REQUEST_CODE) iapClient.onAccountPickResult(data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.signin_menu, menu)
        setupMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first inflated view is kept and returned again, so after a return from the back
        // stack the recycler is still wired to the controller.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_store, container, false)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (iapClient.getEmail()?.isNotEmpty() == true) {
            menuItemSignIn?.setTitle(iapClient.getEmail())
        }
        // Each resume schedules a delayed rebuild of the grid.
        pageController.requestDelayedModelBuild(EpoxyStoreController.UPDATE_DELAY_TIME)
    }

    internal lateinit var mViewModel: StoreViewModel
    private lateinit var pageController: EpoxyStoreController
    lateinit var configService: UIConfigService
    lateinit var retrogradeDb: RetrogradeDatabase
    lateinit var storeGameInteractor: StoreGameInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first onViewCreated finds the view model uninitialised. Later calls skip this
        // setup because the cached root view still holds the configured recycler.
        if (!::mViewModel.isInitialized) {
            mViewModel =
                ViewModelProviders.of(
                    this,
                    StoreViewModel.Factory(requireContext(), configService)
                ).get(StoreViewModel::class.java)

            pageController = EpoxyStoreController(IAPClient.getInstance(requireContext()), storeGameInteractor, retrogradeDb)
            // The controller and the grid both use 2 columns; spanSizeLookup lets each model
            // choose how many of them it spans.
            pageController.spanCount = 2
            // This setting applies to the whole process, so every Carousel gets no snap helper by
            // default.
            Carousel.setDefaultGlobalSnapHelperFactory(null)
            requireView().findViewById<EpoxyRecyclerView>(R.id.store_recycler).apply {
                layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = pageController.spanSizeLookup
                }
            }.adapter = pageController.adapter
        }

        // Each view observes anew: the observers end with the view they were made for.
        mViewModel.freeGames.observe(viewLifecycleOwner,
            Observer {
                // Null emissions are ignored.
                it?.let {
                    pageController.updateFreeGames(it)
                }
            })

        mViewModel.packageGames.observe(viewLifecycleOwner,
            Observer {
                it?.let {
                    pageController.updatePackage(it)
                }
            })
    }

    @dagger.Module
    class Module
}
