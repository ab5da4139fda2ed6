/*
 * Overrides a view's accessibility class name so that services announce it in a chosen role, such
 * as a button.
 */
package com.netflix.mediaclient.ui

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Accessibility helpers for the SDK's views. */
object AccessibilityUtils {
    /** The role a view is announced as. */
    enum class RoleDescription(val className: String) {
        BUTTON("android.widget.Button"),
    }

    /** Announces view as the given role (the class name accessibility services read). */
    fun setAccessibilityRoleDescription(view: View, role: RoleDescription) {
        // Replaces any delegate already set on the view.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                // The default node info is filled in first, and then only the class name is
                // overwritten.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = role.className
            }
        }
    }
}
