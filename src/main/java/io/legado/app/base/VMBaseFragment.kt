/*
 * Base fragment that also makes subclasses supply their ViewModel.
 */
package io.legado.app.base

import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(layoutID: Int) : BaseFragment(layoutID) {

    abstract val viewModel: VM

}
