package com.talrevan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Sucht alle Reihenfolgen (von links nach rechts) der sechs Kinder,
 * die folgende Bedingungen erfuellen:
 * - jana vor anni
 * - anni nach leo
 * - milva vor tom
 * - phil nach anni
 * - phil vor milva
 */
public class Ah4Roland {

	/**
	 * Names are stored in this set with fixed case, but every comparison below uses
	 * equalsIgnoreCase, so adding a name that differs only in case would be dropped by
	 * getKombinationen as a duplicate of the current child.
	 */
	HashSet<String> kinder = new HashSet<>();
	
	public Ah4Roland() {
		kinder.add("Leo");
		kinder.add("Jana");
		kinder.add("Anni");
		kinder.add("Phil");
		kinder.add("Milva");
		kinder.add("Tom");
	}
	
	public void solve() {
		//zunaechst mal Rolands Loesung.
		testeRolandsLoesung();
		//alle Permutationen der 6 Kinder
		HashSet<List<String>> alleKombinationen = new HashSet<>();
		// Starts the recursion with a null prefix; getKombinationen treats null as an empty start,
		// so the first level builds one-element lists.
		alleKombinationen.addAll(getKombinationen(null, kinder));
		
		// Six distinct names give 6! = 720 orderings, so a count other than 720 means the
		// permutation step lost or duplicated lists.
		System.out.println("Kombinationen gefunden: " + alleKombinationen.size() + " <=> 6! = " + (1*2*3*4*5*6));
		
		for (List<String> liste : alleKombinationen) {
			// Passing false keeps the 720 checks silent; only matching orders are printed through
			// dumpList.
			boolean istKorrekt = istLoesung(liste, false);
			if (istKorrekt) {
				System.out.println("LOESUNG: ");
				dumpList(liste);
			}
		}
		
	}

	/**
	 * Returns every ordering of the given set appended to the prefix. An empty set returns a set
	 * holding just the prefix, so an empty set at the top level yields a set containing null.
	 */
	protected Collection<? extends List<String>> getKombinationen(List<String> anfang, HashSet<String> kinder) {
		HashSet<List<String>> alleKombinationen = new HashSet<>(); 
		if (kinder.isEmpty()){
			alleKombinationen.add(anfang);
			return alleKombinationen;
		}
		for (String kind : kinder) {
			
		
			// Each branch copies the prefix into a new list, so sibling branches never share or
			// alter one another's lists.
			List<String> kinderSortiert = new ArrayList<>();
			if (anfang != null) {
				kinderSortiert.addAll(anfang);
			}
			kinderSortiert.add(kind);
			// Builds the remaining children without the current one; the sets shrink by one per
			// level, so the recursion ends after as many levels as there are children.
			HashSet<String> kinderMinusAktuell = new HashSet<>();
			for (String kindForNextSet : kinder) {
				if (kindForNextSet.equalsIgnoreCase(kind)){
					continue;
				}
				kinderMinusAktuell.add(kindForNextSet);
			}
			
			// Results are merged into a HashSet, which relies on List equality by content, so
			// equal orderings reached twice are kept once.
			alleKombinationen.addAll(getKombinationen(kinderSortiert, kinderMinusAktuell));
		}
		
		return alleKombinationen;
	}
	
	protected void testeRolandsLoesung() {
		List<String> kinderSortiert = new ArrayList<>(); 
		System.out.println("ROLANDS LOESUNG: ");
		kinderSortiert.add("Leo");
		kinderSortiert.add("Jana");
		kinderSortiert.add("Anni");
		kinderSortiert.add("Phil");
		kinderSortiert.add("Milva");
		kinderSortiert.add("Tom");
		System.out.println("Rolands Loesung ist: " + istLoesung(kinderSortiert, true));
	}

	protected void dumpList(List<String>kinderSortiert){
		// A position stays 0 when that name is missing from the list, so 0 in the output means
		// "not found", not "first".
		int woIstLeo = 0;
		int woIstJana = 0;
		int woIstAnni = 0;
		int woIstPhil = 0;
		int woIstMilva = 0;
		int woIstTom = 0;
		
		// Positions are counted from 1 so that 0 can mark an absent child.
		int aktuell = 1;
		for (String kindInListe : kinderSortiert) {
			if (kindInListe.equalsIgnoreCase("Leo")) {
				woIstLeo = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Jana")) {
				woIstJana = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Anni")) {
				woIstAnni = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Phil")) {
				woIstPhil = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Milva")) {
				woIstMilva = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Tom")) {
				woIstTom = aktuell;
			}
			
			aktuell++;
		}
		System.out.println("Reihenfolge: ");
		System.out.println("Leo: " + woIstLeo);
	    System.out.println("Jana: " + woIstJana);
	    System.out.println("Anni: " + woIstAnni);
	    System.out.println("Phil: " + woIstPhil);
	    System.out.println("Milva: " + woIstMilva);
	    System.out.println("Tom: " + woIstTom);
	}
	
	
	
	/**
	 * Diese Methode ueberprueft ob bei der uebergebeinen Liste alle Regeln eingehalten werden.
	 * Nur bei einer richtigen Loesung wird hier true uyrueck gegeben.
	 * 
	 * @param kinderSortiert
	 * @param erklaere gibt die Reihenfolge und die verletzte Regel aus
	 * @return
	 */
	protected boolean istLoesung(List<String>kinderSortiert, boolean erklaere){
	
		// Positions default to 0, so a missing child counts as standing before everyone; for
		// example, without Tom, "Milva vor Tom" fails because Milva's position is greater than 0.
		int woIstLeo = 0;
		int woIstJana = 0;
		int woIstAnni = 0;
		int woIstPhil = 0;
		int woIstMilva = 0;
		int woIstTom = 0;
		
		// A repeated name keeps its last position because later matches overwrite earlier ones.
		int aktuell = 1;
		for (String kindInListe : kinderSortiert) {
			if (kindInListe.equalsIgnoreCase("Leo")) {
				woIstLeo = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Jana")) {
				woIstJana = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Anni")) {
				woIstAnni = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Phil")) {
				woIstPhil = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Milva")) {
				woIstMilva = aktuell;
			}
			if (kindInListe.equalsIgnoreCase("Tom")) {
				woIstTom = aktuell;
			}
			
			aktuell++;
		}
			//dumpList nur wenn speziell gewuenscht
			if(erklaere)
				dumpList(kinderSortiert);

			/*
- jana vor anni
- anni nach leo
- milva vor tom
- phil nach anni
- phil vor milva
			 */

		//dann jetzt mal bei jeder Regel gucken:
		

		//- milva vor tom
		if (woIstMilva > woIstTom){
			// The rules are checked in this order and the first broken rule ends the check, so
			// with erklaere only that one rule is reported.
			if(erklaere)
				System.out.println("Milva darf nicht größer als Tom sein!");
			return false;
		}
		//- jana vor anni
		if (woIstJana > woIstAnni){
			if(erklaere)
				System.out.println("Jana darf nicht größer als Anni sein!");
			return false;
		}
		//- anni nach leo
		if (woIstAnni  < woIstLeo){
			if(erklaere)
				System.out.println("Anni darf nicht kleiner als Leo sein!");
			return false;
		}
		//- phil nach anni
		if (woIstAnni > woIstPhil){
			if(erklaere)
				System.out.println("Anni darf nicht größer als Phil sein!");
			return false;
		}
		//- phil vor milva
		if (woIstMilva  < woIstPhil){
			if(erklaere)
				System.out.println("Milva darf nicht kleiner als Phil sein!");
			return false;
		}
		
		//Die Regeln werden alle eingehalten
		return true;
	}
	
}
