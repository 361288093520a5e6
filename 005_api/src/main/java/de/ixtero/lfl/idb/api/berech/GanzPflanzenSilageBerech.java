/*
 * Computes the economics and greenhouse-gas balance of a whole-plant silage production process on
 * top of PflanzenBauBerech, reading every input from the shared param bean of type T. The integer
 * codes getProdZielProdukt, getProdZielErzeugung and getEnergieAnzKz decide which yield is used:
 * field fresh mass, field dry mass, silage fresh mass or silage dry mass. Those yields then feed
 * the per-yield, per-energy, per-protein and per-bale cost ratios. Two parallel method families
 * for Gaerrest and Guellerest turn an amount into nutrient loads, a nutrient value and spreading
 * costs, and these adjust getMarktLeistung. computeParamsFromBerechnungen writes the derived
 * residue amounts back into param, so getters that read getGaerresteMenge or getGuelleresteMenge
 * see the values from its last run. The greenhouse-gas methods chain silo material and avoidable
 * storage losses into getTreibhausGesamtEmisionen.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.List;

/**
 * Abstract calculator for a silage process whose parameter bean type is bound to itself.
 * Subclasses must supply getKeinSiloVerwendet, getSiliermittelSichtbar, the price basis texts,
 * getHauptFruchtLeistungBezeichnung and getDefaultSiloDichtZiel, and these choices change many
 * results here.
 */
public abstract class GanzPflanzenSilageBerech<T extends GanzPflanzenSilageParamIn<T>>
	extends PflanzenBauBerech<T>
{
	protected static final long serialVersionUID = 1L;
	/**
	 * The bean is handed to PflanzenBauBerech, and every method in this class reads it through the
	 * inherited param field or getParam().
	 */
	public GanzPflanzenSilageBerech(T params) {
		super(params);
	}

	@Override
	public void computeParamsFromBerechnungen(boolean fromConstructor) {
		// The base class derivation runs first, before any residue amount is set here.
		super.computeParamsFromBerechnungen(fromConstructor);

		// Nothing is derived when the call comes from the constructor or when no bean is present.
		// In those cases the residue amounts keep whatever param already holds.
		if (this.param != null && !fromConstructor)	{
		    // Both nutrient needs (with surcharge, floored at 0 by their getters) must be known.
		    // Otherwise neither residue amount is recalculated.
		    if (getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0() != null && getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0() != null) {
			// The digestate branch runs only when the P content and the usable P share are both
			// set. The K values are read without a separate null check.
			if (this.param.getGaerrestPGehalt() != null && this.param.getGaerrestPNutzbar() != null) {
			    Double menge;
			    // Usable P per unit of digestate is content × usable%/100, and the amount that
			    // meets the P2O5 need is the need divided by that. Example: a need of 60 with
			    // content 2 and 50% usable gives 60 / 1.0 = 60. In double arithmetic a zero
			    // divisor yields Infinity, so the other nutrient then decides.
			    Double mengeByPhosphat = getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()				/
				(this.param.getGaerrestPGehalt() * this.param.getGaerrestPNutzbar() / 100);
			    Double mengeByKali = getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()				/
				(this.param.getGaerrestKGehalt() * this.param.getGaerrestKNutzbar() / 100);
			    // The smaller of the two amounts is kept, so neither nutrient need is
			    // oversupplied. Example: 60 by phosphate against 20 by potash (need 100 with
			    // content 5, 100% usable) gives 20.
			    if (mengeByPhosphat < mengeByKali)
				menge = mengeByPhosphat;
			    else
				menge = mengeByKali;
			    // The amount is stored with one decimal and overwrites any earlier value in param.
			    this.param.setGaerresteMenge(MathHelper.round(menge, 1));
			}
			// The slurry branch uses the same rule with the Guellerest contents and usable shares,
			// and it is independent of the digestate branch.
			if (this.param.getGuellerestPGehalt() != null && this.param.getGuellerestPNutzbar() != null) {
			    Double menge;
			    Double mengeByPhosphat = getDuengerNachEntzugGesamtBedarfP2O5MitZuschlagMax0()				/
				(this.param.getGuellerestPGehalt() * this.param.getGuellerestPNutzbar() / 100);
			    Double mengeByKali = getDuengerNachEntzugGesamtBedarfK2OMitZuschlagMax0()				/
				(this.param.getGuellerestKGehalt() * this.param.getGuellerestKNutzbar() / 100);
			    if (mengeByPhosphat < mengeByKali)
				menge = mengeByPhosphat;
			    else
				menge = mengeByKali;
			    // The slurry amount is stored with one decimal, just like the digestate amount.
			    this.param.setGuelleresteMenge(MathHelper.round(menge, 1));
			}
		    }
		}
	}


	@Override
	public String getSaatgutEinheit() {
		// Fixed unit label shown next to the seed quantity for this process.
		return "Einh.";
	}

	@Override
	public Double getSumVarKosten() {
		double kosten = 0.0;

		// getSiloKosten returns 0 when no silo is used, so this item only contributes for silo
		// processes.
		if (getSiloKosten() != null)
			kosten += getSiloKosten();
		// Ensiling agent costs count only when the subclass reports them as visible. A value
		// stored in param is otherwise ignored.
		if (getSiliermittelSichtbar() && param.getSiliermittelKosten() != null)
			kosten += param.getSiliermittelKosten();

		if (getHagelVersicherung() != null)
			kosten += getHagelVersicherung();

		if (getPflanzschutzKosten() != null)
			kosten += getPflanzschutzKosten();

		if (param.getSonstKost() != null)
			kosten += param.getSonstKost();

		if (getSaatgutKostenGesamt() != null)
			kosten += getSaatgutKostenGesamt();
		
		if (getVariableMaschinenKosten() != null)
			kosten += getVariableMaschinenKosten();
		if (getDuengerKostenGesamt() != null)
			kosten += getDuengerKostenGesamt();
		if (getArbeitLohnkostenTempFremd() != null)
			kosten += getArbeitLohnkostenTempFremd();

		// The result is rounded to one decimal. Example: 120.34 + 45.0 + 300.11 = 465.45 becomes
		// 465.5 (assuming round-half-up).
		return MathHelper.round(kosten, 1);
	}
	/**
	 * Debug output of the variable cost items to standard output. A missing value prints as the
	 * text null, and no sum is printed.
	 */
	public void dumpVarKostenListToStdOut() {
		// The silo line is printed only when a silo is used, matching the zero that getSiloKosten
		// returns otherwise.
		if (!getKeinSiloVerwendet())
			System.out.println("Silokosten: "	+ getSiloKosten());
		if (getSiliermittelSichtbar())
			System.out.println("Siliermittel: "	+ getParam().getSiliermittelKosten());
		System.out.println("HagelVersicherung: "	+ getHagelVersicherung());
		System.out.println("PflanzschutzKosten: "			+ getPflanzschutzKosten());
		System.out.println("SonstKost: " + getParam().getSonstKost());
		System.out.println("SaatgutKostenGesamt: " + getSaatgutKostenGesamt());
		System.out.println("VariableMaschinenKosten: " + getVariableMaschinenKosten());
		System.out.println("DuengerKostenGesamt: " + getDuengerKostenGesamt());
		System.out.println("ArbeitLohnkostenTempFremd: "	+ getArbeitLohnkostenTempFremd());
	}
	/**
	 * Subclass flag. When true, getSiloKosten returns 0, getSilageProduziert depends only on bale
	 * harvesting, and setFolienLackEinsatzBySettings zeroes the film and coating amounts.
	 */
	abstract public boolean getKeinSiloVerwendet();
	/**
	 * Subclass flag that gates the ensiling agent costs in getSumVarKosten and the matching line
	 * in dumpVarKostenListToStdOut.
	 */
	abstract public boolean getSiliermittelSichtbar();

	@Override
	public String getSumVarKostenList() {
		return "<p>\n"
		  + "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
		  + "</p>\n"
		  + "&nbsp;&nbsp;&nbsp;"
		  + getParam().getNachsaatName() + "<br/>\n"
		  + "+ Dünger" + "<br/>\n"
		  + (getParam().isOekoVerfahren() ? "+ Pflanzenbehandlungsmittel" : "+ Pflanzenschutz") + "<br/>\n"
		  + "+ ggf. Siliermittel" + "<br/>\n"
		  + "+ ggf. Silounterhalt" + "<br/>\n"
		  + "+ Variable Maschinenkosten / Maschinenring / LU" + "<br/>\n"
		  + "+ Lohnkosten für " + getSaisonAkName() + "<br/>\n"
		  + "+ Hagelversicherung" + "<br/>\n"
		  + "+ Sonstige variable Kosten" + "<br/>\n"
		  +"<p>\n"
		  + "=<span class=\"FatFont\">Summe der variablen Kosten</span>\n"
		  + "</p>\n";
	}
	@Override
	public boolean getSuppressMarktPreisAnzeige() {
		// Always suppresses the market price display for this kind of process.
		return true;
	}

	@Override
	public String getAdditionalGrundlegendText() {
		return "<p>" + "Für die Vorbelegung ist angenommen, daß der Biogas-Mais stehend ab Feld "
			+ "an eine Biogasanlage verkauft wird. Ernte und Transport erfolgt in diesem Fall durch den "
			+ "Betreiber der Biogasanlage. Bei Bedarf können Sie Ernte- und Transportkosten "
			+ "unter &quot;Variable Maschinenkosten&quot; angeben." + "</p>";
	}
	/**
	 * Prices the usable N, K2O and P2O5 from digestate with the fertilizer prices of the given
	 * period. Example: N price 1.2 × 50 kg + K2O 0.8 × 100 + P2O5 1.0 × 30 = 170, rounded to a
	 * whole number.
	 */
	public Double getDiffKeineGaerRestMitStart(int betrZeitrKz) {
		// No value when the period has no digestate amount, even though the nutrient amounts below
		// come from the current getGaerresteMenge.
		if (param.getGaerresteMengeForBetrZeitraum(betrZeitrKz) == null)
			return null;
		Double wert = 0d;
		// Each nutrient adds only when both its period price and its delivered amount are known.
		// Otherwise it contributes 0.
		if (param.getDuengerPreisNForBetrZeitraum(betrZeitrKz) != null && getGaerrestLieferN() != null) {
		    wert += param.getDuengerPreisNForBetrZeitraum(betrZeitrKz) * getGaerrestLieferN();
		}
		if (param.getDuengerPreisK2OForBetrZeitraum(betrZeitrKz) != null && getGaerrestLieferK() != null) {
		    wert += param.getDuengerPreisK2OForBetrZeitraum(betrZeitrKz) * getGaerrestLieferK();
		}
		if (param.getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz) != null && getGaerrestLieferP() != null) {
		    wert += param.getDuengerPreisP2O5ForBetrZeitraum(betrZeitrKz) * getGaerrestLieferP();
		}

		return MathHelper.round(wert, 0);
	}
    @Override
    public Double getMarktLeistung() {
	// A missing base value makes the whole result null, while missing residue items are skipped.
	if (super.getMarktLeistung() == null) {
	    return null;
	}
	double leist = super.getMarktLeistung();
	if (getGaerrestWert() != null) {
	    leist += getGaerrestWert();
	}
	if (getGaerresteKostenGesamt() != null) {
	    leist -= getGaerresteKostenGesamt();
	}
	if (getGuellerestWert() != null) {
	    leist += getGuellerestWert();
	}
	if (getGuelleresteKostenGesamt() != null) {
	    leist -= getGuelleresteKostenGesamt();
	}

	return MathHelper.round(leist, 1);
    }

	/**
	 * Converts silage dry mass back to fresh mass: TM / (TM%/100). Example: 150 at 35% gives 150 /
	 * 0.35 = 428.6 with one decimal. A zero percentage yields Infinity in double arithmetic.
	 */
	public Double getFrischMasseSilageErtrag() {
		if (getTrockenMasseSilageErtrag() == null)
			return null;
		if (param.getTrockenMasseSilageProzUsed() == null)
			return null;
		return MathHelper.round(
		  getTrockenMasseSilageErtrag().doubleValue() / (param.getTrockenMasseSilageProzUsed().doubleValue() / 100.0), 1);
	}
	/**
	 * Returns the silage dry mass exactly as stored in param, with no rounding or derivation here.
	 */
	public Double getTrockenMasseSilageErtrag() {
		return param.getTrockenMasseSilageErtrag();
	}
	@Override
	public Double getEnergieErtrag() {

		return getEnergieSilageErtrag();
	}
	/**
	 * Energy per hectare is product dry mass × energy concentration × 100. Example: 150 × 10.5 ×
	 * 100 = 157500, rounded to a whole number.
	 */
	public Double getEnergieSilageErtrag() {
		if (getFutterProduktErtragTm() == null)
			return null;
		if (param.getEnergiekonzentration() == null)
			return null;
		// The display code must be set for a result, even though it does not enter the formula.
		if (param.getEnergieAnzKz() == null)
			return null;
		return MathHelper.round(getFutterProduktErtragTm().doubleValue()
					  * param.getEnergiekonzentration().doubleValue() * 100.0, 0);
	}
	/**
	 * Same formula with the NEL concentration. Unlike getEnergieSilageErtrag, it does not require
	 * a display code.
	 */
	public Double getEnergieSilageErtragNel() {
		if (getFutterProduktErtragTm() == null)
			return null;
		if (param.getEnergiekonzentrationMjNel() == null)
			return null;

		return MathHelper.round(getFutterProduktErtragTm().doubleValue()
					  * param.getEnergiekonzentrationMjNel().doubleValue() * 100.0, 0);
	}
	/**
	 * Same formula with the ME concentration and no display code check.
	 */
	public Double getEnergieSilageErtragMe() {
		if (getFutterProduktErtragTm() == null)
			return null;
		if (param.getEnergiekonzentrationMjMe() == null)
			return null;

		return MathHelper.round(getFutterProduktErtragTm().doubleValue()
					  * param.getEnergiekonzentrationMjMe().doubleValue() * 100.0, 0);
	}
	/**
	 * Formats the digestate VAT setting with the inherited getMwstText.
	 */
	public String getGaerresteMwstText() {
		return getMwstText(param.getGaerresteMwst());
	}
	public String getGaerresteMwstTextSimple() {
		return getMwstTextSimple(param.getGaerresteMwst());
	}
    /**
     * Spreading cost per unit is the base amount plus distance × cost per distance unit. Example:
     * 2.00 + 5 × 0.50 = 4.50, rounded to two decimals.
     */
    public Double getGaerresteKostenProTonne() {
    	if (param.getGaerresteSockelbetragUsed() == null)
    		return null;
    	if (param.getGaerresteEntfernungUsed() == null)
    		return null;
    	if (param.getGaerresteEntfernungKostenUsed() == null)
    		return null;

    	return MathHelper.round(
    			param.getGaerresteSockelbetragUsed().doubleValue()
    			+ param.getGaerresteEntfernungUsed().doubleValue() * param.getGaerresteEntfernungKostenUsed().doubleValue()
    			, 2);
    }
    /**
     * The period variant takes the base amount and the distance cost from the given period, but
     * the distance itself from the current getGaerresteEntfernungUsed.
     */
    public Double getGaerresteKostenProTonneForBetrZeitraum(int betrZeitrKz) {
    	if (param.getGaerresteSockelbetragForBetrZeitraum(betrZeitrKz) == null)
    		return null;
    	if (param.getGaerresteEntfernungUsed() == null)
    		return null;
    	if (param.getGaerresteEntfernungKostenForBetrZeitraum(betrZeitrKz) == null)
    		return null;

    	return MathHelper.round(
    			param.getGaerresteSockelbetragForBetrZeitraum(betrZeitrKz).doubleValue()
    			+ param.getGaerresteEntfernungUsed().doubleValue() * param.getGaerresteEntfernungKostenForBetrZeitraum(betrZeitrKz).doubleValue()
    			, 2);
    }
    /**
     * Period cost per unit × current digestate amount, with one decimal. Example: 4.50 × 20 =
     * 90.0.
     */
    public Double getGaerresteKostenBerechnetForBetrZeitraum(int betrZeitrKz) {
    	if (getGaerresteKostenProTonneForBetrZeitraum(betrZeitrKz) == null)
    		return null;
    	if (param.getGaerresteMenge() == null)
    		return null;

    	return MathHelper.round(getGaerresteKostenProTonneForBetrZeitraum(betrZeitrKz).doubleValue() * param.getGaerresteMenge().doubleValue()
    			, 1);
    }
    /**
     * Current-period cost per unit × digestate amount, with one decimal. Both factors must be
     * known.
     */
    public Double getGaerresteKostenBerechnet() {
    	if (getGaerresteKostenProTonne() == null)
    		return null;
    	if (param.getGaerresteMenge() == null)
    		return null;

    	return MathHelper.round(getGaerresteKostenProTonne().doubleValue() * param.getGaerresteMenge().doubleValue()
    			, 1);
    }
    /**
     * Chooses the total digestate spreading cost. It is 0 when digestate is off or when the
     * Verwertung code is 2 or 3. Berechnung code 2 takes the farm-specific amount, and any other
     * code takes the calculated cost.
     */
    public Double getGaerresteKostenGesamt() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	// An active digestate option without a Verwertung code gives null rather than 0, so
    	// callers such as getMarktLeistung skip the item.
    	if (param.getGaerResteVerwertungKz() == null)
    		return null;
    	if (param.getGaerResteVerwertungKz().intValue() == 2)
    		return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerResteVerwertungKz().intValue() == 3)
    		return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteBerechnung() == null)
    		return null;
    	if (param.getGaerresteBerechnung().intValue() == 2)
    		return param.getGaerresteBetriebsIndividuell();
    	return getGaerresteKostenBerechnet();
    }


    /**
     * Raw N load is the amount × N content, rounded to a whole number. Example: 20 × 4.5 = 90.
     */
    public Double getGaerrestRohMengeN() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteMenge() == null)
    		return null;
    	if (param.getGaerrestNGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGaerresteMenge().doubleValue() * param.getGaerrestNGehalt().doubleValue(), 0);
    }
    /**
     * Raw K load follows the same rule with the K content, again as a whole number.
     */
    public Double getGaerrestRohMengeK() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteMenge() == null)
    		return null;
    	if (param.getGaerrestKGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGaerresteMenge().doubleValue() * param.getGaerrestKGehalt().doubleValue(), 0);
    }
    /**
     * Raw P load follows the same rule with the P content, again as a whole number.
     */
    public Double getGaerrestRohMengeP() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteMenge() == null)
    		return null;
    	if (param.getGaerrestPGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGaerresteMenge().doubleValue() * param.getGaerrestPGehalt().doubleValue(), 0);
    }
    /**
     * Usable N is the rounded raw N × usable%/100, rounded again. Example: 90 × 0.6 = 54.
     */
    public Double getGaerrestLieferN() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (getGaerrestRohMengeN() == null)
    		return null;
    	if (param.getGaerrestNNutzbar() == null)
    		return null;
    	return MathHelper.round(getGaerrestRohMengeN().doubleValue() * (param.getGaerrestNNutzbar().doubleValue()/100.0), 0);
    }
    /**
     * A null getGaerresteBerechnung gives null, as in getGaerresteKostenGesamt. Method 2 returns
     * the farm-specific amount. Otherwise the value is the sum of
     * usable N, K2O and P2O5, each times the current period price including VAT. A nutrient
     * without a price or amount adds 0.
     */
    public Double getGaerrestWertBerech() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
		if (param.getGaerresteMenge() == null)
		    return null;
		if (param.getGaerresteBerechnung() == null)
		    return null;
		if (param.getGaerresteBerechnung().intValue() == 2)
		    return param.getGaerresteBetriebsIndividuell();
		
		Double wert = 0d;
		if (param.getDuengerPreisNForCurBetrZeitraumConsiderMwst() != null && getGaerrestLieferN() != null) {
		    wert += param.getDuengerPreisNForCurBetrZeitraumConsiderMwst() * getGaerrestLieferN();
		}
		if (param.getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() != null && getGaerrestLieferK() != null) {
		    wert += param.getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() * getGaerrestLieferK();
		}
		if (param.getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() != null && getGaerrestLieferP() != null) {
		    wert += param.getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() * getGaerrestLieferP();
		}

		return MathHelper.round(wert, 1);
	}
    /**
     * The digestate value is always the calculated value from getGaerrestWertBerech.
     */
    public Double getGaerrestWert() {
	return getGaerrestWertBerech();
    }
    /**
     * Digestate value net of spreading costs. Berechnung code 2 returns the farm-specific amount
     * without subtracting anything, and a missing cost leaves the value unreduced. Example: 170.0
     * − 90.0 = 80.0.
     */
    public Double getGaerrestWertOhneAusbring() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteBerechnung() == null)
    		return null;
    	if (param.getGaerresteBerechnung().intValue() == 2)
    		return param.getGaerresteBetriebsIndividuell();
    	if (getGaerrestWert() == null)
			return null;
		if (getGaerresteKostenGesamt() == null)
			return getGaerrestWert();
		return MathHelper.round(getGaerrestWert().doubleValue() - getGaerresteKostenGesamt().doubleValue(), 1);
	}
    /**
     * Usable P comes directly from amount × content × usable% and is rounded once. It can
     * therefore differ by rounding from getGaerrestRohMengeP scaled by the share. Example: 20 × 2
     * × 0.5 = 20.
     */
    public Double getGaerrestLieferP() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteMenge() == null)
    		return null;
    	if (param.getGaerrestPGehalt() == null)
    		return null;
    	if (param.getGaerrestPNutzbar() == null)
    		return null;
    	return MathHelper.round(
    			param.getGaerresteMenge().doubleValue()
    			* param.getGaerrestPGehalt().doubleValue()
    			* (param.getGaerrestPNutzbar().doubleValue()/100.0)
    			, 0);
    }
    /**
     * Usable K follows the same single-rounding rule as usable P. Example: 20 × 5 × 1.0 = 100.
     */
    public Double getGaerrestLieferK() {
		if (!param.isGaerResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGaerresteMenge() == null)
    		return null;
    	if (param.getGaerrestKGehalt() == null)
    		return null;
    	if (param.getGaerrestKNutzbar() == null)
    		return null;
    	return MathHelper.round(
    			param.getGaerresteMenge().doubleValue()
    			* param.getGaerrestKGehalt().doubleValue()
    			* (param.getGaerrestKNutzbar().doubleValue()/100.0)
    			, 0);
    }



	/**
	 * Formats the slurry VAT setting with the inherited getMwstText.
	 */
	public String getGuelleresteMwstText() {
		return getMwstText(param.getGuelleresteMwst());
	}
	public String getGuelleresteMwstTextSimple() {
		return getMwstTextSimple(param.getGuelleresteMwst());
	}
    /**
     * Slurry spreading cost per unit, built the same way as for digestate: base amount + distance
     * × cost per distance unit, with two decimals.
     */
    public Double getGuelleresteKostenProTonne() {
    	if (param.getGuelleresteSockelbetragUsed() == null)
    		return null;
    	if (param.getGuelleresteEntfernungUsed() == null)
    		return null;
    	if (param.getGuelleresteEntfernungKostenUsed() == null)
    		return null;

    	return MathHelper.round(
    			param.getGuelleresteSockelbetragUsed().doubleValue()
    			+ param.getGuelleresteEntfernungUsed().doubleValue() * param.getGuelleresteEntfernungKostenUsed().doubleValue()
    			, 2);
    }
    /**
     * The period variant mixes the period base amount and distance cost with the current slurry
     * distance.
     */
    public Double getGuelleresteKostenProTonneForBetrZeitraum(int betrZeitrKz) {
    	if (param.getGuelleresteSockelbetragForBetrZeitraum(betrZeitrKz) == null)
    		return null;
    	if (param.getGuelleresteEntfernungUsed() == null)
    		return null;
    	if (param.getGuelleresteEntfernungKostenForBetrZeitraum(betrZeitrKz) == null)
    		return null;

    	return MathHelper.round(
    			param.getGuelleresteSockelbetragForBetrZeitraum(betrZeitrKz).doubleValue()
    			+ param.getGuelleresteEntfernungUsed().doubleValue() * param.getGuelleresteEntfernungKostenForBetrZeitraum(betrZeitrKz).doubleValue()
    			, 2);
    }
    /**
     * Period slurry cost per unit × current slurry amount, with one decimal.
     */
    public Double getGuelleresteKostenBerechnetForBetrZeitraum(int betrZeitrKz) {
    	if (getGuelleresteKostenProTonneForBetrZeitraum(betrZeitrKz) == null)
    		return null;
    	if (param.getGuelleresteMenge() == null)
    		return null;

    	return MathHelper.round(getGuelleresteKostenProTonneForBetrZeitraum(betrZeitrKz).doubleValue() * param.getGuelleresteMenge().doubleValue()
    			, 1);
    }
    /**
     * Current-period slurry cost per unit × slurry amount, with one decimal.
     */
    public Double getGuelleresteKostenBerechnet() {
    	if (getGuelleresteKostenProTonne() == null)
    		return null;
    	if (param.getGuelleresteMenge() == null)
    		return null;

    	return MathHelper.round(getGuelleresteKostenProTonne().doubleValue() * param.getGuelleresteMenge().doubleValue()
    			, 1);
    }
    /**
     * Slurry total cost, using the same decision chain as digestate. The on/off flag, Verwertung
     * codes 2 and 3 giving 0, and Berechnung code 2 giving the farm-specific amount are all read
     * from the Guelle fields.
     */
    public Double getGuelleresteKostenGesamt() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleVerwertungKz() == null)
    		return null;
    	if (param.getGuelleVerwertungKz().intValue() == 2)
    		return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleVerwertungKz().intValue() == 3)
    		return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteBerechnung() == null)
    		return null;
    	if (param.getGuelleresteBerechnung().intValue() == 2)
    		return param.getGuelleresteBetriebsIndividuell();
    	return getGuelleresteKostenBerechnet();
    }


    /**
     * Raw slurry N load is the amount × N content, rounded to a whole number.
     */
    public Double getGuellerestRohMengeN() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteMenge() == null)
    		return null;
    	if (param.getGuellerestNGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGuelleresteMenge().doubleValue() * param.getGuellerestNGehalt().doubleValue(), 0);
    }
    /**
     * Raw slurry K load is the amount × K content, rounded to a whole number.
     */
    public Double getGuellerestRohMengeK() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteMenge() == null)
    		return null;
    	if (param.getGuellerestKGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGuelleresteMenge().doubleValue() * param.getGuellerestKGehalt().doubleValue(), 0);
    }
    /**
     * Raw slurry P load is the amount × P content, rounded to a whole number.
     */
    public Double getGuellerestRohMengeP() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteMenge() == null)
    		return null;
    	if (param.getGuellerestPGehalt() == null)
    		return null;
    	return MathHelper.round(param.getGuelleresteMenge().doubleValue() * param.getGuellerestPGehalt().doubleValue(), 0);
    }
    /**
     * Usable slurry N is the rounded raw N × usable%/100. The null checks run in the opposite
     * order to the digestate version, but the result is the same.
     */
    public Double getGuellerestLieferN() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuellerestNNutzbar() == null)
    		return null;
    	if (getGuellerestRohMengeN() == null)
    		return null;
    	return MathHelper.round(getGuellerestRohMengeN().doubleValue() * (param.getGuellerestNNutzbar().doubleValue()/100.0), 0);
    }
	/**
	 * As with digestate, a null getGuelleresteBerechnung gives null.
	 */
	public Double getGuellerestWertBerech() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
		if (param.getGuelleresteMenge() == null)
			return null;
		if (param.getGuelleresteBerechnung() == null)
			return null;
		if (param.getGuelleresteBerechnung().intValue() == 2)
		    return param.getGuelleresteBetriebsIndividuell();
		
		Double wert = 0d;
		if (param.getDuengerPreisNForCurBetrZeitraumConsiderMwst() != null && getGuellerestLieferN() != null) {
		    wert += param.getDuengerPreisNForCurBetrZeitraumConsiderMwst() * getGuellerestLieferN();
		}
		if (param.getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() != null && getGuellerestLieferK() != null) {
		    wert += param.getDuengerPreisK2OForCurBetrZeitraumConsiderMwst() * getGuellerestLieferK();
		}
		if (param.getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() != null && getGuellerestLieferP() != null) {
		    wert += param.getDuengerPreisP2O5ForCurBetrZeitraumConsiderMwst() * getGuellerestLieferP();
		}

		return MathHelper.round(wert, 1);
	}
	/**
	 * The slurry value is always the calculated value from getGuellerestWertBerech.
	 */
	public Double getGuellerestWert() {
	    return getGuellerestWertBerech();
	}
    /**
     * Slurry value net of spreading costs. There is no on/off check here. When slurry is off, both
     * getters return 0, so the result is 0.0 unless Berechnung code 2 returns the farm-specific
     * amount.
     */
    public Double getGuellerestWertOhneAusbring() {
    	if (param.getGuelleresteBerechnung() == null)
    		return null;
    	if (param.getGuelleresteBerechnung().intValue() == 2)
    		return param.getGuelleresteBetriebsIndividuell();
    	if (getGuellerestWert() == null)
			return null;
		if (getGuelleresteKostenGesamt() == null)
			return getGuellerestWert();
		return MathHelper.round(getGuellerestWert().doubleValue() - getGuelleresteKostenGesamt().doubleValue(), 1);
	}
    /**
     * Usable slurry P is amount × content × usable%, rounded once to a whole number.
     */
    public Double getGuellerestLieferP() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteMenge() == null)
    		return null;
    	if (param.getGuellerestPGehalt() == null)
    		return null;
    	if (param.getGuellerestPNutzbar() == null)
    		return null;
    	return MathHelper.round(
    			param.getGuelleresteMenge().doubleValue()
    			* param.getGuellerestPGehalt().doubleValue()
    			* (param.getGuellerestPNutzbar().doubleValue()/100.0)
    			, 0);
    }
    /**
     * Usable slurry K is amount × content × usable%, rounded once to a whole number.
     */
    public Double getGuellerestLieferK() {
		if (!param.isGuelleResteLeistung())
			return 0d; // Sonderwert fuer signalisieren "nicht zutreffend"
    	if (param.getGuelleresteMenge() == null)
    		return null;
    	if (param.getGuellerestKGehalt() == null)
    		return null;
    	if (param.getGuellerestKNutzbar() == null)
    		return null;
    	return MathHelper.round(
    			param.getGuelleresteMenge().doubleValue()
    			* param.getGuellerestKGehalt().doubleValue()
    			* (param.getGuellerestKNutzbar().doubleValue()/100.0)
    			, 0);
    }
	/**
	 * VAT text helpers for silo and ensiling agent costs, using the inherited formatters.
	 */
	public String getSiloMwstText() {
		return getMwstText(param.getSiloMwst());
	}
	public String getSiloMwstTextSimple() {
		return getMwstTextSimple(param.getSiloMwst());
	}
	public String getSiliermittelMwstText() {
		return getMwstText(param.getSiliermittelMwst());
	}
	public String getSiliermittelMwstTextSimple() {
		return getMwstTextSimple(param.getSiliermittelMwst());
	}

	@Override
	public Double getVolumenEinlager() {
		if (param.getSiloDichtZiel() == null)
			return null;
		if (getBergungsErtrag() == null)
			return null;
		return MathHelper.round(getBergungsErtrag().doubleValue() / param.getSiloDichtZiel().doubleValue(), 1);
	}

	/**
	 * Silo costs are volume × cost per volume unit, with one decimal. Example: 160 × 0.8 = 128.0.
	 * When no silo is used the result is 0 even if inputs are missing.
	 */
	public Double getSiloKosten() {
		if (getKeinSiloVerwendet())
			return 0d;
		if (param.getSiloKosten() == null)
			return null;
		if (getVolumenEinlager() == null)
			return null;
		return MathHelper.round(getVolumenEinlager().doubleValue() * param.getSiloKosten().doubleValue(), 1);
	}
	@Override
	public Double getVarkostenProNettoErtrag() {
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		if (getWeiterKennzahlFestFaktor() < 0.1)
			return 0.0;
		if (getSumVarKosten() == null)
			return null;
		return MathHelper.round(getSumVarKosten().doubleValue() / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	@Override
	public Double getVarkostenProNettoErtragTm() {
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		if (getSumVarKosten() == null)
			return null;
		if (getWeiterKennzahlFestFaktorTM() <= 0.0001)
			return 0.0;
		return MathHelper.round(getSumVarKosten().doubleValue() / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}
	@Override
	public Double getVarPlusFlaechenkostenProNettoErtrag() {
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		if (getSumVarKosten() == null)
			return null;
		if (getVkFlaechenKostenProBetrEinh() == null)
			return null;
		if (getVkPachtAnsatzKostAnteil() == null)
			return null;
		return MathHelper.round(
			(getSumVarKosten().doubleValue()
					+ getVkFlaechenKostenProBetrEinh().doubleValue()
					+ getVkPachtAnsatzKostAnteil().doubleValue()
			) / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	@Override
	public Double getVarPlusFlaechenkostenProNettoErtragTm() {
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		if (getSumVarKosten() == null)
			return null;
		if (getVkFlaechenKostenProBetrEinh() == null)
			return null;
		if (getVkPachtAnsatzKostAnteil() == null)
			return null;
		return MathHelper.round(
			(getSumVarKosten().doubleValue()
					+ getVkFlaechenKostenProBetrEinh().doubleValue()
					+ getVkPachtAnsatzKostAnteil().doubleValue()
			) / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}

	@Override
	public Double getVarkostenProEnergieeinheit() {
		if (getSumVarKosten() == null)
			return null;
		if (getEnergieErtrag() == null)
			return null;
		if (param.getEnergieAnzKz() == null)
			return null;

		if (getEnergieErtrag() <= 0.0001)
			return 0.0;
		if (param.getEnergieAnzKz().intValue() == 3)
			return MathHelper.round(getSumVarKosten().doubleValue() / getEnergieErtrag().doubleValue(), 2);
		else
			return MathHelper.round(getSumVarKosten().doubleValue() * 100d
				/ (getEnergieErtrag().doubleValue() / 10d), 2);
	}
	/**
	 * Variable costs per unit of crude protein per hectare, returning 0.0 when the protein amount
	 * is at or below 0.0001.
	 */
	public Double getVarkostenProRohprotein() {
		if (getSumVarKosten() == null)
			return null;
		if (getRohProteinProHa() == null)
			return null;
		if (getRohProteinProHa() <= 0.0001)
			return 0.0;
		else
			return MathHelper.round(getSumVarKosten().doubleValue() / getRohProteinProHa().doubleValue(), 2);
	}

	/**
	 * Profit divided by the fresh-mass reference yield, with two decimals. A zero yield is not
	 * caught here.
	 */
	public Double getVkUnternehmerGewinnJeErtragFm() {
		if (getVkUnternehmerGewinn() == null)
			return null;
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		return MathHelper.round(getVkUnternehmerGewinn().doubleValue() / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	/**
	 * Profit divided by the dry-mass reference yield, with two decimals.
	 */
	public Double getVkUnternehmerGewinnJeErtragTm() {
		if (getVkUnternehmerGewinn() == null)
			return null;
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		return MathHelper.round(getVkUnternehmerGewinn().doubleValue() / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}
	/**
	 * Profit per energy unit scaled by 1000, whatever the display code.
	 */
	public Double getVkUnternehmerGewinnJeEnergie() {
		if (getVkUnternehmerGewinn() == null)
			return null;
		if (getEnergieErtrag() == null)
			return null;
		return MathHelper.round(getVkUnternehmerGewinn().doubleValue() / getEnergieErtrag().doubleValue() * 1000d, 2);
	}
	/**
	 * Full costs per energy unit. Code 3 divides directly and other codes scale by 1000. The
	 * display code must be set, because its value is read without a null check.
	 */
	public Double getVkVollkostenJeEnergie() {
		if (getVollkosten() == null)
			return null;
		if (getEnergieErtrag() == null)
			return null;
		if (param.getEnergieAnzKz().intValue() == 3)
			return MathHelper.round(getVollkosten().doubleValue() / getEnergieErtrag().doubleValue(), 2);
		else
			return MathHelper.round(getVollkosten().doubleValue() / getEnergieErtrag().doubleValue() * 1000d, 2);
	}
	/**
	 * Full costs divided by crude protein per hectare, with two decimals.
	 */
	public Double getVkVollkostenJeRohprotein() {
		if (getVollkosten() == null)
			return null;
		if (getRohProteinProHa() == null)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getRohProteinProHa().doubleValue(), 2);
	}

	@Override
	public Double getVkVollkostenJeErtragFm() {
		if (getVollkosten() == null)
			return null;
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	@Override
	public Double getVkVollkostenJeErtragTm() {
		if (getVollkosten() == null)
			return null;
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}
	/**
	 * Profit-and-loss costs per fresh-mass and per dry-mass reference yield, with two decimals.
	 */
	public Double getVkGuVKostenJeErtragFm() {
		if (getVkGuVKosten() == null)
			return null;
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		return MathHelper.round(getVkGuVKosten().doubleValue() / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	public Double getVkGuVKostenJeErtragTm() {
		if (getVkGuVKosten() == null)
			return null;
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		return MathHelper.round(getVkGuVKosten().doubleValue() / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}
	/**
	 * Interest charges per fresh-mass reference yield, with two decimals.
	 */
	public Double getVkZinsansatzJeErtragFm() {
		if (getVkAnsaetze() == null)
			return null;
		if (getWeiterKennzahlFestFaktor() == null)
			return null;
		return MathHelper.round(getVkAnsaetze().doubleValue() / getWeiterKennzahlFestFaktor().doubleValue(), 2);
	}
	/**
	 * This divides the interest charges by the dry-matter factor.
	 */
	public Double getVkZinsansatzJeErtragTm() {
		if (getVkAnsaetze() == null)
			return null;
		if (getWeiterKennzahlFestFaktorTM() == null)
			return null;
		return MathHelper.round(getVkAnsaetze().doubleValue() / getWeiterKennzahlFestFaktorTM().doubleValue(), 2);
	}
	@Override
	public String getWeiterKennzahlEinheit() {
		return "€/dt FM";
	}

	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		Double result = super.getVkFestkostenOhneAnsaetze();
		if (result == null)
		    return null;

		if (!isBrauchtLager() && param.getVkMietePacht() != null) {
		    return MathHelper.round(result.doubleValue() - param.getVkMietePacht().doubleValue(), 2);
		}
		return result;
	}
	@Override
	public Double getRohProteinProHa() {
		if (param.getRohProteinProKgTm() == null)
			return null;
		if (getFutterProduktErtragTm() == null)
			return null;
		return MathHelper.round(
				param.getRohProteinProKgTm().doubleValue() * getFutterProduktErtragTm().doubleValue()
				* 0.1, 2);
	}
	@Override
	public Double getVkZinsansatzJeInvestEinhUndJahr() {
		if (!isBrauchtLager())
			return 0.0;
		return super.getVkZinsansatzJeInvestEinhUndJahr();
	}

	@Override
	public boolean isEnergieDarstellungChosenByLoehrModul() {
		return false;
	}
	@Override
	public boolean isRohproteinEingabeByLoehrModul() {
		return false;
	}
	@Override
	public boolean isEnergieEingabeByLoehrModul() {
		return false;
	}

	@Override
	public String getExtBezeichnung() {
		if (param.getProdZielErzeugung() == null)
			return null;
		if (param.getProdZielVerwertungsForm() == null)
			return null;
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 1)
			return param.getVerfahrensName() + "<br/>Futter eigen, MJ ME, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 2)
			return param.getVerfahrensName() + "<br/>Futter eigen, MJ NEL, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 3)
			return param.getVerfahrensName() + "<br/>Substrat eigen, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 2
				&& param.getProdZielVerwertungsForm().intValue() == 4)
			return param.getVerfahrensName() + "<br/>Verkauf Substrat, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 2
				&& param.getProdZielVerwertungsForm().intValue() == 3)
			return param.getVerfahrensName() + "<br/>Verkauf Futter, " + param.getProdZielProduktName();
		return super.getExtBezeichnung() + "<br/>" + param.getProdZielProduktName();

	}
	@Override
	public String getExtBezeichnungFo() {
		if (param.getProdZielErzeugung() == null)
			return null;
		if (param.getProdZielVerwertungsForm() == null)
			return null;
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 1)
			return param.getVerfahrensName() + "<fo:block></fo:block>Futter eigen, MJ ME, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 2)
			return param.getVerfahrensName() + "<fo:block></fo:block>Futter eigen, MJ NEL, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 1
				&& param.getEnergieAnzKz() != null
				&& param.getEnergieAnzKz().intValue() == 3)
			return param.getVerfahrensName() + "<fo:block></fo:block>Substrat eigen, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 2
				&& param.getProdZielVerwertungsForm().intValue() == 4)
			return param.getVerfahrensName() + "<fo:block></fo:block>Verkauf Substrat, " + param.getProdZielProduktName();
		if (param.getProdZielErzeugung().intValue() == 2
				&& param.getProdZielVerwertungsForm().intValue() == 3)
			return param.getVerfahrensName() + "<fo:block></fo:block>Verkauf Futter, " + param.getProdZielProduktName();
		return super.getExtBezeichnung() + "<fo:block></fo:block>" + param.getProdZielProduktName();
	}

	/**
	 * Variable costs per fodder energy unit, defined only for energy codes 1 and 2. It uses the
	 * same ×100/(E/10) scaling as getVarkostenProEnergieeinheit but has no zero guard.
	 */
	public Double getVarkostenProEnergieeinheitFutter() {
		if (param.getEnergieAnzKz() == null)
			return null;

		if (param.getEnergieAnzKz().intValue() != 1
				&& param.getEnergieAnzKz().intValue() != 2)
			return null;

		if (getSumVarKosten() == null)
			return null;
		if (getEnergieErtrag() == null)
			return null;

		return MathHelper.round(getSumVarKosten().doubleValue() * 100d
				/ (getEnergieErtrag().doubleValue() / 10d), 2);
	}
	/**
	 * Variable costs per crude protein, returned only for fodder energy codes 1 and 2.
	 */
	public Double getVarkostenProRohproteinFutter() {
		if (param.getEnergieAnzKz() == null)
			return null;

		if (param.getEnergieAnzKz().intValue() != 1
				&& param.getEnergieAnzKz().intValue() != 2)
			return null;

		if (getSumVarKosten() == null)
			return null;
		if (getRohProteinProHa() == null)
			return null;

		return MathHelper.round(getSumVarKosten().doubleValue() / getRohProteinProHa().doubleValue(), 2);
	}
	/**
	 * Variable costs per methane energy unit, returned only for energy code 3 and divided
	 * directly.
	 */
	public Double getVarkostenProEnergieeinheitMethan() {
		if (param.getEnergieAnzKz() == null)
			return null;

		if (param.getEnergieAnzKz().intValue() != 3)
			return null;

		if (getSumVarKosten() == null)
			return null;
		if (getEnergieErtrag() == null)
			return null;
		return MathHelper.round(getSumVarKosten().doubleValue() / getEnergieErtrag().doubleValue(), 2);
	}

	@Override
	public boolean isDefaultOnForBetriebsUebersicht() {
		if (param.getProdZielErzeugung().intValue() == 2)
			return true; // Verkauf -> ON
		return false; // default OFF
	}
	@Override
	public String getDefaultOffReasonForBetriebsUebersicht() {
		return "<p>"
		  + "Die Kosten für Futterbauverfahren werden im Normalfall von den jeweiligen tierischen Verfahren getragen und müssen nicht in die Betriebsübersicht aufgenommen werden."
		  + "</p>"
		  + "<p>"
		  + "Wenn Sie aber für spezielle Auswertungen verschiedene Fälle durchspielen wollen, bei denen Sie die Futterkosten bzw. die Kosten für die Futterbauverfahren anpassen wollen, so können Sie dies trotzdem tun."
		  + "</p>";
	}

	@Override
	public Double getTrockenMasseFeldErtrag() {
		if (super.getTrockenMasseFeldErtrag() == null)
			return null;
		return MathHelper.round(super.getTrockenMasseFeldErtrag(), 1);
	}
	
	/**
	 * Bale count is fresh mass / bale weight. Example: 400 / 6 = 66.7. A weight at or below 0.1
	 * returns 0.0.
	 */
	public Double getBallenAnzahl() {
		if (param.getBallenGewicht() == null)
			return null;
		if (getFrischMasseFeldErtrag() == null)
			return null;
		if (param.getBallenGewicht() <= 0.1)
			return 0.0;
		return MathHelper.round(getFrischMasseFeldErtrag().doubleValue() / param.getBallenGewicht().doubleValue(), 1);
	}
	/**
	 * Bale price is bale weight × sale price. Products 1 and 2 take no storage loss. Other
	 * products reduce the weight by the storage loss share. Example: 6 × (1 − 10/100) × 5 = 27.00.
	 */
	public Double getBallenPreis() {
		if (param.getProdZielProdukt().intValue() == 1
				|| param.getProdZielProdukt().intValue() == 2) {
			if (param.getPreisVerkaufWare() == null)
				return null;
			if (param.getBallenGewicht() == null)
				return null;
			return MathHelper.round(
					param.getBallenGewicht().doubleValue()
					* param.getPreisVerkaufWare().doubleValue(), 2);
		}
		else {
			if (param.getPreisVerkaufWare() == null)
				return null;
			if (param.getBallenGewicht() == null)
				return null;
			if (param.getVerlusteLagerProz() == null)
				return null;
			return MathHelper.round(
					param.getBallenGewicht().doubleValue()
					* (1.0 - param.getVerlusteLagerProz().doubleValue() / 100.0)
					* param.getPreisVerkaufWare().doubleValue(), 2);
		}
	}

	public boolean getBallenErnteVerfahren() {
	    return isBallenErnteVerfahren();
	}
	/**
	 * Silage counts as produced for bale harvesting, or whenever a silo is used.
	 */
	public boolean getSilageProduziert() {
		if (getBallenErnteVerfahren())
			return true;
		return !getKeinSiloVerwendet();
	}
	/**
	 * Product 1 never counts as bale harvesting. Otherwise harvest method codes 23 and 24 do. Both
	 * codes must be set.
	 */
	public boolean isBallenErnteVerfahren() {
		if (param.getProdZielProdukt().intValue() == 1)
			return false;
		if (param.getErnteParamErnteVerfahren().intValue() == 23)
			return true;
		else if (param.getErnteParamErnteVerfahren().intValue() == 24)
			return true;
		return false;
	}

	/**
	 * Variable, profit-and-loss and full costs per bale all divide by getBallenAnzahl with two
	 * decimals. That count is 0.0 for tiny bale weights.
	 */
	public Double getVarkostenProBallen() {
		if (getBallenAnzahl() == null)
			return null;
		if (getSumVarKosten() == null)
			return null;
		return MathHelper.round(getSumVarKosten().doubleValue() / getBallenAnzahl().doubleValue(), 2);
	}
	public Double getVkGuVKostenProBallen() {
		if (getBallenAnzahl() == null)
			return null;
		if (getVkGuVKosten() == null)
			return null;
		return MathHelper.round(getVkGuVKosten().doubleValue() / getBallenAnzahl().doubleValue(), 2);
	}
	public Double getVkVollkostenProBallen() {
		if (getBallenAnzahl() == null)
			return null;
		if (getVollkosten() == null)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getBallenAnzahl().doubleValue(), 2);
	}
	@Override
	public boolean isBrauchtLager() {
		if (param.getProdZielProdukt() == null)
			return false;
		if (param.getProdZielProdukt().intValue() == 1)
			return false;
		if (param.getProdZielProdukt().intValue() == 2)
			return false;
		if (param.getProdZielProdukt().intValue() == 6)
			return false;
		return true;
	}
	/**
	 * Only product codes 3 and 4 count as produced silage, and that gates ensiling agent and silo
	 * costs in getUebersichtSonstVarKosten.
	 */
	public boolean isSilageErzeugt() {
		if (param.getProdZielProdukt() == null)
			return false;
		if (param.getProdZielProdukt().intValue() == 3)
			return true;
		if (param.getProdZielProdukt().intValue() == 4)
			return true;
		return false;
	}
	@Override
	public Double getVkKostenInvestitionenJeInvestEinhUndJahr() {
		if (!isBrauchtLager())
			return 0.0;
		return super.getVkKostenInvestitionenJeInvestEinhUndJahr();
	}

	@Override
	public String getMarktPreisAnmerkungSup1() {
		if (param.getFussZeile1Text() == null)
			return "";
		return super.getMarktPreisAnmerkungSup1();
	}
	@Override
	public String getMarktPreisAnmerkungSup2() {
		if (param.getFussZeile1Text() == null)
			return "";
		if (param.getFussZeile2Text() == null)
			return "";
		return super.getMarktPreisAnmerkungSup2();
	}

	@Override
	public String getMarktPreisAnmerkungSup3() {
		return "";
	}

	/**
	 * Fixed HTML help texts for the calculation basis and the suggested price.
	 */
	public String getKalkGrundlageHilfe() {
		return "Quelle: eigene Berechnungen (IBA)<br/><br/>" + "Die Kalkulationsgrundlage wird aus dem erzielbaren "
			+ "Deckungsbeitrag für Körnermais zum Erntezeitpunkt abgeleitet.";
	}
	public String getErrechnetPreisHilfe() {
		return "Passend zum jeweiligen Preisansatz im Eingabefeld<br/><br/>" + "Der vom Programm je nach Verwertungsform, Produkt "
				+ "und Ernteparametern vorgeschlagene Preisansatz berücksichtigt die jeweils maßgeblichen Qualitätsparameter "
				+ "sowie die bereits geleistete Maschinenarbeit und den Silounterhalt.";
	}

	@Override
	public String getDeckbeitrProWeiterKennzahlFestFaktorText() {
		return "Deckungsbeitrag je ha / Ertrag je ha (in dt)";
	}
    /**
     * Ratio of the first sales product's price to its market average for the current period.
     * Example: 30 / 25 = 1.2. Any missing step returns null.
     */
    public Double getPreisDefZuPreisNowFaktor() {
	if (param.getVerkaufsProdukte() == null)
	    return null;
	if (param.getVerkaufsProdukte().isEmpty())
	    return null;
	if (param.getVerkaufsProdukte().get(0) == null)
	    return null;
	if (param.getVerkaufsProdukte().get(0).getVerkaufsProdukt() == null)
	    return null;
	if (param.getBetrZeitraumKz() == null)
	    return null;
	if (param.getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktPreisAvgForBetrZeitraum(param.getBetrZeitraumKz()) == null)
	    return null;
	if (param.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt() == null)
	    return null;

	return param.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
	/ param.getVerkaufsProdukte().get(0).getVerkaufsProdukt().getMarktPreisAvgForBetrZeitraum(
		param.getBetrZeitraumKz()
		);
    }


	abstract public String getPreisGrundlage1Text();
	abstract public String getPreisGrundlage2Text();

	/**
	 * Product label. getCurProduktPflanzeLabel always follows it, so overriding this one changes
	 * both.
	 */
	public String getProduktPflanzeLabel() {
	    return "Silage";
	}
	public String getCurProduktPflanzeLabel() {
	    return getProduktPflanzeLabel();
	}
	@Override
	public Double getDenErtrag() {
		if (param.getProdZielErzeugung() == null)
			return null;
		if (param.getProdZielProdukt() == null)
			return null;

		if (param.getProdZielErzeugung().intValue() == 2) { //Verkauf
			if (param.getProdZielProdukt().intValue() == 1)
				return getFrischMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 7)
				return getFrischMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 6)
				return getFrischMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 5)
				return getFrischMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 2)
				return getFrischMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 3)
				return getFrischMasseSilageErtrag();
			if (param.getProdZielProdukt().intValue() == 4)
				return getFrischMasseSilageErtrag();
			return null;
		}
		else {
			if (param.getProdZielProdukt().intValue() == 1)
				return getTrockenMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 7)
				return getTrockenMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 6)
				return getTrockenMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 5)
				return getTrockenMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 2)
				return getTrockenMasseFeldErtrag();
			if (param.getProdZielProdukt().intValue() == 3)
				return getTrockenMasseSilageErtrag();
			if (param.getProdZielProdukt().intValue() == 4)
				return getTrockenMasseSilageErtrag();
			return null;
		}
	}

	@Override
	public String getKonvDuengerHilfe() {
		return "Die mit dem Erntegut abgefahrenen Nährstoffe werden unabhängig von einer tatsächlich erfolgten Düngung mit Reinnährstoffkosten bewertet. Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet. Im Gegenzug wird der Wert von organischem Dünger im Tierhaltungsverfahren als &quot;Güllewert&quot; auf der Leistungsseite berücksichtigt.";
	}
	@Override
	String getOekoDuengerHilfe() {
		return "Die mit dem Erntegut abgefahrenen Nährstoffe werden unabhängig von einer tatsächlich erfolgten Düngung mit Reinnährstoffkosten bewertet. Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind. Im Gegenzug wird der Wert von organischem Dünger im Tierhaltungsverfahren als &quot;Güllewert&quot; auf der Leistungsseite berücksichtigt.";
	}


	/**
	 * The wilted material name reuses the inherited yield crop label.
	 */
	public String getAnwelkgutName() {

		return getErtragsPflanzeLabel();
	}
	@Override
	public String getMarktPreisFooter() {
		return(
			  (   getMarktPreisAnmerkungSup1() != null
					 && getMarktPreisAnmerkungSup1().length() != 0 ?
				    "<sup>1)</sup> "
						   +  (param.getFussZeile1Text() == null ? "Prognose" : param.getFussZeile1Text())
						   + "<br/> "
				    : "")
			  + (   getMarktPreisAnmerkungSup2() != null
					 && getMarktPreisAnmerkungSup2().length() != 0 ?
					   "<sup>2)</sup> "
							   + (param.getFussZeile2Text() == null ? "gewogenes Mittel der Preise über das aktuelle Wirtschaftsjahr" : param.getFussZeile2Text())
							   + "<br/> "
					  : "")
			  + (   getMarktPreisAnmerkungSup3() != null
					 && getMarktPreisAnmerkungSup3().length() != 0 ?
				    "<sup>3)</sup> gewogenes Mittel der Preise &uuml;ber das jeweilige Wirtschaftsjahr"
				  : "")
			  );
	}
	@Override
	public Double getUebersichtSonstVarKosten() {
		if (getSumVarKosten() == null)
			return null;
		double kosten = 0.0;
		// For sale, ensiling agent and silo costs are not among the named items, so they stay in
		// the remainder.
		if (param.getProdZielErzeugung() != null
			&& 2 == param.getProdZielErzeugung().intValue()) {
			// Verkauf
			if (getSaatgutKostenGesamt() != null)
				kosten += getSaatgutKostenGesamt();
			if (getDuengerKostenGesamt() != null)
				kosten += getDuengerKostenGesamt();
			if (getPflanzschutzKosten() != null)
				kosten += getPflanzschutzKosten();

			if (getVariableMaschinenKosten() != null)
				kosten += getVariableMaschinenKosten();
			if (getArbeitLohnkostenTempFremd() != null)
				kosten += getArbeitLohnkostenTempFremd();
			if (getHagelVersicherung() != null)
				kosten += getHagelVersicherung();
		}
		else {
			if (getSaatgutKostenGesamt() != null)
				kosten += getSaatgutKostenGesamt();
			if (getDuengerKostenGesamt() != null)
				kosten += getDuengerKostenGesamt();
			if (getPflanzschutzKosten() != null)
				kosten += getPflanzschutzKosten();

			// Ensiling agent costs are subtracted only for silage products 3 and 4, without the
			// visibility flag used in getSumVarKosten.
			if (isSilageErzeugt())
				if (param.getSiliermittelKosten() != null)
					kosten += param.getSiliermittelKosten();
			// Silo costs are subtracted only for stored silage that is not bale-harvested.
			if (isBrauchtLager())
				if (isSilageErzeugt())
					if (!isBallenErnteVerfahren())
						if (getSiloKosten() != null)
							kosten += getSiloKosten();
			if (getVariableMaschinenKosten() != null)
				kosten += getVariableMaschinenKosten();
			if (getArbeitLohnkostenTempFremd() != null)
				kosten += getArbeitLohnkostenTempFremd();
			if (getHagelVersicherung() != null)
				kosten += getHagelVersicherung();

		}

		// If the named items exceed the sum, 0.0 is returned rather than a negative remainder.
		if (kosten > getSumVarKosten())
			return 0.0; // Fehlersituation
		return MathHelper.round(getSumVarKosten().doubleValue() - kosten, 1);
	}
	abstract public String getHauptFruchtLeistungBezeichnung();

	/**
	 * Energy fields show only for own production of products other than 1, 2 and 7, with an energy
	 * code that is set and not 0.
	 */
	public boolean getEnergieSachenAnzeigen() {
	    if (param.getProdZielProdukt() == null)
			return false;
		if (param.getProdZielProdukt().intValue() == 1)
			return false;
		if (param.getProdZielProdukt().intValue() == 7)
			return false;
		if (param.getProdZielProdukt().intValue() == 2)
			return false;
		if (param.getProdZielErzeugung() == null)
			return false;
		if (param.getProdZielErzeugung().intValue() == 2)
			return false;
		if (param.getEnergieAnzKz() == null)
			return false;
		if (param.getEnergieAnzKz().intValue() == 0)
			return false;

	    return true;
	}

	/**
	 * Money fields show only when Erzeugung is 2.
	 */
	public boolean getGeldSachenAnzeigen() {
	    if (param.getProdZielErzeugung() == null)
		return false;
	    if (param.getProdZielErzeugung().intValue() == 2)
		return true;
	    return false;
	}

	@Override
	public Double getHauptFruchtLeistung() {
		if (!getGeldSachenAnzeigen())
			return 0d;

		if (getMarktPreis() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;

		return
		  MathHelper.round(getMarktPreis().doubleValue() * getVermarktungsErtrag().doubleValue(), 1);
	}
    /**
     * Dry mass of the product: field dry mass for codes 1, 2, 5, 6 and 7, silage dry mass for 3
     * and 4, null otherwise.
     */
    public Double getFutterProduktErtragTm() {
	if (param.getProdZielProdukt() == null)
		return null;
	if (param.getProdZielProdukt().intValue() == 1)
		return getTrockenMasseFeldErtrag();
	if (param.getProdZielProdukt().intValue() == 7)
		return getTrockenMasseFeldErtrag();
	if (param.getProdZielProdukt().intValue() == 5)
		return getTrockenMasseFeldErtrag();
	if (param.getProdZielProdukt().intValue() == 6)
		return getTrockenMasseFeldErtrag();
	if (param.getProdZielProdukt().intValue() == 2)
		return getTrockenMasseFeldErtrag();
	if (param.getProdZielProdukt().intValue() == 3)
		return getTrockenMasseSilageErtrag();
	if (param.getProdZielProdukt().intValue() == 4)
		return getTrockenMasseSilageErtrag();
	return null;
    }
    /**
     * The fodder product name and the name list are the marketed-yield ones.
     */
    public String getFutterProduktName() {
	return getVermarktungsErtragName();
    }
    public KzTaggedStringValue[] getFutterProduktNamen() {
	return getVermarktungsErtragNamen();
    }
    /**
     * Lazily built name table, shared statically by every instance of every subclass.
     */
    static protected KzTaggedStringValue[] vermarktungsErtragNamen = null;
    public KzTaggedStringValue[] getVermarktungsErtragNamen() {
	if (vermarktungsErtragNamen == null) {
	    // Ten entries, in lookup order. Codes 8 to 10 have names here, but the yield selectors in
	    // this class do not use them.
	    vermarktungsErtragNamen = new KzTaggedStringValue[10];
	    int i = 0;
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(1), "Feldbestand zur Ernte");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(8), "Anwelkgut frei Trocknung");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(9), "Cobs frei Lager");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(10), "Cobs ab Lager");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(7), "Ab Feldmiete");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(5), "Mähgut");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(6), "Gereinigt am Hof");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(2), "Ernte im Silo");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(3), "Silage zur Entnahme");
	    vermarktungsErtragNamen[i++] = new KzTaggedStringValue(Integer.valueOf(4), "Silage frei Fermenter");
	}


	return vermarktungsErtragNamen;
    }
	public String getVermarktungsErtragName() {
		return getVermarktungsErtragNameForProdukt(param.getProdZielProdukt());
	}
	/**
	 * Linear search that returns the first entry whose code matches. It returns null for a null or
	 * unknown code.
	 */
	public String getVermarktungsErtragNameForProdukt(Integer prodZielProdukt) {
		if (prodZielProdukt == null)
			return null;
		for (KzTaggedStringValue ktsv : getVermarktungsErtragNamen())
			if (ktsv.getKz().intValue() == prodZielProdukt.intValue())
				return ktsv.getValue();
		return null;
	}
	/**
	 * No energy or protein help text is provided here.
	 */
	public String getEnergieGehaltHelp() {
		return null;
	}
	public String getEiweissGehaltHelp() {
		return null;
	}
	/**
	 * Cost and profit ratios per marketed yield or per product dry mass. They return null instead
	 * of dividing when the divisor is below 0.0001.
	 */
	public Double getVkGuVKostenJeVermarktungsErtrag() {
		if (getVkGuVKosten() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;
		if (getVermarktungsErtrag() < 0.0001)
			return null;
		return MathHelper.round(getVkGuVKosten().doubleValue() / getVermarktungsErtrag().doubleValue(), 2);
	}
	public Double getVkVollkostenJeVermarktungsErtrag() {
		if (getVollkosten() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;
		if (getVermarktungsErtrag() < 0.0001)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getVermarktungsErtrag().doubleValue(), 2);
	}
	public Double getVkVollkostenJeFutterProduktErtragTm() {
		if (getVollkosten() == null)
			return null;
		if (getFutterProduktErtragTm() == null)
			return null;
		if (getFutterProduktErtragTm() < 0.0001)
			return null;
		return MathHelper.round(getVollkosten().doubleValue() / getFutterProduktErtragTm().doubleValue(), 2);
	}
	public Double getVkUnternehmerGewinnJeVermarktungsErtrag() {
		if (getVkUnternehmerGewinn() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;
		if (getVermarktungsErtrag() < 0.0001)
			return null;
		return MathHelper.round(getVkUnternehmerGewinn().doubleValue() / getVermarktungsErtrag().doubleValue(), 2);
	}
	public Double getVarkostenJeVermarktungsErtrag() {
		if (getSumVarKosten() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;
		if (getVermarktungsErtrag() < 0.0001)
			return null;
		return MathHelper.round(getSumVarKosten().doubleValue() / getVermarktungsErtrag().doubleValue(), 2);
	}
	public Double getVkGuVKostenJeFutterProduktErtragTm() {
		if (getVkGuVKosten() == null)
			return null;
		if (getFutterProduktErtragTm() == null)
			return null;
		if (getFutterProduktErtragTm() < 0.0001)
			return null;
		return MathHelper.round(getVkGuVKosten().doubleValue() / getFutterProduktErtragTm().doubleValue(), 2);
	}
	public Double getVarkostenJeFutterProduktErtragTm() {
		if (getSumVarKosten() == null)
			return null;
		if (getFutterProduktErtragTm() == null)
			return null;
		if (getFutterProduktErtragTm() < 0.0001)
			return null;
		return MathHelper.round(getSumVarKosten().doubleValue() / getFutterProduktErtragTm().doubleValue(), 2);
	}

	/**
	 * Marketed yield in fresh mass: field fresh mass for codes 1, 2, 5, 6 and 7, silage fresh mass
	 * for 3 and 4.
	 */
	public Double getVermarktungsErtrag() {
		if (param.getProdZielProdukt() == null)
			return null;
		if (param.getProdZielProdukt().intValue() == 1)
			return getFrischMasseFeldErtrag();
		if (param.getProdZielProdukt().intValue() == 7)
			return getFrischMasseFeldErtrag();
		if (param.getProdZielProdukt().intValue() == 5)
			return getFrischMasseFeldErtrag();
		if (param.getProdZielProdukt().intValue() == 6)
			return getFrischMasseFeldErtrag();
		if (param.getProdZielProdukt().intValue() == 2)
			return getFrischMasseFeldErtrag();
		if (param.getProdZielProdukt().intValue() == 3)
			return getFrischMasseSilageErtrag();
		if (param.getProdZielProdukt().intValue() == 4)
			return getFrischMasseSilageErtrag();
		return null;
	}

	@Override
	public boolean isCanShowLoehr() {
		if (!getEnergieSachenAnzeigen())
			return false;
		if (param.getProdZielVerwertungsForm().intValue() == 4)
			return false;
		return true;
	}
	@Override
	public Double getWeiterKennzahlFestFaktor() {
		if (param.getProdZielErzeugung().intValue() == 2) {
			if (param.getProdZielProdukt().intValue() == 1
				|| param.getProdZielProdukt().intValue() == 6
				|| param.getProdZielProdukt().intValue() == 7
				|| param.getProdZielProdukt().intValue() == 2)
			{
				return getFrischMasseFeldErtrag() * (1.0
					    - param.getVerkaufVerlustAnteil() / 100.0);
			}
			else
				return getFrischMasseSilageErtrag() * (1.0
					 - param.getVerkaufVerlustAnteil() / 100.0);

		}

		if (param.getProdZielProdukt().intValue() == 1
			|| param.getProdZielProdukt().intValue() == 6
			|| param.getProdZielProdukt().intValue() == 7
			|| param.getProdZielProdukt().intValue() == 2)
		{
			return getFrischMasseFeldErtrag();
		}
		else
			return getFrischMasseSilageErtrag();
	}
	/**
	 * Dry-mass twin of getWeiterKennzahlFestFaktor, applying the same sale loss reduction to field
	 * or silage dry mass.
	 */
	public Double getWeiterKennzahlFestFaktorTM() {
		if (param.getProdZielErzeugung().intValue() == 2) {
			if (param.getProdZielProdukt().intValue() == 1
				|| param.getProdZielProdukt().intValue() == 6
				|| param.getProdZielProdukt().intValue() == 7
				|| param.getProdZielProdukt().intValue() == 2)
			{
				return getTrockenMasseFeldErtrag() * (1.0
					    - param.getVerkaufVerlustAnteil() / 100.0);
			}
			else
				return getTrockenMasseSilageErtrag()* (1.0
					    - param.getVerkaufVerlustAnteil() / 100.0);
		}

		if (param.getProdZielProdukt().intValue() == 1
			|| param.getProdZielProdukt().intValue() == 7
			|| param.getProdZielProdukt().intValue() == 6
			|| param.getProdZielProdukt().intValue() == 2) {
			return getTrockenMasseFeldErtrag();
		}
		else
			return getTrockenMasseSilageErtrag();
	}
	/**
	 * Price label plus plain pass-throughs of param values used by views.
	 */
	public String getVerkaufsPreisBezeichnung() {
	    return "Preisansatz";
	}
	public Double getVerlusteLagerProz() {
		return param.getVerlusteLagerProz();
	}
	public Double getTrockenMasseSilageProzUsed() {
		return param.getTrockenMasseSilageProzUsed();
	}
	public Double getEnergiekonzentrationMjMe() {
		return param.getEnergiekonzentrationMjMe();
	}
	public Double getEnergiekonzentrationMjNel() {
		return param.getEnergiekonzentrationMjNel();
	}
	@Override
	public int getUmstellungsplanerSektion() {
		return 3;
	}
	@Override
	public int getThgBetriebSektion() {
		return 2;
	}
	@Override
	public Double getUmstellGrobfutterDtTmFuerBetrieb() {
		if (param.getProdZielErzeugung() == null)
			return 0.0;
		if (param.getProdZielProdukt() == null)
			return 0.0;

		if (param.getProdZielVerwertungsForm().intValue() == 4
		    || param.getProdZielVerwertungsForm().intValue() == 3) // Verkauf
		{
		    return 0.0;
		}
		else {
			if (getKeinSiloVerwendet()) {
				return getTrockenMasseFeldErtrag();
			}
			else
				return getTrockenMasseSilageErtrag();
		}
	}
	@Override
	public Double getUmstellGrobfutterMjMeFuerBetrieb() {
		if (param.getProdZielErzeugung() == null)
			return 0.0;
		if (param.getProdZielProdukt() == null)
			return 0.0;

		if (param.getProdZielVerwertungsForm().intValue() == 4
		    || param.getProdZielVerwertungsForm().intValue() == 3) // Verkauf
		{
			return 0.0;
		}
		else {
			return (MathHelper.round(getFutterProduktErtragTm().doubleValue()
						  * param.getEnergiekonzentrationMjMe().doubleValue() * 100.0, 0));
		}
	}

	@Override
	public Double getUmstellGrobfutterMjNelFuerBetrieb() {
		if (param.getProdZielErzeugung() == null)
			return 0.0;
		if (param.getProdZielProdukt() == null)
			return 0.0;

		if (param.getProdZielVerwertungsForm().intValue() == 4
		    || param.getProdZielVerwertungsForm().intValue() == 3) // Verkauf
		{
			return 0.0;
		}
		else {
			return (MathHelper.round(getFutterProduktErtragTm().doubleValue()
						  * param.getEnergiekonzentrationMjNel().doubleValue() * 100.0, 0));
		}
	}
	@Override
	public Double getMaschinenDieselVerbrauch() {
		Double supersum = super.getMaschinenDieselVerbrauch();
		if (supersum == null)
			return null;
		// Zusaetzlicher Diesel je Tonne ausgebrachter Reste
		Double zusatz = null;
		if (param.isGaerResteLeistung() &&
			param.getGaerResteVerwertungKz().intValue() == 1) {
			zusatz = param.getGaerresteMenge() * 0.2459016393442623;
		}
		if (param.isGuelleResteLeistung() &&
			param.getGuelleVerwertungKz().intValue() == 1) {
			// When both residues apply, the slurry share is added to the digestate share. It
			// starts from 0 when only slurry applies.
			zusatz = (zusatz == null ? 0d : zusatz.doubleValue()) + param.getGuelleresteMenge() * 0.2459016393442623;
		}
		if (zusatz != null)
			return MathHelper.round(supersum.doubleValue() + zusatz.doubleValue()
					, 1);
		return supersum;
	}

	/**
	 * In kg CO2-Äq. je ha.
	 */
	public Double getThgSiloFolienHerstellung() {
		if (param.getSiloFolieneinsatz() == null)
			return null;
		if (param.getThgEmiFakFolienHerst() == null)
			return null;
		return MathHelper.round(
		    param.getSiloFolieneinsatz() * param.getThgEmiFakFolienHerst()
			, 0);
	}
	/**
	 * In kg CO2-Äq. je ha.
	 */
	public Double getThgSiloLackHerstellung() {
		if (param.getSiloLackEinsatz() == null)
			return null;
		if (param.getThgEmiFakBitumenAnstrich() == null)
			return null;
		return MathHelper.round(
		    param.getSiloLackEinsatz() * param.getThgEmiFakBitumenAnstrich()
			, 0);
	}
	/**
	 * In kg CO2-Äq. je ha.
	 */
	public Double getThgSiloHerstellung() {
		if (!getSilageProduziert())
			return 0d;
		if (getThgSiloFolienHerstellung() == null)
			return null;
		if (getThgSiloLackHerstellung() == null)
			return null;
			return MathHelper.round(
			(getThgSiloFolienHerstellung() +
			    getThgSiloLackHerstellung())
			, 0);
	}

	/**
	 * In kg TM je ha
	 */
	public Double getThgNichtVermeidbareLagerVerlusteKgJeHa() {
		return 8.0d;
	}
	/**
	 * In kg TM je ha
	 */
	public Double getThgVermeidbareLagerVerlusteKgJeHa() {
		if (param.getVerlusteLagerProz() == null)
			return null;
		if (param.getTrockenMasseProzUsed() == null)
			return null;

		if (param.getVerlusteLagerProz() < getThgNichtVermeidbareLagerVerlusteKgJeHa())
			return 0d;
		if (getBergungsErtrag() == null)
			return null;
		Double lagerVerluste =
			MathHelper.round(
				getBergungsErtrag().doubleValue()
				* (param.getTrockenMasseProzUsed().doubleValue()/100.0)
				* 100
				* ((param.getVerlusteLagerProz().doubleValue() - getThgNichtVermeidbareLagerVerlusteKgJeHa())/100)
			, 1);
		if (lagerVerluste < 0)
			return 0d;
		return lagerVerluste;
	}

	/**
	 * N in avoidable losses is loss × crude protein content / protein-to-N factor / 1000. Example:
	 * 560 × 160 / 6.25 / 1000 = 14.34.
	 */
	public Double getThgNGehaltVermeidbareLagerVerluste() {
		if (param.getRohProteinProKgTm() == null)
			return null;
		if (getThgVermeidbareLagerVerlusteKgJeHa() == null)
			return null;
		if (param.getThgUmrechXpZuN() == null)
			return null;
		// "Vermeidbare Lagerverluste in kg N/ha"
		return MathHelper.round(
				getThgVermeidbareLagerVerlusteKgJeHa() *
				param.getRohProteinProKgTm() /
					param.getThgUmrechXpZuN() / 1000
				,2);
	}
	/**
	 * Direct N2O is the N in losses × the N-to-CO2 factor, with two decimals.
	 */
	public Double getThgDirektN2OEmiAusLagerverlust() {
		if (getThgNGehaltVermeidbareLagerVerluste() == null)
			return null;
		if (param.getTreibhausNzuCO2() == null)
			return null;

		return MathHelper.round(
				getThgNGehaltVermeidbareLagerVerluste() *
				param.getTreibhausNzuCO2()
				, 02
				);
	}
	/**
	 * NH3-N is half of the loss N × the manure storage factor.
	 */
	public Double getThgNH3NAusLagerverlust() {
		if (getThgNGehaltVermeidbareLagerVerluste() == null)
			return null;
		if (param.getThgUmrechRindNH3AusMistLager() == null)
			return null;

		return MathHelper.round(
				getThgNGehaltVermeidbareLagerVerluste() *
				0.5 *
				param.getThgUmrechRindNH3AusMistLager()
				, 02
				);
	}
	/**
	 * NO-N is 1% of the loss N × the NO emission factor.
	 */
	public Double getThgNONAusLagerverlust() {
		if (getThgNGehaltVermeidbareLagerVerluste() == null)
			return null;
		if (param.getThgNonEmissionsFaktor() == null)
			return null;

		return MathHelper.round(
				getThgNGehaltVermeidbareLagerVerluste() *
				0.01 *
				param.getThgNonEmissionsFaktor()
				, 02
				);
	}
	/**
	 * Sum of NO-N and NH3-N, which feeds the indirect N2O figure.
	 */
	public Double getThgSummeNAusLagerverlust() {
		if (getThgNH3NAusLagerverlust() == null)
			return null;
		if (getThgNONAusLagerverlust() == null)
			return null;

		return MathHelper.round(
				getThgNONAusLagerverlust() +
				getThgNH3NAusLagerverlust()
				, 02
				);

	}
	/**
	 * Indirect N2O is that N sum × the N-to-CO2 factor, rounded to a whole number.
	 */
	public Double getThgIndirektN2OEmiAusLagerverlust() {
		if (getThgSummeNAusLagerverlust() == null)
			return null;
		if (param.getTreibhausNzuCO2() == null)
			return null;

		return MathHelper.round(
				getThgSummeNAusLagerverlust() *
				param.getTreibhausNzuCO2()
				, 00
				);
	}

	/**
	 * In kg CO2-Äq. je ha
	 */
	public Double getThgEmiAusLagerverlust() {
		if (!getSilageProduziert())
			return 0d;
		if (getThgDirektN2OEmiAusLagerverlust() == null)
			return null;
		if (getThgIndirektN2OEmiAusLagerverlust() == null)
			return null;

		return MathHelper.round(
				getThgDirektN2OEmiAusLagerverlust() +
				getThgIndirektN2OEmiAusLagerverlust()
				, 00
				);
	}
	/**
	 * In kg CO2-Äq. je ha
	 */
	public Double getThgEmiAusSiloLagerverlust() {
		if (getThgSiloHerstellung() == null)
			return null;
		if (getThgEmiAusLagerverlust() == null)
			return null;
		return MathHelper.round(
			(getThgSiloHerstellung() +
			    getThgEmiAusLagerverlust())
			, 0);
	}

	@Override
	public Double getTreibhausGesamtEmisionen() {
		if (getThEmissionenSaatgut() == null)
			return null;
		if (getTreibhausDuengerSummeCo2() == null)
			return null;
		if (getTreibhausRueckstaendeCo2() == null)
			return null;
		if (getTreibhausPflanzenschutzCo2GesamtRound0() == null)
			return null;
		if (getTreibhausDieselMaschinenCo2EmissionRound0() == null)
			return null;
		if (getThgEmiAusSiloLagerverlust() == null)
			return null;
		return MathHelper.round(
					getThEmissionenSaatgut() +
					getThgEmiAusSiloLagerverlust() +
					getTreibhausDuengerSummeCo2() +
					getTreibhausRueckstaendeCo2() +
					getTreibhausPflanzenschutzCo2GesamtRound0() +
					getTreibhausDieselMaschinenCo2EmissionRound0()
				, 0);
	}
	@Override
	public Double getTreibhausWeiterHerstellungBetriebsmittelEmissionen() {
		if (getThEmissionenSaatgut() == null)
			return null;
		if (getTreibhausSummeCo2HerstellungMineralduenger() == null)
		    return null;
		if (getTreibhausPflanzenschutzCo2GesamtRound0() == null)
			return null;
		if (getTreibhausDieselVerfahrenHerstellungCo2Emission() == null)
			return null;
		if (getThgSiloHerstellung() == null)
			return null;
		return MathHelper.round(
					getThEmissionenSaatgut() +
					getThgSiloHerstellung() +
					getSummeCo2HerstellungMineralduenger() +
					getTreibhausPflanzenschutzCo2GesamtRound0() +
					getTreibhausDieselVerfahrenHerstellungCo2Emission()
				, 0);
	}
	@Override
	public String getTreibhausSektionText() {
		return "<p>\n"
				+ "Die <b>Systemgrenzen der THG-Bewertung " + param.getVerfahrensName() + "</b> sind wie folgt gesetzt: Die Bewertung\n"
				+ "erfolgt für " + param.getVerfahrensName() + " im gewählten Betrachtungszeitraum und endet je nach Auswahlverfahren ab Feld oder im Lager bzw. "
				+ "zur Entnahme oder frei Fermenter. "
				+ "Es werden die THG-Emissionen der Produktion " + param.getGenitivArtikelVerfahrensName() + " " + param.getVerfahrensName() + ",\n"
				+ "sowie die vorgelagerten THG-Emissionen aus der Herstellung der eingesetzten Betriebsmittel\n"
				+ "berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis \n"
				+ "zum Deckungsbeitrag übernommen. \n"
				+ "</p>\n"
				+ "<p>\n"
				+ "<b>Hinweis</b>: Die THG-Bewertung trifft bei Düngung nach Nährstoffabfuhr die Annahme, dass rein\n"
				+ "mineralisch gedüngt wird. Bitte unter Variable Kosten - Düngung die\n"
				+ "Berechnungsmethode \"Tatsächlich ausgebrachte Düngemittel\" auswählen und\n"
				+ "vervollständigen, wenn organische Düngemittel eingesetzt werden bzw. Sie\n"
				+ "eine Berechnung mit den angewendeten Düngemitteln vornehmen möchten!\n"
				+ "</p>\n"
				+ "<p>\n"
				+ "Grundsätzliche Informationen zur Treibhausgasbewertung im Rahmen des LfL Klima-Checks\n"
				+ "finden Sie im Merkblatt\n"
				+ "<a href=\"/idb/images/Klimacheck_Landwirtschaft_Moeglichkeiten_und_Grenzen_DS_AR_VK.pdf\" target=\"_new\">Klimacheck Landwirtschaft – Möglichkeiten und Grenzen</a>.\n"
				+ "</p>\n"
				+ "<p>\n"
			    + "Quellen für verwendete Emissionsfaktoren: Erklärung CO<sub>2</sub>-Äq. bezogen auf GWP 100 nach IPCC <span class=\"FatFont\">2021</span> (geändert am 14.09.2023 auf \"2021\").\n"
				+ "</p>\n"
				+ "<p>\n"
				+ "Ansprechpartner: Erika Beispiel, Max Muster, Dr. Lena Probe (E-Mail: <a href=\"mailto:kontakt@beispiel.example\">kontakt@beispiel.example</a>, Tel.: 01234 5678-9000).\n"
				+ "</p>\n"
				;

	}
	@Override
	public Double getTreibhausTmNebenproduktrueckstaendeCo2() {
		return 0.0;
	}
	@Override
	public Double getTreibhausTmNebenproduktrueckstaendeKg() {
		return 0.0;
	}

	@Override
	public Double getTreibhausWeiterEmissionJeFrischmasse() {
		if (getTreibhausGesamtEmisionen() == null)
			return null;
		if (getVermarktungsErtrag() == null)
			return null;
		return MathHelper.round(getTreibhausGesamtEmisionen().doubleValue() / (100 * getVermarktungsErtrag().doubleValue()), 2);
	}
	@Override
	public Double getTreibhausWeiterEmissionJeTrockenmasse() {
		if (getTreibhausGesamtEmisionen() == null)
			return null;
		if (getTrockenMasseFeldErtrag() == null)
			return null;
		Double tmProz = null;
		if (getKeinSiloVerwendet()) {
			tmProz = param.getTrockenMasseProzUsed();
		}
		else {
			tmProz = param.getTrockenMasseSilageProzUsed();
		}
		return MathHelper.round(getTreibhausGesamtEmisionen().doubleValue() / (100 * getVermarktungsErtrag().doubleValue() * (tmProz/100.0)), 2);
	}
	@Override
	public List<FutterKomponente> getFutMitIdsProduziert() {
	    if (param.getProdZielErzeugung().intValue() == 1
		    && param.getProdZielVerwertungsForm().intValue() != 4)
		return param.getProduzierteFutterKomponenten();
	    else if (param.getProdZielVerwertungsForm().intValue() != 4)
		return null;
	    else
		return param.getProduzierteProduktKomponenten();
	}
	@Override
	public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId) {
	    List<FutterKomponente> futMitIdsProduziert = getFutMitIdsProduziert();
	    if (futMitIdsProduziert == null)
		return 0;
	    if (futMitIdsProduziert.get(0).getKomponenteKz() != futMitId)
		return 0;
	    return getTrockenMasseSilageErtrag();
	}

    @Override
    public Double getTreibhausWeiterEmissionJeTrockenmasseUnrounded() {
	if (getTreibhausGesamtEmisionen() == null)
	    return null;
	if (getTrockenMasseSilageErtrag() == null)
	    return null;
	return getTreibhausGesamtEmisionen() / (100.0 * getTrockenMasseSilageErtrag());
    }

    /**
     * Shifts the first sales product's price so the contribution margin would reach the target,
     * then multiplies it by getAbstractPreisFaktor. Example: (800 − 600) / 400 = +0.5 per unit.
     */
    public void setPreisToTargetDb(Double targetDeckungsbeitrag) {
	Double diff = targetDeckungsbeitrag - getDeckungsBeitrag();
	Double diffJeDt = diff / getVermarktungsErtrag();
	param.getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(
		param.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
		+ diffJeDt);
	param.getVerkaufsProdukte().get(0).setPreisVerkaufsProdukt(
		param.getVerkaufsProdukte().get(0).getPreisVerkaufsProdukt()
		* param.getAbstractPreisFaktor()
		);
    }

    /**
     * Density that setFolienLackEinsatzBySettings writes into param before computing the silo
     * volume.
     */
    abstract protected Double getDefaultSiloDichtZiel();

    public void setFolienLackEinsatzBySettings() {
	// Bale harvesting sets film use to film per unit × bale weight/10 × bale count and sets
	// coating to 0.
	if (getBallenErnteVerfahren()) {
	    getParam().setSiloFolieneinsatz(getParam().getSiloFolieneinsatzBallenJeT()
		    * (getParam().getBallenGewicht() / 10)
		    * getBallenAnzahl());
	    getParam().setSiloLackEinsatz(0.0);
	}
	else if (getKeinSiloVerwendet()) {
	    getParam().setSiloFolieneinsatz(0.0);
	    getParam().setSiloLackEinsatz(0.0);
	}
	else {
	    // The density has to be set first, because getVolumenEinlager reads it for both the film
	    // and the coating amounts below.
	    getParam().setSiloDichtZiel(getDefaultSiloDichtZiel());

	    getParam().setSiloFolieneinsatz(
		    MathHelper.round(
			    getParam().getSiloFolieneinsatzFahrsiloJeM3()
				    * getVolumenEinlager(),
				    1));
	    getParam().setSiloLackEinsatz(
		    MathHelper.round(
			    getParam().getSiloLackEinsatzJeM3()
				    * getVolumenEinlager(),
				    1));
	}
    }


}
