/*
 * Builds a vertical, horizontally centred profile card entirely in code: a 64dp avatar, the name,
 * a lock icon, and a row holding the handle icon and the handle text. Every child is created and
 * added once, during construction, and callers fill the children through the public fields. The
 * lock starts GONE, so it takes no space until a caller makes it visible.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** A profile's card: avatar, name, PIN lock and game handle (with its icon) under them. */
class ProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val avatar = NetflixImageView(context)
    val profileName = NetflixTextView(context)
    val pinLock = ImageView(context)
    val profileHandleIcon = ImageView(context)
    val profileHandle = NetflixTextView(context)
    val profileHandleContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(profileHandleIcon)
        addView(profileHandle)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        pinLock.setImageResource(android.R.drawable.ic_lock_lock)
        pinLock.visibility = GONE
        addView(avatar, LayoutParams(dp(64), dp(64)))
        // a vertical LinearLayout's default params match its width, which would cut the texts to the avatar's
        addView(profileName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(pinLock, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(profileHandleContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Converts dp to whole pixels by the screen density, truncating: 64dp at density 1.5 gives 96.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
