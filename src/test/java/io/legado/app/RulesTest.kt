/*
 * Plain JUnit checks of how a source's exploreUrl splits into kinds and how a BookListRule reads
 * books from HTML.
 */
package io.legado.app

import io.legado.app.data.entities.BookListRule
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {

    @Test
    fun exploreKindsAreOnePerLineOrAndAndMayLackAUrl() {
        // Lines split into kinds and && splits a line further. The blank line is skipped, 'b'
        // without :: has a null url, and the trailing space is dropped.
        val source = BookSource().apply { exploreUrl = "a::http://x/a\n\nb&&c::http://x/c?p={{page}} " }
        assertEquals(listOf("a" to "http://x/a", "b" to null, "c" to "http://x/c?p={{page}}"), source.exploreKinds().map { it.title to it.url })
        assertEquals(0, BookSource().exploreKinds().size)
    }

    @Test
    fun theRulePicksTextAbsoluteLinksAndEmptyForAMissingElement() {
        val rule = BookListRule().apply { bookList = "li"; name = "a"; author = "i"; bookUrl = "a@href" }
        val html = "<li><a href='/b/1'>One</a><i>Ann</i></li><li><a href='x'>Two</a></li><p>not a book</p>"
        // Relative hrefs resolve against the page url, so x under /list/ becomes /list/x. The
        // second li has no i element, which gives an empty author.
        assertEquals(
            listOf(SearchBook("http://site/b/1", "src", "One", "Ann"), SearchBook("http://site/list/x", "src", "Two", "")),
            rule.parseBooks(html, "http://site/list/", "src"))
    }
}
