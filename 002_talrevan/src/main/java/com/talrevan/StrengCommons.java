/*
 * Holds the program-wide locale, a reversible hex text encoding, and the version table with
 * numeric keys and change notes. The locale is one static field shared by every caller; setLocale
 * writes it and then refreshes the Swing texts through ManagerTexte. encrypt and decrypt are
 * inverse steps over four-hex-digit groups, and each version method reads the fixed versionInfos
 * array.
 */
package com.talrevan;

import com.talrevan.bizlayer.VersionManager;
import com.talrevan.simpleobjs.DoubleDoublePair;
import com.talrevan.simpleobjs.IntStringPair;
import com.talrevan.texte.ManagerTexte;
import com.talrevan.utils.MathHelper;
import com.talrevan.utils.StringHelper;

import java.util.Locale;

public class StrengCommons implements VersionManager {

	/**
	 * Stays null until setLocale is called, so both getters can return null before then.
	 */
	private static Locale locale = null;

	public static Locale getLocale() {
		return locale;
	}
	
	
    public static Locale getLocaleForLogging() {
		return locale;
	}
	
    
	public static void setLocale(Locale locale) {
		// Assigned before ManagerTexte.setSwingTexte() runs, so anything that call reads through
		// getLocale already sees the new locale.
		StrengCommons.locale = locale;
		ManagerTexte.setSwingTexte();
	}
	
	/**
	 * Verschluesselt einen String. 
	 * Jedes Zeichen wird mit 6 XOR-verknuepft, um 3 erhoeht und als vierstelliger Hex-Wert angehaengt.
	 * 
	 * @param text
	 * @return
	 */
	public static String encrypt(String text) {
		StringBuilder res = new StringBuilder();
		for(char c : text.toCharArray()) {
			// Example: 'A' is 65, 65 XOR 6 is 71, plus 3 is 74, written as "004A".
			res.append(String.format("%04X", ((int)c^6)+3 ));
		}
		return res.toString();
	}
	
	/**
	 * Entschlüsselt die SO verschlüsselten Strings
	 * @param text
	 * @return
	 */
	public static String decrypt(String text) {
		StringBuilder res = new StringBuilder();
		// Consumes the text four characters at a time; a trailing remainder shorter than four is
		// dropped without error.
		while(text.length() >= 4) {
			String substr = text.substring(0, 4);
			text = text.substring(4);
			char c = StringHelper.convertHexstringToChar(substr);
			// Undoes encrypt in reverse order, subtracting 3 first and then XOR with 6, so "004A"
			// gives 74, then 71, then 'A'.
			res.append((char)((c-3)^6));
		}
		return res.toString();
	}
	
	/**
	 * Random Testing Stuff
	 *
	 * @param args
	 */
	public static void main(String[] args) {
		System.out.println(2.8);
	}
	
	
	/**
	 * Speziell fuer den Versuch, bei der Preisberechnung bei der Bestellung mit dynamischen Rabatten denen sich der Preis >> PP_Artikel_Menge_PP_Rabatt <<
	 * nmit Hilfe von mittelKomplementaerGewichtet annaehert zu testen
	 */
	private static void testMathHelperMittelKomplementaerGewichtet() {
		DoubleDoublePair[] werteMitGewichten = new DoubleDoublePair[3];
		werteMitGewichten[0] = new DoubleDoublePair(100.0, 1.0);
		werteMitGewichten[1] = new DoubleDoublePair(200.0, 2.0);
		System.out.println(
				"Mittel " + MathHelper.mittelKomplementaerGewichtet(werteMitGewichten));
	}
	
	private static final IntStringPair[] versionInfos = {new IntStringPair(20210126, "Internationalisierung - Texte für Swing-Standard-Komponenten."),
			new IntStringPair(20190409, "Internationalisierung."),
			new IntStringPair(20180223, "Fehler in deleteFromMasterEntity. Das hat die Datenobjekte nicht entfernt, weil die ja sowieso auf 'Lösche alles beim Speichern' gesetzt war und das Speichern das erledigt hatte. ABER: Wenn eine Entity sowohl alleine existieren kann also auch im MasterEntity, dann mus die Collection das Entity auch nochmal über seinen eigenen Primary Key löschen, weil es sein könnte, daß es hinzugefügt wurde als es keine UniqueId hatte, dann aber mit UniqueId geINSERTed wird und dann zweimal da wär. Wenn allersdings ein Enitity einem anderen MasterEntity gegeben wird, das sich vorher speichert, dann löscht das zweite MasterEntity das Entity mit, weil es glaubt, es gehört ja ihm und er soll alle entfernen."),
			new IntStringPair(20170626, "Versions-Infos begonnen"),};
	
	@Override
	public int getVersion() {
		// Must equal the newest key in versionInfos, which is its first entry.
		return 20210126;
	}
	@Override
	public String getVersionInfo(int version) {
		// Linear scan returning the note of the first entry whose key equals version, or null if
		// none matches.
		for(IntStringPair versionInfo : versionInfos) {
			if(versionInfo.getKennzahl() == version) {
				return versionInfo.getValue();
			}
		}
		return null;
	}
	@Override
	public IntStringPair[] getVersionInfos() {
		return versionInfos;
	}
	
	
}
