package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Basis - Container für alle Pflanzen - Parameter.<br />
 * @param <T> Container - Typ der Moeglichkeiten
 */
public abstract class MultiGetreideParamIn<T extends MultiGetreideParamIn<T>> extends GetreideParamIn<T> implements IMultiSaatgutParamIn 
{
	protected static final long serialVersionUID = 1L;

	protected String multiPflanzenWahlName;
	
	/** Multipflanzen */
	protected ArrayList<PflanzeBasisDaten> multiPflanzen = new ArrayList<>(4);

	/** aktuelle PflanzenKz */
	protected Integer currentPflanzeKz;

	//-----------------------------------------------------------------------------------------------------------------------
	// constants set 1 und 2 and current for multipann
	
	//constants set 2, Multipflanze 2. Ausgewählte Pflanze 2
	protected Double preisVerkaufWare;

	// Anteil der Verlust - Ware - Settings in Prozent
	protected Double verkaufVerlustAnteil; 
	protected Double verkaufVerlustPreis; 

	// Anteil der Minderwert - Ware - Settings 
	protected Double verkaufMinderWertWareAnteil; 
	protected Double verkaufMinderWertWarePreis; 
	
	//defaults passend zur Marktpreis-Auswahl
	protected PflanzeBasisDaten pflanze2Defaults;
	
	// -------------------------------------------------------------------
	// Funktional
	// -------------------------------------------------------------------

	/** Aktuelle Pflanze hat sich geändert (im render - Prozess). Die Basisdaten
	 * pro Hektar sind neu zu setzen.<br />
	 * @return Defaults der aktuell ausgewählten Pflanze
	 * @param iCurrentPflanzeKz Pflanzen Nr.
	 */
	public PflanzeBasisDaten getPflanzenSorte(int iCurrentPflanzeKz)
	{
		if (multiPflanzen == null)
		{
			return null;
		}
		for (PflanzeBasisDaten o : multiPflanzen) 
		{
			// Returns the first entry whose sort key matches; null when the list is null or holds
			// no match.
			if(o.getPflanzenSorteKz() == iCurrentPflanzeKz)
				return o;
		}
		return null;
	}

	/**
	 * Null when no current plant is chosen or its key is not among multiPflanzen.
	 */
	@Override
	public PflanzeBasisDaten getPflanzeDefaults()
	{
		if (currentPflanzeKz == null)
		{
			return null;
		}
		return getPflanzenSorte(currentPflanzeKz);
	}

	// -------------------------------------------------------------------
	// Hilfsmethoden
	// -------------------------------------------------------------------

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#copyTo(de.ixtero.lfl.idb.api.beans.ParamIn)
	 */
	@Override
	public void copyToConstants(T ziel)
	{
		//constSets sind kopiert
		super.copyToConstants(ziel);
		// A null source default is copied as null so that a stale default in the target does not
		// survive.
		if (pflanze2Defaults == null)
			ziel.pflanze2Defaults = null;
		else 
			ziel.pflanze2Defaults = pflanze2Defaults.clone();
		// The target list is cleared and refilled with clones, so it never keeps its old entries
		// and never shares objects with the source.
		ziel.multiPflanzen.clear();
		for(PflanzeBasisDaten o : multiPflanzen) 
			ziel.multiPflanzen.add(o.clone());
		ziel.multiPflanzenWahlName = multiPflanzenWahlName;
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#copyTo(de.ixtero.lfl.idb.api.beans.ParamIn)
	 */
	@Override
	public void copyToVariables(T ziel)
	{
		// constSets sind schon kopiert ....
		super.copyToVariables(ziel);
		// Prices, shares and the chosen plant key are plain value copies; the plant lists are
		// copied with the constants.
		ziel.verkaufMinderWertWarePreis = verkaufMinderWertWarePreis; 
		ziel.verkaufVerlustAnteil = verkaufVerlustAnteil;
		ziel.verkaufVerlustPreis = verkaufVerlustPreis;
		ziel.verkaufMinderWertWareAnteil = verkaufMinderWertWareAnteil;
		ziel.preisVerkaufWare = preisVerkaufWare; 
		ziel.currentPflanzeKz = currentPflanzeKz;
	}

	// -------------------------------------------------------------------
	// GETTER - Methoden
	// -------------------------------------------------------------------

	/** (@inheritDoc) */
	public ArrayList<PflanzeBasisDaten> getMultiPflanzen()
	{
		return multiPflanzen;
	}

	/** (@inheritDoc) */
	public Integer getCurrentPflanzeKz()
	{
		return currentPflanzeKz;
	}

	// -------------------------------------------------------------------
	// SETTER - Methoden
	// -------------------------------------------------------------------

	/** (@inheritDoc) */
	public void setMultiPflanzen(ArrayList<PflanzeBasisDaten> multiPflanzen)
	{
		this.multiPflanzen = multiPflanzen;
	}

	/** (@inheritDoc) */
	public void setCurrentPflanzeKz(Integer currentPflanzeKz)
	{
		this.currentPflanzeKz = currentPflanzeKz;
	}

	/**
	 * @return the multiPflanzenWahlName
	 */
	public String getMultiPflanzenWahlName() 
	{
		return multiPflanzenWahlName;
	}

	/**
	 * @param multiPflanzenWahlName the multiPflanzenWahlName to set
	 */
	public void setMultiPflanzenWahlName(String multiPflanzenWahlName) 
	{
		// Escapes &, < and > for markup but turns escaped sup tags back into real ones. For
		// example, "m<sup>2</sup> & x" becomes "m<sup>2</sup> &amp; x". The & must be replaced
		// first, or the later entities would be escaped twice.
		if(multiPflanzenWahlName != null)
			this.multiPflanzenWahlName = multiPflanzenWahlName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
		else
			this.multiPflanzenWahlName = multiPflanzenWahlName;
	}

	/**
	 * Unterschiedlich, wenn mindestens für eine Pflanze ein Ertragsniveau eingegeben wurde, das nicht 100% entspricht.
	 * @return unterschiedliches Niveau dann = true
	 */
	public boolean isErtragsNiveauUnterschiedlich()
	{
		if (multiPflanzen == null)
			return false;
		if(multiPflanzen.size() == 0)
			return false;
		for(PflanzeBasisDaten p : multiPflanzen)
		{
			// Entries without a yield level count as 100 percent.
			if(p.getErtragsNiveau() != null)
				if(p.getErtragsNiveau() != 100.0)
					return true;
		}
		return false;
	}

	/**
	 * Anteil der Verkaufaufen an der verkauften WARE<br />
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getVerkaufVerlustAnteil()
	 */
	@Override
	public Double getVerkaufVerlustAnteil()
	{
		return verkaufVerlustAnteil;
	} 
	
	/** (@inheritDoc) */
	public void setVerkaufVerlustAnteil(Double verkaufVerlustAnteil)
	{
		this.verkaufVerlustAnteil = verkaufVerlustAnteil;
	}

	/**
	 * Anteil der Ware beim Verkauf<br />
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getVerkaufWareAnteil()
	 */
	@Override
	public Double getVerkaufWareAnteil()
	{
		if (verkaufMinderWertWareAnteil == null)
		{
			// Share of sellable goods equals 100 minus the loss share, minus the reduced-value
			// share when it is set, rounded to one decimal. For example, loss 5.0 and reduced 12.3
			// give 82.7. A null loss share throws on unboxing.
			return MathHelper.round(100.0 - verkaufVerlustAnteil, 1);
		} 
		else 
		{
			return MathHelper.round(100.0 - (verkaufVerlustAnteil + verkaufMinderWertWareAnteil), 1); 
		}
	}

	/** (@inheritDoc) */
	@Override
	public Double getPreisVerkaufWare()
	{
		return preisVerkaufWare;
	}

	/** (@inheritDoc) */
	@Override
	public void setPreisVerkaufWare(Double preisVerkaufWare)
	{
		this.preisVerkaufWare = preisVerkaufWare;
	}
 
	/** (@inheritDoc) */
	public Double getVerkaufVerlustPreis()
	{
		return verkaufVerlustPreis;
	}

	/** (@inheritDoc) */
	public void setVerkaufVerlustPreis(Double verkaufVerlustPreis)
	{
		this.verkaufVerlustPreis = verkaufVerlustPreis;
	}

	/** (@inheritDoc) */
	@Override
	public Double getVerkaufMinderWertWareAnteil()
	{
		return verkaufMinderWertWareAnteil;
	}

	/** (@inheritDoc) */
	public void setVerkaufMinderWertWareAnteil(Double verkaufMinderWertWareAnteil)
	{
		this.verkaufMinderWertWareAnteil = verkaufMinderWertWareAnteil;
	}

	/** (@inheritDoc) */
	public Double getVerkaufMinderWertWarePreis()
	{
		return verkaufMinderWertWarePreis;
	}

	/** (@inheritDoc) */
	public void setVerkaufMinderWertWarePreis(Double verkaufMinderWertWarePreis)
	{
		this.verkaufMinderWertWarePreis = verkaufMinderWertWarePreis;
	}

	/**
	 * Defaults für Pflanze 2
	 * @return the pflanze2Defaults
	 */
	public PflanzeBasisDaten getPflanze2Defaults() 
	{
		return pflanze2Defaults;
	}

	/**
	 * @param pflanze2Defaults the pflanze2Defaults to set
	 */
	public void setPflanze2Defaults(PflanzeBasisDaten pflanze2Defaults) 
	{
		this.pflanze2Defaults = pflanze2Defaults;
	}

	// -------------------------------------------------------------------
	// Basis Hilfsmethoden
	// -------------------------------------------------------------------

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#setLocale(java.util.Locale)
	 */
	@Override
	public void setLocale(Locale locale)
	{
		super.setLocale(locale);
		if(pflanze2Defaults != null)
			pflanze2Defaults.setLocale(locale);
		// Fails if multiPflanzen has been set to null by the setter.
		for (PflanzeBasisDaten pbd : multiPflanzen)
		{
			pbd.setLocale(locale);
		}
	}

	/** Pflanze2 darstellen in Marktpreisen, wenn sie nicht als Pflanze 1 ausgewählt wurde.
	 * @return Pflanze2-Controls anzeigen
	 */
	public boolean isPflanze2DarstellenInMarktpreisen()
	{
		if(pflanze2Defaults == null)
			return false;
		for (PflanzeBasisDaten pbd : multiPflanzen)
		{
			// Pflanze 2 is hidden as soon as any selected plant has the same sort key.
			if(pbd.getPflanzenSorteKz() == pflanze2Defaults.getPflanzenSorteKz())
				return false;
		}
		return true;
	}

 
	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.StandardParamIn#getFussZeile1Text()
	 */
	@Override
	public String getFussZeile1Text() 
	{
		// The first footer text found among the plants wins, then Pflanze 2, then the current
		// plant's defaults. The last step fails when no current plant is resolved.
		for (PflanzeBasisDaten pbd : getMultiPflanzen()) 
		{
			if( pbd.getFussZeile1Text() != null)
				return pbd.getFussZeile1Text();
		}
		//Pflanze 2?
		if(getPflanze2Defaults() != null)
			if(getPflanze2Defaults().getFussZeile1Text() != null)
				return getPflanze2Defaults().getFussZeile1Text();
		//default
		return getPflanzeDefaults().getFussZeile1Text();
	}
 
	
	/**
	 * Anzahl der in der Kalk. zu verwendenden Pflanzen
	 * @return Anzahl an Pflanzen oder 0, wenn null
	 */
	public int getMultiPflanzenAnzahl()
	{
		if (getMultiPflanzen() == null)
		{
			return 0;
		} else
		{
			return getMultiPflanzen().size();
		}
	}


	// -------------------------------------------------------------------
	// Other
	// -------------------------------------------------------------------

	// -------------------------------------------------------------------------------
	// Mwst Aktion
	// -------------------------------------------------------------------------------

	/**
	 * mwst-Status global invertieren<br />
	 * Call always top down<br />
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IPflanzenParam#changeMwstCompute()
	 */
	@Override
	public void changeMwstCompute()
	{
		// Only the three sale prices are converted, at two decimals, before the parent switches
		// its own values.
		preisVerkaufWare = changeMwstCompute(preisVerkaufWare, verkaufMwst, 2);
		verkaufVerlustPreis = changeMwstCompute(verkaufVerlustPreis, verkaufMwst, 2); 
		verkaufMinderWertWarePreis = changeMwstCompute(verkaufMinderWertWarePreis, verkaufMwst, 2);
		super.changeMwstCompute();
	}

	/** (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.ParamIn#changeBetrZeitrCompute(int, int)
	 */
	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) 
	{
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(pflanze2Defaults != null)
		{
			//Pflanzenmarktpreise aktualisieren
			verkaufMinderWertWarePreis = getValueForBetrZeitr(pflanze2Defaults.getMarktPreisAvgProBetrZeitraum(), neuBetrZeitraumKz, verkaufMinderWertWarePreis);
		}
		// Reloads the sale price from the current plant's average market prices for the new
		// period; getPflanzeDefaults must not be null here.
		preisVerkaufWare = getValueForBetrZeitr(getPflanzeDefaults().getMarktPreisAvgProBetrZeitraum(), neuBetrZeitraumKz, preisVerkaufWare);
	}

	// -------------------------------------------------------------------
	// IMultiSaatgutParamIn
	// -------------------------------------------------------------------

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getSaatgutKz()
	 */
	@Override
	public Integer getSaatgutKz()
	{
		return getCurrentPflanzeKz();
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#setSaatgutKz(java.lang.Integer)
	 */
	@Override
	public void setSaatgutKz(Integer saatgutKz)
	{
		setCurrentPflanzeKz(saatgutKz);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getMultiSaatgutDefaults()
	 */
	@Override
	public ArrayList<PflanzeBasisDaten> getMultiSaatgutDefaults()
	{
		return getMultiPflanzen();
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#setMultiSaatgutDefaults(java.util.ArrayList)
	 */
	@Override
	public void setMultiSaatgutDefaults(ArrayList<PflanzeBasisDaten> multiSaatgutDefaults)
	{
		setMultiPflanzen(multiSaatgutDefaults);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getSaatgutDefaultsForPflanze(int)
	 */
	@Override
	public PflanzeBasisDaten getSaatgutDefaultsForPflanze(int pflanzenSorteKz)
	{
		return getPflanzenSorte(pflanzenSorteKz);
	}

	/**
	 * (@inheritDoc)
	 * @see de.ixtero.lfl.idb.api.beans.interfaces.IMultiSaatgutParamIn#getSaatgutDefaultsForCurPflanze()
	 */
	@Override
	public PflanzeBasisDaten getSaatgutDefaultsForCurPflanze()
	{
		// Unboxing a null current key here throws before the lookup runs.
		return getSaatgutDefaultsForPflanze(getCurrentPflanzeKz());
	}

}
