/*
 * Sends a barcode for a given uid through ApiRepository.addBarcode. execute stores the uid and
 * barcode object in fields, and createObservable reads them when the request is built, so each run
 * uses the values last passed to execute.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.AddBarcodeObj;
import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddBarcodeTask extends ApiUseCase<AddBarcodeResponse> {

    private String uid;
    private AddBarcodeObj barcodeObj;

    @Inject
    public AddBarcodeTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ApiResponseModel<AddBarcodeResponse>> createObservable() {
        return repository.addBarcode(uid, barcodeObj);
    }

    public <O extends Disposable & Observer<ApiResponseModel<AddBarcodeResponse>>> void execute(
            String uid, AddBarcodeObj barcodeObj, O observable) {
        // Both fields are set before super.execute; a later call overwrites them.
        this.uid = uid;
        this.barcodeObj = barcodeObj;
        super.execute(observable);
    }
}
