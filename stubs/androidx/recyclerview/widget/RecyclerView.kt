// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview AAR): a LinearLayout that
// lays out one view per adapter item (no recycling, no scrolling of its own), built by the
// adapter's create/bind calls and rebuilt when the adapter reports a change. Item decorations
// draw under the items; the layout manager gives the orientation.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    abstract class ViewHolder(@JvmField val itemView: View) {
        var bindingAdapterPosition: Int = NO_POSITION
            internal set
    }

    abstract class Adapter<VH : ViewHolder> {
        private val observers = ArrayList<() -> Unit>()

        abstract fun getItemCount(): Int
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        open fun getItemViewType(position: Int): Int = 0
        open fun onViewRecycled(holder: VH) {}

        /**
         * Every change rebuilds all item views; androidx rebinds through its recycled pool and
         * also has per-item notify calls.
         */
        fun notifyDataSetChanged() = observers.toList().forEach { it() }

        internal fun register(observer: () -> Unit) { observers += observer }
        internal fun unregister(observer: () -> Unit) { observers -= observer }

        @Suppress("UNCHECKED_CAST")
        internal fun make(parent: RecyclerView, position: Int): ViewHolder {
            val type = getItemViewType(position)
            val holder = onCreateViewHolder(parent, type)
            holder.bindingAdapterPosition = position
            onBindViewHolder(holder, position)
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        internal fun recycle(holder: ViewHolder) = onViewRecycled(holder as VH)
    }

    abstract class LayoutManager {
        internal abstract val orientation: Int
    }

    /**
     * There is no onDrawOver here; androidx also calls it after the items are drawn.
     */
    open class ItemDecoration {
        open fun onDraw(c: Canvas, parent: RecyclerView, state: State) {}
        open fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {}
    }

    class State

    private val state = State()
    private val decorations = ArrayList<ItemDecoration>()
    private val holders = ArrayList<ViewHolder>()
    private val onChange: () -> Unit = { rebuild() }

    init {
        orientation = VERTICAL
    }

    var adapter: Adapter<*>? = null
        set(value) {
            field?.unregister(onChange)
            field = value
            value?.register(onChange)
            rebuild()
        }

    var layoutManager: LayoutManager? = null
        set(value) {
            field = value
            orientation = if (value?.orientation == HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }

    fun addItemDecoration(decoration: ItemDecoration) {
        decorations += decoration
        // Offsets of a decoration added later apply only at the next rebuild; androidx applies
        // them on the next layout.
        invalidate()
    }

    /** The adapter position of an item view of this list, or NO_POSITION. */
    fun getChildAdapterPosition(child: View): Int =
        holders.firstOrNull { it.itemView === child }?.bindingAdapterPosition ?: NO_POSITION

    private fun rebuild() {
        holders.forEach { adapter?.recycle(it) }
        holders.clear()
        removeAllViews()
        val current = adapter ?: return
        for (position in 0 until current.getItemCount()) {
            val holder = current.make(this, position)
            holders += holder
            val rect = Rect()
            decorations.forEach { it.getItemOffsets(rect, holder.itemView, this, state) }
            val params = holder.itemView.layoutParams?.let { LayoutParams(it) } ?: generateDefaultLayoutParams()
            // Offsets replace the item's own margins here; androidx adds them as insets on top of
            // the margins.
            params.setMargins(rect.left, rect.top, rect.right, rect.bottom)
            addView(holder.itemView, params)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        decorations.forEach { it.onDraw(canvas, this, state) }
        super.dispatchDraw(canvas)
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val NO_POSITION = -1
    }
}
