package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Parameter fuer oeko Speisekartoffeln
 */
public class OekoSpeiseKartoffelnParamIn extends KartoffelParamIn<OekoSpeiseKartoffelnParamIn>
{

	protected static final long serialVersionUID = 1;

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	/**
	 * Standard-Parameter
	 */
	public OekoSpeiseKartoffelnParamIn()
	{
		setVerfahrensDefById(111);
	}

	@Override
	public OekoSpeiseKartoffelnParamIn clone()
	{
		OekoSpeiseKartoffelnParamIn neu = new OekoSpeiseKartoffelnParamIn();
		copyTo(neu);
		return neu;
	}

	/**
	 * Anteile der Konsumware am Verkaufsertrag, die als Verlust geschaetzt wird (Sortierverluste)
	 */
	protected ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumVerluste = new ArrayList<KzTaggedDoubleValue>(5);

		/**
		 * Anteile der Konsumware am Verkaufsertrag, die als Futter geschaetzt wird (Sortierverluste)
		 */
		protected ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumFutter = new ArrayList<KzTaggedDoubleValue>(
		    5);

		@Override
		public void copyToConstants(OekoSpeiseKartoffelnParamIn ziel)
		{
			super.copyToConstants(ziel);

			// The target lists are cleared and refilled with cloned entries. This keeps the two
			// objects' sorting-loss tables independent of each other.
			ziel.verkaufAnteileKonsumVerluste.clear();
			for (KzTaggedDoubleValue o : verkaufAnteileKonsumVerluste)
				ziel.verkaufAnteileKonsumVerluste.add(o.clone());

			ziel.verkaufAnteileKonsumFutter.clear();
			for (KzTaggedDoubleValue o : verkaufAnteileKonsumFutter)
				ziel.verkaufAnteileKonsumFutter.add(o.clone());
		}

		/**
		 * Anteile der Konsumware am Verkaufsertrag, die als Verlust geschaetzt wird (Sortierverluste)
		 */
		public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileKonsumVerluste()
		{
			return this.verkaufAnteileKonsumVerluste;
		}

		/**
		 * Anteil der Konsumware am Verkaufsertrag, die als Verlust geschaetzt wird (Sortierverluste)
		 * 
		 * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
		 */
		public Double getVerkaufAnteileKonsumVerlusteForBetrZeitraum(int zeitraumKz)
		{
			// Returns the value of the first entry matching the period Kz. Returns null if the
			// list is empty or nothing matches.
			for (KzTaggedDoubleValue o : this.verkaufAnteileKonsumVerluste)
				if (o.getKz() == zeitraumKz)
					return o.getValue();
			return null;
		}

		public Double getVerkaufAnteileKonsumVerlusteForCurBetrZeitraum()
		{
			return getVerkaufAnteileKonsumVerlusteForBetrZeitraum(betrZeitraumKz);
		}

		/**
		 * Anteile der Konsumware am Verkaufsertrag, die als Futter geschaetzt wird (Sortierverluste)
		 */
		public ArrayList<KzTaggedDoubleValue> getVerkaufAnteileKonsumFutter()
		{
			return this.verkaufAnteileKonsumFutter;
		}

		/**
		 * Anteil der Konsumware am Verkaufsertrag, die als Futter geschaetzt wird (Sortierverluste)
		 * 
		 * @param zeitraumKz Kennzeichen des Betrachtungszeitraums
		 */
		public Double getVerkaufAnteileKonsumFutterForBetrZeitraum(int zeitraumKz)
		{
			for (KzTaggedDoubleValue o : this.verkaufAnteileKonsumFutter)
				if (o.getKz() == zeitraumKz)
					return o.getValue();
			return null;
		}

		public Double getVerkaufAnteileKonsumFutterForCurBetrZeitraum()
		{
			return getVerkaufAnteileKonsumFutterForBetrZeitraum(betrZeitraumKz);
		}

		public void setVerkaufAnteileKonsumVerluste(ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumVerluste)
		{
			// Stores the given list itself, not a copy, so later changes the caller makes to that
			// list take effect here.
			this.verkaufAnteileKonsumVerluste = verkaufAnteileKonsumVerluste;
		}

		public void setVerkaufAnteileKonsumFutter(ArrayList<KzTaggedDoubleValue> verkaufAnteileKonsumFutter)
		{
			this.verkaufAnteileKonsumFutter = verkaufAnteileKonsumFutter;
		}

		/**
		 * Always true for this process.
		 */
		public boolean getPflanze2DarstellenInMarktpreisen()
		{
			return true;
		}
		

		@Override
		public boolean isOekoVerfahren()
		{
			return true;
		}

		@Override
		public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
		{
			// The period must be switched before the per-period shares below are read through
			// betrZeitraumKz.
			super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

			// Verkaufvarianten umziehen
			setVerkaufVerlustAnteil(getVerkaufAnteileKonsumVerlusteForCurBetrZeitraum());
			// The feed share goes into the reduced-value goods share. A missing entry for the
			// period passes null.
			setVerkaufMinderWertWareAnteil(getVerkaufAnteileKonsumFutterForCurBetrZeitraum());

		}

	}
