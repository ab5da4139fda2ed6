// Stand-in for com.google.android.material.tabs.TabLayout (material AAR): a horizontal row of
// tab views (a dot, or the tab's text); the selected tab is fully opaque, a tap selects a tab
// and selection goes to the listeners.
package com.google.android.material.tabs

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays tabs out in one centred horizontal row. Each new tab is a small white dot until it is given
 * text; the selected tab is fully opaque and the others are at 40% alpha. Selecting the tab that
 * is already selected does nothing, unlike Material, which reports a reselection.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class Tab internal constructor(internal val parent: TabLayout, internal val view: TextView) {
        var text: CharSequence?
            get() = view.text
            set(value) {
                view.text = value
                if (value != null) view.background = null
            }
        var position: Int = -1
            internal set

        fun select() = parent.selectTab(this)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
    }

    private val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<OnTabSelectedListener>()

    var selectedTabPosition: Int = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun newTab(): Tab {
        val size = (8 * resources.displayMetrics.density).toInt()
        val dot = TextView(context).apply {
            gravity = Gravity.CENTER
            minWidth = size
            minHeight = size
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFFFFFFFF.toInt()) }
        }
        return Tab(this, dot)
    }

    fun addTab(tab: Tab, setSelected: Boolean) {
        tab.position = tabs.size
        tabs += tab
        val margin = (4 * resources.displayMetrics.density).toInt()
        addView(tab.view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { setMargins(margin, margin, margin, margin) })
        tab.view.setOnClickListener { tab.select() }
        if (setSelected || selectedTabPosition < 0) selectTab(tab) else refresh()
    }

    fun removeAllTabs() {
        tabs.clear()
        removeAllViews()
        selectedTabPosition = -1
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun selectTab(tab: Tab?) {
        val previous = tabs.getOrNull(selectedTabPosition)
        if (tab == null || tab === previous) return
        selectedTabPosition = tab.position
        refresh()
        listeners.toList().forEach { it.onTabSelected(tab) }
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners += listener
    }

    private fun refresh() = tabs.forEach { it.view.alpha = if (it.position == selectedTabPosition) 1f else 0.4f }
}
