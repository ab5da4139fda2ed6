// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2 AAR): a FrameLayout showing the
// adapter's item at currentItem. Pages of a FragmentStateAdapter are fragments put in this view
// (it needs an id) by the adapter's fragment manager; other adapters' pages are their bound item
// views. Page changes go to the registered callbacks.
package androidx.viewpager2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Only onPageSelected is offered and called, while the library's callback also has
     * onPageScrolled and onPageScrollStateChanged.
     */
    abstract class OnPageChangeCallback {
        open fun onPageSelected(position: Int) {}
    }

    private val callbacks = ArrayList<OnPageChangeCallback>()
    private val emptyRecycler by lazy { RecyclerView(context) }

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            current = 0
            showPage()
        }

    private var current = 0

    val currentItem: Int
        get() = current

    fun setCurrentItem(item: Int) = setCurrentItem(item, true)

    /**
     * smoothScroll is ignored, so the page changes at once with no scroll animation, unlike the
     * library's ViewPager2.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.getItemCount() ?: return
        if (count == 0) return
        val target = item.coerceIn(0, count - 1)
        if (target == current) return
        current = target
        showPage()
        callbacks.toList().forEach { it.onPageSelected(target) }
    }

    /** A callback registered while pages are shown learns the current page at once. */
    fun registerOnPageChangeCallback(callback: OnPageChangeCallback) {
        callbacks += callback
        if ((adapter?.getItemCount() ?: 0) > 0) callback.onPageSelected(current)
    }

    private fun showPage() {
        val pages = adapter ?: return removeAllViews()
        if (pages.getItemCount() == 0) return removeAllViews()
        if (pages is FragmentStateAdapter) {
            pages.show(this, current)
        } else {
            removeAllViews()
            addView(pages.make(emptyRecycler, current).itemView)
        }
    }
}
