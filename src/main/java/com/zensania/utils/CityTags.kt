/*
 * Links each supported city constant to its display name.
 */
package com.zensania.utils

enum class CityTags(val city: String) {
    DUBAI("Dubai"),
    CAIRO("Cairo")
}
