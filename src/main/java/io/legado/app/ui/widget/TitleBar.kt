package io.legado.app.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toolbar

/** Holds a Toolbar that starts with its activity's title. */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val toolbar = Toolbar(context).also {
        // The title is copied once. A non-Activity context leaves it unset.
        it.title = (context as? Activity)?.title
        addView(it)
    }

}
