/*
 * Photo record that is both Firebase-mapped and an ObjectBox entity, read and written directly
 * through public fields rather than accessors.
 */
package com.solsalia.phinonic.model.firebase;

import com.google.firebase.database.IgnoreExtraProperties;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@IgnoreExtraProperties
@Entity
public class PhinonicPhoto implements Serializable {

    public long id;
    public String original;
    public String h;
    public String l;
    public String m;
    public String s;
    public String path;

}
