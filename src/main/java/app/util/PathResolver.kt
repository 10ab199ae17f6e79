package app.util

import android.content.Context
import android.net.Uri

/**
 * Turns a content Uri into a string path and formats key-value pairs as a query string.
 */
interface PathResolver {

    fun resolvePath(context: Context, uri: Uri): String?
    fun buildQueryString(params: Map<Any, Any>): String
}
