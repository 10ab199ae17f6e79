/*
 * A stateless class with no fields and only a public no-argument constructor.
 */
package com.solsalia.phinonic.model;

public class EmptyPlaceholder {

    public EmptyPlaceholder() {
    }
}
