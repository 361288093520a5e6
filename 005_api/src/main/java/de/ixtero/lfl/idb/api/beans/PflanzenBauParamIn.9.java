package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedThreeDoubles;

import java.util.ArrayList;
import java.util.List;

/**
 * Crop-farming parameters: greenhouse-gas conversion values, fertiliser and
 * machine-work accessors, and the schlaggroesse change hook.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T>
        implements IFlaechenKostenParams, IHatMaschinenArbeiten {

    /**
     * Feed components produced by this crop; a separate list holds product components of the same
     * type.
     */
    protected List<FutterKomponente> produzierteFutterKomponenten = new ArrayList<>();
    protected List<FutterKomponente> produzierteProduktKomponenten = new ArrayList<>();

    protected Integer npreisbewertung;
    /**
     * Initial capacities are only sizing hints; both lists grow beyond them as needed.
     */
    protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten = new ArrayList<>(15);
    protected ArrayList<DuengeMittel> duengeMittel = new ArrayList<>(26);

    protected Double treibhausUmrechDirektEmissionen;
    protected Double treibhausUmrechDirektEmissionenAusDuengMitN;
    protected Double treibhausUmrechIndirektEmissionenDeposit;
    protected Double treibhausUmrechIndirektEmissionenAuswasch;
    protected Double treibhausAusgebrachtNzuNh3N;
    protected Double treibhausAusgebrachtNh3NzuNh3;
    protected Double treibhausAusgebrachtNzuNON;
    /**
     * Code of the liquid farm-fertiliser spreading technique. Null means none is chosen and the
     * text lookup yields an empty string.
     */
    protected Integer ausbringtechnikFluessigerWdKz;
    protected Double treibhausCo2AequiStickstoffNachAbfuhr;
    protected Double treibhausCo2AequiPhosphatNachAbfuhr;
    protected Double treibhausCo2AequiKaliumNachAbfuhr;
    protected Double treibhausCo2AnteilKalkAusKasNachAbfuhr;
    protected Double treibhausHumusaufbauSequestierungsrate;
    protected Double treibhausHumusaufbauUmrechnungsfaktor;
    /**
     * Code-to-label pairs used to resolve ausbringtechnikFluessigerWdKz into text.
     */
    protected ArrayList<KzTaggedStringValue> ausbringArten = new ArrayList<>();
    protected Double treibhausCo2AusHarnstoff;

    protected ArrayList<StringTaggedThreeDoubles> treibhausPflanzschutz = new ArrayList<>();
    /**
     * Starts as an empty object rather than null, so callers can read the total before any rows
     * are added.
     */
    protected StringTaggedThreeDoubles treibhausPflanzschutzGesamt = new StringTaggedThreeDoubles();

    protected Double treibhausStromInlandKwhZuCo2;
    protected Double treibhausStromVerbrauchReinigung;
    protected Double treibhausStromVerbrauchTrocknung;

    protected Double treibhausHeizoelVerbrauchTrocknung;

    @Override
    public void changeSchlaggroesse(int schlaggroesse) {
        setSchlaggroesse(schlaggroesse);
        super.changeSchlaggroesse(schlaggroesse);
        // The machine work is recomputed for the current operating period and the new field size.
        changeBetrZeitrMaschArbeitenCompute(getBetrZeitraumKz(), schlaggroesse);
    }

    public Double getTreibhausAusgebrachtNzuNh3N() {
        return treibhausAusgebrachtNzuNh3N;
    }

    public void setTreibhausAusgebrachtNzuNh3N(Double treibhausAusgebrachtNzuNh3N) {
        this.treibhausAusgebrachtNzuNh3N = treibhausAusgebrachtNzuNh3N;
    }

    public Double getTreibhausAusgebrachtNh3NzuNh3() {
        return treibhausAusgebrachtNh3NzuNh3;
    }

    public void setTreibhausAusgebrachtNh3NzuNh3(Double treibhausAusgebrachtNh3NzuNh3) {
        this.treibhausAusgebrachtNh3NzuNh3 = treibhausAusgebrachtNh3NzuNh3;
    }

    public Double getTreibhausAusgebrachtNzuNON() {
        return treibhausAusgebrachtNzuNON;
    }

    public void setTreibhausAusgebrachtNzuNON(Double treibhausAusgebrachtNzuNON) {
        this.treibhausAusgebrachtNzuNON = treibhausAusgebrachtNzuNON;
    }

    /**
     * Resolves the spreading technique for liquid farm fertiliser from its code to its display
     * text.
     */
    public String getAusbringtechnikFluessigerWd() {
        if (ausbringtechnikFluessigerWdKz == null) {
            return "";
        }
        // Looks up the label for the stored code in ausbringArten. The first matching entry wins.
        for (KzTaggedStringValue ktsv : ausbringArten) {
            if (ktsv.getKz() == ausbringtechnikFluessigerWdKz) {
                return ktsv.getValue();
            }
        }
        // An empty string, not null, is returned both when no code is set and when no entry
        // matches, so callers can print the result directly.
        return "";
    }

    public Integer getAusbringtechnikFluessigerWdKz() {
        return ausbringtechnikFluessigerWdKz;
    }

    public void setAusbringtechnikFluessigerWdKz(Integer ausbringtechnikFluessigerWdKz) {
        this.ausbringtechnikFluessigerWdKz = ausbringtechnikFluessigerWdKz;
    }

    public Double getTreibhausUmrechDirektEmissionen() {
        return treibhausUmrechDirektEmissionen;
    }

    public void setTreibhausUmrechDirektEmissionen(Double treibhausUmrechDirektEmissionen) {
        this.treibhausUmrechDirektEmissionen = treibhausUmrechDirektEmissionen;
    }

    public Double getTreibhausUmrechIndirektEmissionenDeposit() {
        return treibhausUmrechIndirektEmissionenDeposit;
    }

    public void setTreibhausUmrechIndirektEmissionenDeposit(Double treibhausUmrechIndirektEmissionenDeposit) {
        this.treibhausUmrechIndirektEmissionenDeposit = treibhausUmrechIndirektEmissionenDeposit;
    }

    public Double getTreibhausUmrechIndirektEmissionenAuswasch() {
        return treibhausUmrechIndirektEmissionenAuswasch;
    }

    public void setTreibhausUmrechIndirektEmissionenAuswasch(Double treibhausUmrechIndirektEmissionenAuswasch) {
        this.treibhausUmrechIndirektEmissionenAuswasch = treibhausUmrechIndirektEmissionenAuswasch;
    }

    public Double getTreibhausCo2AusHarnstoff() {
        return treibhausCo2AusHarnstoff;
    }

    public void setTreibhausCo2AusHarnstoff(Double treibhausCo2AusHarnstoff) {
        this.treibhausCo2AusHarnstoff = treibhausCo2AusHarnstoff;
    }

    public Double getTreibhausCo2AequiStickstoffNachAbfuhr() {
        return treibhausCo2AequiStickstoffNachAbfuhr;
    }

    public void setTreibhausCo2AequiStickstoffNachAbfuhr(Double treibhausCo2AequiStickstoffNachAbfuhr) {
        this.treibhausCo2AequiStickstoffNachAbfuhr = treibhausCo2AequiStickstoffNachAbfuhr;
    }

    public Double getTreibhausCo2AequiPhosphatNachAbfuhr() {
        return treibhausCo2AequiPhosphatNachAbfuhr;
    }

    public void setTreibhausCo2AequiPhosphatNachAbfuhr(Double treibhausCo2AequiPhosphatNachAbfuhr) {
        this.treibhausCo2AequiPhosphatNachAbfuhr = treibhausCo2AequiPhosphatNachAbfuhr;
    }

    public Double getTreibhausCo2AequiKaliumNachAbfuhr() {
        return treibhausCo2AequiKaliumNachAbfuhr;
    }

    public void setTreibhausCo2AequiKaliumNachAbfuhr(Double treibhausCo2AequiKaliumNachAbfuhr) {
        this.treibhausCo2AequiKaliumNachAbfuhr = treibhausCo2AequiKaliumNachAbfuhr;
    }

    public Double getTreibhausCo2AnteilKalkAusKasNachAbfuhr() {
        return treibhausCo2AnteilKalkAusKasNachAbfuhr;
    }

    public void setTreibhausCo2AnteilKalkAusKasNachAbfuhr(Double treibhausCo2AnteilKalkAusKasNachAbfuhr) {
        this.treibhausCo2AnteilKalkAusKasNachAbfuhr = treibhausCo2AnteilKalkAusKasNachAbfuhr;
    }

    /**
     * Returns the live list, so changes by the caller affect this bean directly.
     */
    public ArrayList<StringTaggedThreeDoubles> getTreibhausPflanzschutz() {
        return treibhausPflanzschutz;
    }

    public void setTreibhausPflanzschutz(ArrayList<StringTaggedThreeDoubles> treibhausPflanzschutz) {
        this.treibhausPflanzschutz = treibhausPflanzschutz;
    }

    public StringTaggedThreeDoubles getTreibhausPflanzschutzGesamt() {
        return treibhausPflanzschutzGesamt;
    }

    public void setTreibhausPflanzschutzGesamt(StringTaggedThreeDoubles treibhausPflanzschutzGesamt) {
        this.treibhausPflanzschutzGesamt = treibhausPflanzschutzGesamt;
    }

    /**
     * Derived row count for crop-protection emissions, always equal to the current list size, so
     * it follows any list set via the setter.
     */
    public Integer getTreibhausPflanzenSchutzZeilen() {
        return treibhausPflanzschutz.size();
    }

    public Double getTreibhausStromInlandKwhZuCo2() {
        return treibhausStromInlandKwhZuCo2;
    }

    public void setTreibhausStromInlandKwhZuCo2(Double treibhausStromInlandKwhZuCo2) {
        this.treibhausStromInlandKwhZuCo2 = treibhausStromInlandKwhZuCo2;
    }

    public Double getTreibhausStromVerbrauchReinigung() {
        return treibhausStromVerbrauchReinigung;
    }

    public void setTreibhausStromVerbrauchReinigung(Double treibhausStromVerbrauchReinigung) {
        this.treibhausStromVerbrauchReinigung = treibhausStromVerbrauchReinigung;
    }

    public Double getTreibhausStromVerbrauchTrocknung() {
        return treibhausStromVerbrauchTrocknung;
    }

    public void setTreibhausStromVerbrauchTrocknung(Double treibhausStromVerbrauchTrocknung) {
        this.treibhausStromVerbrauchTrocknung = treibhausStromVerbrauchTrocknung;
    }

    /**
     * Returns the live list; edits here change the result of getAusbringtechnikFluessigerWd.
     */
    public ArrayList<KzTaggedStringValue> getAusbringArten() {
        return ausbringArten;
    }

    public void setAusbringArten(ArrayList<KzTaggedStringValue> ausbringArten) {
        this.ausbringArten = ausbringArten;
    }

    public Double getTreibhausHeizoelVerbrauchTrocknung() {
        return treibhausHeizoelVerbrauchTrocknung;
    }

    public void setTreibhausHeizoelVerbrauchTrocknung(Double treibhausHeizoelVerbrauchTrocknung) {
        this.treibhausHeizoelVerbrauchTrocknung = treibhausHeizoelVerbrauchTrocknung;
    }

    public List<FutterKomponente> getProduzierteFutterKomponenten() {
        return produzierteFutterKomponenten;
    }

    public void setProduzierteFutterKomponenten(List<FutterKomponente> produzierteFutterKomponenten) {
        this.produzierteFutterKomponenten = produzierteFutterKomponenten;
    }

    public List<FutterKomponente> getProduzierteProduktKomponenten() {
        return produzierteProduktKomponenten;
    }

    public void setProduzierteProduktKomponenten(List<FutterKomponente> produzierteProduktKomponenten) {
        this.produzierteProduktKomponenten = produzierteProduktKomponenten;
    }

    public Double getTreibhausHumusaufbauSequestierungsrate() {
        return treibhausHumusaufbauSequestierungsrate;
    }

    public void setTreibhausHumusaufbauSequestierungsrate(Double treibhausHumusaufbauSequestierungsrate) {
        this.treibhausHumusaufbauSequestierungsrate = treibhausHumusaufbauSequestierungsrate;
    }

    public Double getTreibhausHumusaufbauUmrechnungsfaktor() {
        return treibhausHumusaufbauUmrechnungsfaktor;
    }

    public void setTreibhausHumusaufbauUmrechnungsfaktor(Double treibhausHumusaufbauUmrechnungsfaktor) {
        this.treibhausHumusaufbauUmrechnungsfaktor = treibhausHumusaufbauUmrechnungsfaktor;
    }

    /**
     * Sets own work passes on the first machine work with this code only; later duplicates keep
     * their old value. A null list or an unknown code changes nothing.
     */
    public void setArbeitsGaengeEigenForMaschinenArbeit(int maschinenArbeitKz, Double value) {
        if (maschinenArbeiten == null) {
            return;
        }
        for (MaschinenArbeit<?> ma : maschinenArbeiten) {
            if (ma.getMaschinenArbeitKz() == maschinenArbeitKz) {
                ma.setAnzahlArbeitsgaengeEigen(value);
                break;
            }
        }
    }

    /**
     * A null count is treated as zero passes, so it clears the value rather than leaving it
     * untouched, unlike a null passed to the Double overload.
     */
    public void setArbeitsGaengeEigenForMaschinenArbeit(int maschinenArbeitKz, Integer value) {
        if (value == null) {
            value = 0;
        }
        setArbeitsGaengeEigenForMaschinenArbeit(maschinenArbeitKz, value.doubleValue());
    }

    /**
     * Sets contractor work passes on the first machine work with this code only. A null list or an
     * unknown code changes nothing.
     */
    public void setArbeitsGaengeFremdForMaschinenArbeit(int maschinenArbeitKz, Double value) {
        if (maschinenArbeiten == null) {
            return;
        }
        for (MaschinenArbeit<?> ma : maschinenArbeiten) {
            if (ma.getMaschinenArbeitKz() == maschinenArbeitKz) {
                ma.setAnzahlArbeitsgaengeFremd(value);
                break;
            }
        }
    }

    public Double getTreibhausUmrechDirektEmissionenAusDuengMitN() {
        return treibhausUmrechDirektEmissionenAusDuengMitN;
    }

    public void setTreibhausUmrechDirektEmissionenAusDuengMitN(Double treibhausUmrechDirektEmissionenAusDuengMitN) {
        this.treibhausUmrechDirektEmissionenAusDuengMitN = treibhausUmrechDirektEmissionenAusDuengMitN;
    }

    /**
     * A null count becomes zero passes, for example null gives 0.0 on the matching machine work.
     */
    public void setArbeitsGaengeFremdForMaschinenArbeit(int maschinenArbeitKz, Integer value) {
        if (value == null) {
            value = 0;
        }
        setArbeitsGaengeFremdForMaschinenArbeit(maschinenArbeitKz, value.doubleValue());
    }

    /**
     * Sets the amount on every fertiliser with the given code, not just the first, so duplicate
     * codes all receive the same amount. A null amount is passed through unchanged.
     */
    public void setDuengeMittelMenge(int duengeMittelKz, Double menge) {
        for (DuengeMittel dm : duengeMittel) {
            if (dm.getDuengeMittelKz() == duengeMittelKz) {
                dm.setAusbringMenge(menge);
            }
        }
    }

    public Integer getNpreisbewertung() {
        return npreisbewertung;
    }

    public void setNpreisbewertung(Integer npreisbewertung) {
        this.npreisbewertung = npreisbewertung;
    }

    /**
     * Crop farming has no fresh-mass yields of this kind, so these overrides always return null
     * regardless of other inputs.
     */
    @Override
    public Double getFrischMasseAnwelkgutErtrag() {
        // Ist bei PflanzenBau null
        return null;
    }

    @Override
    public Double getFrischmasseCobsErtragVorLager() {
        // Ist bei PflanzenBau null
        return null;
    }

    @Override
    public Double getFrischMasseFeldErtrag() {
        // Ist bei PflanzenBau null
        return null;
    }
}
