/*
 * Uploads images over HTTP and returns the server's response body as a string, with an empty
 * string standing for any failure. uploadImage2 builds a multipart/form-data POST by hand on
 * HttpURLConnection from an in-memory byte array. The other upload methods let Apache HttpClient's
 * MultipartEntity build the body from files on disk. Each call creates its own connection or
 * client, so instances hold no state beyond the shared logger. writeStringToFile is a separate
 * static helper that writes text to a file and creates missing parent folders.
 */
package com.fenreren.dstore.ui.chat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ImageUploader {

	private static Logger logger = Logger.getLogger(ImageUploader.class);


	/**
	 * filename only supplies the name in the part header. The bytes come from data; the file
	 * itself is never read.
	 */
	public String uploadImage2(String strUrl, byte[] data, String filename) {
		logger.debug("pic#uploadImage3 strUlr:%s", strUrl);
		String urlString = "";
		HttpURLConnection mHttpURLConnection = null;
		DataOutputStream dos = null;
		BufferedReader br = null;
		// A one-element list drives the part loop below, so exactly one file part is written.
		List<String> fileList = new ArrayList<String>();
		fileList.add(filename);
		try {
			URL url = new URL(strUrl);
			mHttpURLConnection = (HttpURLConnection) url
					.openConnection();
			mHttpURLConnection.setDoOutput(true);
			mHttpURLConnection.setDoInput(true);
			mHttpURLConnection.setUseCaches(false); // post请求不能使用缓存
			// 设置请求头信息
			mHttpURLConnection.setRequestMethod("POST");// 请求方式post
			mHttpURLConnection.setRequestProperty("connection", "Keep-Alive");// 维持长连接
			mHttpURLConnection
					.setRequestProperty("user-agent",
							"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
			mHttpURLConnection.setRequestProperty("Charsert", "UTF-8");
			// Per the multipart format, each part's delimiter line must be "--" plus this
			// boundary, and the closing line adds "--" after it as well. The literal part line
			// below and end_data must be kept in step with this value.
			String BOUNDARY = "---------7d4a6d158c9"; // 边界标识
			mHttpURLConnection.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + BOUNDARY);
			dos = new DataOutputStream(
					mHttpURLConnection.getOutputStream());
			// 给网络流中写入参数
			// 单个文件写入
			byte[] end_data = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();// 定义最后数据分隔线
			int fileLength = fileList.size();
			for (int i = 0; i < fileLength; i++) {
				StringBuilder sb = new StringBuilder();
				String fileName = fileList.get(i);
				File file = new File(fileName);
				sb.append("-----------7d4a6d158c9\r\n");
				// The part is sent under the form field name file, and its filename is only the
				// last path segment of filename, taken through File.getName.
				sb.append("Content-Disposition: form-data;name=\"file\";filename=\""
						+ file.getName()).append("\"\r\n");
				sb.append("Content-Type:application/octet-stream\r\n\r\n");
				// getBytes with no charset uses the platform default encoding, so how a non-ASCII
				// file name is encoded depends on that default.
				dos.write(sb.toString().getBytes());
				// 流写入字节是数据
				dos.write(data);
				dos.write("\r\n".getBytes());
			}

			dos.write(end_data);
			dos.flush();
			// The output is closed before getInputStream, which sends the request and waits for
			// the response.
			dos.close();
			// 读取服务器返回数据
			br = new BufferedReader(new InputStreamReader(
					mHttpURLConnection.getInputStream()));
			String line = "";// 读取返回的数据
			while ((line = br.readLine()) != null) {
				logger.debug("pic#line:%s", line);
				// readLine drops line breaks and the lines are joined with no separator, so a
				// multi-line response comes back as one run-together string.
				urlString = urlString + line;// urlString是服务器返回的图片urlString字符串
			}
			br.close();
		} catch (Exception e) {
			// Any failure yields an empty string. This includes a 4xx or 5xx status, which makes
			// getInputStream throw.
			logger.error("pic#发送POST请求出现异常! %s", e);
			e.printStackTrace();
			urlString = "";
		} finally {
			// Closing again after the normal-path closes does no harm. disconnect releases the
			// connection on both the success and the failure path.
			try {
				if (dos != null)
					dos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (br != null)
					br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (mHttpURLConnection != null)
				mHttpURLConnection.disconnect();
		}
		return urlString;
	}

	/**
	 * Posts the file at filePath as one multipart part named file and returns the raw response
	 * body whatever the status. Any exception, including the NullPointerException from a null
	 * path, returns an empty string.
	 */
	public String uploadImageViaClient(String serverUrl, String filePath) {

		String url = "";
		try {

			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(serverUrl);
			File file = new File(filePath);
			MultipartEntity reqEntity = new MultipartEntity();
			reqEntity.addPart("file", new org.apache.http.entity.mime.content.FileBody(file));
			httppost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			url = EntityUtils.toString(resEntity);

		} catch (Exception e) {
			e.printStackTrace();
			url = "";
		}

		return url;
	}

	/**
	 * Sends the same request as uploadImageViaClient. A null filePath is logged and returns an
	 * empty string before any client is created.
	 */
	public String uploadImageChecked(String serverUrl, String filePath) {
		logger.debug("上传图片serverUrl  #   %s", serverUrl);
		if (filePath == null) {
			logger.error("uploadImage() 数据为空");
			return "";
		}

		String url = "";
		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(serverUrl);
			File file = new File(filePath);
			MultipartEntity reqEntity = new MultipartEntity();
			reqEntity.addPart("file", new org.apache.http.entity.mime.content.FileBody(file));
			httppost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			url = EntityUtils.toString(resEntity);

		} catch (Exception e) {
			e.printStackTrace();
			url = "";
		}

		return url;
	}

	/**
	 * Adds one part per path, all under the same field name file and in list order, and sends them
	 * in a single request. A null or empty list returns an empty string without sending a request.
	 */
	public String uploadMultipleImages(String serverUrl, List<String> filePaths) {
		logger.debug("上传图片serverUrl  #   %s", serverUrl);
		if (filePaths == null || filePaths.size() < 1) {
			logger.error("uploadMutipleImage() 數組長度為0");
			return "";
		}

		String url = "";

		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(serverUrl);
			MultipartEntity reqEntity = new MultipartEntity();
			for (int i = 0; i < filePaths.size(); i++) {
				String filePath = filePaths.get(i);
				File file = new File(filePath);
				reqEntity.addPart("file", new org.apache.http.entity.mime.content.FileBody(file));
			}
			httppost.setEntity(reqEntity);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			url = EntityUtils.toString(resEntity);

		} catch (Exception e) {
			com.fenreren.dstore.util.Logger.debug("Pic Upload Exception:" + e);
			e.printStackTrace();
			url = "";
		}

		return url;
	}
	
	/**
	 * 写字符串到指定文件中
	 * 
	 * @param content
	 *            String 要写入的字符串
	 * @param filename
	 *            String 文件名
	 * @return boolean 写入是否成功，成功则返回true，否则返回false
	 */
	public static boolean writeStringToFile(String content, String filename) {
		// Copies content through a 1024-char buffer into a FileWriter, which truncates any
		// existing file and uses the platform default encoding. A null content makes StringReader
		// throw NullPointerException, which is not an IOException, so it escapes the catch; the
		// finally block still runs.
		BufferedReader cin = null;
		BufferedWriter bw = null;
		try {
			File file = new File(filename);
			File father = file.getParentFile();
			// The result of mkdirs is not checked. If the folders can't be made, the FileWriter
			// below throws and the method returns false.
			if (father != null && !father.exists())
				father.mkdirs();
			cin = new BufferedReader(new StringReader(content));
			bw = new BufferedWriter(new FileWriter(file));
			char buff[] = new char[1024];
			int len;
			while ((len = cin.read(buff)) != -1)
				bw.write(buff, 0, len);
			bw.flush();
			cin.close();
			bw.close();
			// Returns true only after the flush and both closes succeed. The repeated closes in
			// finally do no harm.
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (cin != null)
					cin.close();
				if (bw != null)
					bw.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
