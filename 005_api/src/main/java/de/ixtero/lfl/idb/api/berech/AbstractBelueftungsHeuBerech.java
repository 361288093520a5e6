/*
 * Cost and yield calculation for ventilated barn-dried hay, built on the grassland calculation it
 * extends, with every getter reading its inputs from the inherited param. Ventilation running
 * costs are priced per dt, scaled to the hectare by the fresh-mass field yield, and added to the
 * inherited variable costs. Building and technology investments come from cubic functions of the
 * yearly quantity to be dried. They are multiplied by the recovered yield, then turned into
 * depreciation, interest and running costs that extend the inherited fixed costs and imputed
 * costs. Nothing is cached, so each getter recomputes its whole chain of dependencies on every
 * call and needs no call order.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractBelueftungsHeuParamIn;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.types.complex.HeuBelueftungsVariante;

/**
 * The type parameter ties the calculation to its own input bean type, so param exposes the
 * hay-ventilation inputs such as prices, consumptions, variant defaults and investment shares.
 */
public abstract class AbstractBelueftungsHeuBerech<T extends AbstractBelueftungsHeuParamIn<T>> extends GpsGruenlandBerech<T> {

	protected static final long serialVersionUID=1L;

	/**
	 * Hands the input bean to the superclass; every getter below reads its inputs through the
	 * inherited param.
	 */
	public AbstractBelueftungsHeuBerech(T params) {
		super(params);
	}
	@Override public String getErtragsPflanzeLabel() {
		return "Heu frei Lager";
	}

	@Override public String getProduktPflanzeLabel() {
    	return "Heu ab Lager";
	}

	@Override public String getMarktPreisExplain() {
		return " ";
	}

	@Override public String getMarktPreisExplainXslFo() {
		return " ";
	}

	/**
	 * Formats the ventilation VAT rate with the inherited VAT text helpers; the next method is the
	 * simpler variant of the same text.
	 */
	public String getHeuBelueftungMwstText() {
		return getMwstText(param.getHeuBelueftungMwst());
	}

	public String getHeuBelueftungMwstTextSimple() {
    	return getMwstTextSimple(param.getHeuBelueftungMwst());
	}

	@Override public String getFuttermittelBezeichnungLoehr() {
		return "Belüftungsheu";
	}

	/**
	 * Hay needs no silo, so the silo flag is fixed to true and the silage-additive section is
	 * hidden.
	 */
	@Override public boolean getKeinSiloVerwendet() {
		return true;
	}

	@Override public boolean getSiliermittelSichtbar() {
    	return false;
    }

	@Override public String getVermarktungsErtragName() {
		// Returns null when no target product is set. For every product code, including 1 and 2,
		// the text is "Frischmasseertrag " followed by the product name.
		if(param.getProdZielProdukt() == null) return null;
		if(param.getProdZielProdukt() == 1 || param.getProdZielProdukt() == 2) {
			return "Frischmasseertrag "+param.getProdZielProduktName();
        }
		return "Frischmasseertrag "+param.getProdZielProduktName();
	}

	@Override public String getHauptProduktName() {
		return "Heu";
	}

	/**
	 * HTML explanation of the summands behind getSumVarKosten; it lists the ventilation costs that
	 * this class adds and inserts the seasonal labour name from getSaisonAkName.
	 */
	@Override public String getSumVarKostenList() {
		return ""
                + "<p>\n"
                + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
                + "</p>\n"
                + "&nbsp;&nbsp;&nbsp;Saatgut<br/>\n"
                + "+  D&uuml;nger<br/>\n"
                + "+  Pflanzenschutz<br/>\n"
                + "+  Variable Kosten Belüftung <br/>\n"
                + "+  Variable Maschinenkosten / Maschinenring / LU<br/>\n"
                + "+  Lohnkosten für " + getSaisonAkName() + "<br/>\n"
                + "+ \tSonstige variable Kosten<br/>\n"
                + "<p>\n"
                + "= <span class=\"FatFont\">Summe der variablen Kosten</span>\n"
                + "</p>\n"
                ;
	}

	@Override public Double getSumVarKosten() {
		Double kost = super.getSumVarKosten();
		if(kost == null) return null;
		// getBelueftKostenJeHa is evaluated twice, once for the null check and once for the sum,
		// and each call recomputes all six per-hectare ventilation parts. Example: inherited 850.0
		// plus ventilation 123.45 gives 973.45 before rounding.
		if(getBelueftKostenJeHa() == null) return null;
		// Adds the per-hectare aeration costs to the inherited variable costs and rounds to one
		// decimal. It returns null when the inherited sum or the aeration costs are null.
		return MathHelper.round(kost + getBelueftKostenJeHa(),1);
	}

	@Override public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Exempel";
	}

	/**
	 * Product code 1 is never treated as a bale procedure, whatever harvest procedure is set. For
	 * other products, only harvest procedures 23 and 24 count as bale procedures.
	 */
	@Override public boolean isBallenErnteVerfahren() {
		if(param.getProdZielProdukt() != null && param.getProdZielProdukt() == 1) return false;
		if(param.getErnteParamErnteVerfahren() == 23) return true;
		if(param.getErnteParamErnteVerfahren() == 24) return true;
		return false;
    }

	// je nach Ernteverfahren werden bestimmte Arbeitsgänge ausgeblendet
	@Override public boolean isMaschinenArbeitLineVisible(int maschArbeitKz) {
		// Harvest procedure 21 hides codes 190–192 and 195–197, procedure 24 hides 190–192, 198
		// and 199, and procedure 23 hides 195–199. Any code not hidden here goes to the
		// superclass, which can still hide it. Example: procedure 23 with code 192 is not in its
		// list, so the superclass decides.
		if(param.getErnteParamErnteVerfahren()==21){
        	switch (maschArbeitKz) {
	            case 190:
	            case 191:
	            case 192:
	            case 195:
	            case 196:
	            case 197:
					return false;
	        }
		}
		if(param.getErnteParamErnteVerfahren()==24){
        	switch (maschArbeitKz) {
	            case 190:
	            case 191:
	            case 192:
	            case 198:
	            case 199:
					return false;
	        }
		}
		if(param.getErnteParamErnteVerfahren()==23){
        	switch (maschArbeitKz) {
	            case 195:
	            case 196:
	            case 197:
	            case 198:
	            case 199:
					return false;
	        }
		}
		return super.isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	@Override public String getPreisGrundlage1Text() {
		return "<br/>Futter<br/>Heu ab Lager";
	}

	/**
	 * Only the first price basis text is used; the second returns null.
	 */
	@Override public String getPreisGrundlage2Text() {
		return null;
	}

	@Override public String getBallenBezeichnung() {
		return "Heuballen";
	}

	@Override public Double getVkInvest2SumJeInvestEinh() {
		// Gives 0.0 rather than null for every harvest procedure other than 21, so
		// get2ndVkInvestHalbeFremdFinanz still has a value for this investment. Example for
		// procedure 21: stored volume 500 × technology cost 12 = 6000.
		if(param.getErnteParamErnteVerfahren() != 21) return 0.0;
		if(getVolumenEinlager() == null) return null;
		if(param.getVkTechnikKostenLosesHeu() == null) return null;
		return MathHelper.round(getVolumenEinlager() * param.getVkTechnikKostenLosesHeu(),0);
	}

	/**
	 * Price times consumption times 0.01. Example: price 20 and consumption 15 give 300 × 0.01 =
	 * 3.00 per dt.
	 */
	public Double getStromKostenJeDt() {
		if(param.getStromPreis() == null) return null;
		if(param.getStromVerbrauch() == null) return null;
		return MathHelper.round(param.getStromPreis() * param.getStromVerbrauch() * 0.01,2);
	}

    /**
     * Per-dt cost times fresh-mass field yield. Example: 3.00 × 80 = 240.00 per ha. The thermal,
     * waste-heat, operating, diesel and heating-oil per-hectare getters follow the same pattern.
     */
    public Double getStromKostenJeHa() {
    	if(getStromKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getStromKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }

	public Double getThermischKostenJeDt() {
		if(param.getThermischPreis() == null) return null;
		if(param.getThermischVerbrauch() == null) return null;
		return MathHelper.round(param.getThermischPreis() * param.getThermischVerbrauch() * 0.01,2);
	}

    public Double getThermischKostenJeHa() {
    	if(getThermischKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getThermischKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }

	/**
	 * Waste-heat cost per dt uses the same price × consumption × 0.01 formula as electricity.
	 */
	public Double getAbwaermeKostenJeDt() {
		if(param.getAbwaermePreis() == null) return null;
		if(param.getAbwaermeVerbrauch() == null) return null;
		return MathHelper.round(param.getAbwaermePreis() * param.getAbwaermeVerbrauch() * 0.01,2);
	}

    public Double getAbwaermeKostenJeHa() {
    	if(getAbwaermeKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getAbwaermeKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }
	/**
	 * Uses the thermal consumption as its quantity, so a missing thermal consumption also makes
	 * the operating cost, and with it both ventilation totals, null.
	 */
	public Double getBelueftBetriebsKostenJeDt() {
		if(param.getBetriebsKosten() == null) return null;
		if(param.getThermischVerbrauch() == null) return null;
		return MathHelper.round(param.getBetriebsKosten() * param.getThermischVerbrauch() * 0.01,2);
	}

    public Double getBelueftBetriebsKostenJeHa() {
    	if(getBelueftBetriebsKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getBelueftBetriebsKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }
	public Double getBelueftDieselKostenJeDt() {
		// Null when no variant defaults exist for the current variant. When the variant has no
		// diesel it returns 0.0, so a missing diesel price or consumption does not block the
		// totals. Unlike electricity, there is no 0.01 factor. Example: 1.20 × 0.5 = 0.60.
		if(param.getHeuBelueftungsVariantenDefaultsForCurVariante() == null) return null;
		if(!param.getHeuBelueftungsVariantenDefaultsForCurVariante().isHatDiesel()) return 0.0;
		if(param.getDieselPreisBelueftung() == null) return null;
		if(param.getDieselVerbrauch() == null) return null;
		return MathHelper.round(param.getDieselPreisBelueftung() * param.getDieselVerbrauch(),2);
	}

    public Double getBelueftDieselKostenJeHa() {
    	if(getBelueftDieselKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getBelueftDieselKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }
    public Double getBelueftHeizoelKostenJeDt() {
		// Follows the same rules as diesel, but gated by the variant's heating-oil flag.
		if(param.getHeuBelueftungsVariantenDefaultsForCurVariante() == null) return null;
		if(!param.getHeuBelueftungsVariantenDefaultsForCurVariante().isHatHeizoel()) return 0.0;
		if(param.getHeizoelPreisBelueftung() == null) return null;
		if(param.getHeizoelVerbrauch() == null) return null;
		return MathHelper.round(param.getHeizoelPreisBelueftung() * param.getHeizoelVerbrauch(),2);
	}

    public Double getBelueftHeizoelKostenJeHa() {
    	if(getBelueftHeizoelKostenJeDt() == null) return null;
    	if(getFrischMasseFeldErtrag() == null) return null;
        return MathHelper.round(getBelueftHeizoelKostenJeDt() * getFrischMasseFeldErtrag() ,2);
    }

    public Double getBelueftKostenJeDt() {
    	// Sums electricity, thermal, operating, diesel and heating-oil costs per dt; any null part
    	// makes the total null.
    	if(getStromKostenJeDt() == null) return null;
    	if(getThermischKostenJeDt() == null) return null;
    	if(getBelueftBetriebsKostenJeDt() == null) return null;
    	if(getBelueftDieselKostenJeDt() == null) return null;
    	if(getBelueftHeizoelKostenJeDt() == null) return null;
        return MathHelper.round(getStromKostenJeDt() + getThermischKostenJeDt() +getBelueftBetriebsKostenJeDt() + getBelueftDieselKostenJeDt() + getBelueftHeizoelKostenJeDt(),2);
    }

    public Double getBelueftKostenJeHa() {
    	// Sums six per-hectare parts, including waste heat; any null part makes the total null.
    	// This is the figure that getSumVarKosten and getVarkostenBelProVermarktErtrag use.
    	if(getStromKostenJeHa() == null) return null;
    	if(getAbwaermeKostenJeHa() == null) return null;
    	if(getThermischKostenJeHa() == null) return null;
    	if(getBelueftBetriebsKostenJeHa() == null) return null;
    	if(getBelueftDieselKostenJeHa() == null) return null;
    	if(getBelueftHeizoelKostenJeHa() == null) return null;
        return MathHelper.round(getStromKostenJeHa() + getThermischKostenJeHa() + getAbwaermeKostenJeHa() + getBelueftBetriebsKostenJeHa() + getBelueftHeizoelKostenJeHa() + getBelueftDieselKostenJeHa() ,2);
    }

    public Double getZuTrocknenderErtragBetrieb() {
    	// Grosses up the yearly hay quantity for storage losses. Example: 1000 with 10 % loss
    	// gives 1000 / 0.9 ≈ 1111.1 before rounding to a whole number.
    	if(param.getJahresHeuMenge() == null) return null;
    	if(param.getVerlusteLagerProz() == null) return null;
    	return MathHelper.round(param.getJahresHeuMenge() / (1.0-param.getVerlusteLagerProz()/100.0),0);
    }

	// kubische Kostenfunktion des zu trocknenden Ertrags, unterhalb/oberhalb der Ertragsschwelle mit eigenen Koeffizienten
	public Double getVkInvestGebaeudeJeDt() {
		if(getZuTrocknenderErtragBetrieb() == null) return null;
		final HeuBelueftungsVariante h = param.getHeuBelueftungsVariantenDefaultsForCurVariante();
		if(h == null) return null;
		final Double value;
		// The threshold is inclusive: quantities up to and including getErtragsSchwelle use the
		// Fkt1 coefficients, and larger ones use Fkt2. Example: x = 10 gives a·1000 + b·100 + c·10
		// + d.
		if(getZuTrocknenderErtragBetrieb()<=h.getErtragsSchwelle()){
			value = MathHelper.round(
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getAGebaeudeFkt1() +
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getBGebaeudeFkt1()+
					h.getCGebaeudeFkt1()*getZuTrocknenderErtragBetrieb()+
					h.getDGebaeudeFkt1(),1);
		}else{
			value = MathHelper.round(
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getAGebaeudeFkt2()+
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getBGebaeudeFkt2()+
					h.getCGebaeudeFkt2()*getZuTrocknenderErtragBetrieb()+
					h.getDGebaeudeFkt2(),1);
		}
		// The curve value is returned as is for gross display. Otherwise the investment VAT is
		// removed. Example: 119.0 at 19 % becomes 119.0 / 1.19 = 100.0.
		if(param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) return value;
		else return MathHelper.round(value / (1.0+param.getVkInvestMwst() /100.0),1);
	}

	public Double getVkInvestTechnikJeDt() {
		if(getZuTrocknenderErtragBetrieb() == null) return null;
		final HeuBelueftungsVariante h = param.getHeuBelueftungsVariantenDefaultsForCurVariante();
		if(h == null) return null;
		final Double value;
		// Same threshold split and cubic form as the building curve, but with the technology
		// coefficients; the result feeds getVkInvest5SumJeInvestEinh.
		if(getZuTrocknenderErtragBetrieb()<=h.getErtragsSchwelle()){
			value = MathHelper.round(
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getATechnikFkt1() +
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getBTechnikFkt1()+
					h.getCTechnikFkt1()*getZuTrocknenderErtragBetrieb()+
					h.getDTechnikFkt1(),1);
		}else{
			value = MathHelper.round(
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getATechnikFkt2()+
					getZuTrocknenderErtragBetrieb()*getZuTrocknenderErtragBetrieb()*h.getBTechnikFkt2()+
					h.getCTechnikFkt2()*getZuTrocknenderErtragBetrieb()+
					h.getDTechnikFkt2(),1);
		}
		if(param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) return value;
		else return MathHelper.round(value / (1.0+param.getVkInvestMwst() /100.0),1);
	}

	public Double getVkInvest4SumJeInvestEinh() {
		// Turns the per-dt building investment into a total by multiplying with the recovered
		// yield. Example: 250 × 80 = 20000.
		if(getVkInvestGebaeudeJeDt() == null) return null;
		if(getBergungsErtrag() == null) return null;
		return MathHelper.round(getVkInvestGebaeudeJeDt() * getBergungsErtrag(),0);
	}

	public Double getVkInvest5SumJeInvestEinh() {
		// Technology investment per dt times the recovered yield. Example: 100 × 80 = 8000.
		if(getVkInvestTechnikJeDt() == null) return null;
		if(getBergungsErtrag() == null) return null;
		return MathHelper.round(getVkInvestTechnikJeDt() * getBergungsErtrag(),0);
	}

	public Double getVk2ndInvestGesamtJeInvestEinheit() {
		// Adds investments 4 and 5, treating a null one as absent; the result is null only when
		// both are null. Example: 20000 + 8000 = 28000.
		Double value = null;
		if(getVkInvest4SumJeInvestEinh() != null) {
			value = getVkInvest4SumJeInvestEinh();
		}
		if(getVkInvest5SumJeInvestEinh() != null) {
			if(value == null) {
				value = getVkInvest5SumJeInvestEinh();
			} else {
				value += getVkInvest5SumJeInvestEinh();
			}
		}
		if(value == null) return null;
		return MathHelper.round(value,0);
	}

	public Double getVk2ndInvestHalbeFremdFinanz() {
		Double value = null;
		// Each investment is weighted by its outside-financed share, (100 − own share) / 100, and
		// the sum is halved. An investment whose own share is null is skipped rather than making
		// the result null. Example: 20000 at 40 % own gives 12000, 8000 at 100 % own gives 0, and
		// 12000 / 2 = 6000.
		if(getVkInvest4SumJeInvestEinh() != null) {
			if(param.getVkInvest4AnteilEigen() != null)	value = getVkInvest4SumJeInvestEinh() * ((100.0 - param.getVkInvest4AnteilEigen()) / 100.0);
		}
		if(getVkInvest5SumJeInvestEinh() != null) {
			if(param.getVkInvest5AnteilEigen() != null) {
				if(value == null) {
					value = getVkInvest5SumJeInvestEinh() * ((100.0 - param.getVkInvest5AnteilEigen()) / 100.0);
				} else {
					value += getVkInvest5SumJeInvestEinh() * ((100.0 - param.getVkInvest5AnteilEigen()) / 100.0);
				}
			}
		}
		if(value == null) return null;
		return MathHelper.round(value/2.0,2);
	}

	public Double getVk2ndInvestHalbeEigenFinanz() {
		Double value = null;
		// Mirror of the outside-financed half using the own share. With the same inputs: 20000 ×
		// 0.4 = 8000 plus 8000 × 1.0 = 8000, and 16000 / 2 = 8000.
		if(getVkInvest4SumJeInvestEinh() != null) {
			if(param.getVkInvest4AnteilEigen() != null) {
				value = getVkInvest4SumJeInvestEinh() * (param.getVkInvest4AnteilEigen() / 100.0);
			}
		}
		if(getVkInvest5SumJeInvestEinh() != null) {
			if(param.getVkInvest5AnteilEigen() != null) {
				if(value == null) {
					value = getVkInvest5SumJeInvestEinh() * (param.getVkInvest5AnteilEigen() / 100.0);
				} else {
					value += getVkInvest5SumJeInvestEinh() * (param.getVkInvest5AnteilEigen() / 100.0);
				}
			}
		}
		if(value == null) return null;
		return MathHelper.round(value/2.0,2);
	}
	public Double get2ndVkInvestHalbeFremdFinanz() {
		Double value = null;
		// Applies the same outside-financed halving to investments 1 to 3. Investment 2
		// contributes 0 outside harvest procedure 21 because its sum is then 0.0.
		if(getVkInvest1SumJeInvestEinh() != null) {
			if(param.getVkInvest1AnteilEigen() != null) {
				value = getVkInvest1SumJeInvestEinh() * ((100.0 - param.getVkInvest1AnteilEigen()) / 100.0);
			}
		}
		if(getVkInvest2SumJeInvestEinh() != null) {
			if(param.getVkInvest2AnteilEigen() != null) {
				if(value == null) {
					value = getVkInvest2SumJeInvestEinh() * ((100.0 - param.getVkInvest2AnteilEigen()) / 100.0);
				} else {
					value += getVkInvest2SumJeInvestEinh() * ((100.0 - param.getVkInvest2AnteilEigen()) / 100.0);
				}
			}
		}
		if(getVkInvest3SumJeInvestEinh() != null) {
			if(param.getVkInvest3AnteilEigen() != null) {
				if(value == null) {
					value = getVkInvest3SumJeInvestEinh() * ((100.0 - param.getVkInvest3AnteilEigen()) / 100.0);
				} else {
					value += getVkInvest3SumJeInvestEinh() * ((100.0 - param.getVkInvest3AnteilEigen()) / 100.0);
				}
			}
		}
		if(value == null) return null;
		return MathHelper.round(value/2.0,2);
	}

	public Double getVkInvest4SumJeInvestEinhUndJahr() {
		// Annual amount is the total divided by the depreciation input. Example: 20000 / 20 =
		// 1000.
		if(getVkInvest4SumJeInvestEinh() == null) return null;
		if(param.getVkInvest4Abschreibung() == null) return null;
		return MathHelper.round(getVkInvest4SumJeInvestEinh() / param.getVkInvest4Abschreibung(),2);
	}
	public Double getVkInvest5SumJeInvestEinhUndJahr() {
		if(getVkInvest5SumJeInvestEinh() == null) return null;
		if(param.getVkInvest5Abschreibung() == null) return null;
		return MathHelper.round(getVkInvest5SumJeInvestEinh() / param.getVkInvest5Abschreibung(),2);
	}

	public Double getVk2ndInvestGesamtJeInvestEinhUndJahr() {
		// Adds the annual amounts of investments 4 and 5, skipping a null one as in
		// getVk2ndInvestGesamtJeInvestEinheit.
		Double value = null;
		if(getVkInvest4SumJeInvestEinhUndJahr() != null) {
			value = getVkInvest4SumJeInvestEinhUndJahr();
		}
		if(getVkInvest5SumJeInvestEinhUndJahr() != null) {
			if(value == null) {
				value = getVkInvest5SumJeInvestEinhUndJahr();
			} else {
				value += getVkInvest5SumJeInvestEinhUndJahr();
			}
		}
		if(value == null) return null;
		return MathHelper.round(value,2);
	}

	public Double getVk2ndLfdKostenJeInvestEinhUndJahr() {
		// Running costs are the total investment times a percentage. Example: 28000 × 1.5 % = 420.
		if(getVk2ndInvestGesamtJeInvestEinheit() == null) return null;
		if(param.getVk2ndInvestLfdKostenProz() == null) return null;
		return MathHelper.round(getVk2ndInvestGesamtJeInvestEinheit() * (param.getVk2ndInvestLfdKostenProz()/100.0),2);
	}

	public Double getVk2ndZinsaufwandJeInvestEinhUndJahr() {
		// Interest expense is charged only on the outside-financed half. Example: 6000 × 4 % =
		// 240.
		if(getVk2ndInvestHalbeFremdFinanz() == null) return null;
		if(param.getVk2ndInvestZinsaufwand() == null) return null;
		return MathHelper.round(getVk2ndInvestHalbeFremdFinanz() * (param.getVk2ndInvestZinsaufwand()/100.0),2);
	}

	public Double getVk2ndZinsansatzJeInvestEinhUndJahr() {
		// Imputed interest on the own-financed half. It goes into getVkAnsaetze, not into the
		// fixed costs.
		if(getVk2ndInvestHalbeEigenFinanz() == null) return null;
		if(param.getVk2ndInvestZinsansatz() == null) return null;
		return MathHelper.round(getVk2ndInvestHalbeEigenFinanz() * (param.getVk2ndInvestZinsansatz()/100.0),2);
	}

	public Double getVk2ndKostenInvestitionenJeInvestEinhUndJahr() {
		// Depreciation, interest expense and running costs are all required. Example: 1000 + 240 +
		// 420 = 1660.
		if(getVk2ndInvestGesamtJeInvestEinhUndJahr() == null) return null;
		if(getVk2ndZinsaufwandJeInvestEinhUndJahr() == null) return null;
		if(getVk2ndLfdKostenJeInvestEinhUndJahr() == null) return null;
		final Double sum = getVk2ndInvestGesamtJeInvestEinhUndJahr()+getVk2ndZinsaufwandJeInvestEinhUndJahr()+getVk2ndLfdKostenJeInvestEinhUndJahr();
		return MathHelper.round(sum,2);
	}

	/**
	 * Per operating unit equals per investment unit here. The two overrides below read through
	 * these pass-throughs.
	 */
	public Double getVk2ndKostenInvestitionenJeBetrEinhUndJahr() {
		return getVk2ndKostenInvestitionenJeInvestEinhUndJahr();
	}

	public Double getVk2ndZinsansatzJeBetrEinhUndJahr() {
		return getVk2ndZinsansatzJeInvestEinhUndJahr();
	}

	@Override public Double getVkFestkostenOhneAnsaetze() {
		// A null inherited value or null investment costs gives null instead of leaving the
		// investment costs out.
		final Double result = super.getVkFestkostenOhneAnsaetze();
		if(result==null) {
			return null;
		}

		if(getVk2ndKostenInvestitionenJeBetrEinhUndJahr()!=null){
			return MathHelper.round(result+getVk2ndKostenInvestitionenJeBetrEinhUndJahr(),1);
		} else {
			return null;
		}
	}

	@Override public Double getVkAnsaetze() {
		// Adds the imputed interest of investments 4 and 5 to the inherited imputed costs; a null
		// on either side gives null.
		final Double value = super.getVkAnsaetze();
		if(value == null) return null;
		if(getVk2ndZinsansatzJeBetrEinhUndJahr() != null) {
			return MathHelper.round(value+getVk2ndZinsansatzJeBetrEinhUndJahr(),1);
		}
		return null;
	}

	public Double getTrockenMasseAnwelkgutErtrag() {
		// Applies only the field loss to the dry matter. A drying-loss value is still required, so
		// without it the whole yield chain, including the fertilizer demand, returns null.
		// Example: 100 × (1 − 0.08) = 92.
		if(param.getErtragTmFeldVorFeldVerlust()== null) return null;
		if(param.getTrockVerluste() == null) return null;
		if(param.getFeldVerluste() == null) return null;
		return MathHelper.round(param.getErtragTmFeldVorFeldVerlust()*(1.0-param.getFeldVerluste()/100.0),1);
	}

	public Double getFrischMasseAnwelkgutErtrag() {
		// Converts dry matter to fresh mass with the dry-matter percentage. Example: 92 / 0.5 =
		// 184.
		if(getTrockenMasseAnwelkgutErtrag() == null) return null;
		if(param.getTrockMassProzAnwelkgut() == null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag()/(param.getTrockMassProzAnwelkgut()/100.0),1);
	}

	@Override public Double getVermarktungsErtrag() {
		// Product code 1 markets the fresh mass of the wilted crop; every other code uses the
		// inherited marketable yield, and a null code gives null.
		if(param.getProdZielProdukt()==null) return null;
		if(param.getProdZielProdukt() == 1) {
			return getFrischMasseAnwelkgutErtrag();
		} else {
			return super.getVermarktungsErtrag();
		}
	}

	@Override public Double getTrockenMasseFeldErtrag() {
		// Applies the drying loss on top of the wilted-crop dry matter. Example: 92 × (1 − 0.10) =
		// 82.8.
		if(getTrockenMasseAnwelkgutErtrag()== null) return null;
		if(param.getTrockVerluste() == null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag()*(1.0-param.getTrockVerluste()/100.0),1);
	}

	@Override public Double getDuengerNachEntzugGesamtBedarfN() {
		// Nutrient demand is based on the wilted-crop dry matter before the drying loss. Example:
		// 92 × 2.5 = 230 for N; K2O and P2O5 are computed the same way.
		if(getTrockenMasseAnwelkgutErtrag()== null) return null;
		if(param.getDuengerBedarfNUsed() == null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag()*param.getDuengerBedarfNUsed(),0);
	}

	@Override public Double getDuengerNachEntzugGesamtBedarfK2O() {
		if(getTrockenMasseAnwelkgutErtrag()== null) return null;
		if(param.getDuengerBedarfK2OUsed() == null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag()*param.getDuengerBedarfK2OUsed(),0);
	}

	@Override public Double getDuengerNachEntzugGesamtBedarfP2O5() {
		if(getTrockenMasseAnwelkgutErtrag()== null) return null;
		if(param.getDuengerBedarfP2O5Used() == null) return null;
		return MathHelper.round(getTrockenMasseAnwelkgutErtrag()*param.getDuengerBedarfP2O5Used(),0);
	}

	@Override public String getAnwelkgutName() {
		return "Halbheu";
	}

	public Double getVarkostenBelProVermarktErtrag() {
		// Ventilation costs per unit of marketable yield. Example: 240 / 80 = 3.0.
		if(getVermarktungsErtrag() == null) return null;
		if(getBelueftKostenJeHa() == null) return null;
		return MathHelper.round(getBelueftKostenJeHa()/getVermarktungsErtrag(),1);
	}

	public Double getInvestkostenBelProVermarktErtrag() {
		// Annual investment costs of the ventilation per unit of marketable yield. Example: 1660 /
		// 80 = 20.75 before rounding.
		if(getVermarktungsErtrag() == null) return null;
		if(getVk2ndKostenInvestitionenJeBetrEinhUndJahr() == null) return null;
		return MathHelper.round(getVk2ndKostenInvestitionenJeBetrEinhUndJahr()/getVermarktungsErtrag(),1);
	}

	@Override public String getKalkGrundlageHilfe() {
		return "Quelle: BBV<br/><br/>Freiwillige Angaben des Landhandels in Süddeutschland in €/dt, Großhandelseinstandspreise LKW-verladene Ware, hochdruckgepresst, ab Hof/Feld, Großballen.";
	}

	@Override public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>Der vom Programm je nach Produkt und Ernteparametern vorgeschlagene Preisansatz berücksichtigt die jeweils maßgeblichen Qualitätsparameter sowie die bereits geleistete Maschinenarbeit.";
	}

	@Override public String getHauptFruchtLeistungBezeichnung() {
		return "Heu-Verkauf";
	}

	@Override public String getMaschinenKostenFussnoteHtml() {
		// The organic variant keeps only the sentence about manure from the farm's own livestock;
		// the conventional text also ties the number of passes to the number of cuts.
		if(getParam().isOekoVerfahren()) {
        	return "<p>\n"
        			+ "<sup>1)</sup> Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
                    + "der eigenen Tierhaltung werden in der Regel dem\n"
                    + "jeweiligen tierischen Verfahren angelastet.</p>\n";
        }

        return "<p>\n"
        		+ "<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung ist gleich Anzahl Schnitte.\n"
                + "Beim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern \n"
                + "ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n"
                + "Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n"
                + "der eigenen Tierhaltung werden in der Regel dem\n"
                + "jeweiligen tierischen Verfahren angelastet.</p>\n";
	}

	@Override public Double getDefaultSiloDichtZiel() {
		return 0.75;
	}

}
