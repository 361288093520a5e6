/*
 * Bundles the five phases of a hazelnut calculation (planting year, standing years without, with
 * low and with full yield, clearing) as separate sub-beans, together with phase durations, plant
 * density and an interest rate. Setters for the shared display and period settings first apply the
 * value to this bean through super and then pass it to every sub-bean that is not null. The copy
 * methods hand each sub-bean to its counterpart on the target, and clone builds fresh sub-beans
 * before copying. getErtrag combines the yields of the two yielding phases.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parameter Bean für die Daten des Verfahrens Haselnuss
 * Kalkulationseinheit in der Kulturart Dauerkultur
 */
public class HaselnussParamIn extends FeldgemueseParamIn<HaselnussParamIn> {


    /** Serial Id. */
    protected static final long serialVersionUID = 1L;

    /**
     * Sub-beans, one per phase; they stay null until their setters are called, so every cascade
     * below checks for null, but clone and the copy methods do not.
     */
    protected HaselnussPflanzJahrParamIn pflanzJahr;
    protected HaselnussStandNoErtragParamIn standNoErtrag;
     protected HaselnussStandWenigErtragParamIn standWenigErtrag;
    protected HaselnussStandVollErtragParamIn standVollErtrag;
    protected HaselnussRodenParamIn roden;

    /** Pflanzdichte, angegeben als Pflanzen je ha */
    protected Integer pflanzenJeHa;
    /** Angabe in Jahre */
    protected Integer dauerStandNoErtrag;
    /** Angabe in Jahre */
    protected Integer dauerStandWenigErtrag;
    /** Angabe in Jahre */
    protected Integer dauerStandVollErtrag;

    /** Zinssatz */
    protected Double zinsSatz;


    /*  -----------------------------------------------------------------
                            Konstruktoren
     -------------------------------------------------------------------*/

    @Override
    public int getStrukturVersionId() {
        // Fixed structure version 1 for this bean layout.
        return 1;
    }


    /**
     * Only the Verfahren is set here; all five sub-beans are left null.
     */
    public HaselnussParamIn() {
        setVerfahrensDef(Verfahren.HASELNUSS);
    }

    /**
     * Every one of the five sub-beans must be set before calling, because each is dereferenced for
     * its own clone.
     */
    @Override
    public HaselnussParamIn clone() {
        HaselnussParamIn neu = new HaselnussParamIn();

        // The sub-beans are put on neu before copyTo runs, because copyToConstants and
        // copyToVariables below dereference ziel's sub-beans without checking for null.
        neu.pflanzJahr = this.pflanzJahr.clone();
        neu.standNoErtrag = this.standNoErtrag.clone();
        neu.standWenigErtrag = this.standWenigErtrag.clone();
        neu.standVollErtrag = this.standVollErtrag.clone();
        neu.roden = this.roden.clone();

        // Copies the remaining inherited and own state into neu on top of the freshly cloned
        // sub-beans.
        copyTo(neu);
        return neu;
    }

    /**
     * Copies no scalar fields of its own; the constant part is only what super and the five
     * sub-beans hold.
     */
    @Override
    public void copyToConstants(HaselnussParamIn ziel) {
        super.copyToConstants(ziel);

        // Both this bean and ziel must carry all five sub-beans, or this throws a
        // NullPointerException.
        pflanzJahr.copyToConstants(ziel.pflanzJahr);
        standNoErtrag.copyToConstants(ziel.standNoErtrag);
        standWenigErtrag.copyToConstants(ziel.standWenigErtrag);
        standVollErtrag.copyToConstants(ziel.standVollErtrag);
        roden.copyToConstants(ziel.roden);

    }

    /**
     * Same precondition as copyToConstants: all five sub-beans must exist on this bean and on
     * ziel.
     */
    @Override
    public void copyToVariables(HaselnussParamIn ziel) {
        super.copyToVariables(ziel);

        pflanzJahr.copyToVariables(ziel.pflanzJahr);
        standNoErtrag.copyToVariables(ziel.standNoErtrag);
        standWenigErtrag.copyToVariables(ziel.standWenigErtrag);
        standVollErtrag.copyToVariables(ziel.standVollErtrag);
        roden.copyToVariables(ziel.roden);

        // Durations, plant density and interest rate count as variable data, so they are copied
        // here and not in copyToConstants.
        ziel.dauerStandNoErtrag = this.dauerStandNoErtrag;
        ziel.dauerStandWenigErtrag = this.dauerStandWenigErtrag;
        ziel.dauerStandVollErtrag = this.dauerStandVollErtrag;

        ziel.pflanzenJeHa = this.pflanzenJeHa;
        ziel.zinsSatz = this.zinsSatz;

    }

    /**
     * Constant 1 regardless of the durations or any sub-bean.
     */
    public Integer getAnzahlPflanzJahre() {
        return 1;
    }

    /*
         -------------------------------------------------------------------
                                    Parent Attribute set for Sub
         -------------------------------------------------------------------
     */

    @Override
    public void setLocale(Locale l) {
        // Parent first, then each present sub-bean; a sub-bean assigned later through its setter
        // does not receive this locale until setLocale is called again.
        super.setLocale(l);
        // A null sub-bean is skipped quietly, so a partly filled bean can still be configured.
        if (pflanzJahr != null) pflanzJahr.setLocale(l);
        if (standNoErtrag != null) standNoErtrag.setLocale(l);
        if (standWenigErtrag != null) standWenigErtrag.setLocale(l);
        if (standVollErtrag != null) standVollErtrag.setLocale(l);
        if (roden != null) roden.setLocale(l);


    }

    /**
     * Same cascade pattern: super first, then each non-null phase in order from planting year to
     * clearing.
     */
    @Override
    public void setBetrZeitraumKz(Integer i) {
        super.setBetrZeitraumKz(i);
        if (pflanzJahr != null) pflanzJahr.setBetrZeitraumKz(i);
        if (standNoErtrag != null) standNoErtrag.setBetrZeitraumKz(i);
        if (standWenigErtrag != null) standWenigErtrag.setBetrZeitraumKz(i);
        if (standVollErtrag != null) standVollErtrag.setBetrZeitraumKz(i);
        if (roden != null) roden.setBetrZeitraumKz(i);
    }

    @Override
    public void setMwstAnzeigeKz(Integer i) {
        super.setMwstAnzeigeKz(i);
        if (pflanzJahr != null) pflanzJahr.setMwstAnzeigeKz(i);
        if (standNoErtrag != null) standNoErtrag.setMwstAnzeigeKz(i);
        if (standWenigErtrag != null) standWenigErtrag.setMwstAnzeigeKz(i);
        if (standVollErtrag != null) standVollErtrag.setMwstAnzeigeKz(i);
        if (roden != null) roden.setMwstAnzeigeKz(i);
    }

    @Override
    public void setMwstAnzeigeKzStartWerte(Integer i) {
        super.setMwstAnzeigeKzStartWerte(i);
        if (pflanzJahr != null) pflanzJahr.setMwstAnzeigeKzStartWerte(i);
        if (standNoErtrag != null) standNoErtrag.setMwstAnzeigeKzStartWerte(i);
        if (standWenigErtrag != null) standWenigErtrag.setMwstAnzeigeKzStartWerte(i);
        if (standVollErtrag != null) standVollErtrag.setMwstAnzeigeKzStartWerte(i);
        if (roden != null) roden.setMwstAnzeigeKzStartWerte(i);
    }

    /**
     * Der Ertrag aus den Standjahren wird mit<br>
     * getStandWenigErtrag().getErtrag() + getStandVollErtrag().getErtrag()<br>
     * zusammengerechnet und hier als Ertrag zurueckgegeben.<br>
     * Kann kein Ertrag sinnvoll zusammengerechnet werden, wird 'null' zurueckgegeben<br>
     * @return Null oder Ertrag
     */
    @Override
    public Double getErtrag() {
        // The yield needs both yielding phases; the phase without yield and the clearing phase do
        // not take part.
        if (standWenigErtrag == null) return null;
        if (standVollErtrag == null) return null;

        // A missing yield in either phase makes the whole result null instead of counting it as
        // zero.
        if (standWenigErtrag.getErtrag() == null) return null;
        if (standVollErtrag.getErtrag() == null) return null;

        // Example: low-yield phase 1.5 and full-yield phase 3.0 give 4.5, which is passed to
        // MathHelper.round with 2 as its second argument.
        return MathHelper.round(standWenigErtrag.getErtrag().doubleValue() +
                                            standVollErtrag.getErtrag().doubleValue(),2);
    }

    /**
     * Liste der Sub Verfahren in Verbindung mit einer Beschreibung fuer die Auswahlliste der Weboberflaeche
     */
    protected ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

    /**
     * Builds the list on first call and caches it in the field, so every later call returns the
     * same instance and changes made by a caller persist.
     */
    @Override
    public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
        // Entries are added in index order 0 to 4, matching the IDX constants; the labels contain
        // &nbsp; entities for display in the web page.
        if (subVerfahrenMoeglichAll == null) {
            subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(5);
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(PFLANZJAHRIDX, "Pflanzjahr"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(STANDNOERTRAGIDX, "Standjahr ohne&nbsp;Ertrag"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(STANDWENIGERTRAGIDX, "Standjahr&nbsp;mit geringem&nbsp;Ertrag"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(STANDVOLLERTRAGIDX, "Standjahr&nbsp;mit vollem&nbsp;Ertrag"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(RODENIDX, "Roden"));

        }
        return subVerfahrenMoeglichAll;
    }


    public HaselnussPflanzJahrParamIn getPflanzJahr() {
        return pflanzJahr;
    }

    public HaselnussStandNoErtragParamIn getStandNoErtrag() {
        return standNoErtrag;
    }

    public HaselnussStandWenigErtragParamIn getStandWenigErtrag() {
        return standWenigErtrag;
    }

    public HaselnussStandVollErtragParamIn getStandVollErtrag() {
        return standVollErtrag;
    }

    public HaselnussRodenParamIn getRoden() {
        return roden;
    }

    public Integer getPflanzenJeHa() {
        return pflanzenJeHa;
    }

    public Integer getDauerStandNoErtrag() {
        return dauerStandNoErtrag;
    }

    public Integer getDauerStandWenigErtrag() {
        return dauerStandWenigErtrag;
    }

    public Integer getDauerStandVollErtrag() {
        return dauerStandVollErtrag;
    }

    /**
     * Muss danach ggf ausgerufen werden:<br>
     *      setMwstAnzeigeKz()
     * @param pflanzJahr
     */
    public void setPflanzJahr(HaselnussPflanzJahrParamIn pflanzJahr) {
        // Stores the given reference as is; locale, period and VAT display settings already
        // applied to this bean are not pushed into it.
        this.pflanzJahr = pflanzJahr;
    }

    /**
     * Muss danach ggf ausgerufen werden:<br>
     *      setMwstAnzeigeKz()
     * @param standNoErtrag
     */
    public void setStandNoErtrag(HaselnussStandNoErtragParamIn standNoErtrag) {
        this.standNoErtrag = standNoErtrag;
    }

    /**
     * Muss danach ggf ausgerufen werden:<br>
     *      setMwstAnzeigeKz()
     * @param standWenigErtrag
     */
    public void setStandWenigErtrag(HaselnussStandWenigErtragParamIn standWenigErtrag) {
        this.standWenigErtrag = standWenigErtrag;
    }

    /**
     * Muss danach ggf ausgerufen werden:<br>
     *      setMwstAnzeigeKz()
     * @param standVollErtrag
     */
    public void setStandVollErtrag(HaselnussStandVollErtragParamIn standVollErtrag) {
        this.standVollErtrag = standVollErtrag;
    }

    /**
     * Muss danach ggf ausgerufen werden:<br>
     *      setMwstAnzeigeKz()
     * @param roden
     */
    public void setRoden(HaselnussRodenParamIn roden) {
        this.roden = roden;
    }

    public void setPflanzenJeHa(Integer pflanzenJeHa) {
        this.pflanzenJeHa = pflanzenJeHa;
    }

    public void setDauerStandNoErtrag(Integer dauerStandNoErtrag) {
        this.dauerStandNoErtrag = dauerStandNoErtrag;
    }

    public void setDauerStandWenigErtrag(Integer dauerStandWenigErtrag) {
        this.dauerStandWenigErtrag = dauerStandWenigErtrag;
    }

    public void setDauerStandVollErtrag(Integer dauerStandVollErtrag) {
        this.dauerStandVollErtrag = dauerStandVollErtrag;
    }

    public Double getZinsSatz() {
        return zinsSatz;
    }

    public void setZinsSatz(Double zinsSatz) {
        this.zinsSatz = zinsSatz;
    }

    /*
                            Parent Attribute setzen
     */
    @Override
    public void setBetrZeitraumKurzKz(Integer i) {
        super.setBetrZeitraumKurzKz(i);
        if (pflanzJahr != null) pflanzJahr.setBetrZeitraumKurzKz(i);
        if (standNoErtrag != null) standNoErtrag.setBetrZeitraumKurzKz(i);
        if (standWenigErtrag != null) standWenigErtrag.setBetrZeitraumKurzKz(i);
        if (standVollErtrag != null) standVollErtrag.setBetrZeitraumKurzKz(i);
        if (roden != null) roden.setBetrZeitraumKurzKz(i);
    }
    @Override
    public void setBetrZeitraumMittelKz(Integer i) {
        super.setBetrZeitraumMittelKz(i);
        if (pflanzJahr != null) pflanzJahr.setBetrZeitraumMittelKz(i);
        if (standNoErtrag != null) standNoErtrag.setBetrZeitraumMittelKz(i);
        if (standWenigErtrag != null) standWenigErtrag.setBetrZeitraumMittelKz(i);
        if (standVollErtrag != null) standVollErtrag.setBetrZeitraumMittelKz(i);
        if (roden != null) roden.setBetrZeitraumMittelKz(i);
    }
    @Override
    public void setBetrZeitraumLangKz(Integer i) {
        super.setBetrZeitraumLangKz(i);
        if (pflanzJahr != null) pflanzJahr.setBetrZeitraumLangKz(i);
        if (standNoErtrag != null) standNoErtrag.setBetrZeitraumLangKz(i);
        if (standWenigErtrag != null) standWenigErtrag.setBetrZeitraumLangKz(i);
        if (standVollErtrag != null) standVollErtrag.setBetrZeitraumLangKz(i);
        if (roden != null) roden.setBetrZeitraumLangKz(i);
    }



    /**
     * Unlike the other cascades, the phases are recomputed before the parent's own
     * changeMwstCompute.
     */
    @Override
    public void changeMwstCompute() {
        if (pflanzJahr != null) pflanzJahr.changeMwstCompute();
        if (standNoErtrag != null) standNoErtrag.changeMwstCompute();
        if (standWenigErtrag != null) standWenigErtrag.changeMwstCompute();
        if (standVollErtrag != null) standVollErtrag.changeMwstCompute();
        if (roden != null) roden.changeMwstCompute();
        // Runs after all present sub-beans have recomputed.
        super.changeMwstCompute();
    }

    /**
     * Muss nach dem Veraendern des betrZeitraumKz ausgeloest werden.
     */
    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        // Here the parent recomputes first, then each present phase with the same old and new
        // period codes.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

        if (pflanzJahr != null) pflanzJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (standNoErtrag != null) standNoErtrag.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (standWenigErtrag != null) standWenigErtrag.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (standVollErtrag != null) standVollErtrag.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (roden != null) roden.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
    }


    /*
                        Konstanten
     */
    /** Subverfahrens Nummer */
    public static final int PFLANZJAHRIDX = 0;
    /**
     * Phase indices 1 to 4 follow PFLANZJAHRIDX = 0 and serve as keys in
     * getSubVerfahrenMoeglichAll.
     */
    public static final int STANDNOERTRAGIDX = 1;

    public static final int STANDWENIGERTRAGIDX = 2;
    public static final int STANDVOLLERTRAGIDX = 3;
    public static final int RODENIDX = 4;
}
