/*
 * Calculates one main harvest year of cup plant on top of the whole-plant grain silage
 * calculation. It supplies the product name, price basis texts, market price note, machine cost
 * footnote and calculation-basis help, and it always reports the bale harvest flag as false.
 * Variable costs combine silo costs, silage additive costs, crop protection, other costs, machine
 * costs, fertiliser and temporary hired labour, rounded to one decimal. The combined cup plant
 * calculation reads several of these values through delegation.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieHauptParamIn;

public class DurchwachseneSilphieHauptBerech extends GpsGetreideBerech<DurchwachseneSilphieHauptParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * DurchwachseneSilphieHauptJahr
	 */
	public DurchwachseneSilphieHauptBerech(DurchwachseneSilphieHauptParamIn params) {
		super(params);

	}


	@Override
	public DurchwachseneSilphieHauptBerech createNew(DurchwachseneSilphieHauptParamIn params) {
		return new DurchwachseneSilphieHauptBerech(params);
	}




	@Override
	public String getAdditionalGrundlegendText() {
		return "";
	}

	 

	/**
	 * Builds the same XSL-FO block text as getMarktPreisExplainXslFo, so both outputs carry one
	 * and the same price note.
	 */
	@Override
	public String getMarktPreisExplain() {
		StringBuilder infoTextBuf = new StringBuilder();
		infoTextBuf.append("<fo:block space-before.optimum=\"3mm\">");
		infoTextBuf.append("Für Durchwachsene Silphie gibt es keinen regulären Marktpreis, sondern ");
		infoTextBuf.append("nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann ");
		infoTextBuf.append("der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in ");
		infoTextBuf.append("der Praxis erheblich nach oben oder unten abweichen kann.");
		infoTextBuf.append("</fo:block>");
		
		return infoTextBuf.toString();

	}
	
	@Override
	public String getMarktPreisExplainXslFo() {
		StringBuilder infoTextBuf = new StringBuilder();
		infoTextBuf.append("<fo:block space-before.optimum=\"3mm\">");
		infoTextBuf.append("Für Durchwachsene Silphie gibt es keinen regulären Marktpreis, sondern ");
		infoTextBuf.append("nur individuell ausgehandelte Verkaufs- bzw. Vertragspreise. Daher kann ");
		infoTextBuf.append("der oben angegebene Preisansatz lediglich als Anhaltswert dienen, der in ");
		infoTextBuf.append("der Praxis erheblich nach oben oder unten abweichen kann.");
		infoTextBuf.append("</fo:block>");

		return infoTextBuf.toString();

	}

	

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Durchwachsene Silphie-Verkauf";
	}

	/**
	 * Fixed at false here; the combined calculation still reports bales when its cover crop uses
	 * them.
	 */
	@Override
	public boolean isBallenErnteVerfahren() {
		return false;
	}

	@Override
	public String getHauptProduktName() {
        return "Durchwachsene Silphie";
	}

	@Override
	public String getPreisGrundlage1Text() {
		// Both price basis texts start with a line break and separate their entries with br tags,
		// because they are inserted as HTML.
		return "<br/>Futter<br/>Silage zur Entnahme"; 
	}

	@Override
	public String getPreisGrundlage2Text() {
		return "<br/>Substrat für Biogasanlage<br/>Feldbestand zur Ernte";
	}

	
	@Override
	public Double getSumVarKosten() {
		double kosten = 0;

		// Silo costs count only when a silo is used, and additive costs only when the additive row
		// is visible, so hidden rows never enter the sum; null parts count as zero. For example,
		// silo 200.0, a hidden additive of 30.0 and machines 150.0 give 350.0.
		if (! getKeinSiloVerwendet()) {
			if (getSiloKosten() != null)
				kosten += getSiloKosten();
		}
		if (getSiliermittelSichtbar()) {
			if (param.getSiliermittelKosten() != null)
				kosten += param.getSiliermittelKosten();
		}

		if (getPflanzschutzKosten() != null)
			kosten += getPflanzschutzKosten();
		if (param.getSonstKost() != null)
			kosten += param.getSonstKost();

		if (getVariableMaschinenKosten() != null)
			kosten += getVariableMaschinenKosten();
		if (getDuengerKostenGesamt() != null)
			kosten += getDuengerKostenGesamt();
		if (getArbeitLohnkostenTempFremd() != null)
			kosten += getArbeitLohnkostenTempFremd();
		return MathHelper.round(kosten, 1);
	}
	
	
	@Override
	public String getMaschinenKostenFussnoteHtml() {
		StringBuilder retVal = new StringBuilder();
		retVal.append("<p>\n");
		retVal.append("<sup>1)</sup> Anzahl der Durchg&auml;nge in der Vorbelegung: ohne G&auml;rrest-/G&uuml;ller&uuml;cknahme = 1;\n");
		retVal.append("mit G&auml;rrest-/G&uuml;ller&uuml;cknahme = 0.5.  ");
		retVal.append(" \nBeim Einsatz von zus&auml;tzlichen organischen D&uuml;ngern\n");
		retVal.append("ist die Anzahl der Durchg&auml;nge dieses Arbeitsganges entsprechend anzupassen.\n");
		retVal.append("Die Ausbringkosten des Wirtschaftsd&uuml;ngers aus\n");
		retVal.append("der eigenen Tierhaltung werden in der Regel dem\n");
		retVal.append("jeweiligen tierischen Verfahren angelastet.");
		retVal.append("</p>\n");
		return retVal.toString();
	}

	@Override
	public String getKalkGrundlageHilfe() {
		
		StringBuilder retVal = new StringBuilder();
		retVal.append("Quelle: eigene Berechnungen (IBA)").append("<br/>");
		retVal.append("<br/>");
		retVal.append("Die Kalkulationsgrundlage für Durchwachsene Silphie orientiert sich an der Kalkulationsgrundlage für Silomais.").append("<br/>");
		retVal.append("<br/>");
		retVal.append("Vom Silomais abweichende, wertbestimmende Faktoren (Methanausbeute) sind berücksichtigt.");
		
		return retVal.toString();
		
	}


	// übersteuert -- ok
	@Override
	public Double getDefaultSiloDichtZiel() {
		return 7.5;  // siehe Silomais 
	}




}
