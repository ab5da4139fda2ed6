/*
 * An open base for dialog fragments; its helper sizes a dialog's window to a share of the screen
 * width and keeps the height wrapped.
 */
package com.netflix.mediaclient.ui.widget

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** The base of the SDK's dialog fragments. */
open class NetflixDialogFragment : DialogFragment() {

    /** Sizes the dialog's window to [percentage] percent of the screen width. */
    fun setWidthPercent(dialogFragment: DialogFragment, percentage: Int) {
        // Integer maths truncates, so 1080px at 85 gives 918; with no dialog or no window, nothing
        // changes.
        val width = dialogFragment.resources.displayMetrics.widthPixels * percentage / 100
        dialogFragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
