/*
 * Hands out reusable char and byte arrays per thread: the get methods return the thread's cached
 * array when it is still reachable and long enough, and otherwise call the new methods, which
 * round the size up and cache the result. Arrays sit behind SoftReferences in ThreadLocals, so the
 * garbage collector may reclaim them and each thread sees only its own.
 */
package util.buffer;

import java.lang.ref.SoftReference;

public class BufferPool {

    public static final int MIN_CHAR_CAPACITY = 1024;

    public static final int MAX_CHAR_CAPACITY = 131072;

    public static final int MIN_BYTE_CAPACITY = 1024;

    public static final int MAX_BYTE_CAPACITY = 131072;

    public static final ThreadLocal<SoftReference<char[]>> charCache = new ThreadLocal<SoftReference<char[]>>();

    public static final ThreadLocal<SoftReference<byte[]>> byteCache = new ThreadLocal<SoftReference<byte[]>>();

    /**
     * 分配一个指定大小的char数组，如果大于最大缓存大小将不被线程缓存
     *
     * @param size char数组大小
     * @return char数组
     */
    public static char[] newCharBuffer(int size) {
        // Rounds up by doubling from 1024: for 3000, 1024 and 2048 are too small, so 4096 is
        // allocated. For 200000, doubling passes 131072, so the exact size comes back, is
        // allocated in the else branch and is not cached.
        int awaySize = computeCapacity(MIN_CHAR_CAPACITY, MAX_CHAR_CAPACITY, size);
        if (awaySize <= MAX_CHAR_CAPACITY) {
            char[] charBuffer = new char[awaySize];
            charCache.set(new SoftReference<char[]>(charBuffer));
            return charBuffer;
        } else {
            return new char[size];
        }
    }

    /**
     * 清空线程char缓存
     */
    public static void clearCharCache() {
        charCache.set(null);
    }

    public static char[] getCharBuffer(int size) {
        SoftReference<char[]> ref = charCache.get();
        if (ref == null) {
            return newCharBuffer(size);
        }
        char[] buffer = ref.get();
        if (buffer == null) {
            return newCharBuffer(size);
        }
        if (buffer.length < size) {
            return newCharBuffer(size);
        }
        // The returned array may be longer than requested and keeps its old contents; later calls
        // on the same thread return this same array.
        return buffer;
    }

    public static byte[] getByteBuffer(int size) {
        SoftReference<byte[]> ref = byteCache.get();
        if (ref == null) {
            return newByteBuffer(size);
        }
        byte[] buffer = ref.get();
        if (buffer == null) {
            return newByteBuffer(size);
        }
        if (buffer.length < size) {
            return newByteBuffer(size);
        }
        return buffer;
    }

    public static byte[] newByteBuffer(int size) {
        int awaySize = computeCapacity(MIN_BYTE_CAPACITY, MAX_BYTE_CAPACITY, size);
        if (awaySize <= MAX_BYTE_CAPACITY) {
            byte[] byteBuffer = new byte[awaySize];
            byteCache.set(new SoftReference<byte[]>(byteBuffer));
            return byteBuffer;
        } else {
            return new byte[size];
        }
    }

    public static void clearByteCache() {
        byteCache.set(null);
    }

    public static int computeCapacity(int min, int max, int require) {
        for (; ; ) {
            // A require of zero or less returns min at once.
            if (min >= require) {
                return min;
            }
            min = min << 1;
            if (min > max) {
                break;
            }
        }
        return require;
    }
}
