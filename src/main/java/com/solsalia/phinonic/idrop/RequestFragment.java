/*
 * Hosts the request screen: it scans barcodes through a capture activity, asks for location
 * permission and location, shows bird and error dialogs, and runs the redemption flow. The view
 * model receives this fragment as its RequestView in onBindViewModel and calls back through those
 * methods, while the fragment forwards scans, location starts and redemption submissions to it.
 * Redemption first shows a payment-options dialog chosen by the user's white label. For the China
 * label, picking WeChat Pay or Alipay opens a form dialog whose fields are sent together with the
 * chosen method. Both dialogs are built on first use and then reused.
 */
package com.solsalia.phinonic.idrop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solsalia.domain.domainmodel.BarcodeUser;
import com.solsalia.domain.domainmodel.BirdModel;
import com.solsalia.lib.feedback.FeedbackFragment;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.FragmentRequestBinding;
import com.solsalia.phinonic.model.Barcode;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.BaseViewModelFragment;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity;
import com.solsalia.phinonic.ui.barcode.update.UpdateBarcodeFragment;
import com.solsalia.phinonic.ui.home.MainActivity;
import com.solsalia.phinonic.util.CountryProvider;
import com.solsalia.phinonic.util.UserSession;
import com.solsalia.redemption.payment.RedemptionFragment;
import com.solsalia.viewsutil.ActivityLaunchKt;
import com.solsalia.viewsutil.FabHandler;
import com.solsalia.viewsutil.util.AlertDialogHelper;
import com.solsalia.viewsutil.util.ThemeResolver;
import com.solsalia.viewsutil.util.ThemeResolver.WhiteLabel;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;

public class RequestFragment extends BaseViewModelFragment<FragmentRequestBinding, IdropViewModel> implements RequestView, FabHandler {

    /**
     * Set by injection or by RequestFragmentInjector, and read for the white-label id and for the
     * token used in the VMS redemption URL.
     */
    @Inject
    UserSession userSession;

     /**
      * Built once by createChinaRedeemForm on the first method pick and reused afterwards, so
      * entered values stay in its fields between openings.
      */
     AlertDialog formDialog;
    /**
     * Assigned only in onViewCreated and handed to the view model in onBindViewModel; until then
     * it is null.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Index of the chosen payment method: 0 is WeChat Pay and 1 is Alipay. It stays -1 until one
     * is picked, which maps to an empty name and title.
     */
    private int redeemMethod = -1;
     /**
      * Shared by both options layouts: whichever of showPaymentOptions or showChinaPaymentOptions
      * runs first builds it, and later calls only show that same dialog.
      */
     AlertDialog optionsDialog = null;

    /**
     * Maps the method index to a dialog title; any value other than 0 or 1, such as the initial
     * -1, yields an empty title.
     */
    private String paymentMethodTitle(int method) {
        String title;
        switch (method) {
            case 0: // wechatpay
                title = getString(R.string.request_iredeem_wechatpay_title);
                break;
            case 1:// alipay
                title = getString(R.string.request_iredeem_alipay_title);
                break;
            default:
                title = "";
        }

        return title;
    }

    /**
     * Opens the system location-source settings, offered by requestLocation when
     * LocationPermissionUtil.isGranted reports false.
     */
    private void openLocationSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(settingsIntent);
    }

    /**
     * Opens this app's system details page through a package: URI, where a permission that the
     * system no longer prompts for can be granted by hand.
     */
    private void openAppSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        settingsIntent.setData(uri);
        startActivity(settingsIntent);
    }

    private void onBoostClicked(View view) {
        boostRedemption();
    }

    /**
     * Closes the options dialog first, then opens the VMS redemption URL.
     */
    private void onVmsClicked(View view) {
        optionsDialog.dismiss();
        openVmsRedemption();
    }

    /**
     * An empty or non-numeric amount sends nothing and shows the form again with the amount field
     * marked.
     */
    private void submitRedeemForm(EditText phoneEt, EditText accountEt, EditText rpEt) {
        int rpAmount;
        try {
            // For example, "250" gives 250, while "", "12a", " 250" or a value beyond the int
            // range throw NumberFormatException and take the branch below.
            rpAmount = Integer.parseInt(rpEt.getText().toString());
        } catch (NumberFormatException e) {
            // Posted, so it comes after the dialog's own dismiss on this click.
            rpEt.post(formDialog::show);
            rpEt.setError(getString(R.string.rp_amount_hint));
            return;
        }
        // Phone and account text are sent exactly as typed, with no check; only the amount is
        // parsed.
        sendRedeemRequest(
                phoneEt.getText().toString(),
                accountEt.getText().toString(),
                rpAmount
        );
    }

    /**
     * Run by the form dialog's back action, so the options dialog that selectPaymentMethod hid
     * comes back as it was built.
     */
    private void reopenPaymentOptions() {
        optionsDialog.show();
    }

    private void selectWechatPay(View v) {
        selectPaymentMethod(0);
    }

    private void selectAlipay(View v) {
        selectPaymentMethod(1);
    }

    /**
     * Sets an empty arguments bundle; nothing in this fragment reads from it.
     */
    public static RequestFragment newInstance() {
        Bundle args = new Bundle();
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(args);
        return fragment;

    }

    private void showPaymentOptions() {

        if (optionsDialog == null) {
            // Non-China labels get the Boost and VMS buttons, and both handlers dismiss this
            // dialog before moving on.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_redeem_options, null);
            Button redeemBoostBtn = view.findViewById(R.id.redeemBoost);
            Button redeemVmsBtn = view.findViewById(R.id.redeemVms);
            redeemBoostBtn.setOnClickListener(this::onBoostClicked);
            redeemVmsBtn.setOnClickListener(this::onVmsClicked);
            // Only a title and a cancel label are passed, with no callbacks; the buttons come from
            // the layout set below.
            optionsDialog = AlertDialogHelper.create(
                    getContext(), null,
                    getString(R.string.request_iredeem_selectpaymentmethod), getString(android.R.string.cancel),
                    null, null,
                    null);

            optionsDialog.setView(view);
        }

        optionsDialog.show();
    }

    private void sendRedeemRequest(String phoneNo, String accountName, int rpAmount) {
        // The form is only reachable through selectPaymentMethod, which sets redeemMethod first,
        // so this normally maps 0 or 1 to a name.
        String methodType = paymentMethodName(redeemMethod);
        Timber.i("methodType: %s - phoneNo: %s - accountName: %s", methodType, phoneNo, accountName);
        getViewModel().submitRedemption(
                methodType,
                phoneNo,
                accountName,
                rpAmount
        );
    }

    private void createChinaRedeemForm() {
        // The three fields are looked up once; the submit lambda below captures them, so every
        // later submit reads these same views.
        View formView = getLayoutInflater().inflate(R.layout.china_redeem_form_dialog, null);
        EditText phoneEt = formView.findViewById(R.id.phoneEt);
        EditText accountEt = formView.findViewById(R.id.accountEt);
        EditText rpEt = formView.findViewById(R.id.rpEt);

        // The title is left empty here and set per method in selectPaymentMethod. One callback
        // parses and sends the form, and the other reopens the payment options.
        formDialog = AlertDialogHelper.create(
                getContext(),
                "",
                null,
                getString(R.string.generic_back),
                getString(R.string.profile_editprofile_submit_btn),
                () -> submitRedeemForm(phoneEt, accountEt, rpEt),
                this::reopenPaymentOptions);

        formDialog.setView(formView);
    }

    private void showChinaPaymentOptions() {

        if (optionsDialog == null) {
            // China-label layout with WeChat Pay and Alipay entries instead of the Boost and VMS
            // buttons.
            View view = getLayoutInflater().inflate(R.layout.china_redemption_view, null);
            LinearLayout wechatBtn = view.findViewById(R.id.wechatButton);
            LinearLayout alipayBtn = view.findViewById(R.id.alipayButton);

            optionsDialog = AlertDialogHelper.create(
                    getContext(), null,
                    getString(R.string.request_iredeem_selectpaymentmethod), getString(android.R.string.cancel),
                    null, null,
                    null);

            optionsDialog.setView(view);

            // Each entry picks index 0 or 1 through selectPaymentMethod.
            wechatBtn.setOnClickListener(this::selectWechatPay);
            alipayBtn.setOnClickListener(this::selectAlipay);
        }

        optionsDialog.show();

    }

    private void showRedeemOptionsForWhiteLabel() {
        // The white-label id of the session's user picks the layout; only WhiteLabel.CHINA gets
        // the WeChat Pay and Alipay options.
        WhiteLabel label = ThemeResolver.INSTANCE.findByKey(
                userSession.getUser().getWhiteLableId());

        if (label == WhiteLabel.CHINA) {
            showChinaPaymentOptions();
        } else {
            showPaymentOptions();
        }
    }

    private void submitBarcode(Barcode barcode) {
        getViewModel().onBarcodeScanned(barcode);
    }

    private void selectPaymentMethod(int which) {
        // Hides the options dialog while the form is up; the form's back action shows it again.
        optionsDialog.hide();
        Timber.i("Method: %s", which);

        if (formDialog == null) {
            createChinaRedeemForm();
        }

        // Stored before the form opens so that a later submit sends this method; picking again
        // overwrites it.
        redeemMethod = which;

        // For example, which 1 sets the Alipay title, and a later submit sends "alipay".
        formDialog.setTitle(paymentMethodTitle(which));
        formDialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2, the one LocationPermissionHelper uses, is acted on there.
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void showCaptureScreen(boolean isIDrop) {
        // Request code 101 must match the check in onActivityResult, and the extra tells the
        // capture screen whether its iDrop action is allowed.
        IntentIntegrator.forSupportFragment(this)
                .setRequestCode(101)
                .setOrientationLocked(false)
                .addExtra("CustomCaptureActivity.ALLOW_IDROP", isIDrop)
                .setCaptureActivity(CustomCaptureActivity.class)
                .initiateScan();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built from the view's context; this is the only place locationClient is assigned.
        locationClient = LocationServices.getFusedLocationProviderClient(view.getContext());
    }

    @Override
    public void showBarcodeContent(String content) {
        // Opens the barcode update screen with the raw content under BARCODE_CONTENT_KEY.
        Bundle args = new Bundle();
        args.putString("BARCODE_CONTENT_KEY", content);
        ActivityLaunchKt.startFragment(this,
                UpdateBarcodeFragment.class.getName(), args, false, 0);
    }

    @Override
    public void showRedeemOptions() {
        showRedeemOptionsForWhiteLabel();
    }

    @Override
    public void showBirdDialog(String title, BirdModel birdModel) {
        AlertDialog dialog = AlertDialogHelper.create(
                getContext(), "", title, getString(android.R.string.cancel), getString(android.R.string.ok), null, null);

        // Without a bird model, only the text dialog is shown and the home view is not refreshed.
        if (birdModel != null) {
            refreshHome();
            // The still image wins whenever it is non-null, and the animated one is used only when
            // it is null. An empty still image is still chosen, and the isEmpty check below then
            // skips the image.
            String imageUrl = birdModel.getBirdImage() != null ? birdModel.getBirdImage() : birdModel.getAnimatedImage();
            if (!TextUtils.isEmpty(imageUrl)) {
                View imageLayout = getLayoutInflater().inflate(R.layout.alertdialog_imageview, null);
                ImageView alertImageView = imageLayout.findViewById(R.id.alertImageView);
                dialog.setView(imageLayout);
                // The image loads only once the dialog is shown, with a placeholder until Glide
                // delivers it.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Glide.with(imageLayout)
                                .load(imageUrl)
                                .placeholder(R.drawable.ic_bird_placeholder)
                                .into(alertImageView);
                    }
                });


            }

        }
        dialog.show();
    }

    public void onLocationPermitted() {
        getViewModel().getActionType();

        // checkPlayServices picks the source: when it passes, continuous updates start; otherwise
        // a single location is requested.
        if (checkPlayServices(getActivity())) {
            getViewModel().startLocationUpdates();
        } else {
            getViewModel().requestSingleLocation();
        }
    }

    @Override
    public void showDialog(String title, String message) {
        showErrorDialog(title, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 101) {
                // When the capture screen reports that its iDrop action was used, the location
                // step is retried instead of reading a scan.
                if (data != null && data.getBooleanExtra("CustomeCaptureActivity.IDROP_CLICK", false)) {
                    getViewModel().retryLocation();
                } else {
                    IntentResult scanResult = IntentIntegrator.parseActivityResult(resultCode, data);
                    String contents = scanResult.getContents();
                    // Null contents mean no barcode was read, so nothing is submitted.
                    if (contents != null) {
                        String formatName = scanResult.getFormatName();
                        submitBarcode(new Barcode(contents, formatName));
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.generic_request);
    }

    @Override
    public void openFeedback(BarcodeUser user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BARCODE_USER_KEY", user);
        ActivityLaunchKt.startFragment(this, FeedbackFragment.class.getName(), bundle, false, 0);
    }

    /**
     * Dismisses the options dialog and opens the redemption screen with no arguments.
     */
    public void boostRedemption() {
        Timber.i("on boost redemption is clicked");
        optionsDialog.dismiss();
        ActivityLaunchKt.startFragment(this, RedemptionFragment.class.getName(), null, false, 0);
    }

    /**
     * Reached when a denial leaves no rationale to show; the positive action opens this app's
     * settings.
     */
    public void showLocationSettingsDialog() {
        AlertDialogHelper.show(
                getContext(),
                getString(R.string.generic_location),
                getString(R.string.generic_permission_location),
                getString(android.R.string.cancel),
                getString(R.string.generic_changesettings),
                () -> openAppSettings(),
                null);
    }

    public void showLocationError() {
        Context context = getContext();
        // Returns quietly when the fragment has no context, as happens after it is detached while
        // a rationale or permission answer is still pending.
        if (context == null) {
            return;
        }
        Toast.makeText(context, "Unable To Retrieve Location", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void configure(FloatingActionButton fab) {
        // This screen shows no floating action button.
        fab.hide();
    }

    public void showLocationRationale(PermissionRequest rationale) {

        // The positive action continues to the system permission request, and cancel shows the
        // location error toast.
        AlertDialogHelper.show(
                getContext(),
                getString(R.string.generic_location),
                getString(R.string.request_enable_location_message),
                getString(android.R.string.cancel),
                getString(android.R.string.ok),
                rationale::proceed,
                rationale::cancel);
    }

    @Override
    public void showMessage(String message) {
        displayMessage(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request;

    }

    @Override
    protected void onBindViewModel(IdropViewModel viewModel) {
        // The view model gets this fragment as its RequestView plus the location client;
        // locationClient is null if onViewCreated has not run yet.
        viewModel.setView(this);
        viewModel.setLocationClient(locationClient);
    }

    public void openVmsRedemption() {
        // The session token goes to CountryProvider.appendParams, and the resulting URL is opened.
        String url = CountryProvider.appendParams("https://vms.recycling.example/redemption", userSession.getToken());
        openUrl(url);
    }

    @Override
    public void requestLocation() {
        // When LocationPermissionUtil.isGranted reports true, the permission flow in
        // LocationPermissionHelper runs. Otherwise the view model state is cleared and the user is
        // offered the system location settings.
        if (com.solsalia.phinonic.util.LocationPermissionUtil.isGranted(getContext())) {
            LocationPermissionHelper.requestLocationPermission(this);
        } else {
            getViewModel().clearState();
            AlertDialogHelper.show(
                    getContext(),
                    getString(R.string.generic_location),
                    getString(R.string.request_enable_location_message),
                    getString(android.R.string.cancel),
                    getString(R.string.generic_changesettings),
                    () -> openLocationSettings(),
                    null);
        }
    }

    @Override
    public void showErrorModel(ErrorModel error) {
        ErrorViewHelper.showError(this, error);
    }

    /**
     * Refreshes the main activity's view model, and only when hosted by MainActivity.
     */
    void refreshHome() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.getViewModel().refresh();
        }
    }

    /**
     * Maps the method index to the name sent to submitRedemption: 0 gives "wechatpay", 1 gives
     * "alipay", and anything else an empty string.
     */
    private String paymentMethodName(int which) {
        String name;
        switch (which) {
            case 0:
                name = "wechatpay";
                break;
            case 1:
                name = "alipay";
                break;
            default:
                name = "";
        }
        return name;
    }
}
