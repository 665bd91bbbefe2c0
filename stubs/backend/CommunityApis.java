// Part of the backend stand-in (see BackendServer): the community circle: posts, comments, likes, articles and activities (issue 13).
package backend;

public class CommunityApis {
    static void register(BackendServer b) {
    }
}
