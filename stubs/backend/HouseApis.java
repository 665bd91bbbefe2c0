// Part of the backend stand-in (see BackendServer): my houses and members, stewards, faces, settings and app versions (issue 17).
package backend;

public class HouseApis {
    static void register(BackendServer b) {
    }
}
