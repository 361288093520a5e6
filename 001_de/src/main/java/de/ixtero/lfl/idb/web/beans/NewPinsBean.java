/*
 * Struts form bean that holds lists of new pins and MD5 strings plus a count for an action and its
 * view; it contains no logic.
 */
package de.ixtero.lfl.idb.web.beans;

import java.util.List;

import org.apache.struts.action.ActionForm;

public class NewPinsBean 
extends ActionForm
{
	
	protected static final long serialVersionUID = 1;
	
	protected List<String> newPins;
	protected List<String> newMd5;
	protected int anzahl;
	
	public NewPinsBean()
	{
		super();
		// The count starts at zero, and both lists stay null until a setter supplies them.
		anzahl = 0;
	}

	public List<String> getNewPins() 
	{
		return newPins;
	}

	public List<String> getNewMd5() 
	{
		return newMd5;
	}

	public int getAnzahl() 
	{
		return anzahl;
	}

	public void setNewPins(List<String> newPins) 
	{
		this.newPins = newPins;
	}

	public void setNewMd5(List<String> newMd5) 
	{
		this.newMd5 = newMd5;
	}

	public void setAnzahl(int anzahl) 
	{
		this.anzahl = anzahl;
	}
	
}
