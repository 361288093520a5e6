/*
 * Tests the processors that FactoryHttpProcessor hands out by running them against proxy servlet
 * objects and recording every header they set. The plain processor must be the
 * NoCacheAndRobotsProcessor singleton and set the cache and robots headers. The other processors
 * must also set Refresh: a fixed value from the tag, or the configured value only while the
 * session's ThreadState is ARBEITET.
 */
package de.ixtero.lfl.basis.web.layout.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import de.ixtero.lfl.basis.web.layout.core.application.http.FactoryHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.http.IHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.http.NoCacheAndRobotsProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.session.ThreadState;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Response headers the layout tags set through FactoryHttpProcessor. */
class HttpProcessorTest {

  /** Runs the processor on a request whose session holds the given state; returns the headers set. */
  private static Map<String, Object> headers(IHttpProcessor processor, ThreadState state) {
    Map<String, Object> headers = new HashMap<>();
    // The session answers getAttribute with the given state whatever attribute name is asked for;
    // every other call returns null.
    HttpSession session = proxy(HttpSession.class, (name, args) -> "getAttribute".equals(name) ? state : null);
    // The request returns that session for every getSession call, with or without an argument.
    HttpServletRequest request = proxy(HttpServletRequest.class, (name, args) -> "getSession".equals(name) ? session : null);
    HttpServletResponse response = proxy(HttpServletResponse.class, (name, args) -> {
      // setHeader, setDateHeader and setIntHeader all land here, and the value keeps its boxed
      // type, so Expires is recorded as a Long.
      if (name.startsWith("set") && name.endsWith("Header")) {
        headers.put((String) args[0], args[1]);
      }
      return null;
    });
    processor.process(request, response);
    return headers;
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
    // Each interface call is forwarded to answer with the method name and its arguments; the
    // arguments are null for a call without parameters.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answer.apply(m.getName(), a));
  }

  @Test
  void plainPageGetsNoCacheAndRobotsHeaders() {
    IHttpProcessor processor = FactoryHttpProcessor.getInstance().getProcessor();
    assertSame(NoCacheAndRobotsProcessor.getInstance(), processor);

    Map<String, Object> headers = headers(processor, null);
    assertEquals("no-cache, no-store", headers.get("Cache-Control"));
    assertEquals("no-cache", headers.get("Pragma"));
    // Expires is set through setDateHeader, so the recorded value is the long 0, not an int.
    assertEquals(0L, headers.get("Expires"));
    assertEquals("noindex, nofollow, noarchive", headers.get("X-Robots-Tag"));
    assertFalse(headers.containsKey("Refresh"));
  }

  @Test
  void refreshFromTagOrWhileBackgroundJobWorks() {
    FactoryHttpProcessor factory = FactoryHttpProcessor.getInstance();
    // A fixed refresh interval from the tag still comes with the no-cache headers.
    Map<String, Object> fixed = headers(factory.getProcessor(30), null);
    assertEquals(30, fixed.get("Refresh"));
    assertEquals("no-cache, no-store", fixed.get("Cache-Control"));

    // http.refresh=4 from lfllayout.properties while the session's job is ARBEITET, nothing otherwise
    assertEquals(4, headers(factory.getProcessor(true), ThreadState.ARBEITET).get("Refresh"));
    // When the job state is BEENDET, or the session holds no state, no Refresh header is written.
    assertFalse(headers(factory.getProcessor(true), ThreadState.BEENDET).containsKey("Refresh"));
    assertFalse(headers(factory.getProcessor(true), null).containsKey("Refresh"));
  }
}
