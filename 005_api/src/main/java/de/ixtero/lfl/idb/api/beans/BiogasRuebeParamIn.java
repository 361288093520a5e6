/*
 * Holds the input parameters for a beet-for-biogas calculation, built on the inherited grain
 * parameter class with extra per-period tables for seed quantity at two row spacings and for two
 * seed-dressing costs. The three selection fields (row spacing, dressing, harvest setting) decide
 * which table is used: when the period changes, changeBetrZeitrCompute reads the matching table
 * and overwrites the inherited saatgutMenge and saatgutBeizKost. Copying is split in two:
 * copyToVariables copies the user selections and copyToConstants rebuilds the per-period tables in
 * the target. The display helpers turn the numeric codes into fixed German texts.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The class passes itself as the type argument, so the inherited copy methods receive a
 * BiogasRuebeParamIn and can reach this class's fields.
 */
public class BiogasRuebeParamIn extends GpsGetreideParamIn<BiogasRuebeParamIn> implements IZuckerruebenParamIn {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 2;
	}

	public BiogasRuebeParamIn() {
		super();
		// Every new instance, including the copy made in clone, starts with the GPSRUEBE procedure
		// set.
		this.setVerfahrensDef(Verfahren.GPSRUEBE);
	}

	// "Rodeeinstellung"
	protected Integer rodeEinstellung;

	/**
	 * The int and String constants carry the same codes, while getRodeEinstellungText switches on
	 * the literals 1 and 2.
	 */
	public static final int RODEEINSTELLUNG_ENTBLATTET = 1;
	public static final int RODEEINSTELLUNG_GEKOEPFT = 2;

	public static final String RODEEINSTELLUNG_ENTBLATTET_STR = "1";
	public static final String RODEEINSTELLUNG_GEKOEPFT_STR = "2";

	// "Saatgutmenge"
	protected Integer saatgutAblageWeite;

	public static final int SAATGUT_ABLWEIT_18 = 18;
	public static final int SAATGUT_ABLWEIT_22 = 22;

	public static final String SAATGUT_ABLWEIT_18_STR = "18";
	public static final String SAATGUT_ABLWEIT_22_STR = "22";

	/**
	 * The 20 is only an initial capacity; the lists grow as needed.
	 */
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(20);

	// "Saatgutbeize"
	protected Integer saatgutBeizmittel;

	public static final int SAATGUT_BEIZ_PONCHOBETA = 1;
	public static final int SAATGUT_BEIZ_FORCEMAGNA = 2;
	public static final String SAATGUT_BEIZ_PONCHOBETA_STR = "1";
	public static final String SAATGUT_BEIZ_FORCEMAGNA_STR = "2";

	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	@Override
	public BiogasRuebeParamIn clone() {
		// A fresh instance is built through the constructor first, so it has its procedure set
		// before copyTo fills in the state.
		BiogasRuebeParamIn neu = new BiogasRuebeParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(BiogasRuebeParamIn ziel) {
		super.copyToVariables(ziel);

		// These are the three user selections; Integer values are shared by reference.
		ziel.saatgutAblageWeite = this.saatgutAblageWeite;
		ziel.saatgutBeizmittel = this.saatgutBeizmittel;
		ziel.rodeEinstellung = this.rodeEinstellung;
	}

	@Override
	public void copyToConstants(BiogasRuebeParamIn ziel) {
		super.copyToConstants(ziel);

		// Clearing first stops entries from piling up when the target already holds tables, and
		// adding clone() results gives the target its own entry objects.
		ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutBeizKostPonchoBetaProBetrZeitraum) {
			ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.add(o.clone());
		}

		ziel.saatgutBeizKostForceMagnaProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutBeizKostForceMagnaProBetrZeitraum) {
			ziel.saatgutBeizKostForceMagnaProBetrZeitraum.add(o.clone());
		}

		ziel.saatgutMenge18ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutMenge18ProBetrZeitraum) {
			ziel.saatgutMenge18ProBetrZeitraum.add(o.clone());
		}

		ziel.saatgutMenge22ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : saatgutMenge22ProBetrZeitraum) {
			ziel.saatgutMenge22ProBetrZeitraum.add(o.clone());
		}
	}


	// *--------------- Ablageweite + Beizmittel ----------------------------

	public Integer getSaatgutAblageWeite() {
		return this.saatgutAblageWeite;
	}

	public Integer getSaatgutBeizmittel() {
		return this.saatgutBeizmittel;
	}

	public void setSaatgutAblageWeite(Integer saatgutAblageWeite) {
		this.saatgutAblageWeite = saatgutAblageWeite;
	}

	public void setSaatgutBeizmittel(Integer saatgutBeizmittel) {
		this.saatgutBeizmittel = saatgutBeizmittel;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostPonchoBetaProBetrZeitraum() {
		return saatgutBeizKostPonchoBetaProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostForceMagnaProBetrZeitraum() {
		return saatgutBeizKostForceMagnaProBetrZeitraum;
	}

	public void setSaatgutBeizKostPonchoBetaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum) {
		// The given list itself is stored, so later changes the caller makes to it show up here.
		this.saatgutBeizKostPonchoBetaProBetrZeitraum = saatgutBeizKostPonchoBetaProBetrZeitraum;
	}
	public void setSaatgutBeizKostForceMagnaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum) {
		this.saatgutBeizKostForceMagnaProBetrZeitraum = saatgutBeizKostForceMagnaProBetrZeitraum;
	}

	/**
	 * Uses the inherited betrZeitraumKz as the period code.
	 */
	public Double getSaatgutBeizKostForceMagnaForCurBetrZeitraum() {
		return getSaatgutBeizKostForceMagnaForBetrZeitraum(this.betrZeitraumKz);
	}

	@Override
	public Double getSaatgutBeizKostForceMagnaForBetrZeitraum(int zeitraumKz) {
		// Linear scan that returns the first entry whose code matches, so with duplicates the
		// earliest one wins; it returns null when no entry matches.
		for (KzTaggedDoubleValue o : this.saatgutBeizKostForceMagnaProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public Double getSaatgutBeizKostPonchoBetaForCurBetrZeitraum() {
		return getSaatgutBeizKostPonchoBetaForBetrZeitraum(this.betrZeitraumKz);
	}

	@Override
	public Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.saatgutBeizKostPonchoBetaProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge18ProBetrZeitraum() {
		return this.saatgutMenge18ProBetrZeitraum;
	}

	public Double getSaatgutMenge18ForCurBetrZeitraum() {
		return getSaatgutMenge18ForBetrZeitraum(this.betrZeitraumKz);
	}

	@Override
	public Double getSaatgutMenge18ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.saatgutMenge18ProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge22ProBetrZeitraum() {
		return this.saatgutMenge22ProBetrZeitraum;
	}

	public Double getSaatgutMenge22ForCurBetrZeitraum() {
		return getSaatgutMenge22ForBetrZeitraum(this.betrZeitraumKz);
	}

	@Override
	public Double getSaatgutMenge22ForBetrZeitraum(int zeitraumKz) {
		for (KzTaggedDoubleValue o : this.saatgutMenge22ProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	public void setSaatgutMenge18ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum) {
		this.saatgutMenge18ProBetrZeitraum = saatgutMenge18ProBetrZeitraum;
	}
	public void setSaatgutMenge22ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum) {
		this.saatgutMenge22ProBetrZeitraum = saatgutMenge22ProBetrZeitraum;
	}

	public String getSaatgutAblageWeiteText() {
		// Only 18 gives "18 cm"; any other code, for example 20, gives "22 cm".
		if (saatgutAblageWeite==SAATGUT_ABLWEIT_18) {
			return "18 cm";
		} else {
			return "22 cm";
		}
	}

	public String getBeizungText() {
		// The literal 2 is the value of SAATGUT_BEIZ_FORCEMAGNA; every other code gives the second
		// text.
		if (saatgutBeizmittel == 2) {
			return "Force Magna/Tachigaren";
		} else {
			return "Poncho Beta plus/Tachigaren";
		}
	}

	public String getTextKleinerAblageWeite() {
		return "18";
	}
	public String getTextGroesserAblageWeite() {
		return "22";
	}

	@Override
	public Integer getErnteparaKz() {
		// The harvest-parameter code is simply the production-target product code.
		return this.getProdZielProdukt();
	}

	@Override
	public String getProdZielProduktName() {
		// Codes 3 and 5 are not listed, so they give an empty string, just as null does.
		if (this.getProdZielProdukt() == null)
			return "";
		switch (this.getProdZielProdukt()) {
	        case (1): return "Feldbestand zur Ernte";
	        case (6): return "gereinigt am Hof";
	        case (7): return "ab Feldmiete";
	        case (2): return "Frischrüben frei Fermenter";
	        case (4): return "Silage frei Fermenter";
	        default: return "";
		}
	}

	public Integer getRodeEinstellung() {
		return rodeEinstellung;
	}

	public String getRodeEinstellungText() {
		if (rodeEinstellung == null)
			return "";
		switch (rodeEinstellung) {
			case (1): return "Rübe entblattet";
			case (2): return "Rübe geköpft";
			default: return "";
		}
	}

	public void setRodeEinstellung(Integer rodeEinstellung) {
		this.rodeEinstellung = rodeEinstellung;
	}

	@Override
	public void setErtrag(Double ertrag) {
		this.ertrag = ertrag;
	}

	@Override
	public Double getErtrag() {
		return ertrag;
	}


	@Override
	public Integer getEnergieAnzKz() {
		// Missing production or usage-form input gives null rather than a default.
		if (this.getProdZielErzeugung()==null)
			return null;

		if (this.getProdZielVerwertungsForm() == null)
			return null;

		// Usage form 4 returns 3 before production or product are looked at.
		if (this.getProdZielVerwertungsForm().intValue() == 4) {
			return 3;
		}

		// From here on only production code 1 reaches the product checks. A null product with
		// production 1 stays null, meaning incomplete input.
		if (this.getProdZielErzeugung().intValue() != 1) {
			return 0;
		}
		if (this.getProdZielProdukt() == null)
			return null;
		if (this.getProdZielProdukt().intValue() == 1) {
			return 0;
		}

		if (this.getProdZielProdukt().intValue() == 7) {
			return 0;
		}
		if (this.getProdZielProdukt().intValue() == 6) {
			return 0;
		}
		// Example: production 1 with product 2 or 4 gives 3, while products 1, 6, 7 or any
		// unlisted code give 0.
		if (this.getProdZielProdukt().intValue() == 2) {
			return 3;
		}
		if (this.getProdZielProdukt().intValue() == 4) {
			return 3;
		}
		return 0;
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The parent runs first, so these two derived values win over anything it sets for
		// saatgutMenge or saatgutBeizKost.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Spacing 18 reads the 18 table. A null spacing or any other value reads the 22 table, so
		// spacing null and new period 3 looks up period 3 in saatgutMenge22ProBetrZeitraum. The
		// current value is passed as the third argument.
		if (saatgutAblageWeite!=null && saatgutAblageWeite == this.SAATGUT_ABLWEIT_18) {
			saatgutMenge = getValueForBetrZeitr(saatgutMenge18ProBetrZeitraum, neuBetrZeitraumKz, saatgutMenge);
		} else {
			saatgutMenge = getValueForBetrZeitr(saatgutMenge22ProBetrZeitraum, neuBetrZeitraumKz, saatgutMenge);
		}

		// A null dressing or any code other than 1 reads the code-2 table.
		if (saatgutBeizmittel!=null && saatgutBeizmittel == this.SAATGUT_BEIZ_PONCHOBETA) {
			saatgutBeizKost = getValueForBetrZeitr(saatgutBeizKostPonchoBetaProBetrZeitraum, neuBetrZeitraumKz, saatgutBeizKost);
		} else {
			saatgutBeizKost = getValueForBetrZeitr(saatgutBeizKostForceMagnaProBetrZeitraum, neuBetrZeitraumKz, saatgutBeizKost);
		}
	}

	/**
	 * The empty body replaces the inherited behaviour, so no machine work is set from settings for
	 * this procedure.
	 */
	@Override
	public void setMaschinenArbeitenBySettings() {
	}

	@Override
	public Double getAbstractPreisFaktor() {
		// A fixed factor of 1.0, whatever the parameter values.
		return 1.0;
	}

}
