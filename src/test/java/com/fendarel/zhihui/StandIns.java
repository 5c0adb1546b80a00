/*
 * Starts a stub server from stubs/ as a child java process, passing the port and data directory as
 * arguments, unless something already accepts connections on that port. It then polls by opening a
 * socket until the port answers. The returned process, or null, goes to stop, which destroys it
 * and skips null.
 */
package com.fendarel.zhihui;

import java.io.IOException;
import java.net.Socket;

/**
 * Starts a stand-in server of stubs/ for a test class, unless its port already answers.
 */
public final class StandIns {

	private StandIns() {
	}

	/** Starts stubs/file on the port keeping its data at data; null when a server answers there already. */
	public static Process start(String file, int port, String data) throws Exception {
		if (answers(port)) {
			return null;
		}
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/" + file,
				String.valueOf(port), data).inheritIO().start();
		// Polls up to 150 times at 200 ms apart, about 30 seconds, and returns the process even if
		// the port never answered.
		for (int i = 0; i < 150 && !answers(port); i++) {
			Thread.sleep(200);
		}
		return process;
	}

	public static void stop(Process process) {
		if (process != null) {
			process.destroy();
		}
	}

	private static boolean answers(int port) {
		try (Socket s = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
