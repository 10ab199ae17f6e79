package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * The position part of a bin scan.
 */
public class Gps implements Serializable {
}
