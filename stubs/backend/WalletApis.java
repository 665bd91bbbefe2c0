// Part of the backend stand-in (see BackendServer): wallet, bank cards, coupons, points mall and daily sign-in (issue 15).
package backend;

public class WalletApis {
    static void register(BackendServer b) {
    }
}
