/*
 * Hosts the feedback form and lets the user attach a photo from the camera or an image picker. The
 * view model's photo option event opens a popup, and its two items run the permission checks from
 * FeedbackPermissions, which end in openCamera or openGallery. Their activity results come back
 * through onActivityResult and reach the view model as a URI through setPhotoUri. Message events
 * show an alert whose OK button finishes the activity; errors show a plain alert.
 */
package com.solsalia.lib.feedback

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.pririvia.ambase.fragment.BindingFragment
import com.solsalia.domain.domainmodel.BarcodeUser
import com.solsalia.lib.feedback.databinding.FeedbackBaseBinding
import com.solsalia.viewsutil.util.AlertDialogHelper
import com.solsalia.viewsutil.utils.ImageFileUtils
import permissions.dispatcher.PermissionRequest
import java.io.File
import java.io.IOException

class FeedbackFragment : BindingFragment<FeedbackBaseBinding, FeedbackViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = getString(StringIds.feedbackHintRes)
        // The barcode user comes from the fragment arguments and is null when nothing was passed
        // under this key.
        viewModel.barcodeUser = arguments?.getParcelable<BarcodeUser>("BARCODE_USER_KEY")
        viewModel.photoOptionEvent.observe(viewLifecycleOwner, {
            Log.i("AppDebug", "something")
            showImageMenu()
        }
        )

        viewModel.messageEvent.observe(viewLifecycleOwner, {
            AlertDialogHelper.showAlert(context, null, it,
                getString(android.R.string.ok)) {
                activity?.finish()
            }
        })

        viewModel.error.observe(viewLifecycleOwner, {
            it?.let { error ->
                AlertDialogHelper.showAlert(context, null, error.message, getString(android.R.string.ok), null)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped before any handling, including the base class
        // call.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            galleryRequestCode -> handleGalleryResult(data)
            // A camera result is handled here and also passed to the base class; gallery results
            // are not passed on.
            cameraRequestCode -> {
                handleCameraResult(data)
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_feedback_layout
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionsResult(requestCode, grantResults)
    }

    companion object {}

    /**
     * These codes are for activity results only. Permission requests use the codes in
     * FeedbackPermissions and come back through onRequestPermissionsResult, so the shared value 1
     * does not clash.
     */
    private val cameraRequestCode = 2
    private val galleryRequestCode = 1

    /**
     * Path of the file the camera was told to write to; openCamera sets it and handleCameraResult
     * reads it back.
     */
    private var imagePath: String? = null

    fun openGallery() {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.type = "image/*"
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The chooser also offers the gallery picker next to the generic content pickers
        val chooserIntent = Intent.createChooser(getContentIntent, "Select Image")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
        startActivityForResult(chooserIntent, galleryRequestCode)
    }

    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val manager: PackageManager? = activity?.packageManager
        if (intent.resolveActivity(manager!!) != null) {
            try {
                val file: File = ImageFileUtils.createImageFile(context)
                // The path is kept because the camera writes the full image to the given file, and
                // the result is read from that file rather than from the returned intent.
                imagePath = file.absolutePath
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(context!!, getString(StringIds.fileProviderAuthority), file)
                )
                startActivityForResult(intent, cameraRequestCode)
            } catch (e: IOException) {
                // If the file can't be created, the camera is not started and only a log entry
                // remains.
                Log.e("AppDebug", "some error", e)
            }
        }
    }

    fun showCameraPermissionRationale() {
        AlertDialogHelper.showAlert(
            context, "Camera Permission",
            "Please give Camera permission to the app from Device settings in order to take a photo",
            getString(android.R.string.ok), null
        )
    }

    fun showNoPermissionToast() {
        Toast.makeText(context, "No Permission", Toast.LENGTH_SHORT).show()
    }

    fun showStoragePermissionRationale() {
        AlertDialogHelper.showAlert(
            context, "Storage Permission",
            "Please give storage permission to the app from Device settings in order to access External Storage",
            getString(android.R.string.ok), null
        )
    }

    fun requestCameraPermission(request: PermissionRequest) {
        // Shown when a rationale is due; the dialog's buttons call proceed or cancel on the
        // request, which either asks the system for the permission or reports the denial.
        AlertDialogHelper.showConfirmation(
            context, "Camera Permission", "The app needs your permission to open Camera",
            getString(android.R.string.cancel), getString(android.R.string.ok),
            { request.proceed() }, { request.cancel() }
        )
    }

    fun requestStoragePermission(request: PermissionRequest) {
        AlertDialogHelper.showConfirmation(
            context, "Storage Permission", "The app needs your permission to select your Image",
            getString(android.R.string.cancel), getString(android.R.string.ok),
            { request.proceed() }, { request.cancel() }
        )
    }

    fun onCameraPermissionDenied() {
    }

    fun handleCameraResult(data: Intent?) {
        // The intent is ignored: the photo is the file saved at imagePath, and nothing is set when
        // no path was stored.
        if (!imagePath.isNullOrEmpty()) {
            val uri = File(imagePath!!).toUri()
            viewModel.setPhotoUri(uri)
        }
    }

    fun handleGalleryResult(data: Intent?) {
        // The picked image's URI comes in the intent's data and may be null, which is passed on
        // unchanged.
        viewModel.setPhotoUri(data?.data)
    }

    fun showImageMenu() {
        // Anchored to the secondary button; only the two known item ids count as handled.
        val popupMenu = PopupMenu(context, binding.secondaryButton)
        val menuInflater = popupMenu.menuInflater
        menuInflater.inflate(ExtraLayoutIds.secondaryLayout, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                ViewIds.attachmentPreviewId -> {
                    checkCameraPermission()
                    true
                }
                ViewIds.attachButtonId -> {
                    checkStoragePermission()
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

}
