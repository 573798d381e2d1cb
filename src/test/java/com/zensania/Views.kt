package com.zensania

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zensania.start.Host

/** The views with that id under this one, in layout order (the tests' way to read rows and cards). */
fun View.all(id: Int): List<View> =
    (if (this.id == id) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

/** The texts of the TextViews with that id under this one. */
fun View.texts(id: Int): List<String> = all(id).map { (it as TextView).text.toString() }

/** Lets time pass (Host.settle) until done() holds, at most timeoutMs: rows that load one after another. */
fun settleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    var waited = 0L
    while (!done() && waited < timeoutMs) {
        Host.settle(200)
        waited += 200
    }
}
