/*
 * Parameter bean for the sowing year of the Silphie procedure, bound to definition 170, adding a
 * cultivation-method code to the inherited plant parameters. clone builds a new instance and lets
 * copyTo fill it, and the copyToVariables override carries anbauVerfahren along with the inherited
 * variables.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * üpresentationsklasse ansaat Jahr Durchwachsene silphie
 * 
 */
public class DurchwachseneSilphieAnsaatParamIn extends PflanzenBauParamIn<DurchwachseneSilphieAnsaatParamIn> {

    /**
     * Cultivation-method code, handled as a variable value: copyToVariables copies it while
     * copyToConstants adds nothing of its own.
     */
    protected Integer anbauVerfahren;

    protected static final long serialVersionUID = 1L;

    /**
     * Versionskennung
     * 
     * @return Strukturversion
     */
    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public DurchwachseneSilphieAnsaatParamIn() {
        setVerfahrensDefById(170);
    }

    @Override
    public DurchwachseneSilphieAnsaatParamIn clone() {
        DurchwachseneSilphieAnsaatParamIn neu = new DurchwachseneSilphieAnsaatParamIn();
        this.copyTo(neu);
        return neu;
    }

    @Override
    public void copyToVariables(DurchwachseneSilphieAnsaatParamIn ziel) {
        super.copyToVariables(ziel);
        ziel.anbauVerfahren = anbauVerfahren;
    }

    @Override
    public void copyToConstants(DurchwachseneSilphieAnsaatParamIn ziel) {
        super.copyToConstants(ziel);
    }

    public Integer getAnbauVerfahren() {
        return anbauVerfahren;
    }

    public void setAnbauVerfahren(Integer anbauVerfahren) {
        this.anbauVerfahren = anbauVerfahren;
    }

}
