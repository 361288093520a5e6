/*
 * Parameter bean for organic sunflowers based on the grain-oilseed class. It is bound to procedure
 * id 64, marked as organic, and cloned through the constructor and copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * ParameterBeans f\u00fcr Direkteingabe \u00d6ko-Sonnenblumen
 */
public class OekoSonnenblumenParamIn extends GetreiOelsaatParamIn<OekoSonnenblumenParamIn>
{

	protected static final long serialVersionUID = 1;

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	/**
	 * Standard-Parameter
	 */
	public OekoSonnenblumenParamIn()
	{
		setVerfahrensDefById(64);
	}

	@Override
	public OekoSonnenblumenParamIn clone()
	{
		OekoSonnenblumenParamIn neu = new OekoSonnenblumenParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

}
