package app.util

import android.content.Context
import android.net.Uri

/**
 * Turns a content Uri into a string path, and an image upload's result data into the image's URL.
 */
interface PathResolver {

    fun resolvePath(context: Context, uri: Uri): String?
    fun toImageUrl(uploadResult: Map<Any, Any>): String
}
