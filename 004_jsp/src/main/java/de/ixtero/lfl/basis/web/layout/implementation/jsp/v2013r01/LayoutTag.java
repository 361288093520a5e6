package de.ixtero.lfl.basis.web.layout.implementation.jsp.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesNamespace;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesRegistry;
import de.ixtero.lfl.basis.web.layout.core.application.http.FactoryHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.http.IHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;
import de.ixtero.lfl.basis.web.layout.core.markup.html.MarkupStaticDoctype;
import de.ixtero.lfl.basis.web.layout.core.markup.html.MarkupStaticHtmlStart;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupDynamicBodyStart;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupDynamicBodyTitle;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupStaticBodyHtmlEnd;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupStaticBodyStart;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupStaticBodyTitle;
import de.ixtero.lfl.basis.web.layout.core.markup.html.head.MarkupDynamicHeadTitle;
import de.ixtero.lfl.basis.web.layout.core.markup.html.head.MarkupStaticHeadEnd;
import de.ixtero.lfl.basis.web.layout.core.markup.html.head.MarkupStaticHeadStart;
import de.ixtero.lfl.basis.web.layout.core.markup.html.head.MarkupStaticHeadTitle;
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticEmulateIE7;
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticMetaGenerator;
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticRobots;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupDynamicCss;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupDynamicScript;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupStaticIcon;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupDynamicApplicationEntry;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupDynamicFooter;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupDynamicTopNavigation;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupStaticApplicationEntry;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupStaticApplicationExit;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupStaticDefaultCss;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupStaticDefaultModules;
import de.ixtero.lfl.basis.web.layout.core.markup.v2013r01.MarkupStaticModulesStart;
import de.ixtero.lfl.basis.web.layout.implementation.jsp.util.TagUtils;

import java.io.IOException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.BodyTagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>LayoutTag</code> Repräsentation der lfl Projektstruktur als JSP Tag.
 * <br/>
 *
 */
public class LayoutTag extends BodyTagSupport {

    private static final Logger LOG = LoggerFactory.getLogger(LayoutTag.class);

    // Properties aus dem Layout Tag für die externe Konfiguration

    /**
     * <code>title</code> für die <code>&lt;title&gt;&lt;/title&gt;</code>-Ausgabe
     * innerhalb des <code>&lt;head&gt;</code>-Bereichs und, in Abhängigkeit von
     * <code>renderTitle</code>, für eine Headline im Body.
     * <br/>
     * <br/>
     * Das Rendering der <b>Headline</b> erfolgt nur dann wenn
     * <code>renderTitle</code> auf <code>true</code> steht oder
     * die <b>globale Rendering-Einstellung in Configuration</b> es erlaubt.
     *
     * @see renderTitle
     */
    private String title = null;

    private String urlFachabteilung = null;
    private String textFachabteilung = null;
    private String urlKontakt = null;
    private String urlFaq = null;
    private String urlLogout = null;
    private String css = null;
    private String script = null;
    private String refresh = null;
    private String lookForThreadState = null;
    /**
     * Ist die globale Einstellung in <code>Configuration</code> aktiv, wird
     * dieser Wert ignoriert.
     */
    private String renderTitle = null;
    /**
     * <code>nameOfInstance</code> aus dem Init-Parameter "Instanz" des
     * ServletContext.
     */
    private String nameOfInstance;
    /**
     * Startzeitpunkt aus dem Request-Attribut "startzeit", wird an den Footer
     * übergeben.
     */
    private Long optionalStartTime;

    // Body Attribute

    /**
     * Legt fest, ob mit HTML Attributen gerendert werden soll ("true").
     */
    private String htmlAttributes = null;
    /**
     * Tag-eigene HTML Attribute.
     */
    private HtmlAttributesRegistry privateHtmlAttributesRegistry = null;

    @Override
    public void setPageContext(final PageContext pageContext) {
        super.setPageContext(pageContext);
        // Read on every setPageContext call, because a pooled tag instance may be reused for
        // another page and release() does not reset these two fields.
        this.nameOfInstance = pageContext.getServletContext().getInitParameter("Instanz");

        this.optionalStartTime = null;

        // Any value that is not a Long, including an Integer, leaves the start time null, and the
        // footer gets no start time.
        Object o = pageContext.getRequest().getAttribute("startzeit");

        if ((o == null) || !(o instanceof java.lang.Long)) {
        } else {
            this.optionalStartTime = (java.lang.Long) o;
        }
    }

    /*
     * Vorbereitungen für das Rendern des Markups, die Ausgabe erfolgt zu Beginn
     * des Tags, d.h. vor dem Rendern des Inhalts.
     */
    @Override
    public int doStartTag() throws JspException {

        final Configuration configuration = Configuration.getInstance();

        // Runs before anything is written, so the processor can still change the response headers.
        this.processHTTP((HttpServletRequest) this.pageContext.getRequest(),
                         (HttpServletResponse) this.pageContext.getResponse());

        final JspWriter out = this.pageContext.getOut();

        try {
            // Doctype ===start
            if (configuration.renderDoctype() == true) {
                out.print(MarkupStaticDoctype.getMarkupFromInstance());
            }

            // Header ========
            out.print(MarkupStaticHtmlStart.getMarkupFromInstance());
            out.print(MarkupStaticHeadStart.getMarkupFromInstance());
            out.print(MarkupStaticMetaGenerator.getMarkupFromInstance());
            out.print(MarkupStaticRobots.getMarkupFromInstance());

            if (configuration.emulateIE7() == true) {
                out.print(MarkupStaticEmulateIE7.getMarkupFromInstance());
            }

            // A title set to an empty string still counts as set, because only null selects the
            // static head title.
            if (this.hasTitle() == true) {
                out.print(new MarkupDynamicHeadTitle(this.getTitle()).getMarkup());
            } else {
                out.print(MarkupStaticHeadTitle.getMarkupFromInstance());
            }

            out.print(MarkupStaticIcon.getMarkupFromInstance());

            out.print(MarkupStaticDefaultCss.getMarkupFromInstance());

            // Es ist keine Voraussetzung das CSS (wie auch Scripts) aus der
            // Configuration stammen müssen. Konfigurationen von CSS sind bzgl.
            // dieser daher nur optional und es erfolgt bei mehrfacher Konfiguration
            // keine Prüfung, ob es z.b. mehrfach angegeben wurde
            // bzw. Überschneidungen existieren.

            if (configuration.hasCss() == true) {
                // Configured CSS is printed before the tag's own CSS, so later rules from the tag
                // attribute win on equal specificity.
                out.print(new MarkupDynamicCss(configuration.getCssSplitted()).getMarkup());
            }

            if (this.hasCss() == true) {
                out.print(new MarkupDynamicCss(StringUtils.getCssSplitted(this.getCss())).getMarkup());
            }

            if (configuration.hasScript() == true) {
                out.print(new MarkupDynamicScript(configuration.getScriptSplitted()).getMarkup());
            }

            if (this.hasScript() == true) {
                out.print(new MarkupDynamicScript(StringUtils.getScriptSplitted(this.getScript())).getMarkup());
            }

            // Subclass fragments are printed last in the head, after every CSS and script entry
            // and before the head is closed.
            this.includeHeadFragments(out);

            out.print(MarkupStaticHeadEnd.getMarkupFromInstance());

            // -----------------------------------------------------------------------
            if (this.hasHtmlAttributes() == false &&
                this.hasPrivateHtmlAttributes() == false &&
                configuration.hasHtmlAttributes(HtmlAttributesNamespace.BODY) == false) {
                // ohne body attribute
                out.print(MarkupStaticBodyStart.getMarkupFromInstance());
            } else {
                // hole alle Namespace bezogenen HTML Attribute der Body Tags
                out.print(new MarkupDynamicBodyStart(configuration.getHtmlAttributes(HtmlAttributesNamespace.BODY),
                                                  TagUtils.getHtmlAttributes(this.pageContext,
                                                                             HtmlAttributesNamespace.BODY),
                                                  this.getPrivateHtmlAttributes(HtmlAttributesNamespace.BODY)).getMarkup());
            }
            // -----------------------------------------------------------------------

            // Module Start =============
            out.print(MarkupStaticModulesStart.getMarkupFromInstance());

            // The five navigation values are passed as they stand and may be null when the
            // attributes are not set.
            out.print(new MarkupDynamicTopNavigation(this.getUrlFachabteilung(),
                                                           this.getTextFachabteilung(),
                                                           this.getUrlKontakt(),
                                                           this.getUrlFaq(),
                                                           this.getUrlLogout()).getMarkup());

            out.print(MarkupStaticDefaultModules.getMarkupFromInstance());

            // Innerhalb der applicationbox wird der Renderingbereich
            // fuer die Fachanwendung vorgehalten.
            if (this.hasHtmlAttributes() == false &&
                this.hasPrivateHtmlAttributes() == false &&
                configuration.hasHtmlAttributes(HtmlAttributesNamespace.APPBOX) == false) {
                // ohne Attribute
                out.print(MarkupStaticApplicationEntry.getMarkupFromInstance());
            } else {
                // hole alle Namespace bezogenen HTML Attribute der Appbox Tags
                out.print(new MarkupDynamicApplicationEntry(configuration.getHtmlAttributes(HtmlAttributesNamespace.APPBOX),
                                                         TagUtils.getHtmlAttributes(this.pageContext,
                                                                                    HtmlAttributesNamespace.APPBOX),
                                                         this.getPrivateHtmlAttributes(HtmlAttributesNamespace.APPBOX)).getMarkup());
            }

            // Either switch enables the body headline, so renderTitle="false" cannot turn off a
            // globally enabled headline.
            if ((configuration.renderTitle() == true) ||
                (this.renderTitle() == true)) {
                if (this.hasTitle() == true) {
                    out.print(new MarkupDynamicBodyTitle(this.getTitle()).getMarkup());
                } else {
                    out.print(MarkupStaticBodyTitle.getMarkupFromInstance());
                }
            }
        } catch (final Exception e) {
            // Exceptions are only logged and the body is still included, so the page may be left
            // with partial markup, for example an unclosed head.
            LOG.error(e.getMessage());
        }

        // Inhalt des Tags wird direkt in die Ausgabe übernommen
        return jakarta.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE;
    }

    /**
     * Hook für zusätzliche Head-Fragmente
     *
     * @param out the JspWriter to write
     *
     * @throws Exception the Exception thrown
     */
    protected void includeHeadFragments(final JspWriter out) throws Exception {
        // Overwrite in subclass(es)
    }

    /**
     * Hilfsmethode zum Rendern des generierten Markups in den Response Stream
     * @param out
     * @param markup
     * @throws IOException
     */
    protected void print(final JspWriter out, final AbstractMarkup markup) throws IOException {
        out.print(markup.getMarkup());
    }

    @Override
    public int doEndTag() throws JspException {

        final JspWriter out = this.pageContext.getOut();

        try {
            // Closes the application box opened in doStartTag, then the footer and the html end
            // follow in this order.
            out.print(MarkupStaticApplicationExit.getMarkupFromInstance());

            // Both values come from setPageContext; a null start time is passed to the footer
            // unchanged.
            out.print(new MarkupDynamicFooter(this.nameOfInstance, this.optionalStartTime).getMarkup());

            // body ist statisch (hier erfolgt eine Ausgabe die keine Attribute der <body> Elemente benötigt)
            out.print(MarkupStaticBodyHtmlEnd.getMarkupFromInstance());
        } catch (final Exception e) {
            LOG.error(e.getMessage());
        }

        // Verarbeitung der restlichen Seite fortsetzen
        return jakarta.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }

    /**
     * Verarbeitet Request und Response über den passenden
     * <code>IHttpProcessor</code>.
     * @param request  <code>@see HttpServletRequest</code>
     * @param response <code>@see HttpServletResponse</code>
     */
    protected void processHTTP(final HttpServletRequest request, final HttpServletResponse response) {

        // Refresh is -1 when it is unset or the literal text "null"; a non-numeric value falls
        // back to the configured refresh seconds.
        final IHttpProcessor httpProcessor = FactoryHttpProcessor.getInstance()
                                                                 .getProcessor(this.lookForThreadState(),
                                                                               this.hasRefresh() == true
                                                                 ? this.getRefreshAsInt()
                                                                 : -1);

        httpProcessor.process(request, response);
    }

    /*
     * Cleanup der Ressourcen (Attribute im reset-Status)
     */
    @Override
    public void release() {
        // The instance may be pooled and reused; resetting the registry here drops the body id and
        // class from earlier pages.
        super.release();

        // Properties
        this.title = null;
        this.urlFachabteilung = null;
        this.textFachabteilung = null;
        this.urlKontakt = null;
        this.urlFaq = null;
        this.urlLogout = null;
        this.css = null;
        this.script = null;
        this.refresh = null;
        this.lookForThreadState = null;
        this.renderTitle = null;

        // Body Attribute
        this.htmlAttributes = null;
        this.privateHtmlAttributesRegistry = null;
    }

    /**
     * get refresh
     * @return the refresh
     */
    public String getRefresh() {
        return this.refresh;
    }

    /**
     * set refresh
     * @param refresh the refresh to set
     */
    public void setRefresh(final String refresh) {
        this.refresh = refresh;
    }

    /**
     * Prüf-Methode ob der {@link LayoutTag#title} gesetzt wurde
     * @return true wenn ja, sonst false
     */
    private final boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Prüf-Methode ob der Refresh-Wert gesetzt wurde
     *
     * @return true wenn ja, sonst false
     */
    private final boolean hasRefresh() {
        // The literal string "null" in any case counts as unset, for example refresh="NULL".
        return (this.getRefresh() != null) && (this.getRefresh().equalsIgnoreCase("null") == false);
    }

    /**
     * get refresh as int
     *
     * @return the refresh as int
     */
    private final int getRefreshAsInt() {
        try {
            return Integer.parseInt(this.getRefresh());
        } catch (final NumberFormatException nfe) {
            LOG.error(nfe.getMessage());
            // An invalid value such as "5s" is logged, and the configured seconds are used instead
            // of failing the page.
            return Configuration.getInstance().getRefreshSec();
        }
    }

    /**
     * get title
     * @return the title
     */
    public final String getTitle() {
        return this.title;
    }

    /**
     * set title
     * @param title the title to set
     */
    public final void setTitle(final String title) {
        this.title = title;
    }

    /**
     * get css
     * @return the css
     */
    public final String getCss() {
        return this.css;
    }

    /**
     * set css
     * @param css the css to set
     */
    public final void setCss(final String css) {
        this.css = css;
    }

    /**
     * get script
     * @return the script
     */
    public final String getScript() {
        return this.script;
    }

    /**
     * set script
     * @param script the script to set
     */
    public final void setScript(final String script) {
        this.script = script;
    }

    /**
     * Prüf-Methode ob der {@link LayoutTag#css} gesetzt wurde
     * @return true wenn ja, sonst false
     */
    private final boolean hasCss() {
        return this.css != null;
    }

    /**
     * Prüf-Methode ob der {@link LayoutTag#script} gesetzt wurde
     * @return true wenn ja, sonst false
     */
    private final boolean hasScript() {
        return this.script != null;
    }

    /**
     * get lookForThreadState
     *
     * @return the lookForThreadState
     */
    public final String getLookForThreadState() {
        return this.lookForThreadState;
    }

    /**
     * set lookForThreadState
     *
     * @param waitForThread
     *          the lookForThreadState to set
     */
    public final void setLookForThreadState(final String waitForThread) {
        this.lookForThreadState = waitForThread;
    }

    /**
     * Prüft den Wert des Boolean-Wertes der als String gehalten wird
     *
     * @return true wenn ja, sonst false
     */
    private final boolean lookForThreadState() {
        // Only "true" in any case enables the flag; null, "yes" or "1" give false.
        return this.lookForThreadState != null &&
               "true".equalsIgnoreCase(this.lookForThreadState) == true;
    }

    /**
     * get urlFachabteilung
     * @return the urlFachabteilung
     */
    public final String getUrlFachabteilung() {
        return this.urlFachabteilung;
    }

    /**
     * set urlFachabteilung
     * @param urlFachabteilung the urlFachabteilung to set
     */
    public final void setUrlFachabteilung(final String urlFachabteilung) {
        this.urlFachabteilung = urlFachabteilung;
    }

    /**
     * get textFachabteilung
     * @return the textFachabteilung
     */
    public final String getTextFachabteilung() {
        return this.textFachabteilung;
    }

    /**
     * set textFachabteilung
     * @param textFachabteilung the textFachabteilung to set
     */
    public final void setTextFachabteilung(final String textFachabteilung) {
        this.textFachabteilung = textFachabteilung;
    }

    /**
     * get urlKontakt
     * @return the urlKontakt
     */
    public final String getUrlKontakt() {
        return this.urlKontakt;
    }

    /**
     * set urlKontakt
     * @param urlKontakt the urlKontakt to set
     */
    public final void setUrlKontakt(final String urlKontakt) {
        this.urlKontakt = urlKontakt;
    }

    /**
     * get urlFaq
     * @return the urlFaq
     */
    public final String getUrlFaq() {
        return this.urlFaq;
    }

    /**
     * set urlFaq
     * @param urlFaq the urlFaq to set
     */
    public final void setUrlFaq(final String urlFaq) {
        this.urlFaq = urlFaq;
    }

    /**
     * get urlLogout
     * @return the urlLogout
     */
    public final String getUrlLogout() {
        return this.urlLogout;
    }

    /**
     * set urlLogout
     * @param urlLogout the urlLogout to set
     */
    public final void setUrlLogout(final String urlLogout) {
        this.urlLogout = urlLogout;
    }

    /**
     * get renderTitle
     * @return the renderTitle
     */
    public final String getRenderTitle() {
        return this.renderTitle;
    }

    /**
     * set renderTitle
     * @param renderTitle the renderTitle to set
     */
    public final void setRenderTitle(final String renderTitle) {
        this.renderTitle = renderTitle;
    }

    /**
     * Prüft den Wert des Boolean-Wertes der als String gehalten wird
     * @return true wenn ja, sonst false
     */
    private final boolean renderTitle() {
        return this.renderTitle != null &&
               "true".equalsIgnoreCase(this.renderTitle) == true;
    }

    /**
     * get htmlAttributes
     *
     * @return the htmlAttributes
     */
    public final String getHtmlAttributes() {
        return this.htmlAttributes;
    }

    /**
     * set htmlAttributes
     *
     * @param htmlAttributes
     *          the htmlAttributes to set
     */
    public final void setHtmlAttributes(final String htmlAttributes) {
        this.htmlAttributes = htmlAttributes;
    }

    /**
     * Prüft den Wert des Boolean-Wertes der als String gehalten wird.
     *
     * @return true wenn ja, sonst false
     */
    public final boolean hasHtmlAttributes() {
        // This flag alone switches body and appbox to dynamic markup, even when no attributes are
        // registered anywhere.
        return this.htmlAttributes != null &&
               "true".equalsIgnoreCase(this.htmlAttributes) == true;
    }

    /**
     * Prüft ob tag-eigene Attribute hinterlegt wurden
     *
     * @return true wenn ja, sonst false
     */
    public final boolean hasPrivateHtmlAttributes() {
        // A registry that exists but holds no entries counts as having no private attributes.
        return this.privateHtmlAttributesRegistry != null && this.privateHtmlAttributesRegistry.isEmpty() == false;
    }

    /**
     * Liefert die tag-eigene Registry.
     * Wenn es noch keine gibt, wird eine neue Instanz erzeugt.
     *
     * @return
     *         <code>@see HtmlAttributesRegistry</code>
     */
    protected final HtmlAttributesRegistry getPrivateHtmlAttributesRegistry() {
        // Created lazily so a tag without bodyId or bodyClass keeps the registry null and renders
        // the static body start.
        if (this.privateHtmlAttributesRegistry == null) {
            this.privateHtmlAttributesRegistry = new HtmlAttributesRegistry();
        }

        return this.privateHtmlAttributesRegistry;
    }

    /**
     * Hilfsmethode um eigene Attribute zur Registry
     * hinzuzufügen bzw. vorhandene zu aktualisieren.
     *
     * @param namespace
     *                      Namespace in der das Attribut hinterlegt wird
     *                      (body | appbox)
     * @param attributeKey
     *                      key des Attributs
     * @param attributeValue
     *                          Wert des Attributs
     */
    protected void addPrivateHtmlAttributes(final HtmlAttributesNamespace namespace, final String attributeKey, final String attributeValue) {
        this.getPrivateHtmlAttributesRegistry().register(namespace, attributeKey, attributeValue);
    }

    /**
     * Hilfsmethode um eigene Attribute aus der Registry
     * zu entfernen. <br/>
     *
     * @param namespace
     *                      Namespace in der das Attribut hinterlegt ist
     *                      (body | appbox)
     * @param attributeKey
     *                      key des zu entfernenden Attributs
     * @return true wenn das Attribute entfernt wurde, sonst false
     */
    protected boolean removePrivateHtmlAttributes(final HtmlAttributesNamespace namespace, final String attributeKey) {
        if ((this.hasPrivateHtmlAttributes() == true) &&
            (attributeKey != null)) {
            HtmlAttributes attributes = this.getPrivateHtmlAttributes(namespace);

            if (attributes == null) {
                return false;
            }

            // Reports false when the namespace holds no entries; otherwise the result comes from
            // HtmlAttributes.remove.
            return attributes.remove(attributeKey);
        } else {
            return false;
        }
    }

    /**
     * Liefert die tag-eigenen Attribute eines Namespace.
     *
     * @param namespace
     *                      der gesuchte Namespace
     * @return
     *         <code>@see HtmlAttributes</code> oder <code>null</code>, wenn
     *         keine eigenen Attribute hinterlegt sind
     */
    protected final HtmlAttributes getPrivateHtmlAttributes(final HtmlAttributesNamespace namespace) {
        // Returns null rather than an empty set when the registry is empty, so callers must accept
        // null for either namespace.
        if (this.hasPrivateHtmlAttributes() == false) {
            return null;
        }

        return this.getPrivateHtmlAttributesRegistry().find(namespace);
    }

    /**
     * An earlier value (pooled tag) is removed first, so setting it again replaces it.
     */
    public void setBodyId(final String bodyId) {
        this.removePrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "id");
        this.addPrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "id", bodyId);
    }

    public void setBodyClass(final String bodyClass) {
        this.removePrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "class");
        this.addPrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "class", bodyClass);
    }

    public String getBodyId() {
        // Skips lazy creation, so reading the id never creates a registry or switches the body to
        // dynamic markup.
        if (this.hasPrivateHtmlAttributes() == false) {
            return null;
        }
        return  this.getPrivateHtmlAttributesRegistry().getAttributeValue(HtmlAttributesNamespace.BODY, "id");
    }

    public String getBodyClass() {
        if (this.hasPrivateHtmlAttributes() == false) {
            return null;
        }
        return  this.getPrivateHtmlAttributesRegistry().getAttributeValue(HtmlAttributesNamespace.BODY, "class");
    }
}
