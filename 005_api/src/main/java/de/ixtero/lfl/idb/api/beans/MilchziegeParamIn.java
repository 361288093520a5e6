/*
 * Holds the input parameters of the dairy-goat process: herd figures, milk, lamb and old-goat
 * sales, bucks, rearing feed, energy demand and forage components. Many prices are kept twice,
 * once as a per-period list keyed by a period code and once as the scalar in use.
 * changeBetrZeitrCompute refreshes the scalars from those lists for a new period, and
 * changeMwstCompute rewrites each price through the inherited tax helper together with its paired
 * rate. Copying is split into two steps. copyToConstants handles the lists, rates and price
 * histories, and copyToVariables handles the scalars and feed lists.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IVkGrobfutterParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MilchziegeAufzuchtWoche;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Date;

/**
 * Passing itself as the type argument lets the inherited copy methods be overridden with
 * MilchziegeParamIn as the target type, so the overrides below read the target's fields without
 * casts. The IVkGrobfutterParamIn contract is met through getVkGrundFutter and
 * getVkGrundFutterZugekauft.
 */
public class MilchziegeParamIn  extends TierHaltungParamIn<MilchziegeParamIn> implements IVkGrobfutterParamIn {
	private static final long serialVersionUID = 1L;

        /**
         * The structure version is the constant 1 and does not depend on any field of the
         * instance.
         */
        @Override
        public int getStrukturVersionId() {
            return 1;
        }
	/*
	 * Haltung
	 */

	protected Double gewichtMilchziege;	
	/**
	 * These herd figures and the loss rates below have no defaults and stay null until a setter
	 * runs. copyToVariables, not copyToConstants, carries them to another instance.
	 */
	protected Double lammungenJeJahr;
	protected Double nutzungsDauer;
	protected Double milchziegenJeBock;
	protected Double erstDeckung;

	/**
	 * The young-goat losses and the twin-birth percentage have no per-period table and no tax
	 * rate, so neither conversion method changes them.
	 */
	protected Double verlusteJungziege;
	protected Double zwillingsGebProz;
	/**
	 * [%] Verluste von Lammung bis Verkauf
	 */
	protected Double verlusteLamm;

	/**
	 * The constructor fixes the process definition to MILCHZIEGE. Every instance therefore starts
	 * tagged with this process, including the fresh target that clone creates.
	 */
	public MilchziegeParamIn() {
		setVerfahrensDef(Verfahren.MILCHZIEGE);
	}

        /**
         * clone creates a new instance through the constructor, which sets the process, and then
         * relies on the inherited copyTo to fill it from this instance. The result is typed as
         * MilchziegeParamIn, so callers need no cast.
         */
        @Override
	public MilchziegeParamIn clone() {
		MilchziegeParamIn neu = new MilchziegeParamIn();
		this.copyTo(neu);
		return neu;
	}
	
        /**
         * Copies the per-period tables, the Mwst rates and the organic goat milk price histories
         * after the superclass has copied its own constants. Each target list is emptied and
         * refilled with element clones, so the target keeps its own list object and shares no
         * element with the source. Both the source and the target must hold non-null lists here,
         * because clear and the loops dereference them.
         */
        @Override
	public void copyToConstants(MilchziegeParamIn ziel) {
		super.copyToConstants(ziel);

		// The labels for the rearing milk codes travel with the constants. This lets
		// getAufzuchtMilchArt on the target resolve the code that copyToVariables copies.
		ziel.aufzuchtMilchArten.clear();
		for(KzTaggedStringValue o : this.aufzuchtMilchArten) {
			ziel.aufzuchtMilchArten.add(o.clone());
		}
		// The dated yield history is a constant. Like every table here, it is emptied first so
		// that entries already in the target do not remain next to the copied ones.
		ziel.milchleistungJeJahre.clear();		
		for(DateTaggedDoubleValue dtdv : this.milchleistungJeJahre) {
			ziel.milchleistungJeJahre.add(dtdv.clone());
		}	
		ziel.milchLeistungJeBetrZeitraum.clear();		
		for(KzTaggedDoubleValue ktdv : this.milchLeistungJeBetrZeitraum) {
			ziel.milchLeistungJeBetrZeitraum.add(ktdv.clone());
		}
		// Rates are immutable Double values, so copying the reference is enough and no clone is
		// needed.
		ziel.milchPreisMwst = this.milchPreisMwst;

		ziel.lammPreisBiestMilchJeBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.lammPreisBiestMilchJeBetrZeitraum) {
			ziel.lammPreisBiestMilchJeBetrZeitraum.add(ktdv.clone());
		}
		ziel.lammPreisAchtWochenJeBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.lammPreisAchtWochenJeBetrZeitraum) {
			ziel.lammPreisAchtWochenJeBetrZeitraum.add(ktdv.clone());
		}
		// Both lamb rates are constants, while the two lamb prices and both cost items they apply
		// to are copied with the variables.
		ziel.lammVerkaufMwst = this.lammVerkaufMwst;
		ziel.lammVerkaufVorkostenMwst = this.lammVerkaufVorkostenMwst;
		// The old-goat price table follows the same clear-then-clone pattern. Its sale rate and
		// marketing-cost rate come with it.
		ziel.altZiegenPreisJeBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.altZiegenPreisJeBetrZeitraum) {
			ziel.altZiegenPreisJeBetrZeitraum.add(ktdv.clone());
		}
		ziel.altZiegenVerkaufMwst = this.altZiegenVerkaufMwst;
		ziel.altZiegenVerkaufVermarktungsMwst = this.altZiegenVerkaufVermarktungsMwst;
		ziel.marktleistungMwst = this.marktleistungMwst;

		// The cow-milk and milk-replacer rearing prices each have their own per-period table, but
		// they share the single rate aufzuchtFutMilchMwst.
		ziel.aufzuchtFutPreisKuhmilchOekoProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.aufzuchtFutPreisKuhmilchOekoProBetrZeitraum) {
			ziel.aufzuchtFutPreisKuhmilchOekoProBetrZeitraum.add(ktdv.clone());
		}
		ziel.aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum) {
			ziel.aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum.add(ktdv.clone());
		}
		ziel.aufzuchtFutMilchMwst = this.aufzuchtFutMilchMwst;
		// The concentrate, hay and basic-forage rearing prices each have a per-period table and a
		// separate rate, and all of them are copied here.
		ziel.aufzuchtFutPreisKraftfutterProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.aufzuchtFutPreisKraftfutterProBetrZeitraum) {
			ziel.aufzuchtFutPreisKraftfutterProBetrZeitraum.add(ktdv.clone());
		}
		ziel.aufzuchtFutKraftfutterMwst = this.aufzuchtFutKraftfutterMwst;
		ziel.aufzuchtFutPreisHeuProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.aufzuchtFutPreisHeuProBetrZeitraum) {
			ziel.aufzuchtFutPreisHeuProBetrZeitraum.add(ktdv.clone());
		}
		ziel.aufzuchtFutHeuMwst = this.aufzuchtFutHeuMwst;
		ziel.aufzuchtFutPreisGrundfutterProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.aufzuchtFutPreisGrundfutterProBetrZeitraum) {
			ziel.aufzuchtFutPreisGrundfutterProBetrZeitraum.add(ktdv.clone());
		}
		ziel.aufzuchtFutGrundfutterMwst = this.aufzuchtFutGrundfutterMwst;

		// The hoof-care cost table and its rate are constants. The cost in use, klauenPflegeKost,
		// moves with the variables.
		ziel.klauenPflegeKostProBetrZeitraum.clear();
		for(KzTaggedDoubleValue ktdv : this.klauenPflegeKostProBetrZeitraum) {
			ziel.klauenPflegeKostProBetrZeitraum.add(ktdv.clone());
		}
		ziel.klauenPflegeMwst = this.klauenPflegeMwst;
		// Among the buck values, only the marketing-cost rate for old bucks is a constant. The
		// buck price, the buck rate and the old-buck rate are copied with the variables.
		ziel.bockAltVermarktungskostenMwst = this.bockAltVermarktungskostenMwst;
		
		
		// The dated organic goat milk prices and their per-period averages are both constants. The
		// averages feed milchPreis in changeBetrZeitrCompute and in getMilchPreisForBetrZeitraum.
		ziel.bioziegenmilchPreise.clear();
		for(DateTaggedDoubleValue d : this.bioziegenmilchPreise) {
			ziel.bioziegenmilchPreise.add(d.clone());
		}
		ziel.bioziegenmilchPreiseAvgProBetrZeitraum.clear();
		for(KzTaggedDoubleValue d : this.bioziegenmilchPreiseAvgProBetrZeitraum) {
			ziel.bioziegenmilchPreiseAvgProBetrZeitraum.add(d.clone());
		}
	}
	
        /**
         * Copies the values in use for the current period and the feed lists, after the superclass
         * variables. Scalars are assigned directly because Double and Integer are immutable. List
         * entries and the two single feed components are cloned, so later edits to either instance
         * stay separate.
         */
        @Override
	public void copyToVariables(MilchziegeParamIn ziel) {
		super.copyToVariables(ziel);

		ziel.gewichtMilchziege = this.gewichtMilchziege;
		ziel.lammungenJeJahr = this.lammungenJeJahr;
		ziel.nutzungsDauer = this.nutzungsDauer;
		ziel.milchziegenJeBock = this.milchziegenJeBock;
		ziel.erstDeckung = this.erstDeckung;

		ziel.verlusteJungziege = this.verlusteJungziege;
		ziel.zwillingsGebProz = this.zwillingsGebProz;
		ziel.verlusteLamm = this.verlusteLamm;

		// milchLeistung and milchPreis are the values in use. The tables they are refreshed from
		// are copied with the constants, so a full copy needs both copy steps.
		ziel.milchLeistung = this.milchLeistung;
		ziel.milchSonstGruendeNichtVerkauft = this.milchSonstGruendeNichtVerkauft;
		ziel.milchPreis = this.milchPreis;

		// The lamb prices, weights and cost items for the colostrum and eight-week stages are all
		// plain scalars. Only the two prices have tables behind them.
		ziel.lammPreisBiestMilch = this.lammPreisBiestMilch;
		ziel.lammGewichtBiestMilch = this.lammGewichtBiestMilch;
		ziel.lammBiestMilchVorkosten = this.lammBiestMilchVorkosten;

		ziel.lammPreisAchtWochen = this.lammPreisAchtWochen;
		ziel.lammGewichtAchtWochen = this.lammGewichtAchtWochen;
		ziel.lammAchtWochenVorkosten = this.lammAchtWochenVorkosten;
		ziel.lammAchtWochenAnzahlVerkauf = this.lammAchtWochenAnzahlVerkauf;
		ziel.altZiegenPreis = this.altZiegenPreis;
		ziel.altZiegenVermarktungskosten = this.altZiegenVermarktungskosten;
		ziel.verlusteZiegen = this.verlusteZiegen;
		// The manure, bedding and pasture nutrient values are copied in three groups of five: milk
		// goats, bucks and young goats.
		ziel.mistZiegeJeJahr = this.mistZiegeJeJahr;
		ziel.einstreuZiegeJeJahr = this.einstreuZiegeJeJahr;
		ziel.weideNaehrNZiegeJeJahr = this.weideNaehrNZiegeJeJahr;
		ziel.weideNaehrPZiegeJeJahr = this.weideNaehrPZiegeJeJahr;
		ziel.weideNaehrKZiegeJeJahr = this.weideNaehrKZiegeJeJahr;

		ziel.mistBockJeJahr = this.mistBockJeJahr;
		ziel.einstreuBockJeJahr = this.einstreuBockJeJahr;
		ziel.weideNaehrNBockJeJahr = this.weideNaehrNBockJeJahr;
		ziel.weideNaehrPBockJeJahr = this.weideNaehrPBockJeJahr;
		ziel.weideNaehrKBockJeJahr = this.weideNaehrKBockJeJahr;
		
		ziel.mistJungziegeJeJahr = this.mistJungziegeJeJahr;
		ziel.einstreuJungziegeJeJahr = this.einstreuJungziegeJeJahr;
		ziel.weideNaehrNJungziegeJeJahr = this.weideNaehrNJungziegeJeJahr;
		ziel.weideNaehrPJungziegeJeJahr = this.weideNaehrPJungziegeJeJahr;
		ziel.weideNaehrKJungziegeJeJahr = this.weideNaehrKJungziegeJeJahr;

		// Only the selected code is a variable. Its label list is a constant, so resolving the
		// label on a copy needs both copy steps.
		ziel.aufzuchtMilchArtKz = this.aufzuchtMilchArtKz;

		// The three used pasture nutrient amounts are copied here. This class only stores them and
		// derives nothing from them.
		ziel.widueAnfallNGesamtWeideUsed = this.widueAnfallNGesamtWeideUsed;
		ziel.widueAnfallPGesamtWeideUsed = this.widueAnfallPGesamtWeideUsed;
		ziel.widueAnfallKGesamtWeideUsed = this.widueAnfallKGesamtWeideUsed;		
		
		// The weekly rearing feed rows are cloned one by one, in the same way as the per-period
		// tables.
		ziel.aufzuchtFutterMengen.clear();
		for(MilchziegeAufzuchtWoche ktdv : this.aufzuchtFutterMengen) {
			ziel.aufzuchtFutterMengen.add(ktdv.clone());
		}
		
		ziel.aufzuchtFutPreisVmpTraenkeOeko = this.aufzuchtFutPreisVmpTraenkeOeko;
		ziel.aufzuchtFutPreisKuhmilchOeko = this.aufzuchtFutPreisKuhmilchOeko;

		ziel.aufzuchtFutKraftfutterPreis = this.aufzuchtFutKraftfutterPreis;
		ziel.aufzuchtFutHeuPreis = this.aufzuchtFutHeuPreis;
		ziel.aufzuchtFutGrundfutterPreis = this.aufzuchtFutGrundfutterPreis;

		// The energy demands are copied as they stand. A later changeBetrZeitrCompute on the copy
		// recomputes the maintenance and performance values from weight and yield.
		ziel.energieBedarfMilchziegeErhaltungJeJahr = this.energieBedarfMilchziegeErhaltungJeJahr;
		ziel.energieBedarfMilchziegeLeistungJeJahr = this.energieBedarfMilchziegeLeistungJeJahr;
		ziel.energieBedarfJungziegeJeTag = this.energieBedarfJungziegeJeTag;
		ziel.energieBedarfBockJeJahr = this.energieBedarfBockJeJahr;
		ziel.energieBedarfZuschlag = this.energieBedarfZuschlag;

		ziel.futtertageSommerfuetterung = this.futtertageSommerfuetterung;
		
		// The summer and winter forage lists are cleared and refilled with clones. Changing a
		// component in the copy therefore leaves the source component unchanged.
		ziel.futKompSommerGrobFutter.clear();
		for(FutterKomponente o : this.futKompSommerGrobFutter) {
			ziel.futKompSommerGrobFutter.add(o.clone());
		}
		ziel.futKompWinterGrobFutter.clear();
		for(FutterKomponente o : this.futKompWinterGrobFutter) {
			ziel.futKompWinterGrobFutter.add(o.clone());
		}

		// Both feed components are cloned rather than shared. A component that is null in the
		// source stays null in the copy.
		ziel.kraftFutter = this.kraftFutter == null ? null : this.kraftFutter.clone();
		ziel.mineralFutter = this.mineralFutter == null ? null : this.mineralFutter.clone();

		// klauenPflegeKost is the value in use. Its per-period table and its rate are copied as
		// constants.
		ziel.klauenPflegeKost = this.klauenPflegeKost;

		// The buck price, buck rate, buck service life and old-buck values are plain scalars. None
		// of them is read from a table in changeBetrZeitrCompute.
		ziel.bockPreis = this.bockPreis;
		ziel.bockMwst = this.bockMwst;
		ziel.nutzungsDauerBock = this.nutzungsDauerBock;
		ziel.bockAltPreis = this.bockAltPreis;
		ziel.bockAltMwst = this.bockAltMwst;
		ziel.bockAltVermarktungskosten = this.bockAltVermarktungskosten;
		ziel.verlusteBoecke = this.verlusteBoecke;

		// vkGrundFutter and vkGrundFutterZugekauft are the lists returned through the
		// IVkGrobfutterParamIn getters. They are rebuilt from clones in the same way as the
		// seasonal forage lists.
		ziel.vkGrundFutter.clear();
		for(FutterKomponente o : this.vkGrundFutter) {
			ziel.vkGrundFutter.add(o.clone());
		}

                ziel.vkGrundFutterZugekauft.clear();
		for(FutterKomponente d : this.vkGrundFutterZugekauft) {
			ziel.vkGrundFutterZugekauft.add(d.clone());
		}		
	}
	
	/**
	 * gewichtMilchziege feeds both maintenance-energy computations: the null-guarded default
	 * getter and the unguarded recomputation at the end of changeBetrZeitrCompute.
	 */
	public Double getGewichtMilchziege() {
		return gewichtMilchziege;
	}

	public Double getLammungenJeJahr() {
		return lammungenJeJahr;
	}

	public Double getNutzungsDauer() {
		return nutzungsDauer;
	}

	public Double getMilchziegenJeBock() {
		return milchziegenJeBock;
	}

	/**
	 * Stall days are the rest of a 365-day year after the inherited pasture days; for example, 120
	 * pasture days give 245.0. Null pasture days give null rather than 365, so a missing input is
	 * not turned into a full stall year.
	 */
	public Double getStallTage() {
		if(weideTage == null) {
			return null;
		}
		return 365.0 - weideTage;
	}

	public Double getErstDeckung() {
		return erstDeckung;
	}

	public Double getVerlusteJungziege() {
		return verlusteJungziege;
	}

	public Double getZwillingsGebProz() {
		return zwillingsGebProz;
	}

	public Double getVerlusteLamm() {
		return verlusteLamm;
	}

	/**
	 * Milk yield per period code. getMilchLeistungForBetrZeitraum reads it, and
	 * changeBetrZeitrCompute copies the matching entry into milchLeistung. The initial capacity
	 * only sizes the backing array, and more entries can be added.
	 */
	protected ArrayList<KzTaggedDoubleValue> milchLeistungJeBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getMilchLeistungJeBetrZeitraum() {
		return milchLeistungJeBetrZeitraum;
	}

	/**
	 * Linear search by period code in which the first matching entry wins, so a duplicate code
	 * later in the list is never returned. A null list or no match gives null; for example,
	 * entries for codes 1 and 2 and a request for 3 return null.
	 */
	public Double getMilchLeistungForBetrZeitraum(int betrZeitrKz) {
		if(milchLeistungJeBetrZeitraum == null) {
			return null;
		}
		for(KzTaggedDoubleValue ktdv : milchLeistungJeBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;		
	}

	/**
	 * Uses the inherited current period code, so the result changes whenever betrZeitraumKz
	 * changes, even if the table itself does not.
	 */
	public Double getMilchLeistungForCurBetrZeitraum() {
		return getMilchLeistungForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * The yield in use. getEnergieBedarfMilchziegeLeistungJeJahrDefault and the end of
	 * changeBetrZeitrCompute derive the performance energy from it.
	 */
	protected Double milchLeistung;

	public Double getMilchLeistung() {
		return milchLeistung;
	}

	protected Double milchSonstGruendeNichtVerkauft;

	public Double getMilchSonstGruendeNichtVerkauft() {
		return milchSonstGruendeNichtVerkauft;
	}

	/**
	 * Unlike its neighbours, this field is package-private. It holds dated yield values, is copied
	 * as a constant and is otherwise reached only through its getter and setter.
	 */
	ArrayList<DateTaggedDoubleValue> milchleistungJeJahre = new ArrayList<DateTaggedDoubleValue>(6);
	
	/**
	 * Dated organic goat milk prices. getBioziegenmilchPreiseForDate looks them up by an exact
	 * Date match.
	 */
	protected ArrayList<DateTaggedDoubleValue> bioziegenmilchPreise = new ArrayList<DateTaggedDoubleValue>(12);
	/**
	 * Per-period averages of those prices. Two lookups read this same list:
	 * getMilchPreisForBetrZeitraum rounds to one decimal place, while
	 * getBioziegenmilchPreiseAvgForBetrZeitraum returns the raw value.
	 */
	protected ArrayList<KzTaggedDoubleValue> bioziegenmilchPreiseAvgProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(4); 
	
	
	/**
	 * Reads the organic goat milk average table rather than a table of its own and rounds to one
	 * decimal place. changeBetrZeitrCompute applies the same rounding when it sets milchPreis, so
	 * both give the same number for a given period.
	 */
	public Double getMilchPreisForBetrZeitraum(int betrZeitrKz) {
		if(bioziegenmilchPreiseAvgProBetrZeitraum == null) {
		    return null;
		}
		for(KzTaggedDoubleValue ktdv : bioziegenmilchPreiseAvgProBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
			    return MathHelper.round(ktdv.getValue(),1);
			}
		}
		return null;		
	}
	
	public Double getMilchPreisForCurBetrZeitraum() {
		return getMilchPreisForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * milchPreis is the price in use. changeMwstCompute rewrites it with milchPreisMwst, and
	 * changeBetrZeitrCompute replaces it from the averages table.
	 */
	protected Double milchPreis;

	public Double getMilchPreis() {
		return milchPreis;
	}

	/**
	 * [%] MwSt beim Ziegenmilchverkauf
	 */
	protected Double milchPreisMwst;

	public Double getMilchPreisMwst() {
		return milchPreisMwst;
	}


	/**
	 * Lamb price at the colostrum stage for each period. changeBetrZeitrCompute copies the entry
	 * for the new period into lammPreisBiestMilch.
	 */
	protected ArrayList<KzTaggedDoubleValue> lammPreisBiestMilchJeBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getLammPreisBiestMilchJeBetrZeitraum() {
		return lammPreisBiestMilchJeBetrZeitraum;
	}

	/**
	 * Same first-match search as the milk yield lookup, returning null for a null list or when no
	 * entry has the requested code.
	 */
	public Double getLammPreisBiestMilchForBetrZeitraum(int betrZeitrKz) {
		if(lammPreisBiestMilchJeBetrZeitraum == null) {
			return null;
		}
		for(KzTaggedDoubleValue ktdv : lammPreisBiestMilchJeBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;		
	}

	public Double getLammPreisBiestMilchForCurBetrZeitraum() {
		return getLammPreisBiestMilchForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * The price in use. It is converted with lammVerkaufMwst, the rate it shares with
	 * lammPreisAchtWochen.
	 */
	protected Double lammPreisBiestMilch;

	public Double getLammPreisBiestMilch() {
		return lammPreisBiestMilch;
	}

	protected Double lammGewichtBiestMilch;

	public Double getLammGewichtBiestMilch() {
		return lammGewichtBiestMilch;
	}


	/**
	 * Vorkosten des Lammverkaufs ab Biestmilch pro verkauftem Lamm.
	 */
	protected Double lammBiestMilchVorkosten;

	/**
	 * The cost item has no table, so changeBetrZeitrCompute leaves it unchanged. changeMwstCompute
	 * converts it with lammVerkaufVorkostenMwst.
	 */
	public Double getLammBiestMilchVorkosten() {
		return lammBiestMilchVorkosten;
	}

	/**
	 * Lamb price at eight weeks for each period. It is read into lammPreisAchtWochen on a period
	 * change.
	 */
	protected ArrayList<KzTaggedDoubleValue> lammPreisAchtWochenJeBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getLammPreisAchtWochenJeBetrZeitraum() {
		return lammPreisAchtWochenJeBetrZeitraum;
	}

	
	/**
	 * Same first-match lookup, returning null for a null list or a missing code.
	 */
	public Double getLammPreisAchtWochenForBetrZeitraum(int betrZeitrKz) {
		if(lammPreisAchtWochenJeBetrZeitraum == null) {
			return null;
		}
		for(KzTaggedDoubleValue ktdv : lammPreisAchtWochenJeBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;		
	}

	public Double getLammPreisAchtWochenForCurBetrZeitraum() {
		return getLammPreisAchtWochenForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * The eight-week price in use, converted with the same rate as the colostrum-stage price.
	 */
	protected Double lammPreisAchtWochen;

	public Double getLammPreisAchtWochen() {
		return lammPreisAchtWochen;
	}

	protected Double lammGewichtAchtWochen;

	public Double getLammGewichtAchtWochen() {
		return lammGewichtAchtWochen;
	}

	/**
	 * Vorkosten des Ziegenlammverkaufs mit 8 Wochen pro verkauftem Lamm.
	 */
	protected Double lammAchtWochenVorkosten;

	public Double getLammAchtWochenVorkosten() {
		return lammAchtWochenVorkosten;
	}

	protected Double lammAchtWochenAnzahlVerkauf;

	/**
	 * The number of lambs sold at eight weeks is a plain variable with no table and no tax
	 * conversion.
	 */
	public Double getLammAchtWochenAnzahlVerkauf() {
		return lammAchtWochenAnzahlVerkauf;
	}

	/**
	 * [%] MwSt beim Ziegenlammverkauf.
	 */
	protected Double lammVerkaufMwst;

	/**
	 * changeMwstCompute applies this rate to both lamb prices. Both lamb cost items use
	 * lammVerkaufVorkostenMwst instead.
	 */
	public Double getLammVerkaufMwst() {
		return lammVerkaufMwst;
	}

	/**
	 * [%] MwSt der Vorkosten beim Lammverkauf.
	 */
	protected Double lammVerkaufVorkostenMwst;

	public Double getLammVerkaufVorkostenMwst() {
		return lammVerkaufVorkostenMwst;
	}

	/**
	 * Old-goat price for each period. It is read into altZiegenPreis on a period change.
	 */
	protected ArrayList<KzTaggedDoubleValue> altZiegenPreisJeBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getAltZiegenPreisJeBetrZeitraum() {
		return altZiegenPreisJeBetrZeitraum;
	}

	/**
	 * Same first-match lookup, returning null for a null list or a missing code.
	 */
	public Double getAltZiegenPreisForBetrZeitraum(int betrZeitrKz) {
		if(altZiegenPreisJeBetrZeitraum == null) {
			return null;
		}
		for(KzTaggedDoubleValue ktdv : altZiegenPreisJeBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;		
	}

	public Double getAltZiegenPreisForCurBetrZeitraum() {
		return getAltZiegenPreisForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * The old-goat price in use, converted with altZiegenVerkaufMwst.
	 */
	protected Double altZiegenPreis;

	public Double getAltZiegenPreis() {
		return altZiegenPreis;
	}

	/**
	 * Vermarktungskosten der Altziegen pro verkaufter Ziege.
	 */
	protected Double altZiegenVermarktungskosten;

	/**
	 * The marketing costs have no table. changeMwstCompute converts them with
	 * altZiegenVerkaufVermarktungsMwst, a rate separate from the sale rate.
	 */
	public Double getAltZiegenVermarktungskosten() {
		return altZiegenVermarktungskosten;		
	}

	protected Double verlusteZiegen;

	/**
	 * Goat losses have no table and no tax rate, so they change only through the setter or a copy.
	 */
	public Double getVerlusteZiegen() {
		return verlusteZiegen;
	}

	/**
	 * [%] MwSt beim Ziegenverkauf.
	 */
	protected Double altZiegenVerkaufMwst;

	public Double getAltZiegenVerkaufMwst() {
		return altZiegenVerkaufMwst;
	}

	protected Double altZiegenVerkaufVermarktungsMwst;

	public Double getAltZiegenVerkaufVermarktungsMwst() {
		return altZiegenVerkaufVermarktungsMwst;
	}

	protected Double marktleistungMwst;

	public Double getMarktleistungMwst() {
		return marktleistungMwst;
	}
	
	/**
	 * Manure, bedding and pasture N, P and K per year are held separately for goats, bucks and
	 * young goats. All fifteen values are plain variables that copyToVariables copies and neither
	 * conversion changes.
	 */
	protected Double mistZiegeJeJahr;
	
	public Double getMistZiegeJeJahr() {
		return mistZiegeJeJahr;
	}
	
	protected Double einstreuZiegeJeJahr;
	
	public Double getEinstreuZiegeJeJahr() {
		return einstreuZiegeJeJahr;
	}

	protected Double weideNaehrNZiegeJeJahr;
	
	public Double getWeideNaehrNZiegeJeJahr() {
		return weideNaehrNZiegeJeJahr;
	}

	protected Double weideNaehrPZiegeJeJahr;
	
	public Double getWeideNaehrPZiegeJeJahr() {
		return weideNaehrPZiegeJeJahr;
	}

	protected Double weideNaehrKZiegeJeJahr;
	
	public Double getWeideNaehrKZiegeJeJahr() {
		return weideNaehrKZiegeJeJahr;
	}

	protected Double mistBockJeJahr;
	
	public Double getMistBockJeJahr() {
		return mistBockJeJahr;
	}
	
	protected Double einstreuBockJeJahr;
	
	public Double getEinstreuBockJeJahr() {
		return einstreuBockJeJahr;
	}

	protected Double weideNaehrNBockJeJahr;
	
	public Double getWeideNaehrNBockJeJahr() {
		return weideNaehrNBockJeJahr;
	}

	protected Double weideNaehrPBockJeJahr;
	
	public Double getWeideNaehrPBockJeJahr() {
		return weideNaehrPBockJeJahr;
	}

	protected Double weideNaehrKBockJeJahr;
	
	public Double getWeideNaehrKBockJeJahr() {
		return weideNaehrKBockJeJahr;
	}

	protected Double mistJungziegeJeJahr;
	
	public Double getMistJungziegeJeJahr() {
		return mistJungziegeJeJahr;
	}
	
	protected Double einstreuJungziegeJeJahr;
	
	public Double getEinstreuJungziegeJeJahr() {
		return einstreuJungziegeJeJahr;
	}

	protected Double weideNaehrNJungziegeJeJahr;
	
	public Double getWeideNaehrNJungziegeJeJahr() {
		return weideNaehrNJungziegeJeJahr;
	}

	protected Double weideNaehrPJungziegeJeJahr;
	
	public Double getWeideNaehrPJungziegeJeJahr() {
		return weideNaehrPJungziegeJeJahr;
	}

	protected Double weideNaehrKJungziegeJeJahr;
	
	public Double getWeideNaehrKJungziegeJeJahr() {
		return weideNaehrKJungziegeJeJahr;
	}

	/**
	 * Codes for the rearing milk type stored in aufzuchtMilchArtKz. Each int constant has a String
	 * twin holding the same digit.
	 */
	public static final int AUFZUCHT_MILCH_ZIEGENMILCH_OEKO = 1;
	public static final int AUFZUCHT_MILCH_KUHMILCH_OEKO = 2;
	public static final int AUFZUCHT_MILCH_VMP_TRAENKE_OEKO = 3;

	public static final String AUFZUCHT_MILCH_ZIEGENMILCH_OEKO_STR = "1";
	public static final String AUFZUCHT_MILCH_KUHMILCH_OEKO_STR = "2";
	public static final String AUFZUCHT_MILCH_VMP_TRAENKE_OEKO_STR = "3";

	/**
	 * The selected rearing milk code. getAufzuchtMilchArt turns it into the label stored under the
	 * same code in aufzuchtMilchArten.
	 */
	protected Integer aufzuchtMilchArtKz;

	public Integer getAufzuchtMilchArtKz() {
		return aufzuchtMilchArtKz;
	}
	
	/**
	 * Code-to-label pairs for the rearing milk types. They are copied as a constant and searched
	 * by getAufzuchtMilchArt.
	 */
	protected ArrayList<KzTaggedStringValue> aufzuchtMilchArten = new ArrayList<KzTaggedStringValue>();
	
	/**
	 * Weekly rearing feed amounts as MilchziegeAufzuchtWoche rows. They are copied as a variable,
	 * with each row cloned.
	 */
	protected ArrayList<MilchziegeAufzuchtWoche> aufzuchtFutterMengen = new ArrayList<MilchziegeAufzuchtWoche>(8);

	public ArrayList<MilchziegeAufzuchtWoche> getAufzuchtFutterMengen() {
		return aufzuchtFutterMengen;
	}

	/**
	 * Per-period rearing milk prices. changeBetrZeitrCompute copies the entry for the new period
	 * into the matching scalar price below.
	 */
	protected ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisKuhmilchOekoProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Preis für Aufzuchtmilch oder Milch-Ersatz-Tränke.
	 */
	protected Double aufzuchtFutPreisKuhmilchOeko;
	protected Double aufzuchtFutPreisVmpTraenkeOeko;

	public ArrayList<KzTaggedDoubleValue> getAufzuchtFutPreisKuhmilchOekoProBetrZeitraum() {
		return aufzuchtFutPreisKuhmilchOekoProBetrZeitraum;
	}

	/**
	 * First-match search by period code, returning null for a null list or a missing code.
	 */
	public Double getAufzuchtFutPreisKuhmilchOekoForBetrZeitraum(int betrZeitrKz) {
		if (aufzuchtFutPreisKuhmilchOekoProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : aufzuchtFutPreisKuhmilchOekoProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/**
	 * Resolves the cow-milk rearing price for the inherited current period code.
	 */
	public Double getAufzuchtFutPreisKuhmilchOekoForCurBetrZeitraum() {
		return getAufzuchtFutPreisKuhmilchOekoForBetrZeitraum(this.betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getAufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum() {
		return aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum;
	}

	/**
	 * Same lookup over the milk-replacer table.
	 */
	public Double getAufzuchtFutPreisVmpTraenkeOekoForBetrZeitraum(int betrZeitrKz) {
		if (aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getAufzuchtFutPreisVmpTraenkeOekoForCurBetrZeitraum() {
		return getAufzuchtFutPreisVmpTraenkeOekoForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * A single rate covers both rearing milk prices in changeMwstCompute.
	 */
	protected Double aufzuchtFutMilchMwst;

	public Double getAufzuchtFutMilchMwst() {
		return aufzuchtFutMilchMwst;
	}

	protected ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisKraftfutterProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getAufzuchtFutPreisKraftfutterProBetrZeitraum() {
		return aufzuchtFutPreisKraftfutterProBetrZeitraum;
	}

	/**
	 * Same first-match lookup over the concentrate rearing prices.
	 */
	public Double getAufzuchtFutPreisKraftfutterForBetrZeitraum(int betrZeitrKz) {
		if (aufzuchtFutPreisKraftfutterProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : aufzuchtFutPreisKraftfutterProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/**
	 * Uses the inherited current period code.
	 */
	public Double getAufzuchtFutPreisKraftfutterForCurBetrZeitraum() {
		return getAufzuchtFutPreisKraftfutterForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Preis der Kraftfuttermischung für die Aufzucht.
	 */
	protected Double aufzuchtFutKraftfutterPreis;

	public Double getAufzuchtFutKraftfutterPreis() {
		return aufzuchtFutKraftfutterPreis;
	}

	protected Double aufzuchtFutKraftfutterMwst;

	public Double getAufzuchtFutKraftfutterMwst() {
		return aufzuchtFutKraftfutterMwst;
	}

	protected ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisHeuProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getAufzuchtFutPreisHeuProBetrZeitraum() {
		return aufzuchtFutPreisHeuProBetrZeitraum;
	}

	/**
	 * Same first-match lookup over the hay rearing prices.
	 */
	public Double getAufzuchtFutPreisHeuForBetrZeitraum(int betrZeitrKz) {
		if (aufzuchtFutPreisHeuProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : aufzuchtFutPreisHeuProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getAufzuchtFutPreisHeuForCurBetrZeitraum() {
		return getAufzuchtFutPreisHeuForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Evtl. erforderlicher Preis für zu kaufendes, hochwertiges Heu.
	 */
	protected Double aufzuchtFutHeuPreis;

	public Double getAufzuchtFutHeuPreis() {
		return aufzuchtFutHeuPreis;
	}

	protected Double aufzuchtFutHeuMwst;

	public Double getAufzuchtFutHeuMwst() {
		return aufzuchtFutHeuMwst;
	}

	protected ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisGrundfutterProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getAufzuchtFutPreisGrundfutterProBetrZeitraum() {
		return aufzuchtFutPreisGrundfutterProBetrZeitraum;
	}

	/**
	 * Same first-match lookup over the basic-forage rearing prices.
	 */
	public Double getAufzuchtFutPreisGrundfutterForBetrZeitraum(int betrZeitrKz) {
		if (aufzuchtFutPreisGrundfutterProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue ktdv : aufzuchtFutPreisGrundfutterProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	public Double getAufzuchtFutPreisGrundfutterForCurBetrZeitraum() {
		return getAufzuchtFutPreisGrundfutterForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Evtl. erforderlicher Preis für zu kaufendes, hochwertiges Grundfutter.
	 */
	protected Double aufzuchtFutGrundfutterPreis;

	public Double getAufzuchtFutGrundfutterPreis() {
		return aufzuchtFutGrundfutterPreis;
	}

	protected Double aufzuchtFutGrundfutterMwst;

	public Double getAufzuchtFutGrundfutterMwst() {
		return aufzuchtFutGrundfutterMwst;
	}

	/**
	 * Energiebedarf der Milchziege für die Erhaltung je Jahr.
	 */
	protected Double energieBedarfMilchziegeErhaltungJeJahr;

	public Double getEnergieBedarfMilchziegeErhaltungJeJahr() {
		return energieBedarfMilchziegeErhaltungJeJahr;
	}
	
	/**
	 * changeBetrZeitrCompute runs the same formula without this null check and stores the result
	 * in energieBedarfMilchziegeErhaltungJeJahr.
	 */
	public Double getEnergieBedarfMilchziegeErhaltungJeJahrDefault() {
		if (gewichtMilchziege == null) {
			return null;
		}
		// The default maintenance energy per year comes from the goat's weight. With a weight of
		// 59 the result is (9.7 - 1 * 0.12) * 365 = 3496.7, which rounds to 3497. The result is
		// null when no weight is set.
		return MathHelper.round((9.7 - ((60 - gewichtMilchziege) * 0.12)) * 365,0);
	}

	/**
	 * Energiebedarf der Milchziege für die Leistung je Jahr.
	 */
	protected Double energieBedarfMilchziegeLeistungJeJahr;

	public Double getEnergieBedarfMilchziegeLeistungJeJahr() {
		return energieBedarfMilchziegeLeistungJeJahr;
	}
	
	/**
	 * The default performance energy is 4.7 per unit of milchLeistung, rounded to a whole number;
	 * for example, a yield of 800 gives 3760. The result is null when no yield is set.
	 */
	public Double getEnergieBedarfMilchziegeLeistungJeJahrDefault() {
		if (getMilchLeistung() == null) {
			return null;
		}
		return MathHelper.round(4.7 * getMilchLeistung(),0);
	}

	/**
	 * Energiebedarf für Jungziegen je Tag.
	 */
	protected Double energieBedarfJungziegeJeTag;

	/**
	 * Young-goat energy is per day, while the goat and buck values are per year. Neither
	 * conversion recomputes it.
	 */
	public Double getEnergieBedarfJungziegeJeTag() {
		return energieBedarfJungziegeJeTag;
	}

	/**
	 * Energiebedarf der Böcke je Jahr.
	 */
	protected Double energieBedarfBockJeJahr;

	public Double getEnergieBedarfBockJeJahr() {
		return energieBedarfBockJeJahr;
	}

	/**
	 * [%] Prozentualer Zuschlag auf den Energiebedarf.
	 */
	protected Double energieBedarfZuschlag;

	public Double getEnergieBedarfZuschlag() {
		return energieBedarfZuschlag;
	}

	/**
	 * Anzahl Fütterungstage Sommerfütterung.
	 */
	protected Integer futtertageSommerfuetterung;

	/**
	 * The number of summer feeding days is an Integer, unlike the Double inputs around it, and is
	 * copied as a variable.
	 */
	public Integer getFuttertageSommerfuetterung() {
		return futtertageSommerfuetterung;
	}

	/**
	 * Durchschnittswerte der Futterkomponenten für die Sommerfütterung.
	 */
	protected ArrayList<FutterKomponente> futKompSommerGrobFutter = new ArrayList<FutterKomponente>(6);
	

	public ArrayList<FutterKomponente> getFutKompSommerGrobFutter() {
		return futKompSommerGrobFutter;
	}

	/**
	 * Returns the stored component itself, not a clone, so changes made through it alter this
	 * instance. The first component with a matching code wins, and the result is null when there
	 * is none or the list is null.
	 */
	public FutterKomponente getFutKompSommerGrobFutterForKomponenteKz(int komponenteKz) {
		if(futKompSommerGrobFutter == null) {
			return null;
		}
		for(FutterKomponente fk : futKompSommerGrobFutter) {
			if(fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Durchschnittswerte der Futterkomponenten für die Winterfütterung.
	 */
	protected ArrayList<FutterKomponente> futKompWinterGrobFutter = new ArrayList<FutterKomponente>(6);

	public ArrayList<FutterKomponente> getFutKompWinterGrobFutter() {
		return futKompWinterGrobFutter;
	}

	/**
	 * Same search over the winter forage list, also returning the stored component itself.
	 */
	public FutterKomponente getFutKompWinterGrobFutterForKomponenteKz(int komponenteKz) {
		if(futKompWinterGrobFutter == null) {
			return null;
		}
		for(FutterKomponente fk : futKompWinterGrobFutter) {
			if(fk.getKomponenteKz() == komponenteKz) {
				return fk;
			}
		}
		return null;
	}

	/**
	 * Durchschnittliche Kraftfuttermischung / Konzentratfuttermischung fuer Milchziegen.
	 */
	protected FutterKomponente kraftFutter;

	/**
	 * Returns the stored component, so setting its used prices from outside changes what this
	 * instance holds.
	 */
	public FutterKomponente getKraftFutter() {
		return kraftFutter;
	}

	/**
	 * Handled like kraftFutter: it is cloned in copyToVariables and repriced in both conversions
	 * through its used fresh-matter and dry-matter prices.
	 */
	protected FutterKomponente mineralFutter;

	/**
	 * Hoof-care cost for each period. It is read into klauenPflegeKost on a period change.
	 */
	protected ArrayList<KzTaggedDoubleValue> klauenPflegeKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);

	public ArrayList<KzTaggedDoubleValue> getKlauenPflegeKostProBetrZeitraum() {
		return klauenPflegeKostProBetrZeitraum;
	}

	/**
	 * First-match lookup, returning null for a null list or a missing code.
	 */
	public Double getKlauenPflegeKostForBetrZeitraum(int betrZeitrKz) {
		if(klauenPflegeKostProBetrZeitraum == null) {
			return null;
		}
		for(KzTaggedDoubleValue ktdv : klauenPflegeKostProBetrZeitraum) {
			if(ktdv.getKz() == betrZeitrKz) {
				return ktdv.getValue();
			}
		}
		return null;		
	}

	public Double getKlauenPflegeKostForCurBetrZeitraum() {
		return getKlauenPflegeKostForBetrZeitraum(this.betrZeitraumKz);
	}

	/**
	 * Kosten für Klauenschnitt und Impfungen der Ziegen.
	 */
	protected Double klauenPflegeKost;

	public Double getKlauenPflegeKost() { return klauenPflegeKost; }

	protected Double klauenPflegeMwst;

	public Double getKlauenPflegeMwst() { return klauenPflegeMwst; }

	/**
	 * Netto-Kosten für den Ankauf eines Bockes.
	 */
	protected Double bockPreis;

	/**
	 * bockPreis is converted with bockMwst but has no per-period table, so changeBetrZeitrCompute
	 * leaves it unchanged.
	 */
	public Double getBockPreis() {
		return bockPreis;
	}

	protected Double bockMwst;

	public Double getBockMwst() {
		return bockMwst;
	}

	protected Double nutzungsDauerBock;

	/**
	 * The buck service life has no table and no tax rate.
	 */
	public Double getNutzungsDauerBock() {
		return nutzungsDauerBock;
	}

	/**
	 * Netto-Erlös für den Verkauf eines Alt-Bockes.
	 */
	protected Double bockAltPreis;

	public Double getBockAltPreis() {
		return bockAltPreis;
	}

	protected Double bockAltMwst;

	public Double getBockAltMwst() { return bockAltMwst; }

	protected Double bockAltVermarktungskosten;

	public Double getBockAltVermarktungskosten() {
		return bockAltVermarktungskosten;
	}

	protected Double verlusteBoecke;

	/**
	 * Buck losses are a plain variable that neither conversion changes.
	 */
	public Double getVerlusteBoecke() {
		return verlusteBoecke;
	}

	protected Double bockAltVermarktungskostenMwst;

	/**
	 * This is the only buck value that copyToConstants copies rather than copyToVariables.
	 */
	public Double getBockAltVermarktungskostenMwst() {
		return bockAltVermarktungskostenMwst;
	}

	/**
	 * The forage list returned by getVkGrundFutter for IVkGrobfutterParamIn. Both conversions
	 * reprice it with the Vk list helpers.
	 */
	protected ArrayList<FutterKomponente> vkGrundFutter = new ArrayList<FutterKomponente>(5);

	/*
	 * Modifier
	 */
	public void setGewichtMilchziege(Double gewichtMilchziege) {
		this.gewichtMilchziege = gewichtMilchziege;
	}

	public void setLammungenJeJahr(Double lammungenJeJahr) {
		this.lammungenJeJahr = lammungenJeJahr;
	}

	public void setNutzungsDauer(Double nutzungsDauer) {
		this.nutzungsDauer = nutzungsDauer;
	}

	public void setMilchziegenJeBock(Double milchziegenJeBock) {
		this.milchziegenJeBock = milchziegenJeBock;
	}

	public void setErstDeckung(Double erstDeckung) {
		this.erstDeckung = erstDeckung;
	}

	public void setVerlusteJungziege(Double verlusteJungziege) {
		this.verlusteJungziege = verlusteJungziege;
	}

	public void setZwillingsGebProz(Double zwillingsGebProz) {
		this.zwillingsGebProz = zwillingsGebProz;
	}

	public void setVerlusteLamm(Double verlusteLamm) {
		this.verlusteLamm = verlusteLamm;
	}

	public void setMilchLeistungJeBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> milchLeistungJeBetrZeitraum) {
		// Stores the caller's list itself, not a copy, so later changes to that list show up here.
		// A null list makes the lookup return null but makes copying this table throw.
		this.milchLeistungJeBetrZeitraum = milchLeistungJeBetrZeitraum;
	}

	public void setMilchLeistung(Double milchLeistung) {
		this.milchLeistung = milchLeistung;
	}

	public void setMilchSonstGruendeNichtVerkauft(Double milchSonstGruendeNichtVerkauft) {
		this.milchSonstGruendeNichtVerkauft = milchSonstGruendeNichtVerkauft;
	}

	public void setMilchPreis(Double milchPreis) {
		this.milchPreis = milchPreis;
	}

	public void setMilchPreisMwst(Double milchPreisMwst) {
		this.milchPreisMwst = milchPreisMwst;
	}

	/**
	 * Like the other table setters, this shares the passed list instead of copying it.
	 */
	public void setLammPreisBiestMilchJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> lammPreisBiestMilchJeBetrZeitraum) {
		this.lammPreisBiestMilchJeBetrZeitraum = lammPreisBiestMilchJeBetrZeitraum;
	}

	public void setLammPreisBiestMilch(Double lammPreisBiestMilch) {
		this.lammPreisBiestMilch = lammPreisBiestMilch;
	}

	public void setLammGewichtBiestMilch(Double lammGewichtBiestMilch) {
		this.lammGewichtBiestMilch = lammGewichtBiestMilch;
	}

	public void setLammBiestMilchVorkosten(Double lammBiestMilchVorkosten) {
		this.lammBiestMilchVorkosten = lammBiestMilchVorkosten;
	}

	public void setLammPreisAchtWochenJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> lammPreisAchtWochenJeBetrZeitraum) {
		this.lammPreisAchtWochenJeBetrZeitraum = lammPreisAchtWochenJeBetrZeitraum;
	}

	public void setLammPreisAchtWochen(Double lammPreisAchtWochen) {
		this.lammPreisAchtWochen = lammPreisAchtWochen;
	}

	public void setLammGewichtAchtWochen(Double lammGewichtAchtWochen) {
		this.lammGewichtAchtWochen = lammGewichtAchtWochen;
	}

	public void setLammAchtWochenVorkosten(Double lammAchtWochenVorkosten) {
		this.lammAchtWochenVorkosten = lammAchtWochenVorkosten;
	}

	public void setLammAchtWochenAnzahlVerkauf(Double lammAchtWochenAnzahlVerkauf) {
		this.lammAchtWochenAnzahlVerkauf = lammAchtWochenAnzahlVerkauf;
	}

	public void setLammVerkaufMwst(Double lammVerkaufMwst) {
		this.lammVerkaufMwst = lammVerkaufMwst;
	}

	public void setLammVerkaufVorkostenMwst(Double lammVerkaufVorkostenMwst) {
		this.lammVerkaufVorkostenMwst = lammVerkaufVorkostenMwst;
	}

	public void setAltZiegenPreisJeBetrZeitraum(ArrayList<KzTaggedDoubleValue> altZiegenPreisJeBetrZeitraum) {
		this.altZiegenPreisJeBetrZeitraum = altZiegenPreisJeBetrZeitraum;
	}

	public void setAltZiegenPreis(Double altZiegenPreis) {
		this.altZiegenPreis = altZiegenPreis;
	}

	public void setAltZiegenVermarktungskosten(Double altZiegenVermarktungskosten) {
		this.altZiegenVermarktungskosten = altZiegenVermarktungskosten;
	}

	public void setVerlusteZiegen(Double verlusteZiegen) {
		this.verlusteZiegen = verlusteZiegen;
	}

	public void setAltZiegenVerkaufMwst(Double altZiegenVerkaufMwst) {
		this.altZiegenVerkaufMwst = altZiegenVerkaufMwst;
	}

	public void setAltZiegenVerkaufVermarktungsMwst(Double altZiegenVerkaufVermarktungsMwst) {
		this.altZiegenVerkaufVermarktungsMwst = altZiegenVerkaufVermarktungsMwst;
	}

	public void setMarktleistungMwst(Double marktleistungMwst) {
		this.marktleistungMwst = marktleistungMwst;
	}

	public void setMistZiegeJeJahr(Double mistZiegeJeJahr) {
		this.mistZiegeJeJahr = mistZiegeJeJahr;
	}

	public void setEinstreuZiegeJeJahr(Double einstreuZiegeJeJahr) {
		this.einstreuZiegeJeJahr = einstreuZiegeJeJahr;
	}
	
	public void setWeideNaehrNZiegeJeJahr(Double weideNaehrNZiegeJeJahr){
		this.weideNaehrNZiegeJeJahr = weideNaehrNZiegeJeJahr;
	}
	public void setWeideNaehrPZiegeJeJahr(Double weideNaehrPZiegeJeJahr){
		this.weideNaehrPZiegeJeJahr = weideNaehrPZiegeJeJahr;
	}
	public void setWeideNaehrKZiegeJeJahr(Double weideNaehrKZiegeJeJahr){
		this.weideNaehrKZiegeJeJahr = weideNaehrKZiegeJeJahr;
	}
	
	public void setMistBockJeJahr(Double mistBockJeJahr) {
		this.mistBockJeJahr = mistBockJeJahr;
	}

	public void setEinstreuBockJeJahr(Double einstreuBockJeJahr) {
		this.einstreuBockJeJahr = einstreuBockJeJahr;
	}
	
	public void setWeideNaehrNBockJeJahr(Double weideNaehrNBockJeJahr){
		this.weideNaehrNBockJeJahr = weideNaehrNBockJeJahr;
	}
	public void setWeideNaehrPBockJeJahr(Double weideNaehrPBockJeJahr){
		this.weideNaehrPBockJeJahr = weideNaehrPBockJeJahr;
	}
	public void setWeideNaehrKBockJeJahr(Double weideNaehrKBockJeJahr){
		this.weideNaehrKBockJeJahr = weideNaehrKBockJeJahr;
	}

	public void setMistJungziegeJeJahr(Double mistJungziegeJeJahr) {
		this.mistJungziegeJeJahr = mistJungziegeJeJahr;
	}

	public void setEinstreuJungziegeJeJahr(Double einstreuJungziegeJeJahr) {
		this.einstreuJungziegeJeJahr = einstreuJungziegeJeJahr;
	}
	
	public void setWeideNaehrNJungziegeJeJahr(Double weideNaehrNJungziegeJeJahr){
		this.weideNaehrNJungziegeJeJahr = weideNaehrNJungziegeJeJahr;
	}
	
	public void setWeideNaehrPJungziegeJeJahr(Double weideNaehrPJungziegeJeJahr){
		this.weideNaehrPJungziegeJeJahr = weideNaehrPJungziegeJeJahr;
	}
	
	public void setWeideNaehrKJungziegeJeJahr(Double weideNaehrKJungziegeJeJahr){
		this.weideNaehrKJungziegeJeJahr = weideNaehrKJungziegeJeJahr;
	}

	public void setAufzuchtMilchArtKz(Integer aufzuchtMilchArtKz) {
		this.aufzuchtMilchArtKz = aufzuchtMilchArtKz;
	}

	public void setAufzuchtFutterMengen(ArrayList<MilchziegeAufzuchtWoche> aufzuchtFutterMengen) {
		// The rows are shared with the caller until a copy clones them.
		this.aufzuchtFutterMengen = aufzuchtFutterMengen;
	}

	public void setAufzuchtFutPreisKuhmilchOekoProBetrZeitraum(ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisKuhmilchOekoProBetrZeitraum) {
		this.aufzuchtFutPreisKuhmilchOekoProBetrZeitraum = aufzuchtFutPreisKuhmilchOekoProBetrZeitraum;
	}
	
	public void setAufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum(ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum) {
		this.aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum = aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum;
	}

	public void setAufzuchtFutMilchMwst(Double aufzuchtFutMilchMwst) {
		this.aufzuchtFutMilchMwst = aufzuchtFutMilchMwst;
	}

	public void setAufzuchtFutPreisKraftfutterProBetrZeitraum(ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisKraftfutterProBetrZeitraum) {
		this.aufzuchtFutPreisKraftfutterProBetrZeitraum = aufzuchtFutPreisKraftfutterProBetrZeitraum;
	}

	public void setAufzuchtFutKraftfutterPreis(Double aufzuchtFutKraftfutterPreis) {
		this.aufzuchtFutKraftfutterPreis = aufzuchtFutKraftfutterPreis;
	}

	public void setAufzuchtFutKraftfutterMwst(Double aufzuchtFutKraftfutterMwst) {
		this.aufzuchtFutKraftfutterMwst = aufzuchtFutKraftfutterMwst;
	}

	public void setAufzuchtFutPreisHeuProBetrZeitraum(ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisHeuProBetrZeitraum) {
		this.aufzuchtFutPreisHeuProBetrZeitraum = aufzuchtFutPreisHeuProBetrZeitraum;
	}

	public void setAufzuchtFutHeuPreis(Double aufzuchtFutHeuPreis) {
		this.aufzuchtFutHeuPreis = aufzuchtFutHeuPreis;
	}

	public void setAufzuchtFutHeuMwst(Double aufzuchtFutHeuMwst) {
		this.aufzuchtFutHeuMwst = aufzuchtFutHeuMwst;
	}

	public void setAufzuchtFutPreisGrundfutterProBetrZeitraum(ArrayList<KzTaggedDoubleValue> aufzuchtFutPreisGrundfutterProBetrZeitraum) {
		this.aufzuchtFutPreisGrundfutterProBetrZeitraum = aufzuchtFutPreisGrundfutterProBetrZeitraum;
	}

	public void setAufzuchtFutGrundfutterPreis(Double aufzuchtFutGrundfutterPreis) {
		this.aufzuchtFutGrundfutterPreis = aufzuchtFutGrundfutterPreis;
	}

	public void setAufzuchtFutGrundfutterMwst(Double aufzuchtFutGrundfutterMwst) {
		this.aufzuchtFutGrundfutterMwst = aufzuchtFutGrundfutterMwst;
	}

	public void setEnergieBedarfMilchziegeErhaltungJeJahr(Double energieBedarfMilchziegeErhaltungJeJahr) {
		// A value set here lasts only until the next changeBetrZeitrCompute, which recomputes it
		// from gewichtMilchziege.
		this.energieBedarfMilchziegeErhaltungJeJahr = energieBedarfMilchziegeErhaltungJeJahr;
	}

	public void setEnergieBedarfMilchziegeLeistungJeJahr(Double energieBedarfMilchziegeLeistungJeJahr) {
		// The same holds for the performance energy, which is recomputed from milchLeistung on
		// every period change.
		this.energieBedarfMilchziegeLeistungJeJahr = energieBedarfMilchziegeLeistungJeJahr;
	}

	public void setEnergieBedarfJungziegeJeTag(Double energieBedarfJungziegeJeTag) {
		this.energieBedarfJungziegeJeTag = energieBedarfJungziegeJeTag;
	}

	public void setEnergieBedarfBockJeJahr(Double energieBedarfBockJeJahr) {
		this.energieBedarfBockJeJahr = energieBedarfBockJeJahr;
	}

	public void setEnergieBedarfZuschlag(Double energieBedarfZuschlag) {
		this.energieBedarfZuschlag = energieBedarfZuschlag;
	}

	public void setFuttertageSommerfuetterung(Integer futtertageSommerfuetterung) {
		this.futtertageSommerfuetterung = futtertageSommerfuetterung;
	}

	public void setFutKompSommerGrobFutter(ArrayList<FutterKomponente> futKompSommerGrobFutter) {
		// A null list makes the lookup return null, but both conversions pass the list straight to
		// the inherited helpers.
		this.futKompSommerGrobFutter = futKompSommerGrobFutter;
	}

	public void setFutKompWinterGrobFutter(ArrayList<FutterKomponente> futKompWinterGrobFutter) {
		this.futKompWinterGrobFutter = futKompWinterGrobFutter;
	}

	/**
	 * The Mwst and period conversions require kraftFutter to be non-null.
	 */
	public void setKraftFutter(FutterKomponente kraftFutter) {
		this.kraftFutter = kraftFutter;
	}

	public void setKlauenPflegeKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> klauenPflegeKostProBetrZeitraum) {
		this.klauenPflegeKostProBetrZeitraum = klauenPflegeKostProBetrZeitraum;
	}

	public void setKlauenPflegeKost(Double klauenPflegeKost) {
		this.klauenPflegeKost = klauenPflegeKost;
	}

	public void setKlauenPflegeMwst(Double klauenPflegeMwst) {
		this.klauenPflegeMwst = klauenPflegeMwst;
	}

	public void setBockPreis(Double bockPreis) {
		this.bockPreis = bockPreis;
	}

	public void setBockMwst(Double bockMwst) {
		this.bockMwst = bockMwst;
	}

	public void setNutzungsDauerBock(Double nutzungsDauerBock) {
		this.nutzungsDauerBock = nutzungsDauerBock;
	}

	public void setBockAltPreis(Double bockAltPreis) {
		this.bockAltPreis = bockAltPreis;
	}

	public void setBockAltMwst(Double bockAltMwst) {
		this.bockAltMwst = bockAltMwst;
	}

	public void setBockAltVermarktungskosten(Double bockAltVermarktungskosten) {
		this.bockAltVermarktungskosten = bockAltVermarktungskosten;
	}

	public void setVerlusteBoecke(Double verlusteBoecke) {
		this.verlusteBoecke = verlusteBoecke;
	}

	public void setBockAltVermarktungskostenMwst(Double bockAltVermarktungskostenMwst) {
		this.bockAltVermarktungskostenMwst = bockAltVermarktungskostenMwst;
	}


	public ArrayList<DateTaggedDoubleValue> getMilchleistungJeJahre() {
		return milchleistungJeJahre;
	}

	public void setMilchleistungJeJahre(
	        ArrayList<DateTaggedDoubleValue> milchleistungJeJahre) {
	    // Shares the passed list. The copy methods still clone each entry into their target.
	    this.milchleistungJeJahre = milchleistungJeJahre;
	}


	/**
	 * The used pasture nutrient amounts for N, P and K. They are set from outside, copied as
	 * variables and not derived in this class.
	 */
	protected Double widueAnfallNGesamtWeideUsed;
	protected Double widueAnfallPGesamtWeideUsed;
	protected Double widueAnfallKGesamtWeideUsed;
 	
	public Double getWidueAnfallNGesamtWeideUsed() {
		return widueAnfallNGesamtWeideUsed;
	}

	public Double getWidueAnfallPGesamtWeideUsed() {
		return widueAnfallPGesamtWeideUsed;
	}

	public Double getWidueAnfallKGesamtWeideUsed() {
		return widueAnfallKGesamtWeideUsed;
	}

	public void setWidueAnfallNGesamtWeideUsed(Double widueAnfallNGesamtWeideUsed) {
		this.widueAnfallNGesamtWeideUsed = widueAnfallNGesamtWeideUsed;
	}

	public void setWidueAnfallPGesamtWeideUsed(Double widueAnfallPGesamtWeideUsed) {
		this.widueAnfallPGesamtWeideUsed = widueAnfallPGesamtWeideUsed;
	}

	public void setWidueAnfallKGesamtWeideUsed(Double widueAnfallKGesamtWeideUsed) {
		this.widueAnfallKGesamtWeideUsed = widueAnfallKGesamtWeideUsed;
	}

	public Double getAufzuchtFutPreisKuhmilchOeko() {
		return aufzuchtFutPreisKuhmilchOeko;
	}

	public Double getAufzuchtFutPreisVmpTraenkeOeko() {
		return aufzuchtFutPreisVmpTraenkeOeko;
	}

	public void setAufzuchtFutPreisKuhmilchOeko(Double aufzuchtFutPreisKuhmilchOeko) {
		this.aufzuchtFutPreisKuhmilchOeko = aufzuchtFutPreisKuhmilchOeko;
	}

	public void setAufzuchtFutPreisVmpTraenkeOeko(Double aufzuchtFutPreisVmpTraenkeOeko) {
		this.aufzuchtFutPreisVmpTraenkeOeko = aufzuchtFutPreisVmpTraenkeOeko;
	}
	
	public ArrayList<KzTaggedStringValue> getAufzuchtMilchArten() {
		return aufzuchtMilchArten;
	}
	
	/**
	 * Compares the codes with intValue on both sides, because == on two Integer objects compares
	 * references. The result is null when the label list, the code or a matching label is missing;
	 * for example, code 2 with labels for 1, 2 and 3 returns the label stored under 2.
	 */
	public String getAufzuchtMilchArt() {
		if (this.getAufzuchtMilchArten() == null) {
			return null;
		}
		if (this.getAufzuchtMilchArtKz() == null) {
			return null;
		}
		for (KzTaggedStringValue o : this.getAufzuchtMilchArten()) {
			if (o.getKz().intValue() == this.getAufzuchtMilchArtKz().intValue()) {
				return o.getValue();
			}
		}
		return null;
	}

	public void setAufzuchtMilchArten(ArrayList<KzTaggedStringValue> aufzuchtMilchArten) {
		this.aufzuchtMilchArten = aufzuchtMilchArten;
	}

	@Override
	public ArrayList<FutterKomponente> getVkGrundFutter() {
		return vkGrundFutter;
	}

	public void setVkGrundFutter(ArrayList<FutterKomponente> vkGrundFutterVkFm) {
		// The parameter name differs from the field, but the value is the list that
		// getVkGrundFutter returns.
		this.vkGrundFutter = vkGrundFutterVkFm;
	}

	public FutterKomponente getMineralFutter() {
		return mineralFutter;
	}

	/**
	 * Like kraftFutter, mineralFutter must be non-null before either conversion runs.
	 */
	public void setMineralFutter(FutterKomponente mineralFutter) {
		this.mineralFutter = mineralFutter;
	}

	public ArrayList<DateTaggedDoubleValue> getBioziegenmilchPreise() {
		return bioziegenmilchPreise;
	}

	public ArrayList<KzTaggedDoubleValue> getBioziegenmilchPreiseAvgProBetrZeitraum() {
		return bioziegenmilchPreiseAvgProBetrZeitraum;
	}

	public void setBioziegenmilchPreise(ArrayList<DateTaggedDoubleValue> bioziegenmilchPreise) {
		// Shares the passed list; the dated lookup then searches this list.
		this.bioziegenmilchPreise = bioziegenmilchPreise;
	}

	public void setBioziegenmilchPreiseAvgProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> bioziegenmilchPreiseAvgProBetrZeitraum) {
		this.bioziegenmilchPreiseAvgProBetrZeitraum = bioziegenmilchPreiseAvgProBetrZeitraum;
	}

	/**
	 * Same search as getMilchPreisForBetrZeitraum on the same list, but the value is not rounded.
	 * The list must be non-null, because the loop has no guard.
	 */
	public Double getBioziegenmilchPreiseAvgForBetrZeitraum(int zeitraumKz) {
		for(KzTaggedDoubleValue o : bioziegenmilchPreiseAvgProBetrZeitraum) {
			if(o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}

	/**
	 * Uses the inherited current period code.
	 */
	public Double getBioziegenmilchPreiseAvgForCurBetrZeitraum() {
		return getBioziegenmilchPreiseAvgForBetrZeitraum(this.betrZeitraumKz);
	}


	/**
	 * Matches only an entry whose Date equals the argument exactly, down to the millisecond, so a
	 * date with another time of day finds nothing and gives null. The list and every stored date
	 * must be non-null.
	 */
	public Double getBioziegenmilchPreiseForDate(Date date) {
		for(DateTaggedDoubleValue d : bioziegenmilchPreise) {
			if(d.getDate().equals(date)) {
				return d.getValue();
			}
		}
		return null;
	}

	/**
	 * Bought-in forage list returned by getVkGrundFutterZugekauft for IVkGrobfutterParamIn.
	 */
	protected ArrayList<FutterKomponente> vkGrundFutterZugekauft = new ArrayList<FutterKomponente>(5);

	@Override
	public ArrayList<FutterKomponente> getVkGrundFutterZugekauft() {
		return vkGrundFutterZugekauft;
	}

	public void setVkGrundFutterZugekauft(ArrayList<FutterKomponente> vkGrundFutterZugekauft) {
		this.vkGrundFutterZugekauft = vkGrundFutterZugekauft;
	}

	/**
	 * Returns true for every instance, independent of any field.
	 */
	@Override
	public boolean isOekoVerfahren() {
		return true;
	}

        /**
         * Rewrites every taxable price in place through the inherited helper, pairing each price
         * with its own rate. Values with no rate here, such as lammAchtWochenAnzahlVerkauf,
         * nutzungsDauerBock or the loss rates, are not touched.
         */
        @Override
	public void changeMwstCompute() {
		// The scalar prices pass null as the third argument, while the concentrate and mineral
		// components below pass 2.
		milchPreis = changeMwstCompute(milchPreis, milchPreisMwst, null);
		// Both lamb prices use the sale rate, and both lamb cost items use the cost rate.
		lammPreisBiestMilch = changeMwstCompute(lammPreisBiestMilch, lammVerkaufMwst, null);
		lammBiestMilchVorkosten = changeMwstCompute(lammBiestMilchVorkosten, lammVerkaufVorkostenMwst, null);
		lammPreisAchtWochen = changeMwstCompute(lammPreisAchtWochen, lammVerkaufMwst, null);
		lammAchtWochenVorkosten = changeMwstCompute(lammAchtWochenVorkosten, lammVerkaufVorkostenMwst, null);
		altZiegenPreis = changeMwstCompute(altZiegenPreis, altZiegenVerkaufMwst, null);
		altZiegenVermarktungskosten = changeMwstCompute(altZiegenVermarktungskosten, altZiegenVerkaufVermarktungsMwst, null);
		// vkGrundFutterZugekauft goes through the Vk list helper here, while
		// changeBetrZeitrCompute updates it with the plain list helper.
		this.changeMwstComputeFutterKomponenteListeVk(vkGrundFutterZugekauft);
		// Both rearing milk prices are converted with the same aufzuchtFutMilchMwst.
		aufzuchtFutPreisKuhmilchOeko = changeMwstCompute(aufzuchtFutPreisKuhmilchOeko, aufzuchtFutMilchMwst, null);
		aufzuchtFutPreisVmpTraenkeOeko = changeMwstCompute(aufzuchtFutPreisVmpTraenkeOeko, aufzuchtFutMilchMwst, null);
		aufzuchtFutKraftfutterPreis = changeMwstCompute(aufzuchtFutKraftfutterPreis, aufzuchtFutKraftfutterMwst, null);
		aufzuchtFutHeuPreis = changeMwstCompute(aufzuchtFutHeuPreis, aufzuchtFutHeuMwst, null);
		aufzuchtFutGrundfutterPreis = changeMwstCompute(aufzuchtFutGrundfutterPreis, aufzuchtFutGrundfutterMwst, null);
		// The seasonal forage lists use the plain list helper in both conversions.
		changeMwstComputeFutterKomponenteListe(futKompSommerGrobFutter);
		changeMwstComputeFutterKomponenteListe(futKompWinterGrobFutter);

		// Each of the two price bases is read, converted with the component's own rate and written
		// back as the used price.
		kraftFutter.setPreisProDtFmUsed(changeMwstCompute(kraftFutter.getPreisProDtFmUsed(), kraftFutter.getMwst(), Integer.valueOf(2)));
		kraftFutter.setPreisProDtTmUsed(changeMwstCompute(kraftFutter.getPreisProDtTmUsed(), kraftFutter.getMwst(), Integer.valueOf(2)));

		mineralFutter.setPreisProDtFmUsed(changeMwstCompute(mineralFutter.getPreisProDtFmUsed(), mineralFutter.getMwst(), Integer.valueOf(2)));
		mineralFutter.setPreisProDtTmUsed(changeMwstCompute(mineralFutter.getPreisProDtTmUsed(), mineralFutter.getMwst(), Integer.valueOf(2)));

		// The hoof-care cost and the three buck amounts each use their own rate.
		klauenPflegeKost = changeMwstCompute(klauenPflegeKost, klauenPflegeMwst, null);
		bockPreis = changeMwstCompute(bockPreis, bockMwst, null);
		bockAltPreis = changeMwstCompute(bockAltPreis, bockAltMwst, null);
		bockAltVermarktungskosten = changeMwstCompute(bockAltVermarktungskosten, bockAltVermarktungskostenMwst, null);

		changeMwstComputeFutterKomponenteListeVk(vkGrundFutter);
		// The superclass conversion runs after all fields of this class.
		super.changeMwstCompute();
	}

	/**
	 * Switches the values in use to a new period. The inherited fields come first, then each
	 * scalar from its table, then the feed lists and components, and finally the two energy
	 * demands. altBetrZeitraumKz is only passed on to the superclass.
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Each scalar is read from its per-period table for neuBetrZeitraumKz, and the current
		// scalar is passed in alongside it.
		milchLeistung = this.getValueForBetrZeitr(milchLeistungJeBetrZeitraum, neuBetrZeitraumKz, this.milchLeistung);
		// The milk price comes from the organic goat milk averages and is rounded to one decimal
		// place, like getMilchPreisForBetrZeitraum. milchPreisMwst is not applied here.
		milchPreis = MathHelper.round(getValueForBetrZeitr(bioziegenmilchPreiseAvgProBetrZeitraum, neuBetrZeitraumKz, this.milchPreis),1);

		lammPreisBiestMilch = getValueForBetrZeitr(lammPreisBiestMilchJeBetrZeitraum, neuBetrZeitraumKz, this.lammPreisBiestMilch);
		lammPreisAchtWochen = getValueForBetrZeitr(lammPreisAchtWochenJeBetrZeitraum, neuBetrZeitraumKz, this.lammPreisAchtWochen);
		altZiegenPreis = getValueForBetrZeitr(altZiegenPreisJeBetrZeitraum, neuBetrZeitraumKz, this.altZiegenPreis);
		aufzuchtFutPreisKuhmilchOeko = getValueForBetrZeitr(aufzuchtFutPreisKuhmilchOekoProBetrZeitraum, neuBetrZeitraumKz, this.aufzuchtFutPreisKuhmilchOeko);
		aufzuchtFutPreisVmpTraenkeOeko = getValueForBetrZeitr(aufzuchtFutPreisVmpTraenkeOekoProBetrZeitraum, neuBetrZeitraumKz, this.aufzuchtFutPreisVmpTraenkeOeko);
		aufzuchtFutKraftfutterPreis = getValueForBetrZeitr(aufzuchtFutPreisKraftfutterProBetrZeitraum, neuBetrZeitraumKz, this.aufzuchtFutKraftfutterPreis);
		aufzuchtFutHeuPreis = getValueForBetrZeitr(aufzuchtFutPreisHeuProBetrZeitraum, neuBetrZeitraumKz, this.aufzuchtFutHeuPreis);
		aufzuchtFutGrundfutterPreis = getValueForBetrZeitr(aufzuchtFutPreisGrundfutterProBetrZeitraum, neuBetrZeitraumKz, this.aufzuchtFutGrundfutterPreis);
		// Values without a table keep whatever they held, including the lamb and goat cost items,
		// bockPreis and the loss rates.
		klauenPflegeKost = getValueForBetrZeitr(klauenPflegeKostProBetrZeitraum, neuBetrZeitraumKz, this.klauenPflegeKost);

		// The two seasonal lists and the bought-in list use the plain helper, while vkGrundFutter
		// alone uses the Vk variant.
		changeBetrZeitrComputeFutterKomponenteListe(vkGrundFutterZugekauft, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(futKompSommerGrobFutter, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(futKompWinterGrobFutter, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListeVk(vkGrundFutter, neuBetrZeitraumKz);

		// The concentrate and mineral feeds take the period prices straight from their own tables.
		// This overwrites whatever changeMwstCompute last wrote to the used prices.
		kraftFutter.setPreisProDtFmUsed(kraftFutter.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		kraftFutter.setPreisProDtTmUsed(kraftFutter.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		mineralFutter.setPreisProDtFmUsed(mineralFutter.getPreisProDtFmForBetrZeitraum(neuBetrZeitraumKz));
		mineralFutter.setPreisProDtTmUsed(mineralFutter.getPreisProDtTmForBetrZeitraum(neuBetrZeitraumKz));

		// Both energy demands are recomputed after milchLeistung was refreshed above, so the
		// performance energy follows the new period's yield, and any value set by hand is
		// overwritten. Unlike the Default getters, there is no null check here. gewichtMilchziege
		// and milchLeistung are unboxed, so both must be set. For example, weight 58 gives 3452.9,
		// rounded to 3453, and a yield of 700 gives 3290.
		setEnergieBedarfMilchziegeErhaltungJeJahr(MathHelper.round((9.7 - ((60 - getGewichtMilchziege()) * 0.12)) * 365,0));
		setEnergieBedarfMilchziegeLeistungJeJahr(MathHelper.round(4.7 * getMilchLeistung(),0));
	}
}
