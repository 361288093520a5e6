package de.ixtero.lfl.idb.web.actions;

import com.talrevan.poihelper.PoiWorkbook;
import com.talrevan.poihelper.SheetModel;
import de.ixtero.lfl.idb.api.beans.LegehennenNeuParamIn;
import de.ixtero.lfl.idb.api.berech.LegehennenNeuBerech;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

public class VergleichsSeiteAction extends BaseVergleichAction {

	/**
	 * Writes the Legehennen comparison sheet with one label row per figure. Column 0 holds the
	 * labels, column 1 the units, and each compared entry gets its own column from 2 onward.
	 * Returns false without creating a sheet when there is nothing to compare, so callers can tell
	 * whether a sheet was added.
	 */
	protected boolean putLegehennenNeuInWorkbook(VergleichBean vgl,
			PoiWorkbook w, int sheetnr) {
		if (vgl.getListLegehennenNeuOnlyVerglSeiteSorted()==null||vgl.getListLegehennenNeuOnlyVerglSeiteSorted().isEmpty()) {
			return false;
		}
		
		
		SheetModel s=w.createSheet("Legehennen");
		// Only the local copy of the parameter is incremented, so the caller's value does not
		// change.
		sheetnr++;
		/*
		 * Die ersten 2 Spalten
		 */
		int c=0;
		int z=0;
		
		s.addCell(c,z++,"Verfahren",true);
		s.addCell(c,z++,"Kommentar",true);
		s.addCell(c,z++,"Mwst",true);
		s.addCell(c,z++,"Betrachtungszeitraum",true);
		// This is a section heading with no unit and no value. The other two columns skip its row
		// with a bare z++.
		s.addCell(c,z++,"Kennwerte des Verfahrens",true);
		
		s.addCell(c,z++,"Haltungsform",true);
		
		s.addCell(c,z++,"Hennenverluste",true);
		s.addCell(c,z++,"Stallgröße",true);
		
		s.addCell(c,z++,"Alter Junghennen bei Einstallung",true);
		s.addCell(c,z++,"Legebeginn",true);
		s.addCell(c,z++,"Vorlegezeit",true);
		s.addCell(c,z++,"Produktionstage",true);
		s.addCell(c,z++,"Dauer Serviceperiode",true);
		s.addCell(c,z++,"Haltungsdauer",true);
		s.addCell(c,z++,"Gesamte Zyklusdauer",true);
		s.addCell(c,z++,"Legeleistung A-Ware",true);
		s.addCell(c,z++,"Legeleistung B-Ware",true);
		s.addCell(c,z++,"Legeleistung gesamt je Anfangshenne und Durchgang",true);
		s.addCell(c,z++,"Preisansätze und Erlöse",true);
		s.addCell(c,z++,"Erzeugerpreis Ei (A-Ware)",true);
		s.addCell(c,z++,"Erzeugerpreis Ei (B-Ware)",true);
		s.addCell(c,z++,"Erlös aus Eierverkauf",true);
		s.addCell(c,z++,"Erlös Althenne",true);
		s.addCell(c,z++,"Leistungen",true);
		s.addCell(c,z++,"Marktleistung",true);
		s.addCell(c,z++,"Wirtschaftsdünger",true);
		s.addCell(c,z++,"Sonstige marktfähige Leistungen",true);
		s.addCell(c,z++,"Summe Leistungen",true);
		s.addCell(c,z++,"Variable Kosten",true);
		s.addCell(c,z++,"Junghennenkosten",true);
		s.addCell(c,z++,"Futterkosten",true);
		s.addCell(c,z++,"Grober Futterkalk/Austernschalen",true);
		s.addCell(c,z++,"Tierarzt, Medikamente, Hygiene",true);
		s.addCell(c,z++,"Einstreu",true);
		s.addCell(c,z++,"Beschäftigungselemente",true);
		s.addCell(c,z++,"Strom, Heizstoffe, Wasser, var. Maschinenkosten",true);
		s.addCell(c,z++,"Fahrtkosten Auto/Schlepper",true);
		s.addCell(c,z++,"Lohnkosten für Aushilfs-Arbeitskräfte",true);
		s.addCell(c,z++,"Lohnarbeit und Dienstleistungen",true);
		s.addCell(c,z++,"Gebühren, Beiträge",true);
		s.addCell(c,z++,"Verpackungs- und Vermarktungskosten",true);
		s.addCell(c,z++,"Sonstige variable Kosten",true);
		s.addCell(c,z++,"Summe variable Kosten",true);
		s.addCell(c,z++,"Deckungsbeitrag",true);
		s.addCell(c,z++,"Arbeitszeitaufwand je 100 AH u. Jahr",true);
		s.addCell(c,z++,"Deckungsbeitrag je Ei (A-Ware)",true);
		s.addCell(c,z++,"Futterverbrauch je Ei (A-Ware) ",true);
		s.addCell(c,z++,"Gewinnbeitrag",true);
		s.addCell(c,z++,"Unternehmergewinn",true);
		
		// The units are written row by row against the labels in column 0. For example, row 4
		// (Kennwerte) is skipped, so row 6 gets "%" for Hennenverluste.
		c=1;
		z=0;
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"-",true);
		// This skips the Kennwerte heading row.
		z++;
		
		s.addCell(c,z++,"-",true);
		s.addCell(c,z++,"%",true);
		
		s.addCell(c,z++,"Plätze",true);
		s.addCell(c,z++,"Wochen",true);
		s.addCell(c,z++,"Wochen",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Tage",true);
		s.addCell(c,z++,"Eier/Henne u. Durchgang",true);
		s.addCell(c,z++,"Eier/Henne u. Durchgang",true);
		s.addCell(c,z++,"Eier/AH u. Durchgang",true);
		// This skips the Preisansätze und Erlöse heading row.
		z++;
		
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		// This skips the Leistungen heading row.
		z++;
		
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		// This skips the Variable Kosten heading row. The fifteen rows below cover the thirteen
		// cost items, Summe variable Kosten and Deckungsbeitrag.
		z++;
		
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		
		s.addCell(c,z++,"AKh/100 AH u. Jahr",true);
		s.addCell(c,z++,"ct/Ei",true);
		s.addCell(c,z++,"g/Ei",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
		s.addCell(c,z++,"€/AH u. Jahr",true);
	
		
		c=2;
		z=0;
		// Entries are written in the list's sorted order, one column each, starting at column 2.
		for (VergleichEintrag ve:vgl.getListLegehennenNeuOnlyVerglSeiteSorted()) {
			@SuppressWarnings("unchecked")
			LegehennenNeuBerech<LegehennenNeuParamIn> r=(LegehennenNeuBerech<LegehennenNeuParamIn>)ve.getRech();
			// Each entry restarts at row 0 so its values line up with the label rows.
			z=0;
			s.addCell(c, z++, r.getExtBezeichnung(),false);//Verfahren
			s.addCell(c, z++, r.getParam().getBezeichnung(),false);//komm
			
			s.addCell(c, z++, r.getParam().getMwstAnzeigeBruttoNettoText(),false);//Mwst
			s.addCell(c, z++, r.getParam().getBetrZeitraumText(),false);//Betrachtungszeit
			
			// This skips the Kennwerte heading row, matching the label and unit columns.
			z++;
			s.addCell(c, z++, r.getParam().getVermarktungsNorm(),false);//Verm norm
			Integer i=r.getParam().getVerluste();
			// A null value leaves the cell empty, but z still advances afterward so the following
			// rows stay aligned. Every value below follows the same pattern.
			if (i!=null)
				s.addCell(c, z, i,false);//Hennenverluste
			z++;
			i=r.getParam().getHennenplaetzeStall();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getAlterHenneEinstallung();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getAlterHenneLegebeginn();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getVorlegezeitTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getDauerProduktion();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getDauerService();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getHaltungsdauerTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getZyklusdauerTage();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getEierAnzahlA();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getParam().getEierAnzahlB();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			i=r.getEierAnzahl();
			if (i!=null)
				s.addCell(c, z, i,false);
			z++;
			// This skips the heading row so the prices line up with their labels.
			z++;//Preisansätze und Erlöse
			Double n=r.getEiPreisAWare();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEiPreisBWare();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEierErloesjeJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getAltHenneErloesJeJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This skips the Leistungen heading row.
			z++;//Leistungen
			n=r.getMarktLeistungPrimaer();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getWidueWertGesamt();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getSonstMarktFaehigGeld();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getSumVarEinnahmen();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This skips the Variable Kosten heading row.
			z++;//Variable Kosten
			n=r.getJunghennenKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFutterGesamtKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getAusternschalenKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getTierarztKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getEinstreuKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getBeschaefteleKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getKostenEnergieWasserVarMaschKost();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFahrtkostenJeAhUndJahr(); 
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getArbeitLohnkostenTempFremd();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getDienstleistUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getTskKostenUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVerpackVermarktKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getSonstKostenUsed();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getSumVarKosten();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getDeckungsBeitrag();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getParam().getArbeitsAufwand100AhUndJahr();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// This fills the row labelled "Deckungsbeitrag je Ei (A-Ware)" with unit ct/Ei.
			n=r.getDeckbeitrProWeiterKennzahlFestFaktor();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getFutterVerbrauchJeEi();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVkGewinnbeitrag();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			n=r.getVkUnternehmerGewinn();
			if (n!=null)
				s.addCell(c, z, n,false);
			z++;
			// The next entry is written into the next column.
			c++;
		}

		return true;
	}

	

}
