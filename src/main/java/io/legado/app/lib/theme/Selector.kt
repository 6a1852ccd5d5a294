/*
 * Builds a two-state ColorStateList: one colour while selected, another otherwise.
 */
package io.legado.app.lib.theme

import android.content.res.ColorStateList

object Selector {

    fun colorBuild() = ColorSelector()

    class ColorSelector {
        private var defaultColor = 0
        private var selectedColor = 0

        fun setDefaultColor(color: Int) = apply { defaultColor = color }

        fun setSelectedColor(color: Int) = apply { selectedColor = color }

        // States are matched in order and the empty set matches anything, so selectedColor wins
        // when selected and defaultColor covers the rest.
        fun create() = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedColor, defaultColor)
        )
    }

}
