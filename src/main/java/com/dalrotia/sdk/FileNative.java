/*
 * Tests whether filesystem paths exist. The array overload counts hits by calling the single-path
 * check on each entry, and that check wraps fileIsExists. Any exception or error, such as one
 * caused by a null path, yields false or stops the count instead of propagating.
 */
package com.dalrotia.sdk;

import java.io.File;

public class FileNative
{
  public static boolean checkForRoot(String path)
  {
    try
    {
      if (fileIsExists(path)) {
        return true;
      }
      return false;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
    return false;
  }
  
  public static boolean fileIsExists(String path)
  {
    try
    {
      boolean exists = new File(path).exists();
      return exists;
    }
    catch (Exception e) {}
    return false;
  }
  
  // Returns how many of the given paths exist; stops counting on any failure.
  public static int checkForRoot(String[] paths)
  {
    int count = 0;
    try
    {
      int length = paths.length;
      int i = 0;
      while (i < length)
      {
        String path = paths[i];
        if (checkForRoot(path)) {
          count++;
        }
        i += 1;
      }
    }
    catch (Throwable e) {}
    return count;
  }
}
