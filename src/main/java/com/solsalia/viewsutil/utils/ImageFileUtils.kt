/*
 * Creates an image file by passing the nullable context to FileHelper.createImageFile and
 * returning its File, letting any IOException through.
 */
package com.solsalia.viewsutil.utils

import android.content.Context
import com.solsalia.viewsutil.helpers.FileHelper
import java.io.File
import java.io.IOException

object ImageFileUtils {

    /**
     * The same file as FileHelper.createImageFile makes.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context?): File = FileHelper.createImageFile(context)
}
