/*
 * Lets the user collect barcodes by typing or scanning, send the new ones, and redeem listed ones.
 * The screen binds a BarcodeListAdapter to the recycler view and serves as the AddBarcodeView that
 * its AddBarcodeViewModel calls back into: the view model asks it to open the scanner, show
 * dialogs, errors and toasts, clear the list and refresh the save button. A scan started with
 * request code 101 comes back through onActivityResult into the view model's addBarcode. The save
 * button label switches between two strings, depending on the input length and on whether any
 * listed barcode is new.
 */
package com.solsalia.phinonic.ui.barcode.add;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.BarcodeAddBinding;
import com.solsalia.phinonic.databinding.DialogBarcodeRedemptionBinding;
import com.solsalia.phinonic.model.AddBarcodeResponse;
import com.solsalia.phinonic.model.BarcodeModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity;
import com.solsalia.phinonic.ui.profile.edit.EditProfileActivity;
import com.solsalia.phinonic.ui.views.recyclerview.AmLinearLayoutManager;
import com.solsalia.viewsutil.util.AlertDialogHelper;

public class AddBarCodeActivity extends BaseViewModelActivity<BarcodeAddBinding, AddBarcodeViewModel> implements AddBarcodeView{
    BarcodeListAdapter adapter;
    DialogBarcodeRedemptionBinding redemptionBinding;
    AlertDialog dialog;
    AlertDialogHelper.DialogListener redeemListener;

    @Override
    public void showDialog(String title, String message) {
        ErrorViewHelper.showMessage(
                AddBarCodeActivity.this, title, message);
    }

    @Override
    public void showErrorModel(ErrorModel errorModel) {
        ErrorViewHelper.showError(AddBarCodeActivity.this, errorModel);
    }

    void openEditProfile() {
        Intent intent = new Intent(this, EditProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Click listener for the redemption dialog's barcode image; tapping the image opens profile
     * editing.
     */
    private void onEditProfileClick(View view) {
        openEditProfile();
    }

    private void setupRecyclerView() {
        // The divider is inset by margin_small at both left and right, since both insets read the
        // same dimension.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        int inset = getResources().getDimensionPixelSize(R.dimen.margin_small);
        int insetRight = getResources().getDimensionPixelSize(R.dimen.margin_small);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.general_divider);
        InsetDrawable insetDivider = new InsetDrawable(divider, inset, 0, insetRight, 0);
        dividerItemDecoration.setDrawable(insetDivider);
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeUp();
        getBinding().recyclerView.setLayoutManager(new AmLinearLayoutManager(this));
        // The adapter is given the whole screen binding so it can reach the view model through
        // binding.getViewModel().
        adapter = new BarcodeListAdapter(getBinding());
        getBinding().recyclerView.setAdapter(adapter);
        setupRecyclerView();
        setupInputWatcher();
    }

    private void setupInputWatcher() {
        getBinding().barcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including deleting back to an empty field, so the label
                // always tracks the current length.
                updateSubmitButton(editable.length());
            }
        });
    }

    @Override
    public void clearBarcodes(){
        adapter.clear();
    }


    @Override protected int getLayoutId() {
        return R.layout.activity_add_barcode;
    }

    @Override protected void onBindViewModel(AddBarcodeViewModel viewModel) {
        // The view model calls view methods without null checks, so it needs this link before its
        // first callback into the view.
        viewModel.attachView(this);
    }

    @Override
    public void openCamera(View view) {
        // Request code 101 is matched in onActivityResult. The format list leaves out QR_CODE, and
        // the extra hides the iDrop button in CustomCaptureActivity.
        new IntentIntegrator(this)
                .setRequestCode(101)
                .setOrientationLocked(false)
                .setDesiredBarcodeFormats(getViewModel().getFormatNames())
                .addExtra("CustomCaptureActivity.ALLOW_IDROP", false)
                .setCaptureActivity(CustomCaptureActivity.class)
                .initiateScan();
    }

    @Override
    public void onBarcodeAdded(AddBarcodeResponse response) {
        // Passes finish as the dialog callback; finish below sets RESULT_OK, so the caller sees
        // success.
        showMessageDialog(null, response.getMessage(), this::finish);
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showRedeemDialog(BarcodeModel barcode, String primaryAddrStr, AlertDialogHelper.DialogListener listener) {
        // The dialog and its binding are built once and reused; confirm runs the listener of the
        // latest call, so it redeems the barcode shown.
        redeemListener = listener;
        if (dialog == null) {
            redemptionBinding = DialogBarcodeRedemptionBinding.inflate(getLayoutInflater(), null, false);
            redemptionBinding.barcodeImage.setOnClickListener(this::onEditProfileClick);
            dialog = AlertDialogHelper.createDialog(this,
                    "Do you want to redeem this barcode?",
                    null,
                    getString(android.R.string.cancel),
                    getString(R.string.generic_confirm),
                    () -> redeemListener.onClick(),
                    null
            );

            dialog.setView(redemptionBinding.getRoot());
        }

        // Both fields are set on every call, so the reused binding shows the current barcode;
        // setPoints receives the primary address string.
        redemptionBinding.setPoints(primaryAddrStr);
        redemptionBinding.setBarcode(barcode.barcode);

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any non-OK result is dropped before the request code is checked, including results meant
        // for the superclass.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, intent);
            // Contents are null when the scanner returned no text; nothing is added then.
            String contents = result.getContents();
            if (contents != null) {
                getViewModel().addBarcode(contents);
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    public void updateSubmitButton(int inputTextLength) {
        // Example: empty input with at least one new barcode gives the submit label. Any typed
        // text gives the add label, as does a list holding only existing barcodes, and an empty
        // list counts as all existing.
        if (inputTextLength > 0 || getViewModel().allExisting()) {
            getBinding().saveButton.setText(getString(R.string.generic_add));
        } else {
            getBinding().saveButton.setText(getString(R.string.profile_editprofile_submit_btn));
        }
    }

    @Override
    public void onInputChanged(String input) {
        // barcodeInput starts out null before any text is set, and null counts as length zero.
        int inputTextLength = input != null ? input.length() : 0;
        updateSubmitButton(inputTextLength);
    }

    @Override
    public void finish() {
        // Every exit, including back navigation, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }
}
