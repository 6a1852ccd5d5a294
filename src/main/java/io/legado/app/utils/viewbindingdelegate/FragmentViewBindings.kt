/*
 * Gives a fragment a view-binding property through the generated static bind(View), found by
 * reflection once and invoked on every read.
 */
package io.legado.app.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Binds the fragment's current view through T.bind. */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    // requireView throws when no view exists yet or after it has been destroyed.
    return ReadOnlyProperty { fragment, _ -> bind.invoke(null, fragment.requireView()) as T }
}
