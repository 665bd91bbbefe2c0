/*
 * Describes one phone's push registration (user ID, push channel type, language and token) and
 * holds the numeric code sets for push channel, push option and phone language.
 */
package com.melsatra.jnisdk;

public class InfoPush {
	
	/*手机APP清单
	*<table border=1><tr><td>常量&nbsp;&nbsp;&nbsp;</td><td>值</td><td>说明</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_BAIDU&nbsp;&nbsp;&nbsp;</td><td>2</td><td>安卓设备-百度手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_GT&nbsp;&nbsp;&nbsp;</td><td>4</td><td>安卓设备-个推手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_JIGUANG&nbsp;&nbsp;&nbsp;</td><td>7</td><td>安卓设备-极光手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_XIAOMI&nbsp;&nbsp;&nbsp;</td><td>8</td><td>安卓设备-小米手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_HUAWEI&nbsp;&nbsp;&nbsp;</td><td>9</td><td>安卓设备-华为手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_MEIZU&nbsp;&nbsp;&nbsp;</td><td>10</td><td>安卓设备-魅族手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_GOOGLE&nbsp;&nbsp;&nbsp;</td><td>13</td><td>安卓设备-谷歌手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_VIVO&nbsp;&nbsp;&nbsp;</td><td>14</td><td>安卓设备-VIVO手机推送</td></tr> 
	*<tr><td>PUSH_TYPE_ANDROID_OPPO&nbsp;&nbsp;&nbsp;</td><td>15</td><td>安卓设备-OPPO手机推送</td></tr>
	*<tr><td>PUSH_TYPE_ANDROID_ALI&nbsp;&nbsp;&nbsp;</td><td>16</td><td>安卓设备-阿里云推送</td></tr>
	*</table>
	*/
	public static final int PUSH_TYPE_ANDROID_BAIDU		= 2;
	/**
	 * Channel codes are not consecutive: they skip 3, 5, 6, 11 and 12, so a check must match the
	 * listed constants rather than a range from 2 to 16.
	 */
	public static final int PUSH_TYPE_ANDROID_GT		= 4;
	public static final int PUSH_TYPE_ANDROID_JIGUANG	= 7;
	public static final int PUSH_TYPE_ANDROID_XIAOMI	= 8;
	public static final int PUSH_TYPE_ANDROID_HUAWEI	= 9;
	public static final int PUSH_TYPE_ANDROID_MEIZU		= 10;
	public static final int PUSH_TYPE_ANDROID_GOOGLE	= 13;
	public static final int PUSH_TYPE_ANDROID_VIVO		= 14;
	public static final int PUSH_TYPE_ANDROID_OPPO		= 15;
	public static final int PUSH_TYPE_ANDROID_ALI		= 16;
	
	/*手机推送选项
	*<table border=1><tr><td>常量&nbsp;&nbsp;&nbsp;</td><td>值</td></tr> 
	*<tr><td>PUSH_TYPE_DEL&nbsp;&nbsp;&nbsp;</td><td>0</td></tr> 
	*<tr><td>PUSH_TYPE_FORCE_ADD&nbsp;&nbsp;&nbsp;</td><td>1</td></tr> 
	*<tr><td>PUSH_TYPE_KEEP&nbsp;&nbsp;&nbsp;</td><td>2</td></tr> 
	*<tr><td>PUSH_TYPE_TRY_ADD&nbsp;&nbsp;&nbsp;</td><td>3</td></tr> 
	*</table>
	*/
	public static final int PUSH_TYPE_DEL = 0;
	/**
	 * Option codes 0 to 3 overlap the other code sets: 2 is also the first channel code, and 0 to
	 * 2 are also language codes, so an int alone does not tell which set it belongs to.
	 */
	public static final int PUSH_TYPE_FORCE_ADD = 1;
	public static final int PUSH_TYPE_KEEP = 2;
	public static final int PUSH_TYPE_TRY_ADD = 3;
	
	/*手机语言
	*<table border=1><tr><td>常量&nbsp;&nbsp;&nbsp;</td><td>值</td><td>说明</td></tr> 
	*<tr><td>LANGUAGETYPE_SIMPLIFIEDCHINESE&nbsp;&nbsp;&nbsp;</td><td>0</td><td>简体中文</td></tr> 
	*<tr><td>LANGUAGETYPE_TRADITIONALCHINESE&nbsp;&nbsp;&nbsp;</td><td>1</td><td>繁体中文</td></tr> 
	*<tr><td>LANGUAGETYPE_ENGLISH&nbsp;&nbsp;&nbsp;</td><td>2</td><td>英语</td></tr> 
	*</table>
	*/
	public static final int LANGUAGETYPE_SIMPLIFIEDCHINESE =0;
	public static final int LANGUAGETYPE_TRADITIONALCHINESE =1;
	public static final int LANGUAGETYPE_ENGLISH =2;
	
	public int dwUserID;//用户ID
	public int pushOS;//手机推送类型，取值见 PUSH_TYPE_ANDROID_*
	public int language;//手机默认语言，取值见 LANGUAGETYPE_*
	public String token;//推送TOKEN
	
	/**
	 * Leaves every field at its default: language 0 reads as simplified Chinese, pushOS 0 matches
	 * no channel constant and token is null.
	 */
	public InfoPush() 
	{
		
	}
	
	/**
	 * Prints only pushOS and token, leaving out the user ID and language; a default instance
	 * prints (pushOS:0,token:null).
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("(");
		builder.append("pushOS:").append(this.pushOS);
		builder.append(",");
		builder.append("token:").append(this.token);
		builder.append(")");
		return builder.toString();
	}
	
	/**
	 * Stores the four values as given, with no check that pushOS or language is one of the listed
	 * codes.
	 */
	public InfoPush(int dwUserID,int pushOS,int language,String token) 
	{
		this.dwUserID = dwUserID;
		this.pushOS = pushOS;
		this.language = language;
		this.token = token;
	}
}
