/*
 * Empty base class that only marks its subclasses as Serializable.
 */
package com.solsalia.phinonic.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
