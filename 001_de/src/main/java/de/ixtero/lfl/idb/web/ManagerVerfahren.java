/*
 * Static helpers that map between procedure IDs, parameter-block classes (ParamIn) and calculation
 * classes (Berech). Defaults and structure versions come from the ManagerDefaultParams singleton,
 * and names come from the Verfahren enum. A calculation is built by deriving its class name from
 * the parameter class and calling its constructor by reflection. Six procedures have fixed
 * lowercase names, other names are derived from the simple class name, and forward names are these
 * same lowercase names.
 */
package de.ixtero.lfl.idb.web;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzKonvParamIn;
import de.ixtero.lfl.idb.api.beans.FerkerzOekoParamIn;
import de.ixtero.lfl.idb.api.beans.GpsGrasParamIn;
import de.ixtero.lfl.idb.api.beans.ScheitHolzParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastKonvParamIn;
import de.ixtero.lfl.idb.api.beans.SchwMastOekoParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzKonvBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.berech.GpsGrasBerech;
import de.ixtero.lfl.idb.api.berech.ScheitHolzBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastKonvBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import java.lang.reflect.Constructor;

public class ManagerVerfahren {
  
  /**
   * Ersetzt die Konstanten im Parameterblock durch die Standardwerte.
   * @param param
   */
  public static <T extends DeckBeitragParamIn<?>> void replaceConstantsInParamWithDefaults(T param) {
    // Defaults are looked up by the runtime class of param, with the same false and null arguments
    // getCurrentStructVersionIdForVerfahrensId passes; their constants are then copied onto param.
    ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass(param.getClass(), false, null, null)
        .copyToConstants(param);
  }
 
  
  /**
   * Erzeugt eine Kalkulation für einen Parameterblock und überlässt 
   * die Berechnung dem Kalkulationsbeans-Objekt.
   * @param param
   * @return Kalkulation, oder null bei einem Fehler
   */
  public static DeckBeitragBerech<?> createRechByParamInType(DeckBeitragParamIn<?> param) {
    // Both replacements hit every occurrence in the canonical name:
    // de.ixtero.lfl.idb.api.beans.GpsGrasParamIn becomes
    // de.ixtero.lfl.idb.api.berech.GpsGrasBerech.
    String className = param.getClass().getCanonicalName()
        .replace("ParamIn", "Berech")
        .replace("beans", "berech");
    try {
      Class<?> berechClass = Class.forName(className);
      
      // The target needs a public constructor whose parameter type is exactly the runtime class of
      // param; a missing class, a missing constructor or a throwing constructor all end in the
      // catch and give null.
      Constructor<?> c = berechClass.getConstructor(param.getClass());
      return (DeckBeitragBerech<?>) c.newInstance(param);
    }
    catch(Exception e) {
      return null;
    }
  }
  
  
  /**
   * Gibt den Namen eines Verfahrens anhand der Verfahrens-ID zurück.
   * @param verfahrensId
   * @return Verfahrensname, oder null bei unbekannter Verfahrens-ID
   */
  public static String getVerfahrensnameForVerfahrensId(int verfahrensId) {
    // Linear scan of the enum; the first constant whose Kennzahl matches wins.
    for(Verfahren v : Verfahren.values()) {
      if(v.getKennzahl() == verfahrensId) {
        return v.getVerfahrensName();
      }
    }
    return null;
  }
  
  
  /**
   * Gibt die aktuelle Strukturversion des Blocks ParamIn für ein Verfahren anhand seiner
   * Verfahrens-ID zurück.
   * @param verfahrensId
   * @return ID der Parameterversion, oder 0 bei einem Fehler
   */
  public static int getCurrentStructVersionIdForVerfahrensId(int verfahrensId) {
    Class<? extends DeckBeitragParamIn<?>> paramInClass = Verfahren.getParamInForKennzahl(verfahrensId);
    
    try {
      // The raw Class cast bridges the wildcard type from getParamInForKennzahl to the generic
      // parameter; any exception in the lookup or in reading the version prints a stack trace and
      // returns 0.
      DeckBeitragParamIn<?> params = ManagerDefaultParams.getInstance().getDeckbeitragParamInForClass((Class) paramInClass, false, null, null);
      return params.getStrukturVersionId();
    }
    catch(Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  
  /**
   * Gibt für einen gegebenen Klassentyp eines Params-Objekts den Forward-Namen
   * in Kleinbuchstaben zurück.
   * @param paramInClass
   * @return
   */
  public static <T extends DeckBeitragParamIn<T>> String getForwardNameForParamInClass(Class<T> paramInClass) {
    return getLowercaseNameForParamInClass(paramInClass);
  }
  
  
  public static String getLowercaseNameForBerech(DeckBeitragBerech<?> berech) {
    // instanceof also matches subclasses, so a subclass of one of these six classes gets the same
    // fixed name.
    if(berech instanceof ScheitHolzBerech) {
      return "scheitholzaufbereitung";
    }
    else if(berech instanceof SchwMastKonvBerech) {
      return "schweinemastkonv";
    }
    else if(berech instanceof SchwMastOekoBerech) {
      return "schweinemastoeko";
    }
    else if(berech instanceof FerkerzKonvBerech) {
      return "ferkelerzeugungkonv";
    }
    else if(berech instanceof FerkerzOekoBerech) {
      return "ferkelerzeugungoeko";
    }
    else if(berech instanceof GpsGrasBerech) {
      return "grassilage";
    }
    else {
      // The fallback keeps the part before the first 'Berech' and lowercases it, so AbcBerech
      // gives 'abc'; a simple name without 'Berech' makes indexOf return -1, and substring then
      // throws.
      String className = berech.getClass().getSimpleName();
      return className.substring(0, className.indexOf("Berech"))
          .toLowerCase();
    }
  }
  
  
  public static <T extends DeckBeitragParamIn<T>> String getLowercaseNameForParamInClass(Class<T> paramInClass) {
    // isAssignableFrom is true when paramInClass is ScheitHolzParamIn itself or one of its
    // supertypes; the checks run in this order and the first match decides.
    if(paramInClass.isAssignableFrom(ScheitHolzParamIn.class)) {
      return "scheitholzaufbereitung";
    }
    else if(paramInClass.isAssignableFrom(SchwMastKonvParamIn.class)) {
      return "schweinemastkonv";
    }
    else if(paramInClass.isAssignableFrom(SchwMastOekoParamIn.class)) {
      return "schweinemastoeko";
    }
    else if(paramInClass.isAssignableFrom(FerkerzKonvParamIn.class)) {
      return "ferkelerzeugungkonv";
    }
    else if(paramInClass.isAssignableFrom(FerkerzOekoParamIn.class)) {
      return "ferkelerzeugungoeko";
    }
    else if(paramInClass.isAssignableFrom(GpsGrasParamIn.class)) {
      return "grassilage";
    }
    else {
      // Same fallback as for calculations, cut at 'ParamIn': AbcParamIn gives 'abc'.
      String className = paramInClass.getSimpleName();
      return className.substring(0, className.indexOf("ParamIn"))
          .toLowerCase();
    }
  }
  
  
}
