/*
 * Saves bitmaps as PNG files under subfolders of the app's private files directory and builds
 * downscaled thumbnails of image files. createThumbnail decodes a file at reduced resolution
 * through decodeSampledBitmap, which asks computeInSampleSize for a power-of-two or
 * multiple-of-eight factor sized to the screen density, then writes the result through
 * saveThumbnail and writeBitmap. The base directory, screen metrics and string table are static
 * state fixed once at class load, so AppContext.context must already be set before first use. The
 * save and decode methods are static synchronized and share the class lock.
 */
package cn.jpush.im.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import cn.jpush.im.android.AppContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCache {
   /**
    * Index 0 is the thumbnail subfolder, index 7 the image subfolder and index 2 the log tag; the
    * other entries are log message fragments.
    */
   public static final String[] strings;
   public static final String cacheDir;
   /**
    * Read once at class load, so the density used for sampling never changes afterwards.
    */
   public static DisplayMetrics displayMetrics;
   public static final Object lock;

   // Strings are stored XOR-masked with a repeating five-value key and unmasked at class load.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; i++) {
         int slot = i % 5;
         chars[i] = (char)(chars[i] ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 97 : 64 : 9 : 30 : 119));
      }
      return new String(chars).intern();
   }

   public static synchronized String saveImage(Bitmap bitmap, String fileName) {
      return writeBitmap(bitmap, strings[7], fileName);
   }

   /**
    * The path and fileName are joined to cacheDir and the directory with no separator added, so
    * any separator must come from the arguments. Returns the absolute file path, or null for a
    * null bitmap or an I/O failure.
    */
   public static synchronized String writeBitmap(Bitmap bitmap, String path, String fileName) {
      String result = null;
      FileOutputStream fos = null;
      if(bitmap == null) {
         return null;
      }

      try {
         File dir = new File(cacheDir + "" + path);
         if(!dir.exists()) {
            // The mkdirs result is ignored; if the folder cannot be made, the stream constructor
            // throws FileNotFoundException and the method returns null.
            dir.mkdirs();
         }

         File file = new File(dir.getAbsoluteFile() + "" + fileName);
         // This returns false for an existing file, which the stream below then truncates and
         // overwrites.
         file.createNewFile();
         fos = new FileOutputStream(file);
         bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
         fos.flush();
         result = file.getAbsolutePath();
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if(fos != null) {
            try {
               fos.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      return result;
   }

   /**
    * The short side target of 150 is scaled by density in computeInSampleSize. The decoded bitmap
    * is recycled after saving, so it is never handed out.
    */
   public static String createThumbnail(String path, BitmapFactory.Options options, String fileName) {
      String pathTmp = null;
      Bitmap bitmap = decodeSampledBitmap(path, options, 150);
      if(bitmap != null) {
         pathTmp = saveThumbnail(bitmap, fileName);
         bitmap.recycle();
      }

      return pathTmp;
   }

   public static synchronized String saveThumbnail(Bitmap bitmap, String fileName) {
      return writeBitmap(bitmap, strings[0], fileName);
   }

   public static synchronized Bitmap decodeSampledBitmap(String pathName, BitmapFactory.Options opts, int maxShortSide) {
      if(opts == null) {
         opts = new BitmapFactory.Options();
      }

      // This first pass reads only the dimensions and writes them into the caller's options
      // object, changing it.
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(pathName, opts);
      // A fresh options object is used for the real decode, so caller settings other than the
      // bounds do not carry over.
      BitmapFactory.Options inOpts = new BitmapFactory.Options();
      inOpts.inSampleSize = computeInSampleSize(opts, maxShortSide);
      inOpts.outWidth = opts.outWidth;
      inOpts.outHeight = opts.outHeight;
      inOpts.inJustDecodeBounds = false;
      return BitmapFactory.decodeFile(pathName, inOpts);
   }

   /**
    * With density 2.0 and maxShortSide 150, the side is 300 and the pixel budget 90000. A
    * 4000x3000 image gives lowerBound ceil(sqrt(133.3)) = 12 and upperBound min(13, 10) = 10, so
    * the initial size is 12, which rounds up to 16.
    */
   public static int computeInSampleSize(BitmapFactory.Options opts, int maxShortSide) {
      float density = displayMetrics.density;
      Logger.debug(strings[2], strings[6] + density + strings[5] + maxShortSide);
      int minSideLength = (int)(maxShortSide * density);
      double side = minSideLength;
      int maxNumOfPixels = (int)Math.pow(side, 2.0D);
      double w = opts.outWidth;
      double h = opts.outHeight;
      // This is the smallest factor that brings the total pixel count within the budget.
      int lowerBound = maxNumOfPixels == -1 ? 1 : (int)Math.ceil(Math.sqrt(w * h / (double)maxNumOfPixels));
      // This is the largest factor that keeps both sides at least minSideLength.
      int upperBound = minSideLength == -1 ? 128 : (int)Math.min(Math.floor(w / side), Math.floor(h / side));
      int initialSize;
      if(upperBound < lowerBound) {
         initialSize = lowerBound;
      } else if(maxNumOfPixels == -1 && minSideLength == -1) {
         initialSize = 1;
      } else if(minSideLength == -1) {
         initialSize = lowerBound;
      } else {
         initialSize = upperBound;
      }

      int sampleSize;
      // Small factors round up to the next power of two, for example 3 becomes 4; larger ones
      // round up to a multiple of 8, for example 12 becomes 16 and 17 becomes 24.
      if(initialSize <= 8) {
         sampleSize = 1;

         while(sampleSize < initialSize) {
            sampleSize <<= 1;
         }
      } else {
         sampleSize = (initialSize + 7) / 8 * 8;
      }

      Logger.debug(strings[2], strings[4] + opts.outWidth + strings[1] + opts.outHeight);
      Logger.debug(strings[2], strings[3] + sampleSize);
      return sampleSize;
   }

   static {
      strings = new String[]{
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
      };
      // This needs a non-null AppContext.context when the class loads; otherwise class
      // initialization fails and ImageCache cannot be used.
      cacheDir = AppContext.context.getFilesDir() + decode("");
      displayMetrics = AppContext.context.getApplicationContext().getResources().getDisplayMetrics();
      lock = new Object();
   }
}
