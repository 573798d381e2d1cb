package com.zensania.models

/** GET zensania_contacts: the support WhatsApp number of the country, for the WhatsApp buttons. */
data class WhatsAppNumberModel(var whatsapp_number: String? = null)
