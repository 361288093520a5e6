/*
 * Maps each configurable setting to the property key that Configuration passes to PropertyUtils,
 * exposed through getKey. Renaming a key here changes which entry in the property file is read.
 */
package de.ixtero.lfl.basis.web.layout.core;

public enum PropertyIdentifier {
   DOCTYPE_RENDER("doctype.render"),
   APP_TITLE("app.titel"), 
   APP_TITLE_RENDER("app.titel.render"), 
   APP_ICON("app.icon"), 
   APP_TRENNER("app.trenner"),
   HTTP_NOCACHE("http.nocache"),
   HTTP_NOROBOTS("http.norobots"),
   HTTP_REFRESH_SEC("http.refresh"),
   XHTML_CHARSET("xhtml.charset"),
   XHTML_STRICT("xhtml.strict"),
   XHTML_TARGET_BLANK("xhtml.targetblank"),
   META_EMULATE_IE7("meta.emulate.ie7"),
   LOGGER_RESTRICTED_TO_ERRORS("log.restricted"),
   URL_HOME("url.home"), 
   URL_FACHABTEILUNG("url.fachabteilung"), 
   URL_FACHABTEILUNG_TEXT("url.fachabteilung.text"), 
   URL_KONTAKT("url.kontakt"), 
   URL_PUBLIKATIONEN("url.publikationen"), 
   URL_IMPRESSUM("url.impressum"), 
   URL_FAQ("url.faq"), 
   URL_LOGOUT("url.logout"), 
   FILES_CSS("files.css"), 
   FILES_SCRIPT("files.script"), 
   HTML_ATTRIBUTES("html.attributes"), 
   /**
    * Its key contains a ? segment rather than a fixed name, unlike every other constant here;
    * Configuration never passes it to processProperty directly.
    */
   HTML_ATTRIBUTE_IDENTIFIER("html.attribute.?."), 
   MARKUP_PLUGINS("markup.plugins");
   
   private final String key;
   
   private PropertyIdentifier(String key) {
      this.key = key;
   }
   
   public final String getKey() {
      return this.key;
   }
}
