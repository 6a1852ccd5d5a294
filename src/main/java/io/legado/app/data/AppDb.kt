package io.legado.app.data

/** The app's database, built by App on its context. */
lateinit var appDb: AppDatabase
