/*
 * Heifer-rearing calculation that adds a bedding total over a fixed span of 829 days, scales it
 * down by pasture days, supplies a contact footer, and declares a short Excel sheet of general
 * process data. The bedding getters chain together: the bean's per-day amount feeds the total, and
 * the total plus the pasture days feed the housed share.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KalbinParamIn;
import de.ixtero.lfl.idb.api.types.complex.ExcelExportModel;

import java.util.ArrayList;
import java.util.List;

public class KalbinBerech extends AbstractKalbinBerech<KalbinParamIn> {

	protected static final long serialVersionUID = 1L;

	public KalbinBerech(KalbinParamIn params) {
		super(params);
	}

	@Override
	public KalbinBerech createNew(KalbinParamIn params) {
		return new KalbinBerech(params);
	}

	@Override
	public String getZusaetzlicheFooterInfo() {
		// HTML footer. The inline script wraps the plain-text address that follows in a mail link,
		// and that address text still shows where scripts do not run.
		return "Ansprechpartner Treibhausgasbewertung: Nora Beispiel, Theo Muster, Dr. Ida Probe<br/>Tel.: 01234 5678-9012 • E-Mail: <script type=\"text/javascript\">\n" + 
				"a=\"kontakt.\";\n" + 
				"b=\"info\";\n" + 
				"c=\"beispiel.x\";\n" + 
				"d=\"winkel\";\n" + 
				"e=\".example\";\n" + 
				"f=\"@\";\n" + 
				"if (f==a) f=\"ccc\";\n" + 
				"if (c!=b) c=\"beispiel\";\n" + 
				"document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\n" + 
				"kontakt.info@beispiel.example\n" + 
				"<script type=\"text/javascript\">\n" + 
				"document.write(\"</a>\");</script>\n" + 
				"<br/>\n";
	}
	
	/**
	 * Total bedding need over a fixed 829-day period. Returns null if the daily amount is null.
	 */
	public Double getWidueEinstreuBedarfGuelleGesamt() {
		if (param.getWidueGuelleEinstreuJeTag() == null) {
			return null;
		}
		// Example: 2.0 per day gives 1658.0.
		return MathHelper.round(param.getWidueGuelleEinstreuJeTag() * 829, 1);
	}
	
	@Override
	public Double getWidueEinstreuBedarfGuelle() {
		if (getWidueEinstreuBedarfGuelleGesamt() == null) {
			return null;
		}
		if (param.getWeideTage() == null) {
			return null;
		}
		// Keeps the share of the 829 days not spent on pasture. A total of 1658.0 with 100 pasture
		// days gives 1658.0 × 729 / 829 = 1458.0, and zero pasture days keep the full total.
		return MathHelper.round(getWidueEinstreuBedarfGuelleGesamt() * ((829.0 - param.getWeideTage()) / 829.0), 2);
	}
	
	@Override
	public boolean isHatVerfahrenExcelExport() {
		// Marks that this class provides the rows built by getVerfahrenExcelExport.
		return true;
	}
	
	@Override
	public List<ExcelExportModel> getVerfahrenExcelExport() {
		// Each row is label, unit and value in output order; all-empty rows serve as spacers
		// between blocks.
		final List<ExcelExportModel> model = new ArrayList<>();
		model.add(new ExcelExportModel("Verfahren", "-", getExtBezeichnung()));
		model.add(new ExcelExportModel("", "", ""));
		model.add(new ExcelExportModel("Grundlegende Angaben zum Produktionsverfahren", "", ""));
		model.add(new ExcelExportModel("Kommentar", "-", getParam().getBezeichnung()));
		model.add(new ExcelExportModel("Mwst", "-", getParam().getMwstAnzeigeBruttoNettoText()));
		model.add(new ExcelExportModel("Betrachtungszeitraum", "-", getParam().getBetrZeitraumText()));
		model.add(new ExcelExportModel("", "", ""));	
		return model;
	}
}
