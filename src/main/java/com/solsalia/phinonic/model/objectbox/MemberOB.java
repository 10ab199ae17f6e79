/*
 * Stored member entry: an id, a member id string and an existence flag.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class MemberOB implements Serializable {
    public long id;
    public String memberId;
    public boolean exist;
}
