/*
 * Abstract variant of the cobs base bean whose cut frequency follows from the Standort and the
 * cultivation method. Its copy methods only delegate to the base class. The price factor and the
 * settings-based methods supply no values here: they return null or do nothing.
 */
package de.ixtero.lfl.idb.api.beans;

public abstract class  AbstractLuzerneCobsErstnutzParamIn<T extends AbstractLuzerneCobsErstnutzParamIn<T>>
        extends AbstractLuzerneCobsBaseParamIn<T> {

    protected static final long serialVersionUID = 1L;


    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public void copyToConstants(T ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public Double getAbstractPreisFaktor() {
        return null;
    }    


    /**
     * Null if Standort or anbauVerfahren is null. Spring sowing without cover crop gives 3 cuts on
     * Standort 1 and 2, and 2 cuts on Standort 3. Autumn sowing, any other method and any other
     * Standort give 0.
     */
    @Override
    public Integer getErnteParamSchnittHaeufig() {

        if (null == this.getStandort()) {
            return null;
        }

        if (null == this.getAnbauVerfahren()) {
            return null;
        }

        switch (this.getStandort())  {
            case 1:
                switch (this.getAnbauVerfahren()) {
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR:
                        return 3;
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST:
                        return 0;
                    default:
                        return 0;
                }
            case 2:
                switch (this.getAnbauVerfahren()) {
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR:
                        return 3;
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST:
                        return 0;
                    default:
                        return 0;
                }
            case 3:
                switch (this.getAnbauVerfahren()) {
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR:
                        return 2;
                    case ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST:
                        return 0;
                    default:
                        return 0;
                }
        }
        return 0;
    }    



    
    /**
     * Left empty, so calling it changes no machine work settings in this bean.
     */
    @Override
    public void setMaschinenArbeitenBySettings() {
    }


    @Override
    public Integer getSchnittHaeufigkeitBySettings() {
        return null;
    }

    @Override
    public void setErnteParamsBySettings() {
    }
}
