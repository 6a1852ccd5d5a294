/*
 * Shows one book's name and author on its own screen: start puts both strings into the launching
 * Intent, and onCreate reads them back under the same keys into the two text views.
 */
package io.legado.app.ui.book.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.legado.app.data.entities.Book
import io.legado.app.databinding.ActivityBookInfoBinding

/** Shows the name and author of the book in the extras "name" and "author". */
class BookInfoActivity : FragmentActivity() {

    companion object {
        fun start(context: Context, book: Book) {
            context.startActivity(
                Intent(context, BookInfoActivity::class.java)
                    .putExtra("name", book.name).putExtra("author", book.author)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBookInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The keys must match those that start writes; a missing extra gives null, which leaves
        // the text view empty.
        binding.tvName.text = intent.getStringExtra("name")
        binding.tvAuthor.text = intent.getStringExtra("author")
    }

}
