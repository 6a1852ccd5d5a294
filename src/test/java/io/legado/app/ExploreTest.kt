/*
 * Robolectric tests of the explore tab against a TestSite server. Each test fills pages with the
 * source list and page documents, launches MainActivity and polls with idleUntil until the
 * BookStoreFragment shows the expected sources, kinds, books or footer. The extension properties
 * below read the adapters of the three lists. footer scrolls to the list's end first, because
 * findViewById only finds attached views.
 */
package io.legado.app

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.legado.app.lib.theme.ThemeStore
import io.legado.app.ui.main.explore.BookKindAdapter
import io.legado.app.ui.main.explore.BookStoreAdapter
import io.legado.app.ui.main.explore.BookStoreFragment
import io.legado.app.ui.book.explore.ExploreShowAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val site = TestSite()

    private fun launch(): BookStoreFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.fragments.single() as BookStoreFragment
    }

    private val BookStoreFragment.sources get() = view<RecyclerView>(R.id.rv_source).adapter as BookStoreAdapter
    private val BookStoreFragment.kinds get() = view<RecyclerView>(R.id.rv_kinds).adapter as BookKindAdapter
    private val BookStoreFragment.books get() = (view<RecyclerView>(R.id.book_list).adapter as ExploreShowAdapter).items.map { it.name }
    /** The book list's footer text, after a scroll to the list's end. */
    private val BookStoreFragment.footer: String?
        get() {
            view<RecyclerView>(R.id.book_list).run { scrollToPosition(adapter!!.itemCount - 1) }
            return view<TextView>(R.id.tv_text)?.text?.toString()
        }
    private fun <T : android.view.View> BookStoreFragment.view(id: Int) = requireView().findViewById<T>(id)

    @Test
    fun syncedSourcesAreListedAndTheFirstKindPagesOn() {
        // The source 'old' is also listed by url in invalidSource.json, and 'no explore' has no
        // exploreUrl, so only a and b are expected, in customOrder. Among a's kinds, 'title only'
        // has no url and is left out of the kinds list, which leaves 'all' and 'more'.
        site.pages["/app/source.json"] = "[" + listOf(
            site.source("b", 2, "b1::${site.url("/b/{{page}}")}"),
            site.source("a", 1, "all::${site.url("/all/{{page}}")}\ntitle only&&more::${site.url("/more/{{page}}")}"),
            site.source("old", 0, "x::${site.url("/x")}"),
            site.source("no explore", 3, null),
        ).joinToString() + "]"
        site.pages["/app/invalidSource.json"] = """[{"bookSourceUrl": "${site.url("/old")}"}]"""
        // Page 3 is empty, which ends paging after four books and puts no_more in the footer.
        site.pages["/all/1"] = books("one", "two", "three")
        site.pages["/all/2"] = books("four")
        site.pages["/all/3"] = books()
        site.pages["/more/1"] = books("five")
        val fragment = launch()
        idleUntil { fragment.footer == fragment.getString(R.string.no_more) }
        assertEquals(listOf("a", "b"), fragment.sources.items.map { it.bookSourceName })
        assertEquals(listOf("all", "more"), fragment.kinds.items.map { it.title })
        assertEquals(listOf("one", "two", "three", "four"), fragment.books)
        val selected = fragment.view<RecyclerView>(R.id.rv_source).getChildAt(0) as TextView
        // The selected first source row is drawn in the theme's accent color.
        assertEquals(ThemeStore.accentColor(fragment.requireContext()), selected.currentTextColor)

        // The second kind replaces the books with its own pages; the second source then replaces
        // the kinds with b's.
        fragment.view<RecyclerView>(R.id.rv_kinds).getChildAt(1).performClick()
        idleUntil { fragment.books == listOf("five") }
        fragment.view<RecyclerView>(R.id.rv_source).getChildAt(1).performClick()
        idleUntil { fragment.kinds.items.map { it.title } == listOf("b1") }
    }

    private fun launchWith(vararg pages: Pair<String, String>): BookStoreFragment {
        site.pages["/app/source.json"] = "[${site.source("a", 1, "k::${site.url("/k/{{page}}")}")}]"
        site.pages.putAll(pages)
        return launch()
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyText() {
        // An empty first page shows the empty text rather than no_more.
        val fragment = launchWith("/k/1" to books())
        idleUntil { fragment.footer == fragment.getString(R.string.empty) }
    }

    @Test
    fun aRepeatedPageEndsPaging() {
        // Page 2 repeats page 1, so paging stops and the repeated books are not appended.
        val fragment = launchWith("/k/1" to books("one", "two"), "/k/2" to books("one", "two"))
        idleUntil { fragment.footer == fragment.getString(R.string.no_more) }
        assertEquals(listOf("one", "two"), fragment.books)
    }

    @Test
    fun scrollsWhileAPageLoadsAskForItOnce() {
        // Forty books overflow the screen, so the list can scroll before page 2 is requested.
        val fragment = launchWith("/k/1" to books(*Array(40) { "b$it" }), "/k/2" to books("last"))
        val list = fragment.view<RecyclerView>(R.id.book_list)
        idleUntil { fragment.books.size == 40 && list.canScrollVertically(1) }
        // Reaching the end, leaving it and reaching it again while page 2 may still be loading
        // must still send only one request; the server's request log is counted for /k/2.
        list.scrollBy(0, 100_000)
        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        idleUntil { fragment.books.size == 41 }
        // takeRequest gives null after a one-second wait, which ends the sequence.
        assertEquals(1, generateSequence { site.server.takeRequest(1, TimeUnit.SECONDS) }.count { it.path == "/k/2" })
    }

    @Test
    fun aFailedLoadShowsTheErrorAndATapLoadsAgain() {
        val fragment = launchWith("/k/1" to books("one"))
        // Page 2 is not in pages yet, so it answers 404 and the footer shows the error text
        // asserted here.
        idleUntil { fragment.footer == "网络连接异常,请点击重新加载" }
        site.pages["/k/2"] = books("two")
        // Tapping the error text runs the load again, and this time it finds page 2.
        fragment.view<TextView>(R.id.tv_text).performClick()
        idleUntil { fragment.books == listOf("one", "two") }
    }

    @Test
    fun toTopMovesTheSourceFirst() {
        site.pages["/app/source.json"] = "[${site.source("a", 1, "k::/k")}, ${site.source("b", 2, "k::/k")}]"
        val fragment = launch()
        idleUntil { fragment.sources.items.size == 2 }
        // toTop should give b an order below a's, which reorders the list to b, a.
        fragment.toTop(fragment.sources.items[1])
        idleUntil { fragment.sources.items.map { it.bookSourceName } == listOf("b", "a") }
    }
}
