package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.interfaces.ITierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.DuengeMittel;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.StringTaggedTwoDoubles;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.struts.upload.FormFile;

/**
 * Haelt Informationen zu den Umstellungsplaenen (IST oder Ziel)
 *
 */
public class UmstellBean implements Serializable
{
	/** Version fuer Serialisierung */
	protected static final long serialVersionUID = 1L;

	/** Betriebe bestehend aus den Verfahren in dem Bestand */
	protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<VergleichEintrag>();

	protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<VergleichEintrag>();

	// fuer die Massenadds
	protected final boolean[] massAddIst = new boolean[Verfahren.getMaxVerfahrensId() + 1];
	/**
	 * Must keep the same length as massAddIst, because clearMassAdds walks both arrays with
	 * massAddIst.length.
	 */
	protected final boolean[] massAddZiel = new boolean[Verfahren.getMaxVerfahrensId() + 1];

	// Vergleichs-Rechs
	VergleichEintrag duengerAbgabe = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(DuengerAbgabeParamIn.class, false, null, null).clone()));

	VergleichEintrag duengerAufnahme = new VergleichEintrag(ManagerVerfahren.createRechByParamInType(
			(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
					.getDeckbeitragParamInForClass(DuengerAufnahmeParamIn.class, false, null, null).clone()));

	// Defaults setzen
	protected Integer defaultMwstKzIst = 1;
	protected Integer defaultBetrZeitrKzIst = 3;
	protected Integer defaultSchlaggroesseIst = 5;
	protected Integer defaultMwstKzZiel = 1;
	protected Integer defaultBetrZeitrKzZiel = 3;
	protected Integer defaultSchlaggroesseZiel = 5;
	protected Integer naehrstoffBewertungZiel = 1;

	// Werte
	protected Double umstellIstAckerflaeche;
	protected Double umstellIstGruenland;
	protected Double umstellIstBrache;
	protected Double umstellZielAckerflaeche;
	protected Double umstellZielGruenland;
	protected Double umstellZielBrache;

	protected Double umstellIstKorrekturDuenger;
	protected Double umstellZielKorrekturDuenger;
	protected Double umstellIstKorrekturPflanzenschutz;
	protected Double umstellZielKorrekturPflanzenschutz;

	// Individuelle Darstellung als Integer aber mit Konstanten
	protected int umstellGrobfutterDarstellung = 0;

	// darstellungs-Konstanten
	public static final int UMSTELL_GROBFUT_DARST_DT_TM = 0;
	public static final int UMSTELL_GROBFUT_DARST_MJ_ME = 1;
	public static final int UMSTELL_GROBFUT_DARST_MJ_NEL = 2;
	public static final String UMSTELL_GROBFUT_DARST_DT_TM_STR = "0";
	public static final String UMSTELL_GROBFUT_DARST_MJ_ME_STR = "1";
	public static final String UMSTELL_GROBFUT_DARST_MJ_NEL_STR = "2";

	// Direktzahlungen, mit Werten vorgefuellt
	protected StringTaggedTwoDoubles umstellPraemieIstBasis = new StringTaggedTwoDoubles(
			"Basisprämie", new Double(0), new Double(154.72));
	protected StringTaggedTwoDoubles umstellPraemieIstGreening = new StringTaggedTwoDoubles(
			"Umverteilungsprämie erste 40 ha", new Double(0), new Double(69.16));
	protected StringTaggedTwoDoubles umstellPraemieIstSonstDirekt = new StringTaggedTwoDoubles(
			"Umverteilungsprämie weitere 20 ha", new Double(0), new Double(41.49));
	
	// Agrarumwelt-Maßnahmen
	protected List<StringTaggedTwoDoubles> umstellPramieIstAgrarumwelt = new ArrayList<StringTaggedTwoDoubles>(10);

	// Weitere
	protected List<StringTaggedTwoDoubles> umstellPramieIstWeitere = new ArrayList<StringTaggedTwoDoubles>(4);

	// Tierpraemien
	protected List<StringTaggedTwoDoubles> umstellPramieIstTierpraemien = new ArrayList<StringTaggedTwoDoubles>(3);
	protected List<StringTaggedTwoDoubles> umstellPramieZielTierpraemien = new ArrayList<StringTaggedTwoDoubles>(3);

	// Auflagen
	protected List<StringTaggedTwoDoubles> umstellPramieIstKosten = new ArrayList<StringTaggedTwoDoubles>(3);
	protected List<StringTaggedTwoDoubles> umstellPramieZielKosten = new ArrayList<StringTaggedTwoDoubles>(3);

	// Direktzahlungen Ziel
	protected StringTaggedTwoDoubles umstellPraemieZielBasis = new StringTaggedTwoDoubles(
			"Basisprämie", new Double(0), new Double(154.72));
	protected StringTaggedTwoDoubles umstellPraemieZielGreening = new StringTaggedTwoDoubles(
			"Umverteilungsprämie erste 40 ha", new Double(0), new Double(69.16));
	protected StringTaggedTwoDoubles umstellPraemieZielSonstDirekt = new StringTaggedTwoDoubles(
			"Umverteilungsprämie weitere 20 ha", new Double(0), new Double(41.49)); 
	
	// Agrarumwelt-Maßnahmen
	protected List<StringTaggedTwoDoubles> umstellPramieZielAgrarumwelt = new ArrayList<StringTaggedTwoDoubles>(10);

	// Weitere
	protected List<StringTaggedTwoDoubles> umstellPramieZielWeitere = new ArrayList<StringTaggedTwoDoubles>(4);

	// Festkosten
	protected List<UmstellFestkosten> umstellFestkosten = new ArrayList<UmstellFestkosten>(10);
	protected List<StringTaggedDoubleValue> umstellWeiterFestkosten = new ArrayList<StringTaggedDoubleValue>(6);
	protected List<StringTaggedDoubleValue> umstellWenigerFestkosten = new ArrayList<StringTaggedDoubleValue>(6);

	// Empfaenger
	private UmstellAdresse betrieb = new UmstellAdresse();
	private UmstellAdresse berater = new UmstellAdresse();

	// Dateien
	protected transient FormFile uploadedIstFile;
	protected transient FormFile uploadedZielFile;
	protected String fehlerLastIstEinlesen;
	protected String fehlerLastZielEinlesen;

	// Letzter Speichername
	protected String lokSaveIstFileName;
	protected String lokSaveZielFileName;
	
	// Flags
	protected Integer applyDefaultsToVerfahrenFlagIst = 0;
	protected Integer applyDefaultsToVerfahrenFlagZiel = 0;
	
	// Auswahl der Abschnitte fuer den PDF-Druck
	public boolean pdfDruckDeckblattMitAdressen = true;
	public boolean pdfDruckUmfangIstZiel = true;
	public boolean pdfDruckDeckbeitrIst = true;
	public boolean pdfDruckDeckbeitrZiel = true;
	public boolean pdfDruckGrobfutterIst = true;
	public boolean pdfDruckGrobfutterZiel = true;
	public boolean pdfDruckStrohbilanzIst = true;
	public boolean pdfDruckStrohbilanzZiel = true;
	public boolean pdfDruckNaehrstoffSaldoZiel = true;
	public boolean pdfDruckArbeitsbedarfIst = true;
	public boolean pdfDruckArbeitsbedarfZiel = true;
	public boolean pdfDruckDirektzahlPraemienIst = true;
	public boolean pdfDruckDirektzahlPraemienZiel = true;
	public boolean pdfDruckFestkostenChange = true;
	public boolean pdfDruckGewinnChange = true;

	/**
	 * Konstruktor.
	 */
	public UmstellBean()
	{
		// Pre-fill every list with fixed-size placeholder rows so the index-based setters below
		// and the forms can address rows by position; the counts here (10, 4, 3, 3, 10, 6) set how
		// many rows exist.
		for (int i = 0; i != 10; i++)
		{
			umstellPramieIstAgrarumwelt.add(new StringTaggedTwoDoubles());
			umstellPramieZielAgrarumwelt.add(new StringTaggedTwoDoubles());
		}

		// The arrays are already all false after creation, so this only matters if clearMassAdds
		// gains more work.
		clearMassAdds();

		// Agrarumwelt
		umstellPramieZielAgrarumwelt.get(0).setStr("Öko. Landbau Grünland");
		umstellPramieZielAgrarumwelt.get(0).setValue2(new Double(284));
		umstellPramieZielAgrarumwelt.get(1).setStr("Öko. Landbau Acker");
		umstellPramieZielAgrarumwelt.get(1).setValue2(new Double(314));
		umstellPramieZielAgrarumwelt.get(2).setStr("Gärtnerisch genutzte Fläche");
		umstellPramieZielAgrarumwelt.get(2).setValue2(new Double(485));
		umstellPramieZielAgrarumwelt.get(3).setStr("Dauerkulturen");
		umstellPramieZielAgrarumwelt.get(3).setValue2(new Double(1000));
		umstellPramieZielAgrarumwelt.get(4).setStr("Transaktionskostenzuschuss");
		umstellPramieZielAgrarumwelt.get(4).setValue2(new Double(40));

		// Weitere
		for (int i = 0; i != 4; i++)
		{
			umstellPramieIstWeitere.add(new StringTaggedTwoDoubles());
			umstellPramieZielWeitere.add(new StringTaggedTwoDoubles());
		}
		umstellPramieIstWeitere.get(0).setStr("Junglandwirte-Prämie");
		umstellPramieIstWeitere.get(0).setValue2(new Double(134));
		umstellPramieZielWeitere.get(0).setStr("Junglandwirte-Prämie");
		umstellPramieZielWeitere.get(0).setValue2(new Double(134));
		umstellPramieIstWeitere.get(1).setStr("Freiwillige Öko-Regelungen");
		umstellPramieIstWeitere.get(1).setValue2(new Double(0));
		umstellPramieZielWeitere.get(1).setStr("Freiwillige Öko-Regelungen");
		umstellPramieZielWeitere.get(1).setValue2(new Double(0));

		// Tierpraemien
		for (int i = 0; i != 3; i++)
		{
			umstellPramieIstTierpraemien.add(new StringTaggedTwoDoubles());
			umstellPramieZielTierpraemien.add(new StringTaggedTwoDoubles());
		}
		umstellPramieIstTierpraemien.get(0).setStr("Zahlungen für Mutterkühe");
		umstellPramieIstTierpraemien.get(0).setValue2(new Double(77.06));
		umstellPramieZielTierpraemien.get(0).setStr("Zahlungen für Mutterkühe");
		umstellPramieZielTierpraemien.get(0).setValue2(new Double(77.06));
		umstellPramieIstTierpraemien.get(1).setStr("Zahlungen für Mutterschafe und -ziegen");
		umstellPramieIstTierpraemien.get(1).setValue2(new Double(34.44));
		umstellPramieZielTierpraemien.get(1).setStr("Zahlungen für Mutterschafe und -ziegen");
		umstellPramieZielTierpraemien.get(1).setValue2(new Double(34.44));

		// Auflagen
		for (int i = 0; i != 3; i++)
		{
			umstellPramieIstKosten.add(new StringTaggedTwoDoubles());
			umstellPramieZielKosten.add(new StringTaggedTwoDoubles());
		}
		umstellPramieIstKosten.get(0).setStr("Kosten für Konditionalitäten ohne Flächenstilllegung");
		umstellPramieIstKosten.get(0).setValue2(new Double(0));
		umstellPramieZielKosten.get(0).setStr("Kosten für Konditionalitäten ohne Öko-Kleegrasbrache (einjährig)");
		umstellPramieZielKosten.get(0).setValue2(new Double(0));
		
		umstellPramieIstKosten.get(1).setStr("Kosten für freiwillige Öko-Regelungen");
		umstellPramieIstKosten.get(1).setValue2(new Double(0));
		umstellPramieZielKosten.get(1).setStr("Kosten für freiwillige Öko-Regelungen");
		umstellPramieZielKosten.get(1).setValue2(new Double(0));

		// Festkosten
		for (int i = 0; i != 10; i++)
			umstellFestkosten.add(new UmstellFestkosten());

		for (int i = 0; i != 6; i++)
		{
			umstellWeiterFestkosten.add(new StringTaggedDoubleValue());
			umstellWenigerFestkosten.add(new StringTaggedDoubleValue());
		}

		umstellWeiterFestkosten.get(0).setStr("Kontrollkosten");
		umstellWeiterFestkosten.get(1).setStr("Verbandsbeiträge");

		umstellWenigerFestkosten.get(0).setStr("Verkauf der Pflanzenschutzspritze");

		// The default save names carry today's date so each day's file gets a distinct name;
		// setLokSave*FileName can override them.
		lokSaveIstFileName = "UmstellungsplanerIst" + DateHelper.getToday() + ".umstellist";
		lokSaveZielFileName = "UmstellungsplanerZiel" + DateHelper.getToday() + ".umstellziel";
	}

	/**
	 * Fuege den uebergebenen Eintrag in die Liste ein. Wird ein Eintrag mit gleicher Editier-Id gefunden, wird dessen RECH ersetzt.
	 * @param addThis 
	 * @param list 
	 */
	public void addToBetriebsListe(VergleichEintrag addThis, List<VergleichEintrag> list)
	{
		// An entry with an editing id replaces the Rech of the listed entry with the same id;
		// entries without one are always appended.
		if (addThis.getRech().getWirdEditiertId() != null)
		{
			for (VergleichEintrag ve : list)
			{
				if ((ve.getRech().getWirdEditiertId() != null) &&
				    (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue()))
				{
					// Gefunden, jetzt Daten ueberschreiben !!
					ve.setRech(addThis.getRech());
					// Both ids are cleared so that a later add with the same object can no longer
					// match and overwrite this entry again.
					ve.getRech().setWirdEditiertId(null);
					addThis.getRech().setWirdEditiertId(null);
					return;
				}
			}
			// ... sonst als Neues reinhaengen
			list.add(addThis);
		}
		else
			list.add(addThis);
	}

	/**
	 * Fuege den uebergebenen Eintrag in den Ist-Betrieb ein. Wird ein Eintrag mit gleicher Editier-Id gefunden, wird dessen RECH ersetzt.
	 * @param addThis 
	 */
	public void addToIstBetrieb(VergleichEintrag addThis)
	{
		// Recreates a list lost by setListIstBetrieb(null), so adding never fails on a null list.
		if (listIstBetrieb == null)
			listIstBetrieb = new ArrayList<VergleichEintrag>();

		// On an empty list no match is possible, so it goes straight to the plain append.
		if ((addThis.getRech().getWirdEditiertId() != null) && (listIstBetrieb != null)
		    && !listIstBetrieb.isEmpty())
		{
			for (VergleichEintrag ve : listIstBetrieb)
			{
				if ((ve.getRech().getWirdEditiertId() != null) &&
				    (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue()))
				{
					// Gefunden, jetzt Daten ueberschreiben !!
					ve.setRech(addThis.getRech());
					ve.getRech().setWirdEditiertId(null);
					addThis.getRech().setWirdEditiertId(null);
					return;
				}
			}
			// ... sonst als Neues reinhaengen
			addToBetriebsListe(addThis, listIstBetrieb);
		}
		else
			addToBetriebsListe(addThis, listIstBetrieb);
	}

	/**
	 * Fuege den uebergebenen Eintrag in den Ziel-Betrieb ein. Wird ein Eintrag mit gleicher Editier-Id gefunden, wird dessen RECH ersetzt.
	 * @param addThis 
	 */
	public void addToZielBetrieb(VergleichEintrag addThis)
	{
		// Recreates a list lost by setListZielBetrieb(null), so adding never fails on a null list.
		if (listZielBetrieb == null)
			listZielBetrieb = new ArrayList<VergleichEintrag>();

		if ((addThis.getRech().getWirdEditiertId() != null) && (listZielBetrieb != null)
		    && !listZielBetrieb.isEmpty())
		{
			for (VergleichEintrag ve : listZielBetrieb)
			{
				if ((ve.getRech().getWirdEditiertId() != null) &&
				    (ve.getRech().getWirdEditiertId().intValue() == addThis.getRech().getWirdEditiertId().intValue()))
				{
					// Gefunden, jetzt Daten ueberschreiben !!
					ve.setRech(addThis.getRech());
					ve.getRech().setWirdEditiertId(null);
					addThis.getRech().setWirdEditiertId(null);
					return;
				}
			}
			// ... sonst als Neues reinhaengen
			addToBetriebsListe(addThis, listZielBetrieb);
		}
		else
			addToBetriebsListe(addThis, listZielBetrieb);
	}

	/**
	 * Getter for property <code>listIstBetrieb</code>.
	 * @return Returns the listIstBetrieb.
	 */
	public ArrayList<VergleichEintrag> getListIstBetrieb()
	{
		return listIstBetrieb;
	}

	/**
	 * Getter for property <code>listZielBetrieb</code>.
	 * @return Returns the listZielBetrieb.
	 */
	public ArrayList<VergleichEintrag> getListZielBetrieb()
	{
		return listZielBetrieb;
	}

	/**
	 * Getter for property <code>umstellIstAckerflaeche</code>
	 * @return Returns the umstellIstAckerflaeche.
	 */
	public Double getUmstellIstAckerflaeche()
	{
		return umstellIstAckerflaeche;
	}

	/**
	 * Setter for property <code>umstellIstAckerflaeche</code>
	 * @param umstellIstAckerflaeche
	 */
	public void setUmstellIstAckerflaeche(Double umstellIstAckerflaeche)
	{
		// Changing the arable area also changes the total area, so the area fields of the three
		// direct payments are recomputed here.
		this.umstellIstAckerflaeche = umstellIstAckerflaeche;

		// A missing grassland value counts as nothing; if only grassland is set, it alone is the
		// total.
		Double sum = umstellIstAckerflaeche;
		if (sum == null)
			sum = umstellIstGruenland != null ? umstellIstGruenland : 0.0;
		else if (umstellIstGruenland != null)
			sum = sum + umstellIstGruenland;
		
		// Weitere Direktzahlungen (Greening-Komponente und sonst. Direktzahlungen, wobei fuer sonstige erstmal nur der erste Schatz
		// (Umverteilung) betreachtet werden muss.
		Double sum1 = 0.0;
		// The base premium covers the whole area; the first redistribution tier is capped at 40 ha
		// and the second covers the next 20 ha. Example: 55 ha gives 55 / 40 / 15, 70 ha gives 70
		// / 40 / 20, 30 ha gives 30 / 30 / 0.
		umstellPraemieIstBasis.setValue1(sum);
		if (sum >= 40)
			umstellPraemieIstGreening.setValue1(40.0);
		else
			umstellPraemieIstGreening.setValue1(sum);
		
		if (sum >= 60)
			umstellPraemieIstSonstDirekt.setValue1(20.0);
		else if (sum > 40 && sum <= 60)
		{
			sum1 = sum - 40;
			umstellPraemieIstSonstDirekt.setValue1(sum1);
		}
		else
			umstellPraemieIstSonstDirekt.setValue1(0.0);
	}

	/**
	 * Getter for property <code>umstellIstGruenland</code>.
	 * @return Returns the umstellIstGruenland.
	 */
	public Double getUmstellIstGruenland()
	{
		return umstellIstGruenland;
	}

	/**
	 * Setter for property <code>umstellIstGruenland</code>.
	 * @param umstellIstGruenland The umstellIstGruenland to set.
	 */
	public void setUmstellIstGruenland(Double umstellIstGruenland)
	{
		// Same recomputation as setUmstellIstAckerflaeche, since the total area depends on both
		// values.
		this.umstellIstGruenland = umstellIstGruenland;
		// bei Aenderung des Ist-Grünlands: Basisprämie mitführen

		Double sum = umstellIstAckerflaeche;
		if (sum == null)
			sum = umstellIstGruenland != null ? umstellIstGruenland : 0.0;
		else if (umstellIstGruenland != null)
			sum = sum + umstellIstGruenland;
		
		// Weitere Direktzahlungen (Greening-Komponente und sonst. Direktzahlungen, wobei fuer sonstige erstmal nur der erste Schatz
		// (Umverteilung) betreachtet werden muss.
		Double sum1 = 0.0;
		umstellPraemieIstBasis.setValue1(sum);
		if (sum >= 40)
			umstellPraemieIstGreening.setValue1(40.0);
		else
			umstellPraemieIstGreening.setValue1(sum);
		
		if (sum >= 60)
			umstellPraemieIstSonstDirekt.setValue1(20.0);
		else if (sum > 40 && sum <= 60)
		{
			sum1 = sum - 40;
			umstellPraemieIstSonstDirekt.setValue1(sum1);
		}
		else
			umstellPraemieIstSonstDirekt.setValue1(0.0);
	}

	/**
	 * Getter for property <code>umstellZielAckerflaeche</code>.
	 * @return Returns the umstellZielAckerflaeche.
	 */
	public Double getUmstellZielAckerflaeche()
	{
		return umstellZielAckerflaeche;
	}

	/**
	 * Setter for property <code>umstellZielAckerflaeche</code>.
	 * @param umstellZielAckerflaeche The umstellZielAckerflaeche to set.
	 */
	public void setUmstellZielAckerflaeche(Double umstellZielAckerflaeche)
	{
		// Mirrors setUmstellIstAckerflaeche for the target farm: tiers of 40 ha and a further 20
		// ha on the summed area.
		this.umstellZielAckerflaeche = umstellZielAckerflaeche;
		
		Double sum = umstellZielAckerflaeche;
		if (sum == null)
			sum = umstellZielGruenland != null ? umstellZielGruenland : 0.0;
		else if (umstellZielGruenland != null)
			sum = sum + umstellZielGruenland;
		
		// Weitere Direktzahlungen (Greening-Komponente und sonst. Direktzahlungen, wobei fuer sonstige erstmal nur der erste Schatz
		// (Umverteilung) betreachtet werden muss.
		Double sum1 = 0.0;
		umstellPraemieZielBasis.setValue1(sum);
		if (sum >= 40)
			umstellPraemieZielGreening.setValue1(40.0);
		else
			umstellPraemieZielGreening.setValue1(sum);
		
		if (sum >= 60)
			umstellPraemieZielSonstDirekt.setValue1(20.0);
		else if (sum > 40 && sum <= 60)
		{
			sum1 = sum - 40;
			umstellPraemieZielSonstDirekt.setValue1(sum1);
		}
		else
			umstellPraemieZielSonstDirekt.setValue1(0.0);
	}

	/**
	 * Getter for property <code>umstellZielGruenland</code>.
	 * @return Returns the umstellZielGruenland.
	 */
	public Double getUmstellZielGruenland()
	{
		return umstellZielGruenland;
	}

	/**
	 * Setter for property <code>umstellZielGruenland</code>.
	 * @param umstellZielGruenland The umstellZielGruenland to set.
	 */
	public void setUmstellZielGruenland(Double umstellZielGruenland)
	{
		// Same recomputation as setUmstellZielAckerflaeche, since the total area depends on both
		// values.
		this.umstellZielGruenland = umstellZielGruenland;

		Double sum = umstellZielAckerflaeche;
		if (sum == null)
			sum = umstellZielGruenland != null ? umstellZielGruenland : 0.0;
		else if (umstellZielGruenland != null)
			sum = sum + umstellZielGruenland;
		
		// Weitere Direktzahlungen (Greening-Komponente und sonst. Direktzahlungen, wobei fuer sonstige erstmal nur der erste Schatz
		// (Umverteilung) betreachtet werden muss.
		Double sum1 = 0.0;
		umstellPraemieZielBasis.setValue1(sum);
		if (sum >= 40)
			umstellPraemieZielGreening.setValue1(40.0);
		else
			umstellPraemieZielGreening.setValue1(sum);
		
		if (sum >= 60)
			umstellPraemieZielSonstDirekt.setValue1(20.0);
		else if (sum > 40 && sum <= 60)
		{
			sum1 = sum - 40;
			umstellPraemieZielSonstDirekt.setValue1(sum1);
		}
		else
			umstellPraemieZielSonstDirekt.setValue1(0.0);
	}

	// Umstellungsplaner-Sektionen: 1 = Acker, 2 = Brache, 3 = Gruenland, 4 = Tiere
	protected Double getUmstellAngegebeneFlaechen(List<VergleichEintrag> relevantList)
	{
		Double istAcker = getUmstellKonkretFaktorSumme(1,
				relevantList);
		Double istGruenland = getUmstellKonkretFaktorSumme(
				3, relevantList);
		
		Double istBrache = getUmstellKonkretFaktorSumme(
				2, relevantList);
		
		Double ist = 0.0;
		if (istAcker != null)
			ist += istAcker;
		if (istGruenland != null)
			ist += istGruenland;
		if (istBrache != null)
			ist += istBrache;
		
		return ist;
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeIstAcker</code>.
	 * @return Returns the umstellKonkretFaktorSummeIstAcker.
	 */
	public Double getUmstellKonkretFaktorSummeIstAcker()
	{
		return getUmstellKonkretFaktorSumme(
				1, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeZielAcker</code>.
	 * @return Returns the umstellKonkretFaktorSummeZielAcker.
	 */
	public Double getUmstellKonkretFaktorSummeZielAcker()
	{
		return getUmstellKonkretFaktorSumme(
				1, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeIstGruenland</code>.
	 * @return Returns the umstellKonkretFaktorSummeIstGruenland.
	 */
	public Double getUmstellKonkretFaktorSummeIstGruenland()
	{
		return getUmstellKonkretFaktorSumme(
				3, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeZielGruenland</code>.
	 * @return Returns the umstellKonkretFaktorSummeZielGruenland.
	 */
	public Double getUmstellKonkretFaktorSummeZielGruenland()
	{
		return getUmstellKonkretFaktorSumme(
				3, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeIstBrache</code>.
	 * @return Returns the umstellKonkretFaktorSummeIstBrache.
	 */
	public Double getUmstellKonkretFaktorSummeIstBrache()
	{
		return getUmstellKonkretFaktorSumme(
				2, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellKonkretFaktorSummeZielBrache</code>.
	 * @return Returns the umstellKonkretFaktorSummeZielBrache.
	 */
	public Double getUmstellKonkretFaktorSummeZielBrache()
	{
		return getUmstellKonkretFaktorSumme(
				2, listZielBetrieb);
	}

	/**
	 * Sums the concrete factors of one section. Secondary crops are left out so that an area is
	 * not counted twice.
	 */
	protected Double getUmstellKonkretFaktorSumme(int umstellPlanerSektion,
			List<VergleichEintrag> relevantList)
	{
		double ist = 0.0;
		
		if (relevantList != null && relevantList.isEmpty())
		{
		}
		for (VergleichEintrag ve : relevantList)
		{
			// Nebenkulturen duerfen die angegebene Flaeche natuerlich nicht beeinflussen ...
			if ((ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion)
			    && (ve.getKonkretFaktor() != null) && !ve.getRech().isNebenKultur())
				ist += ve.getKonkretFaktor();
		}
		return ist;
	}

	/**
	 * Returns the stated area minus the planned area, rounded to 3 decimals. A missing stated
	 * value counts as 0. Example: 12.5 ha stated, 10.25 ha planned gives 2.25, so the area is not
	 * yet fully planned.
	 */
	protected Double getUmstellDiff(int umstellPlanerSektion, Double zielwert,
			List<VergleichEintrag> relevantList)
	{
		double ziel = 0.0;
		if (zielwert != null)
			ziel = zielwert;

		double ist = 0.0;
		if (relevantList != null && relevantList.isEmpty())
		{
		}
		for (VergleichEintrag ve : relevantList)
		{
			// Nebenkulturen duerfen die angegebene Flaeche natuerlich nicht beeinflussen ...
			if ((ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion)
			    && (ve.getKonkretFaktor() != null) && !ve.getRech().isNebenKultur())
				ist += ve.getKonkretFaktor();
		}

		return MathHelper.round(ziel - ist, 3);
	}

	/**
	 * Getter for property <code>umstellIstBracheflaecheDiff</code>.
	 * @return Returns the umstellIstBracheflaecheDiff.
	 */
	public Double getUmstellIstBracheflaecheDiff()
	{
		return getUmstellDiff(2, umstellIstBrache, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielBracheflaecheDiff</code>.
	 * @return Returns the umstellZielBracheflaecheDiff.
	 */
	public Double getUmstellZielBracheflaecheDiff()
	{
		return getUmstellDiff(2, umstellZielBrache, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstAckerflaecheDiff</code>.
	 * @return Returns the umstellIstAckerflaecheDiff.
	 */
	public Double getUmstellIstAckerflaecheDiff()
	{
		return getUmstellDiff(1, umstellIstAckerflaeche, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielAckerflaecheDiff</code>.
	 * @return Returns the umstellZielAckerflaecheDiff.
	 */
	public Double getUmstellZielAckerflaecheDiff()
	{
		return getUmstellDiff(1, umstellZielAckerflaeche, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstGruenlandflaecheDiff</code>.
	 * @return Returns the umstellIstGruenlandflaecheDiff.
	 */
	public Double getUmstellIstGruenlandflaecheDiff()
	{
		return getUmstellDiff(3, umstellIstGruenland,
				listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielGruenlandflaecheDiff</code>.
	 * @return Returns the umstellZielGruenlandflaecheDiff.
	 */
	public Double getUmstellZielGruenlandflaecheDiff()
	{
		return getUmstellDiff(3, umstellZielGruenland,
				listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellAckerIstDeckbeitrEff</code>.
	 * @return Returns the umstellAckerIstDeckbeitrEff.
	 */
	public Double getUmstellAckerIstDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(1, listIstBetrieb, null,
				null);
	}

	/**
	 * Getter for property <code>umstellGruenlandIstDeckbeitrEff</code>.
	 * @return Returns the umstellGruenlandIstDeckbeitrEff.
	 */
	public Double getUmstellGruenlandIstDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(3, listIstBetrieb,
				null, null);
	}

	/**
	 * Getter for property <code>umstellTiereIstDeckbeitrEff</code>.
	 * @return Returns the umstellTiereIstDeckbeitrEff.
	 */
	public Double getUmstellTiereIstDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(4, listIstBetrieb, null,
				null);
	}

	/**
	 * Getter for property <code>umstellAckerZielDeckbeitrEff</code>.
	 * @return Returns the umstellAckerZielDeckbeitrEff.
	 */
	public Double getUmstellAckerZielDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(1, listZielBetrieb, null,
				null);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielDeckbeitrEff</code>.
	 * @return Returns the umstellGruenlandZielDeckbeitrEff.
	 */
	public Double getUmstellGruenlandZielDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(3,
				listZielBetrieb, null, null);
	}

	/**
	 * Getter for property <code>umstellTiereZielDeckbeitrEff</code>.
	 * @return Returns the umstellTiereZielDeckbeitrEff.
	 */
	public Double getUmstellTiereZielDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(4, listZielBetrieb, null,
				null);
	}

	/**
	 * Getter for property <code>umstellIstDeckbeitrEff</code>.
	 * @return Returns the umstellIstDeckbeitrEff.
	 */
	public Double getUmstellIstDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(null, listIstBetrieb, null, null);
	}

	/**
	 * Getter for property <code>umstellZielDeckbeitrEff</code>.
	 * @return Returns the umstellZielDeckbeitrEff.
	 */
	public Double getUmstellZielDeckbeitrEff()
	{
		return getUmstellDeckbeitrEff(null, listZielBetrieb, null, null);
	}

	/**
	 * Getter for property <code>umstellIstDeckbeitrEffKorr</code>.
	 * @return Returns the umstellIstDeckbeitrEffKorr.
	 */
	public Double getUmstellIstDeckbeitrEffKorr()
	{
		return getUmstellDeckbeitrEff(null, listIstBetrieb,
				umstellIstKorrekturDuenger, umstellIstKorrekturPflanzenschutz);
	}

	/**
	 * Getter for property <code>umstellZielDeckbeitrEffKorr</code>.
	 * @return Returns the umstellZielDeckbeitrEffKorr.
	 */
	public Double getUmstellZielDeckbeitrEffKorr()
	{
		return getUmstellDeckbeitrEff(null, listZielBetrieb,
				umstellZielKorrekturDuenger, umstellZielKorrekturPflanzenschutz);
	}

	/**
	 * Sums the contribution margins of one section, or of all sections if the section is null; the
	 * correction values for fertilizer and plant protection are then subtracted. Example: 50000
	 * summed, 1500 and 800 correction gives 47700.
	 */
	protected Double getUmstellDeckbeitrEff(Integer umstellPlanerSektion,
			List<VergleichEintrag> relevantList, Double korrekturDuenger, Double korrekturPflanzenschutz)
	{
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((umstellPlanerSektion == null)
				    || (ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion.intValue()))
				{
					if (ve.getSummeUmstellDeckungsbeitrag() != null)
						summe += ve.getSummeUmstellDeckungsbeitrag().doubleValue();
				}
			}
		}

		if (korrekturDuenger != null)
			summe -= korrekturDuenger.doubleValue();
		if (korrekturPflanzenschutz != null)
			summe -= korrekturPflanzenschutz.doubleValue();

		return summe;
	}

	/**
	 * Getter for property <code>umstellIstKorrekturDuenger</code>.
	 * @return Returns the umstellIstKorrekturDuenger.
	 */
	public Double getUmstellIstKorrekturDuenger()
	{
		return umstellIstKorrekturDuenger;
	}

	/**
	 * Setter for property <code>umstellIstKorrekturDuenger</code>.
	 * @param umstellIstKorrekturDuenger The umstellIstKorrekturDuenger to set.
	 */
	public void setUmstellIstKorrekturDuenger(Double umstellIstKorrekturDuenger)
	{
		this.umstellIstKorrekturDuenger = umstellIstKorrekturDuenger;
	}

	/**
	 * Getter for property <code>umstellZielKorrekturDuenger</code>.
	 * @return Returns the umstellZielKorrekturDuenger.
	 */
	public Double getUmstellZielKorrekturDuenger()
	{
		return umstellZielKorrekturDuenger;
	}

	/**
	 * Setter for property <code>umstellZielKorrekturDuenger</code>.
	 * @param umstellZielKorrekturDuenger The umstellZielKorrekturDuenger to set.
	 */
	public void setUmstellZielKorrekturDuenger(Double umstellZielKorrekturDuenger)
	{
		this.umstellZielKorrekturDuenger = umstellZielKorrekturDuenger;
	}

	/**
	 * Getter for property <code>umstellIstKorrekturPflanzenschutz</code>.
	 * @return Returns the umstellIstKorrekturPflanzenschutz.
	 */
	public Double getUmstellIstKorrekturPflanzenschutz()
	{
		return umstellIstKorrekturPflanzenschutz;
	}

	/**
	 * Setter for property <code>umstellIstKorrekturPflanzenschutz</code>.
	 * @param umstellIstKorrekturPflanzenschutz The umstellIstKorrekturPflanzenschutz to set.
	 */
	public void setUmstellIstKorrekturPflanzenschutz(Double umstellIstKorrekturPflanzenschutz)
	{
		this.umstellIstKorrekturPflanzenschutz = umstellIstKorrekturPflanzenschutz;
	}

	/**
	 * Getter for property <code>umstellZielKorrekturPflanzenschutz</code>.
	 * @return Returns the umstellZielKorrekturPflanzenschutz.
	 */
	public Double getUmstellZielKorrekturPflanzenschutz()
	{
		return umstellZielKorrekturPflanzenschutz;
	}

	/**
	 * Setter for property <code>umstellZielKorrekturPflanzenschutz</code>.
	 * @param umstellZielKorrekturPflanzenschutz The umstellZielKorrekturPflanzenschutz to set.
	 */
	public void setUmstellZielKorrekturPflanzenschutz(Double umstellZielKorrekturPflanzenschutz)
	{
		this.umstellZielKorrekturPflanzenschutz = umstellZielKorrekturPflanzenschutz;
	}

	// Duengerberechnungsart: 1 = Naehrstoffabfuhr, 2 = konkrete Duengemittel
	protected double getUmstellKostenNaehrAbfuhr(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((ve.getRech() instanceof PflanzenBauBerech<?>) && (ve.getKonkretFaktor() != null))
				{
					PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

					if ((((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null)
					    && (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 1))
						summe += ve.getKonkretFaktor() * rech.getDuengerKostenGesamt();
				}
			}
		}
		return summe;
	}

	/**
	 * For type 2 entries, only the costs of the non-mineral fertilizers are summed per unit and
	 * multiplied by the concrete factor.
	 */
	protected double getUmstellKostenKonkretOrgDuenger(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((ve.getRech() instanceof PflanzenBauBerech<?>) && (ve.getKonkretFaktor() != null))
				{
					PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

					if ((((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null)
					    && (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2))
					{
						double orgDuengerSumme = 0.0;
						for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel())
							if (!dm.isMineralDuenger())
								orgDuengerSumme += dm.getKosten();
						summe += ve.getKonkretFaktor() * orgDuengerSumme;
					}
				}
			}
		}
		return summe;
	}

	/**
	 * Counterpart of the organic sum: only the costs of the mineral fertilizers of type 2 entries
	 * count.
	 */
	protected double getUmstellKostenKonkretMinDuenger(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((ve.getRech() instanceof PflanzenBauBerech<?>) && (ve.getKonkretFaktor() != null))
				{
					PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

					if ((((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt() != null)
					    && (((PflanzenBauParamIn) rech.getParam()).getDuengerBerechArt().intValue() == 2))
					{
						double minDuengerSumme = 0.0;
						for (DuengeMittel dm : ((PflanzenBauParamIn<?>) rech.getParam()).getDuengeMittel())
							if (dm.isMineralDuenger())
								minDuengerSumme += dm.getKosten();
						summe += ve.getKonkretFaktor() * minDuengerSumme;
					}
				}
			}
		}
		return summe;
	}

	/**
	 * Applies to all crop entries with a concrete factor, whatever their fertilizer calculation
	 * type.
	 */
	protected double getUmstellKostenPflanzenschutz(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((ve.getRech() instanceof PflanzenBauBerech<?>) && (ve.getKonkretFaktor() != null))
				{
					PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();
					summe += ve.getKonkretFaktor() * rech.getPflanzschutzKosten();
				}
			}
		}
		return summe;
	}

	/**
	 * Adds all non-null values and returns null only if every value is null. Example: (null, 3.0,
	 * -1.0) gives 2.0.
	 */
	private static Double sumNullTolerant(Double... zahlen)
	{
		Double sum = null;
		for (Double zahl : zahlen)
		{
			if (zahl != null)
			{
				if (sum == null)
					sum = zahl;
				else
					sum += zahl;
			}
		}

		return sum;
	}

	/**
	 * Getter for property <code>umstellIstLeistungNLiefer</code>.
	 * @return Returns the umstellIstLeistungNLiefer.
	 */
	public Double getUmstellIstLeistungNLiefer()
	{
		return getUmstellLeistungNLiefer(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielLeistungNLiefer</code>.
	 * @return Returns the umstellZielLeistungNLiefer.
	 */
	public Double getUmstellZielLeistungNLiefer()
	{
		return getUmstellLeistungNLiefer(listZielBetrieb);
	}

	/**
	 * Nutrient value of the crop entries, without spreading costs, weighted by the concrete factor
	 * and rounded to 2 decimals.
	 */
	protected double getUmstellLeistungNLiefer(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((ve.getRech() instanceof PflanzenBauBerech<?>) && (ve.getKonkretFaktor() != null))
				{
					PflanzenBauBerech<?> rech = (PflanzenBauBerech<?>) ve.getRech();

					if (rech.getNaehrstoffLeistungOhneAusbringKosten() != null)
					{
						summe += ve.getKonkretFaktor() * rech.getNaehrstoffLeistungOhneAusbringKosten();
					}
				}
			}
		}
		return MathHelper.round(summe, 2);
	}

	/**
	 * Getter for property <code>umstellIstLeistungWirtsNaehr</code>.
	 * @return Returns the umstellIstLeistungWirtsNaehr.
	 */
	public Double getUmstellIstLeistungWirtsNaehr()
	{
		return getUmstellLeistungWirtsNaehr(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielLeistungWirtsNaehr</code>.
	 * @return Returns the umstellZielLeistungWirtsNaehr.
	 */
	public Double getUmstellZielLeistungWirtsNaehr()
	{
		return getUmstellLeistungWirtsNaehr(listZielBetrieb);
	}

	/**
	 * Only animal-keeping entries contribute the value of their farm manure; crop entries are
	 * counted in getUmstellLeistungNLiefer.
	 */
	protected double getUmstellLeistungWirtsNaehr(List<VergleichEintrag> relevantList)
	{
		double summe = 0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if (ve.getKonkretFaktor() != null)
				{
					Double wirtsLeist = null;

					if ((ve.getRech() instanceof ITierHaltungBerech) &&
					    (ve.getRech().getNaehrstoffLeistungOhneAusbringKosten() != null))
					{
						wirtsLeist = ve.getRech().getNaehrstoffLeistungOhneAusbringKosten();
					}

					if (wirtsLeist != null)
						summe += ve.getKonkretFaktor() * wirtsLeist;
				}
			}
		}
		return MathHelper.round(summe, 2);
	}

	/**
	 * Getter for property <code>umstellIstKostenZukaufDuenger</code>.
	 * @return Returns the umstellIstKostenZukaufDuenger.
	 */
	public Double getUmstellIstKostenZukaufDuenger()
	{
		// Purchased fertilizer is the fertilizer cost minus the value of the farm's own nutrients.
		// Example: costs 1200, own value 500 gives 700.
		return sumNullTolerant(getUmstellIstKostenDuenger(),
				-(getUmstellIstLeistungDuenger() != null ? getUmstellIstLeistungDuenger()
						.doubleValue() : 0));
	}

	/**
	 * Getter for property <code>umstellZielKostenZukaufDuenger</code>.
	 * @return Returns the umstellZielKostenZukaufDuenger.
	 */
	public Double getUmstellZielKostenZukaufDuenger()
	{
		return sumNullTolerant(getUmstellZielKostenDuenger(),
				-(getUmstellZielLeistungDuenger() != null ? getUmstellZielLeistungDuenger()
						.doubleValue() : 0));
	}

	/**
	 * Getter for property <code>umstellIstLeistungDuenger</code>.
	 * @return Returns the umstellIstLeistungDuenger.
	 */
	public Double getUmstellIstLeistungDuenger()
	{
		// Own nutrient value is the farm manure value plus the value supplied by crops.
		return sumNullTolerant(getUmstellIstLeistungWirtsNaehr(), getUmstellIstLeistungNLiefer());
	}

	/**
	 * Getter for property <code>umstellZielLeistungDuenger</code>.
	 * @return Returns the umstellZielLeistungDuenger.
	 */
	public Double getUmstellZielLeistungDuenger()
	{
		return sumNullTolerant(getUmstellZielLeistungWirtsNaehr(), getUmstellZielLeistungNLiefer());
	}

	/**
	 * Getter for property <code>umstellIstKostenDuenger</code>.
	 * @return Returns the umstellIstKostenDuenger.
	 */
	public Double getUmstellIstKostenDuenger()
	{
		return sumNullTolerant(getUmstellIstKostenNaehrAbfuhr(),
				getUmstellIstKostenKonkretOrgDuenger(), getUmstellIstKostenKonkretMinDuenger());
	}

	/**
	 * Getter for property <code>umstellZielKostenDuenger</code>.
	 * @return Returns the umstellZielKostenDuenger.
	 */
	public Double getUmstellZielKostenDuenger()
	{
		return sumNullTolerant(getUmstellZielKostenNaehrAbfuhr(),
				getUmstellZielKostenKonkretOrgDuenger(), getUmstellZielKostenKonkretMinDuenger());
	}

	/**
	 * Getter for property <code>umstellIstKostenNaehrAbfuhr</code>.
	 * @return Returns the umstellIstKostenNaehrAbfuhr.
	 */
	public Double getUmstellIstKostenNaehrAbfuhr()
	{
		return getUmstellKostenNaehrAbfuhr(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstKostenKonkretOrgDuenger</code>.
	 * @return Returns the umstellIstKostenKonkretOrgDuenger.
	 */
	public Double getUmstellIstKostenKonkretOrgDuenger()
	{
		return getUmstellKostenKonkretOrgDuenger(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstKostenKonkretMinDuenger</code>.
	 * @return Returns the umstellIstKostenKonkretMinDuenger.
	 */
	public Double getUmstellIstKostenKonkretMinDuenger()
	{
		return getUmstellKostenKonkretMinDuenger(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstKostenPflanzenschutz</code>.
	 * @return Returns the umstellIstKostenPflanzenschutz.
	 */
	public Double getUmstellIstKostenPflanzenschutz()
	{
		return getUmstellKostenPflanzenschutz(listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielKostenNaehrAbfuhr</code>.
	 * @return Returns the umstellZielKostenNaehrAbfuhr.
	 */
	public Double getUmstellZielKostenNaehrAbfuhr()
	{
		return getUmstellKostenNaehrAbfuhr(listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielKostenKonkretOrgDuenger</code>.
	 * @return Returns the umstellZielKostenKonkretOrgDuenger.
	 */
	public Double getUmstellZielKostenKonkretOrgDuenger()
	{
		return getUmstellKostenKonkretOrgDuenger(listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielKostenKonkretMinDuenger</code>.
	 * @return Returns the umstellZielKostenKonkretMinDuenger.
	 */
	public Double getUmstellZielKostenKonkretMinDuenger()
	{
		return getUmstellKostenKonkretMinDuenger(listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielKostenPflanzenschutz</code>.
	 * @return Returns the umstellZielKostenPflanzenschutz.
	 */
	public Double getUmstellZielKostenPflanzenschutz()
	{
		return getUmstellKostenPflanzenschutz(listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellAckerIstGrobfutter</code>.
	 * @return Returns the umstellAckerIstGrobfutter.
	 */
	public Double getUmstellAckerIstGrobfutter()
	{
		return getUmstellGrobfutter(1, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandIstGrobfutter</code>.
	 * @return Returns the umstellGruenlandIstGrobfutter.
	 */
	public Double getUmstellGruenlandIstGrobfutter()
	{
		return getUmstellGrobfutter(3, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereIstGrobfutter</code>.
	 * @return Returns the umstellTiereIstGrobfutter.
	 */
	public Double getUmstellTiereIstGrobfutter()
	{
		return getUmstellGrobfutter(4, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellAckerZielGrobfutter</code>.
	 * @return Returns the umstellAckerZielGrobfutter.
	 */
	public Double getUmstellAckerZielGrobfutter()
	{
		return getUmstellGrobfutter(1, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielGrobfutter</code>.
	 * @return Returns the umstellGruenlandZielGrobfutter.
	 */
	public Double getUmstellGruenlandZielGrobfutter()
	{
		return getUmstellGrobfutter(3, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereZielGrobfutter</code>.
	 * @return Returns the umstellTiereZielGrobfutter.
	 */
	public Double getUmstellTiereZielGrobfutter()
	{
		return getUmstellGrobfutter(4, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstGrobfutter</code>.
	 * @return Returns the umstellIstGrobfutter.
	 */
	public Double getUmstellIstGrobfutter()
	{
		return getUmstellGrobfutter(null, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielGrobfutter</code>.
	 * @return Returns the umstellZielGrobfutter.
	 */
	public Double getUmstellZielGrobfutter()
	{
		return getUmstellGrobfutter(null, listZielBetrieb);
	}

	/**
	 * In the total (section null) the roughage of animals, section 4, is subtracted as
	 * consumption, while a single section only adds up its own values. Example: arable 100,
	 * grassland 200, animals 250 gives a total of 50.
	 */
	protected Double getUmstellGrobfutter(Integer umstellPlanerSektion,
			List<VergleichEintrag> relevantList)
	{
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((umstellPlanerSektion == null)
				    || (ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion.intValue()))
				{
					// (umstellGrobfutterDarstellung)
					Double value = null;
					// The display mode chooses the unit; a value outside the three constants
					// leaves value null, so the entry adds nothing.
					switch (umstellGrobfutterDarstellung)
					{
						case UMSTELL_GROBFUT_DARST_DT_TM:
							value = ve.getSummeUmstellGrobfutterDtTmFuerBetrieb();
						break;
						case UMSTELL_GROBFUT_DARST_MJ_ME:
							value = ve.getSummeUmstellGrobfutterMjMeFuerBetrieb();
						break;
						case UMSTELL_GROBFUT_DARST_MJ_NEL:
							value = ve.getSummeUmstellGrobfutterMjNelFuerBetrieb();
						break;
					}
					if (value != null)
					{
						// in der Gesamtsumme zaehlen Tiere als Verbrauch
						if ((umstellPlanerSektion == null)
						    && (ve.getRech().getUmstellungsplanerSektion() == 4))
							summe -= value;
						else
							summe += value;
					}
				}
			}
		}
		return summe;
	}

	/**
	 * Getter for property <code>umstellGrobfutterDarstellung</code>.
	 * @return Returns the umstellGrobfutterDarstellung.
	 */
	public int getUmstellGrobfutterDarstellung()
	{
		return umstellGrobfutterDarstellung;
	}

	/**
	 * Setter for property <code>umstellGrobfutterDarstellung</code>.
	 * @param umstellGrobfutterDarstellung The umstellGrobfutterDarstellung to set.
	 */
	public void setUmstellGrobfutterDarstellung(int umstellGrobfutterDarstellung)
	{
		this.umstellGrobfutterDarstellung = umstellGrobfutterDarstellung;
	}

	/**
	 * Getter for property <code>umstellAckerIstStroh</code>.
	 * @return Returns the umstellAckerIstStroh.
	 */
	public Double getUmstellAckerIstStroh()
	{
		return getUmstellStroh(1, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandIstStroh</code>.
	 * @return Returns the umstellGruenlandIstStroh.
	 */
	public Double getUmstellGruenlandIstStroh()
	{
		return getUmstellStroh(3, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereIstStroh</code>.
	 * @return Returns the umstellTiereIstStroh.
	 */
	public Double getUmstellTiereIstStroh()
	{
		return getUmstellStroh(4, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellAckerZielStroh</code>.
	 * @return Returns the umstellAckerZielStroh.
	 */
	public Double getUmstellAckerZielStroh()
	{
		return getUmstellStroh(1, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielStroh</code>.
	 * @return Returns the umstellGruenlandZielStroh.
	 */
	public Double getUmstellGruenlandZielStroh()
	{
		return getUmstellStroh(3, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereZielStroh</code>.
	 * @return Returns the umstellTiereZielStroh.
	 */
	public Double getUmstellTiereZielStroh()
	{
		return getUmstellStroh(4, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstStroh</code>.
	 * @return Returns the umstellIstStroh.
	 */
	public Double getUmstellIstStroh()
	{
		return getUmstellStroh(null, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielStroh</code>.
	 * @return Returns the umstellZielStroh.
	 */
	public Double getUmstellZielStroh()
	{
		return getUmstellStroh(null, listZielBetrieb);
	}

	/**
	 * Same sign rule as getUmstellGrobfutter: in the total, straw used by animals is subtracted.
	 */
	protected Double getUmstellStroh(Integer umstellPlanerSektion,
			List<VergleichEintrag> relevantList)
	{
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((umstellPlanerSektion == null)
				    || (ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion.intValue()))
				{
					Double value = ve.getSummeUmstellStrohFuerBetrieb();
					if (value != null)
					{
						if ((umstellPlanerSektion == null)
						    && (ve.getRech().getUmstellungsplanerSektion() == 4))
							summe -= value;
						else
							summe += value;
					}
				}
			}
		}
		return summe;
	}

	/**
	 * Getter for property <code>umstellAckerZielN</code>.
	 * @return Returns the umstellAckerZielN.
	 */
	public Double getUmstellAckerZielN()
	{
		return getUmstellNaehrstoff(1, listZielBetrieb, 1);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielN</code>.
	 * @return Returns the umstellGruenlandZielN.
	 */
	public Double getUmstellGruenlandZielN()
	{
		return getUmstellNaehrstoff(3, listZielBetrieb, 1);
	}

	/**
	 * Getter for property <code>umstellTiereZielN</code>.
	 * @return Returns the umstellTiereZielN.
	 */
	public Double getUmstellTiereZielN()
	{
		return getUmstellNaehrstoff(4, listZielBetrieb, 1);
	}

	/**
	 * Getter for property <code>umstellZielN</code>.
	 * @return Returns the umstellZielN.
	 */
	public Double getUmstellZielN()
	{
		return getUmstellNaehrstoff(null, listZielBetrieb, 1);
	}

	/**
	 * Getter for property <code>umstellZielNJeHa</code>.
	 * @return Returns the umstellZielNJeHa.
	 */
	public Double getUmstellZielNJeHa()
	{
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		// Below 0.001 ha there is no meaningful area, so null is returned instead of dividing by
		// almost zero.
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
			return getUmstellNaehrstoff(null, listZielBetrieb, 1) / flaeche;
	}

	/**
	 * Getter for property <code>umstellAckerZielP2O5</code>.
	 * @return Returns the umstellAckerZielP2O5.
	 */
	public Double getUmstellAckerZielP2O5()
	{
		return getUmstellNaehrstoff(1, listZielBetrieb, 2);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielP2O5</code>.
	 * @return Returns the umstellGruenlandZielP2O5.
	 */
	public Double getUmstellGruenlandZielP2O5()
	{
		return getUmstellNaehrstoff(3, listZielBetrieb, 2);
	}

	/**
	 * Getter for property <code>umstellTiereZielP2O5</code>.
	 * @return Returns the umstellTiereZielP2O5.
	 */
	public Double getUmstellTiereZielP2O5()
	{
		return getUmstellNaehrstoff(4, listZielBetrieb, 2);
	}

	/**
	 * Getter for property <code>umstellZielP2O5</code>.
	 * @return Returns the umstellZielP2O5.
	 */
	public Double getUmstellZielP2O5()
	{
		return getUmstellNaehrstoff(null, listZielBetrieb, 2);
	}

	/**
	 * Getter for property <code>umstellZielP2O5JeHa</code>.
	 * @return Returns the umstellZielP2O5JeHa.
	 */
	public Double getUmstellZielP2O5JeHa()
	{
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
			return getUmstellNaehrstoff(null, listZielBetrieb, 2) / flaeche;
	}

	/**
	 * Getter for property <code>umstellAckerZielK2O</code>.
	 * @return Returns the umstellAckerZielK2O.
	 */
	public Double getUmstellAckerZielK2O()
	{
		return getUmstellNaehrstoff(1, listZielBetrieb, 3);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielK2O</code>.
	 * @return Returns the umstellGruenlandZielK2O.
	 */
	public Double getUmstellGruenlandZielK2O()
	{
		return getUmstellNaehrstoff(3, listZielBetrieb, 3);
	}

	/**
	 * Getter for property <code>umstellTiereZielK2O</code>.
	 * @return Returns the umstellTiereZielK2O.
	 */
	public Double getUmstellTiereZielK2O()
	{
		return getUmstellNaehrstoff(4, listZielBetrieb, 3);
	}

	/**
	 * Getter for property <code>umstellZielK2O</code>.
	 * @return Returns the umstellZielK2O.
	 */
	public Double getUmstellZielK2O()
	{
		return getUmstellNaehrstoff(null, listZielBetrieb, 3);
	}

	/**
	 * Getter for property <code>umstellZielK2OJeHa</code>.
	 * @return Returns the umstellZielK2OJeHa.
	 */
	public Double getUmstellZielK2OJeHa()
	{
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
			return getUmstellNaehrstoff(null, listZielBetrieb, 3) / flaeche;
	}

	// npk: 1 = N, 2 = P2O5, 3 = K2O
	protected Double getUmstellNaehrstoff(Integer umstellPlanerSektion,
			List<VergleichEintrag> relevantList, int npk)
	{
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((umstellPlanerSektion == null)
				    || (ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion.intValue()))
				{
					Double value = null;
					switch (npk)
					{
						case 1:
							value = ve.getSummeUmstellNFuerBetrieb();
						break;
						case 2:
							value = ve.getSummeUmstellP2O5FuerBetrieb();
						break;
						case 3:
							value = ve.getSummeUmstellK2OFuerBetrieb();
						break;
					}
					if (value != null)
						summe += value.doubleValue();
				}
			}
		}
		return summe;
	}

	/**
	 * Entferne den uebergebenen Eintrag aus beiden Listen.
	 * @param removeThis 
	 */
	public void removeFromLists(VergleichEintrag removeThis)
	{
		if (listIstBetrieb != null)
			listIstBetrieb.remove(removeThis);
		if (listZielBetrieb != null)
			listZielBetrieb.remove(removeThis);
	}

	/**
	 * Getter for property <code>duengerAbgabe</code>
	 * @return Returns the duengerAbgabe.
	 */
	public VergleichEintrag getDuengerAbgabe()
	{
		return duengerAbgabe;
	}

	/**
	 * Getter for property <code>duengerAufnahme</code>
	 * @return Returns the duengerAufnahme.
	 */
	public VergleichEintrag getDuengerAufnahme()
	{
		return duengerAufnahme;
	}

	/**
	 * Setter for property <code>duengerAbgabe</code>
	 * @param rech
	 */
	public void setDuengerAbgabe(DuengerAbgabeBerech rech)
	{
		duengerAbgabe.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Setter for property <code>duengerAufnahme</code>
	 * @param rech
	 */
	public void setDuengerAufnahme(DuengerAufnahmeBerech rech)
	{
		duengerAufnahme.setRech((DeckBeitragBerech) rech);
	}

	/**
	 * Getter for property <code>umstellZielNKorr</code>.
	 * @return Returns the umstellZielNKorr.
	 */
	public Double getUmstellZielNKorr()
	{
		// Both the delivered and the received manure are added as they are, so their signs come
		// from the Rech values.
		Double ab = duengerAbgabe.getRech().getUmstellNFuerBetrieb();
		Double zu = duengerAufnahme.getRech().getUmstellNFuerBetrieb();

		Double unkorr = getUmstellNaehrstoff(null, listZielBetrieb, 1);
		double sum = 0.0;
		if (unkorr != null)
			sum = unkorr;

		if (ab != null)
			sum += ab;
		if (zu != null)
			sum += zu;
		return sum;
	}

	/**
	 * Getter for property <code>umstellZielNKorrJeHa</code>.
	 * @return Returns the umstellZielNKorrJeHa.
	 */
	public Double getUmstellZielNKorrJeHa()
	{
		// Same area guard as getUmstellZielNJeHa, applied to the corrected balance.
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
		{
			return getUmstellZielNKorr() / flaeche;
		}
	}

	/**
	 * Getter for property <code>umstellZielP2O5Korr</code>.
	 * @return Returns the umstellZielP2O5Korr.
	 */
	public Double getUmstellZielP2O5Korr()
	{
		Double ab = duengerAbgabe.getRech().getUmstellP2O5FuerBetrieb();
		Double zu = duengerAufnahme.getRech().getUmstellP2O5FuerBetrieb();

		Double unkorr = getUmstellNaehrstoff(null, listZielBetrieb, 2);
		double sum = 0.0;
		if (unkorr != null)
			sum = unkorr;

		if (ab != null)
			sum += ab;
		if (zu != null)
			sum += zu;
		return sum;
	}

	/**
	 * Getter for property <code>umstellZielP2O5KorrJeHa</code>.
	 * @return Returns the umstellZielP2O5KorrJeHa.
	 */
	public Double getUmstellZielP2O5KorrJeHa()
	{
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
		{
			return getUmstellZielP2O5Korr() / flaeche;
		}
	}

	/**
	 * Getter for property <code>umstellZielK2OKorr</code>.
	 * @return Returns the umstellZielK2OKorr.
	 */
	public Double getUmstellZielK2OKorr()
	{
		Double ab = duengerAbgabe.getRech().getUmstellK2OFuerBetrieb();
		Double zu = duengerAufnahme.getRech().getUmstellK2OFuerBetrieb();

		Double unkorr = getUmstellNaehrstoff(null, listZielBetrieb, 3);
		double sum = 0.0;
		if (unkorr != null)
			sum = unkorr;

		if (ab != null)
			sum += ab;
		if (zu != null)
			sum += zu;
		return sum;
	}

	/**
	 * Getter for property <code>umstellZielK2OKorrJeHa</code>.
	 * @return Returns the umstellZielK2OKorrJeHa.
	 */
	public Double getUmstellZielK2OKorrJeHa()
	{
		Double flaeche = getUmstellAngegebeneFlaechen(listZielBetrieb);
		if ((flaeche == null) || (flaeche < 0.001))
			return null;
		else
		{
			return getUmstellZielK2OKorr() / flaeche;
		}
	}

	/**
	 * Getter for property <code>umstellAckerIstArbeit</code>.
	 * @return Returns the umstellAckerIstArbeit.
	 */
	public Double getUmstellAckerIstArbeit()
	{
		return getUmstellArbeit(1, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandIstArbeit</code>.
	 * @return Returns the umstellGruenlandIstArbeit.
	 */
	public Double getUmstellGruenlandIstArbeit()
	{
		return getUmstellArbeit(3, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereIstArbeit</code>.
	 * @return Returns the umstellTiereIstArbeit.
	 */
	public Double getUmstellTiereIstArbeit()
	{
		return getUmstellArbeit(4, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellAckerZielArbeit</code>.
	 * @return Returns the umstellAckerZielArbeit.
	 */
	public Double getUmstellAckerZielArbeit()
	{
		return getUmstellArbeit(1, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellGruenlandZielArbeit</code>.
	 * @return Returns the umstellGruenlandZielArbeit.
	 */
	public Double getUmstellGruenlandZielArbeit()
	{
		return getUmstellArbeit(3, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellTiereZielArbeit</code>.
	 * @return Returns the umstellTiereZielArbeit.
	 */
	public Double getUmstellTiereZielArbeit()
	{
		return getUmstellArbeit(4, listZielBetrieb);
	}

	/**
	 * Getter for property <code>umstellIstArbeit</code>.
	 * @return Returns the umstellIstArbeit.
	 */
	public Double getUmstellIstArbeit()
	{
		return getUmstellArbeit(null, listIstBetrieb);
	}

	/**
	 * Getter for property <code>umstellZielArbeit</code>.
	 * @return Returns the umstellZielArbeit.
	 */
	public Double getUmstellZielArbeit()
	{
		return getUmstellArbeit(null, listZielBetrieb);
	}

	/**
	 * Labour is summed per section, or for all sections if the section is null; unlike roughage,
	 * animal labour is added, not subtracted.
	 */
	protected Double getUmstellArbeit(Integer umstellPlanerSektion,
			List<VergleichEintrag> relevantList)
	{
		double summe = 0.0;
		if (relevantList != null && !relevantList.isEmpty())
		{
			for (VergleichEintrag ve : relevantList)
			{
				if ((umstellPlanerSektion == null)
				    || (ve.getRech().getUmstellungsplanerSektion() == umstellPlanerSektion.intValue()))
				{
					Double value = ve.getSummeUmstellArbeitFuerBetrieb();
					summe += value;
				}
			}
		}
		return summe;
	}

	// Getter/Setter fuer Direktzahlungen (Ist, Ziel)
	/**
	 * Getter for property <code>umstellPraemieIstBasis</code>.
	 * @return Returns the umstellPraemieIstBasis.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieIstBasis()
	{
		return umstellPraemieIstBasis;
	}

	/**
	 * Getter for property <code>umstellPraemieIstGreening</code>.
	 * @return Returns the umstellPraemieIstGreening.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieIstGreening()
	{
		return umstellPraemieIstGreening;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSonstDirekt</code>.
	 * @return Returns the umstellPraemieIstSonstDirekt.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieIstSonstDirekt()
	{
		return umstellPraemieIstSonstDirekt;
	}

	/**
	 * Getter for property <code>umstellPraemieZielBasis</code>.
	 * @return Returns the umstellPraemieZielBasis.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieZielBasis()
	{
		return umstellPraemieZielBasis;
	}

	/**
	 * Getter for property <code>umstellPraemieZielGreening</code>.
	 * @return Returns the umstellPraemieZielGreening.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieZielGreening()
	{
		return umstellPraemieZielGreening;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSonstDirekt</code>.
	 * @return Returns the umstellPraemieZielSonstDirekt.
	 */
	public StringTaggedTwoDoubles getUmstellPraemieZielSonstDirekt()
	{
		return umstellPraemieZielSonstDirekt;
	}

	/**
	 * Getter for property <code>umstellPramieIstAgrarumwelt</code>.
	 * @return Returns the umstellPramieIstAgrarumwelt.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieIstAgrarumwelt()
	{
		return umstellPramieIstAgrarumwelt;
	}

	/**
	 * Getter for property <code>umstellPramieIstWeitere</code>.
	 * @return Returns the umstellPramieIstWeitere.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieIstWeitere()
	{
		return umstellPramieIstWeitere;
	}

	/**
	 * Getter for property <code>umstellPramieZielAgrarumwelt</code>.
	 * @return Returns the umstellPramieZielAgrarumwelt.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieZielAgrarumwelt()
	{
		return umstellPramieZielAgrarumwelt;
	}

	/**
	 * Getter for property <code>umstellPramieZielWeitere</code>.
	 * @return Returns the umstellPramieZielWeitere.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieZielWeitere()
	{
		return umstellPramieZielWeitere;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSummeDirekt</code>.
	 * @return Returns the umstellPraemieIstSummeDirekt.
	 */
	public Double getUmstellPraemieIstSummeDirekt()
	{
		// Each payment counts as area times rate through getMultipliziert, and only if its sum is
		// present.
		double sum = 0.0;
		if (umstellPraemieIstBasis.getSum() != null)
			sum += umstellPraemieIstBasis.getMultipliziert();
		if (umstellPraemieIstGreening.getSum() != null)
			sum += umstellPraemieIstGreening.getMultipliziert();
		if (umstellPraemieIstSonstDirekt.getSum() != null)
			sum += umstellPraemieIstSonstDirekt.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSummeDirekt</code>.
	 * @return Returns the umstellPraemieZielSummeDirekt.
	 */
	public Double getUmstellPraemieZielSummeDirekt()
	{
		double sum = 0.0;
		if (umstellPraemieZielBasis.getSum() != null)
			sum += umstellPraemieZielBasis.getMultipliziert();
		if (umstellPraemieZielGreening.getSum() != null)
			sum += umstellPraemieZielGreening.getMultipliziert();
		if (umstellPraemieZielSonstDirekt.getSum() != null)
			sum += umstellPraemieZielSonstDirekt.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSummeAgrarUmwelt</code>.
	 * @return Returns the umstellPraemieIstSummeAgrarUmwelt.
	 */
	public Double getUmstellPraemieIstSummeAgrarUmwelt()
	{
		// Rows whose product is null, such as the empty placeholder rows, are skipped.
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieIstAgrarumwelt)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSummeAgrarUmwelt</code>.
	 * @return Returns the umstellPraemieZielSummeAgrarUmwelt.
	 */
	public Double getUmstellPraemieZielSummeAgrarUmwelt()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieZielAgrarumwelt)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSummeWeitere</code>.
	 * @return Returns the umstellPraemieIstSummeWeitere.
	 */
	public Double getUmstellPraemieIstSummeWeitere()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieIstWeitere)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSummeWeitere</code>.
	 * @return Returns the umstellPraemieZielSummeWeitere.
	 */
	public Double getUmstellPraemieZielSummeWeitere()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieZielWeitere)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSummeTierpraemien</code>.
	 * @return Returns the umstellPraemieIstSummeTierpraemien.
	 */
	public Double getUmstellPraemieIstSummeTierpraemien()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieIstTierpraemien)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSummeTierpraemien</code>.
	 * @return Returns the umstellPraemieZielSummeTierpraemien.
	 */
	public Double getUmstellPraemieZielSummeTierpraemien()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieZielTierpraemien)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSummeKosten</code>.
	 * @return Returns the umstellPraemieIstSummeKosten.
	 */
	public Double getUmstellPraemieIstSummeKosten()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieIstKosten)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSummeKosten</code>.
	 * @return Returns the umstellPraemieZielSummeKosten.
	 */
	public Double getUmstellPraemieZielSummeKosten()
	{
		double sum = 0.0;
		for (StringTaggedTwoDoubles o : umstellPramieZielKosten)
			if (o.getMultipliziert() != null)
				sum += o.getMultipliziert();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieNurPraemieIstSumme</code>.
	 * @return Returns the umstellPraemieNurPraemieIstSumme.
	 */
	public Double getUmstellPraemieNurPraemieIstSumme()
	{
		double sum = 0.0;
		if (getUmstellPraemieIstSummeDirekt() != null)
			sum += getUmstellPraemieIstSummeDirekt();
		if (getUmstellPraemieIstSummeAgrarUmwelt() != null)
			sum += getUmstellPraemieIstSummeAgrarUmwelt();
		if (getUmstellPraemieIstSummeWeitere() != null)
			sum += getUmstellPraemieIstSummeWeitere();
		if (getUmstellPraemieIstSummeTierpraemien() != null)
			sum += getUmstellPraemieIstSummeTierpraemien();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieNurPraemieZielSumme</code>.
	 * @return Returns the umstellPraemieNurPraemieZielSumme.
	 */
	public Double getUmstellPraemieNurPraemieZielSumme()
	{
		double sum = 0.0;
		if (getUmstellPraemieZielSummeDirekt() != null)
			sum += getUmstellPraemieZielSummeDirekt();
		if (getUmstellPraemieZielSummeAgrarUmwelt() != null)
			sum += getUmstellPraemieZielSummeAgrarUmwelt();
		if (getUmstellPraemieZielSummeWeitere() != null)
			sum += getUmstellPraemieZielSummeWeitere();
		if (getUmstellPraemieZielSummeTierpraemien() != null)
			sum += getUmstellPraemieZielSummeTierpraemien();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieIstSumme</code>.
	 * @return Returns the umstellPraemieIstSumme.
	 */
	public Double getUmstellPraemieIstSumme()
	{
		// Premium balance: all payments minus the costs of conditions.
		double sum = 0.0;
		if (getUmstellPraemieNurPraemieIstSumme() != null)
			sum += getUmstellPraemieNurPraemieIstSumme();
		if (getUmstellPraemieIstSummeKosten() != null)
			sum -= getUmstellPraemieIstSummeKosten();
		return sum;
	}

	/**
	 * Getter for property <code>umstellPraemieZielSumme</code>.
	 * @return Returns the umstellPraemieZielSumme.
	 */
	public Double getUmstellPraemieZielSumme()
	{
		double sum = 0.0;
		if (getUmstellPraemieNurPraemieZielSumme() != null)
			sum += getUmstellPraemieNurPraemieZielSumme();
		if (getUmstellPraemieZielSummeKosten() != null)
			sum -= getUmstellPraemieZielSummeKosten();
		return sum;
	}

	/**
	 * Getter for property <code>umstellFestkosten</code>.
	 * @return Returns the umstellFestkosten.
	 */
	public List<UmstellFestkosten> getUmstellFestkosten()
	{
		return umstellFestkosten;
	}

	/**
	 * Getter for property <code>umstellWeiterFestkosten</code>.
	 * @return Returns the umstellWeiterFestkosten.
	 */
	public List<StringTaggedDoubleValue> getUmstellWeiterFestkosten()
	{
		return umstellWeiterFestkosten;
	}

	/**
	 * Getter for property <code>umstellWenigerFestkosten</code>.
	 * @return Returns the umstellWenigerFestkosten.
	 */
	public List<StringTaggedDoubleValue> getUmstellWenigerFestkosten()
	{
		return umstellWenigerFestkosten;
	}

	/**
	 * Getter for property <code>umstellFestkostenSumme</code>.
	 * @return Returns the umstellFestkostenSumme.
	 */
	public Double getUmstellFestkostenSumme()
	{
		// Starts at 0.0, not null, so the sum is never null and the null branch is never taken.
		Double sum = 0.0;
		for (UmstellFestkosten o : umstellFestkosten)
			if (o.getAnualKosten() != null)
				if (sum == null)
					sum = o.getAnualKosten();
				else
					sum += o.getAnualKosten().doubleValue();
		return sum;
	}

	/**
	 * Getter for property <code>umstellWeiterFestkostenSumme</code>.
	 * @return Returns the umstellWeiterFestkostenSumme.
	 */
	public Double getUmstellWeiterFestkostenSumme()
	{
		Double sum = 0.0;
		for (StringTaggedDoubleValue o : umstellWeiterFestkosten)
			if (o.getValue() != null)
				if (sum == null)
					sum = o.getValue();
				else
					sum += o.getValue().doubleValue();
		return sum;
	}

	/**
	 * Getter for property <code>umstellWenigerFestkostenSumme</code>.
	 * @return Returns the umstellWenigerFestkostenSumme.
	 */
	public Double getUmstellWenigerFestkostenSumme()
	{
		Double sum = 0.0;
		for (StringTaggedDoubleValue o : umstellWenigerFestkosten)
			if (o.getValue() != null)
				if (sum == null)
					sum = o.getValue();
				else
					sum += o.getValue().doubleValue();
		return sum;
	}

	/**
	 * Getter for property <code>umstellFestkostenChgSumme</code>.
	 * @return Returns the umstellFestkostenChgSumme.
	 */
	public Double getUmstellFestkostenChgSumme()
	{
		// Change in fixed costs: new fixed costs plus further costs minus savings. Example: 3000 +
		// 500 - 800 gives 2700.
		Double sum = getUmstellFestkostenSumme();
		if (getUmstellWeiterFestkostenSumme() != null)
			if (sum == null)
				sum = getUmstellWeiterFestkostenSumme();
			else
				sum += getUmstellWeiterFestkostenSumme().doubleValue();
		if (getUmstellWenigerFestkostenSumme() != null)
			if (sum == null)
				sum = -getUmstellWenigerFestkostenSumme();
			else
				sum -= getUmstellWenigerFestkostenSumme().doubleValue();
		return sum;
	}

	/**
	 * Setter for property <code>listIstBetrieb</code>.
	 * @param listIstBetrieb the listIstBetrieb to set
	 */
	public void setListIstBetrieb(ArrayList<VergleichEintrag> listIstBetrieb)
	{
		this.listIstBetrieb = listIstBetrieb;
	}

	/**
	 * Setter for property <code>listZielBetrieb</code>.
	 * @param listZielBetrieb the listZielBetrieb to set
	 */
	public void setListZielBetrieb(ArrayList<VergleichEintrag> listZielBetrieb)
	{
		this.listZielBetrieb = listZielBetrieb;
	}

	/**
	 * Setter for property <code>duengerAbgabe</code>.
	 * @param duengerAbgabe the duengerAbgabe to set
	 */
	public void setDuengerAbgabe(VergleichEintrag duengerAbgabe)
	{
		this.duengerAbgabe = duengerAbgabe;
	}

	/**
	 * Setter for property <code>duengerAufnahme</code>.
	 * @param duengerAufnahme the duengerAufnahme to set
	 */
	public void setDuengerAufnahme(VergleichEintrag duengerAufnahme)
	{
		this.duengerAufnahme = duengerAufnahme;
	}

	/**
	 * Setter for property <code>umstellPraemieIstBasis</code>.
	 * @param umstellPraemieIstBasis the umstellPraemieIstBasis to set
	 */
	public void setUmstellPraemieIstBasis(StringTaggedTwoDoubles umstellPraemieIstBasis)
	{
		this.umstellPraemieIstBasis = umstellPraemieIstBasis;
	}

	/**
	 * Setter for property <code>umstellPraemieIstGreening</code>.
	 * @param umstellPraemieIstGreening the umstellPraemieIstGreening to set
	 */
	public void setUmstellPraemieIstGreening(StringTaggedTwoDoubles umstellPraemieIstGreening)
	{
		this.umstellPraemieIstGreening = umstellPraemieIstGreening;
	}

	/**
	 * Setter for property <code>umstellPraemieIstSonstDirekt</code>.
	 * @param umstellPraemieIstSonstDirekt the umstellPraemieIstSonstDirekt to set
	 */
	public void setUmstellPraemieIstSonstDirekt(StringTaggedTwoDoubles umstellPraemieIstSonstDirekt)
	{
		this.umstellPraemieIstSonstDirekt = umstellPraemieIstSonstDirekt;
	}

	/**
	 * Setter for property <code>umstellPramieIstAgrarumwelt</code>.
	 * @param umstellPramieIstAgrarumwelt the umstellPramieIstAgrarumwelt to set
	 */
	public void setUmstellPramieIstAgrarumwelt(
			List<StringTaggedTwoDoubles> umstellPramieIstAgrarumwelt)
	{
		this.umstellPramieIstAgrarumwelt = umstellPramieIstAgrarumwelt;
	}

	/**
	 * Setter for property <code>umstellPramieIstWeitere</code>.
	 * @param umstellPramieIstWeitere the umstellPramieIstWeitere to set
	 */
	public void setUmstellPramieIstWeitere(List<StringTaggedTwoDoubles> umstellPramieIstWeitere)
	{
		this.umstellPramieIstWeitere = umstellPramieIstWeitere;
	}

	/**
	 * Setter for property <code>umstellPraemieZielBasis</code>.
	 * @param umstellPraemieZielBasis the umstellPraemieZielBasis to set
	 */
	public void setUmstellPraemieZielBasis(StringTaggedTwoDoubles umstellPraemieZielBasis)
	{
		this.umstellPraemieZielBasis = umstellPraemieZielBasis;
	}

	/**
	 * Setter for property <code>umstellPraemieZielGreening</code>.
	 * @param umstellPraemieZielGreening the umstellPraemieZielGreening to set
	 */
	public void setUmstellPraemieZielGreening(StringTaggedTwoDoubles umstellPraemieZielGreening)
	{
		this.umstellPraemieZielGreening = umstellPraemieZielGreening;
	}

	/**
	 * Setter for property <code>umstellPraemieZielSonstDirekt</code>.
	 * @param umstellPraemieZielSonstDirekt the umstellPraemieZielSonstDirekt to set
	 */
	public void setUmstellPraemieZielSonstDirekt(StringTaggedTwoDoubles umstellPraemieZielSonstDirekt)
	{
		this.umstellPraemieZielSonstDirekt = umstellPraemieZielSonstDirekt;
	}

	/**
	 * Setter for property <code>umstellPramieZielAgrarumwelt</code>.
	 * @param umstellPramieZielAgrarumwelt the umstellPramieZielAgrarumwelt to set
	 */
	public void setUmstellPramieZielAgrarumwelt(
			List<StringTaggedTwoDoubles> umstellPramieZielAgrarumwelt)
	{
		this.umstellPramieZielAgrarumwelt = umstellPramieZielAgrarumwelt;
	}

	/**
	 * Setter for property <code>umstellPramieZielWeitere</code>.
	 * @param umstellPramieZielWeitere the umstellPramieZielWeitere to set
	 */
	public void setUmstellPramieZielWeitere(List<StringTaggedTwoDoubles> umstellPramieZielWeitere)
	{
		this.umstellPramieZielWeitere = umstellPramieZielWeitere;
	}

	/**
	 * Setter for property <code>umstellFestkosten</code>.
	 * @param umstellFestkosten the umstellFestkosten to set
	 */
	public void setUmstellFestkosten(List<UmstellFestkosten> umstellFestkosten)
	{
		this.umstellFestkosten = umstellFestkosten;
	}

	/**
	 * Setter for property <code>umstellWeiterFestkosten</code>.
	 * @param umstellWeiterFestkosten the umstellWeiterFestkosten to set
	 */
	public void setUmstellWeiterFestkosten(List<StringTaggedDoubleValue> umstellWeiterFestkosten)
	{
		this.umstellWeiterFestkosten = umstellWeiterFestkosten;
	}

	/**
	 * Setter for property <code>umstellWenigerFestkosten</code>.
	 * @param umstellWenigerFestkosten the umstellWenigerFestkosten to set
	 */
	public void setUmstellWenigerFestkosten(List<StringTaggedDoubleValue> umstellWenigerFestkosten)
	{
		this.umstellWenigerFestkosten = umstellWenigerFestkosten;
	}

	/**
	 * Getter for property <code>umstellVeraenderungDeckbeitr</code>.
	 * @return Returns the umstellVeraenderungDeckbeitr.
	 */
	public Double getUmstellVeraenderungDeckbeitr()
	{
		// Target minus actual; if one side is null it counts as 0, and null is returned only if
		// both are null.
		if (getUmstellIstDeckbeitrEffKorr() != null)
			if (getUmstellZielDeckbeitrEffKorr() != null)
				return getUmstellZielDeckbeitrEffKorr() - getUmstellIstDeckbeitrEffKorr();
			else
				return -getUmstellIstDeckbeitrEffKorr();
		else
		if (getUmstellZielDeckbeitrEffKorr() != null)
			return getUmstellZielDeckbeitrEffKorr();
		else
			return null;
	}

	/**
	 * Getter for property <code>umstellVeraenderungPraemien</code>.
	 * @return Returns the umstellVeraenderungPraemien.
	 */
	public Double getUmstellVeraenderungPraemien()
	{
		if (getUmstellPraemieIstSumme() != null)
			if (getUmstellPraemieZielSumme() != null)
				return getUmstellPraemieZielSumme() - getUmstellPraemieIstSumme();
			else
				return -getUmstellPraemieIstSumme();
		else
		if (getUmstellPraemieZielSumme() != null)
			return getUmstellPraemieZielSumme();
		else
			return null;
	}

	/**
	 * Getter for property <code>umstellVeraenderungGewinn</code>.
	 * @return Returns the umstellVeraenderungGewinn.
	 */
	public Double getUmstellVeraenderungGewinn()
	{
		// Change in profit: change in margin plus change in premiums minus the change in fixed
		// costs. Example: 5000 + 1200 - 2700 gives 3500.
		Double sum = 0.0;

		if (getUmstellVeraenderungDeckbeitr() != null)
			sum += getUmstellVeraenderungDeckbeitr();
		if (getUmstellVeraenderungPraemien() != null)
			sum += getUmstellVeraenderungPraemien();

		if (getUmstellFestkostenChgSumme() != null)
			sum -= getUmstellFestkostenChgSumme();
		return sum;
	}

	/**
	 * Getter for property <code>betrieb</code>.
	 * @return Returns the betrieb.
	 */
	public UmstellAdresse getBetrieb()
	{
		return betrieb;
	}

	/**
	 * Setter for property <code>betrieb</code>.
	 * @param betrieb the betrieb to set
	 */
	public void setBetrieb(UmstellAdresse betrieb)
	{
		this.betrieb = betrieb;
	}

	/**
	 * Getter for property <code>berater</code>.
	 * @return Returns the berater.
	 */
	public UmstellAdresse getBerater()
	{
		return berater;
	}

	/**
	 * Setter for property <code>berater</code>.
	 * @param berater the berater to set
	 */
	public void setBerater(UmstellAdresse berater)
	{
		this.berater = berater;
	}

	/**
	 * Getter for property <code>uploadedIstFile</code>.
	 * @return Returns the uploadedIstFile.
	 */
	public FormFile getUploadedIstFile()
	{
		return uploadedIstFile;
	}

	/**
	 * Setter for property <code>uploadedIstFile</code>.
	 * @param uploadedIstFile the uploadedIstFile to set
	 */
	public void setUploadedIstFile(FormFile uploadedIstFile)
	{
		this.uploadedIstFile = uploadedIstFile;
	}

	/**
	 * Getter for property <code>uploadedZielFile</code>.
	 * @return Returns the uploadedZielFile.
	 */
	public FormFile getUploadedZielFile()
	{
		return uploadedZielFile;
	}

	/**
	 * Setter for property <code>uploadedZielFile</code>.
	 * @param uploadedZielFile the uploadedZielFile to set
	 */
	public void setUploadedZielFile(FormFile uploadedZielFile)
	{
		this.uploadedZielFile = uploadedZielFile;
	}

	/**
	 * Getter for property <code>fehlerLastIstEinlesen</code>.
	 * @return Returns the fehlerLastIstEinlesen.
	 */
	public String getFehlerLastIstEinlesen()
	{
		return fehlerLastIstEinlesen;
	}

	/**
	 * Setter for property <code>fehlerLastIstEinlesen</code>.
	 * @param fehlerLastIstEinlesen the fehlerLastIstEinlesen to set
	 */
	public void setFehlerLastIstEinlesen(String fehlerLastIstEinlesen)
	{
		this.fehlerLastIstEinlesen = fehlerLastIstEinlesen;
	}

	/**
	 * Getter for property <code>fehlerLastZielEinlesen</code>.
	 * @return Returns the fehlerLastZielEinlesen.
	 */
	public String getFehlerLastZielEinlesen()
	{
		return fehlerLastZielEinlesen;
	}

	/**
	 * Setter for property <code>fehlerLastZielEinlesen</code>.
	 * @param fehlerLastZielEinlesen the fehlerLastZielEinlesen to set
	 */
	public void setFehlerLastZielEinlesen(String fehlerLastZielEinlesen)
	{
		this.fehlerLastZielEinlesen = fehlerLastZielEinlesen;
	}

	/**
	 * Getter for property <code>lokSaveIstFileName</code>.
	 * @return Returns the lokSaveIstFileName.
	 */
	public String getLokSaveIstFileName()
	{
		return lokSaveIstFileName;
	}

	/**
	 * Setter for property <code>lokSaveIstFileName</code>.
	 * @param lokSaveIstFileName the lokSaveIstFileName to set
	 */
	public void setLokSaveIstFileName(String lokSaveIstFileName)
	{
		this.lokSaveIstFileName = lokSaveIstFileName;
	}

	/**
	 * Getter for property <code>lokSaveZielFileName</code>.
	 * @return Returns the lokSaveZielFileName.
	 */
	public String getLokSaveZielFileName()
	{
		return lokSaveZielFileName;
	}

	/**
	 * Setter for property <code>lokSaveZielFileName</code>.
	 * @param lokSaveZielFileName the lokSaveZielFileName to set
	 */
	public void setLokSaveZielFileName(String lokSaveZielFileName)
	{
		this.lokSaveZielFileName = lokSaveZielFileName;
	}

	/**
	 * Fuelle alle Listen, Features in den IST-Teil.
	 * @param alles 
	 */
	public void becomeIst(UmstellBean alles)
	{
		// RELEVANTE aus zu vereinnahmenden
		this.listIstBetrieb = alles.listIstBetrieb;
		this.umstellIstAckerflaeche = alles.umstellIstAckerflaeche;
		this.umstellIstGruenland = alles.umstellIstGruenland;
		this.umstellIstBrache = alles.umstellIstBrache;
		this.umstellIstKorrekturDuenger = alles.umstellIstKorrekturDuenger;
		this.umstellIstKorrekturPflanzenschutz = alles.umstellIstKorrekturPflanzenschutz;

		// geichzeitig ...
		this.umstellGrobfutterDarstellung = alles.umstellGrobfutterDarstellung;

		// Direktzahlungen
		this.umstellPraemieIstBasis = alles.umstellPraemieIstBasis;
		this.umstellPraemieIstGreening = alles.umstellPraemieIstGreening;
		this.umstellPraemieIstSonstDirekt = alles.umstellPraemieIstSonstDirekt;
		this.umstellPramieIstAgrarumwelt = alles.umstellPramieIstAgrarumwelt;
		this.umstellPramieIstWeitere = alles.umstellPramieIstWeitere;
		this.umstellPramieIstTierpraemien = alles.umstellPramieIstTierpraemien;
		this.umstellPramieIstKosten = alles.umstellPramieIstKosten;

		this.defaultMwstKzIst = alles.defaultMwstKzIst;
		this.defaultBetrZeitrKzIst = alles.defaultBetrZeitrKzIst;
		this.defaultSchlaggroesseIst = alles.defaultSchlaggroesseIst;

		// Zu vereinnahmender Betrieb erst jetzt !
		this.betrieb = alles.betrieb;

		// Upload state and read errors of the last import are reset so they do not carry over to
		// the adopted plan.
		uploadedIstFile = null;
		uploadedZielFile = null;
		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
	}

	/**
	 * Fuelle alle Listen, Features in den ZIEL-Teil.
	 * @param alles 
	 */
	public void becomeZiel(UmstellBean alles)
	{
		// RELEVANTE aus zu vereinnahmenden
		this.listZielBetrieb = alles.listZielBetrieb;

		this.duengerAbgabe = alles.duengerAbgabe;
		this.duengerAufnahme = alles.duengerAufnahme;

		this.umstellZielAckerflaeche = alles.umstellZielAckerflaeche;
		this.umstellZielGruenland = alles.umstellZielGruenland;
		this.umstellZielBrache = alles.umstellZielBrache;
		this.umstellZielKorrekturDuenger = alles.umstellZielKorrekturDuenger;
		this.umstellZielKorrekturPflanzenschutz = alles.umstellZielKorrekturPflanzenschutz;

		// geichzeitig ...
		this.umstellGrobfutterDarstellung = alles.umstellGrobfutterDarstellung;

		// Direktzahlungen
		this.umstellPraemieZielBasis = alles.umstellPraemieZielBasis;
		this.umstellPraemieZielGreening = alles.umstellPraemieZielGreening;
		this.umstellPraemieZielSonstDirekt = alles.umstellPraemieZielSonstDirekt;
		this.umstellPramieZielAgrarumwelt = alles.umstellPramieZielAgrarumwelt;
		this.umstellPramieZielWeitere = alles.umstellPramieZielWeitere;
		this.umstellPramieZielTierpraemien = alles.umstellPramieZielTierpraemien;
		this.umstellPramieZielKosten = alles.umstellPramieZielKosten;

		this.umstellFestkosten = alles.umstellFestkosten;
		this.umstellWeiterFestkosten = alles.umstellWeiterFestkosten;
		this.umstellWenigerFestkosten = alles.umstellWenigerFestkosten;

		this.defaultMwstKzZiel = alles.defaultMwstKzZiel;
		this.defaultBetrZeitrKzZiel = alles.defaultBetrZeitrKzZiel;
		this.defaultSchlaggroesseZiel = alles.defaultSchlaggroesseZiel;
		this.naehrstoffBewertungZiel = alles.naehrstoffBewertungZiel;

		// Zu vereinnahmender Berater erst jetzt !
		this.berater = alles.getBerater();

		uploadedIstFile = null;
		uploadedZielFile = null;
		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
	}

	/**
	 * Getter for property <code>massAddIstArray</code>.
	 * @return Returns the massAddIstArray.
	 */
	public boolean[] getMassAddIstArray()
	{
		return massAddIst;
	}

	/**
	 * Getter for property <code>massAddZielArray</code>.
	 * @return Returns the massAddZielArray.
	 */
	public boolean[] getMassAddZielArray()
	{
		return massAddZiel;
	}

	/**
	 * Setter for property <code>massAddIst</code>
	 * @param idx
	 * @param v
	 */
	public void setMassAddIst(int idx, boolean v)
	{
		massAddIst[idx] = v;
	}

	/**
	 * Setter for property <code>massAddZiel</code>
	 * @param idx
	 * @param v
	 */
	public void setMassAddZiel(int idx, boolean v)
	{
		massAddZiel[idx] = v;
	}

	/**
	 * Setzt die Massenadd-Optionen zurueck.
	 */
	public void clearMassAdds()
	{
		// Relies on both arrays having the same length, which the field declarations ensure.
		for (int i = 0; i != massAddIst.length; i++)
		{
			massAddIst[i] = false;
			massAddZiel[i] = false;
		}
	}

	/**
	 * Getter for property <code>defaultMwstKzIst</code>.
	 * @return Returns the defaultMwstKzIst.
	 */
	public Integer getDefaultMwstKzIst()
	{
		return defaultMwstKzIst;
	}

	/**
	 * Setter for property <code>defaultMwstKzIst</code>.
	 * @param defaultMwstKzIst the defaultMwstKzIst to set
	 */
	public void setDefaultMwstKzIst(Integer defaultMwstKzIst)
	{
		this.defaultMwstKzIst = defaultMwstKzIst;
	}

	/**
	 * Getter for property <code>defaultBetrZeitrKzIst</code>.
	 * @return Returns the defaultBetrZeitrKzIst.
	 */
	public Integer getDefaultBetrZeitrKzIst()
	{
		return defaultBetrZeitrKzIst;
	}

	/**
	 * Setter for property <code>defaultBetrZeitrKzIst</code>.
	 * @param defaultBetrZeitrKzIst the defaultBetrZeitrKzIst to set
	 */
	public void setDefaultBetrZeitrKzIst(Integer defaultBetrZeitrKzIst)
	{
		this.defaultBetrZeitrKzIst = defaultBetrZeitrKzIst;
	}

	/**
	 * Getter for property <code>defaultSchlaggroesseIst</code>.
	 * @return Returns the defaultSchlaggroesseIst.
	 */
	public Integer getDefaultSchlaggroesseIst()
	{
		return defaultSchlaggroesseIst;
	}

	/**
	 * Setter for property <code>defaultSchlaggroesseIst</code>.
	 * @param defaultSchlaggroesseIst the defaultSchlaggroesseIst to set
	 */
	public void setDefaultSchlaggroesseIst(Integer defaultSchlaggroesseIst)
	{
		this.defaultSchlaggroesseIst = defaultSchlaggroesseIst;
	}

	/**
	 * Getter for property <code>defaultMwstKzZiel</code>.
	 * @return Returns the defaultMwstKzZiel.
	 */
	public Integer getDefaultMwstKzZiel()
	{
		return defaultMwstKzZiel;
	}

	/**
	 * Setter for property <code>defaultMwstKzZiel</code>.
	 * @param defaultMwstKzZiel the defaultMwstKzZiel to set
	 */
	public void setDefaultMwstKzZiel(Integer defaultMwstKzZiel)
	{
		this.defaultMwstKzZiel = defaultMwstKzZiel;
	}

	/**
	 * Getter for property <code>defaultBetrZeitrKzZiel</code>.
	 * @return Returns the defaultBetrZeitrKzZiel.
	 */
	public Integer getDefaultBetrZeitrKzZiel()
	{
		return defaultBetrZeitrKzZiel;
	}

	/**
	 * Setter for property <code>defaultBetrZeitrKzZiel</code>.
	 * @param defaultBetrZeitrKzZiel the defaultBetrZeitrKzZiel to set
	 */
	public void setDefaultBetrZeitrKzZiel(Integer defaultBetrZeitrKzZiel)
	{
		this.defaultBetrZeitrKzZiel = defaultBetrZeitrKzZiel;
	}

	/**
	 * Getter for property <code>defaultSchlaggroesseZiel</code>.
	 * @return Returns the defaultSchlaggroesseZiel.
	 */
	public Integer getDefaultSchlaggroesseZiel()
	{
		return defaultSchlaggroesseZiel;
	}

	/**
	 * Setter for property <code>defaultSchlaggroesseZiel</code>.
	 * @param defaultSchlaggroesseZiel the defaultSchlaggroesseZiel to set
	 */
	public void setDefaultSchlaggroesseZiel(Integer defaultSchlaggroesseZiel)
	{
		this.defaultSchlaggroesseZiel = defaultSchlaggroesseZiel;
	}

	/**
	 * Getter for property <code>applyDefaultsToVerfahrenFlagIst</code>.
	 * @return Returns the applyDefaultsToVerfahrenFlagIst.
	 */
	public Integer getApplyDefaultsToVerfahrenFlagIst()
	{
		return applyDefaultsToVerfahrenFlagIst;
	}

	/**
	 * Setter for property <code>applyDefaultsToVerfahrenFlagIst</code>.
	 * @param applyDefaultsToVerfahrenFlagIst the applyDefaultsToVerfahrenFlagIst to set
	 */
	public void setApplyDefaultsToVerfahrenFlagIst(Integer applyDefaultsToVerfahrenFlagIst)
	{
		this.applyDefaultsToVerfahrenFlagIst = applyDefaultsToVerfahrenFlagIst;
	}

	/**
	 * Getter for property <code>applyDefaultsToVerfahrenFlagZiel</code>.
	 * @return Returns the applyDefaultsToVerfahrenFlagZiel.
	 */
	public Integer getApplyDefaultsToVerfahrenFlagZiel()
	{
		return applyDefaultsToVerfahrenFlagZiel;
	}

	/**
	 * Setter for property <code>applyDefaultsToVerfahrenFlagZiel</code>.
	 * @param applyDefaultsToVerfahrenFlagZiel the applyDefaultsToVerfahrenFlagZiel to set
	 */
	public void setApplyDefaultsToVerfahrenFlagZiel(Integer applyDefaultsToVerfahrenFlagZiel)
	{
		this.applyDefaultsToVerfahrenFlagZiel = applyDefaultsToVerfahrenFlagZiel;
	}

	/**
	 * Turns every PDF section off, for example before the chosen sections are set again; by
	 * default all are on.
	 */
	public void resetPdfDruck()
	{
		pdfDruckDeckblattMitAdressen = false;
		pdfDruckUmfangIstZiel = false;
		pdfDruckDeckbeitrIst = false;
		pdfDruckDeckbeitrZiel = false;
		pdfDruckGrobfutterIst = false;
		pdfDruckGrobfutterZiel = false;
		pdfDruckStrohbilanzIst = false;
		pdfDruckStrohbilanzZiel = false;
		pdfDruckNaehrstoffSaldoZiel = false;
		pdfDruckArbeitsbedarfIst = false;
		pdfDruckArbeitsbedarfZiel = false;
		pdfDruckDirektzahlPraemienIst = false;
		pdfDruckDirektzahlPraemienZiel = false;
		pdfDruckFestkostenChange = false;
		pdfDruckGewinnChange = false;
	}

	/**
	 * Getter for property <code>pdfDruckDeckblattMitAdressen</code>.
	 * @return Returns the pdfDruckDeckblattMitAdressen.
	 */
	public boolean isPdfDruckDeckblattMitAdressen()
	{
		return pdfDruckDeckblattMitAdressen;
	}

	/**
	 * Setter for property <code>pdfDruckDeckblattMitAdressen</code>.
	 * @param pdfDruckDeckblattMitAdressen the pdfDruckDeckblattMitAdressen to set
	 */
	public void setPdfDruckDeckblattMitAdressen(boolean pdfDruckDeckblattMitAdressen)
	{
		this.pdfDruckDeckblattMitAdressen = pdfDruckDeckblattMitAdressen;
	}

	/**
	 * Getter for property <code>pdfDruckUmfangIstZiel</code>.
	 * @return Returns the pdfDruckUmfangIstZiel.
	 */
	public boolean isPdfDruckUmfangIstZiel()
	{
		return pdfDruckUmfangIstZiel;
	}

	/**
	 * Setter for property <code>pdfDruckUmfangIstZiel</code>.
	 * @param pdfDruckUmfangIstZiel the pdfDruckUmfangIstZiel to set
	 */
	public void setPdfDruckUmfangIstZiel(boolean pdfDruckUmfangIstZiel)
	{
		this.pdfDruckUmfangIstZiel = pdfDruckUmfangIstZiel;
	}

	/**
	 * Getter for property <code>pdfDruckDeckbeitrIst</code>.
	 * @return Returns the pdfDruckDeckbeitrIst.
	 */
	public boolean isPdfDruckDeckbeitrIst()
	{
		return pdfDruckDeckbeitrIst;
	}

	/**
	 * Setter for property <code>pdfDruckDeckbeitrIst</code>.
	 * @param pdfDruckDeckbeitrIst the pdfDruckDeckbeitrIst to set
	 */
	public void setPdfDruckDeckbeitrIst(boolean pdfDruckDeckbeitrIst)
	{
		this.pdfDruckDeckbeitrIst = pdfDruckDeckbeitrIst;
	}

	/**
	 * Getter for property <code>pdfDruckDeckbeitrZiel</code>.
	 * @return Returns the pdfDruckDeckbeitrZiel.
	 */
	public boolean isPdfDruckDeckbeitrZiel()
	{
		return pdfDruckDeckbeitrZiel;
	}

	/**
	 * Setter for property <code>pdfDruckDeckbeitrZiel</code>.
	 * @param pdfDruckDeckbeitrZiel the pdfDruckDeckbeitrZiel to set
	 */
	public void setPdfDruckDeckbeitrZiel(boolean pdfDruckDeckbeitrZiel)
	{
		this.pdfDruckDeckbeitrZiel = pdfDruckDeckbeitrZiel;
	}

	/**
	 * Getter for property <code>pdfDruckGrobfutterIst</code>.
	 * @return Returns the pdfDruckGrobfutterIst.
	 */
	public boolean isPdfDruckGrobfutterIst()
	{
		return pdfDruckGrobfutterIst;
	}

	/**
	 * Setter for property <code>pdfDruckGrobfutterIst</code>.
	 * @param pdfDruckGrobfutterIst the pdfDruckGrobfutterIst to set
	 */
	public void setPdfDruckGrobfutterIst(boolean pdfDruckGrobfutterIst)
	{
		this.pdfDruckGrobfutterIst = pdfDruckGrobfutterIst;
	}

	/**
	 * Getter for property <code>pdfDruckGrobfutterZiel</code>.
	 * @return Returns the pdfDruckGrobfutterZiel.
	 */
	public boolean isPdfDruckGrobfutterZiel()
	{
		return pdfDruckGrobfutterZiel;
	}

	/**
	 * Setter for property <code>pdfDruckGrobfutterZiel</code>.
	 * @param pdfDruckGrobfutterZiel the pdfDruckGrobfutterZiel to set
	 */
	public void setPdfDruckGrobfutterZiel(boolean pdfDruckGrobfutterZiel)
	{
		this.pdfDruckGrobfutterZiel = pdfDruckGrobfutterZiel;
	}

	/**
	 * Getter for property <code>pdfDruckStrohbilanzIst</code>.
	 * @return Returns the pdfDruckStrohbilanzIst.
	 */
	public boolean isPdfDruckStrohbilanzIst()
	{
		return pdfDruckStrohbilanzIst;
	}

	/**
	 * Setter for property <code>pdfDruckStrohbilanzIst</code>.
	 * @param pdfDruckStrohbilanzIst the pdfDruckStrohbilanzIst to set
	 */
	public void setPdfDruckStrohbilanzIst(boolean pdfDruckStrohbilanzIst)
	{
		this.pdfDruckStrohbilanzIst = pdfDruckStrohbilanzIst;
	}

	/**
	 * Getter for property <code>pdfDruckStrohbilanzZiel</code>.
	 * @return Returns the pdfDruckStrohbilanzZiel.
	 */
	public boolean isPdfDruckStrohbilanzZiel()
	{
		return pdfDruckStrohbilanzZiel;
	}

	/**
	 * Setter for property <code>pdfDruckStrohbilanzZiel</code>.
	 * @param pdfDruckStrohbilanzZiel the pdfDruckStrohbilanzZiel to set
	 */
	public void setPdfDruckStrohbilanzZiel(boolean pdfDruckStrohbilanzZiel)
	{
		this.pdfDruckStrohbilanzZiel = pdfDruckStrohbilanzZiel;
	}

	/**
	 * Getter for property <code>pdfDruckNaehrstoffSaldoZiel</code>.
	 * @return Returns the pdfDruckNaehrstoffSaldoZiel.
	 */
	public boolean isPdfDruckNaehrstoffSaldoZiel()
	{
		return pdfDruckNaehrstoffSaldoZiel;
	}

	/**
	 * Setter for property <code>pdfDruckNaehrstoffSaldoZiel</code>.
	 * @param pdfDruckNaehrstoffSaldoZiel the pdfDruckNaehrstoffSaldoZiel to set
	 */
	public void setPdfDruckNaehrstoffSaldoZiel(boolean pdfDruckNaehrstoffSaldoZiel)
	{
		this.pdfDruckNaehrstoffSaldoZiel = pdfDruckNaehrstoffSaldoZiel;
	}

	/**
	 * Getter for property <code>pdfDruckArbeitsbedarfIst</code>.
	 * @return Returns the pdfDruckArbeitsbedarfIst.
	 */
	public boolean isPdfDruckArbeitsbedarfIst()
	{
		return pdfDruckArbeitsbedarfIst;
	}

	/**
	 * Setter for property <code>pdfDruckArbeitsbedarfIst</code>.
	 * @param pdfDruckArbeitsbedarfIst the pdfDruckArbeitsbedarfIst to set
	 */
	public void setPdfDruckArbeitsbedarfIst(boolean pdfDruckArbeitsbedarfIst)
	{
		this.pdfDruckArbeitsbedarfIst = pdfDruckArbeitsbedarfIst;
	}

	/**
	 * Getter for property <code>pdfDruckArbeitsbedarfZiel</code>.
	 * @return Returns the pdfDruckArbeitsbedarfZiel.
	 */
	public boolean isPdfDruckArbeitsbedarfZiel()
	{
		return pdfDruckArbeitsbedarfZiel;
	}

	/**
	 * Setter for property <code>pdfDruckArbeitsbedarfZiel</code>.
	 * @param pdfDruckArbeitsbedarfZiel the pdfDruckArbeitsbedarfZiel to set
	 */
	public void setPdfDruckArbeitsbedarfZiel(boolean pdfDruckArbeitsbedarfZiel)
	{
		this.pdfDruckArbeitsbedarfZiel = pdfDruckArbeitsbedarfZiel;
	}

	/**
	 * Getter for property <code>pdfDruckDirektzahlPraemienIst</code>.
	 * @return Returns the pdfDruckDirektzahlPraemienIst.
	 */
	public boolean isPdfDruckDirektzahlPraemienIst()
	{
		return pdfDruckDirektzahlPraemienIst;
	}

	/**
	 * Setter for property <code>pdfDruckDirektzahlPraemienIst</code>.
	 * @param pdfDruckDirektzahlPraemienIst the pdfDruckDirektzahlPraemienIst to set
	 */
	public void setPdfDruckDirektzahlPraemienIst(boolean pdfDruckDirektzahlPraemienIst)
	{
		this.pdfDruckDirektzahlPraemienIst = pdfDruckDirektzahlPraemienIst;
	}

	/**
	 * Getter for property <code>pdfDruckDirektzahlPraemienZiel</code>.
	 * @return Returns the pdfDruckDirektzahlPraemienZiel.
	 */
	public boolean isPdfDruckDirektzahlPraemienZiel()
	{
		return pdfDruckDirektzahlPraemienZiel;
	}

	/**
	 * Setter for property <code>pdfDruckDirektzahlPraemienZiel</code>.
	 * @param pdfDruckDirektzahlPraemienZiel the pdfDruckDirektzahlPraemienZiel to set
	 */
	public void setPdfDruckDirektzahlPraemienZiel(boolean pdfDruckDirektzahlPraemienZiel)
	{
		this.pdfDruckDirektzahlPraemienZiel = pdfDruckDirektzahlPraemienZiel;
	}

	/**
	 * Getter for property <code>pdfDruckFestkostenChange</code>.
	 * @return Returns the pdfDruckFestkostenChange.
	 */
	public boolean isPdfDruckFestkostenChange()
	{
		return pdfDruckFestkostenChange;
	}

	/**
	 * Setter for property <code>pdfDruckFestkostenChange</code>.
	 * @param pdfDruckFestkostenChange the pdfDruckFestkostenChange to set
	 */
	public void setPdfDruckFestkostenChange(boolean pdfDruckFestkostenChange)
	{
		this.pdfDruckFestkostenChange = pdfDruckFestkostenChange;
	}

	/**
	 * Getter for property <code>pdfDruckGewinnChange</code>.
	 * @return Returns the pdfDruckGewinnChange.
	 */
	public boolean isPdfDruckGewinnChange()
	{
		return pdfDruckGewinnChange;
	}

	/**
	 * Setter for property <code>pdfDruckGewinnChange</code>.
	 * @param pdfDruckGewinnChange the pdfDruckGewinnChange to set
	 */
	public void setPdfDruckGewinnChange(boolean pdfDruckGewinnChange)
	{
		this.pdfDruckGewinnChange = pdfDruckGewinnChange;
	}

	public String getFussnotenEinheitenFo()
	{
		// Each animal procedure is listed once, even if it appears in both the actual and the
		// target farm.
		Set<Integer> habenWirSchon = new HashSet<Integer>();

		StringBuilder fuss = new StringBuilder(
				"<fo:block><fo:inline vertical-align=\"super\" font-size=\"75%\">1</fo:inline> die Anzahl der Tiere wird in folgenden Einheiten angegeben:</fo:block>\n");

		for (VergleichEintrag ve : listIstBetrieb)
		{
			if ((ve.getRech().getUmstellungsplanerSektion() == 4))
			{
				if (!habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId()))
				{
					habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());
					fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": "
					    + ve.getRech().getUmstellplanerEinheitFo() + "</fo:block>\n");
				}
			}
		}
		for (VergleichEintrag ve : listZielBetrieb)
		{
			if ((ve.getRech().getUmstellungsplanerSektion() == 4))
			{
				if (!habenWirSchon.contains(ve.getRech().getParam().getVerfahrensId()))
				{
					habenWirSchon.add(ve.getRech().getParam().getVerfahrensId());
					fuss.append("<fo:block>&#160;-" + ve.getRech().getExtBezeichnungFo() + ": "
					    + ve.getRech().getUmstellplanerEinheitFo() + "</fo:block>\n");
				}
			}
		}

		// Without animals the heading alone would be printed, so nothing is returned.
		if (habenWirSchon.isEmpty())
			return "";

		return fuss.toString();
	}

	/**
	 * Getter for property <code>naehrstoffBewertungZiel</code>.
	 * @return Returns the naehrstoffBewertungZiel.
	 */
	public Integer getNaehrstoffBewertungZiel()
	{
		return naehrstoffBewertungZiel;
	}

	/**
	 * Setter for property <code>naehrstoffBewertungZiel</code>.
	 * @param naehrstoffBewertungZiel the naehrstoffBewertungZiel to set
	 */
	public void setNaehrstoffBewertungZiel(Integer naehrstoffBewertungZiel)
	{
		this.naehrstoffBewertungZiel = naehrstoffBewertungZiel;
	}

	/**
	 * Getter for property <code>umstellIstBrache</code>.
	 * @return Returns the umstellIstBrache.
	 */
	public Double getUmstellIstBrache()
	{
		return umstellIstBrache;
	}

	/**
	 * Setter for property <code>umstellIstBrache</code>.
	 * @param umstellIstBrache the umstellIstBrache to set
	 */
	public void setUmstellIstBrache(Double umstellIstBrache)
	{
		this.umstellIstBrache = umstellIstBrache;
	}

	/**
	 * Getter for property <code>umstellZielBrache</code>.
	 * @return Returns the umstellZielBrache.
	 */
	public Double getUmstellZielBrache()
	{
		return umstellZielBrache;
	}

	/**
	 * Setter for property <code>umstellZielBrache</code>.
	 * @param umstellZielBrache the umstellZielBrache to set
	 */
	public void setUmstellZielBrache(Double umstellZielBrache)
	{
		this.umstellZielBrache = umstellZielBrache;
	}

	/**
	 * Getter for property <code>umstellPramieIstTierpraemien</code>.
	 * @return Returns the umstellPramieIstTierpraemien.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieIstTierpraemien()
	{
		return umstellPramieIstTierpraemien;
	}

	/**
	 * Setter for property <code>umstellPramieIstTierpraemien</code>.
	 * @param umstellPramieIstTierpraemien the umstellPramieIstTierpraemien to set
	 */
	public void setUmstellPramieIstTierpraemien(
			List<StringTaggedTwoDoubles> umstellPramieIstTierpraemien)
	{
		this.umstellPramieIstTierpraemien = umstellPramieIstTierpraemien;
	}

	/**
	 * Getter for property <code>umstellPramieZielTierpraemien</code>.
	 * @return Returns the umstellPramieZielTierpraemien.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieZielTierpraemien()
	{
		return umstellPramieZielTierpraemien;
	}

	/**
	 * Setter for property <code>umstellPramieZielTierpraemien</code>.
	 * @param umstellPramieZielTierpraemien the umstellPramieZielTierpraemien to set
	 */
	public void setUmstellPramieZielTierpraemien(
			List<StringTaggedTwoDoubles> umstellPramieZielTierpraemien)
	{
		this.umstellPramieZielTierpraemien = umstellPramieZielTierpraemien;
	}

	/**
	 * Getter for property <code>umstellPramieIstKosten</code>.
	 * @return Returns the umstellPramieIstKosten.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieIstKosten()
	{
		return umstellPramieIstKosten;
	}

	/**
	 * Setter for property <code>umstellPramieIstKosten</code>.
	 * @param umstellPramieIstKosten the umstellPramieIstKosten to set
	 */
	public void setUmstellPramieIstKosten(List<StringTaggedTwoDoubles> umstellPramieIstKosten)
	{
		this.umstellPramieIstKosten = umstellPramieIstKosten;
	}

	/**
	 * Getter for property <code>umstellPramieZielKosten</code>.
	 * @return Returns the umstellPramieZielKosten.
	 */
	public List<StringTaggedTwoDoubles> getUmstellPramieZielKosten()
	{
		return umstellPramieZielKosten;
	}

	/**
	 * Setter for property <code>umstellPramieZielKosten</code>.
	 * @param umstellPramieZielKosten the umstellPramieZielKosten to set
	 */
	public void setUmstellPramieZielKosten(List<StringTaggedTwoDoubles> umstellPramieZielKosten)
	{
		this.umstellPramieZielKosten = umstellPramieZielKosten;
	}

}
