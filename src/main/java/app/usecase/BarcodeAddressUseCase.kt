package app.usecase

import app.data.DataManager
import com.pririvia.ambase.network.AmResponse
import com.pririvia.ambase.network.AmResponseRequest
import com.solsalia.domain.domainmodel.BarcodeAddressRequest
import com.solsalia.domain.domainmodel.Message

import g.a.l_2
import g.a.o
import g.a.u.b_2

/**
 * Keeps the pending request privately; updateAddress is the only way to set it.
 */
class BarcodeAddressUseCase(private val dataManager: DataManager) : AmResponseRequest<Message>() {

    private lateinit var request: BarcodeAddressRequest

    override fun createObservable(): l_2<AmResponse<Message>> = dataManager.updateAddress(request)

    fun <O> updateAddress(request: BarcodeAddressRequest, disposableObserver: O)
            where O : b_2, O : o<AmResponse<Message>> {
        // Set before subscribe, since createObservable dereferences this lateinit field.
        this.request = request
        subscribe(disposableObserver)
    }
}
