// Part of the backend stand-in (see BackendServer): living fees, parking lease, prepayment and the payment screen (issue 11).
package backend;

public class PaymentApis {
    static void register(BackendServer b) {
    }
}
