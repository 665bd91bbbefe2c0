// Part of the backend stand-in (see BackendServer): sign-in: log in, register, passwords, choose a home and verify identity (issue 8).
package backend;

public class AccountApis {
    static void register(BackendServer b) {
    }
}
