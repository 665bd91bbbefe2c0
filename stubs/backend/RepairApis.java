// Part of the backend stand-in (see BackendServer): repairs and complaints, service rating, suggestions and uploads (issue 12).
package backend;

public class RepairApis {
    static void register(BackendServer b) {
    }
}
