package com.fenreren.dstore.net;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @function 基于KSOAP实现的WebService服务请求类
 */
public class SoapClient

{
	private String namespace;
	private int timeout;
	private ResultCallback listener;
	/**
	 * Shared with every task this client starts; each task removes itself in onPostExecute.
	 */
	private ArrayList<SoapRequestTask> tasks = new ArrayList<SoapRequestTask>();

	public static interface ResultCallback

	{
		void onLoading();

		void onSuccess(String method, String result);

		void onFail(String method, String result);
	}

	public SoapClient(ResultCallback listener)

	{
		// 10000 is the timeout every call overload passes unless callWithTimeout is used.
		this(10000, listener);
	}

	public SoapClient(int timeout, ResultCallback listener)

	{
		this("http://tempuri.org/", timeout, listener);
	}

	public SoapClient(String namespace, ResultCallback listener)

	{
		this(namespace, 10000, listener);
	}

	public void setNamespace(String namespace)

	{
		this.namespace = namespace;
	}

	public String getNamespace()

	{
		return namespace;
	}

	public int getTimeout()

	{
		return timeout;
	}

	public void setTimeout(int timeout)

	{
		this.timeout = timeout;
	}

	/**
	 * @param namespace
	 *            命名空间
	 * @param listener
	 *            监听器
	 * @constructor
	 */
	public SoapClient(String namespace, int timeout, ResultCallback listener)

	{
		this.listener = listener;
		this.namespace = namespace;
		this.timeout = timeout;
	}

	/***
	 * 网络请求
	 *  @param action
	 *            请求的动作
	 * @param method
	 *            请求的方法
	 * @param params
	 *            请求的数据
	 * @param timeout
	 *            请求超时时间
	 * @param silent
	 *            是否静默请求
	 * @param showToast
	 *            请求失败后是否提示toast
	 */
	public void execute(String action, String method, HashMap<String, String> params, int timeout, boolean silent,
			boolean showToast)

	{
		// 这里把任务放到自定义任务池里执行
		SoapRequestTask task = new SoapRequestTask(tasks, action, namespace, method, params, timeout, listener, silent,
				showToast);
		tasks.add(task);

		// THREAD_POOL_EXECUTOR lets requests run in parallel instead of queuing one after another
		// on the serial default executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * A cancelled AsyncTask skips onPostExecute, so its listener gets neither onSuccess nor onFail
	 * and it is not removed from tasks.
	 */
	public void cancelAll() {
		for (SoapRequestTask requestTask : tasks) {
			requestTask.cancel(true);
		}
	}

	/***
	 * 调网络 （精简）
	 * 
	 * @param action
	 * @param method
	 */
	public void call(String action, String method)

	{
		// These overloads all show a toast on failure; post is the one that does not.
		execute(action, method, null, timeout, false, true);
	}

	/***
	 * 调网络 （精简 + 是否静默请求）
	 * 
	 * @param action
	 * @param method
	 */
	public void call(String action, String method, boolean silent)

	{
		execute(action, method, null, timeout, silent, true);
	}

	public void call(String action, String method, HashMap<String, String> params)

	{
		execute(action, method, params, timeout, false, true);
	}

	/*** 调网络 （默认超时时间 + 是否静默请求） */
	public void call(String action, String method, HashMap<String, String> params, boolean silent)

	{
		execute(action, method, params, timeout, silent, true);
	}

	/***
	 * 自定义超时的调网络方法
	 * 
	 * @param action
	 * @param method
	 * @param timeout
	 *            超时时间
	 */
	public void callWithTimeout(String action, String method, int timeout)

	{
		execute(action, method, null, timeout, false, true);
	}

	/***
	 * 调网络 （精简）
	 * 
	 * @param action
	 * @param method
	 * @param params
	 *
	 */
	public void post(String action, String method, HashMap<String, String> params)

	{
		// showToast is false, so a failure only reaches onFail, with no toast.
		execute(action, method, params, timeout, false, false);
	}

}
