/*
 * Holds the input parameters of a hop-growing cost and greenhouse-gas calculation, extending the
 * vegetable-field parameter bean with varieties, wire, water, energy, packaging, fee, insurance
 * and CO2 factor fields. Most cost items come in pairs: a list of KzTaggedDoubleValue entries
 * keyed by period code, and the scalar value in use. changeBetrZeitrCompute refills the scalars
 * from those lists and from the selected HopfenSorte when the period changes, and
 * changeMwstCompute converts prices with their VAT rate fields. Copying is split in two:
 * copyToConstants carries lists, rates and factors, while copyToVariables carries entered values.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn;
import de.ixtero.lfl.idb.api.types.complex.HopfenSorte;
import de.ixtero.lfl.idb.api.types.complex.HopfenSorteBehandlung;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.complex.PflanzenBauErtragByRegion;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The type argument HopfenParamIn lets the inherited copy methods take this concrete class, so
 * copyToConstants and copyToVariables below receive a HopfenParamIn target and can write its
 * fields directly without casts.
 */
public class HopfenParamIn extends FeldgemueseParamIn<HopfenParamIn> implements IMultiSaatgutParamIn
{

  protected static final long serialVersionUID = 1L;


  /**
   * Constant structure version 1, independent of the data the instance holds.
   */
  @Override
  public int getStrukturVersionId()
  {
    return 1;
  }


  /**
   * Runs for every new instance, including the one clone builds, so each copy is tagged with the
   * hop procedure before any field is filled.
   */
  public HopfenParamIn()
  {
    setVerfahrensDef(Verfahren.HOPFEN);
  }


  /**
   * Starts empty; 23 is only the initial capacity, not a count of entries. getCurHopfenSorte
   * searches this list by hopfenSorteKz, and setLocale passes the locale on to each entry.
   */
  protected ArrayList<HopfenSorte> hopfenSorten = new ArrayList<HopfenSorte>(23);

  /**
   * Code of the selected variety, matched against HopfenSorte.getHopfenSorteKz(); while it is
   * null, getCurHopfenSorte returns null and no variety is selected.
   */
  protected Integer hopfenSorteKz;

  /**
   * Plain text notes, carried to a target by copyToConstants together with the other constant data
   * rather than by copyToVariables.
   */
  protected String ertragAlphaJuengstJahrComment;
  protected String ertragAlphaZweitJuengstJahrComment;

  /**
   * Raw billing method code; callers should read it through getAbrechnungsMethodeKz, which reports
   * ABRECHNUNG_ERTRAG for a variety that does not use alpha acid, whatever is stored here.
   */
  protected Integer abrechnungsMethodeKz;

  /**
   * Code 1; with it changeBetrZeitrCompute loads the yield-based market prices of the variety.
   */
  public final static int ABRECHNUNG_ERTRAG = 1;

  /**
   * Code 2; changeBetrZeitrCompute takes the alpha-acid-based prices for this and for any code
   * other than ABRECHNUNG_ERTRAG.
   */
  public final static int ABRECHNUNG_ALPHASAEURE = 2;

  /**
   * String form of ABRECHNUNG_ERTRAG with the same digit; the string and int constants need to
   * change together.
   */
  public final static String ABRECHNUNG_ERTRAG_STR = "1";

  /**
   * String form of ABRECHNUNG_ALPHASAEURE, again the same digit as the int constant.
   */
  public final static String ABRECHNUNG_ALPHASAEURE_STR = "2";

  /**
   * Contract hop price; changeBetrZeitrCompute reloads it from the variety per period, and
   * changeMwstCompute converts it with the inherited verkaufMwst rate.
   */
  protected Double preisVertragsHopfen;
  /**
   * Free-hop share and loss share in percent: getAnteilVertragsHopfen derives the contract share
   * as 100 minus both, so the two must add up to at most 100 for a non-negative contract share.
   */
  protected Double anteilFreiHopfen;
  protected Double preisFreiHopfen;
  protected Double anteilVerlust;

  /**
   * Fertilizer need values for Rebenhaecksel; copyToConstants carries them, and neither the period
   * change nor the VAT change touches them.
   */
  protected Double duengerBedarfNRebenhaecksel;
  protected Double duengerBedarfP2O5Rebenhaecksel;
  protected Double duengerBedarfK2ORebenhaecksel;

  /**
   * Treatment counts by position; changeBetrZeitrCompute writes position i from entry i of the
   * variety's default list. The capacity 10 creates no entries, so set() calls need the entries
   * added first.
   */
  protected ArrayList<Double> anzahlPflanzenSchutzBehandlung = new ArrayList<Double>(10);


  /**
   * Per-treatment CO2 values; copyToVariables replaces the entries of the target's own list rather
   * than handing this list over.
   */
  protected ArrayList<Double> treibHausCo2JeBehandlung = new ArrayList<Double>(10);


  /**
   * mittlere Stärke der Draht (mm).
   */
  protected Double drahtStaerke;
  /**
   * Drahtlänge in Meter (m).
   */
  protected Double drahtLaenge;

  /**
   * Wie oft wird der Draht nach der Ernte abgeschnitten?
   */
  protected Integer drahtAnzahl;

  /**
   * Draht Kosten.
   */
  protected ArrayList<KzTaggedDoubleValue> drahtKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Wire cost in use for the current period, refreshed from drahtKostenProBetrZeitraum in
   * changeBetrZeitrCompute and converted with drahtKostenMwst in changeMwstCompute.
   */
  protected Double drahtKosten;
  /**
   * VAT rate for drahtKosten; copied as a constant, while drahtKosten itself is copied as a
   * variable.
   */
  protected Double drahtKostenMwst;

  /**
   * Bewässerungs Methode: Brunnen, Leitung, Keine
   */
  protected Integer bewaesserungsMethodeKz;

  /**
   * Code 1, labelled as well or surface water by getBewaesserungsMethode; changeBetrZeitrCompute
   * sets the irrigation water cost to 0.0 for it.
   */
  public final static int BEWAESSERUNG_BRUNNEN = 1;

  /**
   * Code 2, public supply; the only method for which changeBetrZeitrCompute takes the per-period
   * irrigation water cost instead of 0.0.
   */
  public final static int BEWAESSERUNG_LEITUNG = 2;

  /**
   * Code 3, no irrigation; irrigation water cost becomes 0.0 on the next period change.
   */
  public final static int BEWAESSERUNG_NEIN = 3;

  /**
   * String forms of the three irrigation codes, using the same digits as the int constants above.
   */
  public final static String BEWAESSERUNG_BRUNNEN_STR = "1";

  public final static String BEWAESSERUNG_LEITUNG_STR = "2";

  public final static String BEWAESSERUNG_NEIN_STR = "3";


  /**
   * Wasser Kosten für Pflanzenschutz
   */
  protected ArrayList<KzTaggedDoubleValue> wasserPflanzenSchutzProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Plant-protection water cost in use; refreshed per period through getValueForBetrZeitr and
   * converted with the shared wasserMwst rate.
   */
  protected Double wasserPflanzenSchutz;

  /**
   * Wasser Kosten für Bewässerung.
   */
  protected ArrayList<KzTaggedDoubleValue> wasserBewaesserungProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Irrigation water cost in use; changeBetrZeitrCompute sets it from the per-period list only for
   * BEWAESSERUNG_LEITUNG and to 0.0 for the other codes.
   */
  protected Double wasserBewaesserung;
  /**
   * One VAT rate shared by both water costs; changeMwstCompute applies it to wasserPflanzenSchutz
   * and wasserBewaesserung alike.
   */
  protected Double wasserMwst;

  /**
   * Strom Aggregat: Ja, Nein
   */
  protected Integer stromAggregatKz;

  /**
   * Generator codes, yes is 1 and no is 2; the class only stores and copies stromAggregatKz and
   * does not branch on it.
   */
  public final static int STROMAGGREGAT_JA = 1;

  public final static int STROMAGGREGAT_NEIN = 2;

  /**
   * String forms of the generator codes, same digits as the int constants.
   */
  public final static String STROMAGGREGAT_JA_STR = "1";

  public final static String STROMAGGREGAT_NEIN_STR = "2";

  /**
   * Energie HeizÖl Bedarf für Aggregat.
   */
  protected Double stromHeizOelBedarfAggregat;
  /**
   * Energie HeizÖl Bedarf für Trocknung.
   */
  protected Double stromHeizOelBedarfTrocknung;
  /**
   * Energie HeizÖl Preis.
   */
  protected ArrayList<KzTaggedDoubleValue> stromHeizOelPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Heating oil price in use; changeMwstCompute passes null as its third argument here, where most
   * other prices pass 2.
   */
  protected Double stromHeizOelPreis;
  protected Double stromHeizOelPreisMwst;

  /**
   * The variants with and without generator are copied as constants, while stromBedarfOeffentlich,
   * the value in use, is copied as a variable and is not derived from them in this class.
   */
  protected Double stromBedarfOeffentlichMitAggregat;
  protected Double stromBedarfOeffentlichOhneAggregat;
  protected Double stromBedarfOeffentlich;
  
  /**
   * Well irrigation power need is a constant; stromBedarfBewaesserung on the next line is its
   * variable counterpart.
   */
  protected Double stromBedarfBewaesserungBrunnen;
  protected Double stromBedarfBewaesserung;
  
  /**
   * Energie Strom Preis.
   */
  protected ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Power price in use, refreshed per period and converted with stromPreisMwst, also with null as
   * third argument in changeMwstCompute.
   */
  protected Double stromPreis;
  protected Double stromPreisMwst;

  

  /**
   * Game protection keeps the trio of list, value and rate: the list and the rate go with the
   * constants, the value with the variables, and the value is refreshed per period and
   * VAT-converted.
   */
  protected ArrayList<KzTaggedDoubleValue> wildSchutzKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  protected Double wildSchutzKosten;
  protected Double wildSchutzKostenMwst;
  
  /**
   * Scaffold repair costs use the same trio and the same copy split, period refresh and VAT
   * conversion as the game protection costs.
   */
  protected ArrayList<KzTaggedDoubleValue> geruestreparaturKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  protected Double geruestreparaturKosten;
  protected Double geruestreparaturKostenMwst;
  
  
  /**
   * Sackgewicht (Kilo)
   */
  protected Double verpackSackGewicht;

  /**
   * Per-period sack prices; verpackSackPreis holds the one in use, refreshed from this list by
   * changeBetrZeitrCompute.
   */
  protected ArrayList<KzTaggedDoubleValue> verpackSackPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);

  /**
   * Preis/Sack
   */
  protected Double verpackSackPreis;
  /**
   * VAT rate for the sack price, copied as a constant and used by changeMwstCompute.
   */
  protected Double verpackSackPreisMwst;

  /**
   * Per-period seal fees, searched by getSiegelGebuehrenForBetrZeitraum and by the period refresh.
   */
  protected ArrayList<KzTaggedDoubleValue> siegelGebuehrenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);

  /**
   * Siegelgebühren (Euro/Sack)
   */
  protected Double siegelGebuehren;
  protected Double siegelGebuehrenMwst;

  /**
   * Herkunftbestätigung (Euro/Sack)
   */
  protected ArrayList<KzTaggedDoubleValue> herkunftbestProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Origin confirmation fee in use; it has no VAT rate field, so changeMwstCompute leaves it
   * unchanged, but the period change refreshes it.
   */
  protected Double herkunftbest;

  /**
   * Beitrag Hopfen-Pflanzerverband Hallertau
   */
  protected ArrayList<KzTaggedDoubleValue> beitragHopfPflanzVerbandHallerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Association fee in use; refreshed per period and never VAT-converted.
   */
  protected Double beitragHopfPflanzVerbandHaller;

  /**
   * Beitrag Hopfen-Ring
   */
  protected ArrayList<KzTaggedDoubleValue> beitragHopfenringProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Paired by changeBetrZeitrCompute with beitragGesellschaftProBetrZeitraum on the next line;
   * copied as a variable and not VAT-converted.
   */
  protected Double beitragGesellschaft;
  
  /**
   * Per-period values for beitragGesellschaft, searched by getBeitragGesellschaftForBetrZeitraum.
   */
  protected ArrayList<KzTaggedDoubleValue> beitragGesellschaftProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Paired with beitragHopfenringProBetrZeitraum declared above and converted with
   * beitragHopfenringMwst in changeMwstCompute.
   */
  protected Double beitragHopfenring;
  protected Double beitragHopfenringMwst;

  /**
   * Beratungsbeitrag
   */
  protected ArrayList<KzTaggedDoubleValue> beratungProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Advisory fee in use, refreshed per period and converted with beratungMwst.
   */
  protected Double beratung;
  protected Double beratungMwst;

  /**
   * Bodenuntersuchungen
   */
  protected ArrayList<KzTaggedDoubleValue> bodenuntersuchungProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Soil test cost in use, refreshed per period and converted with bodenuntersuchungMwst.
   */
  protected Double bodenuntersuchung;
  protected Double bodenuntersuchungMwst;

  /**
   * Beitrag Spezialtax
   */
  protected ArrayList<KzTaggedDoubleValue> spezTaxProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Special tax in use; refreshed per period, with no VAT conversion.
   */
  protected Double spezTax;

  /**
   * Summe Hagel
   */
  protected ArrayList<KzTaggedDoubleValue> versSummeHagelProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Insured hail sum; changeBetrZeitrCompute refreshes it before it computes versPraemieHagel from
   * it.
   */
  protected Double versSummeHagel;

  /**
   * Prämie Hagel in Euro
   */
  protected ArrayList<KzTaggedDoubleValue> versPraemieHagelProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Hail premium in euros, set by changeBetrZeitrCompute to the per-period value times sum / 100,
   * so the per-period list holds rates per 100 of insured sum. Example: rate 0.8 and sum 20000.0
   * give 0.8 × 200.0 = 160.0.
   */
  protected Double versPraemieHagel;

  /**
   * Summe Sturm
   */
  protected ArrayList<KzTaggedDoubleValue> versSummeSturmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);
  /**
   * Insured storm sum, refreshed before the storm premium is derived from it.
   */
  protected Double versSummeSturm;

  /**
   * Prämie Sturm in Euro
   */
  protected ArrayList<KzTaggedDoubleValue> versPraemieSturmProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);

  /**
   * Storm premium, derived like the hail premium from its per-period rate and versSummeSturm.
   */
  protected Double versPraemieSturm;

  /**
   * Brandkasse Summe
   */
  protected ArrayList<KzTaggedDoubleValue> versSummeFeuerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);

  /**
   * Insured fire sum, refreshed before the fire premium is derived from it.
   */
  protected Double versSummeFeuer;

  /**
   * Brandkasse Prämie in Euro
   */
  protected ArrayList<KzTaggedDoubleValue> versPraemieFeuerProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(6);

  /**
   * Fire premium, derived like the hail premium from its per-period rate and versSummeFeuer.
   */
  protected Double versPraemieFeuer;

  /**
   * % Alphasäure der gewählten Sorte.
   */
  protected Double alphaSaeureGehalt;

  /**
   * Kennzahl der gewählten Sorte/Pflanze in {@link #multiSaatgutDefaults}.
   */
  protected Integer saatgutKz;
  
  /**
   * Package-private, unlike the protected fields around it; searched by plant variety code in
   * getSaatgutDefaultsForPflanze, first match first, and cleared then refilled with clones in a
   * copyToConstants target.
   */
  ArrayList<PflanzeBasisDaten> multiSaatgutDefaults = new ArrayList<PflanzeBasisDaten>();
 

  /**
   * Drahtart zu CO2 {g} / lfm.
   */
  protected Double treibhausDrahtKgZuCo2;

  /**
   * Stahl zu CO2 {kg} (Betrachetesgewicht) / Gesamtstahlfläche.
   */
  protected Double treibhausStahlKgZuCo2;

  /**
   * Holz zu CO2 {kg} (Betrachetesgewicht) / Gesamtstahlfläche.
   */
  protected Double treibhausHolzKgZuCo2;

  /**
   * Kunststoff zu CO2 {kg} (Betrachetesgewicht) / Gesamtstahlfläche.
   */
  protected Double treibhausPolypropylenZuCo2;

  /**
   * Nebenprodukt Rebhäcksel. Verkauf wenn möglich.
   */
  protected Double rebenhaeckselErtrag;
  /**
   * Rebenhaecksel price is copied as a variable and converted with rebenhaeckselPreisMwst, which
   * is copied as a constant.
   */
  protected Double rebenhaeckselPreis;
  protected Double rebenhaeckselPreisMwst;

  /**
   * Gehalt N Nebenprodukt.
   */
  protected Double treibhausNgehaltNebenprodukt;

  /**
   * Gehalt N Wurzelrückstände.
   */
  protected Double treibhausNgehaltWurzelrueckstaende;

  /**
   * Mittlerer TM-Ertrag Futterbegrünung.
   */
  protected Double treibhausFmErtragBegruen;

  /**
   * Mittlere TM Wurzelrückstände.
   */
  protected Double treibhausTmWurzelrueckstaende;

  /**
   * TM Gehalt Wurzelrückstände Roggen.
   */
  protected Double treibhausTmGehaltWurzelrueckstaendeRoggen;

  /**
   * Verhältnis Wurzelrückstände zu Ertrag
   */
  protected Double treibhausVerhaeltnisWurzelrueckstaendeZuErtrag;

  /**
   * TM Gehalt Wurzelrückstände Raps
   */
  protected Double treibhausTmGehaltWurzelrueckstaendeRaps;

  /**
   * N Gehalt Rebhäcksel.
   */
  protected Double treibhausRebhaeckselNGehalt;

  /**
   * Gewicht Gerüst Holz / ha Achtung: Nicht in % !.
   */
  protected Double treibhausGeruestHolzgewicht;

  /**
   * Gewicht Gerüst Stahl / ha Achtung: Nicht in % !.
   */
  protected Double treibhausGeruestStahlgewicht;

  /**
   * Dieselverbrauch Aufrichten Gerüst. Achtung: Nicht in % !.
   */
  protected Double treibhausGeruestDieselverbrauch;

  /**
   * Nutzungsdauer Gerüst.
   */
  protected Double treibhausGeruestNutzungsdauer;

  /**
   * Anteil Gerüstreparatur. Achtung: Nicht in % !.
   */
  protected Double treibhausGeruestProzentGeruestreparatur;

  /**
   * Verbrauch Wasser Pflanzenschutz.
   */
  protected Double treibhausWasserPflanzenschutz;

  /**
   * Verbrauch Wasser für die Bewässerung.
   */
  protected Double treibhausWasserBewaesserung;

  /**
   * Gewicht Verpackungssack. Achtung: Nicht in % !.
   */
  protected Double treibhausGewichtVerpackungssack;

  /**
   * Humusaufbau C Begrünungsfläche. Achtung: Nicht in % !.
   */
  protected Double treibhausHumusaufbauBegruenungsflaeche;

  /**
   * Heizölbedarf / Liter.
   */
  protected Double treibhausHeizoelHerstellungLiterZuCo2;
  /**
   * Combustion factor alongside the production factor above; both go with the constants in
   * copyToConstants.
   */
  protected Double treibhausHeizoelVerbrennungLiterZuCo2;

  /**
   * Builds a fresh instance through the constructor, so the procedure tag is set again, then fills
   * it via the inherited copyTo.
   */
  @Override
  public HopfenParamIn clone()
  {
    HopfenParamIn neu = new HopfenParamIn();
    copyTo( neu );
    return neu;
  }


  /**
   * The inherited constants are copied first, then this class's lists, rates and factors are added
   * on top.
   */
  @Override
  public void copyToConstants( HopfenParamIn ziel )
  {
    super.copyToConstants( ziel );

    // Each variety goes over as a clone, so the target's list holds clone() results rather than
    // this instance's HopfenSorte objects.
    for ( HopfenSorte h : hopfenSorten )
    {
      ziel.getHopfenSorten().add( h.clone() );
    }

    // Each per-period list in the target is cleared and refilled with clone() results, so the
    // target keeps its own list object and its earlier entries are dropped.
    ziel.wasserPflanzenSchutzProBetrZeitraum.clear();

    for ( KzTaggedDoubleValue ktdv : wasserPflanzenSchutzProBetrZeitraum )
    {
      ziel.getWasserPflanzenSchutzProBetrZeitraum().add( ktdv.clone() );
    }

    ziel.wasserBewaesserungProBetrZeitraum.clear();

    for ( KzTaggedDoubleValue ktdv : wasserBewaesserungProBetrZeitraum )
    {
      ziel.getWasserBewaesserungProBetrZeitraum().add( ktdv.clone() );
    }
    
    // Plant defaults get the same clear-and-clone treatment as the per-period lists.
    ziel.multiSaatgutDefaults.clear();
    for (PflanzeBasisDaten o : multiSaatgutDefaults)
    {
      ziel.multiSaatgutDefaults.add( o.clone() );
    }
    
    ziel.drahtKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : drahtKostenProBetrZeitraum) 
    {
      ziel.drahtKostenProBetrZeitraum.add(ktdv.clone());
    }
    
    ziel.stromHeizOelPreisProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : stromHeizOelPreisProBetrZeitraum) 
    {
      ziel.stromHeizOelPreisProBetrZeitraum.add(ktdv.clone());
    }

    ziel.stromPreisProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : stromPreisProBetrZeitraum) 
    {
      ziel.stromPreisProBetrZeitraum.add(ktdv.clone());
    }

    ziel.verpackSackPreisProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : verpackSackPreisProBetrZeitraum) 
    {
      ziel.verpackSackPreisProBetrZeitraum.add(ktdv.clone());
    }
    ziel.siegelGebuehrenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : siegelGebuehrenProBetrZeitraum) 
    {
      ziel.siegelGebuehrenProBetrZeitraum.add(ktdv.clone());
    }

    ziel.herkunftbestProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : herkunftbestProBetrZeitraum) 
    {
      ziel.herkunftbestProBetrZeitraum.add(ktdv.clone());
    }


    ziel.beitragHopfPflanzVerbandHallerProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : beitragHopfPflanzVerbandHallerProBetrZeitraum) 
    {
      ziel.beitragHopfPflanzVerbandHallerProBetrZeitraum.add(ktdv.clone());
    }
    
    ziel.beitragHopfenringProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : beitragHopfenringProBetrZeitraum) 
    {
      ziel.beitragHopfenringProBetrZeitraum.add(ktdv.clone());
    }

    ziel.beratungProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : beratungProBetrZeitraum) 
    {
      ziel.beratungProBetrZeitraum.add(ktdv.clone());
    }

    ziel.bodenuntersuchungProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : bodenuntersuchungProBetrZeitraum) 
    {
      ziel.bodenuntersuchungProBetrZeitraum.add(ktdv.clone());
    }

    ziel.spezTaxProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : spezTaxProBetrZeitraum) 
    {
      ziel.spezTaxProBetrZeitraum.add(ktdv.clone());
    }

    ziel.versSummeHagelProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versSummeHagelProBetrZeitraum) 
    {
      ziel.versSummeHagelProBetrZeitraum.add(ktdv.clone());
    }
    
    ziel.versPraemieHagelProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versPraemieHagelProBetrZeitraum) 
    {
      ziel.versPraemieHagelProBetrZeitraum.add(ktdv.clone());
    }
    
    ziel.versSummeSturmProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versSummeSturmProBetrZeitraum) 
    {
      ziel.versSummeSturmProBetrZeitraum.add(ktdv.clone());
    }

    ziel.versPraemieSturmProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versPraemieSturmProBetrZeitraum) 
    {
      ziel.versPraemieSturmProBetrZeitraum.add(ktdv.clone());
    }

    ziel.versSummeFeuerProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versSummeFeuerProBetrZeitraum) 
    {
      ziel.versSummeFeuerProBetrZeitraum.add(ktdv.clone());
    }

    ziel.versPraemieFeuerProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : versPraemieFeuerProBetrZeitraum) 
    {
      ziel.versPraemieFeuerProBetrZeitraum.add(ktdv.clone());
    }

    
    // Scalar rates are assigned directly; a VAT rate copied here stays with the target through
    // later calls of copyToVariables.
    ziel.beitragHopfenringMwst = beitragHopfenringMwst;
    ziel.bodenuntersuchungMwst = bodenuntersuchungMwst;
    ziel.wasserMwst = wasserMwst;
    ziel.drahtKostenMwst = drahtKostenMwst;
    ziel.stromHeizOelPreisMwst = stromHeizOelPreisMwst;
    ziel.stromPreisMwst = stromPreisMwst; 
    ziel.verpackSackPreisMwst = verpackSackPreisMwst;
    ziel.siegelGebuehrenMwst = siegelGebuehrenMwst;
    ziel.beratungMwst = beratungMwst;
    ziel.rebenhaeckselPreisMwst = rebenhaeckselPreisMwst;
    
    // Only the generator variants and the well value are constants; stromBedarfOeffentlich and
    // stromBedarfBewaesserung are copied by copyToVariables.
    ziel.stromBedarfOeffentlichMitAggregat = stromBedarfOeffentlichMitAggregat;
    ziel.stromBedarfOeffentlichOhneAggregat = stromBedarfOeffentlichOhneAggregat;
    ziel.stromBedarfBewaesserungBrunnen = stromBedarfBewaesserungBrunnen;
    
    ziel.ertragAlphaJuengstJahrComment = ertragAlphaJuengstJahrComment;
    ziel.ertragAlphaZweitJuengstJahrComment = ertragAlphaZweitJuengstJahrComment;
    
    ziel.beitragGesellschaftProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : beitragGesellschaftProBetrZeitraum) 
    {
      ziel.beitragGesellschaftProBetrZeitraum.add(ktdv.clone());
    }

    
    ziel.wildSchutzKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : wildSchutzKostenProBetrZeitraum) 
    {
      ziel.wildSchutzKostenProBetrZeitraum.add(ktdv.clone());
    }
    ziel.wildSchutzKostenMwst= wildSchutzKostenMwst;
    
    ziel.geruestreparaturKostenProBetrZeitraum.clear();
    for (KzTaggedDoubleValue ktdv : geruestreparaturKostenProBetrZeitraum) 
    {
      ziel.geruestreparaturKostenProBetrZeitraum.add(ktdv.clone());
    }
    ziel.geruestreparaturKostenMwst= geruestreparaturKostenMwst;

    
    // Steel, wire, wood and polypropylene factors, the humus value and the heating oil factors go
    // with the constants; the other treibhaus fields are copied by copyToVariables.
    ziel.treibhausStahlKgZuCo2 = treibhausStahlKgZuCo2;
    ziel.treibhausDrahtKgZuCo2 = treibhausDrahtKgZuCo2;
    ziel.treibhausHolzKgZuCo2 = treibhausHolzKgZuCo2;
    ziel.treibhausPolypropylenZuCo2 = treibhausPolypropylenZuCo2;
    
    ziel.duengerBedarfNRebenhaecksel = duengerBedarfNRebenhaecksel;
    ziel.duengerBedarfP2O5Rebenhaecksel = duengerBedarfP2O5Rebenhaecksel;
    ziel.duengerBedarfK2ORebenhaecksel = duengerBedarfK2ORebenhaecksel; 
    ziel.treibhausHumusaufbauBegruenungsflaeche = treibhausHumusaufbauBegruenungsflaeche;
    
    ziel.treibhausHeizoelHerstellungLiterZuCo2 = treibhausHeizoelHerstellungLiterZuCo2;
    ziel.treibhausHeizoelVerbrennungLiterZuCo2 = treibhausHeizoelVerbrennungLiterZuCo2;
  }


  /**
   * The inherited variables are copied first, then this class's entered values follow.
   */
  @Override
  public void copyToVariables(HopfenParamIn ziel)
  {
    super.copyToVariables( ziel );
    
    ziel.wasserBewaesserung = wasserBewaesserung;
    ziel.wasserPflanzenSchutz = wasserPflanzenSchutz;

    ziel.hopfenSorteKz = hopfenSorteKz;
    ziel.bewaesserungsMethodeKz = bewaesserungsMethodeKz;
    ziel.alphaSaeureGehalt = alphaSaeureGehalt;
    ziel.abrechnungsMethodeKz = abrechnungsMethodeKz;
    ziel.preisVertragsHopfen = preisVertragsHopfen;
    ziel.anteilFreiHopfen = anteilFreiHopfen;
    ziel.preisFreiHopfen = preisFreiHopfen;
    ziel.anteilVerlust = anteilVerlust;
    // saatgutKz goes with the variables while multiSaatgutDefaults goes with the constants, so a
    // target takes the selection without changing how its defaults list is copied.
    ziel.saatgutKz = saatgutKz;
    
    ziel.drahtStaerke = drahtStaerke;
    ziel.drahtLaenge = drahtLaenge;
    ziel.drahtAnzahl = drahtAnzahl;
    ziel.drahtKosten = drahtKosten;
    ziel.stromAggregatKz = stromAggregatKz;
    ziel.stromHeizOelBedarfAggregat = stromHeizOelBedarfAggregat;
    ziel.stromHeizOelBedarfTrocknung = stromHeizOelBedarfTrocknung;
    ziel.stromHeizOelPreis = stromHeizOelPreis;
    ziel.stromBedarfOeffentlich = stromBedarfOeffentlich;
    ziel.stromBedarfBewaesserung = stromBedarfBewaesserung;
    ziel.stromPreis = stromPreis;
    ziel.verpackSackGewicht = verpackSackGewicht;
    ziel.verpackSackPreis = verpackSackPreis;
    ziel.siegelGebuehren = siegelGebuehren; 
    ziel.herkunftbest = herkunftbest;
    ziel.beitragHopfPflanzVerbandHaller = beitragHopfPflanzVerbandHaller;
    ziel.beitragHopfenring = beitragHopfenring;
    ziel.beratung = beratung;
    ziel.bodenuntersuchung = bodenuntersuchung;
    ziel.spezTax = spezTax; 
    ziel.versSummeHagel = versSummeHagel;
    ziel.versPraemieHagel = versPraemieHagel;
    ziel.versSummeSturm = versSummeSturm;
    ziel.versPraemieSturm = versPraemieSturm;
    ziel.versSummeFeuer = versSummeFeuer;
    ziel.versPraemieFeuer = versPraemieFeuer;

    // The target keeps its own list object; clear plus addAll replaces its entries with this
    // instance's Double values.
    ziel.anzahlPflanzenSchutzBehandlung.clear();
    ziel.anzahlPflanzenSchutzBehandlung.addAll( anzahlPflanzenSchutzBehandlung );
    
    // Per-treatment CO2 values are replaced in the same way, keeping the target's list object.
    ziel.treibHausCo2JeBehandlung.clear();
    ziel.treibHausCo2JeBehandlung.addAll(treibHausCo2JeBehandlung);
    
    ziel.beitragGesellschaft = beitragGesellschaft;
    ziel.wildSchutzKosten = wildSchutzKosten;
    ziel.geruestreparaturKosten = geruestreparaturKosten;
    
    ziel.rebenhaeckselPreis = rebenhaeckselPreis;
    ziel.rebenhaeckselErtrag = rebenhaeckselErtrag;
    
    ziel.treibhausNgehaltNebenprodukt = treibhausNgehaltNebenprodukt;
    ziel.treibhausNgehaltWurzelrueckstaende = treibhausNgehaltWurzelrueckstaende;
    ziel.treibhausFmErtragBegruen = treibhausFmErtragBegruen;
    ziel.treibhausTmWurzelrueckstaende = treibhausTmWurzelrueckstaende;
    ziel.treibhausTmGehaltWurzelrueckstaendeRoggen = treibhausTmGehaltWurzelrueckstaendeRoggen;
    ziel.treibhausTmGehaltWurzelrueckstaendeRaps = treibhausTmGehaltWurzelrueckstaendeRaps;
    ziel.treibhausVerhaeltnisWurzelrueckstaendeZuErtrag = treibhausVerhaeltnisWurzelrueckstaendeZuErtrag;
    ziel.treibhausRebhaeckselNGehalt = treibhausRebhaeckselNGehalt;
    ziel.treibhausGeruestHolzgewicht = treibhausGeruestHolzgewicht;
    ziel.treibhausGeruestStahlgewicht = treibhausGeruestStahlgewicht;
    ziel.treibhausGeruestDieselverbrauch = treibhausGeruestDieselverbrauch;
    ziel.treibhausGeruestNutzungsdauer = treibhausGeruestNutzungsdauer;
    ziel.treibhausGeruestProzentGeruestreparatur = treibhausGeruestProzentGeruestreparatur;
    ziel.treibhausWasserPflanzenschutz = treibhausWasserPflanzenschutz;
    ziel.treibhausWasserBewaesserung = treibhausWasserBewaesserung;
    ziel.treibhausGewichtVerpackungssack = treibhausGewichtVerpackungssack;
  }

  @Override
  public Integer getSaatgutKz()
  {
    return saatgutKz;
  }
  
  @Override
  public void setSaatgutKz(Integer saatgutKz)
  {
    this.saatgutKz = saatgutKz;
  }
  
  /**
   * Returns the live list, not a copy; changes through it affect later lookups.
   */
  @Override
  public ArrayList<PflanzeBasisDaten> getMultiSaatgutDefaults()
  {
    return multiSaatgutDefaults;
  }
  /**
   * Stores the given list by reference; if this instance is later a copyToConstants target, that
   * same list is cleared and refilled.
   */
  @Override
  public void setMultiSaatgutDefaults(ArrayList<PflanzeBasisDaten> multiSaatgutDefaults)
  {
    this.multiSaatgutDefaults = multiSaatgutDefaults;
  }
  
  @Override
  public PflanzeBasisDaten getSaatgutDefaultsForPflanze( int pflanzenSorteKz )
  {
    // A null list gives null, the same as no matching entry.
    if ( multiSaatgutDefaults == null )
      return null;
    // Linear scan; the first entry whose plant variety code equals the argument is returned, so
    // later duplicates are never reached.
    for ( PflanzeBasisDaten o : multiSaatgutDefaults )
    {
      if ( o.getPflanzenSorteKz() == pflanzenSorteKz )
        return o;
    }
    return null;
  }

  
  @Override
  public PflanzeBasisDaten getSaatgutDefaultsForCurPflanze()
  {
    // saatgutKz is unboxed to int for the call, so it has to be set before this is called.
    return getSaatgutDefaultsForPflanze( saatgutKz );
  }
  
  @Override
  public PflanzenBauErtragByRegion getErtragDefaultRegion()
  {
    // Delegates to the inherited getErtragFuerRegion with region code 0.
    return getErtragFuerRegion( 0 );
  }

  
  @Override
  public void setLocale( Locale locale )
  {
    // The inherited part gets the locale first, then each variety gets it.
    super.setLocale( locale );
    
    // A null variety list is skipped instead of looped over.
    if ( hopfenSorten != null )
    {
      for ( HopfenSorte h : hopfenSorten )
      {
        h.setLocale( locale );
      }
    }
  }

  /**
   * Returns the live list; a copyToConstants target adds its clones to the list held here.
   */
  public ArrayList<HopfenSorte> getHopfenSorten()
  {
    return hopfenSorten;
  }


  /**
   * Stores the list by reference; getCurHopfenSorte and setLocale then work on it directly.
   */
  public void setHopfenSorten( ArrayList<HopfenSorte> hopfenSorten )
  {
    this.hopfenSorten = hopfenSorten;
  }


  public Integer getHopfenSorteKz()
  {
    return hopfenSorteKz;
  }


  public Integer getBewaesserungsMethodeKz()
  {
    return bewaesserungsMethodeKz;
  }


  public String getBewaesserungsMethode()
  {
    // Turns the irrigation code into its German display label; a null code gives an empty label.
    if ( bewaesserungsMethodeKz == null )
      return "";
    switch ( bewaesserungsMethodeKz )
    {
      case BEWAESSERUNG_BRUNNEN:
      {
        return "Brunnen oder Oberflächenwasser";
      }
      case BEWAESSERUNG_LEITUNG:
      {
        return "Wasser aus öffentlicher Versorgung";
      }
      case BEWAESSERUNG_NEIN:
      {
        return "Keine";
      }
    }
    // Codes outside the three constants fall through the switch and also get an empty label.
    return "";
  }


  public ArrayList<KzTaggedDoubleValue> getWasserPflanzenSchutzProBetrZeitraum()
  {
    return wasserPflanzenSchutzProBetrZeitraum;
  }


  /**
   * Ermittelt die Höhe der Wasserkosten für den Pflanzenschutz zum gegebenen Betrachtungszeitraum.
   */
  public Double getWasserPflanzenSchutzForBetrZeitraum( int zeitraumKz )
  {
    // Lookup pattern shared by all the ...ForBetrZeitraum methods: a null list or no entry with
    // the code gives null, otherwise the first matching entry's value. Example: entries coded 1
    // and 3; zeitraumKz 3 returns the second value, zeitraumKz 2 returns null.
    if ( wasserPflanzenSchutzProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : wasserPflanzenSchutzProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Wasserkosten für den Pflanzenschutz zum aktuellen Betrachtungszeitraum.
   */
  public Double getWasserPflanzenSchutzForCurBetrZeitraum()
  {
    // Reads the inherited current period code betrZeitraumKz, so the result follows whatever
    // period is set at call time.
    return getWasserPflanzenSchutzForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Returns the stored scalar, not a lookup in the per-period list.
   */
  public Double getWasserPflanzenSchutz()
  {
    return wasserPflanzenSchutz;
  }


  public ArrayList<KzTaggedDoubleValue> getWasserBewaesserungProBetrZeitraum()
  {
    return wasserBewaesserungProBetrZeitraum;
  }


  /**
   * Ermittelt die Höhe der Bewässerungskosten zum gegebenen Betrachtungszeitraum.
   */
  public Double getWasserBewaesserungForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup on the irrigation list; changeBetrZeitrCompute uses its
    // current-period variant only for BEWAESSERUNG_LEITUNG.
    if ( wasserBewaesserungProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : wasserBewaesserungProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Bewässerungskosten zum aktuellen Betrachtungszeitraum.
   */
  public Double getWasserBewaesserungForCurBetrZeitraum()
  {
    // Uses betrZeitraumKz; changeBetrZeitrCompute relies on this variant instead of passing the
    // new period code.
    return getWasserBewaesserungForBetrZeitraum( betrZeitraumKz );
  }


  public Double getWasserBewaesserung()
  {
    return wasserBewaesserung;
  }


  /**
   * Only stores the code; yields, alpha content and prices of the new variety are loaded by
   * changeBetrZeitrCompute, not here.
   */
  public void setHopfenSorteKz( Integer hopfenSorteKz )
  {
    this.hopfenSorteKz = hopfenSorteKz;
  }


  /**
   * Only stores the code; the irrigation water cost follows it on the next changeBetrZeitrCompute.
   */
  public void setBewaesserungsMethodeKz( Integer bewaesserungsMethodeKz )
  {
    this.bewaesserungsMethodeKz = bewaesserungsMethodeKz;
  }


  /**
   * Stores the list by reference; a copyToConstants target clears whatever list is held here.
   */
  public void setWasserPflanzenSchutzProBetrZeitraum( ArrayList<KzTaggedDoubleValue> wasserPflanzenSchutzProBetrZeitraum )
  {
    this.wasserPflanzenSchutzProBetrZeitraum = wasserPflanzenSchutzProBetrZeitraum;
  }


  public void setWasserPflanzenSchutz( Double wasserPflanzenSchutz )
  {
    this.wasserPflanzenSchutz = wasserPflanzenSchutz;
  }


  public void setWasserBewaesserungProBetrZeitraum( ArrayList<KzTaggedDoubleValue> wasserBewaesserungProBetrZeitraum )
  {
    this.wasserBewaesserungProBetrZeitraum = wasserBewaesserungProBetrZeitraum;
  }


  public void setWasserBewaesserung( Double wasserBewaesserung )
  {
    this.wasserBewaesserung = wasserBewaesserung;
  }


  /**
   * Ermittelt die gewählte Hopfensorte.
   * 
   * @return Hopfensorte Objekt oder null.
   */
  public HopfenSorte getCurHopfenSorte()
  {
    // Without a selected code the search is skipped and null is returned.
    if ( hopfenSorteKz == null )
      return null;
    // Linear scan comparing int values, first match wins; a code with no matching variety also
    // gives null. Every caller repeats the scan, and changeBetrZeitrCompute calls it many times.
    for ( HopfenSorte hs : hopfenSorten )
    {
      if ( hopfenSorteKz.intValue() == hs.getHopfenSorteKz() )
        return hs;
    }
    return null;
  }


  public String getCurHopfenSorteName()
  {
    // Looks the variety up twice and returns its name, or null when none is selected or found.
    if ( getCurHopfenSorte() == null )
      return null;
    return getCurHopfenSorte().getHopfenSorte();
  }


  public Double getAlphaSaeureGehalt()
  {
    return alphaSaeureGehalt;
  }


  public void setAlphaSaeureGehalt( Double alphaSaeureGehalt )
  {
    this.alphaSaeureGehalt = alphaSaeureGehalt;
  }


  /**
   * Liefert die Art der Abrechnung. Diese kann nur gewählt werden wenn die Sorte Alphasäure verwendet. Sonst ist
   * ABRECHNUNG_ERTRAG festgelegt.
   */
  public Integer getAbrechnungsMethodeKz()
  {
    // With no selected variety the stored code is returned unchanged, null included.
    if ( getCurHopfenSorte() == null )
      return abrechnungsMethodeKz;
    // For a variety without alpha acid ABRECHNUNG_ERTRAG is returned, while the stored field keeps
    // its value and comes back once an alpha variety is selected.
    if ( getCurHopfenSorte().isUsesAlpha() == false )
      return ABRECHNUNG_ERTRAG;
    return abrechnungsMethodeKz;
  }


  public Double getAnteilVertragsHopfen()
  {
    // A missing share gives null rather than a partial result.
    if ( anteilVerlust == null )
      return null;
    if ( anteilFreiHopfen == null )
      return null;
    // Example: loss 5.0 and free share 12.5 give 100 − 17.5 = 82.5, rounded to two decimals by
    // MathHelper.round.
    return MathHelper.round( 100.0d - (anteilVerlust + anteilFreiHopfen), 2 );
  }


  public Double getPreisVertragsHopfen()
  {
    return preisVertragsHopfen;
  }


  public Double getAnteilFreiHopfen()
  {
    return anteilFreiHopfen;
  }


  public Double getPreisFreiHopfen()
  {
    return preisFreiHopfen;
  }


  public Double getAnteilVerlust()
  {
    return anteilVerlust;
  }


  /**
   * Stores the raw choice; reads go through getAbrechnungsMethodeKz and its alpha rule.
   */
  public void setAbrechnungsMethodeKz( Integer abrechnungsMethodeKz )
  {
    this.abrechnungsMethodeKz = abrechnungsMethodeKz;
  }


  public void setPreisVertragsHopfen( Double preisVertragsHopfen )
  {
    this.preisVertragsHopfen = preisVertragsHopfen;
  }


  public void setAnteilFreiHopfen( Double anteilFreiHopfen )
  {
    this.anteilFreiHopfen = anteilFreiHopfen;
  }


  public void setPreisFreiHopfen( Double preisFreiHopfen )
  {
    this.preisFreiHopfen = preisFreiHopfen;
  }


  public void setAnteilVerlust( Double anteilVerlust )
  {
    this.anteilVerlust = anteilVerlust;
  }


  public Double getDrahtStaerke()
  {
    return drahtStaerke;
  }


  public Double getDrahtLaenge()
  {
    return drahtLaenge;
  }


  public Integer getDrahtAnzahl()
  {
    return drahtAnzahl;
  }


  /**
   * Live per-period wire cost list, searched by getDrahtKostenForBetrZeitraum and by the period
   * refresh.
   */
  public ArrayList<KzTaggedDoubleValue> getDrahtKostenProBetrZeitraum()
  {
    return drahtKostenProBetrZeitraum;
  }


  public Double getDrahtKosten()
  {
    return drahtKosten;
  }


  public Double getDrahtKostenMwst()
  {
    return drahtKostenMwst;
  }


  /**
   * Shared VAT rate for both water costs.
   */
  public Double getWasserMwst()
  {
    return wasserMwst;
  }


  /**
   * Generator code, STROMAGGREGAT_JA or STROMAGGREGAT_NEIN; only stored and copied by this class.
   */
  public Integer getStromAggregatKz()
  {
    return stromAggregatKz;
  }


  public Double getStromHeizOelBedarfAggregat()
  {
    return stromHeizOelBedarfAggregat;
  }


  public Double getStromHeizOelBedarfTrocknung()
  {
    return stromHeizOelBedarfTrocknung;
  }


  public ArrayList<KzTaggedDoubleValue> getStromHeizOelPreisProBetrZeitraum()
  {
    return stromHeizOelPreisProBetrZeitraum;
  }


  public Double getStromHeizOelPreis()
  {
    return stromHeizOelPreis;
  }


  public Double getStromHeizOelPreisMwst()
  {
    return stromHeizOelPreisMwst;
  }

  /**
   * Constant power needs; stromBedarfOeffentlich is held separately and is not computed from these
   * two here.
   */
  public Double getStromBedarfOeffentlichMitAggregat()
  {
    return stromBedarfOeffentlichMitAggregat;
  }
  public Double getStromBedarfOeffentlichOhneAggregat()
  {
    return stromBedarfOeffentlichOhneAggregat;
  }
  public Double getStromBedarfOeffentlich()
  {
    return stromBedarfOeffentlich;
  }


  public ArrayList<KzTaggedDoubleValue> getStromPreisProBetrZeitraum()
  {
    return stromPreisProBetrZeitraum;
  }


  public Double getStromPreis()
  {
    return stromPreis;
  }


  public Double getStromPreisMwst()
  {
    return stromPreisMwst;
  }


  public Double getVerpackSackGewicht()
  {
    return verpackSackGewicht;
  }


  public ArrayList<KzTaggedDoubleValue> getVerpackSackPreisProBetrZeitraum()
  {
    return verpackSackPreisProBetrZeitraum;
  }


  public Double getVerpackSackPreis()
  {
    return verpackSackPreis;
  }


  public Double getVerpackSackPreisMwst()
  {
    return verpackSackPreisMwst;
  }


  public ArrayList<KzTaggedDoubleValue> getSiegelGebuehrenProBetrZeitraum()
  {
    return siegelGebuehrenProBetrZeitraum;
  }


  public Double getSiegelGebuehren()
  {
    return siegelGebuehren;
  }


  public Double getSiegelGebuehrenMwst()
  {
    return siegelGebuehrenMwst;
  }


  public ArrayList<KzTaggedDoubleValue> getHerkunftbestProBetrZeitraum()
  {
    return herkunftbestProBetrZeitraum;
  }


  /**
   * herkunftbest has no VAT getter or field; only the period change updates it.
   */
  public Double getHerkunftbest()
  {
    return herkunftbest;
  }


  public ArrayList<KzTaggedDoubleValue> getBeitragHopfPflanzVerbandHallerProBetrZeitraum()
  {
    return beitragHopfPflanzVerbandHallerProBetrZeitraum;
  }


  public Double getBeitragHopfPflanzVerbandHaller()
  {
    return beitragHopfPflanzVerbandHaller;
  }


  public ArrayList<KzTaggedDoubleValue> getBeitragHopfenringProBetrZeitraum()
  {
    return beitragHopfenringProBetrZeitraum;
  }


  public Double getBeitragHopfenring()
  {
    return beitragHopfenring;
  }


  public ArrayList<KzTaggedDoubleValue> getBeratungProBetrZeitraum()
  {
    return beratungProBetrZeitraum;
  }


  public Double getBeratung()
  {
    return beratung;
  }


  public Double getBeratungMwst()
  {
    return beratungMwst;
  }


  public ArrayList<KzTaggedDoubleValue> getSpezTaxProBetrZeitraum()
  {
    return spezTaxProBetrZeitraum;
  }


  public Double getSpezTax()
  {
    return spezTax;
  }


  public ArrayList<KzTaggedDoubleValue> getVersSummeHagelProBetrZeitraum()
  {
    return versSummeHagelProBetrZeitraum;
  }


  /**
   * Insured hail sum as refreshed per period; the premium getter below returns the euro amount
   * derived from it.
   */
  public Double getVersSummeHagel()
  {
    return versSummeHagel;
  }


  public ArrayList<KzTaggedDoubleValue> getVersPraemieHagelProBetrZeitraum()
  {
    return versPraemieHagelProBetrZeitraum;
  }


  public Double getVersPraemieHagel()
  {
    return versPraemieHagel;
  }


  public ArrayList<KzTaggedDoubleValue> getVersSummeSturmProBetrZeitraum()
  {
    return versSummeSturmProBetrZeitraum;
  }


  public Double getVersSummeSturm()
  {
    return versSummeSturm;
  }


  public ArrayList<KzTaggedDoubleValue> getVersPraemieSturmProBetrZeitraum()
  {
    return versPraemieSturmProBetrZeitraum;
  }


  public Double getVersPraemieSturm()
  {
    return versPraemieSturm;
  }


  public ArrayList<KzTaggedDoubleValue> getVersSummeFeuerProBetrZeitraum()
  {
    return versSummeFeuerProBetrZeitraum;
  }


  public Double getVersSummeFeuer()
  {
    return versSummeFeuer;
  }


  public ArrayList<KzTaggedDoubleValue> getVersPraemieFeuerProBetrZeitraum()
  {
    return versPraemieFeuerProBetrZeitraum;
  }


  public Double getVersPraemieFeuer()
  {
    return versPraemieFeuer;
  }


  public void setDrahtStaerke( Double drahtStaerke )
  {
    this.drahtStaerke = drahtStaerke;
  }


  public void setDrahtLaenge( Double drahtLaenge )
  {
    this.drahtLaenge = drahtLaenge;
  }


  public void setDrahtAnzahl( Integer drahtAnzahl )
  {
    this.drahtAnzahl = drahtAnzahl;
  }


  /**
   * List setters store the given list by reference; the matching ...ForBetrZeitraum lookup then
   * searches that object.
   */
  public void setDrahtKostenProBetrZeitraum( ArrayList<KzTaggedDoubleValue> drahtKostenProBetrZeitraum )
  {
    this.drahtKostenProBetrZeitraum = drahtKostenProBetrZeitraum;
  }


  public void setDrahtKosten( Double drahtKosten )
  {
    this.drahtKosten = drahtKosten;
  }


  public void setDrahtKostenMwst( Double drahtKostenMwst )
  {
    this.drahtKostenMwst = drahtKostenMwst;
  }


  public void setWasserMwst( Double wasserMwst )
  {
    this.wasserMwst = wasserMwst;
  }


  public void setStromAggregatKz( Integer stromAggregatKz )
  {
    this.stromAggregatKz = stromAggregatKz;
  }


  public void setStromHeizOelBedarfAggregat( Double stromHeizOelBedarfAggregat )
  {
    this.stromHeizOelBedarfAggregat = stromHeizOelBedarfAggregat;
  }


  public void setStromHeizOelBedarfTrocknung( Double stromHeizOelBedarfTrocknung )
  {
    this.stromHeizOelBedarfTrocknung = stromHeizOelBedarfTrocknung;
  }


  public void setStromHeizOelPreisProBetrZeitraum( ArrayList<KzTaggedDoubleValue> stromHeizOelPreisProBetrZeitraum )
  {
    this.stromHeizOelPreisProBetrZeitraum = stromHeizOelPreisProBetrZeitraum;
  }


  public void setStromHeizOelPreis( Double stromHeizOelPreis )
  {
    this.stromHeizOelPreis = stromHeizOelPreis;
  }


  public void setStromHeizOelPreisMwst( Double stromHeizOelPreisMwst )
  {
    this.stromHeizOelPreisMwst = stromHeizOelPreisMwst;
  }

  /**
   * Setting these constants does not change stromBedarfOeffentlich.
   */
  public void setStromBedarfOeffentlichMitAggregat( Double stromBedarfOeffentlichMitAggregat )
  {
    this.stromBedarfOeffentlichMitAggregat = stromBedarfOeffentlichMitAggregat;
  }
  public void setStromBedarfOeffentlichOhneAggregat( Double stromBedarfOeffentlichOhneAggregat )
  {
    this.stromBedarfOeffentlichOhneAggregat = stromBedarfOeffentlichOhneAggregat;
  }
  public void setStromBedarfOeffentlich( Double stromBedarfOeffentlich )
  {
    this.stromBedarfOeffentlich = stromBedarfOeffentlich;
  }


  public void setStromPreisProBetrZeitraum( ArrayList<KzTaggedDoubleValue> stromPreisProBetrZeitraum )
  {
    this.stromPreisProBetrZeitraum = stromPreisProBetrZeitraum;
  }


  public void setStromPreis( Double stromPreis )
  {
    this.stromPreis = stromPreis;
  }


  public void setStromPreisMwst( Double stromPreisMwst )
  {
    this.stromPreisMwst = stromPreisMwst;
  }


  public void setVerpackSackGewicht( Double verpackSackGewicht )
  {
    this.verpackSackGewicht = verpackSackGewicht;
  }


  public void setVerpackSackPreisProBetrZeitraum( ArrayList<KzTaggedDoubleValue> verpackSackPreisProBetrZeitraum )
  {
    this.verpackSackPreisProBetrZeitraum = verpackSackPreisProBetrZeitraum;
  }


  public void setVerpackSackPreis( Double verpackSackPreis )
  {
    this.verpackSackPreis = verpackSackPreis;
  }


  public void setVerpackSackPreisMwst( Double verpackSackPreisMwst )
  {
    this.verpackSackPreisMwst = verpackSackPreisMwst;
  }


  public void setSiegelGebuehrenProBetrZeitraum( ArrayList<KzTaggedDoubleValue> siegelGebuehrenProBetrZeitraum )
  {
    this.siegelGebuehrenProBetrZeitraum = siegelGebuehrenProBetrZeitraum;
  }


  public void setSiegelGebuehren( Double siegelGebuehren )
  {
    this.siegelGebuehren = siegelGebuehren;
  }


  public void setSiegelGebuehrenMwst( Double siegelGebuehrenMwst )
  {
    this.siegelGebuehrenMwst = siegelGebuehrenMwst;
  }


  public void setHerkunftbestProBetrZeitraum( ArrayList<KzTaggedDoubleValue> herkunftbestProBetrZeitraum )
  {
    this.herkunftbestProBetrZeitraum = herkunftbestProBetrZeitraum;
  }


  public void setHerkunftbest( Double herkunftbest )
  {
    this.herkunftbest = herkunftbest;
  }


  public void setBeitragHopfPflanzVerbandHallerProBetrZeitraum( ArrayList<KzTaggedDoubleValue> beitragHopfPflanzVerbandHallerProBetrZeitraum )
  {
    this.beitragHopfPflanzVerbandHallerProBetrZeitraum = beitragHopfPflanzVerbandHallerProBetrZeitraum;
  }


  public void setBeitragHopfPflanzVerbandHaller( Double beitragHopfPflanzVerbandHaller )
  {
    this.beitragHopfPflanzVerbandHaller = beitragHopfPflanzVerbandHaller;
  }


  public void setBeitragHopfenringProBetrZeitraum( ArrayList<KzTaggedDoubleValue> beitragHopfenringProBetrZeitraum )
  {
    this.beitragHopfenringProBetrZeitraum = beitragHopfenringProBetrZeitraum;
  }


  public void setBeitragHopfenring( Double beitragHopfenring )
  {
    this.beitragHopfenring = beitragHopfenring;
  }


  public void setBeratungProBetrZeitraum( ArrayList<KzTaggedDoubleValue> beratungProBetrZeitraum )
  {
    this.beratungProBetrZeitraum = beratungProBetrZeitraum;
  }


  public void setBeratung( Double beratung )
  {
    this.beratung = beratung;
  }


  public void setBeratungMwst( Double beratungMwst )
  {
    this.beratungMwst = beratungMwst;
  }


  public void setSpezTaxProBetrZeitraum( ArrayList<KzTaggedDoubleValue> spezTaxProBetrZeitraum )
  {
    this.spezTaxProBetrZeitraum = spezTaxProBetrZeitraum;
  }


  public void setSpezTax( Double spezTax )
  {
    this.spezTax = spezTax;
  }


  public void setVersSummeHagelProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versSummeHagelProBetrZeitraum )
  {
    this.versSummeHagelProBetrZeitraum = versSummeHagelProBetrZeitraum;
  }


  /**
   * A new sum does not update versPraemieHagel; the premium is recalculated only in
   * changeBetrZeitrCompute.
   */
  public void setVersSummeHagel( Double versSummeHagel )
  {
    this.versSummeHagel = versSummeHagel;
  }


  public void setVersPraemieHagelProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versPraemieHagelProBetrZeitraum )
  {
    this.versPraemieHagelProBetrZeitraum = versPraemieHagelProBetrZeitraum;
  }


  /**
   * A premium stored here is overwritten by the next changeBetrZeitrCompute.
   */
  public void setVersPraemieHagel( Double versPraemieHagel )
  {
    this.versPraemieHagel = versPraemieHagel;
  }


  public void setVersSummeSturmProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versSummeSturmProBetrZeitraum )
  {
    this.versSummeSturmProBetrZeitraum = versSummeSturmProBetrZeitraum;
  }


  public void setVersSummeSturm( Double versSummeSturm )
  {
    this.versSummeSturm = versSummeSturm;
  }


  public void setVersPraemieSturmProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versPraemieSturmProBetrZeitraum )
  {
    this.versPraemieSturmProBetrZeitraum = versPraemieSturmProBetrZeitraum;
  }


  public void setVersPraemieSturm( Double versPraemieSturm )
  {
    this.versPraemieSturm = versPraemieSturm;
  }


  public void setVersSummeFeuerProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versSummeFeuerProBetrZeitraum )
  {
    this.versSummeFeuerProBetrZeitraum = versSummeFeuerProBetrZeitraum;
  }


  public void setVersSummeFeuer( Double versSummeFeuer )
  {
    this.versSummeFeuer = versSummeFeuer;
  }


  public void setVersPraemieFeuerProBetrZeitraum( ArrayList<KzTaggedDoubleValue> versPraemieFeuerProBetrZeitraum )
  {
    this.versPraemieFeuerProBetrZeitraum = versPraemieFeuerProBetrZeitraum;
  }


  public void setVersPraemieFeuer( Double versPraemieFeuer )
  {
    this.versPraemieFeuer = versPraemieFeuer;
  }


  /**
   * Ermittelt die Höhe der Drahtkosten zum gegebenen Betrachtungszeitraum.
   */
  public Double getDrahtKostenForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup as the water methods; a null list or a missing code gives null.
    if ( drahtKostenProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : drahtKostenProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Drahtkosten zum aktuellen Betrachtungszeitraum.
   */
  public Double getDrahtKostenForCurBetrZeitraum()
  {
    return getDrahtKostenForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Energie HeizÖl Preise zum gegebenen Betrachtungszeitraum.
   */
  public Double getStromHeizOelPreisForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the heating oil price list.
    if ( stromHeizOelPreisProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : stromHeizOelPreisProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Energie HeizÖl Preise zum aktuellen Betrachtungszeitraum.
   */
  public Double getStromHeizOelPreisForCurBetrZeitraum()
  {
    return getStromHeizOelPreisForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Energie Strom Preise zum gegebenen Betrachtungszeitraum.
   */
  public Double getStromPreisForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the power price list.
    if ( stromPreisProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : stromPreisProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Energie Strom Preise zum aktuellen Betrachtungszeitraum.
   */
  public Double getStromPreisForCurBetrZeitraum()
  {
    return getStromPreisForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Verpackungs Sack Preise zum gegebenen Betrachtungszeitraum.
   */
  public Double getVerpackSackPreisForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the sack price list.
    if ( verpackSackPreisProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : verpackSackPreisProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Verpackungs Sack Preise zum aktuellen Betrachtungszeitraum.
   */
  public Double getVerpackSackPreisForCurBetrZeitraum()
  {
    return getVerpackSackPreisForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Siegel Gebühren zum gegebenen Betrachtungszeitraum.
   */
  public Double getSiegelGebuehrenForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the seal fee list.
    if ( siegelGebuehrenProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : siegelGebuehrenProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Siegel Gebühren zum aktuellen Betrachtungszeitraum.
   */
  public Double getSiegelGebuehrenForCurBetrZeitraum()
  {
    return getSiegelGebuehrenForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Herkunftbestätigung zum gegebenen Betrachtungszeitraum.
   */
  public Double getHerkunftbestForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the origin confirmation list.
    if ( herkunftbestProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : herkunftbestProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Herkunftbestätigung zum aktuellen Betrachtungszeitraum.
   */
  public Double getHerkunftbestForCurBetrZeitraum()
  {
    return getHerkunftbestForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Beitrag Hopfen-Pflanzerverband Hallertau zum gegebenen
   * Betrachtungszeitraum.
   */
  public Double getBeitragHopfPflanzVerbandHallerForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the association fee list.
    if ( beitragHopfPflanzVerbandHallerProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : beitragHopfPflanzVerbandHallerProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Beitrag Hopfen-Pflanzerverband Hallertau zum aktuellen
   * Betrachtungszeitraum.
   */
  public Double getBeitragHopfPflanzVerbandHallerForCurBetrZeitraum()
  {
    return getBeitragHopfPflanzVerbandHallerForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Beitrag Hopfen-Ring zum gegebenen Betrachtungszeitraum.
   */
  public Double getBeitragHopfenringForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the list declared as beitragHopfenringProBetrZeitraum, which the period
    // refresh pairs with beitragHopfenring.
    if ( beitragHopfenringProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : beitragHopfenringProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Beitrag Hopfen-Ring zum aktuellen Betrachtungszeitraum.
   */
  public Double getBeitragHopfenringForCurBetrZeitraum()
  {
    return getBeitragHopfenringForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Beratung zum gegebenen Betrachtungszeitraum.
   */
  public Double getBeratungForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the advisory fee list.
    if ( beratungProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : beratungProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Beratung zum aktuellen Betrachtungszeitraum.
   */
  public Double getBeratungForCurBetrZeitraum()
  {
    return getBeratungForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Spezialtax zum gegebenen Betrachtungszeitraum.
   */
  public Double getSpezTaxForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the special tax list.
    if ( spezTaxProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : spezTaxProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Spezialtax zum aktuellen Betrachtungszeitraum.
   */
  public Double getSpezTaxForCurBetrZeitraum()
  {
    return getSpezTaxForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Summe Hagel zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersSummeHagelForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the insured hail sum list.
    if ( versSummeHagelProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versSummeHagelProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Summe Hagel zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersSummeHagelForCurBetrZeitraum()
  {
    return getVersSummeHagelForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Prämie Hagel zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersPraemieHagelForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the hail rate list; changeBetrZeitrCompute multiplies the current-period
    // result, so an entry for that period is expected.
    if ( versPraemieHagelProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versPraemieHagelProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Prämie Hagel zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersPraemieHagelForCurBetrZeitraum()
  {
    return getVersPraemieHagelForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Summe Sturm zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersSummeSturmForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the insured storm sum list.
    if ( versSummeSturmProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versSummeSturmProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Summe Sturm zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersSummeSturmForCurBetrZeitraum()
  {
    return getVersSummeSturmForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Prämie Sturm zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersPraemieSturmForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the storm rate list; its current-period result feeds the storm premium
    // calculation.
    if ( versPraemieSturmProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versPraemieSturmProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Prämie Sturm zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersPraemieSturmForCurBetrZeitraum()
  {
    return getVersPraemieSturmForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Summe Feuer zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersSummeFeuerForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the insured fire sum list.
    if ( versSummeFeuerProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versSummeFeuerProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Summe Feuer zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersSummeFeuerForCurBetrZeitraum()
  {
    return getVersSummeFeuerForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Ermittelt die Höhe der Prämie Feuer zum gegebenen Betrachtungszeitraum.
   */
  public Double getVersPraemieFeuerForBetrZeitraum( int zeitraumKz )
  {
    // Same lookup on the fire rate list; its current-period result feeds the fire premium
    // calculation.
    if ( versPraemieFeuerProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : versPraemieFeuerProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }


  /**
   * Ermittelt die Höhe der Prämie Feuer zum aktuellen Betrachtungszeitraum.
   */
  public Double getVersPraemieFeuerForCurBetrZeitraum()
  {
    return getVersPraemieFeuerForBetrZeitraum( betrZeitraumKz );
  }


  /**
   * Live list; positions match the selected variety's default treatment list.
   */
  public ArrayList<Double> getAnzahlPflanzenSchutzBehandlung()
  {
    return anzahlPflanzenSchutzBehandlung;
  }


  /**
   * Stores the list by reference; a copyToVariables target clears and refills the list held here.
   */
  public void setAnzahlPflanzenSchutzBehandlung( ArrayList<Double> anzahlPflanzenSchutzBehandlung )
  {
    this.anzahlPflanzenSchutzBehandlung = anzahlPflanzenSchutzBehandlung;
  }


  /**
   * Methode für struts2 zur Befüllung der ArrayList mittels [idx] an einer bestimmten Position.
   * 
   * @param idx Position in der Liste
   * @param d Anzahl der Behandlungen
   */
  public void setAnzahlPflanzenSchutzBehandlungStruts( int idx, Double d )
  {
    // List.set only replaces an existing position: idx must lie below the current size, otherwise
    // IndexOutOfBoundsException is thrown. The list is never grown here.
    anzahlPflanzenSchutzBehandlung.set( idx, d );    
  }


  public Double getStromBedarfBewaesserungBrunnen()
  {
    return stromBedarfBewaesserungBrunnen;
  }

  public Double getStromBedarfBewaesserung()
  {
    return stromBedarfBewaesserung;
  }

  public void setStromBedarfBewaesserungBrunnen( Double stromBedarfBewaesserungBrunnen )
  {
    this.stromBedarfBewaesserungBrunnen = stromBedarfBewaesserungBrunnen;
  }
  public void setStromBedarfBewaesserung( Double stromBedarfBewaesserung )
  {
    this.stromBedarfBewaesserung = stromBedarfBewaesserung;
  }
  
  
  @Override
  public Double getArbeitsAufwandTempFremd()
  {
    // No labour list gives null, unlike the case of nothing counted below, which gives 0.0.
    if (menschArbeiten == null)
      return null;
    Double sum = null;
    for (MenschArbeit m : menschArbeiten) 
    {
      // The else belongs to the inner if: entries with a null count are skipped, the first
      // non-null count starts the sum and later ones add to it.
      if (m.getAnzahlSaisonAk() != null)
        if (sum != null)
          sum += m.getAnzahlSaisonAk();
        else
          sum = m.getAnzahlSaisonAk();
    }
    // The machine part is fetched again for each use, so it is computed up to twice per call.
    if (getArbeitsAufwandMaschTempFremd() != null)
    {
      if (sum != null)
        sum += getArbeitsAufwandMaschTempFremd();
      else
        sum = getArbeitsAufwandMaschTempFremd();
    }
    // Nothing counted gives 0.0. Example: counts 1.2 and null plus machine part 2.4 give 3.6 after
    // rounding to one decimal.
    if (sum == null)
      return 0.0;
    return MathHelper.round(sum, 1);
  }

  @Override
  public Double getArbeitsAufwandGesamt()
  {
    // Same null handling as getArbeitsAufwandTempFremd, summing getAnzahlAk and the machine total.
    if (menschArbeiten == null)
      return null;
    Double sum = null;
    for (MenschArbeit m : menschArbeiten) 
    {
      if (m.getAnzahlAk() != null)
        if (sum != null)
          sum += m.getAnzahlAk();
        else
          sum = m.getAnzahlAk();
    }
    if (getArbeitsAufwandGesamtByMasch() != null)
    {
      if (sum != null)
        sum += getArbeitsAufwandGesamtByMasch();
      else
        sum = getArbeitsAufwandGesamtByMasch();
    }
    // Example: counts 0.5 and 1.0 with a null machine total give 1.5; an empty labour list gives
    // 0.0.
    if (sum == null)
      return 0.0;
    return MathHelper.round(sum, 1);
  }
  
  public ArrayList<KzTaggedDoubleValue> getBodenuntersuchungProBetrZeitraum()
  {
    return bodenuntersuchungProBetrZeitraum;
  }
  public Double getBodenuntersuchung()
  {
    return bodenuntersuchung;
  }
  public Double getBodenuntersuchungMwst()
  {
    return bodenuntersuchungMwst;
  }


  public void setBodenuntersuchungProBetrZeitraum( ArrayList<KzTaggedDoubleValue> bodenuntersuchungProBetrZeitraum )
  {
    this.bodenuntersuchungProBetrZeitraum = bodenuntersuchungProBetrZeitraum;
  }


  public void setBodenuntersuchung( Double bodenuntersuchung )
  {
    this.bodenuntersuchung = bodenuntersuchung;
  }


  public void setBodenuntersuchungMwst( Double bodenuntersuchungMwst )
  {
    this.bodenuntersuchungMwst = bodenuntersuchungMwst;
  }
  
  /**
   * Reads the inherited current period code betrZeitraumKz.
   */
  public Double getBodenuntersuchungForCurBetrZeitraum()
  {
    return getBodenuntersuchungForBetrZeitraum( betrZeitraumKz );
  }


  public Double getBodenuntersuchungForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup; changeBetrZeitrCompute refreshes bodenuntersuchung through
    // getValueForBetrZeitr rather than this method.
    if ( bodenuntersuchungProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : bodenuntersuchungProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }
  
  
  public Double getBeitragHopfenringMwst()
  {
    return beitragHopfenringMwst;
  }
  
  
  public void setBeitragHopfenringMwst( Double beitragHopfenringMwst )
  {
    this.beitragHopfenringMwst = beitragHopfenringMwst;
  }


  /**
   * Plain note strings, copied as constants.
   */
  public String getErtragAlphaJuengstJahrComment()
  {
    return ertragAlphaJuengstJahrComment;
  }


  public String getErtragAlphaZweitJuengstJahrComment()
  {
    return ertragAlphaZweitJuengstJahrComment;
  }


  public void setErtragAlphaJuengstJahrComment( String ertragAlphaJuengstJahrComment )
  {
    this.ertragAlphaJuengstJahrComment = ertragAlphaJuengstJahrComment;
  }


  public void setErtragAlphaZweitJuengstJahrComment( String ertragAlphaZweitJuengstJahrComment )
  {
    this.ertragAlphaZweitJuengstJahrComment = ertragAlphaZweitJuengstJahrComment;
  }


  @Override
  public boolean isJahrJuengstErtragsJahr( int jahr )
  {
    // The last entry of the selected variety's yield list counts as the newest year, so the list's
    // order decides; true only if its getJahr() equals jahr. The result of getCurHopfenSorte() is
    // used without a null check, so a variety must be selected.
    if ( getCurHopfenSorte().getErtraege() != null && getCurHopfenSorte().getErtraege().size() > 0
        && getCurHopfenSorte().getErtraege().get( getCurHopfenSorte().getErtraege().size() - 1 ).getJahr() == jahr )
    {
      return true;
    }
    return false;
  }


  @Override
  public boolean isJahrZweitJuengstErtragsJahr( int jahr )
  {
    // Needs at least two entries and compares the second-to-last; with one entry or an empty list
    // the result is false.
    if ( getCurHopfenSorte().getErtraege() != null && getCurHopfenSorte().getErtraege().size() > 1
        && getCurHopfenSorte().getErtraege().get( getCurHopfenSorte().getErtraege().size() - 2 ).getJahr() == jahr )
    {
      return true;
    }
    return false;
  }  
  
  public ArrayList<KzTaggedDoubleValue> getWildSchutzKostenProBetrZeitraum()
  {
    return wildSchutzKostenProBetrZeitraum;
  }
  
  public Double getWildSchutzKosten()
  {
    return wildSchutzKosten;
  }
  
  public Double getWildSchutzKostenMwst()
  {
    return wildSchutzKostenMwst;
  }
  
  
  public ArrayList<KzTaggedDoubleValue> getGeruestreparaturKostenProBetrZeitraum()
  {
    return geruestreparaturKostenProBetrZeitraum;
  }
  
  public Double getGeruestreparaturKosten()
  {
    return geruestreparaturKosten;
  }
  
  public Double getGeruestreparaturKostenMwst()
  {
    return geruestreparaturKostenMwst;
  }
  
  
  public Double getBeitragGesellschaft()
  {
    return beitragGesellschaft;
  }


  public ArrayList<KzTaggedDoubleValue> getBeitragGesellschaftProBetrZeitraum()
  {
    return beitragGesellschaftProBetrZeitraum;
  }


  public void setWildSchutzKostenProBetrZeitraum( ArrayList<KzTaggedDoubleValue> wildSchutzKostenProBetrZeitraum )
  {
    this.wildSchutzKostenProBetrZeitraum = wildSchutzKostenProBetrZeitraum;
  }


  public void setWildSchutzKosten( Double wildSchutzKosten )
  {
    this.wildSchutzKosten = wildSchutzKosten;
  }


  public void setWildSchutzKostenMwst( Double wildSchutzKostenMwst )
  {
    this.wildSchutzKostenMwst = wildSchutzKostenMwst;
  }


  public void setGeruestreparaturKostenProBetrZeitraum( 
      ArrayList<KzTaggedDoubleValue> geruestreparaturKostenProBetrZeitraum )
  {
    this.geruestreparaturKostenProBetrZeitraum = geruestreparaturKostenProBetrZeitraum;
  }


  public void setGeruestreparaturKosten( Double geruestreparaturKosten )
  {
    this.geruestreparaturKosten = geruestreparaturKosten;
  }


  public void setGeruestreparaturKostenMwst( Double geruestreparaturKostenMwst )
  {
    this.geruestreparaturKostenMwst = geruestreparaturKostenMwst;
  }


  public void setBeitragGesellschaft( Double beitragGesellschaft )
  {
    this.beitragGesellschaft = beitragGesellschaft;
  }


  public void setBeitragGesellschaftProBetrZeitraum( ArrayList<KzTaggedDoubleValue> beitragGesellschaftProBetrZeitraum )
  {
    this.beitragGesellschaftProBetrZeitraum = beitragGesellschaftProBetrZeitraum;
  }


  /**
   * Reads the inherited current period code betrZeitraumKz.
   */
  public Double getBeitragGesellschaftForCurBetrZeitraum()
  {
    return getBeitragGesellschaftForBetrZeitraum( betrZeitraumKz );
  }


  public Double getBeitragGesellschaftForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup on the list paired with beitragGesellschaft.
    if ( beitragGesellschaftProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : beitragGesellschaftProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }
  
  
  /**
   * Reads the inherited current period code betrZeitraumKz.
   */
  public Double getWildSchutzKostenForCurBetrZeitraum()
  {
    return getWildSchutzKostenForBetrZeitraum( betrZeitraumKz );
  }


  public Double getWildSchutzKostenForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup on the game protection cost list.
    if ( wildSchutzKostenProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : wildSchutzKostenProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }
  
  /**
   * Reads the inherited current period code betrZeitraumKz.
   */
  public Double getGeruestreparaturKostenForCurBetrZeitraum()
  {
    return getGeruestreparaturKostenForBetrZeitraum( betrZeitraumKz );
  }


  public Double getGeruestreparaturKostenForBetrZeitraum( int zeitraumKz )
  {
    // Same first-match lookup on the scaffold repair cost list.
    if ( geruestreparaturKostenProBetrZeitraum == null )
      return null;
    for ( KzTaggedDoubleValue o : geruestreparaturKostenProBetrZeitraum )
    {
      if ( o.getKz() == zeitraumKz )
        return o.getValue();
    }
    return null;
  }

  
  
  /**
   * The treibhaus values from here on are stored inputs; copyToVariables copies them, except the
   * steel, wood, polypropylene, wire, humus and heating oil factors, which copyToConstants
   * handles.
   */
  public Double getTreibhausNgehaltNebenprodukt()
  {
    return treibhausNgehaltNebenprodukt;
  }


  public void setTreibhausNgehaltNebenprodukt( Double treibhausNgehaltNebenprodukt )
  {
    this.treibhausNgehaltNebenprodukt = treibhausNgehaltNebenprodukt;
  }


  public Double getTreibhausNgehaltWurzelrueckstaende()
  {
    return treibhausNgehaltWurzelrueckstaende;
  }


  public void setTreibhausNgehaltWurzelrueckstaende( Double treibhausNgehaltWurzelrueckstaende )
  {
    this.treibhausNgehaltWurzelrueckstaende = treibhausNgehaltWurzelrueckstaende;
  }


  public Double getTreibhausFmErtragBegruen()
  {
    return treibhausFmErtragBegruen;
  }


  public void setTreibhausFmErtragBegruen( Double treibhausFmErtragBegruen )
  {
    this.treibhausFmErtragBegruen = treibhausFmErtragBegruen;
  }


  public Double getTreibhausTmWurzelrueckstaende()
  {
    return treibhausTmWurzelrueckstaende;
  }


  public void setTreibhausTmWurzelrueckstaende( Double treibhausTmWurzelrueckstaende )
  {
    this.treibhausTmWurzelrueckstaende = treibhausTmWurzelrueckstaende;
  }


  public Double getTreibhausTmGehaltWurzelrueckstaendeRoggen()
  {
    return treibhausTmGehaltWurzelrueckstaendeRoggen;
  }


  public void setTreibhausTmGehaltWurzelrueckstaendeRoggen( Double treibhausTmGehaltWurzelrueckstaendeRoggen )
  {
    this.treibhausTmGehaltWurzelrueckstaendeRoggen = treibhausTmGehaltWurzelrueckstaendeRoggen;
  }


  public Double getTreibhausTmGehaltWurzelrueckstaendeRaps()
  {
    return treibhausTmGehaltWurzelrueckstaendeRaps;
  }


  public void setTreibhausTmGehaltWurzelrueckstaendeRaps( Double treibhausTmGehaltWurzelrueckstaendeRaps )
  {
    this.treibhausTmGehaltWurzelrueckstaendeRaps = treibhausTmGehaltWurzelrueckstaendeRaps;
  }


  public Double getTreibhausVerhaeltnisWurzelrueckstaendeZuErtrag()
  {
    return treibhausVerhaeltnisWurzelrueckstaendeZuErtrag;
  }


  public void setTreibhausVerhaeltnisWurzelrueckstaendeZuErtrag( Double treibhausVerhaeltnisWurzelrueckstaendeZuErtrag )
  {
    this.treibhausVerhaeltnisWurzelrueckstaendeZuErtrag = treibhausVerhaeltnisWurzelrueckstaendeZuErtrag;
  }


  public Double getTreibhausRebhaeckselNGehalt()
  {
    return treibhausRebhaeckselNGehalt;
  }


  public void setTreibhausRebhaeckselNGehalt( Double treibhausRebhaeckselNGehalt )
  {
    this.treibhausRebhaeckselNGehalt = treibhausRebhaeckselNGehalt;
  }


  public Double getTreibhausGeruestHolzgewicht()
  {
    return treibhausGeruestHolzgewicht;
  }


  public void setTreibhausGeruestHolzgewicht( Double treibhausGeruestHolzgewicht )
  {
    this.treibhausGeruestHolzgewicht = treibhausGeruestHolzgewicht;
  }


  public Double getTreibhausGeruestStahlgewicht()
  {
    return treibhausGeruestStahlgewicht;
  }


  public void setTreibhausGeruestStahlgewicht( Double treibhausGeruestStahlgewicht )
  {
    this.treibhausGeruestStahlgewicht = treibhausGeruestStahlgewicht;
  }


  public Double getTreibhausGeruestDieselverbrauch()
  {
    return treibhausGeruestDieselverbrauch;
  }


  public void setTreibhausGeruestDieselverbrauch( Double treibhausGeruestDieselverbrauch )
  {
    this.treibhausGeruestDieselverbrauch = treibhausGeruestDieselverbrauch;
  }


  public Double getTreibhausGeruestNutzungsdauer()
  {
    return treibhausGeruestNutzungsdauer;
  }


  public void setTreibhausGeruestNutzungsdauer( Double treibhausGeruestNutzungsdauer )
  {
    this.treibhausGeruestNutzungsdauer = treibhausGeruestNutzungsdauer;
  }


  public Double getTreibhausGeruestProzentGeruestreparatur()
  {
    return treibhausGeruestProzentGeruestreparatur;
  }


  public void setTreibhausGeruestProzentGeruestreparatur( Double treibhausGeruestProzentGeruestreparatur )
  {
    this.treibhausGeruestProzentGeruestreparatur = treibhausGeruestProzentGeruestreparatur;
  }


  public Double getTreibhausWasserPflanzenschutz()
  {
    return treibhausWasserPflanzenschutz;
  }


  public void setTreibhausWasserPflanzenschutz( Double treibhausWasserPflanzenschutz )
  {
    this.treibhausWasserPflanzenschutz = treibhausWasserPflanzenschutz;
  }


  public Double getTreibhausWasserBewaesserung()
  {
    return treibhausWasserBewaesserung;
  }


  public void setTreibhausWasserBewaesserung( Double treibhausWasserBewaesserung )
  {
    this.treibhausWasserBewaesserung = treibhausWasserBewaesserung;
  }


  public Double getTreibhausGewichtVerpackungssack()
  {
    return treibhausGewichtVerpackungssack;
  }


  public void setTreibhausGewichtVerpackungssack( Double treibhausGewichtVerpackungssack )
  {
    this.treibhausGewichtVerpackungssack = treibhausGewichtVerpackungssack;
  }


  /**
   * Live list of per-treatment CO2 values.
   */
  public ArrayList<Double> getTreibHausCo2JeBehandlung()
  {
    return treibHausCo2JeBehandlung;
  }


  public void setTreibHausCo2JeBehandlung( ArrayList<Double> treibHausCo2JeBehandlung )
  {
    this.treibHausCo2JeBehandlung = treibHausCo2JeBehandlung;
  }
  
  /**
   * Constant factor, copied by copyToConstants.
   */
  public Double getTreibhausStahlKgZuCo2()
  {
    return treibhausStahlKgZuCo2;
  }
  
  public void setTreibhausStahlKgZuCo2( Double treibhausStahlKgZuCo2 )
  {
    this.treibhausStahlKgZuCo2 = treibhausStahlKgZuCo2;
  }
  
  public Double getTreibhausHolzKgZuCo2()
  {
    return treibhausHolzKgZuCo2;
  }
  
  public void setTreibhausHolzKgZuCo2( Double treibhausHolzKgZuCo2 )
  {
    this.treibhausHolzKgZuCo2 = treibhausHolzKgZuCo2;
  }
  
  public Double getTreibhausPolypropylenZuCo2()
  {
    return treibhausPolypropylenZuCo2;
  }
  
  public void setTreibhausPolypropylenZuCo2( Double treibhausPolypropylenZuCo2 )
  {
    this.treibhausPolypropylenZuCo2 = treibhausPolypropylenZuCo2;
  }
  
  
  
  /**
   * Fertilizer need for Rebenhaecksel; constants that the period and VAT changes leave alone.
   */
  public Double getDuengerBedarfNRebenhaecksel()
  {
    return duengerBedarfNRebenhaecksel;
  }


  public void setDuengerBedarfNRebenhaecksel( Double duengerBedarfNRebenhaecksel )
  {
    this.duengerBedarfNRebenhaecksel = duengerBedarfNRebenhaecksel;
  }


  public Double getDuengerBedarfP2O5Rebenhaecksel()
  {
    return duengerBedarfP2O5Rebenhaecksel;
  }


  public void setDuengerBedarfP2O5Rebenhaecksel( Double duengerBedarfP2O5Rebenhaecksel )
  {
    this.duengerBedarfP2O5Rebenhaecksel = duengerBedarfP2O5Rebenhaecksel;
  }


  public Double getDuengerBedarfK2ORebenhaecksel()
  {
    return duengerBedarfK2ORebenhaecksel;
  }


  public void setDuengerBedarfK2ORebenhaecksel( Double duengerBedarfK2ORebenhaecksel )
  {
    this.duengerBedarfK2ORebenhaecksel = duengerBedarfK2ORebenhaecksel;
  }
  
  /**
   * rebenhaeckselErtrag is a variable; the price below is converted with its own VAT rate.
   */
  public Double getRebenhaeckselErtrag()
  {
    return rebenhaeckselErtrag;
  }


  public void setRebenhaeckselErtrag( Double rebenhaeckselErtrag )
  {
    this.rebenhaeckselErtrag = rebenhaeckselErtrag;
  }
 
  
  public Double getTreibhausHumusaufbauBegruenungsflaeche()
  {
    return treibhausHumusaufbauBegruenungsflaeche;
  }


  public void setTreibhausHumusaufbauBegruenungsflaeche( Double treibhausHumusaufbauBegruenungsflaeche )
  {
    this.treibhausHumusaufbauBegruenungsflaeche = treibhausHumusaufbauBegruenungsflaeche;
  }
  
  
  public Double getRebenhaeckselPreis()
  {
    return rebenhaeckselPreis;
  }


  public void setRebenhaeckselPreis( Double rebenhaeckselPreis )
  {
    this.rebenhaeckselPreis = rebenhaeckselPreis;
  }


  public Double getRebenhaeckselPreisMwst()
  {
    return rebenhaeckselPreisMwst;
  }


  public void setRebenhaeckselPreisMwst( Double rebenhaeckselPreisMwst )
  {
    this.rebenhaeckselPreisMwst = rebenhaeckselPreisMwst;
  }
  
  
  
  @Override
  public void changeMwstCompute()
  {
    // Both hop sale prices use the inherited verkaufMwst rate; each later line pairs a value with
    // its own rate field.
    preisVertragsHopfen = changeMwstCompute( preisVertragsHopfen, verkaufMwst, 2 );
    preisFreiHopfen = changeMwstCompute( preisFreiHopfen, verkaufMwst, 2 );
    // Wire cost uses its own rate drahtKostenMwst; each field is replaced by the helper's result.
    drahtKosten = changeMwstCompute( drahtKosten, drahtKostenMwst, 2 ); 
    wasserPflanzenSchutz = changeMwstCompute( wasserPflanzenSchutz, wasserMwst, 2 );
    // Both water costs use the shared wasserMwst rate.
    wasserBewaesserung = changeMwstCompute( wasserBewaesserung, wasserMwst, 2 );
    // Heating oil and power prices pass null as the third argument, where the other lines pass 2.
    stromHeizOelPreis = changeMwstCompute( stromHeizOelPreis, stromHeizOelPreisMwst, null );
    stromPreis = changeMwstCompute( stromPreis, stromPreisMwst, null );
    wildSchutzKosten = changeMwstCompute( wildSchutzKosten, wildSchutzKostenMwst, 2 );
    geruestreparaturKosten = changeMwstCompute( geruestreparaturKosten, geruestreparaturKostenMwst, 2 );
    
    verpackSackPreis = changeMwstCompute( verpackSackPreis, verpackSackPreisMwst, 2 );
    siegelGebuehren = changeMwstCompute( siegelGebuehren, siegelGebuehrenMwst, 2 );
    
    beitragHopfenring = changeMwstCompute( beitragHopfenring, beitragHopfenringMwst, 2 );
    beratung = changeMwstCompute( beratung, beratungMwst, 2 );
    bodenuntersuchung = changeMwstCompute( bodenuntersuchung, bodenuntersuchungMwst, 2 );
    rebenhaeckselPreis = changeMwstCompute( rebenhaeckselPreis, rebenhaeckselPreisMwst, 2 );
    // The inherited conversion runs after this class's fields.
    super.changeMwstCompute();
  }


  /**
   * Übernimmt Sortendaten, Preise und Kosten für den neuen Betrachtungszeitraum.
   */
  @Override
  public void changeBetrZeitrCompute( int altBetrZeitraumKz, int neuBetrZeitraumKz )
  {
    // The inherited period change runs first; the hop-specific values below come after it.
    super.changeBetrZeitrCompute( altBetrZeitraumKz, neuBetrZeitraumKz );
    
    // Yield, alpha content and free share come from the selected variety for neuBetrZeitraumKz;
    // each call uses getCurHopfenSorte() directly, so a variety must be selected.
    setErtrag( getCurHopfenSorte().getErtraegeForBetrZeitraum( neuBetrZeitraumKz ) );
    setAlphaSaeureGehalt( getCurHopfenSorte().getAlphaGehalteForBetrZeitraum( neuBetrZeitraumKz ) );
    // The free share is rounded to two decimals before it is stored.
    setAnteilFreiHopfen( MathHelper.round(
        getCurHopfenSorte().getFreiHopfenAnteilForBetrZeitraum( neuBetrZeitraumKz ), 2 ) );
    // getAbrechnungsMethodeKz applies the alpha rule, so a variety without alpha acid always takes
    // the yield-based prices.
    if ( getAbrechnungsMethodeKz() == ABRECHNUNG_ERTRAG )
    {
      setPreisVertragsHopfen( MathHelper.round( getCurHopfenSorte().getMarktpreisNachErtragVertragsHopfenForBetrZeitraum( neuBetrZeitraumKz ), 2 ) );
      setPreisFreiHopfen( MathHelper.round( getCurHopfenSorte().getMarktpreisNachErtragFreiHopfenForBetrZeitraum( neuBetrZeitraumKz ), 2 ) );
    }
    else
    {
      // Any other code, ABRECHNUNG_ALPHASAEURE included, takes the alpha-acid-based prices,
      // rounded to two decimals.
      setPreisVertragsHopfen( MathHelper.round( getCurHopfenSorte().getMarktpreisNachAlphasaeureVertragsHopfenForBetrZeitraum( neuBetrZeitraumKz ), 2 ) );
      setPreisFreiHopfen( MathHelper.round( getCurHopfenSorte().getMarktpreisNachAlphasaeureFreiHopfenForBetrZeitraum( neuBetrZeitraumKz ), 2 ) );
    }

    // Copies default treatment counts by position; anzahlPflanzenSchutzBehandlung must already
    // hold at least as many entries as the variety's default list, since set() does not grow it.
    // Entries past that length keep their old values.
    for ( int i = 0; i != getCurHopfenSorte().getDefaultBehandlungsAnzahl().size(); i++ )
    {
      HopfenSorteBehandlung hb = getCurHopfenSorte().getDefaultBehandlungsAnzahl().get( i );
      getAnzahlPflanzenSchutzBehandlung().set( i,
          hb.getDefaultBehandlungsAnzahlForBetrZeitraum( neuBetrZeitraumKz ) );
    }

    // Each scalar is refreshed from its per-period list through the inherited
    // getValueForBetrZeitr, with the current scalar passed as the third argument. Premiums and
    // irrigation water are handled after this block.
    drahtKosten = getValueForBetrZeitr( drahtKostenProBetrZeitraum, neuBetrZeitraumKz, drahtKosten );
    wasserPflanzenSchutz = getValueForBetrZeitr( wasserPflanzenSchutzProBetrZeitraum, neuBetrZeitraumKz, wasserPflanzenSchutz );
    stromHeizOelPreis = getValueForBetrZeitr( stromHeizOelPreisProBetrZeitraum, neuBetrZeitraumKz, stromHeizOelPreis );
    stromPreis = getValueForBetrZeitr( stromPreisProBetrZeitraum, neuBetrZeitraumKz, stromPreis );
    wildSchutzKosten = getValueForBetrZeitr( wildSchutzKostenProBetrZeitraum, neuBetrZeitraumKz, wildSchutzKosten );
    geruestreparaturKosten = getValueForBetrZeitr( geruestreparaturKostenProBetrZeitraum, neuBetrZeitraumKz, geruestreparaturKosten );
    
    verpackSackPreis = getValueForBetrZeitr( verpackSackPreisProBetrZeitraum, neuBetrZeitraumKz, verpackSackPreis );
    siegelGebuehren = getValueForBetrZeitr( siegelGebuehrenProBetrZeitraum, neuBetrZeitraumKz, siegelGebuehren );
    herkunftbest = getValueForBetrZeitr( herkunftbestProBetrZeitraum, neuBetrZeitraumKz, herkunftbest );
    beitragHopfPflanzVerbandHaller = getValueForBetrZeitr( beitragHopfPflanzVerbandHallerProBetrZeitraum, neuBetrZeitraumKz, beitragHopfPflanzVerbandHaller );
    beitragGesellschaft = getValueForBetrZeitr( beitragGesellschaftProBetrZeitraum, neuBetrZeitraumKz, beitragGesellschaft );
    beitragHopfenring = getValueForBetrZeitr( beitragHopfenringProBetrZeitraum, neuBetrZeitraumKz, beitragHopfenring );
    beratung = getValueForBetrZeitr( beratungProBetrZeitraum, neuBetrZeitraumKz, beratung );
   
    bodenuntersuchung = getValueForBetrZeitr( bodenuntersuchungProBetrZeitraum, neuBetrZeitraumKz, bodenuntersuchung );
    
    spezTax = getValueForBetrZeitr( spezTaxProBetrZeitraum, neuBetrZeitraumKz, spezTax );
    // The insured sums are refreshed here, before the premium lines below read them.
    versSummeHagel = getValueForBetrZeitr( versSummeHagelProBetrZeitraum, neuBetrZeitraumKz, versSummeHagel );
    versSummeSturm = getValueForBetrZeitr( versSummeSturmProBetrZeitraum, neuBetrZeitraumKz, versSummeSturm );
    versSummeFeuer = getValueForBetrZeitr( versSummeFeuerProBetrZeitraum, neuBetrZeitraumKz, versSummeFeuer );

    // Only public-supply irrigation costs water; well or no irrigation give 0.0.
    if ( getBewaesserungsMethodeKz() == BEWAESSERUNG_LEITUNG )
    {
      // Uses the current-period lookup, which reads betrZeitraumKz rather than neuBetrZeitraumKz.
      setWasserBewaesserung( getWasserBewaesserungForCurBetrZeitraum() );
    }
    else
    {
      setWasserBewaesserung( 0.0 );
    }

    // Premium = current-period rate × insured sum / 100, rounded to one decimal. Example: rate 0.8
    // and sum 25000.0 give 0.8 × 250.0 = 200.0.
    setVersPraemieHagel( MathHelper.round( getVersPraemieHagelForCurBetrZeitraum() * (getVersSummeHagel() / 100.0),
        1 ) );
    setVersPraemieSturm( MathHelper.round( getVersPraemieSturmForCurBetrZeitraum() * (getVersSummeSturm() / 100.0),
        1 ) );
    setVersPraemieFeuer( MathHelper.round( getVersPraemieFeuerForCurBetrZeitraum() * (getVersSummeFeuer() / 100.0),
        1 ) );
    // Seed quantity and purchase price come from the defaults of the selected plant for
    // getBetrZeitraumKz(); the lookup result is used directly, so saatgutKz has to match an entry
    // in multiSaatgutDefaults.
    setSaatgutMenge( getSaatgutDefaultsForCurPflanze().getSaatgutMengeForBetrZeitraum( getBetrZeitraumKz() ) );
    setSaatgutZukaufPreis( getSaatgutDefaultsForCurPflanze().getSaatgutZukaufPreisForBetrZeitraum( getBetrZeitraumKz() ) );
  }


  public Double getTreibhausHeizoelHerstellungLiterZuCo2()
  {
    return treibhausHeizoelHerstellungLiterZuCo2;
  }


  public void setTreibhausHeizoelHerstellungLiterZuCo2( Double treibhausHeizoelHerstellungLiterZuCo2 )
  {
    this.treibhausHeizoelHerstellungLiterZuCo2 = treibhausHeizoelHerstellungLiterZuCo2;
  }


  public Double getTreibhausHeizoelVerbrennungLiterZuCo2()
  {
    return treibhausHeizoelVerbrennungLiterZuCo2;
  }


  public void setTreibhausHeizoelVerbrennungLiterZuCo2( Double treibhausHeizoelVerbrennungLiterZuCo2 )
  {
    this.treibhausHeizoelVerbrennungLiterZuCo2 = treibhausHeizoelVerbrennungLiterZuCo2;
  }


  /**
   * Wire factor, copied with the constants in copyToConstants.
   */
  public Double getTreibhausDrahtKgZuCo2()
  {
    return treibhausDrahtKgZuCo2;
  }


  public void setTreibhausDrahtKgZuCo2( Double treibhausDrahtKgZuCo2 )
  {
    this.treibhausDrahtKgZuCo2 = treibhausDrahtKgZuCo2;
  }
  
  
}
