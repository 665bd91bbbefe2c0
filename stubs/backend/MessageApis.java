// Part of the backend stand-in (see BackendServer): messages and community bulletins (issue 18).
package backend;

public class MessageApis {
    static void register(BackendServer b) {
    }
}
