/*
 * Computes contribution-margin and full-cost figures for 1 kg of a processed carp product from the
 * inherited parameter bean `param`. Revenue is the sale price less sales losses, plus other
 * marketable money. Variable costs add the raw-goods cost (weight times a purchase price raised by
 * holding losses) to item, machine, energy, temporary-labour and other costs. The difference is
 * the margin. Building investment figures come from the product definition held in the parameters
 * and feed fixed costs and interest charges. Almost every getter returns null as soon as one input
 * it needs is null, so a single missing field blanks every figure built on it.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KarpfenVerarbeitungParamIn;

public class KarpfenVerarbeitungBerech extends DeckBeitragBerech<KarpfenVerarbeitungParamIn> {
	protected static final long serialVersionUID = 1L;
	
	public KarpfenVerarbeitungBerech (KarpfenVerarbeitungParamIn paramIn) {
		super (paramIn);
	}

	@Override
	public KarpfenVerarbeitungBerech createNew(KarpfenVerarbeitungParamIn paramIn) {
		return new KarpfenVerarbeitungBerech (paramIn);
	}
	
	/**
	 * Each VAT text getter here and below passes one VAT field of the parameters to an inherited
	 * formatter; the plain and "Simple" variants differ only in which inherited method they call.
	 */
	public String getVermarktungMwstText() {
		return getMwstText (param.getVermarktungMwst());
	}

	public String getVermarktungMwstTextSimple() {
		return getMwstTextSimple (param.getVermarktungMwst());
	}
	
	public String getWarenEinstandMwstText() {
		return getMwstText (param.getWarenEinstandMwst());
	}

	public String getWarenEinstandMwstTextSimple() {
		return getMwstTextSimple (param.getWarenEinstandMwst());
	}
	
	public String getItemsKostenMwstText() {
		return getMwstText (param.getItemsKostenMwst());
	}

	public String getItemsKostenMwstTextSimple() {
		return getMwstTextSimple (param.getItemsKostenMwst());
	}
	
	public String getEnergieKostenMwstText() {
		return getMwstText (param.getEnergieKostenMwst());
	}

	public String getEnergieKostenMwstTextSimple() {
		return getMwstTextSimple (param.getEnergieKostenMwst());
	}
	
	public String getVarMaschKostenMwstText() {
		return getMwstText (param.getVarMaschKostenMwst());
	}

	public String getVarMaschKostenMwstTextSimple() {
		return getMwstTextSimple (param.getVarMaschKostenMwst());
	}
	
	/**
	 * Read straight from the parameters with no rounding; both the goods cost and the
	 * working-capital figure build on it.
	 */
	public Double getRohwareBenoetigtGewicht() {
		return param.getRohwareBenoetigtGewicht();
	}
	
	@Override
	public Double getHauptLeistung() {
		// Losses are a percentage, so a price of 10.00 with 5 % losses gives 10.00 * (1 - 0.05) =
		// 9.50, rounded to two decimals.
		if (param.getVerkaufsVerluste()==null)
			return null;
		else if (param.getVerkaufsPreis()==null)
			return null;
		else
			return MathHelper.round (param.getVerkaufsPreis()*(1-param.getVerkaufsVerluste()/100), 2);
	}

	public Double getMarktLeistung () {
		// The main revenue is rounded to one decimal before the other marketable money is added.
		// For example, 9.47 becomes 9.5, and adding 0.30 gives 9.80. Either input being null
		// yields null.
		if (getHauptLeistung() == null)
			return null;
		else if (param.getSonstMarktFaehigGeld() == null)
			return null;
		else
			return MathHelper.round(
					MathHelper.round(getHauptLeistung (), 1) + 
					param.getSonstMarktFaehigGeld(), 2);
	}
	
	public Double getWarenEinstandsPreisMitHaelterung () {
		// The holding loss raises the purchase price. For example, 4.00 with 10 % gives 4.00 *
		// 1.10 = 4.40.
		if (param.getWarenEinstandPreis ()==null)
			return null;
		else if (param.getWarenEinstandHaelterungsVerlustProz()==null)
			return null;
		else
			return MathHelper.round(
					param.getWarenEinstandPreis () * (1 + (param.getWarenEinstandHaelterungsVerlustProz()/100)),
					2);
	}
	
	public Double getWarenEinstandsKosten() {
		// Raw-goods cost per kg of product. For example, a raw weight of 2.5 times 4.40 gives
		// 11.00, rounded to two decimals.
		if (getRohwareBenoetigtGewicht () == null)
			return null;
		else if (getWarenEinstandsPreisMitHaelterung () ==null)
			return null;
		else
			return MathHelper.round (
					getRohwareBenoetigtGewicht () * getWarenEinstandsPreisMitHaelterung (),
					2);		
	}
	
	@Override
	public String getSaisonAkName() {
		// This label is inserted into the variable-cost explanation and the variable-cost summary
		// text.
		return "Aushilfs-Arbeitskräfte";
	}
	
	public String getSumVarKostenList() {
		StringBuilder b = new StringBuilder ();
		// HTML explanation whose lines follow the same order of terms that getSumVarKosten adds
		// up. The sharp s is written as an HTML entity.
		b.append ("<p>\nDie Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n</p>\n")
		.append ("&nbsp;&nbsp;&nbsp;Wareneinstandskosten<br/>\n")
		.append ("+ Kosten Betriebsstoffe und Hilfsmittel<br/>\n")
		.append ("+ Variable Maschinenkosten<br/>\n")
		.append ("+ Energie<br/>\n")
		.append ("+ Lohnkosten für ").append (getSaisonAkName()).append ("<br/>\n")
		.append ("+ Sonstige variable Kosten<br/>\n")
		.append ("<p>\n")
		.append ("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n")
		.append ("</p>\n");
		return b.toString();
	}

	@Override
	public Double getDeckbeitrProNichtTemporaereAkh() {
		if (getNichtTemporaereAkh() == null)
			return null;
		else if (getNichtTemporaereAkh () <= 0.0001) // Division durch Null vermeiden
			return null;
		else {
			// The effective margin is computed by inherited code and may be null even when the
			// hours are valid.
			Double deck = getDeckungsBeitragEffektiv();
			if (deck == null)
				return null;
			else
				return MathHelper.round (deck / getNichtTemporaereAkh (), 2);
		}
	}
	
	@Override
	public Double getSumVarKosten() {
		// Every term must be present, or the sum is null. The goods cost is first rounded to one
		// decimal and the total is rounded to one decimal again. For example, 11.04 becomes 11.0,
		// then adding 1.2 + 0.5 + 0.3 + 0.8 + 0.2 gives 14.0.
		if (getWarenEinstandsKosten() == null)
			return null;
		else if (param.getItemsKosten() == null)
			return null;
		else if (param.getVarMaschKosten() == null)
			return null;
		else if (param.getEnergieKosten() == null)
			return null;
		else if (getArbeitLohnkostenTempFremd() == null)
			return null;
		else if (param.getSonstKost () == null)
			return null;
		else
			return MathHelper.round (
					MathHelper.round (getWarenEinstandsKosten (), 1) +
					param.getItemsKosten() + 
					param.getVarMaschKosten() + 
					param.getEnergieKosten() +
					getArbeitLohnkostenTempFremd () +
					param.getSonstKost(),
					1);
	}

	@Override
	public String getSonstigeKostenText() {
		return "Kosten für Reinigung und Desinfektion, Konfiskatentsorgung, Werbung, etc.";
	}

	@Override
	public Double getSumVarEinnahmen() {
		// Revenue here is only the market revenue, so getDeckungsBeitrag subtracts the variable
		// costs from getMarktLeistung.
		return getMarktLeistung();
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "1 kg Produkt";
	}
	
	@Override
	public String getBetrachtungsEinheitLang() {
		return "1 kg Verkaufsprodukt";
	}
	
	@Override
	public Double getDeckungsBeitrag() {
		// Both sums are computed before the null checks, so each cost getter runs even when
		// revenue is already null. For example, 9.8 - 14.0 gives -4.2.
		Double marktLeistung = getSumVarEinnahmen();
		Double varKosten = getSumVarKosten();
		if (marktLeistung == null)
			return null;
		else if (varKosten == null)
			return null;
		else
			return MathHelper.round (marktLeistung - varKosten, 1);
	}

	@Override
	public Double getVkGewinnbeitragProJahr() {
		Double wert = getVkGewinnbeitrag();
		// This and the four yearly getters below scale their per-kg value by the fixed factor 6000
		// and keep null as null.
		return wert == null ? null : MathHelper.round (wert*6000, 2);
	}
	
	@Override
	public Double getSumVarKostenProJahr() {
		Double wert = getSumVarKosten();
		return wert == null ? null : MathHelper.round (wert*6000, 2);
	}
	
	@Override
	public Double getSumVarEinnahmenProJahr() {
		Double wert = getSumVarEinnahmen();
		return wert == null ? null : MathHelper.round (wert*6000, 2);
	}
	
	@Override
	public Double getDeckungsBeitragEffektivProJahr() {
		Double wert = getDeckungsBeitragEffektiv();
		return wert == null ? null : MathHelper.round(wert*6000, 2);
	}
	
	@Override
	public Double getVkUnternehmerGewinnProJahr() {
		Double wert = getVkUnternehmerGewinn();
		return wert == null ? null : MathHelper.round(wert*6000, 2);
	}
	
	@Override
	public String getVkUnterhaltText1() {
		// The five overrides from here on return null: the getters for the two upkeep texts and
		// the three extra investment totals.
		return null;
	}
	
	@Override
	public String getVkUnterhaltText2() {
		return null;
	}
	
	@Override
	public Double getVkInvest1SumJeInvestEinh () {
		return null;
	}
	
	@Override
	public Double getVkInvest2SumJeInvestEinh () {
		return null;
	}
	
	@Override
	public Double getVkInvest3SumJeInvestEinh () {
		return null;
	}
	
	@Override
	public Double getUmlaufKapital () {
		// Working capital counts the non-goods variable costs for half a year plus the full goods
		// value. For example, totals of 15 and 11 give (15 - 11) / 2 + 11 = 13, rounded to a whole
		// number.
		if (getSumVarKosten() == null)
			return null;
		else if (getWarenEinstandsKosten() == null)
			return null;
		else
			return MathHelper.round (
					(getSumVarKosten() - getWarenEinstandsKosten())/2.0 + // zusätzliche variable Kosten halbes Jahr
					getWarenEinstandsKosten(),					// Warenwert
					0);	
	}
	
	@Override
	public Double getVkFestkostenOhneAnsaetze() {
		// Fixed costs are summed from whichever of the four parts are present and missing parts
		// are skipped. The building cost is rounded to two decimals and the rest to one before
		// they are added.
		Double result = null;
		if (getVkInvestKostGebaeudeJeBetrEinheit() != null)
			result = MathHelper.round (getVkInvestKostGebaeudeJeBetrEinheit(), 2);
		if (param.getVkMietePacht() != null) {
			if (result == null)
				result = MathHelper.round (param.getVkMietePacht(), 1);
			else
				result += MathHelper.round (param.getVkMietePacht(), 1);
		}
		if (getVkLohnKostenFestEntlohnt() != null) {
			if (result == null)
				result = MathHelper.round (getVkLohnKostenFestEntlohnt(), 1);
			else
				result += MathHelper.round (getVkLohnKostenFestEntlohnt(), 1);
		}
		if (param.getVkSonstFest() != null) {
			if (result == null)
				result = MathHelper.round (param.getVkSonstFest(), 1);
			else
				result += MathHelper.round (param.getVkSonstFest(), 1);
		}
		// The running total is rounded again because adding rounded doubles can leave binary
		// residue.
		return MathHelper.round (result, 2);
	}
	
	@Override
	public String getVkUnternehmerGewinnProFestFaktorHeader () {
		return getWeiterKennzahlEinheit();
	}

	@Override
	public String getVkUnternehmerGewinnProFestFaktorEinheit () {
		return getWeiterKennzahlEinheit();
	}

	@Override
	public Double getWeiterKennzahlFestFaktor () {
		// The fixed factor 1.0 leaves the further key figures in plain kg, matching the unit
		// returned by getWeiterKennzahlEinheit.
		return 1.0;
	}
	
	@Override
	public Double getVkDeckenderPreis() {
		// The cost-covering price getter and its setter share the sale-price field. Setting a
		// price therefore changes the main revenue, the market revenue and every margin read
		// afterwards.
		return param.getVerkaufsPreis();
	}

	@Override
	protected double getAkzeptierterFehlerIntervalSchachtel() {
		// The overrides here and below return fixed limits for the inherited nested-interval price
		// search: 0.005 as the tolerance, 20.0 as the tolerance after the step limit, and 60 as
		// the step limit.
		return 0.005; // Fehler wird auf 0,005 € genau berechnet
	}

	@Override
	protected double getAkzeptierterFehlerIntervalSchachtelNachSteps() {
		return 20.0;
	}
	
	@Override
	protected int getMaxStepsIntervalschachtelIteration() {
		return 60;
	}
	
	@Override
	public void setVkDeckenderPreis (Double preis) {
		param.setVerkaufsPreis (preis);
	}
		
	@Override
	public String getWeiterKennzahlEinheit () {
		return "kg";
	}
	
	public Double getSumInvestGebaeudeTotal() {
		// The five building-investment getters below read from the product definition of the
		// current sales product and return null when none is set.
		if (param.getProdDefForCurVerkaufsprod() != null)
			return param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeTotal();
		else return null;
	}
	
	public Double getSumInvestGebaeudeFuerVerfahren() {
		if (param.getProdDefForCurVerkaufsprod() != null)
			return param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeFuerVerfahren();
		else return null;
	}
	
	public Double getSumEigenInvestGebaeudeFuerVerfahren() {
		if (param.getProdDefForCurVerkaufsprod() != null)
			return param.getProdDefForCurVerkaufsprod().getSumEigenInvestGebaeudeFuerVerfahren();
		else return null;
	}
	
	public Double getSumFremdInvestGebaeudeFuerVerfahren() {
		if (param.getProdDefForCurVerkaufsprod() != null)
			return param.getProdDefForCurVerkaufsprod().getSumFremdInvestGebaeudeFuerVerfahren();
		else return null;		
	}
	
	public Double getSumInvestGebaeudeBetriebUndJahr() {
		if (param.getProdDefForCurVerkaufsprod() != null)
			return param.getProdDefForCurVerkaufsprod().getSumInvestGebaeudeBetriebUndJahr();
		else return null;
	}

	public Double getVkUnterhaltVersicherungGebaeude() {
		// Upkeep and insurance are a percentage of the building investment for the process. For
		// example, 20000 at 1.5 % gives 300.00.
		if (getSumInvestGebaeudeFuerVerfahren() == null)
			return null;
		else if (param.getVkUnterhaltVersGebaeude() == null)
			return null;
		else
			return MathHelper.round (
					getSumInvestGebaeudeFuerVerfahren() * (param.getVkUnterhaltVersGebaeude()/100),
					2);
	}
	
	public Double getVkZinsaufwandGebaeude() {
		// Interest is charged on half of the borrowed building investment, as an average over the
		// period. For example, 10000 / 2 * 4 % gives 200.00.
		if (getSumFremdInvestGebaeudeFuerVerfahren() == null)
			return null;
		else if (param.getVkZinsaufwandGebaeude() == null)
			return null;
		else
			return MathHelper.round (
					getSumFremdInvestGebaeudeFuerVerfahren() / 2 * (param.getVkZinsaufwandGebaeude()/100),
					2);
	}
	
	public Double getVkInvestKostGebaeude() {
		// Sums the yearly building amount, upkeep and loan interest, rounded to one decimal. It is
		// null if any of the three parts is null.
		if (getSumInvestGebaeudeBetriebUndJahr() == null)
			return null;
		else if (getVkUnterhaltVersicherungGebaeude() == null)
			return null;
		else if (getVkZinsaufwandGebaeude() == null)
			return null;
		else
			return MathHelper.round (
					getSumInvestGebaeudeBetriebUndJahr() + 
					getVkUnterhaltVersicherungGebaeude() + 
					getVkZinsaufwandGebaeude(),
					1);
	}
	
	public Double getVkZinsansatzGebaeude() {
		// Like the loan interest, the imputed interest uses half the owner-financed investment.
		// For example, 8000 / 2 * 3 % gives 120.00.
		if (getSumEigenInvestGebaeudeFuerVerfahren() == null)
			return null;
		else if (param.getVkZinsansatzGebaeude() == null)
			return null;
		else
			return MathHelper.round (
					getSumEigenInvestGebaeudeFuerVerfahren() / 2 * (param.getVkZinsansatzGebaeude()/100),
					2);
	}
	
	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr() {
		// hier ist das Gebäude das einzige Investitionselement und bestimmt daher diesen Wert
		return getVkZinsansatzGebaeudeJeBetrEinheit();
	}
	
	public Double getVkInvestKostGebaeudeJeBetrEinheit() {
		// Spreads the yearly building cost over the total produced quantity. The quantity is only
		// checked for null, so a zero quantity reaches the division.
		if (getVkInvestKostGebaeude() == null)
			return null;
		else if (param.getVkGesamtProduzierteMenge() == null)
			return null;
		else
			return MathHelper.round (
					getVkInvestKostGebaeude() / param.getVkGesamtProduzierteMenge(),
					2);
	}
	
	public Double getVkZinsansatzGebaeudeJeBetrEinheit() {
		// All three inputs must be non-null, although only the imputed interest is divided by the
		// quantity.
		if (getVkInvestKostGebaeude() == null)
			return null;
		else if (getVkZinsansatzGebaeude() == null)
			return null;
		else if (param.getVkGesamtProduzierteMenge() == null)
			return null;
		else
			return MathHelper.round (
					getVkZinsansatzGebaeude() / param.getVkGesamtProduzierteMenge(),
					2);
	}
	
	public String getMarktleistungSummaryZeileText() {
		return "Marktleistung Verkauf";
	}
	
	public String getProduktText() {
		// Reads the product name from the product definition without a null check.
		return param.getProdDefForCurVerkaufsprod().getFischVerarbVerkaufsProdukt();
	}

	public Double getDeckBeitragJeKgFisch() {
		// Only rounds the inherited effective margin to two decimals.
		if (getDeckungsBeitragEffektiv() == null)
			return null;
		else
			return MathHelper.round (getDeckungsBeitragEffektiv(), 2);
	}

	public Double getFaktorAnspruchTage () {
		return null;
	}
	
	@Override
	public String getPraemienInklText () {
		return "";
	}
	
	@Override
	public String getZusaetzlichePreFooterInfo() {
		// Returns a fixed HTML contact fragment whose content does not depend on any input.
		return "Dr. Hans Beispiel\n<br/>\n" +
		"Musterinstitut Agrarforschung\n<br/>\n" + 
		"<a href=\"https://www.musterinstitut.example/teiche/\" target=\"_new\">Abteilung Aquakultur - Nebenstelle Musterstadt</a><br/>\n" +
		"Tel.: 01234 5678-900 • E-Mail: <a href=\\\"mailto:kontakt@musterinstitut.example\\\" title=\\\"Eine E-Mail versenden an: kontakt@musterinstitut.example\\\">kontakt@musterinstitut.example</a>\n<br/><br/>\n";
	}
	
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Dr. Erika Mustermann, Max Muster";
	}
	
	@Override
	public String getArbeitGesamtText() {
		StringBuilder t = new StringBuilder ();
		// Uses the short unit text so this sentence names the same unit as the other labels.
		t.append ("Der Gesamt-AKh-Bedarf je ").append (getBetrachtungsEinheitKurz())
		 .append(" wird im Modul ").append("\"Lohnkosten für Aushilfs-Arbeitskräfte\" festgelegt.");
		return t.toString();
	}
	
	@Override
	public String getVkMietePachtText() {
		return "Diese Kostenposition ist von Belang, wenn alternativ oder zusätzlich Gebäude gemietet oder gepachtet werden.";
	}
	
	@Override
	public String getDeckungsBeitragForVollkostText() {
		return "Deckungsbeitrag";
	}
	
	@Override
	public String getVkDeckendPreisDetailText() {
		StringBuilder b  = new StringBuilder ();
		b.append ("Der vollkostendeckende Preis sagt aus, wie hoch der durchschnittliche Erzeugerpreis sein müsste, ")
		 .append ("damit die Vollkosten gedeckt sind. Bei der Berechnung werden etwaige sonstige marktfähige ")
		 .append ("Leistungen berücksichtigt.");
		return b.toString();
	}
	
	@Override
	public String getVkSonstFestKostText() {
		StringBuilder b  = new StringBuilder ();
		b.append ("<p>")
		 .append ("Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, Berufsgenossenschaft, sonstige Betriebsversicherungen")
		 .append ("</p>");
		return b.toString();
	}
	
	@Override
	public String getExtBezeichnung () {
		// Combines the process name with the product name. It therefore reads the product
		// definition through getProduktText.
		return param.getVerfahrensName() + " (" + getProduktText() + ")";
	}
	
	@Override
	public String getBetriebsUebersichtEinheit () {
		return null;
	}
	
	@Override
	public Double getNichtTemporaereAkh() {
		// Permanent hours are total hours minus temporary external hours. For example, 0.50 - 0.20
		// gives 0.30, which getDeckbeitrProNichtTemporaereAkh then divides into.
		if (param.getArbeitsAufwandGesamt() == null)
			return null;
		else if (param.getArbeitsAufwandTempFremd() == null)
			return null;
		else
			return MathHelper.round (
					param.getArbeitsAufwandGesamt() - param.getArbeitsAufwandTempFremd(), 2);
	}
	
	@Override
	public Double getVkAnsaetze() {
		// Imputed charges are the building interest plus the unpaid-labour charge. The
		// working-capital interest the user entered is added only when it is set. For example,
		// 0.12 + 0.40 gives 0.52, or 0.57 with an entry of 0.05.
		if (getVkZinsansatzJeBetrEinhUndJahr() == null)
			return null;
		else if (getVkLohnAnsatzNichtEntlohnt() == null)
			return null;
		else if (param.getVkUmlaufZinsansatzBenutzerEingabe() == null) // nicht editiert
			return MathHelper.round (
					getVkZinsansatzJeBetrEinhUndJahr() + getVkLohnAnsatzNichtEntlohnt(), 2);
		else
			return MathHelper.round (
					getVkZinsansatzJeBetrEinhUndJahr() + getVkLohnAnsatzNichtEntlohnt() + param.getVkUmlaufZinsansatzBenutzerEingabe(), 2);
	}
	
	public Double getVkZinsansatzJeBetrEinheit() {
		return getVkZinsansatzGebaeudeJeBetrEinheit();
	}
	
	@Override
	public boolean isWillZinsansatzUmlaufVermoegenBenutzerEditiert() {
		return true;
	}
	
	@Override
	public String getBasisDeckungsBeitragsFuerVollkostenText() {
		return "Basis der weiteren Berechnungen ist der Deckungsbeitrag in €/1 kg Produkt";
	}

	@Override
	public int getUmstellungsplanerSektion() {
		return 0;
	}
	
	@Override
	public int getThgBetriebSektion() {
		return 0;
	}
	
	@Override
	public String getUmstellplanerEinheit () {
		return null;
	}
}
