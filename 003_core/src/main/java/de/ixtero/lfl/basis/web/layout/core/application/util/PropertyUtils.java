package de.ixtero.lfl.basis.web.layout.core.application.util;

import de.ixtero.lfl.basis.web.layout.core.PropertyIdentifier;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesNamespace;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesRegistry;
import de.ixtero.lfl.basis.web.layout.core.application.reflection.LoaderUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PropertyUtils {
  private static final Logger LOG = LoggerFactory.getLogger(PropertyUtils.class);
    
  private PropertyUtils() {
    // util
  }
  // LOADER
  public static final Properties loadProperties(String propertyFile) {
    // Returns null for a blank name, a missing file or a read error; callers fall back to their
    // defaults.
    if(StringUtils.isBlank(propertyFile)) {
      return null;
    }
    
    InputStream property = LoaderUtil.loadResource(propertyFile);
    
    if(property == null) {
      return null;
    }
      
    try {
      Properties properties = new Properties();
      // Properties.load reads ISO-8859-1, so non-Latin-1 characters must be written as unicode
      // escapes. The stream is closed in the finally block.
      properties.load(property);
      return properties;
    } catch(IOException e) {
      LOG.error("Fehler beim Laden der Properties, die Defaultwerte werden verwendet", e);
      return null;
    } finally {
      try {
        property.close();
      } catch(IOException e) {
        LOG.warn("Fehler beim Schliessen der Properties", e);
      }
    }
  }
  // HELPER
  public static final boolean hasProperty(Properties properties, String property) {
    if(properties == null || property == null) {
      return false;
    }
    
    String value = properties.getProperty(property);
    
    // A key with a blank value counts as absent, so the process methods then use the default.
    return !StringUtils.isBlank(value);
  }
  
  // PROCESS
  // This uses the pure property keys
  public static final String processProperty(Properties properties, PropertyIdentifier property, String defaultValue) {
    return processProperty(properties, property.getKey(), defaultValue);
  }
  // This uses the pure property keys
  public static final boolean processProperty(Properties properties, PropertyIdentifier property, boolean defaultValue) {
    return processProperty(properties, property.getKey(), defaultValue);
  }
  // This uses the pure property keys
  public static final int processProperty(Properties properties, PropertyIdentifier property, int defaultValue) {
    return processProperty(properties, property.getKey(), defaultValue);
  }
  
  // This uses explicit keys
  public static final String processProperty(Properties properties, String property, String defaultValue) {
    if(properties == null || property == null) {
      return defaultValue;
    }
    
    String value = properties.getProperty(property);
    if(StringUtils.isBlank(value)) {
      return defaultValue;
    } else {
      return value;
    }
  }
  public static final boolean processProperty(Properties properties, String property, boolean defaultValue) {
    if(!hasProperty(properties, property)) {
      return defaultValue;
    }
    
    // Any non-blank value other than "true" (case-insensitive) gives false, not the default; "yes"
    // yields false.
    return "true".equalsIgnoreCase(properties.getProperty(property));
  }
  public static final int processProperty(Properties properties, String property, int defaultValue) {
    if(!hasProperty(properties, property)) {
      return defaultValue;
    }
    
    try {
      // A non-numeric value such as "10px" is logged and the default is returned.
      return Integer.parseInt(properties.getProperty(property));
    } catch(NumberFormatException e) {
      LOG.error("Fehler beim Lesen der Konfigurationseinstellung, Defaultwert wird verwendet [" + property + "]", e);
      return defaultValue;
    }
  }
  /**
   * Registriert Properties mit dem Standard HTML Attribut Identifier als HTML Attribute für den Namespace
   * @param htmlAttributesRegistry
   *                              Die Registry für die HTML Attribute
   * @param namespace
   *                              Der Namespace in dem die Attribute hinterlegt werden sollen
   * @param properties
   *                              Die Konfigurationsdatei, aus der die Attribute erhalten werden sollen
   * @see #registerHtmlAttributesFromProperties(HtmlAttributesRegistry, HtmlAttributesNamespace, Properties, PropertyIdentifier)
   */
  public static final void registerHtmlAttributesFromProperties(HtmlAttributesRegistry htmlAttributesRegistry, HtmlAttributesNamespace namespace, Properties properties) {
    PropertyUtils.registerHtmlAttributesFromProperties(htmlAttributesRegistry, namespace, properties, PropertyIdentifier.HTML_ATTRIBUTE_IDENTIFIER);
  }
  /**
   * Registriert Properties, deren Schluessel den Identifier (mit eingesetztem Namespace) enthalten, als HTML Attribute für den Namespace
   * @param htmlAttributesRegistry
   *                              Die Registry für die HTML Attribute
   * @param namespace
   *                              Der Namespace in dem die Attribute hinterlegt werden sollen
   * @param properties
   *                              Die Konfigurationsdatei, aus der die Attribute erhalten werden sollen
   * @param identifier
   *                              Identifier Konstante (ohne Namespace), wird für die Namespace Ermittlung verwendet
   */
  public static final void registerHtmlAttributesFromProperties(HtmlAttributesRegistry htmlAttributesRegistry, HtmlAttributesNamespace namespace, Properties properties, PropertyIdentifier identifier) {
    if(htmlAttributesRegistry == null || namespace == null) {
      return;
    }
  
    HtmlAttributes htmlAttributes = PropertyUtils.processPropertiesHtmlAttributes(properties, identifier, namespace);
    
    if(htmlAttributes == null) {
      return;
    }
  
    htmlAttributesRegistry.register(namespace, htmlAttributes);
  }
  /**
   * Sucht alle Attribute die den HTML Attribut Prefix enthalten, diese werden als HtmlAttributes geliefert
   * 
   * @param properties
   *                   Die zu durchsuchende Properties Instanz von der die Attribute kommen
   * @param htmlAttributePrefix
   *                   Der Prefix, in dem "?" durch den Namespace ersetzt wird
   * @param namespace
   *                   Der zu suchende Namespace für die Ermittlung der Attribute (siehe auch {@link HtmlAttributes})
   * @return
   *                   Die HtmlAttributes Instanz mit den Attributen oder null
   */
  public static final HtmlAttributes processPropertiesHtmlAttributes(Properties properties, PropertyIdentifier htmlAttributePrefix, HtmlAttributesNamespace namespace) {
    HtmlAttributes htmlAttributes = null;
          
    if(properties == null || htmlAttributePrefix == null) {
      return htmlAttributes;
    }
  
    // Every "?" in the prefix becomes the namespace key, e.g. "html.?." with namespace "main"
    // becomes "html.main.".
    final String propertyIdentifier = htmlAttributePrefix.getKey().replace("?", namespace.getKey());
    final int len = propertyIdentifier.length();
    
    // The order of the attributes follows the Properties hash order, not the file order.
    for(String propertyKey : properties.stringPropertyNames()) {
      // The identifier may appear anywhere in the key, not only at its start.
      int indexOf = propertyKey.indexOf(propertyIdentifier);
      
      if(indexOf == -1) {
        continue;
      }
      
      if(htmlAttributes == null) {
        htmlAttributes = new HtmlAttributes();
      } 
      
      // The attribute name is everything after the first len characters, which is only the part
      // after the identifier when the key starts with it: "html.main.id" with identifier
      // "html.main." gives "id".
      htmlAttributes.add(propertyKey.substring(len, propertyKey.length()), properties.getProperty(propertyKey));
    }
    
    // Null when no key matches, so the registry is not called with an empty set.
    return htmlAttributes;
  }
}
