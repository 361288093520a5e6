package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.GetreideParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.api.berech.GaesteZimmerBerech;
import de.ixtero.lfl.idb.api.berech.GetreiOelsaatBerech;
import de.ixtero.lfl.idb.api.berech.GetreideBerech;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.IHatTrocknungBerech;
import de.ixtero.lfl.idb.web.XslFoStyles;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Builds the XSL-FO for the comparison page and splits the entries into several tables of at
	 * most anzahlDatenSpalten data columns each. rowTypes, rowHeaders, rowUnits, rowProperties and
	 * nachKommaStellen are read by the same row index, so each must be at least as long as
	 * rowTypes. anzahlDatenSpalten must be positive, because it is used as a divisor.
	 */
	public static String generateVergleichsSeiteTabelleXslFo(final List<VergleichEintrag> list, final int anzahlDatenSpalten,
			final int[] rowTypes, final String[] rowHeaders, final String[] rowUnits, final String[] rowProperties,
			final Integer[] nachKommaStellen,			
			final String tableHeader) {

		// A null or empty list yields an empty string, so no table and no print date are emitted.
		if (list == null) {
			return "";
		}
		if (list.size() == 0) {
			return "";
		}

		// Font size and column widths are chosen only from the first entry's calculation type.
		// Mixed lists are laid out with the first entry's widths.
		String fontSize = "8pt";
		if (list.get(0).getRech() instanceof MutterschafBerech) {
			fontSize = "6pt";
		}
		if (list.get(0).getRech() instanceof PensionspferdBerech) {
			fontSize = "6pt";
		}

		int lengthSpalteHeadermm = 42;
		int lengthSpalteEinheitmm = 22;
		int lengthSpalteDatamm = 28;

		if (list.get(0).getRech() instanceof KarpfenVerarbeitungBerech) {
			lengthSpalteHeadermm = 40;
			lengthSpalteEinheitmm = 22;
			lengthSpalteDatamm = 30;
		}

		if (list.get(0).getRech() instanceof GaesteZimmerBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof AbstractFerienWohnungenBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof HeuhotelBerech) {
			lengthSpalteHeadermm = 42;
			lengthSpalteEinheitmm = 30;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof HaehnchenmastBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 31;
			lengthSpalteDatamm = 23;
		}

		// The checks run in sequence, so if a calculation matches several instanceof tests, the
		// last matching block decides the widths.
		if (list.get(0).getRech() instanceof AbstractRinderMastBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 15;
			lengthSpalteDatamm = 26;
		}

		if (list.get(0).getRech() instanceof MilchziegeBerech) {
			lengthSpalteHeadermm = 54;
			lengthSpalteEinheitmm = 31;
			lengthSpalteDatamm = 23;
		}


		final StringBuilder strbuild = new StringBuilder();

		// This is a ceiling division. For example, 7 entries with 3 data columns give 7 / 3 = 2,
		// the remainder 1 adds one more, so 3 tables result.
		int anzahlTabellenBenoetigt = list.size() / anzahlDatenSpalten;
		if ((list.size() % anzahlDatenSpalten) > 0) {
			anzahlTabellenBenoetigt++;
		}

		int currentIndexGesamt = 0;
		int currentIndexInTabelle = 0;
		// Each pass renders one table, starting at currentIndexGesamt and advancing by
		// anzahlDatenSpalten at the end of the pass.
		for (int tabellenNr = 0; tabellenNr != anzahlTabellenBenoetigt; tabellenNr++) {
			currentIndexInTabelle = 0;

			strbuild.append("<fo:block " + XslFoStyles.getModuleMainBlockParams() + ">\n");

			strbuild.append("<fo:table table-layout=\"fixed\" width=\"100%\" space-before.optimum=\"1mm\" display-align=\"before\">\n" +
					"\n" +
					"<fo:table-column column-width=\"80%\" />\n" +
					"<fo:table-column column-width=\"20%\" />\n" +
					"\n" +
					"<fo:table-body>\n" +
					"<fo:table-row>\n" +
					"<fo:table-cell text-align=\"start\">\n" +
					"<fo:block font-size=\"12pt\" padding-top=\"1mm\">" + tableHeader + "</fo:block>\n" +

					"</fo:table-cell>\n" +
					"<fo:table-cell text-align=\"end\">\n" +
					"<fo:block font-size=\"" + fontSize + "\">\n" +
					"Ausdruck vom "
					+ DateHelper.convertDateToStringDate(DateHelper.convertIntDateToDate(DateHelper.getToday()))
					+ "\n" +
					"</fo:block>\n" +
					"</fo:table-cell>\n" +
					"</fo:table-row>\n" +
					"</fo:table-body>\n" +
					"</fo:table>\n" +
					"\n" + "\n" +

					"<fo:table table-layout=\"fixed\" width=\"100%\" text-align=\"center\" display-align=\"center\" font-size=\""
					+ fontSize
					+ "\">\n" +
					"<fo:table-column column-width=\"" + lengthSpalteHeadermm + "mm\" />\n" +
					"<fo:table-column column-width=\"" + lengthSpalteEinheitmm + "mm\" />\n");

			// The last table still declares anzahlDatenSpalten data columns even if it holds fewer
			// entries, so every table keeps the same width.
			for (int headerColumn = 0; headerColumn != anzahlDatenSpalten; headerColumn++) {
				strbuild.append("<fo:table-column column-width=\"" + lengthSpalteDatamm + "mm\" />\n");
			}

			strbuild.append("<fo:table-header>\n" +
					"<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n" +
					"<fo:table-cell " + XslFoStyles.getTableCellLeftParams() +
					" font-weight=\"bold\"><fo:block>&#160;</fo:block></fo:table-cell>\n" +
					"<fo:table-cell " + XslFoStyles.getTableCellParams() +
					" font-weight=\"bold\"><fo:block>Einheit</fo:block></fo:table-cell>\n");

			// The bound on list.size() stops the last, partly filled table from reading past the
			// end of the list.
			for (currentIndexInTabelle = 0; currentIndexInTabelle < anzahlDatenSpalten &&
					(currentIndexGesamt + currentIndexInTabelle) < list.size(); currentIndexInTabelle++) {

				final DeckBeitragBerech<?> b = list.get(currentIndexGesamt + currentIndexInTabelle).getRech();

				strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + " font-weight=\"bold\">\n");
				strbuild.append("<fo:block>\n");
				strbuild.append(b.getExtBezeichnungFo() + "\n");
				strbuild.append("</fo:block>");
				strbuild.append("<fo:block><fo:inline font-weight=\"normal\">\n");
				strbuild.append(b.getParam().getBezeichnung() + "\n");
				strbuild.append("</fo:inline>");
				strbuild.append("</fo:block></fo:table-cell>");
			}

			strbuild.append("</fo:table-row>\n");
			strbuild.append("</fo:table-header>\n");


			strbuild.append("<fo:table-body>\n");

			// Every row of the table body is written for every table, so each table repeats the
			// full set of row headers.
			for (int i = 0; i != rowTypes.length; i++) {

				// Types 3 and 4 get identical styling. Any other value emits no opening row tag,
				// yet the cells and the closing row tag are still appended.
				switch (rowTypes[i]) {
				case 1:
					strbuild.append("<fo:table-row>\n");
					break;
				case 2:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableSummaryRowParams() + ">\n");
					break;
				case 3:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n");
					break;

				case 4:
					strbuild.append("<fo:table-row " + XslFoStyles.getTableHeaderRowParams() + ">\n");
					break;
				default:
					break;
				}

				strbuild
						.append("<fo:table-cell " + XslFoStyles.getTableCellLeftParams() + "><fo:block>" + rowHeaders[i]
								+ "</fo:block></fo:table-cell>\n");

				// The "$BETR" placeholder is replaced with the unit of the first entry in the
				// current table, so that unit applies to all columns in it.
				strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + "><fo:block>"
						+ (rowUnits[i] != null
								? rowUnits[i].replace("$BETR", list.get(currentIndexGesamt).getRech().getBetrachtungsEinheitKurzXslFo()) : "")
						+ "</fo:block></fo:table-cell>\n");

				for (currentIndexInTabelle = 0; currentIndexInTabelle < anzahlDatenSpalten &&
						(currentIndexGesamt + currentIndexInTabelle) < list.size(); currentIndexInTabelle++) {

					final DeckBeitragBerech<?> b = list.get(currentIndexGesamt + currentIndexInTabelle).getRech();

					strbuild.append("<fo:table-cell " + XslFoStyles.getTableCellParams() + "><fo:block>");

					// A null property marks a row that has only a label, and its data cells stay
					// empty.
					if (rowProperties[i] != null) {

						String value = null;
						try {
							// The cast assumes BeanUtils returns a String. If the property cannot
							// be read, the reflection exceptions are ignored and the cell is left
							// empty.
							value = (String) BeanUtils.getNestedProperty(b, rowProperties[i]);
							// Feldgemuese shows no Gewinnbeitrag / Unternehmergewinn
							if ((rowProperties[i].equalsIgnoreCase("vkGewinnbeitrag") || rowProperties[i]
									.equalsIgnoreCase("vkUnternehmerGewinn")) && b instanceof FeldgemueseBerech) {
								// This hides the value only in the printout. The spreadsheet
								// export handles the same case by skipping the rows.
								value = null;
							}
						} catch (final IllegalAccessException e) {
						} catch (final InvocationTargetException e) {
						} catch (final NoSuchMethodException e) {
						}

						if (value != null) {
							if (nachKommaStellen[i] != null) {
								// With zero decimals, the value is truncated toward zero rather
								// than rounded, so 12.9 prints as 12. A value that is not numeric
								// throws NumberFormatException here, because only the rounding
								// branch catches it.
								if (nachKommaStellen[i].intValue() == 0) {
									strbuild.append(Double.valueOf(value).intValue());
								} else {
									try {
										strbuild.append(MathHelper.round(Double.valueOf(value), nachKommaStellen[i].intValue()));
									} catch (final NumberFormatException nfe) {
										// If the value is not numeric, the raw text is printed
										// instead of a rounded number.
										strbuild.append(value);
									}
								}
							} else {
								strbuild.append(value);
							}
						}
					}

					strbuild.append("</fo:block></fo:table-cell>\n");

				}

				strbuild.append("</fo:table-row>\n");

			}

			strbuild.append("</fo:table-body></fo:table></fo:block>\n");

			currentIndexGesamt += anzahlDatenSpalten;

		}

		return strbuild.toString();
	}

	

	/**
	 * Writes one spreadsheet column per arable-farming entry: column 0 holds the labels, column 1
	 * the units, and the data starts at column 2. Returns true only if a sheet was created. The
	 * sheetnumber increment only changes the local copy, so the caller does not see it.
	 */
	protected boolean putMarktFruchtBauInWorkbook(VergleichBean vgl, PoiWorkbook workbook, int sheetnumber) {

		if (vgl.getListMarktfruchtbauOnlyVerglSeiteSorted() != null && !vgl.getListMarktfruchtbauOnlyVerglSeiteSorted().isEmpty()) {

			SheetModel s = workbook.createSheet("Marktfruchtbau");
			sheetnumber++;

			// The row order of the labels here defines the row index z that the unit and data
			// loops below must match exactly.
			int z = 0;
			s.addCell(0, z, "Verfahren", true);		z++;
			s.addCell(0, z, "Kommentar", true);		z++;
			s.addCell(0, z, "Mwst", true);		z++;
			s.addCell(0, z, "Schlaggröße", true);		z++;
			s.addCell(0, z, "Betrachtungszeitraum", true);		z++;
			s.addCell(0, z, "Arbeitszeitbedarf", true);		z++;
			s.addCell(0, z, "Ertrag", true);		z++;
			s.addCell(0, z, "Strohertrag", true);		z++;
			s.addCell(0, z, "Erzeugerpreis Marktfrucht bzw. Preisansatz Futter/Substrat", true);		z++;
			s.addCell(0, z, "Erzeugerpreis Stroh", true);		z++;
			s.addCell(0, z, "Leistungen", true);		z++;
			s.addCell(0, z, "Summe Leistungen", true);		z++;
			s.addCell(0, z, "davon Hauptleistung", true);		z++;
			s.addCell(0, z, "Variable Kosten", true);		z++;
			s.addCell(0, z, "Saat- bzw. Pflanzgutkosten", true);		z++;
			s.addCell(0, z, "Dünger", true);		z++;
			s.addCell(0, z, "Pflanzenschutz", true);		z++;
			s.addCell(0, z, "Variable Maschinenkosten", true);		z++;
			s.addCell(0, z, "Lohnkosten für Saison-Arbeitskräfte", true);		z++;
			s.addCell(0, z, "Reinigung", true);		z++;
			s.addCell(0, z, "Trocknung", true);		z++;
			s.addCell(0, z, "Hagelversicherung", true);		z++;
			s.addCell(0, z, "Übrige variable Kosten", true);		z++;
			s.addCell(0, z, "Summe variable Kosten", true);		z++;
			s.addCell(0, z, "Deckungsbeitrag", true);		z++;
			s.addCell(0, z, "Sonstige Leistungen/Prämien", true);		z++;
			s.addCell(0, z, "Deckungsbeitrag inkl. sonstiger Leistungen/Prämien/Zuschüsse", true);		z++;
			s.addCell(0, z, "Gewinnbeitrag", true);		z++;
			s.addCell(0, z, "Unternehmergewinn", true);		z++;

			s.autoSizeColumn(0);

			z = 0;
			// Units are written starting at row 0. The bare z++ calls skip the section heading
			// rows "Leistungen" and "Variable Kosten", which have no unit.
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "ha", true);		z++;
			s.addCell(1, z, "-", true);		z++;
			s.addCell(1, z, "AKh/ha", true);		z++;
			s.addCell(1, z, "dt/ha", true);		z++;
			s.addCell(1, z, "dt/ha", true);		z++;
			s.addCell(1, z, "€/dt", true);		z++;
			s.addCell(1, z, "€/dt", true);		z++;
			z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;
			s.addCell(1, z, "€/ha", true);		z++;

			int c = 2;

			// Each entry's calculation is cast to PflanzenBauBerech, and the Schlaggröße row also
			// casts the param to PflanzenBauParamIn, so every entry in this list must be of those
			// types.
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnlyVerglSeiteSorted()) {

				z = 0;
				s.addCell(c, z, ve.getRech().getExtBezeichnungNoHtml(), false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getBezeichnung(),	false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getMwstAnzeigeBruttoNettoText(), false);		z++;
				s.addCell(c, z, ((PflanzenBauParamIn) ((PflanzenBauBerech) ve.getRech()).getParam()).getSchlaggroesse(),	false);		z++;
				s.addCell(c, z, ve.getRech().getParam().getBetrZeitraumText(), false);		z++;
				s.addCell(c, z, ve.getRech().getArbeitsAufwandGesamt(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDenErtrag(), false);		z++;

				// Straw yield is filled in only for grain with straw recovery set to 1. The z++
				// that follows runs either way, so the rows stay aligned.
				if (ve.getRech() instanceof GetreideBerech &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohErtrag() != null &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohBergungMitOhne() == 1) {

					s.addCell(c, z, ((GetreideParamIn) ve.getRech().getParam()).getStrohErtrag(), false);
				}
				z++;
				// Both branches advance z by exactly one, so a missing market price leaves an
				// empty cell.
				if (((PflanzenBauBerech) ve.getRech()).getMarktPreis() != null) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getMarktPreis(), false);		z++;
				} else  {
					z++;
				}
				if (ve.getRech() instanceof GetreideBerech &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohPreis() != null &&
						((GetreideParamIn) ve.getRech().getParam()).getStrohBergungMitOhne() == 1) {

					s.addCell(c, z, ((GetreideParamIn) ve.getRech().getParam()).getStrohPreis(), false);
				}
				// The second z++ skips the "Leistungen" heading row.
				z++;
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSumVarEinnahmen(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getHauptFruchtLeistung(), false);		z++;
				// Skips the "Variable Kosten" heading row.
				z++;
				if (((PflanzenBauBerech) ve.getRech()).getSaatgutKostenGesamt() != null) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSaatgutKostenGesamt(), false);
				}
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDuengerKostenGesamt(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getPflanzschutzKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVariableMaschinenKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getArbeitLohnkostenTempFremd(), false);		z++;
				// The processing costs of oilseed and grain fill the "Reinigung" row.
				if (ve.getRech() instanceof GetreiOelsaatBerech) {
					s.addCell(c, z, ((GetreiOelsaatBerech) ve.getRech()).getAufbereitungsKosten(), false);
				}
				z++;
				if (ve.getRech() instanceof IHatTrocknungBerech && ((IHatTrocknungBerech) ve.getRech()).getTrocknungsKosten() != null ) {
					s.addCell(c, z, ((IHatTrocknungBerech) ve.getRech()).getTrocknungsKosten(), false);
				}
				z++;
				if (((PflanzenBauBerech) ve.getRech()).getHagelVersicherung() != null ) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getHagelVersicherung(), false);
				}
				z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getUebersichtSonstVarKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSumVarKosten(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDeckungsBeitrag(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getSonstNichtMarktFaehigGeldTransportkostenzuschuss(), false);		z++;
				s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getDeckungsBeitragPlusNichtMarktfaehig(), false);		z++;
				// For FeldgemueseBerech the last two rows stay empty, which matches the printout,
				// where these values are suppressed.
				if (!(ve.getRech() instanceof FeldgemueseBerech)) {
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVkGewinnbeitrag(), false);		z++;
					s.addCell(c, z, ((PflanzenBauBerech) ve.getRech()).getVkUnternehmerGewinn(), false);		z++;
				}

				c++;

			}

			return true;
		} 
		return false;
	}
	
}
