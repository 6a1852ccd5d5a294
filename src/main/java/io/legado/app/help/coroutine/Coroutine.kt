package io.legado.app.help.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs block off the main thread and hands its result to onSuccess on the main thread. */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    companion object {
        fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = Coroutine(scope, block)
    }

    /**
     * Only one action is kept, so a later onSuccess replaces the earlier one.
     */
    private var success: ((T) -> Unit)? = null

    init {
        // Launched at construction. success is read only after block finishes, so an onSuccess
        // chained on the call still applies.
        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO, block)
            success?.invoke(result)
        }
    }

    fun onSuccess(action: (T) -> Unit): Coroutine<T> {
        success = action
        return this
    }

}
