/*
 * Shows an AlertDialog and then sets the layout direction of every descendant of its window's
 * decor view to inherit. The decor view itself is left unchanged, so each child follows its
 * parent's direction.
 */
package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

fun showRtlDialog(dialog: AlertDialog): Dialog {
    dialog.show()
    val root = dialog.window?.decorView as? ViewGroup
    root?.let { applyRtlLayout(it) }
    return dialog
}

fun applyRtlLayout(root: ViewGroup) {
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i) ?: continue
        child.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        if (child is ViewGroup) {
            applyRtlLayout(child)
        }
    }
}
