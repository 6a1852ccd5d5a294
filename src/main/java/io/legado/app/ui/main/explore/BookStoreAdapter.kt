/*
 * Lists book sources by name as selectable text rows and highlights the source at a stored index.
 * Tapping a row passes its adapter position to the callback's scrollTo. setCurrentPosition
 * replaces the index and refreshes the whole list. During that refresh, convert selects only the
 * row whose position equals the index, and its text takes the accent color.
 */
package io.legado.app.ui.main.explore

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.BookSource
import io.legado.app.databinding.LayoutSourceItemBinding
import io.legado.app.lib.theme.getBottomBackground
import io.legado.app.lib.theme.getSecondaryTextColor
import io.legado.app.lib.theme.Selector
import io.legado.app.lib.theme.ThemeStore
import io.legado.app.utils.ColorUtils
import kotlinx.coroutines.CoroutineScope

class BookStoreAdapter(context: Context, private val scope: CoroutineScope, private val callBack: CallBack) :
    RecyclerAdapter<BookSource, LayoutSourceItemBinding>(context) {

    /**
     * Defaults to 0, so the first source is highlighted until setCurrentPosition supplies another
     * index.
     */
    private var currentPosition = 0

    override fun getViewBinding(parent: ViewGroup): LayoutSourceItemBinding {
        return LayoutSourceItemBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: LayoutSourceItemBinding) {
        binding.sourceItem.setOnClickListener {
            // holder.adapterPosition is read at tap time, which keeps it accurate if the list
            // changed after binding.
            callBack.scrollTo(holder.adapterPosition)
        }
    }

    fun setCurrentPosition(pos: Int) {
        currentPosition = pos
        // A full refresh is used so that the previously highlighted row is cleared at the same
        // time the new one is marked.
        notifyDataSetChanged()
    }

    override fun convert(holder: ItemViewHolder, binding: LayoutSourceItemBinding, bookSource: BookSource, payloads: MutableList<Any>, position: Int) {
        binding.run {
            sourceItem.text = bookSource.bookSourceName
            val bgColor = context.getBottomBackground()
            val isLight = ColorUtils.isColorLight(bgColor)
            val textColor = context.getSecondaryTextColor(isLight)
            // The state list uses the secondary text color by default and the theme accent color
            // when selected, so only isSelected needs to change.
            val textColorList = Selector.colorBuild().setDefaultColor(textColor)
                .setSelectedColor(ThemeStore.accentColor(context)).create()
            sourceItem.setTextColor(textColorList)
            // With three sources and currentPosition 1, row 1 is selected and rows 0 and 2 are set
            // unselected, which resets any state left on recycled views.
            if (currentPosition == position) {
                sourceItem.isSelected = true
            } else {
                sourceItem.isSelected = false
            }
        }
    }

    /**
     * Of the four members, only scrollTo is called within this adapter.
     */
    interface CallBack {
        fun scrollTo(pos: Int)
        fun openExplore(sourceUrl: String?, title: String?, exploreUrl: String?)
        fun editSource(sourceUrl: String?)
        fun toTop(source: BookSource)
    }

}
