/*
 * Declares an empty package-private class with no fields or methods.
 */
package de.ixtero.lfl.idb.web.graphicactions;

class DataURLUtil {
}
