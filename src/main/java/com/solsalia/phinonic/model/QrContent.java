/*
 * A serializable holder of four public strings: uid, email, phoneNumber and userName.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class QrContent implements Serializable {

    public String uid;
    public String email;
    public String phoneNumber;
    public String userName;
}
