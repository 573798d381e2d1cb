package com.zensania.api.models

/** PojoList.booking_button; nothing reads its fields yet. */
class ClsBooking
