/*
 * Footer of a paged list that switches between a progress bar and a message text. hasMore records
 * whether further pages may still be requested.
 */
package io.legado.app.ui.widget.recycler

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.legado.app.R
import io.legado.app.databinding.ViewLoadMoreBinding

/** A book list's footer: loading, more to come, no more, or an error to tap. */
class LoadMoreView(context: Context) : FrameLayout(context) {

    private val binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(context), this)

    var hasMore = true
        private set

    fun startLoad() {
        binding.progressBar.visibility = VISIBLE
        binding.tvText.visibility = GONE
    }

    /**
     * Resets hasMore to true; only the message states clear it.
     */
    fun hasMore() {
        hasMore = true
        startLoad()
    }

    fun noMore(msg: String? = null) {
        showText(msg ?: context.getString(R.string.no_more))
        // Drops any retry action that error set, so the end text no longer reacts to taps.
        binding.tvText.setOnClickListener(null)
        binding.tvText.isClickable = false
    }

    fun error(msg: String, action: () -> Unit) {
        showText(msg)
        // Each tap runs action again, and the listener stays until noMore removes it.
        binding.tvText.setOnClickListener { action() }
    }

    private fun showText(msg: String) {
        hasMore = false
        binding.progressBar.visibility = GONE
        binding.tvText.visibility = VISIBLE
        binding.tvText.text = msg
    }

}
