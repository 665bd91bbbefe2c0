/*
 * Keeps one preference set in two copies, the app's private SharedPreferences and an SdPrefs file
 * in a directory on external storage. The constructor reconciles the two copies using the
 * timestamp keys "t" and "t2". putString and remove stage edits on editors created lazily for both
 * copies, and commit writes them, stamps "t" and reloads both stores. Reads go through
 * ensureSynced, which may itself run commit, and then prefer the local copy.
 */
package com.ta.utdid2.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.common.util.StringUtils;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class DualPreferenceStore
{
  public SharedPreferences localPrefs = null;
  public SdPrefs sdStore = null;
  public String prefsName = "";
  public String dirName = "";
  public boolean preferNewer = false;
  public boolean sdReadable = false;
  public boolean sdWritable = false;
  /**
   * Created by prepareEditors on first use and reused across later commits rather than recreated.
   */
  public SharedPreferences.Editor localEditor = null;
  public SdPrefs.Editor sdEditor = null;
  public Context mContext = null;
  public SdPrefsFactory sdPrefsStore = null;
  /**
   * Selects the reconciliation rule. When false, the newer "t" wins. When true, the earlier
   * nonzero "t2" wins, and commit neither stamps "t" nor pushes local data to a late-opened SD
   * copy.
   */
  public boolean preferSecondary = false;
  
  public DualPreferenceStore(Context context, String dirName, String prefsName, boolean preferNewer, boolean preferSecondary)
  {
    long localTime = 0L;
    
    this.preferNewer = preferNewer;
    this.preferSecondary = preferSecondary;
    this.prefsName = prefsName;
    this.dirName = dirName;
    this.mContext = context;
      if (context != null)
      {
        this.localPrefs = context.getSharedPreferences(prefsName, 0);
        // A missing "t" reads as 0, so an unstamped copy looks older than any stamped one.
        localTime = this.localPrefs.getLong("t", 0L);
      }
      String state = "";
      try{
        // "mounted" gives read and write, "mounted_ro" gives read only, and an empty or any other
        // state gives neither.
        state =  Environment.getExternalStorageState();
      }catch (Exception e) {
        e.printStackTrace();
      }
      if(StringUtils.isEmpty(state)){
        this.sdReadable = false;
        this.sdWritable=false;
      }else if(state.equals("mounted")){
        this.sdReadable = true;
        this.sdWritable=true;
      }else if(state.equals("mounted_ro")){
        this.sdReadable = true;
        this.sdWritable=false;
      }else{
        this.sdReadable = false;
        this.sdWritable=false;
      }
      
      // Reconcile the local and SD-card copies by their stored timestamps.
      long sdTime=0L;
      // Each break leaves this block early and falls through to the "t2" stamping below, using
      // whatever timestamps were last read.
      sync:
      if (((this.sdReadable) || (this.sdWritable)) && (context != null) && (!StringUtils.isEmpty(dirName)))
      {
        this.sdPrefsStore = openSdStore(dirName);
        if (this.sdPrefsStore != null)
        {
          try
          {
            this.sdStore = this.sdPrefsStore.open(prefsName, 0);
            sdTime = this.sdStore.getLong("t", 0L);
          }
          catch (Exception e)
          {
            sdTime = 0L;
            break sync;
          }
          try
          {
            if (!preferSecondary)
            {
              // The newer "t" wins: with local 500 and SD 300, local is copied over SD, and a tie
              // also pushes local to SD. The target is reopened so this instance reads the
              // rewritten data.
              if (localTime > sdTime)
              {
                copyToSdStore(this.localPrefs, this.sdStore);
                this.sdStore = this.sdPrefsStore.open(prefsName, 0);
              }
              else if (localTime < sdTime)
              {
                copyToPrefs(this.sdStore, this.localPrefs);
                this.localPrefs = context.getSharedPreferences(prefsName, 0);
              }
              else if (localTime == sdTime)
              {
                copyToSdStore(this.localPrefs, this.sdStore);
                this.sdStore = this.sdPrefsStore.open(prefsName, 0);
              }
              break sync;
            }
            localTime = this.localPrefs.getLong("t2", 0L);
          }
          catch (Exception e)
          {
            break sync;
          }
          try
          {
            sdTime = this.sdStore.getLong("t2", 0L);
          }
          catch (Exception e)
          {
            break sync;
          }
          try
          {
            // The earlier nonzero "t2" wins. With local 100 and SD 200, local is copied over SD.
            // With local 0 and SD 200, SD is copied over local. Equal values push local to SD.
            if ((localTime < sdTime) && (localTime > 0L))
            {
              copyToSdStore(this.localPrefs, this.sdStore);
              this.sdStore = this.sdPrefsStore.open(prefsName, 0);
            }
            else if ((localTime > sdTime) && (sdTime > 0L))
            {
              copyToPrefs(this.sdStore, this.localPrefs);
              this.localPrefs = context.getSharedPreferences(prefsName, 0);
            }
            else if ((localTime == 0L) && (sdTime > 0L))
            {
              copyToPrefs(this.sdStore, this.localPrefs);
              this.localPrefs = context.getSharedPreferences(prefsName, 0);
            }
            else if ((sdTime == 0L) && (localTime > 0L))
            {
              copyToSdStore(this.localPrefs, this.sdStore);
              this.sdStore = this.sdPrefsStore.open(prefsName, 0);
            }
            else if (localTime == sdTime)
            {
              copyToSdStore(this.localPrefs, this.sdStore);
              this.sdStore = this.sdPrefsStore.open(prefsName, 0);
            }
          }
          catch (Exception e) {}
        }
      }
      
      // localTime and sdTime still hold the values read before any copy. When they differ or are
      // both zero, "t2" is set to now on each open copy; in preferSecondary mode this happens only
      // when both are zero.
      if ((localTime != sdTime) || ((localTime == 0L) && (sdTime == 0L)))
      {
        long now = System.currentTimeMillis();
        if ((!this.preferSecondary) || ((this.preferSecondary) && (localTime == 0L) && (sdTime == 0L)))
        {
          if (this.localPrefs != null)
          {
            SharedPreferences.Editor editor = this.localPrefs.edit();
            editor.putLong("t2", now);
            editor.commit();
          }
          try
          {
            if (this.sdStore != null)
            {
              SdPrefs.Editor editor = this.sdStore.edit();
              editor.putLong("t2", now);
              editor.commit();
            }
          }
          catch (Exception e) {}
        }
      }
  }
  
  /**
   * Replaces rather than merges: the destination is cleared, then every String, Integer, Long,
   * Float or Boolean entry is copied, the stamps included. Entries of other types are dropped.
   */
  private void copyToPrefs(SdPrefs sdPrefs, SharedPreferences prefs)
  {
    if ((sdPrefs != null) && (prefs != null))
    {
      SharedPreferences.Editor editor = prefs.edit();
      if (editor != null)
      {
        editor.clear();
        Iterator iterator = sdPrefs.getAll().entrySet().iterator();
        while (iterator.hasNext())
        {
          Map.Entry entry = (Map.Entry)iterator.next();
          String key = (String)entry.getKey();
          Object value = entry.getValue();
          if ((value instanceof String)) {
            editor.putString(key, (String)value);
          } else if ((value instanceof Integer)) {
            editor.putInt(key, ((Integer)value).intValue());
          } else if ((value instanceof Long)) {
            editor.putLong(key, ((Long)value).longValue());
          } else if ((value instanceof Float)) {
            editor.putFloat(key, ((Float)value).floatValue());
          } else if ((value instanceof Boolean)) {
            editor.putBoolean(key, ((Boolean)value).booleanValue());
          }
        }
        editor.commit();
      }
    }
  }
  
  /**
   * Same clear-then-copy rules as copyToPrefs, in the other direction.
   */
  private void copyToSdStore(SharedPreferences prefs, SdPrefs sdPrefs)
  {
    if ((prefs != null) && (sdPrefs != null))
    {
      SdPrefs.Editor editor = sdPrefs.edit();
      if (editor != null)
      {
        editor.clear();
        Iterator iterator = prefs.getAll().entrySet().iterator();
        while (iterator.hasNext())
        {
          Map.Entry entry = (Map.Entry)iterator.next();
          String key = (String)entry.getKey();
          Object value = entry.getValue();
          if ((value instanceof String)) {
            editor.putString(key, (String)value);
          } else if ((value instanceof Integer)) {
            editor.putInt(key, ((Integer)value).intValue());
          } else if ((value instanceof Long)) {
            editor.putLong(key, ((Long)value).longValue());
          } else if ((value instanceof Float)) {
            editor.putFloat(key, ((Float)value).floatValue());
          } else if ((value instanceof Boolean)) {
            editor.putBoolean(key, ((Boolean)value).booleanValue());
          }
        }
        editor.commit();
      }
    }
  }
  
  /**
   * Returns the synced flag as read before any catch-up commit. Returns false with no SD store,
   * and commits nothing in that case.
   */
  private boolean ensureSynced()
  {
    if (this.sdStore != null)
    {
      boolean synced = this.sdStore.isSynced();
      if (!synced) {
        commit();
      }
      return synced;
    }
    return false;
  }
  
  private SdPrefsFactory openSdStore(String dirName)
  {
    File dir = getSdDirectory(dirName);
    if (dir != null)
    {
      // Cached so commit can later reload the SD copy from it.
      this.sdPrefsStore = new SdPrefsFactory(dir.getAbsolutePath());
      return this.sdPrefsStore;
    }
    return null;
  }
  
  /**
   * The SD editor is made only if storage was writable at construction and an SD store is open, so
   * edits may reach the local copy alone.
   */
  private void prepareEditors()
  {
    if (this.localEditor == null) {
      if (this.localPrefs != null) {
        this.localEditor = this.localPrefs.edit();
      }
    }
    if ((this.sdWritable) && (this.sdEditor == null) && (this.sdStore != null)) {
      this.sdEditor = this.sdStore.edit();
    }
    ensureSynced();
  }
  
  public boolean commit()
  {
    long now = System.currentTimeMillis();
    boolean committed = true;
    if (this.localEditor != null)
    {
      // Stamping "t" with the commit time is what lets the constructor later decide which copy is
      // newer.
      if ((!this.preferSecondary) && (this.localPrefs != null)) {
        this.localEditor.putLong("t", now);
      }
      if (!this.localEditor.commit()) {
        committed = false;
      }
    }
    if ((this.localPrefs != null) && (this.mContext != null)) {
      // Reloads the local preferences so later reads see the committed values.
      this.localPrefs = this.mContext.getSharedPreferences(this.prefsName, 0);
    }
    String str = "";
    try{
      str =  Environment.getExternalStorageState();
    }catch (Exception e) {
      e.printStackTrace();
    }
    if(!StringUtils.isEmpty(str)){
      if(str.equals("mounted")){
        // Storage is mounted but no SD copy is open, e.g. it was unavailable at construction. The
        // copy is created here and seeded from local data, or the reverse in preferSecondary mode.
        if (this.sdStore == null)
        {
          SdPrefsFactory factory = openSdStore(this.dirName);
          if (factory != null) {
            this.sdStore = factory.open(this.prefsName, 0);
            if (!this.preferSecondary){
              copyToSdStore(this.localPrefs, this.sdStore);
            }else{
              copyToPrefs(this.sdStore, this.localPrefs);
            }
            this.sdEditor = this.sdStore.edit();
          }
        }else if (this.sdEditor != null && !this.sdEditor.commit() ){
          committed = false;
        }
      }
      if(str.equals("mounted")||(str.equals("mounted_ro")&&this.sdStore !=null)){
        try
        {
          if (this.sdPrefsStore != null){
            this.sdStore = this.sdPrefsStore.open(this.prefsName, Context.MODE_PRIVATE);
          }
        }
        catch (Exception e) {}
      }
    }
    return committed;
  }
  
  public String getString(String key)
  {
    // May commit pending edits first. An empty local string counts as absent and falls back to the
    // SD copy.
    ensureSynced();
    if (this.localPrefs != null)
    {
      String str = this.localPrefs.getString(key, "");
      if (!StringUtils.isEmpty(str)) {
        return str;
      }
    }
    if (this.sdStore != null) {
      return this.sdStore.getString(key, "");
    }
    return "";
  }
  
  private File getSdDirectory(String dirName)
  {
    File storageDir = Environment.getExternalStorageDirectory();
    File dir = null;
    if (storageDir != null)
    {
      // For a storage root "/sdcard" and dirName "cfg" this gives "/sdcard/cfg". The File is
      // returned whether or not mkdirs succeeds, and null only when no storage root is reported.
      dir = new File(String.format("%s%s%s", new Object[] { storageDir.getAbsolutePath(), File.separator, dirName }));
      if (!dir.exists())
      {
        dir.mkdirs();
      }
    }
    return dir;
  }
  
  public void putString(String key, String value)
  {
    // "t" is reserved for the commit timestamp. The value is only staged in each open editor and
    // is not stored until commit.
    if ((StringUtils.isEmpty(key)) || (key.equals("t"))) {
      return;
    }
    prepareEditors();
    if (this.localEditor != null) {
      this.localEditor.putString(key, value);
    }
    if (this.sdEditor != null) {
      this.sdEditor.putString(key, value);
    }
  }
  
  public void remove(String key)
  {
    // Same guard as putString, and the removal takes effect only on commit.
    if ((StringUtils.isEmpty(key)) || (key.equals("t"))) {
      return;
    }
    prepareEditors();
    if (this.localEditor != null) {
      this.localEditor.remove(key);
    }
    if (this.sdEditor != null) {
      this.sdEditor.remove(key);
    }
  }
}
