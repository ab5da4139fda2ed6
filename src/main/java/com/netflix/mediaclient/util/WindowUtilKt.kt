package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun getWindowBounds(activity: Activity): Rect {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.windowManager.currentWindowMetrics.bounds
    } else {
        val width = activity.resources.displayMetrics.widthPixels
        val height = activity.resources.displayMetrics.heightPixels
        Rect(0, 0, width, height)
    }
}

/**
 * Retrieves the display cutout (e.g., notch, punch hole) for the given activity.
 *
 * @param activity The [Activity] for which to retrieve the display cutout.
 * @return A [DisplayCutoutCompat] instance representing the cutout, or null if none exists.
 */
fun getDisplayCutout(activity: Activity): DisplayCutoutCompat? {
    return activity.window.decorView.rootWindowInsets?.let {
        WindowInsetsCompat.toWindowInsetsCompat(it).displayCutout
    }
}

/**
 * Retrieves the insets of type [WindowInsetsCompat.Type.statusBars] for the given activity.
 *
 * @param activity The [Activity] whose root window insets are read.
 * @return The [Insets], or null if the root window insets are unavailable.
 */
fun getSystemBarInsets(activity: Activity): Insets? {
    return activity.window.decorView.rootWindowInsets?.let {
        WindowInsetsCompat.toWindowInsetsCompat(
            it, activity.window.decorView
        ).getInsets(WindowInsetsCompat.Type.statusBars())
    }
}

/**
 * Retrieves the insets of type [WindowInsetsCompat.Type.systemBars] for the given activity.
 *
 * @param activity The [Activity] whose root window insets are read.
 * @return An [Insets] object, or null if the root window insets are unavailable.
 */
fun getSafeAreaInsets(activity: Activity): Insets? {
    return activity.window.decorView.rootWindowInsets?.let {
        WindowInsetsCompat.toWindowInsetsCompat(
            it, activity.window.decorView
        ).getInsets(WindowInsetsCompat.Type.systemBars())
    }
}

/**
 * Configures the given activity to be edge-to-edge.
 *
 * @param activity The [Activity] to be configured as edge-to-edge.
 */
fun configureEdgeToEdge(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(
        activity.window,
        false
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    val windowInsetsController =
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = 2
        }
}

fun getAppIconResId(context: Context): Int {
    return context.applicationInfo.icon
}

/** The same, for callers that ask the context itself. */
@JvmName("appIconResId")
fun Context.getAppIconResId(): Int = getAppIconResId(this)

fun getAppIconDrawable(context: Context): Drawable {
    return context.applicationInfo.loadIcon(context.packageManager)
}

/** The game's icon: the host application's icon. */
fun getGameIconRes(context: Context): Int = getAppIconResId(context)
