// Stand-in for Epoxy's models (com.airbnb.epoxy, an Android library no registry serves as a
// jar): a model names its layout, makes its view and binds data to it (or to a holder of its
// views, for EpoxyModelWithHolder).
package com.airbnb.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * A model names a layout, inflates it without attaching it to the parent, and binds or unbinds
 * data on the view.
 */
abstract class EpoxyModel<T : Any> {
    var id: Long = 0
        private set

    fun id(id: CharSequence?): EpoxyModel<T> = apply { this.id = id.toString().hashCode().toLong() }

    protected abstract fun getDefaultLayout(): Int

    open val layout: Int get() = getDefaultLayout()

    open fun buildView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    open fun bind(view: T) {}

    open fun unbind(view: T) {}

    fun addTo(controller: EpoxyController) = controller.add(this)
}

abstract class EpoxyHolder {
    abstract fun bindView(itemView: View)
}

abstract class EpoxyModelWithHolder<T : EpoxyHolder> : EpoxyModel<T>() {
    abstract fun createNewHolder(parent: ViewParent): T
}
