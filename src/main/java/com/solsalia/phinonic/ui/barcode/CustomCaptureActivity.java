/*
 * Runs a single barcode scan on a custom screen. onCreate inflates the layout and shows or hides
 * the iDrop button from an intent extra. It then hands the DecoratedBarcodeView to a
 * CaptureManager, which reads its scan settings from the same intent and starts decoding. Every
 * lifecycle, permission and state-saving callback is forwarded to that manager, which returns the
 * scan result to the caller. Pressing the iDrop button instead finishes with RESULT_OK and a
 * boolean extra, without scan contents.
 */
package com.solsalia.phinonic.ui.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.solsalia.phinonic.app.R;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import timber.log.Timber;

public class CustomCaptureActivity extends Activity {
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private Button idropButton;

    /**
     * Defaults to visible when the extra is absent; AddBarCodeActivity passes false, so the button
     * is gone on that screen. It dereferences idropButton, so it must run after the button is
     * looked up.
     */
    public void updateIdropVisibility() {
        Intent intent = getIntent();
        if (intent != null) {
            boolean allowIdrop = intent.getBooleanExtra("CustomCaptureActivity.ALLOW_IDROP", true);
            idropButton.setVisibility(allowIdrop ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_custom_capture);

        barcodeView = findViewById(R.id.zxing_barcode_scanner);

        idropButton = findViewById(R.id.iDropButton);
        updateIdropVisibility();

        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts one scan; CaptureManager hands the decoded result back to the activity that
        // launched this one.
        captureManager.decode();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets first pick of each key press, and only keys it does not handle
        // fall through to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Has the View signature of a layout onClick handler; no listener for it is set in this class.
     * The result extra is the only data returned, so the caller sees no scanned text.
     */
    public void onIdropClick(View view) {
        Timber.i("onIdropClick is clicked");
        Intent resultIntent = new Intent();
        resultIntent.putExtra("CustomeCaptureActivity.IDROP_CLICK", true);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onPause() {
        // The manager pauses the camera before the activity's own pause runs.
        captureManager.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        captureManager.onSaveInstanceState(outState);
    }
}
