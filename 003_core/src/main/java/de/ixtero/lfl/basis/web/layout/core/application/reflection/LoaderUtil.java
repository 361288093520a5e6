package de.ixtero.lfl.basis.web.layout.core.application.reflection;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util Klasse für den Zugriff auf Ressourcen über Reflektion
 *
 */
public class LoaderUtil {
    /**
     * All lookups go through the thread's context class loader, so in a servlet container they see
     * the web application's classes and resources.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LoaderUtil.class);

    /**
     * Lädt eine Klasse über Reflektion
     *
     * @param clazz Klasse die geladen werden soll
     * @return Existiert die Klasse, so wird diese zurückgegeben ansonsten null (siehe auch {@link ClassLoader#loadClass(String)})
     */
    public static final Class<?> loadClass(String clazz) {
        try {
            return Thread.currentThread().getContextClassLoader().loadClass(clazz);
        } catch (ClassNotFoundException e) {
            LOG.warn("Angeforderte Klasse fuer Reflection kann nicht geladen werden [{}]", e.getMessage());
            // Callers get null for a missing class and must check for it.
            return null;
        }
    }

    /**
     * Läd eine Datei über Reflektion
     *
     * @param fileName Datei die geladen werden soll
     * @return InputStream für die Datei im Buildpath oder null wenn es diese nicht gibt oder ein sonstiger Fehler auftritt (siehe auch {@link ClassLoader#getResourceAsStream(String)})
     */
    public static final InputStream loadResource(String fileName) {
        try {
            // A missing resource already yields null without an exception; the catch covers other
            // failures, such as a null name. The caller must close the stream.
            return Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
        } catch(Exception e) {
            LOG.warn("Angeforderte Datei kann nicht geladen werden [{}]", e.getMessage());
            return null;
        }
    }
}
