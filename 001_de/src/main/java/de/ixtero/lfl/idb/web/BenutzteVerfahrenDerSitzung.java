/*
 * Collects the distinct procedure IDs used in one session, in order of first use, and appends them
 * as one semicolon-separated line to a log file. The session listener keeps an instance as a
 * session attribute and calls appendVerfahrenToFile when the session ends.
 */
package de.ixtero.lfl.idb.web;

import com.talrevan.utils.DateHelper;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;

public class BenutzteVerfahrenDerSitzung implements Serializable {
  protected static final long serialVersionUID = 1L;
  
  protected ArrayList<Integer> verfahren = new ArrayList<Integer>();
  
  public void addVerfahren(int verfahrensId, String instanz) {
    // Duplicates are dropped, so each ID appears once per line; contains compares boxed Integers
    // with equals.
    if(!verfahren.contains(verfahrensId)) {
      verfahren.add(verfahrensId);
    }
  }
  
  /**
   * 
   * @param filename Dateipfad zur Logdatei.
   * @param isIntranet Kennzeichen, ob diese Sitzung aus dem Intranet 
   * aufgerufen wurde. Null für unbekannt.
   */
  public void appendVerfahrenToFile(String filename, Boolean isIntranet) {
    StringBuilder strbuild = new StringBuilder();
    
    // Datum
    strbuild.append(DateHelper.getToday() + ";");
    // Intranet/Internet
    if(isIntranet == null) {
      strbuild.append("Unbekannt");
    }
    else {
      if(isIntranet) {
        strbuild.append("Intranet");
      }
      else {
        strbuild.append("Internet");
      }
    }
    // Verfahren
    if(!verfahren.isEmpty()) {
      for(Integer verfahrensId : verfahren) {
        // Each ID is prefixed with ';', so IDs 3 and 7 give '<today>;Intranet;3;7'; with no IDs
        // the line ends after the origin field.
        strbuild.append(";" + verfahrensId);
      }
    }
    strbuild.append("\n");
    
    try {
      // The true flag opens the file for appending and creates it if absent; a null filename
      // throws here and lands in the catch below.
      Writer writer = new BufferedWriter(
          new OutputStreamWriter(
              new FileOutputStream(filename, true), "UTF-8"));
      writer.append(strbuild);
      writer.close();
    }
    catch(Exception e) {
      // Fehler beim Schreiben werden ignoriert
    }
  }
  
  
}
