/*
 * Stored copy of a MemberInfo. It keeps the member's id as uid, its face when that is a String
 * (otherwise an empty string), and its user name, falling back to its name when the user name is
 * null.
 */
package com.solsalia.phinonic.model.objectbox;

import com.solsalia.phinonic.model.MemberInfo;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class MemberInfoOB implements Serializable {
    public long id;
    public String userName;
    public String uid;
    public String face;

    public MemberInfoOB() {
    }
    public MemberInfoOB(MemberInfo memberInfo) {
        try {
            face = (String) memberInfo.getFace();
        }catch (ClassCastException cce){
            face = "";
        }
        uid = memberInfo.getId();
        userName = memberInfo.getUserName();
        if(userName == null) {
            userName = memberInfo.getName();
        }

    }
}
