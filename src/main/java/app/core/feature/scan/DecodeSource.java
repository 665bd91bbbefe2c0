package app.core.feature.scan;

/**
 * Where a scan request came from: the scanner's own start, another app's scan intent, or a zxing link.
 */
public enum DecodeSource {
    NONE,
    NATIVE_APP_INTENT,
    ZXING_LINK
}
