/*
 * Calculates guest-room holidays: bed counts per room type, yearly overnight stays, room prices
 * without breakfast and the revenue derived from them. Stays are summed over six two-month periods
 * from days occupied, total beds and occupancy percent, unless mode 2 takes an entered yearly
 * figure. Daily revenue per room type feeds the average revenue per stay and also decides which
 * room price setVkDeckenderPreis changes. Most methods return null as soon as an input is null, so
 * a missing room type makes the combined revenue null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GaesteZimmerParamIn;

/**
 * 
 * G&auml;stezimmer.
 *
 *
 */
public class GaesteZimmerBerech extends FarmUrlaubBerech<GaesteZimmerParamIn> {
	
	protected static final long serialVersionUID = 1L;

	public GaesteZimmerBerech(GaesteZimmerParamIn pParam) {
		super(pParam);
		param = pParam;
	}
	
	
	@Override
	public Double getLeistungenZusatz() {
		// Null means no additional outputs for this kind of stay.
		return null;
	}
	
	
	@Override
	public GaesteZimmerBerech createNew(GaesteZimmerParamIn pParam) {
		return new GaesteZimmerBerech(pParam);
	}
	
	
	
	/* Berechnungen */
	
	
	/**
	 * Maximale Anzahl der Betten im EZ.
	 */
	public Integer getBettenZahlGesamtEz() {
		// Single rooms hold one bed each, so the room count is the bed count.
		if (param.getZimmerZahlEinzel() == null) {
			return null;
		}
		return param.getZimmerZahlEinzel();
	}
	
	/**
	 * Maximale Anzahl der Betten im DZ.
	 */
	public Integer getBettenZahlGesamtDz() {
		if (param.getZimmerZahlDoppel() == null) {
			return null;
		}
		// Two beds per double room: 5 rooms give 10 beds.
		return param.getZimmerZahlDoppel() * 2;
	}
	
	/**
	 * Maximale Anzahl der Betten im MZ.
	 */
	public Integer getBettenZahlGesamtMz() {
		if (param.getZimmerZahlMehrbett() == null) {
			return null;
		}
		if (param.getBettenZahlMehrbett() == null) {
			return null;
		}
		// Rooms times beds per room, cut to int: 3 rooms with 4 beds give 12.
		return (int)(param.getZimmerZahlMehrbett() * param.getBettenZahlMehrbett());
	}	
	
	
	
	
	/**
	 * Maximale Anzahl der Betten
	 *
	 */
	public Integer getBettenZahlGesamt() {
		// Taken from the input, not summed from the three room types, so it can differ from their
		// total.
		return param.getBettenZahlGesamt();
	}
	
	

	public Double getBettenAuslastungMoeglich() {
		if (getBettenZahlGesamt() == null) {
			return null;
		}
		// Every bed on every day: 10 beds give 3650.0 possible bed-nights.
		return MathHelper.round(getBettenZahlGesamt() * 365.0, 1);
	}
	
	
	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		if (getBettenZahlGesamt() == null) {
			return null;
		}
		if (param.getVkInvest2JeBett() == null) {
			return null;
		}
		if (param.getVkInvest2JePerson() == null) {
			return null;
		}
		// Both the per-bed and the per-person amount are multiplied by the total beds: 10 beds
		// with 500 and 200 give 7000.
		return MathHelper.round((getBettenZahlGesamt() * param.getVkInvest2JeBett())
		           + (getBettenZahlGesamt() * param.getVkInvest2JePerson()), 0);

	}	
	
	
		

	
	/**
	 * Übernachtungen Januar/Februar
	 * Berechnung:
	 * [belegte Tage im Januar/Februar]
	 * * (
	 *  [Anzahl der Betten gesamt]
	 * * ( [belegung in %] / 100)
	 * )
	 * 
	 */
	public Double getUeNaImJanuarFebruar() {
		// No null checks: a null bed count or occupancy share throws on unboxing. If the occupied
		// days were 59, then 10 beds at 40 % give 59 × 10 × 0.4 = 236.0.
		return MathHelper.round((getTageBelegtImJanuarFebruar()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenJanFeb() / 100.0)
				 )), 1);
	}
	
	
	/**
	 * Same formula as the January/February period, with this period's days and occupancy.
	 */
	public Double getUeNaImMaerzApril() {
		return MathHelper.round((getTageBelegtImMaerzApril()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenMarApr() / 100.0)
				 )), 1);
	}	
	
	
	public Double getUeNaImMaiJuni() {
		return MathHelper.round((getTageBelegtImMaiJuni()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenMaiJun() / 100.0)
				 )), 1);
	}	
	
	
	public Double getUeNaImJuliAugust() {
		return MathHelper.round((getTageBelegtImJuliAugust()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenJulAug() / 100.0)
				 )), 1);
	}	
	
	
	public Double getUeNaImSeptemberOktober() {
		return MathHelper.round((getTageBelegtImSeptemberOktober()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenSepOkt() / 100.0)
				 )), 1);
	}	
	
	
	public Double getUeNaImNovemberDezember() {
		return MathHelper.round((getTageBelegtImNovemberDezember()
				 * (getBettenZahlGesamt()
				 * (param.getBelegungBettenNovDez() / 100.0)
				 )), 1);
	}	
	
	
	@Override
	public Double getUeNaGesamt() {
		// Modus 2: individuell angegebene Übernachtungen je Jahr
		if (param.getZahlUebernachtungenModus() == 2) {
			// Returned as entered, without rounding.
			return param.getUeNaJeJahrBetrIndivid();
		}
		// All six periods are evaluated, so any null input in them throws; the sum is rounded to
		// whole stays.
		return MathHelper.round((getUeNaImJanuarFebruar()
				    + getUeNaImMaerzApril()
				    + getUeNaImMaiJuni()
				    + getUeNaImJuliAugust()
				    + getUeNaImSeptemberOktober()
				    + getUeNaImNovemberDezember())
				  , 0);
	}
	
	
	
	public Double getPreisUeNaOhneFruehstueckEz() {
		if (param.getPreisUeNaMitFruehstueckEz() == null) {
			return null;
		}
		if (param.getPreisFruehstueck() == null) {
			return null;
		}
		// Breakfast is subtracted from the price with breakfast: 45.0 − 8.0 = 37.0.
		return MathHelper.round((param.getPreisUeNaMitFruehstueckEz())
				  -  (param.getPreisFruehstueck())
				 , 2);
	}
	
	
	public Double getPreisUeNaOhneFruehstueckDz() {
		if (param.getPreisUeNaMitFruehstueckDz() == null) {
			return null;
		}
		if (param.getPreisFruehstueck() == null) {
			return null;
		}
		return MathHelper.round((param.getPreisUeNaMitFruehstueckDz())
				  -  (param.getPreisFruehstueck())
				 , 2);
	}	
	
	
	public Double getPreisUeNaOhneFruehstueckMz() {
		if (param.getPreisUeNaMitFruehstueckMz() == null) {
			return null;
		}
		if (param.getPreisFruehstueck() == null) {
			return null;
		}
		return MathHelper.round((param.getPreisUeNaMitFruehstueckMz())
				  -  (param.getPreisFruehstueck())
				 , 2);
	}	
	
	
	public Double getUeNaErloeseTagUndBetriebEz() {
		// Null, wenn einer der beiden Werte null ist
		if (getBettenZahlGesamtEz() == null) {
			return null;
		}
		if (getPreisUeNaOhneFruehstueckEz() == null) {
			return null;
		}
		// Revenue per day if every single-room bed is sold: 4 beds at 37.0 give 148.0.
		return MathHelper.round((getBettenZahlGesamtEz())
		          *  ((getPreisUeNaOhneFruehstueckEz()))
				 , 2);
	}
	
	
	public Double getUeNaErloeseTagUndBetriebDz() {
		if (getBettenZahlGesamtDz() == null) {
			return null;
		}
		if (getPreisUeNaOhneFruehstueckDz() == null) {
			return null;
		}
		return MathHelper.round((getBettenZahlGesamtDz())
		          *  ((getPreisUeNaOhneFruehstueckDz()))
				 , 2);
	}	
	
	
	public Double getUeNaErloeseTagUndBetriebMz() {
		if (getBettenZahlGesamtMz() == null) {
			return null;
		}
		if (getPreisUeNaOhneFruehstueckMz() == null) {
			return null;
		}
		return MathHelper.round((getBettenZahlGesamtMz())
		          *  ((getPreisUeNaOhneFruehstueckMz()))
				 , 2);
	}	
	
	
	public Double getUeNaErloeseTagUndBetrieb() {
		// Null, sobald einer der Werte aus EZ/DZ/MZ null ist, sonst die Summe
		if (getUeNaErloeseTagUndBetriebEz() == null) {
			return null;
		}
		if (getUeNaErloeseTagUndBetriebDz() == null) {
			return null;
		}
		if (getUeNaErloeseTagUndBetriebMz() == null) {
			return null;
		}
		// Sum of the three daily revenues, e.g. 148.0 + 600.0 + 300.0 = 1048.0.
		return MathHelper.round(getUeNaErloeseTagUndBetriebEz()
				   + getUeNaErloeseTagUndBetriebDz()
				   + getUeNaErloeseTagUndBetriebMz()
					, 2);
	}
	
	
	@Override
	public Double getUeNaErloeseAvgJeUeNa() {
		// Wenn Summe == null, dann null.
		// Wenn Summe == 0 UND Anzahl Betten != null, dann 0
		if (getUeNaErloeseTagUndBetrieb() == null) {
			return null;
		}
		if (getBettenZahlGesamt() == null) {
			return null;
		}
		// Divided by the input bed total, not by the sum of the room-type beds: 1048.0 over 28
		// beds gives 37.43.
		return MathHelper.round(getUeNaErloeseTagUndBetrieb() / getBettenZahlGesamt(), 2);
	}
	
	
	public Double getBettenAuslastung() {
		if (getUeNaGesamt() == null) {
			return null;
		}
		if (getBettenZahlGesamt() == null) {
			return null;
		}
		// Stays as a percent of possible bed-nights: 2920 over 10 × 365 gives 80.0.
		return MathHelper.round(getUeNaGesamt() / (getBettenZahlGesamt() * 365.0) * 100.0, 1);
	}
	
	
	@Override
	public void setVkDeckenderPreis(Double pDeckenderPreis) {
		
		// The first room type in the order single, double, multi whose daily revenue is above 1.0
		// supplies the price property to vary; if none qualifies the name stays null.
		String spielWertProp = null;
		if (getUeNaErloeseTagUndBetriebEz() != null
		 && getUeNaErloeseTagUndBetriebEz() > 1.0d) {
			spielWertProp = "PreisUeNaMitFruehstueckEz";
			
		} else if (getUeNaErloeseTagUndBetriebDz() != null
		 && getUeNaErloeseTagUndBetriebDz() > 1.0d) {
			spielWertProp = "PreisUeNaMitFruehstueckDz";
			
		} else if (getUeNaErloeseTagUndBetriebMz() != null
		 && getUeNaErloeseTagUndBetriebMz() > 1.0d) {
			spielWertProp = "PreisUeNaMitFruehstueckMz";
		}
		
		Double neuerPreis = getValueForPropertySoTargetPropertyBecomesTargetValue(
			spielWertProp,
			"VkDeckenderPreis",
			pDeckenderPreis);
		// Without a result the input prices are left unchanged.
		if (neuerPreis == null) {
			return;
		}
		
		// The same tests in the same order pick the setter, so the price written matches the
		// property name passed above, provided the revenues have not changed in between.
		if (getUeNaErloeseTagUndBetriebEz() != null
		 && getUeNaErloeseTagUndBetriebEz() > 1.0d) {
			param.setPreisUeNaMitFruehstueckEz(neuerPreis);
			
		} else if (getUeNaErloeseTagUndBetriebDz() != null
		 && getUeNaErloeseTagUndBetriebDz() > 1.0d) {
			param.setPreisUeNaMitFruehstueckDz(neuerPreis);
			
		} else if (getUeNaErloeseTagUndBetriebMz() != null
		 && getUeNaErloeseTagUndBetriebMz() > 1.0d) {
			param.setPreisUeNaMitFruehstueckMz(neuerPreis);
		}
		
	}	
	
	
	
	
	
	//
	// Getter zum Überschreiben
	//
	
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag je Übernachtung";
	}	
	

	@Override
	public String getBetrachtungsEinheitKurz() {
		// Short and long unit names are both the overnight stay.
		return "Übernachtung";
	}	

	@Override
	public String getBetrachtungsEinheitLang() {
		return "Übernachtung";
	}	
	
	
	
	
}
