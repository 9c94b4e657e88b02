package com.pelreno.lemuroid.app.mobile.feature.progressbar

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A progress dialog that cannot be cancelled: a title, a message and a spinner.
 */
class ProgressBarDialog(
    private val title: String = "",
    private val message: String = ""
) : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setView(ProgressBar(requireContext()).apply { isIndeterminate = true })
            .create()
}
