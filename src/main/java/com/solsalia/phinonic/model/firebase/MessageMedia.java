/*
 * Holds what is attached to a message, a location, a photo or both. It can build the photo from an
 * upload result: one constructor converts an Imgur ImageResponse, and the other converts a
 * Cloudinary result map. Both go through ImageUriUtils.
 */
package com.solsalia.phinonic.model.firebase;

import com.google.firebase.database.IgnoreExtraProperties;
import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.util.ImageUriUtils;

import java.io.Serializable;
import java.util.Map;

@IgnoreExtraProperties

public class MessageMedia implements Serializable {

    private PhinonicLocation location;
    private PhinonicPhoto photo;

    public PhinonicLocation getLocation() {
        return location;
    }

    public PhinonicPhoto getPhoto() {
        return photo;
    }

    public void setLocation(PhinonicLocation location) {
        this.location = location;
    }

    public void setPhoto(PhinonicPhoto photo) {
        this.photo = photo;
    }

    /**
     * Needed by Firebase, which creates the object with no arguments before calling the setters.
     */
    public MessageMedia () {

    }

    /**
     * Only photo is set; location stays null.
     */
    public MessageMedia (ImageResponse imageResponse) {
        this.photo = ImageUriUtils.toImgurPhoto(imageResponse);
    }

    /**
     * Raw Map, so ImageUriUtils.toCloudinaryPhoto alone decides which keys it reads.
     */
    public MessageMedia (Map imageResponse) {
        this.photo = ImageUriUtils.toCloudinaryPhoto(imageResponse);
    }
}
