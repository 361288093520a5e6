/*
 * Holds the input parameters for the GetreideParamIn process with definition id 12 and adds no
 * fields; clone rebuilds through the constructor before copyTo fills the copy.
 */
package de.ixtero.lfl.idb.api.beans;

public class TriticaleParamIn extends GetreideParamIn<TriticaleParamIn>
{
    
    @Override
    public int getStrukturVersionId()
    {
        return 1;
    }

    protected static final long serialVersionUID = 1L;
    
    
    public TriticaleParamIn()
    {
        super();
        setVerfahrensDefById(12);
    }
    
    
    @Override
    public TriticaleParamIn clone()
    {
        TriticaleParamIn neu = new TriticaleParamIn();
        copyTo(neu);
        return neu;
    }


}
