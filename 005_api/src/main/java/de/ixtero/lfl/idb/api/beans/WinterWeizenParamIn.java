/*
 * Input parameter bean on MultiGetreideParamIn with procedure definition id 6, which maps the
 * current plant code to an Oekonom id.
 */
package de.ixtero.lfl.idb.api.beans;

public class WinterWeizenParamIn extends MultiGetreideParamIn<WinterWeizenParamIn> {


	protected static final long serialVersionUID = 1L;


	@Override
	public int getStrukturVersionId() {
		return 1;
	}


	public WinterWeizenParamIn() {

		super();

		setVerfahrensDefById(6);

	}


	@Override
	public WinterWeizenParamIn clone() {

		WinterWeizenParamIn neu = new WinterWeizenParamIn();
		copyTo(neu);
		return neu;

	}


	/**
	 * Codes 1 and 4 give 100, code 2 gives 376 and code 3 gives 34; null or any other code gives
	 * null. The null check must come first, because each == against an int literal unboxes the
	 * Integer and would throw NullPointerException on null.
	 */
	@Override
	public Integer getOekonomId() {
		if(getCurrentPflanzeKz() == null){
			return null;
		}
		if(getCurrentPflanzeKz() == 1){
			return 100;
		}
		else if(getCurrentPflanzeKz() == 2){
			return 376;
		}
		else if(getCurrentPflanzeKz() == 3){
			return 34;
		}
		else if(getCurrentPflanzeKz() == 4){
			return 100;
		}
		return null;
	}

}
