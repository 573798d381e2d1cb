package com.zensania.adapter

/**
 * ReviewActivity declares a field of this type and never builds one: its reviews are inflated
 * from item_review one by one (ReviewActivity.getItem), so nothing calls a member here.
 */
class ReviewAdapter
