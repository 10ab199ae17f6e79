/*
 * Stored ObjectBox entity holding a user's face, uid and name under a numeric id.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class BasicUserInfoOB implements Serializable {

    public long id;

    public String face;

    public String uid;

    public String name;
}
