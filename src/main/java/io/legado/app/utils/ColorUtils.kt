package io.legado.app.utils

import android.graphics.Color

object ColorUtils {

    /** Light when its luminance is above the middle. */
    fun isColorLight(color: Int) =
        0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) >= 128

}
