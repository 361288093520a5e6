/*
 * Marker interface with no methods; it only tags a type for instanceof checks.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

public interface ITrocknungUndReinigung {
}
