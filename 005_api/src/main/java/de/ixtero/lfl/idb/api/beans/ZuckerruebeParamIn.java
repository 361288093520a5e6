/*
 * Holds the sugar-beet input parameters on top of GetreideParamIn. For most prices, bonuses,
 * transport costs and seed figures it keeps a list of KzTaggedDoubleValue entries, one per
 * BetrZeitraum code, and for many of them a scalar "Used" field with the value applied at present.
 * The lookup methods scan a list for the entry whose getKz equals a code, and each
 * ...ForCurBetrZeitraum variant passes the inherited betrZeitraumKz. changeBetrZeitrCompute
 * refreshes the Used values, the seed treatment cost, the seed quantity and the seed price when a
 * new code is chosen. Copying is split in two: copyToConstants deep-copies the lists, and
 * copyToVariables copies the scalar selections.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IZuckerruebenParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Parameters for plant zuckerrueben
 */
public class ZuckerruebeParamIn extends GetreideParamIn<ZuckerruebeParamIn> implements IZuckerruebenParamIn {

	/** serialVersionUID */
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	/**
	 * Field initializers run after super() returns and before the next statement, so every list
	 * below already exists when setVerfahrensDefById(140) runs. Every instance, including the
	 * empty one that clone() builds, starts with that definition id.
	 */
	public ZuckerruebeParamIn() {
		super();
		setVerfahrensDefById(140);
	}

	/**
	 * Pattern used throughout: a ...ProBetrZeitraum list holds one KzTaggedDoubleValue per code,
	 * and the matching ...Used field holds the value currently applied. changeBetrZeitrCompute
	 * recomputes the Used field from the list for the new code. An initial capacity such as 5 only
	 * sizes the backing array and is not a limit on entries.
	 */
	protected ArrayList<KzTaggedDoubleValue> bereinigterZuckerGehaltProzProBetrZeitraum			= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         bereinigterZuckerGehaltProzUsed;
	/**
	 * In this class this scalar is read and written only through its own getter and setter.
	 * Neither copy override nor changeBetrZeitrCompute touches it, unlike the list and Used field
	 * for the same price.
	 */
	protected Double                         ruebengrundpreis16ProzBZG;
	protected ArrayList<KzTaggedDoubleValue> ruebengrundpreis16ProzBZGProBetrZeitraum			= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         ruebengrundpreis16ProzBZGUsed;
	protected ArrayList<KzTaggedDoubleValue> lieferungsZuschlagProBetrZeitraum 					= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         lieferungsZuschlagUsed;
	protected ArrayList<KzTaggedDoubleValue> erfuellungsBonusProBetrZeitraum 					= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         erfuellungsBonusUsed;
	protected ArrayList<KzTaggedDoubleValue> treuePraemieProBetrZeitraum 						= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         treuePraemieUsed;
	protected ArrayList<KzTaggedDoubleValue> erschwernisMietenpflegeProBetrZeitraum 			= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         erschwernisMietenpflegeUsed;
	/**
	 * This list has lookups but no Used counterpart, so changeBetrZeitrCompute derives nothing
	 * from it. It is still deep-copied in copyToConstants.
	 */
	protected ArrayList<KzTaggedDoubleValue> rohstoffsicherungspraemieProBetrZeitraum 			= new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> sonstigeBoniProBetrZeitraum 						= new ArrayList<KzTaggedDoubleValue>(5);
	protected Double                         sonstigeBoniUsed;
	/**
	 * The paired scalar is spelled preisBeitraegeUmlagenUsed, not preisBeitrUmlagenUsed, which
	 * matters when searching for both.
	 */
	protected ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum           		= new ArrayList<>(5);
	protected Double                         preisBeitraegeUmlagenUsed;
	/**
	 * verkaufVerlust and auszahlungsPreisUsed have no per-code list. Only their setters and
	 * copyToVariables change them, so a period change leaves them as they are.
	 */
	protected Double                         verkaufVerlust;
	protected Double                         auszahlungsPreisUsed;
	/**
	 * This is the distance factor in getFrachtKostenForCurBetrZeitraum. A null here makes that
	 * method return null.
	 */
	protected Double                         transpEntfernung;
	/**
	 * Base and per-distance freight rates per code, combined with transpEntfernung in
	 * getFrachtKostenForCurBetrZeitraum.
	 */
	protected ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum     				= new ArrayList<>(5);
	protected ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum        			= new ArrayList<>(5);
	/**
	 * Compared against SAATGUT_ABLWEIT_18 after unboxing. It must be non-null before
	 * getSaatgutAblageWeiteText or changeBetrZeitrCompute runs, or unboxing throws a
	 * NullPointerException.
	 */
	protected Integer                        saatgutAblageWeite;
	/**
	 * The int constants are compared with saatgutAblageWeite. The _STR constants carry the same
	 * digits as text, and getTextKleinerAblageWeite and getTextGroesserAblageWeite return matching
	 * literals without using them.
	 */
	public static final int                  SAATGUT_ABLWEIT_18      = 18;
	public static final int                  SAATGUT_ABLWEIT_22      = 22;
	public static final String               SAATGUT_ABLWEIT_18_STR  = "18";
	public static final String               SAATGUT_ABLWEIT_22_STR  = "22";
	/**
	 * A seed quantity list exists per sowing distance. changeBetrZeitrCompute picks the 18 list
	 * when saatgutAblageWeite is 18 and the 22 list for any other value.
	 */
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum 						= new ArrayList<KzTaggedDoubleValue>(20);
	protected ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum 						= new ArrayList<KzTaggedDoubleValue>(20);
	/**
	 * Compared against SAATGUT_BEIZ_PONCHOBETA in changeBetrZeitrCompute and against
	 * SAATGUT_BEIZ_FORCEMAGNA in getBeizungText. Like saatgutAblageWeite, it must be set before
	 * either call.
	 */
	protected Integer                        saatgutBeizmittel;
	/**
	 * The two codes select which treatment-cost list feeds setSaatgutBeizKost. The text and cost
	 * branches test different constants, so a value other than 1 or 2 reads as Poncho Beta in
	 * getBeizungText but takes the Force Magna costs in changeBetrZeitrCompute.
	 */
	public static final int                  SAATGUT_BEIZ_PONCHOBETA    = 1;
	public static final int                  SAATGUT_BEIZ_FORCEMAGNA    = 2;
	public static final String               SAATGUT_BEIZ_PONCHOBETA_STR = "1";
	public static final String               SAATGUT_BEIZ_FORCEMAGNA_STR  = "2";
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum 			= new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum 			= new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Erzeugt Standard Kopie 
	 * @return
	 */
	@Override
	public ZuckerruebeParamIn clone() {
		// It builds a fresh instance through the constructor, so definition id 140 is set, and
		// then relies on the inherited copyTo to fill it. This class adds its own fields through
		// the two overrides below.
		ZuckerruebeParamIn neu = new ZuckerruebeParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public void copyToConstants(ZuckerruebeParamIn ziel) {
		// The superclass state is copied first, then this class's lists.
		super.copyToConstants(ziel);
		// Each list on the target is cleared in place and refilled with clones of the entries. The
		// target ends up with its own entries rather than references to this object's. Clearing
		// first matters because lookups return the first matching code, so leftover entries could
		// shadow the copied ones. Because the clear acts on the target's existing list object, a
		// list that was handed to the target through a setter is emptied too.
		ziel.ruebengrundpreis16ProzBZGProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.ruebengrundpreis16ProzBZGProBetrZeitraum)
			ziel.ruebengrundpreis16ProzBZGProBetrZeitraum.add(o.clone());
		ziel.preisBeitrUmlagenProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.preisBeitrUmlagenProBetrZeitraum)
			ziel.preisBeitrUmlagenProBetrZeitraum.add(o.clone());
		ziel.bereinigterZuckerGehaltProzProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.bereinigterZuckerGehaltProzProBetrZeitraum)
			ziel.bereinigterZuckerGehaltProzProBetrZeitraum.add(o.clone());
		ziel.lieferungsZuschlagProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.lieferungsZuschlagProBetrZeitraum)
			ziel.lieferungsZuschlagProBetrZeitraum.add(o.clone());
		ziel.erfuellungsBonusProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.erfuellungsBonusProBetrZeitraum)
			ziel.erfuellungsBonusProBetrZeitraum.add(o.clone());
		ziel.treuePraemieProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.treuePraemieProBetrZeitraum)
			ziel.treuePraemieProBetrZeitraum.add(o.clone());
		ziel.erschwernisMietenpflegeProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.erschwernisMietenpflegeProBetrZeitraum)
			ziel.erschwernisMietenpflegeProBetrZeitraum.add(o.clone());
		ziel.rohstoffsicherungspraemieProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.rohstoffsicherungspraemieProBetrZeitraum)
			ziel.rohstoffsicherungspraemieProBetrZeitraum.add(o.clone());
		ziel.sonstigeBoniProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.sonstigeBoniProBetrZeitraum)
			ziel.sonstigeBoniProBetrZeitraum.add(o.clone());
		ziel.transpKostenBasisProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.transpKostenBasisProBetrZeitraum)
			ziel.transpKostenBasisProBetrZeitraum.add(o.clone());
		ziel.transpKostenProKmProBetrZeitraum.clear();
		for(KzTaggedDoubleValue o: this.transpKostenProKmProBetrZeitraum)
			ziel.transpKostenProKmProBetrZeitraum.add(o.clone());
		ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.clear(); 
		for(KzTaggedDoubleValue o: this.saatgutBeizKostPonchoBetaProBetrZeitraum)
			ziel.saatgutBeizKostPonchoBetaProBetrZeitraum.add(o.clone());
		ziel.saatgutBeizKostForceMagnaProBetrZeitraum.clear(); 
		for(KzTaggedDoubleValue o: this.saatgutBeizKostForceMagnaProBetrZeitraum)
			ziel.saatgutBeizKostForceMagnaProBetrZeitraum.add(o.clone());
		ziel.saatgutMenge18ProBetrZeitraum.clear(); 
		for(KzTaggedDoubleValue o: this.saatgutMenge18ProBetrZeitraum)
			ziel.saatgutMenge18ProBetrZeitraum.add(o.clone());
		ziel.saatgutMenge22ProBetrZeitraum.clear(); 
		for(KzTaggedDoubleValue o: this.saatgutMenge22ProBetrZeitraum)
			ziel.saatgutMenge22ProBetrZeitraum.add(o.clone());
	}

	@Override
	public void copyToVariables(ZuckerruebeParamIn ziel) {
		// Only scalar selections are copied here. Double and Integer are immutable, so sharing the
		// references is enough.
		super.copyToVariables(ziel);
		ziel.transpEntfernung = this.transpEntfernung;
		ziel.saatgutAblageWeite = this.saatgutAblageWeite;
		ziel.saatgutBeizmittel = this.saatgutBeizmittel;
		ziel.ruebengrundpreis16ProzBZGUsed = this.ruebengrundpreis16ProzBZGUsed;
		ziel.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
		ziel.bereinigterZuckerGehaltProzUsed = this.bereinigterZuckerGehaltProzUsed;
		ziel.verkaufVerlust = this.verkaufVerlust;
		ziel.auszahlungsPreisUsed = this.auszahlungsPreisUsed;
		ziel.lieferungsZuschlagUsed = this.lieferungsZuschlagUsed;
		ziel.erfuellungsBonusUsed = this.erfuellungsBonusUsed;
		ziel.treuePraemieUsed = this.treuePraemieUsed;
		ziel.erschwernisMietenpflegeUsed = this.erschwernisMietenpflegeUsed;
		ziel.sonstigeBoniUsed = this.sonstigeBoniUsed;
	}
	
	public Integer getSaatgutAblageWeite() {
		return saatgutAblageWeite;
	}

	public Integer getSaatgutBeizmittel() {
		return saatgutBeizmittel;
	}

	public void setSaatgutAblageWeite(Integer saatgutAblageWeite) {
		this.saatgutAblageWeite = saatgutAblageWeite;
	}

	public void setSaatgutBeizmittel(Integer saatgutBeizmittel) {
		this.saatgutBeizmittel = saatgutBeizmittel;
	}

	public Double getTranspEntfernung() {
		return transpEntfernung;
	}

	public void setTranspEntfernung(Double transpEntfernung) {
		this.transpEntfernung = transpEntfernung;
	}

	/**
	 * Getters return the live list, so a caller that adds or removes entries changes this object's
	 * lookups directly.
	 */
	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostPonchoBetaProBetrZeitraum() {
		return saatgutBeizKostPonchoBetaProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutBeizKostForceMagnaProBetrZeitraum() {
		return saatgutBeizKostForceMagnaProBetrZeitraum;
	}

	/**
	 * Setters store the given list reference without copying, so two objects given the same list
	 * share its entries until copyToConstants replaces the contents.
	 */
	public void setSaatgutBeizKostPonchoBetaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostPonchoBetaProBetrZeitraum) {
		this.saatgutBeizKostPonchoBetaProBetrZeitraum = saatgutBeizKostPonchoBetaProBetrZeitraum;
	}

	public void setSaatgutBeizKostForceMagnaProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutBeizKostForceMagnaProBetrZeitraum) {
		this.saatgutBeizKostForceMagnaProBetrZeitraum = saatgutBeizKostForceMagnaProBetrZeitraum;
	}

	/**
	 * The code comes from the inherited betrZeitraumKz field, so the result follows whatever code
	 * that field holds when this is called.
	 */
	public Double getSaatgutBeizKostForceMagnaForCurBetrZeitraum() {
		return getSaatgutBeizKostForceMagnaForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public Double getSaatgutBeizKostForceMagnaForBetrZeitraum(int zeitraumKz) {
		// This is a linear scan in which the first entry with a matching code wins and no match
		// yields null. getKz is compared with == against an int, which unboxes it, so an entry
		// with a null code throws a NullPointerException. This scan does not test the list itself
		// for null.
		for(KzTaggedDoubleValue o: saatgutBeizKostForceMagnaProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getSaatgutBeizKostPonchoBetaForCurBetrZeitraum() {
		return getSaatgutBeizKostPonchoBetaForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public Double getSaatgutBeizKostPonchoBetaForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: saatgutBeizKostPonchoBetaProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge18ProBetrZeitraum() {
		return saatgutMenge18ProBetrZeitraum;
	}

	public Double getSaatgutMenge18ForCurBetrZeitraum() {
		return getSaatgutMenge18ForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public Double getSaatgutMenge18ForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: saatgutMenge18ProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getSaatgutMenge22ProBetrZeitraum() {
		return saatgutMenge22ProBetrZeitraum;
	}

	public Double getSaatgutMenge22ForCurBetrZeitraum() {
		return getSaatgutMenge22ForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public Double getSaatgutMenge22ForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: saatgutMenge22ProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public void setSaatgutMenge18ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge18ProBetrZeitraum) {
		this.saatgutMenge18ProBetrZeitraum = saatgutMenge18ProBetrZeitraum;
	}

	public void setSaatgutMenge22ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> saatgutMenge22ProBetrZeitraum) {
		this.saatgutMenge22ProBetrZeitraum = saatgutMenge22ProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getTranspKostenBasisProBetrZeitraum() {
		return transpKostenBasisProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getTranspKostenProKmProBetrZeitraum() {
		return transpKostenProKmProBetrZeitraum;
	}

	public void setTranspKostenBasisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> transpKostenBasisProBetrZeitraum) {
		this.transpKostenBasisProBetrZeitraum = transpKostenBasisProBetrZeitraum;
	}

	public void setTranspKostenProKmProBetrZeitraum(ArrayList<KzTaggedDoubleValue> transpKostenProKmProBetrZeitraum) {
		this.transpKostenProKmProBetrZeitraum = transpKostenProKmProBetrZeitraum;
	}
	
	/**
	 * The lookup works like the seed lookups, with no null check on the list. For example, with
	 * entries for codes 1 and 2, asking for code 3 returns null.
	 */
	public Double getTranspKostenBasisForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o: transpKostenBasisProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getTranspKostenBasisForCurBetrZeitraum() {
		return getTranspKostenBasisForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTranspKostenProKmForBetrZeitraum(int zeitraumKz) {		
		for(KzTaggedDoubleValue o: transpKostenProKmProBetrZeitraum) {
			if (o.getKz()==zeitraumKz)
				return o.getValue();
		}
		return null;
	}

	public Double getTranspKostenProKmForCurBetrZeitraum() {
		return getTranspKostenProKmForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * Ermittelt Frachtkosten von Transportentfernung
	 * @return
	 */
	public Double getFrachtKostenForCurBetrZeitraum() {
		// All three inputs must be present, otherwise the result is null rather than a partial
		// cost. Each lookup runs again in the return statement, so a list changed between the
		// check and the use is read twice.
		if (getTranspKostenBasisForCurBetrZeitraum()==null)
			return null;
		if (getTranspKostenProKmForCurBetrZeitraum()==null)
			return null;
		if (getTranspEntfernung()==null)
			return null;
		
		// The cost is base + perKm * distance / 100, passed to MathHelper.round with precision 2.
		// For example, a base of 3.0, a rate of 5.0 and a distance of 30.0 give 3.0 + 150.0 / 100
		// = 4.5.
		return MathHelper.round(getTranspKostenBasisForCurBetrZeitraum() + (getTranspKostenProKmForCurBetrZeitraum() * getTranspEntfernung() / 100), 2);
	}

	public String getSaatgutAblageWeiteText() {
		// Any value other than 18, such as 20, produces "22 cm". A null value throws while
		// unboxing.
		if (saatgutAblageWeite==SAATGUT_ABLWEIT_18)
			return "18 cm";
		else
			return "22 cm";
	}

	public String getBeizungText() {
		// Only code 2 produces the Force Magna text. Every other non-null value, including 1,
		// falls to the Poncho Beta text.
		if (saatgutBeizmittel==SAATGUT_BEIZ_FORCEMAGNA)
			return "Force Magna/Tachigaren";
		else
			return "Poncho Beta plus/Tachigaren";
	}

	/**
	 * This returns a fixed literal and does not read saatgutAblageWeite.
	 */
	public String getTextKleinerAblageWeite() {
		return "18";
	}

	public String getTextGroesserAblageWeite() {
		return "22";
	}

	public Double getRuebengrundpreis16ProzBZG() {
		return ruebengrundpreis16ProzBZG;
	}

	public void setRuebengrundpreis16ProzBZG(Double ruebengrundpreis16ProzBZG) {
		this.ruebengrundpreis16ProzBZG = ruebengrundpreis16ProzBZG;
	}

	public ArrayList<KzTaggedDoubleValue> getPreisBeitrUmlagenProBetrZeitraum() {
		return preisBeitrUmlagenProBetrZeitraum;
	}

	public Double getPreisBeitrUmlagenForBetrZeitraum(int betrZeitrKz) {
		// Unlike the seed and transport lookups, this family returns null when the list was set to
		// null. It does not throw.
		if (preisBeitrUmlagenProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: preisBeitrUmlagenProBetrZeitraum) {
			// The explicit intValue() compares numbers, not Integer identities. A null code still
			// throws.
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getPreisBeitrUmlagenForCurBetrZeitraum() {
		return getPreisBeitrUmlagenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getPreisBeitraegeUmlagenUsed() {
		return preisBeitraegeUmlagenUsed;
	}

	public void setPreisBeitrUmlagenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisBeitrUmlagenProBetrZeitraum) {
		this.preisBeitrUmlagenProBetrZeitraum = preisBeitrUmlagenProBetrZeitraum;
	}

	public void setPreisBeitraegeUmlagenUsed(Double preisBeitraegeUmlagenUsed) {
		this.preisBeitraegeUmlagenUsed = preisBeitraegeUmlagenUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getBereinigterZuckerGehaltProzProBetrZeitraum() {
		return bereinigterZuckerGehaltProzProBetrZeitraum;
	}

	public void setBereinigterZuckerGehaltProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> bereinigterZuckerGehaltProzProBetrZeitraum) {
		this.bereinigterZuckerGehaltProzProBetrZeitraum = bereinigterZuckerGehaltProzProBetrZeitraum;
	}

	public Double getBereinigterZuckerGehaltProzForBetrZeitraum(int betrZeitrKz) {
		if (bereinigterZuckerGehaltProzProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: bereinigterZuckerGehaltProzProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getBereinigterZuckerGehaltProzForCurBetrZeitraum() {
		return getBereinigterZuckerGehaltProzForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * The value may be replaced on the next changeBetrZeitrCompute, which passes it to
	 * getValueForBetrZeitr together with the list for the new code.
	 */
	public Double getBereinigterZuckerGehaltProzUsed() {
		return bereinigterZuckerGehaltProzUsed;
	}

	public void setBereinigterZuckerGehaltProzUsed(Double bereinigterZuckerGehaltProzUsed) {
		this.bereinigterZuckerGehaltProzUsed = bereinigterZuckerGehaltProzUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getLieferungsZuschlagProBetrZeitraum() {
		return lieferungsZuschlagProBetrZeitraum;
	}

	public void setLieferungsZuschlagProBetrZeitraum(ArrayList<KzTaggedDoubleValue> lieferungsZuschlagProBetrZeitraum) {
		this.lieferungsZuschlagProBetrZeitraum = lieferungsZuschlagProBetrZeitraum;
	}

	public Double getLieferungsZuschlagForBetrZeitraum(int betrZeitrKz) {
		if (lieferungsZuschlagProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: lieferungsZuschlagProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getLieferungsZuschlagForCurBetrZeitraum() {
		return getLieferungsZuschlagForBetrZeitraum(betrZeitraumKz);
	}

	public Double getLieferungsZuschlagUsed() {
		return lieferungsZuschlagUsed;
	}

	public void setLieferungsZuschlagUsed(Double lieferungsZuschlagUsed) {
		this.lieferungsZuschlagUsed = lieferungsZuschlagUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getErfuellungsBonusProBetrZeitraum() {
		return erfuellungsBonusProBetrZeitraum;
	}

	public void setErfuellungsBonusProBetrZeitraum(ArrayList<KzTaggedDoubleValue> erfuellungsBonusProBetrZeitraum) {
		this.erfuellungsBonusProBetrZeitraum = erfuellungsBonusProBetrZeitraum;
	}

	public Double getErfuellungsBonusForBetrZeitraum(int betrZeitrKz) {
		if (erfuellungsBonusProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: erfuellungsBonusProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getErfuellungsBonusForCurBetrZeitraum() {
		return getErfuellungsBonusForBetrZeitraum(betrZeitraumKz);
	}

	public Double getErfuellungsBonusUsed() {
		return erfuellungsBonusUsed;
	}

	public void setErfuellungsBonusUsed(Double erfuellungsBonusUsed) {
		this.erfuellungsBonusUsed = erfuellungsBonusUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getTreuePraemieProBetrZeitraum() {
		return treuePraemieProBetrZeitraum;
	}

	public void setTreuePraemieProBetrZeitraum(ArrayList<KzTaggedDoubleValue> treuePraemieProBetrZeitraum) {
		this.treuePraemieProBetrZeitraum = treuePraemieProBetrZeitraum;
	}

	public Double getTreuePraemieForBetrZeitraum(int betrZeitrKz) {
		if (treuePraemieProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: treuePraemieProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getTreuePraemieForCurBetrZeitraum() {
		return getTreuePraemieForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTreuePraemieUsed() {
		return treuePraemieUsed;
	}

	public void setTreuePraemieUsed(Double treuePraemieUsed) {
		this.treuePraemieUsed = treuePraemieUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getErschwernisMietenpflegeProBetrZeitraum() {
		return erschwernisMietenpflegeProBetrZeitraum;
	}

	public void setErschwernisMietenpflegeProBetrZeitraum(ArrayList<KzTaggedDoubleValue> erschwernisMietenpflegeProBetrZeitraum) {
		this.erschwernisMietenpflegeProBetrZeitraum = erschwernisMietenpflegeProBetrZeitraum;
	}

	public Double getErschwernisMietenpflegeForBetrZeitraum(int betrZeitrKz) {
		if (erschwernisMietenpflegeProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: erschwernisMietenpflegeProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getErschwernisMietenpflegeForCurBetrZeitraum() {
		return getErschwernisMietenpflegeForBetrZeitraum(betrZeitraumKz);
	}

	public Double getErschwernisMietenpflegeUsed() {
		return erschwernisMietenpflegeUsed;
	}

	public void setErschwernisMietenpflegeUsed(Double erschwernisMietenpflegeUsed) {
		this.erschwernisMietenpflegeUsed = erschwernisMietenpflegeUsed;
	}

	public Double getSonstigeBoniUsed() {
		return sonstigeBoniUsed;
	}

	public void setSonstigeBoniUsed(Double sonstigeBoniUsed) {
		this.sonstigeBoniUsed = sonstigeBoniUsed;
	}

	/**
	 * The list can be queried by code, but no Used value is derived from it here.
	 */
	public ArrayList<KzTaggedDoubleValue> getRohstoffsicherungspraemieProBetrZeitraum() {
		return rohstoffsicherungspraemieProBetrZeitraum;
	}

	public void setRohstoffsicherungspraemieProBetrZeitraum(ArrayList<KzTaggedDoubleValue> rohstoffsicherungspraemieProBetrZeitraum) {
		this.rohstoffsicherungspraemieProBetrZeitraum = rohstoffsicherungspraemieProBetrZeitraum;
	}

	public Double getRohstoffsicherungspraemieForBetrZeitraum(int betrZeitrKz) {
		if (rohstoffsicherungspraemieProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: rohstoffsicherungspraemieProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getRohstoffsicherungspraemieForCurBetrZeitraum() {
		return getRohstoffsicherungspraemieForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getSonstigeBoniProBetrZeitraum() {
		return sonstigeBoniProBetrZeitraum;
	}

	public void setSonstigeBoniProBetrZeitraum(ArrayList<KzTaggedDoubleValue> sonstigeBoniProBetrZeitraum) {
		this.sonstigeBoniProBetrZeitraum = sonstigeBoniProBetrZeitraum;
	}

	public Double getSonstigeBoniForBetrZeitraum(int betrZeitrKz) {
		if (sonstigeBoniProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: sonstigeBoniProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getSonstigeBoniForCurBetrZeitraum() {
		return getSonstigeBoniForBetrZeitraum(betrZeitraumKz);
	}

	/**
	 * This value is kept across period changes, because changeBetrZeitrCompute does not touch it.
	 */
	public Double getVerkaufVerlust() {
		return verkaufVerlust;
	}

	public void setVerkaufVerlust(Double verkaufVerlust) {
		this.verkaufVerlust = verkaufVerlust;
	}

	public Double getAuszahlungsPreisUsed() {
		return auszahlungsPreisUsed;
	}

	public void setAuszahlungsPreisUsed(Double auszahlungsPreisUsed) {
		this.auszahlungsPreisUsed = auszahlungsPreisUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getRuebengrundpreis16ProzBZGProBetrZeitraum() {
		return ruebengrundpreis16ProzBZGProBetrZeitraum;
	}

	public void setRuebengrundpreis16ProzBZGProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> ruebengrundpreis16ProzBZGProBetrZeitraum) {
		this.ruebengrundpreis16ProzBZGProBetrZeitraum = ruebengrundpreis16ProzBZGProBetrZeitraum;
	}
	/**
	 * The lookup follows the same pattern as the other null-checked lookups: a null list or no
	 * matching code gives null, and the first match wins.
	 */
	public Double getRuebengrundpreis16ProzBZGForBetrZeitraum(int betrZeitrKz) {
		if (ruebengrundpreis16ProzBZGProBetrZeitraum==null)
			return null;
		for(KzTaggedDoubleValue ktdv: ruebengrundpreis16ProzBZGProBetrZeitraum) {
			if (ktdv.getKz().intValue()==betrZeitrKz)
				return ktdv.getValue();
		}
		return null;
	}

	public Double getRuebengrundpreis16ProzBZGForCurBetrZeitraum() {
		return getRuebengrundpreis16ProzBZGForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getRuebengrundpreis16ProzBZGUsed() {
		return ruebengrundpreis16ProzBZGUsed;
	}

	public void setRuebengrundpreis16ProzBZGUsed(Double ruebengrundpreis16ProzBZGUsed) {
		this.ruebengrundpreis16ProzBZGUsed = ruebengrundpreis16ProzBZGUsed;
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// The superclass runs its own period switch first, and this class's fields are refreshed
		// afterwards.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		
		// Each Used field is recomputed from its list for neuBetrZeitraumKz. The current Used
		// value is passed as the third argument, and the inherited getValueForBetrZeitr decides
		// what comes back when no entry matches.
		this.bereinigterZuckerGehaltProzUsed = getValueForBetrZeitr(this.bereinigterZuckerGehaltProzProBetrZeitraum, neuBetrZeitraumKz, this.bereinigterZuckerGehaltProzUsed);
		this.ruebengrundpreis16ProzBZGUsed = getValueForBetrZeitr(this.ruebengrundpreis16ProzBZGProBetrZeitraum, neuBetrZeitraumKz, this.ruebengrundpreis16ProzBZGUsed); 
		this.lieferungsZuschlagUsed = getValueForBetrZeitr(this.lieferungsZuschlagProBetrZeitraum, neuBetrZeitraumKz, this.lieferungsZuschlagUsed); 
		this.erfuellungsBonusUsed = getValueForBetrZeitr(this.erfuellungsBonusProBetrZeitraum, neuBetrZeitraumKz, this.erfuellungsBonusUsed); 
		this.treuePraemieUsed = getValueForBetrZeitr(this.treuePraemieProBetrZeitraum, neuBetrZeitraumKz, this.treuePraemieUsed); 
		this.erschwernisMietenpflegeUsed = getValueForBetrZeitr(this.erschwernisMietenpflegeProBetrZeitraum, neuBetrZeitraumKz, this.erschwernisMietenpflegeUsed); 
		this.preisBeitraegeUmlagenUsed = getValueForBetrZeitr(this.preisBeitrUmlagenProBetrZeitraum, neuBetrZeitraumKz, this.preisBeitraegeUmlagenUsed); 
		this.sonstigeBoniUsed = getValueForBetrZeitr(this.sonstigeBoniProBetrZeitraum, neuBetrZeitraumKz, this.sonstigeBoniUsed); 

		// getSaatgutBeizmittel() and getSaatgutAblageWeite() are unboxed here, so both must be
		// non-null before a period change. A null throws a NullPointerException after the Used
		// fields above were already updated.
		if (getSaatgutBeizmittel().intValue()==SAATGUT_BEIZ_PONCHOBETA) {
			// The ...ForCurBetrZeitraum lookups read betrZeitraumKz, not neuBetrZeitraumKz. They
			// reflect the new code only if that field already holds it at this point.
			setSaatgutBeizKost(getSaatgutBeizKostPonchoBetaForCurBetrZeitraum());
		}
		else {
			setSaatgutBeizKost(getSaatgutBeizKostForceMagnaForCurBetrZeitraum());
		}
		// Any sowing distance other than 18 takes the 22 quantity list. No match in the chosen
		// list passes null to setSaatgutMenge.
		if (getSaatgutAblageWeite().intValue()==SAATGUT_ABLWEIT_18) {
			setSaatgutMenge(getSaatgutMenge18ForCurBetrZeitraum());
		}
		else {
			setSaatgutMenge(getSaatgutMenge22ForCurBetrZeitraum());
		}
		// Unlike the seed cost and quantity above, this lookup receives neuBetrZeitraumKz directly
		// from the plant defaults.
		setSaatgutZukaufPreis(getPflanzeDefaults().getSaatgutZukaufPreisForBetrZeitraum(neuBetrZeitraumKz));	//aktuelle Preis fuer den neuen Zeitraum 
	}
}
