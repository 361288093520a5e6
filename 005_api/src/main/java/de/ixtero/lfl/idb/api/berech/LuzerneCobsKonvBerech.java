/*
 * Whole-rotation calculation for conventional lucerne cobs that owns three year calculations:
 * sowing, first use and main use. Yield and main-product output are weighted averages of the
 * first-use and main years, and the market price, silo, ensiling-agent, price-basis and bale texts
 * come from the main year. The constructor builds the years, then prefills the extra cost that
 * would arise if all work were contracted out.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.LuzerneCobsKonvParamIn;

import java.util.Locale;

public class LuzerneCobsKonvBerech extends AbstractLuzerneCobsBerech<LuzerneCobsKonvParamIn> {

    protected static final long serialVersionUID = 1L;

    // Teilverfahren
    protected LuzerneCobsKonvAnsaatBerech ansaatJahr;
    protected LuzerneCobsKonvErstnutzBerech erstnutzJahr;
    protected LuzerneCobsKonvHauptBerech hauptJahr;

    public LuzerneCobsKonvBerech(LuzerneCobsKonvParamIn params) {
        super(params);

        // The main year is built first because the first-use year takes it as a reference.
        this.hauptJahr = new LuzerneCobsKonvHauptBerech(params.getHauptJahr());
        this.ansaatJahr = new LuzerneCobsKonvAnsaatBerech(params.getAnsaatJahr());
        this.erstnutzJahr = new LuzerneCobsKonvErstnutzBerech(params.getErstnutzJahr(), hauptJahr);

        // Mehrkosten, falls alle Arbeiten fremd vergeben würden, vorbelegen (nicht negativ)
        this.param = params;
        // The prefill runs only when both machine-cost totals exist and no value has been set yet,
        // so existing input is never overwritten.
        if(param != null && this.getVariableMaschinenKostenGesamt() != null && this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null && param.getVkHypothetischFremdMehrKost() == null) {
            // Positive temporary external machine labour is added to own machine costs before
            // subtracting. Example: all-contracted 500.0, own 300.0 and labour 50.0 give 150.0;
            // without labour the result is 200.0.
            if(this.getArbeitLohnkostenTempFremdMasch()!= null && this.getArbeitLohnkostenTempFremdMasch() > 0) {
                param.setVkHypothetischFremdMehrKost(MathHelper.round((this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - (this.getVariableMaschinenKostenGesamt()+ this.getArbeitLohnkostenTempFremdMasch())),1));
            }
            else {
                param.setVkHypothetischFremdMehrKost(MathHelper.round((this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - this.getVariableMaschinenKostenGesamt()),1));
            }
            // Example: 280.0 all-contracted against 300.0 own would give -20.0, which is stored as
            // 0.0.
            if(param.getVkHypothetischFremdMehrKost() < 0)
                param.setVkHypothetischFremdMehrKost(0.0);
        }
    }

    @Override
    public LuzerneCobsKonvBerech createNew(LuzerneCobsKonvParamIn params) {
        return new LuzerneCobsKonvBerech(params);
    }

    @Override
    public boolean getKeinSiloVerwendet() {
        return hauptJahr.getKeinSiloVerwendet();
    }

 	@Override
 	public boolean getSiliermittelSichtbar() {
 		return hauptJahr.getSiliermittelSichtbar();
 	}

 	@Override
 	public String getPreisGrundlage1Text() {
 		return hauptJahr.getPreisGrundlage1Text();
 	}

 	@Override
 	public String getPreisGrundlage2Text() {
 		return hauptJahr.getPreisGrundlage2Text();
 	}

 	@Override
 	public String getBallenBezeichnung() {
 		return hauptJahr.getBallenBezeichnung();
 	}

    @Override
    public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
        // Index -1 is the whole rotation, and 0 to 2 are the three years in order; any other index
        // gives null.
        switch (subVerfahrenIdx) {
        case -1:
            return this;

        case 0:
            return ansaatJahr;

        case 1:
            return erstnutzJahr;

        case 2:
            return hauptJahr;

        default:
            return null;
        }
    }

    @Override
    public int getAnzahlSubVerfahren() {
        return 3;
    }

    @Override
    public void setLocale(Locale l) {
        super.setLocale(l);
        // Returns early while the year calculations are not yet assigned.
        if (ansaatJahr == null && hauptJahr == null)
            return;
        ansaatJahr.setLocale(l);
        hauptJahr.setLocale(l);
        erstnutzJahr.setLocale(l);
    }

	@Override
	public Double getFrischMasseFeldErtrag() {
		Double v = 0.0;

		// The sowing year (index 0) is left out. Example: factors 1 and 3, divisor 4, and yields
		// 80.0 and 100.0 give (80 + 300) / 4 = 95.0.
		v += (this.param.getMultverfahrenFaktor(1) * this.erstnutzJahr.getFrischMasseFeldErtrag());
		v += (this.param.getMultverfahrenFaktor(2) * this.hauptJahr.getFrischMasseFeldErtrag());

		return MathHelper.round(v.doubleValue() / this.param.getMultverfahrenDivisor(), 1);
	}

	@Override
	public Double getBallenAnzahl() {
		return 0.0;
	}

	@Override
	public Double getHauptFruchtLeistung() {
		Double v = 0.0;

		v += (this.param.getMultverfahrenFaktor(1) * this.erstnutzJahr.getHauptFruchtLeistung());
		v += (this.param.getMultverfahrenFaktor(2) * this.hauptJahr.getHauptFruchtLeistung());

		return MathHelper.round(v.doubleValue() / this.param.getMultverfahrenDivisor(), 2);
	}

	@Override
	public Double getMarktPreis() {
		// Preis aus dem Hauptnutzungsjahr
		return ((LuzerneCobsKonvHauptBerech)this.getSubVerfahren(2)).getMarktPreis();
	}

    @Override
    public void changeProdZielProdukt(Integer prodZielProdukt) {
    }

}
