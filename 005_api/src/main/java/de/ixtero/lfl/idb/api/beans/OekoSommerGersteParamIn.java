/*
 * Direct-entry bean for organic spring barley based on the multi-grain class. It sets procedure id
 * 63, marks itself organic, and names the two seed types; its copy steps add nothing to the base
 * class.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * ParameterBeans f\u00fcr Direkteingabe \u00d6ko-Sommergerste
 */
public class OekoSommerGersteParamIn extends MultiGetreideParamIn<OekoSommerGersteParamIn>
{

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	public OekoSommerGersteParamIn()
	{
		setVerfahrensDefById(63);
	}

	@Override
	public OekoSommerGersteParamIn clone()
	{
		OekoSommerGersteParamIn neu = new OekoSommerGersteParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

	/**
	 * Seed type 1 is labelled as the brewing variety and seed type 2 as the feed variety.
	 */
	public String getSaatgutTyp1Name()
	{
		return "\u00d6ko-Sommergerste (Braugerste)";
	}

	public String getSaatgutTyp2Name()
	{
		return "\u00d6ko-Sommergerste (Futtergerste)";
	}

	@Override
	public void copyToConstants(OekoSommerGersteParamIn ziel)
	{
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(OekoSommerGersteParamIn ziel)
	{
		super.copyToVariables(ziel);
	}

}
