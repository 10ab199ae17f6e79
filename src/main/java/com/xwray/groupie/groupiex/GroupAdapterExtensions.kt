package com.xwray.groupie.groupiex

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Adds element to the receiver by delegating to add, returning whatever add returns.
 */
fun GroupAdapter<GroupieViewHolder>.addItem(element: Group) = add(element)
