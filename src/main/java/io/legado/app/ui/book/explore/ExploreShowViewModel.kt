/*
 * Holds one explore session: the source from the database, the kind's url and the next page
 * number. initData resets them and loads page 1; each explore call loads the following page,
 * posting books or an error message.
 */
package io.legado.app.ui.book.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads a kind's books page by page: page n is the kind's url with {{page}} replaced by n. */
class ExploreShowViewModel : ViewModel() {

    val booksData = MutableLiveData<List<SearchBook>>()
    val errorLiveData = MutableLiveData<String>()
    private var bookSource: BookSource? = null
    private var exploreUrl: String? = null
    private var page = 1
    private var job: Job? = null

    fun initData(sourceUrl: String?, exploreUrl: String?) {
        // Cancelling an earlier init keeps its late result from overwriting the new session.
        job?.cancel()
        job = viewModelScope.launch {
            bookSource = withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(sourceUrl) }
            this@ExploreShowViewModel.exploreUrl = exploreUrl
            page = 1
            load()
        }
    }

    fun explore() {
        job = viewModelScope.launch { load() }
    }

    private suspend fun load() {
        // No matching source, or no url, ends the load with neither result nor error.
        val source = bookSource ?: return
        // For url /hot/{{page}} and page 2, the request goes to /hot/2.
        val url = exploreUrl?.replace("{{page}}", page.toString()) ?: return
        try {
            val books = withContext(Dispatchers.IO) { source.ruleExplore.fetchBooks(url, source.bookSourceUrl) }
            // page advances only after a successful fetch, so a retry repeats the failed page.
            page++
            booksData.value = books
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job is not reported as an error.
            throw e
        } catch (e: Exception) {
            errorLiveData.value = e.localizedMessage ?: e.toString()
        }
    }

}
