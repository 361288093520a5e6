/*
 * Empty base class with no members, so subclasses inherit only Object behaviour.
 */
package de.ixtero.lfl.idb.api.reports;

public class DeckBeitrItext
{

}
