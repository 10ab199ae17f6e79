/*
 * A serializable pair of strings: a device id and its notification token.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class NotificationToken implements Serializable {

    public String deviceId;
    public String token;
}
