package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IFlaechenKostenParams;
import de.ixtero.lfl.idb.api.beans.interfaces.IHatMaschinenArbeiten;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;
import de.ixtero.lfl.idb.api.types.complex.MenschArbeit;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public abstract class PflanzenBauParamIn<T extends PflanzenBauParamIn<T>> extends DeckBeitragParamIn<T> implements IFlaechenKostenParams, IHatMaschinenArbeiten
{
	
	protected String ertragJuengstJahrComment;
	
	protected String ertragZweitJuengstJahrComment;
	
	/**
	 * The initial capacities only size the lists. They do not limit how many entries a list can
	 * hold.
	 */
	protected ArrayList<MaschinenArbeit<?>> maschinenArbeiten=new ArrayList<MaschinenArbeit<?>>(15);

	protected Double trockAnteilZuTrocknen;
	
	protected ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);
	
	protected Double trockAnfangsfeuchte;
	
	protected ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);
	
	protected Double trockEndfeuchte;
	
	protected ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);
	
	protected ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(5);

	protected Double trockKosten;
	
	protected Double trockMwst;

	protected Double aufberKosten;

	protected ArrayList<MenschArbeit> menschArbeiten=new ArrayList<MenschArbeit>(10);
	
	protected Double arbeitsAufwandMaschTempFremd;

	protected Double sonstDuengerKosten;

	protected ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum=new ArrayList<KzTaggedDoubleValue>(6);

	protected Double hagelMwst;

	protected Integer chosenEnergieFutMit;

	protected Integer chosenEiweissFutMit;

	public String getCurEnergieFutMitName()
	{
		if(chosenEnergieFutMit==null) return null;
		// Codes up to 1000 take their name from the current feed component. Higher codes use the
		// free-text name of the other energy feed.
		if(chosenEnergieFutMit.intValue()<=1000) return getFutMitEnergieCurrent().getKomponente();
		else
			return getNameSonstEnergieFutMit();
	}
	
	public String getCurEiweissFutMitName()
	{
		if(chosenEiweissFutMit==null) return null;
		// The protein feed uses the same 1000 threshold as the energy feed above.
		if(chosenEiweissFutMit.intValue()<=1000) return getFutMitEiweissCurrent().getKomponente();
		else
			return getNameSonstEiweissFutMit();
	}

	/**
	 * The base class applies no yield adjustment. Subclasses can override this.
	 */
	public Double getErtragsModifikator()
	{
		return 1d;
	}

	public ArrayList<KzTaggedDoubleValue> getHagelVersSummeProBetrZeitraum()
	{
		return hagelVersSummeProBetrZeitraum;
	}

	public void setHagelVersSummeProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> hagelVersSummeProBetrZeitraum)
	{
		this.hagelVersSummeProBetrZeitraum = hagelVersSummeProBetrZeitraum;
	}
	
	public Double getHagelVersSummeForBetrZeitraum(int zeitraumKz)
	{
		// A null list or a period code with no match gives null. If several entries share a code,
		// the first one wins.
		if(hagelVersSummeProBetrZeitraum==null) return null;
		for(KzTaggedDoubleValue o : hagelVersSummeProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getHagelVersSummeForCurBetrZeitraum()
	{
		return getHagelVersSummeForBetrZeitraum(betrZeitraumKz);
	}

	public Double getHagelMwst()
	{
		return hagelMwst;
	}

	public void setHagelMwst(Double hagelMwst)
	{
		this.hagelMwst = hagelMwst;
	}

	public String getErtragJuengstJahrComment()
	{
		return ertragJuengstJahrComment;
	}

	public String getErtragZweitJuengstJahrComment()
	{
		return ertragZweitJuengstJahrComment;
	}

	public void setErtragJuengstJahrComment(String ertragJuengstJahrComment)
	{
		this.ertragJuengstJahrComment = ertragJuengstJahrComment;
	}

	public void setErtragZweitJuengstJahrComment(
			String ertragZweitJuengstJahrComment)
	{
		this.ertragZweitJuengstJahrComment = ertragZweitJuengstJahrComment;
	}

	public boolean isJahrJuengstErtragsJahr(int jahr)
	{
		// Treats the last entry of the default region's yield list as the most recent year, so
		// this relies on the list being sorted by year ascending.
		if(getErtragDefaultRegion().getErtraege()!=null
				&& getErtragDefaultRegion().getErtraege().size()>0
				&& getErtragDefaultRegion().getErtraege().get(getErtragDefaultRegion().getErtraege().size()-1).getJahr().intValue()==jahr) return true;
		else
			return false;
	}

	public boolean isJahrZweitJuengstErtragsJahr(int jahr)
	{
		// Needs at least two entries, because the second to last one counts as the second most
		// recent year.
		if(getErtragDefaultRegion().getErtraege()!=null
				&& getErtragDefaultRegion().getErtraege().size()>1
				&& getErtragDefaultRegion().getErtraege().get(getErtragDefaultRegion().getErtraege().size()-2).getJahr().intValue()==jahr) return true;
		else
			return false;
	}
	
	public String getFussZeile1Text()
	{
		// The first sales product that has a footer text wins, so list order matters. Only when
		// none has one does the plant default apply.
		for(VerkaufsProdukt vp : getVerkaufsProdukte())
		{
			if(vp.getVerkaufsProdukt().getFussZeile1Text()!=null) return vp.getVerkaufsProdukt().getFussZeile1Text();
		}
		return getPflanzeDefaults().getFussZeile1Text();
	}

	public String getFussZeile2Text()
	{
		for(VerkaufsProdukt vp : getVerkaufsProdukte())
		{
			if(vp.getVerkaufsProdukt().getFussZeile2Text()!=null) return vp.getVerkaufsProdukt().getFussZeile2Text();
		}
		if(getPflanzeDefaults().getFussZeile2Text()!=null) return getPflanzeDefaults().getFussZeile2Text();
		return null;
	}

	@Override
	public boolean isExistsMaschinenArbeitenMitEinheitKm()
	{
		if(getMaschinenArbeiten()==null) return false;
		if(getMaschinenArbeiten().size()==0) return false;
		for(MaschinenArbeit<?> ma : getMaschinenArbeiten())
		{
			if(ma.isArbeitsgaengeSindKm()) return true;
		}
		return false;
	}
	
	@Override
	public boolean isArbeitsZeitInMaschArbeitMinuten()
	{
		// Machine work times are read as hours unless a subclass overrides this.
		return false;
	}

	@Override
	public Double getArbeitsAufwandTempFremd()
	{
		// Adds seasonal manual labour to temporary external machine hours. A null list gives null,
		// but when no values are present at all the result is 0.0 rather than null.
		if (menschArbeiten==null) return null;
		Double sum=getArbeitenMenschGesamtTempFremd();
		if (getArbeitsAufwandMaschTempFremd()!=null)
		{
			if (sum!=null)
				sum+=this.getArbeitsAufwandMaschTempFremd();
			else
				sum=this.getArbeitsAufwandMaschTempFremd();
		}
		if (sum==null) return 0.0;
		return MathHelper.round(sum,2);
	}
	
	// Summierung aller in der Maschinenkalkulation angegebenen Arbeitszeiten
	public Double getArbeitsAufwandGesamtByMasch()
	{
		if (maschinenArbeiten==null) return null;
		// An empty list gives 0.0, while a null list gives null. Entries missing either the work
		// time or the own pass count are skipped. If every entry is skipped, null goes into the
		// rounding call.
		if (maschinenArbeiten.size()==0) return 0.0;
		Double result=null;
		for (MaschinenArbeit<?> ma:maschinenArbeiten)
		{
			if (ma.getArbeitszeit()==null) continue;
			if (ma.getAnzahlArbeitsgaengeEigen()==null) continue;
			if (result==null)
				result=ma.getArbeitszeit()*ma.getAnzahlArbeitsgaengeEigen();
			else
				result+=ma.getArbeitszeit()*ma.getAnzahlArbeitsgaengeEigen();
		}	
		return MathHelper.round(result,2);
	}
	
	public Double getArbeitsAufwandMaschStaendig()
	{
		// With no temporary external machine hours set, every machine hour counts as permanent.
		// Otherwise the permanent hours are the machine total minus the temporary external part:
		// 12.5 - 4 = 8.5.
		if(getArbeitsAufwandMaschTempFremd()==null) return getArbeitsAufwandGesamtByMasch();
		if(getArbeitsAufwandMaschStunden()==null) return null;
		return MathHelper.round(getArbeitsAufwandMaschStunden()-getArbeitsAufwandMaschTempFremd(),2);
	}
	
	//all from manpower except temporarily external
	public Double getArbeitsAufwandStaendig()
	{
		// Permanent labour is the total minus the temporary external part. If there is no
		// temporary part, the total is returned as is.
		if(getArbeitsAufwandTempFremd()==null) return getArbeitsAufwandGesamt();
		if(getArbeitsAufwandGesamt()==null) return null;
		return MathHelper.round(getArbeitsAufwandGesamt()-getArbeitsAufwandTempFremd(),2);
	}

	public Double getArbeitsAufwandMaschStunden()
	{
		// Machine work times are in hours here because the minutes flag is always false. A
		// subclass that switches to minutes gets them divided by 60, so 90 minutes becomes 1.5
		// hours.
		if (!isArbeitsZeitInMaschArbeitMinuten()) return getArbeitsAufwandGesamtByMasch();
		if(getArbeitsAufwandGesamtByMasch()==null) return null;
		return MathHelper.round(getArbeitsAufwandGesamtByMasch()/60.0,2);
	}

	public Double getSonstDuengerKosten() {
		return sonstDuengerKosten;
	}

	public void setSonstDuengerKosten(Double sonstDuengerKosten) {
		this.sonstDuengerKosten = sonstDuengerKosten;
	}

	public ArrayList<MenschArbeit> getMenschArbeiten()
	{
		return menschArbeiten;
	}

	public void setMenschArbeiten(ArrayList<MenschArbeit> menschArbeiten)
	{
		this.menschArbeiten = menschArbeiten;
	}

	public Double getArbeitsAufwandMaschTempFremd() {
		return arbeitsAufwandMaschTempFremd;
	}

	public void setArbeitsAufwandMaschTempFremd(Double arbeitsAufwandMaschTempFremd) {
		this.arbeitsAufwandMaschTempFremd = arbeitsAufwandMaschTempFremd;
	}

	public Double getArbeitenMenschGesamtTempFremd() 
	{
		Double sum=null;
		// Throws on a null list, unlike the total method below. An empty list or all-null values
		// pass null into the rounding call. The next three sums follow the same rule.
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlSaisonAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlSaisonAk();
				else
					sum=m.getAnzahlSaisonAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtStaendigNichtLohn()
	{
		Double sum=null;
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlFestNichtLohnAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlFestNichtLohnAk();
				else
					sum=m.getAnzahlFestNichtLohnAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtStaendigLohn()
	{
		Double sum=null;
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlFestLohnAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlFestLohnAk();
				else
					sum=m.getAnzahlFestLohnAk();
			}
		}		
		return MathHelper.round(sum,2);

	}

	public Double getArbeitenMenschGesamtGesamt()
	{
		Double sum=null;
		for(MenschArbeit m : menschArbeiten)
		{
			if(m.getAnzahlAk()!=null)
			{
				if(sum!=null)
					sum+=m.getAnzahlAk();
				else
					sum=m.getAnzahlAk();
			}
		}		
		return MathHelper.round(sum,2);
	}
	
	// Summierung aller Arbeitszeiten aus der Arbeitskraftkalkulation addiert mit den derzeitigen Ergebnis der Summierung aller Maschinenarbeitszeiten
	@Override
	public Double getArbeitsAufwandGesamt() 
	{
		// The total equals manual labour plus machine hours. Machine time is turned into hours
		// first when the subclass reports it in minutes.
		if (menschArbeiten==null) return null;
		Double sum=null;
		for (MenschArbeit m:menschArbeiten)
		{
			if (m.getAnzahlAk()!=null)
			{
				if (sum!=null)
					sum+=m.getAnzahlAk();
				else
					sum=m.getAnzahlAk();
			}
		}		
		if (getArbeitsAufwandGesamtByMasch()!=null)
		{
			if (isArbeitsZeitInMaschArbeitMinuten())
			{
				if (sum!=null)
					sum+=getArbeitsAufwandGesamtByMasch()/60;
				else
					sum=getArbeitsAufwandGesamtByMasch()/60;
			}
			else
			{
				if (sum!=null)
					sum+=getArbeitsAufwandGesamtByMasch();
				else
					sum=getArbeitsAufwandGesamtByMasch();
			}
		}
		// No values at all gives 0.0, which lets the subtractions in the permanent-labour methods
		// go ahead.
		if (sum==null) return 0.0;
		return MathHelper.round(sum,2);
	}
	
	public Double getVkArbeitAllgemeinAkh()
	{
		// General labour is permanent labour minus permanent machine hours. If either one is null,
		// the result is null.
		if(getArbeitsAufwandStaendig()==null) return null;
		if (getArbeitsAufwandMaschStaendig() == null) return null;
		return MathHelper.round(getArbeitsAufwandStaendig()-getArbeitsAufwandMaschStaendig(),2);
	}
	
	public Double getTrockAnteilZuTrocknen()
	{
		return trockAnteilZuTrocknen;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockAnteilZuTrocknenProBetrZeitraum()
	{
		return trockAnteilZuTrocknenProBetrZeitraum;
	}

	public Double getTrockAnteilZuTrocknenForBetrZeitraum(int zeitraumKz)
	{
		// Unlike the hail lookup, this throws when the list has been set to null. The other drying
		// lookups behave the same way. Entries must carry a non-null code.
		for(KzTaggedDoubleValue o : trockAnteilZuTrocknenProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTrockAnteilZuTrocknenForCurBetrZeitraum()
	{
		return getTrockAnteilZuTrocknenForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockAnfangsfeuchte()
	{
		return trockAnfangsfeuchte;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockAnfangsfeuchteProBetrZeitraum()
	{
		return trockAnfangsfeuchteProBetrZeitraum;
	}
	
	public Double getTrockAnfangsfeuchteForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockAnfangsfeuchteProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}
	
	public Double getTrockAnfangsfeuchteForCurBetrZeitraum()
	{
		return getTrockAnfangsfeuchteForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockEndfeuchte()
	{
		return trockEndfeuchte;
	}

	public ArrayList<KzTaggedDoubleValue> getTrockEndfeuchteProBetrZeitraum()
	{
		return trockEndfeuchteProBetrZeitraum;
	}
	
	public Double getTrockEndfeuchteForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockEndfeuchteProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockEndfeuchteForCurBetrZeitraum()
	{
		return getTrockEndfeuchteForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getTrockSockelbetragProBetrZeitraum()
	{
		return trockSockelbetragProBetrZeitraum;
	}
	
	public Double getTrockSockelbetragForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockSockelbetragProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockSockelbetragForCurBetrZeitraum()
	{
		return getTrockSockelbetragForBetrZeitraum(betrZeitraumKz);
	}

	public ArrayList<KzTaggedDoubleValue> getTrockKostenProProzProBetrZeitraum()
	{
		return trockKostenProProzProBetrZeitraum;
	}
	
	public Double getTrockKostenProProzForBetrZeitraum(int zeitraumKz)
	{
		for(KzTaggedDoubleValue o : trockKostenProProzProBetrZeitraum)
		{
			if(o.getKz().intValue()==zeitraumKz) return o.getValue();
		}
		return null;
	}

	public Double getTrockKostenProProzForCurBetrZeitraum()
	{
		return getTrockKostenProProzForBetrZeitraum(betrZeitraumKz);
	}

	public Double getTrockKosten()
	{
		return trockKosten;
	}

	public Double getTrockMwst()
	{
		return trockMwst;
	}
	
	public void setTrockAnteilZuTrocknen(Double trockAnteilZuTrocknen)
	{
		this.trockAnteilZuTrocknen = trockAnteilZuTrocknen;
	}

	public void setTrockAnteilZuTrocknenProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockAnteilZuTrocknenProBetrZeitraum)
	{
		this.trockAnteilZuTrocknenProBetrZeitraum = trockAnteilZuTrocknenProBetrZeitraum;
	}

	public void setTrockAnfangsfeuchte(Double trockAnfangsfeuchte)
	{
		this.trockAnfangsfeuchte = trockAnfangsfeuchte;
	}

	public void setTrockAnfangsfeuchteProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockAnfangsfeuchteProBetrZeitraum)
	{
		this.trockAnfangsfeuchteProBetrZeitraum = trockAnfangsfeuchteProBetrZeitraum;
	}

	public void setTrockEndfeuchte(Double trockEndfeuchte)
	{
		this.trockEndfeuchte = trockEndfeuchte;
	}

	public void setTrockEndfeuchteProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockEndfeuchteProBetrZeitraum)
	{
		this.trockEndfeuchteProBetrZeitraum = trockEndfeuchteProBetrZeitraum;
	}

	public void setTrockSockelbetragProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trockSockelbetragProBetrZeitraum)
	{
		this.trockSockelbetragProBetrZeitraum = trockSockelbetragProBetrZeitraum;
	}


	public void setTrockKostenProProzProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> trockKostenProProzProBetrZeitraum)
	{
		this.trockKostenProProzProBetrZeitraum = trockKostenProProzProBetrZeitraum;
	}
	public void setTrockKosten(Double trockKosten)
	{
		this.trockKosten = trockKosten;
	}

	public void setTrockMwst(Double trockMwst)
	{
		this.trockMwst = trockMwst;
	}

	public Double getTrocknungErtragFaktor()
	{
		if (getTrockAnfangsfeuchte()== null) return null;
		if (getTrockEndfeuchte() == null) return null;
		
		// Drying shrinks the yield by 1.163 times the percentage points of moisture removed. For
		// example, going from 30 to 14 percent gives 1 - (16/100)*1.163 = 0.81392. If either
		// moisture value is null, the factor is null.
		return 1-((getTrockAnfangsfeuchte()-getTrockEndfeuchte())/100)*1.163;
	}
	
	public Double getTrockKostenProProzForCurBetrZeitraumCorrected()
	{
		if (getTrockKostenProProzForCurBetrZeitraum() == null) return null;
		
		// Scales the per-period drying cost by the drying yield factor, then rounds to 2 places.
		// This throws when the start or end moisture is null, since the factor is unboxed without
		// a check.
		Double retValue=MathHelper.round(getTrockKostenProProzForCurBetrZeitraum().doubleValue()*getTrocknungErtragFaktor().doubleValue(),2);
		
		// Converts between display modes using the drying VAT rate. With mode 1 and start mode 2,
		// the value has VAT added: 10.00 at 7 percent becomes 10.70. With mode 2 and start mode 1,
		// the VAT is taken out. In every other combination the value passes through unchanged.
		if (getMwstAnzeigeKz().intValue()==1 && getMwstAnzeigeKzStartWerte().intValue()==2)
			return MathHelper.round(retValue*(1d+getTrockMwst()/100d),2);
		else if (getMwstAnzeigeKz().intValue()==2 && getMwstAnzeigeKzStartWerte().intValue()==1)
			return MathHelper.round(retValue/(1d+getTrockMwst()/100d),2);
		else
			return retValue;
	}

	public Double getTrockSockelbetragForCurBetrZeitraumCorrected()
	{
		if (getTrockSockelbetragForCurBetrZeitraum() == null) return null;
		
		// The base amount uses the same yield scaling and the same VAT conversion as the
		// per-percent drying cost above.
		Double retValue=MathHelper.round(getTrockSockelbetragForCurBetrZeitraum().doubleValue()*getTrocknungErtragFaktor().doubleValue(),2);
		
		if (getMwstAnzeigeKz().intValue()==1 && getMwstAnzeigeKzStartWerte().intValue()==2)
			return MathHelper.round(retValue*(1d+getTrockMwst()/100d),2);
		else if (getMwstAnzeigeKz().intValue()==2 && getMwstAnzeigeKzStartWerte().intValue()==1)
			return MathHelper.round(retValue/(1d+getTrockMwst()/100d),2);
		else
			return retValue;
	}

	public Double getAufberKosten()
	{
		return aufberKosten;
	}

}
