// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2 AAR): pages are
// fragments made by createFragment; the pager shows one at a time in its own view, through the
// owning fragment's child fragment manager (or the activity's).
package androidx.viewpager2.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

abstract class FragmentStateAdapter private constructor(
    private val manager: () -> android.app.FragmentManager
) : RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder>() {

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })
    constructor(activity: FragmentActivity) : this({ activity.fragmentManager })

    class FragmentViewHolder(container: View) : RecyclerView.ViewHolder(container)

    abstract fun createFragment(position: Int): Fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder =
        FragmentViewHolder(android.widget.FrameLayout(parent.context))

    /**
     * Binding does nothing here, while the library's adapter puts the position's fragment into the
     * holder's container when it is attached.
     */
    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {}

    /** Puts the page's fragment in the pager view (replacing the page shown before). */
    internal fun show(pager: ViewGroup, position: Int) {
        require(pager.id != View.NO_ID) { "ViewPager2 needs an id to hold fragments" }
        val fm = manager()
        // Only one page fragment exists at a time here, while the library keeps several alive and
        // saves the state of removed ones.
        fm.beginTransaction().replace(pager.id, createFragment(position), "f$position").commitNow()
    }
}
