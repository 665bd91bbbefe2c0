// Part of the backend stand-in (see BackendServer): e-bike and car charging (issue 16).
package backend;

public class ChargingApis {
    static void register(BackendServer b) {
    }
}
