/*
 * Holds state shared by view models: loading and connected flags for data binding, and an error
 * LiveData fed by onError, postErrorMessage and onException. Connectivity is read once at creation
 * and not tracked after that.
 */
package com.pririvia.ambase.viewModel

import android.app.Application
import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pririvia.ambase.network.AmError
import com.pririvia.ambase.network.AmException
import com.pririvia.ambase.R
import com.pririvia.ambase.utils.isConnected

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val app: Application = app
    val loading = ObservableBoolean(false)
    val connected = ObservableBoolean(false)
    private val errorEvent: MutableLiveData<AmError?> = MutableLiveData()

    init {
        connected.set(app.isConnected())
    }

    override fun onCleared() {
        super.onCleared()

        // Clears the error and both flags before handing on to the subclasses' onReset hook.
        errorEvent.value = null
        connected.set(false)
        loading.set(false)
        onReset()
    }

    val error: MutableLiveData<AmError?>
        get() = errorEvent

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    open fun onError(error: AmError) { errorEvent.value = error }

    fun postErrorMessage(msg: String) {
        errorEvent.value = (AmError(code = "-99999", message = msg))
    }


    /**
     * Created on first read and tied to the looper of the thread that reads it.
     */
    val handler: Handler by lazy { Handler() }

    open fun onReset() {}

    /**
     * The error shown for a failure that carries no answer of the server, such as a timeout.
     */
    fun unexpectedError() = AmError("-999", app.getString(R.string.generic_unexpected_error))

    open fun onException(e: AmException) {
        onError(e.error)
    }
}
