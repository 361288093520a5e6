/*
 * Parameter bean for the grass procedure that builds on the shared grassland parameters.
 * setMaschinenArbeitenBySettings first zeroes the own-work and contract-work pass counts of a
 * fixed set of machine-work IDs, then sets them again from the production target, harvest
 * procedure, cutting frequency and slurry or digestate settings. It then has every machine work
 * recompute its costs and working time from those counts. getSchnittHaeufigkeitBySettings derives
 * a cutting frequency from fertiliser balance, cutting time and site, and getAbstractPreisFaktor
 * scales prices by cutting time.
 */
package de.ixtero.lfl.idb.api.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

/**
 * Beschreibt alle Verfahrens-Variablen des Verfahrens Gras
 */
public class GpsGrasParamIn extends GpsGruenlandParamIn<GpsGrasParamIn>  {

	protected static final long serialVersionUID = 1L;
	
	@Override
	public int getStrukturVersionId()
	{
		// Fixed structure version of this bean type; it is the same for every instance.
		return 2;
	}
	
	/**
	 * Konstruktor
	 */
	public GpsGrasParamIn() {
		super();
		// Set after super() so every new instance, including those made by clone, is tied to the
		// grass procedure before any values are copied in.
		setVerfahrensDef(Verfahren.GPSGRAS);
	}
	

	@Override
	public GpsGrasParamIn clone()
	{
		// The copy is built through the constructor, so it gets its procedure from there, and
		// copyTo then fills in the values held in this object.
		GpsGrasParamIn neu = new GpsGrasParamIn();
		this.copyTo(neu);
		return neu;
	}
	
	/**
	 * Kopiere Variablen aus diesem Objekt in das Ziel-Objekt
	 * @param ziel
	 */
	@Override
	public void copyToVariables(GpsGrasParamIn ziel)
	{
		// This class declares no fields of its own beyond serialVersionUID, so copying is left
		// entirely to the parent.
		super.copyToVariables(ziel);
	}

	/**
	 * Kopiere Konstanten aus diesem Objekt in das Ziel-Objekt
	 * @param ziel
	 */
	@Override
	public void copyToConstants(GpsGrasParamIn ziel)
	{
		super.copyToConstants(ziel);
	}	

	/**
	 * Setzt die Arbeitsg&auml;nge der Maschinenarbeiten aus den Einstellungen in den Variablen-Objekten<br/>
	 * und berechnet daraus Kosten und Arbeitszeit jeder Maschinenarbeit
	 */
	@Override
	public void setMaschinenArbeitenBySettings()
	{
		// EIGENARBEITEN zuruecksetzen
		setArbeitsGaengeEigenForMaschinenArbeit(64, 0.0);
		// Zero every ID that the branches below may set, so a harvest procedure or product chosen
		// earlier leaves no pass counts behind. IDs 60–63 and 20 are not zeroed here because the
		// branches further down set them directly.
		setArbeitsGaengeEigenForMaschinenArbeit(65, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(66, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(67, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(68, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(160, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(161, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(170, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(171, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(172, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(173, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(180, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(181, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(182, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(183, 0.0);
		
		// FREMDARBEITEN zuruecksetzen
		setArbeitsGaengeFremdForMaschinenArbeit(64, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(65, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(66, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(67, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(68, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(160, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(161, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(170, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(171, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(172, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(173, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(180, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(181, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(182, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(183, 0.0);
		
		// Any product target other than 1 counts as grass use; target 1 takes the else branch,
		// which sets all cutting work to zero.
		if (getProdZielProdukt().intValue() != 1)
		{
			
			// The harvest-procedure values are compared one by one and are all different, so at
			// most one of these four blocks runs. A value outside 21–24 leaves all of these IDs at
			// the zero set above.
			if (getErnteParamErnteVerfahren().intValue() == 22) 
			{
				// Ballenpresse Fremd
				setArbeitsGaengeFremdForMaschinenArbeit(64, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(65, 5.0);
				setArbeitsGaengeFremdForMaschinenArbeit(66, 1.0);
			}		
			if (getErnteParamErnteVerfahren().intValue() == 21) 
			{
				// Folienpresse Eigen
				setArbeitsGaengeEigenForMaschinenArbeit(67, 5.0);
				setArbeitsGaengeEigenForMaschinenArbeit(68, 1.0);
			}		
			if (getErnteParamErnteVerfahren().intValue() == 23) 
			{
				// Fahrsilo Fremd
				setArbeitsGaengeFremdForMaschinenArbeit(170, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(171, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(172, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(173, 0.0);
			}		
			if (getErnteParamErnteVerfahren().intValue() == 24) 
			{
				// Hochsilo Fremd
				setArbeitsGaengeFremdForMaschinenArbeit(180, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(181, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(182, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(183, 0.0);
			}		
			
			// Product target 4 adds own passes for ID 160 and, unless the production type is 1,
			// five own passes for ID 161.
			if (getProdZielProdukt().intValue() == 4) 
			{
				setArbeitsGaengeEigenForMaschinenArbeit(160, 1.0);
				
				if (getProdZielErzeugung().intValue() == 1)
					setArbeitsGaengeEigenForMaschinenArbeit(161, 0.0);
				else
					setArbeitsGaengeEigenForMaschinenArbeit(161, 5.0);
			}	
			
			// Schnittarbeiten je Schnitt
			setArbeitsGaengeEigenForMaschinenArbeit(60, getErnteParamSchnittHaeufig());
			// The own pass counts for the cutting work follow the cutting frequency one to one,
			// and the contract share is held at zero.
			setArbeitsGaengeFremdForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(62, getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(63, getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(63, 0.0);
		} else 
		{
			// keine Nutzung: keine Schnittarbeiten
			setArbeitsGaengeEigenForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(61, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(61, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(63, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(63, 0.0);
		}

		// bei Guelle- oder Gaerresteleistung nur die halbe Anzahl Arbeitsgaenge
		if ((isGuelleResteLeistung()) || (isGaerResteLeistung()))
		{
			// Dividing by 2.0 keeps the half. For example, a cutting frequency of 5 gives 2.5 own
			// passes for ID 20, not 2.
			setArbeitsGaengeEigenForMaschinenArbeit(20, getErnteParamSchnittHaeufig().intValue()/2.0);
			setArbeitsGaengeFremdForMaschinenArbeit(20, 0.0);
		} else
		{
			setArbeitsGaengeEigenForMaschinenArbeit(20, getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(20, 0.0);	
		}

		// This loop must come after all the counts are set, because each cost and time value is
		// computed from getAnzahlArbeitsgaengeGesamt and from this bean's settings.
		for (MaschinenArbeit<?> ma : getMaschinenArbeiten()) {
			// Kosten:
			ma.setKostenEigen(ma.getKostenEigenProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
			ma.setKostenFremd(ma.getKostenFremdProDurchgangBySchlagGroesseAndBetrZeitraumAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
			// Arbeitszeit:
			ma.setArbeitszeit(ma.getArbeitEigenProDurchgangBySchlagGroesseAndParams(this, ma.getAnzahlArbeitsgaengeGesamt()));
		}

	}

	
	@Override
	@JsonIgnore
	public Integer getSchnittHaeufigkeitBySettings()
	{
		// The stored cutting frequency is the fallback. It is returned unchanged when the
		// fertiliser balance is not 1 or 2, the cutting time is not 1–4, or the site is not 1–3.
		Integer schnittHaeufig = getErnteParamSchnittHaeufig();

		// Schnitthaeufigkeit aus Duengebilanz, Schnittzeitpunkt und Standort
		if (getDuengeBilanz().intValue() == 1)
		{
			// The nested ifs form a table indexed by balance, cutting time and site. For example,
			// balance 1, cutting time 1 and site 3 give 4.
			if (getErnteParamSchnittzeitpunkt().intValue() == 1)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 4;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 5;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 5;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 2)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 4;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 4;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 3)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 4;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 4)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 2;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 2;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 3;
			}
		}

		// Balance 2 gives the same or lower frequencies than balance 1. For example, cutting time
		// 4 at site 3 gives 1 instead of 2.
		if (getDuengeBilanz().intValue() == 2)
		{
			if (getErnteParamSchnittzeitpunkt().intValue() == 1)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 4;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 5;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 2)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 4;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 4;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 3)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 2;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 3;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 3;
			}
			if (getErnteParamSchnittzeitpunkt().intValue() == 4)
			{
				if(getStandort().intValue() == 3)
					schnittHaeufig = 1;
				if(getStandort().intValue() == 2)
					schnittHaeufig = 2;
				if(getStandort().intValue() == 1)
					schnittHaeufig = 3;
			}
		}
		
		return schnittHaeufig;
		
	}
	
	@Override
	public Double getAbstractPreisFaktor()
	{
		// Preisfaktor je Schnittzeitpunkt, abhaengig von der Verwertungsform
		if (getProdZielVerwertungsForm().intValue() == 4)
		{
			// Cutting time 2 is the reference, with factor 1.0. Under usage form 4, earlier
			// cutting raises the factor to 1.0357 and later times lower it, down to 0.8571 for
			// time 4.
			if (this.getErnteParamSchnittzeitpunkt() == 2) return 1.0;
			if (this.getErnteParamSchnittzeitpunkt() == 1) return 1.0357;
			if (this.getErnteParamSchnittzeitpunkt() == 3) return 0.9643;
			if (this.getErnteParamSchnittzeitpunkt() == 4) return 0.8571;
		} else
		{
			// Any usage form other than 4 uses a wider spread, from 1.0706 for time 1 down to
			// 0.8639 for time 4.
			if (this.getErnteParamSchnittzeitpunkt() == 2) return 1.0;
			if (this.getErnteParamSchnittzeitpunkt() == 1) return 1.0706;
			if (this.getErnteParamSchnittzeitpunkt() == 3) return 0.9815;
			if (this.getErnteParamSchnittzeitpunkt() == 4) return 0.8639;
		}

		// A cutting time outside 1–4 gets the neutral factor, so prices stay unscaled.
		return 1d;
	}
	
	
}
