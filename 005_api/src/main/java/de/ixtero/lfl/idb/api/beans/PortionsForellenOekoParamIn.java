/*
 * Holds the input parameters of the organic portion-trout fish procedure for definition 333. clone
 * fills a new instance through the inherited copyTo. Both copy overrides just delegate to the
 * superclass, so nothing beyond the inherited fields is copied.
 */
package de.ixtero.lfl.idb.api.beans;

public class PortionsForellenOekoParamIn extends FischeParamIn<PortionsForellenOekoParamIn>  {

    protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

    public PortionsForellenOekoParamIn() {
        setVerfahrensDefById(333);
    }

    
    @Override
    public PortionsForellenOekoParamIn clone() {
    	PortionsForellenOekoParamIn neu = new PortionsForellenOekoParamIn();
        copyTo(neu);
        return neu;
    }
    
    @Override
    public void copyToConstants(PortionsForellenOekoParamIn ziel) {
        super.copyToConstants(ziel);
    }

    
    @Override
    public void copyToVariables(PortionsForellenOekoParamIn ziel) {
        super.copyToVariables(ziel);
    }
    
}
