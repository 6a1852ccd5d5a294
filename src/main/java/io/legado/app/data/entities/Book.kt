/*
 * Immutable value for a book: its url, source, title and author.
 */
package io.legado.app.data.entities

data class Book(val bookUrl: String, val origin: String, val name: String, val author: String)
