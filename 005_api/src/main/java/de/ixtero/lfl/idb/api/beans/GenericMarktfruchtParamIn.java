/*
 * Parameter set for the generic cash-crop procedure that adds no fields to GetreideParamIn. The
 * constructor tags it with Verfahren.GENERICMARKTFRUCHT, and clone copies state into a new
 * instance through copyTo.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GenericMarktfruchtParamIn extends GetreideParamIn<GenericMarktfruchtParamIn> {

    /**
    * Serializable machen
    */
    protected final static long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public GenericMarktfruchtParamIn() {
        // Verfahrenskennung setzen
        setVerfahrensDef(Verfahren.GENERICMARKTFRUCHT);
    }


    @Override
    public GenericMarktfruchtParamIn clone() {
        GenericMarktfruchtParamIn dst = new GenericMarktfruchtParamIn();
        copyTo(dst);
        return dst;
    }

}
