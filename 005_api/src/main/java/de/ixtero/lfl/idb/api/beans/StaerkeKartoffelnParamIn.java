package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The type argument is the class itself, so the inherited copy methods take this concrete type and
 * can reach its protected fields directly.
 */
public class StaerkeKartoffelnParamIn extends KartoffelParamIn<StaerkeKartoffelnParamIn> {
	protected static final long serialVersionUID = 1L;

	// !!! wenn die Struktur verändert wird, dann muss die Versions-ID um 1 erhöht werden !!!
	@Override
	public int getStrukturVersionId() {
		// A plain constant that nothing derives from the fields, so it only changes when edited by
		// hand.
		return 1;
	}

	/**
	 * Each instance, including those built by clone, gets the procedure definition id set here
	 * before any copying takes place.
	 */
	public StaerkeKartoffelnParamIn() {
		super();
		setVerfahrensDefById(23);
	}

	// ------------------------------------------------------------------------------------------------------------------------------
	// Preise/Kosten
	// ------------------------------------------------------------------------------------------------------------------------------

	protected ArrayList<KzTaggedDoubleValue> transportkostenZuschussProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Together with the per-period list above, these hold the transport subsidy in effect, its own
	 * VAT rate for changeMwstCompute and a distance value that is stored and copied here but not
	 * used in any calculation.
	 */
	protected Double transportkostenZuschussMwst;
	protected Double transportkostenZuschuss;
	protected Double transportkostenZuschussEntfernung;

	/**
	 * Current soil pool cost, reloaded from erdePoolKostenProBetrZeitraum on a period change and
	 * rounded to one decimal when read through its getter.
	 */
	protected Double erdePoolKosten;
	protected ArrayList<KzTaggedDoubleValue> erdePoolKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * A single VAT rate shared by the soil and the pulp pool costs when changeMwstCompute converts
	 * them.
	 */
	protected Double erdePuelpePoolKostenMwst;

	protected Double puelpePoolKosten;
	protected ArrayList<KzTaggedDoubleValue> puelpePoolKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Year-tagged series; lookups take the first entry whose getJahr matches. staerkeBonus entries
	 * hold ten times the rate the getters return.
	 */
	protected ArrayList<DateTaggedDoubleValue> staerkeGehalte = new ArrayList<DateTaggedDoubleValue>();
	protected ArrayList<DateTaggedDoubleValue> staerkeBonus = new ArrayList<DateTaggedDoubleValue>();
	/**
	 * Values of the active period. staerkeGehaltUsed also gates getMindestPreisForJahr and both
	 * minimum-price display methods, which return null while it is null.
	 */
	protected Double staerkeBonusUsed;
	protected Double staerkeGehaltUsed;

	/**
	 * Period-tagged series matched by getKz; on a period change they supply staerkeGehaltUsed and
	 * staerkeBonusUsed.
	 */
	protected ArrayList<KzTaggedDoubleValue> staerkeGehalteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> staerkeBonusProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Base price at 19 % starch, by year and by period; the minimum price moves away from it by
	 * the surcharge or deduction per percentage point.
	 */
	protected ArrayList<DateTaggedDoubleValue> grundpreis19ProzentStaerke = new ArrayList<DateTaggedDoubleValue>();
	protected ArrayList<KzTaggedDoubleValue> grundpreis19ProzentStaerkeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Deduction per point below 19 % and surcharge per point above it, each kept by year and by
	 * period.
	 */
	protected ArrayList<DateTaggedDoubleValue> abschlagAufGrundpreisJeProzentStaerke = new ArrayList<DateTaggedDoubleValue>();
	protected ArrayList<KzTaggedDoubleValue> abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<DateTaggedDoubleValue> zuschlagAufGrundpreisJeProzentStaerke = new ArrayList<DateTaggedDoubleValue>();

	protected ArrayList<DateTaggedDoubleValue> nachzahlungStaerkefabrik = new ArrayList<DateTaggedDoubleValue>();
	protected ArrayList<KzTaggedDoubleValue> nachzahlungStaerkefabrikProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Set by changeBetrZeitrCompute from the averaged minimum price and the EU aid of the new
	 * period; grundPreisUsed is also converted by changeMwstCompute.
	 */
	protected Double grundPreisUsed;
	protected Double euBeihilfeUsed;

	/**
	 * Starts from a fresh instance so the constructor defaults are in place, then fills it through
	 * the inherited copyTo.
	 */
	@Override
	public StaerkeKartoffelnParamIn clone() {
		StaerkeKartoffelnParamIn neu = new StaerkeKartoffelnParamIn();
		copyTo(neu);
		return neu;
	}

	// ------------------------------------------------------------------------------------------------------------------------------
	// Erlöse
	// ------------------------------------------------------------------------------------------------------------------------------
	protected ArrayList<KzTaggedDoubleValue> verkaufAnteileVerluste = new ArrayList<KzTaggedDoubleValue>(5);
	/**
	 * Sales shares per period for losses and for feed use; changeBetrZeitrCompute loads them into
	 * verkaufVerlustAnteil and verkaufMinderWertWareAnteil.
	 */
	protected ArrayList<KzTaggedDoubleValue> verkaufAnteileFutter = new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Deep-copies every list by clearing the target's list and adding a clone of each element, so
	 * the two objects share no element and a repeated copy does not pile up entries. For the five
	 * year-tagged price lists a null source sets the target to null; staerkeBonus and the period
	 * lists are read without a null check. Only the two VAT rates are copied as scalars here; the
	 * current values go through copyToVariables.
	 */
	@Override
	public void copyToConstants(StaerkeKartoffelnParamIn ziel) {
		// Inherited constants are copied first, and the starch-specific lists are layered on top
		// of them.
		super.copyToConstants(ziel);
		
		if (staerkeGehalte != null) {
			// Clearing reuses the target's list object; without it a target that already holds
			// data would end up with every year twice.
			ziel.staerkeGehalte.clear();
			for (DateTaggedDoubleValue o : staerkeGehalte) {
				ziel.staerkeGehalte.add(o.clone());
			}
		}
		else {
			ziel.staerkeGehalte = null;
		}

		if (grundpreis19ProzentStaerke != null) {
			ziel.grundpreis19ProzentStaerke.clear();
			for (DateTaggedDoubleValue o : grundpreis19ProzentStaerke) {
				ziel.grundpreis19ProzentStaerke.add(o.clone());
			}
		}
		else {
			ziel.grundpreis19ProzentStaerke = null;
		}
	
		if (abschlagAufGrundpreisJeProzentStaerke != null) {
			ziel.abschlagAufGrundpreisJeProzentStaerke.clear();
			for (DateTaggedDoubleValue o : abschlagAufGrundpreisJeProzentStaerke) {
				ziel.abschlagAufGrundpreisJeProzentStaerke.add(o.clone());
			}
		}
		else {
			ziel.abschlagAufGrundpreisJeProzentStaerke = null;
		}
		
		if (zuschlagAufGrundpreisJeProzentStaerke != null) {
			ziel.zuschlagAufGrundpreisJeProzentStaerke.clear();
			for (DateTaggedDoubleValue o : zuschlagAufGrundpreisJeProzentStaerke) {
				ziel.zuschlagAufGrundpreisJeProzentStaerke.add(o.clone());
			}
		}
		else {
			ziel.zuschlagAufGrundpreisJeProzentStaerke = null;
		}

		if (nachzahlungStaerkefabrik != null) {
			ziel.nachzahlungStaerkefabrik.clear();
			for (DateTaggedDoubleValue o : nachzahlungStaerkefabrik) {
				ziel.nachzahlungStaerkefabrik.add(o.clone());
			}
		}
		else {
			ziel.nachzahlungStaerkefabrik = null;
		}

		ziel.staerkeBonusProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : staerkeBonusProBetrZeitraum) {
			ziel.staerkeBonusProBetrZeitraum.add(o.clone());
		}

		ziel.staerkeGehalteProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : staerkeGehalteProBetrZeitraum) {
			ziel.staerkeGehalteProBetrZeitraum.add(o.clone());
		}
		
		ziel.grundpreis19ProzentStaerkeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : grundpreis19ProzentStaerkeProBetrZeitraum) {
			ziel.grundpreis19ProzentStaerkeProBetrZeitraum.add(o.clone());
		}
		
		ziel.abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
			ziel.abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum.add(o.clone());
		}
		
		ziel.zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
			ziel.zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum.add(o.clone());
		}

		ziel.nachzahlungStaerkefabrikProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : nachzahlungStaerkefabrikProBetrZeitraum) {
			ziel.nachzahlungStaerkefabrikProBetrZeitraum.add(o.clone());
		}
		
		ziel.staerkeBonus.clear();
		for (DateTaggedDoubleValue o : staerkeBonus) {
			ziel.staerkeBonus.add(o.clone());
		}

		ziel.erdePoolKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : erdePoolKostenProBetrZeitraum) {
			ziel.erdePoolKostenProBetrZeitraum.add(o.clone());
		}
		
		ziel.puelpePoolKostenProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : puelpePoolKostenProBetrZeitraum) {
			ziel.puelpePoolKostenProBetrZeitraum.add(o.clone());
		}
	
		// Double is immutable, so assigning the reference is enough for the shared soil and pulp
		// VAT rate.
		ziel.erdePuelpePoolKostenMwst = erdePuelpePoolKostenMwst;
		
		ziel.transportkostenZuschussProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : transportkostenZuschussProBetrZeitraum) {
			ziel.transportkostenZuschussProBetrZeitraum.add(o.clone());
		}
		ziel.transportkostenZuschussMwst = transportkostenZuschussMwst;
		
		ziel.verkaufAnteileVerluste.clear();
		for (KzTaggedDoubleValue o : verkaufAnteileVerluste) {
			ziel.verkaufAnteileVerluste.add(o.clone());
		}

		ziel.verkaufAnteileFutter.clear();
		for (KzTaggedDoubleValue o : verkaufAnteileFutter) {
			ziel.verkaufAnteileFutter.add(o.clone());
		}
	}

	
	/**
	 * Copies the current scalar values after the parent's; because Double is immutable, sharing
	 * the references cannot couple the two objects.
	 */
	@Override
	public void copyToVariables(StaerkeKartoffelnParamIn ziel) {
		super.copyToVariables(ziel);

		ziel.staerkeGehaltUsed = staerkeGehaltUsed;
		ziel.staerkeBonusUsed = staerkeBonusUsed;
		ziel.erdePoolKosten = erdePoolKosten;
		ziel.transportkostenZuschuss = transportkostenZuschuss;
		ziel.puelpePoolKosten = puelpePoolKosten;
		ziel.grundPreisUsed = grundPreisUsed;
		ziel.euBeihilfeUsed = euBeihilfeUsed;
		ziel.transportkostenZuschussEntfernung = transportkostenZuschussEntfernung;
	}
	
	/**
	 * Returns the live list rather than a copy, so changes by the caller act on this object.
	 */
	public ArrayList<DateTaggedDoubleValue> getStaerkeGehalte() {
		return staerkeGehalte;
	}

	/**
	 * Averages all entries in list order. A null entry adds nothing but still counts: entries 20,
	 * null and 22 give 42 / 3 = 14.0.
	 */
	public Double getStaerkeGehalteAvg() {
		if (staerkeGehalte == null) {
			return null;
		}
		double sum = 0;
		int anzahl = 0;
		for (DateTaggedDoubleValue d : staerkeGehalte) {
			if (d != null) {
				sum += d.getValue();
			}
			anzahl++;
		}
		
		// An empty list gives NaN rather than an exception, because the sum is a double and 0.0 /
		// 0 is defined in floating point.
		return sum / anzahl;
	}

	/**
	 * Stores the caller's list itself; a null list makes the year lookups on starch content return
	 * null.
	 */
	public void setStaerkeGehalte(ArrayList<DateTaggedDoubleValue> staerkeGehalte) {
		this.staerkeGehalte = staerkeGehalte;
	}

	@Override
	public PflanzeBasisDaten getPflanzeDefaults() {
		return pflanzeDefaults;
	}

	/**
	 * Linear search in list order, so with duplicate years the first entry wins. A null or empty
	 * list and an unknown year all give null.
	 */
	public Double getStaerkeGehaltForJahr(int jahr) {
		if (staerkeGehalte == null || staerkeGehalte.size() == 0) {
			return null;
		}
		for (DateTaggedDoubleValue d : staerkeGehalte) {
			if (d.getJahr() == jahr) {
				return d.getValue();
			}
		}
		return null;
	}

	/**
	 * Raw yearly base price, without any display conversion.
	 */
	public Double getGrundpreis19ProzentStaerkeForJahr(int jahr) {
		if (grundpreis19ProzentStaerke == null || grundpreis19ProzentStaerke.size() == 0) {
			return null;
		}
		for (DateTaggedDoubleValue d : grundpreis19ProzentStaerke) {
			if (d.getJahr() == jahr) {
				return d.getValue();
			}
		}
		return null;
	}
	
	/**
	 * Same lookup as getGrundpreis19ProzentStaerkeForJahr, then converted only when the display
	 * mode differs from the mode the start values were entered in.
	 */
	public Double getGrundpreis19ProzentStaerkeForJahrConsiderMwstAnzeige(int jahr) {
		if (grundpreis19ProzentStaerke == null || grundpreis19ProzentStaerke.size() == 0) {
			return null;
		}
		Double retValue = null;
		for (DateTaggedDoubleValue d : grundpreis19ProzentStaerke) {
			if (d.getJahr() == jahr) {
				retValue = d.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}

		// With getVerkaufMwst() = 7, a net start value of 40.00 shown gross becomes 40 × 1.07 =
		// 42.80, and a gross 42.80 shown net becomes 42.80 / 1.07 = 40.00. When the two modes are
		// equal the stored value is returned unrounded.
		if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + getVerkaufMwst() / 100.0), 2);
		}
		else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + getVerkaufMwst() / 100.0), 2);
		}
		else {
			return retValue;
		}
	}

	/**
	 * Raw deduction per point below 19 % for one year; first match wins, missing data gives null.
	 */
	public Double getAbschlagAufGrundpreisJeProzentStaerkeForJahr(int jahr) {
		if (abschlagAufGrundpreisJeProzentStaerke == null || abschlagAufGrundpreisJeProzentStaerke.size() == 0) {
			return null;
		}
		for (DateTaggedDoubleValue d : abschlagAufGrundpreisJeProzentStaerke) {
			if (d.getJahr() == jahr) {
				return d.getValue();
			}
		}
		return null;
	}

	/**
	 * Same display conversion as for the base price, applied to the yearly deduction rate.
	 */
	public Double getAbschlagAufGrundpreisJeProzentStaerkeForJahrConsiderMwstAnzeige(int jahr) {
		if (abschlagAufGrundpreisJeProzentStaerke == null || abschlagAufGrundpreisJeProzentStaerke.size() == 0) {
			return null;
		}
		Double retValue = null;
		for (DateTaggedDoubleValue d : abschlagAufGrundpreisJeProzentStaerke) {
			if (d.getJahr() == jahr) {
				retValue = d.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}

		if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + getVerkaufMwst() / 100.0), 2);
		}
		else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + getVerkaufMwst() / 100.0), 2);
		}
		else {
			return retValue;
		}
	}

	/**
	 * Raw surcharge per point above 19 % for one year, looked up like the deduction.
	 */
	public Double getZuschlagAufGrundpreisJeProzentStaerkeForJahr(int jahr) {
		if (zuschlagAufGrundpreisJeProzentStaerke == null || zuschlagAufGrundpreisJeProzentStaerke.size() == 0) {
			return null;
		}
		for (DateTaggedDoubleValue d : zuschlagAufGrundpreisJeProzentStaerke) {
			if (d.getJahr() == jahr) {
				return d.getValue();
			}
		}
		return null;
	}

	/**
	 * Yearly surcharge with the same net/gross switch and two-place rounding as the other
	 * converters.
	 */
	public Double getZuschlagAufGrundpreisJeProzentStaerkeForJahrConsiderMwstAnzeige(int jahr) {
		if (zuschlagAufGrundpreisJeProzentStaerke == null || zuschlagAufGrundpreisJeProzentStaerke.size() == 0) {
			return null;
		}
		Double retValue = null;
		for (DateTaggedDoubleValue d : zuschlagAufGrundpreisJeProzentStaerke) {
			if (d.getJahr() == jahr) {
				retValue = d.getValue();
				break;
			}
		}
		if (retValue == null) {
			return null;
		}

		if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + getVerkaufMwst() / 100.0), 2);
		}
		else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + getVerkaufMwst() / 100.0), 2);
		}
		else {
			return retValue;
		}
	}
	
	/**
	 * From 2012 on the aid is 0.0 without consulting the list, so those years never yield null.
	 */
	public Double getEuBeihilfeForJahr(int jahr) {
		if (jahr >= 2012) {
			return 0.0;
		}
		
		// EU-Beihilfe als Polynom im Stärkegehalt x: y = -0,0004(x-12)³ + 0,004(x-12)² + 0,0668(x-12) + 0,9441
		if (staerkeGehalte == null || staerkeGehalte.size() == 0) {
			// Before 2012 a missing or empty content list makes the aid unknown, which the period
			// average then turns into null.
			return null;
		}
		for (DateTaggedDoubleValue d : staerkeGehalte) {
			if (d.getJahr() == jahr) {
				// A year entry without a value counts as no aid, 0, whereas a year that is absent
				// from the list gives null.
				if (d.getValue() == null) {
					return 0d;
				}
				// At 12 % every term but the constant vanishes and 0.9441 rounds to 0.94. At 19 %,
				// with x − 12 = 7: −0.1372 + 0.196 + 0.4676 + 0.9441 = 1.4705, about 1.47.
				return MathHelper.round(-0.0004 * (d.getValue() - 12) * (d.getValue() - 12) * (d.getValue() - 12) + 0.004 * (d.getValue() - 12) * (d.getValue() - 12) +
									0.0668 * (d.getValue() - 12) + 0.9441, 2);
			}
		}
		return null;
	}

	/**
	 * Uses the period code returned by getBetrZeitraumKz().
	 */
	public Double getEuBeihilfeForCurrentBetrZeitraum() {
		return getEuBeihilfeForBetrZeitraum(getBetrZeitraumKz());
	}

	/**
	 * Averages the yearly aid over the years of the period. A single year is returned as is, and a
	 * single year without a result makes the whole period null.
	 */
	public Double getEuBeihilfeForBetrZeitraum(int betrZeitraumKz) {
		// The first argument is passed as null; the years come from the period code alone.
		int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(null, betrZeitraumKz);
		
		if (jahre == null) {
			return null;
		}
		if (jahre.length == 0) {
			return null;
		}
		else if (jahre.length == 1) {
			return getEuBeihilfeForJahr(jahre[0]);
		}

		double sum = 0;
		for (int jahr : jahre) {
			Double wert = getEuBeihilfeForJahr(jahr);
			if (wert == null) {
				return null;
			}
			// Example: years 2011 and 2012 with 0.94 and 0.0 (2012 lies past the cut-off) give
			// 0.94 / 2 = 0.47.
			sum += wert;
		}
		// Mittelung !!
		return MathHelper.round(sum / jahre.length , 2);
	}

	/**
	 * Minimum price plus factory back payment for one year, both already converted for display;
	 * unlike the period variant, no EU aid is added. Each part is computed twice, once for the
	 * null check and once for the sum.
	 */
	public Double getErzeugerPreisForJahrConsiderMwstAnzeige(int jahr) {
		if (getMindestPreisForJahrConsiderMwstAnzeige(jahr) == null) {
			return null;
		}
		if (getNachzahlungStaerkefabrikForJahr(jahr) == null) {
			return null;
		}
		
		// Example: minimum price 43.00 and back payment 10.00 give 53.00.
		return MathHelper.round(getMindestPreisForJahrConsiderMwstAnzeige(jahr) + getNachzahlungStaerkefabrikForJahr(jahr), 2);
	}

	/**
	 * EU aid, the averaged minimum price and the back payment of the period in betrZeitraumKz are
	 * summed; if any of them is null, the price is null.
	 */
	public Double getErzeugerPreisForCurBetrZeitraumConsiderMwstAnzeige() {
		if (getEuBeihilfeForBetrZeitraum(betrZeitraumKz) == null) {
			return null;
		}
		if (getMindestPreisForCurBetrZeitraumConsiderMwstAnzeige() == null) {
			return null;
		}
		if (getNachzahlungStaerkefabrikForBetrZeitraum(betrZeitraumKz) == null) {
			return null;
		}
		
		return MathHelper.round(getEuBeihilfeForCurrentBetrZeitraum() + getMindestPreisForCurBetrZeitraumConsiderMwstAnzeige() + getNachzahlungStaerkefabrikForBetrZeitraum(betrZeitraumKz), 2);
	}
	
	/**
	 * Stored bonus values are divided by 10 first, so a stored 5.0 becomes 0.5. The display
	 * conversion here rounds to three places, one more than the other converters.
	 */
	public Double getStaerkeBonusForJahrConsiderMwstAnzeige(int jahr) {
		if (staerkeBonus == null || staerkeBonus.size() == 0) {
			return null;
		}
		Double retValue = null;
		for (DateTaggedDoubleValue d : staerkeBonus) {
			if (d.getJahr() == jahr) {
				retValue = d.getValue() / 10.0;
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		
		if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + getVerkaufMwst() / 100.0), 3);
		}
		else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + getVerkaufMwst() / 100.0), 3);
		}
		else {
			return retValue;
		}

	}
	
	/**
	 * The rate divided by 10 as everywhere else, but never converted for VAT display.
	 */
	public Double getStaerkeBonusForJahr(int jahr) {
		if (staerkeBonus == null || staerkeBonus.size() == 0) {
			return null;
		}
		Double retValue = null;
		for (DateTaggedDoubleValue d : staerkeBonus) {
			if (d.getJahr() == jahr) {
				retValue = d.getValue() / 10.0;
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		return retValue;
	}
	
	/**
	 * Back payment for a period is the display-converted bonus rate times the starch content
	 * stored for that period. Example: a stored bonus of 5.0 and a content of 20 give 0.5 × 20 =
	 * 10.00.
	 */
	public Double getNachzahlungStaerkefabrikForBetrZeitraum(int zeitraumKz) {
		if (getStaerkeBonusForBetrZeitraumConsiderMwstAnzeige(zeitraumKz) == null) {
			return null;
		}
		if (getStaerkeGehalteForBetrZeitraum(zeitraumKz) == null) {
			return null;
		}
		
		Double retValue = null;
		retValue = MathHelper.round((getStaerkeBonusForBetrZeitraumConsiderMwstAnzeige(zeitraumKz) * getStaerkeGehalteForBetrZeitraum(zeitraumKz)), 2);
		return retValue;
	}
	
	/**
	 * The same product built from the year lists: that year's converted bonus rate times that
	 * year's starch content; a missing part gives null.
	 */
	public Double getNachzahlungStaerkefabrikForJahr(int jahr) {
		if (getStaerkeBonusForJahrConsiderMwstAnzeige(jahr) == null) {
			return null;
		}
		if (getStaerkeGehaltForJahr(jahr) == null) {
			return null;
		}
		
		Double retValue = null;
		retValue = MathHelper.round((getStaerkeBonusForJahrConsiderMwstAnzeige(jahr) * getStaerkeGehaltForJahr(jahr)), 2);
		return retValue;
	}
	public ArrayList<DateTaggedDoubleValue> getStaerkeBonus() {
		return staerkeBonus;
	}

	public Double getStaerkeGehaltUsed() {
		return staerkeGehaltUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getStaerkeGehalteProBetrZeitraum() {
		return staerkeGehalteProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getStaerkeBonusProBetrZeitraum() {
		return staerkeBonusProBetrZeitraum;
	}

	public void setStaerkeBonus(ArrayList<DateTaggedDoubleValue> staerkeBonus) {
		this.staerkeBonus = staerkeBonus;
	}

	public void setStaerkeGehaltUsed(Double staerkeGehaltUsed) {
		this.staerkeGehaltUsed = staerkeGehaltUsed;
	}

	public void setStaerkeGehalteProBetrZeitraum(ArrayList<KzTaggedDoubleValue> staerkeGehalteProBetrZeitraum) {
		this.staerkeGehalteProBetrZeitraum = staerkeGehalteProBetrZeitraum;
	}

	public void setStaerkeBonusProBetrZeitraum(ArrayList<KzTaggedDoubleValue> staerkeBonusProBetrZeitraum) {
		this.staerkeBonusProBetrZeitraum = staerkeBonusProBetrZeitraum;
	}

	/**
	 * Linear search by period code. The first match wins and an unknown code gives null; the list
	 * is read without a null check.
	 */
	public Double getStaerkeGehalteForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : staerkeGehalteProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the stored bonus divided by 10, matching the year getters, without display
	 * conversion.
	 */
	public Double getStaerkeBonusForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue d : staerkeBonusProBetrZeitraum) {
			if (d.getKz() == zeitraumKz) {
				return d.getValue() / 10.0;
			}
		}
		return null;
	}
	
	/**
	 * Plain period lookups for base price, deduction and surcharge; none of them is converted for
	 * display.
	 */
	public Double getGrundpreis19ProzentStaerkeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : grundpreis19ProzentStaerkeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	public Double getAbschlagAufGrundpreisJeProzentStaerkeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	public Double getZuschlagAufGrundpreisJeProzentStaerkeForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	
	/**
	 * Takes the period code from the field betrZeitraumKz.
	 */
	public Double getStaerkeGehalteForCurBetrZeitraum() {
		return getStaerkeGehalteForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * Performs the same lookup over the same list as getStaerkeGehalteForBetrZeitraum.
	 */
	public Double getStaerkeGehaltForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : staerkeGehalteProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		
		return null;
	}
	
	/**
	 * Starts from the year's base price at 19 % and moves it by the surcharge per point above 19
	 * or the deduction per point below, using the current staerkeGehaltUsed rather than a yearly
	 * content. All four inputs must be present, or the result is null.
	 */
	protected Double getMindestPreisForJahr(int jahr) {
		if (getStaerkeGehaltUsed() == null) {
			return null;
		}
		if (getGrundpreis19ProzentStaerkeForJahr(jahr) == null) {
			return null;
		}		
		if (getZuschlagAufGrundpreisJeProzentStaerkeForJahr(jahr) == null) {
			return null;
		}
		if (getAbschlagAufGrundpreisJeProzentStaerkeForJahr(jahr) == null) {
			return null;
		}
		
		Double retValue;
		// Example: base 40, content 21 and surcharge 1.5 give 40 + 2 × 1.5 = 43.00, while content
		// 17 with deduction 2 gives 40 − 2 × 2 = 36.00. A content of exactly 19 takes this branch
		// with a zero surcharge.
		if (getStaerkeGehaltUsed() - 19d >= 0) {
			retValue = getGrundpreis19ProzentStaerkeForJahr(jahr) + (getStaerkeGehaltUsed() - 19d) * getZuschlagAufGrundpreisJeProzentStaerkeForJahr(jahr);
		}
		else {
			retValue = getGrundpreis19ProzentStaerkeForJahr(jahr) - (19d - getStaerkeGehaltUsed()) * getAbschlagAufGrundpreisJeProzentStaerkeForJahr(jahr);		
		}
				
		return MathHelper.round(retValue, 2);
	}
	
	/**
	 * Same formula, but with the starch content stored for that year; staerkeGehaltUsed is only
	 * checked for null. Raw base price and rates are combined first, and the total is converted
	 * for display once.
	 */
	protected Double getMindestPreisForJahrConsiderMwstAnzeige(int jahr) {
		if (getStaerkeGehaltUsed() == null) {
			return null;
		}
		if (getStaerkeGehaltForJahr(jahr) == null) {
			return null;
		}
		if (getGrundpreis19ProzentStaerkeForJahr(jahr) == null) {
			return null;
		}		
		if (getZuschlagAufGrundpreisJeProzentStaerkeForJahr(jahr) == null) {
			return null;
		}
		if (getAbschlagAufGrundpreisJeProzentStaerkeForJahr(jahr) == null) {
			return null;
		}
		
		Double retValue;
		if (getStaerkeGehaltForJahr(jahr) - 19d >= 0) {
			retValue = getGrundpreis19ProzentStaerkeForJahr(jahr) + (getStaerkeGehaltForJahr(jahr) - 19d) * getZuschlagAufGrundpreisJeProzentStaerkeForJahr(jahr);
		}
		else {
			retValue = getGrundpreis19ProzentStaerkeForJahr(jahr) - (19d - getStaerkeGehaltForJahr(jahr)) * getAbschlagAufGrundpreisJeProzentStaerkeForJahr(jahr);		
		}
		
		// As in the helpers above, both MwstAnzeigeKz and the kind of the start values are
		// checked. With 7 %, 11.00 becomes 11.77.
		if(getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO){
			retValue = retValue * (1 + (getVerkaufMwst()/100));
		}
		else if(getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO){
			retValue = retValue / (1 + (getVerkaufMwst()/100));
		}
				
		return MathHelper.round(retValue, 2);
	}
	
	/**
	 * Averages the display-converted yearly minimum prices over the years of betrZeitraumKz. It
	 * returns null if staerkeGehaltUsed is null, if the period has no years, or if any year lacks
	 * a price.
	 */
	public Double getMindestPreisForCurBetrZeitraumConsiderMwstAnzeige() {
		if (getStaerkeGehaltUsed() == null) {
			return null;
		}
		int[] jahre = DomTabBetrZeitraeume.getJahreForBetrachtungsZeitraum(null, betrZeitraumKz);
		if (jahre == null) {
			return null;
		}
		if (jahre.length == 0) {
			return null;
		}
		else if (jahre.length == 1) {
			return getMindestPreisForJahrConsiderMwstAnzeige(jahre[0]);
		}

		double sum = 0;
		for (int jahr : jahre) {
			Double wert = getMindestPreisForJahrConsiderMwstAnzeige(jahr);
			if (wert == null) {
				return null;
			}
			sum += wert;
		}
		// Example: 43.00 and 36.00 over two years give 79.00 / 2 = 39.50.
		return MathHelper.round(sum / jahre.length , 2);
	}
	
	
	/**
	 * Period counterpart of the yearly converted bonus; here the converted rate is rounded to two
	 * places.
	 */
	public Double getStaerkeBonusForBetrZeitraumConsiderMwstAnzeige(int zeitraumKz) {
		Double retValue = null;
		for (KzTaggedDoubleValue d : staerkeBonusProBetrZeitraum) {
			if (d.getKz() == zeitraumKz) {
				retValue = d.getValue() / 10.0;
				break;
			}
		}
		if (retValue == null) {
			return null;
		}
		
		if (getMwstAnzeigeKz() == MWST_ANZEIGE_BRUTTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_NETTO) {
			return MathHelper.round(retValue * (1 + getVerkaufMwst() / 100.0), 2);
		}
		else if (getMwstAnzeigeKz() == MWST_ANZEIGE_NETTO && getMwstAnzeigeKzStartWerte() == MWST_ANZEIGE_BRUTTO) {
			return MathHelper.round(retValue / (1 + getVerkaufMwst() / 100.0), 2);
		}
		else {
			return retValue;
		}
	}

	/**
	 * Returns the back payment for the current period, bonus rate times starch content, not the
	 * bonus rate itself.
	 */
	public Double getStaerkeBonusForCurBetrZeitraum() {
		return getNachzahlungStaerkefabrikForBetrZeitraum(betrZeitraumKz);
	}

	public Double getStaerkeBonusForCurBetrZeitraumConsiderMwstAnzeige() {
		return getStaerkeBonusForBetrZeitraumConsiderMwstAnzeige(betrZeitraumKz);
	}

	public Double getStaerkeBonusUsed() {
		return staerkeBonusUsed;
	}

	public void setStaerkeBonusUsed(Double staerkeBonusUsed) {
		this.staerkeBonusUsed = staerkeBonusUsed;
	}

	/**
	 * Rounds to one decimal on every read, while the field itself keeps the unrounded value.
	 */
	public Double getErdePoolKosten() {
		return MathHelper.round(erdePoolKosten, 1);
	}

	public void setErdePoolKosten(Double erdePoolKosten) {
		this.erdePoolKosten = erdePoolKosten;
	}

	public Double getTransportkostenZuschuss() {
		return transportkostenZuschuss;
	}

	public void setTransportkostenZuschuss(Double transportkostenZuschuss) {
		this.transportkostenZuschuss = transportkostenZuschuss;
	}

	public ArrayList<KzTaggedDoubleValue> getTransportkostenZuschussProBetrZeitraum() {
		return transportkostenZuschussProBetrZeitraum;
	}

	public void setTransportkostenZuschussProBetrZeitraum(ArrayList<KzTaggedDoubleValue> transportkostenZuschussProBetrZeitraum) {
		this.transportkostenZuschussProBetrZeitraum = transportkostenZuschussProBetrZeitraum;
	}

	public Double getTransportkostenZuschussMwst() {
		return transportkostenZuschussMwst;
	}
	
	public void setTransportkostenZuschussMwst(Double transportkostenZuschussMwst) {
		this.transportkostenZuschussMwst = transportkostenZuschussMwst;
	}

	public Double getTransportkostenZuschussEntfernung() {
		return transportkostenZuschussEntfernung;
	}
	
	public void setTransportkostenZuschussEntfernung(Double transportkostenZuschussEntfernung) {
		this.transportkostenZuschussEntfernung = transportkostenZuschussEntfernung;
	}
	
	/**
	 * Rounded to one decimal on read, like the soil pool cost.
	 */
	public Double getPuelpePoolKosten() {
		return MathHelper.round(puelpePoolKosten, 1);
	}

	public void setPuelpePoolKosten(Double puelpePoolKosten) {
		this.puelpePoolKosten = puelpePoolKosten;
	}

	public Double getErdePuelpePoolKostenMwst() {
		return erdePuelpePoolKostenMwst;
	}

	public void setErdePuelpePoolKostenMwst(Double erdePuelpePoolKostenMwst) {
		this.erdePuelpePoolKostenMwst = erdePuelpePoolKostenMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getErdePoolKostenProBetrZeitraum() {
		return erdePoolKostenProBetrZeitraum;
	}

	public void setErdePoolKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> erdePoolKostenProBetrZeitraum) {
		this.erdePoolKostenProBetrZeitraum = erdePoolKostenProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getPuelpePoolKostenProBetrZeitraum() {
		return puelpePoolKostenProBetrZeitraum;
	}

	public void setPuelpePoolKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> puelpePoolKostenProBetrZeitraum) {
		this.puelpePoolKostenProBetrZeitraum = puelpePoolKostenProBetrZeitraum;
	}

	public Double getErdePoolKostenForCurBetrZeitraum() {
		return getErdePoolKostenForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Pool-cost and subsidy lookups follow one pattern: the first entry whose getKz matches,
	 * otherwise null.
	 */
	public Double getErdePoolKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : erdePoolKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	public Double getTransportkostenZuschussForCurBetrZeitraum() {
		return getTransportkostenZuschussForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getTransportkostenZuschussForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : transportkostenZuschussProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getPuelpePoolKostenForCurBetrZeitraum() {
		return getPuelpePoolKostenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPuelpePoolKostenForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : puelpePoolKostenProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	// ---------
	// Erlöse
	// ---------
	
	public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileVerluste() {
		return verkaufAnteileVerluste;
	}

	/**
	 * Sales-share lookups work the same way, by period code in list order.
	 */
	public Double getVerkaufAnteileVerlusteForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : verkaufAnteileVerluste) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVerkaufAnteileVerlusteForCurBetrZeitraum() {
		return getVerkaufAnteileVerlusteForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileFutter() {
		return verkaufAnteileFutter;
	}

	public Double getVerkaufAnteileFutterForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : verkaufAnteileFutter) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getVerkaufAnteileFutterForCurBetrZeitraum() {
		return getVerkaufAnteileFutterForBetrZeitraum(betrZeitraumKz);
	}

	public Double getGrundPreisUsed() {
		return grundPreisUsed;
	}

	public Double getEuBeihilfeUsed() {
		return euBeihilfeUsed;
	}

	public void setGrundPreisUsed(Double grundPreisUsed) {
		this.grundPreisUsed = grundPreisUsed;
	}

	public void setEuBeihilfeUsed(Double euBeihilfeUsed) {
		this.euBeihilfeUsed = euBeihilfeUsed;
	}

	public void setVerkaufAnteileVerluste(ArrayList<KzTaggedDoubleValue> verkaufAnteileVerluste) {
		this.verkaufAnteileVerluste = verkaufAnteileVerluste;
	}

	public void setVerkaufAnteileFutter(ArrayList<KzTaggedDoubleValue> verkaufAnteileFutter) {
		this.verkaufAnteileFutter = verkaufAnteileFutter;
	}

	/**
	 * The footer text comes from the plant defaults; when none are set, an empty string is
	 * returned instead of null.
	 */
	@Override
	public String getFussZeile1Text() {
		if ( getPflanzeDefaults() == null ) {
			return "";
		}
		return getPflanzeDefaults().getFussZeile1Text();
	}
	
	/**
	 * Same empty-string fallback as the first footer line.
	 */
	@Override
	public String getFussZeile2Text() {
		if ( getPflanzeDefaults() == null ) {
			return "";
		}
		return getPflanzeDefaults().getFussZeile2Text();
	}
	
	/**
	 * Converts each current scalar with its own rate: the transport subsidy with its rate, both
	 * pool costs with their shared rate, bonus and base price with the sales rate. The parent then
	 * converts its own fields. The year and period lists keep the values as entered.
	 */
	@Override
	public void changeMwstCompute() {
		transportkostenZuschuss = changeMwstCompute(this.transportkostenZuschuss, this.transportkostenZuschussMwst, null);
		erdePoolKosten = changeMwstCompute(this.erdePoolKosten, this.erdePuelpePoolKostenMwst, null);
		puelpePoolKosten = changeMwstCompute(this.puelpePoolKosten, this.erdePuelpePoolKostenMwst, null);

		staerkeBonusUsed = changeMwstCompute(this.staerkeBonusUsed, this.verkaufMwst, null);
		grundPreisUsed = changeMwstCompute(this.grundPreisUsed, this.verkaufMwst, null);
		super.changeMwstCompute();
	}

	/**
	 * The parent's switch runs first. The current scalars are then reloaded from the period lists
	 * for neuBetrZeitraumKz, and the dependent values are derived in a fixed order.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		transportkostenZuschuss = getValueForBetrZeitr(transportkostenZuschussProBetrZeitraum, neuBetrZeitraumKz, transportkostenZuschuss);
		erdePoolKosten = getValueForBetrZeitr(erdePoolKostenProBetrZeitraum, neuBetrZeitraumKz, erdePoolKosten);
		puelpePoolKosten = getValueForBetrZeitr(puelpePoolKostenProBetrZeitraum, neuBetrZeitraumKz, puelpePoolKosten);
		// staerkeGehaltUsed is reloaded before the base price is derived further down, because the
		// minimum-price methods return null while it is null.
		staerkeGehaltUsed = getValueForBetrZeitr(staerkeGehalteProBetrZeitraum, neuBetrZeitraumKz, staerkeGehaltUsed);
		staerkeBonusUsed = getValueForBetrZeitr(staerkeBonusProBetrZeitraum, neuBetrZeitraumKz, staerkeBonusUsed);
		
		// EU aid uses the passed period code, while the base price and the sales price below read
		// the period from the field betrZeitraumKz.
		setEuBeihilfeUsed(getEuBeihilfeForBetrZeitraum(neuBetrZeitraumKz));
		setGrundPreisUsed(getMindestPreisForCurBetrZeitraumConsiderMwstAnzeige());
		
		// Sales shares come from this class's period lists. The price for lower-value goods comes
		// from the average market prices per period in the second plant defaults.
		verkaufMinderWertWareAnteil = getValueForBetrZeitr(verkaufAnteileFutter, neuBetrZeitraumKz, verkaufMinderWertWareAnteil);
		verkaufMinderWertWarePreis = getValueForBetrZeitr(getPflanze2Defaults().getMarktPreisAvgProBetrZeitraum(), neuBetrZeitraumKz, verkaufMinderWertWarePreis);
		verkaufVerlustAnteil = getValueForBetrZeitr(verkaufAnteileVerluste, neuBetrZeitraumKz, verkaufVerlustAnteil);

		// Runs last. It recomputes EU aid, averaged minimum price and back payment instead of
		// reading the Used fields set above.
		setPreisVerkaufWare(getErzeugerPreisForCurBetrZeitraumConsiderMwstAnzeige());		
	}

	public ArrayList<DateTaggedDoubleValue> getGrundpreis19ProzentStaerke() {
		return grundpreis19ProzentStaerke;
	}

	/**
	 * Like the other list setters, this stores the caller's list itself, so later edits by the
	 * caller show up in this object.
	 */
	public void setGrundpreis19ProzentStaerke(ArrayList<DateTaggedDoubleValue> grundpreis19ProzentStaerke) {
		this.grundpreis19ProzentStaerke = grundpreis19ProzentStaerke;
	}

	public ArrayList<KzTaggedDoubleValue> getGrundpreis19ProzentStaerkeProBetrZeitraum() {
		return grundpreis19ProzentStaerkeProBetrZeitraum;
	}

	public void setGrundpreis19ProzentStaerkeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> grundpreis19ProzentStaerkeProBetrZeitraum) {
		this.grundpreis19ProzentStaerkeProBetrZeitraum = grundpreis19ProzentStaerkeProBetrZeitraum;
	}

	public ArrayList<DateTaggedDoubleValue> getAbschlagAufGrundpreisJeProzentStaerke() {
		return abschlagAufGrundpreisJeProzentStaerke;
	}

	public void setAbschlagAufGrundpreisJeProzentStaerke(ArrayList<DateTaggedDoubleValue> abschlagAufGrundpreisJeProzentStaerke) {
		this.abschlagAufGrundpreisJeProzentStaerke = abschlagAufGrundpreisJeProzentStaerke;
	}

	public ArrayList<KzTaggedDoubleValue> getAbschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum() {
		return abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum;
	}

	public void setAbschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
		this.abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum = abschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getZuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum() {
		return zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum;
	}

	public void setZuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum) {
		this.zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum = zuschlagAufGrundpreisJeProzentStaerkeProBetrZeitraum;
	}

	public ArrayList<DateTaggedDoubleValue> getZuschlagAufGrundpreisJeProzentStaerke() {
		return zuschlagAufGrundpreisJeProzentStaerke;
	}

	public void setZuschlagAufGrundpreisJeProzentStaerke(ArrayList<DateTaggedDoubleValue> zuschlagAufGrundpreisJeProzentStaerke) {
		this.zuschlagAufGrundpreisJeProzentStaerke = zuschlagAufGrundpreisJeProzentStaerke;
	}

	public ArrayList<DateTaggedDoubleValue> getNachzahlungStaerkefabrik() {
		return nachzahlungStaerkefabrik;
	}

	public void setNachzahlungStaerkefabrik(ArrayList<DateTaggedDoubleValue> nachzahlungStaerkefabrik) {
		this.nachzahlungStaerkefabrik = nachzahlungStaerkefabrik;
	}

	/**
	 * Returns the live list; copyToConstants is the route to an independent copy.
	 */
	public ArrayList<KzTaggedDoubleValue> getNachzahlungStaerkefabrikProBetrZeitraum() {
		return nachzahlungStaerkefabrikProBetrZeitraum;
	}

	public void setNachzahlungStaerkefabrikProBetrZeitraum(ArrayList<KzTaggedDoubleValue> nachzahlungStaerkefabrikProBetrZeitraum) {
		this.nachzahlungStaerkefabrikProBetrZeitraum = nachzahlungStaerkefabrikProBetrZeitraum;
	}

}
