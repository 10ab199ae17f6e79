/*
 * Holds the barcode list and input state for the add-barcode screen and issues the add and redeem
 * requests. The constructor seeds the observable list with the profile's stored barcodes, marked
 * as existing. Typed or scanned codes are put at the front as new, and submit sends only the new
 * ones through AddBarcodeTask under the session uid. confirmRedeem asks the view for confirmation,
 * and only then does redeem call RedemptionTask. The loading flag is set before each request and
 * cleared in the callbacks; attachView must run before any method that reaches the view.
 */
package com.solsalia.phinonic.ui.barcode.add;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.zxing.BarcodeFormat;
import com.solsalia.domain.domainmodel.RedemptionRequest;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.model.AddBarcodeObj;
import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.model.Address;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.AddBarcodeTask;
import com.solsalia.phinonic.network.notification.RedemptionTask;
import com.solsalia.phinonic.util.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddBarcodeViewModel extends BaseViewModel {
    private AddBarcodeView view;
    private final String empty = "";
    public final ObservableField<String> barcodeInput = new ObservableField<>();
    public final ObservableList<BarcodeModel> barcodes = new ObservableArrayList<>();
    private Context context;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    private ErrorMapper errorMapper;
    private AddBarcodeTask addBarcodeTask;
    private ProfileRepository profileRepository;
    private RedemptionTask redemptionTask;
    private UserSession userSession;

    @Inject
    public AddBarcodeViewModel(
            Context context,
            ErrorMapper errorMapper,
            AddBarcodeTask addBarcodeTask,
            ProfileRepository profileRepository,
            RedemptionTask redemptionTask,
            UserSession userSession)
    {
        this.context = context;
        this.errorMapper = errorMapper;
        this.addBarcodeTask = addBarcodeTask;
        this.profileRepository = profileRepository;
        this.redemptionTask = redemptionTask;
        this.userSession = userSession;
        // Runs before attachView; loading touches only the list, not the view.
        loadExistingBarcodes();
    }

    /**
     * Linear scan by string equality; this is what keeps duplicate codes out of the list.
     */
    private boolean containsBarcode(String barcode) {
        for (BarcodeModel model : barcodes) {
            if (barcode.equals(model.barcode)) {
                return true;
            }
        }
        return false;
    }

    private void redeem(BarcodeModel barcode) {
        // Cleared again by RedeemCallback through onRedeemSuccess or onAddError.
        loading.set(true);
        RedemptionRequest request = new RedemptionRequest(
                "60",
                "Acme barcode",
                "30",
                barcode.barcode,
                null
        );
        redemptionTask.execute(userSession.getUid(), request, new RedeemCallback(this));
    }

    public void addBarcode(String newBarcode) {
        // Null or empty input returns early and leaves the field as it is.
        if (TextUtils.isEmpty(newBarcode)) {
            return;
        }
        // A duplicate is not re-added, but the input is still cleared, so entering a listed code
        // again only empties the field.
        if (!containsBarcode(newBarcode)) {
            /* New barcodes go to the top of the list */
            barcodes.add(0, new BarcodeModel(newBarcode, false));
        }
        barcodeInput.set("");
        // Reports the now-empty input so the view recomputes the save button label.
        view.onInputChanged("");
    }


    public List<String> getFormatNames() {
        BarcodeFormat[] formats = BarcodeFormat.values();
        List<String> formatNames = new ArrayList<>(formats.length);

        for (BarcodeFormat format : formats) {
            // Every ZXing format except QR_CODE is offered to the scanner.
            if (format.equals(BarcodeFormat.QR_CODE)) {
                continue;
            }

            formatNames.add(format.name());
        }
        return formatNames;
    }

    public AddBarcodeView getView() {
        return view;
    }

    /**
     * Also true for an empty list, since no entry is new.
     */
    public boolean allExisting() {
        for (BarcodeModel barcode : barcodes) {
            if (barcode.existing == false) {
                return false;
            }
        }
        return true;
    }

    public void onSubmitClick(View view) {
        // An empty field submits the list; otherwise the button adds the typed code, matching the
        // label updateSubmitButton chose.
        String input = barcodeInput.get();
        if (TextUtils.isEmpty(input)) {
            submit();
        } else {
            addBarcode(input);
        }
    }

    public void onAddSuccess(AddBarcodeResponse result) {
        view.onBarcodeAdded(result);
    }

    public void onAddError(ErrorModel errorModel) {
        loading.set(false);
        view.showToast(errorModel.getMessage());
    }

    public void submit() {
        // With nothing new to send, no request is made and loading stays false.
        if (allExisting()) {
            return;
        }

        AddBarcodeObj requestObj = new AddBarcodeObj();
        // Example: a list of B (new), A (existing), C (new) sends B and C, in list order.
        List<String> newBarcodes = new ArrayList<>(barcodes.size());
        for (BarcodeModel barcode : barcodes) {
            if (barcode.existing == false) {
                newBarcodes.add(barcode.barcode);
            }
        }

        requestObj.setBarcodes(newBarcodes);
        loading.set(true);
        addBarcodeTask.execute(userSession.getUid(), requestObj, new AddBarcodeCallback(this));
    }

    public void onRedeemSuccess(String responseMessage) {
        loading.set(false);
        view.showToast(context.getString(R.string.barcode_redeem_successful_msg));
    }

    public void onScanClick(View view) {
        this.view.openCamera(view);
    }

    void loadExistingBarcodes() {
        List<String> barcodeList = profileRepository.getProfile().getBarcodes();
        for (String barcode : barcodeList) {
            barcodes.add(new BarcodeModel(barcode, true));
        }
    }

    public void confirmRedeem(final BarcodeModel barcode) {
        Address primaryAddr = profileRepository.getProfile().getPrimaryAddress();

        String primaryAddrStr = empty;
        if (primaryAddr != null) {
            primaryAddrStr = primaryAddr.toString();
        }
        // Redemption starts only when the dialog's confirm runs this lambda, which captures the
        // barcode passed in.
        view.showRedeemDialog(barcode, primaryAddrStr, () ->{
            redeem(barcode);
        });
    }

    public void removeBarcode(BarcodeModel barcode) {
        // With one entry or none, the whole list is cleared and the view told to drop its items,
        // whichever barcode was passed.
        if (barcodes.size() <= 1) {
            barcodes.clear();
            view.clearBarcodes();
            return;
        }
        int size = barcodes.size();
        // Otherwise only the first entry with a matching code is removed; the break ends the loop
        // right after the removal, before the shrunken list is indexed again.
        for (int i = 0; i < size; i++) {
            if (barcodes.get(i).barcode.equals(barcode.barcode)) {
                barcodes.remove(i);
                break;
            }
        }
        // Removing the last new barcode flips allExisting, so the label is recomputed.
        view.onInputChanged(barcodeInput.get());
    }

    public void attachView(AddBarcodeView view) {
        this.view = view;
    }

    /**
     * Read by the constructors of AddBarcodeCallback and RedeemCallback.
     */
    @Override public ErrorMapper getErrorMapper() {
        return errorMapper;
    }

    @Override public Context getContext() {
        return context;
    }
}
