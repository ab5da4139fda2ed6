// Stand-in for com.google.android.material.tabs.TabLayoutMediator (material AAR): makes one tab
// per page of the pager, lets the strategy configure each, and keeps tab and page selection in
// step both ways.
package com.google.android.material.tabs

import androidx.viewpager2.widget.ViewPager2

/**
 * attach() builds one tab per pager item through the strategy and keeps selection in step both
 * ways; unlike Material, adapter changes never rebuild the tabs.
 */
class TabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val tabConfigurationStrategy: TabConfigurationStrategy
) {
    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    fun attach() {
        val adapter = checkNotNull(viewPager.adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }
        tabLayout.removeAllTabs()
        for (position in 0 until adapter.getItemCount()) {
            val tab = tabLayout.newTab()
            tabConfigurationStrategy.onConfigureTab(tab, position)
            tabLayout.addTab(tab, position == viewPager.currentItem)
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position)
            }
        })
    }
}
