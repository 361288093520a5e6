/*
 * Parameter bean for organic pasture based on the abstract pasture class. The procedure is set
 * from Verfahren.OEKOWEIDE instead of a numeric id, and pasture-form codes are mapped to organic
 * labels.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

/**
 * Param-Input Bean fuer Standard \u00d6ko-Weide
 */
public class OekoWeideParamIn extends AbstractWeideParamIn<OekoWeideParamIn>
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
	public OekoWeideParamIn()
	{
		setVerfahrensDef(Verfahren.OEKOWEIDE);
	}

	@Override
	public OekoWeideParamIn clone()
	{
		OekoWeideParamIn neu = new OekoWeideParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public String getWeideFormText( Integer weideForm )
	{
		// Returning early for null matters because switching on a null Integer throws
		// NullPointerException.
		if( weideForm == null )
			return null;
		
		// Codes 1 to 6 have labels; any other code gives null, for example 7 returns null.
		switch( weideForm )
		{
		 	case 1:return "Öko-Kurzrasenweide";
		 	case 2:return "Öko-Standweide (mittelintensiv)";
		 	case 3:return "Öko-Standweide (extensiv)";
		 	case 4:return "Öko-Portionsweide";
		 	case 5:return "Öko-Umtriebsweide";
		 	case 6:return "Öko-Weide-Hütehaltung";
		 	default:return null;
		}
	}


	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}
}
