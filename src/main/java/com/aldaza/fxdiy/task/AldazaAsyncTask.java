/*
 * Base AsyncTask that logs how long each task ran, from onPreExecute to onPostExecute, under the
 * "ada" tag and named by the concrete subclass.
 */
package com.aldaza.fxdiy.task;

import android.os.AsyncTask;

import org.json.rpc.client.LogUtils;

/**
 * 基础任务线程，统计执行时间
 */
public abstract class AldazaAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {

	private long time;

	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);
		// time holds the start stamp until this line and the elapsed milliseconds after it.
		time = System.currentTimeMillis() - time;
		LogUtils.d("ada", this.getClass().getName() + " time:" + time + "ms");
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		time = System.currentTimeMillis();
	}

}
