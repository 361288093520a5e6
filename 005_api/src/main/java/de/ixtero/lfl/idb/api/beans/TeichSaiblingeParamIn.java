/*
 * Holds the input parameters for the FischeParamIn process with definition id 305 and adds no
 * fields of its own.
 */
package de.ixtero.lfl.idb.api.beans;

public class TeichSaiblingeParamIn extends FischeParamIn<TeichSaiblingeParamIn>
{
    @Override
    public int getStrukturVersionId()
    {
        return 2;
    }

    protected static final long serialVersionUID = 1L;
    
    
    public TeichSaiblingeParamIn()
    {
        super();
        setVerfahrensDefById(305);
    }
    
    
    @Override
    public TeichSaiblingeParamIn clone()
    {
        TeichSaiblingeParamIn neu = new TeichSaiblingeParamIn();
        copyTo(neu);
        return neu;
    }
    
    
    /**
     * Both copy overrides only delegate to the superclass, because this class adds no state to
     * copy.
     */
    @Override
    public void copyToConstants(TeichSaiblingeParamIn ziel)
    {
        super.copyToConstants(ziel);
    }
    

    @Override
    public void copyToVariables(TeichSaiblingeParamIn ziel)
    {
        super.copyToVariables(ziel);
    }
    
    
    
}
