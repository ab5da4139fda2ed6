// Stand-in for com.airbnb.epoxy.EpoxyRecyclerView: the RecyclerView stand-in.
package com.airbnb.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain RecyclerView under Epoxy's name.
 */
open class EpoxyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
