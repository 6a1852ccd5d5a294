/*
 * Generic list adapter whose rows are built from view bindings; subclasses supply the item
 * binding, fill it in convert and attach listeners in registerListener. Footer rows come from
 * factory functions and are never bound with data.
 */
package io.legado.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Items first, then footer rows. setItems, addItems and clearItems change the list only: callers
 * notify.
 */
@Suppress("UNCHECKED_CAST")
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(protected val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items: MutableList<ITEM> = ArrayList()
    private val footers = ArrayList<(parent: ViewGroup) -> ViewBinding>()

    fun setItems(items: List<ITEM>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun addItems(newItems: List<ITEM>) {
        items.addAll(newItems)
    }

    fun clearItems() = items.clear()

    fun isEmpty() = items.isEmpty()

    fun addFooterView(footer: (parent: ViewGroup) -> ViewBinding) {
        footers.add(footer)
    }

    override fun getItemCount() = items.size + footers.size

    /**
     * View type 0 marks an item; footer k gets type k+1. With 3 items and one footer, position 3
     * gives type 1, which reads footers[0].
     */
    override fun getItemViewType(position: Int) = if (position < items.size) 0 else position - items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (viewType > 0) return ItemViewHolder(footers[viewType - 1](parent))
        val binding = getViewBinding(parent)
        // Listeners are attached once per created holder, not per bind, so they must look up the
        // position when they fire.
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Positions past the items are footers, which get no bind call.
        if (position < items.size) convert(holder, holder.binding as VB, items[position], payloads, position)
    }

    abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>, position: Int)

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

}
