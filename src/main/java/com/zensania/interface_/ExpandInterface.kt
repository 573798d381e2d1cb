/*
 * Declares one onClick callback with no arguments, for implementers that react to a click.
 */
package com.zensania.interface_

interface ExpandInterface {
    fun onClick()
}
