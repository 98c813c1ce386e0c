/*
 * Runs one download on a pooled background thread and reports it to a listener on the UI thread.
 * execute stores the URL, listener and file name. doInBackground asks for the bytes after whatever
 * the file already holds, appends them and publishes percent progress. stop() only sets a flag
 * that the transfer polls.
 */
package com.lanveria.download;

import android.os.AsyncTask;
import android.util.Log;

import com.lanveria.download.ResumableDownloadManager.DownloadEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into the manager's download dir under the URL's last path segment. A part
 * file left by an earlier task is continued with a Range request; a server that answers 200
 * instead of 206 sends the whole file again, so it is restarted.
 */
public class ResumableDownloadTask extends AsyncTask<Void, Integer, Integer> {

	private static final String TAG = ResumableDownloadTask.class.getSimpleName();
	/**
	 * Results are zero or negative, so they cannot be mistaken for an HTTP status, which
	 * doInBackground also returns as its result, for example 404.
	 */
	private static final int RESULT_FINISHED = 0;
	private static final int RESULT_PAUSED = -1;
	private static final int RESULT_IO_ERROR = -2;

	private ResumableDownloadManager mManager = ResumableDownloadManager.getInstance();
	private String mFullUrl;
	private String mFileName;
	private DownloadEventListener mListener;
	/**
	 * Written by stop() on the caller's thread and read by the background loop, hence volatile.
	 */
	private volatile boolean mStopped = false;

	public void execute(String fullUrl, DownloadEventListener listener) {
		mFullUrl = fullUrl;
		mListener = listener;
		mFileName = mManager.getFileNameFromUrl(fullUrl);
		// Fields are set before the task is queued; the thread-pool executor lets several
		// downloads run at once instead of one after another.
		executeOnExecutor(THREAD_POOL_EXECUTOR);
	}

	/**
	 * Ends the transfer at the next chunk, or before the file is opened if the server has not
	 * answered yet; a part file stays for a later task to continue.
	 */
	public void stop() {
		mStopped = true;
	}

	@Override
	protected void onPreExecute() {
		mListener.onStart(mFullUrl);
	}

	@Override
	protected Integer doInBackground(Void... params) {
		File file = new File(mManager.getDownloadDir() + "/" + mFileName);
		// File.length is 0 when the file does not exist, so a fresh download sends no Range.
		long offset = file.length();
		HttpURLConnection connection = null;
		FileOutputStream out = null;
		try {
			connection = (HttpURLConnection) new URL(mFullUrl).openConnection();
			if (offset > 0) {
				connection.setRequestProperty("Range", "bytes=" + offset + "-");
			}
			int code = connection.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				// A 200 carries the whole file, so the part is overwritten from the start instead
				// of appended to.
				offset = 0;
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				// Any other status, such as 404, becomes the result and reaches onError.
				return code;
			}
			if (mStopped) {
				return RESULT_PAUSED;
			}
			// For a resume from 150000 answered by a 206 of 150000 bytes, total is 300000.
			long total = offset + connection.getContentLength();
			mManager.onFileSize(mFullUrl, total);
			InputStream in = connection.getInputStream();
			out = new FileOutputStream(file, offset > 0);
			byte[] buffer = new byte[8192];
			long done = offset;
			int count;
			while (!mStopped && (count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
				done += count;
				// done * 100 is computed in long; 150000 of 300000 publishes 50.
				publishProgress((int) (done * 100 / total));
			}
			return mStopped ? RESULT_PAUSED : RESULT_FINISHED;
		} catch (IOException e) {
			Log.d(TAG, "Dev: " + mFullUrl + " ended: " + e);
			// A read that fails after stop() is reported as a pause, not an error.
			return mStopped ? RESULT_PAUSED : RESULT_IO_ERROR;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				Log.d(TAG, "Dev: close failed: " + e);
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		mListener.onProgressUpdate(mFullUrl, values[0]);
	}

	@Override
	protected void onPostExecute(Integer result) {
		if (result == RESULT_PAUSED) {
			// stop() came from pauseDownloadTask or deleteDownloadTask, which let go of this task
			mListener.onPause(mFullUrl);
			return;
		}
		// Only finished and failed tasks are handed back to the manager.
		mManager.onDownloadTaskFinish(mFullUrl);
		if (result == RESULT_FINISHED) {
			mListener.onFinish(mFullUrl, mFileName);
		} else {
			mListener.onError(mFullUrl, result);
		}
	}
}
