/*
 * Holds two boolean consent flags, acknowledge and allowUse, both false unless set.
 */
package com.solsalia.phinonic.model;

public class PdpaOptions {
    public boolean acknowledge;
    public boolean allowUse;
}
