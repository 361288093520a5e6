/*
 * Abstract calculation bean for livestock procedures that turns the inputs held in param into
 * derived figures: Mwst labels, farm-manure amounts and nutrient values, fixed-cost items,
 * conversion-planner nutrient totals and a greenhouse-gas balance covering methane, nitrous oxide,
 * ammonia, energy and bedding. The class keeps no cached state besides the inherited param, so
 * every getter recomputes its whole chain of other getters on each call. Missing inputs usually
 * surface as null results, while the conversion-planner and produced-fertilizer methods put 0 in
 * their place. The manure branch is chosen by param.getWidueDuengerArt, where 1, 2 and 3 select
 * the Gülle, Tiefstall and Festmist/Jauche paths. Stall and pasture splits, feed and nitrogen
 * intake, excretion in dung and urine and the manure amounts per stream come from the abstract
 * methods that each animal-specific subclass implements.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.TierHaltungParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.DieselQuelle;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.GuelleLager;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;
import de.ixtero.lfl.idb.api.types.complex.WaermeQuelle;

import java.util.List;

/**
 * Beans f. sonstige Berechnungslogik im Bereich der Tierhaltung
 *
 */
public abstract class TierHaltungBerech<T extends TierHaltungParamIn<T>> extends DeckBeitragBerech<T> implements ITierHaltungBerech
{
    /**
     * serialVersionUID
     */
    protected static final long serialVersionUID = 1L;

    /**
     * Konstruiert die Berechnungs-Bean
     * @param p Eingabedaten
     */
    public TierHaltungBerech(T p)
    {
        // Hands the input bean to DeckBeitragBerech; all getters in this class read their inputs
        // through the inherited param field, so the bean passed here is the single source of every
        // figure below.
        super(p);
    }

    /**
     * The cast back to the generic type is unchecked because T is erased at runtime; super.clone
     * produces the object and this override only narrows the declared return type so that callers
     * need no cast of their own.
     */
    @SuppressWarnings("unchecked")
    @Override
    public TierHaltungBerech<T> clone()
    {
        return (TierHaltungBerech<T>) super.clone();
    }

    /**
     * Each ...MwstText getter below forwards the matching Mwst setting from param to the inherited
     * getMwstText, and each ...MwstTextSimple getter to getMwstTextSimple; the pairs differ only
     * in which param field they read and carry no logic of their own, so a new cost item needs
     * just another such pair.
     */
    public String getTierarztMwstText()
    {
        return getMwstText(param.getTierarztMwst());
    }

    public String getTierarztMwstTextSimple()
    {
        return getMwstTextSimple(param.getTierarztMwst());
    }

    public String getDienstleistMwstText()
    {
        return getMwstText(param.getDienstleistMwst());
    }

    public String getDienstleistMwstTextSimple()
    {
        return getMwstTextSimple(param.getDienstleistMwst());
    }

    public String getEinstreuKostenMwstText()
    {
        return getMwstText(param.getEinstreuKostenMwst());
    }

    public String getEinstreuKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getEinstreuKostenMwst());
    }

    public String getWassKostenMwstText()
    {
        return getMwstText(param.getWassKostenMwst());
    }

    public String getWassKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getWassKostenMwst());
    }

    public String getMaschKostenMwstText()
    {
        return getMwstText(param.getMaschKostenMwst());
    }

    public String getMaschKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getMaschKostenMwst());
    }

    public String getTskKostenMwstText()
    {
        return getMwstText(param.getTskKostenMwst());
    }

    public String getTskKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getTskKostenMwst());
    }

    public String getSonstKostenMwstText()
    {
        return getMwstText(param.getSonstKostenMwst());
    }

    public String getSonstKostenMwstTextSimple()
    {
        return getMwstTextSimple(param.getSonstKostenMwst());
    }

    /**
     * The ...NurStall getters return the annual amounts straight from param, that is, as if the
     * animals stayed in the stall the whole year; the ...Berechnet methods further down scale
     * these raw figures by the stall share of the year.
     */
    public Double getWidueGuelleAnfallNurStallBerechnet()
    {
        return param.getWidueGuelleAnfall();
    }

    /**
     * Fixed at 0.0 in this class, so getWidueWeideguelleAnfallBerechnet multiplies zero by the
     * pasture share unless a subclass overrides this method.
     */
    public Double getWidueWeideguelleAnfallNurWeideBerechnet()
    {
        return 0.0d;
    }

    public Double getWidueFstJauchMistAnfallNurStallBerechnet()
    {
        return param.getWidueFstJauchMistAnfall();
    }

    public Double getWidueFstJauchJaucheAnfallNurStallBerechnet()
    {
        return param.getWidueFstJauchJaucheAnfall();
    }

    public Double getWidueMistAnfallNurStallBerechnet()
    {
        return param.getWidueMistAnfall();
    }

    public Double getWidueMistEinstreuStrohBedarfNurStallBerechnet()
    {
        return param.getWidueMistEinstreuStrohBedarf();
    }

    public Double getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet()
    {
        return param.getWidueFstJauchEinstreuStrohBedarf();
    }

    /**
     * Denominator of the pasture share weideTage / 365 used by all Berechnet methods; because a
     * constant is returned, their null checks on this value can only fire if a subclass overrides
     * it.
     */
    public Double getWidueGesamtTage()
    {
        return 365.0d;
    }

    /**
     * Scales the stall slurry by the part of the year not spent on pasture: stall amount * (1 -
     * weideTage / 365), rounded to one place. Example: 20.0 with 73 pasture days gives 20.0 * (1 -
     * 0.2) = 16.0. A missing weideTage yields null here, whereas the Festmist/Jauche variants fall
     * back to the unscaled stall amount.
     */
    public Double getWidueGuelleAnfallBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }
        if(param.getWeideTage() == null){
            return null;
        }
        if(getWidueGuelleAnfallNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueGuelleAnfallNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }

    /**
     * Applies the pasture share weideTage / 365 to the pasture-only amount, for instance 10.0 with
     * 146 pasture days gives 10.0 * 0.4 = 4.0; no check on getWidueGesamtTage is made here because
     * only weideTage and the pasture amount are tested.
     */
    public Double getWidueWeideguelleAnfallBerechnet()
    {
        if(param.getWeideTage() == null){
            return null;
        }
        if(getWidueWeideguelleAnfallNurWeideBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueWeideguelleAnfallNurWeideBerechnet()
                                               *(param.getWeideTage()/getWidueGesamtTage()), 1);
    }

    /**
     * Same stall-share scaling as the slurry method, but a missing weideTage returns the full
     * stall-only Mist amount instead of null, so an unknown pasture period is treated as zero
     * pasture days. Example: 10.0 with 0 pasture days stays 10.0.
     */
    public Double getWidueFstJauchMistAnfallBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }

        if(param.getWeideTage() == null){
            return getWidueFstJauchMistAnfallNurStallBerechnet();
        }

        if(getWidueFstJauchMistAnfallNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueFstJauchMistAnfallNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }

    /**
     * Mirror of the Festmist Mist method for the Jauche stream, including the fallback to the
     * unscaled stall value when weideTage is null; with 8.0 and 73 days the result is 8.0 * 0.8 =
     * 6.4.
     */
    public Double getWidueFstJauchJaucheAnfallBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }

        if(param.getWeideTage() == null){
            return getWidueFstJauchJaucheAnfallNurStallBerechnet();
        }

        if(getWidueFstJauchJaucheAnfallNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueFstJauchJaucheAnfallNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }

    /**
     * Straw need shrinks with time spent on pasture just like the manure amounts; here a null
     * weideTage yields null rather than the stall value. Example: 30.0 with 365 pasture days gives
     * 30.0 * 0 = 0.0.
     */
    public Double getWidueFstJauchEinstreuStrohBedarfBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }
        if(param.getWeideTage() == null){
            return null;
        }
        if(getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }

    /**
     * Stall-share scaling of the Tiefstall straw need; every input must be present, so a missing
     * weideTage yields null.
     */
    public Double getWidueMistEinstreuStrohBedarfBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }
        if(param.getWeideTage() == null){
            return null;
        }
        if(getWidueMistEinstreuStrohBedarfNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueMistEinstreuStrohBedarfNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }

    /**
     * Tiefstall Mist amount scaled by 1 - weideTage / 365; 12.0 with 146 pasture days gives 12.0 *
     * 0.6 = 7.2.
     */
    public Double getWidueMistAnfallBerechnet()
    {
        if(getWidueGesamtTage() == null){
            return null;
        }
        if(param.getWeideTage() == null){
            return null;
        }
        if(getWidueMistAnfallNurStallBerechnet() == null){
            return null;
        }

        return MathHelper.round(getWidueMistAnfallNurStallBerechnet()
                                               *(1.0-(param.getWeideTage()/getWidueGesamtTage())), 1);
    }


    /**
     * Slurry nutrient load as content per unit times annual amount, both taken from param and not
     * from the pasture-scaled getWidueGuelleAnfallBerechnet. Example: 4.0 N per unit and 20.0
     * units give 80.0. The K2O and P2O5 methods below follow the same pattern with their own
     * content value.
     */
    public Double getWidueGuelleNaehrAnfallN()
    {
        if(param.getWidueGuelleGehaltN() == null){
            return null;
        }
        if(param.getWidueGuelleAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueGuelleGehaltN()*param.getWidueGuelleAnfall(), 1);
    }

    public Double getWidueGuelleNaehrAnfallK2O()
    {
        if(param.getWidueGuelleGehaltK2O() == null){
            return null;
        }
        if(param.getWidueGuelleAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueGuelleGehaltK2O()*param.getWidueGuelleAnfall(), 1);
    }

    public Double getWidueGuelleNaehrAnfallP2O5()
    {
        if(param.getWidueGuelleGehaltP2O5() == null){
            return null;
        }
        if(param.getWidueGuelleAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueGuelleGehaltP2O5()*param.getWidueGuelleAnfall(), 1);
    }

    /**
     * Spreading cost of the slurry is amount times the liquid spreading rate, rounded to two
     * places, for example 20.0 * 2.50 = 50.00; either input missing yields null.
     */
    public Double getWidueGuelleAusbringKosten()
    {
        if(param.getWidueGuelleAnfall() == null){
            return null;
        }
        if(param.getWidueGuelleAusbringKostFluessig() == null){
            return null;
        }

        return MathHelper.round(param.getWidueGuelleAnfall()*param.getWidueGuelleAusbringKostFluessig(), 2);
    }

    /**
     * Net slurry value is nutrient value minus spreading cost. When only one side is known that
     * side alone is returned, the cost negated: 57.6 without a cost stays 57.6, and cost 50.0
     * without a nutrient value gives -50.0. Both missing yields null through the first branch.
     * Example with both present: 57.6 - 50.0 = 7.6.
     */
    public Double getWidueGuelleWert()
    {
        if(getWidueGuelleAusbringKosten() == null){
            return getWidueGuelleDuengerWert();
        }
        if(getWidueGuelleDuengerWert() == null){
            return -(getWidueGuelleAusbringKosten());
        }

        return MathHelper.round(getWidueGuelleDuengerWert()
                                               - getWidueGuelleAusbringKosten(), 2);
    }

    /**
     * Sums over N, K2O and P2O5 the value load * usable percent / 100 * nutrient price for the
     * current period. A nutrient joins only when its price, load and usable share are all present,
     * and wert stays null until the first nutrient contributes, which is why each later block
     * chooses between assignment and +=. Example for N: 80.0 * 60 / 100 * 1.20 = 57.60.
     */
    public Double getWidueGuelleDuengerWert()
    {
        Double wert = null;
        if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() != null
           && getWidueGuelleNaehrAnfallN() != null
           && param.getWidueGuelleNutzbarN() != null){
            wert = MathHelper.round(getWidueGuelleNaehrAnfallN()
                                    *(param.getWidueGuelleNutzbarN()/100d)
                                    *param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst(),2);
        }

        if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() != null
           && getWidueGuelleNaehrAnfallK2O() != null
           && param.getWidueGuelleNutzbarK2O() != null){
            if(wert == null){
                wert = MathHelper.round(getWidueGuelleNaehrAnfallK2O()
                                        *(param.getWidueGuelleNutzbarK2O()/100d)
                                        *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(),2);
            } else {
                wert += MathHelper.round(getWidueGuelleNaehrAnfallK2O()
                                         *(param.getWidueGuelleNutzbarK2O()/100d)
                                         *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(),2);
            }
        }

        if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() != null
           && getWidueGuelleNaehrAnfallP2O5() != null
           && param.getWidueGuelleNutzbarP2O5() != null){
            if(wert == null){
                wert = MathHelper.round(getWidueGuelleNaehrAnfallP2O5()
                                        *(param.getWidueGuelleNutzbarP2O5()/100d)
                                        *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(),1);
            } else {
                wert += MathHelper.round(getWidueGuelleNaehrAnfallP2O5()
                                         *(param.getWidueGuelleNutzbarP2O5()/100d)
                                         *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(),2);
            }
        }

        return MathHelper.round(wert, 2);
    }

    /**
     * Overall farm-manure value. Approach 1 returns the farm-specific value entered by the user as
     * it stands; otherwise DuengerArt 1, 2 or 3 selects the Gülle, Tiefstall or Festmist/Jauche
     * net value, with the pasture nutrient value added whenever it is known. A missing approach or
     * DuengerArt, or any type outside 1 to 3, yields null. Example: Gülle net 7.6 plus pasture
     * 18.04 gives 25.64.
     */
    @Override
    public Double getWidueWertGesamt()
    {
        if(param.getWidueBerechnungsAnsatz() == null){
            return null;
        }

        if(param.getWidueBerechnungsAnsatz() == 1){
            return param.getWidueBetriebsIndividuell();
        }

        if(param.getWidueDuengerArt() == null){
            return null;
        }
        if(param.getWidueDuengerArt() == 1){
            if(getWidueWeideNaehrwert() != null){
                return MathHelper.round(getWidueGuelleWert() + getWidueWeideNaehrwert(), 2);
            } else {
                return getWidueGuelleWert();
            }
        } else if(param.getWidueDuengerArt() == 2){
            if(getWidueWeideNaehrwert() != null){
                return MathHelper.round(getWidueTiefstallWert() + getWidueWeideNaehrwert(), 2);
            } else {
                return getWidueTiefstallWert();
            }
        } else if(param.getWidueDuengerArt() == 3){
            if(getWidueWeideNaehrwert() != null){
                return MathHelper.round(getWidueFstJauchWert() + getWidueWeideNaehrwert(), 2);
            } else {
                return getWidueFstJauchWert();
            }
        }

        return null;
    }

    /**
     * Combined load of the two Festmist/Jauche streams: Mist content * Mist amount + Jauche
     * content * Jauche amount, rounded to one place, with all four values required. Example: 5.0 *
     * 10.0 + 3.0 * 8.0 = 74.0. K2O and P2O5 below repeat the pattern with their content values.
     */
    public Double getWidueFstJauchNaehrAnfallN()
    {
        if(param.getWidueFstJauchMistGehaltN() == null){
            return null;
        }
        if(param.getWidueFstJauchMistAnfall() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheGehaltN() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueFstJauchMistGehaltN()*param.getWidueFstJauchMistAnfall()
                                               + param.getWidueFstJauchJaucheGehaltN()*param.getWidueFstJauchJaucheAnfall(), 1);
    }

    public Double getWidueFstJauchNaehrAnfallK2O()
    {
        if(param.getWidueFstJauchMistGehaltK2O() == null){
            return null;
        }
        if(param.getWidueFstJauchMistAnfall() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheGehaltK2O() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueFstJauchMistGehaltK2O()*param.getWidueFstJauchMistAnfall()
                                               + param.getWidueFstJauchJaucheGehaltK2O()*param.getWidueFstJauchJaucheAnfall(), 1);
    }

    public Double getWidueFstJauchNaehrAnfallP2O5()
    {
        if(param.getWidueFstJauchMistGehaltP2O5() == null){
            return null;
        }
        if(param.getWidueFstJauchMistAnfall() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheGehaltP2O5() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueFstJauchMistGehaltP2O5()*param.getWidueFstJauchMistAnfall()
                                               + param.getWidueFstJauchJaucheGehaltP2O5()*param.getWidueFstJauchJaucheAnfall(), 1);
    }

    /**
     * The solid and liquid streams are costed separately, the Mist amount at the solid rate and
     * the Jauche amount at the liquid rate, for example 10 * 4.00 + 8 * 2.50 = 60.00; a single
     * missing value among the four yields null.
     */
    public Double getWidueFstJauchAusbringKosten()
    {
        if(param.getWidueFstJauchMistAnfall() == null){
            return null;
        }
        if(param.getWidueFstJauchAusbringKostFest() == null){
            return null;
        }
        if(param.getWidueFstJauchJaucheAnfall() == null){
            return null;
        }
        if(param.getWidueFstJauchAusbringKostFluessig() == null){
            return null;
        }

        return MathHelper.round(param.getWidueFstJauchMistAnfall()*param.getWidueFstJauchAusbringKostFest()
                                               + param.getWidueFstJauchJaucheAnfall()*param.getWidueFstJauchAusbringKostFluessig(), 2);
    }

    /**
     * Same one-side fallbacks as getWidueGuelleWert: a missing cost returns the nutrient value
     * alone, a missing nutrient value returns the negated cost, and otherwise the difference is
     * rounded to two places.
     */
    public Double getWidueFstJauchWert()
    {
        if(getWidueFstJauchAusbringKosten() == null){
            return getWidueFstJauchDuengerWert();
        }
        if(getWidueFstJauchDuengerWert() == null){
            return -(getWidueFstJauchAusbringKosten());
        }

        return MathHelper.round(getWidueFstJauchDuengerWert()
                                               - getWidueFstJauchAusbringKosten(), 2);
    }

    /**
     * Per nutrient, both streams are valued in one expression, (Mist content * amount * usable% +
     * Jauche content * amount * usable%) * price, and the nutrient contributes only if all seven
     * inputs are present; one missing Jauche field drops the whole nutrient instead of valuing the
     * Mist side alone. Unlike the Gülle variant, the loads are computed inline and are not rounded
     * before pricing.
     */
    public Double getWidueFstJauchDuengerWert()
    {
        Double wert = null;
        if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() != null
           && param.getWidueFstJauchMistAnfall() != null && param.getWidueFstJauchMistGehaltN() != null
           && param.getWidueFstJauchMistNutzbarN() != null && param.getWidueFstJauchJaucheAnfall() != null
           && param.getWidueFstJauchJaucheGehaltN() != null && param.getWidueFstJauchJaucheNutzbarN() != null){
            wert = MathHelper.round(param.getWidueFstJauchMistGehaltN()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarN()/100d)
                                    *param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
                                    + param.getWidueFstJauchJaucheGehaltN()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarN()/100d)
                                    *param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst(), 2);
        }

        if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() != null
           && param.getWidueFstJauchMistAnfall() != null && param.getWidueFstJauchMistGehaltK2O() != null
           && param.getWidueFstJauchMistNutzbarK2O() != null && param.getWidueFstJauchJaucheAnfall() != null
           && param.getWidueFstJauchJaucheGehaltK2O() != null && param.getWidueFstJauchJaucheNutzbarK2O() != null){
            if(wert == null){
                wert = MathHelper.round(param.getWidueFstJauchMistGehaltK2O()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarK2O()/100d)
                                        *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
                                        + param.getWidueFstJauchJaucheGehaltK2O()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarK2O()/100d)
                                        *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 2);
            } else {
                wert += MathHelper.round(param.getWidueFstJauchMistGehaltK2O()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarK2O()/100d)
                                         *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
                                         + param.getWidueFstJauchJaucheGehaltK2O()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarK2O()/100d)
                                         *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 2);
            }
        }

        if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() != null
           && param.getWidueFstJauchMistAnfall() != null && param.getWidueFstJauchMistGehaltP2O5() != null
           && param.getWidueFstJauchMistNutzbarP2O5() != null && param.getWidueFstJauchJaucheAnfall() != null
           && param.getWidueFstJauchJaucheGehaltP2O5() != null && param.getWidueFstJauchJaucheNutzbarP2O5() != null){
            if(wert == null){
                wert = MathHelper.round(param.getWidueFstJauchMistGehaltP2O5()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarP2O5()/100d)
                                        *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
                                        + param.getWidueFstJauchJaucheGehaltP2O5()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarP2O5()/100d)
                                        *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
            } else {
                wert += MathHelper.round(param.getWidueFstJauchMistGehaltP2O5()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarP2O5()/100d)
                                         *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst()
                                         + param.getWidueFstJauchJaucheGehaltP2O5()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarP2O5()/100d)
                                         *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
            }
        }

        return MathHelper.round(wert, 2);
    }

    /**
     * Tiefstall loads use the Mist content and Mist amount from param, e.g. 6.0 * 12.0 = 72.0 for
     * N; K2O and P2O5 below follow the same pattern.
     */
    public Double getWidueTiefstallNaehrAnfallN()
    {
        if(param.getWidueMistGehaltN() == null){
            return null;
        }
        if(param.getWidueMistAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueMistGehaltN() * param.getWidueMistAnfall(), 1);
    }

    public Double getWidueTiefstallNaehrAnfallK2O()
    {
        if(param.getWidueMistGehaltK2O() == null){
            return null;
        }
        if(param.getWidueMistAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueMistGehaltK2O() * param.getWidueMistAnfall(), 1);
    }

    public Double getWidueTiefstallNaehrAnfallP2O5()
    {
        if(param.getWidueMistGehaltP2O5() == null){
            return null;
        }
        if(param.getWidueMistAnfall() == null){
            return null;
        }

        return MathHelper.round(param.getWidueMistGehaltP2O5() * param.getWidueMistAnfall(), 1);
    }

    /**
     * Only the solid spreading rate applies to Tiefstall: Mist amount * solid rate, rounded to two
     * places, e.g. 12.0 * 4.00 = 48.00.
     */
    public Double getWidueTiefstallAusbringKosten()
    {
        if(param.getWidueMistAnfall() == null){
            return null;
        }
        if(param.getWidueMistAusbringKostFest() == null){
            return null;
        }

        return MathHelper.round(param.getWidueMistAnfall()*param.getWidueMistAusbringKostFest(), 2);
    }

    /**
     * Net Tiefstall value with the same fallbacks as the other ...Wert methods: the nutrient value
     * alone, the negated cost alone, or their difference.
     */
    public Double getWidueTiefstallWert()
    {
        if(getWidueTiefstallAusbringKosten() == null){
            return getWidueTiefstallDuengerWert();
        }
        if(getWidueTiefstallDuengerWert() == null){
            return -(getWidueTiefstallAusbringKosten());
        }

        return MathHelper.round(getWidueTiefstallDuengerWert()
                                               - getWidueTiefstallAusbringKosten(), 2);
    }

    /**
     * Same accumulation as the Gülle nutrient value but with the Tiefstall loads and the Mist
     * usable shares; each nutrient is skipped when its price, load or usable share is missing, and
     * wert stays null until one of them contributes.
     */
    public Double getWidueTiefstallDuengerWert()
    {
        Double wert = null;
        if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() != null
           && getWidueTiefstallNaehrAnfallN() != null && param.getWidueMistNutzbarN() != null){
            wert = MathHelper.round(getWidueTiefstallNaehrAnfallN()
                                    *(param.getWidueMistNutzbarN()/100d)
                                    *param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst(), 2);
        }

        if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() != null
           && getWidueTiefstallNaehrAnfallK2O() != null && param.getWidueMistNutzbarK2O() != null){
            if(wert == null){
                wert = MathHelper.round(getWidueTiefstallNaehrAnfallK2O()
                                        *(param.getWidueMistNutzbarK2O()/100d)
                                        *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 2);
            } else {
                wert += MathHelper.round(getWidueTiefstallNaehrAnfallK2O()
                                         *(param.getWidueMistNutzbarK2O()/100d)
                                         *param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst(), 2);
            }
        }

        if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() != null
           && getWidueTiefstallNaehrAnfallP2O5() != null && param.getWidueMistNutzbarP2O5() != null){
            if(wert == null){
                wert = MathHelper.round(getWidueTiefstallNaehrAnfallP2O5()
                                        *(param.getWidueMistNutzbarP2O5()/100d)
                                        *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(),2);
            } else {
                wert += MathHelper.round(getWidueTiefstallNaehrAnfallP2O5()
                                        *(param.getWidueMistNutzbarP2O5()/100d)
                                        *param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(),2);
            }
        }

        return MathHelper.round(wert, 2);
    }

    /**
     * Pasture loads multiply the pasture amount by its content, e.g. 15.0 * 3.0 = 45.0 for N,
     * rounded to one place; K2O and P2O5 below repeat this.
     */
    public Double getWidueWeideNaehrAnfallN()
    {
        if(param.getWidueWeideAnfall() == null){
            return null;
        }
        if(param.getWidueWeideGehaltN() == null){
            return null;
        }

        return MathHelper.round(param.getWidueWeideAnfall()*param.getWidueWeideGehaltN(), 1);
    }

    public Double getWidueWeideNaehrAnfallK2O()
    {
        if(param.getWidueWeideAnfall() == null){
            return null;
        }
        if(param.getWidueWeideGehaltK2O() == null){
            return null;
        }

        return MathHelper.round(param.getWidueWeideAnfall()*param.getWidueWeideGehaltK2O(), 1);
    }

    public Double getWidueWeideNaehrAnfallP2O5()
    {
        if(param.getWidueWeideAnfall() == null){
            return null;
        }
        if(param.getWidueWeideGehaltP2O5() == null){
            return null;
        }

        return MathHelper.round(param.getWidueWeideAnfall()*param.getWidueWeideGehaltP2O5(), 1);
    }

    /**
     * Unlike the stall nutrient values, all three nutrients must be complete here: one missing
     * load, usable share or price returns null, and callers such as getWidueWertGesamt then leave
     * the pasture value out. Example: 45 * 0.2 * 1.2 + 10 * 0.5 * 0.8 + 6 * 0.6 * 0.9 = 10.8 + 4.0
     * + 3.24 = 18.04.
     */
    public Double getWidueWeideNaehrwert()
    {
        if(getWidueWeideNaehrAnfallN() == null){
            return null;
        }
        if(getWidueWeideNaehrAnfallK2O() == null){
            return null;
        }
        if(getWidueWeideNaehrAnfallP2O5() == null){
            return null;
        }
        if(param.getWidueWeideNutzbarN() == null){
            return null;
        }
        if(param.getWidueWeideNutzbarK2O() == null){
            return null;
        }
        if(param.getWidueWeideNutzbarP2O5() == null){
            return null;
        }
        if(param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst() == null){
            return null;
        }
        if(param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst() == null){
            return null;
        }
        if(param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst() == null){
            return null;
        }


        return MathHelper.round(getWidueWeideNaehrAnfallN()
                                               *(param.getWidueWeideNutzbarN()/100d)
                                               * param.getNaehrstoffPreiseNForCurBetrZeitraumConsiderMwst()
                                               + getWidueWeideNaehrAnfallK2O()
                                               *(param.getWidueWeideNutzbarK2O()/100d)
                                               * param.getNaehrstoffPreiseK2OForCurBetrZeitraumConsiderMwst()
                                               + getWidueWeideNaehrAnfallP2O5()
                                               *(param.getWidueWeideNutzbarP2O5()/100d)
                                               * param.getNaehrstoffPreiseP2O5ForCurBetrZeitraumConsiderMwst(), 2);
    }

    public String getWidueAusbringMwstText()
    {
        return getMwstText(param.getWidueAusbringMwst());
    }

    public String getWidueAusbringMwstTextSimple()
    {
        return getMwstTextSimple(param.getWidueAusbringMwst());
    }

    public String getWidueDuengerMwstText()
    {
        return getMwstText(param.getWidueDuengerMwst());
    }

    public String getWidueDuengerMwstTextSimple()
    {
        return getMwstTextSimple(param.getWidueDuengerMwst());
    }

    /**
     * Bedding cost is price times amount, both from the ...Used getters, rounded to one place;
     * e.g. 8.5 * 12 = 102.0, and either value missing yields null.
     */
    public Double getEinstreuKosten()
    {
        if(param.getEinstreuKostenUsed() == null){
            return null;
        }
        if(param.getEinstreuMengeUsed() == null){
            return null;
        }

        return MathHelper.round(param.getEinstreuKostenUsed()*param.getEinstreuMengeUsed(), 1);
    }

    public String getDienstleistText()
    {
        return "Zum Beispiel Stallreinigung durch Dienstleister";
    }

    /**
     * Subclasses supply the labels for their slurry and Jauche types.
     */
    public abstract String getGuelleArtText();

    public abstract String getJaucheArtText();


    @Override
    public String getSonstigeKostenText()
    {
        return "<p>\n"
             + "Falls im Einzelfall variable Kosten auftreten, die bisher noch nicht berücksichtigt wurden, können Sie diese hier eintragen.\n"
             + "</p>\n"
             + "";
    }

    @Override
    public String getSonstigeNichtMarktfaehigeLeistungenText()
    {
        return "Hier können Sie sonstige Leistungen bzw. verfahrensgebundene Prämien erfassen.";
    }

    @Override
    public String getVkInvestEinhText()
    {
        return "Platz";
    }

    @Override
    public String getSaisonAkName()
    {
        return "Aushilfs-Arbeitskräfte";
    }

    /**
     * Building share of the per-place construction cost: cost * share / 100, rounded to whole
     * units. Example: 10000 with a share of 40 gives 4000.
     */
    public Double getVkGebaeudeInvestJePlatz()
    {
        if(param.getVkPlatzBauKosten() == null){
            return null;
        }
        if(param.getVkPlatzBauGebaeudeAnteil() == null){
            return null;
        }

        return MathHelper.round(param.getVkPlatzBauKosten()
                          * ((double) param.getVkPlatzBauGebaeudeAnteil() / 100d), 0);
    }

    /**
     * Same formula as getVkGebaeudeInvestJePlatz, so investment group 1 equals the building share
     * per place.
     */
    @Override
    public Double getVkInvest1SumJeInvestEinh()
    {
        if(param.getVkPlatzBauKosten() == null){
            return null;
        }
        if(param.getVkPlatzBauGebaeudeAnteil() == null){
            return null;
        }

        return MathHelper.round(param.getVkPlatzBauKosten()
                          * ((double) param.getVkPlatzBauGebaeudeAnteil() / 100d), 0);
    }

    /**
     * Remainder of the per-place cost after the building share, e.g. 10000 - 4000 = 6000, so
     * groups 1 and 2 together return the construction cost up to rounding.
     */
    @Override
    public Double getVkInvest2SumJeInvestEinh()
    {
        if(param.getVkPlatzBauKosten() == null){
            return null;
        }
        if(getVkGebaeudeInvestJePlatz() == null){
            return null;
        }

        return MathHelper.round(param.getVkPlatzBauKosten() - getVkGebaeudeInvestJePlatz(), 0);
    }

    /**
     * This class has no third investment group; the value is fixed at 0.0.
     */
    @Override
    public Double getVkInvest3SumJeInvestEinh()
    {
        return 0.0d;
    }

    @Override
    public String getVkUnterhaltText1()
    {
        return "Unterhalt, Versicherung:";
    }
    @Override
    public String getVkUnterhaltText2()
    {
        return "% der Investitionssumme Gebäude u. Technik";
    }

    @Override
    public String getVkMietePachtText()
    {
        return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich zum Bau ein Stall gemietet oder gepachtet wird.";
    }

    @Override
    public String getVkMietePachtHeader()
    {
        return "Miete/Pacht für Gebäude";
    }

    @Override
    public String getVkSonstFestKostHeader()
    {
        return "Sonstige Festkosten";
    }

    /**
     * Adds investment costs, Miete/Pacht, wages for paid labour and other fixed costs, each
     * rounded to one place first. Missing items are skipped rather than making the sum null, so
     * rent 1200.0 on its own gives 1200.0; result stays null only when all four items are missing.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze()
    {
        Double result = null;

        if(getVkKostenInvestitionenJeBetrEinhUndJahr() != null){
            result = MathHelper.round(getVkKostenInvestitionenJeBetrEinhUndJahr(), 1);
        }

        if(param.getVkMietePacht() != null){
            if(result == null){
                result = MathHelper.round(param.getVkMietePacht(), 1);
            } else {
                result += MathHelper.round(param.getVkMietePacht(), 1);
            }
        }

        if(getVkLohnKostenFestEntlohnt() != null){
            if(result == null){
                result = MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            } else {
                result += MathHelper.round(getVkLohnKostenFestEntlohnt(), 1);
            }
        }

        if(param.getVkSonstFest() != null){
            if(result == null){
                result = MathHelper.round(param.getVkSonstFest(), 1);
            } else {
                result += MathHelper.round(param.getVkSonstFest(), 1);
            }
        }

        return MathHelper.round(result, 2);
    }

    /**
     * Sums the investment interest charge, the circulating-capital interest charge and the charge
     * for unpaid labour; unlike the fixed costs, every component is required, and each is rounded
     * to two places before the total is rounded again.
     */
    @Override
    public Double getVkAnsaetze()
    {
        if(getVkZinsansatzJeBetrEinhUndJahr() == null){
            return null;
        }
        if(getVkUmlaufZinsansatz() == null){
            return null;
        }
        if(getVkLohnAnsatzNichtEntlohnt() == null){
            return null;
        }

        return MathHelper.round(MathHelper.round(getVkZinsansatzJeBetrEinhUndJahr(), 2)
               + MathHelper.round(getVkUmlaufZinsansatz(), 2)
               + MathHelper.round(getVkLohnAnsatzNichtEntlohnt(), 2), 2);
    }

    /**
     * The manure unit is the same short label as the inherited Betrachtungseinheit.
     */
    public String getWidueBetrEinheit()
    {
        return getBetrachtungsEinheitKurz();
    }

    @Override
    public String getBetriebsUebersichtEinheit()
    {
        return "Platz";
    }

    /**
     * Deckungsbeitrag 1 and 2 both return the same inherited value, so no further cost level is
     * deducted between them in this class.
     */
    public Double getDeckungsBeitrag1()
    {
        return getDeckungsBeitrag();
    }

    public Double getDeckungsBeitrag2()
    {
        return getDeckungsBeitrag();
    }

    /**
     * Basic feed costs and their charges are not modelled in this class; both getters return 0.0.
     */
    public Double getGrundFutterKosten()
    {
        return 0.0d;
    }

    public Double getGrundFutterVkZinsAnsaetzeGesamt()
    {
        return 0.0d;
    }

    public String getEinstreuEinheit()
    {
        return "dt";
    }

    public String getArbeitbedarfHilfeText()
    {
        return null;
    }

    @Override
    public String getArbeitGesamtText()
    {
        return "Der Gesamt-AKh-Bedarf je " + getBetrachtungsEinheitKurz() + " wird im Modul "
               + "\"Lohnkosten für Aushilfs-Arbeitskräfte inkl. Berechnung des Gesamtarbeitszeitbedarfs\""
               + " festgelegt.";
    }

    public String getReinnaehrstoffkostenHilfeText()
    {
        return "Datengrundlage: Bayerische Reinnährstoffkosten (Details siehe Modul Dünger bei den Pflanzenbauverfahren).<br/><br/>"
               + "Der <span class='FatFont'>Wert des Wirtschaftsdüngers</span> ergibt sich aus den Mengen"
               + " an Nährstoffen, die nicht als Mineraldünger zugekauft werden müssen.";
    }

    @Override
    public String getBasisDeckungsBeitragsFuerVollkostenText()
    {
        return "Basis der weiteren Berechnungen ist der Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien";
    }

    @Override
    public int getUmstellungsplanerSektion()
    {
        return 4;
    }

    /**
     * Straw for the conversion planner is the used bedding amount, passed through unchanged, null
     * included.
     */
    @Override
    public Double getUmstellStrohFuerBetrieb()
    {
        return param.getEinstreuMengeUsed();
    }

    /**
     * Usable N for the conversion planner: a pasture part (pasture N load * usable share) plus one
     * stall part chosen by DuengerArt. Missing inputs make their part 0 rather than null, so a
     * number comes back even with no data. Example for Gülle: 80.0 * 60 / 100 = 48.0 plus pasture
     * 45.0 * 20 / 100 = 9.0 gives 57.0.
     */
    @Override
    public Double getUmstellNFuerBetrieb()
    {
        double weideTeil = 0d;
        if(getWidueWeideNaehrAnfallN() != null
        && param.getWidueWeideNutzbarN() != null){
            weideTeil = getWidueWeideNaehrAnfallN()*(param.getWidueWeideNutzbarN()/100d);
        }

        double stallTeil = 0d;
        // The three DuengerArt checks are mutually exclusive, so at most one stall part is
        // assigned.
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 1
           && getWidueGuelleNaehrAnfallN() != null
           && param.getWidueGuelleNutzbarN() != null){
            stallTeil = getWidueGuelleNaehrAnfallN()*param.getWidueGuelleNutzbarN()/100d;
        }
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 2
                && getWidueTiefstallNaehrAnfallN() != null
                && param.getWidueMistNutzbarN() != null){
            stallTeil = getWidueTiefstallNaehrAnfallN()*param.getWidueMistNutzbarN()/100d;
        }
        // The Festmist/Jauche stall part is computed from raw param values and rounded to two
        // places, whereas the Gülle and Tiefstall parts start from the load getters already
        // rounded to one place.
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 3
                && param.getWidueFstJauchMistAnfall() != null
                && param.getWidueFstJauchMistGehaltN() != null
                && param.getWidueFstJauchMistNutzbarN() != null
                && param.getWidueFstJauchJaucheAnfall() != null
                && param.getWidueFstJauchJaucheGehaltN() != null
                && param.getWidueFstJauchJaucheNutzbarN() != null){
            stallTeil = MathHelper.round(param.getWidueFstJauchMistGehaltN()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarN()/100d)
                                    + param.getWidueFstJauchJaucheGehaltN()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarN()/100d), 2);
        }

        return MathHelper.round(weideTeil + stallTeil, 1);
    }

    /**
     * Same composition as getUmstellNFuerBetrieb for P2O5: the pasture part plus the stall part of
     * the selected DuengerArt, with every missing piece counted as 0 and the sum rounded to one
     * place.
     */
    @Override
    public Double getUmstellP2O5FuerBetrieb()
    {
        double weideTeil = 0d;
        if(getWidueWeideNaehrAnfallP2O5() != null
                && param.getWidueWeideNutzbarP2O5() != null){
            weideTeil = getWidueWeideNaehrAnfallP2O5() * (param.getWidueWeideNutzbarP2O5()/100d);
        }

        double stallTeil = 0d;
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 1
           && getWidueGuelleNaehrAnfallP2O5() != null
           && param.getWidueGuelleNutzbarP2O5() != null){
            stallTeil = getWidueGuelleNaehrAnfallP2O5() * param.getWidueGuelleNutzbarP2O5()/100d;
        }
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 2
                && getWidueTiefstallNaehrAnfallP2O5() != null
                && param.getWidueMistNutzbarP2O5() != null){
            stallTeil = getWidueTiefstallNaehrAnfallP2O5() * param.getWidueMistNutzbarP2O5()/100d;
        }
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 3
                && param.getWidueFstJauchMistAnfall() != null
                && param.getWidueFstJauchMistGehaltP2O5() != null
                && param.getWidueFstJauchMistNutzbarP2O5() != null
                && param.getWidueFstJauchJaucheAnfall() != null
                && param.getWidueFstJauchJaucheGehaltP2O5() != null
                && param.getWidueFstJauchJaucheNutzbarP2O5() != null){
            stallTeil = MathHelper.round(param.getWidueFstJauchMistGehaltP2O5()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarP2O5()/100d)
                                    + param.getWidueFstJauchJaucheGehaltP2O5()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarP2O5()/100d), 2);
        }
        return MathHelper.round(weideTeil + stallTeil, 1);
    }

    /**
     * Same composition for K2O, again pasture part plus the one stall part selected by DuengerArt.
     */
    @Override
    public Double getUmstellK2OFuerBetrieb()
    {
        double weideTeil = 0d;
        if(getWidueWeideNaehrAnfallK2O() != null
                && param.getWidueWeideNutzbarK2O() != null){
            weideTeil = getWidueWeideNaehrAnfallK2O() * (param.getWidueWeideNutzbarK2O()/100d);
        }

        double stallTeil = 0d;
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 1
           && getWidueGuelleNaehrAnfallK2O() != null
           && param.getWidueGuelleNutzbarK2O() != null){
            stallTeil = getWidueGuelleNaehrAnfallK2O() * param.getWidueGuelleNutzbarK2O()/100d;
        }
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 2
                && getWidueTiefstallNaehrAnfallK2O() != null
                && param.getWidueMistNutzbarK2O() != null){
            stallTeil = getWidueTiefstallNaehrAnfallK2O() * param.getWidueMistNutzbarK2O()/100d;
        }
        if(param.getWidueDuengerArt() != null && param.getWidueDuengerArt() == 3
                && param.getWidueFstJauchMistAnfall() != null
                && param.getWidueFstJauchMistGehaltK2O() != null
                && param.getWidueFstJauchMistNutzbarK2O() != null
                && param.getWidueFstJauchJaucheAnfall() != null
                && param.getWidueFstJauchJaucheGehaltK2O() != null
                && param.getWidueFstJauchJaucheNutzbarK2O() != null){
            stallTeil = MathHelper.round(param.getWidueFstJauchMistGehaltK2O()*param.getWidueFstJauchMistAnfall()*(param.getWidueFstJauchMistNutzbarK2O()/100d)
                                    + param.getWidueFstJauchJaucheGehaltK2O()*param.getWidueFstJauchJaucheAnfall()*(param.getWidueFstJauchJaucheNutzbarK2O()/100d), 2);
        }
        return MathHelper.round(weideTeil + stallTeil, 1);
    }

    @Override
    public String getUmstellplanerEinheit()
    {
        return "Tiere";
    }

    /**
     * The conversion planner starts from the inherited effective contribution margin.
     */
    public Double getUmstellDeckbeitragFuerUmstell()
    {
        return getDeckungsBeitragEffektiv();
    }

    /**
     * Nutrient value without spreading costs: the ...DuengerWert of the selected DuengerArt plus
     * the pasture nutrient value when that is known. A null DuengerArt or a value outside 1 to 3
     * yields null. The sum is returned unrounded.
     */
    @Override
    public Double getNaehrstoffLeistungOhneAusbringKosten()
    {
        Double weide = null;
        if(getWidueWeideNaehrwert() != null){
            weide = getWidueWeideNaehrwert();
        }

        if(param.getWidueDuengerArt() != null){
            if(param.getWidueDuengerArt() == 1){
                if(weide == null){return getWidueGuelleDuengerWert();}
                return getWidueGuelleDuengerWert() + weide;
            } else if(param.getWidueDuengerArt() == 2){
                if(weide == null){return getWidueTiefstallDuengerWert();}
                return getWidueTiefstallDuengerWert() + weide;
            } else if(param.getWidueDuengerArt() == 3){
                if(weide == null){return getWidueFstJauchDuengerWert();}
                return getWidueFstJauchDuengerWert() + weide;
            }
        }
        return null;
    }

    /**
     * With nutrient valuation mode 2, the manure nutrient value is taken out of the effective
     * contribution margin and the difference rounded to one place, e.g. 500.0 - 57.6 = 442.4; a
     * null nutrient value leaves the margin as it is apart from rounding. Any other mode,
     * including null, returns the margin unchanged.
     */
    @Override
    public Double getUmstellDeckungsbeitrag()
    {
        if((param.getNaehrstoffBewertung() != null) && (param.getNaehrstoffBewertung() == 2)){
            Double deck = getUmstellDeckbeitragFuerUmstell();
            if(getNaehrstoffLeistungOhneAusbringKosten() != null)
            {
                deck -= getNaehrstoffLeistungOhneAusbringKosten();
            }
            return MathHelper.round(deck, 1);
        }

        return getUmstellDeckbeitragFuerUmstell();
    }

    /**
     * Subclass factors that split excretion between pasture and stall; every stall/pasture split
     * in the THG methods below multiplies by one of them.
     */
    public abstract Double getWeideProzentFaktor();

    public abstract Double getStallProzentFaktor();

    /**
     * Methane factor for stall slurry: the weighted sum over storage types of share / 100 *
     * methane conversion per m³, times the CH4 maximum and density, rounded to four places.
     * Example with 60 % at 0.20 and 40 % at 0.10: 0.12 + 0.04 = 0.16 before the two multipliers.
     * An empty storage list gives a weighted sum of 0.
     */
    public Double getThgOrgVsStallGuelleZuCh4Faktor()
    {
        if(param.getThgCh4Maximum() == null){
            return null;
        }
        if(param.getThgCh4Dichte() == null){
            return null;
        }
        if(param.getGuelleLagerArtUsed() == null){
            return null;
        }

        double gewSum = 0;
        for(GuelleLager gl : param.getGuelleLagerArtUsed()){
            // Umwandlungsdaten sind pro m³, der Prozentanteil wird als Gewicht durch 100 geteilt.
            gewSum += ((gl.getProzentUsed() / 100d) * gl.getMethanUmwandlungJeM3());
        }

        return MathHelper.round(param.getThgCh4Maximum()*gewSum*param.getThgCh4Dichte(), 4);
    }


    /**
     * Subclass-supplied organic dry-matter excretion in kg VS; it is the base of every CH4 chain
     * below.
     */
    public abstract Double getThgKuhOrgTrockSubstanzAusscheidungKgVs();

    /**
     * Pasture methane factor: CH4 maximum * pasture conversion * density, rounded to four places;
     * any of the three missing yields null.
     */
    public Double getThgOrgVsWeideZuCh4Faktor()
    {
        if(param.getThgCh4Maximum() == null){
            return null;
        }
        if(param.getThgCh4Weide() == null){
            return null;
        }
        if(param.getThgCh4Dichte() == null){
            return null;
        }

        return MathHelper.round(param.getThgCh4Maximum()*param.getThgCh4Weide()*param.getThgCh4Dichte(), 4);
    }

    /**
     * Pasture part of the VS excretion: total VS * pasture factor, rounded to one place, e.g. 1500
     * * 0.2 = 300.0.
     */
    public Double getThgOrgTrockSubstanzAusscheidungKgVsAufWeide()
    {
        if(getThgKuhOrgTrockSubstanzAusscheidungKgVs() == null){
            return null;
        }
        if(getWeideProzentFaktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgTrockSubstanzAusscheidungKgVs()
                                               * getWeideProzentFaktor(), 1);
    }

    /**
     * CH4 on pasture = pasture VS * pasture CH4 factor, rounded to three places.
     */
    public Double getThgKuhOrgAusscheidungKgCh4AufWeide()
    {
        if(getThgOrgVsWeideZuCh4Faktor() == null){
            return null;
        }
        if(getThgOrgTrockSubstanzAusscheidungKgVsAufWeide() == null){
            return null;
        }

        return MathHelper.round(getThgOrgVsWeideZuCh4Faktor()
                                               * getThgOrgTrockSubstanzAusscheidungKgVsAufWeide(), 3);
    }

    /**
     * Stall part of the VS excretion, the counterpart of the pasture share; with factors 0.8 and
     * 0.2 the example above gives 1200.0 here.
     */
    public Double getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall()
    {
        if(getThgKuhOrgTrockSubstanzAusscheidungKgVs() == null){
            return null;
        }
        if(getStallProzentFaktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgTrockSubstanzAusscheidungKgVs()
                                               * getStallProzentFaktor(), 1);
    }

    /**
     * Stall methane factor for solid manure, built like the pasture factor but with the Mist
     * conversion value and rounded to three places instead of four.
     */
    public Double getThgOrgVsStallMistZuCh4Faktor()
    {
        if(param.getThgCh4Maximum() == null){
            return null;
        }
        if(param.getThgUmrechRindCh4AusNMist() == null){
            return null;
        }
        if(param.getThgCh4Dichte() == null){
            return null;
        }

        return MathHelper.round(param.getThgCh4Maximum()
                                               * param.getThgUmrechRindCh4AusNMist()
                                               * param.getThgCh4Dichte(), 3);
    }

    /**
     * CH4 from stall Mist = stall VS * Mist factor, rounded to two places.
     */
    public Double getThgKuhOrgAusscheidungKgCh4InStallMist()
    {
        if(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall() == null){
            return null;
        }
        if(getThgOrgVsStallMistZuCh4Faktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall()
                                               * getThgOrgVsStallMistZuCh4Faktor(), 2);
    }

    /**
     * Jauche reuses the Mist factor, so the stall CH4 values for Jauche and Mist are equal.
     */
    public Double getThgOrgVsStallJaucheZuCh4Faktor()
    {
        return getThgOrgVsStallMistZuCh4Faktor();
    }

    /**
     * CH4 from stall slurry uses the storage-weighted slurry factor instead of the Mist factor.
     */
    public Double getThgKuhOrgAusscheidungKgCh4InStallGuelle()
    {
        if(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall() == null){
            return null;
        }
        if(getThgOrgVsStallGuelleZuCh4Faktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall()
                                               * getThgOrgVsStallGuelleZuCh4Faktor(), 2);
    }

    public Double getThgKuhOrgAusscheidungKgCh4InStallJauche()
    {
        if(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall() == null){
            return null;
        }
        if(getThgOrgVsStallJaucheZuCh4Faktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgTrockSubstanzAusscheidungKgVsInStall()
                                               * getThgOrgVsStallJaucheZuCh4Faktor(), 2);
    }


    /**
     * Total CH4 per manure type is its stall part plus the same pasture part; both must be known,
     * so a missing pasture factor makes all three totals null.
     */
    public Double getThgKuhOrgAusscheidungKgCh4Guelle()
    {
        if(getThgKuhOrgAusscheidungKgCh4InStallGuelle() == null){
            return null;
        }
        if(getThgKuhOrgAusscheidungKgCh4AufWeide() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4InStallGuelle() + getThgKuhOrgAusscheidungKgCh4AufWeide(), 2);
    }

    public Double getThgKuhOrgAusscheidungKgCh4Mist()
    {
        if(getThgKuhOrgAusscheidungKgCh4InStallMist() == null){
            return null;
        }
        if(getThgKuhOrgAusscheidungKgCh4AufWeide() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4InStallMist() + getThgKuhOrgAusscheidungKgCh4AufWeide(), 2);
    }

    public Double getThgKuhOrgAusscheidungKgCh4Jauche()
    {
        if(getThgKuhOrgAusscheidungKgCh4InStallJauche() == null){
            return null;
        }
        if(getThgKuhOrgAusscheidungKgCh4AufWeide() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4InStallJauche() + getThgKuhOrgAusscheidungKgCh4AufWeide(), 2);
    }

    /**
     * Converts the slurry CH4 total to CO2 equivalents with the param factor and rounds to whole
     * kg, e.g. 100.4 * 20 = 2008; the Mist and Jauche methods below do the same for their totals.
     */
    public Double getThgKuhOrgAusscheidungKgCo2Guelle()
    {
        if(getThgKuhOrgAusscheidungKgCh4Guelle() == null){
            return null;
        }
        if(param.getThgUmrechMethanZuCo2() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4Guelle()
                                               * param.getThgUmrechMethanZuCo2(), 0);
    }

    public Double getThgKuhOrgAusscheidungKgCo2Mist()
    {
        if(getThgKuhOrgAusscheidungKgCh4Mist() == null){
            return null;
        }
        if(param.getThgUmrechMethanZuCo2() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4Mist()
                                               * param.getThgUmrechMethanZuCo2(), 0);
    }

    public Double getThgKuhOrgAusscheidungKgCo2Jauche()
    {
        if(getThgKuhOrgAusscheidungKgCh4Jauche() == null){
            return null;
        }
        if(param.getThgUmrechMethanZuCo2() == null){
            return null;
        }

        return MathHelper.round(getThgKuhOrgAusscheidungKgCh4Jauche()
                                               * param.getThgUmrechMethanZuCo2(), 0);
    }

    /**
     * Direct N2O-N from stall slurry: stall N excretion times the storage-weighted factor from
     * getThgStickstoffStallGuelleZuN2onFaktor, rounded to three places.
     */
    public Double getThgNo2nDirektAusWidueGuelle()
    {
        if(getThgKuhStickstoffAusscheidungKgNInStall() == null){
            return null;
        }
        if(getThgStickstoffStallGuelleZuN2onFaktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNInStall()
                                               * getThgStickstoffStallGuelleZuN2onFaktor(), 3);
    }

    /**
     * The Jauche N in the stall is taken from getThgNWidueLagerJauche, so it shares that method's
     * null conditions.
     */
    public Double getThgKuhStickstoffAusscheidungKgNInStallJauche()
    {
        return getThgNWidueLagerJauche();
    }

    /**
     * Subclass inputs for the nitrogen balance: N consumption and N uptake feed
     * getThgKuhStickstoffAusscheidungKgN, and getThgKuhXpAufnahmekg is supplied alongside them.
     */
    protected abstract Double getThgStickstoffverbrauch();

    protected abstract Double getThgKuhXpAufnahmekg();


    protected abstract Double  getThgKuhStickstoffAufnahmekgN();


    /**
     * N excretion is uptake minus consumption, rounded to whole kg, e.g. 150 - 30 = 120; each
     * value is fetched once into a local, and either being null yields null.
     */
    protected Double getThgKuhStickstoffAusscheidungKgN()
    {
        final Double nAufnahme = getThgKuhStickstoffAufnahmekgN();
        if (nAufnahme == null)
        {
            return null;
        }
        final Double nVerbrauchtGesamt = getThgStickstoffverbrauch();
        if (nVerbrauchtGesamt == null)
        {
            return null;
        }

        return MathHelper.round(nAufnahme - nVerbrauchtGesamt, 0);
    }

    /**
     * Stall part of the N excretion, e.g. 120 * 0.8 = 96.0 for a stall factor of 0.8.
     */
    public Double getThgKuhStickstoffAusscheidungKgNInStall()
    {
        if(getThgKuhStickstoffAusscheidungKgN() == null){
            return null;
        }
        if(getStallProzentFaktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgN()
                                               * getStallProzentFaktor(), 1);
    }

    /**
     * Pasture part of the N excretion; with factors 0.8 and 0.2 the two parts add up to the total,
     * here 24.0.
     */
    public Double getThgKuhStickstoffAusscheidungKgNWeideGuelle()
    {
        if(getThgKuhStickstoffAusscheidungKgN() == null){
            return null;
        }
        if(getWeideProzentFaktor() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgN()
                                               * getWeideProzentFaktor(), 1);

    }

    /**
     * Direct N2O-N from pasture excretion, using its own pasture factor from param and rounded to
     * three places.
     */
    public Double getThgNo2nDirektAusWeideGuelle()
    {
        if(getThgKuhStickstoffAusscheidungKgNWeideGuelle() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNWeideGuelle() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNWeideGuelle()
                                               * param.getThgUmrechRindN2OAusNWeideGuelle(), 3);
    }

    /**
     * Direct N2O-N for the Mist system applies the Mist factor to the whole stall N excretion.
     */
    public Double getThgNo2nDirektAusWidueMist()
    {
        if(getThgKuhStickstoffAusscheidungKgNInStall() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNMist() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNInStall()
                                               * param.getThgUmrechRindN2OAusNMist(), 3);
    }

    /**
     * N in the bedding in kg: amount in dt * TM% / 100 * 100 kg per dt * N per kg TM. Example: 5
     * dt at 86 % TM are 430 kg TM, and at 0.005 N per kg that is 2.15.
     */
    public Double getThgStickstoffgehaltEinstreu()
    {
        if(param.getEinstreuFutterUsed() == null){
            return null;
        }
        if(param.getEinstreuMengeUsed() == null){
            return null;
        }

        // Trockenmasse ist in Prozent, also teilen durch 100 - Summe am Ende * 100 um von dt auf kg zu kommen
        return MathHelper.round(param.getEinstreuMengeUsed()
                                               *(param.getEinstreuFutterUsed().getTrockMassProz()/100d)
                                               * 100 * param.getEinstreuFutterUsed().getExtraNProKgTm(), 3);
    }

    /**
     * Storage-weighted N2O-N per kg TAN: sum of share / 100 * factor over the storage types,
     * rounded to four places; an empty list gives 0.
     */
    public Double getThgStickstoffStallGuelleZuN2onFaktor()
    {
        if(param.getGuelleLagerArtUsed() == null){
            return null;
        }

        double gewSum = 0;
        for(GuelleLager gl : param.getGuelleLagerArtUsed()){
            // Der Prozentanteil wird als Gewicht durch 100 geteilt.
            gewSum += ((gl.getProzentUsed() / 100d) * gl.getN2onJeKgTan());
        }

        return MathHelper.round(gewSum, 4);
    }

    /**
     * TAN left after the stall conversion in the Festmist/Jauche system: (stall urine N - stall
     * NH3 of the Festmist share) * 0.6, the other 0.4 going to NORG in the next method. It returns
     * null when bedding N, stall urine N, that NH3 value or dung N is missing. Example: (60 - 6) *
     * 0.6 = 32.4. The value is not rounded.
     */
    private Double getWidueTanMistNachUmwandlungOhneEinstreu()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }
        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }

        // NH3-Emissionen im Stall aus Festmistanteil
        final Double thgIndirektNh3WidueFestmistStallJauche = getThgIndirektNh3WidueFestmistStallJauche();
        if(thgIndirektNh3WidueFestmistStallJauche == null){
            return null;
        }

        final Double thgKuhStickstoffAusscheidungKgNFest = getThgKuhStickstoffAusscheidungKgNFest();
        if(thgKuhStickstoffAusscheidungKgNFest == null){
            return null;
        }

        // Haltungsbedingte Umwandlungsverluste TAN -> NORG im WIDUE des Festmistanteils
        final Double tanMistEinstreuVorUmwandlung = tanStall - thgIndirektNh3WidueFestmistStallJauche;

        // TAN der nicht umgewandelt wurde
        final Double tanMistNachUmwandlungOhneEinstreu = tanMistEinstreuVorUmwandlung * 0.6;

        return tanMistNachUmwandlungOhneEinstreu;
    }

    /**
     * NORG after conversion: stall share of dung N plus 0.4 of the urine TAN left after stall NH3.
     * Example: 40 * 0.8 + 54 * 0.4 = 32 + 21.6 = 53.6. Together with the 0.6 share of the previous
     * method the urine TAN is split completely, so both results add up to stall dung N plus (urine
     * N - NH3), here 86.0.
     */
    private Double getWidueNorgMistNachUmwandlungLagerOhneEinstreu()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }
        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }
        // NH3-Emissionen im Stall aus Festmistanteil
        final Double thgIndirektNh3WidueFestmistStallJauche = getThgIndirektNh3WidueFestmistStallJauche();
        if(thgIndirektNh3WidueFestmistStallJauche == null){
            return null;
        }
        final Double thgKuhStickstoffAusscheidungKgNFest = getThgKuhStickstoffAusscheidungKgNFest();
        if(thgKuhStickstoffAusscheidungKgNFest == null){
            return null;
        }

        // Haltungsbedingte Umwandlungsverluste TAN -> NORG im WIDUE des Festmistanteils
        final Double tanMistEinstreuVorUmwandlung = tanStall - thgIndirektNh3WidueFestmistStallJauche;

        // Anteil des TAN, der zu NORG umgewandelt wird
        final Double norgMistEinstreuUmwandlung = tanMistEinstreuVorUmwandlung * 0.4;

        // NORG des Mist aus der Fütterung im WIDUE Stall
        final Double nOrgMistNachStall = thgKuhStickstoffAusscheidungKgNFest * getStallProzentFaktor();

        // NORG des Mist aus der Fütterung im WIDUE Stall plus umgewandelter Anteil
        final Double nOrgMistNachUmwandlungLagerOhneEinstreu = nOrgMistNachStall + norgMistEinstreuUmwandlung;

        return nOrgMistNachUmwandlungLagerOhneEinstreu;
    }


    /**
     * N that ends up in the Jauche: (NORG + TAN after conversion) * Jauche share, rounded to three
     * places. Example: (53.6 + 32.4) * 0.2 = 17.2. Both helpers repeat the same null checks, so
     * this needs bedding N, urine N, the Festmist stall NH3 and dung N as well as the Jauche
     * share.
     */
    public Double getThgNWidueLagerJauche()
    {
        if(param.getThgJaucheAnteilBeiFestmistJauche() == null){
            return null;
        }

        // = "Stickstoffausscheidung organisch im THG"
        final Double nOrgMistNachUmwandlungLagerOhneEinstreu = getWidueNorgMistNachUmwandlungLagerOhneEinstreu();
        final Double tanMistNachUmwandlungOhneEinstreu = getWidueTanMistNachUmwandlungOhneEinstreu();

        if(nOrgMistNachUmwandlungLagerOhneEinstreu == null){
            return null;
        }
        if(tanMistNachUmwandlungOhneEinstreu == null){
            return null;
        }

        return MathHelper.round((nOrgMistNachUmwandlungLagerOhneEinstreu
                                     + tanMistNachUmwandlungOhneEinstreu) * param.getThgJaucheAnteilBeiFestmistJauche(), 3);
    }

    /**
     * Festmist N in the stall is the stall N excretion minus the Jauche N, e.g. 96.0 - 17.2 =
     * 78.8.
     */
    public Double getThgKuhStickstoffAusscheidungKgNInStallFestmist()
    {
        if(getThgKuhStickstoffAusscheidungKgNInStall() == null){
            return null;
        }
        if(getThgNWidueLagerJauche() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNInStall()
                                               - getThgNWidueLagerJauche(), 1);
    }

    /**
     * Direct N2O-N of the Festmist part, using the Mist factor.
     */
    public Double getThgNo2nDirektAusWidueFestmist()
    {
        if(getThgKuhStickstoffAusscheidungKgNInStallFestmist() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNMist() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNInStallFestmist()
                                               * param.getThgUmrechRindN2OAusNMist(), 3);
    }

    /**
     * Direct N2O-N of the Jauche part, using the Jauche factor on the N that
     * getThgNWidueLagerJauche assigns to the Jauche.
     */
    public Double getThgNo2nDirektAusWidueJauche()
    {
        if(getThgKuhStickstoffAusscheidungKgNInStallJauche() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNJauche() == null){
            return null;
        }

        return MathHelper.round(getThgKuhStickstoffAusscheidungKgNInStallJauche()
                                               * param.getThgUmrechRindN2OAusNJauche(), 3);
    }

    /**
     * Bedding N2O-N uses a bedding-specific factor in the Gülle system but the Mist factor in the
     * Mist and Jauche systems.
     */
    public Double getThgN2onEmissionenDirektEinstreuGuelle()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNEinstreu() == null){
            return null;
        }

        return MathHelper.round(getThgStickstoffgehaltEinstreu()
                                               * param.getThgUmrechRindN2OAusNEinstreu(), 3);
    }

    public Double getThgN2onEmissionenDirektEinstreuMist()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }
        if(param.getThgUmrechRindN2OAusNMist() == null){
            return null;
        }

        return MathHelper.round(getThgStickstoffgehaltEinstreu()
                                               * param.getThgUmrechRindN2OAusNMist(), 3);
    }

    public Double getThgN2onEmissionenDirektEinstreuJauche()
    {
        return getThgN2onEmissionenDirektEinstreuMist();
    }

    /**
     * Direct N2O-N per system is the bedding part plus the manure part; Jauche adds the separate
     * Festmist and Jauche parts, so all three must be known there.
     */
    public Double getThgN2onEmissionenDirektGuelle()
    {
        if(getThgN2onEmissionenDirektEinstreuGuelle() == null){
            return null;
        }
        if(getThgNo2nDirektAusWidueGuelle() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektEinstreuGuelle()
                                               + getThgNo2nDirektAusWidueGuelle(), 3);
    }

    public Double getThgN2onEmissionenDirektMist()
    {
        if(getThgN2onEmissionenDirektEinstreuMist() == null){
            return null;
        }
        if(getThgNo2nDirektAusWidueMist() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektEinstreuMist()
                                               + getThgNo2nDirektAusWidueMist(), 3);
    }

    public Double getThgN2onEmissionenDirektJauche()
    {
        if(getThgN2onEmissionenDirektEinstreuJauche() == null){
            return null;
        }
        if(getThgNo2nDirektAusWidueFestmist() == null){
            return null;
        }
        if(getThgNo2nDirektAusWidueJauche() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektEinstreuJauche()
                                               + getThgNo2nDirektAusWidueFestmist()
                                               + getThgNo2nDirektAusWidueJauche(), 3);
    }

    /**
     * Converts direct N2O-N to CO2 equivalents with TreibhausN2ONzuCO2, rounded to whole kg; the
     * pasture, Mist and Jauche methods below apply the same conversion to their own values.
     */
    public Double getThgCo2EmissionenDirektGuelle()
    {
        if(getThgN2onEmissionenDirektGuelle() == null){
            return null;
        }
        if(param.getTreibhausN2ONzuCO2() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektGuelle()
                                               * param.getTreibhausN2ONzuCO2(), 0);
    }

    public Double getThgCo2EmissionenDirektWeideGuelle()
    {
        if(getThgNo2nDirektAusWeideGuelle() == null){
            return null;
        }
        if(param.getTreibhausN2ONzuCO2() == null){
            return null;
        }

        return MathHelper.round(getThgNo2nDirektAusWeideGuelle()
                                               * param.getTreibhausN2ONzuCO2(), 0);
    }

    public Double getThgCo2EmissionenDirektMist()
    {
        if(getThgN2onEmissionenDirektMist() == null){
            return null;
        }
        if(param.getTreibhausN2ONzuCO2() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektMist()
                                               * param.getTreibhausN2ONzuCO2(), 0);
    }

    public Double getThgCo2EmissionenDirektJauche()
    {
        if(getThgN2onEmissionenDirektJauche() == null){
            return null;
        }
        if(param.getTreibhausN2ONzuCO2() == null){
            return null;
        }

        return MathHelper.round(getThgN2onEmissionenDirektJauche()
                                               * param.getTreibhausN2ONzuCO2(), 0);
    }


    /**
     * Subclass-supplied feed intake in kg TM and the split of N excretion into dung and urine; the
     * stall/pasture and TAN calculations below build on the dung and urine values.
     */
    protected abstract Double getThgKuhFutteraufnahmeKgTm();


    protected abstract Double getThgKuhStickstoffAusscheidungKgNFest();


    protected abstract Double getThgKuhStickstoffAusscheidungKgNHarn();


    /**
     * Stall share of the urine N, rounded to one place; this is the TAN figure every stall NH3
     * method starts from.
     */
    protected Double getThgKuhStickstoffAusscheidungKgNHarnImStall()
    {
        final Double gesamt = getThgKuhStickstoffAusscheidungKgNHarn();
        if(gesamt == null){
            return null;
        }

        return MathHelper.round(gesamt*getStallProzentFaktor(), 1);
    }

    /**
     * Pasture share of the urine N, used only by the pasture NH3 method.
     */
    private Double getThgKuhStickstoffAusscheidungKgNHarnAufWeide()
    {
        final Double gesamt = getThgKuhStickstoffAusscheidungKgNHarn();
        if(gesamt == null){
            return null;
        }

        return MathHelper.round(gesamt*getWeideProzentFaktor(), 1);
    }

    /**
     * Stall NH3-N for Gülle: stall urine N times the Gülle stall factor, e.g. 60.0 * 0.1 = 6.0.
     */
    public Double getThgIndirektNh3WidueStallGuelle()
    {
        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusGuelleStall() == null){
            return null;
        }

        return MathHelper.round(tanStall*param.getThgUmrechRindNH3AusGuelleStall(), 1);
    }

    /**
     * Pasture NH3-N: pasture urine N times the pasture factor, rounded to one place.
     */
    public Double getThgIndirektNh3WidueWeideGuelle()
    {
        // = "Stickstoffausscheidung in Harn auf der Weide"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnAufWeide();
        if(tanStall == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusWeideGuelle() == null){
            return null;
        }

        return MathHelper.round(tanStall*param.getThgUmrechRindNH3AusWeideGuelle(), 1);
    }

    /**
     * Stall NH3-N for Tiefstall, same shape with the Mist stall factor.
     */
    public Double getThgIndirektNh3WidueStallMist()
    {
        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusMistStall() == null){
            return null;
        }

        return MathHelper.round(tanStall*param.getThgUmrechRindNH3AusMistStall(), 1);
    }

    /**
     * Stall NH3-N for Festmist/Jauche; this value is subtracted from stall urine N before the
     * 0.6/0.4 split into TAN and NORG.
     */
    public Double getThgIndirektNh3WidueFestmistStallJauche()
    {
        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusFestmistJaucheStall() == null){
            return null;
        }

        return MathHelper.round(tanStall*param.getThgUmrechRindNH3AusFestmistJaucheStall(), 1);
    }

    /**
     * Storage-weighted NH3-N factor per kg TAN for slurry storage, rounded to three places.
     */
    public Double getThgIndirektNh3nEmissionenFaktorGuelle()
    {
        if(param.getGuelleLagerArtUsed() == null){
            return null;
        }
        double gewSum = 0;
        for(GuelleLager gl : param.getGuelleLagerArtUsed()){
            // Der Prozentanteil wird als Gewicht durch 100 geteilt.
            gewSum += ((gl.getProzentUsed() / 100d) * gl.getNh3nLagerJeKgTan());
        }

        return MathHelper.round(gewSum, 3);
    }

    /**
     * Storage-weighted share going into gas-tight biogas storage; it and the non-gas-tight share
     * are subtracted from 1 in the slurry TAN balance, so the non-biogas term would turn negative
     * if their sum exceeded 1.
     */
    public Double getThgGuelleLagerAnteilGasdichtBiogasTanFaktor()
    {
        if(param.getGuelleLagerArtUsed() == null){
            return null;
        }
        double gewSum = 0;
        for(GuelleLager gl : param.getGuelleLagerArtUsed()){
            // Der Prozentanteil wird als Gewicht durch 100 geteilt.
            gewSum += ((gl.getProzentUsed() / 100d) * gl.getAnteilGasdichtBiogas());
        }

        return MathHelper.round(gewSum, 4);
    }

    public Double getThgGuelleLagerAnteilNichtGasdichtBiogasTanFaktor()
    {
        if(param.getGuelleLagerArtUsed() == null){
            return null;
        }
        double gewSum = 0;
        for(GuelleLager gl : param.getGuelleLagerArtUsed()){
            // Der Prozentanteil wird als Gewicht durch 100 geteilt.
            gewSum += ((gl.getProzentUsed() / 100d) * gl.getAnteilNichtGasdichtBiogas());
        }

        return MathHelper.round(gewSum, 4);
    }


    /**
     * TAN in slurry storage after conversion. Stall urine TAN minus stall NH3 is the urine TAN in
     * storage; tanZuNorg of it becomes NORG, while the same rate turns stall dung NORG into TAN.
     * The non-biogas share keeps urine TAN minus that NORG plus dung TAN; the biogas shares
     * receive urine TAN plus dung NORG times the fermenter rate. Example: 51.8 * 0.7 + 55.6 * 0.2
     * + 55.6 * 0.1 = 52.94, unrounded.
     */
    public Double getThgKuhStickstoffAusscheidungKgNHarnImStallUmgewandelt()
    {
        if(param.getThgUmrechRindNH3AusGuelleStall() == null){
            return null;
        }
        if(param.getThgTanZuNorg() == null){
            return null;
        }
        if(param.getThgUmrechGTanBiogasFermenter() == null){
            return null;
        }
        if(getThgGuelleLagerAnteilGasdichtBiogasTanFaktor() == null){
            return null;
        }
        if(getThgGuelleLagerAnteilNichtGasdichtBiogasTanFaktor() == null){
            return null;
        }

        final Double fest = getThgKuhStickstoffAusscheidungKgNFest();
        if(fest == null){
            return null;
        }

        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }

        // Anteil auf pro Rind bezogen
        final Double tanHarnImLager = tanStall - getThgIndirektNh3WidueStallGuelle();
        final Double norgHarnImLager = tanHarnImLager * param.getThgTanZuNorg();

        // Anteil auf pro Rind bezogen
        final Double nOrgFestGuelleImLager = fest * getStallProzentFaktor();
        final Double tanFestGuelleImLager = nOrgFestGuelleImLager * param.getThgTanZuNorg();

        // Werden auf pro Rind bezogen
        final Double tanGuelleImBiogasLager = nOrgFestGuelleImLager*param.getThgUmrechGTanBiogasFermenter();

        // Anteil auf pro Rind bezogen
        final Double tanGuelleImLagerNichtBiogas = (tanHarnImLager - norgHarnImLager + tanFestGuelleImLager)
                                             * (1-getThgGuelleLagerAnteilGasdichtBiogasTanFaktor()
                                                  -getThgGuelleLagerAnteilNichtGasdichtBiogasTanFaktor());

        // Anteil auf pro Rind bezogen
        final Double tanHarnImLagerGasdichtBiogas = (tanHarnImLager + tanGuelleImBiogasLager)
                                            * getThgGuelleLagerAnteilGasdichtBiogasTanFaktor();

        // Anteil auf pro Rind bezogen
        final Double tanHarnImLagerNichtGasdichtBiogas = (tanHarnImLager + tanGuelleImBiogasLager)
                                               * getThgGuelleLagerAnteilNichtGasdichtBiogasTanFaktor();

        final Double tanGuelleNachUmwandlung = tanGuelleImLagerNichtBiogas
               + tanHarnImLagerGasdichtBiogas + tanHarnImLagerNichtGasdichtBiogas;

        return tanGuelleNachUmwandlung;
    }

    /**
     * Storage NH3-N for slurry = converted TAN * weighted storage factor, e.g. 52.94 * 0.15 =
     * 7.94.
     */
    public Double getThgIndirektNh3WidueLagerGuelle()
    {
        final Double tanStallUmgewandelt = getThgKuhStickstoffAusscheidungKgNHarnImStallUmgewandelt();
        if(tanStallUmgewandelt == null){
            return null;
        }
        if(getThgIndirektNh3nEmissionenFaktorGuelle() == null){
            return null;
        }

        return MathHelper.round(tanStallUmgewandelt
                       * getThgIndirektNh3nEmissionenFaktorGuelle(), 2);
    }

    /**
     * NH3-N from Jauche storage: (NORG + TAN after conversion) * Jauche share * 0.9 * Jauche
     * storage factor. Example: 86.0 * 0.2 * 0.9 = 15.48 N in the Jauche before the factor is
     * applied; the result is rounded to three places.
     */
    public Double getThgIndirektNh3WidueLagerJauche()
    {
        if(param.getThgJaucheAnteilBeiFestmistJauche() == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusJaucheLager() == null){
            return null;
        }

        final Double nOrgMistNachUmwandlungLagerOhneEinstreu = getWidueNorgMistNachUmwandlungLagerOhneEinstreu();
        final Double tanMistNachUmwandlungOhneEinstreu = getWidueTanMistNachUmwandlungOhneEinstreu();
        // Both components must be present. Whenever either helper returns null, no value is
        // produced.
        if(nOrgMistNachUmwandlungLagerOhneEinstreu == null || tanMistNachUmwandlungOhneEinstreu == null){
            return null;
        }
        final Double nNachUmwandlungLagerOhneEinstreu = nOrgMistNachUmwandlungLagerOhneEinstreu + tanMistNachUmwandlungOhneEinstreu;

        // Faktor für den Übergang in die Jauche
        final double nAnteilInJauche = 0.9d;

        // N des Mistes, der in der Jauche ist
        final Double tanJaucheImLager = (nNachUmwandlungLagerOhneEinstreu*param.getThgJaucheAnteilBeiFestmistJauche()*nAnteilInJauche);

        return MathHelper.round(tanJaucheImLager*param.getThgUmrechRindNH3AusJaucheLager(), 3);
    }

    /**
     * NH3-N from storing Festmist with bedding. The NORG/TAN split of the private helpers is
     * repeated inline; the TAN not converted is taken, the N moved into the Jauche removed and
     * half the bedding N added as TAN before the Mist storage factor applies. Example: 32.4 -
     * 15.48 + 2.15 * 0.5 = 17.995. The Jauche storage NH3 is checked only for null, so this method
     * is null whenever that one is.
     */
    public Double getThgIndirektNh3WidueLagerFestmistEinstreuJauche()
    {
        final Double thgIndirektNh3WidueLagerJauche = getThgIndirektNh3WidueLagerJauche();
        if(thgIndirektNh3WidueLagerJauche == null){
            return null;
        }
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }

        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }

        // TAN-Emissionen im Stall aus Festmistanteil
        final Double thgIndirektNh3WidueFestmistStallJauche = getThgIndirektNh3WidueFestmistStallJauche();
        if(thgIndirektNh3WidueFestmistStallJauche == null){
            return null;
        }

        // = "Stickstoffausscheidung im Kot"
        final Double thgKuhStickstoffAusscheidungKgNFest = getThgKuhStickstoffAusscheidungKgNFest();
        if(thgKuhStickstoffAusscheidungKgNFest == null){
            return null;
        }

        if(param.getThgJaucheAnteilBeiFestmistJauche() == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusMistLager() == null){
            return null;
        }

        // Die Hälfte des Einstreu-Stickstoffs wird als TAN angesetzt
        final Double tanEinstreu = getThgStickstoffgehaltEinstreu() * 0.5;

        // Haltungsbedingte Umwandlungsverluste TAN -> NORG im WIDUE
        final Double tanMistEinstreuVorUmwandlung = tanStall - thgIndirektNh3WidueFestmistStallJauche;

        // NORG des Mist aus der Fütterung im WIDUE Stall plus umgewandelter Anteil
        final Double nOrgMistNachUmwandlungLagerOhneEinstreu = thgKuhStickstoffAusscheidungKgNFest * getStallProzentFaktor()
                                                    + tanMistEinstreuVorUmwandlung*0.4;

        // TAN der nicht umgewandelt wurde
        final Double tanMistNachUmwandlungOhneEinstreu = tanMistEinstreuVorUmwandlung*0.6;

        // Gesamt-N nach der Umwandlung
        final Double nNachUmwandlungLagerOhneEinstreu = nOrgMistNachUmwandlungLagerOhneEinstreu+tanMistNachUmwandlungOhneEinstreu;

        // Faktor für den Übergang in die Jauche
        final double nAnteilInJaucheFestrmist = 0.9d;

        // N des Mistes, der in der Jauche ist
        final Double tanJaucheImLager = (nNachUmwandlungLagerOhneEinstreu*param.getThgJaucheAnteilBeiFestmistJauche()*nAnteilInJaucheFestrmist);

        // Mist-TAN ohne den Anteil in der Jauche, plus Einstreu-TAN
        final Double mistTanOhneJauchTan = tanMistNachUmwandlungOhneEinstreu - tanJaucheImLager + tanEinstreu;

        return MathHelper.round(mistTanOhneJauchTan*param.getThgUmrechRindNH3AusMistLager(), 2);
    }

    /**
     * Bedding NH3 in the Gülle system: half the bedding N counted as TAN times the Mist storage
     * factor, e.g. 2.15 * 0.5 * 0.3 = 0.3225, rounded to 0.32.
     */
    public Double getThgIndirektNh3EinstreuGuelle()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }
        if(param.getThgUmrechRindNH3AusMistLager() == null){
            return null;
        }

        return MathHelper.round(getThgStickstoffgehaltEinstreu()
                                               * 0.5
                                               * param.getThgUmrechRindNH3AusMistLager(), 2);
    }

    /**
     * Storage NH3 for Tiefstall: urine TAN after stall NH3, minus the 0.4 converted to NORG, plus
     * half the bedding N, times the Mist storage factor. Example: (60 - 6) - 54 * 0.4 + 1.075 =
     * 33.475 before the factor.
     */
    public Double getThgIndirektNh3EinstreuMist()
    {
        if(getThgStickstoffgehaltEinstreu() == null){
            return null;
        }

        // = "Stickstoffausscheidung in Harn inkl. Umwandlungsverlusten im WIDUE"
        final Double tanStall = getThgKuhStickstoffAusscheidungKgNHarnImStall();
        if(tanStall == null){
            return null;
        }

        // TAN aus dem Stall Mist Verfahren
        final Double thgIndirektNh3WidueStallMist = getThgIndirektNh3WidueStallMist();
        if(thgIndirektNh3WidueStallMist == null){
            return null;
        }

        if(param.getThgUmrechRindNH3AusMistLager() == null){
            return null;
        }

        // Die Hälfte des Einstreu-Stickstoffs wird als TAN angesetzt
        final Double tanEinstreu = getThgStickstoffgehaltEinstreu() * 0.5;

        final Double tanUmgewandelt = tanStall - thgIndirektNh3WidueStallMist
               - ((tanStall - thgIndirektNh3WidueStallMist) * 0.4) + tanEinstreu;

        return MathHelper.round(tanUmgewandelt*param.getThgUmrechRindNH3AusMistLager(), 2);
    }

    /**
     * Total NH3-N per system from its stall, storage and bedding parts; any missing part makes the
     * sum null. Mist has only a stall part and a bedding-plus-storage part, while Jauche combines
     * stall, Jauche storage and Festmist storage.
     */
    public Double getThgIndirektNh3Guelle()
    {
        final Double thgIndirektNh3WidueStallGuelle = getThgIndirektNh3WidueStallGuelle();
        if(thgIndirektNh3WidueStallGuelle == null){
            return null;
        }
        final Double thgIndirektNh3WidueLagerGuelle = getThgIndirektNh3WidueLagerGuelle();
        if(thgIndirektNh3WidueLagerGuelle == null){
            return null;
        }
        final Double thgIndirektNh3EinstreuGuelle = getThgIndirektNh3EinstreuGuelle();
        if(thgIndirektNh3EinstreuGuelle == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3WidueStallGuelle
                       + thgIndirektNh3WidueLagerGuelle
                       + thgIndirektNh3EinstreuGuelle, 2);
    }

    public Double getThgIndirektNh3Mist()
    {
        final Double thgIndirektNh3WidueStallMist = getThgIndirektNh3WidueStallMist();
        if(thgIndirektNh3WidueStallMist == null){
            return null;
        }

        final Double thgIndirektNh3EinstreuMist = getThgIndirektNh3EinstreuMist();
        if(thgIndirektNh3EinstreuMist == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3WidueStallMist + thgIndirektNh3EinstreuMist, 2);
    }

    public Double getThgIndirektNh3Jauche()
    {
        final Double thgIndirektNh3WidueFestmistStallJauche = getThgIndirektNh3WidueFestmistStallJauche();
        if(thgIndirektNh3WidueFestmistStallJauche == null){
            return null;
        }

        final Double thgIndirektNh3WidueLagerJauche = getThgIndirektNh3WidueLagerJauche();
        if(thgIndirektNh3WidueLagerJauche == null){
            return null;
        }

        final Double thgIndirektNh3WidueLagerFestmistEinstreuJauche = getThgIndirektNh3WidueLagerFestmistEinstreuJauche();
        if(thgIndirektNh3WidueLagerFestmistEinstreuJauche == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3WidueFestmistStallJauche
                       + thgIndirektNh3WidueLagerJauche
                       + thgIndirektNh3WidueLagerFestmistEinstreuJauche, 2);
    }


    /**
     * Indirect N2O-N for the stall systems is the direct N2O-N total times ThgNonEmissionsFaktor;
     * the pasture variant instead applies its own factor to the pasture N excretion.
     */
    public Double getThgN2onEmissionenIndirektGuelle()
    {
        final Double thgN2onEmissionenDirektGuelle = getThgN2onEmissionenDirektGuelle();
        if(thgN2onEmissionenDirektGuelle == null){
            return null;
        }
        if(param.getThgNonEmissionsFaktor() == null){
            return null;
        }

        return MathHelper.round(thgN2onEmissionenDirektGuelle
                                               * param.getThgNonEmissionsFaktor(), 3);
    }

    public Double getThgN2onEmissionenIndirektWeideGuelle()
    {
        final Double thgKuhStickstoffAusscheidungKgNWeideGuelle = getThgKuhStickstoffAusscheidungKgNWeideGuelle();
        if(thgKuhStickstoffAusscheidungKgNWeideGuelle == null){
            return null;
        }
        if(param.getThgNonEmissionsFaktorWeideGuelle() == null){
            return null;
        }

        return MathHelper.round(thgKuhStickstoffAusscheidungKgNWeideGuelle
                                               * param.getThgNonEmissionsFaktorWeideGuelle(), 3);
    }

    public Double getThgN2onEmissionenIndirektMist()
    {
        final Double thgN2onEmissionenDirektMist = getThgN2onEmissionenDirektMist();
        if(thgN2onEmissionenDirektMist == null){
            return null;
        }
        if(param.getThgNonEmissionsFaktor() == null){
            return null;
        }

        return MathHelper.round(thgN2onEmissionenDirektMist
                                               * param.getThgNonEmissionsFaktor(), 3);
    }

    public Double getThgN2onEmissionenIndirektJauche()
    {
        final Double thgN2onEmissionenDirektJauche = getThgN2onEmissionenDirektJauche();
        if(thgN2onEmissionenDirektJauche == null){
            return null;
        }
        if(param.getThgNonEmissionsFaktor() == null){
            return null;
        }

        return MathHelper.round(thgN2onEmissionenDirektJauche
                                               * param.getThgNonEmissionsFaktor(), 3);
    }

    /**
     * Indirect N per system is NH3-N plus indirect N2O-N; the rounding differs per system, three
     * places for Gülle and pasture, two for Mist and one for Jauche.
     */
    public Double getThgIndirektNEmissionenWeideGuelle()
    {
        final Double thgIndirektNh3Guelle = getThgIndirektNh3WidueWeideGuelle();
        if(thgIndirektNh3Guelle == null){
            return null;
        }

        final Double thgN2onEmissionenIndirektWeideGuelle = getThgN2onEmissionenIndirektWeideGuelle();
        if(thgN2onEmissionenIndirektWeideGuelle == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3Guelle + thgN2onEmissionenIndirektWeideGuelle, 3);
    }

    public Double getThgIndirektNEmissionenGuelle()
    {
        final Double thgIndirektNh3Guelle = getThgIndirektNh3Guelle();
        if(thgIndirektNh3Guelle == null){
            return null;
        }

        final Double thgN2onEmissionenIndirektGuelle = getThgN2onEmissionenIndirektGuelle();
        if(thgN2onEmissionenIndirektGuelle == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3Guelle + thgN2onEmissionenIndirektGuelle, 3);
    }

    public Double getThgIndirektNEmissionenMist()
    {
        final Double thgIndirektNh3Mist = getThgIndirektNh3Mist();
        if(thgIndirektNh3Mist == null){
            return null;
        }

        final Double thgN2onEmissionenIndirektMist = getThgN2onEmissionenIndirektMist();
        if(thgN2onEmissionenIndirektMist == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3Mist + thgN2onEmissionenIndirektMist, 2);
    }

    public Double getThgIndirektNEmissionenJauche()
    {
        final Double thgIndirektNh3Jauche = getThgIndirektNh3Jauche();
        if(thgIndirektNh3Jauche == null){
            return null;
        }

        final Double thgN2onEmissionenIndirektJauche = getThgN2onEmissionenIndirektJauche();
        if(thgN2onEmissionenIndirektJauche == null){
            return null;
        }

        return MathHelper.round(thgIndirektNh3Jauche + thgN2onEmissionenIndirektJauche, 1);
    }

    /**
     * Indirect N emissions converted to CO2 equivalents with TreibhausNzuCO2 and rounded to whole
     * kg; the same shape repeats for pasture, Mist and Jauche.
     */
    public Double getThgIndirektCo2EmissionenGuelle()
    {
        if(param.getTreibhausNzuCO2() == null){
            return null;
        }
        final Double thgIndirektNEmissionenGuelle = getThgIndirektNEmissionenGuelle();
        if(thgIndirektNEmissionenGuelle == null){
            return null;
        }

        return MathHelper.round(thgIndirektNEmissionenGuelle
                                    * param.getTreibhausNzuCO2(), 0);
    }

    public Double getThgIndirektCo2EmissionenWeideGuelle()
    {
        if(param.getTreibhausNzuCO2() == null){
            return null;
        }
        final Double thgIndirektNEmissionenWeideGuelle = getThgIndirektNEmissionenWeideGuelle();
        if(thgIndirektNEmissionenWeideGuelle == null){
            return null;
        }

        return MathHelper.round(thgIndirektNEmissionenWeideGuelle
                                    * param.getTreibhausNzuCO2(), 0);
    }

    public Double getThgIndirektCo2EmissionenMist()
    {
        if(param.getTreibhausNzuCO2() == null){
            return null;
        }
        final Double thgIndirektNEmissionenMist = getThgIndirektNEmissionenMist();
        if(thgIndirektNEmissionenMist == null){
            return null;
        }

        return MathHelper.round(thgIndirektNEmissionenMist
                                    * param.getTreibhausNzuCO2(), 0);
    }

    public Double getThgIndirektCo2EmissionenJauche()
    {
        if(param.getTreibhausNzuCO2() == null){
            return null;
        }
        final Double thgIndirektNEmissionenJauche = getThgIndirektNEmissionenJauche();
        if(thgIndirektNEmissionenJauche == null){
            return null;
        }

        return MathHelper.round(thgIndirektNEmissionenJauche
                                    * param.getTreibhausNzuCO2(), 0);
    }

    /**
     * CO2 from producing the bedding: dt * 100 * TM% / 100 * CO2 per kg TM, rounded to whole kg; 5
     * dt at 86 % TM are 430 kg TM before the factor.
     */
    public Double getThgCo2HerstellungsKostenEinstreu()
    {
        if(param.getEinstreuMengeUsed() == null){
            return null;
        }
        if(param.getEinstreuFutterUsed() == null){
            return null;
        }

        // TM% setzt voraus das es durch 100 geteilt wird
        return MathHelper.round(param.getEinstreuMengeUsed()
                                               * 100 * (param.getEinstreuFutterUsed().getTrockMassProz()/100d)
                                               * param.getEinstreuFutterUsed().getCo2HerstellungProKgTm(), 0);
    }

    /**
     * Totals manure and bedding CO2 for the selected DuengerArt: CH4 as CO2, direct and indirect
     * N2O as CO2, bedding production and the two pasture terms, rounded to whole kg. Only the
     * pasture terms are replaced by 0 when missing; the other four are added as they come. A
     * DuengerArt outside 1 to 3 returns null.
     */
    public Double getThgCo2EmissionenWirtschaftduengerUndEinstreu()
    {
        if(param.getWidueDuengerArt() == null){
            return null;
        }

        Double thgCo2EmissionenDirektWeideGuelle = getThgCo2EmissionenDirektWeideGuelle();
        if(thgCo2EmissionenDirektWeideGuelle == null){
            thgCo2EmissionenDirektWeideGuelle = 0.0d;
        }

        Double thgIndirektCo2EmissionenWeideGuelle = getThgIndirektCo2EmissionenWeideGuelle();
        if(thgIndirektCo2EmissionenWeideGuelle == null){
            thgIndirektCo2EmissionenWeideGuelle = 0.0d;
        }

        if(param.getWidueDuengerArt() == 1){
            final Double thgKuhOrgAusscheidungKgCo2Guelle = getThgKuhOrgAusscheidungKgCo2Guelle();
            final Double thgCo2EmissionenDirektGuelle = getThgCo2EmissionenDirektGuelle();
            final Double thgIndirektCo2EmissionenGuelle = getThgIndirektCo2EmissionenGuelle();
            final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
            return MathHelper.round(thgKuhOrgAusscheidungKgCo2Guelle
                                    + thgCo2EmissionenDirektGuelle
                                    + thgIndirektCo2EmissionenGuelle
                                    + thgCo2HerstellungsKostenEinstreu
                                    + thgCo2EmissionenDirektWeideGuelle
                                    + thgIndirektCo2EmissionenWeideGuelle, 0);
        } else if(param.getWidueDuengerArt() == 2){
            final Double thgKuhOrgAusscheidungKgCo2Mist = getThgKuhOrgAusscheidungKgCo2Mist();
            final Double thgCo2EmissionenDirektMist = getThgCo2EmissionenDirektMist();
            final Double thgIndirektCo2EmissionenMist = getThgIndirektCo2EmissionenMist();
            final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
            return MathHelper.round(thgKuhOrgAusscheidungKgCo2Mist
                                    + thgCo2EmissionenDirektMist
                                    + thgIndirektCo2EmissionenMist
                                    + thgCo2HerstellungsKostenEinstreu
                                    + thgCo2EmissionenDirektWeideGuelle
                                    + thgIndirektCo2EmissionenWeideGuelle, 0);
        } else if(param.getWidueDuengerArt() == 3){
            final Double thgKuhOrgAusscheidungKgCo2Jauche = getThgKuhOrgAusscheidungKgCo2Jauche();
            final Double thgCo2EmissionenDirektJauche = getThgCo2EmissionenDirektJauche();
            final Double thgIndirektCo2EmissionenJauche = getThgIndirektCo2EmissionenJauche();
            final Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
            return MathHelper.round(thgKuhOrgAusscheidungKgCo2Jauche
                                    + thgCo2EmissionenDirektJauche
                                    + thgIndirektCo2EmissionenJauche
                                    + thgCo2HerstellungsKostenEinstreu
                                    + thgCo2EmissionenDirektWeideGuelle
                                    + thgIndirektCo2EmissionenWeideGuelle, 0);
        }
        return null;
    }

    /**
     * Water CO2 = m³ used * CO2 per m³, rounded to one place.
     */
    public Double getThgWasserCo2Emmi()
    {
        if(param.getWasserEinsatzM3() == null){
            return null;
        }
        if(param.getTreibhausWasserM3ZuCo2() == null){
            return null;
        }

        return MathHelper.round(param.getWasserEinsatzM3()
                                               * param.getTreibhausWasserM3ZuCo2(), 1);
    }

    /**
     * CO2 per kWh of the power mix: each source's value weighted by its share / 100 and left
     * unrounded, so only the product in getThgStromCo2Emmi is rounded. Example: 70 % at 0.4 and 30
     * % at 0.0 give 0.28; an empty list gives 0.0.
     */
    public Double getThgStromkostenJeKwh()
    {
        if(param.getStromQuellenUsed() == null){
            return null;
        }
        Double gewSum = 0.0d;
        for(StromQuelle stromQuelle: param.getStromQuellenUsed()){
            gewSum += stromQuelle.getCo2JeKwh() * (stromQuelle.getProzentUsed() / 100d);
        }
        return gewSum;
    }

    /**
     * Power CO2 = kWh used * weighted factor, e.g. 10000 * 0.28 = 2800.0.
     */
    public Double getThgStromCo2Emmi()
    {
        if(param.getStromEinsatzKwh() == null){
            return null;
        }
        final Double thgStromkostenJeKwh = getThgStromkostenJeKwh();
        if(thgStromkostenJeKwh == null){
            return null;
        }

        return MathHelper.round(param.getStromEinsatzKwh()
                                               * thgStromkostenJeKwh, 1);
    }

    /**
     * Weighted combustion CO2 per kWh of heat across the heat sources, with the same share
     * weighting as the power mix.
     */
    public Double getThgWaermeVerbrennungKostenJeKwh()
    {
        if(param.getWaermeQuellenUsed() == null){
            return null;
        }
        Double gewSum = 0.0d;
        for(WaermeQuelle quelle: param.getWaermeQuellenUsed()){
            gewSum += quelle.getCo2JeKwhVerbrennung() * (quelle.getProzentUsed() / 100d);
        }
        return gewSum;
    }

    public Double getThgWaermeVerbrennungCo2Emmi()
    {
        if(param.getWaermeEinsatzKwh() == null){
            return null;
        }
        final Double thgWaermeVerbrennungKostenJeKwh = getThgWaermeVerbrennungKostenJeKwh();
        if(thgWaermeVerbrennungKostenJeKwh == null){
            return null;
        }

        return MathHelper.round(param.getWaermeEinsatzKwh()
                                               * thgWaermeVerbrennungKostenJeKwh, 2);
    }

    /**
     * Weighted production-side CO2 per kWh of heat; getThgWaermeCo2Emmi adds it to the combustion
     * part.
     */
    public Double getThgWaermeHerstellungKostenJeKwh()
    {
        if(param.getWaermeQuellenUsed() == null){
            return null;
        }
        Double gewSum = 0.0d;
        for(WaermeQuelle quelle: param.getWaermeQuellenUsed()){
            gewSum += quelle.getCo2JeKwhHerstellung() * (quelle.getProzentUsed() / 100d);
        }
        return gewSum;
    }

    public Double getThgWaermeHerstellungCo2Emmi()
    {
        if(param.getWaermeEinsatzKwh() == null){
            return null;
        }
        final Double thgWaermeHerstellungKostenJeKwh = getThgWaermeHerstellungKostenJeKwh();
        if(thgWaermeHerstellungKostenJeKwh == null){
            return null;
        }

        return MathHelper.round(param.getWaermeEinsatzKwh()
                                               * thgWaermeHerstellungKostenJeKwh, 2);
    }

    /**
     * Heat CO2 needs both the combustion and the production value; either missing yields null.
     */
    public Double getThgWaermeCo2Emmi()
    {
        if(getThgWaermeVerbrennungCo2Emmi() == null){
            return null;
        }
        if(getThgWaermeHerstellungCo2Emmi() == null){
            return null;
        }

        return MathHelper.round(getThgWaermeVerbrennungCo2Emmi()
                                               + getThgWaermeHerstellungCo2Emmi(), 1);
    }

    /**
     * Water and power CO2 combined and rounded to whole kg; either missing yields null.
     */
    public Double getThgWasserStromCo2Emmi()
    {
        final Double thgWasserCo2Emmi = getThgWasserCo2Emmi();
        if(thgWasserCo2Emmi == null){
            return null;
        }
        final Double thgStromCo2Emmi = getThgStromCo2Emmi();
        if(thgStromCo2Emmi == null){
            return null;
        }

        return MathHelper.round(thgWasserCo2Emmi
                                               + thgStromCo2Emmi, 0);
    }


    /**
     * Combustion CO2 per litre of diesel, weighted by each source's share / 100 as for power and
     * heat.
     */
    public Double getThgDieselVerbrennungKostenJeLiter()
    {
        if(param.getDieselQuellenUsed() == null){
            return null;
        }
        Double gewSum = 0.0d;
        for(DieselQuelle quelle: param.getDieselQuellenUsed())
        {
            gewSum += quelle.getCo2JeLiterVerbrennung() * (quelle.getProzentUsed() / 100d);
        }
        return gewSum;
    }


    /**
     * Production-side CO2 per litre of diesel, same weighting.
     */
    public Double getThgDieselHerstellungKostenJeLiter()
    {
        if(param.getDieselQuellenUsed() == null){
            return null;
        }
        Double gewSum = 0.0d;
        for(DieselQuelle quelle: param.getDieselQuellenUsed())
        {
            gewSum += quelle.getCo2JeLiterHerstellung() * (quelle.getProzentUsed() / 100d);
        }
        return gewSum;
    }

    /**
     * Litres used * production factor per litre, rounded to one place.
     */
    public Double getThgDieselHerstellungCo2Emmi()
    {
        if(param.getDieselVerbrauchL() == null){
            return null;
        }
        if(getThgDieselHerstellungKostenJeLiter() == null){
            return null;
        }

        return MathHelper.round(param.getDieselVerbrauchL() * getThgDieselHerstellungKostenJeLiter(), 1);
    }

    public Double getThgDieselVerbrennungCo2Emmi()
    {
        if(param.getDieselVerbrauchL() == null){
            return null;
        }
        if(getThgDieselVerbrennungKostenJeLiter() == null){
            return null;
        }

        return MathHelper.round(param.getDieselVerbrauchL() * getThgDieselVerbrennungKostenJeLiter(), 1);
    }

    /**
     * The diesel total is production plus combustion, null when either is missing.
     */
    public Double getThgDieselCo2Emmi()
    {
        if(getThgDieselHerstellungCo2Emmi() == null){
            return null;
        }
        if(getThgDieselVerbrennungCo2Emmi() == null){
            return null;
        }

        return MathHelper.round(getThgDieselHerstellungCo2Emmi() + getThgDieselVerbrennungCo2Emmi(), 1);
    }

    @Override
    public int getThgBetriebSektion()
    {
        return 3;
    }

    /**
     * Returns the fertilizer list of the selected DuengerArt, or null when approach 1 is chosen,
     * the approach or DuengerArt is missing, or DuengerArt lies outside 1 to 3.
     */
    @Override
    public List<DuengeMittel> getDuengeMittelProduziert()
    {
        if(param.getWidueBerechnungsAnsatz() == null){
            return null;
        }

        if(param.getWidueBerechnungsAnsatz() == 1){
            return null;
        }

        if(param.getWidueDuengerArt() == null){
            return null;
        }

        if(param.getWidueDuengerArt() == 1){
            return param.getWidueGuelle();
        } else if(param.getWidueDuengerArt() == 2){
            return param.getWidueTiefstall();
        } else if(param.getWidueDuengerArt() == 3){
            return param.getWidueMistjauche();
        }


        return null;
    }

    /**
     * Subclass-supplied manure amounts per stream, read by
     * getDuengeMittelMengeProduziertInThgBilanzZeitraum.
     */
    public abstract Double getWidueGuelleAnfallWeide();

    public abstract Double getWidueGuelleAnfallGuelle();

    public abstract Double getWidueMistAnfallTiefstreumist();

    public abstract Double getWidueMistAnfallFestmistJauche();

    public abstract Double getWidueJaucheAnfallFestmistJauche();

    /**
     * Amount produced for a fertilizer id, matched by list position within the selected
     * DuengerArt: for Gülle 0 is stored slurry, 1 pasture and 2 Gärrest; for Tiefstall 0 Mist and
     * 1 pasture; for Festmist/Jauche 0 Mist, 1 Jauche and 2 pasture. An unmatched id, approach 1,
     * a missing approach or type and a null or empty list all give 0.0.
     */
    @Override
    public double getDuengeMittelMengeProduziertInThgBilanzZeitraum(int duengeMittelId)
    {
        if(param.getWidueBerechnungsAnsatz() == null){
            return 0.0;
        }

        if(param.getWidueBerechnungsAnsatz() == 1){
            return 0.0;
        }

        if(param.getWidueDuengerArt() == null){
            return 0.0;
        }

        if(param.getWidueDuengerArt() == 1){
            if(param.getWidueGuelle() == null || param.getWidueGuelle().isEmpty()){
                return 0.0;
            }
            if(param.getWidueGuelle().get(0).getDuengeMittelKz() == duengeMittelId){
                // Anteil der Gülle, der in die Biogasanlage geht, in Prozent
                Double biogasProzent = 0.0d;
                if (param.getGuelleLagerArtUsed() != null)
                {
                    for (GuelleLager gl : param.getGuelleLagerArtUsed())
                    {
                        // biogasProzent sums share * percent for both biogas kinds, so it is
                        // already a percentage. Example: one storage type at 100 % with shares 0.2
                        // and 0.1 gives 30, and slurry of 20.0 then keeps (1 - 0.3) * 20.0 = 14.0.
                        biogasProzent += (gl.getAnteilGasdichtBiogas()*gl.getProzentUsed()
                                         + gl.getAnteilNichtGasdichtBiogas()*gl.getProzentUsed());
                    }
                }
                // The small threshold treats floating-point residue as no biogas share, in which
                // case the full slurry amount is returned.
                if(biogasProzent > 0.0001){
                    // Nur der nicht in die Biogasanlage gehende Anteil bleibt als Gülle
                    return MathHelper.round((1 - biogasProzent / 100d) * getWidueGuelleAnfallGuelle(), 2);
                }
                return getWidueGuelleAnfallGuelle();
            } else if(param.getWidueGuelle().size() > 1
                      && param.getWidueGuelle().get(1).getDuengeMittelKz() == duengeMittelId) {
                return getWidueGuelleAnfallWeide();
            } else if(param.getWidueGuelle().size() > 2
                      && param.getWidueGuelle().get(2).getDuengeMittelKz() == duengeMittelId) {
                // Anteil der Gülle, der in die Biogasanlage geht, in Prozent
                Double biogasProzent = 0.0d;
                if (param.getGuelleLagerArtUsed() != null)
                {
                    for (GuelleLager gl : param.getGuelleLagerArtUsed())
                    {
                        biogasProzent += (gl.getAnteilGasdichtBiogas()*gl.getProzentUsed()
                                         + gl.getAnteilNichtGasdichtBiogas()*gl.getProzentUsed());
                    }
                }
                // With the same 30 % share and 20.0 slurry this gives 0.3 * 20.0 * 0.95 = 5.70;
                // without any biogas share there is no Gärrest and 0.0 is returned.
                if(biogasProzent > 0.0001){
                    // 95 % des Biogas-Anteils der Gülle werden als Gärrest angesetzt
                    return MathHelper.round((biogasProzent / 100d) * getWidueGuelleAnfallGuelle() * 0.95, 2);
                }
                return 0.0d;
            }
        }

        // Also reached when a Gülle id matched no position; the remaining type checks then fail
        // and the method ends at 0.0.
        if(param.getWidueDuengerArt() == 2){
            if(param.getWidueTiefstall() == null || param.getWidueTiefstall().isEmpty()){
                return 0.0;
            }
            if(param.getWidueTiefstall().get(0).getDuengeMittelKz() == duengeMittelId){
                return getWidueMistAnfallTiefstreumist();
            } else if(param.getWidueTiefstall().size() > 1
                      && param.getWidueTiefstall().get(1).getDuengeMittelKz() == duengeMittelId) {
                return getWidueGuelleAnfallWeide();
            }
        }

        if(param.getWidueDuengerArt() == 3){
            if(param.getWidueMistjauche() == null || param.getWidueMistjauche().isEmpty()){
                return 0.0;
            }
            if(param.getWidueMistjauche().get(0).getDuengeMittelKz() == duengeMittelId){
                return getWidueMistAnfallFestmistJauche();
            } else if(param.getWidueMistjauche().size() > 1
                      && param.getWidueMistjauche().get(1).getDuengeMittelKz() == duengeMittelId) {
                return getWidueJaucheAnfallFestmistJauche();
            } else if(param.getWidueMistjauche().size() > 2
                      && param.getWidueMistjauche().get(2).getDuengeMittelKz() == duengeMittelId) {
                return getWidueGuelleAnfallWeide();
            }
        }

        return 0.0;
    }

    /**
     * Bedding consumed in the THG balance period, delegated to the inherited TM amount for the
     * bedding component id; null when no bedding component is set.
     */
    @Override
    public Double getFutMitMengeKonsumiertEinstreuGesamtInThgBilanzZeitraumTm()
    {
        if(param.getEinstreuFutterUsed() == null){
            return null;
        }
        return getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(param.getEinstreuFutterUsed().getKomponenteKz());
    }

    /**
     * Sums the TM consumed per component over the inherited list of consumed feeds, skipping
     * components whose amount is null; an empty list yields 0.0, and only a null list yields null.
     */
    @Override
    public Double getFutMitMengeKonsumiertFutterGesamtInThgBilanzZeitraumTm()
    {
        final List<FutterKomponente> produziertFutterIds = getFutMitIdsKonsumiertFutter();
        if(produziertFutterIds == null){
            return null;
        }

        Double summe = 0.0d;

        for(FutterKomponente fk : produziertFutterIds){
            final Double menge = getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(fk.getKomponenteKz());
            if(menge != null){
                summe += menge;
            }
        }

        return summe;
    }


    /**
     * Natural-gas production CO2 = kWh used * production factor, rounded to one place.
     */
    public Double getThgErdgasHerstellungCo2Emmi()
    {

        if(param.getErdgasVerbrauchKwh() == null){
            return null;
        }
        if(param.getTreibhausCo2JeErdgasHerstellen() == null){
            return null;
        }

        return MathHelper.round(param.getErdgasVerbrauchKwh()
                                               * param.getTreibhausCo2JeErdgasHerstellen(), 1);
    }

    public Double getThgErdgasVerbrennungCo2Emmi()
    {

        if(param.getErdgasVerbrauchKwh() == null){
            return null;
        }
        if(param.getTreibhausCo2JeErdgasVerbrennen() == null){
            return null;
        }

        return MathHelper.round(param.getErdgasVerbrauchKwh()
                                               * param.getTreibhausCo2JeErdgasVerbrennen(), 1);
    }

    /**
     * The gas total is production plus combustion, null when either is missing.
     */
    public Double getThgErdgasCo2Emmi()
    {
        if(getThgErdgasHerstellungCo2Emmi() == null){
            return null;
        }
        if(getThgErdgasVerbrennungCo2Emmi() == null){
            return null;
        }

        return MathHelper.round(getThgErdgasHerstellungCo2Emmi()
                                               + getThgErdgasVerbrennungCo2Emmi(), 1);
    }

    /**
     * Machinery production CO2 is scaled by diesel litres with TreibhausMaschinenZuCo2Herstellung,
     * so it moves with fuel use and is null whenever diesel consumption is missing.
     */
    public Double getThgMaschinenHerstellungCo2Emmi()
    {
        if(param.getDieselVerbrauchL() == null){
            return null;
        }
        if(param.getTreibhausMaschinenZuCo2Herstellung() == null){
            return null;
        }

        return MathHelper.round(param.getDieselVerbrauchL() * param.getTreibhausMaschinenZuCo2Herstellung(), 1);
    }
}
