/*
 * Abstract variant of the cobs base bean that adds the number of main-use years, copied with the
 * variables. It derives the cut frequency from the Standort and, for Standort 2, from that year
 * count. The settings-based methods and the price factor supply nothing here.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

public abstract class  AbstractLuzerneCobsHauptParamIn<T extends AbstractLuzerneCobsHauptParamIn<T>> 
       extends AbstractLuzerneCobsBaseParamIn<T> {

    protected static final long serialVersionUID = 1L;


    @Override
    public void copyToVariables(T ziel) {
        super.copyToVariables(ziel);
        ziel.anzahlHauptJahre = this.anzahlHauptJahre;
    }

    @Override
    public void copyToConstants(T ziel) {
        super.copyToConstants(ziel);
    }

    protected Integer anzahlHauptJahre;


    
    @Override
    public Integer getErnteParamSchnittHaeufig() {
        // intValue truncates, so a non-whole frequency such as the Standort 2, three-year value
        // just below 4 becomes 3.
        if (null == this.getErnteParamSchnittHaeufigDouble()) {
            return null;
        }
        return this.getErnteParamSchnittHaeufigDouble().intValue();
    }

    /**
     * Standort 1 gives 4.0 and Standort 3 gives 3.0 regardless of years. Standort 2 falls from 4.0
     * for one or two years to 3.4 for five years. Any other year count breaks out of the switch to
     * null, as does any other Standort, and a null Standort or year count also gives null.
     */
    public Double getErnteParamSchnittHaeufigDouble() {
        if (null == this.getStandort()) {
            return null;
        }
        if (null == this.getAnzahlHauptJahre()) {
            return null;
        }
        switch (this.getStandort())  {
            case 1:
                return 4.0;
            case 2:
                switch (this.getAnzahlHauptJahre()) {
                    case 1:
                        return 4.0; 
                    case 2:
                        // Each literal is passed through MathHelper.round(…, 1), so callers get
                        // the rounded value, for example 3.6666666666666665 for three years.
                        return MathHelper.round(4.0, 1);
                    case 3:
                        return MathHelper.round(3.6666666666666665, 1);
                    case 4:
                        return MathHelper.round(3.5, 1);
                    case 5:
                        return MathHelper.round(3.4, 1);
                }
                break;
            case 3:
                return 3.0;
        }
        return null;
    }




    public Integer getAnzahlHauptJahre() {
        return this.anzahlHauptJahre;
    }

    public void setAnzahlHauptJahre(Integer newVal) {
        this.anzahlHauptJahre = newVal;
    }

    
    @Override
    public Double getAbstractPreisFaktor() {
        return null;
    }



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
