/*
 * Runs the screen that links a barcode to an email and address, with the form bound to
 * UpdateBarcodeViewModel. onCreate copies the barcode from the arguments into the view model and
 * registers three observers with the fragment as lifecycle owner. One opens the ZXing scanner, one
 * shows published messages and one shows errors. A scan comes back through onActivityResult and
 * goes to onQrScanned, which may fill in the email. Closing a message dialog finishes the host
 * activity.
 */
package com.solsalia.phinonic.ui.barcode.update

import android.content.Intent
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.BarcodeBinding
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity
import com.solsalia.viewsutil.util.AlertDialogHelper

class UpdateBarcodeFragment : BindingFragment<BarcodeBinding, UpdateBarcodeViewModel>(){

    companion object

    /**
     * Only the formats the view model returns are accepted, and CustomCaptureActivity replaces the
     * default capture screen.
     */
    fun openScanner() {
        // Launches the scanner; the scan result comes back in onActivityResult with request code 101
        IntentIntegrator.forSupportFragment(this)
            .setRequestCode(101)
            .setOrientationLocked(false)
            .setDesiredBarcodeFormats(viewModel.getBarcodeFormats())
            .addExtra("CustomCaptureActivity.ALLOW_IDROP", false)
            .setCaptureActivity(CustomCaptureActivity::class.java)
            .initiateScan()
    }

    /**
     * A null or empty message shows nothing. Any other message opens a dialog whose action
     * finishes the whole activity, not just this fragment.
     */
    private fun showMessageDialog(msg : String?) {
        if (msg.isNullOrEmpty()) return
        AlertDialogHelper.showDialog(requireContext(),
            "",
            msg,
        null ) {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The barcode passed in the arguments becomes the barcode sent on submit; if it is
        // missing, an empty one is sent and refused.
        val barcode = arguments?.getString("BARCODE_CONTENT_KEY")
        viewModel.setBarcodeString(barcode)
        // Each scanner request from the view model opens the scanner; the event's string payload
        // is ignored.
        viewModel.getScannerEvent().observe(this) {
            openScanner()
        }
        viewModel.getMessageEvent().observe(this) { event ->
            showMessageDialog(event?.message)
        }
        // Errors get an alert with only an OK button and no action, so the screen stays open for
        // another try.
        viewModel.error.observe(this) { error ->
            AlertDialogHelper.showAlert(requireContext(),
                "",
                error?.message,
                getString(android.R.string.ok),
                null)

        }
        requireActivity().setTitle(getString(R.string.link_barcode_title))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are left to the super call.
        if (requestCode == 101) {
            val result = IntentIntegrator.parseActivityResult(resultCode, data)
            // ZXing leaves contents null when the scan is cancelled, so the view model is only
            // called for an actual scan.
            result.contents?.let { qrContent ->
                viewModel.onQrScanned(qrContent)
            }
        }
        // super runs after the scan handling so the base class still gets every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return  R.layout.fragment_update_barcode_data
    }
}
