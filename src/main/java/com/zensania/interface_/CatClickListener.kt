package com.zensania.interface_

interface CatClickListener {
    /**
     * select is the new selection state of the category at position.
     */
    fun onClickCat(select: Boolean, position: Int)
}
