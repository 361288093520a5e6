package de.ixtero.lfl.idb.api.beans;

/**
 * Holds the input parameters of the main-year procedure for giant wheatgrass, which builds on the
 * whole-crop-cereal parameters under definition 181. It adds a count of main years, copied with
 * the variables, and clone fills a new instance through copyTo.
 */
public class RiesenWeizenGrasHauptParamIn  extends GpsGetreideParamIn<RiesenWeizenGrasHauptParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
    	return 1;
    }

    public RiesenWeizenGrasHauptParamIn() {
        setVerfahrensDefById(181);
    }

    @Override
    public RiesenWeizenGrasHauptParamIn clone() {
        RiesenWeizenGrasHauptParamIn neu = new RiesenWeizenGrasHauptParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToVariables(RiesenWeizenGrasHauptParamIn ziel) {
        super.copyToVariables(ziel);
        ziel.anzahlHauptJahre = anzahlHauptJahre;
    }


    @Override
    public void copyToConstants(RiesenWeizenGrasHauptParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public Integer getErnteparaKz(){return 1;}

    
	protected Integer anzahlHauptJahre; 
    public Integer getAnzahlHauptJahre() {
		return anzahlHauptJahre;
	}

	public void setAnzahlHauptJahre(Integer anzahlHauptJahre) {
		this.anzahlHauptJahre = anzahlHauptJahre;
	}

}
