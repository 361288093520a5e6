/*
 * Grain calculation for grain maize that adds drying energy and greenhouse-gas figures.
 * Electricity and heating-oil demand for drying are derived from the moisture drop, the fresh
 * field yield and the share to be dried. Oil CO2 is split into production and combustion and then
 * summed. The cleaning, drying-electricity and oil emissions are added and rounded to whole units.
 * Each figure is null once an input is missing. Drying demand is zero for extended moist handling
 * with marketing code 1.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KoernerMaisParamIn;

public class KoernerMaisBerech extends GetreideBerech<KoernerMaisParamIn>
	{
	protected static final long serialVersionUID = 1L;

	public KoernerMaisBerech(KoernerMaisParamIn params)
		{
		super(params);
		this.param = params;
		}


	@Override
	public KoernerMaisBerech createNew(KoernerMaisParamIn params)
		{
		return new KoernerMaisBerech(params);
		}

	@Override
	public Double getSaatgutKostenGesamt()
		{
		if (param.getSaatgutMenge() == null)
			return null;
		if (param.getSaatgutZukaufPreis() == null)
			return null;
		// Seed cost is quantity times purchase price, rounded to one decimal; for example, 2 units
		// at 110.25 give 220.5.
		return MathHelper.round((param.getSaatgutMenge().doubleValue() * param.getSaatgutZukaufPreis().doubleValue()), 1);
		}

	@Override
	public String getSaatgutEinheit()
		{
		return "Einh.";
		}

	@Override
	public String getExtBezeichnung()
		{
		return param.getVerfahrensName();
		}

	@Override
	public String getZusaetzlicheFooterInfo()
		{
		// Fixed HTML fragment with contact details. Inline scripts write only the opening and
		// closing tags of a mailto link around the plain-text address, so the address still shows
		// where scripts do not run.
		return "Ansprechpartner Treibhausgasbewertung: Erika Beispiel, Max Muster, Dr. Hanna Probe<br/>Tel.: 00000 0000-0000 \u2022 E-Mail: "
				+ "<script type=\"text/javascript\">\n"
				+ "a=\"kontakt.\";\n"
				+ "b=\"stelle\";\n"
				+ "c=\"amt.beispiel\";\n"
				+ "d=\"winkel\";\n"
				+ "e=\".example\";\n"
				+ "f=\"@\";\n"
				+ "if (f==a) f=\"ccc\";\n"
				+ "if (c!=b) c=\"amt.beispiel\";\n"
				+ "document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");</script>\nkontakt.stelle@amt.beispiel.example\n"
				+ "<script type=\"text/javascript\">\n"
				+ "document.write(\"</a>\");</script>\n"
				+ "<br/>\n";
		}

	@Override
	public Double getStromBedarfTrocknung()
		{
		// Moist grain marketed under code 1 with extended moist handling needs no drying, so the
		// result is 0.0 rather than null even when drying inputs are missing.
		if (param.isExtendedFeuchtBehandlung()
				&& (param.getFeuchtVermarktungKz() != null && param.getFeuchtVermarktungKz().intValue() == 1))
			return 0.00;

		if (param.getTreibhausStromVerbrauchTrocknung() == null)
			return null;
		if (param.getTrockAnteilZuTrocknen() == null)
			return null;
		if (getFrischMasseFeldErtrag() == null)
			return null;
		if (param.getTrockAnfangsfeuchte() == null)
			return null;
		if (param.getTrockEndfeuchte() == null)
			return null;
		// Moisture points removed times dried mass times consumption rate, where yield is divided
		// by 10 and the share by 100. Example: 30 to 14 percent, yield 100, share 50 and rate 2
		// give 16 × 5 × 2 = 160.0.
		return MathHelper.round(
				(param.getTrockAnfangsfeuchte().doubleValue() - param.getTrockEndfeuchte().doubleValue())
						* (getFrischMasseFeldErtrag().doubleValue() / 10.0 * param.getTrockAnteilZuTrocknen().doubleValue() / 100.0)
						* param.getTreibhausStromVerbrauchTrocknung().doubleValue(),
				1);
		}

	public Double getHeizoelBedarfTrocknung()
		{
		if (param.isExtendedFeuchtBehandlung()
				&& (param.getFeuchtVermarktungKz() != null && param.getFeuchtVermarktungKz().intValue() == 1))
			return 0.00;
		if (param.getTreibhausHeizoelVerbrauchTrocknung() == null)
			return null;
		if (param.getTrockAnteilZuTrocknen() == null)
			return null;
		if (getFrischMasseFeldErtrag() == null)
			return null;
		if (param.getTrockAnfangsfeuchte() == null)
			return null;
		if (param.getTrockEndfeuchte() == null)
			return null;
		return MathHelper.round(
				(param.getTrockAnfangsfeuchte().doubleValue() - param.getTrockEndfeuchte().doubleValue())
						* (getFrischMasseFeldErtrag().doubleValue() / 10.0 * param.getTrockAnteilZuTrocknen().doubleValue() / 100.0)
						* param.getTreibhausHeizoelVerbrauchTrocknung().doubleValue(),
				1);
		}


	public Double getHeizoelTrocknungCo2Herstellung()
		{
		// Inherits the zero case of the oil demand, so undried moist grain adds no production CO2.
		if (getHeizoelBedarfTrocknung() == null)
			return null;
		if (param.getTreibhausCo2JeHeizoelHerstellen() == null)
			return null;
		return MathHelper.round(getHeizoelBedarfTrocknung().doubleValue() * param.getTreibhausCo2JeHeizoelHerstellen().doubleValue(), 1);
		}


	public Double getHeizoelTrocknungCo2Verbrennung()
		{
		if (getHeizoelBedarfTrocknung() == null)
			return null;
		if (param.getTreibhausCo2JeHeizoelVerbrennen() == null)
			return null;
		return MathHelper.round(getHeizoelBedarfTrocknung().doubleValue() * param.getTreibhausCo2JeHeizoelVerbrennen().doubleValue(), 1);
		}

	public Double getHeizoelTrocknungCo2()
		{
		if (this.getHeizoelTrocknungCo2Verbrennung() == null)
			return null;
		if (this.getHeizoelTrocknungCo2Herstellung() == null)
			return null;
		// Both parts are already rounded to one decimal before this sum is rounded again.
		return MathHelper.round((this.getHeizoelTrocknungCo2Herstellung().doubleValue() + this.getHeizoelTrocknungCo2Verbrennung().doubleValue()), 1);
		}

	@Override
	public Double getTreibhausReinigungTrocknungStromEmisssionenCo2Round0()
		{
		if (this.getTreibhausTrocknungStromEmisssionenCo2() == null)
			return null;
		if (this.getTreibhausReinigungStromEmisssionenCo2() == null)
			return null;
		if (this.getHeizoelTrocknungCo2() == null)
			return null;
		// Rounded to whole units. A null in any of the three parts, including the oil CO2, makes
		// the whole result null.
		return MathHelper.round((this.getTreibhausTrocknungStromEmisssionenCo2().doubleValue() + this.getTreibhausReinigungStromEmisssionenCo2().doubleValue()
				+ this.getHeizoelTrocknungCo2().doubleValue()), 0);
		}

	@Override
	public String getErtragNameMaschinenkosten()
		{
		return "Ertrag (Feuchtware): ";
		}

	} // class
