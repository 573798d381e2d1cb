package com.zensania.interface_

/**
 * Set on LocationBaseActivity through setListenerX; no code calls a member of it.
 */
interface onLocationFailureListner
