/*
 * Holds the input parameters of the portion-trout fish procedure for definition 301, with
 * structure version 2. clone fills a new instance through the inherited copyTo. Both copy
 * overrides only delegate, so every value copied comes from the superclass.
 */
package de.ixtero.lfl.idb.api.beans;

public class PortionsForellenParamIn extends FischeParamIn<PortionsForellenParamIn>  {

    protected static final long serialVersionUID = 1L;

    
	@Override
	public int getStrukturVersionId() {
		return 2;
	}

    public PortionsForellenParamIn() {
        setVerfahrensDefById(301);
    }

    
    @Override
    public PortionsForellenParamIn clone() {
    	PortionsForellenParamIn neu = new PortionsForellenParamIn();
        copyTo(neu);
        return neu;
    }
    
    @Override
    public void copyToConstants(PortionsForellenParamIn ziel) {
        super.copyToConstants(ziel);
    }

    
    @Override
    public void copyToVariables(PortionsForellenParamIn ziel) {
        super.copyToVariables(ziel);
    }
    
}
