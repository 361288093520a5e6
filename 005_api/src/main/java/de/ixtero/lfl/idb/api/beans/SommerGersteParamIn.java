/*
 * Concrete spring barley parameter class on GetreideParamIn with structure version 1 and procedure
 * definition 8. clone copies into a new instance through copyTo, and the two article getters
 * return the German articles "der" and "die" used with the procedure name.
 */
package de.ixtero.lfl.idb.api.beans;

public class SommerGersteParamIn extends GetreideParamIn<SommerGersteParamIn> {

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public SommerGersteParamIn() {
        setVerfahrensDefById(8);
    }

    @Override
    public SommerGersteParamIn clone() {
        SommerGersteParamIn neu = new SommerGersteParamIn();
        copyTo(neu);
        return neu;
    }

    @Override
    public String getGenitivArtikelVerfahrensName() {
        return "der";
    }

    @Override
    public String getNominativArtikelVerfahrensName() {
        return "die";
    }
}
