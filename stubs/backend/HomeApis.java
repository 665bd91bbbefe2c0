// Part of the backend stand-in (see BackendServer): the main screen: home info, the service grid, lifts, user info and the tab pages (issue 9).
package backend;

public class HomeApis {
    static void register(BackendServer b) {
    }
}
