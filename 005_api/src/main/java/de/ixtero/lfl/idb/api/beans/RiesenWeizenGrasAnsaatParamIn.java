/*
 * Holds the input parameters of a plant-production procedure for sowing giant wheatgrass,
 * definition 180. Beyond the inherited values it carries one cultivation-method code. That code is
 * copied with the variables, and clone fills a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class RiesenWeizenGrasAnsaatParamIn extends PflanzenBauParamIn<RiesenWeizenGrasAnsaatParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
    	return 1;
    }

    public RiesenWeizenGrasAnsaatParamIn() {
        setVerfahrensDefById(180);
    }

    @Override
    public RiesenWeizenGrasAnsaatParamIn clone() {
        RiesenWeizenGrasAnsaatParamIn neu = new RiesenWeizenGrasAnsaatParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToVariables(RiesenWeizenGrasAnsaatParamIn ziel) {
        super.copyToVariables(ziel);
        // The cultivation method counts as a variable. It may be null, and a null is copied as it
        // is.
        ziel.anbauVerfahren = anbauVerfahren;
    }


    @Override
    public void copyToConstants(RiesenWeizenGrasAnsaatParamIn ziel) {
        super.copyToConstants(ziel);
    }

    
    
	protected Integer anbauVerfahren; 
    public Integer getAnbauVerfahren() {
		return anbauVerfahren;
	}

	public void setAnbauVerfahren(Integer anbauVerfahren) {
		this.anbauVerfahren = anbauVerfahren;
	}

}
