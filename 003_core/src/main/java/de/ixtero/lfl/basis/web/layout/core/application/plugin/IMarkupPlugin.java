package de.ixtero.lfl.basis.web.layout.core.application.plugin;

/**
 * Interface für mögliche Plugins, welche reinen Markup (etwa Javascript) oder
 * HTML in die Standardseite einbinden möchten, ohne dabei auf eine
 * Freemarkeroder JSP Unterlage angewiesen zu sein und ganze Templates im
 * Controller zur Auswertung bereit zu halten.
 *
 */
public interface IMarkupPlugin {

  /**
   * Typenlegende für das Ausgeben an verschiedenen Punkten in der HTML Struktur
   */
  public enum TYPE {
      /**
       * Inhalt den man zu Beginn des &lt;head&gt; Tags haben möchte
       */
      HEAD_START,
      /**
       * Inhalt den man am Ende des &lt;head&gt; Tags haben möchte
       */
      HEAD_END,
      /**
       * Inhalt den man zu Beginn des &lt;body&gt; Tags haben möchte
       */
      BODY_START,
      /**
       * Inhalt den man am Ende des &lt;body&gt; Tags haben möchte
       */
      BODY_END
  }

  /**
   * Sollte man den Namen des Plugins haben wollen, gibt man hier einen Namen
   * mit dem man das Plugin identifizieren kann, andernfalls wird der
   * ClassName als identifizierende Methode herangezogen.
   *
   * @return Wenn man keine eigene getName() Implementierung hat wird hier der
   * eigene Klassenname zurückgegeben (nutzt {@link Class#getName()}).
   */
  public default String getName() {
    // Without an override every instance of the same class reports the same name, so the name
    // tells plugin classes apart, not instances.
    return this.getClass().getName();
  }

  /**
   * Hiermit wird bestimmt an welchem Punkt das Template ausgegeben werden
   * soll.
   *
   * @return Der Typ der Plugin-Rückgabe
   */
  public TYPE getType();

  /**
   * Mit dieser Methode kann das Anwendungsplugin deaktiviert werden.
   *
   * @return true wenn das Plugin für die Anwendung verwendet werden kann, ansonsten
   * false
   */
  public boolean isEnabled();

  /**
   * Sofern es notwendig wird Plugins offline nehmen zu können (oder für
   * bestimmte Rollen verfügbar zu machen) kann man hiermit eine nähere
   * Betrachtung für die Sitzung durchführen
   * @param session Sitzung als Objekt
   *
   * @return true wenn Plugin für Sitzung sichtbar sein soll, ansonsten false
   */
  public boolean isEnabledForUser(Object session);

  /**
   * Eigentliche Ermittlung des anzuzeigenden Templates, per default (sofern in
   * einer der anderen oben genannten Methoden keine weiteren direkten Bezüge
   * zur aktuellen Anfrage genommen werden) ist es ratsam statisches Markup
   * direkt als String zurückzugeben:
   *
   * <code>
   *   <br/><hr/><br/>
   *   <pre>
   *     <a href="#">mein verlinkter Text mit Zeilenumbruch</a>
   *   </pre>
   *   <br/><hr/><br/>
   * </code>
   * @param session Sitzung als Objekt, mit dem Plugin geteilt
   *
   * @return Markup für das Template, welches für das Plugin dynamisch zusammen
   * gestellt wurde (idealerweise sollte ein statischer Teil vorhanden sein
   * damit man direkt ein Objekt mit notwendigen IDs oder ein Ziel für Event
   * Registrierungen hat).
   */
  public String getMarkup(Object session);
}
