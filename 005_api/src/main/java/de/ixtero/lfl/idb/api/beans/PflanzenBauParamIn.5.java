package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Input parameters for crop-production margin calculations. Most values exist both as a list
 * tagged by period kz (or field size kz) and as one current value. The ...ForCurBetrZeitraum
 * lookups use the period selected in the base class, and a missing entry always comes back as
 * null.
 */
public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T>
		implements IFlaechenKostenParams, IHatMaschinenArbeiten
								{
		
		/** defaults (from pflanze basis) als cache */
		protected PflanzeBasisDaten pflanzeDefaults;
		
		/* aktuelle werte, eventuell aus der liste der defaults mit aktuellem kz übernehmen */
		/** Handelt es sich um eine Hackfrucht? */
		protected boolean hackFrucht = false;
		/** arbeitaufwand je ha nach gewählter schlaggröße */
		protected ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse = new ArrayList<KzTaggedDoubleValue>(3);
		
		/** fruchtName für zusammenfassung */
		protected String fruchtName;
		/** nachsaatName für zusammenfassung */
		protected String nachsaatName;
		
		
		// ------------------------------- Verkaufsprodukte -----------------
		/** Liste mit den möglichen Verkaufsprodukten */
		protected ArrayList<VerkaufsProdukt> verkaufsProdukte = new ArrayList<>(5);

		// ------------- werte für verfahren, aus defaults übernommen (können aber in bearbeitung überschrieben werden --------- */
		
		/** Liste mit den möglichen PflanzenSchutz Varianten */
		protected ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten = new ArrayList<StringTaggedDoubleValue>(7);
		/** gewählte Schlaggröße */
		protected Integer schlaggroesse;
		/** Liste mit den möglichen Schlaggrößen */
		protected ArrayList<KzTaggedStringValue> schlaggroessenMoeglich = new ArrayList<KzTaggedStringValue>();
		/** 2 * auf 100 kg je dt ertrag */
		protected Double duengerAbschlagN;
		/** liste mit 2 * n entzug in kg je dt ertrag je betriebszeitraum */
		protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
		/** 2 * Dünger-N Abschlag je ha*/
		protected ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
		/** Betrag für die Hageldeckungsbeitragsberechnung im Betrachtungszeitraum*/
		protected ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
		/** Marktleistung für die Hageldeckungsbeitragsberechnung*/
		protected Double hagelMarktleistung;
		/** Welcher Hagelversicherungserlös bzw. Zuschlag in % je : Deckungsbeitrag je ha im Betrachtungszeitraum*/
		protected ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
		/** Standardmäßiger Anteil des Versicherungserlös vom Ertrag im Betrachtungszeitraum*/
		protected ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
		
		/** Mehrkosten für Fremdpacht in % der Leistung für Hypothetische Lagerkostensimulation */
		protected Double vkHypothetischFremdMehrKost;
		/** Erntemenge (Erntequalität) für Eigenlagerrechnung in kg oder m3 Trockensubstanz je ha */
		protected Double vkHauptfruchtErtragJeVolumen;
		/** Anteile des Ertrages, die eingelagert werden in manchen Varianten */
		protected Double vkHauptfruchtErtragEingelagertProz;
		/** Lagerbestandskosten eines Eigenlagers je m³ */
		protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Lagerbestandskosten eines Eigenlagers je m³ */
		protected Double vkLagerBauKostenJeM3;
		/** Pachtpreis je ha im jeweiligen Betrachtungszeitraum */
		protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Pachtpreis je ha im jeweiligen Betrachtungszeitraum */
		protected Double vkPacht;
		/** Sonstige Flächenkosten, die statt Pacht einkalkuliert werden, je ha im jeweiligen Betrachtungszeitraum */
		protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Sonstige Flächenkosten je ha im jeweiligen Betrachtungszeitraum */
		protected Double vkSonstFlaechKost;
		/** Preises für Lieferrecht Erwerb je ha LF im jeweiligen Betrachtungszeitraum */
		protected ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Preises für Lieferrecht Erwerb je ha LF im jeweiligen Betrachtungszeitraum */
		protected Double vkLieferrechte;
		/** Sonstige Kosten des Lieferrecht Erwerbs  je ha im jeweiligen Betrachtungszeitraum */
		protected ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Sonstige Kosten des Lieferrecht Erwerbs je ha im jeweiligen Betrachtungszeitraum  */
		protected Double vkSonstLieferrechtKost;
		/** Ansatz für Lieferrechte je ha LF im jeweiligen Betrachtungszeitraum */
		protected ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
		/** Ansatz für Lieferrechte je ha LF im jeweiligen Betrachtungszeitraum  */
		protected Double vkLieferrechteAnsatz;
		
		// ------------------------------ generiert ------------------------
		
		/** 
		 * Ertragschancenquote bzw. Ertragschance je Bundesland bzw. Arbeitsraum (gegeben in 1.00 = 100% und nicht als %)
		 */
		protected ArrayList<PflanzenBauErtragByRegion> ertragByRegionOhneDefault = null;
		
		// ------------------------------ getter for lists-----------------------
		
		/**
		 * Gibt die Liste der Erlösausgleiche zurück
		 * @return Liste der Erlösausgleiche
		 */
		public ArrayList<KzTaggedDoubleValue> getHagelZuschlagProzProBetrZeitraum() {
			// Returns the live list, not a copy, so changes made by callers affect this bean.
			return this.hagelZuschlagProzProBetrZeitraum;
		}
		
		/**
		 * Gibt den Anteil des Versicherungserlöses vom Ertrag für einen bestimmten Betrachtungszeitraum zurück
		 * @param zeitraumKz 
		 * @return Anteil des Versicherungserlöses vom Ertrag
		 */
		public Double getHagelVersErtragAnteilForBetrZeitraum(int zeitraumKz){
			if(hagelVersErtragAnteilProBetrZeitraum==null) return null;
			// Linear search by kz. The first entry whose kz matches wins, and null means either no
			// list or no entry for this period, so callers cannot tell these two cases apart.
			for(KzTaggedDoubleValue o : hagelVersErtragAnteilProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Anteil des Versicherungserlöses vom Ertrag für den aktuell ausgewählten Betrachtungszeitraum zurück
		 * @return Anteil des Versicherungserlöses vom Ertrag
		 */
		public Double getHagelVersErtragAnteilForCurBetrZeitraum(){
			// Uses the period currently selected in the base class. The result is null when that
			// period has no entry.
			return getHagelVersErtragAnteilForBetrZeitraum(betrZeitraumKz);
		}
		
		/**
		 * Gibt die Liste der Anteile des Versicherungserlöses vom Ertrag zurück
		 * @return Liste der Anteile des Versicherungserlöses vom Ertrag
		 */
		public ArrayList<KzTaggedDoubleValue> getHagelVersErtragAnteilProBetrZeitraum() {
			return this.hagelVersErtragAnteilProBetrZeitraum;
		}

		/**
		 * Setzt einen Wert für marktleistung der hageldeckungsbeitagsrechnung
		 * @param hagelMarktleistung
		 */
		public void setHagelMarktleistung(Double hagelMarktleistung){
			this.hagelMarktleistung = hagelMarktleistung;
		}
		
		public boolean isHackFrucht() {
			return hackFrucht;
		}

		public void setHackFrucht(boolean hackFrucht) {
			this.hackFrucht = hackFrucht;
		}

		public ArrayList<KzTaggedDoubleValue> getArbeitsAufwandBySchlagGroesse() {
			return arbeitsAufwandBySchlagGroesse;
		}

		/**
		 * Gibt den Arbietsaufwand für eine bestimmte Schlaggroesse zurück
		 * @param schlaggroesse
		 * @return Arbeitsaufwand
		 */
		public Double getArbeitsAufwandForSchlagGroesse(int schlaggroesse){
			if(arbeitsAufwandBySchlagGroesse==null) return null;
			// The kz of each entry holds the field size code. The first match wins. A null list
			// and a missing field size both give null.
			for(KzTaggedDoubleValue o : arbeitsAufwandBySchlagGroesse){
				if(o.getKz()==schlaggroesse){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Arbiets aufwad für die aktuell ausgewählte Schlaggroesse zurück
		 * @return Arbeitsaufwand
		 */
		public Double getArbeitsAufwandForCurSchlagGroesse(){
			// schlaggroesse is an Integer unboxed to int, so calling this before a field size has
			// been chosen throws a NullPointerException instead of returning null.
			return getArbeitsAufwandForSchlagGroesse(schlaggroesse);
		}
		
		public void setArbeitsAufwandBySchlagGroesse(ArrayList<KzTaggedDoubleValue> arbeitsAufwandBySchlagGroesse) {
			// Stores the list reference as given. Passing null makes the lookups by field size
			// return null.
			this.arbeitsAufwandBySchlagGroesse = arbeitsAufwandBySchlagGroesse;
		}

		/**
		 * Setzt die liste der 2 Wert für Gefahrengruppen
		 * @param hagelBetragProBetrZeitraum
		 */
		public void setHagelBetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelBetragProBetrZeitraum) {
			this.hagelBetragProBetrZeitraum = hagelBetragProBetrZeitraum;
		}

		/**
		 * Setzt die Liste mit den Erlösausgleichen
		 * @param hagelZuschlagProzProBetrZeitraum
		 */
		public void setHagelZuschlagProzProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelZuschlagProzProBetrZeitraum) {
			this.hagelZuschlagProzProBetrZeitraum = hagelZuschlagProzProBetrZeitraum;
		}

		/**
		 * Setzt die Liste mit den Standardversicherungsbeteiligungen
		 * @param hagelVersErtragAnteilProBetrZeitraum
		 */
		public void setHagelVersErtragAnteilProBetrZeitraum(ArrayList<KzTaggedDoubleValue> hagelVersErtragAnteilProBetrZeitraum) {
			this.hagelVersErtragAnteilProBetrZeitraum = hagelVersErtragAnteilProBetrZeitraum;
		}

		public void setErtragByRegionOhneDefault(
				ArrayList<PflanzenBauErtragByRegion> ertragByRegionOhneDefault) {
			this.ertragByRegionOhneDefault = ertragByRegionOhneDefault;
		}

		public String getFruchtName() {
			return fruchtName;
		}

		public void setFruchtName(String fruchtName) {
			if(fruchtName!=null){
				// Escapes &, < and > so the name can be embedded as markup text, then restores
				// only literal <sup> and </sup> tags so superscripts still render. The & must be
				// replaced first, otherwise the & of the inserted &lt; and &gt; would be escaped
				// again. Example: "N<sup>2</sup> & K" becomes "N<sup>2</sup> &amp; K". A null name
				// is stored as null without escaping.
				this.fruchtName = fruchtName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
			}
			else {
				this.fruchtName = fruchtName;
			}
		}

		public String getNachsaatName() {
			return nachsaatName;
		}

		public void setNachsaatName(String nachsaatName) {
			if(nachsaatName!=null){
				// Same escaping as for fruchtName: & first, then < and >, and finally the <sup>
				// and </sup> tags are turned back into real tags. Example: "a<b" becomes "a&lt;b".
				this.nachsaatName = nachsaatName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
			}
			else{
				this.nachsaatName = nachsaatName;
			}
		}

		/**
		 * Gibt die liste mit den Betrachtungszeiträume-Einstellungen für Abschlag Dünger N zurück
		 * @return Betrachtungszeitraum-Einstellungen für Abschlag Dünger N
		 */
		public ArrayList<KzTaggedDoubleValue> getDuengerAbschlagNProBetrZeitraum() {
			return duengerAbschlagNProBetrZeitraum;
		}

		/**
		 * Gibt die Einstellung für Abschlag Dünger N eines Betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Einstellung für Abschlag Dünger N 
		 */
		public Double getDuengerAbschlagNForBetrZeitraum(int zeitraumKz){
			if(duengerAbschlagNProBetrZeitraum==null) return null;
			// Same kz lookup as the other per-period lists. The first matching period wins and
			// null means no value.
			for(KzTaggedDoubleValue o : duengerAbschlagNProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N des aktuell ausgewählten Betrachtungszeitraums zurück
		 * @return Einstellung für Abschlag Dünger N 
		 */
		public Double getDuengerAbschlagNForCurBetrZeitraum(){
			return getDuengerAbschlagNForBetrZeitraum(betrZeitraumKz);
		}
		
		
		/**
		 * Setzt die Liste mit den Betrachtungszeiträume-Einstellungen für Abschlag Dünger N
		 * @param duengerAbschlagNProBetrZeitraum
		 */
		public void setDuengerAbschlagNProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> duengerAbschlagNProBetrZeitraum) {
			this.duengerAbschlagNProBetrZeitraum = duengerAbschlagNProBetrZeitraum;
		}

		/**
		 * Gibt Einstellung für Abschlag Dünger N zurück
		 * @return Einstellung für Abschlag Dünger N
		 */
		public Double getDuengerAbschlagN() {
			return duengerAbschlagN;
		}

		/**
		 * Setzt einen Abschlagswert für Dünger N
		 * @param duengerAbschlagN
		 */
		public void setDuengerAbschlagN(Double duengerAbschlagN) {
			this.duengerAbschlagN = duengerAbschlagN;
		}

		/**
		 * Gibt die Liste mit den Verkaufsprodukten zurück
		 * @return Liste mit den Verkaufsprodukten
		 */
		public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
			// Returns the live list. Its order matters, because the first entry supplies the sale
			// price.
			return verkaufsProdukte;
		}

		/**
		 * Setzt die Liste mit den Verkaufsprodukten
		 * @param verkaufsProdukte Liste mit den Verkaufsprodukten
		 */
		public void setVerkaufsProdukte(
				ArrayList<VerkaufsProdukt> verkaufsProdukte) {
			this.verkaufsProdukte = verkaufsProdukte;
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte zurück
		 * @return Anzahl der Verkaufsprodukte
		 */
		public int getAnzahlVerkaufsProdukte() {
			// A null list counts as zero products, so callers never have to check for null
			// themselves.
			if(verkaufsProdukte == null) return 0;
			return verkaufsProdukte.size();
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte zurück, Sonderfall wenn eins nicht dazu zählen soll
		 * @return Anzahl der Verkaufsprodukte ohne Verluste
		 */
		public int getAnzahlVerkaufsProdukteOhneVerluste() {
			if(verkaufsProdukte == null) return 0;
			for (VerkaufsProdukt vb : verkaufsProdukte){
				// Sorte kz 1000 marks the loss entry. The count drops by one as soon as the first
				// such entry is found, so a second loss entry would not be subtracted again.
				if(vb.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return verkaufsProdukte.size() -1;
			}
			return verkaufsProdukte.size();
		}

		/**
		 * Gibt die Anzahl der Verkaufsprodukte plus 1 zurück, Sonderfall
		 * @return Anzahl der Verkaufsprodukte
		 */
		public int getAnzahlVerkaufsProdukteOhneVerlustePlus1() {
			if(verkaufsProdukte == null) return 0;
			for (VerkaufsProdukt vb : verkaufsProdukte){
				// If a loss entry exists, the loss and the extra slot cancel out and the plain
				// size is returned. Otherwise the count grows by one. Example: 3 products without
				// loss give 4, 3 with loss give 3. A null list gives 0, not 1.
				if(vb.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return verkaufsProdukte.size();
			}
			return verkaufsProdukte.size() + 1;
		}
		
		/**
		 * Gibt den Preis der ersten Ware am Verkaufsprodukte Listing zurück
		 * @return Preis der ersten Ware
		 */
		public Double getPreisVerkaufWare() {
			if(verkaufsProdukte == null) return 0d;
			if(verkaufsProdukte.size()==0) return 0d;
			// The first list entry counts as the goods for sale, so list order matters. A null or
			// empty list yields 0 instead of null.
			return verkaufsProdukte.get(0).getPreisVerkaufsProdukt();
		}
		
		/**
		 * Gibt den Anteil der Ware ohne Verluste (100 - Verlustanteil) zurück
		 */
		public Double getVerkaufWareAnteil(){
			if(getVerkaufVerlustAnteil()==null) return null;
			// Shares are percentages, so the sellable share is 100 minus the loss share, rounded
			// to one decimal. Example: a loss of 7.35 gives 92.6 or 92.7, depending on how
			// MathHelper rounds. Without a loss entry the loss is 0, so the result is 100. It is
			// null only when the product list is null.
			return MathHelper.round(100d - getVerkaufVerlustAnteil(), 1);
		}
		
		/**
		 * Gibt den Anteil der Minderware zurück
		 */
		public Double getVerkaufMinderWertWareAnteil(){
			if(verkaufsProdukte == null) return null;
			// Sums the shares of all remaining products. Example: main product 70, loss 10 and two
			// lower-grade products at 12 and 8 give 20. An empty list gives 0, a null list gives
			// null.
			Double d = 0d;
			for(VerkaufsProdukt vp : verkaufsProdukte) {
				// Sorte kz 1000 marks the loss entry, which is neither main product nor
				// lower-grade goods.
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz() == 1000) continue;	// VerkaufVerlust
				// Entries with the same sorte kz as the plant defaults count as the main product,
				// not as lower-grade goods, so they are skipped. This dereferences
				// pflanzeDefaults, so it must be set before this method is called whenever the
				// list holds entries.
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz() == pflanzeDefaults.getPflanzenSorteKz()) continue;		// Hauptprodukt selbiges, aber nicht Minderware
				d+=vp.getAnteilVerkaufsProdukt();
			}
			return d;
		}
		
		/**
		 * Gibt den Verlustanteil zurück
		 */
		public Double getVerkaufVerlustAnteil(){
			if(verkaufsProdukte == null) return null;
			for(VerkaufsProdukt vp : verkaufsProdukte) {
				// Returns the share of the first entry with sorte kz 1000. If there is no such
				// entry, the loss is 0, not null, so callers can subtract it directly.
				if(vp.getVerkaufsProdukt().getPflanzenSorteKz()==1000) // Verlust's
					return vp.getAnteilVerkaufsProdukt();
			}
			return 0d;
		}
		
		/**
		 * Setzt einen Preis des ersten verkaufsprodukt
		 * @param value Wert
		 */
		public void setPreisVerkaufWare(Double value) {
			// A null or empty list is silently ignored, so the price is lost until products have
			// been set.
			if(verkaufsProdukte == null) return;
			if(verkaufsProdukte.size()==0) return;
			verkaufsProdukte.get(0).setPreisVerkaufsProdukt(value);
		}

		/**
		 * Gibt die Anzahl der möglichen Schlaggrößen zurück
		 * @return Anzahl der möglichen Schlaggrößen
		 */
		public Integer getAnzahlSchlaggroessenMoeglich() {
			// Unlike the product count, this returns null rather than 0 when no list is set.
			if(schlaggroessenMoeglich == null) return null;
			return schlaggroessenMoeglich.size();
		}

		/**
		 * Gibt die Liste mit den PflanzenSchutz Kosten zurück
		 * @return Liste mit den PflanzenSchutz Kosten 
		 */
		public ArrayList<StringTaggedDoubleValue> getPflanzenSchutzKosten() {
			return pflanzenSchutzKosten;
		}

		/**
		 * Setzt die Liste mit den PflanzenSchutz Kosten
		 * @param pflanzenSchutzKosten 
		 */
		public void setPflanzenSchutzKosten(
				ArrayList<StringTaggedDoubleValue> pflanzenSchutzKosten) {
			this.pflanzenSchutzKosten = pflanzenSchutzKosten;
		}

		public ArrayList<KzTaggedDoubleValue> getDuengerAbschlagNProKgJeDtErtragProBetrZeitraum() {
			return duengerAbschlagNProKgJeDtErtragProBetrZeitraum;
		}

		public void setDuengerAbschlagNProKgJeDtErtragProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> duengerAbschlagNProKgJeDtErtragProBetrZeitraum) {
			this.duengerAbschlagNProKgJeDtErtragProBetrZeitraum = duengerAbschlagNProKgJeDtErtragProBetrZeitraum;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N je dt Ertrag eines Betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Einstellung für Abschlag Dünger N je dt Ertrag
		 */
		public Double getDuengerAbschlagNProKgJeDtErtragForBetrZeitraum(int zeitraumKz){
			if(duengerAbschlagNProKgJeDtErtragProBetrZeitraum==null) return null;
			// Lookup by period kz. The first match wins and null means no value for this period.
			for(KzTaggedDoubleValue o : duengerAbschlagNProKgJeDtErtragProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Einstellung für Abschlag Dünger N je dt Ertrag des aktuell ausgewählten Betrachtungszeitraums zurück
		 * @return Einstellung für Abschlag Dünger N je dt Ertrag
		 */
		public Double getDuengerAbschlagNProKgJeDtErtragForCurBetrZeitraum(){
			return getDuengerAbschlagNProKgJeDtErtragForBetrZeitraum(betrZeitraumKz);
		}

		public ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenJeM3ProBetrZeitraum() {
			return vkLagerBauKostenJeM3ProBetrZeitraum;
		}
		
		/**
		 * Gibt die Lagerbestandskosten eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Lagerbestandskosten
		 */
		public Double getVkLagerBauKostenJeM3ForBetrZeitraum(int zeitraumKz){
			if(vkLagerBauKostenJeM3ProBetrZeitraum==null) return null;
			// Lookup by period kz. The first match wins and null means no value for this period.
			for(KzTaggedDoubleValue o : vkLagerBauKostenJeM3ProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die Lagerbestandskosten des aktuellen betrachtungszeitraums zurück
		 * @return Lagerbestandskosten
		 */
		public Double getVkLagerBauKostenJeM3ForCurBetrZeitraum(){
			return getVkLagerBauKostenJeM3ForBetrZeitraum(betrZeitraumKz);
		}
		
		public Double getVkLagerBauKostenJeM3() {
			return vkLagerBauKostenJeM3;
		}

		public void setVkLagerBauKostenJeM3ProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3ProBetrZeitraum) {
			this.vkLagerBauKostenJeM3ProBetrZeitraum = vkLagerBauKostenJeM3ProBetrZeitraum;
		}
		
		public void setVkLagerBauKostenJeM3(Double vkLagerBauKostenJeM3) {
			this.vkLagerBauKostenJeM3 = vkLagerBauKostenJeM3;
		}
		
		public Double getVkHauptfruchtErtragJeVolumen() {
			return vkHauptfruchtErtragJeVolumen;
		}

		public Double getVkHauptfruchtErtragEingelagertProz() {
			return vkHauptfruchtErtragEingelagertProz;
		}

		public void setVkHauptfruchtErtragJeVolumen(Double vkHauptfruchtErtragJeVolumen) {
			this.vkHauptfruchtErtragJeVolumen = vkHauptfruchtErtragJeVolumen;
		}

		public void setVkHauptfruchtErtragEingelagertProz(Double vkHauptfruchtErtragEingelagertProz) {
			this.vkHauptfruchtErtragEingelagertProz = vkHauptfruchtErtragEingelagertProz;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
			return vkPachtProBetrZeitraum;
		}
		
		/**
		 * Gibt den Pachtpreis eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return Pachtpreis
		 */
		@Override
		public Double getVkPachtForBetrZeitraum(int zeitraumKz){
			if(vkPachtProBetrZeitraum==null) return null;
			// Lookup by period kz. The first match wins and null means no value for this period.
			for(KzTaggedDoubleValue o : vkPachtProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt den Pachtpreis des aktuellen betrachtungszeitraums zurück
		 * @return Pachtpreis
		 */
		public Double getVkPachtForCurBetrZeitraum(){
			return getVkPachtForBetrZeitraum(betrZeitraumKz);
		}

		public Double getVkPacht() {
			return vkPacht;
		}

		
		public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
			return vkSonstFlaechKostProBetrZeitraum;
		}
		
		/**
		 * Gibt die sonstigen Flächenkosten eines betrachtungszeitraums zurück
		 * @param zeitraumKz Betrachtungszeitraum
		 * @return sonstige Flächenkosten
		 */
		@Override
		public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz){
			if(vkSonstFlaechKostProBetrZeitraum==null) return null;
			// Lookup by period kz. The first match wins and null means no value for this period.
			for(KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum){
				if(o.getKz()==zeitraumKz){
					return o.getValue();
				}
			}
			
			return null;
		}
		
		/**
		 * Gibt die sonstigen Flächenkosten des aktuellen betrachtungszeitraums zurück
		 * @return sonstige Flächenkosten
		 */
		public Double getVkSonstFlaechKostForCurBetrZeitraum(){
			return getVkSonstFlaechKostForBetrZeitraum(betrZeitraumKz);
		}

		public Double getVkSonstFlaechKost() {
			return vkSonstFlaechKost;
		}

		public void setVkPachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
			this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
		}

		public void setVkPacht(Double vkPacht) {
			this.vkPacht = vkPacht;
		}

		public void setVkSonstFlaechKostProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
			this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
		}

		public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
			this.vkSonstFlaechKost = vkSonstFlaechKost;
		}
		
		/**
		 * Gibt die Mehrkosten für außerbetrieblicher Lagerung zurück
		 * @return Mehrkosten für Fremdlagerung
		 */
		public Double getVkHypothetischFremdMehrKost() {
			return vkHypothetischFremdMehrKost;
		}

		/**
		 * Setzt die Mehrkosten für außerbetrieblicher Lagerung
		 * @param vkHypothetischFremdMehrKost
		 */
		public void setVkHypothetischFremdMehrKost(Double vkHypothetischFremdMehrKost) {
			this.vkHypothetischFremdMehrKost = vkHypothetischFremdMehrKost;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkLieferrechteProBetrZeitraum() {
			return vkLieferrechteProBetrZeitraum;
		}

		public Double getVkLieferrechte() {
			return vkLieferrechte;
		}
		
		public ArrayList<KzTaggedDoubleValue> getVkSonstLieferrechtKostProBetrZeitraum() {
			return vkSonstLieferrechtKostProBetrZeitraum;
		}

		public Double getVkSonstLieferrechtKost() {
			return vkSonstLieferrechtKost;
		}

		public ArrayList<KzTaggedDoubleValue> getVkLieferrechteAnsatzProBetrZeitraum() {
			return vkLieferrechteAnsatzProBetrZeitraum;
		}

		public Double getVkLieferrechteAnsatz() {
			return vkLieferrechteAnsatz;
		}

		public void setVkLieferrechteProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkLieferrechteProBetrZeitraum) {
			this.vkLieferrechteProBetrZeitraum = vkLieferrechteProBetrZeitraum;
		}

		public void setVkLieferrechte(Double vkLieferrechte) {
			this.vkLieferrechte = vkLieferrechte;
		}
		
		public void setVkSonstLieferrechtKostProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkSonstLieferrechtKostProBetrZeitraum) {
			this.vkSonstLieferrechtKostProBetrZeitraum = vkSonstLieferrechtKostProBetrZeitraum;
		}

		public void setVkSonstLieferrechtKost(Double vkSonstLieferrechtKost) {
			this.vkSonstLieferrechtKost = vkSonstLieferrechtKost;
		}
		
		public void setVkLieferrechteAnsatzProBetrZeitraum(
				ArrayList<KzTaggedDoubleValue> vkLieferrechteAnsatzProBetrZeitraum) {
			this.vkLieferrechteAnsatzProBetrZeitraum = vkLieferrechteAnsatzProBetrZeitraum;
		}

		public void setVkLieferrechteAnsatz(Double vkLieferrechteAnsatz) {
			this.vkLieferrechteAnsatz = vkLieferrechteAnsatz;
		}
		
		
}
