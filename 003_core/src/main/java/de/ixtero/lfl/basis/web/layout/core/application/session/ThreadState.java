/*
 * Keeps a per-session processing state in the HTTP session under one attribute key, the enum's
 * fully qualified class name. The readers return INVALID when there is no session or no stored
 * state, so callers can test isValid instead of checking for null.
 */
package de.ixtero.lfl.basis.web.layout.core.application.session;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

public enum ThreadState {
  BEREIT, ARBEITET, BEENDET, INVALID;
  public static String   SESSION_IDENTIFIER;
  
  static {
    SESSION_IDENTIFIER = ThreadState.class.getName();
  }
  
  private ThreadState() {
  }
  
  public boolean isWorking() {
    return ThreadState.ARBEITET.equals(this);
  }
  public boolean isBereit() {
    return ThreadState.BEREIT.equals(this);
  }
  public boolean isBeendet() {
    return ThreadState.BEENDET.equals(this);
  }
  public boolean isValid() {
    return !ThreadState.INVALID.equals(this);
  }
  
  public static final void removeState(HttpSession httpSession) {
    if (httpSession != null) {
      httpSession.removeAttribute(ThreadState.SESSION_IDENTIFIER);
    }
  }
  
  public static final void toSession(HttpSession httpSession, ThreadState threadState) {
    if (httpSession == null || threadState == null) {
      return;
    }
    
    httpSession.setAttribute(ThreadState.SESSION_IDENTIFIER, threadState);
  }
  
  public final void saveState(HttpSession httpSession) {
    if (httpSession == null) {
      return;
    }
    
    httpSession.setAttribute(ThreadState.SESSION_IDENTIFIER, this);
  }
    
  /**
   * Also returns INVALID when the attribute holds an object of another type.
   */
  public static final ThreadState fromSession(HttpSession httpSession) {
    if (httpSession == null) {
      return ThreadState.INVALID;
    }
    
    Object object = httpSession.getAttribute(ThreadState.SESSION_IDENTIFIER);
    
    if(object != null && object instanceof ThreadState) {
      return (ThreadState) object;
    }
    
    return ThreadState.INVALID;
  }
  
  /**
   * getSession(false) does not create a session, so a request without one yields INVALID rather
   * than a fresh, empty session.
   */
  public static final ThreadState fromRequest(HttpServletRequest httpServletRequest) {
    if(httpServletRequest == null) {
      return ThreadState.INVALID;
    }
    
    return ThreadState.fromSession(httpServletRequest.getSession(false));
  }
}
