// Backend stand-in (test class path): bookings and tickets, shipping addresses, wallet, the blog API and TV.
package com.zensania.stub;

final class BookingEndpoints {
    private BookingEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
