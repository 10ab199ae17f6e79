package com.solsalia.phinonic.data

import android.content.Context
import android.net.Uri
import app.util.PathResolver
import com.solsalia.phinonic.util.ImageUriUtils

class FileUploadResolver : PathResolver {

    /**
     * Path resolution and the upload's image URL both delegate to ImageUriUtils, so changes there
     * affect every caller of this resolver.
     */
    override fun resolvePath(context: Context, uri: Uri): String? {
        return ImageUriUtils.getFilePath(context, uri)
    }

    override fun toImageUrl(uploadResult: Map<Any, Any>): String {
        // Only the original field of the built Cloudinary photo is returned as the image URL.
        return ImageUriUtils.toCloudinaryPhoto(uploadResult).original
    }
}
