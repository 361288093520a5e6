package de.ixtero.lfl.idb.api.beans;

/**
 * Basis - Container für das Roden mehrjähriger Energiepflanzen.<br />
 * @param <T> Container - Typ der Moeglichkeiten
 */
public abstract class MehrJahrEnergiePflanzeRodenParamIn<T extends MehrJahrEnergiePflanzeRodenParamIn<T>> extends PflanzenBauParamIn<T> 
{
	private static final long serialVersionUID = 1L;

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#copyTo(de.ixtero.lfl.idb.api.beans.ParamIn)
	 */
	@Override
	public void copyToConstants(T ziel)
	{
		// Adds no fields of its own, so copying constants and variables is left to the parent
		// class; a subclass field added here must be copied in both methods.
		super.copyToConstants(ziel);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#copyTo(de.ixtero.lfl.idb.api.beans.ParamIn)
	 */
	@Override
	public void copyToVariables(T ziel)
	{
		super.copyToVariables(ziel);
	}

}
