/*
 * Declares an empty class with no members.
 */
package app.base.net;

public class NetworkConstants {
}
