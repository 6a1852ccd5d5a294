/*
 * Moves a source to the top of the custom order, on the IO dispatcher.
 */
package io.legado.app.ui.main.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreViewModel : ViewModel() {

    fun topSource(source: BookSource) {
        viewModelScope.launch(Dispatchers.IO) {
            // One below the current minimum sorts first: with a minimum of 0 the source gets -1
            // before insert writes it back.
            source.customOrder = appDb.bookSourceDao.minOrder - 1
            appDb.bookSourceDao.insert(source)
        }
    }

}
