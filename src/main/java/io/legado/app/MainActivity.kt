/*
 * Shows the book store fragment as the whole screen and, on a background thread, merges source
 * lists fetched through AppConfigHandler into the database.
 */
package io.legado.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.legado.app.data.appDb
import io.legado.app.help.storage.AppConfigHandler
import io.legado.app.ui.main.explore.BookStoreFragment
import kotlin.concurrent.thread

class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, BookStoreFragment()).commit()
        }
        // The storage's source lists are the one way sources reach the database.
        thread {
            AppConfigHandler.getSourceFromNetWork()?.let { appDb.bookSourceDao.insert(*it.toTypedArray()) }
            // This runs after the insert, so a source in both lists ends up removed; a null list
            // skips its step.
            AppConfigHandler.getInvalidSourceFromNetWork()?.let { appDb.bookSourceDao.delete(*it.toTypedArray()) }
        }
    }

}
