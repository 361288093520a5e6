/*
 * Parameter bean for an organic grain-maize procedure. On top of the inherited grain parameters it
 * holds separate moist and normal maize defaults for yield per volume and for the stored share. It
 * also holds a list of storage construction costs per m3 for moist maize, keyed by
 * consideration-period code. copyToConstants copies these extras after the inherited constants.
 * When the period changes, changeBetrZeitrCompute runs the inherited logic and then writes the
 * period's storage construction cost into the general field, chosen by the moist-marketing code.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IFeuchtVermarktungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * Paramter eines \u00d6ko-K\u00f6rnermais im vorgegebenen Fall.
 */
public class OekoKoernerMaisParamIn extends GetreideParamIn<OekoKoernerMaisParamIn> implements IFeuchtVermarktungParamIn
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
	public OekoKoernerMaisParamIn()
	{
		// The procedure definition is fixed by id 88 here, and clone relies on this because it
		// builds its copy through this constructor.
		setVerfahrensDefById(88);
	}

	@Override
	public OekoKoernerMaisParamIn clone()
	{
		// Creating the copy through the constructor sets the procedure definition before copyTo
		// transfers the state.
		OekoKoernerMaisParamIn neu = new OekoKoernerMaisParamIn();
		copyTo(neu);
		return neu;
	}

	/**
	 * Hauptfruchtertrag je Volumen bei Feuchtmais
	 */
	protected Double vkHauptfruchtErtragJeVolumenFeuchtDef;

	/**
	 * Hauptfruchtertrag je Volumen bei Normalmais
	 */
	protected Double vkHauptfruchtErtragJeVolumenNormalDef;

	/**
	 * Eingelagerter Anteil des Hauptfruchtertrags bei Feuchtmais in Prozent
	 */
	protected Double vkHauptfruchtErtragEingelagertProzFeuchtDef;

	/**
	 * Eingelagerter Anteil des Hauptfruchtertrags bei Normalmais in Prozent
	 */
	protected Double vkHauptfruchtErtragEingelagertProzNormalDef;

	/**
	 * Lagerbaukosten von Feuchtmais je m3 pro Betrachtungszeitraum
	 */
	protected ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3FeuchtProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(
	    5);

	@Override
	public void copyToConstants(OekoKoernerMaisParamIn ziel)
	{
		// Inherited constants are copied first, so the subclass fields below are added on top of a
		// fully copied base.
		super.copyToConstants(ziel);

		// Lagerkosten Bau JeM3 feucht pro Betr Zeitraum
		ziel.vkLagerBauKostenJeM3FeuchtProBetrZeitraum.clear();
		// The target's list is cleared and then refilled with each entry's clone() result instead
		// of the entry itself, so repeated copies do not pile up duplicates and the two beans do
		// not share entries; the target's list must not be null.
		for (KzTaggedDoubleValue o : vkLagerBauKostenJeM3FeuchtProBetrZeitraum)
			ziel.vkLagerBauKostenJeM3FeuchtProBetrZeitraum.add(o.clone());

		// The four Double defaults are immutable boxed values, so plain assignment copies them.
		ziel.vkHauptfruchtErtragJeVolumenFeuchtDef = vkHauptfruchtErtragJeVolumenFeuchtDef;
		ziel.vkHauptfruchtErtragJeVolumenNormalDef = vkHauptfruchtErtragJeVolumenNormalDef;
		ziel.vkHauptfruchtErtragEingelagertProzFeuchtDef = vkHauptfruchtErtragEingelagertProzFeuchtDef;
		ziel.vkHauptfruchtErtragEingelagertProzNormalDef = vkHauptfruchtErtragEingelagertProzNormalDef;
	}

	@Override
	public boolean isExtendedFeuchtBehandlung()
	{
		return true;
	}

	@Override
	public Double getVkHauptfruchtErtragJeVolumenFeuchtDef()
	{
		return vkHauptfruchtErtragJeVolumenFeuchtDef;
	}

	@Override
	public Double getVkHauptfruchtErtragJeVolumenNormalDef()
	{
		return vkHauptfruchtErtragJeVolumenNormalDef;
	}

	@Override
	public Double getVkHauptfruchtErtragEingelagertProzFeuchtDef()
	{
		return vkHauptfruchtErtragEingelagertProzFeuchtDef;
	}

	@Override
	public Double getVkHauptfruchtErtragEingelagertProzNormalDef()
	{
		return vkHauptfruchtErtragEingelagertProzNormalDef;
	}

	/**
	 * Returns the live list, so a caller that changes it changes this bean's data.
	 */
	@Override
	public ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenJeM3FeuchtProBetrZeitraum()
	{
		return vkLagerBauKostenJeM3FeuchtProBetrZeitraum;
	}

	@Override
	public void setVkHauptfruchtErtragJeVolumenFeuchtDef(Double vkHauptfruchtErtragJeVolumenFeuchtDef)
	{
		this.vkHauptfruchtErtragJeVolumenFeuchtDef = vkHauptfruchtErtragJeVolumenFeuchtDef;
	}

	@Override
	public void setVkHauptfruchtErtragJeVolumenNormalDef(Double vkHauptfruchtErtragJeVolumenNormalDef)
	{
		this.vkHauptfruchtErtragJeVolumenNormalDef = vkHauptfruchtErtragJeVolumenNormalDef;
	}

	@Override
	public void setVkHauptfruchtErtragEingelagertProzFeuchtDef(Double vkHauptfruchtErtragEingelagertProzFeuchtDef)
	{
		this.vkHauptfruchtErtragEingelagertProzFeuchtDef = vkHauptfruchtErtragEingelagertProzFeuchtDef;
	}

	@Override
	public void setVkHauptfruchtErtragEingelagertProzNormalDef(Double vkHauptfruchtErtragEingelagertProzNormalDef)
	{
		this.vkHauptfruchtErtragEingelagertProzNormalDef = vkHauptfruchtErtragEingelagertProzNormalDef;
	}

	@Override
	public void setVkLagerBauKostenJeM3FeuchtProBetrZeitraum(
	    ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3FeuchtProBetrZeitraum)
	{
		// Stores the given list reference as it is; the period lookup and copyToConstants then
		// read and write that same list.
		this.vkLagerBauKostenJeM3FeuchtProBetrZeitraum = vkLagerBauKostenJeM3FeuchtProBetrZeitraum;
	}

	@Override
	public Double getVkLagerBauKostenJeM3FeuchtForBetrZeitraum(int zeitraumKz)
	{
		// Linear search where the first entry with a matching code wins. For entries (1, 12.5) and
		// (2, 14.0), code 2 returns 14.0 and code 3 returns null.
		for (KzTaggedDoubleValue o : this.vkLagerBauKostenJeM3FeuchtProBetrZeitraum)
			if (o.getKz() == zeitraumKz)
				return o.getValue();
		return null;
	}

	@Override
	public Double getVkLagerBauKostenJeM3FeuchtForCurBetrZeitraum()
	{
		// Uses the inherited betrZeitraumKz, the currently selected period.
		return getVkLagerBauKostenJeM3FeuchtForBetrZeitraum(betrZeitraumKz);
	}

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
	{
		// Runs the inherited period change first, so the value set below is the one that remains
		// afterwards.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);

		// Only code 1 takes the moist list; any other code takes the inherited per-period value. A
		// period missing from the moist list sets null.
		if (getFeuchtVermarktungKz() == 1)
			setVkLagerBauKostenJeM3(getVkLagerBauKostenJeM3FeuchtForCurBetrZeitraum());
		else
			setVkLagerBauKostenJeM3(getVkLagerBauKostenJeM3ForCurBetrZeitraum());
	}

}
