/*
 * Input parameter bean on GetreiOelsaatParamIn with procedure definition id 16 and structure
 * version 1; clone fills a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class WinterRapsParamIn extends GetreiOelsaatParamIn<WinterRapsParamIn> {

	protected static final long serialVersionUID = 1L;



    @Override
	public int getStrukturVersionId() {
		return 1;
	}


	public WinterRapsParamIn() {
		super();
		setVerfahrensDefById(16);
	}


	@Override
	public WinterRapsParamIn clone() {
		WinterRapsParamIn neu = new WinterRapsParamIn();
		copyTo(neu);
		return neu;
	}

}
