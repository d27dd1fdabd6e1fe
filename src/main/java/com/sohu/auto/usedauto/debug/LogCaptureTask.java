/*
 * Runs logcat, which writes timestamped lines to DebugLogger.logFilePath, and blocks its thread
 * until that process exits. The Process is stored in logger.process, the handle that ends it.
 */
package com.sohu.auto.usedauto.debug;

/**
 * 把 logcat 输出写到 DebugLogger.logFilePath，直到 stopLogging 结束进程
 */
final class LogCaptureTask implements Runnable {
	final DebugLogger logger;

	LogCaptureTask(DebugLogger logger) {
		this.logger = logger;
	}

	@Override
	public final void run() {
		try {
			logger.process = Runtime.getRuntime().exec(
					new String[] { "logcat", "-v", "time", "-f", DebugLogger.logFilePath });
			logger.process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
