/*
 * Contract for quality-level choice: the levels as KzTaggedStringValue entries, a settable current
 * level, and texts by level code or for the current level.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.List;

public interface IPflanzenQualitaetsVerhWahl {

	/**
	 * The share of harvest quantity in percent for one combination of sales product and quality
	 * level.
	 */
	Double getAnteilAnErnteMengeProzForVerkaufsProduktAndQualStufe(int verkaufsProdukt, int qualitaetsStufe);
	
	List<KzTaggedStringValue> getQualitaetsStufen();
	
	Integer getCurQualitaetsStufe();
	
	String getQualitaetsStufenBezeichnung();

	void setCurQualitaetsStufe(Integer kz);

	String getTextForQualStufeKz(int kz);

	String getTextForCurQualStufeKz();

	
}
