/*
 * Empty marker class that @Keep holds back from shrinking and renaming.
 */
package app.config;

import android.support.annotation.Keep;

@Keep
public class ServiceMarker {

}
