/*
 * Serves the native layer with the device list file list.xml, kept in a DeviceList folder under
 * external storage: one method returns its whole text, another overwrites it with given bytes. The
 * constructor starts native setup, and the init and finish hooks here only log.
 */
package com.melsatra.jnisdk;

import android.os.Environment;

import com.kit.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class LibUIInterface {

	/**
	 * Fixed when the instance is created, before the constructor calls into native code; it ends
	 * with a slash so file names are appended directly.
	 */
	public final String xmlPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DeviceList/";
	
	public LibUIInterface()
	{
		nativeInitUIInterface();
	}
	
	//供JNI层读取设备列表配置文件 list.xml 的内容
	public String javaUIGetConfigureXml()
	{
		
		// Stays empty when the file is missing or a read fails, since it is only set after the
		// whole file has been read; the bytes are decoded with the platform default charset.
		String result = "";
		try
		{    
			File file = new File(xmlPath+ "list.xml");
			if(!file.exists())
			{
				return "";
			}
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
			byte[] buffer = new byte[2048];
			int len=0;
			while ((len = fis.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			fis.close();
			byte[] bys = baos.toByteArray();
			result = new String(bys);
		} 
		catch(IOException e)
		{
			e.printStackTrace();
		}
		LogUtil.info("LibUIInterface.clazz--->>>javaUIGetConfigureXml result:"+result);
		return result;
	}
	
	//写入配置文件,写入失败时也返回true
	public boolean javaUISetConfigureXml(byte[] data,int len)
	{
		LogUtil.info("LibUIInterface.clazz--->>>javaUISetConfigureXml len:"+len+",srt3:"+(new String(data)));
		BufferedOutputStream out = null;
		try {
			File folder = new File(xmlPath); 
			File file = new File(xmlPath + "list.xml");
			if (!folder.exists()) {
				folder.mkdir();
			}
			if(file.createNewFile())
			{
				LogUtil.info("LibUIInterface.clazz--->>>javaUISetConfigureXml createNewFile success");
			}
			// len is only logged; the whole data array is written, and FileOutputStream replaces
			// any earlier content of the file.
			FileOutputStream fileOut = new FileOutputStream(file);
			out = new BufferedOutputStream(fileOut);
			out.write(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
					out = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	public boolean javaUIInterfaceInit()
	{
		LogUtil.info("LibUIInterface.clazz--->>>javaUIInterfaceInit");
		return false;
	}
	
	public void javaUIInterfaceFinish()
	{
		LogUtil.info("LibUIInterface.clazz--->>>javaUIInterfaceFinish");
	}
	
	public native void nativeInitUIInterface();
}
