/*
 * Parameter bean for organic silage maize based on the abstract silage-maize class. It fixes
 * procedure id 116 and structure version 2, marks itself organic, and clones through the
 * constructor plus copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Paramter einer \u00d6ko-Silomais Methode des Parametersatzes zum ausf\u00fcllen
 */
public class OekoSiloMaisParamIn extends AbstractSiloMaisParamIn<OekoSiloMaisParamIn>
{

	protected static final long serialVersionUID = 1;

	@Override
	public int getStrukturVersionId()
	{
		return 2;
	}

	public OekoSiloMaisParamIn()
	{
		setVerfahrensDefById(116);
	}

	@Override
	public OekoSiloMaisParamIn clone()
	{
		OekoSiloMaisParamIn neu = new OekoSiloMaisParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

}
