/*
 * Holds the layout settings shared by the whole application in one eagerly built singleton. On
 * construction it loads the property file named by the static propertyFile field when that name is
 * non-null. processProperties then replaces each built-in default with what PropertyUtils derives
 * from the matching PropertyIdentifier key. Raw css, script and markup plugin strings are kept
 * next to derived forms (split arrays and a plugin registry), and their setters rebuild those
 * forms whenever the raw string changes. HTML attributes live in a lazily created registry keyed
 * by namespace, filled from properties only when the html.attributes flag is on.
 */
package de.ixtero.lfl.basis.web.layout.core;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.css.MediaCss;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesNamespace;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesRegistry;
import de.ixtero.lfl.basis.web.layout.core.application.http.IHttpProcessor;
import de.ixtero.lfl.basis.web.layout.core.application.plugin.IMarkupPlugin;
import de.ixtero.lfl.basis.web.layout.core.application.plugin.MarkupPluginRegistry;
import de.ixtero.lfl.basis.web.layout.core.application.util.PropertyUtils;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.util.Properties;

/**
 * property-dependent configuration
 */
public class Configuration {
	
   /**
    * name of property file<br/>
    * set <code>null</code> to avoid loading of properties
    */
   private static String propertyFile = "lfllayout.properties";
   
   private static final String VALUE_CHARSET_ISO_LATIN_9 = "iso-8859-15";
   private static final String VALUE_CHARSET_UTF8 = "utf-8"; 
   
   /**
    * Stays null until setAppInfo is called; no property sets it, so callers should check
    * hasAppInfo first.
    */
   private IAppInfo appInfo = null;
   private IHttpProcessor httpProcessor = null;
   /**
    * Null when no property file name was configured, which makes processProperties keep every
    * built-in default.
    */
   private final Properties properties;

   private boolean renderDoctype = true; 
   private String title = "Example Office - Sample Institute"; 
   private boolean renderTitle = false;
   private String trenner = "res/trenner.jpg";
   private String charset = VALUE_CHARSET_UTF8;
   private String icon = "res/favicon.ico";

   private String urlHome          = "http://www.agency.example/";
   /**
    * Computed once from the default urlHome during field initialization, so overriding url.home
    * through a property or setUrlHome leaves this value unchanged unless url.publikationen is also
    * set.
    */
   private String urlPublikationen = urlHome + "publikationen/";
   private String urlImpressum     = "http://www.agency.example/verschiedenes/ueberuns/037989/";
   /**
    * These optional links default to null, which the matching has* methods treat as absent; a
    * property can supply them.
    */
   private String urlFachabteilung = null;
   private String urlFachabteilungText = null;
   private String urlKontakt = null;
   private String urlFaq = null;
   private String urlLogout = null;

   private boolean xhtmlStrict = true;
   private boolean targetBlankAllowed = true;
   private boolean emulateIE7 = false;
   private boolean httpNoCache = true;
   private boolean httpNoRobots = true;
   private boolean loggerRestrictedToErrors = true;
   /**
    * Default of 4 applies unless the http.refresh property overrides it.
    */
   private int refreshSec = 4;
   
   private String css = null;
   private String script = null;
   /**
    * Derived from css by StringUtils and kept in step only through setCss or processProperties; it
    * stays null when no css is configured.
    */
   private MediaCss[] cssSplitted = null;
   private String[] scriptSplitted = null;
   
   /**
    * Gates whether processProperties reads attributes from the properties and whether
    * hasHtmlAttributes(namespace) can report true.
    */
   private boolean htmlAttributes = false;
   private HtmlAttributesRegistry htmlAttributesRegistry = null;

   /**
    * Raw plugin list; registerMarkupPlugins turns it into entries of markupPluginRegistry.
    */
   private String markupPlugin = null;
   private MarkupPluginRegistry markupPluginRegistry = null;
   
   /**
    * singleton
    */
   private static final Configuration instance = new Configuration();
   
   /**
    * Returns the one instance created during class initialization, so every caller shares and
    * mutates the same settings.
    */
   public static final Configuration getInstance() {
      return instance;
   }
   
   /**
    * Runs during static initialization; propertyFile is declared above instance, so it already
    * holds its value here. Moving the instance field above it would make the constructor see null
    * and skip loading. Later setPropertyFile calls do not reload this instance.
    */
   private Configuration() {
      super();
      this.properties = hasPropertyFile() ? (PropertyUtils.loadProperties(propertyFile)) : (null);
      processProperties();
   }
   
   /**
    * Each call hands the field's current value to PropertyUtils as the fallback argument, so field
    * defaults must be initialized before this runs.
    */
   private void processProperties() {
      // Without a property file nothing is overridden, no plugins are registered and the attribute
      // registry is not created.
      if(properties == null) return;
      
      this.renderDoctype = PropertyUtils.processProperty(properties, PropertyIdentifier.DOCTYPE_RENDER, renderDoctype);
      this.title = PropertyUtils.processProperty(properties, PropertyIdentifier.APP_TITLE, title);
      this.renderTitle = PropertyUtils.processProperty(properties, PropertyIdentifier.APP_TITLE_RENDER, renderTitle);
      this.trenner = PropertyUtils.processProperty(properties, PropertyIdentifier.APP_TRENNER, trenner);
      this.icon = PropertyUtils.processProperty(properties, PropertyIdentifier.APP_ICON, icon);

      this.urlHome = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_HOME, urlHome);
      this.urlPublikationen = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_PUBLIKATIONEN, urlPublikationen);
      this.urlImpressum = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_IMPRESSUM, urlImpressum);
      this.urlFachabteilung  = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_FACHABTEILUNG, urlFachabteilung);
      this.urlFachabteilungText  = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_FACHABTEILUNG_TEXT, urlFachabteilungText);
      this.urlKontakt = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_KONTAKT, urlKontakt);
      this.urlFaq = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_FAQ, urlFaq);
      this.urlLogout = PropertyUtils.processProperty(properties, PropertyIdentifier.URL_LOGOUT, urlLogout);
      
      this.charset = PropertyUtils.processProperty(properties, PropertyIdentifier.XHTML_CHARSET, charset);
      this.xhtmlStrict = PropertyUtils.processProperty(properties, PropertyIdentifier.XHTML_STRICT, xhtmlStrict);
      this.targetBlankAllowed = PropertyUtils.processProperty(properties, PropertyIdentifier.XHTML_TARGET_BLANK, targetBlankAllowed);
      this.httpNoCache = PropertyUtils.processProperty(properties, PropertyIdentifier.HTTP_NOCACHE, httpNoCache);
      this.httpNoRobots = PropertyUtils.processProperty(properties, PropertyIdentifier.HTTP_NOROBOTS, httpNoRobots);
      this.refreshSec = PropertyUtils.processProperty(properties, PropertyIdentifier.HTTP_REFRESH_SEC, refreshSec);
      this.emulateIE7 = PropertyUtils.processProperty(properties, PropertyIdentifier.META_EMULATE_IE7, emulateIE7);
      this.loggerRestrictedToErrors = PropertyUtils.processProperty(properties, PropertyIdentifier.LOGGER_RESTRICTED_TO_ERRORS, loggerRestrictedToErrors);

      this.css = PropertyUtils.processProperty(properties, PropertyIdentifier.FILES_CSS, css);
      // The split array must be refreshed after css changes, otherwise getCssSplitted would still
      // return the array for the old value.
      setCssSplitted(css);
      
      this.script = PropertyUtils.processProperty(properties, PropertyIdentifier.FILES_SCRIPT, script);
      setScriptSplitted(script);
      
      this.markupPlugin = PropertyUtils.processProperty(properties, PropertyIdentifier.MARKUP_PLUGINS, markupPlugin);
      // Called after markupPlugin is read so the registry reflects the configured value; a blank
      // value leaves the registry uncreated.
      registerMarkupPlugins();
      
      this.htmlAttributes = PropertyUtils.processProperty(properties, PropertyIdentifier.HTML_ATTRIBUTES, htmlAttributes);
      // Reads attribute properties for every HtmlAttributesNamespace value into one shared
      // registry, but only when the flag read just above is true.
      if(hasHtmlAttributes()) {
         final HtmlAttributesRegistry registry = getHtmlAttributesRegistry();
         for(final HtmlAttributesNamespace namespace : HtmlAttributesNamespace.values()) {
            PropertyUtils.registerHtmlAttributesFromProperties(registry, namespace, properties);
         }
      }
   }
   
   /**
    * A null name, set through setPropertyFile, suppresses loading entirely.
    */
   public static boolean hasPropertyFile() {
      return propertyFile != null;
   }
   
   public final boolean hasAppInfo() {
      return appInfo != null;
   }
   
   public boolean hasHttpProcessor() {
      return httpProcessor != null;
   }
   
   public static final String getPropertyFile() {
      return propertyFile;
   }

   /**
    * Changes only the static name; the singleton has already read its properties by the time this
    * method can run.
    */
   public static final void setPropertyFile(String propertyFile) {
      Configuration.propertyFile = propertyFile;
   }

   public final boolean isXhtmlStrict() {
      return xhtmlStrict;
   }

   public final void setXhtmlStrict(boolean xhtmlStrict) {
      this.xhtmlStrict = xhtmlStrict;
   }
   
   public final void setXhtmlStrict() {
      setXhtmlStrict(true);
   }
   
   public final void setXhtmlTransitional() {
      setXhtmlStrict(false);
   }

   public final boolean isHttpNoCache() {
      return httpNoCache;
   }
   
   public final boolean renderTitle() {
      return renderTitle;
   }
   
   public final void setHttpNoCache(boolean httpNoCache) {
      this.httpNoCache = httpNoCache;
   }

   public final boolean isHttpNoRobots() {
      return httpNoRobots;
   }

   public final void setHttpNoRobots(boolean httpNoRobots) {
      this.httpNoRobots = httpNoRobots;
   }

   public final String getTrenner() {
      return trenner;
   }

   public final void setTrenner(String trenner) {
      this.trenner = trenner;
   }

   public final String getCharset() {
      return charset;
   }

   public final void setCharset(String charset) {
      this.charset = charset;
   }

   /**
    * Switches between the two predefined charset values, which also serve as the defaults.
    */
   public final void setCharsetUtf8() {
      this.charset = VALUE_CHARSET_UTF8;
   }
   
   public final void setCharsetIsoLatin9() {
      this.charset = VALUE_CHARSET_ISO_LATIN_9;
   }

   public final boolean isLoggerRestrictedToErrors() {
      return loggerRestrictedToErrors;
   }

   public final void setLoggerRestrictedToErrors(boolean restrictLoggerToErrors) {
      this.loggerRestrictedToErrors = restrictLoggerToErrors;
   }

   public final String getIcon() {
      return icon;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final String getTitle() {
      return title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final int getRefreshSec() {
      return refreshSec;
   }

   public final void setRefreshSec(int refreshSec) {
      this.refreshSec = refreshSec;
   }

   public final IAppInfo getAppInfo() {
      return appInfo;
   }

   public final void setAppInfo(IAppInfo appInfo) {
      this.appInfo = appInfo;
   }

   public final IHttpProcessor getHttpProcessor() {
      return httpProcessor;
   }

   public final void setHttpProcessor(IHttpProcessor httpProcessor) {
      this.httpProcessor = httpProcessor;
   }

   public final boolean isTargetBlankAllowed() {
      return targetBlankAllowed;
   }

   public final void setTargetBlankAllowed(boolean targetBlankAllowed) {
      this.targetBlankAllowed = targetBlankAllowed;
   }

   public final String getUrlHome() {
      return urlHome;
   }

   public final void setUrlHome(String urlHome) {
      this.urlHome = urlHome;
   }

   public final String getUrlPublikationen() {
      return urlPublikationen;
   }

   public final void setUrlPublikationen(String urlPublikationen) {
      this.urlPublikationen = urlPublikationen;
   }

   public final String getUrlImpressum() {
      return urlImpressum;
   }

   public final void setUrlImpressum(String urlImpressum) {
      this.urlImpressum = urlImpressum;
   }

   public final boolean hasUrlFachabteilung() {
      return urlFachabteilung != null;
   }
   
   public final boolean hasUrlFachabteilungText() {
      return urlFachabteilungText != null;
   }
   
   public final boolean hasUrlKontakt() {
      return urlKontakt != null;
   }
   
   public final boolean hasUrlFaq() {
      return urlFaq != null;
   }
   
   public final boolean hasUrlLogout() {
      return urlLogout != null;
   }
   
   public final String getUrlFachabteilung() {
      return urlFachabteilung;
   }

   public final void setUrlFachabteilung(String urlFachabteilung) {
      this.urlFachabteilung = urlFachabteilung;
   }
   
   public final String getUrlFachabteilungText() {
      return urlFachabteilungText;
   }

   public final void setUrlFachabteilungText(String urlFachabteilungText) {
      this.urlFachabteilungText = urlFachabteilungText;
   }

   public final String getUrlKontakt() {
      return urlKontakt;
   }

   public final void setUrlKontakt(String urlKontakt) {
      this.urlKontakt = urlKontakt;
   }

   public final String getUrlFaq() {
      return urlFaq;
   }

   public final void setUrlFaq(String urlFaq) {
      this.urlFaq = urlFaq;
   }

   public final String getUrlLogout() {
      return urlLogout;
   }

   public final void setUrlLogout(String urlLogout) {
      this.urlLogout = urlLogout;
   }

   /**
    * Keeps css and cssSplitted consistent; a null or blank css passes straight to StringUtils for
    * splitting.
    */
   public final void setCss(String css) {
      this.css = css;
      setCssSplitted(css);
   }
   
   /**
    * Protected so subclasses can change how the split form is derived; both setCss and
    * processProperties route through it.
    */
   protected void setCssSplitted(String css) {
      this.cssSplitted = StringUtils.getCssSplitted(css);
   }
   
   public final String getCss() {
      return css;
   }

   public final MediaCss[] getCssSplitted() {
      return cssSplitted;
   }
   

   public final void setScript(String script) {
      this.script = script;
      setScriptSplitted(script);
   }
   
   protected void setScriptSplitted(String script) {
      this.scriptSplitted = StringUtils.getScriptSplitted(script);
   }
   
   public final String getScript() {
      return script;
   }

   public final String[] getScriptSplitted() {
      return scriptSplitted;
   }

   public String getMarkupPlugin() {
      return markupPlugin;
   }
   
   /**
    * Storing a new list triggers registration into the existing registry; a blank value registers
    * nothing.
    */
   public void setMarkupPlugin(String markupPlugin) {
      this.markupPlugin = markupPlugin;
      registerMarkupPlugins();
   }
   
   /**
    * True once the registry exists, which also happens when getMarkupPluginRegistry is called
    * directly, even if no plugin was registered.
    */
   public final boolean hasMarkupPlugin() {
      return this.markupPluginRegistry != null;
   }
   
   /**
    * Checks registry existence first, so no registry is created as a side effect.
    */
   public final boolean hasMarkupPlugin(IMarkupPlugin.TYPE type) {
      return (markupPluginRegistry != null) && (markupPluginRegistry.hasPlugins(type));
   }

   /**
    * The registry is obtained lazily, so it comes into being only when a non-blank plugin string
    * is present.
    */
   protected void registerMarkupPlugins() {
      if(!StringUtils.isBlank(markupPlugin))
         getMarkupPluginRegistry().register(StringUtils.getMarkupPluginSplitted(markupPlugin));
   }   
   
   public final boolean hasCss() {
      return StringUtils.isBlank(css) == false; 
   }
   
   public final boolean hasScript() {
      return StringUtils.isBlank(script) == false; 
   }
   
   /**
    * Reflects the flag alone; attributes may still be absent for any given namespace.
    */
   public final boolean hasHtmlAttributes() {
      return this.htmlAttributes;
   }
   
   public final boolean emulateIE7() {
      return emulateIE7;
   }
   
   public final boolean renderDoctype() {
      return renderDoctype;
   }

   public final void setRenderDoctype(boolean renderDoctype) {
      this.renderDoctype = renderDoctype;
   }

   public final void setEmulateIE7(boolean emulateIE7) {
      this.emulateIE7 = emulateIE7;
   }
   
   /**
    * Requires both the flag and an existing registry; attributes added through addHtmlAttributes
    * while the flag is false are therefore never reported here.
    */
   public final boolean hasHtmlAttributes(HtmlAttributesNamespace namespace) {
      if((htmlAttributes) && (htmlAttributesRegistry != null)) {
         final HtmlAttributesRegistry registry = getHtmlAttributesRegistry();
         // An empty registry short-circuits to false before asking about the namespace.
         if(registry.isEmpty()) {
            return false;
         }
         return registry.hasAttributes(namespace);
      }
      return false;
   }
   
   /**
    * Creates the registry on first use, regardless of the html.attributes flag.
    */
   public void addHtmlAttributes(HtmlAttributesNamespace namespace, String attributeKey, String attributeValue) {
      final HtmlAttributesRegistry registry = getHtmlAttributesRegistry();
      registry.register(namespace, attributeKey, attributeValue);
   }

   /**
    * A null key or a namespace with no attributes yields false without touching the registry
    * contents; otherwise the result comes from HtmlAttributes.remove.
    */
   public boolean removeHtmlAttributes(HtmlAttributesNamespace namespace, String attributeKey) {
      if(attributeKey == null) {
         return false;
      }
      final HtmlAttributes attributes = getHtmlAttributes(namespace);
      if(attributes == null) {
         return false;
      }
      return attributes.remove(attributeKey);
   }
   
   /**
    * Lazily creates the registry; being public, calling it makes hasMarkupPlugin() return true
    * afterwards.
    */
   public final MarkupPluginRegistry getMarkupPluginRegistry() {
      if(this.markupPluginRegistry == null) {
         this.markupPluginRegistry = new MarkupPluginRegistry();
      }
      return markupPluginRegistry;
   }

   /**
    * Private lazy creator shared by the attribute methods, so the registry exists only after the
    * first attribute access.
    */
   private final HtmlAttributesRegistry getHtmlAttributesRegistry() {
      if(this.htmlAttributesRegistry == null) {
         this.htmlAttributesRegistry = new HtmlAttributesRegistry();
      }
      return this.htmlAttributesRegistry;
   }
   
   /**
    * Looks up the namespace in the registry, creating an empty registry first if none exists.
    */
   public final HtmlAttributes getHtmlAttributes(HtmlAttributesNamespace namespace) {
      final HtmlAttributesRegistry registry = getHtmlAttributesRegistry();
      return registry.find(namespace);
   }
}
