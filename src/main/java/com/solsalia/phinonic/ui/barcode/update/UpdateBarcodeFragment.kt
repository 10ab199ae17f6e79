package com.solsalia.phinonic.ui.barcode.update

import android.content.Intent
import android.os.Bundle
import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.BarcodeBinding
import com.solsalia.phinonic.ui.barcode.CustomCaptureActivity
import com.solsalia.viewsutil.util.AlertDialogHelper

class UpdateBarcodeFragment : BindingFragment<BarcodeBinding, UpdateBarcodeViewModel>(){

    companion object

    /**
     * Request code 101 must match the check in onActivityResult, or the scan result is ignored.
     */
    fun openScanner() {
        // Launches the scanner; the scan result comes back in onActivityResult with request code 101
        c.d.d.a0.a.a.d(this)
            .m(101)
            .l(false)
            .k(viewModel.getBarcodeFormats())
            .a("CustomCaptureActivity.ALLOW_IDROP", false)
            .j(CustomCaptureActivity::class.java)
            .g()
    }

    private fun showMessageDialog(msg : String?) {
        // A null or empty message shows no dialog, so the activity stays open.
        if (msg.isNullOrEmpty()) return
        AlertDialogHelper.showDialog(requireContext(),
            "",
            msg,
        null ) {
            // Confirming the dialog closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The barcode passed in the arguments becomes the barcode sent on submit; if it is
        // missing, submit will fail on the non-null assertion.
        val barcode = arguments?.getString("BARCODE_CONTENT_KEY")
        viewModel.setBarcodeString(barcode)
        viewModel.getScannerEvent().observe(viewLifecycleOwner) {
            openScanner()
        }
        viewModel.getMessageEvent().observe(viewLifecycleOwner) { event ->
            showMessageDialog(event?.message)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            AlertDialogHelper.showAlert(requireContext(),
                "",
                error.message,
                getString(android.R.string.ok),
                null)

        }
        requireActivity().setTitle(getString(R.string.link_barcode_title))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            // A cancelled scan gives no content, so the view model is not called.
            val result = c.d.d.a0.a.a.i(resultCode, data)
            result.a()?.let { qrContent ->
                viewModel.onQrScanned(qrContent)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return  R.layout.fragment_update_barcode_data
    }
}
