/*
 * Turns one dairy-cow husbandry calculation into the flat row list used for its spreadsheet
 * export. Each ExcelExportModel carries a label, a unit and a value, and the order of the list is
 * the layout of the sheet. Inputs come from the parameter bean through getParam() or the inherited
 * param field, and derived figures come from getters inherited from MilchkuhBerech. The export
 * only reads and never sets a value. The rows run from basic data through milk price, calf and
 * cull cow revenue, manure value, variable costs, contribution margins, full-cost figures and
 * greenhouse gas results to a comparison with standard values. Several input choices pad the
 * shorter branch with blank rows to equal length, so the rows after them keep their positions.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhHaltungParamIn;
import de.ixtero.lfl.idb.api.domaintables.DomTabBetrZeitraeume;
import de.ixtero.lfl.idb.api.types.complex.ExcelExportModel;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhRasseAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.VerfStdVergleichsZeile;

import java.util.ArrayList;
import java.util.List;

/**
 * Dairy-cow calculation whose code here adds only a factory override and the spreadsheet export.
 * Every figure it exports comes from getters it inherits, working on a MilchkuhHaltungParamIn.
 */
public class MilchkuhHaltungBerech extends MilchkuhBerech<MilchkuhHaltungParamIn> {
	/**
	 * Fixed serialization version id; it only matters if instances are serialized through a
	 * Serializable supertype.
	 */
	protected static final long serialVersionUID = 1L;

	/**
	 * Hands the input bean to MilchkuhBerech. All later reads of inputs go through getParam() or
	 * the inherited param field, so this object decides every value the export shows.
	 */
	public MilchkuhHaltungBerech(MilchkuhHaltungParamIn paramIn) {
		super(paramIn);
	}

	/**
	 * Covariant factory: callers that build a calculation for another parameter set get this
	 * subclass back, not the generic base type.
	 */
	@Override
	public MilchkuhHaltungBerech createNew(MilchkuhHaltungParamIn param) {
		return new MilchkuhHaltungBerech(param);
	}

	/**
	 * Constant true, independent of the input, reporting that this calculation offers the row list
	 * built by getVerfahrenExcelExport.
	 */
	@Override
	public boolean isHatVerfahrenExcelExport() {
		return true;
	}

	/**
	 * Builds a new list on every call and fetches each value from its getter at call time, so a
	 * parameter change shows up in the next export. Rows are appended strictly top to bottom.
	 * Inserting, removing or reordering a row shifts every row below it in the sheet, including
	 * rows that come after the padded branches.
	 */
	@Override
	public List<ExcelExportModel> getVerfahrenExcelExport() {
		List<ExcelExportModel> model = new ArrayList<>();

		// The first row names the procedure through getExtBezeichnung. The Kommentar row below
		// takes getBezeichnung from the parameter bean instead.
		model.add(new ExcelExportModel("Verfahren", "-", getExtBezeichnung()));
		// A row of three empty strings takes up one sheet row like any data row, so spacer rows
		// count toward the positions of everything below.
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Grundlegende Angaben zum Produktionsverfahren", "", ""));
		model.add(new ExcelExportModel("Kommentar", "-", getParam().getBezeichnung()));
		model.add(new ExcelExportModel("Mwst", "-", getParam().getMwstAnzeigeBruttoNettoText()));
		model.add(new ExcelExportModel("Betrachtungszeitraum", "-", getParam().getBetrZeitraumText()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kennwerte des Produktionsverfahrens", "", ""));
		model.add(new ExcelExportModel("Rasse", "-", getParam().getRasseText()));
		// The cull rate appears here and again in the cull cow, herd replacement and greenhouse
		// gas sections, and every occurrence reads the same getter.
		model.add(new ExcelExportModel("Abgangsquote", "%", getParam().getAltKuhAbgangsquote()));
		model.add(new ExcelExportModel("Ø Lebendgewicht", "kg LG", getParam().getAvgLebendGewicht()));
		model.add(new ExcelExportModel("Zwischenkalbezeit", "Tage", getParam().getZwischenKalbeTage()));
		model.add(new ExcelExportModel("Kälberverlustquote", "%", getParam().getKaelberVerluste()));
		// Uses getKaelberJeKuhUndJahrVerwendet, the same value exported again in the calf revenue
		// block.
		model.add(new ExcelExportModel("Verkaufte Kälber je Kuh und Jahr", "-", getKaelberJeKuhUndJahrVerwendet()));
		model.add(new ExcelExportModel("Eiweißgehalt der Milch", "%", getParam().getEiweissGehalt()));
		model.add(new ExcelExportModel("Fettgehalt der Milch", "%", getParam().getFettGehalt()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Milchmenge und Preisansätze", "", ""));
		// Sold milk is a calculated figure. The three rows after it show the milk yield and the
		// two amounts whose labels mark them as deductions, but the sold milk value itself comes
		// only from getVerkaufteMilch.
		model.add(new ExcelExportModel("verkaufte Milch", "kg/Kuh u. Jahr", getVerkaufteMilch()));
		model.add(new ExcelExportModel("Milchleistung", "kg/Kuh u. Jahr", getParam().getMilchLeistung()));
		model.add(new ExcelExportModel("abzüglich an Kälber verfütterte Milch", "kg/Kuh u. Jahr",
				getKalbFutterSumVollmilchUsedProJahr()));
		model.add(new ExcelExportModel("abzüglich sonstige nicht verkaufte Milch", "kg/Kuh u. Jahr",
				getParam().getMilchNichtVerkauft()));
		model.add(new ExcelExportModel("", "", ""));
		// The effective milk price is written before the branch on the price method, so it appears
		// whichever method is chosen.
		model.add(new ExcelExportModel("Milchpreis", "ct/kg", getMilchPreis()));
		// Only price method 2 writes the per-period price table and the fat and protein
		// correction. Any other value takes the else branch, which writes blank rows instead.
		if (param.getMilchPreisErmittlungsAnsatz() == 2) {
			model.add(new ExcelExportModel("", "", ""));
			model.add(
					new ExcelExportModel("Molkereiauszahlungspreise Bayern (bei tatsächlichen Inhaltsstoffen)", "", ""));

			// A new lookup table is made per call. getTextForKey turns each period code into the
			// text appended to the labels, giving "Milchpreis " followed by that text.
			DomTabBetrZeitraeume domBetrZeitraeume = new DomTabBetrZeitraeume();

			// Gross display exports the stored per-period prices unchanged, and the else branch
			// takes VAT out of them. The fat and protein rows are the same in both loops; only the
			// price value differs.
			if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {

				// One triple of rows per period, in list order: price, fat content and protein
				// content for that period's code.
				for (KzTaggedDoubleValue o : getParam().getMilchPreisProBetrZeitraum()) {
					model.add(new ExcelExportModel("Milchpreis " + domBetrZeitraeume.getTextForKey(o.getKz()), "ct/kg",
							o.getValue()));
					model.add(new ExcelExportModel("Fettgehalt " + domBetrZeitraeume.getTextForKey(o.getKz()), "%",
							getParam().getMilchFettForBetrZeitraum(o.getKz())));
					model.add(new ExcelExportModel("Eiweißgehalt " + domBetrZeitraeume.getTextForKey(o.getKz()), "%",
							getParam().getMilchEiweissForBetrZeitraum(o.getKz())));
				}
			} else {

				// Milchpreise ohne MwSt. ausweisen
				for (KzTaggedDoubleValue o : getParam().getMilchPreisProBetrZeitraum()) {
					// Net price = stored price / (1 + VAT rate / 100), then passed to
					// MathHelper.round with 2. With a rate of 7, a stored 45.00 ct/kg gives 45 /
					// 1.07 ≈ 42.056 before rounding. getMilchPreisMwst is unboxed with
					// doubleValue, so a null rate would throw NullPointerException.
					model.add(new ExcelExportModel("Milchpreis " + domBetrZeitraeume.getTextForKey(o.getKz()), "ct/kg",
							MathHelper.round(
									o.getValue() / (1 + getParam().getMilchPreisMwst().doubleValue() / 100d), 2)));
					model.add(new ExcelExportModel("Fettgehalt " + domBetrZeitraeume.getTextForKey(o.getKz()), "%",
							getParam().getMilchFettForBetrZeitraum(o.getKz())));
					model.add(new ExcelExportModel("Eiweißgehalt " + domBetrZeitraeume.getTextForKey(o.getKz()), "%",
							getParam().getMilchEiweissForBetrZeitraum(o.getKz())));
				}

			}
			// Correction block: for fat and then protein it lists the regional average for the
			// current period, the farm's own content, their difference, the payment per percentage
			// point and the resulting surcharge or deduction, then the combined correction. All
			// these figures come ready-made from the parameter bean.
			model.add(new ExcelExportModel("", "", ""));
			model.add(
					new ExcelExportModel("Milchpreiskorrektur nach tatsächlichen Fett- und Eiweißgehalten", "", ""));

			// Regional fat average for the period currently selected, as distinct from the
			// per-period values listed in the table above.
			model.add(new ExcelExportModel("Durchschnittswert Fett Bayern", "%",
					getParam().getMilchFettForCurBetrZeitraum()));

			model.add(new ExcelExportModel("tatsächlicher Fettwert", "%", getParam().getFettGehalt()));
			model.add(new ExcelExportModel("Differenz", "%-Punkte",
					getParam().getMilchpreisDiffFettProzBayernBetrieb()));
			model.add(new ExcelExportModel("Vergütung", "ct/Prozentpunkt", getParam().getMilchPreisKorrJeProzFett()));
			model.add(new ExcelExportModel("Mehr-/Mindervergütung", "Cent je kg Milch",
					getParam().getMilchpreisKorrFett()));

			model.add(new ExcelExportModel("Durchschnittswert Eiweiß Bayern", "%",
					getParam().getMilchEiweissForCurBetrZeitraum()));

			model.add(new ExcelExportModel("tatsächlicher Eiweißwert", "%", getParam().getEiweissGehalt()));

			model.add(new ExcelExportModel("Differenz", "%-Punkte",
					getParam().getMilchpreisDiffEiweissProzBayernBetrieb()));

			// The protein rate per percentage point comes from its own getter, separate from the
			// fat rate above.
			model.add(new ExcelExportModel("Vergütung", "ct/Prozentpunkt", getParam().getMilchPreisKorrJeProzEiweiss()));
			model.add(new ExcelExportModel("Mehr-/Mindervergütung", "Cent je kg Milch",
					getParam().getMilchpreisKorrEiweiss()));
			model.add(new ExcelExportModel("Mehr-/Mindervergütung Gesamt", "Cent je kg Milch",
					getParam().getMilchpreisFettEiweissKorrektur()));
		} else {
			// Leerzeilen halten das Zeilenraster der Tabelle gleich
			model.add(new ExcelExportModel("", "", ""));
			// With the row above, this branch writes 24 blank rows. The other branch writes 2
			// rows, then 3 per period, then 13 more, which is 15 + 3n. The two heights match when
			// getMilchPreisProBetrZeitraum holds three entries, since 15 + 3 × 3 = 24.
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
		}
		// Milk revenue is exported here and again in the margin summary, both times from
		// getMilchErloes.
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Milcherlös", "€/Kuh u. Jahr", getMilchErloes()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kälbererlös", "", ""));

		// The male calf price is always per kg live weight. The female price row below depends on
		// the breed code.
		model.add(new ExcelExportModel("Kälberpreise netto männlich", "€/kg LG netto", getParam().getKaelberPreisMaennl()));

		// Breed codes 1, 2 and 101 export the female calf price per animal, and codes 3, 4 and 104
		// export it per kg live weight. The two conditions cannot both hold, so at most one female
		// price row is written, and for any other code none is.
		if (getParam().getRasse() == 1 || getParam().getRasse() == 2 || getParam().getRasse() == 101) {
			model.add(new ExcelExportModel("Kälberpreise netto weiblich", "€/Tier netto",
					getParam().getKaelberPreisZuchtkaelberWeibl()));
		}
		if (getParam().getRasse() == 3 || getParam().getRasse() == 4 || getParam().getRasse() == 104) {
			model.add(new ExcelExportModel("Kälberpreise netto weiblich", "€/kg LG netto",
					getParam().getKaelberPreisWeibl()));
		}

		// Both calf weights are always exported, including for breeds whose female price is given
		// per animal.
		model.add(new ExcelExportModel("Gewicht Kalb männlich", "kg/Kalb", getParam().getKaelberGewichtMaennl()));

		model.add(new ExcelExportModel("Gewicht Kalb weiblich", "kg/Kalb", getParam().getKaelberGewichtWeibl()));

		// The per-animal male value before market fees is taken from the calculation, not from the
		// bean.
		model.add(new ExcelExportModel("Kälberpreise netto je Tier männlich", "€/Kalb",
				getKalbVerkaufMaennlErloesNettoVorMarktgebuehren()));

		// For per-animal breeds, the per-calf female value repeats the input price from the row
		// above. For per-kg breeds, it is the calculated revenue before market fees.
		if (getParam().getRasse() == 1 || getParam().getRasse() == 2 || getParam().getRasse() == 101) {
			model.add(new ExcelExportModel("Kälberpreise netto je Tier weiblich", "€/Kalb",
					getParam().getKaelberPreisZuchtkaelberWeibl()));
		}
		if (getParam().getRasse() == 3 || getParam().getRasse() == 4 || getParam().getRasse() == 104) {
			model.add(new ExcelExportModel("Kälberpreise netto je Tier weiblich", "€/Kalb",
					getKalbVerkaufWeiblErloesNettoVorMarktgebuehren()));
		}

		model.add(new ExcelExportModel("Marktgebühren", "€/Kalb", getParam().getKaelberMarktGeb()));

		// The calf VAT rows exist only in gross display. A net export therefore has two rows fewer
		// here, and everything below moves up by two.
		if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {

			// Builds the label "MwSt. (" + rate text + ") männlich". If
			// getKalbVerkaufMwstTextSimple returned "X", the label would read "MwSt. (X)
			// männlich". A new builder is made for the female label so the two texts do not run
			// together.
			StringBuilder sb = new StringBuilder();
			String strMwstMaennlichSatz = "MwSt.";
			sb.append(strMwstMaennlichSatz);
			sb.append(" (");
			sb.append(getKalbVerkaufMwstTextSimple());
			sb.append(")");
			sb.append(" männlich");
			strMwstMaennlichSatz = sb.toString();

			model.add(new ExcelExportModel(strMwstMaennlichSatz, "€/Kalb", getKalbVerkaufMaennlMwst()));

			sb = new StringBuilder();
			String strMwstWeiblichSatz = "MwSt.";
			sb.append(strMwstWeiblichSatz);
			sb.append(" (");
			sb.append(getKalbVerkaufMwstTextSimple());
			sb.append(")");
			sb.append(" weiblich");
			strMwstWeiblichSatz = sb.toString();

			model.add(new ExcelExportModel(strMwstWeiblichSatz, "€/Kalb", getKalbVerkaufWeiblMwst()));
		}

		// The effective revenue per sold calf, one row per sex, comes from the calculation and
		// follows the price, fee and VAT rows above it.
		model.add(new ExcelExportModel("Erlös je verkauftes Kalb männlich", "€/Kalb",
				getKalbVerkaufMaennlErloesEffektiv()));

		model.add(new ExcelExportModel("Erlös je verkauftes Kalb weiblich", "€/Kalb",
				getKalbVerkaufWeiblErloesEffektiv()));

		model.add(new ExcelExportModel("verkaufte Kälber je Kuh und Jahr", "Kälber je Kuh und Jahr",
				getKaelberJeKuhUndJahrVerwendet()));

		// The male and female sex ratios come from separate getters, and the export does not check
		// that they add up to 100.
		model.add(new ExcelExportModel("Geschlechterverhältnis männlich", "%", getParam().getKaelberGeschlVerh()));

		model.add(new ExcelExportModel("Geschlechterverhältnis weiblich", "%", getParam().getKaelberGeschlVerhWeibl()));

		// Calf revenue per cow and year; the same getter supplies the Kälbererlös line in the
		// margin summary.
		model.add(new ExcelExportModel("Erlös Kälberverkauf je Kuh und Jahr", "€/Kuh u. Jahr",
				getKalbVerkaufErloesEffektiv()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Altkuherlös", "", ""));
		model.add(new ExcelExportModel("Schlachtkuhpreis netto", "€/kg SG", getParam().getAltKuhPreis()));

		model.add(new ExcelExportModel("Gewicht Schlachtkuh", "kg SG/Kuh", getParam().getAltKuhGewicht()));

		model.add(new ExcelExportModel("abzüglich Vermarktungskosten", "€/Kuh", getParam().getAltKuhMarktGeb()));

		// The cull cow VAT row is written only in gross display. Its label is "MwSt. (" + rate
		// text + ")" with no sex suffix.
		if (getParam().getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_BRUTTO) {

			StringBuilder sb = new StringBuilder();
			String strMwstAltkuhSatz = "MwSt.";
			sb.append(strMwstAltkuhSatz);
			sb.append(" (");
			sb.append(getAltKuhVerkaufMwstTextSimple());
			sb.append(")");
			strMwstAltkuhSatz = sb.toString();

			model.add(new ExcelExportModel(strMwstAltkuhSatz, "€/Kuh", getAltkuhMwst()));
		}

		// Revenue per slaughtered cow is followed by the cull rate and cow losses, and then by the
		// per-cow-and-year revenue that the summary repeats.
		model.add(new ExcelExportModel("Erlös je Schlachtkuh", "€/Kuh", getAltkuhErloesProKuh()));

		model.add(new ExcelExportModel("Abgangsquote", "%", getParam().getAltKuhAbgangsquote()));

		model.add(new ExcelExportModel("Kuhverluste", "%", getParam().getAltkuhVerluste()));

		model.add(new ExcelExportModel("Erlös Altkuhverkauf je Kuh und Jahr", "€/Kuh u. Jahr", getAltkuhErloesProJahr()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Deckungsbeitragsberechnung je Kuh und Jahr", "", ""));
		model.add(new ExcelExportModel("", "", ""));

		// Margin summary: the three revenue lines repeat values already exported in their own
		// sections, and the primary market output total follows them.
		model.add(new ExcelExportModel("Leistungen", "", ""));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Marktleistung", "", ""));

		model.add(new ExcelExportModel("Milcherlös", "€/Kuh u. Jahr", getMilchErloes()));

		model.add(new ExcelExportModel("Kälbererlös", "€/Kuh u. Jahr", getKalbVerkaufErloesEffektiv()));

		model.add(new ExcelExportModel("Altkuherlös", "€/Kuh u. Jahr", getAltkuhErloesProJahr()));

		model.add(new ExcelExportModel("Marktleistung", "€/Kuh u. Jahr", getMarktLeistungPrimaer()));

		model.add(new ExcelExportModel("", "", ""));
		// The manure total is written before its breakdown, and the breakdown below depends on the
		// calculation approach.
		model.add(new ExcelExportModel("Wirtschaftsdünger", "€/Kuh u. Jahr", getWidueWertGesamt()));

		model.add(new ExcelExportModel("", "", ""));

		// Approach 1 writes only the farm's own valuation plus 20 blank rows, 22 rows in all. For
		// manure types 1 to 3, the else branch also writes 22: 6 leading rows, 3 stable rows, 6
		// pasture and heading rows and 7 field value rows.
		if (param.getWidueBerechnungsAnsatz() == 1) {
			model.add(new ExcelExportModel("Gewählte Wirtschaftsdüngerbewertung: betriebsindividuell", "", ""));
			model.add(new ExcelExportModel("Betriebsindividuelle Wirtschaftsdüngerbewertung", "€/Kuh u. Jahr",
					getParam().getWidueBetriebsIndividuell()));
			// Leerzeilen halten das Zeilenraster der Tabelle gleich
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));

		} else {

			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));

			model.add(
					new ExcelExportModel("Gewählte Wirtschaftsdüngerbewertung: " + "Allgemeiner Berechnungsansatz", "", ""));
			// Manure types 1, 2 and 3 each add one type line. For any other value, neither the
			// type line nor any of the type-specific rows below is written.
			if (param.getWidueDuengerArt() == 1) {
				model.add(new ExcelExportModel("Art des Wirtschaftsdüngers: Gülle", "", ""));
			}
			if (param.getWidueDuengerArt() == 2) {
				model.add(new ExcelExportModel("Art des Wirtschaftsdüngers: Tiefstreumist", "", ""));
			}
			if (param.getWidueDuengerArt() == 3) {
				model.add(new ExcelExportModel("Art des Wirtschaftsdüngers: Festmist/Jauche", "", ""));
			}

			model.add(new ExcelExportModel("Wirtschaftsdüngeranfall Stall/Weide", "", ""));

			model.add(new ExcelExportModel("Weidetage", "Tage/Kuh u. Jahr", getParam().getWeideTage()));
			// Every type writes three stable rows. Types 1 and 2 put a blank row in the slot where
			// type 3 lists its liquid manure, so the three layouts line up.
			if (param.getWidueDuengerArt() == 1) {
				model.add(new ExcelExportModel("Düngeranfall im Stall - Gülle", "m3/Kuh u. Jahr",
						getWidueGuelleAnfallGuelle()));
				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Düngeranfall im Stall - Einstreu", "t/Kuh u. Jahr",
						getWidueEinstreuBedarfGuelle()));
			}
			if (param.getWidueDuengerArt() == 2) {
				model.add(new ExcelExportModel("Düngeranfall im Stall - Mist", "t/Kuh u. Jahr",
						getWidueMistAnfallTiefstreumist()));
				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Düngeranfall im Stall - Einstreu", "t/Kuh u. Jahr",
						getWidueEinstreuBedarfTiefstreumist()));
			}
			if (param.getWidueDuengerArt() == 3) {
				model.add(new ExcelExportModel("Düngeranfall im Stall - Mist", "t/Kuh u. Jahr",
						getWidueMistAnfallFestmistJauche()));

				model.add(new ExcelExportModel("Düngeranfall im Stall - Jauche", "m3/Kuh u. Jahr",
						getWidueJaucheAnfallFestmistJauche()));

				model.add(new ExcelExportModel("Düngeranfall im Stall - Einstreu", "t/Kuh u. Jahr",
						getWidueEinstreuBedarfFestmistJauche()));
			}

			// Pasture slurry and the pasture value block are written for every manure type.
			model.add(new ExcelExportModel("Düngeranfall auf der Weide - Weidegülle", "m3/Kuh u. Jahr",
					getWidueGuelleAnfallWeide()));

			model.add(new ExcelExportModel("", "", ""));

			model.add(new ExcelExportModel("Kalkulation des Düngerwerts Weide je Kuh und Jahr", "", ""));
			model.add(new ExcelExportModel("Düngerwert Weide je Kuh u. Jahr", "€/Kuh u. Jahr",
					getWidueWeideNaehrwert()));

			model.add(new ExcelExportModel("", "", ""));

			model.add(new ExcelExportModel("Kalkulation des Düngerwerts Stall frei Feld je Kuh und Jahr", "", ""));
			// In the field value block each type writes 7 rows. Types 1 and 2 have one amount and
			// one spreading-cost rate, so blank rows stand where type 3 lists its second amount
			// and its second rate.
			if (param.getWidueDuengerArt() == 1) {
				model.add(new ExcelExportModel("Gülleanfall", "m3/Kuh u. Jahr", getParam().getWidueGuelleAnfall()));
				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Düngerwert je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueGuelleDuengerWert()));
				model.add(new ExcelExportModel("Transport-/Ausbringkosten Wirtschaftsdünger flüssig", "€/m3",
						getParam().getWidueGuelleAusbringKostFluessig()));

				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Transport-/Ausbringkosten je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueGuelleAusbringKosten()));

				model.add(new ExcelExportModel("Düngerwert Stall frei Feld je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueGuelleWert()));
			}

			if (param.getWidueDuengerArt() == 2) {

				model.add(new ExcelExportModel("Tiefstreumistanfall", "t/Kuh u. Jahr", getParam().getWidueMistAnfall()));
				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Düngerwert je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueTiefstallDuengerWert()));
				model.add(new ExcelExportModel("Transport-/Ausbringkosten Wirtschaftsdünger fest", "€/t",
						getParam().getWidueMistAusbringKostFest()));
				model.add(new ExcelExportModel("", "", ""));

				model.add(new ExcelExportModel("Transport-/Ausbringkosten je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueTiefstallAusbringKosten()));

				model.add(new ExcelExportModel("Düngerwert Stall frei Feld je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueTiefstallWert()));
			}

			if (param.getWidueDuengerArt() == 3) {
				model.add(
						new ExcelExportModel("Festmistanfall", "t/Kuh u. Jahr", getParam().getWidueFstJauchMistAnfall()));

				model.add(new ExcelExportModel("Jaucheanfall", "m3/Kuh u. Jahr",
						getParam().getWidueFstJauchJaucheAnfall()));

				model.add(new ExcelExportModel("Düngerwert je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueFstJauchDuengerWert()));

				model.add(new ExcelExportModel("Transport-/Ausbringkosten Wirtschaftsdünger fest", "€/t",
						getParam().getWidueFstJauchAusbringKostFest()));

				model.add(new ExcelExportModel("Transport-/Ausbringkosten Wirtschaftsdünger flüssig", "€/m3",
						getParam().getWidueFstJauchAusbringKostFluessig()));

				model.add(new ExcelExportModel("Transport-/Ausbringkosten je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueFstJauchAusbringKosten()));

				model.add(new ExcelExportModel("Düngerwert Stall frei Feld je Kuh und Jahr", "€/Kuh u. Jahr",
						getWidueFstJauchWert()));
			}

		}

		model.add(new ExcelExportModel("", "", ""));
		// Other marketable revenue comes straight from the bean, not from a calculation.
		model.add(new ExcelExportModel("Sonstige marktfähige Leistungen", "€/Kuh u. Jahr",
				getParam().getSonstMarktFaehigGeld()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Summe Leistungen", "€/Kuh u. Jahr", getSumVarEinnahmen()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Variable Kosten", "", ""));
		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Bestandsergänzung", "", ""));
		// The heifer purchase price and the cull rate are listed together with the replacement
		// cost per cow and year.
		model.add(new ExcelExportModel("Zukaufspreis Kalbin", "€/Kalbin", getJungKuhPreisProKuh()));
		model.add(new ExcelExportModel("Abgangsquote", "%", getParam().getAltKuhAbgangsquote()));
		model.add(new ExcelExportModel("Kosten der Bestandsergänzung je Kuh und Jahr", "€/Kuh u. Jahr",
				getBestandErgaenzKostenGesamt()));
		model.add(new ExcelExportModel("", "", ""));

		model.add(
				new ExcelExportModel("Kälberaufzucht", "€/Kuh u. Jahr", getKalbFutterOhneVollmilchKostenGesamt()));

		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Berechnung der Kosten für Kraft- und Mineralfutter (KF/MF)", "", ""));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kraft-/Mineralfutter Futteraufnahme", "", ""));

		// One row per concentrate and mineral component, in list order, labelled with the
		// component's own name and giving kg fresh matter per cow and day. An empty list writes no
		// rows here.
		for (int i = 0; i != getParam().getKraftFutMischung().size(); i++) {
			model.add(new ExcelExportModel(getParam().getKraftFutMischung().get(i).getKomponente(), "kg FM/Kuh u. Tag",
					getParam().getKraftFutMischung().get(i).getAnteilMenge()));
		}
		model.add(new ExcelExportModel("", "", ""));
		// After the components come the total daily intake, the cost before grinding, the grinding
		// and mixing cost, the total cost and the use per kg milk, each from its own getter.
		model.add(new ExcelExportModel("Summe Kraft- und Mineralfutter Futteraufnahme", "kg FM/Kuh u. Tag",
				getKraftFutterAufnahmeMilchkuhProTag()));

		model.add(new ExcelExportModel("Summe Kraft- und Mineralfutter Kosten", "€/Kuh u. Jahr",
				getKraftFutKostenGesamtVorSchroten()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kosten Schroten und Mischen", "€/Kuh u. Jahr", getKraftFutKostenSchroten()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Summe Kosten Kraft- und Mineralfutter", "€/Kuh u. Jahr",
				getKraftFutKostenGesamt()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kraft- und Mineralfuttereinsatz", "g FM/kg Milch", getKraftFutterGFmJeKgMilch()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Berechnung der Kosten für Saftfutter", "", ""));
		// The succulent feed is chosen by the selected component's code: codes 501 to 504 read
		// indices 0 to 3 of getSaftFutter, so this export depends on that list keeping that order.
		// Any other code writes neither the type row nor the intake row.
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 501) {
			model.add(new ExcelExportModel("Art des Saftfutters:", "Biertrebersilage", ""));
			model.add(new ExcelExportModel("Saftfutteraufnahme je Kuh und Jahr", "dt FM/Kuh u. Jahr",
					getParam().getSaftFutter().get(0).getAnteilMenge()));

		}
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 502) {

			model.add(new ExcelExportModel("Art des Saftfutters:", "Pressschnitzel siliert", ""));
			model.add(new ExcelExportModel("Saftfutteraufnahme je Kuh und Jahr", "dt FM/Kuh u. Jahr",
					getParam().getSaftFutter().get(1).getAnteilMenge()));
		}
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 503) {

			model.add(new ExcelExportModel("Art des Saftfutters:", "Kartoffelpülpe siliert", ""));
			model.add(new ExcelExportModel("Saftfutteraufnahme je Kuh und Jahr", "dt FM/Kuh u. Jahr",
					getParam().getSaftFutter().get(2).getAnteilMenge()));
		}
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 504) {

			model.add(new ExcelExportModel("Art des Saftfutters:", "Sonstiges Saftfutter", ""));
			model.add(new ExcelExportModel("Saftfutteraufnahme je Kuh und Jahr", "dt FM/Kuh u. Jahr",
					getParam().getSaftFutter().get(3).getAnteilMenge()));
		}

		// The succulent feed cost and the combined feed cost are written whatever code was
		// selected.
		model.add(new ExcelExportModel("Kosten Saftfutterentnahme je Kuh und Jahr", "€/Kuh u. Jahr",
				getSaftFutterKostenKuhUndJahr()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kosten für Kraft-, Saft- und Mineralfutter", "€/Kuh u. Jahr",
				getSaftUndKraftFutKostenGesamt()));
		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Berechnung Kosten Grobfuttermischung (Variable Grobfutterkosten)", "", ""));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Grobfutter Futteraufnahme je Tag", "", ""));
		// The forage list is walked three times, and each component is looked up by its code. The
		// three blocks give daily intake in kg DM, yearly removal in dt DM and yearly cost, so
		// every component appears once in each block.
		for (int i = 0; i != getParam().getGrobFutMittel().size(); i++) {
			model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "kg TM/Kuh u. Tag",
					getGrobFutterAufnahmeProTagForKomponenteTm(getParam().getGrobFutMittel().get(i).getKomponenteKz())));
		}

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Grobfutter Futterentnahme je Jahr", "", ""));
		for (int i = 0; i != getParam().getGrobFutMittel().size(); i++) {
			model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "dt TM/Kuh u. Jahr",
					getGrobFutterEntnahmeProJahrForKomponenteTm(getParam().getGrobFutMittel().get(i).getKomponenteKz())));
		}

		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Grobfutter Kosten je Jahr", "", ""));
		for (int i = 0; i != getParam().getGrobFutMittel().size(); i++) {
			model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "€/Kuh u. Jahr",
					getGrobFutterKostenForKomponente(getParam().getGrobFutMittel().get(i).getKomponenteKz())));
		}

		model.add(new ExcelExportModel("", "", ""));
		// Forage totals. getGrundFutterKostenGesamt is exported again between the two contribution
		// margins below.
		model.add(new ExcelExportModel("Gesamt Futteraufnahme je Tag", "kg TM/Kuh u. Tag", getGrobFutterAufnahmeProTagTm()));
		model.add(new ExcelExportModel("Gesamt Futterentnahme je Jahr", "dt TM/Kuh u. Jahr", getGrobFutterEntnahmeProJahrTm()));

		model.add(new ExcelExportModel("Gesamt Kosten je Jahr", "€/Kuh u. Jahr", getGrundFutterKostenGesamt()));

		model.add(new ExcelExportModel("", "", ""));
		// Other variable cost items: most come from the bean's getters ending in Used, while
		// litter and temporary labour wages come from calculated getters.
		model.add(new ExcelExportModel("Tierarzt, Medikamente, Hygiene, Enthornen", "€/Kuh u. Jahr", getParam().getTierarztKost()));
		model.add(new ExcelExportModel("Besamung", "€/Kuh u. Jahr", getParam().getBesamKost()));
		model.add(new ExcelExportModel("Einstreu", "€/Kuh u. Jahr", getEinstreuKosten()));
		model.add(new ExcelExportModel("Wasser, Energie", "€/Kuh u. Jahr", getParam().getWassKostenUsed()));
		model.add(new ExcelExportModel("Variable Maschinenkosten Stall", "€/Kuh u. Jahr", getParam().getMaschKostenUsed()));
		model.add(new ExcelExportModel("Lohnkosten für Aushilfs-Arbeitskräfte", "€/Kuh u. Jahr",
				getArbeitLohnkostenTempFremd()));
		model.add(new ExcelExportModel("Lohnarbeit und Dienstleistungen", "€/Kuh u. Jahr",
				getParam().getDienstleistUsed()));
		model.add(new ExcelExportModel("Gebühren, Beiträge", "€/Kuh u. Jahr", getParam().getTskKostenUsed()));
		model.add(new ExcelExportModel("Sonstige variable Kosten", "€/Kuh u. Jahr", getParam().getSonstKostenUsed()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Summe variable Kosten", "€/Kuh u. Jahr", getSumVarKosten()));

		model.add(new ExcelExportModel("", "", ""));
		// Contribution margin I, the forage cost and contribution margin II appear in this order.
		// Other non-marketable revenue follows, then both margins including it.
		model.add(new ExcelExportModel("Deckungsbeitrag I", "€/Kuh u. Jahr", getDeckungsBeitrag1()));
		model.add(new ExcelExportModel("Variable Grobfutterkosten", "€/Kuh u. Jahr", getGrundFutterKostenGesamt()));
		model.add(new ExcelExportModel("Deckungsbeitrag II", "€/Kuh u. Jahr", getDeckungsBeitrag2()));

		model.add(new ExcelExportModel("Sonstige Leistungen/Prämien", "€/Kuh u. Jahr", getSonstNichtMarktFaehigGeld()));
		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien", "€/Kuh u. Jahr",
				getDeckungsBeitrag1PlusNichtMarktfaehig()));
		model.add(new ExcelExportModel("Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien", "€/Kuh u. Jahr",
				getDeckungsBeitrag2PlusNichtMarktfaehig()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Weitere Kennzahlen des Verfahrens", "", ""));
		// Further key figures: working hours per cow and year, and both margins per kg milk in
		// ct/kg.
		model.add(new ExcelExportModel("Arbeitszeitaufwand je Kuh u. Jahr", "AKh/Kuh u. Jahr", getParam().getArbeitsAufwandGesamt()));
		model.add(new ExcelExportModel("Deckungsbeitrag I inkl. sonstiger Leistungen/Prämien je kg erzeugter Milch",
				"ct/kg", getDeckungsBeitrag1ProKgMilch()));
		model.add(new ExcelExportModel("Deckungsbeitrag II inkl. sonstiger Leistungen/Prämien je kg erzeugter Milch",
				"ct/kg", getDeckungsBeitrag2ProKgMilch()));
		model.add(new ExcelExportModel("", "", ""));

		model.add(new ExcelExportModel("Vollkostenrechnung", "", ""));

		model.add(new ExcelExportModel("", "", ""));
		// Choice 1 values forage at market prices, and any other value uses full costs. For n
		// forage components both branches write 5 + n rows: two headings, the n component rows, a
		// blank row, and then either a total and a blank or two totals. The fixed-cost rows after
		// them therefore stay in place.
		if (param.getVkGrobFutterBerechnungArt() == 1) {
			model.add(new ExcelExportModel("Bewertung des Grobfutters mit Preisansätze aus dem Futterbau", "", ""));
			model.add(new ExcelExportModel("Gesamtkosten je Jahr", "", ""));
			for (int i = 0; i != getParam().getGrobFutMittel().size(); i++) {
				model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "€/Kuh u. Jahr",
						getGrobFutterVkMarktPreisKostenForKomponente(getParam().getGrobFutMittel().get(i).getKomponenteKz())));
			}
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("Gesamt Grobfutterkosten mit Preisansätze aus dem Futterbau", "€/Kuh u. Jahr",
					getGrundFutterVkMarktPreiseGesamt()));
			model.add(new ExcelExportModel("", "", ""));
		} else {
			model.add(new ExcelExportModel("Bewertung des Grobfutters mit Vollkosten", "", ""));
			model.add(new ExcelExportModel("Vollkosten je Jahr", "", ""));
			for (int i = 0; i != getParam().getGrobFutMittel().size(); i++) {
				model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "€/Kuh u. Jahr",
						getVkGrobFutterVollKostenForKomponente(getParam().getGrobFutMittel().get(i).getKomponenteKz())));
			}
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("Gesamt GuV-Kosten zu Vollkostenansätzen", "€/Kuh u. Jahr",
					getGrundFutterVkGuVGesamt()));
			model.add(new ExcelExportModel("Gesamt Grobfutterkosten zu Vollkostenansätzen", "€/Kuh u. Jahr",
					getGrundFutterVkVollkostenGesamt()));

		}
		model.add(new ExcelExportModel("", "", ""));
		// Fixed cost items, followed by the profit contribution, imputed factor costs, the
		// entrepreneur profit per cow and per kg milk, full costs per cow, and labour returns per
		// hour.
		model.add(new ExcelExportModel("Gebäude und Technik der Innenwirtschaft", "€/Kuh u. Jahr",
				getVkKostenInvestitionenJeBetrEinhUndJahr()));

		model.add(new ExcelExportModel("Miete/Pacht für Gebäude", "€/Kuh u. Jahr", getParam().getVkMietePacht()));
		model.add(new ExcelExportModel(
				"Personalkosten festangestellte AK", "€/Kuh u. Jahr",
				getVkLohnKostenFestEntlohnt()));
		model.add(new ExcelExportModel("Sonstige Festkosten", "€/Kuh u. Jahr", getParam().getVkSonstFest()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Gewinnbeitrag", "€/Kuh u. Jahr", getVkGewinnbeitrag()));

		model.add(new ExcelExportModel("Kalkulatorische Faktorkosten", "€/Kuh u. Jahr", getVkAnsaetze()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(
				new ExcelExportModel("Unternehmergewinn je Kuh u. Jahr ohne Prämien", "€/Kuh u. Jahr", getVkUnternehmerGewinn()));

		model.add(new ExcelExportModel("Unternehmergewinn je kg erzeugter Milch ohne Prämien", "ct/kg",
				getVkUnternehmerGewinnProFestFaktor()));

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Vollkosten je Kuh u. Jahr", "€/Kuh u. Jahr", getVollkosten()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Arbeitsertrag je nicht entlohnter Fest-AKh", "€/AKh", getVkArbeitsertragJeFestNichtLohnAkh()));
		model.add(new ExcelExportModel("Arbeitsertrag je AKh", "€/AKh", getVkArbeitsertragJeAkh()));
		// The next row comes from
		// getValueForBerechPropertySoTargetPropertyBecomesTargetValueAsString, called with
		// VkDeckenderPreis, VkUnternehmerGewinn and 0. It returns a String, which Double.valueOf
		// parses; a null result throws NullPointerException and a non-numeric one throws
		// NumberFormatException.
		model.add(new ExcelExportModel("", "", ""));

		// Preis, bei dem der Unternehmergewinn 0 wird
		model.add(new ExcelExportModel("Vollkostendeckender Preis ohne Prämien",
				"ct/kg",
				Double.valueOf(getValueForBerechPropertySoTargetPropertyBecomesTargetValueAsString("VkDeckenderPreis",
						"VkUnternehmerGewinn", 0d))

		));

		// Treibhausgasbewertung

		model.add(new ExcelExportModel("", "", ""));
		// Greenhouse gas section in kg CO2 equivalents: herd replacement per animal and per cow,
		// calf rearing, feeding split into digestion and feed production, emission factors,
		// manure, water and energy, diesel, then totals and allocations.
		model.add(new ExcelExportModel("Treibhausgasbewertung", "", ""));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Bestandsergänzung", "", ""));
		model.add(new ExcelExportModel("Emissionen pro Tier", "kg CO2-Äq./Tier", getParam().getThgZukaufBestandsErgaenzung()));
		model.add(new ExcelExportModel("Abgangsquote", "%", getParam().getAltKuhAbgangsquote()));
		model.add(new ExcelExportModel("Emissionen", "kg CO2-Äq./Kuh u. Jahr", getThgBestandsergaenzung()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Kälberaufzucht", "kg CO2-Äq./Kuh u. Jahr", getThgKaelberAufzucht()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Fütterung", "kg CO2-Äq./Kuh u. Jahr", getThgKuhFutterEmissionenCo2()));
		model.add(new ExcelExportModel("Kalkulation der CH4-Emissionen aus der Verdauung", "kg CO2-Äq./Kuh u. Jahr",
				getThgKuhFutterCO2AusVerdauung()));
		model.add(new ExcelExportModel(
				"Kalkulation der THG-Emissionen aus der Herstellung der eingesetzten Futtermittel",
				"kg CO2-Äq./Kuh u. Jahr", getThgKuhFutterHerstellungCo2()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Emissionsfaktoren der eingesetzten Futtermittel", "", ""));

		// Forage emission factors are listed in list order, and only for components flagged with
		// isUseInThgFutterbilanz.
		for (int i = 0; i != getParam().getGrobFutter().size(); i++) {
			if (getParam().getGrobFutMittel().get(i).isUseInThgFutterbilanz()) {
				model.add(new ExcelExportModel(getParam().getGrobFutMittel().get(i).getKomponente(), "kg CO2-Äq./kg TM",
						getParam().getGrobFutMittel().get(i).getCo2HerstellungProKgTm()));
			}
		}

		// The selected succulent feed adds its factor through the same code-to-index mapping as in
		// the cost section, here for codes 501, 502 and 503.
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 501) {
			model.add(new ExcelExportModel("Biertrebersilage", "kg CO2-Äq./kg TM",
					getParam().getSaftFutter().get(0).getCo2HerstellungProKgTm()));

		}
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 502) {
			model.add(new ExcelExportModel("Pressschnitzel siliert", "kg CO2-Äq./kg TM",
					getParam().getSaftFutter().get(1).getCo2HerstellungProKgTm()));
		}
		if (getParam().getSaftFutterUsedKomponente().getKomponenteKz() == 503) {
			model.add(new ExcelExportModel("Kartoffelpülpe siliert", "kg CO2-Äq./kg TM",
					getParam().getSaftFutter().get(2).getCo2HerstellungProKgTm()));
		}
		// Concentrate factors, again only for components flagged for the feed balance.
		for (int i = 0; i != getParam().getKraftFutMischung().size(); i++) {
			if (getParam().getKraftFutMischung().get(i).isUseInThgFutterbilanz()) {
				model.add(new ExcelExportModel(getParam().getKraftFutMischung().get(i).getKomponente(), "kg CO2-Äq./kg TM",
						getParam().getKraftFutMischung().get(i).getCo2HerstellungProKgTm()));
			}
		}

		model.add(new ExcelExportModel("Emissionen aus der Herstellung der eingesetzten Futtermittel",
				"kg CO2-Äq./Kuh u. Jahr", getThgKuhFutterHerstellungCo2()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Wirtschaftsdünger und Einstreu", "kg CO2-Äq./Kuh u. Jahr",
				getThgCo2EmissionenWirtschaftduengerUndEinstreu()));
		// Type 1 lists the slurry storage methods with their shares in percent. Other types write
		// the same number of blank rows, two plus one per storage entry, so the rows below line
		// up.
		if (param.getWidueDuengerArt() == 1) {
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("Güllelagerungsverfahren", "", ""));
			for (int i = 0; i != getParam().getGuelleLagerArtUsed().size(); i++) {
				model.add(new ExcelExportModel(getParam().getGuelleLagerArtUsed().get(i).getGuelleLagerBezeichnung(), "%",
						getParam().getGuelleLagerArtUsed().get(i).getProzentUsed()));
			}
		} else {
			model.add(new ExcelExportModel("", "", ""));
			model.add(new ExcelExportModel("", "", ""));
			for (int i = 0; i != getParam().getGuelleLagerArtUsed().size(); i++) {
				model.add(new ExcelExportModel("", "", ""));
			}
		}

		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Wasser- und Energieeinsatz", "kg CO2-Äq./Kuh u. Jahr",
				getThgWasserStromCo2Emmi()));
		model.add(new ExcelExportModel("Energiequellen", "", ""));
		// One row per energy source with its percentage share, in list order.
		for (int i = 0; i != getParam().getStromQuellenUsed().size(); i++) {
			model.add(new ExcelExportModel(getParam().getStromQuellenUsed().get(i).getStromQuelleBezeichnung(), "%",
					getParam().getStromQuellenUsed().get(i).getProzentUsed()));
		}
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Dieselherstellung und -verbrennung", "kg CO2-Äq./Kuh u. Jahr",
				getThgDieselCo2Emmi()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("THG-Emissionen je Kuh u. Jahr", "kg CO2-Äq./Kuh u. Jahr",
				getTreibhausGesamtEmissionen()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Weitere Kennzahlen des Verfahrens", "", ""));
		// Further indicators split the total by origin and relate it to sold milk, both as plain
		// milk and as fat-and-protein-corrected milk.
		model.add(new ExcelExportModel("THG-Emissionen aus dem Betriebsmitteleinsatz und dem Tierzukauf",
				"kg CO2-Äq./Kuh u. Jahr", getTreibhausAusBetrMitEinsatzUndZukauf()));
		model.add(new ExcelExportModel("THG-Emissionen aus dem Tierhaltungsverfahren", "kg CO2-Äq./Kuh u. Jahr",
				getTreibhausAusTierhaltung()));
		model.add(new ExcelExportModel("THG-Emissionen je kg verkaufter Milch", "kg CO2-Äq./kg Milch",
				getTreibhausEmiJeMilch()));
		model.add(new ExcelExportModel("THG-Emissionen je kg verkaufter Milch (FPCM)", "kg CO2-Äq./kg Milch (FPCM)",
				getTreibhausEmiJeMilchFpcm()));

		model.add(new ExcelExportModel("", "", ""));
		// Economic allocation rows come first, then IDF allocation rows. Each block gives
		// emissions per kg of milk, calf live weight and cull cow product.
		model.add(new ExcelExportModel("THG-Emissionen mit ökonomischer Allokation", "", ""));
		model.add(new ExcelExportModel("Verkaufte Milchmenge (FPCM, 4% Fett und 3,4% Eiweiß)", "kg Milch (FPCM) ",
				getMilchleistungFpcm()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg verkaufter Milch (FPCM) mit ökon. Allokation",
				"kg CO2-Äq./kg Milch (FPCM)", getTreibhausEmiJeMilchFpcmOekonAllok()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg Lebendgewicht Kalb mit ökon. Allokation",
				"kg CO2-Äq./kg LG", getThgOekonAllokKalbCo2JeKalbJeKgLg()));
		model.add(new ExcelExportModel("Rindfleischertrag aus Altkuh (kg SG)", "kg SG",
				getThgOekonAllokAltkuhRindfleischErtrag()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg Rindfleisch Altkuh mit ökon. Allokation", "kg CO2-Äq./kg SG",
				getThgOekonAllokEmiAusAltkuhRindfleischErtrag()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("THG-Emission mit Allokation nach IDF (internationaler Vergleichswert)", "", ""));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg verkaufter Milch (FPCM) mit Allokation nach IDF",
				"kg CO2-Äq./kg Milch (FPCM)", getTreibhausEmiJeMilchFpcmIdfAllok()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg Lebendgewicht Kälberverkauf mit Allokation nach IDF",
				"kg CO2-Äq./kg LG", getTreibhausEmiJeKaelbergewichtFpcmIdfAllok()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg Lebendgewicht Altkuhverkauf mit Allokation nach IDF",
				"kg CO2-Äq./kg LG", getTreibhausEmiJeAltkuhgewichtFpcmIdfAllok()));

		// Vergleichsübersicht
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Vergleichsübersicht", "", ""));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("IDB-Bayern Kuh", "", ""));

		// Comparison with standard values: for every comparison row, all period codes and all
		// breed entries are tried. Only pairs accepted by isCurrentRasseUndBetrZeitr add a row, so
		// each comparison row appears once per accepted pair. The standard value is looked up by
		// breed code, period code and the row's property name.
		for (VerfStdVergleichsZeile vz : getParam().getVerfStdVerfVergleich()) {
			for (Integer betrZeitrKz : getParam().getBetrZeitraumMoeglichKz()) {
				for (MilchkuhRasseAbh rasse : getParam().getRasseAbh()) {
					if (isCurrentRasseUndBetrZeitr(rasse.getMilchKuhRasseKz(), betrZeitrKz)) {
						// The unit is stored as HTML. Replacing "<sub>2</sub>" with "2" turns a
						// unit such as "kg CO<sub>2</sub>-Äq." into plain text for the cell.
						model.add(
								new ExcelExportModel(vz.getLabel(), vz.getEinheitHtml().replace("<sub>2</sub>", "2"),
										getParam().getStandardVerfahrensWertForRasseAndBetrZeitrKz(
												rasse.getMilchKuhRasseKz(), betrZeitrKz,
												vz.getProperty())));
					}
				}
			}
		}

		model.add(new ExcelExportModel("", "", ""));
		// The farm's own block repeats greenhouse gas results from the same getters used above, so
		// they can be read beside the standard values.
		model.add(new ExcelExportModel("Individualisiertes Produktionsverfahren", "", ""));

		model.add(new ExcelExportModel("Bestandsergänzung", "kg CO2-Äq./Kuh u. Jahr", getThgBestandsergaenzung()));
		model.add(new ExcelExportModel("Kälberaufzucht", "kg CO2-Äq./Kuh u. Jahr", getThgKaelberAufzucht()));
		model.add(new ExcelExportModel("Fütterung: Gesamt", "kg CO2-Äq./Kuh u. Jahr", getThgKuhFutterEmissionenCo2()));
		model.add(new ExcelExportModel("Fütterung: CH4-Emissionen aus der Verdauung", "kg CO2-Äq./Kuh u. Jahr",
				getThgKuhFutterCO2AusVerdauung()));
		model.add(new ExcelExportModel("Fütterung: THG-Emissionen aus der Herstellung der eingesetzten Futtermittel",
				"kg CO2-Äq./Kuh u. Jahr", getThgKuhFutterHerstellungCo2()));
		model.add(new ExcelExportModel("Wirtschaftsdünger und Einstreu", "kg CO2-Äq./Kuh u. Jahr",
				getThgCo2EmissionenWirtschaftduengerUndEinstreu()));
		model.add(new ExcelExportModel("Wasser- und Energieeinsatz", "kg CO2-Äq./Kuh u. Jahr", getThgWasserStromCo2Emmi()));
		model.add(new ExcelExportModel("Dieselherstellung und -verbrennung", "kg CO2-Äq./Kuh u. Jahr",
				getThgDieselCo2Emmi()));
		model.add(new ExcelExportModel("THG-Emissionen je Kuh u. Jahr", "kg CO2-Äq./Kuh u. Jahr",
				getTreibhausGesamtEmissionen()));
		model.add(new ExcelExportModel("THG-Emissionen aus dem Betriebsmitteleinsatz und dem Tierzukauf",
				"kg CO2-Äq./Kuh u. Jahr", getTreibhausAusBetrMitEinsatzUndZukauf()));
		model.add(new ExcelExportModel("THG-Emissionen aus dem Tierhaltungsverfahren", "kg CO2-Äq./Kuh u. Jahr",
				getTreibhausAusTierhaltung()));
		model.add(new ExcelExportModel("THG-Emissionen je kg verkaufter Milch", "kg CO2-Äq./kg Milch",
				getTreibhausEmiJeMilch()));
		model.add(new ExcelExportModel("THG-Emissionen je kg verkaufter Milch (FPCM)", "kg CO2-Äq./kg Milch (FPCM)",
				getTreibhausEmiJeMilchFpcm()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg verkaufter Milch (FPCM) mit ökon. Allokation",
				"kg CO2-Äq./kg Milch (FPCM)", getTreibhausEmiJeMilchFpcmOekonAllok()));
		model.add(new ExcelExportModel("CO2-Äquivalente je kg verkaufter Milch (FPCM) mit Allokation nach IDF",
				"kg CO2-Äq./kg Milch (FPCM)", getTreibhausEmiJeMilchFpcmIdfAllok()));

		// Returns the list the method built itself, which no other object holds a reference to.
		return model;

	}

}
