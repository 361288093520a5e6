package de.ixtero.lfl.basis.web.layout.core.application.util;

import de.ixtero.lfl.basis.web.layout.core.application.css.MediaCss;

public final class StringUtils {
    // SPLIT
    public static final String SPLIT_CSS = ",\\s*";
    /**
     * Commas with any following whitespace separate entries: "a.js, b.js" gives "a.js" and "b.js".
     */
    public static final String SPLIT_SCRIPT = ",\\s*";
    public static final String SPLIT_PLUGIN = ",\\s*";
    // Media special split definitions for CSS includes
    public static final char SPLIT_MEDIA = '@';
    /**
     * Media values inside one CSS entry are joined by '&' because ',' already separates the
     * entries.
     */
    public static final char SPLIT_MEDIA_VALUE = '&';
    // für die Aufteilung im Media-Enum zurück (auf ein, wird nicht Mehrwertig gesaved)
    public static final char SPLIT_MEDIA_VALUE_DIVIDE = ',';
    
    private StringUtils() {
      // String Utility Klasse
    }
    
    public static final String[] split(String split, String splitBy) {
      if(split == null) {
        return null;
      }
      
      // An empty input gives a single empty entry, not an empty array.
      return split.split(splitBy);
    }
    // MEDIA ANALYZE SCALE SPLIT FOR CSS FILES
    /**
     * Splittet die typischen Kommaseparierten CSS Dateien nochmal auf zu typisierten
     * CSS Dateien. Ein Media-Anteil hinter '@' wird abgetrennt, dessen '&amp;'
     * Trennzeichen werden dabei durch ',' ersetzt.
     * 
     * @param cssFiles	Erwartet kommaseparierter Liste von CSS Dateien
     * @return mediacss Das Datenpaket mit den einzelnen Werten
     */
    public static final MediaCss[] getCssSplitted(String cssFiles) {
      if(cssFiles == null) {
        return null;
      }
      
      String[] cssFileNames = StringUtils.split(cssFiles, SPLIT_CSS);
      MediaCss[] mediaCss = new MediaCss[cssFileNames.length];
      
      for(int i = 0; i < cssFileNames.length; i++) {
        // Only the first '@' separates the file from its media; "print.css@print&screen" gives
        // file "print.css" and media "print,screen".
        int index = cssFileNames[i].indexOf(SPLIT_MEDIA);
        
        if(index == -1) {
          mediaCss[i] = new MediaCss(cssFileNames[i]);
        } else {
          // Die CSS Files werden für einen weiteren Refactor mit kommas geliefert, 
          // da wir diese aber pro Wert wieder als Array benötigen, erfolgt das
          // Ersetzen der Zeichen schon einmal
          mediaCss[i] = new MediaCss(cssFileNames[i].substring(0, index), cssFileNames[i].substring(index + 1).replace(StringUtils.SPLIT_MEDIA_VALUE, StringUtils.SPLIT_MEDIA_VALUE_DIVIDE));
        }
      }
      
      return mediaCss;
    }
    
    /**
     * @param scriptFiles	Erwartet kommaseparierter Liste von Scripten
     * @return die einzelnen Script Dateien
     */
    public static final String[] getScriptSplitted(String scriptFiles) {
    	return StringUtils.split(scriptFiles, SPLIT_SCRIPT);
    }

    /**
     * @param markupPlugins	Erwartet kommaseparierter Liste von Plugin Keys
     * @return Iterierbare Liste von Pluginnamen
     */
    public static final String[] getMarkupPluginSplitted(String markupPlugins) {
      return StringUtils.split(markupPlugins, SPLIT_PLUGIN);
    }
    
    /**
     * Prüft ob ein String leer ist
     *
     * @param s String der geprüft werden soll
     * @return true wenn der String leer ist (Länge 0 oder im Trim) oder null ist, ansonsten false
     */
    public static boolean isBlank(String s) {
        int strLen;
        // Null, the empty string and whitespace-only strings all count as blank.
        if (s != null && (strLen = s.length()) != 0) {
            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }
    
    /**
     * Returns the first non-blank argument, or null if both are blank; a blank first value is
     * never returned.
     */
    public static final String findOneValue(String value, String value2) {
    	if(!isBlank(value)) {
    		return value;
    	}
    
    	if(StringUtils.isBlank(value2)) {
    		return null;
    	} else {
    		return value2;
    	}
    }
}
