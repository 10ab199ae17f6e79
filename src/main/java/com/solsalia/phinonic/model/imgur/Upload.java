/*
 * Serializable bundle of an image file with its album id, title and description.
 */
package com.solsalia.phinonic.model.imgur;

import java.io.File;
import java.io.Serializable;

public class Upload implements Serializable {

    public File image;
    public String albumId;
    public String description;
    public String title;
}
