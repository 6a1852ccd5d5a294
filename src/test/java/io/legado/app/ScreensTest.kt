/*
 * Robolectric tests that drive the search screen and the screens reached from the explore tab,
 * checking what each shows and which activity each click starts. Each started activity is taken
 * from MainActivity's shadow and then built from that recorded Intent.
 */
package io.legado.app

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.ui.book.explore.ExploreShowActivity
import io.legado.app.ui.book.explore.ExploreShowAdapter
import io.legado.app.ui.book.info.BookInfoActivity
import io.legado.app.ui.book.search.SearchActivity
import io.legado.app.ui.main.explore.BookStoreFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val site = TestSite()

    private fun RecyclerView.names() = (adapter as ExploreShowAdapter).items.map { it.name }

    @Test
    fun searchListsTheBooksOfEverySourceThatAnswers() {
        // The three sources get search urls on the test server; 'down' has no page in pages, so it
        // answers 404 and must add nothing to the results.
        val sources = listOf("a", "b", "down").map { Gson().fromJson(site.source(it, 1, null, "/$it?key={{key}}"), BookSource::class.java) }
        // The insert runs on a separate thread, and join waits for it to finish before the
        // activity is built.
        thread { appDb.bookSourceDao.insert(*sources.toTypedArray()) }.join()
        // URLEncoder turns the space in "dragon king" into +, which is the path served here.
        site.pages["/a?key=dragon+king"] = books("a1")
        site.pages["/b?key=dragon+king"] = books("b1", "b2")
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val key = activity.findViewById<EditText>(R.id.et_key)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        key.setText("dragon king")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { list.names() == listOf("a1", "b1", "b2") }
        // A blank key clears the list instead of keeping the previous results.
        key.setText(" ")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { list.names().isEmpty() }
    }

    @Test
    fun theExploreScreenOpensBookInfoExploreShowAndSearch() {
        site.pages["/app/source.json"] = "[${site.source("a", 1, "k::${site.url("/k/{{page}}")}")}]"
        site.pages["/k/1"] = books("one")
        site.pages["/k/2"] = books()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.supportFragmentManager.fragments.single() as BookStoreFragment
        val bookList = fragment.requireView().findViewById<RecyclerView>(R.id.book_list)
        // A childCount of 2 means the book row and the footer are both laid out before the row is
        // clicked.
        idleUntil { bookList.names() == listOf("one") && bookList.childCount == 2 }
        bookList.getChildAt(0).performClick()
        // The author text 'by one' comes from the i element that books() writes.
        val info = Robolectric.buildActivity(BookInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("one", info.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("by one", info.findViewById<TextView>(R.id.tv_author).text.toString())

        // openExplore should start ExploreShowActivity titled with the kind's title, and it loads
        // pages until the empty page 2 gives no_more.
        fragment.openExplore(site.url("/a"), "kind k", site.url("/k/{{page}}"))
        val show = Robolectric.buildActivity(ExploreShowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val showList = show.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { show.findViewById<TextView>(R.id.tv_text).text == main.getString(R.string.no_more) }
        assertEquals(listOf("one"), showList.names())
        assertEquals("kind k", show.findViewById<io.legado.app.ui.widget.TitleBar>(R.id.title_bar).toolbar.title)

        // The search item of the title bar's menu starts SearchActivity.
        fragment.requireView().findViewById<io.legado.app.ui.widget.TitleBar>(R.id.title_bar).toolbar.menu
            .performIdentifierAction(R.id.menu_search, 0)
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
