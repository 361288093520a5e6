/*
 * Empty subclass of DeckBeitrItext that adds no fields or methods.
 */
package de.ixtero.lfl.idb.api.reports;

public class SchwMastItext
extends DeckBeitrItext
{

}
