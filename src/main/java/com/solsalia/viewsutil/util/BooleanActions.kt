/*
 * Run a block depending on a nullable Boolean, with null counted as not true.
 */
package com.solsalia.viewsutil.util

fun Boolean?.runUnlessTrue(action: () -> Unit) {
    if (this != true) action.invoke()
}

/**
 * Returns its receiver so calls can be chained.
 */
fun Boolean?.runIfTrue(action: () -> Unit): Boolean? {
    if (this == true) action.invoke()
    return this
}
