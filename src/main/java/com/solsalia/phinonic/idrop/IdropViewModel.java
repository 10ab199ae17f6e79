/*
 * Runs the request screen: a click or a scan sets an action type, asks the view for a location,
 * and turns the fix into a drop or pickup request sent through one of two injected tasks. A
 * scanned code waits in scannedCode until the fix arrives, so the request built then can carry a
 * bin id or a barcode. Replies are passed back to the view by handleResponse, handleError and
 * onRedeemSuccess. Redemption is a separate path that skips location and goes through a
 * RedeemUseCase taken lazily from Koin. setView, and setLocationClient before fused updates are
 * used, must be called before these flows start.
 */
package com.solsalia.phinonic.idrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.usecase.RedeemUseCase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.domain.domainmodel.PaymentRequest;
import com.solsalia.domain.domainmodel.RedemptionRequest;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.model.AccountType;
import com.solsalia.phinonic.model.Barcode;
import com.solsalia.phinonic.model.BinCode;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.GenericQrCode;
import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.model.IdropRequest;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.IdropActivityRequest;
import com.solsalia.phinonic.network.notification.IdropActivityTask;
import com.solsalia.phinonic.util.CountryProvider;
import com.solsalia.phinonic.util.UserSession;
import com.solsalia.viewsutil.DividerFactory;
import com.solsalia.viewsutil.util.ThemeResolver;

import org.koin.java.KoinJavaComponent;

import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Lazy;
import timber.log.Timber;

/**
 * Data & Nonui Logic for Request Screen
* Logic:
*
* A. Scan Code
* ---> onBarcodeScanned
* ---> requestLocation
* ---> onLocationReceived
* ---> send drop / pickup request
*
* B. Request Location Only
* ---> requestLocation
* ---> onLocationReceived
* ---> send drop / pickup request
*
* C. Redeem
* ---> submitRedemption
*
 */
public class IdropViewModel extends BaseViewModel {

    /**
     * loading and message are set together before each location request or redemption, and
     * clearState resets both.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set in onBound from the session user's type.
     */
    public final ObservableBoolean isExpertUser = new ObservableBoolean(false);
    public final ObservableField<String> message = new ObservableField<>();
    /**
     * isCimb and isChina are set in onStart by comparing the current white-label theme, so they
     * follow a theme change on the next start.
     */
    public final ObservableBoolean isCimb = new ObservableBoolean(false);
    public final ObservableBoolean isChina = new ObservableBoolean(false);


    private Context context;
    private ErrorMapper errorMapper;
    private ObjectMapper objectMapper;
    private IdropActivityTask dropRepository;
    private IdropActivityRequest pickupRepository;

    private RequestView view;
    private UserSession userSession;
    /**
     * The last scanned code, kept from the scan until the location arrives; onDropClick and
     * clearState set it back to null.
     */
    private GenericQrCode<BinCode> scannedCode;

    /**
     * 1 is drop, 2 is pickup and 3 is scan and drop, as read by onLocationReceived; any other
     * value, such as the initial 0, only logs.
     */
    private int actionType;
    /**
     * Resolved from Koin on the first getValue call in submitRedemption, not when the view model
     * is built.
     */
    private Lazy<RedeemUseCase> redeemService = KoinJavaComponent.inject(RedeemUseCase.class);
    private CompositeDisposable disposables = new CompositeDisposable();


//location clients
    private FusedLocationProviderClient locationClient;
    /**
     * The updates asked for and not yet answered with a fix; they stop with the screen and are
     * asked for again when it starts.
     */
    private LocationCallback locationCallback;


    @Inject
    public IdropViewModel(Context context, ErrorMapper errorMapper, ObjectMapper objectMapper, IdropActivityTask dropRepository,
                              IdropActivityRequest pickupRepository, UserSession userSession) {
        this.context = context;
        this.errorMapper = errorMapper;
        this.objectMapper = objectMapper;
        this.dropRepository = dropRepository;
        this.pickupRepository = pickupRepository;
        this.userSession = userSession;

    }

    /**
     * scannedCode must be stored before the view is asked for a location, because the send methods
     * read it once the fix comes back.
     */
    private void requestLocationForCode(GenericQrCode<BinCode> code)
    {

        this.scannedCode = code;
        loading.set(true);
        message.set(context.getString(R.string.request_progressText_gettinglocation));
        view.requestLocation();

    }


    /**
     * With no scanned code, only coordinates are set and type stays unassigned on the request.
     * With a code: a "qrcode" type gives type 1 plus the bin id, "barcode" gives type 2 plus the
     * scanned text, and any other type gives type 2 with a null barcode.
     */
    public void sendDropRequest(Location location) {
        if (!checkNetwork(context,view)) {
            return;
        }

        Toast.makeText(context, "Location retrieved", Toast.LENGTH_SHORT).show();
        Timber.i("actionIDrop: %s", location.getAccuracy());
        // request type: 1 - QR code, 2 - barcode
        int type = 2;



        IdropRequest dropRequest = new IdropRequest();
        // Longitude comes first, then latitude.
        dropRequest.coordinates = new double[]{location.getLongitude(),location.getLatitude()};

        if(scannedCode!=null && scannedCode.getContent()!=null)
        {
            String barcode = null;

            String codeType = scannedCode.getContent().getType();
            if ("qrcode".equals(codeType))
            {
                type = 1;
            }


            String code = scannedCode.getContent().getContent();

            dropRequest.type=type;
            if(type==1) {

                dropRequest.binId = scannedCode.getContent().getBinCode();

            }
            else if (type == 2)
            {
                if ("barcode".equals(codeType))
                {
                    barcode = code;
                }
                else
                {
                    barcode = null;
                }
                dropRequest.barcode = barcode;

            }



        }

        dropRepository.execute(dropRequest, new IdropRequestCallback(this));

    }



    /**
     * Unlike the drop request, any code whose type is not "qrcode" is sent as a barcode with type
     * 2, with no check for "barcode".
     */
    public void sendPickupRequest(Location location)
    {
        if (!checkNetwork(context,view)) {
            return;
        }
        // This default of 1 reaches the request only when a scanned code is present.
        int type = 1;

        Timber.i("actionIPickup: %s", location.getAccuracy());
       Toast.makeText(context, "Location retrieved", Toast.LENGTH_SHORT).show();
        IdropRequest request = new IdropRequest();
        request.coordinates = new double[]{location.getLongitude(),location.getLatitude()};
        if(scannedCode!=null && scannedCode.getContent()!=null)
        {

            String codeType = scannedCode.getContent().getType();
            String code = scannedCode.getContent().getContent();

        if ("qrcode".equals(codeType))
        {
            request.binId = scannedCode.getContent().getBinCode();
        }
        else
        {
            request.barcode = code;
            type = 2;
        }



            request.type=type;

        }


        pickupRepository.execute(request, new ActivityCallback(this));

    }








    /**
     * Dropping locationCallback here, without removing its updates, means a later onStart does not
     * ask for updates again.
     */
    public void clearState() {
        loading.set(false);
        message.set("");
        scannedCode = null;
        locationCallback = null;
    }

    // region getter setter


    public int getActionType() {
        return actionType;
    }
// endregion

    //region WorkQueue

        public LocationRequest buildLocationRequest() {
        // One high-accuracy fix is asked for; after the first delivery the updates end, so the
        // 1000 ms intervals matter only until then.
        return new LocationRequest().setNumUpdates(1)
                .setInterval(1000)
                .setFastestInterval(1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public RequestView getView() {
        return view;
    }

    /**
     * Error code "9963" makes the view show the scanned content text; every other code goes to
     * showErrorModel.
     */
    public void handleError(ErrorModel error)
    {
        String code = error.getCode();
        if("9963".equals(code) )
        {
            Timber.i("Unlinke Barcode: %s", code);
            view.showBarcodeContent(scannedCode.getContent().getContent());

        }
        else
        {
            view.showErrorModel(error);
        }
    }

    public void showError(ErrorModel error)
    {
        view.showErrorModel(error);

    }



    //endregion

    void startLocationRequest() {
        // Same steps as requestLocationForCode, but scannedCode keeps whatever it already holds.
        loading.set(true);
        message.set(context.getString(R.string.request_progressText_gettinglocation));
        view.requestLocation();
    }

    public void onIdropResponse(IdropActivityResponse response)
    {
        handleResponse(response);
    }



    //region Onclick
    public void retryLocation() {
        // 2 - pickup
        if (actionType == 2) {
            startLocationRequest();
        } else {
            onDropClick(null);
        }
    }

    /**
     * Shows the no-internet view before going on to sendDropRequest.
     */
    public void sendDropIfAllowed(Location location) {
        if (!checkNetwork(context,view)) {
            view.showNoInternet();
            return;
        }
        sendDropRequest(location);
    }


    public void onLocationReceived(Location location) {
        // Clearing the callback once a fix arrives stops onStart from asking for updates again.
        locationCallback = null;
        message.set(context.getString(R.string.request_progressText_updatingrequest));
        switch (actionType) {
            case 1: // drop
                sendDropRequest(location);
                break;
            case 2: // pickup
                sendPickupRequest(location);
                break;
            case 3: // scan and drop
                sendDropIfAllowed(location);
                break;
            default:
                Timber.i("No Action");
        }
    }

    /**
     * Does not open the capture screen; the location is asked for straight away.
     */
    public void onDropClick(View v) {
        // A plain drop carries no code, whatever an earlier scan left.
        scannedCode = null;
        setActionType(1);
        loading.set(true);
        message.set(context.getString(R.string.request_progressText_gettinglocation));
        view.requestLocation();
    }

    /**
     * The location is asked for later, when onBarcodeScanned receives the code.
     */
    public void onPickupClick(View v) {
        setActionType(2);
        view.showCaptureScreen(true);
    }

    public void onBackClick(View v) {
        view.showRedeemOptions();
    }

    public void onScanClick(View v) {
        setActionType(3);
        view.showCaptureScreen(true);
    }

    /**
     * Handle responses from Idrop, Feedback or other responses from service
     * Map it to a later Action
     * @param response
     */
    public void handleResponse(IdropActivityResponse response) {

        if("feedback".equalsIgnoreCase(response.action) && AccountType.isExpert(userSession.getUser().getUserType()))
        {
            view.openFeedback(response.barcodeUser);

        }
        else
        {
            view.showBirdDialog(response.message, response.bird);

        }


    }



    //endregion

    //region Redeem

    public void onRedeemSuccess(String redeemCode) {
        // The scan and progress are reset before the toast, so the screen is idle again.
        clearState();
        Timber.i(redeemCode);
        view.showToast(context.getString(R.string.request_iredeem_success_msg));
    }

    @Override
    public void onStart() {
        this.isCimb.set((DividerFactory.INSTANCE.getTheme() == ThemeResolver.WhiteLabel.CIMB));
        this.isChina.set((DividerFactory.INSTANCE.getTheme() == ThemeResolver.WhiteLabel.CHINA));
        // Updates are asked for again only while a request made by startLocationUpdates has had no
        // fix.
        if (locationCallback != null) {
            startLocationUpdates();
        }
    }

    /**
     * The redeem type is sent as text, e.g. 3 becomes "3"; email and phone are each passed twice
     * to PaymentRequest. loading stays true here; onRedeemSuccess clears it through clearState.
     */
    public void submitRedemption(String phoneNumber, String name, String email, int selectedRedeemType) {
        loading.set(true);
        message.set("");
        RedemptionRequest redemptionRequest = new RedemptionRequest(String.valueOf(selectedRedeemType), phoneNumber, "", null, new PaymentRequest(name, email, email, phoneNumber, phoneNumber));
        redeemService.getValue().redeem(userSession.getUid(), redemptionRequest, new RedemptionCallback(this));
    }
    //endregion

    //region Location Data
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // The callback is stored so onStop can remove it and onStart can ask again; updates arrive
        // on the calling thread's looper.
        locationCallback = new RequestLocationCallback(this);
        locationClient.requestLocationUpdates(buildLocationRequest(), locationCallback, Looper.myLooper());
    }

    /**
     * Asks the GPS provider once through LocationManager, with callbacks on the calling thread. It
     * does not set locationCallback, so onStop and onStart leave it alone.
     */
    @SuppressLint("MissingPermission")
    public void requestSingleLocation() {

        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {

            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocationReceived(location);
                }
                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }
                @Override
                public void onProviderEnabled(String s) {

                }
                @Override
                public void onProviderDisabled(String s) {

                }
            };

            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null);

        }
        else
        {
            view.showToast("Sorry, Unable to retrieve your location");
        }

    }

    //endregion

    //region Activity Result

    public void onBarcodeScanned(Barcode barcode) {
        loading.set(true);
        message.set(context.getString(R.string.request_progressText_gettinglocation));
        GenericQrCode<BinCode> code= null;
        if ("QR_CODE".equals(barcode.getFormat()))
        {
            String finalCode = CountryProvider.extractJson(barcode.getContent());

            if(finalCode!=null)
            {
                try {
                 code = CountryProvider.readGeneric(objectMapper, finalCode, GenericQrCode.class, BinCode.class);
                    // The type is overwritten to "qrcode" whatever the JSON said, so the send
                    // methods take the bin-id path.
                    code.getContent().setType("qrcode");
                    requestLocationForCode(code);
                    return;

                } catch (IOException e) {

                }

            }
            // Reached when extractJson returns null or parsing throws IOException.
            String errorMessage = "Non Icycle QrCode scanned" + barcode.getContent();
            FirebaseCrashlytics.getInstance().recordException(new Throwable(errorMessage));
            // The wrapper uses the raw text as both bin code and content, with the app name as
            // client and the package name as client id.
            code = new GenericQrCode<>();
             code.setClient(context.getString(R.string.app_name));

            code.setClientId(context.getPackageName());
            BinCode binCode = new BinCode();
            binCode.setBinCode(barcode.getContent());
            binCode.setContent(barcode.getContent());
            binCode.setType("qrcode");
            code.setContent(binCode);
            requestLocationForCode(code);
        }
        else
        {
            // Non-QR formats are wrapped the same way as the fallback QR code, but typed
            // "barcode".
            code = new GenericQrCode<BinCode>();
            code.setClient(context.getString(R.string.app_name));
            code.setClientId(context.getPackageName());
            BinCode binCode = new BinCode();
            binCode.setBinCode(barcode.getContent());
            binCode.setContent(barcode.getContent());
            binCode.setType("barcode");
            code.setContent(binCode);
            requestLocationForCode(code);
        }
    }

    //endregion

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Must be set before startLocationUpdates, or before onStop while a callback is pending.
     */
    public void setLocationClient(FusedLocationProviderClient locationClient) {
        this.locationClient = locationClient;
    }

    /**
     * Almost every method calls the view, so it must be set before any click or location event.
     */
    public void setView(RequestView view) {
        this.view = view;
    }

    @Override
    public void onBound()
    {

        super.onBound();
        // The expert flag is taken from the session user each time the view model is bound.
        int userType = this.userSession.getUser().getUserType();
        this.isExpertUser.set(userType == AccountType.EXPERT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes only fused updates; a single GPS request from requestSingleLocation is not
        // cancelled here.
        if (locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public ErrorMapper getErrorMapper() {
        return this.errorMapper;
    }

    @Override
    public Context getContext() {
        return context;
    }

}
