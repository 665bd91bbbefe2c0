// Part of the backend stand-in (see BackendServer): shop orders, refunds, reviews, product search and house lease (issue 14).
package backend;

public class ShopApis {
    static void register(BackendServer b) {
    }
}
