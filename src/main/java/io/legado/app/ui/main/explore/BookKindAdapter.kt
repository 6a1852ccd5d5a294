/*
 * Shows each explore kind's title as a selectable text row and highlights the row at a stored
 * index. A tap sends that row's position to the callback's scrollKindTo. setCurrentPosition
 * changes the index and rebinds every row. convert then marks only the matching row as selected,
 * which switches its text to the accent color.
 */
package io.legado.app.ui.main.explore

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.BookSource
import io.legado.app.databinding.LayoutKindItemBinding
import io.legado.app.lib.theme.getBottomBackground
import io.legado.app.lib.theme.getSecondaryTextColor
import io.legado.app.lib.theme.Selector
import io.legado.app.lib.theme.ThemeStore
import io.legado.app.utils.ColorUtils
import kotlinx.coroutines.CoroutineScope

class BookKindAdapter(context: Context, private val scope: CoroutineScope, private val callBack: CallBack) :
    RecyclerAdapter<BookSource.ExploreKind, LayoutKindItemBinding>(context) {

    /**
     * Starts at 0, so the first row shows as selected before setCurrentPosition is ever called.
     */
    private var currentPosition = 0

    override fun getViewBinding(parent: ViewGroup): LayoutKindItemBinding {
        return LayoutKindItemBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: LayoutKindItemBinding) {
        binding.sourceItem.setOnClickListener {
            // The position is read when the click happens rather than when the row is bound, so it
            // still matches after rows shift.
            callBack.scrollKindTo(holder.adapterPosition)
        }
    }

    fun setCurrentPosition(pos: Int) {
        currentPosition = pos
        // Every row is rebound because both the old and the new selected row must change state.
        notifyDataSetChanged()
    }

    override fun convert(holder: ItemViewHolder, binding: LayoutKindItemBinding, exploreKind: BookSource.ExploreKind, payloads: MutableList<Any>, position: Int) {
        binding.run {
            sourceItem.text = exploreKind.title
            val bgColor = context.getBottomBackground()
            // The lightness of the bottom background picks a secondary text shade that contrasts
            // with it.
            val isLight = ColorUtils.isColorLight(bgColor)
            val textColor = context.getSecondaryTextColor(isLight)
            // The normal state uses the secondary color and the selected state uses the accent
            // color, so setting isSelected is enough to change the text color.
            val textColorList = Selector.colorBuild().setDefaultColor(textColor)
                .setSelectedColor(ThemeStore.accentColor(context)).create()
            sourceItem.setTextColor(textColorList)
            // With currentPosition 2, only row 2 is selected. Every other row is cleared
            // explicitly because recycled views may still carry a previous selection.
            if (currentPosition == position) {
                sourceItem.isSelected = true
            } else {
                sourceItem.isSelected = false
            }
        }
    }

    interface CallBack {
        fun scrollKindTo(pos: Int)
    }

}
