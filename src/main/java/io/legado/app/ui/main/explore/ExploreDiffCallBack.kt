/*
 * Tells DiffUtil how two book-source lists differ, so a RecyclerView adapter can update only the
 * changed rows.
 */
package io.legado.app.ui.main.explore

import androidx.recyclerview.widget.DiffUtil
import io.legado.app.data.entities.BookSource

class ExploreDiffCallBack(private val oldItems: List<BookSource>, private val newItems: List<BookSource>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Identity is the source url; a source with the same url and a new name counts as changed, and
     * no other field is compared.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].bookSourceUrl == newItems[newItemPosition].bookSourceUrl

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].bookSourceName == newItems[newItemPosition].bookSourceName

}
