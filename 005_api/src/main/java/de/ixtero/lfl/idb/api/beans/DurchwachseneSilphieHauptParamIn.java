/*
 * Parameter bean for the main years of the Silphie procedure, built on the GPS cereal parameters
 * and bound to definition 173, adding the number of main years.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * üpresentationsklasse Hauptjahre Durchwachsene Silphie
 * 
 */
public class DurchwachseneSilphieHauptParamIn extends GpsGetreideParamIn<DurchwachseneSilphieHauptParamIn> {

    protected static final long serialVersionUID = 1L;

    // Anzahl Hauptjahre
    protected Integer anzahlHauptJahre;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public DurchwachseneSilphieHauptParamIn() {
        setVerfahrensDefById(173);
    }

    @Override
    public DurchwachseneSilphieHauptParamIn clone() {
        DurchwachseneSilphieHauptParamIn neu = new DurchwachseneSilphieHauptParamIn();
        this.copyTo(neu);
        return neu;
    }

    @Override
    public void copyToVariables(DurchwachseneSilphieHauptParamIn ziel) {
        super.copyToVariables(ziel);
        // anzahlHauptJahre travels only with the variable values; copyToConstants below adds
        // nothing of its own.
        ziel.anzahlHauptJahre = this.anzahlHauptJahre;
    }

    @Override
    public void copyToConstants(DurchwachseneSilphieHauptParamIn ziel) {
        super.copyToConstants(ziel);
    }

    /**
     * Harvest-parameter code fixed to 1, whatever the base class would return.
     */
    @Override
    public Integer getErnteparaKz() {
        return 1;
    }

    public Integer getAnzahlHauptJahre() {
        return anzahlHauptJahre;
    }

    public void setAnzahlHauptJahre(Integer anzahlHauptJahre) {
        this.anzahlHauptJahre = anzahlHauptJahre;
    }

}
