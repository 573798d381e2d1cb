package com.zensania.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the screens that watch no connectivity of their own (the location bases register
 * their own receiver).
 */
open class MainBaseActivity : AppCompatActivity()
