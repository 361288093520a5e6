/*
 * Specialises the shared cattle-fattening calculation for heifers. setDefaultFuttermengen splits
 * the total energy requirement into pasture and stall parts and writes daily amounts for two
 * feeding phases into the parameter object's Zukauf and Eigen feed components.
 * setDefaultEnergieAvgJeTag stores an average daily energy need derived from the daily gain. Six
 * methods return stall quantities (Guelle, Mist, Jauche, Einstreu) as piecewise-linear functions
 * of rearing and main-fattening days, and the remaining overrides return fixed labels and source
 * texts. All state is shared through the inherited param object and the inherited day and energy
 * getters.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FaersenmastOekoParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

public class FaersenmastOekoBerech extends AbstractRinderMastBerech<FaersenmastOekoParamIn>
{
	protected static final long serialVersionUID = 1L;

	public FaersenmastOekoBerech(FaersenmastOekoParamIn params)
	{
		super(params);
	}

	@Override
	public FaersenmastOekoBerech createNew(FaersenmastOekoParamIn params)
	{
		return new FaersenmastOekoBerech(params);
	}

	@Override
	public String getWidueBetrEinheit()
	{
		return "Färse";
	}

	@Override
	public void setDefaultFuttermengen()
	{
		// If any of these four inputs is missing, the method returns before writing anything, so
		// every feed component keeps its previous amounts.
		if (param.getWeideTage() == null) return;
		if (getStallTage() == null) return;
		if (getHauptmastDauerTage() == null) return;
		if (getEnergieBedarfGesamt() == null) return;

		// The total energy is split by the share of main-fattening days spent on pasture and the
		// share spent in the stall.
		double energieAufWeide = getEnergieBedarfGesamt() * (param.getWeideTage() / getHauptmastDauerTage());
		double energieInStall = getEnergieBedarfGesamt() * (getStallTage() / getHauptmastDauerTage());

		// With zero pasture days the day-based split would give the pasture nothing, so a fixed 43
		// % / 57 % split is used instead; a total of 10000 gives 4300 and 5700. The branch below
		// feeds that pasture share in the stall.
		if (param.getWeideTage().doubleValue() == 0d)
		{
			energieAufWeide = getEnergieBedarfGesamt() * 0.43d;
			energieInStall = getEnergieBedarfGesamt() * 0.57d;
		}

		FutterKomponente fk = null;

		// Each component is looked up by its number and written to without a null check, so the
		// parameter set must contain every one of them. Components set to 0 in both phases drop
		// out of the default ration.
		fk = param.getFutKompZukaufForKomponente(106);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompZukaufForKomponente(112);
		// Daily amount = share of stall energy / energy per kg fresh matter / stall days, rounded
		// to 2 decimals. The 0.273 here and the 0.727 below add up to 1. Example: stall energy
		// 5700, 10 per kg and 190 stall days give 0.273 × 570 / 190 = 0.819, stored as 0.82.
		fk.setAnteilPhase1Menge(MathHelper.round(0.273 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompZukaufForKomponente(42);
		// A fixed 0.07 in both phases, independent of the energy figures.
		fk.setAnteilPhase1Menge(0.07d);
		fk.setAnteilPhase2Menge(0.07d);

		fk = param.getFutKompZukaufForKomponente(1201);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompZukaufForKomponente(1202);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompEigenForKomponente(125);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompEigenForKomponente(124);
		fk.setAnteilPhase1Menge(MathHelper.round(0.727 * ((energieInStall / fk.getEnergieMjmeRindProKgFm()) / getStallTage()), 2));
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompEigenForKomponente(123);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		// Weide
		if (param.getWeideTage().doubleValue() == 0d)
		{
			// Without pasture days, component 136 carries the pasture share from the fixed split
			// in phase 1, spread over the stall days.
			fk = param.getFutKompEigenForKomponente(136);
			fk.setAnteilPhase1Menge(MathHelper.round((energieAufWeide / fk.getEnergieMjmeRindProKgFm()) / getStallTage(), 2));
			fk.setAnteilPhase2Menge(0d);

			fk = param.getFutKompEigenForKomponente(127);
			fk.setAnteilPhase1Menge(0d);
			fk.setAnteilPhase2Menge(0d);
		}
		else
		{
			fk = param.getFutKompEigenForKomponente(136);
			fk.setAnteilPhase1Menge(0d);
			fk.setAnteilPhase2Menge(0d);

			// With pasture days, component 127 carries the pasture energy in phase 2, spread over
			// the pasture days, and 136 is cleared.
			fk = param.getFutKompEigenForKomponente(127);
			fk.setAnteilPhase1Menge(0d);
			fk.setAnteilPhase2Menge(MathHelper.round((energieAufWeide / fk.getEnergieMjmeRindProKgFm()) / param.getWeideTage(), 2));
		}

		fk = param.getFutKompEigenForKomponente(1101);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);

		fk = param.getFutKompEigenForKomponente(1102);
		fk.setAnteilPhase1Menge(0d);
		fk.setAnteilPhase2Menge(0d);
	}

	@Override
	public void setDefaultEnergieAvgJeTag()
	{
		if (param.getTaeglZunahmeUsed() == null) return;
		// Linear in the daily gain and rounded to 1 decimal: a gain of 1000 gives 0.0422 × 1000 +
		// 52.48 = 94.68, stored as 94.7. A missing gain leaves the stored value unchanged.
		param.setEnergieBedarfAvgTag(MathHelper.round((0.0422 * param.getTaeglZunahmeUsed()) + 52.48, 1));
	}

	@Override
	public String getVerkaufspreisText()
	{
		return "Färsenpreis (netto)";
	}

	@Override
	public String getKaelberpreiseText()
	{
		return "Kälberpreise weibliche Nutzkälber auf bayerischen Kälbermärkten (netto, €/kg LG, konventionell)";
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
		return "Erzeugerpreis Bio-Färsen geschlachtet in Bayern (netto, alle Handelsklassen, €/kg SG)";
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
		return "Fressergewichte und -preise (netto) für weibliche Fleckviehfresser (konventionell)";
	}
	
	@Override
	public String getFresserpreiseQuelle()
	{
		// This and several other source texts contain HTML tags such as br and p, so they are not
		// plain text.
		return "Quelle: LKV-Jahresberichte Fleisch<br/>Werte 2021: Durchschnitt 2018-2020";
	}
	
	@Override
	public String getAbsetzerpreiseText()
	{
		return "Absetzerpreise Deutschland (netto, weibliche Tiere 201-300 kg, konventionell)";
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
	
	@Override
	public String getReinnaehrstoffkostenHilfeText()
	{
		return "Die Reinnährstoffkosten werden anhand von Preisen für Düngemittel berechnet, die im ökologischen Landbau zugelassen sind."
				+ "<br/><br/>"
				+ "Der Wert des Wirtschaftsdüngers ergibt sich dann aus den Mengen an Nährstoffen, die nicht als Dünger zugekauft werden müssen.";
	}
	
	@Override
	public String getNachbestueckungNebenkostenText()
	{
		return "Nebenkosten";
	}
	
	@Override
	public Double getWidueGuelleAnfallNurStallBerechnet()
	{
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		
		// Unrounded and piecewise linear: rearing days count at one rate, the first 182
		// main-fattening days at a second rate and any days beyond that at a third, so both
		// branches agree at exactly 182. Example: 100 rearing days and 300 main days give 1.12 +
		// 3.7856 + 3.717 = 8.6226. The methods below follow the same pattern with their own rates.
		if (this.getHauptmastDauerTage() < 182) return (0.0112d * this.getAufzuchtTage()) + (0.0208d * this.getHauptmastDauerTage());
		
		return (0.0112d * this.getAufzuchtTage()) + (0.0208d * 182) + (0.0315d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public Double getWidueFstJauchMistAnfallNurStallBerechnet()
	{
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		
		if (this.getHauptmastDauerTage() < 182) return (0.00863d * this.getAufzuchtTage()) + (0.0173d * this.getHauptmastDauerTage());
		
		return (0.00863d * this.getAufzuchtTage()) + (0.0173d * 182) + (0.0274d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public Double getWidueFstJauchJaucheAnfallNurStallBerechnet()
	{
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		
		if (this.getHauptmastDauerTage() < 182) return (0.0035d * this.getAufzuchtTage()) + (0.00548d * this.getHauptmastDauerTage());
		
		return (0.0035d * this.getAufzuchtTage()) + (0.00548d * 182) + (0.00822d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public Double getWidueMistAnfallNurStallBerechnet() 
	{
		// As in the methods above, a missing day count gives null.
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		
		// Below the 182-day limit, 100 rearing days and 150 main days give 1.34 + 3.78 = 5.12.
		if (this.getHauptmastDauerTage() < 182) return (0.0134 * this.getAufzuchtTage()) + (0.0252d * this.getHauptmastDauerTage());
		return (0.0134 * this.getAufzuchtTage()) + (0.0252d * 182) + (0.0392d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public Double getWidueMistEinstreuStrohBedarfNurStallBerechnet()
	{
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		if (this.getHauptmastDauerTage() < 182) return (0.0022 * this.getAufzuchtTage()) + (0.0044d * this.getHauptmastDauerTage());
		return (0.0022 * this.getAufzuchtTage()) + (0.0044d * 182) + (0.0077d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public Double getWidueFstJauchEinstreuStrohBedarfNurStallBerechnet()
	{
		if (this.getHauptmastDauerTage() == null) return null;
		if (this.getAufzuchtTage() == null) return null;
		if (this.getHauptmastDauerTage() < 182) return (0.00072d * this.getAufzuchtTage()) + (0.00216d * this.getHauptmastDauerTage());
		return (0.00072d * this.getAufzuchtTage()) + (0.00216d * 182) + (0.00378d * (this.getHauptmastDauerTage() - 182));
	}
	
	@Override
	public String getUmstellOverviewZeileHtmlHilfe()
	{
		return "Ø neu eingestallte Kälber je Jahr";
	
	}
}
