/*
 * Spring wheat calculator on the grain calculator. It fixes the column list of its economic CSV
 * export row and hands that list to the inherited export routine, which builds the row.
 */
package de.ixtero.lfl.idb.api.berech;

import de.ixtero.lfl.idb.api.beans.SommerWeizenParamIn;

import java.util.ArrayList;

public class SommerWeizenBerech extends GetreideBerech<SommerWeizenParamIn> {
    protected static final long serialVersionUID = 1L;

    public SommerWeizenBerech(SommerWeizenParamIn params) {
        super(params);
    }

    @Override
    public SommerWeizenBerech createNew(SommerWeizenParamIn params) {
        return new SommerWeizenBerech(params);
    }

    @Override
    public String getOekonomExportCsvZeile() {

        ArrayList<String> oekonomProperties = new ArrayList<String>();

        // The array order is the column order of the row. Paths with index 0 and 1 read the first
        // and second entries of verkaufsProdukte. Adding, removing or moving an entry shifts every
        // column after it.
        for (String prop : new String[]{
                "param.oekonomId",
                "extBezeichnung",
                "param.ertrag",
                "#E-Weizen",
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
        }) {
            oekonomProperties.add(prop);
        }


        // The Integer array goes to the inherited overload unchanged; its meaning lies in that
        // overload.
        return getOekonomExportCsvZeile(oekonomProperties,
                new Integer[]{null, 1});
    }
}
