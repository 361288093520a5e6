/*
 * Input parameter bean on GetreideParamIn with procedure definition id 9 and structure version 1;
 * clone creates an instance that already has that id, then copies state via copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class WinterRoggenParamIn extends GetreideParamIn<WinterRoggenParamIn> {



	protected static final long serialVersionUID = 1L;


	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public WinterRoggenParamIn() {

		super();

		setVerfahrensDefById(9);


	}




	@Override
	public WinterRoggenParamIn clone() {

		WinterRoggenParamIn neu = new WinterRoggenParamIn();
		copyTo(neu);
		return neu;

	}

}
