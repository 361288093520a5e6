/*
 * Holds the inputs and reference tables for a dairy-cow operation as an abstract bean whose type
 * parameter T is the concrete subclass, so the copy methods can write the protected fields of
 * another instance directly. The data falls into two groups. "Constants" are copied by
 * copyToConstants: conversion factors, VAT rates, per-period tables and per-breed tables.
 * "Variables" are copied by copyToVariables: the values the user edits. Each scalar value is
 * normally chosen by kz, where the current breed selects an entry in rasseAbh and the inherited
 * betrZeitraumKz selects entries in the ...ProBetrZeitraum lists. changeBetrZeitrCompute and
 * changeMwstCompute rewrite those scalars when the period or the net/gross mode changes, and the
 * derived getters combine them into milk-price corrections, feed amounts and urea nitrogen
 * figures.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhHaltungKaelberFutter;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhRasseAbh;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.DateTaggedTwoDoubles;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Bean für Menge der Rohinformationen/Bedienelemente, die zu einem
 * bestimmten Milchkuh-Betrieb gesammelt werden müssen.<br>
 * <br>
 * Erbbar von {@link KuhHaltungParamIn}
 * <br>
 * Enthält also nur Daten, die in der Eingabemaske direkt vom
 * Benutzer eingegeben werden können.<br>
 * (charakteritische Angaben über den Betrieb enthält sein/e Nachfolger!)
 *
 * @param <T> Nachfolger
 */
public abstract class MilchkuhParamIn<T extends MilchkuhParamIn<T>> extends KuhHaltungParamIn<T>{
	
	/**
	 * Version id for Java serialization. A serialized bean is rejected on reading when the stored
	 * id differs from this one, so change it only when old streams should no longer load.
	 */
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Enthält auswählbare werte für milchleistungen, fett/ei kz...
	 */
	protected ArrayList<MilchkuhRasseAbh> rasseAbh = new ArrayList<MilchkuhRasseAbh>(9);
	
	/**
	 * Abgangsquote Altkühe
	 * <p/>
	 * (Angabe in [%]!).
	 */
	protected Double altKuhAbgangsquote;
	
	/**
	 * This field and the five after it are plain inputs. copyToVariables copies them one by one,
	 * and no calculation in this class reads them.
	 */
	protected Double kaelberVerluste;
	
	protected Double bestandErgaenzTrachtKalbinProz;
	
	protected Double zwischenKalbeTage;
	
	protected Double kaelberLetzteLaktationJeKuhUndLeben;
	
	protected Double verkaufskaelberJeKuhUndJahrBetriebsindividuell;
	
	/**
	 * The VERKAUFSKAELBER_* constants below are the codes for this field. Nothing in this class
	 * checks the field or branches on it, so any Integer, null included, is stored exactly as
	 * given.
	 */
	protected Integer verkaufskaelberJeKuhUndJahrAnsatz;

	public static final int VERKAUFSKAELBER_CUSTOM = 1;
	
	public static final int VERKAUFSKAELBER_BERECHNET = 2;
	
	/**
	 * The _STR forms hold the same codes as decimal strings, so "1" and "2". They are still
	 * compile-time constants because both operands of the concatenation are constant expressions.
	 */
	public static final String VERKAUFSKAELBER_CUSTOM_STR = ""+VERKAUFSKAELBER_CUSTOM;
	
	public static final String VERKAUFSKAELBER_BERECHNET_STR = ""+VERKAUFSKAELBER_BERECHNET;
	
	/**
	 * Einheit der Harnstoff-Angabe: {@link #HARNSTOFF_MGDL} oder {@link #HARNSTOFF_PPM}
	 */
	protected Integer harnStoffGehaltAngabe;
	
	/**
	 * getHarnStoffGehaltMgJeDl and getHarnStoffGehaltgNjeKgMilch compare against this code only.
	 * Every other value, not just HARNSTOFF_PPM, therefore takes the ppm path in both methods.
	 */
	public static final int HARNSTOFF_MGDL = 1;
	
	public static final int HARNSTOFF_PPM = 2;
	
	public static final String HARNSTOFF_MGDL_STR = ""+HARNSTOFF_MGDL;
	
	public static final String HARNSTOFF_PPM_STR = ""+HARNSTOFF_PPM;

	/**
	 * Harnstoffgehalt in mg/dl
	 */
	protected Double harnStoffGehalt;
	
	/**
	 * Harnstoffgehalt in ppm
	 */
	protected Double harnStoffGehaltPpm;

	/**
	 * Schlüssel für die Quelle der Milchleistung (als String gespeichert)
	 */
	protected String milchLeistungQuelle;
	
	/**
	 * Leistung in kg Milch/Kuh/Jahr
	 */
	protected Double milchLeistung;
	
	/**
	 * Nicht verkaufte Milchmenge in l Milch/Kuh/Jahr
	 */
	protected Double milchNichtVerkauft;
	
	/**
	 * Monatliche Milchpreise, Grundlage für {@link #getMilchPreisAvg(int)}
	 */
	protected ArrayList<DateTaggedDoubleValue> milchPreise =
			new ArrayList<DateTaggedDoubleValue>(60);
	
	/**
	 * Anteil Fett und Eiweiss je Monat
	 */
	protected ArrayList<DateTaggedTwoDoubles> milchInhalte =
			new ArrayList<DateTaggedTwoDoubles>(60);
	
	/**
	 * Milch-Fett pro Betr-Zeitraum
	 */
	protected ArrayList<KzTaggedDoubleValue> milchFettProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);

	/**
	 * Milch-Eiweiss pro Betr-Zeitraum
	 */
	protected ArrayList<KzTaggedDoubleValue> milchEiweissProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Milch-Preis pro Betr-Zeitraum
	 */
	protected ArrayList<KzTaggedDoubleValue> milchPreisProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Vom Benutzer eingegebener Milchpreis
	 */
	protected Double milchPreisCustom;
	
	/**
	 * MwSt-Satz für Milchpreise
	 */
	protected Double milchPreisMwst;
	
	/**
	 * Takes the MILCHPREIS_* codes below. It is stored and copied as a variable, and no method
	 * here branches on it.
	 */
	protected Integer milchPreisErmittlungsAnsatz;

	public static final int MILCHPREIS_CUSTOM = 1;
	
	public static final int MILCHPREIS_BERECHNET = 2;
	
	public static final String MILCHPREIS_CUSTOM_STR = ""+MILCHPREIS_CUSTOM;
	
	public static final String MILCHPREIS_BERECHNET_STR = ""+MILCHPREIS_BERECHNET;
	
	/**
	 * Für Gleichung "Fett/Eiweiß Korrekturbetrag"
	 */
	protected Double milchPreisKorrJeProzFett;

	/**
	 * Für Gleichung "Fett/Eiweiß Korrekturbetrag"
	 */
	protected Double milchPreisKorrJeProzEiweiss;
	
	/**
	 * copyToVariables copies this rate, whereas milchPreisMwst and preisKaelberFutMwst go through
	 * copyToConstants. changeMwstCompute in this class does not read it.
	 */
	protected Double kalbVerkaufMwst;
	
	/**
	 * Kz der aktuell gewählten Rasse, siehe {@link #rasseAbh}
	 */
	protected Integer rasse;
	
	/**
	 * Per-period table keyed by period kz. getKaelberMarktGebForBetrZeitraum reads it, and
	 * changeBetrZeitrCompute uses it to refresh kaelberMarktGeb. copyToConstants clones its
	 * elements.
	 */
	protected ArrayList<KzTaggedDoubleValue> kaelberMarktGebProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * The value currently in effect, which changeBetrZeitrCompute derives from the table above. It
	 * is copied as a variable, while the table is copied as a constant.
	 */
	protected Double kaelberMarktGeb;

	/**
	 * Preise in €/kg Lebendgewicht
	 */
	protected Double kaelberPreisMaennl;

	/**
	 * Preise in €/kg Lebendgewicht
	 * 
	 */
	protected Double kaelberPreisWeibl;	

	/**
	 * Preise in €/kg Lebendgewicht
	 */
	protected Double kaelberPreisZuchtkaelberWeibl;	
	
	/**
	 * Gewicht in kg
	 */
	protected Double kaelberGewichtMaennl;

	/**
	 * Gewicht in kg
	 */
	protected Double kaelberGewichtWeibl;	
	
	/**
	 * Anteil männlicher Kälber
	 * <br><br>
	 * In Prozent
	 */
	protected Double kaelberGeschlVerh;
	
	/**
	 * Lebendgewicht, auf das Altkühe geschätzt werden
	 * <br><br>
	 * In kg
	 */
	protected Double altKuhGewicht;
	
	/**
	 * Gülleanfall je Tag
	 */
	protected Double widueGuelleAnfallJeTag;
	
	/**
	 * Mistanfall je Tag
	 */
	protected Double widueMistAnfallJeTag;	
		
	/**
	 * These two values are copied together with the other widue values in copyToConstants, so they
	 * count as constants and not as user inputs.
	 */
	protected Double widueFstJauchMistAnfallJeTag;
	
	protected Double widueFstJauchJaucheAnfallJeTag;
	
	/**
	 * Einstreu je Tag
	 */
	protected Double widueGuelleEinstreuJeTag;
	/**
	 * Einstreu je Tag
	 */
	protected Double widueMistEinstreuJeTag;
	
	
	/**
	 * Einstreu je Tag
	 */
	protected Double widueFstJauchEinstreuJeTag;
	
	/**
	 * Calf feeding tables for the two rearing methods, copied element by element as constants. The
	 * initial capacity of 16 only sizes the backing array and sets no limit.
	 */
	protected ArrayList<MilchkuhHaltungKaelberFutter> kalbFutMat =
			new ArrayList<MilchkuhHaltungKaelberFutter>(16);
	
	protected ArrayList<MilchkuhHaltungKaelberFutter> kalbFutVollmilch =
			new ArrayList<MilchkuhHaltungKaelberFutter>(16);
	
	/**
	 * Unlike the two tables above, this list is copied in copyToVariables, so it belongs with the
	 * user's inputs.
	 */
	protected ArrayList<MilchkuhHaltungKaelberFutter> kalbFutUsed =
			new ArrayList<MilchkuhHaltungKaelberFutter>(16);
	
	/**
	 * Preis Vollmilch in €/kg
	 */
	protected Double preisVollmilch;
	
	/**
	 * Preis Milchaustauscher in €/kg
	 */
	protected ArrayList<KzTaggedDoubleValue> preisMatProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Preis Milchaustauscher in €/kg
	 */
	protected Double preisMat;
	
	/**
	 * Preis Kälberstarter in €/kg
	 */
	protected ArrayList<KzTaggedDoubleValue> preisKaelberstarterProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Preis Kälberstarter in €/kg
	 */
	protected Double preisKaelberstarter;
	
	/**
	 * Preis Kaelberkraftfutter in euro/dt
	 */
	protected ArrayList<KzTaggedDoubleValue> preisKaelberKraftFutProBetrZeitraum =
			new ArrayList<KzTaggedDoubleValue>(5);
	
	/**
	 * Preis Kaelberkraftfutter in euro/dt
	 */
	protected Double preisKaelberKraftFut;
	
	/**
	 * Für GUI-Eigenschaft für Preiseingabe netto/brutto
	 */
	protected Double preisKaelberFutMwst;
	
	/**
	 * Für Kuma-Rechnung, min Preis Futter pro dt bei Gesamtrationskosten je
	 * 100 kg Milch
	 */
	protected Double grundFutMinPreis;
	
	/**
	 * Für Kuma-Rechnung, max Preis Futter pro dt bei Gesamtrationskosten je
	 * 100 kg Milch
	 */
	protected Double grundFutMaxPreis;
	
	/**
	 * Für GUI-Eigenschaft für Preiseingabe netto/brutto
	 */
	protected Double grundFutMwst;
	
	/**
	 * Pro Tierverlust
	 */
	protected Double tierarztKostMin;
	
	/**
	 * Pro Tierverlust
	 */
	protected Double tierarztKostMax;
	
	/**
	 * In Wochen
	 */
	protected Integer absetzAlter;

	/**
	 * {@link #AUFZUCHTMETHODE_MAT} oder {@link #AUFZUCHTMETHODE_VOLLMILCH}
	 */
	protected Integer aufzuchtMethode;
	
	/**
	 * 1=Milchaustauscherfütterung
	 */
	public static final int AUFZUCHTMETHODE_MAT = 1;

	/**
	 * 2=Vollmilchfütterung
	 */
	public static final int AUFZUCHTMETHODE_VOLLMILCH = 2;

	/**
	 * 1=Milchaustauscherfütterung
	 */
	public static final String AUFZUCHTMETHODE_MAT_STR = ""+AUFZUCHTMETHODE_MAT;

	/**
	 * 2=Vollmilchfütterung
	 */
	public static final String AUFZUCHTMETHODE_VOLLMILCH_STR = ""+AUFZUCHTMETHODE_VOLLMILCH;

	/**
	 * These four components have package access and no modifier. copyToConstants assigns them by
	 * reference, so after a copy the source and the target hold the same FutterKomponente objects,
	 * and a change made through one bean is visible in the other.
	 */
	FutterKomponente futKompForAufzuchtMat;
	
	FutterKomponente futKompForAufzuchtKaelberstarter;
	
	FutterKomponente futKompForAufzuchtKaelberkraftfutter;
	
	FutterKomponente futKompForAufzuchtVollmilch;

	/**
	 * Integer input. It is copied as a variable and takes part in no calculation here.
	 */
	protected Integer vorbereitMjnel;

	/**
	 * Read by computeAnteilMengenAusProzentUndMilchleistung. That method subtracts the
	 * mineral-feed share per kg of milk, scaled by 1000, from this value and then divides the
	 * remainder by 1000, so both terms must be on the same scale.
	 */
	protected Double kraftFutterGFmJeKgMilch;

	/**
	 * Feed components. changeMwstCompute and changeBetrZeitrCompute pass the list to inherited
	 * helpers, and copyToVariables clones its elements. getSaftFutterUsedKomponente picks one
	 * element from it by saftFutterUsedKomponenteKz.
	 */
	protected ArrayList<FutterKomponente> saftFutter =
			new ArrayList<FutterKomponente>(5);
			
	/**
	 * Kz der verwendeten Komponente aus {@link #saftFutter}
	 */
	protected Integer saftFutterUsedKomponenteKz;
	
	/**
	 * The components whose AnteilMenge computeAnteilMengenAusProzentUndMilchleistung sets.
	 * Mineral-feed entries are computed from milk yield alone, and all others from their
	 * AnteilProz share.
	 */
	protected ArrayList<FutterKomponente> kraftFutMischung =
			new ArrayList<FutterKomponente>(5);
	
	/**
	 * Preis Schrot in €/dt
	 */
	protected Double schrotKostenJeDtFm;
	
	/**
	 * 
	 * Für Schrotpreise
	 * 
	 */
	protected Double schrotKostenJeDtFmMwst;
	
	/**
	 * getGrobFutter returns this same list. changeMwstCompute and changeBetrZeitrCompute pass it
	 * both to the plain helpers and to the Vk helper variants.
	 */
	protected ArrayList<FutterKomponente> grobFutMittel =
			new ArrayList<FutterKomponente>(6);
	
	/**
	 * Plain input, copied as a variable. No method here uses it in a calculation.
	 */
	protected Double grobFutEffizienzZuschlag;

	/**
	 * First of five per-breed tables keyed by breed kz. Each table has a getXForRasse lookup that
	 * returns the first matching value or null. copyToConstants clones the table, while the scalar
	 * beside it is the variable copied in copyToVariables.
	 */
	protected ArrayList<KzTaggedDoubleValue> abgangsAlterByRasse =
			new ArrayList<KzTaggedDoubleValue>();
	
	/**
	 * Scalar value for the herd, kept apart from the per-breed table above and copied by
	 * copyToVariables.
	 */
	protected Double abgangsAlter;
	
	/**
	 * Per-breed table read by getErstkalbeAlterForRasse. The scalar erstkalbeAlter follows it.
	 */
	protected ArrayList<KzTaggedDoubleValue> erstkalbeAlterByRasse =
			new ArrayList<KzTaggedDoubleValue>();
	
	protected Double erstkalbeAlter;
	
	/**
	 * Per-breed table read by getAvgLebendGewichtForRasse.
	 */
	protected ArrayList<KzTaggedDoubleValue> avgLebendGewichtByRasse =
			new ArrayList<KzTaggedDoubleValue>();
	
	protected Double avgLebendGewicht;
	
	/**
	 * Per-breed table read by getEiweissGehaltForRasse. The scalar eiweissGehalt is what
	 * getMilchpreisDiffEiweissProzBayernBetrieb compares with the period average.
	 */
	protected ArrayList<KzTaggedDoubleValue> eiweissGehaltByRasse =
			new ArrayList<KzTaggedDoubleValue>();
	
	protected Double eiweissGehalt;
	
	/**
	 * Per-breed table read by getFettGehaltForRasse. The scalar fettGehalt feeds
	 * getMilchpreisDiffFettProzBayernBetrieb.
	 */
	protected ArrayList<KzTaggedDoubleValue> fettGehaltByRasse =
			new ArrayList<KzTaggedDoubleValue>();
	
	/**
	 * In %
	 */
	protected Double fettGehalt;

	/**
	 * The only thg field that copyToVariables copies. The remaining thg fields are copied in
	 * copyToConstants.
	 */
	protected Double thgZukaufBestandsErgaenzung;
	
	/**
	 * Conversion factors, copied as constants. No calculation in this class reads any of them;
	 * they are exposed only through their accessors.
	 */
	protected Double thgUmrechKalbMjZuMethan;
	
	protected Double thgUmrechKalbVsZuMethan;
	
	protected Double thgUmrechKalbAufnahmeNJeZuwachs;
	
	protected Double thgUmrechKalbEfZuNON;	
	
	
	protected Double thgUmrechFutKuhCH4AusXp;

	protected Double thgUmrechFutKuhCH4AusXf;

	protected Double thgUmrechFutKuhCH4AusNfe;

	protected Double thgUmrechFutKuhCH4AusXl;

	protected Double thgUmrechFutKuhCH4AusVerdauung;
	
	
	protected Double thgUmrechMilchXpZuN;
	
	/**
	 * Copied as a constant with the other thg factors.
	 */
	protected Double thgGeburtsGewichtKalb;

	/**
	 * Anzahl Trockensteher Tage in einer Laktation
	 */
	protected Double thgTrockensteherTageJeLaktation;
	
	
	/* * * * * *
	 * Copy or
	 * change-over Methods
	 * * * * * */
	/**
	 * Kopiert alle Konstanten auf das Zielobjekt.<br>
	 * (MUSS für alle geerbten Klassen gemacht werden)
	 * 
	 * @param ziel Objekt, auf das die Konstanten geschrieben werden
	 */
	@Override
	public void copyToConstants(T ziel) {

		// Calling super first copies the inherited constants before this level's fields are
		// copied.
		super.copyToConstants(ziel);
		
		// Double and String are immutable, so copying their references is enough to keep the two
		// beans independent for these fields.
		ziel.thgTrockensteherTageJeLaktation = this.thgTrockensteherTageJeLaktation;

		ziel.schrotKostenJeDtFmMwst = this.schrotKostenJeDtFmMwst;
		ziel.thgUmrechKalbMjZuMethan = this.thgUmrechKalbMjZuMethan;
		ziel.thgUmrechKalbVsZuMethan = this.thgUmrechKalbVsZuMethan;
		ziel.thgUmrechKalbAufnahmeNJeZuwachs = this.thgUmrechKalbAufnahmeNJeZuwachs;
		ziel.thgUmrechKalbEfZuNON = this.thgUmrechKalbEfZuNON;
		ziel.thgUmrechFutKuhCH4AusXp = this.thgUmrechFutKuhCH4AusXp;
		ziel.thgUmrechFutKuhCH4AusXf = this.thgUmrechFutKuhCH4AusXf;
		ziel.thgUmrechFutKuhCH4AusNfe = this.thgUmrechFutKuhCH4AusNfe;
		ziel.thgUmrechFutKuhCH4AusXl = this.thgUmrechFutKuhCH4AusXl;
		ziel.thgUmrechFutKuhCH4AusVerdauung = this.thgUmrechFutKuhCH4AusVerdauung;    				
		ziel.thgUmrechMilchXpZuN = this.thgUmrechMilchXpZuN;
		ziel.thgGeburtsGewichtKalb = this.thgGeburtsGewichtKalb;

		ziel.milchPreisMwst = this.milchPreisMwst;

		ziel.tierarztKostMin = this.tierarztKostMin;

		ziel.tierarztKostMax = this.tierarztKostMax;

		ziel.milchLeistungQuelle = this.milchLeistungQuelle;

		ziel.preisKaelberFutMwst = this.preisKaelberFutMwst;

		ziel.grundFutMinPreis = this.grundFutMinPreis;

		ziel.grundFutMaxPreis = this.grundFutMaxPreis;

		ziel.grundFutMwst = this.grundFutMwst;

		// These are assigned without clone(), unlike every list below.
		ziel.futKompForAufzuchtMat = this.futKompForAufzuchtMat;
		ziel.futKompForAufzuchtKaelberstarter =
				this.futKompForAufzuchtKaelberstarter;
		ziel.futKompForAufzuchtKaelberkraftfutter =
				this.futKompForAufzuchtKaelberkraftfutter;
		ziel.futKompForAufzuchtVollmilch = this.futKompForAufzuchtVollmilch;
		
		// Each list is cleared and refilled with clones instead of being replaced. ziel keeps its
		// own list instance, and element edits in one bean do not reach the other. This requires
		// ziel's lists to be non-null, which holds unless a setter stored null.
		ziel.erstkalbeAlterByRasse.clear();
		for (KzTaggedDoubleValue d : this.erstkalbeAlterByRasse) {
			
			ziel.erstkalbeAlterByRasse.add(d.clone());
		}
		
		ziel.abgangsAlterByRasse.clear();
		for (KzTaggedDoubleValue d : this.abgangsAlterByRasse) {
			
			ziel.abgangsAlterByRasse.add(d.clone());
		}
		
		ziel.avgLebendGewichtByRasse.clear();
		for (KzTaggedDoubleValue d : this.avgLebendGewichtByRasse) {
			
			ziel.avgLebendGewichtByRasse.add(d.clone());
		}
		
		ziel.eiweissGehaltByRasse.clear();
		for (KzTaggedDoubleValue d : this.eiweissGehaltByRasse) {
			
			ziel.eiweissGehaltByRasse.add(d.clone());
		}
		
		ziel.fettGehaltByRasse.clear();
		for (KzTaggedDoubleValue d : this.fettGehaltByRasse) {
			
			ziel.fettGehaltByRasse.add(d.clone());
		}
		
		ziel.kaelberMarktGebProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.kaelberMarktGebProBetrZeitraum) {
			
			ziel.kaelberMarktGebProBetrZeitraum.add(d.clone());
		}
		
		// After this copy, ziel's getRasseAbhForCurRasse searches the cloned breed entries.
		ziel.rasseAbh.clear();
		for (MilchkuhRasseAbh o : this.rasseAbh) {
			
			ziel.rasseAbh.add(o.clone());
		}
		
		ziel.milchPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.milchPreisProBetrZeitraum) {
			
			ziel.milchPreisProBetrZeitraum.add(d.clone());
		}
		
		// The price history is a constant, so getMilchPreisAvg on ziel averages over the copied
		// entries.
		ziel.milchPreise.clear();
		for (DateTaggedDoubleValue d : this.milchPreise) {
			
			ziel.milchPreise.add(d.clone());
		}
		ziel.milchInhalte.clear();
		for (DateTaggedTwoDoubles d : this.milchInhalte) {
			
			ziel.milchInhalte.add(d.clone());
		}
		
		// The two method tables are copied here, while kalbFutUsed is copied in copyToVariables.
		ziel.kalbFutMat.clear();
		for (MilchkuhHaltungKaelberFutter d : this.kalbFutMat) {
			
			ziel.kalbFutMat.add(d.clone());
		}
		ziel.kalbFutVollmilch.clear();
		for (MilchkuhHaltungKaelberFutter d : this.kalbFutVollmilch) {
			
			ziel.kalbFutVollmilch.add(d.clone());
		}
		
		ziel.preisKaelberKraftFutProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.preisKaelberKraftFutProBetrZeitraum) {
			
			ziel.preisKaelberKraftFutProBetrZeitraum.add(d.clone());
		}
		
		ziel.preisKaelberstarterProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.preisKaelberstarterProBetrZeitraum) {
			
			ziel.preisKaelberstarterProBetrZeitraum.add(d.clone());
		}
		
		ziel.preisMatProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.preisMatProBetrZeitraum) {
			
			ziel.preisMatProBetrZeitraum.add(d.clone());
		}
		
		// Daily amounts per manure system, copied as scalars.
		ziel.widueGuelleAnfallJeTag = this.widueGuelleAnfallJeTag;
		ziel.widueMistAnfallJeTag = this.widueMistAnfallJeTag;	
		ziel.widueFstJauchMistAnfallJeTag = this.widueFstJauchMistAnfallJeTag;
		ziel.widueFstJauchJaucheAnfallJeTag = this.widueFstJauchJaucheAnfallJeTag;		
		ziel.widueGuelleEinstreuJeTag = this.widueGuelleEinstreuJeTag;
		ziel.widueMistEinstreuJeTag = this.widueMistEinstreuJeTag;
		ziel.widueFstJauchEinstreuJeTag = this.widueFstJauchEinstreuJeTag;

		// These per-period fat and protein tables supply the averages that the milk-price
		// correction getters compare against.
		ziel.milchFettProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.milchFettProBetrZeitraum) {
			
			ziel.milchFettProBetrZeitraum.add(d.clone());
		}
		ziel.milchEiweissProBetrZeitraum.clear();
		for (KzTaggedDoubleValue d : this.milchEiweissProBetrZeitraum) {
			
			ziel.milchEiweissProBetrZeitraum.add(d.clone());
		}
	}
	
	
	/**
	 * Kopiert die "Variablen" (=Eingabefelder)
	 * 
	 * @param ziel Objekt, auf das die Variablen geschrieben werden
	 */
	@Override
	public void copyToVariables(T ziel) {
		
		// Super first, matching the order in copyToConstants.
		super.copyToVariables(ziel);
		
		// The unit code and both urea values are copied together, so afterwards all three fields
		// in ziel come from this bean.
		ziel.harnStoffGehaltAngabe = this.harnStoffGehaltAngabe;

		ziel.harnStoffGehalt = this.harnStoffGehalt;

		ziel.harnStoffGehaltPpm = this.harnStoffGehaltPpm;

		ziel.milchPreisKorrJeProzFett = this.milchPreisKorrJeProzFett;

		ziel.milchPreisKorrJeProzEiweiss = this.milchPreisKorrJeProzEiweiss;

		ziel.kraftFutterGFmJeKgMilch = this.kraftFutterGFmJeKgMilch;
	
		ziel.schrotKostenJeDtFm = this.schrotKostenJeDtFm;
		
		ziel.thgZukaufBestandsErgaenzung = this.thgZukaufBestandsErgaenzung;
		
		// The scalar breed values are copied here. Their ByRasse tables are copied in
		// copyToConstants.
		ziel.erstkalbeAlter = this.erstkalbeAlter;
		
		ziel.abgangsAlter = this.abgangsAlter;
		
		ziel.avgLebendGewicht = this.avgLebendGewicht;
		
		
		ziel.eiweissGehalt = this.eiweissGehalt;
		
		ziel.fettGehalt = this.fettGehalt;

		ziel.kaelberMarktGeb = this.kaelberMarktGeb;

		ziel.kaelberPreisMaennl = this.kaelberPreisMaennl;

		ziel.kaelberPreisWeibl = this.kaelberPreisWeibl;

		ziel.kaelberPreisZuchtkaelberWeibl = this.kaelberPreisZuchtkaelberWeibl;

		ziel.kaelberGewichtMaennl = this.kaelberGewichtMaennl;

		ziel.kaelberGewichtWeibl = this.kaelberGewichtWeibl;

		ziel.kaelberGeschlVerh = this.kaelberGeschlVerh;

		ziel.kalbVerkaufMwst = this.kalbVerkaufMwst;
		
		// On ziel, the copied kz resolves against ziel's own rasseAbh, which copyToConstants
		// fills.
		ziel.rasse = this.rasse;
		
		ziel.milchLeistung = this.milchLeistung;

		ziel.milchNichtVerkauft = this.milchNichtVerkauft;

		ziel.milchPreisCustom = this.milchPreisCustom;
		
		// Method codes, copied without any check.
		ziel.milchPreisErmittlungsAnsatz = this.milchPreisErmittlungsAnsatz;
		
		ziel.verkaufskaelberJeKuhUndJahrAnsatz = this.verkaufskaelberJeKuhUndJahrAnsatz;
		
		ziel.verkaufskaelberJeKuhUndJahrBetriebsindividuell = this.verkaufskaelberJeKuhUndJahrBetriebsindividuell;
		
		ziel.altKuhAbgangsquote = this.altKuhAbgangsquote;

		ziel.altKuhGewicht = this.altKuhGewicht;

		ziel.preisVollmilch = this.preisVollmilch;
		
		ziel.preisMat = this.preisMat;
	
		ziel.preisKaelberstarter = this.preisKaelberstarter;

		ziel.preisKaelberKraftFut = this.preisKaelberKraftFut;
		
		ziel.aufzuchtMethode = this.aufzuchtMethode;
		
		ziel.absetzAlter = this.absetzAlter;
		
		ziel.vorbereitMjnel = this.vorbereitMjnel;
		
		ziel.grobFutEffizienzZuschlag = this.grobFutEffizienzZuschlag;
		
		// Cloning gives each bean its own component objects. The Mwst and period changes then
		// operate on one bean's components only.
		ziel.grobFutMittel.clear();
		for (FutterKomponente d : this.grobFutMittel) {
			
			ziel.grobFutMittel.add(d.clone());
		}
		
		ziel.saftFutter.clear();
		for (FutterKomponente d : this.saftFutter) {
			
			ziel.saftFutter.add(d.clone());
		}
		// getSaftFutterUsedKomponente on ziel resolves this kz against ziel's cloned saftFutter.
		ziel.saftFutterUsedKomponenteKz = this.saftFutterUsedKomponenteKz;
		
		ziel.kraftFutMischung.clear();
		for (FutterKomponente d : this.kraftFutMischung) {
			
			ziel.kraftFutMischung.add(d.clone());
		}
		
		ziel.altKuhAbgangsquote = this.altKuhAbgangsquote;
		
		ziel.kaelberVerluste = this.kaelberVerluste;
		
		ziel.zwischenKalbeTage = this.zwischenKalbeTage;
		
		ziel.kaelberLetzteLaktationJeKuhUndLeben = this.kaelberLetzteLaktationJeKuhUndLeben;
		
		ziel.bestandErgaenzTrachtKalbinProz = this.bestandErgaenzTrachtKalbinProz;
		
		// kalbFutUsed gets the same clear-and-clone treatment as the feed lists above.
		ziel.kalbFutUsed.clear();
		for (MilchkuhHaltungKaelberFutter d : this.kalbFutUsed) {
			
			ziel.kalbFutUsed.add(d.clone());
		}
	}
	
	/**
	 * Arithmetischer Mittelwert der Milchpreise der letzten x Monate.<br>
	 * <br>
	 * Einträge ohne Wert werden übersprungen.
	 * <br><br>
	 * NULL, falls...<br>
	 * ...keine Liste an Einträgen vorhanden ist,<br>
	 * ...x == 0,<br>
	 * ...noch kein einziger Eintrag mit Wert vorhanden ist!
	 * <br><br>
	 * Wenn weniger als x Monate vorhanden sind, wird
	 * trotzdem der Mittelwert genommen (also über
	 * die tatsächlichen Monate)!
	 * 
	 * @param nrMonth Anzahl der letzten Monate, die berücksichtigt werden sollen 
	 * @return Mittelwert des Preises in den letzten x Monaten
	 */
	public Double getMilchPreisAvg(int nrMonth) {
		
		// The field is initialised on construction, so null is only possible through
		// setMilchPreise(null).
		if(milchPreise == null) return null;
		
		// A negative nrMonth never equals the counter below, so every entry that has a value is
		// averaged.
		if(nrMonth == 0) return null;
		
		double avg = 0;
		
		int i = 0;
		
		// The sort works on a copy so that the order of milchPreise stays unchanged. The copy
		// holds the same element objects, not clones.
		ArrayList<DateTaggedDoubleValue> copy =
				new ArrayList<DateTaggedDoubleValue>(60);
		
		for (DateTaggedDoubleValue d : milchPreise) {
			
			copy.add(d);
		}
		
		//Neueste Einträge zuerst
		Collections.sort(copy, new Comparator<DateTaggedDoubleValue>(){

			// Orders entries by date, newest first. Entries with equal dates compare as 0, and
			// because Collections.sort is stable they keep their list order.
			@Override
			public int compare(DateTaggedDoubleValue o1,
					DateTaggedDoubleValue o2) {

				if(o1.getDate().before(o2.getDate())) {
					
					return 1;
				}
				if(o1.getDate().after(o2.getDate())) {

					return -1;
				} else {

					return 0;
				}
			}
		});
		
		// Entries without a value are skipped and not counted. Example: newest first 40.0, null,
		// 38.0, 36.0 with nrMonth 2 gives i = 2 and a sum of 78.0.
		for (DateTaggedDoubleValue d : copy) {
			
			if(d.getValue() == null) continue;
			
			i++;
			
			avg += d.getValue();
			
			if(i == nrMonth) break;
		}
		
		// i is 0 when the list is empty or every value is null.
		if(i == 0) return null;
		
		// Continuing the example, 78.0 / 2 = 39.0, rounded to one decimal. With fewer valued
		// entries than nrMonth, the divisor is the number actually found.
		return MathHelper.round(avg / ((double) i), 1);
	}	
	
	
	public Double getGrundFutMwst() {
		return grundFutMwst;
	}

	public void setGrundFutMwst(Double grundFutMwst) {
		this.grundFutMwst = grundFutMwst;
	}

	public Integer getRasse() {
		return rasse;
	}
	
	/**
	 * 
	 * Nur der Text zu {@link #getRasse()}
	 * 
	 * @return Rasse als String
	 */
	public String getRasseText () {
		
		// The name comes from the breed entry that matches rasse in rasseAbh.
		if(rasse == null) return null;
		
		return getRasseAbhForCurRasse().getMilchKuhRasse();
	}

	public Double getMilchLeistung() {
		return milchLeistung;
	}

	public  ArrayList<DateTaggedDoubleValue> getMilchPreise() {
		return milchPreise;
	}

	public Double getMilchPreisCustom() {
		return milchPreisCustom;
	}

	@Override
	public Double getAltKuhAbgangsquote() {
		return altKuhAbgangsquote;
	}

	public ArrayList<MilchkuhHaltungKaelberFutter> getKalbFutMat() {
		return kalbFutMat;
	}

	public ArrayList<MilchkuhHaltungKaelberFutter> getKalbFutVollmilch() {
		return kalbFutVollmilch;
	}

	public Double getPreisVollmilch() {
		return preisVollmilch;
	}

	public Double getPreisMat() {
		return preisMat;
	}

	public Double getPreisKaelberstarter() {
		return preisKaelberstarter;
	}

	public Double getPreisKaelberKraftFut() {
		return preisKaelberKraftFut;
	}

	public Integer getAufzuchtMethode() {
		return aufzuchtMethode;
	}
	
	public String getAufzuchtMethodeText() {
		
		if(aufzuchtMethode == null) return null;
		
		// The switch unboxes aufzuchtMethode, which the line above has checked for null. Codes
		// other than the two known ones yield null.
		switch (aufzuchtMethode) {
		case AUFZUCHTMETHODE_MAT:
			
			return "Milchaustauscher";
		case AUFZUCHTMETHODE_VOLLMILCH:
			
			return "Vollmilch";
		default:
			return null;
		}
	}

	public Integer getAbsetzAlter() {
		return absetzAlter;
	}

	public Integer getVorbereitMjnel() {
		return vorbereitMjnel;
	}

	public Double getTierarztKostMin() {
		return tierarztKostMin;
	}

	public Double getTierarztKostMax() {
		return tierarztKostMax;
	}

	public Double getGrundFutMinPreis() {
		return grundFutMinPreis;
	}

	public Double getGrundFutMaxPreis() {
		return grundFutMaxPreis;
	}

	public void setRasse(Integer rasse) {
		this.rasse = rasse;
	}

	public void setMilchLeistung(Double milchLeistung) {
		this.milchLeistung = milchLeistung;
	}

	public void setMilchPreise(ArrayList<DateTaggedDoubleValue> milchPreise) {
		this.milchPreise = milchPreise;
	}

	public void setMilchPreisCustom(Double milchPreisCustom) {
		this.milchPreisCustom = milchPreisCustom;
	}

	public Double getVerkaufskaelberJeKuhUndJahrBetriebsindividuell() {
		return verkaufskaelberJeKuhUndJahrBetriebsindividuell;
	}

	public void setVerkaufskaelberJeKuhUndJahrBetriebsindividuell(
			Double verkaufskaelberJeKuhUndJahrBetriebsindividuell) {
		this.verkaufskaelberJeKuhUndJahrBetriebsindividuell = verkaufskaelberJeKuhUndJahrBetriebsindividuell;
	}

	public void setAltKuhAbgangsquote(Double altKuhAbgangsquote) {
		this.altKuhAbgangsquote = altKuhAbgangsquote;
	}

	public void setKalbFutMat(ArrayList<MilchkuhHaltungKaelberFutter> kalbFutMat) {
		this.kalbFutMat = kalbFutMat;
	}

	public void setKalbFutVollmilch(ArrayList<MilchkuhHaltungKaelberFutter> kalbFutVollmilch) {
		this.kalbFutVollmilch = kalbFutVollmilch;
	}

	public void setPreisVollmilch(Double preisVollmilch) {
		this.preisVollmilch = preisVollmilch;
	}

	public void setPreisMat(Double preisMat) {
		this.preisMat = preisMat;
	}

	public void setPreisKaelberstarter(Double preisKaelberstarter) {
		this.preisKaelberstarter = preisKaelberstarter;
	}
	
	public void setPreisKaelberKraftFut(Double preisKaelberKraftFut) {
		this.preisKaelberKraftFut = preisKaelberKraftFut;
	}

	public void setAufzuchtMethode(Integer aufzuchtMethode) {
		this.aufzuchtMethode = aufzuchtMethode;
	}

	public void setAbsetzAlter(Integer absetzAlter) {
		
		this.absetzAlter = absetzAlter;
	}

	public void setVorbereitMjnel(Integer vorbereitMjnel) {
		this.vorbereitMjnel = vorbereitMjnel;
	}

	public void setTierarztKostMin(Double tierarztKostMin) {
		this.tierarztKostMin = tierarztKostMin;
	}

	public void setTierarztKostMax(Double tierarztKostMax) {
		this.tierarztKostMax = tierarztKostMax;
	}

	public void setGrundFutMinPreis(Double grundFutMinPreis) {
		this.grundFutMinPreis = grundFutMinPreis;
	}

	public void setGrundFutMaxPreis(Double grundFutMaxPreis) {
		this.grundFutMaxPreis = grundFutMaxPreis;
	}
	
	public MilchkuhRasseAbh getRasseAbhForRasse (int rasseKz) {
		
		// This guard tests the current breed field, not rasseKz. While rasse is unset, every
		// lookup returns null, whatever kz is passed in.
		if(rasse == null) return null;
		
		for (MilchkuhRasseAbh o : rasseAbh) {
			
			// Linear search comparing int kz values. With duplicate kz entries, the first one
			// wins, and null is returned when nothing matches.
			if(o.getMilchKuhRasseKz() == rasseKz) return o;
		}
		
		return null;
	}
	
	public MilchkuhRasseAbh getRasseAbhForCurRasse() {
		
		// rasse is unboxed to int for this call, so it must be set before calling. getRasseText
		// checks that first.
		return getRasseAbhForRasse(rasse);
	}

	public ArrayList<MilchkuhRasseAbh> getRasseAbh() {
		return rasseAbh;
	}

	public void setRasseAbh(ArrayList<MilchkuhRasseAbh> rasseAbh) {
		this.rasseAbh = rasseAbh;
	}

	public Double getMilchPreisMwst() {
		return milchPreisMwst;
	}

	public void setMilchPreisMwst(Double milchPreisMwst) {
		this.milchPreisMwst = milchPreisMwst;
	}

	public Double getPreisKaelberFutMwst() {
		return preisKaelberFutMwst;
	}

	public void setPreisKaelberFutMwst(Double preisKaelberFutMwst) {
		this.preisKaelberFutMwst = preisKaelberFutMwst;
	}

	public ArrayList<MilchkuhHaltungKaelberFutter> getKalbFutUsed() {
		return kalbFutUsed;
	}

	public void setKalbFutUsed(ArrayList<MilchkuhHaltungKaelberFutter> kalbFutUsed) {
		this.kalbFutUsed = kalbFutUsed;
	}

	public ArrayList<KzTaggedDoubleValue> getMilchPreisProBetrZeitraum() {
		return milchPreisProBetrZeitraum;
	}
	
	public Double getMilchPreisForBetrZeitraum(int zeitraumKz) {
		
		// Linear scan over the period table. It returns the first entry whose kz matches, or null
		// when the period has no entry. The other ...ForBetrZeitraum lookups below work the same
		// way on their own tables.
		for (KzTaggedDoubleValue o : milchPreisProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getMilchPreisForCurBetrZeitraumConsiderMwst() {
		
		// Uses the inherited current period kz.
		return getMilchPreisForZeitraumConsiderMwst(getBetrZeitraumKz());
	}
	
	public Double getMilchPreisForZeitraumConsiderMwst(int betrZeitrKz) {
		
		Double retValue = getMilchPreisForBetrZeitraum(betrZeitrKz);
		
		// With no price for the period, there is nothing to convert.
		if(retValue == null) return null;
		
		//Unterscheiden sich Anzeige und Startwerte in netto/brutto,
		//wird mit der Milchpreis-MwSt umgerechnet
		if(	mwstAnzeigeKz == MWST_ANZEIGE_BRUTTO &&
			mwstAnzeigeKzStartWerte == MWST_ANZEIGE_NETTO) {
			
			// Case where the display is gross but the start values are net. Example: 40.00 with
			// milchPreisMwst 7 gives 40.00 × 1.07 = 42.80.
			return
					MathHelper.round(
							retValue * (1 + getMilchPreisMwst() / 100)
							, 2)
					;
		}
		if(	mwstAnzeigeKz == MWST_ANZEIGE_NETTO &&
				mwstAnzeigeKzStartWerte == MWST_ANZEIGE_BRUTTO) {
				
			// The reverse case, dividing instead. Example: 42.80 / 1.07 = 40.00, rounded to two
			// decimals.
			return
					MathHelper.round(
							retValue / (1 + getMilchPreisMwst() / 100)
							, 2)
					;
		}
		// When both modes match, or any other combination occurs, the stored value is returned
		// unconverted and unrounded.
		return retValue;
	}

	public void setMilchPreisProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> milchPreisProBetrZeitraum) {
		this.milchPreisProBetrZeitraum = milchPreisProBetrZeitraum;
	}

	public Double getKaelberVerluste() {
		return kaelberVerluste;
	}

	public Double getZwischenKalbeTage() {
		return zwischenKalbeTage;
	}

	public void setKaelberVerluste(Double kaelberVerluste) {
		this.kaelberVerluste = kaelberVerluste;
	}

	public void setZwischenKalbeTage(Double zwischenKalbeTage) {
		this.zwischenKalbeTage = zwischenKalbeTage;
	}

	public Double getKaelberLetzteLaktationJeKuhUndLeben() {
		return kaelberLetzteLaktationJeKuhUndLeben;
	}

	public void setKaelberLetzteLaktationJeKuhUndLeben(
			Double kaelberLetzteLaktationJeKuhUndLeben) {
		this.kaelberLetzteLaktationJeKuhUndLeben = kaelberLetzteLaktationJeKuhUndLeben;
	}
	
	public Double getKalbVerkaufMwst() {
		
		return kalbVerkaufMwst;
	}

	public void setKalbVerkaufMwst(Double kalbVerkaufMwst) {
		
		this.kalbVerkaufMwst = kalbVerkaufMwst;
	}

	public ArrayList<KzTaggedDoubleValue> getKaelberMarktGebProBetrZeitraum() {
		return kaelberMarktGebProBetrZeitraum;
	}

	public void setKaelberMarktGebProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> kaelberMarktGebProBetrZeitraum) {
		this.kaelberMarktGebProBetrZeitraum = kaelberMarktGebProBetrZeitraum;
	}
	
	public Double getKaelberMarktGebForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : kaelberMarktGebProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getKaelberMarktGebForCurBetrZeitraum () {
		
		// Reads the inherited betrZeitraumKz field directly, where
		// getMilchPreisForCurBetrZeitraumConsiderMwst goes through the getter.
		return getKaelberMarktGebForBetrZeitraum(betrZeitraumKz);
	}

	public Double getKaelberMarktGeb() {
		return kaelberMarktGeb;
	}

	public Double getKaelberPreisMaennl() {
		return kaelberPreisMaennl;
	}

	public Double getKaelberPreisWeibl() {
		return kaelberPreisWeibl;
	}

	public Double getKaelberPreisZuchtkaelberWeibl() {
		return kaelberPreisZuchtkaelberWeibl;
	}

	public Double getKaelberGewichtMaennl() {
		return kaelberGewichtMaennl;
	}

	public Double getKaelberGewichtWeibl() {
		return kaelberGewichtWeibl;
	}

	public void setKaelberMarktGeb(Double kaelberMarktGeb) {
		this.kaelberMarktGeb = kaelberMarktGeb;
	}

	public void setKaelberPreisMaennl(Double kaelberPreisMaennl) {
		this.kaelberPreisMaennl = kaelberPreisMaennl;
	}

	public void setKaelberPreisWeibl(Double kaelberPreisWeibl) {
		this.kaelberPreisWeibl = kaelberPreisWeibl;
	}

	public void setKaelberPreisZuchtkaelberWeibl(
			Double kaelberPreisZuchtkaelberWeibl) {
		this.kaelberPreisZuchtkaelberWeibl = kaelberPreisZuchtkaelberWeibl;
	}

	public void setKaelberGewichtMaennl(Double kaelberGewichtMaennl) {
		this.kaelberGewichtMaennl = kaelberGewichtMaennl;
	}

	public void setKaelberGewichtWeibl(Double kaelberGewichtWeibl) {
		this.kaelberGewichtWeibl = kaelberGewichtWeibl;
	}

	public Double getKaelberGeschlVerh() {
		return kaelberGeschlVerh;
	}
	
	public Double getKaelberGeschlVerhWeibl () {
		
		if(kaelberGeschlVerh == null) return null;
		
		// The female share is the remainder to 100. Example: 52.0 percent male gives 48.0.
		return MathHelper.round( 100 - kaelberGeschlVerh, 2);
	}

	public void setKaelberGeschlVerh(Double kaelberGeschlVerh) {
		this.kaelberGeschlVerh = kaelberGeschlVerh;
	}

	public String getMilchLeistungQuelle() {
		return milchLeistungQuelle;
	}

	public Double getMilchNichtVerkauft() {
		return milchNichtVerkauft;
	}

	public void setMilchLeistungQuelle(String milchLeistungQuelle) {
		this.milchLeistungQuelle = milchLeistungQuelle;
	}

	public void setMilchNichtVerkauft(Double milchNichtVerkauft) {
		this.milchNichtVerkauft = milchNichtVerkauft;
	}

	public Double getAltKuhGewicht() {
		return altKuhGewicht;
	}

	public void setAltKuhGewicht(Double altKuhGewicht) {
		this.altKuhGewicht = altKuhGewicht;
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisMatProBetrZeitraum() {
		return preisMatProBetrZeitraum;
	}
	
	public Double getPreisMatForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : preisMatProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getPreisMatForCurBetrZeitraum () {
		
		return getPreisMatForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisKaelberstarterProBetrZeitraum() {
		return preisKaelberstarterProBetrZeitraum;
	}

	public  Double getPreisKaelberstarterForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : preisKaelberstarterProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getPreisKaelberstarterForCurBetrZeitraum () {
		
		return getPreisKaelberstarterForBetrZeitraum(betrZeitraumKz);
	}
	
	public ArrayList<KzTaggedDoubleValue> getPreisKaelberKraftFutProBetrZeitraum() {
		return preisKaelberKraftFutProBetrZeitraum;
	}
	
	public Double getPreisKaelberKraftFutForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : preisKaelberKraftFutProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getPreisKaelberKraftFutForCurBetrZeitraum () {
		
		return getPreisKaelberKraftFutForBetrZeitraum(betrZeitraumKz);
	}

	public void setPreisMatProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> preisMatProBetrZeitraum) {
		this.preisMatProBetrZeitraum = preisMatProBetrZeitraum;
	}

	public void setPreisKaelberstarterProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> preisKaelberstarterProBetrZeitraum) {
		this.preisKaelberstarterProBetrZeitraum = preisKaelberstarterProBetrZeitraum;
	}
	
	public void setPreisKaelberKraftFutProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> preisKaelberKraftFutProBetrZeitraum) {
		this.preisKaelberKraftFutProBetrZeitraum = preisKaelberKraftFutProBetrZeitraum;
	}

	public ArrayList<FutterKomponente> getGrobFutMittel() {
		return grobFutMittel;
	}
	
	/**
	 * Returns the same list instance as getGrobFutMittel, so changes made through either getter
	 * affect both.
	 */
	public ArrayList<FutterKomponente> getGrobFutter() {
		
		return grobFutMittel;
	}

	public void setGrobFutMittel(ArrayList<FutterKomponente> grobFutMittel) {
		this.grobFutMittel = grobFutMittel;
	}	

	public ArrayList<FutterKomponente> getKraftFutMischung() {
		return kraftFutMischung;
	}

	public void setKraftFutMischung(ArrayList<FutterKomponente> kraftFutMischung) {
		this.kraftFutMischung = kraftFutMischung;
	}

	public Double getStallTage() {
		
		// weideTage is inherited. Example: 120 grazing days give 365 − 120 = 245.0 barn days,
		// rounded to one decimal.
		return MathHelper.round(365 - weideTage, 1);
	}

	public Double getWidueGuelleAnfallJeTag() {
		return widueGuelleAnfallJeTag;
	}

	public Double getWidueMistAnfallJeTag() {
		return widueMistAnfallJeTag;
	}

	public Double getWidueFstJauchMistAnfallJeTag() {
		return widueFstJauchMistAnfallJeTag;
	}

	public Double getWidueFstJauchJaucheAnfallJeTag() {
		return widueFstJauchJaucheAnfallJeTag;
	}

	public Double getWidueGuelleEinstreuJeTag() {
		return widueGuelleEinstreuJeTag;
	}

	public Double getWidueMistEinstreuJeTag() {
		return widueMistEinstreuJeTag;
	}

	public Double getWidueFstJauchEinstreuJeTag() {
		return widueFstJauchEinstreuJeTag;
	}

	public void setWidueGuelleAnfallJeTag(Double widueGuelleAnfallJeTag) {
		this.widueGuelleAnfallJeTag = widueGuelleAnfallJeTag;
	}

	public void setWidueMistAnfallJeTag(Double widueMistAnfallJeTag) {
		this.widueMistAnfallJeTag = widueMistAnfallJeTag;
	}

	public void setWidueFstJauchMistAnfallJeTag(Double widueFstJauchMistAnfallJeTag) {
		this.widueFstJauchMistAnfallJeTag = widueFstJauchMistAnfallJeTag;
	}

	public void setWidueFstJauchJaucheAnfallJeTag(Double widueFstJauchJaucheAnfallJeTag) {
		this.widueFstJauchJaucheAnfallJeTag = widueFstJauchJaucheAnfallJeTag;
	}

	public void setWidueGuelleEinstreuJeTag(Double widueGuelleEinstreuJeTag) {
		this.widueGuelleEinstreuJeTag = widueGuelleEinstreuJeTag;
	}

	public void setWidueMistEinstreuJeTag(Double widueMistEinstreuJeTag) {
		this.widueMistEinstreuJeTag = widueMistEinstreuJeTag;
	}

	public void setWidueFstJauchEinstreuJeTag(Double widueFstJauchEinstreuJeTag) {
		this.widueFstJauchEinstreuJeTag = widueFstJauchEinstreuJeTag;
	}

	public ArrayList<DateTaggedTwoDoubles> getMilchInhalte() {
		
		return milchInhalte;
	}
	
	public DateTaggedTwoDoubles getMilchInhalteForMonthYear(int monthyear) {
		
		// The field is initialised on construction, so null is only possible through
		// setMilchInhalte(null).
		if(milchInhalte == null) return null;
		
		for (DateTaggedTwoDoubles dttd : milchInhalte) {
			
			// Returns the first entry whose getMonatJahrInt equals the argument, or null after the
			// loop when none does.
			if(dttd.getMonatJahrInt() == monthyear) {
				
				return dttd;
			}
		}
		
		return null;
	}

	public void setMilchInhalte(ArrayList<DateTaggedTwoDoubles> milchInhalte) {
		this.milchInhalte = milchInhalte;
	}
	
	public ArrayList<KzTaggedDoubleValue> getMilchFettProBetrZeitraum() {
		
		return milchFettProBetrZeitraum;
	}

	public ArrayList<KzTaggedDoubleValue> getMilchEiweissProBetrZeitraum() {
		
		return milchEiweissProBetrZeitraum;
	}

	public void setMilchFettProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> milchFettProBetrZeitraum) {
		this.milchFettProBetrZeitraum = milchFettProBetrZeitraum;
	}

	public void setMilchEiweissProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> milchEiweissProBetrZeitraum) {
		this.milchEiweissProBetrZeitraum = milchEiweissProBetrZeitraum;
	}

	public Double getMilchEiweissForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : milchEiweissProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getMilchEiweissForCurBetrZeitraum() {
		
		return getMilchEiweissForBetrZeitraum(betrZeitraumKz);
	}
	
	public Double getMilchFettForBetrZeitraum(int zeitraumKz) {
		
		for (KzTaggedDoubleValue o : milchFettProBetrZeitraum) {
			
			if(o.getKz() == zeitraumKz) return o.getValue();
		}
		
		return null;
	}
	
	public Double getMilchFettForCurBetrZeitraum() {
		
		return getMilchFettForBetrZeitraum(betrZeitraumKz);
	}

	public Double getBestandErgaenzTrachtKalbinProz() {
		return bestandErgaenzTrachtKalbinProz;
	}

	public void setBestandErgaenzTrachtKalbinProz(
			Double bestandErgaenzTrachtKalbinProz) {
		this.bestandErgaenzTrachtKalbinProz = bestandErgaenzTrachtKalbinProz;
	}

	/**
	 * Same first-match lookup as the other per-breed getters. It does not consult the current
	 * rasse.
	 */
	public Double getAbgangsAlterForRasse(int rasseKz) {
		
		for (KzTaggedDoubleValue ktdv : abgangsAlterByRasse) {
			
			if(ktdv.getKz() == rasseKz) return ktdv.getValue();
		}
		
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getAbgangsAlterByRasse() {
		return abgangsAlterByRasse;
	}

	public void setAbgangsAlterByRasse(ArrayList<KzTaggedDoubleValue> abgangsAlterByRasse) {
		this.abgangsAlterByRasse = abgangsAlterByRasse;
	}

	public Double getAbgangsAlter() {
		return abgangsAlter;
	}

	public void setAbgangsAlter(Double abgangsAlter) {
		this.abgangsAlter = abgangsAlter;
	}

	public Double getAvgLebendGewichtForRasse(int rasseKz) {
		
		for (KzTaggedDoubleValue ktdv : avgLebendGewichtByRasse) {
			
			if(ktdv.getKz() == rasseKz) return ktdv.getValue();
		}
		
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getAvgLebendGewichtByRasse() {
		return avgLebendGewichtByRasse;
	}

	public void setAvgLebendGewichtByRasse(
			ArrayList<KzTaggedDoubleValue> avgLebendGewichtByRasse) {
		this.avgLebendGewichtByRasse = avgLebendGewichtByRasse;
	}

	public Double getAvgLebendGewicht() {
		return avgLebendGewicht;
	}

	public void setAvgLebendGewicht(Double avgLebendGewicht) {
		this.avgLebendGewicht = avgLebendGewicht;
	}

	public Double getEiweissGehaltForRasse(int rasseKz) {
		
		for (KzTaggedDoubleValue ktdv : eiweissGehaltByRasse) {
			
			if(ktdv.getKz() == rasseKz) return ktdv.getValue();
		}
		
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getEiweissGehaltByRasse() {
		return eiweissGehaltByRasse;
	}

	public void setEiweissGehaltByRasse(
			ArrayList<KzTaggedDoubleValue> eiweissGehaltByRasse) {
		this.eiweissGehaltByRasse = eiweissGehaltByRasse;
	}

	public Double getEiweissGehalt() {
		return eiweissGehalt;
	}

	public void setEiweissGehalt(Double eiweissGehalt) {
		this.eiweissGehalt = eiweissGehalt;
	}

	public Double getFettGehaltForRasse(int rasseKz) {
		
		for (KzTaggedDoubleValue ktdv : fettGehaltByRasse) {
			
			if(ktdv.getKz() == rasseKz) return ktdv.getValue();
		}
		
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getFettGehaltByRasse() {
		return fettGehaltByRasse;
	}

	public void setFettGehaltByRasse(ArrayList<KzTaggedDoubleValue> fettGehaltByRasse) {
		this.fettGehaltByRasse = fettGehaltByRasse;
	}

	public Double getFettGehalt() {
		return fettGehalt;
	}

	public void setFettGehalt(Double fettGehalt) {
		this.fettGehalt = fettGehalt;
	}

	public Double getThgUmrechKalbMjZuMethan() {
		return thgUmrechKalbMjZuMethan;
	}

	public void setThgUmrechKalbMjZuMethan(Double thgUmrechKalbMjZuMethan) {
		this.thgUmrechKalbMjZuMethan = thgUmrechKalbMjZuMethan;
	}

	public Double getThgUmrechKalbVsZuMethan() {
		return thgUmrechKalbVsZuMethan;
	}

	public void setThgUmrechKalbVsZuMethan(
			Double thgUmrechKalbVsZuMethan) {
		this.thgUmrechKalbVsZuMethan = thgUmrechKalbVsZuMethan;
	}

	public Double getErstkalbeAlterForRasse(int rasseKz) {
		
		for (KzTaggedDoubleValue ktdv : erstkalbeAlterByRasse) {
			
			if(ktdv.getKz() == rasseKz) return ktdv.getValue();
		}
		
		return null;
	}

	public ArrayList<KzTaggedDoubleValue> getErstkalbeAlterByRasse() {
		return erstkalbeAlterByRasse;
	}

	public void setErstkalbeAlterByRasse(
			ArrayList<KzTaggedDoubleValue> erstkalbeAlterByRasse) {
		this.erstkalbeAlterByRasse = erstkalbeAlterByRasse;
	}

	public Double getErstkalbeAlter() {
		return erstkalbeAlter;
	}

	public void setErstkalbeAlter(Double erstkalbeAlter) {
		this.erstkalbeAlter = erstkalbeAlter;
	}

	@Override
	public void changeMwstCompute() {
		
		// Each price is converted with its own rate through the inherited three-argument
		// changeMwstCompute. The milk price uses milchPreisMwst, and all three calf feed prices
		// share preisKaelberFutMwst.
		milchPreisCustom = changeMwstCompute(
				milchPreisCustom, milchPreisMwst, 2);
				
		preisMat = changeMwstCompute(
				preisMat
				, preisKaelberFutMwst, 2);
		
		preisKaelberstarter = changeMwstCompute(
				preisKaelberstarter
				, preisKaelberFutMwst, 2);
		
		preisKaelberKraftFut = changeMwstCompute(
				preisKaelberKraftFut
				, preisKaelberFutMwst, 2);
		
		// The feed lists are handed to inherited helpers. The result is not reassigned, so the
		// lists keep their identity.
		changeMwstComputeFutterKomponenteListe(saftFutter);
		changeMwstComputeFutterKomponenteListe(kraftFutMischung);
		changeMwstComputeFutterKomponenteListe(grobFutMittel);
		// grobFutMittel goes through both the plain helper and the Vk variant, while the other two
		// lists use only the plain one.
		changeMwstComputeFutterKomponenteListeVk(grobFutMittel);
				
		// Here super runs last, after this level's prices are converted. In
		// changeBetrZeitrCompute, super runs first.
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(
			int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		
		// The inherited values are updated for the new period before this level's values.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Each value comes from a per-period table for neuBetrZeitraumKz, with the current value
		// passed as the third argument. All the breed-dependent tables come from
		// getRasseAbhForCurRasse, so a breed must be set and present in rasseAbh.
		milchLeistung = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getMilchLeistungProBetrZeitraum()
				, neuBetrZeitraumKz, milchLeistung);
		kaelberMarktGeb = getValueForBetrZeitr(
				kaelberMarktGebProBetrZeitraum
				, neuBetrZeitraumKz, kaelberMarktGeb);
		kaelberPreisMaennl  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getKaelberPreisMaennlProBetrZeitraum()
				, neuBetrZeitraumKz, kaelberPreisMaennl);
		kaelberPreisWeibl  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getKaelberPreisWeiblProBetrZeitraum()
				, neuBetrZeitraumKz, kaelberPreisWeibl);
		kaelberPreisZuchtkaelberWeibl  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getKaelberPreisZuchtkaelberWeiblProBetrZeitraum()
				, neuBetrZeitraumKz, kaelberPreisZuchtkaelberWeibl);
		kaelberGewichtMaennl  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getKaelberGewichtMaennlProBetrZeitraum()
				, neuBetrZeitraumKz, kaelberGewichtMaennl);
		kaelberGewichtWeibl  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getKaelberGewichtWeiblProBetrZeitraum()
				, neuBetrZeitraumKz, kaelberGewichtWeibl);
		altKuhGewicht  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getAltKuhGewichtProBetrZeitraum()
				, neuBetrZeitraumKz, altKuhGewicht);
		// altKuhPreis and jungKuhPreis are inherited fields, yet their tables come from this
		// level's current breed entry.
		altKuhPreis  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getAltKuhPreisProBetrZeitraum()
				, neuBetrZeitraumKz, altKuhPreis);
		jungKuhPreis  = getValueForBetrZeitr(
				getRasseAbhForCurRasse().getJungKuhPreisProBetrZeitraum()
				, neuBetrZeitraumKz, jungKuhPreis);
		// preisVollmilch is looked up in milchPreisProBetrZeitraum, the same table that the
		// milk-price getters read.
		preisVollmilch  = getValueForBetrZeitr(
				milchPreisProBetrZeitraum
				, neuBetrZeitraumKz, preisVollmilch);
		preisMat  = getValueForBetrZeitr(
				preisMatProBetrZeitraum
				, neuBetrZeitraumKz, preisMat);
		preisKaelberstarter  = getValueForBetrZeitr(
				preisKaelberstarterProBetrZeitraum
				, neuBetrZeitraumKz, preisKaelberstarter);
		preisKaelberKraftFut  = getValueForBetrZeitr(
				preisKaelberKraftFutProBetrZeitraum
				, neuBetrZeitraumKz, preisKaelberKraftFut);
		
		
		// The feed lists are updated for the new period in the same order and with the same Vk
		// split as in changeMwstCompute.
		changeBetrZeitrComputeFutterKomponenteListe(saftFutter, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(kraftFutMischung, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(grobFutMittel, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListeVk(grobFutMittel, neuBetrZeitraumKz);
	}

	public Double getThgZukaufBestandsErgaenzung() {
		return thgZukaufBestandsErgaenzung;
	}

	public void setThgZukaufBestandsErgaenzung(
			Double thgZukaufBestandsErgaenzung) {
		this.thgZukaufBestandsErgaenzung = thgZukaufBestandsErgaenzung;
	}

	public FutterKomponente getFutKompForAufzuchtMat() {
		return futKompForAufzuchtMat;
	}

	public void setFutKompForAufzuchtMat(FutterKomponente futKompForAufzuchtMat) {
		this.futKompForAufzuchtMat = futKompForAufzuchtMat;
	}

	public FutterKomponente getFutKompForAufzuchtKaelberstarter() {
		return futKompForAufzuchtKaelberstarter;
	}

	public void setFutKompForAufzuchtKaelberstarter(
			FutterKomponente futKompForAufzuchtKaelberstarter) {
		this.futKompForAufzuchtKaelberstarter = futKompForAufzuchtKaelberstarter;
	}

	public FutterKomponente getFutKompForAufzuchtKaelberkraftfutter() {
		return futKompForAufzuchtKaelberkraftfutter;
	}

	public void setFutKompForAufzuchtKaelberkraftfutter(
			FutterKomponente futKompForAufzuchtKaelberkraftfutter) {
		this.futKompForAufzuchtKaelberkraftfutter = futKompForAufzuchtKaelberkraftfutter;
	}

	public FutterKomponente getFutKompForAufzuchtVollmilch() {
		return futKompForAufzuchtVollmilch;
	}

	public void setFutKompForAufzuchtVollmilch(
			FutterKomponente futKompForAufzuchtVollmilch) {
		this.futKompForAufzuchtVollmilch = futKompForAufzuchtVollmilch;
	}

	public Double getThgUmrechKalbAufnahmeNJeZuwachs() {
		return thgUmrechKalbAufnahmeNJeZuwachs;
	}

	public void setThgUmrechKalbAufnahmeNJeZuwachs(
			Double thgUmrechKalbAufnahmeNJeZuwachs) {
		this.thgUmrechKalbAufnahmeNJeZuwachs = thgUmrechKalbAufnahmeNJeZuwachs;
	}

	public Double getThgUmrechKalbEfZuNON() {
		return thgUmrechKalbEfZuNON;
	}

	public void setThgUmrechKalbEfZuNON(Double thgUmrechKalbEfZuNON) {
		this.thgUmrechKalbEfZuNON = thgUmrechKalbEfZuNON;
	}

	public ArrayList<FutterKomponente> getSaftFutter() {
		return saftFutter;
	}

	public void setSaftFutter(ArrayList<FutterKomponente> saftFutter) {
		this.saftFutter = saftFutter;
	}

	public Integer getSaftFutterUsedKomponenteKz() {
		return saftFutterUsedKomponenteKz;
	}

	public void setSaftFutterUsedKomponenteKz(Integer saftFutterUsedKomponenteKz) {
		this.saftFutterUsedKomponenteKz = saftFutterUsedKomponenteKz;
	}
	
	public FutterKomponente getSaftFutterUsedKomponente() {
		
		// Returns null when either the kz or the list is missing.
		if(saftFutterUsedKomponenteKz == null) return null;
		if(saftFutter == null) return null;
		
		for (FutterKomponente fk : saftFutter) {
			
			// Returns the first component whose kz equals saftFutterUsedKomponenteKz, or null
			// after the loop when none matches.
			if(fk.getKomponenteKz() == saftFutterUsedKomponenteKz) return fk;
		}
		
		return null;
	}

	public Double getThgUmrechFutKuhCH4AusXp() {
		return thgUmrechFutKuhCH4AusXp;
	}

	public void setThgUmrechFutKuhCH4AusXp(Double thgUmrechFutKuhCH4AusXp) {
		this.thgUmrechFutKuhCH4AusXp = thgUmrechFutKuhCH4AusXp;
	}

	public Double getThgUmrechFutKuhCH4AusXf() {
		return thgUmrechFutKuhCH4AusXf;
	}

	public void setThgUmrechFutKuhCH4AusXf(Double thgUmrechFutKuhCH4AusXf) {
		this.thgUmrechFutKuhCH4AusXf = thgUmrechFutKuhCH4AusXf;
	}

	public Double getThgUmrechFutKuhCH4AusNfe() {
		return thgUmrechFutKuhCH4AusNfe;
	}

	public void setThgUmrechFutKuhCH4AusNfe(Double thgUmrechFutKuhCH4AusNfe) {
		this.thgUmrechFutKuhCH4AusNfe = thgUmrechFutKuhCH4AusNfe;
	}

	public Double getThgUmrechFutKuhCH4AusXl() {
		return thgUmrechFutKuhCH4AusXl;
	}

	public void setThgUmrechFutKuhCH4AusXl(Double thgUmrechFutKuhCH4AusXl) {
		this.thgUmrechFutKuhCH4AusXl = thgUmrechFutKuhCH4AusXl;
	}

	public Double getThgUmrechFutKuhCH4AusVerdauung() {
		return thgUmrechFutKuhCH4AusVerdauung;
	}

	public void setThgUmrechFutKuhCH4AusVerdauung(
			Double thgUmrechFutKuhCH4AusVerdauung) {
		this.thgUmrechFutKuhCH4AusVerdauung = thgUmrechFutKuhCH4AusVerdauung;
	}

	public Double getThgUmrechMilchXpZuN() {
		return thgUmrechMilchXpZuN;
	}

	public void setThgUmrechMilchXpZuN(Double thgUmrechMilchXpZuN) {
		this.thgUmrechMilchXpZuN = thgUmrechMilchXpZuN;
	}

	public Double getThgGeburtsGewichtKalb() {
		return thgGeburtsGewichtKalb;
	}

	public void setThgGeburtsGewichtKalb(Double thgGeburtsGewichtKalb) {
		this.thgGeburtsGewichtKalb = thgGeburtsGewichtKalb;
	}

	public Double getSchrotKostenJeDtFm() {
		return schrotKostenJeDtFm;
	}

	public void setSchrotKostenJeDtFm(Double schrotKostenJeDtFm) {
		this.schrotKostenJeDtFm = schrotKostenJeDtFm;
	}

	public Double getSchrotKostenJeDtFmMwst() {
		return schrotKostenJeDtFmMwst;
	}

	public void setSchrotKostenJeDtFmMwst(Double schrotKostenJeDtFmMwst) {
		this.schrotKostenJeDtFmMwst = schrotKostenJeDtFmMwst;
	}

	public Double getGrobFutEffizienzZuschlag() {
		return grobFutEffizienzZuschlag;
	}

	public void setGrobFutEffizienzZuschlag(Double grobFutEffizienzZuschlag) {
		this.grobFutEffizienzZuschlag = grobFutEffizienzZuschlag;
	}

	public Double getKraftFutterGFmJeKgMilch() {
		return kraftFutterGFmJeKgMilch;
	}

	public void setKraftFutterGFmJeKgMilch(Double kraftFutterGFmJeKgMilch) {
		this.kraftFutterGFmJeKgMilch = kraftFutterGFmJeKgMilch;
	}
	
	public Double getMilchPreisKorrJeProzFett() {
		return milchPreisKorrJeProzFett;
	}

	public void setMilchPreisKorrJeProzFett(Double milchPreisKorrJeProzFett) {
		this.milchPreisKorrJeProzFett = milchPreisKorrJeProzFett;
	}

	public Double getMilchPreisKorrJeProzEiweiss() {
		return milchPreisKorrJeProzEiweiss;
	}

	public void setMilchPreisKorrJeProzEiweiss(Double milchPreisKorrJeProzEiweiss) {
		this.milchPreisKorrJeProzEiweiss = milchPreisKorrJeProzEiweiss;
	}
	
	public Double getMilchpreisDiffFettProzBayernBetrieb() {
		
		// The reference value comes from milchFettProBetrZeitraum for the current period, and the
		// farm value from fettGehalt.
		Double avgBayern = getMilchFettForCurBetrZeitraum();
		Double fettUsed = getFettGehalt();
		
		if(avgBayern == null) return null;
		if(fettUsed == null) return null;
		
		// Example: fettGehalt 4.20 against a period value of 4.10 gives +0.10. A farm below the
		// average gives a negative difference.
		return
				MathHelper.round(
						fettUsed
						- avgBayern
						, 2)
				;
	}
	
	public Double getMilchpreisKorrFett () {
		
		Double korrJeProz = getMilchPreisKorrJeProzFett();
		Double diffProz = getMilchpreisDiffFettProzBayernBetrieb();
		
		if(korrJeProz == null) return null;
		if(diffProz == null) return null;
		
		// Example: 3.0 per percentage point × 0.10 gives 0.30. Null in either input makes the
		// result null.
		return
				MathHelper.round(
						korrJeProz * diffProz
						, 2)
				;
	}
	
	public Double getMilchpreisDiffEiweissProzBayernBetrieb() {
		
		Double avgBayern = getMilchEiweissForCurBetrZeitraum();
		Double used = getEiweissGehalt();
		
		if(avgBayern == null) return null;
		if(used == null) return null;
		
		// Example: eiweissGehalt 3.50 against a period value of 3.45 gives 0.05.
		return
				MathHelper.round(
						used
						- avgBayern
						, 2)
				;
	}
	
	public Double getMilchpreisKorrEiweiss () {
		
		Double korrJeProz = getMilchPreisKorrJeProzEiweiss();
		Double diffProz = getMilchpreisDiffEiweissProzBayernBetrieb();
		
		if(korrJeProz == null) return null;
		if(diffProz == null) return null;
		
		// Example: 4.0 per point × 0.05 gives 0.20.
		return
				MathHelper.round(
						korrJeProz * diffProz
						, 2)
				;
	}
	
	public Double getMilchpreisFettEiweissKorrektur () {
		
		Double korrFett = getMilchpreisKorrFett();
		Double korrEiweiss = getMilchpreisKorrEiweiss();
		
		if(korrFett == null) return null;
		if(korrEiweiss == null) return null;
		
		// Example: 0.30 + 0.20 gives 0.50. Both parts must be non-null, so one missing table entry
		// drops the whole correction.
		return
				MathHelper.round(
						korrFett
						+ korrEiweiss
						, 2)
				;
	}
	
	public Double getMilchpreisKorrigiert () {
		
		Double korr = getMilchpreisFettEiweissKorrektur();
		// The base price goes through the net/gross conversion for the current period.
		Double stdMilchpreis = getMilchPreisForCurBetrZeitraumConsiderMwst();
				
		if(korr == null) return null;
		if(stdMilchpreis == null) return null;
		
		// Example: 40.00 + 0.50 gives 40.50. The correction itself is not converted for VAT.
		return
				MathHelper.round(
						stdMilchpreis
						+ korr
						, 2)
				;
	}
	
	public Integer getMilchPreisErmittlungsAnsatz() {
		return milchPreisErmittlungsAnsatz;
	}

	public void setMilchPreisErmittlungsAnsatz(Integer milchPreisErmittlungsAnsatz) {
		this.milchPreisErmittlungsAnsatz = milchPreisErmittlungsAnsatz;
	}

	public Integer getVerkaufskaelberJeKuhUndJahrAnsatz() {
		return verkaufskaelberJeKuhUndJahrAnsatz;
	}

	public void setVerkaufskaelberJeKuhUndJahrAnsatz(
			Integer verkaufskaelberJeKuhUndJahrAnsatz) {
		this.verkaufskaelberJeKuhUndJahrAnsatz = verkaufskaelberJeKuhUndJahrAnsatz;
	}

	/**
	 * Berechnet die Anteilmengen der Kraftfutterkomponenten aus ihrem
	 * Prozentanteil und der Milchleistung; Mineralfutter allein aus der
	 * Milchleistung.
	 */
	public void computeAnteilMengenAusProzentUndMilchleistung() {
		
		// The loop uses getMilchLeistung and getKraftFutterGFmJeKgMilch and unboxes both in the
		// arithmetic, so they must be set before the call. The result overwrites AnteilMenge on
		// each component in place.
		for(FutterKomponente fk : getKraftFutMischung()) {
			
			if(fk.isMineralFutter()) {
				
				// Mineral feed depends on milk yield only, and the yearly amount is spread over
				// 365.25 days. Example: yield 8000 gives 20 + 48 = 68, and 68 / 365.25 = 0.186,
				// rounded to 0.19.
				fk.setAnteilMenge(
						MathHelper.round(
								(20. + 0.006 * getMilchLeistung())
								/ 365.25
								, 2)
						);				
			} else {
				
				// The mineral term × 365.25 / yield × 1000 gives the mineral share per kg of milk.
				// That share is subtracted from the concentrate figure, and the rest is split by
				// AnteilProz. Example: yield 8000, figure 250, share 40: 250 − 8.5 = 241.5, then
				// 0.2415 × 0.40 = 0.0966, and 21.90 × 0.0966 gives 2.12.
				fk.setAnteilMenge(
						MathHelper.round(
								(	getMilchLeistung() / 365.25)
								* (	(	getKraftFutterGFmJeKgMilch()
										-(20 + 0.006 * getMilchLeistung()) / 365.25
												* 365.25
												/ getMilchLeistung()
												* 1000)
										/1000 
									* (	fk.getAnteilProz() / 100))
								, 2)
						);
			}
		}
	}

	public Double getHarnStoffGehalt() {
		return harnStoffGehalt;
	}
	
	/**
	 * Da vorgaben in mg/dl ODER ppm
	 * <br><br>
	 * 
	 * 10 ppm = 1 mg/dl
	 * 
	 * @return Harnstoffgehalt in mg/dl
	 */
	public Double getHarnStoffGehaltMgJeDl() {

		//Wenn mg/dl
		if(getHarnStoffGehaltAngabe() == HARNSTOFF_MGDL) {
			
			// harnStoffGehaltAngabe is unboxed in the comparison, so it must be set before the
			// call.
			return harnStoffGehalt;
		}
		
		// Any code other than mg/dl reaches this line, which uses the ppm value. Example: 250 ppm
		// gives 25.0 mg/dl. A null ppm value would be unboxed here.
		return harnStoffGehaltPpm / 10.;
	}

	public void setHarnStoffGehalt(Double harnStoffGehalt) {
		this.harnStoffGehalt = harnStoffGehalt;
	}

	public Double getHarnStoffGehaltgNjeKgMilch() {
		
		// Unlike getHarnStoffGehaltMgJeDl, this method checks the unit code for null before
		// comparing.
		if(getHarnStoffGehaltAngabe() == null) {
			
			return null;
		}
		
		if(getHarnStoffGehaltAngabe() == HARNSTOFF_MGDL) {
			
			if(getHarnStoffGehalt() == null) {
				
				return null;
			}
			
			// Example: 25 mg/dl gives 0.025 × 10 = 0.25, then × 1.03 × 0.46 ≈ 0.118.
			return
					getHarnStoffGehalt()
					/ 1000 //mg in g
					* 10 //je dl in je l
					* 1.03 //Dichte
					* 0.46; //Stickstoffanteil
		} else {
			
			if(getHarnStoffGehaltPpm() == null) {
				
				return null;					
			}
			
			// The ppm path skips the ×10 because 10 ppm equal 1 mg/dl. So 250 ppm gives the same
			// 0.118 as 25 mg/dl above.
			return
					getHarnStoffGehaltPpm()
					/ 1000
					* 1.03 //Dichte
					* 0.46; //Stickstoffanteil
		}
	}

	public Double getThgTrockensteherTageJeLaktation() {
		return thgTrockensteherTageJeLaktation;
	}

	public void setThgTrockensteherTageJeLaktation(
			Double thgTrockensteherTageJeLaktation) {
		this.thgTrockensteherTageJeLaktation = thgTrockensteherTageJeLaktation;
	}

	public Integer getHarnStoffGehaltAngabe() {
		return harnStoffGehaltAngabe;
	}

	public void setHarnStoffGehaltAngabe(Integer harnStoffGehaltAngabe) {
		this.harnStoffGehaltAngabe = harnStoffGehaltAngabe;
	}

	public Double getHarnStoffGehaltPpm() {
		return harnStoffGehaltPpm;
	}

	public void setHarnStoffGehaltPpm(Double harnStoffGehaltPpm) {
		this.harnStoffGehaltPpm = harnStoffGehaltPpm;
	}
}
