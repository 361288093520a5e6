/*
 * Runnable holding a session's procedure list, an origin flag and a timeout in minutes; the
 * session listener builds one per ended session and starts it on its own thread.
 */
package de.ixtero.lfl.idb.web;

class CockpitLogger implements Runnable {

  private BenutzteVerfahrenDerSitzung verfahrenDerSitzung;
  private boolean isIntranet;
  private int sessionTimeoutMin;

  CockpitLogger(BenutzteVerfahrenDerSitzung verfahrenDerSitzung, boolean isIntranet, int sessionTimeoutMin) {
    this.verfahrenDerSitzung = verfahrenDerSitzung;
    this.isIntranet = isIntranet;
    this.sessionTimeoutMin = sessionTimeoutMin;
  }

  @Override
  public void run() {
  }
}
