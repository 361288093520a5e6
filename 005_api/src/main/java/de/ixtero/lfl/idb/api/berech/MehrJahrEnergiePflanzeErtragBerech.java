/*
 * Derives the yearly yield figures of a perennial energy crop sold as wood chips. Fresh dry-matter
 * yield is cut by storage losses, then converted to fresh mass at the given water content. That
 * sale mass drives drying costs, main revenue and both heating values. Each getter returns null as
 * soon as any input it needs is null, so one missing parameter empties everything that depends on
 * it. The harvest procedure also decides which machine work lines are hidden.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MehrJahrEnergiePflanzeErtragParamIn;

public abstract class MehrJahrEnergiePflanzeErtragBerech<T extends MehrJahrEnergiePflanzeErtragParamIn<T>> extends PflanzenBauBerech<T>
{
	private static final long serialVersionUID = 1L;

	public MehrJahrEnergiePflanzeErtragBerech(T params)
	{
		super(params);
	}

	@Override
	public Double getTrocknungsKosten()
	{
		if(param.getTrockAnteilZuTrocknen() == null)
			return(null);
		if(param.getTrockKosten() == null)
			return(null);
		if(getErtragFmHackschnitzelVerkauf() == null)
			return(null);

		// The share is a percentage, so 50 % at a drying cost of 10 on 12.0 units of sale fresh
		// mass gives 0.5 * 10 * 12.0 = 60.0.
		return(MathHelper.round(param.getTrockAnteilZuTrocknen() / 100 * param.getTrockKosten() * getErtragFmHackschnitzelVerkauf(), 1));
	}

	@Override
	public Double getHauptFruchtLeistung()
	{
		if(getErtragFmHackschnitzelVerkauf() == null)
			return(null);
		if(getAnteilErzeugerpreisHackschnitzel() == null)
			return(null);

		// Uses the net price after sale losses, e.g. 12.0 units at 76.0 give 912.0.
		return(MathHelper.round(getErtragFmHackschnitzelVerkauf() * getAnteilErzeugerpreisHackschnitzel(), 1));
	}	
	
	@Override
	public boolean isDuengerNachEntzugAnwaehlbar()
	{
		return(false);
	}

	public Double getErtragTmHackschnitzelFrisch()
	{
		return(param.getErtragTmHackschnitzelFrisch());
	}

	public Double getErtragFmHackschnitzelFrisch()
	{
		return(param.getErtragFmHackschnitzelFrisch());
	}

	public Double getErtragTmHackschnitzelVerkauf()
	{
		if(getErtragTmHackschnitzelFrisch() == null)
			return(null);
		if(param.getLagerverluste() == null)
			return(null);

		// Storage losses are in percent: 10.0 of dry matter with 10 % loss gives 10.0 * 0.9 = 9.0.
		return(MathHelper.round(getErtragTmHackschnitzelFrisch() * (1 - (param.getLagerverluste() / 100)), 1));
	}

	public Double getErtragFmHackschnitzelVerkauf()
	{
		if(getErtragTmHackschnitzelVerkauf() == null)
			return(null);
		if(param.getWassergehalt() == null)
			return(null);

		// Dry matter is grossed up to fresh mass at the water content: 9.0 at 25 % gives 9.0 /
		// 0.75 = 12.0.
		return(MathHelper.round(getErtragTmHackschnitzelVerkauf() / (1.0 - (param.getWassergehalt() / 100.0)), 1));
	}

	@Override
	public Double getBergungsErtrag()
	{
		return(getErtragFmHackschnitzelFrisch());
	}
	
	public Double getHeizwertMwh()
	{
		if(param.getWassergehalt() == null)
			return(null);
		if(getErtragFmHackschnitzelVerkauf() == null)
			return(null);

		// The factor falls linearly with water content; at 25 % it is 3.58, so 12.0 units give
		// 42.96, rounded to 43.0.
		return(MathHelper.round((-0.0568 * param.getWassergehalt() + 5) * getErtragFmHackschnitzelVerkauf() * 1000 / 1000, 1));
	}

	public Double getHeizwertOel()
	{
		if(param.getWassergehalt() == null)
			return(null);
		if(getErtragFmHackschnitzelVerkauf() == null)
			return(null);

		// Same shape with other factors, rounded to whole numbers: at 25 % the factor is 0.3075,
		// and 12.0 units give 3690.
		return(MathHelper.round((-0.0049 * param.getWassergehalt() + 0.43) * getErtragFmHackschnitzelVerkauf() * 1000, 0));
	}
	
	public Double getAnteilHackschnitzel()
	{
		if(param.getVerkaufsVerluste() == null)
			return(null);

		return(MathHelper.round(100 - param.getVerkaufsVerluste(), 1));
	}
	
	public Double getAnteilErzeugerpreisHackschnitzel()
	{
		if(param.getVerkaufsPreis() == null)
			return(null);
		if(getAnteilHackschnitzel() == null)
			return(null);

		// Scales the sale price by the share left after sale losses: 80 at 5 % loss gives 80 *
		// 0.95 = 76.0, rounded to two decimals.
		return(MathHelper.round(param.getVerkaufsPreis() * (getAnteilHackschnitzel() / 100.0), 2));
	}

	@Override
	public boolean isMaschinenArbeitLineVisible(int maschArbeitKz)
	{
		// Listed machine work codes are hidden per harvest procedure code; procedures 2 and 3 hide
		// the same pair, and every other case falls through to the inherited rule.
		switch(param.getErnteVerfahrenKz())
		{
			case 1:
				// -> folgende Arbeiten sind bei diesem Ernteverfahren nicht verfügbar:
				if(maschArbeitKz == 677 || maschArbeitKz == 660 || maschArbeitKz == 675 || maschArbeitKz == 676)
					return(false);
				
				break;

			case 2:
				if(maschArbeitKz == 658 || maschArbeitKz == 659)
					return(false);

				break;

			case 3:
				if(maschArbeitKz == 658 || maschArbeitKz == 659)
					return(false);

				break;
		}

		return(super.isMaschinenArbeitLineVisible(maschArbeitKz));
	}
	
	public Integer getErnteVerfahrenKupKz()
	{
		return(param.getErnteVerfahrenKz());
	}
	
	public String getVerfahrensnameErtraegeText()
	{
		return("Hackschnitzel");
	}
	public String getVerfahrensnameErtraegeHaeckselText()
	{
		return("Hackschnitzel");
	}
	@Override
	public int getUmstellungsplanerSektion()
	{	
		return(0);
	}
	@Override
	public int getThgBetriebSektion()
	{	
		return(0);
	}
}
