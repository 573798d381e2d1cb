package com.zensania.interface_

interface SubCatClickListener {
    /**
     * select is the new selection state of the subcategory at position.
     */
    fun onClickSubCat(select: Boolean, position: Int)
}
