/*
 * Conventional piglet-production calculation on top of the shared piglet-production base.
 * computeParamsFromBerechnungen writes values from inherited getters back into the parameter
 * object: the Spanferkel price, the price used for each of four sow-feed groups and the
 * rearing-feed prices. A call flagged as coming from the constructor writes nothing, so the
 * write-back takes effect only on a later call. The other methods return fixed source, grade and
 * cost-explanation texts and an HTML footer.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FerkerzKonvParamIn;
import de.ixtero.lfl.idb.api.types.complex.FerkerzLeistungsabhDefaults;

public class FerkerzKonvBerech extends FerkerzBerech<FerkerzKonvParamIn, FerkerzLeistungsabhDefaults>
{
	protected static final long serialVersionUID = 1L;

	public FerkerzKonvBerech(FerkerzKonvParamIn params)
	{
		super(params);
	}

	@Override
	public void computeParamsFromBerechnungen(boolean fromConstructor)
	{
		// A missing parameter object, or a call from the constructor, returns before any value is
		// written.
		if (param == null) return;
		if (fromConstructor == true) return;

		// Half the quality-piglet price, rounded to 1 decimal: 80 gives 40.0.
		param.setSpanferkelPreisUsed(MathHelper.round(getPreisQualitaetsFerkel() / 2d, 1));

		// Each sow-feed group receives the cost of its own mix as its price per kg.
		param.getSaufutHochtragend().setFutpreisEuroProKgUsed(getSaufutMischKostHochtragend());
		param.getSaufutNiedertragend().setFutpreisEuroProKgUsed(getSaufutMischKostNiedertragend());
		param.getSaufutSaeugend().setFutpreisEuroProKgUsed(getSaufutMischKostSaeugend());
		param.getSaufutLeer().setFutpreisEuroProKgUsed(getSaufutMischKostLeer());

		// Mixture code 7 takes the phase-1 cost of the two-phase feed as the price used, and any
		// other code takes the one-phase cost.
		if (param.getFerfutMischungUsed() == 7)
		{
			param.setFerfutFutPreisUsed(getAufzuchtAlleinfutterZweiphasig1KostenMitSchroten());
		}
		else
		{
			param.setFerfutFutPreisUsed(getAufzuchtAlleinfutterEinphasigKostenMitSchroten());
		}

		// All three rearing-feed costs are stored regardless of the mixture code above.
		param.setAufzuchtfutterAlleinfutterEinphasigKosten(getAufzuchtAlleinfutterEinphasigKostenMitSchroten());
		param.setAufzuchtfutterAlleinfutterZweiphasigKosten_1(getAufzuchtAlleinfutterZweiphasig1KostenMitSchroten());
		param.setAufzuchtfutterAlleinfutterZweiphasigKosten_2(getAufzuchtAlleinfutterZweiphasig2KostenMitSchroten());

	}

	@Override
	public FerkerzKonvBerech createNew(FerkerzKonvParamIn params)
	{
		return new FerkerzKonvBerech(params);

	}
	
	/**
	 * Fixed labels for the sources and the grade shown with the price tables.
	 */
	public String getQuelleAltsauenpreise()
	{
		return "LfL - Institut für Ernährungswirtschaft und Märkte";
	}
	
	public String getQuelleFerkelgrundpreis()
	{
		return "BBV Marktberichte";
	}
	
	public String getHklPreisnotSchlachtsauen()
	{
		return "Hkl. M";
	}

	@Override
	public String getZusaetzlicheFooterInfo()
	{
		// The first script writes only the opening mailto anchor and the second only the closing
		// tag, with the address as plain text between them, so without scripts the address still
		// shows, just without a link.
		return "Ansprechpartner Treibhausgasbewertung: Erika Muster, Hans Beispiel, Dr. Petra Probe" +
				"<br/>" +					
				"Tel.: 01234 5678-9999 • E-Mail: " +
				"<script type=\"text/javascript\">\n" +
				"a=\"klima.\";\n" +
				"b=\"check\";\n" +
				"c=\"beispielamt\";\n" +
				"d=\"winkel\";\n" +
				"e=\".example\";\n" +
				"f=\"@\";\n" +
				"if (f==a) f=\"ccc\";\n" +
				"if (c!=b) c=\"beispiel-amt\";\n" +
				"document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");" +
				"</script>\n" +
				"klima.check@beispiel-amt.example" +
				"\n" +			
				"<script type=\"text/javascript\">\n" +
				"document.write(\"</a>\");" +
				"</script>\n" +
				"<br/>\n";
	}
	
	@Override
	public String getVkSonstFestKostText()
	{
		// The cost list and its source line are separated by a single br tag.
		return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, Audits, sonstige Betriebsversicherungen (außer Tierseuchenkasse), berechnet jeweils anteilig auf Ferkelerzeugung und pro Sau u. Jahr." +
				"<br/>" +
				"Quelle: LfL-IBA Buchführungsauswertung WJ 2022/23";
	}

}
