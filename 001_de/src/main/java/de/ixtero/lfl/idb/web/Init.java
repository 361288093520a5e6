/*
 * Servlet whose init sets process-wide defaults when the container initializes it. The default
 * Locale becomes US, so String.format in XslFoStyles writes '.' as the decimal separator. A system
 * property turns off the Jasper JSP compiler's strict quote escaping.
 */
package de.ixtero.lfl.idb.web;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;

import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Intialisierungs-Servlet.
 */
public class Init extends HttpServlet {
  
  protected static final long serialVersionUID = -673313841774178242L;
  protected static final Logger LOGGER = LogManager.getLogger(Init.class);

  /**
   * Beim Starten des Webcontext.
   */
  public void init() throws ServletException {
    LOGGER.info("Initialisierung");
    Locale.setDefault(Locale.US);
    System.setProperty("org.apache.jasper.compiler.Parser.STRICT_QUOTE_ESCAPING", "false");
  }
  
  
  public void destroy() {
    LOGGER.info("Servlet wird entladen");
  }
  
  
}
