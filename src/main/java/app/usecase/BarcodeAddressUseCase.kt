/*
 * Sends a barcode address update through DataManager, handing the resulting Observable to the
 * AmResponseRequest base through createObservable.
 */
package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.BarcodeAddressRequest
import com.solsalia.domain.domainmodel.Message

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BarcodeAddressUseCase(private val dataManager: DataManager) : AmResponseRequest<Message>() {

    /**
     * Private and written only by updateAddress, so createObservable throws
     * UninitializedPropertyAccessException if it runs first.
     */
    private lateinit var request: BarcodeAddressRequest

    override fun createObservable(): Observable<AmResponse<Message>> = dataManager.updateAddress(request)

    fun <O> updateAddress(request: BarcodeAddressRequest, disposableObserver: O)
            where O : Disposable, O : Observer<AmResponse<Message>> {
        // Assigned before subscribe so createObservable sees this call's request.
        this.request = request
        subscribe(disposableObserver)
    }
}
