/*
 * Base for fragments that run coroutines on the main thread and take their menu from a plain
 * Toolbar rather than the activity's options menu. Subclasses do their view setup in
 * onFragmentCreated, and each coroutine launched in this scope is cancelled when the fragment is
 * destroyed.
 */
package io.legado.app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toolbar
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment(layoutID: Int) : Fragment(layoutID), CoroutineScope by MainScope() {

    val menuInflater: MenuInflater get() = requireActivity().menuInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    fun setSupportToolbar(toolbar: Toolbar) {
        onCompatCreateOptionsMenu(toolbar.menu)
        // Each click is reported as handled, whatever the subclass does with it.
        toolbar.setOnMenuItemClickListener {
            onCompatOptionsItemSelected(it)
            true
        }
    }

    open fun onCompatCreateOptionsMenu(menu: Menu) {}

    open fun onCompatOptionsItemSelected(item: MenuItem) {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

}
