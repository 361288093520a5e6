/*
 * Computes per-animal feed quantities, feed costs, contribution margins (Deckungsbeitrag),
 * full-cost figures and greenhouse-gas figures for a Bullenmast process, reading every input from
 * the parameter object held in the inherited param field. Feed figures are built per component
 * code for two phases: Aufzucht, from the Traenke and Aufzucht day counts, and Mast, from
 * getMastDauerTage minus the Aufzucht days. Each phase has an intake (Aufnahme), a withdrawal with
 * Vorlage losses (Entnahme) and a Tm variant, and every higher figure sums or combines these lower
 * getters, recomputing the whole chain on each call. Guarded getters return null as soon as a
 * needed input is null. The change* methods are the write path: each sets one input and then
 * refreshes the dependent param values in a fixed order.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractBullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bullenmast allgemein
 */
public abstract class AbstractBullenmastBerech<T extends AbstractBullenmastParamIn<T>> extends TierHaltungBerech<T> {
    private static final long serialVersionUID = 1L;

    /**
     * Hands the parameter bean to TierHaltungBerech; every calculation in this class reads it
     * afterwards through the inherited param field, so the bean is shared state and not a
     * snapshot.
     */
    public AbstractBullenmastBerech(T param) {
        super(param);
    }
    
    /**
     * Only narrows the return type of the inherited clone(); the copy itself is made by the
     * superclass, and the cast matches the generic type of this class.
     */
    @Override
    public AbstractBullenmastBerech<T> clone() {
        return (AbstractBullenmastBerech<T>) super.clone();
    }
    
    /**
     * This getter and the five below are thin adapters. Each passes one Mwst rate from param to
     * the inherited getMwstText or getMwstTextSimple and returns that text unchanged; none of them
     * computes anything.
     */
    public String getMwstKaelberzukaufUsedText() {
        return getMwstText(param.getMwstKaelberzukaufUsed());
    }

    public String getMwstKaelberzukaufUsedTextSimple() {
        return getMwstTextSimple(param.getMwstKaelberzukaufUsed());
    }

    public String getVermarktungMwstText() {
        return this.getMwstText(param.getVermarktungMwst());
    }

    public String getVermarktungMwstTextSimple() {
        return getMwstTextSimple(param.getVermarktungMwst());
    }

    public String getFutterMittelMwstText() {
        return this.getMwstText(param.getFutterMittelMwst());
    }

    public String getFutterMittelMwstTextSimple() {
        return getMwstTextSimple(param.getFutterMittelMwst());
    }

    /**
     * Ermittelt die Aufzuchtfutterkosten in €/Tier für die Aufzuchtphase für
     * das Mastverfahren (nur KF)
     */
    public Double getAufzuchtKosten() {
        // All three inputs must be present. The loop needs the KF list, and each per-component
        // quantity multiplies by either the Traenke days or the Aufzucht days, depending on the
        // component's Traenke flag. If any of them is null, the result is null rather than a
        // partial sum.
        if(param.getAufzuchtFutMittelKf() == null) {
            return null;
        }
        
        // Wenn keine Tränketage gesetzt sind
        if(param.getTraenkeTageUsed() == null) {
            return null;
        }
        
        // Wenn keine Aufzuchttage gesetzt sind
        if(param.getAufzuchtTageUsed() == null) {
            return null;
        }
        

        double summe = 0;
        
        // für jedes Aufzuchtfuttermittel addieren
        for(FutterKomponente k : param.getAufzuchtFutMittelKf()) {
            // Each component's cost comes back already rounded to 2 decimals and is added here. If
            // the same code appears twice in the list, both passes price the first matching entry,
            // because the lookup stops at the first match.
            summe += this.getAufzuchtFutterKostenForFutter(k.getKomponenteKz());
        }
        

        // The sum of individually rounded parts is rounded again to 2 decimals, so it can differ
        // by a cent from rounding the unrounded total.
        return MathHelper.round(summe, 2);
    }
    
    /**
     * Ermittelt die Aufzuchtfutterkosten in €/Tier nur für das Grundfutter
     */
    public Double getAufzuchtKostenNurGrundfutter() {
        // Same guards as getAufzuchtKosten, applied to the GF list. The day counts are still
        // needed because the per-component quantity multiplies by them.
        if(param.getAufzuchtFutMittelGf() == null) {
            return null;
        }
        
        // Wenn keine Tränketage gesetzt sind
        if(param.getTraenkeTageUsed() == null) {
            return null;
        }
        
        // Wenn keine Aufzuchttage gesetzt sind
        if(param.getAufzuchtTageUsed() == null) {
            return null;
        }
        

        double summe = 0;
        
        // für jedes Aufzuchtfuttermittel addieren
        for(FutterKomponente k : param.getAufzuchtFutMittelGf()) {
            // The lookup behind this call searches the Aufzucht KF list before the GF list. A code
            // present in both lists is therefore priced with its KF entry, even though this loop
            // walks the GF list.
            summe += this.getAufzuchtFutterKostenForFutter(k.getKomponenteKz());
        }
        

        return MathHelper.round(summe, 2);
    }

    /**
     * Ermittelt die Aufzuchtfutterkosten in €/Tier für das gewählte
     * Aufzuchtfuttermittel (pro Tier und Durchgang).
     */
    public Double getAufzuchtFutterKostenForFutter(int futterKz) {
        // ist kein Aufzuchtfutter gewählt
        if(param.getAufzuchtFutMittelKf() == null && param.getAufzuchtFutMittelGf() == null) {
            // The check only fails when both Aufzucht lists are null. When just one is null, the
            // lookup below skips it and can still find the code in the other.
            return null;
        }

        // Resolves the code to its FutterKomponente so its price can be read. A code in neither
        // Aufzucht list yields null here and the method returns null.
        FutterKomponente k = getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        
        if(k == null) {
            return null;
        }

        // Cost is the Entnahme quantity (intake plus Vorlage losses) in dt Fm times
        // getPreisProDtFmUsed, rounded to 2. Example: an Entnahme of 1.50 dt at 40.00 per dt gives
        // 60.00.
        return MathHelper.round(getAufzuchtFutterMengeEntnahmeDtFmForFutter(futterKz)*k.getPreisProDtFmUsed(), 2);
    }

    /**
     * Sucht die Futterkomponente zuerst im Aufzucht-KF, dann im Aufzucht-GF.
     * 
     * @return die Futterkomponente, null wenn sie nicht gefunden wird
     */
    private FutterKomponente getAufnahmeAufzuchtFutterKomponenteForFutter(int futterKz) {
        // Returns the first entry whose code matches, searching the KF list fully before the GF
        // list. Null lists are skipped, so the search works when only one of the two lists is set.
        FutterKomponente zuKaufenKf = null;
        
        // Aufzucht-KF
        if(param.getAufzuchtFutMittelKf() != null) {
            for(FutterKomponente possibleFm : param.getAufzuchtFutMittelKf()) {
                
                if(possibleFm.getKomponenteKz() == futterKz) {
                    zuKaufenKf = possibleFm;
                    // Returning straight from inside the loop means the first match wins. Later
                    // duplicates of the same code in the KF list are never seen.
                    return zuKaufenKf;
                }
            }
        }
        
        FutterKomponente zuKaufenGf = null;

        // zuKaufenKf is always null at this point, because a KF match has already returned. The
        // test only guards the GF search.
        if(zuKaufenKf == null) {


            // Aufzucht-GF
            if(param.getAufzuchtFutMittelGf() != null) {
                for(FutterKomponente possibleFm : param.getAufzuchtFutMittelGf()) {

                    if(possibleFm.getKomponenteKz() == futterKz) {
                        zuKaufenGf = possibleFm;
                        // Break keeps the first matching GF entry, just as the KF loop does.
                        break;

                    }
                }
            }
        }
 
        // Null when the code is in neither Aufzucht list. Callers use that null to signal that the
        // code belongs to no Aufzucht component.
        return zuKaufenGf;
    }
    
    /**
     * Sucht die Futterkomponente zuerst im Mast-KF, dann im Mast-GF.
     * 
     * @return die Futterkomponente, null wenn sie nicht gefunden wird
     */
    private FutterKomponente getMastFutterKomponenteForFutter(int futterKz) {
        // Mirror of the Aufzucht lookup for the Mast lists: the first KF match returns at once,
        // otherwise the first GF match is returned, otherwise null. The Tm and Herstellung methods
        // use it to read getTrockMassProz and the CO2 values of a Mast component.
        FutterKomponente zuKaufenKf = null;
        
        // Mast-KF
        if(param.getMastFutMittelKraftFutter() != null) {
            for(FutterKomponente possibleFm : param.getMastFutMittelKraftFutter()) {
                
                if(possibleFm.getKomponenteKz() == futterKz) {
                    zuKaufenKf = possibleFm;
                    return zuKaufenKf;
                }
            }
        }
        
        FutterKomponente zuKaufenGf = null;

        if(zuKaufenKf == null) {


            // Mast-GF
            if(param.getMastFutMittelGrundFutter() != null) {
                for(FutterKomponente possibleFm : param.getMastFutMittelGrundFutter()) {

                    if(possibleFm.getKomponenteKz() == futterKz) {
                        zuKaufenGf = possibleFm;
                        break;

                    }
                }
            }
        }
 
        return zuKaufenGf;
    }


    /**
     * 
     * Futteraufnahme je Tier in dt FM je Futterkomponente für die gesamte Aufzuchtdauer
     * (Vorbelegungswert * tränke- bzw. aufzuchttage)
     */
    public Double getAufzuchtFutterMengeAufnahmeDtFmForFutter(int futterKz) {
        // Aufzucht intake per animal for the whole Aufzucht period. The code is resolved through
        // the KF-first lookup, so both KF and GF components are handled here.
        FutterKomponente k = getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        
        if(k == null) {
            return null;
        }
        
        // Tränkefutter
        if(k.isTraenkeFuttermittelRind()) {
            // A component flagged as Traenke feed counts only over the Traenke days; every other
            // component counts over the Aufzucht days. Example: getAnteilMenge 1.5 with 42 Traenke
            // days gives 1.5*42/100 = 0.63. The day value must be non-null, because it is unboxed
            // in the multiplication.
            return MathHelper.round(k.getAnteilMenge()*param.getTraenkeTageUsed()/100.0, 2);
        } else {
            // sonst Aufzuchtfutter
            return MathHelper.round(k.getAnteilMenge()*param.getAufzuchtTageUsed()/100.0, 2);
        }
    }
    
    public Double getAufzuchtKraftFutterDtFmJeTierForKomponente(int futterKz) {
        // This wrapper and the two below only rename the shared Aufzucht quantity methods for KF
        // and GF callers. The KF one and the first GF one return the Entnahme figure; the last one
        // returns the Aufnahme figure. None of them filters by list, so a code from either
        // Aufzucht list gets a value.
        return getAufzuchtFutterMengeEntnahmeDtFmForFutter(futterKz);
    }

    public Double getAufzuchtGrundFutterEntnahmeDtFmJeTierForKomponente(int futterKz) {
        return getAufzuchtFutterMengeEntnahmeDtFmForFutter(futterKz);
    }
    
    public Double getAufzuchtGrundFutterAufnahmeDtFmJeTierForKomponente(int futterKz) {
        return getAufzuchtFutterMengeAufnahmeDtFmForFutter(futterKz);
    }
    
    public Double getAufzuchtGrundFutterEntnahmeDtTmJeTierForKomponente(int futterKz) {
        // The three Tm variants below share one pattern: resolve the component for its
        // getTrockMassProz, fetch the matching Fm quantity, then scale it by the percentage. A
        // missing component or quantity returns null.
        FutterKomponente fk = this.getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        if (fk == null) {
            return null;
        }
        
        Double menge = this.getAufzuchtGrundFutterEntnahmeDtFmJeTierForKomponente(futterKz);
        
        if(menge == null) {
            return null;
        }
        
        // Example: an Entnahme of 0.66 dt Fm at 88 % gives 0.66*0.88 = 0.5808, rounded to 0.58.
        return MathHelper.round(menge*(fk.getTrockMassProz()/100.0), 2);
    }
    
    public Double getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(int futterKz) {
        FutterKomponente fk = this.getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        if (fk == null) {
            return null;
        }
        
        Double menge = this.getAufzuchtGrundFutterAufnahmeDtFmJeTierForKomponente(futterKz);
        
        if(menge == null) {
            return null;
        }
        
        // Same conversion on the intake figure. Because no losses are included, it is never larger
        // than the Entnahme Tm value as long as getVerlusteVorlageProz is not negative.
        return MathHelper.round(menge*(fk.getTrockMassProz()/100.0), 2);
    }
    
    
    public Double getAufzuchtKraftFutterDtTmJeTierForKomponente(int futterKz) {
        FutterKomponente fk = this.getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        if (fk == null) {
            return null;
        }
        
        // getAufzuchtKraftFutterDtFmJeTierForKomponente delegates to the Entnahme method, so this
        // KF Tm figure includes Vorlage losses. The matching GF Tm method above, by contrast,
        // offers both an Aufnahme and an Entnahme variant.
        Double menge = this.getAufzuchtKraftFutterDtFmJeTierForKomponente(futterKz);
        
        if(menge == null) {
            return null;
        }
        
        return MathHelper.round(menge*(fk.getTrockMassProz()/100.0), 2);
    }
    
    

    public Double getAufzuchtFutterMengeAufnahmeDtFmGesamtGf() {
        // Sums the Aufnahme quantity over the Aufzucht GF list. The list itself must be non-null
        // because it is iterated directly; codes without a quantity are skipped, so an empty list
        // yields 0.0.
        Double summe = 0.0;
        for(FutterKomponente k : param.getAufzuchtFutMittelGf()) {
            Double menge = getAufzuchtFutterMengeAufnahmeDtFmForFutter(k.getKomponenteKz());
            
            if(menge == null) {
                continue;
            }

            summe += menge;
        }
        return MathHelper.round(summe, 2);
    }
    
    public Double getAufzuchtFutterMengeEntnahmeDtFmGesamtGf() {

        // Same accumulation as the method above but with Entnahme quantities, so the difference
        // between the two totals is the Vorlage loss across all GF components.
        Double summe = 0.0;
        for(FutterKomponente k : param.getAufzuchtFutMittelGf()) {
            Double menge = getAufzuchtFutterMengeEntnahmeDtFmForFutter(k.getKomponenteKz());
            
            if(menge == null) {
                continue;
            }

            summe += menge;
        }
        return MathHelper.round(summe, 2);
    }
    
    public Double getAufzuchtFutterMengeAufnahmeDtFmGesamtKf() {
        // KF counterpart of the Aufnahme total. Traenke feeds count over the Traenke days and all
        // other components over the Aufzucht days, as set in the per-component method.
        Double summe = 0.0;
        for(FutterKomponente k : param.getAufzuchtFutMittelKf()) {
            Double menge = getAufzuchtFutterMengeAufnahmeDtFmForFutter(k.getKomponenteKz());
            
            if(menge == null) {
                continue;
            }

            summe += menge;
        }
        return MathHelper.round(summe, 2);
    }
    
    public Double getAufzuchtFutterMengeEntnahmeDtFmGesamtKf() {

        // KF Entnahme total. It likewise expects a non-null KF list, and any code without a
        // quantity adds nothing.
        Double summe = 0.0;
        for(FutterKomponente k : param.getAufzuchtFutMittelKf()) {
            Double menge = getAufzuchtFutterMengeEntnahmeDtFmForFutter(k.getKomponenteKz());
            
            if(menge == null) {
                continue;
            }

            summe += menge;
        }
        return MathHelper.round(summe, 2);
    }
    
    
    
    
    
    /**
     * 
     * Futterentnahme je Tier in dt FM je Futterkomponente für die gesamte Aufzuchtdauer
     * (Aufnahme zuzüglich Vorlageverluste)
     */
    public Double getAufzuchtFutterMengeEntnahmeDtFmForFutter(int futterKz) {

        // The Entnahme is built on the intake figure, so a missing intake (code not found or day
        // count missing) propagates as null.
        Double menge = getAufzuchtFutterMengeAufnahmeDtFmForFutter(futterKz);
        
        if(menge == null) {
            return null;
        }
        
        // A second lookup is needed only to read getVerlusteVorlageProz. It resolves to the same
        // entry the intake used, because both go through the same KF-first search.
        FutterKomponente k = getAufnahmeAufzuchtFutterKomponenteForFutter(futterKz);
        
        if (k == null) {
            return null;
        }

        // falls die Verluste null sind, werden sie wie 0 gesehen: die menge muss nicht korrigiert werden => gib menge zurück
        if(k.getVerlusteVorlageProz() == null) {
            return menge;
        }
        
        // Losses are added as a percentage of intake. Example: 0.63 dt with 5 % loss gives
        // 0.63*1.05 = 0.6615, rounded to 0.66.
        return MathHelper.round(menge*(1.0 + k.getVerlusteVorlageProz()/100.0), 2);
    }
    

    // ------------------------------------------------------------------------
    // Maststall
    // ------------------------------------------------------------------------

    // -- Kraftfutter --

    /**
     * Ermittelt die Summe der Kraftfutterenergie für die Maststallphase in
     * MJ je Tier.
     */
    public Double getKraftFutterEnergieGesamt() {

        // Without a Mast KF list there is nothing to sum, so null is returned instead of 0. An
        // empty list, by contrast, gives 0.
        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        // für jedes Mastfuttermittel methode aufrufen und addieren
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            // Components whose energy value is null are skipped rather than making the total null.
            // The per-component method is called twice per component: once for the test, once for
            // the value.
            if(getKraftFutterEnergieForFutter(k.getKomponenteKz()) != null) {
                summe += getKraftFutterEnergieForFutter(k.getKomponenteKz());
            }
        }


        // Energy totals are rounded to whole MJ, unlike the quantity and cost sums, which keep 2
        // decimals.
        return MathHelper.round(summe, 0);
    }

    /**
     * Ermittelt die Summe der Kraftfutterkosten für den gesamten Mastdurchgang
     */
    public Double getKraftFutterKostenMast() {

        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        // für jedes Mastfuttermittel methode aufrufen und addieren
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            // The sum unboxes each per-component cost. Every component must therefore have a price
            // and valid day counts, because a null cost cannot be added to the primitive summe.
            summe += getKraftFutterKostenForFutter(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);

    }


    /**
     * Kraftfutteraufnahme je Tier in dt FM für die gesamte Mastdauer
     * (Summe aller Komponenten)
     */
    public Double getMastKraftFutterAufnahmeFmGesamt() {

        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            // Adds each component's intake, which is based on the Mast days (getMastDauerTage
            // minus getAufzuchtTageUsed). Both day values must be set, because they are unboxed.
            summe += this.getKraftFutterMengeAufnahmeForFutterFm(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }
    
    /**
     * Kraftfutterentnahme je Tier in dt FM für die gesamte Mastdauer
     * (Summe aller Komponenten)
     */
    public Double getMastKraftFutterEntnahmeFmGesamt() {

        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            // Same as the intake total but with Entnahme per component, so the Vorlage losses of
            // each component are included.
            summe += this.getKraftFutterMengeEntnahmeForFutterFm(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }
    
    /**
     * Grundfutteraufnahme je Tier in dt FM für die gesamte Mastdauer
     * (Summe aller Komponenten)
     */
    public Double getMastGrobFutterAufnahmeFmGesamt() {

        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            // Sums the GF intake over the Mast GF list using the same Mast day span as the KF
            // sums.
            summe += this.getGrobFutterMengeAufnahmeForFutterFm(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }
    
    /**
     * Grundfutterentnahme je Tier in dt FM für die gesamte Mastdauer
     * (Summe aller Komponenten)
     */
    public Double getMastGrobFutterEntnahmeFmGesamt() {

        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            // GF Entnahme total for the Mast phase; components with a null loss percentage
            // contribute their plain intake.
            summe += this.getGrobFutterMengeEntnahmeForFutterFm(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }
    
    
    
    /**
     * Futteraufnahme je Tier in dt FM für die gesamte Mastdauer (Grund- und Kraftfutter)
     */
    public Double getMastFutterAufnahmeFmGesamt() {
        // Both partial totals must exist, and each partial total is recomputed both for the null
        // checks and for the sum.
        if(getMastGrobFutterAufnahmeFmGesamt() == null) {
            return null;
        }
        
        if(getMastKraftFutterAufnahmeFmGesamt() == null) {
            return null;
        }

        
        // Example: GF 18.90 dt plus KF 10.80 dt gives 29.70 dt Fm for the Mast phase.
        return MathHelper.round(getMastGrobFutterAufnahmeFmGesamt() + getMastKraftFutterAufnahmeFmGesamt(), 2);
    }
    
    /**
     * Futterentnahme je Tier in dt FM für die gesamte Mastdauer (Grund- und Kraftfutter)
     */
    public Double getMastFutterEntnahmeFmGesamt() {
        if(getMastGrobFutterEntnahmeFmGesamt() == null) {
            return null;
        }
        
        if(getMastKraftFutterEntnahmeFmGesamt() == null) {
            return null;
        }

        
        // Entnahme counterpart. It requires both GF and KF lists and adds the two loss-inclusive
        // totals.
        return MathHelper.round(getMastGrobFutterEntnahmeFmGesamt() + getMastKraftFutterEntnahmeFmGesamt(), 2);
    }

    
    /**
     * Combines Aufzucht KF costs and Mast KF costs. Whichever side is null, the other is returned
     * as is, and null comes back only when both are null.
     */
    public Double getKraftFutterKostenGesamt() {
        if(getKraftFutterKostenMast() == null) {
            return this.getAufzuchtKosten();
        }
        
        // Reached only when the Mast cost exists, so returning it alone covers the case of missing
        // Aufzucht inputs.
        if(this.getAufzuchtKosten() == null) {
            return getKraftFutterKostenMast();
        }

        return MathHelper.round(this.getAufzuchtKosten() + getKraftFutterKostenMast(), 2);
    }
    
    
    
    
    // -- Grundfutter --

    /**
     * Ermittelt die Summe der Grundfutterenergie für die Maststallphase in MJ ME
     */
    public Double getGrundFutterEnergieGesamt() {

        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        // für jedes Mastfuttermittel methode aufrufen und addieren
        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            // As with the concentrate sum, a roughage component without an energy value adds
            // nothing.
            Double energie = getGrundFutterEnergieForFutter(k.getKomponenteKz());
            // Roughage energy per component already includes the Mast day span, so this is a sum
            // of per-animal MJ values, not of daily values.
            if(energie != null) {
                summe += energie;
            }
        }


        return MathHelper.round(summe, 0);
    }
    
    

    /**
     * Same fallback pattern as getKraftFutterKostenGesamt: either part alone is returned when the
     * other is null, and the sum is rounded to whole MJ.
     */
    public Double getMastFutterEnergieGesamt() {
        if(getGrundFutterEnergieGesamt() == null) {
            return getKraftFutterEnergieGesamt();
        }
        
        if(getKraftFutterEnergieGesamt() == null) {
            return getGrundFutterEnergieGesamt();
        }

        return MathHelper.round(getGrundFutterEnergieGesamt() + getKraftFutterEnergieGesamt(), 0);

    }
    
    /**
     * Mast feed costs for GF plus KF with the same one-sided fallback. Aufzucht costs are not part
     * of this figure.
     */
    public Double getMastFutterKostenMast() {
        if(getGrundFutterKostenMast() == null) {
            return getKraftFutterKostenMast();
        }
        
        if(getKraftFutterKostenMast() == null) {
            return getGrundFutterKostenMast();
        }

        return MathHelper.round(getGrundFutterKostenMast() + getKraftFutterKostenMast(), 2);
    }

    /**
     * Differenz zwischen der Futterenergie der Maststallphase und dem
     * Energiebedarf der Mast in MJ.
     */
    public Double getMastEnergieDifferenz() {

        // The feed energy supplied is compared with the requirement in getMastEnergieMenge. Both
        // must exist, because a one-sided value would not be a difference.
        if(getMastFutterEnergieGesamt() == null) {
            return null;
        }

        if(param.getMastEnergieMenge() == null) {
            return null;
        }

        // A positive result means the rations supply more energy than required. Example: 20000 MJ
        // supplied against 18500 MJ required gives +1500.
        return MathHelper.round(getMastFutterEnergieGesamt() - param.getMastEnergieMenge(), 0);
    }

    /**
     * Ermittelt die Summe der Grundfutterkosten für den gesamten Mastdurchgang
     */
    public Double getGrundFutterKostenMast() {

        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        double summe = 0;
        
        // für jedes Mastfuttermittel methode aufrufen und addieren
        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            // Each GF cost is the Entnahme quantity times the component price. The primitive sum
            // needs every component's cost to be non-null.
            summe += getGrundFutterKostenForFutter(k.getKomponenteKz());
        }

        return MathHelper.round(summe, 2);
    }

    
    /**
     * Unlike the KF total, this requires both the Mast GF costs and the Aufzucht GF costs, and it
     * rounds to one decimal, not two.
     */
    public Double getGrundFutterKostenGesamt() {

        if(getGrundFutterKostenMast() == null) {
            return null;
        }

        if(this.getAufzuchtKostenNurGrundfutter() == null) {
            return null;
        }

        // Example: Mast GF 312.40 plus Aufzucht GF 18.25 gives 330.65, rounded to 330.7.
        return MathHelper.round(getGrundFutterKostenMast() + this.getAufzuchtKostenNurGrundfutter(), 1);
    }

    // -- Hilfsmethoden--

    /**
     * Aufnahme an Kraftfutter einer Futterkomponente je Tier über die komplette Mastdauer
     */
    public Double getKraftFutterMengeAufnahmeForFutterFm(int futterKz) {
        // ist kein mast-KF gewählt
        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }

        // Returns the first entry with the code; a code missing from the Mast KF list falls
        // through to null.
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            
            if(k.getKomponenteKz() == futterKz) {
                // The Mast phase spans getMastDauerTage minus getAufzuchtTageUsed. Example: 450
                // total days and 90 Aufzucht days leave 360; with getAnteilMenge 3.0 the intake is
                // 3.0*360/100 = 10.80.
                return MathHelper.round((k.getAnteilMenge())
                        * (param.getMastDauerTage() - param.getAufzuchtTageUsed()) / 100.0, 2);
            }
        }
        
        return null;
        
    }
    
    /**
     * Entnahme an Kraftfutter einer Futterkomponente je Tier über die komplette Mastdauer
     */
    public Double getKraftFutterMengeEntnahmeForFutterFm(int futterKz) {

        // The intake check also covers a null KF list, because the intake method returns null in
        // that case. That makes the direct iteration below safe from a null list.
        Double menge = getKraftFutterMengeAufnahmeForFutterFm(futterKz);
        
        if(menge == null) {
            return null;
        }
        

        // A second walk over the same list finds the same first match, to read its loss
        // percentage.
        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            
            if(k.getKomponenteKz() == futterKz) {
                        
                // falls die Verluste null sind, werden sie wie 0 gesehen: die menge muss nicht korrigiert werden => gib menge zurück
                if(k.getVerlusteVorlageProz() == null) {
                    return menge;
                }
                
                // Example: 10.80 dt with 3 % loss gives 11.124, rounded to 11.12.
                return MathHelper.round(menge*(1.0 + k.getVerlusteVorlageProz()/100.0), 2);

            }
        }
        return null;
        
    }
    
    public Double getKraftFutterMengeAufnahmeForFutterTm(int futterKz) {
        // The component comes from the Mast lookup (KF first, then GF) only to read
        // getTrockMassProz. The quantity itself comes from the KF intake method, so a GF-only code
        // still returns null there.
        FutterKomponente fk = this.getMastFutterKomponenteForFutter(futterKz);
        
        if(fk == null) {
            return null;
        }
        
        Double mengeFm = getKraftFutterMengeAufnahmeForFutterFm(futterKz);
        
        if(mengeFm == null) {
            return null;
        }
        
        // Example: 10.80 dt Fm at 88 % gives 9.504, rounded to 9.50 dt Tm.
        return MathHelper.round(mengeFm*fk.getTrockMassProz()/100.0, 2);
    }
    
    public Double getKraftFutterMengeEntnahmeForFutterTm(int futterKz) {
        // Entnahme variant of the Mast KF Tm figure. It includes Vorlage losses before the
        // percentage is applied.
        FutterKomponente fk = this.getMastFutterKomponenteForFutter(futterKz);
        
        if(fk == null) {
            return null;
        }
        
        Double mengeFm = getKraftFutterMengeEntnahmeForFutterFm(futterKz);
        
        if(mengeFm == null) {
            return null;
        }
        
        return MathHelper.round(mengeFm*fk.getTrockMassProz()/100.0, 2);
    }
    

    /**
     * Ermittelt den Energiegehalt der Kraftfuttermittel, die in der Mast
     * verfüttert werden, in MJ.
     */
    public Double getKraftFutterEnergieForFutter(int futterKz) {

        // Null means no Mast KF list. A null energy value on a found component also yields null,
        // which getKraftFutterEnergieGesamt then skips.
        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }

        for(FutterKomponente k : param.getMastFutMittelKraftFutter()) {
            
            if(k.getKomponenteKz() == futterKz) {
                // ohne Energieangabe keine Energie

                if(k.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }

                // Energy multiplies the daily share, the per-kg Fm energy and the Mast days
                // without the /100 used for dt quantities. Example: 3.0 * 12.0 * 360 = 12960,
                // rounded to whole MJ.
                return MathHelper.round(
                        (k.getAnteilMenge()) * k.getEnergieMjmeRindProKgFm()
                        * (param.getMastDauerTage() - param.getAufzuchtTageUsed()), 0);
            }
        }
        
        return null;
        
    }


    /**
     * Ermittelt die Kraftfutterkosten in €/Tier für das gewählte Mastfuttermittel (pro
     * Tier und Durchgang)
     */
    public Double getKraftFutterKostenForFutter(int futterKz) {
        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        for(FutterKomponente fk : param.getMastFutMittelKraftFutter()) {
            if (fk.getKomponenteKz() == futterKz) {
                // Prices the Entnahme quantity, so Vorlage losses are paid for. Example: 11.12 dt
                // at 30.00 per dt gives 333.60.
                return MathHelper.round(this.getKraftFutterMengeEntnahmeForFutterFm(futterKz) * fk.getPreisProDtFmUsed(), 2);
            }
        }
        return null;
    }

    // -- Grundfutter --

    public Double getGrobFutterMengeAufnahmeForFutterFm(int futterKz) {
        // ist kein mast-GF gewählt
        if(param.getMastFutMittelGrundFutter() == null) {
            // Without a Mast GF list there is no component to match, and callers treat that null
            // as no roughage in the Mast phase.
            return null;
        }

        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            if (k.getKomponenteKz() == futterKz) {
                // Same day span as the KF intake. Example: getAnteilMenge 5.25 over 360 days gives
                // 5.25*360/100 = 18.90 dt Fm.
                return MathHelper.round(
                        k.getAnteilMenge() * (param.getMastDauerTage() - param.getAufzuchtTageUsed()) / 100,
                        2);
            }
        }
        return null;
       
    }
    
    
    public Double getGrobFutterMengeEntnahmeForFutterFm(int futterKz) {
        // falls kein Grundfutter ausgewählt ist: wird null

        Double menge = getGrobFutterMengeAufnahmeForFutterFm(futterKz);
        
        if(menge == null) {
            return null;
        }

        // Reached only when the intake was found, so the list is non-null and contains the code;
        // the loss percentage of its first entry is applied.
        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            if (k.getKomponenteKz() == futterKz) {
                // falls die Verluste null sind, werden sie wie 0 gesehen: die menge muss nicht korrigiert werden => gib menge zurück
                if(k.getVerlusteVorlageProz() == null) {
                    return menge;
                }
                
                return MathHelper.round(menge*(1.0 + k.getVerlusteVorlageProz()/100.0), 2);
            }
        }
        
        return null;
    }

    public Double getGrobFutterMengeAufnahmeForFutterTm(int futterKz) {
        // The Tm conversion reads getTrockMassProz through the Mast lookup, which checks KF first.
        // A code present in both Mast lists therefore uses the KF entry's percentage for this GF
        // quantity.
        FutterKomponente fk = getMastFutterKomponenteForFutter(futterKz);
        
        if(fk == null) {
            return null;
        }
        
        Double mengeFm = getGrobFutterMengeAufnahmeForFutterFm(futterKz);
        
        if(mengeFm == null) {
            return null;
        }
        
        return MathHelper.round(mengeFm * fk.getTrockMassProz()/100.0, 2);
    }
    
    public Double getGrobFutterMengeEntnahmeForFutterTm(int futterKz) {
        // Entnahme Tm for Mast GF, used by the Herstellung CO2 and by the Vorlage-loss protein
        // calculation.
        FutterKomponente fk = getMastFutterKomponenteForFutter(futterKz);
        
        if(fk == null) {
            return null;
        }
        
        Double mengeFm = getGrobFutterMengeEntnahmeForFutterFm(futterKz);

        if(mengeFm == null) {
            return null;
        }
        return MathHelper.round(mengeFm * fk.getTrockMassProz()/100.0, 2);
    }
    
    
    public Double getGrundFutterEnergieForFutter(int futterKz) {
        // falls kein Grundfutter ausgewählt ist: wird null

        // Mast-GF: es wird der Energiegehalt des Mast-GFs ermittelt
        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }

        for(FutterKomponente k : param.getMastFutMittelGrundFutter()) {
            if (k.getKomponenteKz() == futterKz) {

                if(k.getEnergieMjmeRindProKgFm() == null) {
                    return null;
                }

                // Same formula as the KF energy: daily share times per-kg Fm energy times Mast
                // days, rounded to whole MJ.
                return MathHelper.round(
                        k.getAnteilMenge() * k.getEnergieMjmeRindProKgFm()
                        * (param.getMastDauerTage() - param.getAufzuchtTageUsed()), 0);
            }
        }
        
        return null;
    }

    /**
     * Ermittelt die Grundfutterkosten in €/Tier für das gewählte Mastfuttermittel (pro
     * Tier und Durchgang)
     */
    public Double getGrundFutterKostenForFutter(int futterKz){
        
        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        for(FutterKomponente fk : param.getMastFutMittelGrundFutter()) {

            if (fk.getKomponenteKz() == futterKz) {
                // Cost uses the Entnahme quantity times the component price; the Entnahme must be
                // non-null because it is unboxed.
                return MathHelper.round(this.getGrobFutterMengeEntnahmeForFutterFm(futterKz) * fk.getPreisProDtFmUsed(), 2);
            }
        }
        return null;
    }

    public String getTierarztKostenText() {
        // The text passes through String.format with no arguments, so any literal percent sign
        // added later must be written as %% or the call will throw.
        String html = String.format(""
                + "<p>"
                + "Neben den tierärztlichen Leistungen sind auch Kosten für Arzneien, Impfungen, Reinigung und Desinfektion zu berücksichtigen.\n"
                + "In der Vorbelegung sind die Daten des LKV-Jahresbericht 2020/21 mit einem Verteuerungszuschlag angesetzt.\n"
                + "</p><p>\n"
                + "Die voreingestellte Kostenhöhe ist von der Verfahrensdauer abhängig.\n"
                + "</p>\n"
                );
        

        return html;
    }

    public String getWasserEnergieKostenText() {
        // Plain HTML help text built the same way, also through String.format, so the same rule
        // about percent signs holds.
        String html = String.format(""
                + "<p>"
                + "Diese Kosten sind stark abhängig von Mastverfahren, Mastdauer, Stallsystem und Technisierung.\n"
                + "</p><p>\n"
                + "Die voreingesellte Kostenhöhe ist von der Verfahrensdauer abhängig.\n"
                + "</p>\n"
                );
        

        return html;
    }

    public String getVarMaschKostenText() {
        // One-line HTML help text, likewise passed through String.format.
        String html = String.format(""
                + "<p>Diese Kostenposition beinhaltet zum Beispiel Aufwendungen für Reparaturen oder Ersatzteilbeschaffungen an Aufstallungs-, Lüftungs-, Klima- und Entmistungstechnik sowie die variablen Kosten der Futtervorlage.</p><p>Die voreingesellte Kostenhöhe ist von der Verfahrensdauer abhängig.</p>\n"
                );
        

        return html;
    }

    public String getTskText() {
        // Returned directly without String.format, so a percent sign here would need no escaping.
        String html = "<p>Hier sind die Beiträge zur Tierseuchenkasse, zu Verbänden und zur Berufsgenossenschaft angesetzt.\r\nWeitere Beiträge können für Versicherungen anfallen.\n"
                + "</p>\n";

        return html;
    }

    /**
     * The eleven item lines correspond one for one to the eleven terms added in getSumVarKosten,
     * so a change to the formula needs the same change to this list.
     */
    public String getSumVarKostenList() {

        StringBuilder sb = new StringBuilder();
        sb.append("<p>\n");
        sb.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
        sb.append("</p>\n");
        sb.append("&nbsp;&nbsp;&nbsp;K&auml;lber-/Fresserkosten<br/>\n");
        sb.append("+ Aufzuchtkosten<br/>\n");
        sb.append("+ Kraft- und Mineralfutter<br/>\n");
        sb.append("+ Tierarzt, Medikamente, Hygiene<br/>\n");
        sb.append("+ Einstreu<br/>\n");
        sb.append("+ Wasser, Energie<br/>\n");
        sb.append("+ Variable Maschinenkosten Stall<br/>\n");
        // The wage line takes its label from the inherited getSaisonAkName, so it follows whatever
        // that method returns.
        sb.append("+ Lohnkosten für " + getSaisonAkName() + "<br/>\n");
        sb.append("+ Lohnarbeit und Dienstleistungen<br/>\n");
        sb.append("+ Gebühren, Beiträge (Tierseuchenkasse, Spezialberatung usw.)<br/>\n");
        sb.append("+ Sonstige variable Kosten<br/>\n");
        sb.append("<p>\n");
        // The result line uses the CSS class FatFont, which the page styling must define.
        sb.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
        sb.append("</p>\n");

        return sb.toString();
    }

    @Override
    public Double getSumVarKosten() {

        // Each of the eleven inputs is checked in turn; any null makes the whole sum null, so one
        // missing cost item hides the total. GF costs are deliberately absent here and enter only
        // in Deckungsbeitrag II.
        if(getKaelberPreis() == null) {
            return null;
        }
        
        if(getAufzuchtKosten() == null) {
            return null;
        }
        
        if(getKraftFutterKostenMast() == null) {
            return null;
        }

        if(this.param.getTskKostenUsed() == null) {
            return null;
        }

        if(this.param.getSonstKostenUsed() == null) {
            return null;
        }

        if(this.getEinstreuKosten() == null) {
            return null;
        }


        if(this.param.getTierarztKost() == null) {
            return null;
        }


        if(this.param.getWassKostenUsed() == null) {
            return null;
        }


        if(this.param.getMaschKostenUsed() == null) {
            return null;
        }


        if(this.getArbeitLohnkostenTempFremd()== null) {
            return null;
        }


        if(this.param.getDienstleistUsed()== null) {
            return null;
        }

        // Rounded to whole currency units. Example: calf 800 + Aufzucht 60 + KF 334 + the eight
        // other items totalling 906 gives 2100.
        return MathHelper.round(
                getKaelberPreis() +
                getAufzuchtKosten() +
                getKraftFutterKostenMast() +
                this.param.getTskKostenUsed() +
                this.param.getSonstKostenUsed() +
                this.param.getTierarztKost() +
                this.getEinstreuKosten()+
                this.param.getWassKostenUsed() +
                this.param.getMaschKostenUsed() +
                this.param.getDienstleistUsed()+
                this.getArbeitLohnkostenTempFremd(),
                0);
    }
    

    @Override
    public Double getDeckungsBeitrag() {
        // The general contribution margin is Deckungsbeitrag II, the variant that also subtracts
        // the GF costs.
        return this.getDeckungsBeitrag2();
    }
    
    @Override
    public Double getDeckungsBeitrag1() {

        if(getSumVarEinnahmen()== null) {
            Double kosten = this.getSumVarKosten();
            return kosten == null ? null : -kosten;
        }

        // With income but no cost total, the income is returned as the margin.
        if(this.getSumVarKosten() == null) {
            return this.getSumVarEinnahmen();
        }

        // Example: income 2400.0 minus costs 2100 gives 300.0, rounded to one decimal.
        return MathHelper.round(this.getSumVarEinnahmen() - this.getSumVarKosten(), 1);
    }
    
    @Override
    public Double getDeckungsBeitrag2() {

        // With no income, DB II needs both the variable costs and the GF costs; it returns their
        // negated sum without a further rounding step.
        if(getSumVarEinnahmen()== null) {
            Double kosten = this.getSumVarKosten();
            Double grundKosten = this.getGrundFutterKostenGesamt();
            if(kosten == null || grundKosten == null) {
                return null;
            }
            return -(kosten + grundKosten);
        }

        // With income but no variable costs, the income is returned even if GF costs exist,
        // mirroring DB I.
        if(this.getSumVarKosten() == null) {
            return this.getSumVarEinnahmen();
        }

        if(this.getGrundFutterKostenGesamt() == null) {
            return null;
        }

        // Example: 2400.0 - (2100 + 330.7) = -30.7.
        return MathHelper.round(this.getSumVarEinnahmen() - (this.getSumVarKosten() + this.getGrundFutterKostenGesamt()), 1);
    }
    
    /**
     * Uses DB II including the not-market-able money and divides it by the total Mast days, not by
     * the Mast-phase days. Example: 350.0 / 450 gives 0.78.
     */
    public Double getDeckungsBeitrag2ProMasttag() {
        
        if(this.getDeckungsBeitrag2PlusNichtMarktfaehig() == null) {
            return null;
        }
        
        if(this.param.getMastDauerTage() == null) {
            return null;
        }

        return MathHelper.round(this.getDeckungsBeitrag2PlusNichtMarktfaehig() / this.param.getMastDauerTage(), 2);
    }
    
    /**
     * Revenue per animal needs both the settlement weight and the bull price.
     * getVermarktungQualitaetszuschlag must also be set, because it is unboxed in the sum.
     */
    public Double getNettoMarktLeistungProTierVorVerlusten() {
        if(param.getVerrechnGewicht() == null) {
            return null;
        }
        
        if(param.getBullenPreisUsed() == null) {
            return null;
        }
        
        double erloesProTier;
        
        
        if(this.param.getVermarktungVorkosten() == null) {
            // Example: 400 kg * (4.50 + 0.10) gives 1840.00 when no Vorkosten are entered.
            erloesProTier = param.getVerrechnGewicht()*(param.getBullenPreisUsed() + param.getVermarktungQualitaetszuschlag());
        } else {
            // Vorkosten are a flat amount per animal, subtracted after the per-kg price: 1840.00 -
            // 20.00 = 1820.00.
            erloesProTier = param.getVerrechnGewicht()*(param.getBullenPreisUsed() + param.getVermarktungQualitaetszuschlag()) - param.getVermarktungVorkosten();
        }

        return MathHelper.round(erloesProTier, 2);
    }

    public Double getMarktLeistungProTierVorVerlustenMwst() {
        if(getNettoMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        
        // The Mwst amount is the net revenue times the rate percentage. Example: 1820.00 at 10 %
        // gives 182.00. getVermarktungMwst must be non-null.
        return MathHelper.round(getNettoMarktLeistungProTierVorVerlusten()*(this.param.getVermarktungMwst()/100.0), 2);
    }

    public Double getMarktLeistungProTierVorVerlusten() {
        if(getNettoMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        
        // The display flag decides whether revenue is shown with Mwst. Any value other than
        // MWST_ANZEIGE_BRUTTO is treated as netto.
        if(param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            // brutto
            
            if(getMarktLeistungProTierVorVerlustenMwst() == null) {
                return null;
            }
            
            
            return MathHelper.round(getNettoMarktLeistungProTierVorVerlusten() + getMarktLeistungProTierVorVerlustenMwst(), 2);
        } else {
            // netto
            return getNettoMarktLeistungProTierVorVerlusten();
        }

    }

    @Override
    public Double getMarktLeistungPrimaer() {
        if(getMarktLeistungProTierVorVerlusten() == null) {
            return null;
        }
        
        if(this.param.getVerluste() == null) {
            return getMarktLeistungProTierVorVerlusten();
        }
        
        // Animal losses reduce revenue proportionally. Example: 1820.00 with 2 % losses gives
        // 1820*0.98 = 1783.60.
        return MathHelper.round(getMarktLeistungProTierVorVerlusten()*(1.0 - this.param.getVerluste()/100.0), 2);
    }
    
    @Override
    public String getBetrachtungsEinheitLang() {
        return "Tier";
    }
    @Override
    public String getBetrachtungsEinheitKurz() {
        return "Tier";
    }
    
    @Override
    public Double getMarktLeistung() {
        // The public market figure is the 2-decimal figure rounded once more to one decimal.
        return MathHelper.round(getMarktLeistungRounded2(), 1);
    }
    
    
    public Double getMarktLeistungRounded2() {
        if(getMarktLeistungPrimaer() == null) {
            return null;
        }
        
        // Other market-able money and the inherited Wirtschaftsdünger value are optional
        // additions; each is added only when present.
        Double d = getMarktLeistungPrimaer();
        
        if (param.getSonstMarktFaehigGeld() != null) {
            d += param.getSonstMarktFaehigGeld();
        }

        if(getWidueWertGesamt() != null) {
            d += getWidueWertGesamt();
        }
        
   
        return MathHelper.round(d, 2);
    }
    
  

    @Override
    public Double getSumVarEinnahmen() {
        // Variable income consists only of the market figure, so every optional addition reaches
        // the DB through getMarktLeistung.
        return getMarktLeistung();
    }

    public Double getKalbWertNetto() {
        
        if(param.getKalbGewichtUsed() == null) {
            return null;
        }
        
        if(this.param.getKaelberPreisUsed() == null) {
            return null;
        }
        
        // The calf value is weight times price per kg. Example: 80 kg at 10.00 per kg gives
        // 800.00.
        return MathHelper.round(
                param.getKalbGewichtUsed() *
                this.param.getKaelberPreisUsed(),
                2);
    }

    public Double getKalbKostenNetto() {

        Double netto = getKalbWertNetto();
        
        if(netto == null) {
            return null;
        }
        
        // Purchase outlays are optional and added per animal.
        if(param.getKaelberZukaufAuslagen() != null) {
            netto += param.getKaelberZukaufAuslagen();
        }

        // Marketing costs on the calf purchase apply only for Zukaufsart 2. getKaelberZukaufsArt
        // is unboxed here, so it must be set.
        if(param.getKaelberZukaufsArt() == 2) {
            if(param.getKaelberZukaufVermarktKost() != null) {
                netto += param.getKaelberZukaufVermarktKost();
            }
        }

        return MathHelper.round(netto, 2);
    }

    public Double getMwstKaelberzukauf() {
        if(getKalbKostenNetto() == null) {
            return null;
        }
        
        if(param.getMwstKaelberzukaufUsed() == null) {
            return null;
        }
        
        // Mwst on the full calf cost, including outlays and marketing costs. Example: 850.00 at 10
        // % gives 85.00.
        return MathHelper.round(
                getKalbKostenNetto() * (param.getMwstKaelberzukaufUsed()/100.0),
                2);
    }

    public Double getKaelberPreisRounded2() {
        if(getKalbKostenNetto() == null) {
            return null;
        }
        
        // Same brutto/netto switch as the revenue side, so costs and revenue are both shown on the
        // same basis.
        if(param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {
            // brutto
            
            if(getMwstKaelberzukauf() == null) {
                return null;
            }
            
            return MathHelper.round(
                    getKalbKostenNetto() + getMwstKaelberzukauf(),
                    2);
        } else {
            // netto
            return getKalbKostenNetto();
        }
        
    }

    public Double getKaelberPreis() {
        if(getKaelberPreisRounded2() == null) {
            return null;
        }
        // The calf price enters getSumVarKosten and the capital figures with one decimal.
        return MathHelper.round(getKaelberPreisRounded2(), 1);
    }

    /**
     * Schlachtgewicht: Verrechnungsgewicht multipliziert mit Ausschlachtungsgrad
     * 
     * bei Vermarktung 2: Wert aus verrechnungsgewicht
     */
    public Double getSchlachtGewicht() {
        if(param.getVerrechnGewicht() == null) {
            return null;
        }
        
        // For Vermarktungsart 2 the settlement weight is taken as the Schlachtgewicht directly;
        // any other value applies the Ausschlachtung percentage.
        if(param.getVermarktungsArt() == 2) {
           return param.getVerrechnGewicht();
        } else {
            if(this.param.getAusschlachtungUsed() == null) {
                return null;
            }
            
            // Example: 700 kg at 57 % Ausschlachtung gives 399.0 kg. The result is not rounded.
            return param.getVerrechnGewicht() * (this.param.getAusschlachtungUsed()/100);
        }
    }
    

    public Double getDeckungsBeitrag1PlusNichtMarktfaehig() {
        Double deckbeitrag = getDeckungsBeitrag1();
        
        if(deckbeitrag == null || this.getSonstNichtMarktFaehigGeld() == null) {
            return deckbeitrag;
        }

        return MathHelper.round(deckbeitrag + this.getSonstNichtMarktFaehigGeld(), 1);
    }
    

    public Double getDeckungsBeitrag2PlusNichtMarktfaehig() {
        Double deckbeitrag = getDeckungsBeitrag2();
        
        // Same rule for DB II: a missing extra amount leaves the margin as it is.
        if(deckbeitrag == null || this.getSonstNichtMarktFaehigGeld() == null) {
            return deckbeitrag;
        }

        
        return  MathHelper.round(deckbeitrag + getSonstNichtMarktFaehigGeld(), 1);
    }
    

    @Override
    public Double getWeiterKennzahlFestFaktor() {
        // The per-kg key figures below all divide by this value, the Schlachtgewicht.
        return getSchlachtGewicht();
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "€/kg SG";
    }

    public String getProduktionsSchwelleText() {
        return "Die Produktionsschwelle ist bei der Bullenmast der Preis je kg"
                + " Schlachtgewicht bei dem für das aktuelle Schlachtgewicht"
                + " die variablen Kosten ohne die Grobfutterkostengenau ausgeglichen werden. "
                + "Bei Lebendvermarktung wird die zuletzt verwendete "
                + "Ausschlachtung zur Ermittlung des Schlachtgewichts "
                + "verwendet.";
    }

    public Double getProduktionsSchwelle() {
        if(getWeiterKennzahlFestFaktor()  == null) {
            return null;
        }

        // The 0.01 floor keeps the division below away from zero and tiny weights, returning null
        // instead of an extreme value.
        if(getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }

        Double sum = getSumVarKosten();

        if(sum == null) {
            return null;
        }

        // The price per kg SG at which variable costs are just covered. Example: 2100 / 399 =
        // 5.26, rounded to 5.3.
        return MathHelper.round(sum / getWeiterKennzahlFestFaktor(), 1);
    }

    public String getProduktionsSchwelle2Text() {
        return "Die Produktionsschwelle ist bei der Bullenmast der Preis je"
                + " kg Schlachtgewicht bei dem für das aktuelle "
                + "Schlachtgewicht die variablen Kosten plus die Grobfutterkosten"
                + "genau ausgeglichen werden. Bei Lebendvermarktung"
                + " wird die zuletzt verwendete Ausschlachtung zur "
                + "Ermittlung des Schlachtgewichts verwendet.";
    }

    public Double getProduktionsSchwelle2() {
        if(getWeiterKennzahlFestFaktor()  == null) {
            return null;
        }

        if(getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }

        if(getSumVarKosten() == null) {
            return null;
        }

        if(getGrundFutterKostenGesamt() == null) {
            return null;
        }

        // Same threshold, but the GF costs are added first. Example: (2100 + 330.7) / 399 = 6.09,
        // rounded to 6.1.
        Double sum = getSumVarKosten() + this.getGrundFutterKostenGesamt();

        return MathHelper.round(sum / getWeiterKennzahlFestFaktor(), 1);
    }

    @Override
    public Double getDeckbeitrProWeiterKennzahlFestFaktor() {
        if(getWeiterKennzahlFestFaktor()  == null) {
            return null;
        }

        if(getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        // Divides the effective DB, which is DB II including not-market-able money, and rounds to
        // 2 decimals; the DB II method below rounds to 1.
        Double deck = this.getDeckungsBeitragEffektiv();

        if(deck == null) {
            return null;
        }

        return  MathHelper.round(deck / getWeiterKennzahlFestFaktor(), 2);
    }

    public String getDeckbeitrProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag  I je kg Schlachtgewicht";
    }
    
    @Override
    public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
        return "";
    }

    public Double getDeckbeitr2ProWeiterKennzahlFestFaktor() {
        if(getWeiterKennzahlFestFaktor()  == null) {
            return null;
        }

        if(getWeiterKennzahlFestFaktor() <= 0.01) {
            return null;
        }
        Double deck = this.getDeckungsBeitrag2PlusNichtMarktfaehig();

        if(deck == null) {
            return null;
        }

        // Example: -30.7 / 399 = -0.077, rounded to -0.1.
        return MathHelper.round(deck / getWeiterKennzahlFestFaktor(), 1);
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorUeberschrift() {
        return "Deckungsbeitrag II je kg Schlachtgewicht";
    }

    public String getDeckbeitr2ProWeiterKennzahlFestFaktorText() {
        return "Deckungsbeitrag II in €/Tier geteilt durch das Verrechnungsgewicht (Schlachtgewicht) in kg";
    }

    @Override
    public Double getUmlaufKapital() {
        Double kost = getSumVarKosten();

        if(kost == null) {
            return null;
        }

        Double preis = getKaelberPreis();

        if(preis == null) {
            return null;
        }

        // Tied-up working capital counts the calf price in full and the remaining variable costs
        // at half. Example: 800 + (2100 - 800)/2 = 1450.
        return MathHelper.round(preis + (kost - preis)/2,0);
    }
    
    public Double getUmlaufKapitalMitGrundfutter() {
        if(getSumVarKosten() == null) {
            return null;
        }
        
        if(this.getGrundFutterKostenGesamt() == null) {
            return null;
        }
        
        // Same formula with GF costs added to the cost side before the calf price is taken out.
        Double kost = getSumVarKosten() + this.getGrundFutterKostenGesamt();
        
        Double preis = getKaelberPreis();
        
        if(preis == null) {
            return null;
        }
        
        return MathHelper.round(preis + (kost - preis)/2,0);
    }

    @Override
    public Double getSumVarKostenProJahr() {
        // Annualises by 365 over the total Mast days. Example: 2100 * 365/450 = 1703.3. Unlike
        // most getters, this one has no null guard.
        return MathHelper.round(getSumVarKosten()*(365.0/param.getMastDauerTage()),1);
    }

    @Override
    public Double getSumVarEinnahmenProJahr() {
        return MathHelper.round(getSumVarEinnahmen()*(365.0/param.getMastDauerTage()), 1);
    }

    @Override
    public Double getDeckungsBeitragEffektivProJahr() {
        // Uses the same annualisation on the effective DB, which here is DB II plus
        // not-market-able money.
        return MathHelper.round(this.getDeckungsBeitragEffektiv()*(365.0/param.getMastDauerTage()), 1);
    }

    @Override
    public Double getDeckungsBeitragEffektiv() {
        // The effective margin used by the per-kg and annual figures is DB II including the
        // not-market-able extra money.
        return this.getDeckungsBeitrag2PlusNichtMarktfaehig();
    }


    @Override
    public String getGuelleArtText() {
        return "Mastbullengülle bei der Ausbringung (7.5 % TM)";
    }
    
    @Override
    public String getJaucheArtText() {
        return "(1.8 % TM)";
    }

    @Override
    public String getExtBezeichnung() {
        return param.getVerfahrensName();
    }
    
    @Override
    public String getVerfahrensVerantwortliche() {
        return "Max Mustermann, Erika Musterfrau";
    }
    
    @Override
    public Double getVkInvestitionsEinheitToBetrachtungsEinhFaktor() {
        if(param.getMastDauerTage() == null) {
            return null;
        }
        
       
        
        // Converts a yearly investment unit to one Mast run. Example: 450 / 365.0 = 1.233.
        return param.getMastDauerTage()/365.0;
    }
    
    @Override
    public boolean isVkInvestitionsEinheitBetrachtungsEinh() {
        // Fixed false tells the superclass that the investment unit differs from the Tier unit, so
        // the factor above is applied.
        return false;
    }

    /**
     * Grobfutterentnahme je Tier in dt FM für Aufzucht und Mast zusammen
     */
    public Double getGrobFutterMengeForKomponente(int komponenteKz) {
        // The Aufzucht part uses the KF-first Aufzucht lookup, so a code found in the Aufzucht KF
        // list also contributes here; the Mast part comes only from the Mast GF list.
        Double value = this.getAufzuchtFutterMengeEntnahmeDtFmForFutter(komponenteKz);
        
        // Example: Aufzucht Entnahme 0.66 plus Mast GF Entnahme 18.90 gives 19.56 dt Fm per
        // animal.
        if (this.getGrobFutterMengeEntnahmeForFutterFm(komponenteKz) != null) {
            if(value == null) {
                value = this.getGrobFutterMengeEntnahmeForFutterFm(komponenteKz);
            } else {
                value +=this.getGrobFutterMengeEntnahmeForFutterFm(komponenteKz);
            }
        }
        
        // value stays null when the code is in neither phase.
        if(value == null) {
            return null;
        }
        return MathHelper.round(value,2);
    }

    public Double getGrobFutterMengeGesamt() {
        Double value = null;

        // Walks the Vk roughage list and adds the combined quantity of each code; codes with no
        // quantity in either phase are skipped.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getGrobFutterMengeForKomponente(fk.getKomponenteKz());

            if (menge == null) {
                continue;
            }

            // value starts as null instead of 0, so an all-empty result stays null. That null is
            // then passed on to MathHelper.round.
            if (value == null) {
                value = menge;
            } else {
                value += menge;
            }   
        }
        
        return MathHelper.round(value,2);
    }

    public Double getVkGrobFutterKostenGesamt() {
        // Same accumulation over the cost per component. It returns null, not 0, when no component
        // has a cost, and the result is not rounded.
        Double value = null;
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterKostenForKomponente(fk.getKomponenteKz());
            if (menge == null) {
                continue;
            }
            if (value == null) {
                value = menge;
            } else {
                value += menge;
            }
        }
        return value;
    }

    public Double getVkGrobFutterKostenGesamtGuV() {
        // Accumulates the GuV cost per component; components without getVollkostProDtFmUsed are
        // skipped.
        Double value = null;

        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterGuVKostenForKomponente(fk.getKomponenteKz());

            if (menge == null) {
                continue;
            }

            if (value == null) {
                value = menge;
            } else {
                value += menge;
            }
        }
        
        return value;
    }

    public Double getVkGrobFutterKostenGesamtMarktpreis() {
        // Accumulates the market-price cost per component, skipping components without a market
        // price.
        Double value = null;

        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterMarktpreisKostenForKomponente(fk.getKomponenteKz());

            if (menge == null) {
                continue;
            }

            if (value == null) {
                value = menge;
            } else {
                value += menge;
            }
        }
        
        return value;
    }

    @Override
    public Double getGrundFutterVkZinsAnsaetzeGesamt() {
        // Accumulates the Zinsansatz per component; this total is added to the superclass Vk
        // Ansätze only for Berechnungsart 2.
        Double value = null;

        for (FutterKomponente fk : param.getVkGrundFutter()) {
            Double menge = this.getVkGrobFutterAnsatzForKomponente(fk.getKomponenteKz());

            if (menge == null) {
                continue;
            }

            if (value == null) {
                value = menge;
            } else {
                value += menge;
            }
        }
        
        return value;
    }

    public Double getGrundFutterVkVollkostenGesamt() {
        if(this.getGrundFutterVkZinsAnsaetzeGesamt() == null) {
            return null;
        }
        
        if(this.getVkGrobFutterKostenGesamtGuV() == null) {
            return null;
        }
        
        // Full cost is the GuV roughage cost plus the Zinsansätze on it; both totals must exist.
        return MathHelper.round(this.getGrundFutterVkZinsAnsaetzeGesamt() + this.getVkGrobFutterKostenGesamtGuV(), 2);
    }
    
    public Double getVkGrobFutterKostenForKomponente(int komponenteKz) {
        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }

        // Berechnungsart 2 prices roughage at GuV cost, and any other non-null value uses the
        // market price. A null Berechnungsart gives no cost.
        if (param.getVkGrobFutterBerechnungArt() == 2) {
            return this.getVkGrobFutterGuVKostenForKomponente(komponenteKz);
        } else {
            return this.getVkGrobFutterMarktpreisKostenForKomponente(komponenteKz);
        }
    }

    @Override
    public Double getVkAnsaetze() {

        if (param.getVkGrobFutterBerechnungArt() == null) {
            return null;
        }

        // bei Berechnungsart 2 kommen die Zinsansätze des Grundfutters hinzu
        if (param.getVkGrobFutterBerechnungArt() == 2) {

            // For Berechnungsart 2 the roughage Zinsansätze are counted on top of the inherited
            // Ansätze, so both must be present.
            if (this.getGrundFutterVkZinsAnsaetzeGesamt() == null) {
                return null;
            }

            if (super.getVkAnsaetze() == null) {
                return null;
            }

            return MathHelper.round(this.getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
        } else {
            return super.getVkAnsaetze();
        }
    }

    public Double getVkGrobFutterAnsatzForKomponente(int komponenteKz) {
        Double menge = getGrobFutterMengeForKomponente(komponenteKz);
        if (menge == null) {
            return null;
        }

        // Finds the Vk entry for the code to read its Zinsansatz per dt. A matching entry without
        // a rate breaks out and ends at null rather than searching further.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getZinsansatzProDtFmUsed() != null) {
                    return MathHelper.round(menge * (fk.getZinsansatzProDtFmUsed()), 2);
                }
                break;
            }
        }
        return null;
    }

    public Double getVkGrobFutterGuVKostenForKomponente(int komponenteKz) {

        Double menge = getGrobFutterMengeForKomponente(komponenteKz);

        if (menge == null) {
            return null;
        }

        // Same lookup for the GuV full-cost rate. Example: 19.56 dt at 12.00 per dt gives 234.72.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getVollkostProDtFmUsed() != null) {
                    return MathHelper.round(menge * (fk.getVollkostProDtFmUsed()), 2);
                }
                break;
            }
        }
        return null;
    }

    public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {

        // GuV cost plus Zinsansatz for one component; each part is computed twice, once for the
        // null test and once for the sum.
        if (this.getVkGrobFutterGuVKostenForKomponente(komponenteKz) == null) {
            return null;
        }

        if (this.getVkGrobFutterAnsatzForKomponente(komponenteKz) == null) {
            return null;
        }

        return MathHelper.round(this.getVkGrobFutterGuVKostenForKomponente(komponenteKz)
                + this.getVkGrobFutterAnsatzForKomponente(komponenteKz), 2);
    }

    public Double getVkGrobFutterMarktpreisKostenForKomponente(int komponenteKz) {

        Double menge = getGrobFutterMengeForKomponente(komponenteKz);

        if (menge == null) {
            return null;
        }

        // Market-price variant. Example: 19.56 dt at 15.00 per dt gives 293.40.
        for (FutterKomponente fk : param.getVkGrundFutter()) {
            if (fk.getKomponenteKz() == komponenteKz) {
                if (fk.getMarktPreisProDtFmUsed() != null) {
                    return MathHelper.round(menge * (fk.getMarktPreisProDtFmUsed()), 2);
                }
                break;
            }
        }

        return null;
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {
        return this.getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        // The inherited fixed costs are extended by the roughage cost chosen by Berechnungsart.
        Double result = super.getVkFestkostenOhneAnsaetze();

        if (this.getVkGrobFutterKostenGesamt() != null) {
            if (result == null) {
                result = MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1);
            } else {
                // The roughage cost is rounded to one decimal before it is added, and the total is
                // rounded again to two.
                result += MathHelper.round(this.getVkGrobFutterKostenGesamt(), 1);
            }
        }
        return MathHelper.round(result, 2);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "kg Schlachtgewicht";
    }
    
    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "kg SG";
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, "
                + "Berufsgenossenschaft, sonstige allgemeine Betriebsversicherungen, berechnet jeweils je Tier.<br/>"
                + "Quelle: LfL-IBA Buchführungsauswertung WJ 2022/23";
    }

    @Override
    public Double getVkDeckenderPreis() {
        // The covering price is the bull price, so the superclass reads and writes the break-even
        // price through this pair.
        return param.getBullenPreisUsed();
    }

    @Override
    public void setVkDeckenderPreis(Double preis) {
        // Writes straight into param, so every revenue getter changes after this call.
        param.setBullenPreisUsed(preis);
    }

    @Override
    public Double getVkGewinnbeitragProJahr() {
        // Annualised like the other yearly figures, by 365 over the total Mast days.
        return MathHelper.round(getVkGewinnbeitrag()*(365.0/param.getMastDauerTage()), 1);
    }

    @Override
    public Double getVkUnternehmerGewinnProJahr() {
        // Same annualisation for the entrepreneur profit, again with no null guard.
        return MathHelper.round(getVkUnternehmerGewinn()*(365.0/param.getMastDauerTage()), 1);
    }

    /**
     * Zinsansatz auf das Umlaufkapital, anteilig für die Mastdauer
     */
    @Override
    public Double getVkUmlaufZinsansatz() {
        
        if(getUmlaufKapital() == null) {
            return null;
        }
        
        if(param.getVkUmlaufZinsansatzProz() == null ) {
            return null;
        }

        if(param.getMastDauerTage() == null) {
            return null;
        }

        // Interest is charged on the average capital for the share of a year the run lasts.
        // Example: 1450 * 3/100 * 450/365 = 53.63.
        return MathHelper.round(getUmlaufKapital() * (param.getVkUmlaufZinsansatzProz()/100.0)*(param.getMastDauerTage()/365.0), 2);
    }
    
    public Double getMastDauer() {
        // Exposes the total Mast days, including the Aufzucht days, as stored in param.
        return this.param.getMastDauerTage();
    }
    
    public String getEinstiegsTiereBezeichnung() {
        return "Kälber-/Fresser-/Absetzer";
    }
    
    public String getEinstiegsTierBezeichnung() {
        return "Kalb-/Fresser-/Absetzer";
    }
    
    @Override
    public String getArbeitbedarfHilfeText() {
        return "Der AKh-Bedarf ist abhängig von Bestandsgröße, Haltungsform "
                + "und Mechanisierungsgrad. Er beinhaltet neben der "
                + "Tierbetreuung und anteiligen Arbeiten für die "
                + "Betriebsführung grundsätzlich auch die Ausbringung des "
                + "Wirtschaftsdüngers (in der Vorbelegung ist die "
                + "Arbeitszeit für die Wirtschaftsdüngerausbringung "
                + "allerdings nicht im AKh-Bedarf enthalten, da von einer "
                + "überbetrieblichen Ausbringung ausgegangen wird). ";
    }
    
    @Override
    public boolean isMitVkGrobFutter() {
        // Tells the superclass that roughage is part of the Vk calculation, which is why the
        // roughage cost and Ansatz methods above exist.
        return true;
    }

    /**
     * Gibt die Kraftfutterkomponenten aus Aufzucht und Mast zusammengefasst zurück,
     * jeweils mit der Entnahmemenge je Tier als Anteilmenge
     */
    public List<FutterKomponente> getZukaufsFuttermittelOekonom() {
        // Both KF lists are required; if either is null, the merged list is null rather than a
        // partial one.
        if(param.getAufzuchtFutMittelKf() == null) {
            return null;
        }
        
        if(param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        ArrayList<FutterKomponente> futter = new ArrayList<FutterKomponente>();
        for(FutterKomponente fk : param.getAufzuchtFutMittelKf()) {
            // Works on clones and reuses getAnteilMenge to carry the Aufzucht Entnahme in dt Fm.
            // From this point on, that field holds a per-animal quantity, not a daily share.
            FutterKomponente fkNeu = fk.clone();
            fkNeu.setAnteilMenge(getAufzuchtFutterMengeEntnahmeDtFmForFutter(fkNeu.getKomponenteKz()));
            futter.add(fkNeu);
        }
        
        for(FutterKomponente fk : param.getMastFutMittelKraftFutter()) {
            FutterKomponente gibts = null;
            // Looks for an entry already holding the same code, so a component fed in both phases
            // appears once with both quantities added.
            for(FutterKomponente fkGibts : futter) {
                if(fkGibts.getKomponenteKz() == fk.getKomponenteKz()) {
                    gibts = fkGibts;
                    break;
                }
            }
            
            // A Mast-only component is cloned with its share reset to 0.0 so that the addition
            // below starts from zero.
            if(gibts == null) {
                gibts = fk.clone();
                futter.add(gibts);
                gibts.setAnteilMenge(0.0);
            }

            // Adds the Mast Entnahme. Example: Aufzucht 0.66 plus Mast 11.12 gives 11.78 dt on the
            // merged entry.
            gibts.setAnteilMenge(gibts.getAnteilMenge() + getKraftFutterMengeEntnahmeForFutterFm(fk.getKomponenteKz()));
        }
        
        // The list may hold fewer entries than the two inputs combined, because shared codes are
        // merged.
        return futter;
    }
    
    
    /**
     * Gibt die Grundfutterkomponenten aus Aufzucht und Mast zusammengefasst zurück,
     * jeweils mit der Entnahmemenge je Tier als Anteilmenge
     */
    public List<FutterKomponente> getGrundFuttermittelOekonom() {
        // Same merge as the KF variant, built from the two GF lists.
        if(param.getAufzuchtFutMittelGf() == null) {
            return null;
        }
        
        if(param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        ArrayList<FutterKomponente> futter = new ArrayList<FutterKomponente>();
        for(FutterKomponente fk : param.getAufzuchtFutMittelGf()) {
            FutterKomponente fkNeu = fk.clone();
            fkNeu.setAnteilMenge(getAufzuchtFutterMengeEntnahmeDtFmForFutter(fkNeu.getKomponenteKz()));
            futter.add(fkNeu);
        }
        
        for(FutterKomponente fk : param.getMastFutMittelGrundFutter()) {
            FutterKomponente gibts = null;
            for(FutterKomponente fkGibts : futter) {
                if(fkGibts.getKomponenteKz() == fk.getKomponenteKz()) {
                    gibts = fkGibts;
                    break;
                }
            }

            if(gibts == null) {
                gibts = fk.clone();
                futter.add(gibts);
                gibts.setAnteilMenge(0.0);
            }

            // Adds the Mast GF Entnahme to the merged entry; the quantity must be non-null because
            // it is unboxed.
            gibts.setAnteilMenge(gibts.getAnteilMenge() + getGrobFutterMengeEntnahmeForFutterFm(fk.getKomponenteKz()));
        }
        
        return futter;
    }
    
    /**
     * Berechnet die Kraftfutterenergie je Tier für Aufzucht und Mast zusammen
     */
    public Double getKraftFutterEnergieAufzuchtUndMastOekonom() {
        List<FutterKomponente> futter = getZukaufsFuttermittelOekonom();
        if(futter == null) {
            return null;
        }
        
        Double sum = 0.0;

        for(FutterKomponente fk : futter) {
            if(fk.getEnergieMjmeRindProKgFm() != null) {
                // getAnteilMenge now holds the merged Entnahme, so this multiplies that quantity
                // by the per-kg Fm energy. Components without an energy value add nothing.
                sum = sum + fk.getAnteilMenge() * fk.getEnergieMjmeRindProKgFm();
            }
        }
        

        return MathHelper.round(sum, 0);
    }
    
    
    /**
     * Berechnet die Grundfutterenergie je Tier für Aufzucht und Mast zusammen
     */
    public Double getGrundFutterEnergieAufzuchtUndMastOekonom() {
        List<FutterKomponente> futter = getGrundFuttermittelOekonom();
        if(futter == null) {
            return null;
        }
        
        Double sum = 0.0;
        
        
        
        for(FutterKomponente fk : futter) {
            if(fk.getEnergieMjmeRindProKgFm() != null) {
                // Same energy sum over the merged GF list, rounded to whole units.
                sum = sum + fk.getAnteilMenge() * fk.getEnergieMjmeRindProKgFm();
            }
            
            
        }
        

        return MathHelper.round(sum, 0);
    }
    
    /**
     * Berechnet die Grundfuttermenge in TM je Tier für Aufzucht und Mast zusammen
     */
    public Double getGrundFutterMengeTmAufzuchtUndMastOekonom() {
        List<FutterKomponente> futter = getGrundFuttermittelOekonom();
        if(futter == null) {
            return null;
        }
        
        Double sum = 0.0;

        for(FutterKomponente fk : futter) {
            // Converts the merged Fm quantity with getTrockMassProz; every merged component must
            // have a percentage, because it is unboxed.
            sum = sum + fk.getAnteilMenge() * fk.getTrockMassProz() / 100.0;
        }
        

        return MathHelper.round(sum, 0);
    }
    
    
    /**
     * Berechnet die Kraftfutterkosten je Tier für Aufzucht und Mast zusammen
     */
    public Double getKraftFutterKostenAufzuchtUndMastOekonom() {
        List<FutterKomponente> futter = getZukaufsFuttermittelOekonom();
        if(futter == null) {
            return null;
        }
        
        Double sum = 0.0;

        for(FutterKomponente fk : futter) {
            // Cost is the merged Entnahme times the price per dt; every component needs a price.
            sum = sum + fk.getAnteilMenge() * fk.getPreisProDtFmUsed();
        }
        

        return MathHelper.round(sum, 0);
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {

        // Any Vk roughage code without a combined quantity makes the whole result null, unlike the
        // accumulation methods above, which skip such codes.
        double tmSumme = 0.0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            if(this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                return null;
            }
            // Each component's Tm is rounded to 2 before it is added. Example: 19.56 dt Fm at 35 %
            // gives 6.85 dt Tm.
            tmSumme += MathHelper.round(o.getTrockMassProz() / 100.0 *
                    this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {

        double tmSumme = 0.0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            if(this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                return null;
            }
            // Energy per kg Tm times 100 times the Tm share times the dt Fm quantity. Example:
            // 10.5 * 100 * 0.35 * 19.56 = 7188.3.
            tmSumme += MathHelper.round(o.getEnergieMjmeRindProKgTm() * 100.0 * (o.getTrockMassProz() / 100.0) *
                    this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {

        double tmSumme = 0.0;
        for (FutterKomponente o : this.getParam().getVkGrundFutter()) {
            if(this.getGrobFutterMengeForKomponente(o.getKomponenteKz()) == null) {
                return null;
            }
            // Same form as the MJ ME sum, using getEnergieMjnelProKgTm instead.
            tmSumme += MathHelper.round(o.getEnergieMjnelProKgTm() * 100.0 * (o.getTrockMassProz() / 100.0) *
                    this.getGrobFutterMengeForKomponente(o.getKomponenteKz()), 2);
        }

        return tmSumme;
    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {
        return "Ø neu eingestallte Kälber/Fresser/Absetzer je Jahr";
    }

    @Override
    public Double getUmstellDeckbeitragFuerUmstell() {
        return this.getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    // ------------------------------------------------------------
    // Treibhausgas
    // ------------------------------------------------------------

    @Override
    public String getTreibhausSektionText() {
        // Static HTML section text; only the bold tags carry markup, so no escaping is needed.
        return "<p>"
                + " \n"
                + "Die <b>Systemgrenzen der THG-Bewertung Bullenmast</b> sind wie folgt gesetzt: Die Bewertung erfolgt für die "
                + "Bullenmast im Betrachtungszeitraum vom Zukauf des Kalbes/Fressers bzw. Absetzers bis zum Verkauf des "
                + "Tieres ab Stalltür und mit dem Wirtschaftsdünger im Lager. Es werden die THG-Emissionen der Bullenmast "
                + "sowie die vorgelagerten THG-Emissionen aus der Herstellung der eingesetzten Betriebsmittel "
                + "berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis zum "
                + "<b>Deckungsbeitrag II</b> übernommen."
                + "</p>";
    }

    // nur die Komponenten 21 und 31 sind überschreibbar
    protected boolean isThgKraftFutHerstellCo2Overridable(Integer futterKomponenteKz) {
        // A null code is never overridable.
        if(futterKomponenteKz == null) {
            return false;
        }

        // The boxed code is unboxed for these comparisons; only these two values return true.
        if (futterKomponenteKz == 21 || futterKomponenteKz == 31) {
            return true;
        }

        return false;
    }

    /**
     * @return Energie in MJ
     */
    public Double getThgGesamtEnergieAusAufzuchtFutter() {
        Double sum = 0.0;
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {

            // The Aufzucht KF part uses the Tm figure derived from Entnahme, so Vorlage losses are
            // included in this energy.
            Double mengeDtTm = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeDtTm == null) {
                continue;
            }

            // A component outside the mineral and custom groups must carry a gross energy value;
            // one missing value makes the whole energy null. Mineral and custom components without
            // a value add nothing.
            if(!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) {
                return null;
            }
            
            if(fk.getEnergieMjBruttoProKgTm() != null) {
                // Example: 0.50 dt Tm * 100 * 18.4 per kg gives 920 MJ.
                sum += mengeDtTm*100.0*fk.getEnergieMjBruttoProKgTm();
            }
            
        }


        for(FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {

            // The Aufzucht GF part uses the Tm intake without losses, unlike the KF loop above.
            Double mengeDtTm = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeDtTm == null) {
                continue;
            }

            if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) {
                return null;
            }

            if (fk.getEnergieMjBruttoProKgTm() != null) {
                sum += mengeDtTm * 100.0 * fk.getEnergieMjBruttoProKgTm();
            }
        }

        // Both lists are iterated without a null check, so both Aufzucht lists must be set for
        // this method.
        return MathHelper.round(sum, 0);
    }

    
    
    /**
     * Methan-Faktor (kg CH4 je MJ Bruttoenergie) für die Aufzucht, gewichtet
     * nach Tränketagen (Kalb) und übrigen Aufzuchttagen (Bulle)
     */
    public Double getThgTreibhausVerdauungCh4AusMjFaktorAufzucht() {

        // All five inputs must be set; the day counts are also unboxed in the weighting below.
        if(param.getThgMjBruttoZuMjMethanKalb() == null) {
            return null;
        }

        if(param.getThgMjBruttoZuMjMethanBulle() == null) {
            return null;
        }

        if(param.getAufzuchtTageUsed() == null) {
            return null;
        }

        if(param.getThgCh4EnergieMjJeKg() == null) {
            return null;
        }
        
        if(param.getTraenkeTageUsed() == null) {
            return null;
        }
        

        // Weights the calf and bull factors by the day shares, then divides by
        // getThgCh4EnergieMjJeKg. Example: Traenke 42 of 90 days, factors 0.02 and 0.06, divisor
        // 50: (0.02*0.4667 + 0.06*0.5333)/50 = 0.000827.
        return MathHelper.round(
                (param.getThgMjBruttoZuMjMethanKalb() * (param.getTraenkeTageUsed()/param.getAufzuchtTageUsed()) +
                param.getThgMjBruttoZuMjMethanBulle() * ((param.getAufzuchtTageUsed()-param.getTraenkeTageUsed())/param.getAufzuchtTageUsed()))/param.getThgCh4EnergieMjJeKg(),
                6);
    }

    /**
     * @return Methan-Erzeugung in kg/Tier
     */
    public Double getThgCh4JeTierFuetterungAufzucht() {
        if(this.getThgTreibhausVerdauungCh4AusMjFaktorAufzucht() == null) {
            return null;
        }

        if(this.getThgGesamtEnergieAusAufzuchtFutter() == null) {
            return null;
        }

        // Methane is the per-MJ factor times the gross energy. Example: 0.000827 * 920 = 0.761 kg.
        return MathHelper.round(this.getThgTreibhausVerdauungCh4AusMjFaktorAufzucht() * this.getThgGesamtEnergieAusAufzuchtFutter(), 3);
    }

    /**
     * @return CO2-Erzeugung (Verdauung, Umrechnung) in kg/Tier
     */
    public Double getThgAufzuchtFutterCO2AusVerdauung() {
        Double thgCh4JeTierFuetterungAufzucht = this.getThgCh4JeTierFuetterungAufzucht();

        if(thgCh4JeTierFuetterungAufzucht == null) {
            return null;
        }

        if(this.param.getThgUmrechMethanZuCo2() == null) {
            return null;
        }

        // Converts methane to CO2 with the param factor and rounds to one decimal.
        return MathHelper.round(
                thgCh4JeTierFuetterungAufzucht * this.param.getThgUmrechMethanZuCo2(),
                1);
    }
    

    /**
     * Rohprotein (kg/Tier) aus den Vorlageverlusten (Entnahme minus Aufnahme)
     * des Aufzucht-Grundfutters
     */
    protected Double getThgAufzuchtFutterXpAusVerlusten() {
        // Only GF components contribute; KF losses are not part of this protein figure.
        Double sum = 0.0;

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {

            Double mengeAufnahmeDtTm = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            Double mengeEntnahmeDtTm = this.getAufzuchtGrundFutterEntnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());

            if (mengeAufnahmeDtTm == null || mengeEntnahmeDtTm == null) {
                continue;
            }

            if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getRohProteinProKgTm() == null) {
                return null;
            }

            if (fk.getRohProteinProKgTm() != null) {
                // With no Vorlage loss, Entnahme equals Aufnahme and the term is 0. Example: (0.66
                // - 0.63) * 100 * 150 = 450 before the final /1000.
                sum += (mengeEntnahmeDtTm - mengeAufnahmeDtTm) * 100.0 * fk.getRohProteinProKgTm();
            }
        }

        // The /1000 turns the sum into the result unit: 450 becomes 0.45.
        return MathHelper.round(sum / 1000.0, 2);
    }

    /**
     * Direkte N2O-Emission aus den Futterverlusten der Aufzucht
     */
    public Double getThgAufzuchtFutterDirektN2oAusVerlusten() {
        Double sumXpVerluste = this.getThgAufzuchtFutterXpAusVerlusten();
        if(sumXpVerluste == null) {
            return null;
        }
        
        if(param.getThgUmrechRindN2OAusNMist() == null) {
            return null;
        }
        
        // Protein is converted to N with getThgUmrechXpZuN and then to N2O. That divisor is
        // unboxed without a null check. Example: 0.45 / 5.0 * 0.01 = 0.0009, rounded to 0.001.
        return MathHelper.round(sumXpVerluste / param.getThgUmrechXpZuN() * param.getThgUmrechRindN2OAusNMist(), 3);
    }

    public Double getThgAufzuchtFutterDirektCo2AusVerlusten() {
        if(getThgAufzuchtFutterDirektN2oAusVerlusten() == null) {
            return null;
        }
        
        if(this.param.getTreibhausN2ONzuCO2() == null) {
            return null;
        }
        
        // Direct N2O times the N2O-to-CO2 factor, rounded to one decimal.
        return MathHelper.round(
                this.getThgAufzuchtFutterDirektN2oAusVerlusten()
                 * this.param.getTreibhausN2ONzuCO2(),
                 1);
        

    }

    /**
     * NH3-N aus den Futterverlusten der Aufzucht; die Hälfte des Verlust-N wird als TAN angesetzt
     */
    public Double getThgAufzuchtFutterIndirektNh3nAusVerlusten() {
        Double sumXpVerluste = this.getThgAufzuchtFutterXpAusVerlusten();
        if(sumXpVerluste == null) {
            return null;
        }

        // Example: 0.45 / 5.0 * 0.5 = 0.045. getThgUmrechRindNH3AusMistLager is then unboxed
        // without a null check.
        Double tanVerluste = (sumXpVerluste / param.getThgUmrechXpZuN()*0.5);
        
        return MathHelper.round(tanVerluste*param.getThgUmrechRindNH3AusMistLager(), 3);
    }

    public Double getThgAufzuchtFutterIndirektNonAusVerlusten() {
        if(param.getThgNonEmissionsFaktor() == null) {
            return null;
        }
        
        Double n2oAusVerlusten = this.getThgAufzuchtFutterDirektN2oAusVerlusten();
        if(n2oAusVerlusten == null) {
            return null;
        }
        
        // This part is derived from the direct N2O figure, not from the NH3 figure, and scaled by
        // the Non factor.
        return MathHelper.round(n2oAusVerlusten*param.getThgNonEmissionsFaktor(), 3);
    }

    public Double getThgAufzuchtFutterIndirektNAusVerlusten() {
        Double nonAusVerlusten = this.getThgAufzuchtFutterIndirektNonAusVerlusten();
        if(nonAusVerlusten == null) {
            return null;
        }
        
        Double nh3AusVerlusten = this.getThgAufzuchtFutterIndirektNh3nAusVerlusten();
        if (nh3AusVerlusten == null) {
            return null;
        }
        
        // Both indirect parts must exist; their sum is the N basis for the indirect CO2.
        return MathHelper.round(nonAusVerlusten + nh3AusVerlusten, 3);
    }

    public Double getThgAufzuchtFutterIndirektCo2AusVerlusten() {
        if(param.getTreibhausNzuCO2() == null) {
            return null;
        }
        
        Double nAusVerlusten = this.getThgAufzuchtFutterIndirektNAusVerlusten();
        if(nAusVerlusten == null) {
            return null;
        }
        
        // Indirect N times the N-to-CO2 factor, rounded to 2 decimals, while the direct part uses
        // one.
        return MathHelper.round(nAusVerlusten * param.getTreibhausNzuCO2(), 2);
    }

    
    /**
     * Lazily built cache holding one flag per Aufzucht KF entry. Nothing in this class resets it,
     * so once built it keeps reflecting the list as it was at the first call.
     */
    private boolean[] thgAufzuchtKraftFutHerstellCo2Overridable = null;
    
    public boolean[] getThgAufzuchtKraftFutHerstellCo2Overridable() {
        if(thgAufzuchtKraftFutHerstellCo2Overridable == null) {
            if(this.param.getAufzuchtFutMittelKf() == null) {
                return null;
            }
            
            // Flags follow the list order, so index i belongs to the i-th KF entry; duplicated
            // codes get their own flags.
            thgAufzuchtKraftFutHerstellCo2Overridable = new boolean[this.param.getAufzuchtFutMittelKf().size()];
            int idx = 0;
            for (FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
                thgAufzuchtKraftFutHerstellCo2Overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
                idx ++;
            }
            
        }
        
        return thgAufzuchtKraftFutHerstellCo2Overridable;
    }
    

    public Double getThgAufzuchtGrobFutterHerstellungCo2ForKomponente(int komponenteKz) {
        // Herstellung CO2 is charged on the Entnahme Tm, so fed-out losses count as produced feed.
        Double mengeTm = getAufzuchtGrundFutterEntnahmeDtTmJeTierForKomponente(komponenteKz);
        
        if(mengeTm == null) {
            return null;
        }
        
        FutterKomponente found = getAufnahmeAufzuchtFutterKomponenteForFutter(komponenteKz);
        if(found == null) {
            return null;
        }

        if(found.getCo2HerstellungProKgTm() == null) {
            return null;
        }
        
        // Example: 0.58 dt Tm * 100 * 0.25 per kg gives 14.5.
        return MathHelper.round(mengeTm*100.0* found.getCo2HerstellungProKgTm(), 1);
    }

    public Double getThgAufzuchtKraftFutterHerstellungCo2ForKomponente(int komponenteKz) {
        // Uses the KF Tm figure, which is Entnahme-based, so losses are included here too.
        Double mengeTm = getAufzuchtKraftFutterDtTmJeTierForKomponente(komponenteKz);

        if (mengeTm == null) {
            return null;
        }
        
        
        FutterKomponente found = getAufnahmeAufzuchtFutterKomponenteForFutter(komponenteKz);
        if(found == null) {
            return null;
        }

        if(found.getCo2HerstellungProKgTm() == null) {
            return null;
        }
        
        return MathHelper.round(mengeTm*100.0*found.getCo2HerstellungProKgTm(), 1);
        
    }
    

    public Double getAufzuchtKraftMinerfutterMenge() {
        Double sum = 0.0;
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double beitrag = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        
        // The sum is in dt Tm and *100 turns it into the per-kg scale used by the other THG
        // inputs.
        return MathHelper.round(sum*100.0, 1);
    }

    public Double getAufzuchtKraftMinerfutterHerstellungCo2() {
        Double sum = 0.0;
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double beitrag = this.getThgAufzuchtKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        // Components without a CO2 value are skipped, so the sum is never null.
        return MathHelper.round(sum, 1);
    }

    public Double getThgAufzuchtFutterHerstellungCo2() {
        Double sum = 0.0;
        
        // GF components without CO2 data are skipped rather than making the total null.
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            Double beitrag = this.getThgAufzuchtGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        
        // The KF Herstellung sum never returns null, so this addition always happens.
        Double beitrag = this.getAufzuchtKraftMinerfutterHerstellungCo2();
        if(beitrag != null) {
            sum += beitrag;
        }

        return MathHelper.round(sum, 0);
    }

    /**
     * @return THG: Gesamtemissionen des Tieres in Kg CO2 für das Futter in der Aufzuchtphase
     */
    public Double getThgAufzuchtFutterEmissionenCo2JeTier() {
        Double herstellung = this.getThgAufzuchtFutterHerstellungCo2();
        if(herstellung == null) {
            return null;
        }
        
        Double verdauung = this.getThgAufzuchtFutterCO2AusVerdauung();
        if(verdauung == null) {
            return null;
        }
        
        Double direktVerluste = this.getThgAufzuchtFutterDirektCo2AusVerlusten();
        if(direktVerluste == null) {
            return null;
        }
        
        Double indirektVerluste = this.getThgAufzuchtFutterIndirektCo2AusVerlusten();
        if(indirektVerluste == null) {
            return null;
        }
        
        // All four parts must be non-null; the total is rounded to whole kg.
        return MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0);
    }

    /**
     * @return Energie in MJ
     */
    public Double getThgGesamtEnergieAusMastFutter() {
        Double sum = 0.0;
        
        for(FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {

            // The Mast KF part uses the intake Tm without losses, unlike the Aufzucht KF loop.
            Double mengeDtTm = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            
            if(mengeDtTm == null) {
                continue;
            }

            if(!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) {
                return null;
            }


            
            
            if(fk.getEnergieMjBruttoProKgTm() != null) {
                sum += mengeDtTm*100.0*fk.getEnergieMjBruttoProKgTm();
            }
            
        }
        
        
        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {

            // The Mast GF part also uses intake Tm, so losses are left out of the digestion energy
            // in the Mast phase.
            Double mengeDtTm = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            
            if(mengeDtTm == null) {
                continue;
            }

            if(!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getEnergieMjBruttoProKgTm() == null) {
                return null;
            }


            
            
            if(fk.getEnergieMjBruttoProKgTm() != null) {
                sum += mengeDtTm*100.0*fk.getEnergieMjBruttoProKgTm();
            }
        }
        
        // Both Mast lists must be non-null, because they are iterated directly.
        return MathHelper.round(sum, 0);
    }

    public Double getThgTreibhausVerdauungCh4AusMjFaktorMast() {
        if(param.getThgMjBruttoZuMjMethanBulle() == null) {
            return null;
        }
        
        if(param.getThgCh4EnergieMjJeKg() == null) {
            return null;
        }

        // The Mast phase uses only the bull factor, with no day weighting. Example: 0.06 / 50 =
        // 0.0012.
        return MathHelper.round(param.getThgMjBruttoZuMjMethanBulle()/param.getThgCh4EnergieMjJeKg(), 6);
    }

    /**
     * @return Methan-Erzeugung in kg/Tier
     */
    public Double getThgCh4JeTierFuetterungMast() {
        if (getThgTreibhausVerdauungCh4AusMjFaktorMast() == null) {
            return null;
        }

        if(this.getThgGesamtEnergieAusMastFutter() == null) {
            return null;
        }

        // Example: 0.0012 * 30000 MJ gives 36.000 kg methane.
        return MathHelper.round(getThgTreibhausVerdauungCh4AusMjFaktorMast()*this.getThgGesamtEnergieAusMastFutter(), 3);
    }

    /**
     * @return CO2-Erzeugung (Verdauung, Umrechnung) in kg/Tier
     */
    public Double getThgMastFutterCO2AusVerdauung() {
        Double thgCh4JeTierFuetterungMast = this.getThgCh4JeTierFuetterungMast();

        if(thgCh4JeTierFuetterungMast == null) {
            return null;
        }

        if(this.param.getThgUmrechMethanZuCo2() == null) {
            return null;
        }

        // Same conversion as in the Aufzucht phase, rounded to one decimal.
        return MathHelper.round(
                thgCh4JeTierFuetterungMast*this.param.getThgUmrechMethanZuCo2(),
                1);
    }
    

    /**
     * Rohprotein (kg/Tier) aus den Vorlageverlusten (Entnahme minus Aufnahme)
     * des Mast-Grundfutters
     */
    protected Double getThgMastFutterXpAusVerlusten() {
        Double sum = 0.0;

        for (FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {

            // Mast GF loss protein is Entnahme Tm minus intake Tm, weighted by protein per kg Tm.
            Double mengeAufnahmeDtTm = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            Double mengeEntnahmeDtTm = this.getGrobFutterMengeEntnahmeForFutterTm(fk.getKomponenteKz());

            if (mengeAufnahmeDtTm == null || mengeEntnahmeDtTm == null) {
                continue;
            }

            if (!fk.isMineralFutter() && !fk.isCustomFutterkomponente() && fk.getRohProteinProKgTm() == null) {
                return null;
            }

            if (fk.getRohProteinProKgTm() != null) {
                sum += (mengeEntnahmeDtTm - mengeAufnahmeDtTm) * 100.0 * fk.getRohProteinProKgTm();
            }
        }
        
        return MathHelper.round(sum / 1000.0, 2);
    }

    /**
     * Direkte N2O-Emission aus den Futterverlusten der Mast
     */
    public Double getThgMastFutterDirektN2oAusVerlusten() {
        Double sumXpVerluste = this.getThgMastFutterXpAusVerlusten();
        if(sumXpVerluste == null) {
            return null;
        }
        
        if(param.getThgUmrechRindN2OAusNMist() == null) {
            return null;
        }
        
        // Same conversion chain as in the Aufzucht phase; getThgUmrechXpZuN must be non-null.
        return MathHelper.round(sumXpVerluste / param.getThgUmrechXpZuN() * param.getThgUmrechRindN2OAusNMist(), 3);
    }

    public Double getThgMastFutterDirektCo2AusVerlusten() {
        if(getThgMastFutterDirektN2oAusVerlusten() == null) {
            return null;
        }
        
        if(this.param.getTreibhausN2ONzuCO2() == null) {
            return null;
        }
        
        return MathHelper.round(
                this.getThgMastFutterDirektN2oAusVerlusten()
                 * this.param.getTreibhausN2ONzuCO2(),
                 1);
        

    }

   /**
    * NH3-N aus den Futterverlusten der Mast; die Hälfte des Verlust-N wird als TAN angesetzt
    */
    public Double getThgMastFutterIndirektNh3nAusVerlusten() {
        Double sumXpVerluste = this.getThgMastFutterXpAusVerlusten();
        if(sumXpVerluste == null) {
            return null;
        }

        // Half of the loss N counts as TAN, as in the Aufzucht phase, then the NH3 factor from
        // param is applied.
        Double tanVerluste = (sumXpVerluste / param.getThgUmrechXpZuN()*0.5);
        
        return MathHelper.round(tanVerluste*param.getThgUmrechRindNH3AusMistLager(), 3);
    }

    public Double getThgMastFutterIndirektNonAusVerlusten() {
        if(param.getThgNonEmissionsFaktor() == null) {
            return null;
        }
        
        Double n2oAusVerlusten = this.getThgMastFutterDirektN2oAusVerlusten();
        if(n2oAusVerlusten == null) {
            return null;
        }
        
        // Again derived from the direct N2O value.
        return MathHelper.round(n2oAusVerlusten*param.getThgNonEmissionsFaktor(), 3);
    }

    public Double getThgMastFutterIndirektNAusVerlusten() {
        Double nonAusVerlusten = this.getThgMastFutterIndirektNonAusVerlusten();
        if(nonAusVerlusten == null) {
            return null;
        }
        
        Double nh3AusVerlusten = this.getThgMastFutterIndirektNh3nAusVerlusten();
        if (nh3AusVerlusten == null) {
            return null;
        }
        
        return MathHelper.round(nonAusVerlusten + nh3AusVerlusten, 3);
    }

    public Double getThgMastFutterIndirektCo2AusVerlusten() {
        if(param.getTreibhausNzuCO2() == null) {
            return null;
        }
        
        Double nAusVerlusten = this.getThgMastFutterIndirektNAusVerlusten();
        if(nAusVerlusten == null) {
            return null;
        }
        
        return MathHelper.round(nAusVerlusten * param.getTreibhausNzuCO2(), 2);
    }
    
    /**
     * Lazily built flag array for the Mast KF list; it is filled once and never reset within this
     * class.
     */
    private boolean[] thgMastKraftFutHerstellCo2Overridable = null;
    
    public boolean[] getThgMastKraftFutHerstellCo2Overridable() {
        if(thgMastKraftFutHerstellCo2Overridable == null) {
            if(this.param.getMastFutMittelKraftFutter() == null) {
                return null;
            }
            
            thgMastKraftFutHerstellCo2Overridable = new boolean[this.param.getMastFutMittelKraftFutter().size()];
            int idx = 0;
            for (FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
                thgMastKraftFutHerstellCo2Overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
                idx ++;
            }
            
        }
        
        return thgMastKraftFutHerstellCo2Overridable;
    }

    public Double getThgMastGrobFutterHerstellungCo2ForKomponente(int komponenteKz) {
        // GF Herstellung in the Mast phase uses Entnahme Tm, matching the Aufzucht GF rule.
        Double mengeTm = getGrobFutterMengeEntnahmeForFutterTm(komponenteKz);

        if (mengeTm == null) {
            return null;
        }
        
        FutterKomponente found = getMastFutterKomponenteForFutter(komponenteKz);
        if(found == null) {
            return null;
        }

        if(found.getCo2HerstellungProKgTm() == null) {
            return null;
        }
        
        return MathHelper.round(mengeTm*100.0 * found.getCo2HerstellungProKgTm(), 1);
    }

    
    public Double getThgMastKraftFutterHerstellungCo2ForKomponente(int komponenteKz) {
        // The Mast KF Herstellung uses intake Tm without losses, unlike the Aufzucht KF
        // Herstellung.
        Double mengeTm = getKraftFutterMengeAufnahmeForFutterTm(komponenteKz);
        if(mengeTm == null) {
            return null;
        }
        
        FutterKomponente found = getMastFutterKomponenteForFutter(komponenteKz);
        if(found == null) {
            return null;
        }

        if(found.getCo2HerstellungProKgTm() == null) {
            return null;
        }
        
        return MathHelper.round(mengeTm*100.0*found.getCo2HerstellungProKgTm(), 1);
    }
    
    
    public Double getMastKraftMinerfutterMenge() {
        Double sum = 0.0;
        for(FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double beitrag = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        
        // Converts the dt Tm sum to the per-kg scale, rounded to one decimal.
        return MathHelper.round(sum*100.0, 1);
    }
    

    public Double getMastKraftMinerfutterHerstellungCo2() {
        Double sum = 0.0;
        for(FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double beitrag = this.getThgMastKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        return MathHelper.round(sum, 1);
    }
    
    public Double getThgMastFutterHerstellungCo2() {
        Double sum = 0.0;
        
        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            Double beitrag = this.getThgMastGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
            if(beitrag != null) {
                sum += beitrag;
            }
        }
        
        // The KF sum never returns null, so it is always added.
        Double beitrag = this.getMastKraftMinerfutterHerstellungCo2();
        
        if(beitrag != null) {
            sum += beitrag;
        }

        return MathHelper.round(sum, 0);
    }

    /**
     * @return THG: Gesamtemissionen des Tieres in Kg CO2 für das Futter in der Mastphase
     */
    public Double getThgMastFutterEmissionenCo2JeTier() {
        Double herstellung = this.getThgMastFutterHerstellungCo2();
        if(herstellung == null) {
            return null;
        }
        
        Double verdauung = this.getThgMastFutterCO2AusVerdauung();
        if(verdauung == null) {
            return null;
        }
        
        Double direktVerluste = this.getThgMastFutterDirektCo2AusVerlusten();
        if(direktVerluste == null) {
            return null;
        }
        
        Double indirektVerluste = this.getThgMastFutterIndirektCo2AusVerlusten();
        if(indirektVerluste == null) {
            return null;
        }
        
        
        // All four parts are needed; rounded to whole kg.
        return MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0);
    }

    @Override
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
        // All four feed lists must exist, because each is iterated below.
        if(this.param.getAufzuchtFutMittelGf() == null) {
            return null;
        }

        if(this.param.getAufzuchtFutMittelKf() == null) {
            return null;
        }

        if(this.param.getMastFutMittelGrundFutter() == null) {
            return null;
        }

        if(this.param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        
        // Four parallel sums: total Tm in dt and, in the scaled unit, the digestible organic
        // matter, the organic matter and the ash.
        Double sumTmMenge = 0.0;
        Double sumVomAufnahme = 0.0;
        Double sumOmAufnahme = 0.0;
        Double sumXaAufnahme = 0.0;

        for(FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            // Aufzucht GF uses intake Tm; the organic-matter and ash values must be non-null,
            // because they are unboxed.
            Double mengeAufnahme = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
                sumVomAufnahme += mengeAufnahme * 100.0 * fk.getVerdOrgMasseRindProKgTm();
                sumOmAufnahme += mengeAufnahme * 100.0 * fk.getOrgMasseProKgTm();
                sumXaAufnahme += mengeAufnahme * 100.0 * fk.getRohAscheProKgTm();
            }
        }

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            // Aufzucht KF uses the Entnahme-based Tm figure, the same source as the KF energy.
            Double mengeAufnahme = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
                sumVomAufnahme += mengeAufnahme * 100.0 * fk.getVerdOrgMasseRindProKgTm();
                sumOmAufnahme += mengeAufnahme * 100.0 * fk.getOrgMasseProKgTm();
                sumXaAufnahme += mengeAufnahme * 100.0 * fk.getRohAscheProKgTm();
            }
        }

        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            Double mengeAufnahme = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
                sumVomAufnahme += mengeAufnahme * 100.0 * fk.getVerdOrgMasseRindProKgTm();
                sumOmAufnahme += mengeAufnahme * 100.0 * fk.getOrgMasseProKgTm();
                sumXaAufnahme += mengeAufnahme * 100.0 * fk.getRohAscheProKgTm();
            }
        }

        for (FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double mengeAufnahme = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
                sumVomAufnahme += mengeAufnahme * 100.0 * fk.getVerdOrgMasseRindProKgTm();
                sumOmAufnahme += mengeAufnahme * 100.0 * fk.getOrgMasseProKgTm();
                sumXaAufnahme += mengeAufnahme * 100.0 * fk.getRohAscheProKgTm();
            }
        }

        // The /1000 cancels in the VOM/OM ratio, but it sets the scale of the ash sum that is
        // divided by the kg Tm total.
        sumVomAufnahme = sumVomAufnahme/1000.0;
        sumOmAufnahme = sumOmAufnahme/1000.0;
        sumXaAufnahme = sumXaAufnahme/1000.0;
        
        // Tm kg * (1 - VOM/OM) * (1 - ash share). Example: 3000 kg, ratio 0.70, ash share 0.06
        // give 3000 * 0.30 * 0.94 = 846.
        return MathHelper.round(sumTmMenge*100.0 * (1.0 - (sumVomAufnahme/sumOmAufnahme)) * (1.0-(sumXaAufnahme/(sumTmMenge*100.0))), 0);
    }

    @Override
    public Double getWeideProzentFaktor() {
        // Fixed 0 means no Weide share; the full excretion is assigned to the stall factor below.
        return 0.0;
    }

    @Override
    public Double getStallProzentFaktor() {
        // Fixed stall share of 1.0, the complement of the Weide factor above.
        return 1.0;
    }

    @Override
    protected Double getThgStickstoffverbrauch() {
        if(this.param.getKalbGewichtUsed() == null) {
            return null;
        }
        
        if(param.getMastEndeGewicht() == null ) {
            return null;
        }

        if(param.getThgStickstoffJeKgZuwachs() == null) {
            return null;
        }
        
        // N retained equals N per kg gain times weight gain. Example: 0.03 * (700 - 80) = 18.6.
        return MathHelper.round(param.getThgStickstoffJeKgZuwachs()*(param.getMastEndeGewicht() - this.param.getKalbGewichtUsed()), 1);
    }

    /**
     * Rohproteinaufnahme in kg je Tier aus Aufzucht und Mast
     */
    @Override
    protected Double getThgKuhXpAufnahmekg() {
        if(this.param.getAufzuchtFutMittelGf() == null) {
            return null;
        }

        if (this.param.getAufzuchtFutMittelKf() == null) {
            return null;
        }

        if(this.param.getMastFutMittelGrundFutter() == null) {
            return null;
        }

        if(this.param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        // Same four-list sum as the VS calculation, but weighted only by protein per kg Tm.
        Double sumXpAufnahme = 0.0;

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            Double mengeAufnahme = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumXpAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm();
            }
        }

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double mengeAufnahme = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumXpAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm();
            }
        }

        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            Double mengeAufnahme = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumXpAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm();
            }
        }

        for (FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double mengeAufnahme = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumXpAufnahme += mengeAufnahme * 100.0 * fk.getRohProteinProKgTm();
            }
        }
        

        // Scaled by /1000 and returned unrounded; callers round later.
        sumXpAufnahme = sumXpAufnahme/1000.0;
        
        
        return sumXpAufnahme;
    }


    @Override
    protected Double getThgKuhStickstoffAufnahmekgN() {
        Double sumXpAufnahme = this.getThgKuhXpAufnahmekg();
        
        if(sumXpAufnahme == null) {
            return null;
        }
        
        // Converted to N with getThgUmrechXpZuN, which must be non-null.
        Double nAufnahme = sumXpAufnahme/param.getThgUmrechXpZuN();
        
        return nAufnahme;
    }

    @Override
    protected Double getThgKuhFutteraufnahmeKgTm() {
        if(this.param.getAufzuchtFutMittelGf() == null) {
            return null;
        }
        
        if(this.param.getAufzuchtFutMittelKf() == null) {
            return null;
        }
        
        if(this.param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        if(this.param.getMastFutMittelKraftFutter() == null) {
            return null;
        }
        
        // Sums intake Tm over the four lists; the Aufzucht KF term is Entnahme-based.
        Double sumTmMenge = 0.0;

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            Double mengeAufnahme = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
            }
        }

        for (FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double mengeAufnahme = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
            }
        }

        for (FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            Double mengeAufnahme = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
            }
        }


        for (FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double mengeAufnahme = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if (mengeAufnahme != null) {
                sumTmMenge += mengeAufnahme;
            }
        }
        
        // Returned in kg, rounded to whole kg.
        return MathHelper.round(sumTmMenge*100.0, 0);
    }

    /**
     * Stickstoffausscheidung gesamt abzüglich Harn-N
     */
    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNFest() {
        Double thgKuhStickstoffAusscheidungKgN = this.getThgKuhStickstoffAusscheidungKgN();
        if(thgKuhStickstoffAusscheidungKgN == null) {
            return null;
        }
        
        Double thgKuhStickstoffAusscheidungKgNHarn= this.getThgKuhStickstoffAusscheidungKgNHarn();
        if(thgKuhStickstoffAusscheidungKgNHarn == null) {
            return null;
        }
        
        // Fest N is total N excretion minus urine N. Example: 30.0 - 11.4 = 18.6.
        return MathHelper.round(thgKuhStickstoffAusscheidungKgN - thgKuhStickstoffAusscheidungKgNHarn, 1);
    }
    
    protected Double getThgKuhVXpAufnahmekg() {
        if(this.param.getAufzuchtFutMittelGf() == null) {
            return null;
        }
        
        if(this.param.getAufzuchtFutMittelKf() == null) {
            return null;
        }
        
        if(this.param.getMastFutMittelGrundFutter() == null) {
            return null;
        }
        
        if(this.param.getMastFutMittelKraftFutter() == null) {
            return null;
        }

        
        Double sumVxpAufnahme = 0.0;

        for(FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            Double mengeAufnahme = this.getAufzuchtGrundFutterAufnahmeDtTmJeTierForKomponente(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                // The protein term is weighted by getVqXpRind; each value must be non-null,
                // because it is unboxed.
                sumVxpAufnahme += mengeAufnahme*100.0*fk.getRohProteinProKgTm()*fk.getVqXpRind();
            }
        }
        
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double mengeAufnahme = this.getAufzuchtKraftFutterDtTmJeTierForKomponente(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumVxpAufnahme += mengeAufnahme*100.0*fk.getRohProteinProKgTm()*fk.getVqXpRind();
            }
        }
        
        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            Double mengeAufnahme = this.getGrobFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumVxpAufnahme += mengeAufnahme*100.0*fk.getRohProteinProKgTm()*fk.getVqXpRind();
            }
        }
        
        for(FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            Double mengeAufnahme = this.getKraftFutterMengeAufnahmeForFutterTm(fk.getKomponenteKz());
            if(mengeAufnahme != null) {
                sumVxpAufnahme += mengeAufnahme*100.0*fk.getRohProteinProKgTm()*fk.getVqXpRind();
            }
        }
        
        
        // Scaled like the protein intake above and left unrounded.
        sumVxpAufnahme = sumVxpAufnahme/1000.0;
        
        return sumVxpAufnahme;
    }

    @Override
    protected Double getThgKuhStickstoffAusscheidungKgNHarn() {
        Double sumVXpAufnahme = this.getThgKuhVXpAufnahmekg();
        
        if(sumVXpAufnahme == null) {
            return null;
        }
        
        
        Double nVerbrauchtGesamt = this.getThgStickstoffverbrauch();
        if(nVerbrauchtGesamt == null) {
            return null;
        }
        
        // Urine N = converted weighted protein minus retained N. Example: 150 / 5.0 - 18.6 = 11.4.
        return MathHelper.round(sumVXpAufnahme / param.getThgUmrechXpZuN() - nVerbrauchtGesamt, 1);
    }

    public Double getThgZugangCo2() {
        if(param.getKalbGewichtUsed() == null) {
            return null;
        }
        
        if(param.getThgZugangEmiJeKgLg() == null) {
            return null;
        }
        
        // Emission of the incoming animal, weight times per-kg factor. The factor is set in
        // changeKalbGewichtUsed by weight class. Example: 80 * 8.0 = 640.
        return MathHelper.round(param.getKalbGewichtUsed() * param.getThgZugangEmiJeKgLg(), 0);
    }

    public Double getTreibhausGesamtEmissionen() {
        Double thgZugangCo2 = this.getThgZugangCo2();
        if(thgZugangCo2 == null) {
            return null;
        }
        
        Double thgAufzuchtFutterEmissionenCo2 = this.getThgAufzuchtFutterEmissionenCo2JeTier();
        if(thgAufzuchtFutterEmissionenCo2 == null) {
            return null;
        }
        
        Double thgMastFutterEmissionenCo2 = this.getThgMastFutterEmissionenCo2JeTier();
        if(thgMastFutterEmissionenCo2 == null) {
            return null;
        }
        
        Double thgCo2EmissionenWirtschaftduengerUndEinstreu = this.getThgCo2EmissionenWirtschaftduengerUndEinstreu();
        if(thgCo2EmissionenWirtschaftduengerUndEinstreu == null) {
            return null;
        }
        
        Double thgWasserStromCo2Emmi = this.getThgWasserStromCo2Emmi();
        if(thgWasserStromCo2Emmi == null) {
            return null;
        }
        
        Double thgDieselCo2Emmi = this.getThgDieselCo2Emmi();
        if(thgDieselCo2Emmi == null) {
            return null;
        }
        
        // Six parts, each required; rounded to whole kg.
        return MathHelper.round(thgZugangCo2 + thgAufzuchtFutterEmissionenCo2 + thgMastFutterEmissionenCo2
                + thgCo2EmissionenWirtschaftduengerUndEinstreu + thgWasserStromCo2Emmi + thgDieselCo2Emmi, 0);
    }

    
    public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
        Double thgZugangCo2 = this.getThgZugangCo2();
        if(thgZugangCo2 == null) {
            return null;
        }
        
        Double thgAufzuchtFutterHerstellungCo2 = this.getThgAufzuchtFutterHerstellungCo2();
        if(thgAufzuchtFutterHerstellungCo2 == null) {
            return null;
        }
        
        Double thgMastFutterHerstellungCo2 = this.getThgMastFutterHerstellungCo2();
        if(thgMastFutterHerstellungCo2 == null) {
            return null;
        }
        
        Double thgCo2HerstellungsKostenEinstreu = this.getThgCo2HerstellungsKostenEinstreu();
        if(thgCo2HerstellungsKostenEinstreu == null) {
            return null;
        }
        
        Double thgDieselHerstellungCo2Emmi = this.getThgDieselHerstellungCo2Emmi();
        if(thgDieselHerstellungCo2Emmi == null) {
            return null;
        }
        
        Double thgWasserStromCo2Emmi = this.getThgWasserStromCo2Emmi();
        if(thgWasserStromCo2Emmi == null) {
            return null;
        }
        
        
        // Purchased inputs only. Zugang and Wasser/Strom appear in both this total and the gross
        // total, so they cancel in getTreibhausAusTierhaltung.
        return MathHelper.round(
                thgZugangCo2
                +thgAufzuchtFutterHerstellungCo2
                +thgMastFutterHerstellungCo2
                +thgCo2HerstellungsKostenEinstreu
                +thgWasserStromCo2Emmi
                +thgDieselHerstellungCo2Emmi, 0);
    }

    public Double getTreibhausAusTierhaltung() {
        Double treibhausGesamtEmissionen = this.getTreibhausGesamtEmissionen();
        if(treibhausGesamtEmissionen == null) {
            return null;
        }
        
        Double treibhausAusBetrMitEinsatzUndZukauf = this.getTreibhausAusBetrMitEinsatzUndZukauf();
        if(treibhausAusBetrMitEinsatzUndZukauf == null) {
            return null;
        }
        
        // What remains is digestion and loss emissions plus the part of manure, litter and diesel
        // emissions beyond their Herstellung share.
        return MathHelper.round(treibhausGesamtEmissionen - treibhausAusBetrMitEinsatzUndZukauf, 0);
    }

    public Double getTreibhausJeKgLg() {
        Double treibhausGesamtEmissionen = this.getTreibhausGesamtEmissionen();
        
        if(treibhausGesamtEmissionen == null) {
            return null;
        }
        
        if(this.param.getMastEndeGewicht() == null) {
            return null;
        }
        
        if(param.getVerluste() == null) {
            return null;
        }

        // Losses scale the emissions up before dividing by end weight. Example: 6000 * 1.02 / 700
        // = 8.74.
        return MathHelper.round((treibhausGesamtEmissionen*((100.0+param.getVerluste())/100.0))/this.param.getMastEndeGewicht(), 2);
    }


    public Double getTreibhausJeKgSg() {
        Double treibhausGesamtEmissionen = this.getTreibhausGesamtEmissionen();
        
        if(treibhausGesamtEmissionen == null) {
            return null;
        }
        
        if(getSchlachtGewicht() == null) {
            return null;
        }
        
        if(param.getVerluste() == null) {
            return null;
        }
        
        // Per kg SG with the same loss scaling. Example: 6120 / 399 = 15.34.
        return MathHelper.round((treibhausGesamtEmissionen*((100.0+param.getVerluste())/100.0))/getSchlachtGewicht(), 2);
    }
    
    /**
     * Prüft ob aktuelle Rasse und Betriebszeitraum übereinstimmen
     */
    public boolean isCurrentRasseUndBetrZeitr(int rasseKz, int betrZeitrKz) {
        // Both stored values are unboxed for the comparisons; a null in either returns false.
        if(param.getRasse() == null) {
            return false;
        }
        
        if(rasseKz != param.getRasse()) {
            return false;
        }
        
        if(param.getBetrZeitraumKz() == null) {
            return false;
        }
        
        if(betrZeitrKz != param.getBetrZeitraumKz()) {
            return false;
        }
        
        return true;
    }
    

    @Override
    public String getZusaetzlicheFooterInfo() {
        // Inline script that writes an opening and a closing anchor tag around the plain address
        // text via document.write; the anchor target is concatenated from script variables at
        // render time.
        String link = "<script type=\"text/javascript\">\n"
                + "a=\"kontakt.\";\n"
                + "b=\"thg\";\n"
                + "c=\"bsp.amt\";\n"
                + "d=\"winkel\";\n"
                + "e=\".example\";\n"
                + "f=\"@\";\n"
                + "if (f==a) f=\"ccc\";\n"
                + "if (c!=b) c=\"beispiel-amt\";\n"
                + "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n"
                + "kontakt.thg@beispiel-amt.example\n"
                + "<script type=\"text/javascript\">\n"
                + "document.write(\"</a>\");</script>\n"
                + "<br/>\n";
                        
        // Prefixes a fixed contact line to the script fragment; the whole string is HTML.
        return "Ansprechpartner Treibhausgasbewertung: Anna Muster, Bernd Beispiel, Dr. Clara Probe<br/>"
                + "Tel.: 01234 5678-9000 • E-Mail: "+link;
    }

    @Override
    public Double getWidueGuelleAnfallWeide() {
        // No Weide manure at all, consistent with getWeideProzentFaktor returning 0.
        return 0.0;
    }

    @Override
    public Double getWidueGuelleAnfallGuelle() {
        // Returns the stored param value as it is; recomputeWieDueAnfallUndEinstreu writes this
        // same value back unchanged.
        return (param.getWidueGuelleAnfall());
    }
    
    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        return (param.getWidueMistAnfall());
    }

    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        // Reads the stored value, while the recompute writes the result of
        // getWidueFstJauchMistAnfallBerechnet into it.
        return (param.getWidueFstJauchMistAnfall());
    }

    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        return (param.getWidueFstJauchJaucheAnfall());
    }

    @Override
    public String getThgBetriebOverviewZeileHtmlHilfe() {
        return "Anzahl an verkauften Bullen pro Jahr";
    }

    
    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertFutter() {
        // Collects the components actually fed in amounts above 0.01 dt. All four lists must be
        // non-null.
        List<FutterKomponente> verfuettert = new ArrayList<FutterKomponente>();
        
        // Aufzucht KF and GF entries are added without checking each other, so a code in both
        // lists can appear twice.
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            Double menge = this.getAufzuchtFutterMengeAufnahmeDtFmForFutter(fk.getKomponenteKz());
            
            if(menge != null) {
                // mehr als 0.01 dt
                if(menge > 0.01) { 
                    verfuettert.add(fk);
                }
            }
        }
        
        for(FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            Double menge = this.getAufzuchtFutterMengeAufnahmeDtFmForFutter(fk.getKomponenteKz());
            
            if(menge != null) {
                // mehr als 0.01 dt
                if(menge > 0.01) {
                    verfuettert.add(fk);
                }
            }
        }
        
        // Mast entries are skipped when the code is already listed from either phase, so each Mast
        // code appears at most once.
        for(FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            boolean schondrin = false;
            
            for(FutterKomponente gibts : verfuettert) {
                if(fk.getKomponenteKz() == gibts.getKomponenteKz()) {
                    schondrin = true;
                    break;
                }
            }
            
            if(!schondrin) {
                // The Mast test uses Entnahme, while the Aufzucht tests use intake.
                Double menge = this.getKraftFutterMengeEntnahmeForFutterFm(fk.getKomponenteKz());
                if(menge != null) {
                    // mehr als 0.01 dt
                    if(menge > 0.01) {
                        verfuettert.add(fk);
                    }
                }
            }
        }
        
        for(FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            boolean schondrin = false;
            
            for(FutterKomponente gibts : verfuettert) {
                if(fk.getKomponenteKz() == gibts.getKomponenteKz()) {
                    schondrin = true;
                    break;
                }
            }
            
            if(!schondrin) {
                Double menge = this.getGrobFutterMengeEntnahmeForFutterFm(fk.getKomponenteKz());
                
                if(menge != null) {
                    // mehr als 0.01 dt
                    if(menge > 0.01) {
                        verfuettert.add(fk);
                    }
                }
            }
        }
        
        return verfuettert;
    }
    
    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu() {
        // A single litter component when the amount exceeds 0.01; otherwise null rather than an
        // empty list.
        if(this.param.getEinstreuMengeUsed() != null) {
            if(this.param.getEinstreuMengeUsed() > 0.01) {
                return Collections.singletonList(param.getEinstreuFutterUsed());
            }
        }
        
        return null;
    }
    
    @Override
    public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitId) {

        // Adds the Tm of one code across all four lists, taking the first match in each; Aufzucht
        // uses intake and Mast uses Entnahme.
        double mengeTm = 0;
        
        for (FutterKomponente fk : this.param.getAufzuchtFutMittelGf()) {
            if (fk.getKomponenteKz() == futMitId) {
                Double m = this.getAufzuchtFutterMengeAufnahmeDtFmForFutter(futMitId);
                // The quantity is unboxed, so the day counts must be set for a matched code.
                mengeTm += m * (fk.getTrockMassProz() / 100.0);
                break;
            }
        }
        
        for (FutterKomponente fk : this.param.getAufzuchtFutMittelKf()) {
            if (fk.getKomponenteKz() == futMitId) {
                Double m = this.getAufzuchtFutterMengeAufnahmeDtFmForFutter(futMitId);
                mengeTm += m * (fk.getTrockMassProz() / 100.0);
                break;
            }
        }

        for (FutterKomponente fk : this.param.getMastFutMittelGrundFutter()) {
            if (fk.getKomponenteKz() == futMitId) {

                Double m = this.getGrobFutterMengeEntnahmeForFutterFm(futMitId);
                mengeTm += m * (fk.getTrockMassProz() / 100.0);
                break;
            }
        }
        
        for (FutterKomponente fk : this.param.getMastFutMittelKraftFutter()) {
            if (fk.getKomponenteKz() == futMitId) {
                Double m = this.getKraftFutterMengeEntnahmeForFutterFm(futMitId);
                mengeTm += m * (fk.getTrockMassProz() / 100.0);
                break;
            }
        }
        
        // Totals below 0.001 dt are reported as 0; larger ones are scaled to the balance period
        // and rounded to 2.
        if (mengeTm >= 0.001) {
            return MathHelper.round(mengeTm * getThgVerfahrenZuThgBilanzZeitraumFaktor(), 2);
        } else {
            return 0.0d;
        }
    }
    
    @Override
    public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitId) {
        // The litter component must be set, because its code is read without a null check.
        if(futMitId != param.getEinstreuFutterUsed().getKomponenteKz()) {
            return 0;
        }
        
        if(this.param.getEinstreuMengeUsed() != null) {
            if(this.param.getEinstreuMengeUsed() > 0.01) {
                // Example: factor 1.0 * 12.0 dt * 86 % gives 10.32.
                return MathHelper.round(getThgVerfahrenZuThgBilanzZeitraumFaktor()*this.param.getEinstreuMengeUsed()*param.getEinstreuFutterUsed().getTrockMassProz()/100.0, 2);
            }
        }
        
        return 0.0d;
    }

    public double getThgVerfahrenZuThgBilanzZeitraumFaktor() {
        // Fixed 1.0 here, so the balance period matches one run; a subclass can override it.
        return 1.0d;
    }

    public void changeWidueArt(Integer widueDuengerArt) {
        // The art must be stored first, because the recompute reads getWidueDuengerArt.
        param.setWidueDuengerArt(widueDuengerArt);
        recomputeWieDueAnfallUndEinstreu();
    }

    public void recomputeWieDueAnfallUndEinstreu() {
        // Writes the current getter results back into param, so the stored manure amounts match
        // the chosen art.
        param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
        param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
        param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
        param.setWidueFstJauchMistAnfall(getWidueFstJauchMistAnfallBerechnet());
        param.setWidueFstJauchJaucheAnfall(getWidueFstJauchJaucheAnfallBerechnet());

        // Einstreumenge aus dem Strohbedarf der gewählten Wirtschaftsdüngerart übernehmen
        if(param.getWidueBerechnungsAnsatz() == 2) {
            // Litter follows the Strohbedarf only for Ansatz 2 and arts 1 to 3; any other
            // combination leaves the current litter amount as it is.
            if(param.getWidueDuengerArt() == 1) {
                param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
            } else if(param.getWidueDuengerArt() == 2) {
                param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
            } else if(param.getWidueDuengerArt() == 3) {
                param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
            }
        }
    }

    public void changeAufzuchtTageUsed(Double aufzuchtTage) {
        // The order matters: days first, then the param recalculates Aufzucht feed amounts, then
        // the day-dependent costs are refreshed.
        param.setAufzuchtTageUsed(aufzuchtTage);
        param.updateAufzuchtFutterMengen();
        updateAfterMastdauerTage();
    }

    public void changeRasse(Integer rasse) {
        param.setRasse(rasse);
        // The Rasse is set first, because every default below is looked up for the current Rasse.
        param.setAusschlachtungUsed(param.getDefAusschlachtungForCurrentRasse());
        // This call also resets the Aufzucht and Traenke days and the Zugang factor, and runs the
        // day-based update once.
        changeKalbGewichtUsed(param.getDefKaelberGewichtForCurrentRasse());
        param.setTaeglZunahmeUsed(param.getDefTaeglZunahmeForCurrentRasse());
        // The settlement weight and losses are reset to the Rasse defaults after the calf update.
        param.setVerrechnGewicht(param.getDefVerrechnungsGew());
        param.setVerluste(param.getVerlusteForCurRasse());
        // Reruns the Betriebszeitraum computation with the current value passed as both arguments,
        // after the Rasse defaults are in place.
        param.changeBetrZeitrCompute(param.getBetrZeitraumKz(), param.getBetrZeitraumKz());
        // A second run of the day-based update picks up the values set after
        // changeKalbGewichtUsed.
        updateAfterMastdauerTage();
    }

    public void changeVermarktungsArt(Integer vermarktungsArt) {
        param.setVermarktungsArt(vermarktungsArt);
        // The art must be stored before these two defaults, which depend on it.
        param.setVerrechnGewicht(param.getDefVerrechnungsGew());
        param.setBullenPreisUsed(param.getDefVermarktungsPreis());
    }

    public void changeKalbGewichtUsed(Double kalbGewichtUsed) {
        param.setKalbGewichtUsed(kalbGewichtUsed);

        // Emissionsfaktor des Zugangstiers nach Einstallgewicht: Kalb, Fresser oder Absetzer
        if(param.getKalbGewichtUsed() < 150.0) {
            // Classes by entry weight: below 150 Kalb, below 250 Fresser, otherwise Absetzer.
            // Example: 200 kg uses the Fresser factor.
            param.setThgZugangEmiJeKgLg(param.getRasseAbhForRasse(param.getRasse()).getThgEmiJeKgKalb());
        } else if(param.getKalbGewichtUsed() < 250.0) {
            param.setThgZugangEmiJeKgLg(param.getRasseAbhForRasse(param.getRasse()).getThgEmiJeKgFresser());
        } else {
            param.setThgZugangEmiJeKgLg(param.getRasseAbhForRasse(param.getRasse()).getThgEmiJeKgAbsetzer());
        }

        // Any manual Aufzucht or Traenke days are replaced by the defaults before the feed amounts
        // are recomputed.
        param.setAufzuchtTageUsed(param.getDefAufzuchtTage());
        param.setTraenkeTageUsed(param.getDefTraenkeTage());
        param.updateAufzuchtFutterMengen();
        updateAfterMastdauerTage();
    }

    public void changeVerrechnGewicht(Double verrechnGewicht) {
        // The settlement weight can affect Mast days, so the day-based costs are refreshed.
        param.setVerrechnGewicht(verrechnGewicht);
        updateAfterMastdauerTage();
    }

    public void changeAusschlachtung(Double ausschlachtung) {
        // Same refresh after a change to the Ausschlachtung.
        param.setAusschlachtungUsed(ausschlachtung);
        updateAfterMastdauerTage();
    }

    /**
     * Setzt die von der Mastdauer abhängigen Kosten und Verbräuche neu
     */
    public void updateAfterMastdauerTage() {
        // Each cost is total days times a rate per day divided by 100, rounded to one. Example:
        // 450 * 20.0 / 100 = 90.0.
        param.setWassKostenUsed(MathHelper.round(param.getMastDauerTage()*param.getKostWasserEnergieJeAufzuchttag()/100.0, 1));
        param.setMaschKostenUsed(MathHelper.round(param.getMastDauerTage()*param.getKostVarMaschinenJeAufzuchttag()/100.0, 1));
        param.setTierarztKost(MathHelper.round(param.getMastDauerTage()*param.getTierarztKostenJeAufzuchttag()/100.0, 1));
        // Diesel scales 12 per year with run length. Example: 450 / 365.25 * 12 = 14.8.
        param.setDieselVerbrauchL(MathHelper.round(1.0*(param.getMastDauerTage()/365.25*12.0), 1));
        // Water and power scale the same way. Example: 12.627 * 450 / 365.25 = 15.6 and 20 * 450 /
        // 365.25 = 24.6.
        param.setWasserEinsatzM3(MathHelper.round(12.627*param.getMastDauerTage()/365.25, 1));
        param.setStromEinsatzKwh(MathHelper.round(20.0*param.getMastDauerTage()/365.25, 1));
    }
}
