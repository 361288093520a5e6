package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractKalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

/**
 * Kalkulationen für die Kalbin-Variante (vor dem Abkalben)
 */
public abstract class AbstractKalbinBerech<T extends AbstractKalbinParamIn<T>> extends KuhHaltungBerech<T> {

    public Double getGrundFutterDtTmJeTierPhase1ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase1() == null) {
            return null;
        }
        // Only the first component with this code counts. Duplicate codes in the list are never
        // reached.
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getAnteilPhase1Proz() == null) {
                    return null;
                } else {
                    // The share is a percentage of the phase total. Example: 20 dt DM in phase 1
                    // at 35 % gives 7.0 dt, rounded to 2 decimals.
                    return MathHelper.round(getGrundFutterDtTmJeTierPhase1() * (fk.getAnteilPhase1Proz() / 100), 2);
                }
            }
        }
        return null;
    }

    public Double getGrundFutterDtTmJeTierPhase2ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase2() == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getAnteilPhase2Proz() == null) {
                    return null;
                } else {
                    return MathHelper.round(getGrundFutterDtTmJeTierPhase2() * (fk.getAnteilPhase2Proz() / 100), 2);
                }
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase1ForKomponente(int komponenteKz) {
        // This null check also ensures a matching component with a phase 1 share exists. The loop
        // below can therefore rely on finding it.
        if (getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                // Only values 1 and 2 select an energy basis. Any other value breaks out of the
                // loop and yields null.
                if (param.getEnergieDarstellung() == 1) {
                    if (fk.getEnergieMjmeRindProKgTm() == null) {
                        return null;
                    } else {
                        // The factor 100 converts dt to kg, because the energy content is given
                        // per kg DM. Example: 7.0 dt at 10.5 MJ/kg gives 7350 MJ.
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) * fk.getEnergieMjmeRindProKgTm(), 0);
                    }
                } else if (param.getEnergieDarstellung() == 2) {
                    if (fk.getEnergieMjnelProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) * fk.getEnergieMjnelProKgTm(), 0);
                    }
                }
                // Stops after the first matching component even when no branch returned. This
                // keeps the result null rather than letting a later duplicate answer.
                break;
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase2ForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (param.getEnergieDarstellung() == 1) {
                    if (fk.getEnergieMjmeRindProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) * fk.getEnergieMjmeRindProKgTm(), 0);
                    }
                } else if (param.getEnergieDarstellung() == 2) {
                    if (fk.getEnergieMjnelProKgTm() == null) {
                        return null;
                    } else {
                        return MathHelper.round(100 * getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) * fk.getEnergieMjnelProKgTm(), 0);
                    }
                }
                break;
            }
        }
        return null;
    }

    /**
     * Both phases must have a value. Each phase is already rounded to whole numbers before it is
     * added.
     */
    public Double getGrundFutterEnergieJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterEnergieJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        if (getGrundFutterEnergieJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieJeTierPhase1ForKomponente(komponenteKz) + getGrundFutterEnergieJeTierPhase2ForKomponente(komponenteKz), 0);
    }

    public Double getGrundFutterAufnahmeDtTmJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) == null) {
            return null;
        }
        if (getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz) == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterDtTmJeTierPhase1ForKomponente(komponenteKz) + getGrundFutterDtTmJeTierPhase2ForKomponente(komponenteKz), 2);
    }

    public Double getGrundFutterEntnahmeDtTmJeTierForKomponente(int komponenteKz) {
        // This may be null. The null check is deferred into the loop, so an unmatched component
        // falls through to the final return.
        Double aufnahme = getGrundFutterAufnahmeDtTmJeTierForKomponente(komponenteKz);
        // Vorlageverluste der Komponente auf die Aufnahme aufschlagen

        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                // Losses below 0.1 percent count as none, so the intake is returned unchanged and
                // unrounded. A missing intake or missing loss value is also passed through as is.
                if (aufnahme == null || fk.getVerlusteVorlageProz() == null || fk.getVerlusteVorlageProz() < 0.1) {
                    return aufnahme;
                } else {
                    // The losses are added on top of the intake. Example: 12.5 dt DM intake with 4
                    // % losses gives 12.5 * 1.04 = 13.0 dt.
                    return MathHelper.round(aufnahme * (1 + (fk.getVerlusteVorlageProz() / 100)), 2);
                }
            }
        }
        // A code that is not among the roughage components still returns the intake. That value is
        // itself null here, because the phase lookups found no match.
        return aufnahme;
    }

    public Double getGrundFutterKostenJeTierForKomponente(int komponenteKz) {
        if (getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz) == null) {
            return null;
        }
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getPreisProDtTmUsed() == null) {
                    return null;
                }
                return MathHelper.round(getGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz) * fk.getPreisProDtTmUsed(), 2);
            }
        }
        return null;
    }

    public Double getGrundFutterEnergieJeTierPhase1() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            // One component without a value makes the whole phase sum null, not a partial sum. An
            // empty component list gives 0.0.
            if (getGrundFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            } else {
                sum += getGrundFutterEnergieJeTierPhase1ForKomponente(fk.getKomponenteKz());
            }
        }
        return sum;
    }

    public Double getGrundFutterEnergieJeTierPhase2() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            if (getGrundFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            } else {
                sum += getGrundFutterEnergieJeTierPhase2ForKomponente(fk.getKomponenteKz());
            }
        }
        return sum;
    }

    public Double getGrundFutterEnergieJeTier() {
        if (getGrundFutterEnergieJeTierPhase1() == null) {
            return null;
        }
        if (getGrundFutterEnergieJeTierPhase2() == null) {
            return null;
        }
        return MathHelper.round(getGrundFutterEnergieJeTierPhase1() + getGrundFutterEnergieJeTierPhase2(), 0);
    }

    public Double getGrundFutterKostenJeTier() {
        Double sum = 0.0;
        for (FutterKomponente fk : param.getFutMittelGrundFutter()) {
            // Costs also fail as a whole if any component lacks an amount or a price, so the total
            // never understates costs silently.
            if (getGrundFutterKostenJeTierForKomponente(fk.getKomponenteKz()) == null) {
                return null;
            }
            sum += getGrundFutterKostenJeTierForKomponente(fk.getKomponenteKz());
        }
        return MathHelper.round(sum, 2);
    }

    public Double getGrundFutterEnergieJeTierPhase1Diff() {
        if (getGrundFutterEnergieNoetigJeTierPhase1() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTierPhase1() == null) {
            return null;
        }

        // The sign is flipped so that a positive result means the roughage supplies more energy
        // than needed. Example: need 9000, supply 9400 gives +400.
        return -MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase1() - getGrundFutterEnergieJeTierPhase1(), 0);
    }

    public Double getGrundFutterEnergieJeTierPhase2Diff() {
        if (getGrundFutterEnergieNoetigJeTierPhase2() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTierPhase2() == null) {
            return null;
        }

        return -MathHelper.round(getGrundFutterEnergieNoetigJeTierPhase2() - getGrundFutterEnergieJeTierPhase2(), 0);
    }

    public Double getGrundFutterEnergieJeTierDiff() {
        if (getGrundFutterEnergieNoetigJeTier() == null) {
            return null;
        }

        if (getGrundFutterEnergieJeTier() == null) {
            return null;
        }

        return -MathHelper.round(getGrundFutterEnergieNoetigJeTier() - getGrundFutterEnergieJeTier(), 0);
    }

    public Double getEnergieJeTierPhase1Proz() {
        if (getGrundFutterEnergieJeTierPhase1Diff() == null) {
            return null;
        }

        if (getAufzuchtPhase1Energie() == null) {
            return null;
        }

        // This is the surplus or shortfall as a percentage of the rearing energy for the phase.
        // Example: +400 against 8000 gives 5.0 %.
        return MathHelper.round(100 * (getGrundFutterEnergieJeTierPhase1Diff()) / getAufzuchtPhase1Energie(), 1);
    }

    public Double getEnergieJeTierPhase2Proz() {
        if (getGrundFutterEnergieJeTierPhase2Diff() == null) {
            return null;
        }

        if (getAufzuchtPhase2Energie() == null) {
            return null;
        }

        return MathHelper.round(100 * (getGrundFutterEnergieJeTierPhase2Diff()) / getAufzuchtPhase2Energie(), 1);
    }

    public Double getEnergieJeTierProz() {
        if (getGrundFutterEnergieJeTierDiff() == null) {
            return null;
        }

        if (param.getEnergieGesamt() == null) {
            return null;
        }

        // This uses the total energy from the input rather than a sum of the two phase energies.
        // Its base can therefore differ from the per-phase percentages.
        return MathHelper.round(100 * (getGrundFutterEnergieJeTierDiff()) / param.getEnergieGesamt(), 1);
    }

    public Double getTraenkeMatKostenJeErzKalbin() {
        if (getTraenkeMatKosten() == null) {
            return null;
        }
        // The per-heifer amounts are scaled by the surcharge factor to give the value per reared
        // heifer.
        return MathHelper.round(getTraenkeMatKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getTraenkeKostenJeErzKalbin() {
        if (getTraenkeKosten() == null) {
            return null;
        }
        return MathHelper.round(getTraenkeKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getKraftFutterKostenJeErzKalbin() {
        if (getKraftFutterKostenJeTier() == null) {
            return null;
        }
        return MathHelper.round(getKraftFutterKostenJeTier() * param.getZuschlagsFaktor(), 2);
    }

    public Double getTraenkeMilchKostenJeErzKalbin() {
        if (getTraenkeMilchKosten() == null) {
            return null;
        }

        return MathHelper.round(getTraenkeMilchKosten() * param.getZuschlagsFaktor(), 2);
    }

    public Double getKraftAufzuchtKostenJeErzKalbin() {
        if (getKraftFutterKostenJeTier() == null) {
            return null;
        }
        if (getTraenkeKosten() == null) {
            return null;
        }
        // This adds costs on different bases: feed costs per reared heifer, but drinking costs
        // without the factor. The null checks cover only the inputs of those two terms.
        return MathHelper.round(getKraftFutterKostenJeErzKalbin() + getTraenkeKosten(), 2);
    }

    public Double getTierarztKosten() {
        if (param.getTierarztKost() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(param.getTierarztKost() * param.getZuschlagsFaktor(), 1);
    }

    public Double getEinstreuKostenJeKalbin() {
        if (getEinstreuKosten() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getEinstreuKosten() * param.getZuschlagsFaktor(), 1);
    }

    public Double getWasserEnergieKostenJeKalbin() {
        if (param.getWassKostenUsed() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        // Daily costs times days kept give the amount per heifer. Example: 0.25 per day over 700
        // days gives 175.0.
        return MathHelper.round(param.getWassKostenUsed() * getHaltungsTage(), 1);
    }

    public Double getWasserEnergieKostenJeErzKalbin() {
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        if (getWasserEnergieKostenJeKalbin() == null) {
            return null;
        }
        return MathHelper.round(getWasserEnergieKostenJeKalbin() * param.getZuschlagsFaktor(), 1);
    }

    public Double getMaschKostenJeKalbin() {
        if (param.getMaschKostenUsed() == null) {
            return null;
        }
        if (getHaltungsTage() == null) {
            return null;
        }
        return MathHelper.round(param.getMaschKostenUsed() * getHaltungsTage(), 1);
    }

    public Double getMaschKostenJeErzKalbin() {
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        if (getMaschKostenJeKalbin() == null) {
            return null;
        }
        return MathHelper.round(getMaschKostenJeKalbin() * param.getZuschlagsFaktor(), 1);
    }

    public Double getDienstleistJeErzKalbin() {
        if (param.getDienstleistUsed() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(param.getDienstleistUsed() * param.getZuschlagsFaktor(), 1);
    }

    /**
     * Returns fixed HTML for display. It does not depend on the input values.
     */
    public String getTskText() {
        String text =
                "<p>In dieser Position sind enthalten: </p>\n" +
                "<ul>\n" +
                "<li>Betrag Tierseuchenkasse: Bayern f\u00fcr 2025 3,20 \u20ac je Rind und" +
                " Jahr (Quelle: TSK Bayern)</li>\n" +
                "<li>Tierkennzeichnung: rund 5 \u20ac/erz. Kalbin (Quelle: KTBL)</li>\n" +
                "<li>Mitgliedschaft Tierzuchtverb\u00e4nde: 3 \u2013 8 \u20ac/erz. Kalbin</li>\n" +
                "<li>Beitr\u00e4ge f\u00fcr freiwillige Tierversicherungen (z. B. Ertragsschaden" +
                "- oder Betriebsunterbrechungsversicherung)</li>\n" +
                "<li>Geb\u00fchren f\u00fcr Spezialberatungen (u.a. F\u00fctterungsberatung" +
                ", Melktechnikberatung o.\u00e4.)</li>\n" +
                "</ul>\n";
        return text;
    }

    @Override
    public String getSonstigeKostenText() {
        String text =
                "<p>Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht " +
                "ber\u00fccksichtigt wurden, k\u00f6nnen Sie diese hier eintragen. </p>";
        return text;
    }

    public Double getVarkostenProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getSumVarKosten() == null) {
            return null;
        }
        // Haltungstage is used as a divisor without a zero check. Zero days give infinity or NaN
        // rather than null.
        return MathHelper.round(getSumVarKosten() / getHaltungsTage(), 2);
    }

    public Double getDeckungsBeitrag1ProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getDeckungsBeitrag1() == null) {
            return null;
        }
        return MathHelper.round(getDeckungsBeitrag1() / getHaltungsTage(), 2);
    }

    public Double getDeckungsBeitrag2ProTag() {
        if (getHaltungsTage() == null) {
            return null;
        }
        if (getDeckungsBeitrag2() == null) {
            return null;
        }
        return MathHelper.round(getDeckungsBeitrag2() / getHaltungsTage(), 2);
    }

    @Override
    public Double getUmlaufKapital() {
        if (getKaelberKostenJeErzKalb() == null) {
            return null;
        }
        if (getSumVarKosten() == null) {
            return null;
        }
        // The calves' purchase cost is tied up for the whole period, while the remaining variable
        // costs count at half, as an average over the period. Example: 2000 total with 600 for
        // calves gives 700 + 600 = 1300.
        return MathHelper.round((getSumVarKosten() - getKaelberKostenJeErzKalb())/2 + getKaelberKostenJeErzKalb(), 0);
    }

    public Double getVkGrobFutterKostenGesamt() {
        // Starts as null so that components without costs are skipped. The total is null only when
        // no component has a value, unlike the feed sums above.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());

            if (menge != null) {
                if (value == null) {
                    value = menge;
                } else {
                    value = value + menge;
                }
            }
        }
        if (value == null) {
            return null;
        }
        // The factor is not checked for null here, unlike in the other cost methods.
        return MathHelper.round(value * param.getZuschlagsFaktor(), 2);
    }

    public Double getVkGrobFutterKostenGesamtGuV() {
        if (getVkGrobFutterKostenGesamtGuVJeKalbin() == null) {
            return null;
        }
        if (param.getZuschlagsFaktor() == null) {
            return null;
        }
        return MathHelper.round(getVkGrobFutterKostenGesamtGuVJeKalbin() * param.getZuschlagsFaktor(), 2);
    }

    /**
     * Returns the plain sum without rounding or the surcharge factor.
     * getVkGrobFutterKostenGesamtGuV applies both.
     */
    public Double getVkGrobFutterKostenGesamtGuVJeKalbin() {

        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());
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
     * Same skip-null summing as above, based on market prices. It is not rounded.
     */
    public Double getVkGrobFutterKostenGesamtMarktpreisJeKalbin() {
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());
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

}
