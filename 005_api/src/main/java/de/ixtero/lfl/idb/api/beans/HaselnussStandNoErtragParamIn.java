/*
 * Holds the input data of the hazelnut standing years without yield and marks itself as a
 * sub-procedure. Copying adds no fields beyond what super handles, the default yield comes from
 * region 0 and plant protection is limited to one intensity. The labour total merges the AK counts
 * of human work with machine time, converting minutes to hours when the flag says so.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

/**
 * Parameter Bean für die Daten des sub Verfahren Standjahre mit keinem Ertrag von Haselnuss
 * Kalkulationseinheit in der Kulturart Dauerkultur
 */
public class HaselnussStandNoErtragParamIn extends FeldgemueseParamIn<HaselnussStandNoErtragParamIn> {


    /** Serial Id. */
    protected static final long serialVersionUID = 1L;

    /*  -----------------------------------------------------------------
                            Konstruktoren
     -------------------------------------------------------------------*/

    @Override
    public int getStrukturVersionId() {
        return 1;
    }


    /**
     * The constructor only fixes the Verfahren, to HASELNUSSSTANDNOERTRAG.
     */
    public HaselnussStandNoErtragParamIn() {
        setVerfahrensDef(Verfahren.HASELNUSSSTANDNOERTRAG);
    }

    @Override
    public HaselnussStandNoErtragParamIn clone() {
        // The new bean gets all inherited state through copyTo.
        HaselnussStandNoErtragParamIn neu = new HaselnussStandNoErtragParamIn();

        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(HaselnussStandNoErtragParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(HaselnussStandNoErtragParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public PflanzenBauErtragByRegion getErtragDefaultRegion() {
        // The default region is always index 0.
        return getErtragFuerRegion(0);
    }

    /**
     * Je Sub Verfahren kann GANZ Kulturart spezifisch immer nur eine Intensitaet
     * bei den Pflanzenschutzmassnahmen ausgewaehlt werden
     * @return
     */
    @Override
    public boolean getPflanzenSchutzNurEineIntensitaet() {
        return true;
    }

    @Override
    public boolean getIsSubVerfahren() {
        return true;
    }

    @Override
    public Double getArbeitsAufwandGesamt() {
        // A missing work list yields null, whereas an empty list gives 0.0 or just the machine
        // time.
        if (menschArbeiten == null) return null;

        Double sum = null;
        for (MenschArbeit m:menschArbeiten) {
            // Summing starts from the first non-null AK count, so null entries never turn into
            // zeros.
            if (m.getAnzahlAk() != null) {
                if (sum != null) {
                    sum +=m.getAnzahlAk();
                } else {
                    sum = m.getAnzahlAk();
                }
            }
        }

        if (getArbeitsAufwandGesamtByMasch() != null) {
            // Minutes are turned into hours; example: 120 machine minutes and no AK counts give
            // 2.0.
            if (isArbeitsZeitInMaschArbeitMinuten()) {
                if (sum != null) {
                    sum += (getArbeitsAufwandGesamtByMasch() / 60.0);
                } else {
                    sum = (getArbeitsAufwandGesamtByMasch() / 60.0);
                }
            } else {
                if (sum != null) {
                    sum += getArbeitsAufwandGesamtByMasch();
                } else {
                    sum = getArbeitsAufwandGesamtByMasch();
                }
            }
        }

        // With no human or machine values at all, the result is 0.0.
        if (sum == null) return 0.0D;

        return MathHelper.round(sum,2);
    }

}
