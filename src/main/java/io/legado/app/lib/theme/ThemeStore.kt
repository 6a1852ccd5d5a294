package io.legado.app.lib.theme

import android.content.Context
import io.legado.app.R

object ThemeStore {

    /**
     * Read on every call, so it follows the context's current resources.
     */
    fun accentColor(context: Context) = context.getColor(R.color.accent)

}

fun Context.getBottomBackground() = getColor(R.color.background)

/** A dark secondary text colour on a light background, a light one on a dark background. */
fun Context.getSecondaryTextColor(isLight: Boolean) =
    getColor(if (isLight) R.color.secondary_text_dark else R.color.secondary_text_light)
