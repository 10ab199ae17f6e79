package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.firebase.MessageMedia;
import com.solsalia.phinonic.model.firebase.PhinonicPhoto;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class MessageMediaOB {

    // Set by the cursor when the entity is put
    transient BoxStore __boxStore;

    public long id;
    public ToOne<PhinonicLocationOB> location;
    public ToOne<PhinonicPhoto> photo;

    /**
     * Both relations are created even for the empty constructor, because the cursor calls getTargetId() on
     * them without a null check.
     */
    public MessageMediaOB() {
        photo = new ToOne<>(this, MessageMediaOB_.photo);
        location = new ToOne<>(this, MessageMediaOB_.location);
    }

    public MessageMediaOB(MessageMedia messageMedia) {
        photo = new ToOne<>(this, MessageMediaOB_.photo);
        location = new ToOne<>(this, MessageMediaOB_.location);
        if (messageMedia != null) {
            // A location is always wrapped and set when messageMedia is non-null, even if
            // getLocation returns null.
            location.setTarget(new PhinonicLocationOB(messageMedia.getLocation()));
            photo.setTarget(messageMedia.getPhoto());
        }
    }
}
