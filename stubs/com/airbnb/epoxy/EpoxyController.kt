// Stand-in for Epoxy's controllers (com.airbnb.epoxy): buildModels adds the models of the data;
// the controller's adapter shows them in a RecyclerView. TypedEpoxyController builds from the
// data given to setData.
package com.airbnb.epoxy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class EpoxyController {
    private val building = ArrayList<EpoxyModel<*>>()

    val adapter: EpoxyControllerAdapter = EpoxyControllerAdapter()

    protected abstract fun buildModels()

    /**
     * Unlike Epoxy, a model added outside buildModels is not refused here, and duplicate model ids
     * are not checked.
     */
    fun add(model: EpoxyModel<*>) {
        building += model
    }

    /**
     * The build runs at once on the calling thread and refreshes the whole list, while Epoxy posts
     * the build and diffs the new models against the old.
     */
    fun requestModelBuild() {
        building.clear()
        buildModels()
        adapter.setModels(building.toList())
    }
}

/**
 * Here requestModelBuild can still be called directly, which Epoxy's TypedEpoxyController refuses.
 */
abstract class TypedEpoxyController<T> : EpoxyController() {
    private var data: T? = null

    fun setData(data: T) {
        this.data = data
        requestModelBuild()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun buildModels() = buildModels(data as T)

    protected abstract fun buildModels(data: T)
}

/** An item view with the model bound to it; objectToBind() is the model's holder, else the view. */
class EpoxyViewHolder(private val parent: android.view.ViewParent, itemView: android.view.View) :
    RecyclerView.ViewHolder(itemView) {
    var model: EpoxyModel<*>? = null
        private set
    private var holder: EpoxyHolder? = null

    @Suppress("UNCHECKED_CAST")
    internal fun bind(model: EpoxyModel<*>) {
        this.model = model
        if (model is EpoxyModelWithHolder<*>) {
            val made = holder ?: model.createNewHolder(parent)
                .also { it.bindView(itemView); holder = it }
            (model as EpoxyModel<Any>).bind(made)
        } else {
            (model as EpoxyModel<Any>).bind(itemView)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun unbind() {
        (model as? EpoxyModel<Any>)?.unbind(objectToBind())
        model = null
    }

    fun objectToBind(): Any = holder ?: itemView
}

class BoundViewHolders internal constructor(private val holders: List<EpoxyViewHolder>) : Iterable<EpoxyViewHolder> {
    fun getHolderForModel(model: EpoxyModel<*>): EpoxyViewHolder? = holders.firstOrNull { it.model === model }

    override fun iterator(): Iterator<EpoxyViewHolder> = holders.iterator()
}

class EpoxyControllerAdapter internal constructor() : RecyclerView.Adapter<EpoxyViewHolder>() {
    private var models: List<EpoxyModel<*>> = emptyList()
    private val bound = ArrayList<EpoxyViewHolder>()

    internal fun setModels(models: List<EpoxyModel<*>>) {
        this.models = models
        notifyDataSetChanged()
    }

    fun getModelAtPosition(position: Int): EpoxyModel<*> = models[position]

    fun getBoundViewHolders(): BoundViewHolders = BoundViewHolders(bound.toList())

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int = models[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpoxyViewHolder =
        EpoxyViewHolder(parent, models.first { it.layout == viewType }.buildView(parent))

    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int) {
        holder.bind(models[position])
        bound += holder
    }

    override fun onViewRecycled(holder: EpoxyViewHolder) {
        holder.unbind()
        bound -= holder
    }
}
