/*
 * Builds a new raw Map of Cloudinary settings on each call: three fixed strings plus an upload
 * prefix read from string resources through the given Context.
 */
package com.solsalia.phinonic.cloud;

import android.content.Context;

import com.solsalia.phinonic.app.R;

import java.util.HashMap;
import java.util.Map;

public class CloudinaryConfig {

    public static Map getConfig(Context context) {
        Map config = new HashMap();
        config.put("cloud_name", "YOUR_CLOUD_NAME");
        config.put("api_key", "YOUR_API_KEY");
        config.put("api_secret", "YOUR_API_SECRET");
        config.put("upload_prefix", context.getString(R.string.cloudinary_upload_prefix));
        return config;
    }
}
