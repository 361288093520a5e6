/*
 * Concrete sunflower parameter class on GetreiOelsaatParamIn with structure version 1 and
 * procedure definition 19; clone copies into a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class SonnenblumenParamIn extends GetreiOelsaatParamIn<SonnenblumenParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SonnenblumenParamIn() {
        setVerfahrensDefById(19);
    }

    @Override
    public SonnenblumenParamIn clone() {
        SonnenblumenParamIn neu = new SonnenblumenParamIn();
        copyTo(neu);
        return neu;
    }
}
