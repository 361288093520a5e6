/*
 * Contract for paired feucht and normal default values: the main crop yield per volume and the
 * stored share in percent, each with a getter and setter. There is also a storage build cost per
 * m3 for the feucht case. That cost is kept as a list of KzTaggedDoubleValue and read either by an
 * int key or for the current period.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public interface IFeuchtVermarktungParamIn {

	public abstract Double getVkHauptfruchtErtragJeVolumenFeuchtDef();

	public abstract Double getVkHauptfruchtErtragJeVolumenNormalDef();

	public abstract Double getVkHauptfruchtErtragEingelagertProzFeuchtDef();

	public abstract Double getVkHauptfruchtErtragEingelagertProzNormalDef();

	/**
	 * Each KzTaggedDoubleValue pairs a code with a Double, so the list holds one cost per tagged
	 * period.
	 */
	public abstract ArrayList<KzTaggedDoubleValue> getVkLagerBauKostenJeM3FeuchtProBetrZeitraum();
	
	public abstract void setVkHauptfruchtErtragJeVolumenFeuchtDef(
			Double vkHauptfruchtErtragJeVolumenFeuchtDef);
	
	public abstract void setVkHauptfruchtErtragJeVolumenNormalDef(
			Double vkHauptfruchtErtragJeVolumenNormalDef);
	
	public abstract void setVkHauptfruchtErtragEingelagertProzFeuchtDef(
			Double vkHauptfruchtErtragEingelagertProzFeuchtDef);
	
	public abstract void setVkHauptfruchtErtragEingelagertProzNormalDef(
			Double vkHauptfruchtErtragEingelagertProzNormalDef);

	public abstract void setVkLagerBauKostenJeM3FeuchtProBetrZeitraum(
			ArrayList<KzTaggedDoubleValue> vkLagerBauKostenJeM3FeuchtProBetrZeitraum);

	/**
	 * The single int argument selects which tagged entry's value is returned.
	 */
	public abstract Double getVkLagerBauKostenJeM3FeuchtForBetrZeitraum(
			int anliefTermType);

	/**
	 * This form takes no argument and leaves the choice of period to the implementation.
	 */
	public abstract Double getVkLagerBauKostenJeM3FeuchtForCurBetrZeitraum();
	
	

}
