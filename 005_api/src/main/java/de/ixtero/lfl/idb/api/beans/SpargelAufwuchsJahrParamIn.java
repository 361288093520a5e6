/*
 * Concrete parameter class on SpargelErnteJahrParamIn, bound to its own type, with structure
 * version 1 and procedure definition 44. clone copies into a new instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

public class SpargelAufwuchsJahrParamIn extends SpargelErnteJahrParamIn<SpargelAufwuchsJahrParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SpargelAufwuchsJahrParamIn() {
        setVerfahrensDefById(44);
    }

    @Override
    public SpargelAufwuchsJahrParamIn clone() {
        SpargelAufwuchsJahrParamIn neu = new SpargelAufwuchsJahrParamIn();
        copyTo(neu);
        return neu;
    }
}
