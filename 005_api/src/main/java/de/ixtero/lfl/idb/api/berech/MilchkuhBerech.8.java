package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Feed and bedding bookkeeping plus calf, lifetime and milk-price figures for dairy cows, on top
 * of the shared cattle calculation. Every derived figure is rounded to two places and comes back
 * null as soon as one of its inputs is null.
 */
public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertFutter() {
        // A component is listed only if its yearly amount is above 0.01. This keeps near-zero
        // rounding leftovers out of the list.
        List<FutterKomponente> verfuettert = new ArrayList<>();
        // calf rearing feeds, looked up by their component codes
        Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(116);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtMat());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(17);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtKaelberstarter());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(923);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtKaelberkraftfutter());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(402);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtVollmilch());
        }
        // Concentrate and roughage components are checked one by one, so a component can appear in
        // the list once for each of its entries.
        for (FutterKomponente fk : param.getKraftFutMischung()) {
            menge = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
            if (menge != null && menge > 0.01) {
                verfuettert.add(fk);
            }
        }
        for (FutterKomponente fk : param.getGrobFutMittel()) {
            menge = getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
            if (menge != null && menge > 0.01) {
                verfuettert.add(fk);
            }
        }
        // Juicy feed adds at most one component, the one currently in use.
        menge = getSaftFutterEntnahmeMilchkuhProJahrTm();
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getSaftFutterUsedKomponente());
        }
        return verfuettert;
    }
    
    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu() {
        // Bedding counts only above 0.01. Otherwise this returns null, not an empty list.
        if (param.getEinstreuMengeUsed() != null && param.getEinstreuMengeUsed() > 0.01) {
            return Collections.singletonList(param.getEinstreuFutterUsed());
        } else {
            return null;
        }
    }

    @Override
    public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitId) {
        // The juicy-feed component is checked before the fixed calf codes and the mixes, so if its
        // code equals one of them, the juicy-feed amount wins. After that the first matching
        // branch returns.
        if (futMitId == param.getSaftFutterUsedKomponente().getKomponenteKz()) {
            return getSaftFutterEntnahmeMilchkuhProJahrTm();
        } else if (futMitId == 116) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtMat().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 17) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 923) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 402) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtVollmilch().getTrockMassProz() / 100d, 2);
        } else {
            for (FutterKomponente fk : param.getKraftFutMischung()) {
                if (fk.getKomponenteKz() == futMitId) {
                    Double menge = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
                    return MathHelper.round(menge * fk.getTrockMassProz() / 100d, 2);
                }
            }
            for (FutterKomponente fk : param.getGrobFutMittel()) {
                if (fk.getKomponenteKz() == futMitId) {
                    // The roughage getter already yields dry matter, so unlike the other branches
                    // no percentage is applied here.
                    return getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
                }
            }
            // A code that matches no feed source counts as zero consumption.
            return 0d;
        }
    }

    @Override
    public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitId) {
        // Only the bedding component in use reports an amount. Every other code gives 0.
        if (futMitId == param.getEinstreuFutterUsed().getKomponenteKz()) {
            if (param.getEinstreuMengeUsed() != null && param.getEinstreuMengeUsed() > 0.01) {
                return MathHelper.round(param.getEinstreuMengeUsed() * param.getEinstreuFutterUsed().getTrockMassProz() / 100d, 2);
            } else {
                return 0d;
            }
        } else {
            return 0d;
        }
    }

    public Double getMilchPreis() {
        // Approach 1 takes the custom price. Any other non-null value takes the corrected price.
        if (param.getMilchPreisErmittlungsAnsatz() == null) {
            return null;
        }
        if (param.getMilchPreisErmittlungsAnsatz() == 1) {
            return param.getMilchPreisCustom();
        } else {
            return param.getMilchpreisKorrigiert();
        }
    }

    public Double getKaelberJeKuhUndJahrVerwendet() {
        // Approach 1 takes the farm-specific count. Any other non-null value takes the derived
        // sold-calves figure.
        if (param.getVerkaufskaelberJeKuhUndJahrAnsatz() == null) {
            return null;
        }
        if (param.getVerkaufskaelberJeKuhUndJahrAnsatz() == 1) {
            return param.getVerkaufskaelberJeKuhUndJahrBetriebsindividuell();
        } else {
            return getVerkaufteKaelberJeKuhUndJahr();
        }
    }

    /**
     * Geborene Kälber je Kuh und (Kuh)-Leben
     */
    public Double getGeboreneKaelberJeKuhUndLeben() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        // Lifetime calvings are lifetime times calvings per year. For example, a 25 % cull rate
        // and 400 days give 100/25 * 365.25/400 = 3.65.
        return MathHelper.round(
                100 / param.getAltKuhAbgangsquote() * 365.25 / param.getZwischenKalbeTage(), 2);
    }

    public Double getGeboreneKaelberJeKuhUndJahr() {
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        // For example, 400 days between calvings give 365.25 / 400 = 0.91 calves per year.
        return MathHelper.round(365.25 / param.getZwischenKalbeTage(), 2);
    }

    public Double getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() {
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        if (getNutzungsdauer() == null) {
            return null;
        }
        // The last-lactation calves are spread over lifetime and converted to a per-lactation
        // share. For example, 0.5 * 400 / (365.25 * 4) = 0.14.
        return MathHelper.round(param.getKaelberLetzteLaktationJeKuhUndLeben() * param.getZwischenKalbeTage()
                / (365.25 * getNutzungsdauer()), 2);
    }

    public Double getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() {
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        if (getNutzungsdauer() == null) {
            return null;
        }
        // For example, 0.5 calves over a useful life of 4 years gives 0.13 per year.
        return MathHelper.round(param.getKaelberLetzteLaktationJeKuhUndLeben() / getNutzungsdauer(), 2);
    }

    public Double getGeboreneKaelberGesamtJeKuhUndLaktation() {
        if (getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() == null) {
            return null;
        }
        // The one calf of each calving is added to the last-lactation share.
        return MathHelper.round(getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() + 1, 2);
    }

    public Double getGeboreneKaelberGesamtJeKuhUndJahr() {
        if (getGeboreneKaelberJeKuhUndJahr() == null) {
            return null;
        }
        if (getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() + getGeboreneKaelberJeKuhUndJahr(),
                2);
    }

    public Double getGeboreneKaelberGesamtJeKuhUndLeben() {
        if (getGeboreneKaelberJeKuhUndLeben() == null) {
            return null;
        }
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        return MathHelper.round(
                param.getKaelberLetzteLaktationJeKuhUndLeben() + getGeboreneKaelberJeKuhUndLeben(),
                2);
    }

    public Double getVerkaufteKaelberJeKuhUndLeben() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndLeben() == null) {
            return null;
        }
        // The loss percentage is taken off the born calves. For example, 3.65 - 3.65 * 5/100 =
        // 3.47.
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndLeben()
                - getGeboreneKaelberGesamtJeKuhUndLeben()
                * param.getKaelberVerluste()/100d, 2);
    }

    public Double getVerkaufteKaelberJeKuhUndJahr() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndJahr() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndJahr()
                - getGeboreneKaelberGesamtJeKuhUndJahr()
                * param.getKaelberVerluste()/100d, 2);
    }

    public Double getVerkaufteKaelberJeKuhUndLaktation() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndLaktation() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndLaktation()
                - getGeboreneKaelberGesamtJeKuhUndLaktation()
                * param.getKaelberVerluste()/100d, 2);
    }

    public Double getNutzungsdauer() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        // The useful life in years is the reciprocal of the cull rate. For example, 25 % gives
        // 100/25 = 4.0.
        return MathHelper.round(100d / param.getAltKuhAbgangsquote(), 2);
    }

    @Override
    protected void prepareKlonForIteration(DeckBeitragBerech<T> vergleich) {
        ((MilchkuhBerech)vergleich).getParam().setMilchPreisErmittlungsAnsatz(1);
    }

    public void changeRasse(Integer rasse) {
        // The breed must be set first, because every getRasseAbhForCurRasse call below reads the
        // values for the current breed.
        param.setRasse(rasse);
        param.setAltkuhVerluste(param.getRasseAbhForCurRasse().getKuhVerluste());
        param.setAltKuhAbgangsquote(param.getRasseAbhForCurRasse().getAltKuhAbgangsQuote());
        param.setKaelberVerluste(param.getRasseAbhForCurRasse().getKaelberVerluste());
        param.setZwischenKalbeTage(param.getRasseAbhForCurRasse().getZwischenKalbeTage());
        param.setKaelberLetzteLaktationJeKuhUndLeben(param.getRasseAbhForCurRasse().getKaelberLetzteLaktationJeKuhUndLeben());
        param.setAbsetzAlter(param.getRasseAbhForCurRasse().getAbsetzAlter());
        param.setMilchLeistung(param.getRasseAbhForCurRasse().getMilchLeistungForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisMaennl(param.getRasseAbhForCurRasse().getKaelberPreisMaennlForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisWeibl(param.getRasseAbhForCurRasse().getKaelberPreisWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisZuchtkaelberWeibl(param.getRasseAbhForCurRasse().getKaelberPreisZuchtkaelberWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberGewichtMaennl(param.getRasseAbhForCurRasse().getKaelberGewichtMaennlForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberGewichtWeibl(param.getRasseAbhForCurRasse().getKaelberGewichtWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltKuhPreis(param.getRasseAbhForCurRasse().getAltKuhPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltKuhGewicht(param.getRasseAbhForCurRasse().getAltKuhGewichtForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltkuhVerluste(param.getRasseAbhForCurRasse().getKuhVerluste());
        param.setJungKuhPreis(param.getRasseAbhForCurRasse().getJungKuhPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        // Weighted by the replacement shares. For example, 2000 * 60/100 + 1500 * 40/100 = 1800,
        // rounded to a whole number.
        param.setThgZukaufBestandsErgaenzung(MathHelper.round(
                param.getRasseAbhForCurRasse().getThgZukaufKalbin() * (param.getBestandErgaenzTrachtKalbinProz() / 100d) +
                param.getRasseAbhForCurRasse().getThgZukaufJungkuh() * (getBestandErgaenzJungKuhProz() / 100d), 0));
        param.setErstkalbeAlter(param.getErstkalbeAlterForRasse(param.getRasse()));
        param.setAbgangsAlter(param.getAbgangsAlterForRasse(param.getRasse()));
        param.setAvgLebendGewicht(param.getAvgLebendGewichtForRasse(param.getRasse()));
        param.setEiweissGehalt(param.getEiweissGehaltForRasse(param.getRasse()));
        param.setFettGehalt(param.getFettGehaltForRasse(param.getRasse()));
        // This runs last, after the breed has been switched and the breed values set. It sets the
        // milk yield again and recomputes the roughage surcharge and the yield-dependent shares.
        // Any value that depends on milk yield is therefore based on the new breed.
        changeMilchLeistung(param.getRasseAbhForRasse(rasse).getMilchLeistungForBetrZeitraum(param.getBetrZeitraumKz()));
    }

    public void changeMilchLeistung(Double milchLeistung) {
        param.setMilchLeistung(milchLeistung);
        // The surcharge falls linearly with milk yield and is held at zero once the line reaches
        // zero, at about 11634 kg. For example, 8000 kg gives -12.8 + 18.614 = 5.814, stored as
        // 5.8.
        if (-0.0016 * param.getMilchLeistung() + 18.614 <= 0) {
            param.setGrobFutEffizienzZuschlag(0d);
        } else {
            param.setGrobFutEffizienzZuschlag(MathHelper.round(-0.0016 * param.getMilchLeistung() + 18.614d, 1));
        }
        param.computeAnteilMengenAusProzentUndMilchleistung();
    }

    public void changeZwischenKalbeTage(Double zwischenKalbeTage) {
        param.setZwischenKalbeTage(zwischenKalbeTage);
    }

    public void changeKaelberVerluste(Double kaelberVerluste) {
        param.setKaelberVerluste(kaelberVerluste);
    }

    public void changeWeideTage(Double weideTage) {
        param.setWeideTage(weideTage);
        recomputeWieDueAnfallUndEinstreu();
    }

    public void changeWidueArt(Integer widueDuengerArt) {
        param.setWidueDuengerArt(widueDuengerArt);
        recomputeWieDueAnfallUndEinstreu();
    }

    @Override
    public void recomputeWieDueAnfallUndEinstreu() {
        param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
        param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
        param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
        param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
        param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());
        // The straw need is scaled by 10 and rounded to one decimal place before it is stored.
        param.setWidueGuelleEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfGuelle() * 10d, 1));
        param.setWidueFstJauchEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfFestmistJauche() * 10d, 1));
        param.setWidueMistEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfTiefstreumist() * 10d, 1));
        // The bedding amount is overwritten only under approach 2 and only for manure types 1 to
        // 3. In every other case the amount entered before is kept.
        if (param.getWidueBerechnungsAnsatz() == 2) {
            if (param.getWidueDuengerArt() == 1) {
                param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
            } else if (param.getWidueDuengerArt() == 2) {
                param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
            } else if (param.getWidueDuengerArt() == 3) {
                param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
            }
        }
    }
}
