/*
 * Shows a source's explore results as a list with a load-more footer. ExploreShowViewModel fetches
 * pages from the intent's sourceUrl and exploreUrl and publishes them through booksData and
 * errorLiveData, which this activity observes to append rows, mark the end or offer a retry;
 * reaching the bottom asks for the next page.
 */
package io.legado.app.ui.book.explore

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.data.entities.Book
import io.legado.app.databinding.ActivityExploreShowBinding
import io.legado.app.databinding.ViewLoadMoreBinding
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.widget.recycler.LoadMoreView

/** One kind's books, page by page, titled with exploreName. */
class ExploreShowActivity : FragmentActivity(), ExploreShowAdapter.CallBack {

    private val viewModel by viewModels<ExploreShowViewModel>()
    /**
     * Starts true so scrolling cannot request a page before the first one arrives.
     */
    private var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityExploreShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.toolbar.title = intent.getStringExtra("exploreName")
        val adapter = ExploreShowAdapter(this, this)
        val loadMoreView = LoadMoreView(this)
        adapter.addFooterView { ViewLoadMoreBinding.bind(loadMoreView) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, so the next page is requested
                // once the end is visible and no request is running.
                if (!recyclerView.canScrollVertically(1) && loadMoreView.hasMore && !isLoading) {
                    isLoading = true
                    viewModel.explore()
                }
            }
        })
        viewModel.booksData.observe(this) {
            isLoading = false
            // An empty page is taken as the end of the list.
            if (it.isEmpty()) {
                loadMoreView.noMore()
            } else {
                adapter.addItems(it)
                // addItems only changes the list, so the adapter is told here.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.errorLiveData.observe(this) {
            loadMoreView.error(it) {
                loadMoreView.hasMore()
                viewModel.explore()
            }
        }
        viewModel.initData(intent.getStringExtra("sourceUrl"), intent.getStringExtra("exploreUrl"))
    }

    override fun showBookInfo(book: Book) = BookInfoActivity.start(this, book)

}
