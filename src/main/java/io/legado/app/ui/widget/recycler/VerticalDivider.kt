package io.legado.app.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The line between the rows of a horizontal list. */
class VerticalDivider(context: Context) : DividerItemDecoration(context, HORIZONTAL)
