/*
 * Shows one force action as an AlertDialog. show() packs the model into the arguments and sets the
 * listener. onCreate builds the matching BaseAction from the model's type and sets cancelability
 * from it. onCreateDialog then fills the title, message and buttons from that action. The positive
 * button runs doAction and, when it calls back, reports onDone and dismisses. Every way of
 * cancelling ends in onCancel.
 */
package com.android.library.force.action.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.library.force.action.BaseAction
import com.android.library.force.action.ForceActions
import com.android.library.force.action.R
import com.android.library.force.action.install.InstallAction
import com.android.library.force.action.models.ForceActionModel
import com.android.library.force.action.openuri.OpenUriAction
import com.android.library.force.action.rate.RateAction
import com.android.library.force.action.recommendinstall.RecommendInstall
import com.android.library.force.action.recommendrate.RecommendRate
import com.android.library.force.action.subscribe.SubscribeAction

/**
 * Asks for one action: its title, subtitle and button. The button runs the action and reports
 * onDone. A recommended action also has a "later" button and can be cancelled, which reports
 * onCancel; a forced one cannot be dismissed without the action.
 */
class ForceActionDialog : DialogFragment() {
    /**
     * Set only by show(); unlike the model, it is not kept in the arguments.
     */
    private var listener: ForceActions.ForceActionsListener? = null

    /**
     * Lazy, so the arguments are read only after the fragment has them; the !! throws if the
     * dialog was created without show().
     */
    private val model: ForceActionModel by lazy {
        requireArguments().getParcelable<ForceActionModel>(ForceActions.KEY_FORCE_ACTION_MODEL)!!
    }

    /**
     * Lazy because createAction needs requireContext(); the first use is in onCreate, when the
     * fragment is attached.
     */
    private val action: BaseAction by lazy { createAction(model) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and taps outside dismiss only a recommended action; a forced one stays until its
        // button runs.
        isCancelable = action.isRecommend
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(action.title)
            .setMessage(action.subTitle)
            .setPositiveButton(action.buttonText) { _, _ ->
                action.doAction {
                    listener?.onDone(model)
                    dismiss()
                }
            }
        if (action.isRecommend) {
            // cancel() rather than dismiss() sends the "later" button through onCancel, so the
            // listener hears it the same way as Back.
            builder.setNegativeButton(R.string.force_action_later) { dialog, _ -> dialog.cancel() }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reached for Back, an outside tap or the "later" button, and only when isCancelable is
        // true or the button exists.
        listener?.onCancel(model)
    }

    private fun createAction(model: ForceActionModel): BaseAction {
        val context = requireContext()
        // The when is an expression over the enum, so adding a ForceActionType fails to compile
        // until it gets a branch here.
        return when (model.type) {
            ForceActionModel.ForceActionType.RATE -> RateAction(context, model)
            ForceActionModel.ForceActionType.INSTALL -> InstallAction(context, model)
            ForceActionModel.ForceActionType.SUBSCRIBE_YOUTUBE -> SubscribeAction(context, model)
            ForceActionModel.ForceActionType.OPEN_URI -> OpenUriAction(context, model)
            ForceActionModel.ForceActionType.RECOMMEND_RATE -> RecommendRate(context, model)
            ForceActionModel.ForceActionType.RECOMMEND_INSTALL -> RecommendInstall(context, model)
        }
    }

    companion object {
        private const val TAG = "ForceActionDialog"

        fun show(
            fragmentManager: FragmentManager,
            model: ForceActionModel,
            listener: ForceActions.ForceActionsListener?
        ) {
            val dialog = ForceActionDialog()
            // The model travels in the arguments, so it survives the fragment being recreated.
            dialog.arguments = Bundle().apply {
                putParcelable(ForceActions.KEY_FORCE_ACTION_MODEL, model)
            }
            dialog.listener = listener
            dialog.show(fragmentManager, TAG)
        }
    }
}
