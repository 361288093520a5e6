/*
 * Abstract base for perennial energy-plant yield and sales-price inputs. It derives chip yield
 * from the field-stand dry matter, first subtracting field losses and then converting to fresh
 * mass via chip moisture. Prices are held in four lists, keyed by year or by period code, at a
 * low-moisture and a high-moisture reference point supplied by subclasses through getNiederProz
 * and getHochProz. The price for the current wassergehalt is interpolated linearly between the two
 * points and can be passed through the inherited VAT helper. On a period change, verkaufsPreis is
 * recomputed from the lists for the current period.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * T is the concrete subclass, so the copy methods can write directly into the target's protected
 * fields.
 */
public abstract class MehrJahrEnergiePflanzeErtragParamIn<T extends MehrJahrEnergiePflanzeErtragParamIn<T>> extends PflanzenBauParamIn<T> {

	private static final long serialVersionUID = 1L;



	//Einträge für Energiepflanzenmehrjahrig_Ertrag:
	protected Integer ertragsKlasseKz;	//1 = niedrige, 2 = mittlere, 3 = hohe Ertag
	protected Integer ernteVerfahrenKz;
	protected Integer umtriebsZeit;

	protected Double ertragTmFeldbestand;
	/**
	 * Percent value; getErtragTmHackschnitzelFrisch divides it by 100.
	 */
	protected Double feldverluste;
	/**
	 * Percent value; getErtragFmHackschnitzelFrisch divides it by 100.
	 */
	protected Double wassergehaltFrischeHackschnitzel;
	protected Double lagerverluste;
	/**
	 * Current moisture in percent, which is placed between getNiederProz and getHochProz in the
	 * price interpolation.
	 */
	protected Double wassergehalt;
	/**
	 * Overwritten by changeMwstCompute and by changeBetrZeitrCompute, so any manual value is lost
	 * on those calls.
	 */
	protected Double verkaufsPreis;
	protected Double verkaufsVerluste;
	
	/**
	 * Prices looked up by DateTaggedDoubleValue.getJahr; the first entry whose year matches wins.
	 */
	protected ArrayList<DateTaggedDoubleValue> preisJeJahrNiederProz = new ArrayList<DateTaggedDoubleValue>();
	protected ArrayList<DateTaggedDoubleValue> preisJeJahrHochProz =  new ArrayList<DateTaggedDoubleValue>();
	
	/**
	 * Prices looked up by period code, usually with the inherited betrZeitraumKz.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisJeBetrZeitrNiederProz = new ArrayList<KzTaggedDoubleValue>();
	protected ArrayList<KzTaggedDoubleValue> preisJeBetrZeitrHochProz =  new ArrayList<KzTaggedDoubleValue>();

	public MehrJahrEnergiePflanzeErtragParamIn() {
		super();
	}

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		
		// Clearing first makes the target mirror this list instead of appending to it, and each
		// element is added as o.clone() rather than the same object.
		ziel.preisJeJahrNiederProz.clear();
		for (DateTaggedDoubleValue o : preisJeJahrNiederProz) {
			ziel.preisJeJahrNiederProz.add(o.clone());
		}

		ziel.preisJeJahrHochProz.clear();
		for (DateTaggedDoubleValue o : preisJeJahrHochProz) {
			ziel.preisJeJahrHochProz.add(o.clone());
		}
		
		ziel.preisJeBetrZeitrNiederProz.clear();
		for (KzTaggedDoubleValue o : preisJeBetrZeitrNiederProz) {
			ziel.preisJeBetrZeitrNiederProz.add(o.clone());
		}

		ziel.preisJeBetrZeitrHochProz.clear();
		for (KzTaggedDoubleValue o : preisJeBetrZeitrHochProz) {
			ziel.preisJeBetrZeitrHochProz.add(o.clone());
		}
	}
	
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		// Only scalar inputs are copied here; the four price lists are copied by copyToConstants.
		ziel.verkaufsPreis = verkaufsPreis;
		ziel.verkaufsVerluste = verkaufsVerluste;
		
		ziel.ertragsKlasseKz = ertragsKlasseKz;
		ziel.ertragTmFeldbestand = ertragTmFeldbestand;
		ziel.umtriebsZeit = umtriebsZeit;
		ziel.feldverluste = feldverluste;
		ziel.wassergehaltFrischeHackschnitzel = wassergehaltFrischeHackschnitzel;
		ziel.lagerverluste = lagerverluste;
		ziel.wassergehalt = wassergehalt;
		ziel.ernteVerfahrenKz = ernteVerfahrenKz;
	}
	
	/**
	 * @return the ertragsKlasseKz
	 */
	public Integer getErtragsKlasseKz() {
		return ertragsKlasseKz;
	}
	
	/**
	 * @param ertragsKlasseKz the ertragsKlasseKz to set
	 */
	public void setErtragsKlasseKz(Integer ertragsKlasseKz) {
		this.ertragsKlasseKz = ertragsKlasseKz;
	}
	
	/**
	 * @return the ertragTmFeldbestand
	 */
	public Double getErtragTmFeldbestand() {
		return ertragTmFeldbestand;
	}
	
	
	// Ertrag_TM_Feldbestand * (1 - Feldverluste)
	public Double getErtragTmHackschnitzelFrisch() {
		// A missing yield or a missing loss value yields null, not zero.
		if (getErtragTmFeldbestand() == null) {
			return null;
		}
		if (getFeldverluste() == null) {
			return null;
		}
		
		// Example: ertragTmFeldbestand 10 and feldverluste 5 give 10 * (1 - 0.05) = 9.5, passed to
		// MathHelper.round with 1.
		return MathHelper.round(getErtragTmFeldbestand() * (1 - getFeldverluste() / 100d), 1);
	}
	
	@Override
	public Double getBergungsErtrag() {
		// Here the harvest yield is the fresh-mass chip yield, not the field-stand dry matter that
		// getErtrag returns.
		return getErtragFmHackschnitzelFrisch();
	}
	
	// Ertrag_TM_HackschnitzelFrisch / (1 - Wassergehalt Frischmasse)
	public Double getErtragFmHackschnitzelFrisch() {
		if (getErtragTmHackschnitzelFrisch() == null) {
			return null;
		}
		if (getWassergehaltFrischeHackschnitzel() == null) {
			return null;
		}
	
		// Example: 9.5 dry matter at 50 percent chip moisture gives 9.5 / (1 - 0.5) = 19.0.
		return MathHelper.round(getErtragTmHackschnitzelFrisch() / (1 - getWassergehaltFrischeHackschnitzel() / 100d), 1);
	}
	
	/**
	 * @param ertragTmFeldbestand the ertragTmFeldbestand to set
	 */
	public void setErtragTmFeldbestand(Double ertragTmFeldbestand) {
		this.ertragTmFeldbestand = ertragTmFeldbestand;
	}
	
	/**
	 * @return the umtriebsZeit
	 */
	public Integer getUmtriebsZeit() {
		return umtriebsZeit;
	}
	
	/**
	 * @param umtriebsZeit the umtriebsZeit to set
	 */
	public void setUmtriebsZeit(Integer umtriebsZeit) {
		this.umtriebsZeit = umtriebsZeit;
	}
	
	/**
	 * @return the feldverluste
	 */
	public Double getFeldverluste() {
		return feldverluste;
	}
	
	/**
	 * @return the wassergehaltFrischeHackschnitzel
	 */
	public Double getWassergehaltFrischeHackschnitzel() {
		return wassergehaltFrischeHackschnitzel;
	}
	
	/**
	 * @return the lagerverluste
	 */
	public Double getLagerverluste() {
		return lagerverluste;
	}
	
	/**
	 * @return the wassergehalt
	 */
	public Double getWassergehalt() {
		return wassergehalt;
	}
	
	public void setFeldverluste(Double feldverluste) {
		this.feldverluste = feldverluste;
	}
	public void setWassergehaltFrischeHackschnitzel(
			Double wassergehaltFrischeHackschnitzel) {
		this.wassergehaltFrischeHackschnitzel = wassergehaltFrischeHackschnitzel;
	}
	public void setLagerverluste(Double lagerverluste) {
		this.lagerverluste = lagerverluste;
	}
	public void setWassergehalt(Double wassergehalt) {
		this.wassergehalt = wassergehalt;
	}
	/**
	 * @return the verkaufsPreis
	 */
	public Double getVerkaufsPreis() {
		return verkaufsPreis;
	}
	/**
	 * @return the verkaufsVerluste
	 */
	public Double getVerkaufsVerluste() {
		return verkaufsVerluste;
	}
	
	public ArrayList<DateTaggedDoubleValue> getPreisJeJahrNiederProz() {
		return preisJeJahrNiederProz;
	}
	public ArrayList<DateTaggedDoubleValue> getPreisJeJahrHochProz() {
		return preisJeJahrHochProz;
	}
	
	/**
	 * @param verkaufsPreis the verkaufsPreis to set
	 */
	public void setVerkaufsPreis(Double verkaufsPreis) {
		this.verkaufsPreis = verkaufsPreis;
	}
	/**
	 * @param verkaufsVerluste the verkaufsVerluste to set
	 */
	public void setVerkaufsVerluste(Double verkaufsVerluste) {
		this.verkaufsVerluste = verkaufsVerluste;
	}

	public void setPreisJeJahrNiederProz(
			ArrayList<DateTaggedDoubleValue> preisJeJahrNiederProz) {
		// Stores the caller's list itself, so later edits to that list show up here; a null list
		// makes the year lookups return null.
		this.preisJeJahrNiederProz = preisJeJahrNiederProz;
	}
	public void setPreisJeJahrHochProz(
			ArrayList<DateTaggedDoubleValue> preisJeJahrHochProz) {
		this.preisJeJahrHochProz = preisJeJahrHochProz;
	}
	
	/**
	 * Linear search that returns the first matching year, or null if the list is null or has no
	 * entry for that year.
	 */
	public Double getPreisNiederProzForJahr(int jahr) {
		if (preisJeJahrNiederProz == null) {
			return null;
		}
		for (DateTaggedDoubleValue o : preisJeJahrNiederProz) {
			if (o.getJahr() == jahr) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisHochProzForJahr(int jahr) {
		if (preisJeJahrHochProz == null) {
			return null;
		}
		for (DateTaggedDoubleValue o : preisJeJahrHochProz) {
			if (o.getJahr() == jahr) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	// Preis linear zwischen Hoch- und Niederpreis auf den aktuellen Wassergehalt angepasst
	public Double getPreisCurWassergehaltProzForJahr(int jahr) {
		// If either year price is missing the result is null; getHochProz, getNiederProz and
		// getWassergehalt must be non-null, because they are unboxed in the formula.
		Double niederProz = getPreisNiederProzForJahr(jahr);
		
		if (niederProz == null) {
			return null;
		}
		
		Double hochProz = getPreisHochProzForJahr(jahr);
		
		if (hochProz == null) {
			return null;
		}
		
		// Example: getHochProz 50, getNiederProz 30, high price 80, low price 120, wassergehalt 40
		// gives 80 + (40 / 20) * (50 - 40) = 100. At 50 percent the result is the high price and
		// at 30 percent the low price.
		return MathHelper.round( hochProz +
										((niederProz - hochProz) /
										getHochMinusNiederProz()) *
									 	(getHochProz() - getWassergehalt()), 2 );
	}
	
	/**
	 * The VAT helper receives a possibly null price; a null result is returned as is, and any
	 * other result is rounded with 2.
	 */
	public Double getPreisNiederProzForJahrConsiderMwst(int jahr) {
		Double val = getValueConsiderMwst(getPreisNiederProzForJahr(jahr), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}
	

	public Double getPreisHochProzForJahrConsiderMwst(int jahr) {
		Double val = getValueConsiderMwst(getPreisHochProzForJahr(jahr), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}
	
	
	public Double getPreisCurWassergehaltProzForJahrConsiderMwst(int jahr) {
		Double val = getValueConsiderMwst(getPreisCurWassergehaltProzForJahr(jahr), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}
	
	public Integer getErnteVerfahrenKz() {
		return ernteVerfahrenKz;
	}
	public void setErnteVerfahrenKz(Integer ernteVerfahrenKz) {
		this.ernteVerfahrenKz = ernteVerfahrenKz;
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisJeBetrZeitrNiederProz() {
		return preisJeBetrZeitrNiederProz;
	}
	public ArrayList<KzTaggedDoubleValue> getPreisJeBetrZeitrHochProz() {
		return preisJeBetrZeitrHochProz;
	}
	
	public void setPreisJeBetrZeitrNiederProz(
			ArrayList<KzTaggedDoubleValue> preisJeBetrZeitrNiederProz) {
		this.preisJeBetrZeitrNiederProz = preisJeBetrZeitrNiederProz;
	}



	public void setPreisJeBetrZeitrHochProz(
			ArrayList<KzTaggedDoubleValue> preisJeBetrZeitrHochProz) {
		this.preisJeBetrZeitrHochProz = preisJeBetrZeitrHochProz;
	}
	
	/**
	 * Returns the first entry whose code matches zeitraumKz, or null.
	 */
	public Double getPreisForBetrZeitrHochProz(int zeitraumKz) {
		if (preisJeBetrZeitrHochProz == null) {
			return null;
		}
		for (KzTaggedDoubleValue o : preisJeBetrZeitrHochProz) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisForCurBetrZeitrHochProz() {
		// Reads the inherited betrZeitraumKz, so the result follows whatever period that field
		// holds when called.
		return getPreisForBetrZeitrHochProz(this.betrZeitraumKz);
	}
	
	public Double getPreisForCurBetrZeitrHochProzConsiderMwst() {
		Double val = getValueConsiderMwst(getPreisForCurBetrZeitrHochProz(), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}
	
	public Double getPreisForBetrZeitrNiederProz(int zeitraumKz) {
		if (preisJeBetrZeitrNiederProz == null) {
			return null;
		}
		
		for (KzTaggedDoubleValue o : preisJeBetrZeitrNiederProz) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	public Double getPreisForCurBetrZeitrNiederProz() {
		return getPreisForBetrZeitrNiederProz(betrZeitraumKz);
	}
	
	public Double getPreisForCurBetrZeitrNiederProzConsiderMwst() {
		Double val = getValueConsiderMwst(getPreisForCurBetrZeitrNiederProz(), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}
	
	/**
	 * Uses the same linear interpolation as getPreisCurWassergehaltProzForJahr, but with the
	 * current period's prices, and carries the same non-null preconditions on the percentages and
	 * wassergehalt.
	 */
	public Double getPreisForCurBetrZeitrCurWassergehaltProz() {
		if (getPreisForCurBetrZeitrHochProz() == null) {
			return null;
		}
		
		if (getPreisForCurBetrZeitrNiederProz() == null) {
			return null;
		}
		
		return MathHelper.round(getPreisForCurBetrZeitrHochProz() +
				((getPreisForCurBetrZeitrNiederProz() - getPreisForCurBetrZeitrHochProz()) /
				getHochMinusNiederProz()) *
				(getHochProz() - getWassergehalt()), 2);
	}
	
	
	/**
	 * Subclasses supply the moisture percentages at which the low and high list prices apply.
	 */
	public abstract Double getNiederProz();
	public abstract Double getHochProz();
	
	public Double getHochMinusNiederProz() {
		if (getHochProz() == null) {
			return null;
		}
		if (getNiederProz() == null) {
			return null;
		}
		// Example: getHochProz 50 and getNiederProz 30 give 20; if both are equal the
		// interpolation divides by zero.
		return MathHelper.round((getHochProz() - getNiederProz()), 1);
	}
	
	public Double getPreisForCurBetrZeitrCurWassergehaltProzConsiderMwst() {
		Double val = getValueConsiderMwst(getPreisForCurBetrZeitrCurWassergehaltProz(), getVerkaufMwst());
		if (val == null) {
			return null;
		}
		return MathHelper.round(val, 2) ;
	}

	@Override
	public Double getErtrag() {
		// The generic yield maps onto ertragTmFeldbestand in both directions.
		return getErtragTmFeldbestand();
	}
	
	@Override
	public void setErtrag(Double value) {
		setErtragTmFeldbestand(value);
	}
	
	@Override
	public void changeMwstCompute() {
		// Rescales the own sales price to 2 places before the parent adjusts its inherited fields.
		verkaufsPreis = changeMwstCompute(verkaufsPreis, verkaufMwst, 2);
		super.changeMwstCompute();
	}
	
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The price is read after the parent has run, from the lists for the current
		// betrZeitraumKz; it becomes null if either period price is missing.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Verkaufspreis aus den Preisen des neuen Betrachtungszeitraums
		verkaufsPreis = getPreisForCurBetrZeitrCurWassergehaltProzConsiderMwst();

	}
}
