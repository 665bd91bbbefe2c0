/*
 * Keeps bitmaps by key in memory and evicts the least recently used ones once their total byte
 * size goes over a fixed limit. The map is access-ordered, so both get and put move an entry to
 * the tail and the head is the eviction candidate. put updates the running size under the lock and
 * then calls trimToSize, which removes head entries one at a time until the size fits. Size is
 * measured by sizeOf as row bytes times height, so maxSize is a byte budget, not an entry count.
 */
package cn.jpush.im.android.helpers.cache;

import android.graphics.Bitmap;

import cn.jpush.im.android.helpers.image.cache.BitmapCache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruBitmapCache implements BitmapCache {
    public static final String[] STRINGS;
    /**
     * Access-ordered LinkedHashMap. Iteration runs from least to most recently used, and
     * trimToSize relies on this order.
     */
    public final LinkedHashMap<String, Bitmap> map;
    public final int maxSize;
    /**
     * Sum of sizeOf over all stored bitmaps, guarded by this object's lock together with map.
     */
    public int size;

    static {
        String[] decoded = new String[5];
        String encoded = "";
        int state = -1;
        int slot = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decoding;
            if (length <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        int keySlot = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 42 : 54 : 68 : 100 : 30));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    decoded[slot] = value;
                                    encoded = "";
                                    state = 0;
                                    slot = 1;
                                    break;
                                }
                                decoded[slot] = value;
                                STRINGS = decoded;
                                break outer;
                            }
                            decoded[slot] = value;
                            slot = 4;
                            encoded = "";
                            state = 3;
                            break;
                        }
                        decoded[slot] = value;
                        encoded = "";
                        state = 2;
                        slot = 3;
                        break;
                    }
                    decoded[slot] = value;
                    encoded = "";
                    state = 1;
                    slot = 2;
                    break;
                }
                decoding = 1;
            }
        }
    }

    /**
     * A zero or negative budget is rejected with IllegalArgumentException.
     */
    public LruBitmapCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(STRINGS[4]);
        } else {
            this.maxSize = maxSize;
            // The third argument true selects access order, so reads also refresh an entry's
            // recency; capacity 0 and load factor 0.75 only affect how the table grows.
            this.map = new LinkedHashMap(0, 0.75F, true);
        }
    }

    /**
     * Evicts from the head until size is at most maxSize, taking the lock once per eviction so
     * other threads can run between removals. Example: with a budget of 1000 and three 400-byte
     * bitmaps, size reaches 1200, the oldest entry is removed and size drops to 800.
     */
    private void trimToSize(int maxSize) {
        while (true) {
            Map.Entry toEvict;
            synchronized (this) {
                // A negative size, or a nonzero size with an empty map, means the running total no
                // longer matches the stored bitmaps, and it raises IllegalStateException.
                if (this.size >= 0 && (!this.map.isEmpty() || this.size == 0)) {
                    if (this.size > maxSize && !this.map.isEmpty()) {
                        toEvict = (Map.Entry) this.map.entrySet().iterator().next();
                        if (toEvict == null) {
                            break;
                        }
                        String key = (String) toEvict.getKey();
                        Bitmap value = (Bitmap) toEvict.getValue();
                        this.map.remove(key);
                        int currentSize = this.size;
                        // The evicted bitmap's size is measured again now, so it matches what put
                        // added only if the bitmap's row bytes and height have not changed since.
                        int evictedSize = sizeOf(value);
                        this.size = currentSize - evictedSize;
                        continue;
                    }
                    break;
                }
                throw new IllegalStateException(this.getClass().getName() + STRINGS[1]);
            }
        }
    }

    /**
     * A null key throws NullPointerException. A hit also moves the entry to the most recently used
     * end because the map is access-ordered.
     */
    @Override
    public final Bitmap get(String key) {
        if (key == null) {
            throw new NullPointerException(STRINGS[3]);
        } else {
            synchronized (this) {
                return (Bitmap) this.map.get(key);
            }
        }
    }

    /**
     * Adds the new bitmap's size, then subtracts the size of any bitmap it replaces, so a put
     * under an existing key changes size by the difference only. A null key or bitmap throws
     * NullPointerException; otherwise the method returns true.
     */
    @Override
    public final boolean put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            synchronized (this) {
                this.size += sizeOf(bitmap);
                Bitmap previous = (Bitmap) this.map.put(key, bitmap);
                if (previous != null) {
                    this.size -= sizeOf(previous);
                }
            }

            // Trimming runs after the lock is released; trimToSize takes the lock itself for each
            // eviction.
            this.trimToSize(this.maxSize);
            return true;
        } else {
            throw new NullPointerException(STRINGS[0]);
        }
    }

    public final synchronized String toString() {
        return String.format(STRINGS[2], this.maxSize);
    }

    /**
     * Bytes held by the pixel rows: 400 rows of 1600 bytes give 640000.
     */
    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
