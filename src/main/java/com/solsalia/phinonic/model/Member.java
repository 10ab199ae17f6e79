package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * A member of a newly created chat group.
 */
public class Member implements Serializable {
}
