/*
 * Holds the input parameters of a carp pond calculation: stocking and growth figures, sales shares
 * and prices per sales group, side-fish sales, feed strategy and feed items, operating costs with
 * their VAT rates, and lease and area costs. copyToConstants and copyToVariables split a transfer
 * to another instance into two parts: the per-period lists and VAT rates, and the scalar inputs.
 * Several scalars have a companion list of Kz-tagged values, one per business period.
 * changeBetrZeitrCompute reloads those scalars for a new period from the lists, and
 * changeMwstCompute rewrites each price with its own rate. Both methods cooperate with the
 * superclass's versions of the same methods.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.types.complex.FischVerkaufZielGruppe;
import de.ixtero.lfl.idb.api.types.complex.KarpfenFutter;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The self type T lets the copy methods take the concrete subclass as target and write its
 * protected fields directly; the class is abstract, so only subclasses are instantiated.
 */
public abstract class KarpfenParamIn<T extends KarpfenParamIn<T>> extends DeckBeitragAltInvestParamIn<T> implements IFlaechenKostenParams {

	protected static final long serialVersionUID = 1L;

	/*
	 * Betriebszweig: Teichwirtschaft/Intensivkarpfenteichwirtschaft
	 */
	// Grunddaten
	protected Integer besatz; // Anzahl in Stück
	/**
	 * Grams per fish at stocking, next to besatz, which is a count of fish rather than a weight.
	 */
	protected Integer besatzGewichtJeFisch; // Fisch-Gewicht jedes Karpfens in g
	/**
	 * Target weight as a plain Integer; its unit is not stated here, unlike besatzGewichtJeFisch.
	 */
	protected Integer abFischGewicht; // zu erreichendes Mast-Gewicht
	/**
	 * Losses as a count of fish, while the next two fields are in kg.
	 */
	protected Integer verluste; // Anzahl in Stück
	protected Integer zuwachsKarpfenUndVerluste; // Zuwachs Karpfen und Verluste in kg
	/**
	 * Total losses per run in kg, kept apart from the fish count in verluste.
	 */
	protected Integer totalAusfaelleJeDurchgang; // in kg

	// Zielrichtung und Vermarktung 
	protected Double verkaufsAnteilKleinHandel, verkaufsAnteilPrivatKunden; // in Prozent
	/**
	 * Each of the three price fields matches one sales group number, and changeBetrZeitrCompute
	 * overwrites it from that group's per-period price list.
	 */
	protected Double verkaufsPreisPrivatKunden; // in &euro;/kg  VK-Gruppe 1
	protected Double verkaufsPreisKleinHandel; // in &euro;/kg  VK-Gruppe 2
	protected Double verkaufsPreisGrossHandel; // in &euro;/kg  VK-Gruppe 3
	
	/**
	 * One entry per sales group, found by its group Kz through getVerkaufsGruppeForGruppeKz; the 3
	 * is only the starting capacity, not a limit.
	 */
	protected ArrayList<FischVerkaufZielGruppe> verkaufsGruppen = new ArrayList<FischVerkaufZielGruppe>(3);
	
	// Konstante Int-Werte für spezielle Gruppen
	/** Gruppenkennzeichen für Privatkunden. */
	public static final int VERKAUFSGRUPPE_PRIVATKUNDE = 1;
	/** Gruppenkennzeichen für Kleinhandel. */
	public static final int VERKAUFSGRUPPE_KLEINHANDEL = 2;
	/** Gruppenkennzeichen für Großhandel. */
	public static final int VERKAUFSGRUPPE_GROSSHANDEL = 3;
	
	/**
	 * Single rate applied by changeMwstCompute to all three sales-group prices.
	 */
	protected Double vermarktungMwst; // MwSt. für getätigte Verkäufe
	
	protected String nebFisch1Fischart;
	protected Integer nebFisch1Menge;
	protected Double nebFisch1Preis;
	protected String nebFisch2Fischart;
	protected Integer nebFisch2Menge;
	protected Double nebFisch2Preis;
	protected String nebFisch3Fischart;
	protected Integer nebFisch3Menge;
	protected Double nebFisch3Preis;
	/**
	 * Shared rate applied to all three side-fish prices, not to the side-fish costs further down.
	 */
	protected Double nebFischVerkaufMwst;
	
	// Inputs
	protected Double besatzFischKosten; // Besatz: Preis je kg

	/**
	 * Stocking price per business period, tagged by period Kz; changeBetrZeitrCompute copies the
	 * matching entry into besatzFischKosten.
	 */
	protected ArrayList<KzTaggedDoubleValue> besatzFischKostenProBetrZeitr = new ArrayList<KzTaggedDoubleValue>(3);

	
	/**
	 * Has no per-period list, so a change of period leaves it as it is; changeMwstCompute pairs it
	 * with besatzFischTransportMwst.
	 */
	protected Double besatzFischTranspKosten; // in €/kg
	protected Double besatzFischTransportMwst;
	/**
	 * changeMwstCompute uses this rate for besatzFischKosten; the two numbered variants below are
	 * only copied and exposed, including as text.
	 */
	protected Double besatzFischKaufMwst;
	protected Double besatzFischKaufMwst1;
	protected Double besatzFischKaufMwst2;
	
	
	/**
	 * String concatenation turns a null field into the text "null" rather than an empty string.
	 */
	public String getBesatzFischKaufMwst1Str(){ return ""+besatzFischKaufMwst1;}
	public String getBesatzFischKaufMwst2Str(){return ""+besatzFischKaufMwst2;};
	
	/**
	 * Konstante für getreidebasierte Fütterung
	 */
	public static final int FUT_STRAT_GETREIDE = 1;
	/**
	 * Konstante für kombinierte getreide- und erbsenbasierte Fütterung
	 */
	public static final int FUT_STRAT_GETREIDE_UND_ERBSEN = 2;
	/**
	 * Konstante für kombinierte getreide- und pelletbasierte Fütterung
	 */
	public static final int FUT_STRAT_GETREIDE_UND_PELLET = 3;
	
	// Futterstrategien als String
	public static final String FUT_STRAT_GETREIDE_STR = FUT_STRAT_GETREIDE+"";
	/**
	 * The string forms are the decimal texts of the int constants above, for callers that compare
	 * strategy values as text.
	 */
	public static final String FUT_STRAT_GETREIDE_UND_ERBSEN_STR = FUT_STRAT_GETREIDE_UND_ERBSEN+"";
	public static final String FUT_STRAT_GETREIDE_UND_PELLET_STR = FUT_STRAT_GETREIDE_UND_PELLET+"";
	
	/**
	 * Holds one of the FUT_STRAT_* values; any other value makes getFutStrategieText return null.
	 */
	protected Integer futStrategie;
	
	protected Double naturErtrag; // in kg
	/**
	 * Each feed item carries its own price and VAT rate and its own per-period prices, which
	 * changeMwstCompute and changeBetrZeitrCompute use item by item.
	 */
	protected ArrayList<KarpfenFutter> futterMittel = new ArrayList<KarpfenFutter>();
	
	
	// Betriebsmittel
	protected Double tarztKosten;
	protected Double tarztMwst; 
	protected Double itemsKosten;
	protected Double itemsMwst;
	protected Double varmaschKosten;
	protected Double varmaschMwst;
	protected Double teichpflegeMaehen; // in €/ha
	protected Double teichpflegeEntlandung; // in €/ha
	protected Double teichpflegeDammpflege; // in €/ha
	/**
	 * One rate for all three pond-care costs: mowing, desilting and dam care.
	 */
	protected Double teichpflegeMwst; // für alle Teichpflege-Kosten
	protected Double kalkMenge; // in t
	protected Double kalkPreis; // in € pro t
	protected Double kalkMwst; // in Prozent
	protected Double transpKosten;
	protected Double transpMwst;
	/**
	 * Base labour hours of the process; getArbeitsAufwandGesamt adds the percentage surcharge
	 * below to it.
	 */
	protected Double akhBedarfVerfahren;
	/**
	 * Percentage, so 10 means a tenth extra labour, not a factor of 10.
	 */
	protected Double akhZuschlagAllgemein; // in %

	// sonstige varK
	protected Double nebFisch1Kosten;
	protected Double nebFisch2Kosten;
	protected Double nebFisch3Kosten;
	/**
	 * One rate for all three side-fish costs, separate from nebFischVerkaufMwst used for the sales
	 * prices.
	 */
	protected Double nebFischKostenMwst; // alle
	protected String bezeichnungSonstVarKosten;
	
	// (sonst) Festkosten
	protected String bezeichnungSonstFestKosten;
	/**
	 * Per-period lease values, tagged by period Kz; the 5 is only the starting capacity. vkPacht
	 * holds the value for the current period.
	 */
	protected ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkPacht;
	/**
	 * Percentage; getVkPachtAnsatzAnteil returns its remainder to 100.
	 */
	protected Double vkPachtAnteil; // in %
	protected ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkSonstFlaechKost;
	protected ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	protected Double vkPachtAnsatz;


	/**
	 * Copies the part of the state that is treated as constant: the Kz-tagged lists and all VAT
	 * rates. The superclass part goes first. Each target list is cleared in place and refilled
	 * with clones of this object's elements, so the target keeps its own list objects. The scalar
	 * inputs are left to copyToVariables.
	 */
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);

		// verkaufsGruppen is cloned element by element here, but copyToVariables does not copy it,
		// so a caller that wants sales groups transferred must call this method.
		ziel.verkaufsGruppen.clear();
		for (FischVerkaufZielGruppe o : verkaufsGruppen) ziel.verkaufsGruppen.add(o.clone());
		ziel.besatzFischKostenProBetrZeitr.clear();
		for (KzTaggedDoubleValue o : besatzFischKostenProBetrZeitr) ziel.besatzFischKostenProBetrZeitr.add(o.clone());
		ziel.futterMittel.clear();
		for (KarpfenFutter o : futterMittel) ziel.futterMittel.add(o.clone());
		ziel.vkPachtAnsatzProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtAnsatzProBetrZeitraum) ziel.vkPachtAnsatzProBetrZeitraum.add(o.clone());
		ziel.vkSonstFlaechKostProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum) ziel.vkSonstFlaechKostProBetrZeitraum.add(o.clone());
		ziel.vkPachtProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkPachtProBetrZeitraum) ziel.vkPachtProBetrZeitraum.add(o.clone());
		
		// Only the VAT rates are copied here; the amounts they apply to are copied in
		// copyToVariables, so a full copy needs both methods.
		ziel.vermarktungMwst = vermarktungMwst;
		ziel.nebFischVerkaufMwst = nebFischVerkaufMwst;
		ziel.besatzFischKaufMwst = besatzFischKaufMwst;
		ziel.besatzFischKaufMwst1 = besatzFischKaufMwst1;
		ziel.besatzFischKaufMwst2 = besatzFischKaufMwst2;
		ziel.besatzFischTransportMwst = besatzFischTransportMwst;
		ziel.tarztMwst = tarztMwst;
		ziel.itemsMwst = itemsMwst;
		ziel.varmaschMwst = varmaschMwst;
		ziel.teichpflegeMwst = teichpflegeMwst;
		ziel.kalkMwst = kalkMwst;
		ziel.transpMwst = transpMwst;
	}

	/**
	 * Copies the scalar inputs that change per calculation. It calls the superclass first and
	 * assigns field by field. Integer, Double and String values are immutable, so target and
	 * source share no changeable state through these fields. No list is touched here.
	 */
	@Override
	public void copyToVariables(T ziel) {

		super.copyToVariables(ziel);


		// Stocking, growth and loss figures are copied first, then sales shares and prices, then
		// the cost inputs.
		ziel.besatz = besatz;
		ziel.besatzGewichtJeFisch = besatzGewichtJeFisch;
		ziel.abFischGewicht = abFischGewicht;
		
		ziel.verluste = verluste;
		ziel.zuwachsKarpfenUndVerluste = zuwachsKarpfenUndVerluste;
		ziel.totalAusfaelleJeDurchgang = totalAusfaelleJeDurchgang;

		ziel.verkaufsAnteilKleinHandel = verkaufsAnteilKleinHandel;
		ziel.verkaufsAnteilPrivatKunden = verkaufsAnteilPrivatKunden;
		ziel.verkaufsPreisPrivatKunden = verkaufsPreisPrivatKunden;
		ziel.verkaufsPreisKleinHandel = verkaufsPreisKleinHandel;
		ziel.verkaufsPreisGrossHandel = verkaufsPreisGrossHandel;
		
		ziel.nebFisch1Fischart = nebFisch1Fischart;
		ziel.nebFisch1Menge = nebFisch1Menge;
		ziel.nebFisch1Preis = nebFisch1Preis;
		ziel.nebFisch2Fischart = nebFisch2Fischart;
		ziel.nebFisch2Menge = nebFisch2Menge;
		ziel.nebFisch2Preis = nebFisch2Preis;
		ziel.nebFisch3Fischart = nebFisch3Fischart;
		ziel.nebFisch3Menge = nebFisch3Menge;
		ziel.nebFisch3Preis = nebFisch3Preis;
		ziel.besatzFischKosten = besatzFischKosten;
		ziel.besatzFischTranspKosten = besatzFischTranspKosten;
		ziel.futStrategie = futStrategie;
		ziel.naturErtrag = naturErtrag;
		ziel.tarztKosten = tarztKosten;
		ziel.itemsKosten = itemsKosten;
		ziel.varmaschKosten = varmaschKosten;
		ziel.teichpflegeMaehen = teichpflegeMaehen;
		ziel.teichpflegeEntlandung = teichpflegeEntlandung;
		ziel.teichpflegeDammpflege = teichpflegeDammpflege;
		ziel.kalkMenge = kalkMenge;
		ziel.kalkPreis = kalkPreis;
		ziel.transpKosten = transpKosten;
		ziel.akhBedarfVerfahren = akhBedarfVerfahren;
		ziel.akhZuschlagAllgemein = akhZuschlagAllgemein;
		ziel.nebFisch1Kosten = nebFisch1Kosten;
		ziel.nebFisch2Kosten = nebFisch2Kosten;
		ziel.nebFisch3Kosten = nebFisch3Kosten;
		ziel.bezeichnungSonstVarKosten = bezeichnungSonstVarKosten;
		ziel.bezeichnungSonstFestKosten = bezeichnungSonstFestKosten;
		// vkPacht, vkSonstFlaechKost and vkPachtAnsatz are copied here, but their per-period lists
		// are copied in copyToConstants. A later changeBetrZeitrCompute on the target replaces
		// them from those lists.
		ziel.vkPacht = vkPacht;
		ziel.vkPachtAnteil = vkPachtAnteil;
		ziel.vkSonstFlaechKost = vkSonstFlaechKost;
		ziel.vkPachtAnsatz = vkPachtAnsatz;
		ziel.nebFischKostenMwst = nebFischKostenMwst;
		
	}

	
	public Integer getBesatz() {
		return besatz;
	}
	
	/**
	 * Returns the same field as getBesatz; it only offers another name for the stocking count in
	 * fish.
	 */
	public Integer getBesatzInFischen() {
		return besatz;
	}


	public Integer getBesatzGewichtJeFisch() {
		return besatzGewichtJeFisch;
	}



	public Integer getAbFischGewicht() {
		return abFischGewicht;
	}


	public Integer getVerluste() {
		return verluste;
	}


	public Integer getZuwachsKarpfenUndVerluste() {
		return zuwachsKarpfenUndVerluste;
	}


	public Integer getTotalAusfaelleJeDurchgang() {
		return totalAusfaelleJeDurchgang;
	}

	
	public Double getVerkaufsAnteilKleinHandel() {
		return verkaufsAnteilKleinHandel;
	}

	public Double getVerkaufsAnteilPrivatKunden() {
		return verkaufsAnteilPrivatKunden;
	}

	public Double getVerkaufsPreisPrivatKunden() {
		return verkaufsPreisPrivatKunden;
	}

	public Double getVerkaufsPreisKleinHandel() {
		return verkaufsPreisKleinHandel;
	}

	public Double getVerkaufsPreisGrossHandel() {
		return verkaufsPreisGrossHandel;
	}
	
	/**
	 * Returns the live list, so changes made through the result affect this object and
	 * getVerkaufsGruppeForGruppeKz.
	 */
	public ArrayList<FischVerkaufZielGruppe> getVerkaufsGruppen() {
		return verkaufsGruppen;
	}

	public Double getVermarktungMwst() {
		return vermarktungMwst;
	}


	public String getNebFisch1Fischart() {
		return nebFisch1Fischart;
	}

	public Integer getNebFisch1Menge() {
		return nebFisch1Menge;
	}

	public Double getNebFisch1Preis() {
		return nebFisch1Preis;
	}

	public String getNebFisch2Fischart() {
		return nebFisch2Fischart;
	}

	public Integer getNebFisch2Menge() {
		return nebFisch2Menge;
	}

	public Double getNebFisch2Preis() {
		return nebFisch2Preis;
	}

	public String getNebFisch3Fischart() {
		return nebFisch3Fischart;
	}

	public Integer getNebFisch3Menge() {
		return nebFisch3Menge;
	}

	public Double getNebFisch3Preis() {
		return nebFisch3Preis;
	}

	public Double getNebFischVerkaufMwst() {
		return nebFischVerkaufMwst;
	}


	public Double getBesatzFischKosten() {
		return besatzFischKosten;
	}
	

	
	/**
	 * Returns the live per-period list; adding or editing entries changes what
	 * getBesatzFischKostenForBetrZeitr and changeBetrZeitrCompute find.
	 */
	public ArrayList<KzTaggedDoubleValue> getBesatzFischKostenProBetrZeitr() {
		return besatzFischKostenProBetrZeitr;
	}

	public Double getBesatzFischTranspKosten() {
		return besatzFischTranspKosten;
	}



	public Double getBesatzFischTransportMwst() {
		return besatzFischTransportMwst;
	}



	public Double getBesatzFischKaufMwst() {
		return besatzFischKaufMwst;
	}


	public Double getBesatzFischKaufMwst1() {
		return besatzFischKaufMwst1;
	}


	public Double getBesatzFischKaufMwst2() {
		return besatzFischKaufMwst2;
	}

	public Integer getFutStrategie() {
		return futStrategie;
	}

	/**
	 * @return Darzustellende Futterstrategie-Bezeichnung für eine Strategie (Strategie anhand ihres Konstanten-Wertes)
	 */
	public String getFutStrategieTextForFutStrategie(int futStrategie) {
		// Maps the three strategy constants to display texts; for example, 2 yields the
		// grain-and-pea text.
		switch (futStrategie) {
			case FUT_STRAT_GETREIDE: return "Reine Getreidefütterung";
			case FUT_STRAT_GETREIDE_UND_ERBSEN: return "Getreide- und Erbsenfütterung";
			case FUT_STRAT_GETREIDE_UND_PELLET: return "Getreide- und Pelletfütterung";
		}
		// Any value other than the three constants, such as 0 or 4, ends here with null.
		return null;
	}

	/**
	 * @return Darzustellender, nutzerfreundlicher Futterstrategie-Text
	 */
	public String getFutStrategieText() {
		// futStrategie is an Integer, and passing it to the int parameter unboxes it, which would
		// throw a NullPointerException for null; this guard returns null first.
		if (futStrategie == null) return null;
		return getFutStrategieTextForFutStrategie(futStrategie);
	}

	public Double getNaturErtrag() {
		return naturErtrag;
	}

	public ArrayList<KarpfenFutter> getFutterMittel() {
		return futterMittel;
	}

	
	
	public Double getTarztKosten() {
		return tarztKosten;
	}


	public Double getTarztMwst() {
		return tarztMwst;
	}


	public Double getItemsKosten() {
		return itemsKosten;
	}


	public Double getItemsMwst() {
		return itemsMwst;
	}


	public Double getVarmaschKosten() {
		return varmaschKosten;
	}


	public Double getVarmaschMwst() {
		return varmaschMwst;
	}


	public Double getTeichpflegeMaehen() {
		return teichpflegeMaehen;
	}


	public Double getTeichpflegeEntlandung() {
		return teichpflegeEntlandung;
	}


	public Double getTeichpflegeDammpflege() {
		return teichpflegeDammpflege;
	}

	public Double getTeichpflegeMwst() {
		return teichpflegeMwst;
	}


	public Double getKalkMenge() {
		return kalkMenge;
	}


	public Double getKalkPreis() {
		return kalkPreis;
	}


	public Double getKalkMwst() {
		return kalkMwst;
	}


	public Double getTranspKosten() {
		return transpKosten;
	}


	public Double getTranspMwst() {
		return transpMwst;
	}


	public Double getAkhBedarfVerfahren() {
		return akhBedarfVerfahren;
	}


	public Double getAkhZuschlagAllgemein() {
		return akhZuschlagAllgemein;
	}
	
	@Override
	public Double getArbeitsAufwandGesamt() {
		// If either input is null, the result is null rather than a partial value.
		if (getAkhBedarfVerfahren() == null) return null;
		if (getAkhZuschlagAllgemein() == null) return null;
		
		// Applies the percentage surcharge to the base hours. For example, 120 hours with 10 %
		// gives 120 * (1 + 10 / 100) = 132.0, which is then passed to MathHelper.round with 1.
		return MathHelper.round(getAkhBedarfVerfahren() * (1 + getAkhZuschlagAllgemein() / 100),1);
	}


	public Double getNebFisch1Kosten() {
		return nebFisch1Kosten;
	}


	public Double getNebFisch2Kosten() {
		return nebFisch2Kosten;
	}


	public Double getNebFisch3Kosten() {
		return nebFisch3Kosten;
	}


	public Double getNebFischKostenMwst() {
		return nebFischKostenMwst;
	}


	public String getBezeichnungSonstVarKosten() {
		return bezeichnungSonstVarKosten;
	}


	public String getBezeichnungSonstFestKosten() {
		return bezeichnungSonstFestKosten;
	}
	


	public ArrayList<KzTaggedDoubleValue> getVkPachtProBetrZeitraum() {
		return vkPachtProBetrZeitraum;
	}
	
	public Double getVkPacht() {
		return vkPacht;
	}

	public Double getVkPachtAnteil() {
		return vkPachtAnteil;
	}

	/**
	 * The lease-estimate share is the remainder of vkPachtAnteil to 100. For example, 70 gives 100
	 * - 70 = 30, which is passed to MathHelper.round with 1; a null share gives null.
	 */
	public Double getVkPachtAnsatzAnteil() {
		if (vkPachtAnteil == null) return null;
		return MathHelper.round(100 - vkPachtAnteil, 1);
	}

	
	public ArrayList<KzTaggedDoubleValue> getVkSonstFlaechKostProBetrZeitraum() {
		return vkSonstFlaechKostProBetrZeitraum;
	}

	public Double getVkSonstFlaechKost() {
		return vkSonstFlaechKost;
	}

	public ArrayList<KzTaggedDoubleValue> getVkPachtAnsatzProBetrZeitraum() {
		return vkPachtAnsatzProBetrZeitraum;
	}


	public Double getVkPachtAnsatz() {
		return vkPachtAnsatz;
	}




	public void setBesatz(Integer besatz) {
		this.besatz = besatz;
	}



	public void setBesatzGewichtJeFisch(Integer besatzGewichtJeFisch) {
		this.besatzGewichtJeFisch = besatzGewichtJeFisch;
	}



	public void setAbFischGewicht(Integer abFischGewicht) {
		this.abFischGewicht = abFischGewicht;
	}



	public void setVerluste(Integer verluste) {
		this.verluste = verluste;
	}



	public void setZuwachsKarpfenUndVerluste(Integer zuwachsKarpfenUndVerluste) {
		this.zuwachsKarpfenUndVerluste = zuwachsKarpfenUndVerluste;
	}



	public void setTotalAusfaelleJeDurchgang(Integer totalAusfaelleJeDurchgang) {
		this.totalAusfaelleJeDurchgang = totalAusfaelleJeDurchgang;
	}



	public void setVerkaufsAnteilKleinHandel(Double verkaufsAnteilKleinHandel) {
		this.verkaufsAnteilKleinHandel = verkaufsAnteilKleinHandel;
	}



	public void setVerkaufsAnteilPrivatKunden(Double verkaufsAnteilPrivatKunden) {
		this.verkaufsAnteilPrivatKunden = verkaufsAnteilPrivatKunden;
	}



	public void setVerkaufsPreisPrivatKunden(Double verkaufsPreisPrivatKunden) {
		this.verkaufsPreisPrivatKunden = verkaufsPreisPrivatKunden;
	}



	public void setVerkaufsPreisKleinHandel(Double verkaufsPreisKleinHandel) {
		this.verkaufsPreisKleinHandel = verkaufsPreisKleinHandel;
	}



	public void setVerkaufsPreisGrossHandel(Double verkaufsPreisGrossHandel) {
		this.verkaufsPreisGrossHandel = verkaufsPreisGrossHandel;
	}


	
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show up in this
	 * object.
	 */
	public void setVerkaufsGruppen(ArrayList<FischVerkaufZielGruppe> verkaufsGruppen) {
		this.verkaufsGruppen = verkaufsGruppen;
	}

	public void setVermarktungMwst(Double vermarktungMwst) {
		this.vermarktungMwst = vermarktungMwst;
	}
	


	public void setNebFisch1Fischart(String nebFisch1Fischart) {
		this.nebFisch1Fischart = nebFisch1Fischart;
	}



	public void setNebFisch1Menge(Integer nebFisch1Menge) {
		this.nebFisch1Menge = nebFisch1Menge;
	}



	public void setNebFisch1Preis(Double nebFisch1Preis) {
		this.nebFisch1Preis = nebFisch1Preis;
	}



	public void setNebFisch2Fischart(String nebFisch2Fischart) {
		this.nebFisch2Fischart = nebFisch2Fischart;
	}



	public void setNebFisch2Menge(Integer nebFisch2Menge) {
		this.nebFisch2Menge = nebFisch2Menge;
	}



	public void setNebFisch2Preis(Double nebFisch2Preis) {
		this.nebFisch2Preis = nebFisch2Preis;
	}



	public void setNebFisch3Fischart(String nebFisch3Fischart) {
		this.nebFisch3Fischart = nebFisch3Fischart;
	}



	public void setNebFisch3Menge(Integer nebFisch3Menge) {
		this.nebFisch3Menge = nebFisch3Menge;
	}



	public void setNebFisch3Preis(Double nebFisch3Preis) {
		this.nebFisch3Preis = nebFisch3Preis;
	}



	public void setNebFischVerkaufMwst(Double nebFischVerkaufMwst) {
		this.nebFischVerkaufMwst = nebFischVerkaufMwst;
	}



	public void setBesatzFischKosten(Double besatzFischKosten) {
		this.besatzFischKosten = besatzFischKosten;
	}
	


	/**
	 * Stores the given list reference; a null list makes getBesatzFischKostenForBetrZeitr return
	 * null for every period.
	 */
	public void setBesatzFischKostenProBetrZeitr(
			ArrayList<KzTaggedDoubleValue> besatzFischKostenProBetrZeitr) {
		this.besatzFischKostenProBetrZeitr = besatzFischKostenProBetrZeitr;
	}



	public void setBesatzFischTranspKosten(Double besatzFischTranspKosten) {
		this.besatzFischTranspKosten = besatzFischTranspKosten;
	}



	public void setBesatzFischTransportMwst(Double besatzFischTransportMwst) {
		this.besatzFischTransportMwst = besatzFischTransportMwst;
	}



	public void setBesatzFischKaufMwst(Double besatzFischKaufMwst) {
		this.besatzFischKaufMwst = besatzFischKaufMwst;
	}


	public void setBesatzFischKaufMwst1(Double besatzFischKaufMwst1) {
		this.besatzFischKaufMwst1 = besatzFischKaufMwst1;
	}


	public void setBesatzFischKaufMwst2(Double besatzFischKaufMwst2) {
		this.besatzFischKaufMwst2 = besatzFischKaufMwst2;
	}



	public void setFutStrategie(Integer futStrategie) {
		this.futStrategie = futStrategie;
	}



	public void setNaturErtrag(Double naturErtrag) {
		this.naturErtrag = naturErtrag;
	}



	/**
	 * Stores the reference as given; changeMwstCompute and changeBetrZeitrCompute iterate this
	 * list without a null check.
	 */
	public void setFutterMittel(ArrayList<KarpfenFutter> futterMittel) {
		this.futterMittel = futterMittel;
	}


	
	public void setTarztKosten(Double tarztKosten) {
		this.tarztKosten = tarztKosten;
	}



	public void setTarztMwst(Double tarztMwst) {
		this.tarztMwst = tarztMwst;
	}



	public void setItemsKosten(Double itemsKosten) {
		this.itemsKosten = itemsKosten;
	}



	public void setItemsMwst(Double itemsMwst) {
		this.itemsMwst = itemsMwst;
	}



	public void setVarmaschKosten(Double varmaschKosten) {
		this.varmaschKosten = varmaschKosten;
	}



	public void setVarmaschMwst(Double varmaschMwst) {
		this.varmaschMwst = varmaschMwst;
	}



	public void setTeichpflegeMaehen(Double teichpflegeMaehen) {
		this.teichpflegeMaehen = teichpflegeMaehen;
	}



	public void setTeichpflegeEntlandung(Double teichpflegeEntlandung) {
		this.teichpflegeEntlandung = teichpflegeEntlandung;
	}



	public void setTeichpflegeDammpflege(Double teichpflegeDammpflege) {
		this.teichpflegeDammpflege = teichpflegeDammpflege;
	}
	
	public void setTeichpflegeMwst(Double teichpflegeMwst) {
		this.teichpflegeMwst = teichpflegeMwst;
	}



	public void setKalkMenge(Double kalkMenge) {
		this.kalkMenge = kalkMenge;
	}



	public void setKalkPreis(Double kalkPreis) {
		this.kalkPreis = kalkPreis;
	}



	public void setKalkMwst(Double kalkMwst) {
		this.kalkMwst = kalkMwst;
	}



	public void setTranspKosten(Double transpKosten) {
		this.transpKosten = transpKosten;
	}



	public void setTranspMwst(Double transpMwst) {
		this.transpMwst = transpMwst;
	}



	public void setAkhBedarfVerfahren(Double akhBedarfVerfahren) {
		this.akhBedarfVerfahren = akhBedarfVerfahren;
	}



	public void setAkhZuschlagAllgemein(Double akhZuschlagAllgemein) {
		this.akhZuschlagAllgemein = akhZuschlagAllgemein;
	}



	public void setNebFisch1Kosten(Double nebFisch1Kosten) {
		this.nebFisch1Kosten = nebFisch1Kosten;
	}



	public void setNebFisch2Kosten(Double nebFisch2Kosten) {
		this.nebFisch2Kosten = nebFisch2Kosten;
	}



	public void setNebFisch3Kosten(Double nebFisch3Kosten) {
		this.nebFisch3Kosten = nebFisch3Kosten;
	}



	public void setNebFischKostenMwst(Double nebFischKostenMwst) {
		this.nebFischKostenMwst = nebFischKostenMwst;
	}
	


	public void setBezeichnungSonstVarKosten(String bezeichnungSonstVarKosten) {
		this.bezeichnungSonstVarKosten = bezeichnungSonstVarKosten;
	}



	public void setBezeichnungSonstFestKosten(String bezeichnungSonstFestKosten) {
		this.bezeichnungSonstFestKosten = bezeichnungSonstFestKosten;
	}



	public void setVkPachtProBetrZeitraum(ArrayList<KzTaggedDoubleValue> vkPachtProBetrZeitraum) {
		this.vkPachtProBetrZeitraum = vkPachtProBetrZeitraum;
	}
	


	public void setVkPacht(Double vkPacht) {
		this.vkPacht = vkPacht;
	}



	public void setVkPachtAnteil(Double vkPachtAnteil) {
		this.vkPachtAnteil = vkPachtAnteil;
	}



	public void setVkSonstFlaechKostProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkSonstFlaechKostProBetrZeitraum) {
		this.vkSonstFlaechKostProBetrZeitraum = vkSonstFlaechKostProBetrZeitraum;
	}


	public void setVkSonstFlaechKost(Double vkSonstFlaechKost) {
		this.vkSonstFlaechKost = vkSonstFlaechKost;
	}



	public void setVkPachtAnsatzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkPachtAnsatzProBetrZeitraum) {
		this.vkPachtAnsatzProBetrZeitraum = vkPachtAnsatzProBetrZeitraum;
	}



	public void setVkPachtAnsatz(Double vkPachtAnsatz) {
		this.vkPachtAnsatz = vkPachtAnsatz;
	}

	/**
	 * Linear search of the lease-estimate list for the first entry whose Kz equals zeitraumKz. If
	 * two entries share a Kz, the first one wins. A null list or no match yields null.
	 */
	@Override
	public Double getVkPachtAnsatzForBetrZeitraum(int zeitraumKz) {
		if (vkPachtAnsatzProBetrZeitraum == null) return null;
		for (KzTaggedDoubleValue o : vkPachtAnsatzProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	
	
	/**
	 * Uses the inherited current period Kz, betrZeitraumKz, so the result follows whatever period
	 * the superclass state holds.
	 */
	public Double getVkPachtAnsatzForCurBetrZeitraum() {
 		return getVkPachtAnsatzForBetrZeitraum(betrZeitraumKz);
	}
	

	/**
	 * Same first-match search as above, over the per-period lease values.
	 */
	@Override
	public Double getVkPachtForBetrZeitraum(int zeitraumKz) {
		if (vkPachtProBetrZeitraum == null) return null;
		for (KzTaggedDoubleValue o : vkPachtProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	/**
	 * Looks up the lease for the inherited current period; it may differ from vkPacht until
	 * changeBetrZeitrCompute has run.
	 */
	public Double getVkPachtForCurBetrZeitraum() {
		return getVkPachtForBetrZeitraum(betrZeitraumKz);
	}
	

	/**
	 * Same first-match search, over the other area costs per period.
	 */
	@Override
	public Double getVkSonstFlaechKostForBetrZeitraum(int zeitraumKz) {
		if (vkSonstFlaechKostProBetrZeitraum == null) return null;
		for (KzTaggedDoubleValue o : vkSonstFlaechKostProBetrZeitraum) {
			if (o.getKz() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;

	}
	
	public Double getVkSonstFlaechKostForCurBetrZeitraum() {
		return getVkSonstFlaechKostForBetrZeitraum(betrZeitraumKz);
	}
	
	/**
	 * First-match lookup of the stocking price for a period Kz; null when the list is null or the
	 * Kz is absent.
	 */
	public Double getBesatzFischKostenForBetrZeitr(int betrZeitrKz) {
		if (besatzFischKostenProBetrZeitr == null) return null;
		for (KzTaggedDoubleValue ktdv: besatzFischKostenProBetrZeitr) {
			if (ktdv.getKz() == betrZeitrKz) return ktdv.getValue();
		}
		return null;
	}

	/**
	 * Lookup for the inherited current period; besatzFischKosten holds the value last loaded by
	 * changeBetrZeitrCompute.
	 */
	public Double getBesatzFischKostenForCurBetrZeitr() {
		return getBesatzFischKostenForBetrZeitr(betrZeitraumKz);
	}
	
	/**
	 * Liefert den zu einer Verkaufsgruppe gehörenden Datensatz zurück.
	 * @param kz Kz der Verkaufsgruppe.
	 * @return Den Datensatz oder null, wenn Datensatz nicht gefunden werden konnte.
	 */
	public FischVerkaufZielGruppe getVerkaufsGruppeForGruppeKz(int kz) {
		// Returns the first group whose group Kz equals kz, so with the constants 1, 2 and 3 it
		// finds the private-customer, retail and wholesale entries.
		if (verkaufsGruppen == null) return null;
		for (FischVerkaufZielGruppe fvzg: verkaufsGruppen) if (fvzg.getVerkaufsGruppeKz() == kz) return fvzg;
		return null;
	}

	/**
	 * Rewrites every price and cost of this class through the inherited changeMwstCompute helper,
	 * each paired with its own rate and the argument 2. Sales prices use vermarktungMwst,
	 * side-fish prices use nebFischVerkaufMwst, and stocking uses the purchase and transport
	 * rates. The fields of this class are handled before the superclass's own fields.
	 */
	@Override
	public void changeMwstCompute() {
		verkaufsPreisPrivatKunden = changeMwstCompute(verkaufsPreisPrivatKunden,vermarktungMwst, 2);
		verkaufsPreisKleinHandel = changeMwstCompute(verkaufsPreisKleinHandel,vermarktungMwst, 2);
		verkaufsPreisGrossHandel = changeMwstCompute(verkaufsPreisGrossHandel,vermarktungMwst, 2);
		
		nebFisch1Preis = changeMwstCompute(nebFisch1Preis,nebFischVerkaufMwst, 2);
		nebFisch2Preis = changeMwstCompute(nebFisch2Preis,nebFischVerkaufMwst, 2);
		nebFisch3Preis = changeMwstCompute(nebFisch3Preis,nebFischVerkaufMwst, 2);
		
		// Stocking purchase and stocking transport have separate rates, so each is converted with
		// its own field.
		besatzFischKosten = changeMwstCompute(besatzFischKosten,this.besatzFischKaufMwst, 2);
		besatzFischTranspKosten = changeMwstCompute(besatzFischTranspKosten,this.besatzFischTransportMwst, 2);
				
		// Feed items have no shared rate; each price is converted with that item's own getMwst and
		// written back through setPreis.
		for (KarpfenFutter kf:futterMittel) {
			kf.setPreis(changeMwstCompute(kf.getPreis(),kf.getMwst(),2));
		}
		
		tarztKosten = changeMwstCompute(tarztKosten,this.tarztMwst, 2);
		itemsKosten = changeMwstCompute(itemsKosten,this.itemsMwst, 2);
		varmaschKosten = changeMwstCompute(varmaschKosten,this.varmaschMwst, 2);
		// All three pond-care amounts use the one shared teichpflegeMwst.
		teichpflegeMaehen = changeMwstCompute(teichpflegeMaehen,this.teichpflegeMwst, 2);
		teichpflegeEntlandung = changeMwstCompute(teichpflegeEntlandung,this.teichpflegeMwst, 2);
		teichpflegeDammpflege = changeMwstCompute(teichpflegeDammpflege,this.teichpflegeMwst, 2);
		
		// Only the lime price is converted; kalkMenge is a quantity in tonnes and has no VAT.
		kalkPreis = changeMwstCompute(kalkPreis,this.kalkMwst, 2);
		transpKosten = changeMwstCompute(transpKosten,this.transpMwst, 2);
		
		// The side-fish costs share nebFischKostenMwst, not the sales rate used for the side-fish
		// prices above.
		nebFisch1Kosten = changeMwstCompute(nebFisch1Kosten,this.nebFischKostenMwst, 2);
		nebFisch2Kosten = changeMwstCompute(nebFisch2Kosten,this.nebFischKostenMwst, 2);
		nebFisch3Kosten = changeMwstCompute(nebFisch3Kosten,this.nebFischKostenMwst, 2);
		
		// Called last, after this class's fields, so the superclass converts its own fields
		// afterwards.
		super.changeMwstCompute();
	}
	
	/**
	 * Reloads the period-dependent scalars for neuBetrZeitraumKz after the superclass has run its
	 * part. Sales prices come from each group's per-period list, the stocking price and area costs
	 * from this class's lists, and feed prices from each item. altBetrZeitraumKz is only passed on
	 * to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz) {
		// The superclass is run first; the per-period lookups below then use neuBetrZeitraumKz
		// directly rather than the inherited betrZeitraumKz.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// A sales group that is absent from verkaufsGruppen leaves its price field unchanged. A
		// group that is present has its price looked up in its per-period list, with the current
		// price passed as the third argument.
		if (getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_PRIVATKUNDE)!=null) {
			verkaufsPreisPrivatKunden = getValueForBetrZeitr(getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_PRIVATKUNDE).getPreisProBetrZeitraum(),neuBetrZeitraumKz,verkaufsPreisPrivatKunden);
		}
		if (getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_KLEINHANDEL)!=null) {
			verkaufsPreisKleinHandel = getValueForBetrZeitr(getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_KLEINHANDEL).getPreisProBetrZeitraum(),neuBetrZeitraumKz,verkaufsPreisKleinHandel);
		}
		if (getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_GROSSHANDEL)!=null) {
			verkaufsPreisGrossHandel = getValueForBetrZeitr(getVerkaufsGruppeForGruppeKz(VERKAUFSGRUPPE_GROSSHANDEL).getPreisProBetrZeitraum(),neuBetrZeitraumKz,verkaufsPreisGrossHandel);
		}
		
		// getValueForBetrZeitr receives the current value as its third argument alongside the list
		// and the new Kz.
		besatzFischKosten = getValueForBetrZeitr(besatzFischKostenProBetrZeitr, neuBetrZeitraumKz,besatzFischKosten);
		
		// Each feed price is replaced by the item's value for the new period; unlike the fields
		// around it, no current value is passed along.
		for (KarpfenFutter kf:futterMittel) {
			kf.setPreis(kf.getPreisForBetrZeitraum(neuBetrZeitraumKz));
		}
		
		// The three area-cost scalars are reloaded from their per-period lists, each given its
		// current value as the third argument.
		this.vkPacht = getValueForBetrZeitr(vkPachtProBetrZeitraum, neuBetrZeitraumKz,vkPacht);
		this.vkSonstFlaechKost = getValueForBetrZeitr(vkSonstFlaechKostProBetrZeitraum, neuBetrZeitraumKz,vkSonstFlaechKost);
		this.vkPachtAnsatz = getValueForBetrZeitr(vkPachtAnsatzProBetrZeitraum, neuBetrZeitraumKz,vkPachtAnsatz);
	}
}
