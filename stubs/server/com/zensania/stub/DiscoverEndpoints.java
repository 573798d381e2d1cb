// Backend stand-in (test class path): experiences and their lists, details, wishlist, reviews and votes.
package com.zensania.stub;

final class DiscoverEndpoints {
    private DiscoverEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
