/*
 * Groups the Miscanthus procedure into three phase containers, planting year, yield year and
 * clearing, kept next to the parent's own values. Most setters for locale, tax display and
 * assessment period first set the parent value and then pass the same value to each phase that is
 * not null, so the phases follow the parent. Yield-related defaults go only to the yield year.
 * Cloning and copying walk all three phases without null checks, so every phase must be set before
 * these are used. The sub-procedure and harvest method choices are built lazily and cached.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parameter - Container für die Miscanthus - Produktion.<br />
 */
public class MiscanthusParamIn extends MehrJahrEnergiePflanzeParamIn<MiscanthusParamIn>
{
	protected static final long serialVersionUID = 1L;

//-----------------------------------------------------------------------------------------------------------------------
// Subklassen
	
	protected MiscanthusPflanzParamIn pflanzJahr;

	/**
	 * Yield-year phase. Besides the shared settings, it alone receives the harvest class, harvest
	 * method, rotation time and water content passed to this container.
	 */
	protected MiscanthusErtragParamIn ertragsJahr;

	/**
	 * Clearing phase. Like the other two, it is not assigned by this class's constructor and has
	 * to be set before clone or the copy methods run.
	 */
	protected MiscanthusRodenParamIn roden;

//-------------------------------------------------------------------------------------------------------------------------------------------------

	/** (@inheritDoc) */
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

//-------------------------------------------------------------------------------------------------------------------------------------------------
// Konstruktion
	
	/**
	 * Konstruktor
	 */
	public MiscanthusParamIn()
	{
		super();
		
		// Binds the container to Verfahren.MISCANTHUS; each phase binds its own procedure
		// definition in its own constructor.
		setVerfahrensDef(Verfahren.MISCANTHUS);
	}

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#clone()
	 */
	@Override
	public MiscanthusParamIn clone()
	{
		MiscanthusParamIn neu = new MiscanthusParamIn();
		// The phases are cloned before copyTo so the target already holds its own phase objects,
		// which copyToConstants and copyToVariables below write into.
		neu.pflanzJahr = pflanzJahr.clone();
		neu.ertragsJahr = ertragsJahr.clone();
		neu.roden = roden.clone();
		copyTo(neu);
		return neu;
	}

	/** (@inheritDoc) */
	@Override
	public void copyToConstants(MiscanthusParamIn ziel)
	{
		super.copyToConstants(ziel);
		// Each phase copies into the matching phase of ziel. The objects in ziel are filled, not
		// replaced, so ziel must already hold all three.
		pflanzJahr.copyToConstants(ziel.pflanzJahr);
		ertragsJahr.copyToConstants(ziel.ertragsJahr);
		roden.copyToConstants(ziel.roden);
	}

	/** (@inheritDoc) */
	@Override
	public void copyToVariables(MiscanthusParamIn ziel)
	{
		super.copyToVariables(ziel);
		pflanzJahr.copyToVariables(ziel.pflanzJahr);
		ertragsJahr.copyToVariables(ziel.ertragsJahr);
		roden.copyToVariables(ziel.roden);

		// Cleared first so the target ends up with exactly this list's entries, each cloned rather
		// than shared. For example, two posts here and five in ziel leave ziel with two copies.
		ziel.investPosts.clear();
		for (InvestitionsPosten o : investPosts) 
		{
			ziel.investPosts.add(o.clone());
		}
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#setLocale(java.util.Locale)
	 */
	@Override
	public void setLocale(Locale l)
	{
		super.setLocale(l);
		// The null checks let the locale be set while phases are still unassigned.
		if(pflanzJahr != null)
			pflanzJahr.setLocale(l);
		if(ertragsJahr != null)
			ertragsJahr.setLocale(l);
		if(roden != null)
			roden.setLocale(l);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#setBetrZeitraumKz(Integer)
	 */
	@Override
	public void setBetrZeitraumKz(Integer i)
	{
		// Same order as setLocale: the parent first, then each present phase with the identical
		// code.
		super.setBetrZeitraumKz(i);
		if(pflanzJahr != null)
			pflanzJahr.setBetrZeitraumKz(i);
		if(ertragsJahr != null)
			ertragsJahr.setBetrZeitraumKz(i);
		if(roden != null)
			roden.setBetrZeitraumKz(i);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#setMwstAnzeigeKz(Integer)
	 */
	@Override
	public void setMwstAnzeigeKz(Integer i)
	{
		super.setMwstAnzeigeKz(i);
		if(pflanzJahr != null)
			pflanzJahr.setMwstAnzeigeKz(i);
		if(ertragsJahr != null)
			ertragsJahr.setMwstAnzeigeKz(i);
		if(roden != null)
			roden.setMwstAnzeigeKz(i);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#setMwstAnzeigeKzStartWerte(Integer)
	 */
	@Override
	public void setMwstAnzeigeKzStartWerte(Integer i)
	{
		super.setMwstAnzeigeKzStartWerte(i);
		if(pflanzJahr != null)
			pflanzJahr.setMwstAnzeigeKzStartWerte(i);
		if(ertragsJahr != null)
			ertragsJahr.setMwstAnzeigeKzStartWerte(i);
		if(roden != null)
			roden.setMwstAnzeigeKzStartWerte(i);
	}

//-------------------------------------------------------------------------------------------------------------------------------------------------
// Funktionales

	protected ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

	/**
	 * Liefert alle möglichen Subverfahren (ungefiltert!)<br />
	 */
	@Override
	public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll()
	{
		// Built once and cached, so later calls return the same list object and any change a
		// caller makes to it persists. Keys are 0, 2 and 3; there is no entry for 1.
		if (subVerfahrenMoeglichAll == null)
		{
			subVerfahrenMoeglichAll = new ArrayList<>(3);
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(Integer.valueOf(0), "Pflanzjahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(Integer.valueOf(2), "Erntejahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(Integer.valueOf(3), "Roden"));
		}
		return subVerfahrenMoeglichAll;
	}

	/** (@inheritDoc) */
	public MiscanthusPflanzParamIn getPflanzJahr()
	{
		// Returns the live phase object, not a copy, so changes made through it affect this
		// container.
		return pflanzJahr;
	}

	/** (@inheritDoc) */
	public MiscanthusErtragParamIn getErtragsJahr() 
	{
		return ertragsJahr;
	}

	/** (@inheritDoc) */
	public MiscanthusRodenParamIn getRoden() 
	{
		return roden;
	}

	/** (@inheritDoc) */
	public void setPflanzJahr(MiscanthusPflanzParamIn pflanzJahr) 
	{
		// Null is accepted here. The forwarding setters then skip this phase, but clone and the
		// copy methods need it set.
		this.pflanzJahr = pflanzJahr;
	}

	/** (@inheritDoc) */
	public void setErtragsJahr(MiscanthusErtragParamIn ertragsJahr) 
	{
		this.ertragsJahr = ertragsJahr;
	}

	/** (@inheritDoc) */
	public void setRoden(MiscanthusRodenParamIn roden)
	{
		this.roden = roden;
	}

	// -------------------------------------------------------------------------------
	// Defaults
	// -------------------------------------------------------------------------------

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.PhasenParamIn#setErtragsKlasseKz(java.lang.Integer)
	 */
	@Override
	public void setErtragsKlasseKz(Integer ertragsKlasseKz) 
	{
		super.setErtragsKlasseKz(ertragsKlasseKz);
		// Only the yield year receives this value; this call leaves planting and clearing
		// unchanged.
		if(ertragsJahr != null)
			ertragsJahr.setErtragsKlasseKz(ertragsKlasseKz);
	}

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.PhasenParamIn#setErnteVerfahrenKz(java.lang.Integer)
	 */
	@Override
	public void setErnteVerfahrenKz(Integer ernteVerfahrenKz) 
	{
		super.setErnteVerfahrenKz(ernteVerfahrenKz);
		if(ertragsJahr != null)
			ertragsJahr.setErnteVerfahrenKz(ernteVerfahrenKz);
	}

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.PhasenParamIn#setUmtriebsZeit(java.lang.Integer)
	 */
	@Override
	public void setUmtriebsZeit(Integer umtriebsZeit) 
	{
		super.setUmtriebsZeit(umtriebsZeit);
		if(ertragsJahr != null)
			ertragsJahr.setUmtriebsZeit(umtriebsZeit);
	}

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.PhasenParamIn#setWassergehalt(java.lang.Double)
	 */
	@Override
	public void setWassergehalt(Double wassergehalt) 
	{
		super.setWassergehalt(wassergehalt);
		if(ertragsJahr != null)
			ertragsJahr.setWassergehalt(wassergehalt);
	}

	/** (@inheritDoc) */
	public void setSubVerfahrenMoeglichAll(
			ArrayList<KzTaggedStringValue> valid1) 
	{
		// Replaces the cached list. Passing null makes the next getSubVerfahrenMoeglichAll call
		// rebuild the three default entries.
		subVerfahrenMoeglichAll = valid1;
	}

	private ArrayList<KzTaggedStringValue> ernteverfahren = null;
	
	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IPflanzenParam#getErnteverfahren()
	 */
	@Override
	public List<KzTaggedStringValue> getErnteverfahren() 
	{
		// Filled lazily with a single choice under key 1 and cached like the sub-procedure list.
		// It changes only if a caller edits the returned list.
		if (ernteverfahren == null)
		{
			ernteverfahren = new ArrayList<KzTaggedStringValue>();
			ernteverfahren.add(new KzTaggedStringValue(Integer.valueOf(1), "Feldhäcksler mit Vorsatz"));
		}
		return ernteverfahren;
	}

	// -------------------------------------------------------------------------------
	// Setter
	// -------------------------------------------------------------------------------

	/**
	 * Setzt die kurze Betrachtungszeitraum - ID und damit die TextKonstanten.<br />
	 * @param i Betrachtungszeitraumes in Fileline Form
	 */
	@Override
	public void setBetrZeitraumKurzKz(Integer i) 
	{
		// The short, medium and long period setters all follow the same parent-then-phases order
		// as setBetrZeitraumKz.
		super.setBetrZeitraumKurzKz(i);
		if(pflanzJahr != null)
			pflanzJahr.setBetrZeitraumKurzKz(i);
		if(ertragsJahr != null)
			ertragsJahr.setBetrZeitraumKurzKz(i);
		if(roden != null)
			roden.setBetrZeitraumKurzKz(i);
	}

	/**
	 * Setzt die mittlere Betrachtungszeitraum - ID und damit die TextKonstanten.<br />
	 * @param i Betrachtungszeitraumes in Fileline Form
	 */
	@Override
	public void setBetrZeitraumMittelKz(Integer i) 
	{
		super.setBetrZeitraumMittelKz(i);
		if(pflanzJahr != null)
			pflanzJahr.setBetrZeitraumMittelKz(i);
		if(ertragsJahr != null)
			ertragsJahr.setBetrZeitraumMittelKz(i);
		if(roden != null)
			roden.setBetrZeitraumMittelKz(i);
	}

	/**
	 * Setzt die lange Betrachtungszeitraum - ID und damit die TextKonstanten.<br />
	 * @param i Betrachtungszeitraumes in Fileline Form
	 */
	@Override
	public void setBetrZeitraumLangKz(Integer i) 
	{
		super.setBetrZeitraumLangKz(i);
		if(pflanzJahr != null)
			pflanzJahr.setBetrZeitraumLangKz(i);
		if(ertragsJahr != null)
			ertragsJahr.setBetrZeitraumLangKz(i);
		if(roden != null)
			roden.setBetrZeitraumLangKz(i);
	}

	// -------------------------------------------------------------------------------
	// Other
	// -------------------------------------------------------------------------------

	/**
	 * mwst-Status global invertieren
 	 * (call always top down)<br />
	 */
	@Override
	public void changeMwstCompute() 
	{
		// Unlike the other forwarding methods, this one inverts the phases first and the parent's
		// own values last, via super.
		if(pflanzJahr != null)
			pflanzJahr.changeMwstCompute();
		if(ertragsJahr != null)
			ertragsJahr.changeMwstCompute();
		if(roden != null)
			roden.changeMwstCompute();
		super.changeMwstCompute();
	}

	/** 
	 * Update for change of base values when calculation basis changes (e.g. change from betrZeitrKurz to betrZeitrMittel)
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
	{
		// The parent's values are converted first. Then each present phase gets the same old and
		// new period codes, so a switch such as short to medium applies to all three phases alike.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(pflanzJahr != null)
			pflanzJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(ertragsJahr != null)
			ertragsJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(roden != null)
			roden.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	}
}
