/*
 * Computes the market-price side of a grain crop that may be sold together with a second crop,
 * reading all inputs from the shared param object and writing some results back into it. The
 * weighted price helpers multiply a price by a percentage share and round to two decimals,
 * returning null when an input is missing, and getMarktPreis sums whichever of them are non-null.
 * Whether the second crop counts depends on getPflanze2Defaults and on how its variety code
 * compares with the main crop's or the current crop's code. changeCurrentPflanzeKz switches crops
 * by reloading yield, price, fertiliser and seed defaults for the current period before
 * recomputing the hail market output.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MultiGetreideParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IMultiSaatgutBerech;

public abstract class MultiGetreideBerech<T extends MultiGetreideParamIn<T>> extends GetreideBerech<T> implements IMultiSaatgutBerech {

    protected static final long serialVersionUID = 1L;

    public MultiGetreideBerech(T params) {
        super(params);
    }

    /**
     * The share is a percentage, so price 20 with share 80 gives 20 * 0.80 = 16.00, and a null
     * price or share gives null.
     */
    public Double getGewPreisVerkaufWare() {
        if (param.getPreisVerkaufWare() == null) {
            return null;
        }
        if (param.getVerkaufWareAnteil() == null) {
            return null;
        }
        return MathHelper.round(param.getPreisVerkaufWare() * (param.getVerkaufWareAnteil() / 100),2);
    }

    /**
     * When the second crop's variety code matches the main crop's, the lower-value share is added
     * to the sale share before weighting, so price 20 with shares 80 and 15 gives 20 * 0.95 =
     * 19.00; in that branch a null lower-value share also gives null.
     */
    public Double getGewPreisVerkaufWareConsiderPflanze2() {
        //wenn kein UF-Partner nur Hauptfrucht
        if (param.getPflanze2Defaults() == null || param.getPflanze2Defaults().getPflanzenSorteKz() != param.getPflanzeDefaults().getPflanzenSorteKz()) {
            if (param.getPreisVerkaufWare() == null) {
                return null;
            }
            if (param.getVerkaufWareAnteil() == null) {
                return null;
            }
            return MathHelper.round(param.getPreisVerkaufWare() * (param.getVerkaufWareAnteil() / 100),2);
        }
        if (param.getPreisVerkaufWare() == null) {
            return null;
        }
        if (param.getVerkaufWareAnteil() == null) {
            return null;
        }
        if (param.getVerkaufMinderWertWareAnteil() == null) {
            return null;
        }
        return MathHelper.round(param.getPreisVerkaufWare() * ((param.getVerkaufWareAnteil() + param.getVerkaufMinderWertWareAnteil()) / 100),2);
    }

    /**
     * Uses the same branch choice as getGewPreisVerkaufWareConsiderPflanze2, so with a matching
     * second crop the shares 80 and 15 give 95.0.
     */
    public Double getVerkaufWareAnteilConsiderPflanze2() {
        if (param.getPflanze2Defaults() == null || param.getPflanze2Defaults().getPflanzenSorteKz() != param.getPflanzeDefaults().getPflanzenSorteKz()) {
            return param.getVerkaufWareAnteil();
        }
        // Returns null if either share is null in this branch, like the price method above.
        if (param.getVerkaufWareAnteil() == null || param.getVerkaufMinderWertWareAnteil() == null) {
            return null;
        }
        return MathHelper.round(param.getVerkaufWareAnteil() + param.getVerkaufMinderWertWareAnteil(),2);
    }

    public Double getGewVerkaufVerlustPreis() {
        if (param.getVerkaufVerlustPreis() == null) {
            return null;
        }
        if (param.getVerkaufVerlustAnteil() == null) {
            return null;
        }
        return MathHelper.round(param.getVerkaufVerlustPreis() * (param.getVerkaufVerlustAnteil() / 100),2);
    }

    /**
     * Starts from null and adds each non-null weighted part, so the sum stays null only when every
     * part is null. The weighted sale price joins the sum only when no second crop is set, no
     * current crop code is set, or the current code differs from the second crop's variety;
     * otherwise only the lower-value and loss parts count.
     */
    @Override
    public Double getMarktPreis() {
        Double marktPreis = null;
        if (param.getPflanze2Defaults() == null || param.getCurrentPflanzeKz() == null || param.getCurrentPflanzeKz() != param.getPflanze2Defaults().getPflanzenSorteKz()) {
            if (getGewVerkaufMinderWertWarePreis() != null) {
                marktPreis = getGewVerkaufMinderWertWarePreis();
            }
            if (getGewVerkaufVerlustPreis() != null) {
                if (marktPreis != null) {
                    marktPreis += getGewVerkaufVerlustPreis();
                } else {
                    marktPreis = getGewVerkaufVerlustPreis();
                }

            }
            if (getGewPreisVerkaufWare() != null) {
                if (marktPreis != null) {
                    marktPreis += getGewPreisVerkaufWare();
                } else {
                    marktPreis = getGewPreisVerkaufWare();
                }
            }
        } else {
            if (getGewVerkaufMinderWertWarePreis() != null) {
                marktPreis = getGewVerkaufMinderWertWarePreis();
            }
            if (getGewVerkaufVerlustPreis() != null) {
                if (marktPreis != null) {
                    marktPreis += getGewVerkaufVerlustPreis();
                } else {
                    marktPreis = getGewVerkaufVerlustPreis();
                }

            }
        }
        return MathHelper.round(marktPreis, 2);
    }

    /**
     * Returns null without second-crop defaults or without the lower-value price or share. For the
     * current second crop the lower-value price is not used; the sale price is reduced by the loss
     * share instead, so loss 5 and price 20 give 0.95 * 20 = 19.00.
     */
    public Double getGewVerkaufMinderWertWarePreis() {
        if (param.getPflanze2Defaults() == null) {
            return null;
        }
        if (param.getVerkaufMinderWertWarePreis() == null) {
            return null;
        }
        if (param.getVerkaufMinderWertWareAnteil() == null) {
            return null;
        }
        if (param.getPflanze2Defaults() == null || param.getCurrentPflanzeKz() == null || param.getCurrentPflanzeKz() != param.getPflanze2Defaults().getPflanzenSorteKz()) {
            return MathHelper.round(param.getVerkaufMinderWertWarePreis() * (param.getVerkaufMinderWertWareAnteil() / 100),2);            
        } else {
            if (param.getVerkaufVerlustAnteil() == null) {
                return null;
            }
            return MathHelper.round(((100 - param.getVerkaufVerlustAnteil())/100) * param.getPreisVerkaufWare(),2);
        }
    }

    public String getBezeichnungHauptprodukt() {
        return param.getPflanzeDefaults().getPflanzensorteProdukt();
    }

    @Override
    public String getHauptProduktName() {
        return param.getPflanzeDefaults().getPflanzensorteProdukt();
    }

    public String getBezeichnungMinderprodukt() {
        if (param.getPflanze2Defaults() != null) {
            return param.getPflanze2Defaults().getPflanzensorteProdukt();
        } else {
            return null;
        }
    }

    @Override
    public Double getVkDeckenderPreis() {
        return param.getPreisVerkaufWare();
    }

    /**
     * Stores the price as the sale price, then refreshes the hail market output, deducting the
     * nitrogen fertiliser value passed on to following crops whenever that value is non-null.
     */
    @Override
    public void setVkDeckenderPreis(Double preis) {
        param.setPreisVerkaufWare(preis);
        if (getDuengerLeistNAnNachfolgendeFruechte() != null) {
            param.setHagelMarktleistung(getMarktLeistung()-getDuengerLeistNAnNachfolgendeFruechte());
        } else {
            param.setHagelMarktleistung(getMarktLeistung());
        }
    }

    /**
     * Without second-crop defaults, or when the current crop is the second crop, the inherited
     * value is used. Otherwise the two crops' N contents are weighted by their shares and scaled
     * to the non-lost part: N 2.0 at 80 and 1.5 at 15 with loss 5 give (1.6 + 0.225) / 0.95 ≈
     * 1.92.
     */
    @Override
    public Double getTreibhausGewichteterNGehaltHauptprodukt() {

        if (param.getPflanze2Defaults() == null) {
            return super.getTreibhausGewichteterNGehaltHauptprodukt();
        }
        if (param.getCurrentPflanzeKz() == param.getPflanze2Defaults().getPflanzenSorteKz()) {
            return super.getTreibhausGewichteterNGehaltHauptprodukt();
        }
        // A missing loss share, or near-total loss making the divisor close to zero, returns the
        // main product's own value instead.
        if (param.getVerkaufVerlustAnteil() == null || param.getVerkaufVerlustAnteil() > 99.9) {
            return param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt();
        }

        return  (param.getPflanzeDefaults().getTreibhausNgehaltHauptprodukt()*(param.getVerkaufWareAnteil()/100)
                + param.getPflanze2Defaults().getTreibhausNgehaltHauptprodukt()*(param.getVerkaufMinderWertWareAnteil()/100))
                / ((100-param.getVerkaufVerlustAnteil())/100);

    }

    public void changeCurrentPflanzeKz(Integer currentPflanzeKz) {

        param.setCurrentPflanzeKz(currentPflanzeKz);

        // The yield is the region-0 average for the period times the crop's yield level in
        // percent, rounded to one decimal, so an average of 80 at level 110 gives 88.0.
        Double ertrag = MathHelper.round(param.getErtragFuerRegion(0).getErtragAvgForBetrZeitraum(param.getBetrZeitraumKz()) * (param.getPflanzeDefaults().getErtragsNiveau() / 100),1);
        param.setErtrag(ertrag);
        this.changeBetrZeitraum(param.getBetrZeitraumKz());

        // Computed again after changeBetrZeitraum, so the stored yield is this formula's result
        // whatever that call wrote.
        ertrag = MathHelper.round(param.getErtragFuerRegion(0).getErtragAvgForBetrZeitraum(param.getBetrZeitraumKz()) * (param.getPflanzeDefaults().getErtragsNiveau() / 100),1);
        param.setErtrag(ertrag);

        // The price, fertiliser needs and seed values below are copied from the crop defaults for
        // the current period, replacing the values held before.
        param.setPreisVerkaufWare(param.getPflanzeDefaults().getMarktPreisAvgForBetrZeitraum(param.getBetrZeitraumKz()));

        param.setDuengerBedarfNUsed(param.getPflanzeDefaults().getDuengerBedarfNForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setDuengerBedarfP2O5Used(param.getPflanzeDefaults().getDuengerBedarfP2O5ForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setDuengerBedarfK2OUsed(param.getPflanzeDefaults().getDuengerBedarfK2OForBetrZeitraum(param.getBetrZeitraumKz()));

        param.setSaatgutMenge(param.getPflanzeDefaults().getSaatgutMengeForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setSaatgutZukaufPreis(param.getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setSaatgutZanteil(param.getPflanzeDefaults().getSaatgutZanteilForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setSaatgutVorjahrPreis(param.getPflanzeDefaults().getSaatgutVorjahrPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setSaatgutBeizKost(param.getPflanzeDefaults().getSaatgutBeizKostForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setSaatgutNachbKostUsed(param.getPflanzeDefaults().getSaatgutLizenzgebForBetrZeitraum(param.getBetrZeitraumKz()));

        if (param.getStrohDefaults() != null
                && param.getStrohKornFaktorForBetrZeitraum(param.getBetrZeitraumKz()) != null
                && param.getStrohVerlustFaktorForBetrZeitraum(param.getBetrZeitraumKz()) != null) {
            // Uses the yield just set, so this must stay after the recalculation above. Without a
            // straw factor for the period the straw yield stays as it is.
            Double strohErtrag = param.getErtrag() * MathHelper.round((param.getStrohKornFaktorForBetrZeitraum(param.getBetrZeitraumKz()) * param.getStrohVerlustFaktorForBetrZeitraum(param.getBetrZeitraumKz())), 2);
            strohErtrag = MathHelper.round(strohErtrag,1);
            param.setStrohErtrag(strohErtrag);
        }
        
        param.changeBetrZeitrMaschArbeitenCompute(param.getBetrZeitraumKz(), param.getSchlaggroesse());
        
        // Set after all the reloads above; here the full market output is stored without a
        // fertiliser deduction.
        param.setHagelMarktleistung(getMarktLeistung());
    }
}
