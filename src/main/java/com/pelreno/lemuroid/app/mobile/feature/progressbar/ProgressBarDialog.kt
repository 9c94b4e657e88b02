package com.pelreno.lemuroid.app.mobile.feature.progressbar

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils

/**
 * A dialog that only shows that something is under way (its title, its message and an endless
 * progress bar) until it is dismissed; Back does not close it. Its texts are kept in its
 * arguments, so a recreated dialog shows them again.
 */
class ProgressBarDialog() : DialogFragment() {

    constructor(title: String, message: String) : this() {
        arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message)
    }

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext(), ThemeUtils(requireContext()).getCurrentDialogThemeId())
            .setTitle(arguments?.getString(KEY_TITLE))
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setView(R.layout.dialog_progress_bar)
            .create()

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
    }
}
