/*
 * Runs on a background thread: it encodes the given image paths with FileEncoder, uploads the
 * encoded files to the SOAP base URL joined with fileDir, and hands the outcome back on the main
 * thread. doInBackground returns null for an empty response or when the parsed response text is a
 * JSON object, and otherwise returns the raw response. onPostExecute clears FileUriUtils state
 * before notifying the listener, and it notifies the listener with null results as well.
 */
package com.fenreren.dstore.net;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.image.FileEncoder;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.XmlStringParser;

import java.io.File;
import java.util.List;

/**
 * @ 多图压缩并上传的异步AsyncTask
 */
public class FileCompressTask extends AsyncTask<List<String>, Integer, String> {
	private com.fenreren.dstore.callback.ResultCallback listener;
	private String fileDir;
	private FileEncoder encoder;

	public FileCompressTask(com.fenreren.dstore.callback.ResultCallback listener, String fileDir, Context context) {
		this.listener = listener;
		this.fileDir = fileDir;
		encoder = new FileEncoder(context);
	}

	@Override
	protected String doInBackground(List<String>... params) {
		// 多图压缩
		ImageUploader imageUploader = new ImageUploader();
		// Only the first list passed to execute is used; any further lists are ignored.
		List<String> paths = params[0];
		List<String> tempPths = encoder.encode(paths);
		// 上传到服务器
		String url = MyApplication.getInstance().getSoapUrl() + File.separator + fileDir;
		String response = imageUploader.uploadMultipleImages(url, tempPths);
		if (TextUtils.isEmpty(response))
			return null;
		String string = XmlStringParser.parseString(response);
		if (StringChecks.isJsonObject(string))
			return null;
		return response;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		FileUriUtils.clear();
		if (listener != null) {
			listener.onResult(result);
		}
	}

}
