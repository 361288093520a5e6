/*
 * Concrete spring wheat parameter class on GetreideParamIn with structure version 1 and procedure
 * definition 46. clone copies into a new instance through copyTo, and getOekonomId always returns
 * 240.
 */
package de.ixtero.lfl.idb.api.beans;

public class SommerWeizenParamIn extends GetreideParamIn<SommerWeizenParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SommerWeizenParamIn() {
        setVerfahrensDefById(46);
    }

    @Override
    public SommerWeizenParamIn clone() {
        SommerWeizenParamIn neu = new SommerWeizenParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public Integer getOekonomId() {
        return 240;
    }
}
