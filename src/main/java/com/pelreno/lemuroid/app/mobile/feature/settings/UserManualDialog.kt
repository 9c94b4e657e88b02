/*
 * Shows a title-less dialog built from the user-manual layout, whose three buttons open a web
 * page, launch a folder picker and enqueue library indexing work. The web link comes in through
 * the fragment arguments that the companion show function fills under key_download_link, so the
 * dialog should be opened through show for the link button to have a target.
 */
package com.pelreno.lemuroid.app.mobile.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.extensions.openWebPage
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher

class UserManualDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Window features must be requested before the dialog's content is set, so this runs in
        // onCreateView; dialog is null when the fragment is not hosted as a dialog.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.layout_user_manual, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout>(R.id.button_search_user_manual).setOnClickListener {
            // The link is read at click time from the arguments bundle rather than cached in a
            // field.
            openWebPage(requireContext(), arguments?.getString("key_download_link") ?: "")
        }

        requireView().findViewById<MaterialButton>(R.id.button_select_directory).setOnClickListener {
            StorageFrameworkPickerLauncher.pickFolder(requireContext())
        }

        requireView().findViewById<MaterialButton>(R.id.button_scan).setOnClickListener {
            LibraryIndexWork.enqueueUniqueWork(requireContext())
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, downloadLink: String) {
            // The link goes in the arguments bundle rather than a constructor parameter, so it is
            // restored with the fragment after recreation.
            val dialog = UserManualDialog().apply { arguments = bundleOf("key_download_link" to downloadLink) }
            // The class name serves as the fragment tag.
            dialog.show(fragmentManager, UserManualDialog::class.java.name)
        }
    }
}
