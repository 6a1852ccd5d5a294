/*
 * Adapter for a page of found books, showing each one's name and author and reporting taps to its
 * CallBack as a Book.
 */
package io.legado.app.ui.book.explore

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.ItemBookBinding

class ExploreShowAdapter(context: Context, private val callBack: CallBack) :
    RecyclerAdapter<SearchBook, ItemBookBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemBookBinding {
        return ItemBookBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ItemViewHolder, binding: ItemBookBinding, item: SearchBook, payloads: MutableList<Any>, position: Int) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookBinding) {
        binding.root.setOnClickListener {
            // adapterPosition is read at tap time, so the item matches the row's current place in
            // the list.
            callBack.showBookInfo(items[holder.adapterPosition].toBook())
        }
    }

    /**
     * Implemented by the host screen to open a book's details.
     */
    interface CallBack {
        fun showBookInfo(book: Book)
    }

}
