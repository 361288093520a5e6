/*
 * Supplies the organic steer-fattening figures that the generic cattle-fattening base needs:
 * default feed amounts and a default daily energy need written into the shared param object,
 * variable costs with a castration item added, manure and bedding-straw estimates, and German
 * display and source texts. setDefaultFuttermengen splits the total energy need between pasture
 * and stall from the day counts, but with zero pasture days it uses a fixed split and feeds the
 * pasture share in the stall instead. It reads its inputs through base getters and returns without
 * writing anything if any is null. The manure and straw formulas match the conventional variant
 * term for term.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OchsenmastOekoParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public class OchsenmastOekoBerech extends AbstractRinderMastBerech<OchsenmastOekoParamIn>
{
	protected static final long serialVersionUID = 1L;
	
	public OchsenmastOekoBerech (final OchsenmastOekoParamIn pParams)
	{
		super (pParams);
	}
	
	/**
	 * Builds a new calculator of this concrete type over pParams; nothing from the current
	 * instance is carried over.
	 */
	@Override
	public OchsenmastOekoBerech createNew (final OchsenmastOekoParamIn pParams)
	{
		return new OchsenmastOekoBerech(pParams);
	}
	
	@Override
	public String getWidueBetrEinheit()
	{
		return "Ochse";
	}
	
	/**
	 * Overwrites the phase 1 and phase 2 daily amounts of a fixed set of bought-in and home-grown
	 * feed components, looked up by numeric key in param; energy-derived amounts are rounded to
	 * two decimals.
	 */
	@Override
	public void setDefaultFuttermengen()
	{
		if (param.getWeideTage() == null)
			return;
		if (getStallTage() == null)
			return;
		if (getHauptmastDauerTage() == null)
			return;
		if (getEnergieBedarfGesamt() == null)
			return;
		
		// Day-proportional split, e.g. total 20000 MJ, 60 pasture days, 180 stall days, 240
		// fattening days gives 5000 MJ pasture and 15000 MJ stall.
		double energieAufWeide = getEnergieBedarfGesamt()*(param.getWeideTage()/getHauptmastDauerTage());
		double energieInStall = getEnergieBedarfGesamt()*(getStallTage()/getHauptmastDauerTage());
		
		// ohne Weidetage: feste Aufteilung des Energiebedarfs
		if (param.getWeideTage() == 0)
		{
			// The day-proportional split would put no energy on pasture; instead 43 % is kept as a
			// pasture share, which is fed in the stall in the zero-pasture branch further down,
			// e.g. 20000 MJ gives 8600 and 11400 MJ.
			energieAufWeide = getEnergieBedarfGesamt()*0.43;
			energieInStall = getEnergieBedarfGesamt()*0.57;
		}
		
		FutterKomponente fk = null;
		
		// Standardmengen je Futterkomponente (Zukauf, dann Eigenerzeugung)
		fk = param.getFutKompZukaufForKomponente(106);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompZukaufForKomponente(112);
		// Share × stall energy ÷ energy per kg fresh mass ÷ stall days; together with the 0.727
		// share below it adds up to 1.0, so these two components cover all of energieInStall.
		fk.setAnteilPhase1Menge(
				MathHelper.round(
						0.273 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompZukaufForKomponente(42);
		// Fixed amount in both phases, independent of the energy need.
		fk.setAnteilPhase1Menge(0.07);
		fk.setAnteilPhase2Menge(0.07);
		
		// Setting these to zero overwrites any earlier entries, so only the components given
		// amounts here take part in the default ration.
		fk = param.getFutKompZukaufForKomponente(1201);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompZukaufForKomponente(1202);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(125);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(124);
		// Takes the remaining 0.727 of stall energy, e.g. 0.727 × 15000 / 10 / 180 ≈ 6.06 kg per
		// day in phase 1.
		fk.setAnteilPhase1Menge(
				MathHelper.round(
						0.727 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(123);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		// Exactly one of components 136 and 127 receives the pasture energy and the other is
		// zeroed, so switching between the two cases leaves no stale amount behind.
		if (param.getWeideTage() == 0)
		{
			// ohne Weide wird der Weideanteil im Stall (Phase 1) gefüttert
			fk = param.getFutKompEigenForKomponente(136);
			// Divides by stall days, not pasture days, because the pasture share is fed in the
			// stall here; the zero-day check also keeps the division away from the zero
			// pasture-day count.
			fk.setAnteilPhase1Menge(
					MathHelper.round(
							energieAufWeide / fk.getEnergieMjmeRindProKgFm() / getStallTage(), 2));
			fk.setAnteilPhase2Menge(0.0);
			
			fk = param.getFutKompEigenForKomponente(127);
			fk.setAnteilPhase1Menge(0.0);
			fk.setAnteilPhase2Menge(0.0);
		}
		else
		{
			fk = param.getFutKompEigenForKomponente(136);
			fk.setAnteilPhase1Menge(0.0);
			fk.setAnteilPhase2Menge(0.0);
			
			fk = param.getFutKompEigenForKomponente(127);
			fk.setAnteilPhase1Menge(0.0);
			// Pasture energy spread over pasture days in phase 2 only, e.g. 5000 / 10 / 60 ≈ 8.33
			// kg per day.
			fk.setAnteilPhase2Menge(
					MathHelper.round(
							energieAufWeide / fk.getEnergieMjmeRindProKgFm() / param.getWeideTage(), 2));
		}
		
		fk = param.getFutKompEigenForKomponente(1101);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(1102);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
	}
	
	/**
	 * Same linear formula as the conventional variant, e.g. a daily gain of 1000 gives 0.0393 ×
	 * 1000 + 55.54 = 94.84, stored as 94.8.
	 */
	@Override
	public void setDefaultEnergieAvgJeTag()
	{
		if (param.getTaeglZunahmeUsed() == null)
			return;
		param.setEnergieBedarfAvgTag(MathHelper.round(
				0.0393*param.getTaeglZunahmeUsed() + 55.54
				, 1));
	}
	
	@Override
	public String getVerkaufspreisText()
	{
		return "Ochsenpreis (netto)";
	}
	
	@Override
	public String getKaelberpreiseText()
	{
		return "Kälberpreise männliche Nutzkälber auf bayerischen Kälbermärkten (netto, €/kg LG, konventionell)";
	}
	
	@Override
	public String getKaelberpreiseHeader()
	{
		return "Fleckvieh";
	}
	
	@Override
	public String getKaelberpreiseQuelle()
	{
		return "Landesverband bayerischer Rinderzüchter e.V.";
	}
	
	@Override
	public String getSchlachtpreiseText()
	{
		return "Erzeugerpreis Bio-Ochsen geschlachtet in Bayern (netto, alle Handelsklassen, €/kg SG)";
	}
	
	@Override
	public String getSchlachtpreiseHeader()
	{
		return "Ø Preis alle Rassen";
	}
	
	@Override
	public String getSchlachtpreiseQuelle()
	{
		return "AMI";
	}
	
	@Override
	public String getFresserpreiseText()
	{
		return "Fressergewichte und -preise (netto) für männliche Fleckviehfresser (konventionell)";
	}
	
	@Override
	public String getFresserpreiseQuelle()
	{
		return "Quelle: LKV-Jahresberichte Fleisch";
	}
	
	@Override
	public String getAbsetzerpreiseText()
	{
		return "Absetzerpreise Deutschland (netto, männliche Tiere 201-300 kg, konventionell)";
	}
	
	@Override
	public String getAbsetzerpreiseHeader()
	{
		return "Ø Preis alle Rassen";
	}
	
	@Override
	public String getAbsetzerpreiseQuelle()
	{
		return "Quelle: BDF Fleischrinderzüchter und -halter e.V. Bonn";
	}
	
	@Override
	public String getAufzuchtfutterQuelle()
	{
		return "<p>Quelle: LfL - Institut für Tierernährung und Futterwirtschaft</p>";
	}
	
	@Override
	public String getAufzuchtfutterKraftfutterText()
	{
		return "Vollmilch, Kraft- u. Mineralfutter";
	}
	
	/**
	 * Label override used only in this organic variant.
	 */
	@Override
	public String getNachbestueckungNebenkostenText()
	{
		return "Nebenkosten";
	}
	
	/**
	 * Adds the castration cost to the base sum, rounded to two decimals; a null in either part
	 * yields null instead of a partial sum.
	 */
	@Override
	public Double getSumVarKosten ()
	{
		Double kost = super.getSumVarKosten();
		if (kost == null)
			return null;
		if (param.getKastrationsKosten() == null)
			return null;
		return MathHelper.round(kost + param.getKastrationsKosten(), 2);
	}
	
	@Override
	public String getSumVarKostenList()
	{
		// HTML help listing the cost items behind getSumVarKosten; the seasonal-labour line
		// inserts getSaisonAkName at call time.
		return "<p>\n"
				+ "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n"
				+ "</p>\n"
				+ "&nbsp;&nbsp;&nbsp;"
				+ "Kälber-/Fresser-/Absetzerkosten<br/>\n"
				+ "+"
				+ " \tAufzuchtkosten<br/>\n"
				+ "+"
				+ " \tKraft- und Mineralfutter Hauptmast"
				+ "<br/>"
				+ "+"
				+ " \tTierarzt, Medikamente, Hygiene<br/>\n"
				+ "+"
				+ " \tKastration<br/>\n"
				+ "+"
				+ " \tEinstreu<br/>\n"
				+ "+"
				+ " \tWasser, Energie<br/>\n"
				+ "+"
				+ " \tVariable Maschinenkosten Stall<br/>\n"
				+ "+"
				+ "    Lohnkosten f&uuml;r "+getSaisonAkName()+"<br/>\n"
				+ "+"
				+ "    Lohnarbeit und Dienstleistungen<br/>\n"
				+ "+"
				+ " \tGebühren, Beiträge<br/>\n"
				+ "+"
				+ " \tSonstige variable Kosten<br/>\n"
				+ "<p>\n"
				+ "="
				+ "<span class=\"FatFont\">"
				+ "Summe der variablen Kosten"
				+ "</span>\n"
				+ "</p>\n"
				;
	}
	
	@Override
	public String getReinnaehrstoffkostenHilfeText()
	{
		return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind.<br/><br/>Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen, die nicht als Dünger zugekauft werden müssen.";
	}
	
	/**
	 * Piecewise linear in main-fattening days with a break at 182; below it the rate is 0.0195 per
	 * day, from 182 on it is 0.0271 per day added to the value at 182.
	 */
	@Override
	public Double getWidueGuelleAnfallNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.0112 * getAufzuchtTage()
					+ 0.0195 * getHauptmastDauerTage();
		}
		else
		{
			// 3.549 is 0.0195 × 182, so both branches agree at 182 days, e.g. 100 rearing and 200
			// fattening days give 1.12 + 3.549 + 0.0271 × 18 ≈ 5.16.
			return 0.0112 * getAufzuchtTage()
					+ 3.549 + 0.0271 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public Double getWidueFstJauchMistAnfallNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.00863 * getAufzuchtTage()
					+ 0.0123 * getHauptmastDauerTage();
		}
		else
		{
			// Constant equals 0.0123 × 182, so the estimate has no jump at the 182-day boundary.
			return 0.00863 * getAufzuchtTage()
					+ 2.2386 + 0.0180 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public Double getWidueFstJauchJaucheAnfallNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.0035 * getAufzuchtTage()
					+ 0.0074 * getHauptmastDauerTage();
		}
		else
		{
			// Constant equals 0.0074 × 182, keeping the two branches continuous.
			return 0.0035 * getAufzuchtTage()
				+ 1.3468 + 0.0107 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public Double getWidueMistAnfallNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.0134 * getAufzuchtTage()
					+ 0.0239 * getHauptmastDauerTage();
		}
		else
		{
			// Constant equals 0.0239 × 182, keeping the two branches continuous.
			return 0.0134 * getAufzuchtTage()
					+ 4.3498 + 0.0381 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public Double getWidueMistEinstreuStrohBedarfNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.0022 * getAufzuchtTage()
					+ 0.0044 * getHauptmastDauerTage();
		}
		else
		{
			// Constant equals 0.0044 × 182 with floating-point digits; the per-day rate after the
			// break is 0.011.
			return 0.0022 * getAufzuchtTage()
					+ 0.8008000000000001 + 0.0110 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public Double getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet()
	{
		if (getHauptmastDauerTage() == null)
			return null;
		if (getAufzuchtTage() == null)
			return null;
		if (182d > getHauptmastDauerTage())
		{
			return 0.00072 * getAufzuchtTage()
					+ 0.00072 * getHauptmastDauerTage();
		}
		else
		{
			// Constant equals 0.00072 × 182; the rearing and early-fattening rates are equal here,
			// and only the later rate rises to 0.0018.
			return 0.00072 * getAufzuchtTage()
					+ 0.13104000000000002 + 0.00180 * (getHauptmastDauerTage() - 182);
		}
	}
	
	@Override
	public String getUmstellOverviewZeileHtmlHilfe()
	{
		return "Ø neu eingestallte Kälber/Fresser/Absetzer je Jahr";
	}
}
