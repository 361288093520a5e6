/*
 * Checks that Init.init sets the JVM default locale to US, so "%.2f" prints a decimal point, and
 * sets Jasper's strict quote escaping to "false".
 */
package de.ixtero.lfl.idb.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class InitTest {

  @Test
  void initSetsUsLocaleAndRelaxedJspQuoting() throws Exception {
    Locale before = Locale.getDefault();
    try {
      Locale.setDefault(Locale.GERMANY);
      new Init().init();
      assertEquals(Locale.US, Locale.getDefault());
      assertEquals("1.50", String.format("%.2f", 1.5));
      assertEquals("false", System.getProperty("org.apache.jasper.compiler.Parser.STRICT_QUOTE_ESCAPING"));
    } finally {
      // The default locale is JVM-wide, so it is restored even when an assertion fails.
      Locale.setDefault(before);
    }
  }
}
