/*
 * Concrete spring rapeseed parameter class on GetreiOelsaatParamIn with structure version 1 and
 * procedure definition 17; clone copies into a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class SommerRapsParamIn extends GetreiOelsaatParamIn<SommerRapsParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SommerRapsParamIn() {
        setVerfahrensDefById(17);
    }

    @Override
    public SommerRapsParamIn clone() {
        SommerRapsParamIn neu = new SommerRapsParamIn();
        copyTo(neu);
        return neu;
    }
}
