/*
 * Builds the Room database file legado.db when the application starts and stores it in the shared
 * appDb.
 */
package io.legado.app

import android.app.Application
import androidx.room.Room
import io.legado.app.data.AppDatabase
import io.legado.app.data.appDb

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appDb = Room.databaseBuilder(this, AppDatabase::class.java, "legado.db").build()
    }

}
