/*
 * Parameter bean for an organic lupin procedure based on the grain class. It is bound to procedure
 * id 66 and marked as organic, and its own addition is deriving the own-seed share from the
 * bought-seed share.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

/**
 * Paramter einer \u00d6ko-Lupine im vorgegebenen Fall.
 */
public class OekoLupinenParamIn extends GetreideParamIn<OekoLupinenParamIn>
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
	public OekoLupinenParamIn()
	{
		setVerfahrensDefById(66);
	}

	@Override
	public OekoLupinenParamIn clone()
	{
		OekoLupinenParamIn neu = new OekoLupinenParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

	@Override
	public void copyToConstants(OekoLupinenParamIn ziel)
	{
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(OekoLupinenParamIn ziel)
	{
		super.copyToVariables(ziel);
	}

	/**
	 * Eigenbedarfsanteil = 100- Anteil an Saatgutzukauf
	 */
	@Override
	public Double getSaatgutEigenAnteil()
	{
		// A missing bought share yields null instead of a number. Otherwise the result is 100
		// minus that share, passed to MathHelper.round with 2; a bought share of 30 gives 70.
		if (saatgutZanteil == null)
			return null;
		else
			return MathHelper.round(100.0 - saatgutZanteil, 2);
	}

}
