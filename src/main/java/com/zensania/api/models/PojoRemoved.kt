package com.zensania.api.models

/** The answer to a wishlist removal or a suggestion; only its success is used. */
class PojoRemoved
