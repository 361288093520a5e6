/*
 * Adds nothing to the inherited main-use parameters except its own serialization id.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class AbstractLuzerneSilageHauptParamIn<T extends AbstractLuzerneSilageHauptParamIn<T>> 
		extends AbstractKleegrasSilageHauptParamIn<T> {
	protected static final long serialVersionUID = 1L;
}
