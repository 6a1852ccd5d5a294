/*
 * Searches the stored book sources for a typed key and lists the combined results. The editor
 * action reads the key, runs search through Coroutine.async in the activity's lifecycle scope and,
 * on success, replaces all of the adapter's items. Tapping a book opens BookInfoActivity through
 * the adapter's callback.
 */
package io.legado.app.ui.book.search

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.ActivityBookSearchBinding
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.ui.book.explore.ExploreShowAdapter
import io.legado.app.ui.book.info.BookInfoActivity
import java.net.URLEncoder

/** Searches every source that has a search url and lists all their books. */
class SearchActivity : FragmentActivity(), ExploreShowAdapter.CallBack {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBookSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ExploreShowAdapter(this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.etKey.setOnEditorActionListener { view, _, _ ->
            val key = view.text.toString()
            Coroutine.async(lifecycleScope) { search(key) }.onSuccess {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            }
            // Returning true marks every editor action as handled.
            true
        }
    }

    private fun search(key: String): List<SearchBook> {
        // A blank key, such as a single space, yields an empty list, which clears the shown
        // results.
        if (key.isBlank()) return emptyList()
        // Each search url's {{key}} gets the form-encoded key, so "dragon king" becomes
        // dragon+king.
        val encodedKey = URLEncoder.encode(key, "UTF-8")
        return appDb.bookSourceDao.hasSearchUrl.flatMap { source ->
            try {
                source.ruleSearch.fetchBooks(source.searchUrl.replace("{{key}}", encodedKey), source.bookSourceUrl)
            } catch (e: Exception) {
                // A source whose request or parsing throws adds nothing, so one failing source
                // does not empty the whole result.
                emptyList()
            }
        }
    }

    override fun showBookInfo(book: Book) = BookInfoActivity.start(this, book)

}
