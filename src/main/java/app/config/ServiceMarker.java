package app.config;

import databinding.KeepAnnotation;

/**
 * Kept from removal by shrinking tools through its annotation even though it has no members.
 */
@KeepAnnotation
public class ServiceMarker {

}
