// Part of the backend stand-in (see BackendServer): doors, opening records and visitor passes (issue 10).
package backend;

public class DoorApis {
    static void register(BackendServer b) {
    }
}
