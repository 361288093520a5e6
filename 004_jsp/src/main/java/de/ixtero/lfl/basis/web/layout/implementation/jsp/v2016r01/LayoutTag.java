package de.ixtero.lfl.basis.web.layout.implementation.jsp.v2016r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesNamespace;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesRegistry;
import de.ixtero.lfl.basis.web.layout.core.application.http.FactoryHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.http.IHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.plugin.IMarkupPlugin;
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
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticEdgeIE;
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticMetaGenerator;
import de.ixtero.lfl.basis.web.layout.core.markup.html.meta.MarkupStaticRobots;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupContextCss;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupContextIcon;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupContextScript;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupContextLogos;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupContextOptischerTrenner;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupContextWroCss;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupDynamicApplicationEntry;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupDynamicFooter;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupDynamicTopNavigation;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticApplicationEntry;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticApplicationExit;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticContentHeaderEnd;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticContentHeaderStart;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticMainContainerEnd;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticMainContainerStart;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticPageGridWrapperEnd;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticPageGridWrapperStart;
import de.ixtero.lfl.basis.web.layout.core.markup.v2015r01.MarkupStaticSprungmarke;
import de.ixtero.lfl.basis.web.layout.implementation.jsp.util.TagUtils;

import java.io.IOException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.JspWriter;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.BodyTagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Beginn Body outer
 */
@SuppressWarnings("serial")
public class LayoutTag extends BodyTagSupport {

    /**
     * Der Logger
     */
    private static final Logger LOG = LoggerFactory.getLogger(LayoutTag.class);

    /**
     * Der Titel
     */
    private String title = null;

    private String urlFachabteilung = null;
    private String textFachabteilung = null;
    private String urlKontakt = null;
    private String urlFaq = null;
    private String urlLogout = null;

    /**
     * CSS und JS Skripte
     */
    private String css = null;
    private String script = null;
    private String refresh = null;

    private String lookForThreadState = null;
    private String renderTitle = null;

    /**
     * Instanzname
     */
    private String nameOfInstance;

    /**
     * Startzeit
     */
    private Long optionalStartTime;

    private String htmlAttributes = null;
    private HtmlAttributesRegistry privateHtmlAttributesRegistry = null;

    /**
     * Runs each time the container hands this tag a page context, so the instance name and start
     * time are read again for every page and are never carried over from an earlier one.
     */
    @Override
    public void setPageContext(PageContext pageContext) {
        super.setPageContext(pageContext);

        // holen der Instanz bei neuem Seitenkontext
        nameOfInstance = pageContext.getServletContext().getInitParameter("Instanz");

        // holen der startzeit bei neuem Seitenkontext
        optionalStartTime = null;
        // Only a Long request attribute "startzeit" is taken; any other type or a missing
        // attribute leaves the start time null.
        final Object object = pageContext.getRequest().getAttribute("startzeit");
        if (object != null && object instanceof Long) {
            optionalStartTime = (Long) object;
        }
    }

    /**
     * Wird gerendert, wenn ein globales Plugin definiert ist
     * 
     * @param pluginType der Plugin Typ
     * @param configuration
     * @param session
     * @param out
     * @throws IOException
     */
    private void renderMarkupPlugins(final IMarkupPlugin.TYPE pluginType,
            final Configuration configuration, final HttpSession session, final JspWriter out)
            throws IOException {

        // Plugins are printed only when the global configuration has registered at least one of
        // this type, so pages without plugins get no extra output.
        if (configuration.hasMarkupPlugin(pluginType)) {
            out.print(configuration.getMarkupPluginRegistry().processPlugins(pluginType, session));
        }
    }

    @Override
    public int doStartTag() throws JspException {
        // Laden der globaler Konfiguration (Singleton)
        final Configuration config = Configuration.getInstance();

        // holen der Session
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // With false no session is created here; plugins then receive null when the request has
        // none.
        final HttpSession session = request.getSession(false);

        final String contextPath = request.getContextPath();

        // optional: processing http filters
        processHTTP(request, (HttpServletResponse) pageContext.getResponse());

        // speicher das Ausgabeziel
        final JspWriter out = pageContext.getOut();

        // Any exception below is only logged, and markup after the failing step is not written.
        // The body is still included and doEndTag still closes the page, so the page can end up
        // with an incomplete head or body start.
        try {
            // KOPF
            if (config.renderDoctype()) {
                // erzeuge Doctype
                out.print(MarkupStaticDoctype.getMarkupFromInstance());
            }

            // erzeuge Start
            out.print(MarkupStaticHtmlStart.getMarkupFromInstance());

            // Kopf-Bereich
            out.print(MarkupStaticHeadStart.getMarkupFromInstance());

            // erzeuge Plugin fuer Kopf bei Register
            renderMarkupPlugins(IMarkupPlugin.TYPE.HEAD_START, config, session, out);

            // erzeuge Markup aus statischem Metaanteil
            out.print(MarkupStaticMetaGenerator.getMarkupFromInstance());

            // erzeuge Markup aus statischem Metaanteil
            out.print(MarkupStaticRobots.getMarkupFromInstance());

            // erzeuge Markup aus statischem Edge
            out.print(MarkupStaticEdgeIE.getMarkupFromInstance());

            // erzeuge Titel
            if (hasTitle()) {
                // dynamische Laufzeit-Zuweisung
                out.print(new MarkupDynamicHeadTitle(getTitle()).getMarkup());
            }
            else {
                // statischer Titel
                out.print(MarkupStaticHeadTitle.getMarkupFromInstance());
            }

            // erzeuge Icon
            out.print(new MarkupContextIcon(contextPath).getMarkup());

            // erzeuge grundlegende , verlinkte CSS von Layout/Theme
            out.print(new MarkupContextWroCss(contextPath).getMarkup());

            // Global CSS is written before the tag's own CSS, so the tag's stylesheets come later
            // in the head than the configured ones.
            if (config.hasCss()) {
                // erzeuge globale CSS aus Allgemeiner Konfiguration
                out.print(new MarkupContextCss(contextPath, config.getCssSplitted()).getMarkup());
            }

            if (hasCss()) {
                // erzeuge angefragte individuelle CSS
                out.print(new MarkupContextCss(contextPath, StringUtils.getCssSplitted(getCss())).getMarkup());
            }

            // Global scripts come before the tag's own scripts, which keeps the same order as for
            // CSS.
            if (config.hasScript()) {
                // erzeuge globale Javascripte aus Allgemeiner Konfiguration
                out.print(new MarkupContextScript(contextPath, config.getScriptSplitted()).getMarkup());
            }

            if (hasScript()) {
                // erzeuge individuelle Javascripte
                out.print(new MarkupContextScript(contextPath, StringUtils.getScriptSplitted(getScript())).getMarkup());
            }

            // erzeuge Plugin fuer Kopf bei Register
            renderMarkupPlugins(IMarkupPlugin.TYPE.HEAD_END, config, session, out);

            // include fragments by child class before end head is generated
            includeHeadFragments(out);

            // erzeuge Ende des Kopf-Bereich
            out.print(MarkupStaticHeadEnd.getMarkupFromInstance());

            // KOERPER
            if (!hasHtmlAttributes() && !hasPrivateHtmlAttributes()
                    && !config.hasHtmlAttributes(HtmlAttributesNamespace.BODY)) {

                // statisch
                out.write(MarkupStaticBodyStart.getMarkupFromInstance());
            }
            else {
                // dynamisch - globale und Tag-Attribute werden in den body geschrieben
                out.write(new MarkupDynamicBodyStart(
                        config.getHtmlAttributes(HtmlAttributesNamespace.BODY),
                        TagUtils.getHtmlAttributes(pageContext, HtmlAttributesNamespace.BODY),
                        getPrivateHtmlAttributes(HtmlAttributesNamespace.BODY))
                        .getMarkup());
            }

            // schreibe plugins
            renderMarkupPlugins(IMarkupPlugin.TYPE.BODY_START, config, session, out);

            // schreibe gerüstelemente
            out.write(MarkupStaticPageGridWrapperStart.getMarkupFromInstance());
            // These grid elements are opened here and closed in doEndTag in reverse order. Adding
            // or removing one here needs the matching change there.
            out.write(MarkupStaticContentHeaderStart.getMarkupFromInstance());
            // Null values for the navigation links are passed on unchanged.
            out.write(new MarkupDynamicTopNavigation(getUrlFachabteilung(),
                    getTextFachabteilung(), getUrlKontakt(), getUrlFaq(), getUrlLogout())
                    .getMarkup());
            out.write(new MarkupContextLogos(contextPath).getMarkup());
            out.write(MarkupStaticContentHeaderEnd.getMarkupFromInstance());
            out.write(MarkupStaticSprungmarke.getMarkupFromInstance());
            out.write(MarkupStaticMainContainerStart.getMarkupFromInstance());
            // This is the last fixed element before the application box, and the tag body is
            // rendered inside that box.
            out.write(new MarkupContextOptischerTrenner(contextPath).getMarkup());

            // The static application entry is used only when neither tag attributes, private
            // attributes nor global APPBOX attributes exist. Otherwise all three sources are
            // handed to the dynamic entry.
            if (!hasHtmlAttributes() && !hasPrivateHtmlAttributes()
                    && !config.hasHtmlAttributes(HtmlAttributesNamespace.APPBOX)) {

                out.print(MarkupStaticApplicationEntry.getMarkupFromInstance());
            }
            else {

                // The private attributes may be null when none are registered, since
                // getPrivateHtmlAttributes returns null in that case.
                out.print(new MarkupDynamicApplicationEntry(config.getHtmlAttributes(HtmlAttributesNamespace.APPBOX),
                        TagUtils.getHtmlAttributes(pageContext, HtmlAttributesNamespace.APPBOX),
                        getPrivateHtmlAttributes(HtmlAttributesNamespace.APPBOX)).getMarkup());
            }

            // erzeuge Titel
            if (config.renderTitle() || renderTitle()) {

                // Either the global configuration or a tag attribute of "true" turns on the title
                // in the body. The same title value is used as for the head.
                if (hasTitle()) {
                    // dynamische Laufzeit-Zuweisung
                    out.write(new MarkupDynamicBodyTitle(getTitle()).getMarkup());
                }
                else {
                    // statischer Titel
                    out.write(MarkupStaticBodyTitle.getMarkupFromInstance());
                }
            }

        }
        catch (Exception e) {
            // Only the message is logged, without the stack trace. The message may be null for
            // some exceptions.
            LOG.error(e.getMessage());
        }

        // Inhalt des Tags wird ganz normal inkludiert
        return BodyTagSupport.EVAL_BODY_INCLUDE;
    }

    /**
     * Includes head fragments by extended child class before end head is generated
     * 
     * @param writer Writer to write the content
     * 
     * @throws Exception on error
     * 
     */
    protected void includeHeadFragments(final JspWriter writer) throws Exception {

        // standard: includes nothing, want to be implemented by extended classes
    }

    /**
     * Prints given markup to writer
     * 
     * @param writer Target of output
     * @param markup Markup for output
     * 
     * @throws IOException on error
     * 
     */
    protected void print(final JspWriter writer, final AbstractMarkup markup) throws IOException {

        // The markup may not be null, since getMarkup is called on it directly.
        writer.print(markup.getMarkup());
    }

    @Override
    public int doEndTag() throws JspException {

        // The writer is fetched again instead of being kept from doStartTag, because the page
        // context decides which writer is current at the end tag.
        final JspWriter out = pageContext.getOut();

        final Configuration config = Configuration.getInstance();

        // holen der Session
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        final HttpSession session = request.getSession(false);

        try {
            // The closing order mirrors the opening order in doStartTag: application box, main
            // container, footer, grid wrapper, body-end plugins, and body end.
            out.write(MarkupStaticApplicationExit.getMarkupFromInstance());
            out.write(MarkupStaticMainContainerEnd.getMarkupFromInstance());
            // The footer gets the instance name and start time read in setPageContext. Either
            // value may be null.
            out.write(new MarkupDynamicFooter(nameOfInstance, optionalStartTime).getMarkup());
            out.write(MarkupStaticPageGridWrapperEnd.getMarkupFromInstance());

            // schreibe plugins
            renderMarkupPlugins(IMarkupPlugin.TYPE.BODY_END, config, session, out);

            out.write(MarkupStaticBodyHtmlEnd.getMarkupFromInstance());
        }
        catch (Exception e) {
            // A failure here is only logged. The page still continues, but the closing markup
            // after the failing step is missing.
            LOG.error(e.getMessage());
        }

        // restliche Seite wird weiter ausgewertet
        return BodyTagSupport.EVAL_PAGE;
    }

    /**
     * Processing of HTTP
     * 
     * @param request HTTP request
     * @param response HTTP response
     */
    protected void processHTTP(final HttpServletRequest request, final HttpServletResponse response) {

        // register processor and trigger
        final IHttpProcessor processor = FactoryHttpProcessor.getInstance().getProcessor(lookForThreadState(),
                hasRefresh() ? getRefreshAsInt() : -1);

        // Runs before any markup is written, so the processor can still change the response, for
        // example its headers, before the writer has sent output.
        processor.process(request, response);
    }

    @Override
    public void release() {

        // Every attribute field is reset so that a pooled tag instance does not keep values from
        // an earlier use. nameOfInstance and optionalStartTime are not reset here because
        // setPageContext sets them again.
        super.release();

        title = null;
        urlFachabteilung = null;
        textFachabteilung = null;
        urlKontakt = null;
        urlFaq = null;
        urlLogout = null;
        css = null;
        script = null;
        refresh = null;
        lookForThreadState = null;
        renderTitle = null;
        htmlAttributes = null;
        privateHtmlAttributesRegistry = null;
    }

    public String getRefresh() {

        return refresh;
    }

    public void setRefresh(String refresh) {

        this.refresh = refresh;
    }

    private final boolean hasTitle() {

        return title != null;
    }

    private final boolean hasRefresh() {

        // The literal string "null", in any case, counts as no refresh, just like a missing
        // attribute. Without a refresh, processHTTP passes -1 to the processor factory.
        return getRefresh() != null && !getRefresh().equalsIgnoreCase("null");
    }

    private final int getRefreshAsInt() {

        try {
            // The value must be a plain decimal integer. For example, "30" gives 30, while "30s"
            // or " 30" fall back to the configured refresh seconds.
            return Integer.parseInt(getRefresh());
        }
        catch (NumberFormatException e) {

            LOG.error(e.getMessage());

            // fallback
            return Configuration.getInstance().getRefreshSec();
        }
    }

    public final String getTitle() {

        return title;
    }

    public final void setTitle(final String titleKey) {

        this.title = titleKey;
    }

    public final String getCss() {
        return css;
    }

    public final void setCss(String css) {
        this.css = css;
    }

    public final String getScript() {
        return script;
    }

    public final void setScript(String script) {

        this.script = script;
    }

    private final boolean hasCss() {

        return css != null;
    }

    private final boolean hasScript() {

        return script != null;
    }

    public final String getLookForThreadState() {
        return lookForThreadState;
    }

    public final void setLookForThreadState(String waitForThread) {
        this.lookForThreadState = waitForThread;
    }

    private final boolean lookForThreadState() {
        // Only "true", in any case, enables this. Every other value, including an empty string,
        // counts as false.
        return lookForThreadState != null && "true".equalsIgnoreCase(lookForThreadState);
    }

    public final String getUrlFachabteilung() {
        return urlFachabteilung;
    }

    public final void setUrlFachabteilung(String urlFachabteilung) {
        this.urlFachabteilung = urlFachabteilung;
    }

    public final String getTextFachabteilung() {
        return textFachabteilung;
    }

    /**
     * Setzt den Anzeige-text fuer die Fachabteilung.
     * 
     * @param textFachabteilung
     *        der Anzeige-text fuer die Fachabteilung
     */
    public final void setTextFachabteilung(final String textFachabteilung) {
        this.textFachabteilung = textFachabteilung;
    }

    /**
     * Liefert die Kontakt-URL.
     * 
     * @return die Kontakt-URL.
     */
    public final String getUrlKontakt() {
        return urlKontakt;
    }

    /**
     * Setzt die Kontakt-URL.
     * 
     * @param urlKontakt
     *        die Kontakt-URL
     */
    public final void setUrlKontakt(final String urlKontakt) {
        this.urlKontakt = urlKontakt;
    }

    /**
     * Liefert die FAQ-URL.
     * 
     * @return die FAQ-URL.
     */
    public final String getUrlFaq() {
        return urlFaq;
    }

    /**
     * Setzt die FAQ-URL.
     * 
     * @param urlFaq
     *        die FAQ-URL
     */
    public final void setUrlFaq(final String urlFaq) {
        this.urlFaq = urlFaq;
    }

    /**
     * Liefert den Logout-Pfad.
     * 
     * @return der Logout-Pfad.
     */
    public final String getUrlLogout() {
        return urlLogout;
    }

    /**
     * Setzt den Logout-Pfad.
     * 
     * @param urlLogout
     *        der Logout-Pfad
     */
    public final void setUrlLogout(final String urlLogout) {
        this.urlLogout = urlLogout;
    }

    public final String getRenderTitle() {
        return renderTitle;
    }

    public final void setRenderTitle(final String renderTitle) {
        this.renderTitle = renderTitle;
    }

    private final boolean renderTitle() {
        // Only "true", in any case, turns on the body title from the tag. The global setting can
        // still turn it on without this.
        return renderTitle != null && "true".equalsIgnoreCase(renderTitle);
    }

    /**
     * @return the html attributes
     */
    public final String getHtmlAttributes() {
        return htmlAttributes;
    }

    /**
     * @param htmlAttributes html attributes
     */
    public final void setHtmlAttributes(final String htmlAttributes) {
        this.htmlAttributes = htmlAttributes;
    }

    /**
     * @return true if custom html attributes are set
     */
    public final boolean hasHtmlAttributes() {
        // This attribute is a switch, not a list of attributes. Only "true", in any case, makes
        // the tag use dynamic body and APPBOX start markup.
        return htmlAttributes != null && "true".equalsIgnoreCase(htmlAttributes);
    }

    /**
     * @return true, if private html attributes are defined
     */
    public final boolean hasPrivateHtmlAttributes() {
        // An empty registry counts as having no private attributes, so a lazily created but unused
        // registry does not switch the markup to its dynamic form.
        return privateHtmlAttributesRegistry != null && !privateHtmlAttributesRegistry.isEmpty();
    }

    /**
     * Gets the private HTML attributes registry for this region
     * 
     * @return the private HTML attributes
     */
    protected final HtmlAttributesRegistry getPrivateHtmlAttributesRegistry() {

        // The registry is created lazily on first access, so tags without private attributes never
        // allocate one.
        if (privateHtmlAttributesRegistry == null) {

            privateHtmlAttributesRegistry = new HtmlAttributesRegistry();
        }

        return privateHtmlAttributesRegistry;
    }

    /**
     * Adds private HTMl attribute for region
     * 
     * @param namespace the namespace to which the attribute belongs to
     * @param attributeKey the HTML attribute
     * @param attributeValue the HTML attribute value
     */
    protected void addPrivateHtmlAttributes(final HtmlAttributesNamespace namespace, final String attributeKey,
            final String attributeValue) {

        // register
        getPrivateHtmlAttributesRegistry().register(namespace, attributeKey, attributeValue);
    }

    /**
     * Remove an attribute entry from html attributes registry for given namespace
     * 
     * @param namespace The html attributes namespace
     * @param attributeKey The attribute to remove
     * 
     * @return True if removed
     */
    protected boolean removePrivateHtmlAttributes(final HtmlAttributesNamespace namespace, final String attributeKey) {

        // Without any private attributes or with a null key there is nothing to remove, and the
        // result is false.
        if (hasPrivateHtmlAttributes() && attributeKey != null) {

            final HtmlAttributes attributes = getPrivateHtmlAttributes(namespace);
            if (attributes == null) {
                return false;
            }
            else {
                return attributes.remove(attributeKey);
            }
        }

        return false;
    }

    /**
     * Gets private HTML attributes
     * 
     * @param namespace the HTMl attributes private namespace
     * 
     * @return the HTMl attributes private registry
     */
    protected final HtmlAttributes getPrivateHtmlAttributes(final HtmlAttributesNamespace namespace) {

        // Checks first so that no registry gets created just by asking for attributes.
        if (!hasPrivateHtmlAttributes()) {
            return null;
        }

        return getPrivateHtmlAttributesRegistry().find(namespace);
    }

    /**
     * @param id the id to set
     */
    public void setBodyId(final String id) {

        // Each call registers the id in the private BODY attributes, which makes
        // hasPrivateHtmlAttributes true; an earlier id (pooled tag) is replaced.
        removePrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "id");
        addPrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "id", id);
    }

    /**
     * @param htmlClass the class attribute(s) for css
     */
    public void setBodyClass(final String htmlClass) {

        removePrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "class");
        addPrivateHtmlAttributes(HtmlAttributesNamespace.BODY, "class", htmlClass);
    }

    /**
     * @return the bodyId
     */
    public String getBodyId() {

        // Returns null without creating a registry when no private attributes exist.
        if (!hasPrivateHtmlAttributes()) {
            return null;
        }

        return getPrivateHtmlAttributesRegistry().getAttributeValue(HtmlAttributesNamespace.BODY, "id");
    }

    /**
     * @return the bodyClass
     */
    public String getBodyClass() {

        if (!hasPrivateHtmlAttributes()) {
            return null;
        }

        return getPrivateHtmlAttributesRegistry().getAttributeValue(HtmlAttributesNamespace.BODY, "class");
    }
}
