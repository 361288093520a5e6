/*
 * Adds nothing to its inherited parameter class except its own serialization id.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractLuzerneSilageUntsaatNutzParamIn<T extends AbstractLuzerneSilageUntsaatNutzParamIn<T>> 
		extends AbstractKleegrasSilageUntsaatNutzParamIn<T> {
	protected static final long serialVersionUID = 1L;
}
