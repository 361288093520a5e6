/*
 * Supplies the conventional steer-fattening figures that the generic cattle-fattening base needs:
 * default feed amounts and a default daily energy need written into the shared param object,
 * variable costs with a castration item added, manure and bedding-straw estimates, and German
 * display and source texts. setDefaultFuttermengen reads the total energy need and the day counts
 * through base getters, so these must already be computable when it is called; if any is null it
 * returns without writing anything. Each numeric method returns null, or does nothing, when one of
 * its inputs is null.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OchsenmastKonvParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public class OchsenmastKonvBerech extends AbstractRinderMastBerech<OchsenmastKonvParamIn>
{
	protected static final long serialVersionUID = 1L;
	
	public OchsenmastKonvBerech (final OchsenmastKonvParamIn pParams)
	{
		super (pParams);
	}
	
	/**
	 * Builds a new calculator of this concrete type over pParams; nothing from the current
	 * instance is carried over.
	 */
	@Override
	public OchsenmastKonvBerech createNew (final OchsenmastKonvParamIn pParams)
	{
		return new OchsenmastKonvBerech(pParams);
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
		
		// Splits the total energy need by the share of days spent on pasture versus in the stall,
		// e.g. total 20000 MJ, 60 pasture days, 180 stall days, 240 fattening days gives 5000 MJ
		// on pasture and 15000 MJ in the stall.
		double energieAufWeide = getEnergieBedarfGesamt()*(param.getWeideTage()/getHauptmastDauerTage());
		double energieInStall = getEnergieBedarfGesamt()*(getStallTage()/getHauptmastDauerTage());
		
		FutterKomponente fk = null;
		
		// Standardmengen je Futterkomponente (Zukauf, dann Eigenerzeugung)
		fk = param.getFutKompZukaufForKomponente(29);
		// Daily amount = share × stall energy ÷ energy per kg fresh mass ÷ stall days, e.g. 0.073
		// × 15000 / 10 / 180 ≈ 0.61 kg per day; phase 2 is set to 0 because in-stall feeds are
		// only fed in phase 1.
		fk.setAnteilPhase1Menge(MathHelper.round(0.073 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompZukaufForKomponente(21);
		fk.setAnteilPhase1Menge(MathHelper.round(0.156 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		// Fixed amount in both phases, independent of the energy need.
		fk = param.getFutKompZukaufForKomponente(15);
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
		
		fk = param.getFutKompEigenForKomponente(20);
		fk.setAnteilPhase1Menge(MathHelper.round(0.03 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(24);
		fk.setAnteilPhase1Menge(MathHelper.round(0.295 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(19);
		fk.setAnteilPhase1Menge(MathHelper.round(0.447 * (energieInStall / fk.getEnergieMjmeRindProKgFm() / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0.0);
		
		// Weidefutter nur in Phase 2
		fk = param.getFutKompEigenForKomponente(28);
		fk.setAnteilPhase1Menge(0.0);
		// All pasture energy is covered by this one component and spread over pasture days only,
		// e.g. 5000 / 10 / 60 ≈ 8.33 kg per day.
		fk.setAnteilPhase2Menge(
				MathHelper.round(
						energieAufWeide / fk.getEnergieMjmeRindProKgFm() / param.getWeideTage(), 2));
		
		fk = param.getFutKompEigenForKomponente(1101);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
		
		fk = param.getFutKompEigenForKomponente(1102);
		fk.setAnteilPhase1Menge(0.0);
		fk.setAnteilPhase2Menge(0.0);
	}
	
	/**
	 * Linear in the daily gain used, rounded to one decimal, e.g. 1200 g gives 0.0393 × 1200 +
	 * 55.54 = 102.7; the param value stays untouched while the gain is null.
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
		return "Kälberpreise männliche Nutzkälber auf bayerischen Kälbermärkten (netto, €/kg LG)";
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
		return "Erzeugerpreis Ochsen geschlachtet in Bayern (netto, Hkl E-P, €/kg SG)";
	}
	
	@Override
	public String getSchlachtpreiseHeader()
	{
		return "Ø Preis alle Rassen";
	}
	
	@Override
	public String getSchlachtpreiseQuelle()
	{
		return "LfL - Institut für Ernährungswirtschaft und Märkte";
	}
	
	@Override
	public String getFresserpreiseText()
	{
		return "Fressergewichte und -preise (netto) für männliche Fleckviehfresser";
	}
	
	@Override
	public String getFresserpreiseQuelle()
	{
		return "Quelle: LKV-Jahresberichte Fleisch";
	}
	
	@Override
	public String getAbsetzerpreiseText()
	{
		return "Absetzerpreise Deutschland (netto, männliche Tiere 201-300 kg)";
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
		return "<p>Quelle: <a href='http://www.lfl.ixtero.de/mam/cms07/publikationen/daten/informationen/p_31941.pdf'>Gruber Tabelle zur Fütterung in der Rindermast 2014 (Seite 9)</a><br/><br/>1 Liter entspricht 120 g Milchaustauscher (MAT).</p>";
	}
	
	@Override
	public String getAufzuchtfutterKraftfutterText()
	{
		return "Zukaufsfutter";
	}
	
	/**
	 * Adds the castration cost to the base sum, rounded to two decimals; a missing base sum or a
	 * missing castration cost both make the whole result null rather than treating it as zero.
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
		// HTML help listing the cost items behind getSumVarKosten, including castration; the
		// seasonal-labour line takes its label from getSaisonAkName.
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
	
	/**
	 * Stall-only slurry estimate, linear in rearing days plus a main-fattening part that is
	 * piecewise linear with a steeper slope from day 182 on.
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
			// The constant is the short-branch value at exactly 182 days (0.0195 × 182 = 3.549),
			// so the two branches meet without a jump, e.g. 100 rearing and 300 fattening days
			// give 1.12 + 3.549 + 0.0271 × 118 ≈ 7.87.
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
			// Constant equals 0.0123 × 182, keeping the curve continuous at 182 days.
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
			// Constant equals 0.0074 × 182, keeping the curve continuous at 182 days.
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
			// Constant equals 0.0239 × 182, keeping the curve continuous at 182 days.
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
			// Constant equals 0.0044 × 182, written with its floating-point digits; the slope
			// after day 182 is 2.5 times the earlier one.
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
			// Constant equals 0.00072 × 182; from day 182 on the daily rate rises to 0.0018.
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
