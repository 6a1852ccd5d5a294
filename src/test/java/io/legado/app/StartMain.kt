/*
 * Waits until the book list has items, then prints the explore fragment's three lists, casting
 * each adapter's items to the type that list holds.
 */
package io.legado.app

import androidx.recyclerview.widget.RecyclerView
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.ui.main.explore.BookStoreFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts MainActivity against the storage that -Dstorage.url names and prints what it shows (see README). */
@RunWith(RobolectricTestRunner::class)
class StartMain {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as BookStoreFragment
        // Every list is read through RecyclerAdapter, so a list whose adapter is of another type
        // throws ClassCastException.
        fun items(id: Int) = (fragment.requireView().findViewById<RecyclerView>(id).adapter as RecyclerAdapter<*, *>).items
        idleUntil { items(R.id.book_list).isNotEmpty() }
        // The fixed second of sleep and one more idle pass let results still in flight reach the
        // lists before they are printed.
        Thread.sleep(1000)
        idleUntil { true }
        println("Sources: " + items(R.id.rv_source).joinToString { (it as BookSource).bookSourceName })
        println("Kinds of the selected source: " + items(R.id.rv_kinds).joinToString { (it as BookSource.ExploreKind).title })
        println("Books of the first kind: " + items(R.id.book_list).joinToString { (it as SearchBook).run { "$name ($author)" } })
    }
}
