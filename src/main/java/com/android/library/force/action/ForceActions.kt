/*
 * Runs at most one pending force action from a list. ForceActionsUtils filters the models, and
 * each survivor becomes the action class for its type. The first action whose check returns false
 * is either opened directly, if it is an OpenUriAction, or shown in ForceActionDialog, and then
 * check returns. Shared state is the package id, which must be set through setPackageId before
 * getPackageId is called, plus the preference keys in the companion.
 */
package com.android.library.force.action

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.android.library.force.action.install.InstallAction
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.openuri.OpenUriAction
import com.android.library.force.action.rate.RateAction
import com.android.library.force.action.recommendinstall.RecommendInstall
import com.android.library.force.action.recommendrate.RecommendRate
import com.android.library.force.action.subscribe.SubscribeAction
import com.android.library.force.action.utils.ForceActionsUtils
import com.android.library.force.action.view.ForceActionDialog

class ForceActions {
    companion object {
        const val KEY_SHARE_PREFERENCE = "com.android.library.force.action"

        /**
         * An empty string means unset, so getPackageId throws ForceActionsException until
         * setPackageId stores a non-empty value.
         */
        private var packageId = ""
        internal fun getPackageId(): String {
            if (packageId.isEmpty()) {
                throw ForceActionsException("forget set package id")
            }
            return packageId
        }

        fun setPackageId(packageId: String) {
            ForceActions.packageId = packageId
        }

        const val KEY_RATE_APPS = "KEY_RATE_US"
        const val KEY_SUBSCRIBED_CHANNELS = "KEY_SUBSCRIBED_CHANNELS"
        const val KEY_INSTALL_APPS = "KEY_INSTALL_APPS"
        const val KEY_OPEN_COUNT = "KEY_OPEN_COUNT"
        const val KEY_OPEN_URI = "KEY_OPEN_URI"
        const val KEY_FORCE_ACTION_MODEL = "KEY_FORCE_ACTION_MODEL"

        fun check(
            context: Context,
            actions: List<ForceActionModel>,
            fragmentManager: FragmentManager,
            listener: ForceActionsListener? = null
        ) {
            try {
                val forceActionsUtils = ForceActionsUtils(context)
                val filteredActions = forceActionsUtils.getActions(actions)

                filteredActions.forEach {
                    // The when covers every ForceActionType, so adding a new type needs a new
                    // branch here.
                    val action = when (it.type) {
                        ForceActionModel.ForceActionType.RATE -> RateAction(context, it)
                        ForceActionModel.ForceActionType.INSTALL -> InstallAction(context, it)
                        ForceActionModel.ForceActionType.SUBSCRIBE_YOUTUBE -> SubscribeAction(context, it)
                        ForceActionModel.ForceActionType.OPEN_URI -> OpenUriAction(context, it)
                        ForceActionModel.ForceActionType.RECOMMEND_RATE -> RecommendRate(context, it)
                        ForceActionModel.ForceActionType.RECOMMEND_INSTALL -> RecommendInstall(context, it)
                    }

                    if (action.check().not()) {
                        if (action is OpenUriAction) {
                            // A listener that returns true takes over. The URI is not opened,
                            // onDone is not called and the open count is not increased, because
                            // this plain return leaves check entirely.
                            if (listener?.onBeforeAction(it) == true)
                                return
                            action.doAction {
                                // The count rises inside done, so it changes only once the action
                                // reports completion.
                                forceActionsUtils.increaseOpenCount()
                                listener?.onDone(it)
                            }
                        } else
                            ForceActionDialog.show(fragmentManager, it, listener)
                        // Only the first pending action is handled per call; later ones wait for a
                        // later check.
                        return@check
                    }
                }

                // Reached only when every filtered action passed its check, including when the
                // filtered list is empty.
                forceActionsUtils.increaseOpenCount()
            } catch (e: Throwable) {
                // Throwables from filtering, building actions, check or showing the dialog all
                // land here; with no listener they are dropped.
                listener?.onError(e)
            }
        }
    }

    interface ForceActionsListener {
        /**
         * In this code it is asked only before an OpenUriAction runs.
         */
        fun onBeforeAction(action: ForceActionModel): Boolean
        fun onCancel(action: ForceActionModel)
        fun onDone(action: ForceActionModel)
        fun onError(t: Throwable)
    }
}
