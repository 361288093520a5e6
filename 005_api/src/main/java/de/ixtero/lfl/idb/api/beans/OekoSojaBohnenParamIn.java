/*
 * Direct-entry bean for organic soybeans based on the multi-grain class. It sets procedure id 59,
 * marks itself organic, and supplies fixed display names for the two seed types; both copy steps
 * only delegate to the base class.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * ParameterBeans f\u00fcr Direkteingabe \u00d6ko-Sojabohnen
 */
public class OekoSojaBohnenParamIn extends MultiGetreideParamIn<OekoSojaBohnenParamIn>
{
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	public OekoSojaBohnenParamIn()
	{
		setVerfahrensDefById(59);
	}

	@Override
	public OekoSojaBohnenParamIn clone()
	{
		OekoSojaBohnenParamIn neu = new OekoSojaBohnenParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

	/**
	 * Fixed label for seed type 1; seed type 2 gets its own label below.
	 */
	public String getSaatgutTyp1Name()
	{
		return "\u00d6ko-Sojabohnen (Speiseware)";
	}

	public String getSaatgutTyp2Name()
	{
		return "\u00d6ko-Sojabohnen (Futterware)";
	}

	@Override
	public void copyToConstants(OekoSojaBohnenParamIn ziel)
	{
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(OekoSojaBohnenParamIn ziel)
	{
		super.copyToVariables(ziel);
	}

}
