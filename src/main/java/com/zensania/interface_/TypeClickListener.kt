/*
 * Declares one callback that reports a type string together with a boolean selection flag.
 */
package com.zensania.interface_

interface TypeClickListener {
    fun onClickEvent(type: String, select: Boolean)
}
