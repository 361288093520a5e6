/*
 * Holds the input data of the clearing phase of a hazelnut calculation and reports itself as a
 * sub-procedure of it. It takes its default yield from region 0, allows only one plant-protection
 * intensity, and adds nothing of its own to copying beyond the inherited fields.
 * getArbeitsAufwandGesamt combines human labour with machine working time into one total.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;

/**
 * Parameter Bean für die Daten des sub Verfahren Roden von Haselnuss
 * Kalkulationseinheit in der Kulturart Dauerkultur
 */
public class HaselnussRodenParamIn extends FeldgemueseParamIn<HaselnussRodenParamIn> {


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
     * Only the Verfahren is set; all other state is inherited.
     */
    public HaselnussRodenParamIn() {
        setVerfahrensDef(Verfahren.HASELNUSSRODEN);
    }

    @Override
    public HaselnussRodenParamIn clone() {
        // A fresh instance receives all inherited data through copyTo.
        HaselnussRodenParamIn neu = new HaselnussRodenParamIn();

        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(HaselnussRodenParamIn ziel) {
        super.copyToConstants(ziel);
    }

    @Override
    public void copyToVariables(HaselnussRodenParamIn ziel) {
        super.copyToVariables(ziel);
    }

    @Override
    public PflanzenBauErtragByRegion getErtragDefaultRegion() {
        // Region 0 is used as the default region.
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
        // Null here even if machine time exists; an empty list instead leads to the sums below.
        if (menschArbeiten == null) return null;

        Double sum = null;
        for (MenschArbeit m:menschArbeiten) {
            // Entries without an AK count are skipped rather than counted as zero.
            if (m.getAnzahlAk() != null) {
                if (sum != null) {
                    sum +=m.getAnzahlAk();
                } else {
                    sum = m.getAnzahlAk();
                }
            }
        }

        if (getArbeitsAufwandGesamtByMasch() != null) {
            // Machine time kept in minutes is divided by 60 before adding; example: AK 2.0 plus
            // 1.5 and 90 machine minutes give 3.5 + 1.5 = 5.0.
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

        // Neither people nor machines contributed any value, so the total is 0.0 rather than null.
        if (sum == null) return 0.0D;

        return MathHelper.round(sum,2);
    }

}
