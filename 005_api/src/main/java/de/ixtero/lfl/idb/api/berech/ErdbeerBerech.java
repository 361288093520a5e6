/*
 * Combines a strawberry planting-year calculation and a yield-year calculation into one
 * per-hectare result for a whole crop cycle. Concrete subclasses create the two sub-calculations
 * in their constructors and store them in pflanzJahr and ertragsJahr, and getSubVerfahren exposes
 * them at indexes 0 and 1. Most figures come from passing a property name and 1 to
 * getDurchschnittUeberSubverfahren. The divisor and per-index factors overridden here give the
 * number of years each sub-calculation stands for. The market price and the break-even price are
 * read from or written to the yield-year calculation directly, and the FeldbelegungInPflanz flag
 * on the parameters decides whether the planting year counts in the divisor.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.ErdbeerErtragParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerParamIn;
import de.ixtero.lfl.idb.api.beans.ErdbeerPflanzParamIn;

import java.util.Locale;

public abstract class ErdbeerBerech <
			T extends ErdbeerParamIn<T, P, E>,
			P extends ErdbeerPflanzParamIn<P>,
			E extends ErdbeerErtragParamIn<E>
			>
			extends FeldgemueseBerech<T> 
		 {
	protected static final long serialVersionUID = 1L;
	/**
	 * Planting-year sub-calculation at index 0; it stays null until a concrete subclass
	 * constructor assigns it.
	 */
	protected ErdbeerPflanzBerech<?> pflanzJahr;
	/**
	 * Yield-year sub-calculation at index 1; it is also null until a concrete subclass constructor
	 * assigns it.
	 */
	protected ErdbeerErtragBerech<?> ertragsJahr;

	public ErdbeerBerech(final T params) {
		super(params);
				
	}
	
	/**
	 * Clears only the flag that lets the planting year count in getMultverfahrenDivisor, so after
	 * a reset the divisor equals the number of yield years.
	 */
	@Override
	public void reset() {
		param.setFeldbelegungInPflanz(false);
	}
		
	@Override
	public String getBetrachtungsEinheitKurz() {
		return "ha";
	}
	
	@Override
	public String getBetrachtungsEinheitLang() {
		return "ha";
	}
	
	/**
	 * Property names are passed as plain strings here and in the getters below, so the compiler
	 * does not catch a renamed property.
	 */
	@Override
	public Double getUmlaufKapital() {
		return getDurchschnittUeberSubverfahren("UmlaufKapital", 1);
	}	
	
	/**
	 * The Vk getters that return null give no value for this combined method. The break-even price
	 * is delegated to the yield year, and the break-even yield comes from getErtrag.
	 */
	@Override
	public Double getVkAnsaetze() {
		return null;
	}

	@Override
	public Double getVkDeckenderPreis() {
		return ertragsJahr.getVkDeckenderPreis();
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		return null;
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}

	@Override
	public String getVkUnterhaltText1() {
		return null;
	}

	@Override
	public String getVkUnterhaltText2() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit() {
		return null;
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader() {
		return null;
	}

	@Override
	public String getWeiterKennzahlEinheit() {
		return "dt";
	}	
	
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getErtrag();
	}
	
	@Override
	public void setVkDeckenderPreis(final Double preis) {
		ertragsJahr.setVkDeckenderPreis(preis);
	}
	
	/**
	 * Index 0 is the planting year and index 1 the yield year, matching the count of 2 from
	 * getAnzahlSubVerfahren; any other index gives null.
	 */
	@Override
	public DeckBeitragBerech<?> getSubVerfahren(final int subVerfahrenIdx) {
		switch(subVerfahrenIdx) {
			case 0 : return pflanzJahr;
			case 1 : return ertragsJahr;
		}
									
		return null;
	}

	@Override
	public int getAnzahlSubVerfahren() {
		return 2;
	}	
	
	@Override
	public void setLocale(final Locale l) {
		super.setLocale(l);
		
		// Both fields are still null before a concrete subclass constructor assigns them, and in
		// that state only the base locale is set.
		if (pflanzJahr == null && ertragsJahr == null) {
			return;
		}
		
		pflanzJahr.setLocale(l);
		ertragsJahr.setLocale(l);
	}	

	/**
	 * Counts the years the combined figures are spread over. With 3 yield years the result is 4
	 * when the planting year occupies the field and 3 otherwise. A null getAnzahlErtragsJahre
	 * makes intValue throw.
	 */
	@Override
	public Double getMultverfahrenDivisor() {
		if (param.isFeldbelegungInPflanz()) {
			return MathHelper.round((double)(param.getAnzahlErtragsJahre().intValue()+1), 0);
		} else {
			return MathHelper.round((double)(param.getAnzahlErtragsJahre().intValue()), 0);
		}
	}
	

	/**
	 * Weight of each sub-calculation: the planting year counts once and the yield year once per
	 * yield year, so 3 yield years give 3.0. Indexes other than 0 and 1 give null.
	 */
	@Override
	public Double getMultverfahrenFaktor(final int subverfahrenidx) {
		if (subverfahrenidx == 1) { 
			return (double)param.getAnzahlErtragsJahre().intValue();
		}
		
		if (subverfahrenidx == 0) { 
			return 1.0;
		}
		
		return null;			
	}	
	
	
	
	// Abschnitt Erbeeren-spezifische Ausgaben
	
	@Override
	public Double getDeckungsBeitrag() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitrag", 1);
	}
	
	@Override
	public Double getDenErtrag() {
		return getErtrag();
	}
	
	/**
	 * Serves as the yield for getDenErtrag, getWeiterKennzahlFestFaktor (unit dt) and
	 * getVkDeckenderErtrag.
	 */
	public Double getErtrag() {
		return getDurchschnittUeberSubverfahren("param.Ertrag", 1);
	}

	
	@Override
	public Double getMarktPreis() {
		// Taken from the yield year alone, without the by-name lookup used for most other figures.
		return ertragsJahr.getMarktPreis();
	}
	
	@Override
	public Double getSonstNichtMarktFaehigGeld() {
		return getDurchschnittUeberSubverfahren("SonstNichtMarktFaehigGeld", 1);
	}
	
	@Override
	public Double getDeckungsBeitragPlusNichtMarktfaehig() {
		return getDurchschnittUeberSubverfahren("DeckungsBeitragPlusNichtMarktfaehig", 1);
	}	
	
	public Double getSonstMarktFaehigGeld() {
		return getDurchschnittUeberSubverfahren("param.SonstMarktFaehigGeld", 1);
	}
	
	@Override
	public Double getHauptFruchtLeistung() {		
		return getDurchschnittUeberSubverfahren("HauptFruchtLeistung", 1);			
	}
	
	@Override
	public Double getHagelVersicherung() {
		return getDurchschnittUeberSubverfahren("HagelVersicherung", 1);										 		
	}		
	
	
	// Strohkosten
	
	public Double getStrohKostenGesamt() {
		return getDurchschnittUeberSubverfahren("StrohKostenGesamt", 1);										 		
	}

	@Override
	public Double getSaatgutKostenGesamt() {
		return getDurchschnittUeberSubverfahren("SaatgutKostenGesamt", 1);										 		
	}		
	
	public Double getEingruenungKostenGesamt() {
		return getDurchschnittUeberSubverfahren("EingruenungKostenGesamt", 1);		
	}
	
	// Erdbeer-spezifisch					
	public Double getVerpackungsKostenGesamt() {
		return getDurchschnittUeberSubverfahren("VerpackungsKostenGesamt", 1);										 		
	}		
	
	@Override
	public Double getVariableMaschinenKosten() {									
		return getDurchschnittUeberSubverfahren("VariableMaschinenKosten", 1);
	}
	
	@Override
	public Double getArbeitLohnkostenTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitLohnkostenTempFremd", 1);
	}	
		
	@Override
	public Double getPflanzschutzKosten() {
		return getDurchschnittUeberSubverfahren("PflanzschutzKosten", 1);
	}
	
	@Override
	public Double getDuengerKostenGesamt() {
		return getDurchschnittUeberSubverfahren("DuengerKostenGesamt", 1);
	}
	
	public Double getSonstKost() {
		return getDurchschnittUeberSubverfahren("param.SonstKost", 1);
	}		
	
	@Override
	public Double getSumVarEinnahmen() {
		return getDurchschnittUeberSubverfahren("SumVarEinnahmen", 1);
	}

	@Override
	public Double getSumVarKosten() {
		return getDurchschnittUeberSubverfahren("SumVarKosten", 1);
	}
	
	@Override
	public Double getDuengerLeistNAnNachfolgendeFruechte() {
		return getDurchschnittUeberSubverfahren("DuengerLeistNAnNachfolgendeFruechte", 1);
	}
	
	
	@Override
	public Double getMarktLeistung() {
		return getDurchschnittUeberSubverfahren("MarktLeistung", 1);
	}	
	
	
	@Override
	public Double getArbeitsAufwandGesamt() {
		return getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamt", 1);
	}

	@Override
	public Double getArbeitsAufwandTempFremd() {
		return getDurchschnittUeberSubverfahren("param.ArbeitsAufwandTempFremd", 1);
	}

	
		
	
	@Override
	public Double getDeckbeitrProNichtTemporaereAkh() {	
		
		return super.getDeckbeitrProNichtTemporaereAkh();
	}
	
	/**
	 * Computed from the two combined totals instead of being looked up by name; it is null if
	 * either total is null. For example, 120.0 total hours and 45.5 temporary hours give 74.5.
	 */
	@Override
	public Double getNichtTemporaereAkh() {
		if (getArbeitsAufwandGesamt() == null) {
			return null;
		}
		
		if (getArbeitsAufwandTempFremd() == null) {
			return null;
		}		
		
		return MathHelper.round(getArbeitsAufwandGesamt() - getArbeitsAufwandTempFremd(), 1);
	}
		
	@Override
	public Double getVkDeckenderErtrag() {			
		return getErtrag();
	}
	
	/**
	 * Scales a combined yield to a single yield year before storing it. For example, 150 with
	 * divisor 4 and factor 3 stores 150 × 4 / 3 = 200. Null is passed through unscaled, and with
	 * zero yield years the division by 0.0 gives an infinite value.
	 */
	@Override
	public void setVkDeckenderErtrag(final Double ertrag) {
		if (ertrag == null) {
			ertragsJahr.setVkDeckenderErtrag(ertrag);
		} else {
			ertragsJahr.setVkDeckenderErtrag(ertrag * getMultverfahrenDivisor() / getMultverfahrenFaktor(1));
		}
	}
	
	/**
	 * Returns raw HTML that includes an inline script, which takes effect only when the caller
	 * writes it out unescaped.
	 */
	@Override
	public String getZusaetzlicheFooterInfo() {	
		
		// die E-Mail-Adresse wird erst im Browser per JavaScript zusammengesetzt
		return "<br/>\n<a href=\"http://www.musterland.example/\" target=\"_new\">" +
								"Erzeugerverband Musterland e. V." + 
								"</a><br/>\n" + 		
								"Tel.: 0000 000-0000" + 
								"\n<br/>\n<script type=\"text/javascript\">\n" + 
							"document.write(\"E-Mail: \");\n" + 
							"a=\"be\";\n" + 
							"b=\"rater\";\n" +
							"c=\"musterland\";\n" +
							"d=\"winkel\";\n" +
							"e=\".example\";\n" +
							"f=\"@\";\n" +
							"if (f==a) f=\"ccc\";\n" +
							"if (c!=b) c=\"musterland\";\n" +
							"document.write(\"<a href=mailto:\"+a+b+f+c+e+\">\");\n" +
							"document.write(a+b+f+c+e);\n" +
							"document.write(\"</a>\");</script>\n" +
							"<br/><br/>" +
							"\n";
	}
	
	
	@Override
	public Double getArbeitsAufwandGesamtOhneTempFremd() {
		return getDurchschnittUeberSubverfahren("ArbeitsAufwandGesamtOhneTempFremd", 1);
	}	
	
	
}
