/*
 * Calculates durum wheat on top of the general grain calculation and builds its own CSV export
 * line, where the sold output is split into durum and feed wheat. The export takes a list of
 * property names, some prefixed with "param." and some indexing sale product entries. It hands
 * that list and the array {null, 1} to the inherited export overload, which builds the line.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.DurumParamIn;

import java.util.ArrayList;

public class DurumBerech extends GetreideBerech<DurumParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * Durum
	 */
	public DurumBerech(DurumParamIn params) {
        super(params);

	}

	@Override
	public DurumBerech createNew(DurumParamIn params) {
		return new DurumBerech(params);
	}

	// fuer Durum -- anderes Ergebnis bei "Futterweizen" 
	@Override
	public String getOekonomExportCsvZeile() {

		// Names are added in the order written: sale product index 0 holds the durum share, index
		// 1 the feed wheat share and price, and each block follows its own # entry.
		final ArrayList<String> oekonomProperties = new ArrayList<>();
		
		for (final String prop: new String[] {
				"param.oekonomId", 
				"extBezeichnung",  
				
				"param.ertrag",
				
				"#Durum",
				"param.verkaufsProdukte[0].anteilVerkaufsProdukt",
				"param.preisVerkaufWare",
				
				"#Futterweizen",
				"param.verkaufsProdukte[1].anteilVerkaufsProdukt",
				"param.verkaufsProdukte[1].preisVerkaufsProdukt",
				"hauptFruchtLeistung",
				
				"saatgutMengeZukauf",
				"param.saatgutZukaufPreis",
				"saatgutMengeEigen",
				"saatgutEigenPreis",
				"saatgutKostenGesamt",
				
				"param.duengerBedarfNUsed",
				"duengerNachEntzugGesamtBedarfN",
				"param.duengerZuschlagN",
				"duengerNachEntzugGesamtBedarfNMitZuschlag",
				"param.duengerPreisN",
				"duengerNachEntzugGesamtKostenN",

				"param.duengerBedarfP2O5Used",
				"duengerNachEntzugGesamtBedarfP2O5",
				"param.duengerZuschlagP",
				"duengerNachEntzugGesamtBedarfP2O5MitZuschlag",
				"param.duengerPreisP2O5",
				"duengerNachEntzugGesamtKostenP2O5",

				"param.duengerBedarfK2OUsed",
				"duengerNachEntzugGesamtBedarfK2O",
				"param.duengerZuschlagK",
				"duengerNachEntzugGesamtBedarfK2OMitZuschlag",
				"param.duengerPreisK2O",
				"duengerNachEntzugGesamtKostenK2O",
				
				"duengerKostenGesamt",
				"pflanzschutzKosten",
				"variableMaschinenKosten",
				"uebrigeVarKosten",
				"sumVarKosten",
				"deckungsBeitrag",
				"sonstNichtMarktFaehigGeld",
				"deckungsBeitragPlusNichtMarktfaehig",
				"umlaufKapital",
				"param.arbeitsAufwandGesamt"
			})
			oekonomProperties.add(prop);
		
		// Delegates to the inherited overload with the collected names and the array {null, 1}.
		return getOekonomExportCsvZeile(oekonomProperties, new Integer[] {null, 1});
	}

}
