/*
 * Holds the input parameters of an organic winter rye procedure for definition 54. It is flagged
 * as organic, and clone fills a new instance through the inherited copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoWinterRoggenParamIn  extends GetreideParamIn<OekoWinterRoggenParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public OekoWinterRoggenParamIn() {
        setVerfahrensDefById(54);
    }

    
    @Override
    public OekoWinterRoggenParamIn clone() {
        OekoWinterRoggenParamIn neu = new OekoWinterRoggenParamIn();
        copyTo(neu);
        return neu;
    }
    
	@Override
	public boolean isOekoVerfahren() {return true;}

}
