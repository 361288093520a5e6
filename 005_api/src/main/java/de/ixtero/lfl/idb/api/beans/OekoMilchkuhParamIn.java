/*
 * Parameter bean for organic dairy cows based on the dairy-cow class. It is bound to procedure id
 * 90, reports structure version 2 and marks itself organic, while copyToVariables only delegates
 * to the inherited logic.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * Param-Input Bean f\u00fcr \u00d6ko-Milchk\u00fche
 */
public class OekoMilchkuhParamIn extends MilchkuhParamIn<OekoMilchkuhParamIn>
{

	protected static final long serialVersionUID = 1;

	@Override
	public int getStrukturVersionId()
	{
		return 2;
	}

	/**
	 * Standard-Parameter
	 */
	public OekoMilchkuhParamIn()
	{
		setVerfahrensDefById(90);
	}
	
	@Override
	public void copyToVariables( OekoMilchkuhParamIn ziel )
	{
		super.copyToVariables( ziel );
	}
	

	@Override
	public OekoMilchkuhParamIn clone()
	{
		OekoMilchkuhParamIn neu = new OekoMilchkuhParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

}
