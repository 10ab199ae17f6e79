/*
 * Stored entity holding a message text and a name; equals compares only msg and name and ignores
 * id.
 */
package com.solsalia.phinonic.model.objectbox;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class LastTextOB implements Serializable {
    public long id;
    public String msg;
    public String name;


    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object instanceof LastTextOB) {
            LastTextOB rhs = (LastTextOB) object;
            // True only when this object's msg and name are both non-null and equal to those of
            // rhs; a null on this side always gives false.
            sameSame = (this.msg != null && this.msg.equals(rhs.msg))
                    && (this.name != null && this.name.equals(rhs.name));
        }
        return sameSame;
    }
}
