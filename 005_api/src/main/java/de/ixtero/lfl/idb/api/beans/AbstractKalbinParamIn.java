package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.KalbinRasseAbh;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/** Contains all user input parameters (constants) and variables for Kalbinen rearing
 * routines. Not used for storing the result. */
public abstract class AbstractKalbinParamIn<T extends AbstractKalbinParamIn<T>> extends KuhHaltungParamIn<T> {
	private static final long serialVersionUID = 1L;

	//Just for routines, not stored - begin
	/** Die Rassen (OHNE Parameter die rassenabhängig sind, und vom Benutzer geändert werden können) */
	protected ArrayList<KalbinRasseAbh> rasseAbh = new ArrayList<KalbinRasseAbh>();
	//Just for routines, not stored - end

	/** Rasse */
	protected Integer rasse;
	/** Energiedarstellung */
	protected Integer energieDarstellung;
	public static final int ENERGIE_MJME = 1;
	public static final int ENERGIE_MJNEL = 2;
	public static final String ENERGIE_MJME_STR = "1";
	public static final String ENERGIE_MJNEL_STR = "2";
	/** Mastfärsen mit berücksichtigen */
	protected Integer mastFaersenConsider;
	public static final int MASTFAERSEN_JA = 1;
	public static final int MASTFAERSEN_NEIN = 2;
	public static final String MASTFAERSEN_JA_STR = "1";
	public static final String MASTFAERSEN_NEIN_STR = "2";
	/** Arbeitszeiten auswählen */
	protected Integer arbeitszeitAuswahl;
	public static final int ARBEITSZEIT_PRODUKTIONSUMFANG = 1;
	public static final int ARBEITSZEIT_ERRECHNET = 2;
	public static final String ARBEITSZEIT_PRODUKTIONSUMFANG_STR = "1";
	public static final String ARBEITSZEIT_ERRECHNET_STR = "2";
	/** Arbeitszeitbedarf - vom User festgelegt */
	protected Double arbeitszeitAuswahlBetriebsIndividuell;
	/** Alter beim Beginn der Aufzucht */
	protected Double alterAufzuchtBeginn;
	/** Anfangsgewichte */
	protected Double anfangsGewicht;
	/** Alter bei Erstkalbung */
	protected Double erstKalbeAlter;
	/** Abkalbegewicht */
	protected Double abkalbeGewicht;
	/** Verluste */
	protected Double verluste;
	/** Selektionsrate */
	protected Double selektionsRate;
	/** Zuschlagsfaktor */
	protected Double zuschlagsFaktor;
	/** Kaelberpreis */
	protected Double kaelberPreisUsed;
	/** Masttierpreis */
	protected Double masttierPreisUsed;
	/** Masttiergewicht */
	protected Double masttierGewichtUsed;
	/** Vermarktungskosten pro Betriebszeitraum */
	protected ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Vermarktungskosten */
	protected Double vermarktungVorkosten;
	/** Vermarktung und Verwertung MwSt% */
	protected Double vermarktungMwst;
	/** Jungviehstallung Arbeitskraemin am Tag */
	protected Double akmJungViehAmTag;
	/** Jungviehstallung Arbeitskraefauhe Plaetze (insgesamt) */
	protected Double akhJungViehPlaetze;
	/** GuelleDuenger-Einstreu je Tag in kg */
	protected Double widueGuelleEinstreuJeTag;
	/** Art des kalb Zukaufs */
	protected Integer kaelberZukaufsArt;
	public static final int KAELBER_EIGENPROD = 1;
	public static final int KAELBER_ZUKAUF = 2;
	public static final String KAELBER_EIGENPROD_STR = "1";
	public static final String KAELBER_ZUKAUF_STR = "2";
	/** Kalb Ankauf Mwst % für Milch und GuelleDuenger */
	protected Double kalbKaufMwst1;
	protected Double kalbKaufMwst2;
	/** Kalb Ankauf Mwst % (durchschnitt) */
	protected Double kalbKaufMwst;
	/** Kalb Marktgebuehr pro Betriebszeitraum */
	protected ArrayList<KzTaggedDoubleValue> kalbMarktGebProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Kalb Marktgebuehr */
	protected Double kalbMarktGeb;
	/** Kalb Ankauf Nebenkosten pro Betriebszeitraum */
	protected ArrayList<KzTaggedDoubleValue> kalbKaufNebenKostenProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Kalb Ankauf Nebenkosten */
	protected Double kalbKaufNebenKosten;
	/** Aufzucht/Phase1 Dauer */
	protected Double aufzuchtPhase1Dauer;
	/** Aufzucht/Phase1 Bedarfs-Anteil */
	protected Double aufzuchtPhase1BedarfsAnteil;
	/** Futtermenge gesamt (Vollkostenrechnung) */
	protected Double futterMengeGesamt;
	/** Energie gesamt (Vollkostenrechnung) */
	protected Double energieGesamt;
	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	protected Double traenkeMatTraenkeWochenMehr;
	/** TraenkeMat Litermenge pro Kalb und Tag */
	protected Double traenkeMatLiterJeKalbUndTag;
	/** TraenkeMat Litermenge pro Kalb */
	protected Double traenkeMatLiterJeKalb;
	/** TraenkeMat Dt Tr Masse pro Liter Mat-Traenke mit Wasser aufgefuellt */
	protected Double traenkeMatLiterJeKgMat;
	/** TraenkeMat Litermenge Trockenmasse (dt) pro Kalb */
	protected Double traenkeMatDtMatJeKalb;
	/** Traenke Milchaustauscher Preis pro Betriebszeitraum */
	protected ArrayList<KzTaggedDoubleValue> traenkeMatPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Traenke Milchaustauscher Preis */
	protected Double traenkeMatPreis;
	/** Traenke Mat MwSt% */
	protected Double traenkeMatMwst;
	/** Traenke Milchaustauscher Dt Tr Masse pro jedes Kalb */
	protected Double traenkeMatDtTmMatJeKalb;
	/** Traenke Vollmilch Preis pro Betriebszeitraum */
	protected ArrayList<KzTaggedDoubleValue> traenkeVollmilchPreisProBetrZeitraum = new ArrayList<KzTaggedDoubleValue>(5);
	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	protected Double traenkeMilchTraenkeWochenMehr;
	/** TraenkeMilch Litermenge pro Kalb und Tag */
	protected Double traenkeMilchLiterJeKalbUndTag;
	/** TraenkeMilch Litermenge pro Kalb */
	protected Double traenkeMilchLiterJeKalb;
	/** Traenkemilch Milch nonMwSt Preis */
	protected Double traenkeMilchPreis;
	/** Traenke Vollmilch nonMwSt Preis */
	protected Double traenkeVollmilchPreis;
	/** Traenke Vollmilch MwSt% */
	protected Double traenkeVollmilchMwst;
	/** Traenke Milch MwSt% */
	protected Double traenkeMilchMwst;
	/** Traenkemilch Dt Tr Masse pro Kalb */
	protected Double traenkeMilchDtTmMilchJeKalb;
	/** Futter-Mittel Kraftfutter */
	protected ArrayList<FutterKomponente> futMittelKraftFutter = new ArrayList<FutterKomponente>(7);
	/** Futter-Mittel Grundfutter */
	protected ArrayList<FutterKomponente> futMittelGrundFutter = new ArrayList<FutterKomponente>(8);
	/** Vollkosten-Erzeugung: Sonstige Einnahmen (ohne Pensionseinnahmen, ohne Düngereinnahmen */
	protected Double vkPensionSonstigEinnahme;
	/** Vollkosten-Erzeugung: Pensionseinnahmen: WiDue-Einnahme */
	protected Double vkPensionWiDue;
	/** Vollkosten-Erzeugung: Emissionen der Kälberaufzucht - Kalb-Einheiten (je Kalb)*/
	protected Double kalbinErzeugEmiJeKalb;
	/** Tränke Mat komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	protected FutterKomponente traenkeMat;
	/** Tränke Vollmilch komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	protected FutterKomponente traenkeVollmilch;

	/** THG: Umrechnung MJ Bruttoenergie zu MJ Methan beim Kalb */
	protected Double thgMjBruttoZuMjMethanKalb;
	/** THG: Umrechnung MJ Bruttoenergie zu MJ Methan bei der Kalbin */
	protected Double thgMjBruttoZuMjMethanKalbin;
	/** THG: Anteil TAN an den Stickstoffausscheidungen in % */
	protected Double thgTanAnteilInStickstoffAusscheidungenProzent;

	@Override
	public void copyToConstants(final T ziel) {
		super.copyToConstants(ziel);
		ziel.rasseAbh.clear();
		for (final KalbinRasseAbh ra : rasseAbh) {
			ziel.rasseAbh.add(ra.clone());
		}
		ziel.vermarktungVorkostenProBetrZeitraum.clear();
		for (final KzTaggedDoubleValue ktdv : vermarktungVorkostenProBetrZeitraum) {
			ziel.vermarktungVorkostenProBetrZeitraum.add(ktdv.clone());
		}
		ziel.kalbKaufNebenKostenProBetrZeitraum.clear();
		for (final KzTaggedDoubleValue ktdv : kalbKaufNebenKostenProBetrZeitraum) {
			ziel.kalbKaufNebenKostenProBetrZeitraum.add(ktdv.clone());
		}
		ziel.traenkeMatPreisProBetrZeitraum.clear();
		for (final KzTaggedDoubleValue ktdv : traenkeMatPreisProBetrZeitraum) {
			ziel.traenkeMatPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.traenkeVollmilchPreisProBetrZeitraum.clear();
		for (final KzTaggedDoubleValue ktdv : traenkeVollmilchPreisProBetrZeitraum) {
			ziel.traenkeVollmilchPreisProBetrZeitraum.add(ktdv.clone());
		}
		ziel.vermarktungMwst = vermarktungMwst;
		ziel.kalbKaufMwst1 = kalbKaufMwst1;
		ziel.kalbKaufMwst2 = kalbKaufMwst2;
		ziel.kalbMarktGebProBetrZeitraum.clear();
		for (final KzTaggedDoubleValue ktdv : kalbMarktGebProBetrZeitraum) {
			ziel.kalbMarktGebProBetrZeitraum.add(ktdv.clone());
		}
		ziel.traenkeMilchMwst = traenkeMilchMwst;
		ziel.traenkeVollmilchMwst = traenkeVollmilchMwst;
		ziel.traenkeMatMwst = traenkeMatMwst;
		ziel.widueGuelleEinstreuJeTag = widueGuelleEinstreuJeTag;
		ziel.thgMjBruttoZuMjMethanKalb = thgMjBruttoZuMjMethanKalb;
		ziel.thgMjBruttoZuMjMethanKalbin = thgMjBruttoZuMjMethanKalbin;
		ziel.thgTanAnteilInStickstoffAusscheidungenProzent = thgTanAnteilInStickstoffAusscheidungenProzent;
	}

	@Override
	public void copyToVariables(final T ziel) {
		super.copyToVariables(ziel);
		if (traenkeMat != null) {
			ziel.traenkeMat = traenkeMat.clone();
		}
		if (traenkeVollmilch != null) {
			ziel.traenkeVollmilch = traenkeVollmilch.clone();
		}
		ziel.kalbinErzeugEmiJeKalb = kalbinErzeugEmiJeKalb;
		ziel.futterMengeGesamt = futterMengeGesamt;
		ziel.energieGesamt = energieGesamt;
		ziel.arbeitszeitAuswahlBetriebsIndividuell = arbeitszeitAuswahlBetriebsIndividuell;
		ziel.aufzuchtPhase1BedarfsAnteil = aufzuchtPhase1BedarfsAnteil;
		ziel.aufzuchtPhase1Dauer = aufzuchtPhase1Dauer;
		ziel.futMittelGrundFutter.clear();
		// Feed lists are deep-copied element by element; a null element in the source throws
		// NullPointerException.
		for (final FutterKomponente d : futMittelGrundFutter) {
			ziel.futMittelGrundFutter.add(d.clone());
		}
		ziel.futMittelKraftFutter.clear();
		for (final FutterKomponente d : futMittelKraftFutter) {
			ziel.futMittelKraftFutter.add(d.clone());
		}
		ziel.kaelberZukaufsArt = kaelberZukaufsArt;
		ziel.arbeitszeitAuswahl = arbeitszeitAuswahl;
		ziel.kalbKaufMwst = kalbKaufMwst;
		ziel.kalbMarktGeb = kalbMarktGeb;
		ziel.akhJungViehPlaetze = akhJungViehPlaetze;
		ziel.akmJungViehAmTag = akmJungViehAmTag;
		ziel.rasse = rasse;
		ziel.energieDarstellung = energieDarstellung;
		ziel.mastFaersenConsider = mastFaersenConsider;
		ziel.alterAufzuchtBeginn = alterAufzuchtBeginn;
		ziel.anfangsGewicht = anfangsGewicht;
		ziel.erstKalbeAlter = erstKalbeAlter;
		ziel.abkalbeGewicht = abkalbeGewicht;
		ziel.verluste = verluste;
		ziel.selektionsRate = selektionsRate;
		ziel.zuschlagsFaktor = zuschlagsFaktor;
		ziel.kaelberPreisUsed = kaelberPreisUsed;
		ziel.masttierPreisUsed = masttierPreisUsed;
		ziel.vermarktungVorkosten = vermarktungVorkosten;
		ziel.masttierGewichtUsed = masttierGewichtUsed;
		ziel.kalbKaufNebenKosten = kalbKaufNebenKosten;
		ziel.traenkeMatTraenkeWochenMehr = traenkeMatTraenkeWochenMehr;
		ziel.traenkeMatLiterJeKalbUndTag = traenkeMatLiterJeKalbUndTag;
		ziel.traenkeMatLiterJeKalb = traenkeMatLiterJeKalb;
		ziel.traenkeMatLiterJeKgMat = traenkeMatLiterJeKgMat;
		ziel.traenkeMatDtMatJeKalb = traenkeMatDtMatJeKalb;
		ziel.traenkeMatPreis = traenkeMatPreis;
		ziel.traenkeMatDtTmMatJeKalb = traenkeMatDtTmMatJeKalb;
		ziel.traenkeMilchTraenkeWochenMehr = traenkeMilchTraenkeWochenMehr;
		ziel.traenkeMilchLiterJeKalbUndTag = traenkeMilchLiterJeKalbUndTag;
		ziel.traenkeMilchLiterJeKalb = traenkeMilchLiterJeKalb;
		ziel.traenkeMilchPreis = traenkeMilchPreis;
		ziel.traenkeVollmilchPreis = traenkeVollmilchPreis;
		ziel.traenkeMilchDtTmMilchJeKalb = traenkeMilchDtTmMilchJeKalb;
		ziel.vkPensionSonstigEinnahme = vkPensionSonstigEinnahme;
		ziel.vkPensionWiDue = vkPensionWiDue;
	}

	@Override
	public Double getAltKuhAbgangsquote() {
		// A rearing calculation has no Altkuh-Abgangsquote, so this is always null.
		return null;
	}

	public Double getThgMjBruttoZuMjMethanKalb() {
		return thgMjBruttoZuMjMethanKalb;
	}

	public void setThgMjBruttoZuMjMethanKalb(Double thgMjBruttoZuMjMethanKalb) {
		this.thgMjBruttoZuMjMethanKalb = thgMjBruttoZuMjMethanKalb;
	}

	public Double getThgMjBruttoZuMjMethanKalbin() {
		return thgMjBruttoZuMjMethanKalbin;
	}

	public void setThgMjBruttoZuMjMethanKalbin(Double thgMjBruttoZuMjMethanKalbin) {
		this.thgMjBruttoZuMjMethanKalbin = thgMjBruttoZuMjMethanKalbin;
	}

	public Double getThgTanAnteilInStickstoffAusscheidungenProzent() {
		return thgTanAnteilInStickstoffAusscheidungenProzent;
	}

	public void setThgTanAnteilInStickstoffAusscheidungenProzent(Double thgTanAnteilInStickstoffAusscheidungenProzent) {
		this.thgTanAnteilInStickstoffAusscheidungenProzent = thgTanAnteilInStickstoffAusscheidungenProzent;
	}

	/** Rasse */
	public Integer getRasse() {
		return rasse;
	}

	/** Energiedarstellung */
	public Integer getEnergieDarstellung() {
		return energieDarstellung;
	}
	
	/** Energiedarstellung */
	public String getEnergieEinheit() {
		// Any non-null value other than ENERGIE_MJME is shown as "MJ NEL".
		if (energieDarstellung == null) {
			return null;
		} else if (energieDarstellung == ENERGIE_MJME) {
			return "MJ ME";
		} else {
			return "MJ NEL";
		}
	}

	/** Mastfärsen mit berücksichtigen */
	public Integer getMastFaersenConsider() {
		return mastFaersenConsider;
	}

	/** Alter beim Beginn der Aufzucht */
	public Double getAlterAufzuchtBeginn() {
		return alterAufzuchtBeginn;
	}

	/** Anfangsgewichte */
	public Double getAnfangsGewicht() {
		return anfangsGewicht;
	}

	/** Alter bei Erstkalbung */
	public Double getErstKalbeAlter() {
		return erstKalbeAlter;
	}

	/** Abkalbegewicht */
	public Double getAbkalbeGewicht() {
		return abkalbeGewicht;
	}

	/** Verluste */
	public Double getVerluste() {
		return verluste;
	}

	/** Selektionsrate */
	public Double getSelektionsRate() {
		return selektionsRate;
	}

	/** Zuschlagsfaktor */
	public Double getZuschlagsFaktor() {
		return zuschlagsFaktor;
	}

	/** Rasse */
	public void setRasse(final Integer rasse) {
		this.rasse = rasse;
	}

	/** Energiedarstellung */
	public void setEnergieDarstellung(final Integer energieDarstellung) {
		this.energieDarstellung = energieDarstellung;
	}

	/** Mastfärsen mit berücksichtigen */
	public void setMastFaersenConsider(final Integer mastFaersenConsider) {
		this.mastFaersenConsider = mastFaersenConsider;
	}

	/** Alter beim Beginn der Aufzucht */
	public void setAlterAufzuchtBeginn(final Double alterAufzuchtBeginn) {
		this.alterAufzuchtBeginn = alterAufzuchtBeginn;
	}

	/** Anfangsgewichte */
	public void setAnfangsGewicht(final Double anfangsGewicht) {
		this.anfangsGewicht = anfangsGewicht;
	}

	/** Alter bei Erstkalbung */
	public void setErstKalbeAlter(final Double erstKalbeAlter) {
		this.erstKalbeAlter = erstKalbeAlter;
	}

	/** Abkalbegewicht */
	public void setAbkalbeGewicht(final Double abkalbeGewicht) {
		this.abkalbeGewicht = abkalbeGewicht;
	}

	/** Verluste */
	public void setVerluste(final Double verluste) {
		this.verluste = verluste;
	}

	/** Selektionsrate */
	public void setSelektionsRate(final Double selektionsRate) {
		this.selektionsRate = selektionsRate;
	}

	/** Zuschlagsfaktor */
	public void setZuschlagsFaktor(final Double zuschlagsFaktor) {
		this.zuschlagsFaktor = zuschlagsFaktor;
	}

	/** Die Rassen (OHNE Parameter die rassenabhängig sind, und vom Benutzer geändert werden können) */
	public ArrayList<KalbinRasseAbh> getRasseAbh() {
		return rasseAbh;
	}

	/** Die Rassen (OHNE Parameter die rassenabhängig sind, und vom Benutzer geändert werden können) */
	public void setRasseAbh(final ArrayList<KalbinRasseAbh> rasseAbh) {
		this.rasseAbh = rasseAbh;
	}

	/** Die Rassen (OHNE Parameter die rassenabhängig sind, und vom Benutzer geändert werden können) */
	public KalbinRasseAbh getRasseAbhForCurRasse() {
		// Unboxes rasse, so a null rasse throws NullPointerException before the lookup.
		return getRasseAbhForRasse(rasse);
	}

	/** Die Rassen (OHNE Parameter die rassenabhängig sind, und vom Benutzer geändert werden können) */
	public KalbinRasseAbh getRasseAbhForRasse(final int rasseKz) {
		// Returns the first entry with a matching code, or null when none matches or the list is
		// null.
		if (rasseAbh == null) {
			return null;
		}
		for (final KalbinRasseAbh ra : rasseAbh) {
			if (ra.getRasseKz() == rasseKz) {
				return ra;
			}
		}
		return null;
	}

	/** Kaelberpreis */
	public Double getKaelberPreisUsed() {
		return kaelberPreisUsed;
	}

	/** Kaelberpreis */
	public void setKaelberPreisUsed(final Double kaelberPreisUsed) {
		this.kaelberPreisUsed = kaelberPreisUsed;
	}

	/** Masttierpreis */
	public Double getMasttierPreisUsed() {
		return masttierPreisUsed;
	}

	/** Masttiergewicht */
	public Double getMasttierGewichtUsed() {
		return masttierGewichtUsed;
	}

	/** Vermarktungskosten pro Betriebszeitraum */
	public ArrayList<KzTaggedDoubleValue> getVermarktungVorkostenProBetrZeitraum() {
		return vermarktungVorkostenProBetrZeitraum;
	}

	/** Vermarktungskosten pro Betriebszeitraum */
	public Double getVermarktungVorkostenForBetrZeitraum(final int betrZeitraumKz) {
		if (vermarktungVorkostenProBetrZeitraum == null) {
			return null;
		}
		for (final KzTaggedDoubleValue ktdv : vermarktungVorkostenProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/** Vermarktungskosten pro Betriebszeitraum */
	public Double getVermarktungVorkostenForCurBetrZeitraum() {
		return getVermarktungVorkostenForBetrZeitraum(betrZeitraumKz);
	}

	/** Vermarktungskosten */
	public Double getVermarktungVorkosten() {
		return vermarktungVorkosten;
	}

	/** Vermarktung und Verwertung MwSt% */
	public Double getVermarktungMwst() {
		return vermarktungMwst;
	}

	/** Masttierpreis */
	public void setMasttierPreisUsed(final Double masttierPreisUsed) {
		this.masttierPreisUsed = masttierPreisUsed;
	}

	/** Masttiergewicht */
	public void setMasttierGewichtUsed(final Double masttierGewichtUsed) {
		this.masttierGewichtUsed = masttierGewichtUsed;
	}

	/** Vermarktungskosten pro Betriebszeitraum */
	public void setVermarktungVorkostenProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> vermarktungVorkostenProBetrZeitraum) {
		this.vermarktungVorkostenProBetrZeitraum = vermarktungVorkostenProBetrZeitraum;
	}

	/** Vermarktungskosten */
	public void setVermarktungVorkosten(final Double vermarktungVorkosten) {
		this.vermarktungVorkosten = vermarktungVorkosten;
	}

	/** Vermarktung und Verwertung MwSt% */
	public void setVermarktungMwst(final Double vermarktungMwst) {
		this.vermarktungMwst = vermarktungMwst;
	}

	/** Jungviehstallung Arbeitskraemin am Tag */
	public Double getAkmJungViehAmTag() {
		return akmJungViehAmTag;
	}

	/** Jungviehstallung Arbeitskraefauhe Plaetze (insgesamt) */
	public Double getAkhJungViehPlaetze() {
		return akhJungViehPlaetze;
	}

	/** Jungviehstallung Arbeitskraemin am Tag */
	public void setAkmJungViehAmTag(final Double akmJungViehAmTag) {
		this.akmJungViehAmTag = akmJungViehAmTag;
	}

	/** Jungviehstallung Arbeitskraefauhe Plaetze (insgesamt) */
	public void setAkhJungViehPlaetze(final Double akhJungViehPlaetze) {
		this.akhJungViehPlaetze = akhJungViehPlaetze;
	}

	/** Art des kalb Zukaufs */
	public Integer getKaelberZukaufsArt() {
		return kaelberZukaufsArt;
	}

	/** Arbeitszeiten auswählen */
	public Integer getArbeitszeitAuswahl() {
		return arbeitszeitAuswahl;
	}

	/** Kalb Ankauf Mwst % für Milch */
	public Double getKalbKaufMwst1() {
		return kalbKaufMwst1;
	}

	/** Kalb Ankauf Mwst % für GuelleDuenger */
	public Double getKalbKaufMwst2() {
		return kalbKaufMwst2;
	}

	/** Kalb Ankauf Mwst % für Milch */
	public String getKalbKaufMwst1Str() {
		// A null value gives the text "null", not an empty string.
		return "" + kalbKaufMwst1;
	}

	/** Kalb Ankauf Mwst % für GuelleDuenger */
	public String getKalbKaufMwst2Str() {
		return "" + kalbKaufMwst2;
	}

	/** Kalb Ankauf Mwst % (durchschnitt) */
	public Double getKalbKaufMwst() {
		return kalbKaufMwst;
	}

	/** Kalb Marktgebuehr pro Betriebszeitraum */
	public ArrayList<KzTaggedDoubleValue> getKalbMarktGebProBetrZeitraum() {
		return kalbMarktGebProBetrZeitraum;
	}

	/** Kalb Marktgebuehr pro Betriebszeitraum */
	public Double getKalbMarktGebForBetrZeitraum(final int betrZeitraumKz) {
		if (kalbMarktGebProBetrZeitraum == null) {
			return null;
		}
		for (final KzTaggedDoubleValue ktdv : kalbMarktGebProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/** Kalb Marktgebuehr pro Betriebszeitraum */
	public Double getKalbMarktGebForCurBetrZeitraum() {
		return getKalbMarktGebForBetrZeitraum(betrZeitraumKz);
	}

	/** Kalb Marktgebuehr */
	public Double getKalbMarktGeb() {
		return kalbMarktGeb;
	}

	/** Art des kalb Zukaufs */
	public void setKaelberZukaufsArt(final Integer kaelberZukaufsArt) {
		this.kaelberZukaufsArt = kaelberZukaufsArt;
	}

	/** Arbeitszeiten auswählen */
	public void setArbeitszeitAuswahl(final Integer arbeitszeitAuswahl) {
		this.arbeitszeitAuswahl = arbeitszeitAuswahl;
	}

	/** Kalb Ankauf Mwst % für Milch */
	public void setKalbKaufMwst1(final Double kalbKaufMwst1) {
		this.kalbKaufMwst1 = kalbKaufMwst1;
	}

	/** Kalb Ankauf Mwst % für GuelleDuenger */
	public void setKalbKaufMwst2(final Double kalbKaufMwst2) {
		this.kalbKaufMwst2 = kalbKaufMwst2;
	}

	/** Kalb Ankauf Mwst % (durchschnitt) */
	public void setKalbKaufMwst(final Double kalbKaufMwst) {
		this.kalbKaufMwst = kalbKaufMwst;
	}

	/** Kalb Marktgebuehr pro Betriebszeitraum */
	public void setKalbMarktGebProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> kalbMarktGebProBetrZeitraum) {
		this.kalbMarktGebProBetrZeitraum = kalbMarktGebProBetrZeitraum;
	}

	/** Kalb Marktgebuehr */
	public void setKalbMarktGeb(final Double kalbMarktGeb) {
		this.kalbMarktGeb = kalbMarktGeb;
	}

	/** Art des kalb Zukaufs */
	public String getKaelberZukaufsArtText() {
		if (kaelberZukaufsArt == null) {
			return null;
		} else {
			// Unboxes to compare; every value other than KAELBER_EIGENPROD is shown as "Zukauf".
			if (kaelberZukaufsArt == KAELBER_EIGENPROD) {
				return "Eigenerzeugung";
			} else {
				return "Zukauf";
			}
		}
	}

	/** Kalb Ankauf Nebenkosten pro Betriebszeitraum */
	public ArrayList<KzTaggedDoubleValue> getKalbKaufNebenKostenProBetrZeitraum() {
		return kalbKaufNebenKostenProBetrZeitraum;
	}

	/** Kalb Ankauf Nebenkosten */
	public Double getKalbKaufNebenKosten() {
		return kalbKaufNebenKosten;
	}

	/** Kalb Ankauf Nebenkosten pro Betriebszeitraum */
	public void setKalbKaufNebenKostenProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> kalbKaufNebenKostenProBetrZeitraum) {
		this.kalbKaufNebenKostenProBetrZeitraum = kalbKaufNebenKostenProBetrZeitraum;
	}

	/** Kalb Ankauf Nebenkosten */
	public void setKalbKaufNebenKosten(final Double kalbKaufNebenKosten) {
		this.kalbKaufNebenKosten = kalbKaufNebenKosten;
	}

	/** Kalb Ankauf Nebenkosten pro Betriebszeitraum */
	public Double getKalbKaufNebenKostenForBetrZeitraum(final int betrZeitraumKz) {
		if (kalbKaufNebenKostenProBetrZeitraum == null) {
			return null;
		}
		for (final KzTaggedDoubleValue ktdv : kalbKaufNebenKostenProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/** Kalb Ankauf Nebenkosten pro Betriebszeitraum */
	public Double getKalbKaufNebenKostenForCurBetrZeitraum() {
		return getKalbKaufNebenKostenForBetrZeitraum(betrZeitraumKz);
	}

	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	public Double getTraenkeMatTraenkeWochenMehr() {
		return traenkeMatTraenkeWochenMehr;
	}

	/** TraenkeMat Litermenge pro Kalb und Tag */
	public Double getTraenkeMatLiterJeKalbUndTag() {
		return traenkeMatLiterJeKalbUndTag;
	}

	/** TraenkeMat Litermenge pro Kalb */
	public Double getTraenkeMatLiterJeKalb() {
		return traenkeMatLiterJeKalb;
	}

	/** TraenkeMat Dt Tr Masse pro Liter Mat-Traenke mit Wasser aufgefuellt */
	public Double getTraenkeMatLiterJeKgMat() {
		return traenkeMatLiterJeKgMat;
	}

	/** TraenkeMat Litermenge Trockenmasse (dt) pro Kalb */
	public Double getTraenkeMatDtMatJeKalb() {
		return traenkeMatDtMatJeKalb;
	}

	/** Traenke Milchaustauscher Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt */
	public ArrayList<KzTaggedDoubleValue> getTraenkeMatPreisProBetrZeitraum() {
		return traenkeMatPreisProBetrZeitraum;
	}

	/** Traenke Milchaustauscher Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt*/
	public Double getTraenkeMatPreisForBetrZeitraum(final int betrZeitraumKz) {
		if (traenkeMatPreisProBetrZeitraum == null) {
			return null;
		}
		for (final KzTaggedDoubleValue ktdv : traenkeMatPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) {
				return ktdv.getValue();
			}
		}
		return null;
	}

	/** Traenke Vollmilch Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt */
	public ArrayList<KzTaggedDoubleValue> getTraenkeVollmilchPreisProBetrZeitraum() {
		return traenkeVollmilchPreisProBetrZeitraum;
	}

	/** Traenke Vollmilch Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt, Ergebnis wird npnMwSt von 80% zurückgegeben*/
	public Double getTraenkeVollmilchPreisForBetrZeitraum(final int betrZeitraumKz) {
		if (traenkeVollmilchPreisProBetrZeitraum == null) {
			return null;
		}
		for (final KzTaggedDoubleValue ktdv : traenkeVollmilchPreisProBetrZeitraum) {
			if (ktdv.getKz() == betrZeitraumKz) {
				// The stored period price is without VAT; only 80 percent of it is returned,
				// rounded to cents.
				return MathHelper.round(ktdv.getValue() * 0.8, 2);
			}
		}
		return null;
	}

	/** Traenke Milchaustauscher Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt */
	public Double getTraenkeMatPreisForCurBetrZeitraum() {
		return getTraenkeMatPreisForBetrZeitraum(betrZeitraumKz);
	}

	/** Traenke Vollmilch Preis pro Betriebszeitraum
	 * die Zeitraum-Preise sind nonMwSt, Ergebnis wird npnMwSt von 80% zurückgegeben*/
	public Double getTraenkeVollmilchPreisForCurBetrZeitraum() {
		return getTraenkeVollmilchPreisForBetrZeitraum(betrZeitraumKz);
	}

	/** Traenke Milchaustauscher Preis */
	public Double getTraenkeMatPreis() {
		return traenkeMatPreis;
	}

	/** Traenke Milchaustauscher Dt Tr Masse pro jedes Kalb */
	public Double getTraenkeMatDtTmMatJeKalb() {
		return traenkeMatDtTmMatJeKalb;
	}

	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	public Double getTraenkeMilchTraenkeWochenMehr() {
		return traenkeMilchTraenkeWochenMehr;
	}

	/** TraenkeMilch Litermenge pro Kalb und Tag */
	public Double getTraenkeMilchLiterJeKalbUndTag() {
		return traenkeMilchLiterJeKalbUndTag;
	}

	/** TraenkeMilch Litermenge pro Kalb */
	public Double getTraenkeMilchLiterJeKalb() {
		return traenkeMilchLiterJeKalb;
	}

	/** Traenkemilch Milch Preis, non-MwSt. */
	public Double getTraenkeMilchPreis() {
		return traenkeMilchPreis;
	}

	/** Traenke Vollmilch nonMwSt Preis */
	public Double getTraenkeVollmilchPreis() {
		return traenkeVollmilchPreis;
	}

	/** Traenkemilch Dt Tr Masse pro Kalb */
	public Double getTraenkeMilchDtTmMilchJeKalb() {
		return traenkeMilchDtTmMilchJeKalb;
	}

	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	public void setTraenkeMatTraenkeWochenMehr(final Double traenkeMatTraenkeWochenMehr) {
		this.traenkeMatTraenkeWochenMehr = traenkeMatTraenkeWochenMehr;
	}

	/** TraenkeMat Litermenge pro Kalb und Tag */
	public void setTraenkeMatLiterJeKalbUndTag(final Double traenkeMatLiterJeKalbUndTag) {
		this.traenkeMatLiterJeKalbUndTag = traenkeMatLiterJeKalbUndTag;
	}

	/** TraenkeMat Litermenge pro Kalb */
	public void setTraenkeMatLiterJeKalb(final Double traenkeMatLiterJeKalb) {
		this.traenkeMatLiterJeKalb = traenkeMatLiterJeKalb;
	}

	/** TraenkeMat Dt Tr Masse pro Liter Mat-Traenke mit Wasser aufgefuellt */
	public void setTraenkeMatLiterJeKgMat(final Double traenkeMatLiterJeKgMat) {
		this.traenkeMatLiterJeKgMat = traenkeMatLiterJeKgMat;
	}

	/** TraenkeMat Litermenge Trockenmasse (dt) pro Kalb */
	public void setTraenkeMatDtMatJeKalb(final Double traenkeMatDtMatJeKalb) {
		this.traenkeMatDtMatJeKalb = traenkeMatDtMatJeKalb;
	}

	/** Traenke Milchaustauscher Preis pro Betriebszeitraum */
	public void setTraenkeMatPreisProBetrZeitraum(final ArrayList<KzTaggedDoubleValue> traenkeMatPreisProBetrZeitraum) {
		this.traenkeMatPreisProBetrZeitraum = traenkeMatPreisProBetrZeitraum;
	}

	/** Traenke Vollmilch Preis pro Betriebszeitraum */
	public void setTraenkeVollmilchPreisProBetrZeitraum(
			final ArrayList<KzTaggedDoubleValue> traenkeVollmilchPreisProBetrZeitraum) {
		this.traenkeVollmilchPreisProBetrZeitraum = traenkeVollmilchPreisProBetrZeitraum;
	}

	/** Traenke Milchaustauscher Preis */
	public void setTraenkeMatPreis(final Double traenkeMatPreis) {
		this.traenkeMatPreis = traenkeMatPreis;
	}

	/** Traenke Milchaustauscher Dt Tr Masse pro jedes Kalb */
	public void setTraenkeMatDtTmMatJeKalb(final Double traenkeMatDtTmMatJeKalb) {
		this.traenkeMatDtTmMatJeKalb = traenkeMatDtTmMatJeKalb;
	}

	/** Anreicherung der Tränke-Mengen betrifft die Woche xy usw */
	public void setTraenkeMilchTraenkeWochenMehr(final Double traenkeMilchTraenkeWochenMehr) {
		this.traenkeMilchTraenkeWochenMehr = traenkeMilchTraenkeWochenMehr;
	}

	/** TraenkeMilch Litermenge pro Kalb und Tag */
	public void setTraenkeMilchLiterJeKalbUndTag(final Double traenkeMilchLiterJeKalbUndTag) {
		this.traenkeMilchLiterJeKalbUndTag = traenkeMilchLiterJeKalbUndTag;
	}

	/** TraenkeMilch Litermenge pro Kalb */
	public void setTraenkeMilchLiterJeKalb(final Double traenkeMilchLiterJeKalb) {
		this.traenkeMilchLiterJeKalb = traenkeMilchLiterJeKalb;
	}

	/** Traenkemilch Milch-Preis, non-MwSt. */
	public void setTraenkeMilchPreis(final Double wiDuePreis) {
		traenkeMilchPreis = wiDuePreis;
	}

	/** Traenke Vollmilch nonMwSt Preis */
	public void setTraenkeVollmilchPreis(final Double traenkeVollmilchPreis) {
		this.traenkeVollmilchPreis = traenkeVollmilchPreis;
	}

	/** Traenkemilch Dt Tr Masse pro Kalb */
	public void setTraenkeMilchDtTmMilchJeKalb(final Double traenkeMilchDtTmMilchJeKalb) {
		this.traenkeMilchDtTmMilchJeKalb = traenkeMilchDtTmMilchJeKalb;
	}

	/** Traenke Mat MwSt% */
	public Double getTraenkeMatMwst() {
		return traenkeMatMwst;
	}

	/** Traenke Milch MwSt% */
	public Double getTraenkeMilchMwst() {
		return traenkeMilchMwst;
	}

	/** Traenke Vollmilch MwSt% */
	public Double getTraenkeVollmilchMwst() {
		return traenkeVollmilchMwst;
	}

	/** Traenke Mat MwSt% */
	public void setTraenkeMatMwst(final Double traenkeMatMwst) {
		this.traenkeMatMwst = traenkeMatMwst;
	}

	/** Traenke Milch MwSt% */
	public void setTraenkeMilchMwst(final Double traenkeMilchMwst) {
		this.traenkeMilchMwst = traenkeMilchMwst;
	}

	/** Traenke Vollmilch MwSt% */
	public void setTraenkeVollmilchMwst(final Double traenkeVollmilchMwst) {
		this.traenkeVollmilchMwst = traenkeVollmilchMwst;
	}

	/** Futter-Mittel Kraftfutter */
	public ArrayList<FutterKomponente> getFutMittelKraftFutter() {
		return futMittelKraftFutter;
	}

	/** Futter-Mittel Kraftfutter */
	public void setFutMittelKraftFutter(final ArrayList<FutterKomponente> futMittelKraftFutter) {
		this.futMittelKraftFutter = futMittelKraftFutter;
	}

	/** Futter-Mittel Grundfutter */
	public ArrayList<FutterKomponente> getFutMittelGrundFutter() {
		return futMittelGrundFutter;
	}

	/** Futter-Mittel Grundfutter */
	public void setFutMittelGrundFutter(final ArrayList<FutterKomponente> futMittelGrundFutter) {
		this.futMittelGrundFutter = futMittelGrundFutter;
	}

	/** Aufzucht/Phase1 Dauer */
	public Double getAufzuchtPhase1Dauer() {
		return aufzuchtPhase1Dauer;
	}

	/** Aufzucht/Phase1 Dauer */
	public void setAufzuchtPhase1Dauer(final Double aufzuchtPhase1Dauer) {
		this.aufzuchtPhase1Dauer = aufzuchtPhase1Dauer;
	}

	/** Aufzucht/Phase1 Bedarfs-Anteil */
	public Double getAufzuchtPhase1BedarfsAnteil() {
		return aufzuchtPhase1BedarfsAnteil;
	}

	/** Aufzucht/Phase1 Bedarfs-Anteil */
	public void setAufzuchtPhase1BedarfsAnteil(final Double aufzuchtPhase1BedarfsAnteil) {
		this.aufzuchtPhase1BedarfsAnteil = aufzuchtPhase1BedarfsAnteil;
	}

	/** Futtermenge gesamt (Vollkostenrechnung) */
	public Double getFutterMengeGesamt() {
		return futterMengeGesamt;
	}

	/** Energie gesamt (Vollkostenrechnung) */
	public Double getEnergieGesamt() {
		return energieGesamt;
	}

	/** Futtermenge gesamt (Vollkostenrechnung) */
	public void setFutterMengeGesamt(final Double futterMengeGesamt) {
		this.futterMengeGesamt = futterMengeGesamt;
	}

	/** Energie gesamt (Vollkostenrechnung) */
	public void setEnergieGesamt(final Double energieGesamt) {
		this.energieGesamt = energieGesamt;
	}

	/** Vollkostenrechnung */
	public ArrayList<FutterKomponente> getVkGrundFutter() {
		// Vollkosten Grundfutter is the same list as futMittelGrundFutter; setting one replaces
		// the other.
		return futMittelGrundFutter;
	}

	/** Vollkostenrechnung */
	public void setVkGrundFutter(final ArrayList<FutterKomponente> vkGrundFutter) {
		this.futMittelGrundFutter = vkGrundFutter;
	}

	// Properties-X
	public String getMastFaersenConsiderText() {
		if (getMastFaersenConsider() == null) {
			return "";
		}
		// An unset choice gives an empty text, and every value other than MASTFAERSEN_JA gives
		// "ohne".
		if (getMastFaersenConsider() == MASTFAERSEN_JA) {
			return "mit";
		}
		return "ohne";
	}

	public String getRasseText() {
		// Throws NullPointerException when no KalbinRasseAbh matches the current rasse; it does
		// not return null.
		return getRasseAbhForCurRasse().getRasse();
	}

	public String getSelektionsRateText() {
		if (getSelektionsRate() == null) {
			return "";
		}
		// The selection rate is shown only when Mastfärsen count; otherwise the text is empty.
		if (getMastFaersenConsider() == null) {
			return "";
		}
		if (getMastFaersenConsider() == MASTFAERSEN_JA) {
			return "" + getSelektionsRate();
		}
		return "";
	}

	/** Haltungstage */
	public Double getHaltungsTage() {
		if (getAlterAufzuchtBeginn() == null) {
			return null;
		}
		if (getErstKalbeAlter() == null) {
			return null;
		}
		// Converts Erstkalbealter in months (30.5 days each) minus the start age in weeks into
		// days. Example: 27 months and 2 weeks give 823.5 - 14 = 809.5, rounded to 810 days.
		return MathHelper.round(getErstKalbeAlter() * 30.5 - getAlterAufzuchtBeginn() * 7, 0);
	}

	/** Gewichtszunahme */
	public Double getGewichtsZunahme() {
		if (getAbkalbeGewicht() == null) {
			return null;
		}
		if (getAnfangsGewicht() == null) {
			return null;
		}
		return MathHelper.round(getAbkalbeGewicht() - getAnfangsGewicht(), 0);
	}

	public Double getTaeglZunahme() {
		if (getGewichtsZunahme() == null) {
			return null;
		}
		if (getHaltungsTage() == null) {
			return null;
		}
		// Weight gain in kg per day is scaled by 1000, so the result is in grams per day. Example:
		// 600 kg over 810 days gives about 741 g.
		return MathHelper.round(1000 * getGewichtsZunahme() / getHaltungsTage(), 0);
	}

	public Double getFutterMengeBedarfFmPhase1() {
		final Double vLG = getAnfangsGewicht();
		final Double bLG = 150d;
		final Double TZU = getTaeglZunahme();
		final Double a = -0.015744666;
		final Double b = 1.28853033;
		final Double c = 0.00523069377;
		final Double d = 1.46706267;
		final Double e = 0.000138359919;
		final Double f = -0.471250716;
		final Double g = 170.465419;
		// Regression for phase 1 fresh-mass need from start weight, a fixed end weight of 150 kg
		// and daily gain in g; the sum is divided by 100. Any null input, including a missing
		// start weight, throws NullPointerException on unboxing.
		return (a*vLG*vLG + b*vLG + c*bLG*bLG + d*bLG + e*TZU*TZU + f*TZU + g) / 100;
	}

	public Double getFutterMengeBedarfFmPhase2() {
		final Double vonkg = 150d;
		final Double biskg = getAbkalbeGewicht();
		final Double TZU = getTaeglZunahme();
		final Double a = 14718d;
		final Double b = -0.64161;
		final Double c = -0.01152;
		final Double d = -43.11488;
		final Double e = 0.05597;
		final Double f = -8.81427;
		final Double g = 0.00431;
		// Regression for phase 2 from 150 kg up to the calving weight and daily gain; the sum is
		// divided by 100. A null calving weight or daily gain throws NullPointerException.
		return (a + b*vonkg + c*vonkg*vonkg + d*biskg + e*biskg*biskg + f*TZU + g*TZU*TZU) / 100;
	}

	public Double getFutterMengeBedarfGesamt() {
		// The sum of both phases is scaled by the Erstkalbealter relative to 28.4 months, so an
		// age of 28.4 leaves it unchanged. Result rounded to one decimal.
		return MathHelper.round((getFutterMengeBedarfFmPhase1() + getFutterMengeBedarfFmPhase2()) * (getErstKalbeAlter() / 28.4),
				1
			);
	}

	public Double getEnergieBedarfPhase1() {
		final Double vLG = getAnfangsGewicht();
		final Double bLG = 150d;
		final Double TZU = getTaeglZunahme();
		final Double a = -0.000171321917;
		final Double b = 0.0099539993;
		final Double c = 0.0000531544021;
		final Double d = 0.0209951044;
		final Double e = 0.00000158755822;
		final Double f = -0.00533161871;
		final Double g = 1.91492336;
		// Unboxes energieDarstellung, so null throws NullPointerException; any value other than
		// ENERGIE_MJME is treated as MJ NEL.
		if (getEnergieDarstellung() == ENERGIE_MJME) {
			return (a*vLG*vLG + b*vLG + c*bLG*bLG + d*bLG + e*TZU*TZU + f*TZU + g) * 1000;
		} else {
			// The NEL result is the ME value times 0.6; both are scaled by 1000.
			return (a*vLG*vLG + b*vLG + c*bLG*bLG + d*bLG + e*TZU*TZU + f*TZU + g) * 0.6 * 1000;
		}
	}

	public Double getEnergieBedarfPhase2() {
		final Double vonkg = 150d;
		final Double biskg = getAbkalbeGewicht();
		final Double TZU = getTaeglZunahme();
		final Double a = 152.91985;
		final Double b = -0.02249;
		final Double c = -0.00008744;
		final Double d = -0.45444;
		final Double e = 0.0005806;
		final Double f = -0.08195;
		final Double g = 0.00004035;
		if (getEnergieDarstellung() == ENERGIE_MJME) {
			return (a + b*vonkg + c*vonkg*vonkg + d*biskg + e*biskg*biskg + f*TZU + g*TZU*TZU) * 1000;
		} else {
			// As in phase 1, NEL is the ME value times 0.6.
			return (a + b*vonkg + c*vonkg*vonkg + d*biskg + e*biskg*biskg + f*TZU + g*TZU*TZU) * 0.6 * 1000;
		}
	}

	public Double getEnergieBedarfGesamt() {
		// Uses the same 28.4-month age scaling as the feed total, rounded to whole units.
		return MathHelper.round((getEnergieBedarfPhase1() + getEnergieBedarfPhase2()) * (getErstKalbeAlter() / 28.4), 0);
	}

	public Double getHaltungsMonate() {
		if (getHaltungsTage() == null) {
			return null;
		}
		// Uses the same 30.5 days per month as getHaltungsTage, so months round-trip to one
		// decimal.
		return MathHelper.round(getHaltungsTage() / 30.5, 1);
	}

	/** Vollkostenrechnung: sonstige Einnahmen (inklusive Pensionseinnahmen, + Duengereinnahmen */
	public Double getVkPensionSonstigEinnahme() {
		return vkPensionSonstigEinnahme;
	}

	/** Vollkostenrechnung: Pensionseinnahme: WiDue */
	public Double getVkPensionWiDue() {
		return vkPensionWiDue;
	}

	/** Vollkostenrechnung: sonstige Einnahmen (inklusive Pensionseinnahmen, + Duengereinnahmen */
	public void setVkPensionSonstigEinnahme(final Double vkPensionSonstigEinnahme) {
		this.vkPensionSonstigEinnahme = vkPensionSonstigEinnahme;
	}

	/** Vollkostenrechnung: Pensionseinnahme: WiDue */
	public void setVkPensionWiDue(final Double vkPensionWiDue) {
		this.vkPensionWiDue = vkPensionWiDue;
	}
	
	/** Arbeitsaufwand gesamt */
	@Override
	public Double getArbeitsAufwandGesamt() {
		return arbeitsAufwandGesamt;
	}

	/** Arbeitsaufwand Anteil Temp-Fremd */
	@Override
	public Double getArbeitsAufwandTempFremd() {
		return arbeitsAufwandTempFremd;
	}

	/** Arbeitszeitbedarf - vom User festgelegt */
	public Double getArbeitszeitAuswahlBetriebsIndividuell() {
		return arbeitszeitAuswahlBetriebsIndividuell;
	}

	/** Arbeitszeitbedarf - vom User festgelegt */
	public void setArbeitszeitAuswahlBetriebsIndividuell(final Double arbeitszeitAuswahlBetriebsIndividuell) {
		this.arbeitszeitAuswahlBetriebsIndividuell = arbeitszeitAuswahlBetriebsIndividuell;
	}

	@Override
	public void changeMwstCompute() {
		// Each price is recomputed against its own VAT rate with 2 decimals before the superclass
		// does its part.
		traenkeMatPreis = changeMwstCompute(traenkeMatPreis, traenkeMatMwst, Integer.valueOf(2));
		traenkeMilchPreis = changeMwstCompute(traenkeMilchPreis, traenkeMilchMwst, Integer.valueOf(2));
		traenkeVollmilchPreis = changeMwstCompute(traenkeVollmilchPreis, traenkeVollmilchMwst, Integer.valueOf(2));
		changeMwstComputeFutterKomponenteListe(futMittelKraftFutter);
		changeMwstComputeFutterKomponenteListe(futMittelGrundFutter);
		// The Grundfutter list goes through both the normal and the Vollkosten VAT pass, because
		// getVkGrundFutter returns the same list.
		changeMwstComputeFutterKomponenteListeVk(futMittelGrundFutter);
		vkPensionWiDue = changeMwstCompute(vkPensionWiDue, widueDuengerMwst, Integer.valueOf(2));
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(final int altBetrZeitraumKz, final int neuBetrZeitraumKz) {
		// The superclass switches the period first, then the race- and list-based values of this
		// class are looked up for the new period.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Race-dependent prices and start weights follow the current rasse; getValueForBetrZeitr
		// gets the old value as its third argument. If the rasse has no KalbinRasseAbh entry this
		// throws NullPointerException.
		jungKuhPreis = getValueForBetrZeitr(getRasseAbhForCurRasse().getTraechtKalbinPreisZkl2ProBetrZeitraum(),
				neuBetrZeitraumKz, jungKuhPreis);
		anfangsGewicht = getValueForBetrZeitr(getRasseAbhForCurRasse().getAnfangsGewichte(), neuBetrZeitraumKz,
				anfangsGewicht);
		vermarktungVorkosten = getValueForBetrZeitr(vermarktungVorkostenProBetrZeitraum, neuBetrZeitraumKz,
				vermarktungVorkosten);
		kaelberPreisUsed = getValueForBetrZeitr(getRasseAbhForCurRasse().getKaelberPreise(), neuBetrZeitraumKz,
				kaelberPreisUsed);
		masttierPreisUsed = getValueForBetrZeitr(getRasseAbhForCurRasse().getMasttierPreise(), neuBetrZeitraumKz,
				masttierPreisUsed);
		kalbMarktGeb = getValueForBetrZeitr(kalbMarktGebProBetrZeitraum, neuBetrZeitraumKz, kalbMarktGeb);
		kalbKaufNebenKosten = getValueForBetrZeitr(kalbKaufNebenKostenProBetrZeitraum, neuBetrZeitraumKz, kalbKaufNebenKosten);
		traenkeMatPreis = getValueForBetrZeitr(traenkeMatPreisProBetrZeitraum, neuBetrZeitraumKz, traenkeMatPreis);
		traenkeVollmilchPreis = getValueForBetrZeitr(traenkeVollmilchPreisProBetrZeitraum, neuBetrZeitraumKz, traenkeVollmilchPreis);
		changeBetrZeitrComputeFutterKomponenteListe(futMittelKraftFutter, neuBetrZeitraumKz);
		changeBetrZeitrComputeFutterKomponenteListe(futMittelGrundFutter, neuBetrZeitraumKz);
		// As with VAT, the Grundfutter list is updated for both the normal and the Vollkosten
		// calculation.
		changeBetrZeitrComputeFutterKomponenteListeVk(futMittelGrundFutter, neuBetrZeitraumKz);
	}

	/** Vollkostenrechnung: Emissionen der Kälberaufzucht - Kalb-Einheiten (je Kalb)*/
	public Double getKalbinErzeugEmiJeKalb() {
		return kalbinErzeugEmiJeKalb;
	}
	
	/** Vollkostenrechnung: Emissionen der Kälberaufzucht - Kalb-Einheiten (je Kalb)*/
	public void setKalbinErzeugEmiJeKalb(final Double kalbinErzeugEmiJeKalb) {
		this.kalbinErzeugEmiJeKalb = kalbinErzeugEmiJeKalb;
	}

	/** Tränke Mat komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	public FutterKomponente getTraenkeMat() {
		return traenkeMat;
	}
	
	/** Tränke Mat komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	public void setTraenkeMat(final FutterKomponente traenkeMat) {
		this.traenkeMat = traenkeMat;
	}

	/** Tränke Vollmilch komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	public FutterKomponente getTraenkeVollmilch() {
		return traenkeVollmilch;
	}
	
	/** Tränke Vollmilch komplett. Die Variablen sind geteilt durch Anzahl der Kälber. */
	public void setTraenkeVollmilch(final FutterKomponente traenkeVollmilch) {
		this.traenkeVollmilch = traenkeVollmilch;
	}
	
	/** Widue Dünger - Guelle-/Dünger-Einstreu je Tag in kg */
	public Double getWidueGuelleEinstreuJeTag() {
		return widueGuelleEinstreuJeTag;
	}
	
	/** Widue Dünger - Guelle-/Dünger-Einstreu je Tag in kg */
	public void setWidueGuelleEinstreuJeTag(final Double widueGuelleEinstreuJeTag) {
		this.widueGuelleEinstreuJeTag = widueGuelleEinstreuJeTag;
	}
	
	/** Zuschlagsfaktor neu berechnen */
	public void recomputeZuschlagsFaktor() {
		// Unboxes getMastFaersenConsider(), so a null choice throws NullPointerException; losses
		// and selection rate must also be set in the matching branch.
		if (getMastFaersenConsider() == MASTFAERSEN_JA) {
			// Only used when Mastfärsen count: weights losses at 0.5 and selections at 0.9 by
			// their share of the total. Example: Verluste 5, Selektionsrate 15 gives 0.5*0.25 +
			// 0.9*0.75 = 0.8. Verluste and Selektionsrate both 0 divide 0 by 0 and give NaN.
			final double kostenAnteil = 0.5 * (getVerluste() / (getVerluste() + getSelektionsRate()))
				+ 0.9 * (getSelektionsRate() / (getVerluste() + getSelektionsRate()));
			// Both rates are percent; the surcharge is 1/(1-share)-1 scaled by the cost share.
			// Example: 5 and 15 give 1/(1-0.2)-1 = 0.25, times 0.8 = 0.2, so the factor is 1.20. A
			// sum of 100 percent divides by zero.
			setZuschlagsFaktor(MathHelper.round(
				1 + ( 1 / (1 - ((double)getVerluste() / 100 + (double)getSelektionsRate() / 100)) - 1) * kostenAnteil, 2));
		} else {
			// Without Mastfärsen only losses count, at a fixed cost share of 0.5. Example:
			// Verluste 5 gives 1/0.95-1 ≈ 0.0526, times 0.5, rounded to 1.03.
			setZuschlagsFaktor(MathHelper.round(
				1 + ( 1 / (1 - ((double)getVerluste() / 100)) - 1) * 0.5, 2));
		}
	}
	
}
