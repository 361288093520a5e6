/*
 * Builds JFreeChart bar charts and 3D pie charts from the comparison data in a VergleichBean and
 * its VergleichEintrag entries, plus two emission charts for a single milk-cow calculation.
 * getDataUrlFromChart turns a finished chart into a base64 JPEG data URL. Each create method fills
 * a DefaultCategoryDataset or DefaultPieDataset, builds the chart through ChartFactory, then
 * replaces or tunes the renderer, colours, axes and legend. Most methods share one idiom: a
 * display name already present in the dataset gets a numeric suffix, so entries with equal names
 * stay separate. Every create method logs any exception from its try block to the "idb" logger and
 * returns null instead of a chart; the three equivalence charts also return null when no entry is
 * comparable.
 */
package de.ixtero.lfl.idb.web.graphic;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.TierHaltungBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.types.simple.RasseAbhVerfStdWerte;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.batik.util.Base64EncoderStream;
import org.apache.fop.util.WriterOutputStream;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.SubCategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRendererState;
import org.jfree.chart.renderer.category.GroupedStackedBarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.ui.GradientPaintTransformType;
import org.jfree.chart.ui.StandardGradientPaintTransformer;
import org.jfree.data.UnknownKeyException;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 * Has only static members. The colour fields below are public, mutable and read while each chart
 * is built, so reassigning one changes every chart built after that.
 */
public class GraphicFactory {

	/**
	 * Paint for the Deckungsbeitrag series and its legend entry in the profit ranking chart
	 * (grafikArt 1) and the livestock sensitivity chart.
	 */
	public static Color colorDeckBeitrag = new Color(0xA0A0FF);

	/**
	 * Paint for the Gewinnbeitrag series in the same two charts as colorDeckBeitrag.
	 */
	public static Color colorGewinnbeitrag = new Color(0x3030F0);

	/**
	 * Paint for the Unternehmergewinn series in the same two charts as colorDeckBeitrag.
	 */
	public static Color colorUnternehmergewinn = new Color(128);

	/**
	 * Paint for every variable-cost series (index 3k) in the cost ranking chart and for its
	 * "Variable Kosten" legend entry.
	 */
	public static Color colorVarKosten = new Color(0xFF2020);

	/**
	 * Paint for every fixed-cost series (index 3k+1) in the cost ranking chart and for its legend
	 * entry.
	 */
	public static Color colorFestKosten = new Color(0xA01010);

	/**
	 * Paint for every factor-cost series (index 3k+2) in the cost ranking chart and for its legend
	 * entry.
	 */
	public static Color colorFaktorKosten = new Color(0x700000);

	/**
	 * Paint for series 0, the individual cow, in the per-source emission chart.
	 */
	public static Color coloridbkuh = new Color(0xa800);

	/**
	 * Paint for series 1, the standard-value comparison, in the per-source emission chart.
	 */
	public static Color colorinpv = new Color(0x720033);

	/**
	 * Holds the same RGB value as coloridbkuh but is read only by
	 * createMilchkuhThgVergleichChart2, so the two emission charts can be recoloured separately.
	 */
	public static Color coloridbkuhe = new Color(0xa800);

	/**
	 * Holds the same RGB value as colorinpv; series 1 paint of createMilchkuhThgVergleichChart2.
	 */
	public static Color colorinpve = new Color(0x720033);

	/**
	 * Renders the chart as a width by height JPEG and returns it as one string, the data-URL
	 * prefix followed by the base64 image bytes, ready to use as an image source.
	 */
	public static String getDataUrlFromChart(JFreeChart chart, int width, int height) throws IOException {

		StringWriter writer = new StringWriter();
		// The prefix goes into the writer first, and the encoder below appends to the same writer,
		// so the result is one complete data URL.
		writer.write("data:image/jpeg;base64,");
		// The encoder's ASCII output is turned back into characters through WriterOutputStream,
		// which lets the binary JPEG end up inside a StringWriter.
		Base64EncoderStream out = new Base64EncoderStream(new WriterOutputStream(writer, "US-ASCII"), false);
		ChartUtils.writeChartAsJPEG(out, chart, width, height);
		// Closing before toString lets the encoder write the bytes it still holds, including the
		// final padded group; without it the image data would be cut short.
		out.close();

		return writer.toString();

	}

	/**
	 * Builds a bar chart over the entries flagged isForRanking. With grafikArt 1 it shows
	 * Deckungsbeitrag, Gewinnbeitrag and Unternehmergewinn side by side per entry; with any other
	 * value it shows one stacked bar of variable, fixed and factor costs per entry. einheit labels
	 * the value axis. grafikArt is unboxed inside the try, so null ends in the logged path and a
	 * null return.
	 */
	public static JFreeChart createRankingChart(List<VergleichEintrag> listForRanking, String einheit,
			Integer grafikArt, VergleichBean vgl) {

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			for (VergleichEintrag ve : listForRanking) {

				if (ve.isForRanking()) {

					// Under any of these six cost or profit criteria, Feldgemuese entries are left
					// out entirely. Under other criteria they stay, and their full-cost values are
					// shown as 0 or not drawn.
					if (vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_FAKTORKOSTEN || vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_FESTKOSTEN
							|| vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_VOLLKOSTEN || vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_GEWINNRATE
							|| vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_GEWINNBEITRAG || vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_UNTERNEHMERGEWINN) {

						if (ve.getRech() instanceof FeldgemueseBerech)

							continue;

					}

					// Ranking by profit rate needs a rate, so entries without one are skipped.
					if (vgl.getRankingKriterium() == VergleichBean.RANKING_KRITERIUM_GEWINNRATE && ve.getRech().getVkGewinnRate() == null) {

						continue;

					}

					String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

					// Livestock entries are labelled with the designation plus the procedure name
					// instead of the procedure name alone.
					if (ve.getRech() instanceof TierHaltungBerech) {
						verfahrensSchluessel = ve.getRech().getParam().getBezeichnungPlusVerfahrensName();
					}

					// getValue throws UnknownKeyException when a key is absent, so reaching the
					// next line means the name is taken. The probed row differs by mode because
					// the cost mode uses per-entry rows. Example: three entries named Weizen
					// become Weizen, Weizen 2, Weizen 3.
					try {
						if (grafikArt == 1)
							dataset.getValue("Deckungsbeitrag", verfahrensSchluessel);
						else
							dataset.getValue(verfahrensSchluessel + "1", verfahrensSchluessel);
						// Doppelte Verfahrensnamen:
						int zaehler = 2;
						// Probes "name 2", "name 3", … until a column key is unknown. For the
						// third Weizen, "Weizen 2" exists, zaehler becomes 3, "Weizen 3" is
						// unknown and the loop stops.
						while (true) {
							try {
								if (grafikArt == 1)
									dataset.getValue("Deckungsbeitrag", verfahrensSchluessel + " " + zaehler);
								else
									dataset.getValue(verfahrensSchluessel + "1", verfahrensSchluessel + " " + zaehler);
							} catch (UnknownKeyException uke2) {
								break;
							}
							zaehler++;
						}
						verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
					} catch (UnknownKeyException uke) {
					}

					// Null values are stored as 0, so every column gets a bar in each series it
					// writes.
					if (grafikArt == 1) {
						if (ve.getRech().getDeckungsBeitragEffektiv() != null)
							dataset.addValue(ve.getRech().getDeckungsBeitragEffektiv(), "Deckungsbeitrag",
									verfahrensSchluessel);
						else
							dataset.addValue(0, "Deckungsbeitrag", verfahrensSchluessel);
						// Feldgemuese entries write only the Deckungsbeitrag. Their Gewinnbeitrag
						// and Unternehmergewinn cells stay empty, and no bar is drawn there.
						if (!(ve.getRech() instanceof FeldgemueseBerech)) {
							if (ve.getRech().getVkGewinnbeitrag() != null)
								dataset.addValue(ve.getRech().getVkGewinnbeitrag(), "Gewinnbeitrag",
										verfahrensSchluessel);
							else
								dataset.addValue(0, "Gewinnbeitrag", verfahrensSchluessel);
							if (ve.getRech().getVkUnternehmerGewinn() != null)
								dataset.addValue(ve.getRech().getVkUnternehmerGewinn(), "Unternehmergewinn",
										verfahrensSchluessel);
							else
								dataset.addValue(0, "Unternehmergewinn", verfahrensSchluessel);
						}
					} else {
						// In cost mode each entry gets three rows of its own, name+"1", "2" and
						// "3", with values only in its own column. The stacked renderer therefore
						// stacks just that entry's three costs in each column, and the other
						// entries' rows are empty there.
						if (ve.getRech().getSumVarKosten() != null)
							dataset.addValue(ve.getRech().getSumVarKosten(), verfahrensSchluessel + "1",
									verfahrensSchluessel);
						else
							dataset.addValue(0, verfahrensSchluessel + "1", verfahrensSchluessel);
						// Feldgemuese still add zero rows 2 and 3. Every entry then contributes
						// exactly three series, which keeps the index pattern used for colouring
						// below.
						if (ve.getRech() instanceof FeldgemueseBerech) {
							dataset.addValue(0, verfahrensSchluessel + "2", verfahrensSchluessel);
							dataset.addValue(0, verfahrensSchluessel + "3", verfahrensSchluessel);
						} else {
							if (ve.getRech().getVkFestkostenOhneAnsaetze() != null)
								dataset.addValue(ve.getRech().getVkFestkostenOhneAnsaetze(), verfahrensSchluessel + "2",
										verfahrensSchluessel);
							else
								dataset.addValue(0, verfahrensSchluessel + "2", verfahrensSchluessel);
							if (ve.getRech().getVkAnsaetze() != null)
								dataset.addValue(ve.getRech().getVkAnsaetze(), verfahrensSchluessel + "3",
										verfahrensSchluessel);
							else
								dataset.addValue(0, verfahrensSchluessel + "3", verfahrensSchluessel);
						}
					}
				}
			}

			JFreeChart chart;

			CategoryPlot plot;

			if (grafikArt != 1) {

				chart = ChartFactory.createStackedBarChart("", "Verfahren", einheit, dataset,
						PlotOrientation.VERTICAL, true, true, false);

				// Replaces the default stacked renderer. No group map is set, so all series fall
				// into one group and each column is drawn as a single stack.
				BarRenderer renderer = new GroupedStackedBarRenderer();
				renderer.setItemMargin(0.0);

				// Each added entry contributes series 3k, 3k+1 and 3k+2 in that order, so an
				// index's remainder by 3 picks the cost colour. The loops count every ranked
				// entry, including ones skipped above, so they may also set paints on indexes no
				// series uses. Skipped entries do not break the pattern, because every paint
				// follows it.
				int zaehler = 0;
				for (VergleichEintrag ve : listForRanking) {
					if (ve.isForRanking()) {
						renderer.setSeriesPaint(0 + zaehler, colorVarKosten);
						zaehler = zaehler + 3;
					}
				}
				zaehler = 0;
				for (VergleichEintrag ve : listForRanking) {
					if (ve.isForRanking()) {
						renderer.setSeriesPaint(1 + zaehler, colorFestKosten);
						zaehler = zaehler + 3;
					}
				}
				zaehler = 0;
				for (VergleichEintrag ve : listForRanking) {
					if (ve.isForRanking()) {
						renderer.setSeriesPaint(2 + zaehler, colorFaktorKosten);
						zaehler = zaehler + 3;
					}
				}
				// Drops shadows and gradient shading so bars show the flat field colours.
				renderer.setShadowVisible(false);
				renderer.setBarPainter(new StandardBarPainter());

				plot = (CategoryPlot) chart.getPlot();
				// Replaces the standard domain axis. No subcategories are added, so it shows the
				// entry names, rotated 45 degrees in 12-point type.
				SubCategoryAxis domainAxis = new SubCategoryAxis("Verfahren");
				domainAxis.setTickLabelFont(domainAxis.getTickLabelFont().deriveFont(12f));
				domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
				plot.setDomainAxis(domainAxis);
				plot.setRenderer(renderer);
				plot.setBackgroundAlpha(0.3f);

			} else {

				// Rows are ordered by first insertion: Deckungsbeitrag, then Gewinnbeitrag, then
				// Unternehmergewinn. That order is why the paints go to indexes 0, 1 and 2.
				chart = ChartFactory.createBarChart("", "Verfahren", einheit, dataset, PlotOrientation.VERTICAL, true,
						true, false);

				plot = (CategoryPlot) chart.getPlot();
				BarRenderer renderer = (BarRenderer) plot.getRenderer();
				renderer.setBarPainter(new StandardBarPainter());
				renderer.setShadowVisible(false);
				renderer.setSeriesPaint(0, colorDeckBeitrag);
				renderer.setSeriesPaint(1, colorGewinnbeitrag);
				renderer.setSeriesPaint(2, colorUnternehmergewinn);
				plot.getDomainAxis().setTickLabelFont(plot.getDomainAxis().getTickLabelFont().deriveFont(12f));
				plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.UP_45);
				plot.setBackgroundAlpha(0.3f);
			}

			// A fixed legend is used in both modes. In cost mode the automatic legend would list
			// three rows per entry, such as "Weizen1", "Weizen2" and "Weizen3".
			LegendItemCollection legendItems = new LegendItemCollection();
			if (grafikArt == 1) {
				legendItems.add(new LegendItem("Deckungsbeitrag", colorDeckBeitrag));
				legendItems.add(new LegendItem("Gewinnbeitrag", colorGewinnbeitrag));
				legendItems.add(new LegendItem("Unternehmergewinn", colorUnternehmergewinn));
			} else {
				legendItems.add(new LegendItem("Variable Kosten", colorVarKosten));
				legendItems.add(new LegendItem("Festkosten", colorFestKosten));
				legendItems.add(new LegendItem("Kalk. Faktorkosten", colorFaktorKosten));
			}
			plot.setFixedLegendItems(legendItems);

			// The cast relies on ChartFactory's numeric range axis. It adds 20 % headroom above
			// and below the data and shows axis labels as whole numbers.
			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			// The failure is logged with its stack trace, and the caller gets null instead of a
			// chart.
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;

	}

	/**
	 * Builds a 3D pie of the recommended area per entry of the arable and forage list without
	 * grassland, labelling each slice with its value in hectares.
	 */
	public static JFreeChart createFlaechOptimierChart(VergleichBean vgl) {

		try {

			DefaultPieDataset dataset = new DefaultPieDataset();

			for (VergleichEintrag ve : vgl.getListMarktfruchtbauUndFutterNoGruenland()) {

				String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

				// Doppelte Verfahrensnamen:
				try {
					// Only names of slices actually set count here. An entry below the threshold
					// does not reserve its name, so the next entry with that name takes it without
					// a suffix.
					dataset.getValue(verfahrensSchluessel);
					int zaehler = 2;

					try {
						while (true) {
							dataset.getValue(verfahrensSchluessel + " " + zaehler);
							zaehler++;
						}
					} catch (UnknownKeyException uke2) {
					}
					verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
				} catch (UnknownKeyException uke) {
				}

				// Null recommendations and those under 0.01 get no slice; for example, 0.004 is
				// left out.
				if (ve.getOptRecommended() != null && ve.getOptRecommended() >= 0.01)
					dataset.setValue(verfahrensSchluessel, ve.getOptRecommended());
			}

			// Legend and tooltips are on. The plot is then made round, transparent and labelled
			// with "{0}" (key) in the legend and "{1} ha" (value) on the slices.
			JFreeChart chart = ChartFactory.createPieChart3D("", dataset, true, true, false);

			((PiePlot3D) chart.getPlot()).setDarkerSides(true);
			((PiePlot3D) chart.getPlot()).setCircular(true);
			((PiePlot3D) chart.getPlot()).setBackgroundAlpha(0);
			((PiePlot3D) chart.getPlot()).setLegendLabelGenerator(new StandardPieSectionLabelGenerator("{0}"));
			((PiePlot3D) chart.getPlot()).setLabelGenerator(new StandardPieSectionLabelGenerator("{1} ha"));

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds a stacked bar per comparable entry against a base entry. Each bar splits the actual
	 * yield or price against the equilibrium value into green (reached), blue (actual above
	 * equilibrium) and red (gap to equilibrium) parts.
	 */
	public static JFreeChart createAequivalenzMarktfruchtChartStacked(VergleichBean vgl) {

		String kennGroesse;
		String besser;
		String schlechter;
		String basis;

		// The stored base index must be valid for getListMarktfruchtbauOnly. This lookup sits
		// before the try block, so an index error reaches the caller instead of being logged.
		int basisIdx = vgl.getAequivGraphBasisIndex();

		// A base that is not comparable is replaced by the first comparable entry in list order.
		if (!vgl.getListMarktfruchtbauOnly().get(basisIdx).isForAequivalenz()) {
			// Basis nicht vergleichbar: ersten vergleichbaren Eintrag als Basis wählen
			basisIdx = -1;
			int idxZaehler = 0;
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {
				if (ve.isForAequivalenz()) {
					basisIdx = idxZaehler;
					break;
				}
				idxZaehler++;
			}
		}

		// No comparable entry at all: there is nothing to compare, so the method returns null.
		if (basisIdx == -1)
			return null;

		// kennGroesse is a property name read through vgl.getPropertyValue. Measure 1 is the yield
		// and any other value the price. The label strings become the dataset's row keys.
		switch (vgl.getAequivKennGroesse()) {
		case 1:
			kennGroesse = "VkDeckenderErtrag";
			Double basisKennGroesse = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderErtrag();
			besser = "Gleichgewichtsertrag < Ertrag";
			schlechter = "Gleichgewichtsertrag > Ertrag";
			basis = "Ertrag";
			break;
		case 2:
			kennGroesse = "VkDeckenderPreis";
			besser = "Gleichgewichtspreis < Erzeugerpreis";
			schlechter = "Gleichgewichtspreis > Erzeugerpreis";
			basis = "Erzeugerpreis";
			Double basisPreis = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderPreis();
			break;
		default:
			Double basisWert = 0.0;
			besser = "Gleichgewichtspreis < Erzeugerpreis";
			schlechter = "Gleichgewichtspreis > Erzeugerpreis";
			basis = "Erzeugerpreis";
			kennGroesse = "VkDeckenderPreis";
		}

		String zielGroesse;
		// Chooses which profit figure the equilibrium is computed for; unknown settings fall back
		// to Deckungsbeitrag.
		switch (vgl.getAequivRentabelBegriff()) {
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_DECKBEITRAG:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG:
			zielGroesse = "VkGewinnbeitrag";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN:
			zielGroesse = "VkUnternehmerGewinn";
			break;
		default:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		}

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			int idxZaehler = 0;
			Double tatsaechlicherWert;
			Double gleichWert;

			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {

				// For Gewinnbeitrag or Unternehmergewinn, Feldgemuese entries are skipped. The
				// counter is still increased, because it must stay equal to the entry's list
				// position for the lookups below.
				if ((vgl.getAequivRentabelBegriff() == VergleichBean.AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG || vgl.getAequivRentabelBegriff() == VergleichBean.AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN)
						&& ve.getRech() instanceof FeldgemueseBerech) {
					idxZaehler++;
					continue;
				}

				// The base entry gets no bar; every other entry is compared with it.
				if (ve.isForAequivalenz() && idxZaehler != basisIdx) {

					String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

					// Doppelte Verfahrensnamen:
					try {
						// Probes the basis row, which every column added below receives, so any
						// existing column name is detected.
						dataset.getValue(basis, verfahrensSchluessel);
						int zaehler = 2;

						try {
							while (true) {
								dataset.getValue(basis, verfahrensSchluessel + " " + zaehler);
								zaehler++;
							}
						} catch (UnknownKeyException uke2) {
						}
						verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
					} catch (UnknownKeyException uke) {
					}

					// get(idxZaehler) is the current entry ve, because the counter follows the
					// list position.
					tatsaechlicherWert = vgl.getPropertyValue(vgl.getListMarktfruchtbauOnly().get(idxZaehler).getRech(),
							kennGroesse);

					// Equilibrium value of this entry relative to the base, for the chosen measure
					// and profit figure.
					gleichWert = vgl.getAquivalenzWertMarktfruchtbau(basisIdx, idxZaehler, kennGroesse, zielGroesse);

					// Without both values the column is left out, but the counter still advances.
					if (gleichWert == null || tatsaechlicherWert == null) {

						idxZaehler++;
						continue;
					}

					// Actual below equilibrium, for example actual 70 and equilibrium 80: green 0,
					// blue 70, red 10, so the bar reaches 80 with a red top.
					if (tatsaechlicherWert >= 0.0 && gleichWert >= 0.0 && tatsaechlicherWert < gleichWert) {
						dataset.addValue(0.0, besser, verfahrensSchluessel);
						dataset.addValue(tatsaechlicherWert, basis, verfahrensSchluessel);
						dataset.addValue(gleichWert - tatsaechlicherWert, schlechter, verfahrensSchluessel);
					}
					// Actual at or above equilibrium, for example 90 and 80: green 80, blue 10,
					// red 0. If either value is negative, neither branch runs and the entry gets
					// no column.
					if (tatsaechlicherWert >= 0.0 && gleichWert >= 0.0 && tatsaechlicherWert >= gleichWert) {
						dataset.addValue(gleichWert, besser, verfahrensSchluessel);
						dataset.addValue(tatsaechlicherWert - gleichWert, basis, verfahrensSchluessel);
						dataset.addValue(0.0, schlechter, verfahrensSchluessel);
					}
				}

				idxZaehler++;
			}

			// The title names the base entry, and the axis unit is dt for yield or €/dt for price.
			// The legend is on and tooltips are off.
			JFreeChart chart = ChartFactory.createStackedBarChart(
					"Gleichheitsbedingungen im Vergleich zu "
							+ vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getExtBezeichnung(),
					"Verfahren", (vgl.getAequivKennGroesse() == 1 ? "dt" : "€/dt"), dataset, PlotOrientation.VERTICAL,
					true, false, false);

			CategoryPlot plot = (CategoryPlot) chart.getPlot();
			// The first value added to every column is always the besser row, so rows are ordered
			// besser, basis, schlechter, matching paint indexes 0, 1 and 2.
			BarRenderer renderer = new GroupedStackedBarRenderer();
			plot.setRenderer(renderer);
			renderer.setItemMargin(0.0);

			// Each gradient runs from a full to a pale tone. Its endpoints are placeholders,
			// because the horizontal transformer set below fits the gradient to each bar.
			Paint pBesser = new GradientPaint(0f, 0f, Color.GREEN, 0f, 0f, new Color(175, 255, 175));
			Paint pBasis = new GradientPaint(0f, 0f, Color.BLUE, 0f, 0f, new Color(175, 175, 255));
			Paint pSchlechter = new GradientPaint(0f, 0f, Color.RED, 0f, 0f, new Color(255, 175, 175));
			renderer.setSeriesPaint(0, pBesser);
			renderer.setSeriesPaint(1, pBasis);
			renderer.setSeriesPaint(2, pSchlechter);

			renderer.setGradientPaintTransformer(new StandardGradientPaintTransformer(GradientPaintTransformType.HORIZONTAL));

			// A label generator is installed, but item labels stay hidden.
			renderer.setDefaultItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer.setDefaultItemLabelsVisible(false);

			CategoryAxis categoryaxis = plot.getDomainAxis();
			categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);

			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds grouped bars per comparable entry: the actual yield or price next to its equilibrium
	 * value against the base entry. The equilibrium bar is coloured per column by the custom
	 * renderer.
	 */
	public static JFreeChart createAequivalenzMarktfruchtChart(VergleichBean vgl) {

		String kennGroesse;
		String besser;
		String schlechter;
		String basis;
		String yaxis;

		int basisIdx = vgl.getAequivGraphBasisIndex();

		// Same base selection as the stacked chart: a non-comparable base falls back to the first
		// comparable entry.
		if (!vgl.getListMarktfruchtbauOnly().get(basisIdx).isForAequivalenz()) {
			// Basis nicht vergleichbar: ersten vergleichbaren Eintrag als Basis wählen
			basisIdx = -1;
			int idxZaehler = 0;
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {
				if (ve.isForAequivalenz()) {
					basisIdx = idxZaehler;
					break;
				}
				idxZaehler++;
			}
		}

		if (basisIdx == -1)
			return null;

		// yaxis gives the value-axis unit for the chosen measure; besser and schlechter become
		// series names and legend entries.
		switch (vgl.getAequivKennGroesse()) {
		case 1:
			kennGroesse = "VkDeckenderErtrag";
			Double basisKennGroesse = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderErtrag();
			besser = "Gleichgewichtsertrag<Ertrag";
			schlechter = "Gleichgewichtsertrag>Ertrag";
			basis = "Ertrag";
			yaxis = "dt/ha";
			break;
		case 2:
			kennGroesse = "VkDeckenderPreis";
			besser = "Gleichgewichtspreis<Erzeugerpreis";
			schlechter = "Gleichgewichtspreis>Erzeugerpreis";
			basis = "Erzeugerpreis";
			Double basisPreis = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderPreis();
			yaxis = "€/dt";
			break;
		default:
			Double basisWert = 0.0;
			besser = "Gleichgewichtspreis<Erzeugerpreis";
			schlechter = "Gleichgewichtspreis>Erzeugerpreis";
			basis = "Erzeugerpreis";
			kennGroesse = "VkDeckenderPreis";
			yaxis = "€/dt";
		}

		String zielGroesse;
		switch (vgl.getAequivRentabelBegriff()) {
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_DECKBEITRAG:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG:
			zielGroesse = "VkGewinnbeitrag";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN:
			zielGroesse = "VkUnternehmerGewinn";
			break;
		default:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		}

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			int idxZaehler = 0;
			Double tatsaechlicherWert;
			Double gleichWert;
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {

				// Same Feldgemuese exclusion as the stacked chart, with the counter kept in step
				// with the list position.
				if ((vgl.getAequivRentabelBegriff() == VergleichBean.AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG || vgl.getAequivRentabelBegriff() == VergleichBean.AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN)
						&& ve.getRech() instanceof FeldgemueseBerech) {
					idxZaehler++;
					continue;
				}

				if (ve.isForAequivalenz() && idxZaehler != basisIdx) {

					String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

					// Doppelte Verfahrensnamen:
					try {
						dataset.getValue(basis, verfahrensSchluessel);
						int zaehler = 2;

						try {
							while (true) {
								dataset.getValue(basis, verfahrensSchluessel + " " + zaehler);
								zaehler++;
							}
						} catch (UnknownKeyException uke2) {
						}
						verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
					} catch (UnknownKeyException uke) {
					}

					tatsaechlicherWert = vgl.getPropertyValue(vgl.getListMarktfruchtbauOnly().get(idxZaehler).getRech(),
							kennGroesse);

					gleichWert = vgl.getAquivalenzWertMarktfruchtbau(basisIdx, idxZaehler, kennGroesse, zielGroesse);

					if (gleichWert == null || tatsaechlicherWert == null) {

						idxZaehler++;
						continue;
					}

					// Rows are always added as actual (0), equilibrium (1) and an empty third row
					// (2). The null row gives the legend a red entry and a bar slot, but it is
					// never drawn.
					dataset.addValue(tatsaechlicherWert, basis, verfahrensSchluessel);
					dataset.addValue(gleichWert, besser, verfahrensSchluessel);
					dataset.addValue(null, schlechter, verfahrensSchluessel);
				}

				idxZaehler++;
			}

			JFreeChart chart = ChartFactory.createBarChart("", "Verfahren", yaxis, dataset, PlotOrientation.VERTICAL,
					true, false, false);

			CategoryPlot plot = (CategoryPlot) chart.getPlot();

			Paint pBesser = new GradientPaint(0f, 0f, Color.GREEN, 0f, 0f, new Color(175, 255, 175));
			Paint pBasis = new GradientPaint(0f, 0f, Color.BLUE, 0f, 0f, new Color(175, 175, 255));
			Paint pSchlechter = new GradientPaint(0f, 0f, Color.RED, 0f, 0f, new Color(255, 175, 175));

			// Farbe der Gleichgewichtsserie je Spalte; die dritte Serie wird nicht gezeichnet
			BarRenderer renderer = new BarRenderer() {
				protected static final long serialVersionUID = 1L;

				public void drawItem(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea,
						CategoryPlot lplot, CategoryAxis domainAxis, ValueAxis rangeAxis, CategoryDataset dataset, int row,
						int column, int pass) {

					// Both cells are non-null, because columns are only added when both values
					// exist. Actual 75 against equilibrium 60 paints green. A tie or a lower
					// actual paints red, unlike the stacked chart, where a tie counts as reached.
					if (dataset.getValue(0, column).doubleValue() > dataset.getValue(1, column).doubleValue())
						setSeriesPaint(1, pBesser);
					else
						setSeriesPaint(1, pSchlechter);
					// The placeholder third series keeps its slot and legend entry but never draws
					// a bar.
					if (row == 2)
						return;

					super.drawItem(g2, state, dataArea, lplot, domainAxis, rangeAxis, dataset, row, column, pass);
				};

			};
			// Starting paints. Series 1 is overwritten on every drawItem call, and the legend
			// reads whichever value is current.
			renderer.setSeriesPaint(0, pBasis);
			renderer.setSeriesPaint(1, pBesser);
			renderer.setSeriesPaint(2, pSchlechter);
			// A negative item margin widens the bars and makes the bars of one column overlap.
			renderer.setItemMargin(-0.2);
			plot.setRenderer(renderer);

			CategoryAxis categoryaxis = plot.getDomainAxis();
			categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);

			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds one bar per comparable non-base entry. The bar is the entry's equilibrium value
	 * against the base minus its value against itself, in dt or €/dt.
	 */
	public static JFreeChart createAequivalenzMarktfruchtChartSimpleDiff(VergleichBean vgl) {

		String kennGroesse;

		int basisIdx = vgl.getAequivGraphBasisIndex();

		if (!vgl.getListMarktfruchtbauOnly().get(basisIdx).isForAequivalenz()) {
			// Basis nicht vergleichbar: ersten vergleichbaren Eintrag als Basis wählen
			basisIdx = -1;
			int idxZaehler = 0;
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {
				if (ve.isForAequivalenz()) {
					basisIdx = idxZaehler;
					break;
				}
				idxZaehler++;
			}
		}

		if (basisIdx == -1)
			return null;

		switch (vgl.getAequivKennGroesse()) {
		case 1:
			kennGroesse = "VkDeckenderErtrag";
			Double basisKennGroesse = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderErtrag();
			break;
		case 2:
			kennGroesse = "VkDeckenderPreis";
			Double basisPreis = vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getVkDeckenderPreis();
			break;
		default:
			Double basisWert = 0.0;
			kennGroesse = "VkDeckenderPreis";
		}

		String zielGroesse;
		switch (vgl.getAequivRentabelBegriff()) {
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_DECKBEITRAG:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG:
			zielGroesse = "VkGewinnbeitrag";
			break;
		case VergleichBean.AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN:
			zielGroesse = "VkUnternehmerGewinn";
			break;
		default:
			zielGroesse = "DeckungsBeitragEffektiv";
			break;
		}

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			int idxZaehler = 0;
			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {

				// Unlike the other two equivalence charts, this one does not filter Feldgemuese
				// entries and does not skip negative values.
				if (ve.isForAequivalenz() && idxZaehler != basisIdx) {

					String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

					// Doppelte Verfahrensnamen:
					try {
						// Probes the single series "1", which every added column receives.
						dataset.getValue("1", verfahrensSchluessel);
						int zaehler = 2;

						try {
							while (true) {
								dataset.getValue("1", verfahrensSchluessel + " " + zaehler);
								zaehler++;
							}
						} catch (UnknownKeyException uke2) {
						}
						verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
					} catch (UnknownKeyException uke) {
					}

					// Both values must exist. Otherwise the column still appears, with 0. Example:
					// 85 against the base and 80 against itself gives a bar of 5, and a negative
					// result gives a downward bar.
					if (vgl.getAquivalenzWertMarktfruchtbau(basisIdx, idxZaehler, kennGroesse,
							zielGroesse) != null
							&& vgl.getAquivalenzWertMarktfruchtbau(idxZaehler, idxZaehler, kennGroesse, zielGroesse) != null) {

						dataset.addValue(vgl.getAquivalenzWertMarktfruchtbau(basisIdx, idxZaehler,
								kennGroesse, zielGroesse)
								- vgl.getAquivalenzWertMarktfruchtbau(idxZaehler, idxZaehler, kennGroesse, zielGroesse), "1",
								verfahrensSchluessel);
					} else
						dataset.addValue(0, "1", verfahrensSchluessel);

				}

				idxZaehler++;
			}

			// One series, so the legend is off; the title names the base entry.
			JFreeChart chart = ChartFactory.createBarChart(
					"Gleichheitsbdingungen im Vergleich zu "
							+ vgl.getListMarktfruchtbauOnly().get(basisIdx).getRech().getExtBezeichnung(),
					"Verfahren", "Differenz " + (vgl.getAequivKennGroesse() == 1 ? "dt" : "€/dt"), dataset,
					PlotOrientation.VERTICAL, false, false, false);

			CategoryPlot plot = (CategoryPlot) chart.getPlot();
			BarRenderer renderer = (BarRenderer) plot.getRenderer();
			renderer.setItemMargin(0.0);

			// Labels show each bar's value.
			renderer.setDefaultItemLabelGenerator(new StandardCategoryItemLabelGenerator());
			renderer.setDefaultItemLabelsVisible(true);

			CategoryAxis categoryaxis = plot.getDomainAxis();
			categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);

			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds grouped bars per arable entry: the original Deckungsbeitrag next to the value after
	 * the sensitivity change. The second bar is green or red depending on direction.
	 */
	public static JFreeChart createSensitivitaetMarktfruchtChart(VergleichBean vgl) {

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			int idxZaehler = 0;

			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {
				String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

				// Doppelte Verfahrensnamen:
				try {
					// Probes the Verbesserung row, which every column receives.
					dataset.getValue("Verbesserung", verfahrensSchluessel);
					int zaehler = 2;

					try {
						while (true) {
							dataset.getValue("Verbesserung", verfahrensSchluessel + " " + zaehler);
							zaehler++;
						}
					} catch (UnknownKeyException uke2) {
					}
					verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
				} catch (UnknownKeyException uke) {
				}

				// The counter follows the list position, so get(idxZaehler) is ve. A missing value
				// becomes 0.
				if (vgl.getListMarktfruchtbauOnly().get(idxZaehler).getRech().getDeckungsBeitragEffektiv() != null)
					dataset.addValue(vgl.getListMarktfruchtbauOnly().get(idxZaehler).getRech().getDeckungsBeitragEffektiv(),
							"Deckungsbeitrag Ausgangswert", verfahrensSchluessel);
				else
					dataset.addValue(0, "Deckungsbeitrag Ausgangswert", verfahrensSchluessel);

				// Deckungsbeitrag after the sensitivity change for the same list position; null
				// becomes 0.
				if (vgl.getDeckbeitragNachSensitivitaetForMarktfruchtbau(idxZaehler) != null)
					dataset.addValue(vgl.getDeckbeitragNachSensitivitaetForMarktfruchtbau(idxZaehler), "Verbesserung",
							verfahrensSchluessel);
				else
					dataset.addValue(0, "Verbesserung", verfahrensSchluessel);

				// The empty third row only supplies the red "Verschlechterung" legend entry and a
				// bar slot.
				dataset.addValue(null, "Verschlechterung", verfahrensSchluessel);
				idxZaehler++;
			}

			JFreeChart chart = ChartFactory.createBarChart("", "Verfahren", "€/ha", dataset, PlotOrientation.VERTICAL,
					true, false, false);

			CategoryPlot plot = (CategoryPlot) chart.getPlot();

			Paint pBesser = new GradientPaint(0f, 0f, Color.GREEN, 0f, 0f, new Color(175, 255, 175));
			Paint pBasis = new GradientPaint(0f, 0f, Color.BLUE, 0f, 0f, new Color(175, 175, 255));
			Paint pSchlechter = new GradientPaint(0f, 0f, Color.RED, 0f, 0f, new Color(255, 175, 175));

			// Farbe des Sensitivitätswerts je Spalte; die dritte Serie wird nicht gezeichnet
			BarRenderer renderer = new BarRenderer() {
				protected static final long serialVersionUID = 1L;

				public void drawItem(Graphics2D g2, CategoryItemRendererState state, Rectangle2D dataArea,
						CategoryPlot lplot, CategoryAxis domainAxis, ValueAxis rangeAxis, CategoryDataset dataset, int row,
						int column, int pass) {

					if (dataset.getValue(0, column).doubleValue() > dataset.getValue(1, column).doubleValue())
						setSeriesPaint(1, pSchlechter);
					else
						setSeriesPaint(1, pBesser);
					// The placeholder third series is never drawn.
					if (row == 2)
						return;

					super.drawItem(g2, state, dataArea, lplot, domainAxis, rangeAxis, dataset, row, column, pass);
				};

			};
			renderer.setSeriesPaint(0, pBasis);
			renderer.setSeriesPaint(1, pBesser);
			renderer.setSeriesPaint(2, pSchlechter);
			renderer.setItemMargin(0.1);
			plot.setRenderer(renderer);

			CategoryAxis categoryaxis = plot.getDomainAxis();
			categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);

			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds grouped bars of Deckungsbeitrag, Gewinnbeitrag and Unternehmergewinn after the
	 * sensitivity change, for each livestock entry, per place and year.
	 */
	public static JFreeChart createSensitivitaetTierHaltungChart(VergleichBean vgl) {

		try {

			DefaultCategoryDataset dataset = new DefaultCategoryDataset();

			int idxZaehler = 0;

			for (VergleichEintrag ve : vgl.getListTierischOnly()) {
				String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

				// Doppelte Verfahrensnamen:
				try {
					// Probes the Deckungsbeitrag row, which every column receives.
					dataset.getValue("Deckungsbeitrag", verfahrensSchluessel);
					int zaehler = 2;

					try {
						while (true) {
							dataset.getValue("Deckungsbeitrag", verfahrensSchluessel + " " + zaehler);
							zaehler++;
						}
					} catch (UnknownKeyException uke2) {
					}
					verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
				} catch (UnknownKeyException uke) {
				}

				// The counter follows the position in getListTierischOnly, which the bean's
				// sensitivity methods are indexed by; null becomes 0.
				if (vgl.getDeckbeitragNachSensitivitaetForTierHaltung(idxZaehler) != null)
					dataset.addValue(vgl.getDeckbeitragNachSensitivitaetForTierHaltung(idxZaehler), "Deckungsbeitrag",
							verfahrensSchluessel);
				else
					dataset.addValue(0, "Deckungsbeitrag", verfahrensSchluessel);

				if (vgl.getGewinnbeitragNachSensitivitaetForTierHaltung(idxZaehler) != null)
					dataset.addValue(vgl.getGewinnbeitragNachSensitivitaetForTierHaltung(idxZaehler), "Gewinnbeitrag",
							verfahrensSchluessel);
				else
					dataset.addValue(0, "Gewinnbeitrag", verfahrensSchluessel);

				if (vgl.getUnternehmerGewinnNachSensitivitaetForTierHaltung(idxZaehler) != null)
					dataset.addValue(vgl.getUnternehmerGewinnNachSensitivitaetForTierHaltung(idxZaehler),
							"Unternehmergewinn", verfahrensSchluessel);
				else
					dataset.addValue(0, "Unternehmergewinn", verfahrensSchluessel);

				idxZaehler++;
			}

			JFreeChart chart = ChartFactory.createBarChart("", "Verfahren", "€/Platz u. Jahr", dataset,
					PlotOrientation.VERTICAL, true, false, false);

			CategoryPlot plot = (CategoryPlot) chart.getPlot();

			// Keeps ChartFactory's renderer. Rows are added in the order Deckungsbeitrag,
			// Gewinnbeitrag, Unternehmergewinn, matching the three paints.
			BarRenderer renderer = (BarRenderer) plot.getRenderer();

			renderer.setItemMargin(0.1);
			renderer.setSeriesPaint(0, colorDeckBeitrag);
			renderer.setSeriesPaint(1, colorGewinnbeitrag);
			renderer.setSeriesPaint(2, colorUnternehmergewinn);

			CategoryAxis categoryaxis = plot.getDomainAxis();
			categoryaxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);

			NumberAxis na = (NumberAxis) plot.getRangeAxis();
			na.setLowerMargin(0.2);
			na.setUpperMargin(0.2);
			na.setNumberFormatOverride(new DecimalFormat("#"));
			plot.setRangeAxis(na);

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds a 3D pie for one crop rotation, fruchtFolgeidx, showing each main crop's share of
	 * that rotation's total years as a percentage.
	 */
	public static JFreeChart createFruchtfolgePie(VergleichBean vgl, int fruchtFolgeidx) {

		try {

			DefaultPieDataset dataset = new DefaultPieDataset();

			for (VergleichEintrag ve : vgl.getListMarktfruchtbauOnly()) {

				// Catch-crop entries of either calculation type get no slice.
				if (ve.getRech() instanceof ZwischenFruchtBauBerech
						|| ve.getRech() instanceof OekoZwischenFruchtBauBerech)
					continue;

				String verfahrensSchluessel = ve.getRech().getParam().getVerfahrensName();

				// Doppelte Verfahrensnamen:
				try {
					// Every remaining entry sets a slice, so each reserves its name for the suffix
					// check.
					dataset.getValue(verfahrensSchluessel);
					int zaehler = 2;

					try {
						while (true) {
							dataset.getValue(verfahrensSchluessel + " " + zaehler);
							zaehler++;
						}
					} catch (UnknownKeyException uke2) {
					}
					verfahrensSchluessel = verfahrensSchluessel + " " + zaehler;
				} catch (UnknownKeyException uke) {
				}

				// This entry's years in the rotation are divided by the rotation's total years,
				// multiplied by 100 and passed to MathHelper.round with 0; the labels add " %".
				dataset.setValue(verfahrensSchluessel, MathHelper
						.round(ve.getFruchtFolgeJahre()[fruchtFolgeidx] / vgl.getFruchtFolgeGesamtJahre(fruchtFolgeidx) * 100, 0));
			}

			// The title numbers rotations from 1, so index 0 shows as "Fruchtfolge 1".
			JFreeChart chart = ChartFactory.createPieChart3D("Fruchtfolge " + (fruchtFolgeidx + 1), dataset, true, true,
					false);

			((PiePlot3D) chart.getPlot()).setDarkerSides(true);
			((PiePlot3D) chart.getPlot()).setCircular(true);
			((PiePlot3D) chart.getPlot()).setBackgroundAlpha(0);
			((PiePlot3D) chart.getPlot()).setLegendLabelGenerator(new StandardPieSectionLabelGenerator("{0}"));
			((PiePlot3D) chart.getPlot()).setLabelGenerator(new StandardPieSectionLabelGenerator("{1} %"));

			return chart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds a horizontal bar chart of greenhouse-gas emissions per emission source for this cow,
	 * next to the standard values for the same breed and operating period.
	 */
	public static JFreeChart createMilchkuhThgVergleichChart(MilchkuhBerech<?> berech) {

		try {
			DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			String dieses = "individualisierte Kuh";
			String vergleich = "IDB-Bayern Kuh";

			// The individual values are added first, so they form series 0 and fix the category
			// order.
			dataset.addValue(berech.getThgBestandsergaenzung(), dieses, "Bestandsergänzung");
			dataset.addValue(berech.getThgKaelberAufzucht(), dieses, "Kälberaufzucht");
			dataset.addValue(berech.getThgKuhFutterCO2AusVerdauung(), dieses, "Verdauung");
			dataset.addValue(berech.getThgKuhFutterOhneVerdauungEmissionenCo2(), dieses, "Futterherst. u. -verluste");
			dataset.addValue(berech.getThgCo2EmissionenWirtschaftduengerUndEinstreu(), dieses, "Wirtschaftsd. u. Einstreu");
			dataset.addValue(berech.getThgWasserStromCo2Emmi(), dieses, "Wasser u. Energie");
			dataset.addValue(berech.getThgDieselCo2Emmi(), dieses, "Diesel");

			// Only standard values whose period code and breed both equal the parameters' are
			// used; the cast failing would end in the logged path.
			for (RasseAbhVerfStdWerte stdWert : ((MilchkuhParamIn<?>) berech.getParam()).getStdVerfWerteByRasseAndBetrKz()) {

				if (stdWert.getBetrZeitraumKz() == ((MilchkuhParamIn) berech.getParam()).getBetrZeitraumKz()
						&& stdWert.getRasseKz() == ((MilchkuhParamIn) berech.getParam()).getRasse()) {
					// Each matching property name fills its category in the comparison series.
					// addValue replaces an existing cell, so a later duplicate wins, and
					// categories with no match have no comparison bar.
					if (stdWert.getProperty().equals("rech.thgBestandsergaenzung"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Bestandsergänzung");
					if (stdWert.getProperty().equals("rech.thgKaelberAufzucht"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Kälberaufzucht");
					if (stdWert.getProperty().equals("rech.thgKuhFutterCO2AusVerdauung"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Verdauung");
					if (stdWert.getProperty().equals("rech.thgKuhFutterOhneVerdauungEmissionenCo2"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Futterherst. u. -verluste");
					if (stdWert.getProperty().equals("rech.thgCo2EmissionenWirtschaftduengerUndEinstreu"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Wirtschaftsd. u. Einstreu");
					if (stdWert.getProperty().equals("rech.thgWasserStromCo2Emmi"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Wasser u. Energie");
					if (stdWert.getProperty().equals("rech.thgDieselCo2Emmi"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Diesel");
				}

			}

			JFreeChart barchart = ChartFactory.createBarChart("THG-Emissionen Milchkuhhaltung", "",
					"kg CO₂-Äq/Kuh u. Jahr", dataset, PlotOrientation.HORIZONTAL, true, true, false);

			CategoryPlot plot = (CategoryPlot) barchart.getPlot();
			BarRenderer renderer = (BarRenderer) plot.getRenderer();
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setShadowVisible(false);
			// Series 0 is the individual cow and series 1 the comparison, by insertion order.
			renderer.setSeriesPaint(0, coloridbkuh);
			renderer.setSeriesPaint(1, colorinpv);

			return barchart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

	/**
	 * Builds a vertical bar chart of emissions per kg of milk sold, unallocated and under economic
	 * and IDF allocation, against the standard values for the same breed and operating period.
	 */
	public static JFreeChart createMilchkuhThgVergleichChart2(MilchkuhBerech<?> berech) {

		try {
			DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			String dieses = "individualisierte Kuh";
			String vergleich = "IDB-Bayern Kuh";

			dataset.addValue(berech.getTreibhausEmiJeMilchFpcm(), dieses, "verk. Milch FPCM");
			dataset.addValue(berech.getTreibhausEmiJeMilchFpcmOekonAllok(), dieses, "Allok. ökonomisch");
			dataset.addValue(berech.getTreibhausEmiJeMilchFpcmIdfAllok(), dieses, "Allok. nach IDF");

			// Same filtering and matching as the per-source chart: each matching property fills
			// one of the three categories, and a later duplicate replaces an earlier one.
			for (RasseAbhVerfStdWerte stdWert : ((MilchkuhParamIn<?>) berech.getParam()).getStdVerfWerteByRasseAndBetrKz()) {

				if (stdWert.getBetrZeitraumKz() == ((MilchkuhParamIn) berech.getParam()).getBetrZeitraumKz()
						&& stdWert.getRasseKz() == ((MilchkuhParamIn) berech.getParam()).getRasse()) {

					if (stdWert.getProperty().equals("rech.treibhausEmiJeMilchFpcm"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "verk. Milch FPCM");
					if (stdWert.getProperty().equals("rech.treibhausEmiJeMilchFpcmOekonAllok"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Allok. ökonomisch");
					if (stdWert.getProperty().equals("rech.treibhausEmiJeMilchFpcmIdfAllok"))
						dataset.addValue(Double.valueOf(stdWert.getValue()), vergleich, "Allok. nach IDF");
				}

			}

			JFreeChart barchart = ChartFactory.createBarChart("THG-Emissionen - Ergebnisse im Vergleich", "",
					"kg CO₂-Äq/kg verk. Milch", dataset, PlotOrientation.VERTICAL, true, true, false);

			CategoryPlot plot = (CategoryPlot) barchart.getPlot();
			BarRenderer renderer = (BarRenderer) plot.getRenderer();
			renderer.setBarPainter(new StandardBarPainter());
			renderer.setShadowVisible(false);

			// Series 0 is the individual cow and series 1 the standard values, by insertion order.
			renderer.setSeriesPaint(0, coloridbkuhe);
			renderer.setSeriesPaint(1, colorinpve);

			return barchart;

		} catch (Exception ex) {
			Logger.getLogger("idb").log(Level.SEVERE, "Excecption creating Graphic by JFreeChart", ex);
		}

		return null;
	}

}
