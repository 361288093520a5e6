/*
 * Parameter bean for organic spring rye based on the grain class, bound to procedure id 55 and
 * marked as organic. Cloning goes through the constructor and copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * ParameterBeans f\u00fcr Direkteingabe \u00d6ko-Sommerroggen
 */
public class OekoSommerRoggenParamIn extends GetreideParamIn<OekoSommerRoggenParamIn>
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
	public OekoSommerRoggenParamIn()
	{
		setVerfahrensDefById(55);
	}

	@Override
	public OekoSommerRoggenParamIn clone()
	{
		OekoSommerRoggenParamIn neu = new OekoSommerRoggenParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

}
