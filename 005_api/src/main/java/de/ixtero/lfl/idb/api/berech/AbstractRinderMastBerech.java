package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractRinderMastParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IVkGrobfutterBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.RinderAufzuchtKostenWoche;

import java.util.List;

/**
 * T is the concrete parameter bean, so param exposes the cattle-fattening inputs read throughout.
 * The forage getters required by IVkGrobfutterBerech are built on the main-fattening and rearing
 * feed amounts computed here.
 */
public abstract class AbstractRinderMastBerech<T extends AbstractRinderMastParamIn<T>> extends TierHaltungBerech<T> implements
                IVkGrobfutterBerech {
    protected static final long serialVersionUID = 1L;

    public AbstractRinderMastBerech(final T param) {
        super(param);
    }

    /**
     * Covariant override, so callers get the generic subtype back without a cast of their own.
     */
    @Override
    public AbstractRinderMastBerech<T> clone() {
        return (AbstractRinderMastBerech<T>) super.clone();
    }

    /**
     * @param fromConstructor
     *            indiziert, ob direkt über den Konstruktor aufgerufen wurde.
     *            In dem Fall werden keine Werte übernommen.
     */
    @Override
    public void computeParamsFromBerechnungen(boolean fromConstructor) {
        // Nothing is copied when param is null or when the call comes from the constructor. Only a
        // later explicit call with false overwrites the manure, straw, bedding and labour inputs
        // with computed defaults.
        if (param != null) {
            if (!fromConstructor) {

                // übernehme die berechneten Vorbelegungswerte
                param.setWidueWeideAnfall(this.getWidueWeideguelleAnfallBerechnet());
                param.setWidueGuelleAnfall(this.getWidueGuelleAnfallBerechnet());
                param.setWidueMistAnfall(this.getWidueMistAnfallBerechnet());
                param.setWidueFstJauchMistAnfall(this.getWidueFstJauchMistAnfallBerechnet());
                param.setWidueFstJauchJaucheAnfall(this.getWidueFstJauchJaucheAnfallBerechnet());
                // The two straw demands are multiplied by 10 before rounding to one place, e.g. a
                // computed 0.25 becomes 2.5. A null computed value stays null, so the ternary
                // avoids unboxing null.
                param.setWidueFstJauchEinstreuStrohBedarf(this.getWidueFstJauchEinstreuStrohBedarfBerechnet() == null ? null
                                : MathHelper.round(this.getWidueFstJauchEinstreuStrohBedarfBerechnet() * 10, 1));
                param.setWidueMistEinstreuStrohBedarf(this.getWidueMistEinstreuStrohBedarfBerechnet() == null ? null
                                : MathHelper.round(this.getWidueMistEinstreuStrohBedarfBerechnet() * 10, 1));
                // Resets the bedding amount in use to the bean's default on every non-constructor
                // call, discarding any value set earlier.
                param.setEinstreuMengeUsed(param.getDefaultEinstreuMenge());

                // wenn Weidetage > Hauptmastdauer
                // => setze Arbeitsaufwand auf Wert der reinen Aufzuchtdauer
                if ((param.getWeideTage() == null) || (this.getHauptmastDauerTage() == null)
                                || (this.getAufzuchtTage() == null)) {
                    // ohne vollständige Eingaben bleibt der Arbeitsaufwand unverändert
                } else if (param.getWeideTage() > this.getHauptmastDauerTage()) {
                    // When grazing days exceed the main-fattening days, only rearing days count,
                    // at 2.1 each, and the sum is divided by 60. Example: 84 rearing days give
                    // 176.4 / 60 = 2.94, stored as 2.9.
                    param.setArbeitsAufwandGesamt(MathHelper.round(((this.getAufzuchtTage() * 2.1) / 60), 1));
                } else {
                    // Same formula as the help text in getArbeitbedarfHilfeText: rearing days ×
                    // 2.1 plus stall days × 1.0 plus grazing days × 0.3, divided by 60. Example:
                    // 84 rearing, 400 main and 100 grazing days give 176.4 + 300 + 30 = 506.4, /
                    // 60 = 8.44, stored as 8.4.
                    param.setArbeitsAufwandGesamt(MathHelper.round((
                                    (this.getAufzuchtTage() * 2.1) +
                                    ((this.getHauptmastDauerTage() - param
                                                    .getWeideTage()) * 1.0)
                                    + (param.getWeideTage() * 0.3)) / 60, 1));
                }
            }
        }

    }

    /**
     * @return the mastendGewicht
     */
    public Double getMastendGewicht() {
        // Read straight from param. getZuwachs goes through this getter, so an override here
        // changes the gain and every duration built on it.
        return param.getMastendGewicht();
    }

    /**
     * Zuwachs in kg
     */
    public Double getZuwachs() {
        // Gain is the end weight minus the main-fattening start weight, rounded to whole kg, e.g.
        // 700 − 200 = 500. It is null if either weight is missing, and nothing stops it from being
        // negative.
        if (getMastendGewicht() == null) {
            return null;
        }
        if (param.getMastanfangGewicht() == null) {
            return null;
        }
        return MathHelper.round(getMastendGewicht() - param.getMastanfangGewicht(), 0);
    }

    /**
     * Hauptmastdauer in Tagen
     */
    public Double getHauptmastDauerTage() {
        if (getZuwachs() == null) {
            return null;
        }
        if (param.getTaeglZunahmeUsed() == null) {
            return null;
        }
        // taeglZunahmeUsed is divided by 1000 to match the kg gain, so it is read as grams per
        // day. Example: 500 kg at 1250 g/day gives 500 / 1.25 = 400 days. This value drives stall
        // days, energy demand and the whole run length.
        return MathHelper.round(getZuwachs() / (param.getTaeglZunahmeUsed() / 1000.0), 0);
    }

    /**
     * Marktleistung inkl. sonstiger marktfähiger Leistungen
     */
    @Override
    public Double getMarktLeistung() {
        // A missing primary revenue makes the total null. Missing extras are simply left out, e.g.
        // 1908.5 + 50 other marketable + 30 manure value = 1988.5. getMarktLeistungPrimaer is
        // evaluated twice, and each time it recomputes the whole revenue chain.
        if (this.getMarktLeistungPrimaer() == null) {
            return null;
        }
        Double wert = this.getMarktLeistungPrimaer();
        // addiere sonstige Marktfähige (sofern vorhanden)
        if (param.getSonstMarktFaehigGeld() != null) {
            wert += param.getSonstMarktFaehigGeld();
        }
        // und Widue-Wert (sofern vorhanden)
        if (getWidueWertGesamt() != null) {
            wert += getWidueWertGesamt();
        }
        return MathHelper.round(wert, 1);
    }

    /**
     * Netto-Erlös pro Tier bezogen auf Endgewicht vor Abzug von Verlusten
     */
    public Double getNettoMarktLeistungProTierVorVerlusten() {
        // Weight, price per kg and quality premium are all required, and any null gives null. Only
        // the marketing pre-costs are optional.
        if (param.getVerrechnGewicht() == null) {
            return null;
        }
        if (param.getVerkaufsPreisJeKg() == null) {
            return null;
        }
        if (param.getVermarktungQualitaetszuschlag() == null) {
            return null;
        }

        Double resultNetto;
        // Example: 400 kg × (4.50 + 0.10) = 1840 without pre-costs, or 1840 − 20 = 1820 with
        // pre-costs of 20.
        if (param.getVermarktungVorkosten() == null) {
            // Endgew x ( Pr je kg + Qualiaufschlag)
            resultNetto = param.getVerrechnGewicht()
                            * (param.getVerkaufsPreisJeKg()
                            + param.getVermarktungQualitaetszuschlag());
        } else {
            // Endgew x ( Pr je kg + Qualiaufschlag) - Vorkosten
            resultNetto = param.getVerrechnGewicht()
                            * (param.getVerkaufsPreisJeKg()
                            + param.getVermarktungQualitaetszuschlag())
                            - param.getVermarktungVorkosten();
        }

        return MathHelper.round(resultNetto, 2);
    }

    /**
     * Mwst des Betrages
     */
    public Double getMarktLeistungProTierVorVerlustenMwst() {
        // The VAT amount comes from the percent rate in param, e.g. 1820 × 7 / 100 = 127.4,
        // rounded to two places.
        if (this.getNettoMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        return MathHelper.round(this.getNettoMarktLeistungProTierVorVerlusten()
                        * (param.getVermarktungMwst() / 100.0), 2);
    }

    /**
     * Brutto-Erlös pro Tier bezogen auf Endgewicht vor Abzug von Verlusten
     * incl MwSt bei Zuschlag über Bruttoanzeige kz
     */
    public Double getMarktLeistungProTierVorVerlusten() {
        if (this.getNettoMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        // Only the brutto display flag adds VAT. Any other flag value returns the net amount
        // exactly as computed.
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            if (this.getMarktLeistungProTierVorVerlustenMwst() == null) {
                return null;
            }
            // addiere MwSt auf netto-Preis
            return MathHelper.round(this.getNettoMarktLeistungProTierVorVerlusten()
                            + this.getMarktLeistungProTierVorVerlustenMwst()
                            ,
                            2);
        } else {
            // ohne MwSt
            return this.getNettoMarktLeistungProTierVorVerlusten();
        }
    }

    /**
     * Marktleistung bezogen auf Endgewicht
     * nach Berücksichtigung der Verluste
     */
    @Override
    public Double getMarktLeistungPrimaer() {
        // Losses reduce the per-animal revenue in proportion, and with no loss input the unreduced
        // value is passed through unrounded.
        if (getMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        if (param.getVerlusteProz() == null) {
            return getMarktLeistungProTierVorVerlusten();
        }
        Double wert = getMarktLeistungProTierVorVerlusten();

        // reduziere um Verlust
        wert = wert * (1 - (param.getVerlusteProz() / 100.0));

        return MathHelper.round(wert, 1);
    }

    /**
     * Manure days span the full run, rearing plus main fattening, not only the stall days.
     */
    @Override
    public Double getWidueGesamtTage() {
        return getVerfahrensDauerTage();
    }

    /**
     * Alias of getVerfahrensDauerTage. Both names give the same value.
     */
    public Double getMastDauer() {
        return getVerfahrensDauerTage();
    }

    /**
     * The run length is used as the divisor for every per-year, per-day and stall-share figure
     * below.
     */
    public Double getVerfahrensDauerTage() {
        if (getHauptmastDauerTage() == null) {
            return null;
        }
        if (getAufzuchtTage() == null) {
            return null;
        }
        // Example: 400 main-fattening days + 84 rearing days = 484 days, and either part being
        // null gives null.
        return MathHelper.round(getHauptmastDauerTage() + getAufzuchtTage(), 0);
    }

    /**
     * @return Aufzuchtdauer in Tagen basierend auf Wochendaten.
     *         0, wenn das Einstallgewicht das Mastanfangsgewicht erreicht
     */
    public Double getAufzuchtTage() {
        if (param.getEinstallGewicht() == null) {
            return null;
        }
        if (param.getMastanfangGewicht() == null) {
            return null;
        }
        // An animal housed at or above the main-fattening start weight has no rearing phase. It
        // returns 0 before the rearing table is consulted, so a missing table does not matter in
        // that case.
        if (param.getEinstallGewicht() >= param.getMastanfangGewicht()) {
            return 0.0;
        }
        if (param.getAufzuchtKosten() == null) {
            return null;
        }
        // getWochenForGewichtsInterval is called twice with the same arguments, first for the null
        // check and then for the count.
        if (param.getAufzuchtKosten()
                        .getWochenForGewichtsInterval(param.getEinstallGewicht(), param.getMastanfangGewicht()) == null) {
            return null;
        }
        // Each week in the interval counts as 7 days, e.g. 12 weeks give 84 rearing days. An empty
        // list gives 0.
        return MathHelper.round(param.getAufzuchtKosten()
                        .getWochenForGewichtsInterval(param.getEinstallGewicht(), param.getMastanfangGewicht()).size() * 7.0,
                        0);
    }

    @Override
    public Double getWidueWeideguelleAnfallNurWeideBerechnet() {
        // The grazing-slurry value is taken from the inherited stall-only slurry computation.
        return this.getWidueGuelleAnfallNurStallBerechnet();
    }

    /**
     * Net price of the bought-in animal is its housing weight times the price per kg, e.g. 80 kg ×
     * 6.00 = 480.
     */
    public Double getNachbestueckungKostenNetto() {
        if (param.getEinstallGewicht() == null) {
            return null;
        }
        if (param.getNachbestueckungPreisJeKg() == null) {
            return null;
        }
        return MathHelper.round((param.getEinstallGewicht() * param.getNachbestueckungPreisJeKg()), 1);
    }

    /**
     * VAT of the purchase, e.g. 480 × 7 / 100 = 33.6.
     */
    public Double getNachbestueckungKostenMwst() {
        if (this.getNachbestueckungKostenNetto() == null) {
            return null;
        }
        return MathHelper.round(getNachbestueckungKostenNetto() * (param.getNachbestueckungMwst() / 100.0), 2);
    }

    /**
     * Brutto-Kosten pro Tier bezogen auf Einstallgewicht ohne Nebenkosten
     * inkl MwSt bei Aufschlag über Brutto-Anzeige KZ
     */
    public Double getNachbestueckungKostenVorZusatzkosten() {
        if (this.getNachbestueckungKostenNetto() == null) {
            return null;
        }
        // This mirrors the revenue side, but the brutto sum here is rounded to one place instead
        // of two, e.g. 480 + 33.6 = 513.6.
        if (param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            if (this.getNachbestueckungKostenMwst() == null) {
                return null;
            }
            // addiere MwSt auf netto-Preis
            return MathHelper.round(this.getNachbestueckungKostenNetto()
                            + this.getNachbestueckungKostenMwst()
                            ,
                            1);
        } else {
            return this.getNachbestueckungKostenNetto();
        }
    }

    /**
     * Brutto-Kosten pro Tier bezogen auf Einstallgewicht
     * inkl MwSt bei Aufschlag über Brutto-Anzeige KZ
     */
    public Double getNachbestueckungKosten() {
        // Unlike the VAT, side costs and transport are both required, and either being null makes
        // the whole purchase cost null. This in turn nulls getSumVarKosten and every margin built
        // on it.
        if (this.getNachbestueckungKostenVorZusatzkosten() == null) {
            return null;
        }
        if (param.getNachbestueckungNebenkosten() == null) {
            return null;
        }
        if (param.getNachbestueckungVermarktTransport() == null) {
            return null;
        }
        // Example: 513.6 + 15 + 10 = 538.6.
        return MathHelper.round(
                        this.getNachbestueckungKostenVorZusatzkosten() + param.getNachbestueckungNebenkosten()
                                        + param.getNachbestueckungVermarktTransport(),
                        1);
    }

    /**
     * String für Nebenkosten
     */
    public String getNachbestueckungNebenkostenText() {
        return "Nebenkosten (z.B. Enthornung)";
    }

    /**
     * Futtermenge über die gesamte Aufzuchtdauer mit angegebener
     * Futterkomponente
     * 
     * @param futKomponenteKz
     */
    public Double getAufzuchtFutterMengeForFutMit(int futKomponenteKz) {
        // Without a rearing table the amount is null, whereas a table whose interval has no weeks
        // gives 0.0. Callers can therefore tell a missing table from a zero amount.
        if (param.getAufzuchtKosten() == null) {
            return null;
        }
        List<RinderAufzuchtKostenWoche> wochen = param.getAufzuchtKosten()
                        .getWochenForGewichtsInterval(param.getEinstallGewicht(), param.getMastanfangGewicht());
        // The 0.0 result here makes getGrobFutterMengeForKomponente add a zero rearing amount
        // rather than fall back to the main-fattening amount alone.
        if ((wochen == null) || (wochen.size() == 0)) {
            // kein Problem: Ohne Woche keine Kosten
            return 0.0;
        }

        Double value = 0.0;
        // Iteriere über die Wochen der Aufzuchtkosten
        for (RinderAufzuchtKostenWoche woche : wochen) {
            // A week with no entry for the component, or an entry with a null value, contributes
            // nothing. Example: weeks with 1.5 and 2.0 sum to 3.5 and become 24.5 after the ×7.
            if ((woche.getFutterMengeForFutMitKz(futKomponenteKz) != null) &&
                            (woche.getFutterMengeForFutMitKz(futKomponenteKz).getValue() != null)) {
                value += woche.getFutterMengeForFutMitKz(futKomponenteKz).getValue();
            }
        }
        // Tagesmengen je Woche auf 7 Tage hochrechnen
        return MathHelper.round(value * 7, 1);
    }

    /**
     * Kosten über die Aufzuchtdauer mit angegebener
     * Futterkomponente
     * 
     * Eigenprodfutter wird vor Zukaufsfutter bewertet.
     * Sind in den Aufzuchtfutterkosten sowohl Eigenprodfutter als auch Zukaufsfutter
     * mit gleicher ID spezifiziert, so können die Kosten nicht korrekt ermittelt werden!
     * 
     * @param futKomponenteKz
     */
    public Double getAufzuchtFutterKostenForFutMit(int futKomponenteKz) {
        Double menge = this.getAufzuchtFutterMengeForFutMit(futKomponenteKz);
        if (menge == null) {
            return null;
        }

        // param.getAufzuchtKosten() cannot be null here, because a null table already made the
        // amount null and returned above.
        FutterKomponente fk = param.getAufzuchtKosten().getEigenprodfutterForKomponente(futKomponenteKz);
        if (fk == null) {
            fk = param.getAufzuchtKosten().getZukaufsfutterForKomponente(futKomponenteKz);
        }
        if (fk == null) {
            return null;
        }

        // The amount is treated as kg and scaled by 0.01 to match a price per dt, as in
        // getGrobFutterMengeForKomponente. Example: 24.5 × 30 × 0.01 = 7.35.
        return MathHelper.round((menge * fk.getPreisProDtFmUsed() * 0.01), 2);
    }

    public Double getAufzuchtFutterKostenZukaufsfutter() {
        if (param.getAufzuchtKosten() == null) {
            return null;
        }
        if (param.getAufzuchtKosten().getZukaufsfutter() == null) {
            return null;
        }
        Double value = 0.0;
        // Each bought-feed entry is priced through getAufzuchtFutterKostenForFutMit, which checks
        // own-produced feed first. An entry whose cost is null is skipped, so the result is null
        // only when the table or list is missing.
        for (FutterKomponente fk : param.getAufzuchtKosten().getZukaufsfutter()) {
            Double kost = this.getAufzuchtFutterKostenForFutMit(fk.getKomponenteKz());
            if (kost != null) {
                value += kost;
            }
        }
        return MathHelper.round(value, 2);
    }

    public Double getAufzuchtFutterKostenEigenprodfutter() {
        if (param.getAufzuchtKosten() == null) {
            return null;
        }
        if (param.getAufzuchtKosten().getEigenprodfutter() == null) {
            return null;
        }
        Double value = 0.0;
        // Same summation over the own-produced rearing feed. The result is part of
        // getGrundFutterKosten, while the bought part goes into getSumVarKosten.
        for (FutterKomponente fk : param.getAufzuchtKosten().getEigenprodfutter()) {
            Double kost = this.getAufzuchtFutterKostenForFutMit(fk.getKomponenteKz());
            if (kost != null) {
                value += kost;
            }
        }
        return MathHelper.round(value, 2);
    }

    /**
     * @return Aufstalldauer in Tagen
     */
    public Double getStallTage() {
        // Stall days are derived from main-fattening days only, and rearing days are not included.
        if (this.getHauptmastDauerTage() == null) {
            return null;
        }
        // ohne Weidetage entspricht die Stalldauer der Hauptmastdauer
        if (param.getWeideTage() == null) {
            return this.getHauptmastDauerTage();
        }

        // Example: 400 − 100 = 300. The value is not clamped, so 450 grazing days give −50.
        return MathHelper.round(this.getHauptmastDauerTage() - param.getWeideTage(), 0);
    }

    /**
     * Energiebedarf über die gesamte Hauptmastdauer
     */
    public Double getEnergieBedarfGesamt() {
        if (getHauptmastDauerTage() == null) {
            return null;
        }
        if (param.getEnergieBedarfAvgTag() == null) {
            return null;
        }
        // Daily average demand times main-fattening days, e.g. 400 × 80 = 32000.
        // getEnergieDifferenz compares this with the supplied energy.
        return MathHelper.round(getHauptmastDauerTage() * param.getEnergieBedarfAvgTag(), 0);
    }

    /**
     * Menge in der Hauptmast, ohne Berücksichtigung der Aufzuchtfuttermengen.
     * 
     * @param komponenteKz
     */
    public Double getMengeGesamtForKomponente(int komponenteKz) {
        // Own-produced feed is searched before bought feed, so a code present in both lists uses
        // the own-produced entry.
        FutterKomponente fk = param.getFutKompEigenForKomponente(komponenteKz);
        if (fk == null) {
            fk = param.getFutKompZukaufForKomponente(komponenteKz);
        }
        if (fk == null) {
            return null;
        }

        // With only a phase-2 share, the amount depends on grazing days alone, and stall days are
        // not needed.
        if (fk.getAnteilPhase1Menge() == null) {
            if (this.param.getWeideTage() == null) {
                return null;
            }
            if (fk.getAnteilPhase2Menge() == null) {
                return null;
            }
            // Example: 100 grazing days × 2.0 × 0.01 = 2.0.
            return MathHelper.round(param.getWeideTage() * fk.getAnteilPhase2Menge() * 0.01, 2);
        }

        // With only a phase-1 share, the amount depends on stall days alone.
        if (fk.getAnteilPhase2Menge() == null) {
            if (this.getStallTage() == null) {
                return null;
            }
            if (fk.getAnteilPhase1Menge() == null) {
                return null;
            }
            return MathHelper.round(this.getStallTage() * fk.getAnteilPhase1Menge() * 0.01, 2);
        }

        // ok, wir haben Phase 1 und Phase 2: Wir addieren beide:
        if ((this.getStallTage() == null) || (param.getWeideTage() == null)) {
            return null;
        }
        // Example: 300 stall days × 5 × 0.01 + 100 grazing days × 2 × 0.01 = 15 + 2 = 17.
        return MathHelper.round((this.getStallTage()
                        * fk.getAnteilPhase1Menge() * 0.01)
                        + (param.getWeideTage() * fk.getAnteilPhase2Menge() * 0.01), 2);
    }

    /**
     * Kosten in der Hauptmast, ohne Berücksichtigung der Aufzuchtfuttermengen.
     * 
     * @param komponenteKz
     */
    public Double getKostenGesamtForKomponente(int komponenteKz) {
        // The amount is multiplied by the price per dt with no 0.01 factor, unlike the rearing
        // cost, e.g. 17 × 25 = 425.
        Double menge = this.getMengeGesamtForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }

        FutterKomponente fk = param.getFutKompEigenForKomponente(komponenteKz);
        if (fk == null) {
            fk = param.getFutKompZukaufForKomponente(komponenteKz);
        }
        // A missing component or price gives null, and the cost sums then skip that component.
        if ((fk == null) || (fk.getPreisProDtFmUsed() == null)) {
            return null;
        }

        return MathHelper.round(menge * fk.getPreisProDtFmUsed(), 2);
    }

    /**
     * Energie in der Hauptmast, ohne Berücksichtigung der Aufzuchtfuttermengen.
     * 
     * @param komponenteKz
     */
    public Double getEnergieGesamtForKomponente(int komponenteKz) {
        Double menge = this.getMengeGesamtForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }

        FutterKomponente fk = param.getFutKompEigenForKomponente(komponenteKz);
        if (fk == null) {
            fk = param.getFutKompZukaufForKomponente(komponenteKz);
        }
        if (fk == null) {
            return null;
        }

        // Amount times energy per kg FM times 100, e.g. 17 × 11 × 100 = 18700, rounded to whole
        // units.
        return MathHelper.round(menge * fk.getEnergieMjmeRindProKgFm() * 100, 0);
    }

    /**
     * If one source is null the other is returned alone, and it may itself be null. Only when both
     * are present are they added.
     */
    public Double getEnergieGesamt() {
        if (this.getEnergieEigenesFutter() == null) {
            return this.getEnergieZukaufsFutter();
        }
        if (this.getEnergieZukaufsFutter() == null) {
            return this.getEnergieEigenesFutter();
        }

        return MathHelper.round(this.getEnergieEigenesFutter() + this.getEnergieZukaufsFutter(), 0);
    }

    public Double getEnergieDifferenz() {
        if (this.getEnergieGesamt() == null) {
            return null;
        }
        if (this.getEnergieBedarfGesamt() == null) {
            return null;
        }
        // Positive means the rations supply more energy than the run needs, negative means a
        // shortfall.
        return MathHelper.round(this.getEnergieGesamt() - this.getEnergieBedarfGesamt(), 0);
    }

    public Double getKostenEigenesFutter() {
        // A missing own-feed list gives null. A list whose entries all lack a cost gives 0.0.
        if (param.getFutKompEigen() == null) {
            return null;
        }
        Double value = 0.0;
        for (FutterKomponente fk : param.getFutKompEigen()) {
            // Components with no cost are skipped, as in the rearing sums.
            Double kost = this.getKostenGesamtForKomponente(fk.getKomponenteKz());
            if (kost != null) {
                value += kost;
            }
        }

        return MathHelper.round(value, 2);
    }

    /**
     * The bought main-fattening feed costs go into getSumVarKosten, while own feed goes into
     * getGrundFutterKosten.
     */
    public Double getKostenZukaufsFutter() {
        if (param.getFutKompZukauf() == null) {
            return null;
        }
        Double value = 0.0;
        for (FutterKomponente fk : param.getFutKompZukauf()) {
            Double kost = this.getKostenGesamtForKomponente(fk.getKomponenteKz());
            if (kost != null) {
                value += kost;
            }
        }

        return MathHelper.round(value, 2);
    }

    /**
     * Adds each own-feed component's main-fattening energy, and the result is one of the two
     * inputs of getEnergieGesamt.
     */
    public Double getEnergieEigenesFutter() {
        if (param.getFutKompEigen() == null) {
            return null;
        }
        Double value = 0.0;
        for (FutterKomponente fk : param.getFutKompEigen()) {
            value += this.getEnergieGesamtForKomponente(fk.getKomponenteKz());
        }

        return MathHelper.round(value, 2);
    }

    /**
     * Counterpart for bought feed, also summed into getEnergieGesamt.
     */
    public Double getEnergieZukaufsFutter() {
        if (param.getFutKompZukauf() == null) {
            return null;
        }
        Double value = 0.0;
        for (FutterKomponente fk : param.getFutKompZukauf()) {
            value += this.getEnergieGesamtForKomponente(fk.getKomponenteKz());
        }

        return MathHelper.round(value, 2);
    }

    /**
     * Implemented by each subclass and not called within this class.
     */
    public abstract void setDefaultFuttermengen();

    public abstract void setDefaultEnergieAvgJeTag();

    /**
     * No slurry or liquid-manure type text is given for fattening, so both return null.
     */
    @Override
    public String getGuelleArtText() {
        return null;
    }

    @Override
    public String getJaucheArtText() {
        return null;
    }

    /**
     * All per-unit figures here are per animal, in both the short and the long label.
     */
    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Tier";
    }

    @Override
    public String getBetrachtungsEinheitLang() {
        return "Tier";
    }

    /**
     * Variable revenue equals the full market revenue, including other marketable money and the
     * manure value.
     */
    @Override
    public Double getSumVarEinnahmen() {
        return this.getMarktLeistung();
    }

    /**
     * Header and unit used by the per-fixed-factor figures, which divide by the slaughter weight
     * from getWeiterKennzahlFestFaktor.
     */
    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "kg Schlachtgewicht";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "kg SG";
    }

    /**
     * @return das Schlachtgewicht zur Weiterberechnung, bspw. der VK-Berechnungen.
     *         Bei Vermarktungsart 2 das Verrechnungsgewicht, sonst
     *         Verrechnungsgewicht * Ausschlachtung.
     */
    public Double getSchlachtGewicht() {
        if (param.getVerrechnGewicht() == null) {
            return null;
        }
        // With marketing type 2 the settlement weight is returned unrounded. Otherwise it is
        // scaled by the dressing percentage, e.g. 700 × 58 / 100 = 406, and a null percentage
        // gives null.
        if (param.getVermarktungsArt() == 2) {
            // Verrechnungsgewicht wird direkt als Schlachtgewicht verwendet
            return param.getVerrechnGewicht();
        } else {
            // ansonsten Berechnung über Ausschlachtung
            if (param.getAusschlachtungProz() == null) {
                return null;
            }
            return param.getVerrechnGewicht() * (param.getAusschlachtungProz() / 100.0);
        }
    }

    /**
     * All per-kg figures below divide by this slaughter weight.
     */
    @Override
    public Double getWeiterKennzahlFestFaktor() {
        return getSchlachtGewicht();
    }

    /**
     * The cost-covering price maps onto the sale price per kg. Setting it rewrites param, which
     * changes every revenue getter reading getVerkaufsPreisJeKg.
     */
    @Override
    public Double getVkDeckenderPreis() {
        return param.getVerkaufsPreisJeKg();
    }

    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setVerkaufsPreisJeKg(preis);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/kg SG";
    }

    @Override
    public String getAdditionalGrundlegendText() {
        return "";
    }

    public String getTskText() {
        return "<p>Hier sind die Beiträge zur Tierseuchenkasse, zu Verbänden und zur Berufsgenossenschaft angesetzt.\r\n"
                        + "Weitere Beiträge können für Versicherungen anfallen.\n"
                        + "</p>\n";
    }

    public String getTierarztKostenText() {
        return "Neben den tierärztlichen Leistungen sind auch Kosten für Arzneien, Impfungen, Reinigung und Desinfektion zu berücksichtigen.";
    }

    public String getVarMaschKostenText() {
        return "Diese Kostenposition beinhaltet zum Beispiel Aufwendungen für Reparaturen oder Ersatzteilbeschaffungen an Aufstallungs-, "
                        + "Lüftungs-, Klima- und Entmistungstechnik sowie die variablen Kosten der Futtervorlage. "
                        + "<br/><br/>Die voreingesellte Kostenhöhe ist von der Verfahrensdauer abhängig."
                        + "<br/><br/>In der Vorbelegung wird davon ausgegangen, dass Weidetage keine variablen Stallkosten erzeugen. "
                        + "Daher reduzieren diese die angesetzten variablen Stallkosten im Verhältnis Weidetage zu Gesamtverfahrensdauer.";
    }

    public String getWasserEnergieKostenText() {
        return "Diese Kosten sind stark abhängig von Mastverfahren, Mastdauer, Stallsystem und Technisierung.";
    }

    @Override
    public Double getDeckungsBeitrag1() {
        if (this.getSumVarEinnahmen() == null) {
            return null;
        }
        if (this.getSumVarKosten() == null) {
            return null;
        }
        return MathHelper.round(this.getSumVarEinnahmen() - this.getSumVarKosten(), 1);
    }

    /**
     * The effective margin is DB II plus non-marketable money. It drives the per-year and per-kg
     * DB figures.
     */
    @Override
    public Double getDeckungsBeitragEffektiv() {
        return getDeckungsBeitrag2PlusNichtMarktfaehig();
    }

    /**
     * The plain margin is DB II, which excludes non-marketable money.
     */
    @Override
    public Double getDeckungsBeitrag() {
        return this.getDeckungsBeitrag2();
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    public Double getDeckungsBeitrag1PlusNichtMarktfaehig() {
        Double deckbeitrag = this.getDeckungsBeitrag1();
        // Missing non-marketable money leaves the margin unchanged instead of nulling it, and a
        // null margin stays null.
        if ((deckbeitrag == null) || (this.getSonstNichtMarktFaehigGeld() == null)) {
            return deckbeitrag;
        }
        return MathHelper.round(deckbeitrag + this.getSonstNichtMarktFaehigGeld(), 1);
    }

    public Double getDeckungsBeitrag2PlusNichtMarktfaehig() {
        Double deckbeitrag = this.getDeckungsBeitrag2();
        // Same rule as for DB I: a null extra is ignored, and a null DB II is passed through.
        if ((deckbeitrag == null) || (this.getSonstNichtMarktFaehigGeld() == null)) {
            return deckbeitrag;
        }
        return MathHelper.round(deckbeitrag + this.getSonstNichtMarktFaehigGeld(), 1);
    }

    @Override
    public Double getDeckungsBeitrag2() {
        if (this.getGrundFutterKosten() == null) {
            return null;
        }
        if (this.getDeckungsBeitrag1() == null) {
            return null;
        }
        return MathHelper.round(this.getDeckungsBeitrag1() - this.getGrundFutterKosten(), 1);
    }

    @Override
    public Double getGrundFutterKosten() {
        // Only own-produced feed from the main fattening and from rearing counts here. Bought feed
        // is charged in getSumVarKosten, so each feed cost falls into exactly one margin step.
        if (this.getKostenEigenesFutter() == null) {
            return null;
        }
        if (this.getAufzuchtFutterKostenEigenprodfutter() == null) {
            return null;
        }
        return MathHelper.round(this.getKostenEigenesFutter() + this.getAufzuchtFutterKostenEigenprodfutter(), 1);
    }

    @Override
    public Double getSumVarKosten() {
        // Every item is required. A single null, e.g. missing grazing days via
        // getVarMaschKostenStall, nulls this sum and every margin, threshold and capital value
        // that depends on it.
        if (this.getNachbestueckungKosten() == null) {
            return null;
        }
        if (this.getAufzuchtFutterKostenZukaufsfutter() == null) {
            return null;
        }
        if (this.getKostenZukaufsFutter() == null) {
            return null;
        }
        if (param.getTskKostenUsed() == null) {
            return null;
        }
        if (param.getTierarztKost() == null) {
            return null;
        }
        if (this.getVarMaschKostenStall() == null) {
            return null;
        }
        if (this.getEinstreuKosten() == null) {
            return null;
        }
        if (param.getWassKostenUsed() == null) {
            return null;
        }
        if (this.getArbeitLohnkostenTempFremd() == null) {
            return null;
        }
        if (param.getSonstKostenUsed() == null) {
            return null;
        }
        if (param.getDienstleistUsed() == null) {
            return null;
        }

        // Eleven items are summed and rounded to two places. getSumVarKostenList describes the
        // same items for display.
        return MathHelper.round(
                        this.getNachbestueckungKosten()
                                        + this.getAufzuchtFutterKostenZukaufsfutter()
                                        + this.getKostenZukaufsFutter()
                                        + param.getTskKostenUsed()
                                        + param.getTierarztKost()
                                        + this.getVarMaschKostenStall()
                                        + this.getEinstreuKosten()
                                        + this.getArbeitLohnkostenTempFremd()
                                        + param.getDienstleistUsed()
                                        + param.getWassKostenUsed()
                                        + param.getSonstKostenUsed(),
                        2);
    }

    public String getSumVarKostenList() {
        // HTML fragment for display. It lists the summed items in words and inserts the inherited
        // seasonal-labour name.
        return "<p>\n"
                        + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                        + "</p>\n"

                        + "&nbsp;&nbsp;&nbsp;Kälber-/Fresser-/Absetzerkosten<br/>\n"
                        + "+ \tAufzuchtkosten<br/>\n"
                        + "+ \tKraft- und Mineralfutter Hauptmast<br/>"
                        + "+ \tTierarzt, Medikamente, Hygiene<br/>\n"
                        + "+ \tEinstreu<br/>\n"
                        + "+ \tWasser, Energie<br/>\n"
                        + "+ \tVariable Maschinenkosten Stall<br/>\n"
                        + "+    Lohnkosten f&uuml;r " + this.getSaisonAkName() + "<br/>\n"
                        + "+    Lohnarbeit und Dienstleistungen<br/>\n"
                        + "+ \tGebühren, Beiträge<br/>\n"
                        + "+ \tSonstige variable Kosten<br/>\n"
                        + "<p>\n"
                        + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                        + "</p>\n";
    }

    /**
     * @return pauschal die Hälfte der variablen Kosten
     */
    @Override
    public Double getUmlaufKapital() {
        // Example: variable costs of 1500 give working capital of 750.
        if (this.getSumVarKosten() == null) {
            return null;
        }
        return MathHelper.round(this.getSumVarKosten() / 2D, 1);
    }

    /**
     * @return Umlaufkapital zuzüglich der Grundfutterkosten
     */
    public Double getUmlaufKapitalMitGrundfutter() {
        // Example: 750 + 120 of own feed costs = 870.
        if (this.getUmlaufKapital() == null) {
            return null;
        }
        if (this.getGrundFutterKosten() == null) {
            return null;
        }
        return MathHelper.round(this.getUmlaufKapital() + this.getGrundFutterKosten(), 1);
    }
    
    /**
     * Gibt die Grobfuttermenge der Komponente pro Tier aus Aufzucht und Hauptmast zurück.
     * 
     * @param komponenteKz
     */
    @Override
    public Double getGrobFutterMengeForKomponente(int komponenteKz) {
        // A rearing table with no weeks gives 0.0, not null, so the sum still goes through.
        Double mengeAufzucht = this.getAufzuchtFutterMengeForFutMit(komponenteKz);
        if (mengeAufzucht != null) {
            // Umrechnung von kg auf dt
            mengeAufzucht = mengeAufzucht * 0.01;
        }
        // If one part is null the other is returned unrounded. Example of both present: 24.5 kg
        // becomes 0.245 dt, and 0.245 + 17 = 17.245, rounded to 17.2.
        Double mengeMast = this.getMengeGesamtForKomponente(komponenteKz);
        if (mengeAufzucht == null) {
            return mengeMast;
        }
        if (mengeMast == null) {
            return mengeAufzucht;
        }
        return MathHelper.round(mengeAufzucht + mengeMast, 1);
    }

    /**
     * Gesamtgrobfuttermenge pro Tier über alle Grundfutterkomponenten.
     */
    @Override
    public Double getGrobFutterMengeGesamt() {
        // The sum starts at null, so it stays null when no component yields an amount, and
        // components with a null amount are skipped.
        Double value = null;
        for (FutterKomponente fk : param
                        .getVkGrundFutter()) {
            Double menge = this.getGrobFutterMengeForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return MathHelper.round(value, 2);
    }

    /**
     * VK-Kosten des eingesetzten Grundfutters pro Tier, summiert über alle Komponenten.
     */
    public Double getVkGrobFutterKostenGesamt() {
        // Same null-seeded sum, but returned unrounded. Each part is priced by GuV or market price
        // depending on the selected calculation type.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }

    /**
     * Gesamtkosten des Grundfutters, unabhängig von der Betrachtungsart (BG/VK), aber pro Tier und
     * Verwertungszeitraum im €
     */
    public Double getVkGrobFutterKostenGesamtGuV() {
        // Always sums the GuV costs, whatever calculation type is selected.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }

    /**
     * Gesamtkosten bewertet mit dem Marktpreis, unabhängig von der Betrachtungsart (BG/VK), aber pro Tier und
     * Verwertungszeitraum im €
     */
    public Double getVkGrobFutterKostenGesamtMarktpreis() {
        // Always sums the market-price costs, whatever calculation type is selected.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }

    /**
     * in €, summierte Umlaufzinskosten des Grobfutters pro Tier und Verwertungszeitraum
     */
    @Override
    public Double getGrundFutterVkZinsAnsaetzeGesamt() {
        // Null-seeded and unrounded like the other forage sums. In calculation type 2 it is added
        // to the inherited charges in getVkAnsaetze.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());
            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        return value;
    }

    /**
     * Summenwert der Vollkosten (GuV) für das Grobfutter pro Tier und Verwertungszeitraum als Summe von Umlaufkapitalzins
     * und GuV-Kosten.
     */
    public Double getGrundFutterVkVollkostenGesamt() {
        // Both the interest and the GuV sums are required.
        if (this.getGrundFutterVkZinsAnsaetzeGesamt() == null) {
            return null;
        }
        if (this.getVkGrobFutterKostenGesamtGuV() == null) {
            return null;
        }
        return MathHelper.round(this.getGrundFutterVkZinsAnsaetzeGesamt() + this.getVkGrobFutterKostenGesamtGuV(), 2);
    }

    /**
     * Abhängig von der Berechnungsart: bei 2 die GuV-Kosten, sonst die Marktpreis-Kosten.
     * 
     * @return Grobfutterkosten der Komponente pro verwendeter Kalkulationseinheit
     */
    public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }
        // This choice decides what getVkGrobFutterKostenGesamt and therefore
        // getVkFestkostenOhneAnsaetze charge for forage.
        if (param.getVkGrobFutterBerechnungArt() == 2) {
            return this.getVkGrobFutterGuVKostenForKomponente(komponenteKz);
        }
        return this.getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
    }

    /**
     * Bei Berechnungsart 2 inkl. der Zinsansätze des Grundfutters.
     */
    @Override
    public Double getVkAnsaetze() {
        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }
        // Both the forage interest and the inherited charges must be present, and any other
        // calculation type returns the inherited value alone.
        if (param.getVkGrobFutterBerechnungArt() == 2) {
            if (this.getGrundFutterVkZinsAnsaetzeGesamt() == null) {
                return null;
            }
            if (super.getVkAnsaetze() == null) {
                return null;
            }
            return MathHelper.round(this.getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
        }
        return super.getVkAnsaetze();
    }

    /**
     * Umlaufkapitalzins auf das Grobfutter in €/Kalkulationseinheit für eine spezifische Komponente
     * 
     * @param komponenteKz
     */
    @Override
    public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
        Double menge = this.getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }
        // Linear search by code. The first matching entry decides, and a match without a rate
        // returns null without looking further. Example: 17.2 × 1.5 = 25.8.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getZinsansatzProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getZinsansatzProDtFmUsed(), 2);
                }
                return null;
            }
        }
        return null;

    }

    /**
     * GuV Kosten auf das Grobfutter in €/Kalkulationseinheit für eine spezifische Komponente
     * Der Wert ist unabhängig, ob für BG oder VK gerechnet wird.
     * 
     * @param komponenteKz
     */
    @Override
    public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {
        Double menge = this.getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }
        // Same lookup as for the interest rate, using the full-cost rate per dt instead.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getVollkostProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getVollkostProDtFmUsed(), 2);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Summe aus GuV-Kosten und Umlaufkapitalzins der Komponente.
     */
    @Override
    public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
        // Both parts are recomputed for the return value, so each is evaluated twice.
        if (this.getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) {
            return null;
        }
        if (this.getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) {
            return null;
        }
        return MathHelper.round(
                        this.getVkGrobFutterGuVKostenForKomponente(komponenteKz) +
                                        this.getVkGrobFutterAnsatzForKomponente(komponenteKz),
                        2);
    }

    /**
     * Marktpreiskosten auf das Grobfutter pro Komponente in €/Kalkulationseinheit
     * 
     * @param komponenteKz
     */
    @Override
    public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {
        Double menge = this.getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }

        // Same lookup again, using the market price per dt.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getMarktPreisProDtFmUsed() != null) {
                    return MathHelper.round(menge * fk.getMarktPreisProDtFmUsed(), 2);
                }
                return null;
            }
        }
        return null;

    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText() {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien";
    }

    /**
     * Returns true unconditionally, so forage costs are always part of the full-cost view.
     */
    @Override
    public boolean isMitVkGrobFutter() {
        return true;
    }

    /**
     * Verhältnis der Verfahrensdauer zu einem Jahr.
     */
    @Override
    public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
        // Run length as a share of a 365-day year, e.g. 484 / 365 ≈ 1.326, not rounded.
        if (this.getVerfahrensDauerTage() == null) {
            return null;
        }
        // Tage entspricht Jahre bei 365
        return this.getVerfahrensDauerTage() / 365D;
    }

    /**
     * Investment and evaluation units differ; the factor above converts between them.
     */
    @Override
    public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
        return false;
    }

    @Override
    public Double getVkGewinnbeitragProJahr() {
        // Scales the per-run profit to a year by 365 / run days; 200 run days gives a factor of
        // about 1.825. Null run days or a null profit give null, and zero run days
        // divides by zero.
        return this.hochrechnenProJahr(this.getVkGewinnbeitrag());
    }

    /**
     * Scaled like the profit contribution, through hochrechnenProJahr.
     */
    @Override
    public Double getVkUnternehmerGewinnProJahr() {
        return this.hochrechnenProJahr(this.getVkUnternehmerGewinn());
    }

    @Override
    public Double getSumVarKostenProJahr() {
        // Null costs or null run days give null.
        return this.hochrechnenProJahr(this.getSumVarKosten());
    }

    @Override
    public Double getSumVarEinnahmenProJahr() {
        return this.hochrechnenProJahr(this.getSumVarEinnahmen());
    }

    @Override
    public Double getDeckungsBeitragEffektivProJahr() {
        // The effective margin per year, e.g. 368.5 × 365 / 484 ≈ 277.9.
        return this.hochrechnenProJahr(this.getDeckungsBeitragEffektiv());
    }

    /**
     * Shared by every per-year getter, so all of them scale with the same run length.
     */
    private Double hochrechnenProJahr(Double wert) {
        if ((wert == null) || (this.getVerfahrensDauerTage() == null)) {
            return null;
        }
        // Example: 488.5 × 365 / 484 ≈ 368.4, rounded to one place.
        return MathHelper.round(wert * (365D / this.getVerfahrensDauerTage()), 1); // proJahr
    }

    @Override
    public Double getVkUmlaufZinsansatz() {
        if (this.getUmlaufKapital() == null) {
            return null;
        }
        if (param.getVkUmlaufZinsansatzProz() == null) {
            return null;
        }
        if (this.getVerfahrensDauerTage() == null) {
            return null;
        }
        // Interest on working capital for the run, not a full year. Example: 750 × 3 / 100 × 484 /
        // 365 ≈ 29.84.
        return MathHelper.round(
                        this.getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz() / 100.0)
                                        * (this.getVerfahrensDauerTage() / 365D),
                        2);
    }

    public String getProduktionsSchwelleText() {
        return "Die Produktionsschwelle ist bei der Bullenmast der Preis je kg Schlachtgewicht bei dem "
                        + "für das aktuelle Schlachtgewicht die variablen Kosten ohne die Grobfutterkosten"
                        + "genau ausgeglichen werden. Bei Lebendvermarktung wird die zuletzt verwendete Ausschlachtung "
                        + "zur Ermittlung des Schlachtgewichts verwendet.";
    }

    /**
     * Für die Rindermast wird als Produktionsschwelle eine bezogene Preisgröße (=Preis je kg Schlachtgewicht)
     * betrachtet!
     */
    public Double getProduktionsSchwelle() {
        if (this.getWeiterKennzahlFestFaktor() == null) {
            return null;
        }
        // Slaughter weights of 0.01 kg or less give null instead of a huge or infinite price.
        if (this.getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        Double sum = this.getSumVarKosten();
        if (sum == null) {
            return null;
        }
        // Variable costs per kg of slaughter weight, e.g. 1500 / 406 ≈ 3.69, rounded to 3.7.
        return MathHelper.round(sum / this.getWeiterKennzahlFestFaktor(), 1);
    }

    public String getProduktionsSchwelle2Text() {
        return "Die Produktionsschwelle ist bei der Bullenmast der Preis je kg Schlachtgewicht bei dem "
                        + "für das aktuelle Schlachtgewicht die variablen Kosten plus die Grobfutterkosten"
                        + "genau ausgeglichen werden. Bei Lebendvermarktung wird die zuletzt verwendete Ausschlachtung "
                        + "zur Ermittlung des Schlachtgewichts verwendet.";
    }

    /**
     * Für die Rindermast wird als Produktionsschwelle eine bezogene Preisgröße (=Preis je kg Schlachtgewicht)
     * betrachtet!
     */
    public Double getProduktionsSchwelle2() {
        if (this.getWeiterKennzahlFestFaktor() == null) {
            return null;
        }
        if (this.getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        if (this.getSumVarKosten() == null) {
            return null;
        }
        if (this.getGrundFutterKosten() == null) {
            return null;
        }
        // Adds own feed costs on top of the variable costs, e.g. (1500 + 120) / 406 ≈ 3.99,
        // rounded to 4.0.
        Double sum = this.getSumVarKosten() + this.getGrundFutterKosten();
        return MathHelper.round(sum / this.getWeiterKennzahlFestFaktor(), 1);
    }

    /**
     * Deckungsbeitrag je kg Schlachtgewicht
     */
    @Override
    public Double getDeckbeitrProWeiterKennzahlFestFaktor() {
        if (this.getWeiterKennzahlFestFaktor() == null) {
            return null;
        }
        if (this.getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        // The effective margin is DB II plus non-marketable money, e.g. 368.5 / 406 ≈ 0.91,
        // rounded to two places.
        Double deck = this.getDeckungsBeitragEffektiv();
        if (deck == null) {
            return null;
        }
        return MathHelper.round(deck / this.getWeiterKennzahlFestFaktor(), 2);
    }

    public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag  I je kg Schlachtgewicht";
    }

    @Override
    public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
        return "";
    }

    /**
     * Deckungsbeitrag II je kg Schlachtgewicht
     */
    public Double getDeckbeitr2ProWeiterKennzahlFestFaktor() {
        if (this.getWeiterKennzahlFestFaktor() == null) {
            return null;
        }
        if (this.getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        // Same numerator as getDeckbeitrProWeiterKennzahlFestFaktor, because the effective margin
        // returns this value. The only difference is rounding to one place instead of two.
        Double deck = this.getDeckungsBeitrag2PlusNichtMarktfaehig();
        if (deck == null) {
            return null;
        }
        return MathHelper.round(deck / this.getWeiterKennzahlFestFaktor(), 1);
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag II je kg Schlachtgewicht";
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorText() {
        return "Deckungsbeitrag II in €/Tier geteilt durch das Verrechnungsgewicht (Schlachtgewicht) in kg";
    }

    /**
     * Deckungsbeitrag II je Verfahrenstag in €/Tag
     */
    public Double getDeckBeitr2eVerfahrensTag() {
        if (this.getVerfahrensDauerTage() == null) {
            return null;
        }
        if (this.getDeckungsBeitrag2PlusNichtMarktfaehig() == null) {
            return null;
        }
        // Example: 368.5 / 484 ≈ 0.76 per day.
        return MathHelper.round(this.getDeckungsBeitrag2PlusNichtMarktfaehig() / this.getVerfahrensDauerTage(), 2);
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        // When one part is null the other is used alone. The forage sum is rounded to one place
        // before adding, and the total to two.
        Double result = super.getVkFestkostenOhneAnsaetze();
        if (this.getVkGrobFutterKostenGesamt() != null) {
            if (result == null) {
                result = MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1);
            } else {
                result = result + MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1); // hier nur Grobfut-Kost ohne
                                                                                           // Zinsanteil
            }
        }
        return MathHelper.round(result, 2);
    }

    public abstract String getVerkaufspreisText();

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anna Muster, Peter Beispiel";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, "
                        + "Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils je Tier.";
    }

    @Override
    public String getArbeitbedarfHilfeText() {
        // Describes the default labour formula applied in computeParamsFromBerechnungen.
        return "Der AKh-Bedarf ist abhängig von Bestandsgröße, Haltungsform und Mechanisierungsgrad. Er beinhaltet "
                        + "neben der Tierbetreuung und anteiligen Arbeiten für die Betriebsführung "
                        + "grundsätzlich auch die Ausbringung des Wirtschaftsdüngers (in der Vorbelegung ist die "
                        + "Arbeitszeit für die Wirtschaftsdüngerausbringung allerdings nicht im AKh-Bedarf enthalten, "
                        + "da von einer überbetrieblichen Ausbringung ausgegangen wird)."
                        + "<br/>"
                        + "In der Vorbelegung errechnet sich die Arbeitszeit wie folgt:"
                        + "<br/>"
                        + "Aufzuchttage * 2,1 min + (Hauptmastdauer - Weidetage) * 1 min + Weidetage * 0,3 min";
    }

    /**
     * Display texts for price tables, headers and sources, supplied by each subclass.
     */
    public abstract String getSchlachtpreiseText();

    public abstract String getSchlachtpreiseHeader();

    public abstract String getSchlachtpreiseQuelle();

    public abstract String getKaelberpreiseText();

    public abstract String getKaelberpreiseHeader();

    public abstract String getKaelberpreiseQuelle();

    public abstract String getAbsetzerpreiseText();

    public abstract String getAbsetzerpreiseHeader();

    public abstract String getAbsetzerpreiseQuelle();

    public abstract String getFresserpreiseText();

    public abstract String getFresserpreiseQuelle();

    public abstract String getAufzuchtfutterQuelle();

    public abstract String getAufzuchtfutterKraftfutterText();

    /**
     * Variable Maschinenkosten anteilig für die Tage im Stall
     */
    public Double getVarMaschKostenStall() {
        if (this.param.getMaschKostenUsed() == null) {
            return null;
        }
        if (this.param.getWeideTage() == null) {
            return null;
        }
        if (this.getVerfahrensDauerTage() == null) {
            return null;
        }
        // Machine costs are scaled by the stall share of the run, e.g. 200 × (484 − 100) / 484 ≈
        // 158.7. Here grazing days are required, whereas getStallTage treats them as optional.
        return MathHelper.round(this.param.getMaschKostenUsed()
                        * (this.getVerfahrensDauerTage() - this.param.getWeideTage())
                        / this.getVerfahrensDauerTage(), 1);
    }

    public String getTextVarGrundfutterkosten() {
        return "Siehe Module \"Aufzuchtkosten\" und \"Kraft- und Mineralfutter Hauptmast\"";
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {
        // A primitive accumulator, so a feed list with no usable amounts gives 0.0 rather than
        // null.
        double tmSumme = 0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            Double menge = this.getGrobFutterMengeForKomponente(o.getKomponenteKz());
            if (menge == null) {
                continue; // wird übersprungen
            }
            // Amount times the dry-matter percent, e.g. 17.2 × 35 / 100 = 6.02. Each term is
            // rounded before it is added.
            tmSumme += MathHelper.round((o.getTrockMassProz() / 100D) * menge, 2);
        }
        return MathHelper.round(tmSumme, 2);
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        double tmSumme = 0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            Double menge = this.getGrobFutterMengeForKomponente(o.getKomponenteKz());
            if (menge == null) {
                continue; // wird übersprungen
            }
            // Energy per kg DM × 100 × DM share × amount, e.g. 11 × 100 × 0.35 × 17.2 = 6622.
            // Unlike the dry-matter total, the sum is returned unrounded.
            tmSumme += MathHelper.round(o.getEnergieMjmeRindProKgTm() * 100 * (o.getTrockMassProz() / 100D) * menge, 2);
        }
        return tmSumme;
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        double tmSumme = 0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            Double menge = this.getGrobFutterMengeForKomponente(o.getKomponenteKz());
            if (menge == null) {
                continue; // wird übersprungen
            }
            // Same formula using the NEL energy content. The total is again unrounded.
            tmSumme += MathHelper.round(o.getEnergieMjnelProKgTm() * 100 * (o.getTrockMassProz() / 100D) * menge, 2);

        }
        return tmSumme;
    }

    @Override
    public Double getUmstellDeckbeitragFuerUmstell() {
        return this.getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public Double getWeideProzentFaktor() {
        // No grazing or stall percentage factor is defined for this calculation type, so both
        // return null.
        return null;
    }

    @Override
    public Double getStallProzentFaktor() {
        return null;
    }

    @Override
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
        // The greenhouse-gas inputs named for cows are not provided by this class, and each of
        // these overrides returns null.
        return null;
    }

    @Override
    protected Double getThgStickstoffverbrauch() {
        return null;
    }

    @Override
    protected Double getThgKuhXpAufnahmekg() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAufnahmekgN() {
        return null;
    }

    @Override
    protected Double getThgKuhFutteraufnahmeKgTm() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNFest() {
        return null;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
        return null;
    }

    /**
     * Ermittelt den Gülleanfall auf der Weide
     */
    @Override
    public Double getWidueGuelleAnfallWeide() {
        // Each manure getter below returns the same computed value that
        // computeParamsFromBerechnungen copies into param.
        return this.getWidueWeideguelleAnfallBerechnet();
    }

    /**
     * Ermittelt den Gesamtgülleanfall
     */
    @Override
    public Double getWidueGuelleAnfallGuelle() {
        // Total slurry uses the computed slurry value, not the value currently set in param.
        return this.getWidueGuelleAnfallBerechnet();
    }

    /**
     * Ermittelt den Gesamtmistanfall
     */
    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        return this.getWidueMistAnfallBerechnet();
    }

    /**
     * Ermittelt den Festmistanfall für das Ausgangssubstrat festmistfähiger Dung
     */
    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        // Solid-manure and liquid-manure amounts come from the same computed pair that is copied
        // into param.
        return this.getWidueFstJauchMistAnfallBerechnet();
    }

    /**
     * Ermittelt den Jaucheanfall für das Ausgangssubstrat festmistfähiger Dung
     */
    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        return this.getWidueFstJauchJaucheAnfallBerechnet();
    }

}
