/*
 * Theme helper that tints a RecyclerView's overscroll glow with the accent colour.
 */
package io.legado.app.lib.theme

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

object ATH {

    fun applyEdgeEffectColor(view: RecyclerView) {
        view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            // Called for each edge direction; each new effect reads the accent colour from the
            // view's context.
            override fun createEdgeEffect(view: RecyclerView, direction: Int) =
                EdgeEffect(view.context).apply { color = ThemeStore.accentColor(view.context) }
        }
    }

}
