/*
 * Tracks resumable downloads keyed by full URL. It holds one live ResumableDownloadTask per URL in
 * memory and the expected file size per URL in SharedPreferences. Files go into a download
 * directory beside the app's image path and are named by the URL's last path segment. Status and
 * progress come from comparing the file's length on disk with the stored size; onFileSize and
 * onDownloadTaskFinish are the hooks that keep that state current. Pausing drops the live task,
 * and resuming launches a new one for the same URL.
 */
package com.lanveria.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanveria.made.AppActivity;

import java.io.File;
import java.util.HashMap;

public class ResumableDownloadManager {

	public static final String TAG = ResumableDownloadManager.class.getSimpleName();
	private static final String DOWNLOAD_DIR = "download";
	private static final String SHARED_PREFERENCE_NAME = TAG;
	public static final int DOWNLOAD_STATUS_NOT_STARTED = 0;
	public static final int DOWNLOAD_STATUS_DOWNLOADING = 1;
	public static final int DOWNLOAD_STATUS_PAUSED = 2;
	public static final int DOWNLOAD_STATUS_FINISHED = 3;

	private Context mContext = null;
	private static ResumableDownloadManager sInstance = null;
	/**
	 * An entry's presence here is exactly what queryDownloadStatus reports as downloading.
	 */
	private HashMap<String, ResumableDownloadTask> mAliveTaskMap = new HashMap<String, ResumableDownloadTask>();

	private ResumableDownloadManager(Context context) {
		mContext = context;
	}

	public static ResumableDownloadManager getInstance() {
		if (sInstance == null) {
			sInstance = new ResumableDownloadManager(AppActivity.mActivity);
		}
		return sInstance;
	}

	/**
	 * Returns false and starts nothing when a task for the URL is already live, so duplicate calls
	 * never run a second task for it.
	 */
	public boolean launchNewDownloadTask(String fullUrl, DownloadEventListener listener) {
		boolean ret = false;
		ResumableDownloadTask task = mAliveTaskMap.get(fullUrl);
		if (task != null) {
			Log.d(TAG, "Dev: a task instance is already running. so do nothing and return");
		} else {
			task = new ResumableDownloadTask();
			task.execute(fullUrl, listener);
			mAliveTaskMap.put(fullUrl, task);
			ret = true;
		}
		return ret;
	}

	String getFileNameFromUrl(String fullUrl) {
		String[] elements = fullUrl.split("/");
		return elements[elements.length - 1];
	}

	/**
	 * The partial file and stored size are kept, so a later status query reports 2 unless the file
	 * already matches the size.
	 */
	public boolean pauseDownloadTask(String fullUrl) {
		boolean ret = false;
		ResumableDownloadTask task = mAliveTaskMap.get(fullUrl);
		if (task != null) {
			task.stop();
			mAliveTaskMap.remove(fullUrl);
			ret = true;
		}
		return ret;
	}

	/**
	 * Same as a fresh launch, so it returns false while a task for the URL is still live.
	 */
	public boolean resumeDownloadTask(String fullUrl, DownloadEventListener listener) {
		return launchNewDownloadTask(fullUrl, listener);
	}

	/**
	 * 返回下载状态。
	 */
	public int queryDownloadStatus(String url) {
		// A live task returns 1. Otherwise, with no stored size it returns 0 and deletes any
		// leftover file; else 3 when the file length equals the stored size, or 2.
		int status = DOWNLOAD_STATUS_NOT_STARTED;
		SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		// 0 means no size has been recorded yet; the value is read as an int because onFileSize
		// narrows the size to int before storing it.
		long fileSize = sp.getInt(url, 0);
		long downloadedLen = queryDownloadedLength(url);
		Log.d(TAG, "Dev: fileSize = " + fileSize + ", downloadedLen = " + downloadedLen);
		if (mAliveTaskMap.containsKey(url)) {
			status = DOWNLOAD_STATUS_DOWNLOADING;
		} else if (fileSize == 0) {
			String fileName = getFileNameFromUrl(url);
			File file = new File(getDownloadDir() + "/" + fileName);
			// Deleting here means a status query also removes a file whose size was never
			// recorded.
			file.delete();
		} else {
			status = fileSize == downloadedLen ? DOWNLOAD_STATUS_FINISHED : DOWNLOAD_STATUS_PAUSED;
		}
		return status;
	}

	public int queryDownloadProgress(String fullUrl) {
		int ret = 0;
		int status = queryDownloadStatus(fullUrl);
		if (status != DOWNLOAD_STATUS_NOT_STARTED) {
			SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
			long fileSize = sp.getInt(fullUrl, 0);
			if (fileSize != 0) {
				long downloadedLen = queryDownloadedLength(fullUrl);
				// Multiplying before dividing keeps precision in long arithmetic: 512,000 of
				// 2,048,000 bytes gives 51,200,000 / 2,048,000 = 25.
				ret = (int)(downloadedLen * 100 / fileSize);
			}
		}
		return ret;
	}

	protected long queryDownloadedLength(String fullUrl) {
		long downloadedLen = 0;
		String fileName = getFileNameFromUrl(fullUrl);
		File file = new File(getDownloadDir()+ "/" + fileName);
		if (!file.exists()) {
			downloadedLen = 0;
		} else {
			downloadedLen = file.length();
		}
		return downloadedLen;
	}

	public boolean deleteDownloadTask(String fullUrl) {
		// The entry is removed before the task is stopped; the file and stored size are then
		// dropped, so the status returns to 0.
		ResumableDownloadTask task = mAliveTaskMap.remove(fullUrl);
		if (task != null) {
			task.stop();
		}
		String fileName = getFileNameFromUrl(fullUrl);
		File file = new File(getDownloadDir()+ "/" + fileName);
		file.delete();
		SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(fullUrl);
		editor.commit();
		return true;
	}

	/**
	 * Only the first reported size is kept; later reports for the URL are ignored until
	 * deleteDownloadTask removes the entry.
	 */
	protected void onFileSize(String fullUrl, long fileSize) {
		SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		long tmpFileSize = sp.getInt(fullUrl, 0);
		if (tmpFileSize == 0) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(fullUrl, (int)fileSize);
			editor.commit();
		}
	}

	protected void onDownloadTaskFinish(String fullUrl) {
		mAliveTaskMap.remove(fullUrl);
	}

	/**
	 * The directory is created on demand, so even status and length queries may create it.
	 */
	public String getDownloadDir() {
		String downloadDir = AppActivity.mActivity.mImagePath + "/../" + DOWNLOAD_DIR + "/";
		File dirFile = new File(downloadDir);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		return downloadDir;
	}

	/**
	 * Callbacks passed in with each launch; which ones fire, and when, is decided by the task.
	 */
	public static abstract class DownloadEventListener {
		public abstract void onStart(String fullUrl);
		public abstract void onPause(String fullUrl);
		public abstract void onProgressUpdate(String fullUrl, int progress);
		public abstract void onFinish(String fullUrl, String fileName);
		public abstract void onError(String fullUrl, int errorCode);
	}
}
