/*
 * Holds the input parameters of an organic catch-crop procedure that uses seed mixtures, for
 * definition 117. It is flagged as organic, and clone fills a new instance through the inherited
 * copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoZwischenFruchtBauParamIn extends SaatgutMischPflanzenBauParamIn<OekoZwischenFruchtBauParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}
	
    public OekoZwischenFruchtBauParamIn() {
        setVerfahrensDefById(117);
    }

    @Override
    public OekoZwischenFruchtBauParamIn clone() {
    	OekoZwischenFruchtBauParamIn neu = new OekoZwischenFruchtBauParamIn();
        copyTo(neu);
        return neu;
    }

	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

}
