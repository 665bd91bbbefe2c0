package app.core.feature.scan;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Reads the barcode formats a scan intent asks for: the comma separated "SCAN_FORMATS" extra, or null for all.
 */
public class DecodeFormatUtils {

    public static Collection<BarcodeFormat> parseDecodeFormats(Intent intent) {
        String formats = intent.getStringExtra("SCAN_FORMATS");
        // Null tells the caller to leave the format hint out.
        if (formats == null || formats.trim().isEmpty()) {
            return null;
        }
        // An EnumSet keeps a name given twice only once.
        Collection<BarcodeFormat> result = EnumSet.noneOf(BarcodeFormat.class);
        for (String name : formats.split(",")) {
            try {
                result.add(BarcodeFormat.valueOf(name.trim()));
            } catch (IllegalArgumentException ignored) {
                // Unknown format names are skipped.
            }
        }
        // If every name is unknown the set is empty, and the scanner handler also treats that as
        // all formats.
        return result;
    }
}
