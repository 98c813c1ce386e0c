/*
 * Drives ResumableDownloadManager against a local HTTP server that serves a fixed random file and
 * honours Range requests. Flags on the server hold a response back at a chosen point, and two
 * latches let a test see that a request arrived and then let it continue. Listener events are
 * collected as strings, and await pumps the main looper so the task's UI-thread callbacks are
 * delivered.
 */
package com.lanveria.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanveria.lordland.qihoo.Game;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumableDownloadManagerTest {

	private static final byte[] DATA = new byte[300000];
	static {
		// The seed makes the bytes the same on every run; at 300000 bytes the body spans many
		// 8192-byte reads.
		new Random(7).nextBytes(DATA);
	}

	private HttpServer server;
	private String base;
	private volatile boolean holdBack = false; // the next response sends half, then waits
	private volatile boolean holdHeaders = false; // the next response waits before its headers
	/**
	 * requested fires when a held request arrives, and release lets held responses go on; each
	 * test gets fresh latches, and each opens only once.
	 */
	private final CountDownLatch requested = new CountDownLatch(1);
	private final CountDownLatch release = new CountDownLatch(1);
	/**
	 * Range headers as received, in order, for the resume check.
	 */
	private final List<String> ranges = Collections.synchronizedList(new ArrayList<String>());
	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	private ResumableDownloadManager manager;

	private final ResumableDownloadManager.DownloadEventListener listener =
			new ResumableDownloadManager.DownloadEventListener() {
		public void onStart(String fullUrl) {
			events.add("start");
		}
		public void onPause(String fullUrl) {
			events.add("pause");
		}
		public void onProgressUpdate(String fullUrl, int progress) {
			events.add("progress");
		}
		public void onFinish(String fullUrl, String fileName) {
			events.add("finish " + fileName);
		}
		public void onError(String fullUrl, int errorCode) {
			events.add("error " + errorCode);
		}
	};

	@Before
	public void setUp() throws IOException {
		Robolectric.buildActivity(Game.class).setup();
		manager = ResumableDownloadManager.getInstance();
		// Port 0 picks a free port; base is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				if (exchange.getRequestURI().getPath().endsWith("missing.bin")) {
					// 404 with length -1 sends no body.
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				String range = exchange.getRequestHeaders().getFirst("Range"); // "bytes=N-"
				ranges.add(range);
				if (holdHeaders) {
					holdHeaders = false;
					requested.countDown();
					awaitRelease();
				}
				// Strips bytes= and the trailing dash, so bytes=150000- gives 150000; with no
				// Range everything is sent from 0 with a 200.
				int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.length() - 1));
				exchange.sendResponseHeaders(range == null ? 200 : 206, DATA.length - from);
				OutputStream out = exchange.getResponseBody();
				try {
					int half = DATA.length / 2;
					if (holdBack) {
						holdBack = false;
						// With from 0 this sends the first 150000 bytes, flushes so the client can
						// read them, and then waits.
						out.write(DATA, from, half - from);
						out.flush();
						awaitRelease();
						from = half;
					}
					out.write(DATA, from, DATA.length - from);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
	}

	private void awaitRelease() throws IOException {
		try {
			// The wait times out after 10 seconds, so a held response can never block the server
			// thread for good.
			release.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}

	@After
	public void tearDown() {
		// Opening release ends any response still held before the server stops.
		release.countDown();
		server.stop(0);
	}

	private void await(String event) throws InterruptedException {
		// Up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 seconds; idling
		// delivers onProgressUpdate and onPostExecute.
		for (int i = 0; i < 500 && !events.contains(event); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(events.toString(), events.contains(event));
	}

	private File file(String name) {
		return new File(manager.getDownloadDir(), name);
	}

	@Test
	public void launchDownloadsTheFileOnceAndDeleteForgetsIt() throws Exception {
		String url = base + "deck.bin";
		assertTrue(manager.launchNewDownloadTask(url, listener));
		// A second launch for a URL already known is refused.
		assertFalse(manager.launchNewDownloadTask(url, listener));
		await("finish deck.bin");
		assertEquals("start", events.get(0));
		assertArrayEquals(DATA, Files.readAllBytes(file("deck.bin").toPath()));
		assertEquals(ResumableDownloadManager.DOWNLOAD_STATUS_FINISHED, manager.queryDownloadStatus(url));
		assertEquals(100, manager.queryDownloadProgress(url));

		assertTrue(manager.deleteDownloadTask(url));
		assertFalse(file("deck.bin").exists());
		assertEquals(ResumableDownloadManager.DOWNLOAD_STATUS_NOT_STARTED, manager.queryDownloadStatus(url));
	}

	@Test
	public void pauseKeepsThePartFileAndResumeContinuesItWithARange() throws Exception {
		String url = base + "table.bin";
		holdBack = true;
		manager.launchNewDownloadTask(url, listener);
		await("progress");
		assertEquals(ResumableDownloadManager.DOWNLOAD_STATUS_DOWNLOADING, manager.queryDownloadStatus(url));

		assertTrue(manager.pauseDownloadTask(url));
		release.countDown(); // the task stops at the next chunk
		await("pause");
		// The part can exceed half by the one chunk read after release, since stop is checked
		// between reads.
		long part = file("table.bin").length();
		int progress = manager.queryDownloadProgress(url);
		assertTrue("progress " + progress, progress > 0 && progress < 100);
		assertEquals(ResumableDownloadManager.DOWNLOAD_STATUS_PAUSED, manager.queryDownloadStatus(url));

		assertTrue(manager.resumeDownloadTask(url, listener));
		await("finish table.bin");
		// The resume asked for exactly the bytes after the part.
		assertEquals("bytes=" + part + "-", ranges.get(ranges.size() - 1));
		assertArrayEquals(DATA, Files.readAllBytes(file("table.bin").toPath()));
	}

	@Test
	public void deleteStopsTheRunningTaskAndTheFileStaysGone() throws Exception {
		String url = base + "chips.bin";
		holdHeaders = true;
		manager.launchNewDownloadTask(url, listener);
		assertTrue(requested.await(10, TimeUnit.SECONDS)); // the task waits for the headers

		// Deleted while the task waits in getResponseCode; once released it sees the stop before
		// opening the file, so no file is created and the listener gets a pause.
		assertTrue(manager.deleteDownloadTask(url));
		release.countDown();
		await("pause");
		assertFalse(file("chips.bin").exists());
		assertEquals(ResumableDownloadManager.DOWNLOAD_STATUS_NOT_STARTED, manager.queryDownloadStatus(url));
	}

	@Test
	public void anHttpErrorIsReported() throws Exception {
		manager.launchNewDownloadTask(base + "missing.bin", listener);
		// missing.bin answers 404, which the task passes on as the error code.
		await("error 404");
	}
}
