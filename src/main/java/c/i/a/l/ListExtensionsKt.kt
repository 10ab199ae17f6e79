package c.i.a.l

import c.i.a.b_2
import c.i.a.c_2
import c.i.a.j_2

/**
 * Adds element to the receiver by delegating to G, returning whatever G returns.
 */
fun c_2<j_2>.addItem(element: b_2) = G(element)
