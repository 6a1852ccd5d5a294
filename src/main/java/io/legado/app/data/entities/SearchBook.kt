package io.legado.app.data.entities

data class SearchBook(val bookUrl: String, val origin: String, val name: String, val author: String) {
    /**
     * Copies every field over unchanged.
     */
    fun toBook() = Book(bookUrl, origin, name, author)
}
