package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.util.ArrayList;

/**
 * Zweckt: Es werden die Text für das Tobalken angehängt.
 * Die statischen Werte werden nicht jedes mal neu berechnet.
 * Die Übergebene Texte werden mit der Standardwerten überschrieben.
 * 
 */
public final class MarkupDynamicTopNavigation extends AbstractMarkupDynamic {

  /** Markup statischer teil. */
  private static String BEFORE = createBefore();

  /** Markup statischer teil. */
  private static String MIDDLE = createMiddle();

  /** Markup statischer teil. */
  private static String AFTER = createAfter();

  /** Ergebnis der berechneten Anwendung. */
  private final String markup;

  /** Optionale Url fall diese von standard abweicht. */
  private final String urlFachabteilung;

  /** Optionaler Text fall dieser von standard abweicht. */
  private final String textFachabteilung;

  /** Optionale Url fall diese von standard abweicht. */
  private final String urlKontakt;

  /** Optionale Url fall diese von standard abweicht. */
  private final String urlFaq;

  /** Optionale Url fall diese von standard abweicht. */
  private final String urlLogout;

  /**
   * Kontruktor.
   * 
   * @param urlFachabteilung Fachabteilung und Inhaltsverantwortlicher
   * @param textFachabteilung Text der Fachabteilung
   * @param urlKontakt Seite zur Fachabteilung
   * @param urlFaq Fragen Antworten
   * @param urlLogout Abmeldeformular
   */
  public MarkupDynamicTopNavigation(final String urlFachabteilung, final String textFachabteilung, final String urlKontakt, final String urlFaq, final String urlLogout) {
    this.urlFachabteilung = urlFachabteilung;
    this.textFachabteilung = textFachabteilung;
    this.urlKontakt = urlKontakt;
    this.urlFaq = urlFaq;
    this.urlLogout = urlLogout;
    this.markup = createMarkup();
  }

  @Override
  public String getMarkup() {
    return markup;
  }

  /**
   * Erzeugt das Markup.
   * 
   * @return Markup.
   */
  private final String createMarkup() {
    // The static parts were built earlier; only the optional links below are resolved per
    // instance.
    final Configuration config = Configuration.getInstance();
    final boolean blank = config.isTargetBlankAllowed();
    final StringBuilder markup = new StringBuilder();
    markup.append(BEFORE);

    // Each value passed in takes precedence; the configured default is used otherwise, and a link
    // is left out when both are null.
    final String lUrlFachabteilung = StringUtils.findOneValue(urlFachabteilung, config.getUrlFachabteilung());
    final String lTextFachabteilung = StringUtils.findOneValue(textFachabteilung, config.getUrlFachabteilungText());
    // The department link needs both a URL and a text; with only one of them it is skipped.
    if (lUrlFachabteilung != null && lTextFachabteilung != null) {
      markup.append(createUrl(lUrlFachabteilung, lTextFachabteilung, blank, false)); markup.append(AbstractMarkup.NEWLINE);
    }
    final String lUrlKontakt = StringUtils.findOneValue(urlKontakt, config.getUrlKontakt());
    if (lUrlKontakt != null) {
      markup.append(createUrl(lUrlKontakt, "Kontakt", blank, false)); markup.append(AbstractMarkup.NEWLINE);
    }
    markup.append(MIDDLE);
    final String lUrlFaq = StringUtils.findOneValue(urlFaq, config.getUrlFaq());
    final String lUrlLogout = StringUtils.findOneValue(urlLogout, config.getUrlLogout());
    // The imprint link is the last entry and drops its separator only when neither FAQ nor logout
    // follows.
    markup.append(createUrl(config.getUrlImpressum(), "Impressum/Datenschutz", blank, lUrlFaq == null && lUrlLogout == null)); markup.append(AbstractMarkup.NEWLINE);
    // The FAQ link is last only when there is no logout link after it.
    if (lUrlFaq != null) { markup.append(createUrl(lUrlFaq, "H&auml;ufig gestellte Fragen", blank, lUrlLogout == null)); markup.append(AbstractMarkup.NEWLINE); }
    // Logout never opens in a new window, whatever the configuration says, and is always the last
    // entry.
    if (lUrlLogout != null) { markup.append(createUrl(lUrlLogout, "Abmelden", false, true)); markup.append(AbstractMarkup.NEWLINE); }

    markup.append(AFTER);
    return markup.toString();
  }

  /**
   * Erstivjhung des markup Zustands.
   * 
   * @return Statisches Markup.
   */
  private static final String createBefore() {
    final Configuration config = Configuration.getInstance();
    final ArrayList<String> lines = new ArrayList<String>();
    lines.add("    <div class='moduleTopNavigation'>");
    lines.add("      <ul>");
    lines.add(createUrl(config.getUrlHome(), "Zum Angebot der BBA", config.isTargetBlankAllowed(), false));
    return AbstractMarkup.toMarkup(lines);
  }

  /**
   * Erstivjhung des markup Zustands.
   * 
   * @return Statisches Markup.
   */
  private static final String createMiddle() {
    final Configuration config = Configuration.getInstance();
    final ArrayList<String> lines = new ArrayList<String>();
    lines.add(createUrl(config.getUrlPublikationen(), "Publikationen", config.isTargetBlankAllowed(), false));
    return AbstractMarkup.toMarkup(lines);
  }

  /**
   * Erstivjhung des markup Zustands.
   * 
   * @return Statisches Markup.
   */
  private static final String createAfter() {
    final ArrayList<String> lines = new ArrayList<String>();
    lines.add("      </ul>");
    lines.add("    </div>"); // end: moduleTopNavigation
    return AbstractMarkup.toMarkup(lines);
  }

  /**
   * Hilfsfunktion: Weiß alle url's gleich weg.
   * 
   * @param url url
   * @param text text
   * @param blank bei true wird der Blank attribut dazu gefügt.
   * @param lastTopic zum internen Anpassen.
   * @return String mit Url.
   */
  private static final String createUrl(final String url, final String text, final boolean blank, final boolean lastTopic) {
    // URL and text are inserted unescaped, so callers must pass values that are already valid
    // HTML.
    final StringBuilder sb = new StringBuilder();
    sb.append("        <li><a href='"); sb.append(url); sb.append("'");
    if (blank) {
      sb.append(" target='_blank'");
    }
    sb.append(">"); sb.append(text);
    // lastTopic decides whether the " | " separator follows the link; only the final item should
    // omit it.
    if (lastTopic) {
      sb.append("</a></li>");
    } else {
      sb.append("</a> | </li>");
    }
    return sb.toString();
  }

}
