/*
 * Supplies the cut-timing labels and the full list of selectable sub-processes, each tagged with
 * its id, for the silage variant.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;

public abstract class AbstractLuzerneSilageParamIn<T extends AbstractLuzerneSilageParamIn<T>> 
		extends AbstractKleegrasSilageParamIn<T> {

	protected static final long serialVersionUID = 1L;

	@Override
	public String getErnteParamSchnittzeitpunktName() {
		if (ernteParamSchnittzeitpunkt == null) return null;
		// Codes 1 to 3 map to labels that differ from those of the cobs variant; any other code
		// gives null.
		switch (ernteParamSchnittzeitpunkt) {
			case 1:				return "Knospe";
			case 2:				return "Beginn Blüte";
			case 3:				return "Ende Blüte";
		}
		return null;
	}	
	
	
	// ==========================================================================================================	
	// Übergreifende Methoden
	// ==========================================================================================================	
	
	protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;
	
	@Override
	public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
		if (subVerfahrenMoeglichAll == null) {			
			// Created on the first call and then cached in a static field shared by all instances;
			// entries follow display order, not id order, so id 0 comes after 4 and id 7 comes
			// before 6.
			subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(8);
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(1, "Deckfrucht Grünroggen"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(2, "Deckfrucht Grünhafer"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(3, "Deckfrucht Weidelgras"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(4, "Deckfrucht Alexandrinerklee und Weidelgras"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(0, "Ansaat Luzerne"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(5, "Nutzung Luzerne Ansaatjahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(7, "Nutzung Luzerne nach Deckfrucht"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(6, "Nutzung Luzerne Folgejahre"));			
		}
		return subVerfahrenMoeglichAll;
	}
}
