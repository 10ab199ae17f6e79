/*
 * Holds the barcode-linking form as ObservableFields for data binding and sends it to
 * BarcodeAddressUseCase. submit clears errors, validates, sets loading and passes a
 * BarcodeAddressRequest to the use case along with an UpdateBarcodeCallback. That callback reports
 * back through publishMessage, onException or onError. Scanner and message requests reach the
 * fragment through LiveData that only the view model can write. onQrScanned can fill in the email
 * from a scanned JSON code. The use case is disposed when the view model is cleared.
 */
package com.solsalia.phinonic.ui.barcode.update

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.usecase.BarcodeAddressUseCase
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.SingleLiveEvent
import com.google.zxing.BarcodeFormat
import com.solsalia.domain.domainmodel.BarcodeAddressRequest
import com.solsalia.domain.domainmodel.Message
import com.solsalia.phinonic.model.QrCodeModel
import com.solsalia.phinonic.util.CountryProvider
import com.solsalia.phinonic.util.JsonUtils

class UpdateBarcodeViewModel(app: Application, private val updateBarcodeAddressUseCase : BarcodeAddressUseCase)
    : BaseViewModel(app) {

    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val barcodeString = ObservableField<String>()
    val city = ObservableField<String>()
    val postalCode = ObservableField<String>()
    val address = ObservableField<String>()
    val addressError = ObservableField<String?>()
    val country = ObservableField<String?>()
    val countryError = ObservableField<String?>()

    /**
     * Written only here through requestScanner; the fragment sees it as read-only LiveData through
     * getScannerEvent.
     */
    private val scannerRequest = SingleLiveEvent<String>()
    private val scannerRequestLive: LiveData<String> = scannerRequest

    private val messageRequest = SingleLiveEvent<Message>()
    private val messageLive: LiveData<Message> = messageRequest

    /**
     * Only QR codes are offered to the scanner, named as ZXing format strings.
     */
    fun getBarcodeFormats() = listOf(
        BarcodeFormat.QR_CODE.name
    )

    /**
     * Called by UpdateBarcodeCallback on success; a null message is passed on, and the fragment's
     * dialog then skips it.
     */
    fun publishMessage(message : Message?) {
        messageRequest.value = message
    }

    /**
     * loading is set only after validation passes, so an invalid form never turns on the progress
     * state.
     */
    fun submit() {
        clearErrors()
        if (!validateInputs()) return

        loading.set(true)

        // These assertions rely on validateInputs having checked email, address and country;
        // a missing barcode goes as empty, and the server refuses it.
        val email = email.get()!!
        // City and postal code are optional and may go out as null.
        val address = BarcodeAddressRequest.Address(address.get()!!, city.get(), country.get()!!, postalCode.get())
        val barcodeString = barcodeString.get().orEmpty()
        val request = BarcodeAddressRequest(email, address, barcodeString)
        updateBarcodeAddressUseCase.updateAddress(request, UpdateBarcodeCallback(this))
    }

    fun getScannerEvent(): LiveData<String> {
        return scannerRequestLive
    }

    fun getMessageEvent(): LiveData<Message> {
        return messageLive
    }

    fun requestScanner() {
        scannerRequest.value = "Open"
    }

    fun setBarcodeString(barcode: String?) {
        barcodeString.set(barcode)
    }

    /**
     * If CountryProvider.normalize returns null, the raw scanned text is parsed instead.
     */
    fun onQrScanned(qrContent: String?) {
        val qrJson = CountryProvider.normalize(qrContent) ?: qrContent
        var qrCode: QrCodeModel?
        try {
            // Any exception from parsing ends the method before the email field is touched.
            qrCode = JsonUtils.fromJson(qrJson, QrCodeModel::class.java)
        } catch (e: Exception) {
            // A code that is not the expected JSON leaves what the user typed.
            return
        }
        // A code that parses but has no content or email sets the email field to null, clearing
        // what was typed.
        email.set(qrCode?.content?.email)
    }

    /**
     * Stops at the first missing required field, so only one error is flagged per call. For
     * example, with email and country both empty, only emailError is set and false is returned.
     * The error is set to an empty string, which marks the field without showing text.
     */
    fun validateInputs() : Boolean {
        if (email.get().isNullOrEmpty()) {
            emailError.set("")
        } else if (address.get().isNullOrEmpty()) {
            addressError.set("")
        } else if (country.get().isNullOrEmpty()) {
            countryError.set("")
        }
         else {
            return true
        }
        return false
    }

    /**
     * Runs before each validation so errors from an earlier submit don't linger.
     */
    fun clearErrors() {
        emailError.set(null)
        addressError.set(null)
        countryError.set(null)
    }

    /**
     * Disposes the use case when the view model is destroyed, along with whatever that use case
     * holds.
     */
    override fun onCleared() {
        super.onCleared()
        updateBarcodeAddressUseCase.dispose()
    }
}
