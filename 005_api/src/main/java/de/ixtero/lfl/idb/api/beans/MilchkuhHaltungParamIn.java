/*
 * Sets up a parameter container that picks its procedure definition by id 1 in the constructor and
 * reports structure version 2. clone builds a fresh instance and fills it through the inherited
 * copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * ParamIn des Rindvieh - Verfahrenstyps.<br />
 */
public class MilchkuhHaltungParamIn extends MilchkuhParamIn<MilchkuhHaltungParamIn>
{
	protected static final long serialVersionUID = 1L;
//-------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * generierende Versionsnummer der Instanz
	 */
	@Override
	public int getStrukturVersionId()
	{
		return 2;
	}

//-------------------------------------------------------------------------------------------------------------------------------------------------
// Konstrukion
	
	/**
	 * Konstruktor
	 */
	public MilchkuhHaltungParamIn()
	{
		super();
		setVerfahrensDefById(1);
	}

//-------------------------------------------------------------------------------------------------------------------------------------------------
// Functional
	
	@Override
	public MilchkuhHaltungParamIn clone()
	{
		// The copy is built through the constructor, so it starts with the procedure id set there
		// before copyTo carries this object's state over.
		MilchkuhHaltungParamIn neu = new MilchkuhHaltungParamIn();
		copyTo(neu);
		return neu;
	}
}
