package de.ixtero.lfl.idb.web;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpServletResponseWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * Response wrapper for RequestDispatcher.include: everything the included page writes, through
 * the stream or the writer (UTF-8), goes into the given ByteArrayOutputStream instead of the
 * real response, which stays uncommitted, so the caller can turn the captured XSL-FO into a PDF.
 */
public class OutputStreamResponseWrapper extends HttpServletResponseWrapper {

	private final ByteArrayOutputStream baos;

	private ServletOutputStream outputStream;

	private PrintWriter writer;

	public OutputStreamResponseWrapper(HttpServletResponse response, ByteArrayOutputStream baos) {
		super(response);
		this.baos = baos;
	}

	@Override
	public ServletOutputStream getOutputStream() throws IOException {
		// Created once and reused, so every write of the included page lands in the same buffer.
		if (outputStream == null) {
			outputStream = new ServletOutputStream() {
				@Override
				public void write(int b) throws IOException {
					baos.write(b);
				}

				@Override
				public void write(byte[] b, int off, int len) throws IOException {
					baos.write(b, off, len);
				}

				@Override
				public boolean isReady() {
					// Always ready, since every write goes to memory and never blocks.
					return true;
				}

				@Override
				public void setWriteListener(WriteListener writeListener) {
					// Non-blocking output with a listener is not offered for the captured stream.
					throw new UnsupportedOperationException();
				}
			};
		}
		return outputStream;
	}

	@Override
	public PrintWriter getWriter() throws IOException {
		if (writer == null) {
			// Flushed after every write: the caller reads the stream right after the include,
			// without closing or flushing this writer.
			writer = new PrintWriter(new OutputStreamWriter(baos, StandardCharsets.UTF_8)) {
				@Override
				public void write(int c) {
					super.write(c);
					flush();
				}

				@Override
				public void write(char[] buf, int off, int len) {
					super.write(buf, off, len);
					flush();
				}

				@Override
				public void write(String s, int off, int len) {
					super.write(s, off, len);
					flush();
				}
			};
		}
		return writer;
	}

	/**
	 * Only the writer buffers; bytes written through the stream are already in baos. The real
	 * response is never flushed here, so it stays uncommitted.
	 */
	@Override
	public void flushBuffer() throws IOException {
		if (writer != null) {
			writer.flush();
		}
	}
}
