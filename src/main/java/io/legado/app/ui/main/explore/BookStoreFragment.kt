/*
 * Shows a book store made of three linked lists: book sources that support explore (read live from
 * the database), the explore kinds of the selected source, and the books for the selected kind,
 * loaded page by page through ExploreShowViewModel. Each database emission is diffed into the
 * source list and selects the first source. That loads its kinds in a coroutine and selects the
 * first kind, which clears the book list and requests the first page. Reaching the bottom, or
 * tapping the footer, asks for the next page. The currentBookSource and currentKind indices point
 * into the adapters' item lists, and isLoading keeps more than one page request from running at
 * once.
 */
package io.legado.app.ui.main.explore

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.R
import io.legado.app.base.VMBaseFragment
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.databinding.FragmentBookStoreBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.lib.theme.ATH
import io.legado.app.ui.book.explore.ExploreShowActivity
import io.legado.app.ui.book.explore.ExploreShowAdapter
import io.legado.app.ui.book.explore.ExploreShowViewModel
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.widget.recycler.LoadMoreView
import io.legado.app.ui.widget.recycler.VerticalDivider
import io.legado.app.utils.startActivity
import io.legado.app.utils.viewbindingdelegate.viewBindingFragment

class BookStoreFragment : VMBaseFragment<ExploreViewModel>(R.layout.fragment_book_store),
    BookStoreAdapter.CallBack,
    MenuItem.OnMenuItemClickListener,
    BookKindAdapter.CallBack,
    ExploreShowAdapter.CallBack {

    /**
     * Supplies the book pages (booksData) and load errors (errorLiveData); the separate viewModel
     * below only handles moving a source to the top.
     */
    val bookViewModel by viewModels<ExploreShowViewModel>()
    /**
     * The extras use literal string keys, so renaming one here breaks any code that reads it by
     * the old key.
     */
    override fun openExplore(sourceUrl: String?, title: String?, exploreUrl: String?) {
        startActivity<ExploreShowActivity> {
            putExtra("exploreName", title)
            putExtra("sourceUrl", sourceUrl)
            putExtra("exploreUrl", exploreUrl)
        }
    }

    override fun editSource(sourceUrl: String?) {
    }

    override val viewModel by viewModels<ExploreViewModel>()
    private val binding by viewBindingFragment<FragmentBookStoreBinding>()
    private lateinit var adapter: BookStoreAdapter
    private lateinit var kindAdapter: BookKindAdapter
    private lateinit var exploreAdapter: ExploreShowAdapter
    private lateinit var loadMoreView: LoadMoreView
    /**
     * Kept so the observers of the previous query can be removed before a new query replaces it.
     */
    private var liveExplore: LiveData<List<BookSource>>? = null
    /**
     * Starts true because the footer starts in the loading state and the first request comes from
     * scrollKindTo; until upData runs, scrollToBottom cannot fire a request.
     */
    private var isLoading = true
    /**
     * Index into adapter.items; the retry handler and scrollKindTo read the source at this
     * position.
     */
    private var currentBookSource = 0
    private var currentKind = 0

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setSupportToolbar(binding.titleBar.toolbar)
        initRecyclerView()
        initExploreData()
    }

    override fun onCompatCreateOptionsMenu(menu: Menu) {
        super.onCompatCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.main_explore, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        searchItem.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_search -> {
                // 跳转到搜索界面
                val intent = Intent(requireContext(), SearchActivity::class.java)
                startActivity(intent)
            }
        }
        // Returns true for any item, so every click is reported as handled.
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initRecyclerView() {
        ATH.applyEdgeEffectColor(binding.rvSource)
        ATH.applyEdgeEffectColor(binding.rvKinds)
        ATH.applyEdgeEffectColor(binding.bookList)
        binding.rvSource.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = BookStoreAdapter(requireContext(), this, this)
        binding.rvSource.adapter = adapter
        context?.let {
            binding.rvSource.addItemDecoration(VerticalDivider(it))
        }
        // Scrolls back to the start whenever items are inserted at position 0, so a source placed
        // at the front stays visible.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.rvSource.scrollToPosition(0)
                }
            }
        })
        ATH.applyEdgeEffectColor(binding.rvKinds)
        binding.rvKinds.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        kindAdapter = BookKindAdapter(requireContext(), this, this)
        binding.rvKinds.adapter = kindAdapter
        kindAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    binding.rvKinds.scrollToPosition(0)
                }
            }
        })
        binding.bookList.layoutManager = LinearLayoutManager(context)
        exploreAdapter = ExploreShowAdapter(requireContext(), this)
        binding.bookList.adapter = exploreAdapter

        loadMoreView = LoadMoreView(requireContext())
        exploreAdapter.addFooterView {
            ViewLoadMoreBinding.bind(loadMoreView)
        }

        // The footer shows loading before any data arrives, matching the initial isLoading value.
        loadMoreView.startLoad()
        // hasMore() has to run before scrollToBottom, which only requests a page when the footer
        // reports more. isLoading is set afterwards because scrollToBottom skips the request while
        // it is true.
        loadMoreView.setOnClickListener {
            if (!isLoading) {
                loadMoreView.hasMore()
                scrollToBottom()
                isLoading = true
            }
        }
        binding.bookList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A value of false means the list cannot scroll further down. This fires on every
                // scroll event at the bottom, and the isLoading check in scrollToBottom stops
                // repeated requests.
                if (!recyclerView.canScrollVertically(1)) {
                    scrollToBottom()
                }
            }
        })
        bookViewModel.booksData.observe(this) {
            upData(it)
        }
        // Retrying reloads from the first page for the current source and kind indices, discarding
        // any books already shown.
        bookViewModel.errorLiveData.observe(this) {
            loadMoreView.error("网络连接异常,请点击重新加载") {
                val kind = kindAdapter.items[currentKind]
                val source = adapter.items[currentBookSource]
                exploreAdapter.clearItems()
                exploreAdapter.notifyDataSetChanged()
                isLoading = true
                bookViewModel.initData(source.bookSourceUrl, kind.url)
                loadMoreView.startLoad()
            }
        }
    }

    /**
     * Sets the footer state from a page of results. Empty results with an empty list show the
     * empty text. Empty results with existing books mean the end was reached. If a page's first
     * and last books are both already listed, it is treated as a repeat of an earlier page and
     * also ends paging. Any other page is appended. For example, a page [A..J] arriving when A and
     * J are already shown adds nothing.
     */
    private fun upData(it: List<SearchBook>) {
        isLoading = false
        when {
            it.isEmpty() && exploreAdapter.isEmpty() -> {
                loadMoreView.noMore(getString(R.string.empty))
            }

            it.isEmpty() -> {
                loadMoreView.noMore()
            }

            exploreAdapter.items.contains(it.first())
                    && exploreAdapter.items.contains(it.last()) -> {
                loadMoreView.noMore()
            }

            else -> {
                exploreAdapter.addItems(it)
                loadMoreView.hasMore()
            }
        }
        // Runs in every branch, including the ones that add nothing, so the footer change is
        // redrawn.
        exploreAdapter.notifyDataSetChanged()
    }

    /**
     * A blank key observes all explore sources. A "group:" prefix matches groups, and any other
     * key matches the key itself, with both wrapped in % for a SQL LIKE match. For example,
     * "group:web" is passed on as "%web%".
     */
    private fun initExploreData(searchKey: String? = null) {
        liveExplore?.removeObservers(viewLifecycleOwner)
        liveExplore = when {
            searchKey.isNullOrBlank() -> {
                appDb.bookSourceDao.liveExplore()
            }

            searchKey.startsWith("group:") -> {
                val key = searchKey.substringAfter("group:")
                appDb.bookSourceDao.liveGroupExplore("%$key%")
            }

            else -> {
                appDb.bookSourceDao.liveExplore("%$searchKey%")
            }
        }
        liveExplore?.observe(viewLifecycleOwner) {
            // The old items are copied into a new ArrayList before setItems, so DiffUtil compares
            // against a snapshot rather than the list being replaced.
            adapter.items.let { oldItems ->
                val diffResult = DiffUtil
                    .calculateDiff(ExploreDiffCallBack(ArrayList(oldItems), it))
                adapter.setItems(it)
                diffResult.dispatchUpdatesTo(adapter)
            }
            // Every non-empty emission selects the first source again, which reloads its kinds and
            // books.
            if (it.isNotEmpty()) {
                scrollTo(0)
            }
        }
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
    }

    /**
     * Ignores negative positions. The kinds are loaded off the main thread, and when the result is
     * null or empty the kind list and books are left as they are.
     */
    override fun scrollTo(pos: Int) {
        if (pos < 0) return
        currentBookSource = pos
        adapter.setCurrentPosition(pos)
        val source = adapter.items[pos]
        Coroutine.async(this) {
            source.exploreKinds()
        }.onSuccess {
            if (!it.isNullOrEmpty()) {
                // Only kinds with a URL are kept, so position 0 is always a loadable kind before
                // scrollKindTo(0) runs.
                kindAdapter.setItems(kindsWithUrl(it))
                kindAdapter.notifyDataSetChanged()
                this.scrollKindTo(0)
            }
        }
        // Resets the kind list scroll at once, without waiting for the coroutine to finish.
        val layoutManager = binding.rvKinds.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Keeps the original order and drops kinds whose URL is null or empty. For example, [title, a,
     * b] with no URL on the title becomes [a, b].
     */
    fun kindsWithUrl(kinds: List<BookSource.ExploreKind>): List<BookSource.ExploreKind> {
        val withUrl = mutableListOf<BookSource.ExploreKind>()
        for (kind in kinds) {
            if (!kind.url.isNullOrEmpty()) {
                withUrl.add(kind)
            }
        }
        return withUrl
    }

    override fun toTop(source: BookSource) {
        viewModel.topSource(source)
    }

    /**
     * Changing the kind discards the current books and starts again from the first page for the
     * current source.
     */
    override fun scrollKindTo(pos: Int) {
        if (pos < 0) return
        currentKind = pos
        kindAdapter.setCurrentPosition(pos)
        exploreAdapter.clearItems()
        exploreAdapter.notifyDataSetChanged()
        val source = adapter.items[currentBookSource]
        val kind = kindAdapter.items[pos]
        isLoading = true
        loadMoreView.startLoad()
        bookViewModel.initData(source.bookSourceUrl, kind.url)
    }

    /**
     * Only the name and author are passed on to the info screen.
     */
    override fun showBookInfo(book: Book) {
        val intent = Intent(requireContext(), BookInfoActivity::class.java)
        intent.putExtra("name", book.name)
        intent.putExtra("author", book.author)
        startActivity(intent)
    }

    /**
     * Asks bookViewModel for more results only when the footer reports more and no request is
     * running, and marks loading first to block repeat calls.
     */
    private fun scrollToBottom() {
        adapter.let {
            if (loadMoreView.hasMore && !isLoading) {
                isLoading = true
                bookViewModel.explore()
            }
        }
    }

}
