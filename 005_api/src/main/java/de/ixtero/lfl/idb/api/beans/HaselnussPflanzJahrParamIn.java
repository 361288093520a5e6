package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;

/**
 * Parameter Bean für die Daten des sub Verfahren Pflanzjahr von Haselnuss
 * Kalkulationseinheit in der Kulturart Dauerkultur
 */
public class HaselnussPflanzJahrParamIn extends FeldgemueseParamIn<HaselnussPflanzJahrParamIn> {


    /** Serial Id. */
    protected static final long serialVersionUID = 1L;

    protected PflanzeBasisDaten eingruenung;
    protected Double eingruenungMenge;
    protected Double eingruenungPreis;


    /*  -----------------------------------------------------------------
                            Konstruktoren
     -------------------------------------------------------------------*/


    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public HaselnussPflanzJahrParamIn() {
        super();
        setVerfahrensDef(Verfahren.HASELNUSSPFLANZJAHR);
    }

    @Override
    public HaselnussPflanzJahrParamIn clone() {
        HaselnussPflanzJahrParamIn neu = new HaselnussPflanzJahrParamIn();

        copyTo(neu);
        return neu;
    }

    @Override
    public void copyToConstants(HaselnussPflanzJahrParamIn ziel) {
        super.copyToConstants(ziel);

        // A missing eingruenung is copied as null. The target gets its own clone instead of a
        // shared reference.
        ziel.eingruenung = eingruenung != null ? eingruenung.clone() : null;
    }

    @Override
    public void copyToVariables(HaselnussPflanzJahrParamIn ziel) {
        super.copyToVariables(ziel);

        // Quantity and price of the greening are variables, so they are copied in copyToVariables
        // and not cloned with the constants.
        ziel.eingruenungMenge = eingruenungMenge;
        ziel.eingruenungPreis = eingruenungPreis;

    }

    @Override
    public boolean getIsSubVerfahren() {
        return true;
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

    /*
                                Getter / Setter
     */

    public PflanzeBasisDaten getEingruenung() {
        return eingruenung;
    }

    public Double getEingruenungMenge() {
        return eingruenungMenge;
    }

    public Double getEingruenungPreis() {
        return eingruenungPreis;
    }

    public void setEingruenung(PflanzeBasisDaten eingruenung) {
        this.eingruenung = eingruenung;
    }

    public void setEingruenungMenge(Double eingruenungMenge) {
        this.eingruenungMenge = eingruenungMenge;
    }

    public void setEingruenungPreis(Double eingruenungPreis) {
        this.eingruenungPreis = eingruenungPreis;
    }

    /**
     * Summe der Arbeitszeiten von Menschen und Maschinen; Maschinen-Minuten werden
     * in Stunden umgerechnet. Ohne Arbeiten von Menschen wird 'null' zurueckgegeben.
     * @return
     */
    @Override
    public Double getArbeitsAufwandGesamt() {
        // A null list gives null. An empty list without machine time gives 0.0 instead, so the two
        // cases differ.
        if (menschArbeiten == null) return null;

        Double sum = null;
        for (MenschArbeit m:menschArbeiten) {
            // Entries without a headcount are skipped and do not turn the sum into null.
            if (m.getAnzahlAk() != null) {
                if (sum != null) {
                    sum +=m.getAnzahlAk();
                } else {
                    sum = m.getAnzahlAk();
                }
            }
        }

        if (getArbeitsAufwandGesamtByMasch() != null) {
            // Machine time kept in minutes is converted to hours, e.g. 90 minutes adds 1.5.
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

        // The list exists but no value contributed, so zero is reported.
        if (sum == null) return 0.0D;

        // The sum is rounded to two decimals, e.g. 2.345 hours becomes 2.35 or 2.34 depending on
        // MathHelper's rounding.
        return MathHelper.round(sum,2);
  }
}
