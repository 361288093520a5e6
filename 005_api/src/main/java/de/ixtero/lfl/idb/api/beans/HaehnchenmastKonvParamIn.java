/*
 * Parameter bean for Verfahren.HAEHNCHENMASTKONV on top of HaehnchenmastParamIn: it adds no
 * fields, sets that procedure type in its constructor, and its copy overrides only pass through to
 * the base class.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class HaehnchenmastKonvParamIn extends HaehnchenmastParamIn<HaehnchenmastKonvParamIn>
{
    protected final static long serialVersionUID = 1L;
    @Override
	public int getStrukturVersionId()
	{
		return 1;
	}
    public HaehnchenmastKonvParamIn()
    {
    	super();
    	this.setVerfahrensDef(Verfahren.HAEHNCHENMASTKONV);
    }
    
    @Override
    public HaehnchenmastKonvParamIn clone()
    {
        HaehnchenmastKonvParamIn neu = new HaehnchenmastKonvParamIn(); 
        this.copyTo(neu);
        return neu;        
    }
    @Override
    public void copyToConstants(HaehnchenmastKonvParamIn ziel)
    {
        super.copyToConstants(ziel);
    }
    @Override
    public void copyToVariables(HaehnchenmastKonvParamIn ziel)
    {
        super.copyToVariables(ziel);
    }
}
