/*
 * Tests of library-level pieces: AppConfigHandler's four network reads against a TestSite server,
 * the generated view binding of the me-config fragment, and the book-source comparators. The
 * comparator test uses three sources whose names, urls, groups and orders each disagree, so each
 * comparator gives a different order.
 */
package io.legado.app

import android.view.LayoutInflater
import com.google.gson.JsonSyntaxException
import io.legado.app.data.entities.BookSource
import io.legado.app.databinding.FragmentMeConfigBinding
import io.legado.app.help.storage.AppConfigHandler
import io.legado.app.ui.book.source.manage.BookSourceCustomOrderComparator
import io.legado.app.ui.book.source.manage.BookSourceGroupComparator
import io.legado.app.ui.book.source.manage.BookSourceNameComparator
import io.legado.app.ui.book.source.manage.BookSourceStringComparator
import io.legado.app.ui.book.source.manage.BookSourceUrlComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val site = TestSite()

    @Test
    fun appConfigHandlerReadsTheFourDocuments() {
        site.pages["/app/configVersion.json"] = """{"versionCode": 3, "versionName": "1.2"}"""
        site.pages["/app/upgrade.json"] = """{"versionCode": 4, "versionName": "1.3", "downloadUrl": "http://d/a.apk", "updateLog": "log"}"""
        // The entry whose customOrder is the string "x" is expected to be dropped while u1 and u2
        // still load, so one bad entry does not fail the whole list.
        site.pages["/app/source.json"] = """[{"bookSourceUrl": "u1"}, {"bookSourceUrl": "bad", "customOrder": "x"}, {"bookSourceUrl": "u2"}]"""
        site.pages["/app/invalidSource.json"] = """[{"bookSourceUrl": "u3"}]"""
        val config = AppConfigHandler.getConfigFromNetWork()
        assertEquals(listOf(3, "1.2"), listOf(config.versionCode, config.versionName))
        val upgrade = AppConfigHandler.getUpgradeFromNetWork()
        assertEquals(listOf(4, "1.3", "http://d/a.apk", "log"), listOf(upgrade.versionCode, upgrade.versionName, upgrade.downloadUrl, upgrade.updateLog))
        assertEquals(listOf("u1", "u2"), AppConfigHandler.getSourceFromNetWork().map { it.bookSourceUrl })
        assertEquals(listOf("u3"), AppConfigHandler.getInvalidSourceFromNetWork().map { it.bookSourceUrl })
    }

    @Test
    fun appConfigHandlerFailures() {
        // A single object where an array is expected makes getSourceFromNetWork return null, while
        // malformed config text below throws JsonSyntaxException instead.
        site.pages["/app/source.json"] = """{"bookSourceUrl": "u1"}"""
        assertNull(AppConfigHandler.getSourceFromNetWork())
        site.pages["/app/configVersion.json"] = "not json"
        assertThrows(JsonSyntaxException::class.java) { AppConfigHandler.getConfigFromNetWork() }
        // With the server shut down every request fails to connect, and all four reads return
        // null.
        site.server.shutdown()
        assertNull(AppConfigHandler.getConfigFromNetWork())
        assertNull(AppConfigHandler.getUpgradeFromNetWork())
        assertNull(AppConfigHandler.getSourceFromNetWork())
        assertNull(AppConfigHandler.getInvalidSourceFromNetWork())
    }

    @Test
    fun meConfigBindingBindsTenViewsOrNamesTheMissingOne() {
        val binding = FragmentMeConfigBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.run {
            assertEquals(
                listOf(R.id.about, R.id.disclaimer, R.id.readRecord, R.id.setting, R.id.share_app, R.id.sourceManage, R.id.theme_setting, R.id.title_bar, R.id.version, R.id.versionHint),
                listOf(about, disclaimer, readRecord, setting, shareApp, sourceManage, themeSetting, titleBar, version, versionHint).map { it.id })
            // Removing one required view makes bind fail with a NullPointerException that names
            // the missing id's resource name.
            root.removeView(setting)
        }
        val error = assertThrows(NullPointerException::class.java) { FragmentMeConfigBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: io.legado.app:id/setting", error.message)
    }

    @Test
    fun comparatorsOrderBookSources() {
        fun source(url: String, name: String, group: String?, order: Int) = BookSource().apply {
            bookSourceUrl = url; bookSourceName = name; bookSourceGroup = group; customOrder = order
        }
        // By name the China-locale collator orders 安, 北, 城 (s2, s3, s1), unlike code-point order,
        // which would put 北 first.
        val s1 = source("b", "城", null, 1)
        val s2 = source("c", "安", "乙", 3)
        val s3 = source("a", "北", "乙", 2)
        val sources = listOf(s1, s2, s3)
        assertEquals(listOf(s1, s3, s2), sources.sortedWith(BookSourceCustomOrderComparator.INSTANCE))
        assertEquals(listOf(s2, s3, s1), sources.sortedWith(BookSourceNameComparator.INSTANCE))
        assertEquals(listOf(s3, s1, s2), sources.sortedWith(BookSourceUrlComparator.INSTANCE))
        // By group, s1's null group counts as empty and sorts first; s2 and s3 share the group 乙
        // and fall back to name, which puts s2 (安) before s3 (北).
        assertEquals(listOf(s1, s2, s3), sources.sortedWith(BookSourceGroupComparator.INSTANCE))
        assertEquals(listOf("安", "北", "城"), listOf("城", "安", "北").sortedWith(BookSourceStringComparator.INSTANCE))
        // reversed turns custom order 1, 2, 3 into s2, s3, s1.
        assertEquals(listOf(s2, s3, s1), sources.sortedWith(BookSourceCustomOrderComparator.INSTANCE.reversed()))
        // s4 ties s3 at order 2; the url key then puts "0" before "a", so s4 comes ahead of s3.
        val s4 = source("0", "", null, 2)
        val byUrl = java.util.function.Function<Any?, String> { (it as BookSource).bookSourceUrl }
        assertEquals(listOf(s1, s4, s3, s2), (sources + s4).sortedWith(BookSourceCustomOrderComparator.INSTANCE.thenComparing(byUrl)))
    }
}
