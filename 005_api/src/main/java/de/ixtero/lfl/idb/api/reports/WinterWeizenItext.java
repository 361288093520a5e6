/*
 * Subclass of DeckBeitrItext whose only member is a no-argument constructor calling super.
 */
package de.ixtero.lfl.idb.api.reports;

public class WinterWeizenItext
extends DeckBeitrItext
{
	
	public WinterWeizenItext()
	{
		super();
	}
	
}
