package com.zensania.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout for lists whose RecyclerView wraps its content. LinearLayoutManager
 * measures a wrap_content RecyclerView by its rows, so the list takes the height of its rows.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
