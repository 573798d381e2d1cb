package com.zensania.models

/** GET zensania_contacts: nothing in the app reads its fields yet. */
class WhatsAppNumberModel
