package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhHaltungKaelberFutter;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;
import java.util.List;

public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

	public void changeAufzuchtMethode(Integer aufzuchtMethode)
	{
		param.setAufzuchtMethode(aufzuchtMethode);
		
		// Method 1 copies the milk replacer ration and method 2 the whole-milk ration. Any other
		// value leaves the used list as it was. The clones keep later edits from changing the
		// source lists.
		if (param.getAufzuchtMethode() == 1)
		{
			param.getKalbFutUsed().clear();
			for (MilchkuhHaltungKaelberFutter o : param.getKalbFutMat())
			{
				param.getKalbFutUsed().add(o.clone());
			}
		}
		if (param.getAufzuchtMethode() == 2)
		{
			param.getKalbFutUsed().clear();
			for (MilchkuhHaltungKaelberFutter o : param.getKalbFutVollmilch())
			{
				param.getKalbFutUsed().add(o.clone());
			}
		}
	}
	
	public List<KzTaggedDoubleValue> getFutterEntnahmenTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			// Components without a removal amount are left out, so the list can be shorter than
			// the mixture.
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				// Silo-Saftfutter: add in losses of fodder, so we do not think that cows are eating air ;)
				if (param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() == null)
				{
					ktdv.setValue(fm * (param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100);					
				} else
				{
					// Removal includes feeding losses on top of the DM amount. Example: 100 at 35
					// % DM with 10 % losses gives 100 * 0.35 * 1.1 = 38.5.
					ktdv.setValue(fm * ((param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100) * (1+ param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() / 100));
				}
				ret.add(ktdv);
			}
		}
		
		return ret;
	}
	
	public List<KzTaggedDoubleValue> getFutterAufnahmenTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				// Intake leaves out the feeding losses that removal adds, so silage intake is
				// lower than silage removal whenever losses are set.
				ktdv.setValue(fm * (param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100);
				ret.add(ktdv);
			}
		}
		
		return ret;
	}
	
	public List<KzTaggedDoubleValue> getFutterHerstellungCo2JeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double co2HerstellungProKgTm = fk.getCo2HerstellungProKgTm();
			// An override counts only above 0.001, so zero or near-zero overrides fall back to the
			// component's own value.
			if (fk.getCo2HerstellungProKgTmOverride() != null && fk.getCo2HerstellungProKgTmOverride() > 0.001)
			{
				co2HerstellungProKgTm = fk.getCo2HerstellungProKgTmOverride();
			}
			
			if (co2HerstellungProKgTm == null)
			{
				continue; 
			}
			
			// Amount in dt times 100 gives kg, the DM share gives kg DM, and that times CO2 per kg
			// DM gives the emissions.
			ktdv.setValue(fm * 100 * co2HerstellungProKgTm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			Double co2HerstellungProKgTm = fk.getCo2HerstellungProKgTm();
			if (fk.getCo2HerstellungProKgTmOverride() != null && fk.getCo2HerstellungProKgTmOverride() > 0.001)
			{
				co2HerstellungProKgTm = fk.getCo2HerstellungProKgTmOverride();
			}
			
			if (co2HerstellungProKgTm == null)
			{
				continue; 
			}
			ktdv.setValue(fm * 100 * co2HerstellungProKgTm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				Double co2HerstellungProKgTm = param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTm();
				if (param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride() != null && param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride() > 0.001)
				{
					co2HerstellungProKgTm = param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride();
				}
				if (co2HerstellungProKgTm != null)
				{
					// Silo-Saftfutter: add in losses of fodder, so we do not think that cows are eating air ;)
					if (param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() == null)
					{
						ktdv.setValue(fm * 100 * co2HerstellungProKgTm * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100);					
					} else
					{
						ktdv.setValue(fm * 100 * co2HerstellungProKgTm * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100) * (1+ param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() / 100));
					}
					ret.add(ktdv);
				}
			}
		}
		
		return ret;
	}

	protected Double getThgKuhFutterCH4AusVerdauungForKomponente(Double mengeTm, FutterKomponente fk)
	{
		if (mengeTm == null) { return null; }
		if (fk == null) { return null; }
		if (fk.getRohProteinProKgTm() == null) { return null; }
		if (fk.getRohFaserProKgTm() == null) { return null; }
		if (fk.getNfeProKgTm() == null) { return null; }
		if (fk.getRohFettProKgTm() == null) { return null; }

		// Methanausscheidung aus den aufgenommenen Naehrstoffmengen (XP, XL, XF, NfE)
		Double sumXpAufnahme = mengeTm * 100 * fk.getRohProteinProKgTm();
		Double sumXfAufnahme = mengeTm * 100 * fk.getRohFaserProKgTm();
		Double sumNfeAufnahme = mengeTm * 100 * fk.getNfeProKgTm();
		Double sumXlAufnahme = mengeTm * 100 * fk.getRohFettProKgTm();
		
        // Crude fat lowers methane and the other nutrients raise it. The amounts are in dt DM
        // times 100, so kg times g per kg gives grams, and dividing by 1000 gives kg, rounded to
        // one decimal.
        return MathHelper.round((
            sumXpAufnahme * param.getThgUmrechFutKuhCH4AusXp() -
            sumXlAufnahme * param.getThgUmrechFutKuhCH4AusXl() +
            sumXfAufnahme * param.getThgUmrechFutKuhCH4AusXf() +
            sumNfeAufnahme * param.getThgUmrechFutKuhCH4AusNfe()
        	) / 1000.0, 1);
	}
	
	public List<KzTaggedDoubleValue> getCo2AusCh4VerdauungJeDtTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double tm = fm * fk.getTrockMassProz() / 100;
			// A missing nutrient value makes the CH4 helper return null, and the multiplication
			// then throws a NullPointerException instead of skipping the component.
			ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, fk) * param.getThgUmrechMethanZuCo2());
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double tm = fm * fk.getTrockMassProz() / 100;
			ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, fk) * param.getThgUmrechMethanZuCo2());
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				
				Double tm = fm * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
				ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, param.getSaftFutterUsedKomponente()) * param.getThgUmrechMethanZuCo2());
				ret.add(ktdv);
			}
		}
		
		KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
		ktdv.setKz(-1);
		// Fixed entry with Kz -1, not tied to any component: the daily CH4 factor scaled to a year
		// over 365.2 days and converted to CO2. It is added even when the list is otherwise empty.
		ktdv.setValue(param.getThgUmrechFutKuhCH4AusVerdauung() * 365.2 * param.getThgUmrechMethanZuCo2());
		ret.add(ktdv);
		
		return ret;
	}

	private Double getLaktationsTageJeLaktation()
	{
		// Lactation days per lactation are the calving interval minus dry days. A dry period at
		// least as long as the interval gives zero or negative days, and the later divisions then
		// produce infinity or a negative value.
		return param.getZwischenKalbeTage() - param.getThgTrockensteherTageJeLaktation();  
	}

	private Double getTageLaktierendJeJahr()
	{
		// Days lactating per year spread over 365.25 in the ratio of lactation days to the full
		// calving interval. Example: 400 calving-interval days with 60 dry days gives 340
		// lactation days, 365.25 * 340 / 400 = about 310.5 days.
		return 365.25 * (getLaktationsTageJeLaktation() / (getLaktationsTageJeLaktation() + param.getThgTrockensteherTageJeLaktation()));
	}

	private Double getTageTrockenstehendJeJahr()
	{
		// Dry days per year are the complement of the lactating share, so the two results always
		// add up to 365.25.
		return 365.25 * (param.getThgTrockensteherTageJeLaktation() / (getLaktationsTageJeLaktation() + param.getThgTrockensteherTageJeLaktation()));
	}
	
	private Double getThgStickAusscheidungJeTagLaktierend()
	{
		if (param.getMilchLeistung() == null) { return null; }
		if (param.getEiweissGehalt() == null) { return null; }
		if (param.getThgUmrechMilchXpZuN() == null) { return null; }

		double stickstoffVerbrauchtFuerMilch = param.getMilchLeistung() * (param.getEiweissGehalt() / 100.0) * (1.0 / param.getThgUmrechMilchXpZuN());
		
		if (param.getHarnStoffGehaltgNjeKgMilch() == null) { return null; }
		
		// Yearly milk N in kg turned into grams per day over 365.25 days, not per lactating day.
		double stickStoffInMilchJeTag = stickstoffVerbrauchtFuerMilch * 1000 / 365.25;
		
	    // stickstoff-ausscheidung laktierender kuehe aus harnstoff-gehalt, stickstoff in der milch
	    // und milchleistung je laktierendem tag
	    if (param.getThgTrockensteherTageJeLaktation() == null) { return null; }
	    if (param.getZwischenKalbeTage() == null) { return null; }
	    
	    double milchLeistJeTagLaktierend = param.getMilchLeistung() / getTageLaktierendJeJahr();
	    // Daily N excretion of lactating cows rises with the urea content and with N in milk, and
	    // falls with milk per lactating day. This is the only check on
	    // getHarnStoffGehaltgNjeKgMilch, and it comes after the milk N is already computed.
	    double stickAusscheidungJeTagLaktierend = 124.0 + 1320.0 * param.getHarnStoffGehaltgNjeKgMilch() + 1.87 * stickStoffInMilchJeTag - 6.9 * milchLeistJeTagLaktierend;
	    return stickAusscheidungJeTagLaktierend;
	}

	private Double getThgStickAusscheidungJeTagTrockenstehend()
	{ 
		Double mengeTmGruenlandFutter = 0d;
		Double mengeTmAckerFutter = 0d;
		for (FutterKomponente fk : param.getGrobFutMittel())
		{
			// Unboxed into a double, so a null daily amount for any component throws instead of
			// being skipped.
			double mengeTm = this.getGrobFutterAufnahmeProTagForKomponenteTm(fk.getKomponenteKz());
			if (fk.isGruenlandGrobfutter())
			{
				mengeTmGruenlandFutter += mengeTm;
			} else
			{
				mengeTmAckerFutter += mengeTm;
			}
		}
		
		// Rohprotein je kg TM: hoeher, wenn mehr als 75% des Grobfutters vom Gruenland stammt
		Double cpJeKgTm = 130.0d;
		// If both sums are zero the quotient is NaN, the comparison is false, and the lower 130 g
		// value is used.
		if (mengeTmGruenlandFutter / (mengeTmGruenlandFutter + mengeTmAckerFutter) > 0.75)
		{
			cpJeKgTm = 150.0d;
		}
		
		// N-Ausscheidung je Trockenstehtag aus Proteinaufnahme abzueglich Bedarf
		return (12 * (cpJeKgTm / param.getThgUmrechXpZuN()) * param.getThgTrockensteherTageJeLaktation() - (672 + (param.getThgTrockensteherTageJeLaktation() - 24) * 36 )) / param.getThgTrockensteherTageJeLaktation();
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgN()
	{
		// Each part returns null when an input is missing, and then the whole result is null
		// rather than counting that part as zero.
		if (getThgStickAusscheidungJeTagLaktierend() == null) { return null; }
		if (getThgStickAusscheidungJeTagTrockenstehend() == null) { return null; }
		if (getTageLaktierendJeJahr() == null) { return null; }
		if (getTageTrockenstehendJeJahr() == null) { return null; }
		
		// Grams per day times days per year, divided by 1000, gives kg N per cow and year. The
		// helpers run again here after the null checks.
		return (getThgStickAusscheidungJeTagLaktierend() * getTageLaktierendJeJahr() + getThgStickAusscheidungJeTagTrockenstehend() * getTageTrockenstehendJeJahr()) / 1000.0;
	}
	
	public Double getMilchleistungEcm()
	{
		if (getVerkaufteMilch() == null) { return null; }
		if (param.getEiweissGehalt() == null) { return null; }
		if (param.getFettGehalt() == null) { return null; }

		// energiekorrigierte Milch (ECM) aus Fett- und Eiweissgehalt
		return MathHelper.round(getVerkaufteMilch() * ((0.38 * param.getFettGehalt() + 0.21 * param.getEiweissGehalt() + 1.05) / 3.28), 0);
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNHarn()
	{
		if (param.getHarnStoffGehaltMgJeDl() == null) { return null; }
		if (param.getRasseAbhForCurRasse() == null) { return null; }
		if (param.getRasseAbhForCurRasse().getThgMilchHarnStoffZuHarnInWidueFaktor() == null) { return null; }
		
		// N-Harn je Kuh und Jahr aus dem Milchharnstoffgehalt und dem rasseabhaengigen Faktor
		return MathHelper.round(365.23 * (-6.89 + 10.11 * ((param.getHarnStoffGehaltMgJeDl() * 0.46)) + param.getRasseAbhForCurRasse().getThgMilchHarnStoffZuHarnInWidueFaktor()) / 1000.0, 1);
	}
}
