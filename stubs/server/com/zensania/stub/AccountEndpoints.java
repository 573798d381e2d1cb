// Backend stand-in (test class path): start, sign-in, profile, ages, places, notifications, curated lists, affiliate tracking, invitations.
package com.zensania.stub;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(Router router, Store store) {
    }
}
