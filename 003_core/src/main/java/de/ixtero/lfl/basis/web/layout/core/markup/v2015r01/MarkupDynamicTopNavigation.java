/*
 * Builds the top meta navigation as a list of links. The home link, the Publikationen link and the
 * closing tags come from static fragments computed once at class load from Configuration. The
 * constructor stores its five arguments and then builds the per-instance part. Each optional link
 * is chosen between the argument and the configured value and left out when neither yields a
 * value. Only the last link has no trailing separator, so whether later links exist decides how
 * earlier ones are rendered.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.util.ArrayList;

/**
 * Generiert Markup Fragment für die Navigation im oberen Bereich.
 */
public final class MarkupDynamicTopNavigation extends AbstractMarkupDynamic {

  /**
   * Computed once when the class loads, so the home link and its target setting reflect the
   * configuration at that moment, not at the time an instance is built.
   */
  private static String BEFORE = createBefore();

  private static String MIDDLE = createMiddle();

  private static String AFTER = createAfter();

  private final String markup;

  private final String urlFachabteilung;
  private final String textFachabteilung;
  private final String urlKontakt;
  private final String urlFaq;
  private final String urlLogout;

  /**
   * Generiert die Markup.
   *
   * @param urlFachabteilung     Adresse für Link zu Fachabteilung
   * @param textFachabteilung    Text für Link zu Fachabteilung
   * @param urlKontakt           Adresse für Link zu Kontakt
   * @param urlFaq               Adresse für Link zu Faq
   * @param optionalLogoutAction Adresse für Link zu Abmelden
   */
  public MarkupDynamicTopNavigation(final String urlFachabteilung, final String textFachabteilung, final String urlKontakt, final String urlFaq, final String optionalLogoutAction) {
    this.urlFachabteilung = urlFachabteilung;
    this.textFachabteilung = textFachabteilung;
    this.urlKontakt = urlKontakt;
    this.urlFaq = urlFaq;
    this.urlLogout = optionalLogoutAction;
    // Must stay after the field assignments, because createMarkup reads these fields.
    this.markup = createMarkup();
  }

  @Override
  public String getMarkup() {
    return this.markup;
  }

  private final String createMarkup() {
    final Configuration configuration = Configuration.getInstance();
    final boolean allowNewTarget = configuration.isTargetBlankAllowed();
    final StringBuilder result = new StringBuilder();
    result.append(BEFORE);

    final String fachabteilung = StringUtils.findOneValue(this.urlFachabteilung, configuration.getUrlFachabteilung());
    final String fachabteilungText = StringUtils.findOneValue(this.textFachabteilung, configuration.getUrlFachabteilungText());
    // Both address and caption must resolve to non-null; if only one of them does, the link is
    // omitted.
    if ((fachabteilung != null) && (fachabteilungText != null)) {
      result.append(createUrl(fachabteilung, fachabteilungText, allowNewTarget, false));
      result.append(AbstractMarkup.NEWLINE);
    }

    final String kontakt = StringUtils.findOneValue(this.urlKontakt, configuration.getUrlKontakt());
    if (kontakt != null) {
      result.append(createUrl(kontakt, "Kontakt", allowNewTarget, false));
      result.append(AbstractMarkup.NEWLINE);
    }
    result.append(MIDDLE);

    final String faq = StringUtils.findOneValue(this.urlFaq, configuration.getUrlFaq());
    final String logout = StringUtils.findOneValue(this.urlLogout, configuration.getUrlLogout());
    // Impressum is always emitted. It is the last entry, without separator, only when neither FAQ
    // nor logout resolves. Example: FAQ set and logout null gives Impressum with a separator and
    // FAQ as the last entry.
    result.append(createUrl(configuration.getUrlImpressum(), "Impressum/Datenschutz", allowNewTarget, ((faq == null) && (logout == null))));
    result.append(AbstractMarkup.NEWLINE);
    if (faq != null) {
      result.append(createUrl(faq, "H&auml;ufig gestellte Fragen", allowNewTarget, (logout == null)));
      result.append(AbstractMarkup.NEWLINE);
    }
    if (logout != null) {
      // The logout link never opens a new window, whatever isTargetBlankAllowed says, and when
      // present it is always the last entry.
      result.append(createUrl(logout, "Abmelden", false, true));
      result.append(AbstractMarkup.NEWLINE);
    }
    result.append(AFTER);
    return result.toString();
  }

  private static final String createBefore() {
    final Configuration configuration = Configuration.getInstance();
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add("    <div class='nav moduleNaviMeta'>");
    markup.add("      <ul class='cf'>");
    markup.add(createUrl(configuration.getUrlHome(), "Zum Angebot der LfL", configuration.isTargetBlankAllowed(), false));
    return AbstractMarkup.toMarkup(markup);
  }

  private static final String createMiddle() {
    final Configuration configuration = Configuration.getInstance();
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add(createUrl(configuration.getUrlPublikationen(), "Publikationen", configuration.isTargetBlankAllowed(), false));
    return AbstractMarkup.toMarkup(markup);
  }

  private static final String createAfter() {
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add("      </ul>");
    markup.add("    </div>");
    return AbstractMarkup.toMarkup(markup);
  }

  /**
   * Example: createUrl("x", "Kontakt", true, false) yields <li><a href='x'
   * target='_blank'>Kontakt</a><span>|</span></li> after eight spaces of indent. url and caption
   * are inserted as is, so captions carry their entities already encoded, as in H&auml;ufig.
   */
  private final static String createUrl(final String url, final String caption, final boolean newTarget, final boolean lastTopic) {
    final StringBuilder result = new StringBuilder();
    result.append("        <li><a href='");
    result.append(url);
    result.append("'");
    if (newTarget) {
      result.append(" target='_blank'");
    }
    result.append(">");
    result.append(caption);
    if (lastTopic) {
      result.append("</a></li>");
    } else {
      result.append("</a><span>|</span></li>");
    }
    return result.toString();
  }

}
