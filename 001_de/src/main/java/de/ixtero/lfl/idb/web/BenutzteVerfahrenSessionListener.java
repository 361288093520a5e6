/*
 * When an HTTP session ends, writes the procedures it used to the log file named by the context
 * init parameter BenutzteVerfahrenLogFilePath, then hands them to a CockpitLogger on a new thread.
 * The origin flag is the isAutoPrivilegedAccess value of the session's vergleichBean, or null
 * (logged as unknown) when that bean is absent.
 */
package de.ixtero.lfl.idb.web;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

public class BenutzteVerfahrenSessionListener implements HttpSessionListener {
  
  public void sessionCreated(HttpSessionEvent event) {
  }

  public void sessionDestroyed(HttpSessionEvent event) {
    BenutzteVerfahrenDerSitzung stat = (BenutzteVerfahrenDerSitzung) event.getSession().getAttribute("benutzteVerfahrenDerSitzung");
    if(stat != null) {
      VergleichBean vgl = (VergleichBean) event.getSession().getAttribute("vergleichBean");
      if(vgl == null) {
        logBenutzteVerfahren(stat,
            event.getSession().getServletContext().getInitParameter("BenutzteVerfahrenLogFilePath"),
            null);
      }
      else {
        logBenutzteVerfahren(stat,
            event.getSession().getServletContext().getInitParameter("BenutzteVerfahrenLogFilePath"),
            vgl.isAutoPrivilegedAccess());
      }
      
      // Here a missing bean counts as false rather than unknown, and 60 goes into the
      // sessionTimeoutMin field.
      CockpitLogger cockpitLogger = new CockpitLogger(stat, vgl != null && vgl.isAutoPrivilegedAccess(), 60);
      Thread t = new Thread(cockpitLogger);
      t.start();
      
      
    }
  }
  
  
  /**
   * static synchronized locks on the class, so appends from sessions that end concurrently run one
   * at a time.
   */
  protected static synchronized void logBenutzteVerfahren(
      BenutzteVerfahrenDerSitzung stat,
      String filename,
      Boolean isIntranet) {
    
    stat.appendVerfahrenToFile(filename, isIntranet);
  }
  
  
}
