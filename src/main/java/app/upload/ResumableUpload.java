/*
 * Uploads a file to a server in fixed 512 KB blocks so that an interrupted upload can resume.
 * upload() first posts the caller's encoded parameters and signature to baseUrl plus resourcePath,
 * and reads back an upload id, a signing key and a per-block status array. uploadBlocks() then
 * sends only the blocks whose status is 0, each as a signed multipart request. completeUpload()
 * sends a signed finish request and follows a 302 redirect with a GET. The file, listeners,
 * uploadId, uploadKey and blockCount are instance fields set by upload(), so the private steps
 * only work after it has set them; the HTTP client config is static and shared by all instances.
 */
package app.upload;

import app.http.HttpClientConfig;

import app.upload.entity.ProgressHttpEntity;
import app.upload.listener.ProgressListener;
import app.upload.listener.ResultListener;
import app.upload.util.UploadUtils;

import cn.jpush.im.android.util.m_2;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.jpush.http.entity.mime.HttpMultipartMode;
import org.apache.jpush.http.entity.mime.MultipartEntity;
import org.apache.jpush.http.entity.mime.content.ByteArrayBody;
import org.apache.jpush.http.entity.mime.content.StringBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateful, one upload per call to upload(); fields are overwritten by each call.
 */
public class ResumableUpload {
	public static final int SMALL_FILE_SIZE = 100*1024;
	/**
	 * The base URL comes from the decoded key table, so it is only valid after the static
	 * initializer has run; setBaseUrl() replaces it.
	 */
	public String baseUrl = KEYS[16];
	/**
	 * Expiry defaults to one minute after the object is created (1*1000*60 = 60,000 ms) and is
	 * sent in every signed request.
	 */
	public long expireTime = Calendar.getInstance().getTimeInMillis() + 1*1000*60;
	/**
	 * 512*1024 = 524,288 bytes per block; this also scales the progress offsets passed to the
	 * listener.
	 */
	public static final int BLOCK_SIZE = 512*1024;
	public String resourcePath = "";
	public ProgressListener progressListener = null;
	public ResultListener resultListener = null;
	public String uploadId = null;
	public int blockCount = 0;
	public static final String mimeType;
	public File file = null;
	public String uploadKey = null;
	public static final String[] KEYS;
	/**
	 * Static, so timeouts set by any constructor apply to every instance.
	 */
	public static HttpClientConfig httpConfig;

	static {
		mimeType = decode("");
		String[] strings = new String[17];
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
		strings[3] = decode("");
		strings[4] = decode("");
		strings[5] = decode("");
		strings[6] = decode("");
		strings[7] = decode("");
		strings[8] = decode("");
		strings[9] = decode("");
		strings[10] = decode("");
		strings[11] = decode("");
		strings[12] = decode("");
		strings[13] = decode("");
		strings[14] = decode("");
		strings[15] = decode("");
		strings[16] = decode("");
		KEYS = strings;
		httpConfig = new HttpClientConfig();
	}

	/**
	 *  解密字符串常量
	 * @param s			加密的字符串
	 * @return			解密后的字符串
	 */
	private static String decode(String s){
		// XORs each character with a key that cycles through five values by index mod 5; since XOR
		// undoes itself, the same routine maps both ways, and the result is interned.
		char[] chars = s.toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int key;
			switch (index % 5) {
				case 0:
					key = 114;
					break;
				case 1:
					key = 44;
					break;
				case 2:
					key = 113;
					break;
				case 3:
					key = 109;
					break;
				default:
					key = 123;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		} while (index < length);
		return new String(chars).intern();
	}

	
	/**
	 *  构造函数
	 * @param resourcePath		资源路径
	 */
	public ResumableUpload(String resourcePath){
		this.resourcePath = resourcePath;
		// Re-applied to the shared static config on every construction: 10 s to connect, 30 s
		// between reads, and Nagle's algorithm left on.
		httpConfig.setConnectTimeout(10000);//连接建立时超时时间
		httpConfig.setSocketTimeout(30000);//读数据超时时间
		httpConfig.setTcpNoDelay(false);//Nagle 算法参数
	}

	/**
	 *  初始化块并返回块上传相关参数
	 * @param httpVerb			编码后的请求参数
	 * @param uri				参数签名
	 * @return					包含uploadId等参数
	 * @throws Exception
	 */
	private JSONObject initUpload(String httpVerb, String uri) throws Exception{
		// The first argument goes in the same form field that uploadChunk uses for encoded
		// parameters, and the second in the field used for the signature.
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		NameValuePair pair = new BasicNameValuePair(KEYS[6], httpVerb);
		NameValuePair resourcePathPair = new BasicNameValuePair(KEYS[5], uri);
		pairs.add(pair);
		pairs.add(resourcePathPair);
		return this.post(new UrlEncodedFormEntity(pairs), this.buildUrl(resourcePath));
	} 

	/**
	 * 上传块
	 * @param authRequest		具体授权内容及上传方类型表单参数
	 * @param blockData			块数据
	 * @param bytes				该块开始位置
	 * @param totalSize			该文件总大小
	 * @return					JSON数据，具体响应内容
	 * @throws Exception
	 */
	private JSONObject uploadChunk(HashMap<String, Object> authRequest, byte[] blockData, long bytes, long totalSize) throws Exception{
		// The signature uses uploadKey, so upload() must have read it from the init response
		// before any block is sent.
		String authRequestEncoded = UploadUtils.encodeParams(authRequest);//编码参数
		String digest = UploadUtils.signParams(authRequest, this.uploadKey);//参数签名
		MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
		entity.addPart(KEYS[15], new ByteArrayBody(blockData, ResumableUpload.mimeType, KEYS[14]));//數據塊內容
		entity.addPart(KEYS[6], new StringBody(authRequestEncoded));//编码后的参数
		entity.addPart(KEYS[5], new StringBody(digest));//参数签名
		if(this.progressListener != null){
			// The wrapper gets the block's starting offset and the file length so the listener can
			// report progress across the whole file, not per request.
			return this.post(new ProgressHttpEntity(entity, progressListener, bytes, totalSize), this.buildUrl(this.resourcePath));//上傳進度
		} else{
			return this.post(entity, this.buildUrl(this.resourcePath));
		}
	}

	/**
	 * 发送HTTP请求及接收响应结果
	 * @param entity			请求数据具体内容
	 * @param url 				请求URL
	 * @return					响应具体信息
	 * @throws Exception
	 */
	private JSONObject post(HttpEntity entity, String url) throws Exception{
		JSONObject resp = new JSONObject();
		HttpClient client = httpConfig.getHttpClient();//得到HttpClient对象
		HttpPost request = new HttpPost(url);//创建HTTPPost对象
		request.setEntity(entity);
		HttpResponse response = client.execute(request);

		int statusCode = response.getStatusLine().getStatusCode();//得到服务器的响应码

        // A redirect is not parsed; only the status and the first value of the redirect header are
        // returned, so that header must be present.
        if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY) {//如果响应码为302
			resp.put(KEYS[4], statusCode);//Http状态码
			resp.put(KEYS[3], response.getHeaders(KEYS[3])[0].getValue());//响应头内容
		} else {
            // Every non-302 response body must be JSON, or the constructor throws.
            String responseText = EntityUtils.toString(response.getEntity());

			JSONObject rets = new JSONObject(responseText);
            // Success returns the server's own JSON with the status added; other statuses return a
            // new object with the optional error code, the status, the first value of a response
            // header (which must exist) and a required string from the body.
            if(statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_CREATED){
				rets.put(KEYS[4], statusCode);
                resp = rets;
            }else{
                if (rets.has(KEYS[2])) {
					resp.put(KEYS[2], rets.getInt(KEYS[2]));
                }
                resp.put(KEYS[4], statusCode);
				resp.put(KEYS[1], response.getHeaders(KEYS[1])[0].getValue());
				resp.put(KEYS[0], rets.getString(KEYS[0]));
            }
		}

		return resp;
	}

	/**
	 * 上传所有块
	 * @param blockStatus			待上传块的序号
	 * @return 全部块上传成功返回true，有块被拒绝时已报告失败并返回false
	 * @throws Exception
	 */
	private boolean uploadBlocks(TreeSet<Integer> blockStatus) throws Exception{
		// One buffer is reused for every block; only the final block is copied to an array trimmed
		// to its length.
		byte[] blockBuffer = new byte[BLOCK_SIZE];
		RandomAccessFile in = null;
		try{
			in = new RandomAccessFile(this.file, "");//打开待上传文件

			HashMap<String, Object> authRequest = new HashMap<String, Object>();
			authRequest.put(KEYS[7], this.uploadId);
			authRequest.put(KEYS[10], this.expireTime);

			// p is the index of the next block the file pointer is at, so blocks already on the
			// server are read past, never sent.
			int p = 0;
			// Completed blocks are counted first so the progress offsets continue from them: with
			// 5 blocks and 2 pending, blockVer starts at 3 and the offsets are 3*524,288 and
			// 4*524,288.
			int blockVer = this.blockCount - blockStatus.size();//已完成块数

			// TreeSet iterates in ascending order, which the forward-only skip below needs: for
			// {1,4} it skips block 0, sends 1, skips 2 and 3, then sends 4.
			for (Integer blockNum : blockStatus) {//逐个上传未完成的块
				// 跳过已上传的块
				for(int i = 0; i < blockNum - p; i++){
					in.read(blockBuffer, 0, BLOCK_SIZE);
				}

				int bytes = in.read(blockBuffer, 0, BLOCK_SIZE);
				if(bytes == -1){
					// A pending block index past the end of the file stops the upload with an
					// exception.
					throw new IndexOutOfBoundsException(KEYS[12]);
				}

				p = blockNum + 1;
				// The same map is reused, so the upload id and expiry stay and the block number
				// and digest are replaced for each block.
				authRequest.put(KEYS[13], blockNum);//第几个块

				if(blockNum == this.blockCount - 1){//最后一块
					byte[] blockPart = new byte[bytes];
					System.arraycopy(blockBuffer, 0, blockPart, 0, bytes);

					// The value from m_2.b over the trimmed bytes, lower-cased, is sent with the
					// block.
					authRequest.put(KEYS[11], m_2.b(blockPart).toLowerCase());//块的摘要
					JSONObject ret = this.uploadChunk(authRequest, blockPart, blockVer++ * BLOCK_SIZE, this.file.length());
					int responseCode = ret.getInt(KEYS[4]);
					if(responseCode >= 400){
						// A status of 400 or more reports failure to the listener and returns at
						// once; later blocks are not sent.
						this.resultListener.result(false, responseCode, ret.toString());
						return false;
					}
					continue;
				}

				authRequest.put(KEYS[11], m_2.b(blockBuffer).toLowerCase());
				JSONObject ret = this.uploadChunk(authRequest, blockBuffer, blockVer++ * BLOCK_SIZE, this.file.length());

				int responseCode = ret.getInt(KEYS[4]);
				if(responseCode >= 400){
					this.resultListener.result(false, responseCode, ret.toString());
					return false;
				}
			}
			return true;
		} finally{
			if(in != null){
				in.close();
			}
		}
	}

	/**
	 * 发起Http请求
	 * @param url			URL
	 * @return JSONObject			JSON数据
	 * @throws Exception
	 */
	private JSONObject fetchJson(String url) throws Exception{
		// Parses the body whatever the status, then adds the status and the requested URL under
		// the same keys that post() uses for a redirect.
		HttpClient client = httpConfig.getHttpClient();
		HttpGet request = new HttpGet(url);
		HttpResponse response = client.execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		String responseText = EntityUtils.toString(response.getEntity());

		JSONObject rets = new JSONObject(responseText);
		rets.put(KEYS[4], statusCode);
		rets.put(KEYS[3], url);
		return rets;
	}

	/**
	 * 完成上传
	 * @param httpVerb			编码后的请求参数
	 * @param uri				参数签名
	 * @throws Exception
	 */
	private void completeUpload(String httpVerb, String uri) throws Exception{
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		NameValuePair pair = new BasicNameValuePair(KEYS[6], httpVerb);//编码后的参数
		NameValuePair resourcePathPair = new BasicNameValuePair(KEYS[5], uri);//参数签名
		pairs.add(pair);
		pairs.add(resourcePathPair);
		JSONObject resp = this.post(new UrlEncodedFormEntity(pairs), this.buildUrl(this.resourcePath));

		int statusCode = resp.getInt(KEYS[4]);
		boolean result = false;
		// After a redirect, success depends only on the GET returning 200; without a redirect,
		// success means the response has no error-code field.
		if(statusCode == HttpStatus.SC_MOVED_TEMPORARILY){
			String location = resp.getString(KEYS[3]);
			resp = this.fetchJson(location);
			statusCode = resp.getInt(KEYS[4]);
			if(statusCode == HttpStatus.SC_OK){
				result = true;
			}
		} else if(!resp.has(KEYS[2])){
			result = true;
		}

		// Always reports to resultListener, so it must not be null.
		this.resultListener.result(result, statusCode, resp.toString());
	}

	private String getResourcePath(){
		return this.resourcePath;
	}

	/**
	 * 构建请求URL地址
	 * @param service			请求路径地址
	 * @return					提交请求完整URL
	 */
	private String buildUrl(String service){
		// Plain concatenation: baseUrl must already end where resourcePath can follow, because no
		// separator is added.
		return this.baseUrl + service + "";
	}

    /**
     *  获得块大小
     * @return BLOCK_SIZE		块大小
     */
	public int getBlockSize(){
		return BLOCK_SIZE;
	}

    /**
     *  设置作废时间
     * @param expireTime		作廢時間
     */
    public void setExpireTime(long expireTime){
		this.expireTime = expireTime;
	}

    /**
     *
     * @return expireTime
     */
    public long getExpireTime(){
		return this.expireTime;
	}

    /**
     *  设置请求路径
     * @param baseUrl			基本路径
     */
    public void setBaseUrl(String baseUrl){
		this.baseUrl = baseUrl;
	}

    /**
     *
     * @return baseUrl			基本路径
     */
    public String getBaseUrl(){
		return this.baseUrl;
	}

    /**
     * 开始上传
     * @param httpVerb			编码后的请求参数
     * @param uri				参数签名
     * @param file				需要上传的文件
     * @param progressListener	上传进度事件
     * @param resultListener	上传结果事件
     * @throws Exception
     */
    public void upload(String httpVerb, String uri, File file,
					   ProgressListener progressListener, ResultListener resultListener) throws Exception{
		this.file = file;
		this.progressListener = progressListener;
		this.resultListener = resultListener;
		// blockCount must be set before uploadBlocks, which uses it to find the last block and
		// count finished ones.
		blockCount = UploadUtils.getBlockCount(file, BLOCK_SIZE);

        JSONObject res = this.initUpload(httpVerb, uri);
        // An error-code field in the init response means failure; the status is reported and no
        // blocks are sent.
        if (res.has(KEYS[2])){
            this.resultListener.result(false, res.getInt(KEYS[4]), res.toString());
            return;
        }

		// optString yields an empty string when the field is missing, rather than throwing.
		uploadId = res.optString(KEYS[7]);
		uploadKey = res.optString(KEYS[9]);


		JSONArray blockStatus = res.getJSONArray(KEYS[8]);
		TreeSet<Integer> del = new TreeSet<Integer>();

		// Status 0 marks a block still to send: [1,0,1,0] gives {1,3}.
		for(int i = 0; i < blockStatus.length(); i++){
			if(blockStatus.getInt(i) == 0){
				del.add(i);
			}
		}

		// With no pending blocks the upload goes straight to completion; a false result means
		// failure was already reported.
		if(del.size() != 0 && !this.uploadBlocks(del)){
			return;
		}

		// The finish request signs only the expiry and the upload id with the key from the init
		// response.
		HashMap<String, Object> authRequest = new HashMap<String, Object>();
		authRequest.put(KEYS[10], this.expireTime);
		authRequest.put(KEYS[7], this.uploadId);
		String s = UploadUtils.encodeParams(authRequest);
		String d = UploadUtils.signParams(authRequest, this.uploadKey);
		this.completeUpload(s, d);
	}
}
