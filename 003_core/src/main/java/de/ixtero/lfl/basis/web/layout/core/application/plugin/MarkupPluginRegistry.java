package de.ixtero.lfl.basis.web.layout.core.application.plugin;

import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps plugins grouped by TYPE in insertion order; the map is created lazily on the first
 * successful registration, so before that hasPlugins() is false. Registering the same plugin twice
 * adds it twice and it is rendered twice.
 */
public class MarkupPluginRegistry {
  private static final Logger                       LOG                 = LoggerFactory.getLogger(MarkupPluginRegistry.class);
  /**
   * The markers below are built from this value at class init, so reassigning it later only
   * changes the separator after each plugin's markup, not the markers.
   */
  private static       String                       NEWLINE             = "\r\n";
  private static final String                       PLUGIN_NOT_AVAILABLE   = "<!-- LfL-MP N.A. -->" + NEWLINE;
  private static final String                       PLUGIN_START   = "<!-- S-LfL-MP -->" + NEWLINE;
  private static final String                       PLUGIN_END   = "<!-- E-LfL-MP -->" + NEWLINE;
  private Map<IMarkupPlugin.TYPE, List<IMarkupPlugin>> registry;

  /**
   * Registriert vorhandene Plugins
   * @param plugins plugins die registriert werden sollen
   */
  public void register(String... plugins) {
    // Each name is handled separately; a blank, unknown or non-plugin name is only logged and does
    // not stop the rest.
    if (plugins == null || plugins.length == 0) {
      LOG.warn("Es wurden keine Plugins zur Registierung uebergeben.");
    } else {
      for (String plugin : plugins) {
        this.register(plugin);
      }
    }
  }

  /**
   * Registriert das Plugin mit dem angegebenen Namen, muss
   * {@link IMarkupPlugin} implementieren, ansonsten kann es
   * zwar instanziert werden, aber ist kein auswertbares Plugin fuer die
   * Anwendung
   *
   * @param pluginName registriert dieses Plugin, ohne Pruefung dieses vorher vorhanden
   *               ist oder ueberhaupt eingerichtet wurde.
   */
  public void register(String pluginName) {
    if (StringUtils.isBlank(pluginName)) {
      LOG.warn("Es wurde ein leerer String oder NULL als Plugin zur Registierung uebergeben.");
    } else {
      try {
        Class<?> pluginClass = Class.forName(pluginName);
        // Checked before the cast, so the unchecked cast below cannot fail at runtime; classes
        // that exist but do not implement the interface are logged and skipped.
        if (IMarkupPlugin.class.isAssignableFrom(pluginClass)) {
          this.register((Class<? extends IMarkupPlugin>) pluginClass);
        } else {
          LOG.warn("Der Plugin-Name [{}] identifiziert keine gueltige Klasse, die [{}] implementiert.", pluginName, IMarkupPlugin.class.getName());
        }
      } catch (ClassNotFoundException e) {
        LOG.warn("Der Plugin-Name [" + pluginName + "] kann nicht als Klasse im Buildpath gefunden werden", e);
      }
    }
  }

  /**
   * Registriert das Plugin als eigenstaendige Klasse ({@link IMarkupPlugin}), dabei
   * muss die Klasse einen Standard Konstruktor besitzen und ueber
   * {@link Class#newInstance()} instanzierbar sein
   *
   * @param pluginClass registriert dieses Plugin, ohne Pruefung dieses vorher vorhanden
   *               ist oder ueberhaupt eingerichtet wurde.
   */
  public void register(Class<? extends IMarkupPlugin> pluginClass) {
    if (pluginClass == null) {
      LOG.warn("Es wurde NULL statt einer Plugin-Klasse zur Registierung uebergeben.");
    } else {
      try {
        // Any failure of the no-arg constructor (missing, not public, abstract class, exception
        // thrown inside) is logged and the plugin is skipped instead of aborting the caller.
        this.register(pluginClass.newInstance());
      } catch (Exception e) {
        LOG.warn("Die Plugin-Klasse [" + pluginClass + "] kann nicht mit newInstance() instanziert werden.", e);
      }
    }
  }

  /**
   * Registriert das Plugin
   *
   * @param plugin registriert dieses Plugin, ohne Pruefung dieses vorher vorhanden
   *               ist oder ueberhaupt eingerichtet wurde.
   */
  public void register(IMarkupPlugin plugin) {
    if (plugin == null) {
      LOG.warn("Es wurde NULL statt einem Plugin zur Registierung uebergeben.");
    } else {
      if (this.registry == null) {
        this.registry = new HashMap<IMarkupPlugin.TYPE, List<IMarkupPlugin>>();
      }
      // getType() is read once for the lookup and again for the put; a plugin whose type changes
      // between calls would be stored under the second value.
      List<IMarkupPlugin> list = this.registry.get(plugin.getType());
      if (list == null) {
        list = new ArrayList<IMarkupPlugin>();
        this.registry.put(plugin.getType(), list);
      }
      list.add(plugin);
    }
  }

  /**
   * @return true wenn Plugins registriert sind, ansonsten false
   */
  public boolean hasPlugins() {
    return this.registry != null && !this.registry.isEmpty();
  }

  /**
   * @param type
   *              Plugin type
   * @return true wenn Plugins passend zum Typ vorhanden sind, ansonsten false
   * @see #hasPlugins()
   */
  public boolean hasPlugins(IMarkupPlugin.TYPE type) {
    // A type key only exists once a plugin of that type was added, so containsKey means at least
    // one plugin, though not necessarily an enabled one.
    return this.hasPlugins() && this.registry.containsKey(type);
  }

  /**
   * Verarbeitet die Aufrufe pro Plugin, gibt nur das gefundene Plugin Template zurück,
   * ohne eine weitere Zuordnung oder komplettes Substitute dafür vorauszusetzen
   * @param type
   *              verarbeitet die Plugins für einen bestimmten Typen
   * @param session
   *              Sitzung, die mit den Plugins geteilt wird
   * @return Template basierend auf den Aufrufen der aktivierten Plugins
   * für das angegebene IMarkupPlugin.TYPE
   */
  public String processPlugins(IMarkupPlugin.TYPE type, Object session) {
    // A null type or a type without plugins yields only the "not available" comment, never null.
    if (type != null && this.hasPlugins(type)) {
      List<IMarkupPlugin> plugins = this.registry.get(type);
      StringBuilder builder = new StringBuilder();
      // The start and end markers are written even if every plugin of the type is disabled, giving
      // an empty block between them.
      builder.append(PLUGIN_START);
      for (IMarkupPlugin plugin : plugins) {
        // isEnabled is checked first so that isEnabledForUser and getMarkup are not called for a
        // plugin switched off for the whole application.
        if (plugin.isEnabled()) {
          if (plugin.isEnabledForUser(session)) {
            // A null markup is appended as the text "null".
            builder.append(plugin.getMarkup(session));
            builder.append(NEWLINE);
          }
        }
      }
      builder.append(PLUGIN_END);
      return builder.toString();
    }
    return PLUGIN_NOT_AVAILABLE;
  }
}
