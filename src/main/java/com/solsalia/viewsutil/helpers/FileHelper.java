package com.solsalia.viewsutil.helpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files the app hands to other apps, such as the camera.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Creates a new empty JPEG file, named after the current time, in the app's own pictures
     * folder, for the camera to write a photo into.
     */
    public static File createImageFile(Context context) throws IOException {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random digits before ".jpg", so two calls in the same second still
        // give different files.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }
}
