/*
 * Holds the input parameters of an organic winter triticale procedure for definition 50. It is
 * flagged as organic, and clone fills a new instance through the inherited copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class OekoWinterTriticaleParamIn  extends GetreideParamIn<OekoWinterTriticaleParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public OekoWinterTriticaleParamIn() {
        setVerfahrensDefById(50);
    }

    
    @Override
    public OekoWinterTriticaleParamIn clone() {
        OekoWinterTriticaleParamIn neu = new OekoWinterTriticaleParamIn();
        copyTo(neu);
        return neu;
    }
    
	@Override
	public boolean isOekoVerfahren() {return true;}

}
