// Stand-in for com.google.android.material.card.MaterialCardView (material AAR): a CardView.
package com.google.android.material.card

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A plain CardView under Material's name.
 */
open class MaterialCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)
