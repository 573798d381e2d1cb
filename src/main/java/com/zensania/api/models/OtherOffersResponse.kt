package com.zensania.api.models

/**
 * Another experience of the same group that has an offer, as other_offers/{id} lists it: the
 * details screen shows its title, offer and shown price, and opens it by id.
 */
class OtherOffersResponse(
        var id: Int? = null,
        var title: String? = null,
        var offer_description: String? = null,
        var price: List<PojoPrice>? = null
)
