/*
 * Keeps a working set of calculation entries and derives every comparison view from it. addToLists
 * files each VergleichEintrag into category lists by the runtime class of its calculation, and
 * removeFromLists takes it out of all of them. sortByRankingKrit and sortVergleichsSeitenListen
 * reorder the ranked and page copies in place. Getters compute farm overview totals, crop rotation
 * sums, asparagus cycle figures, sensitivity results on cloned calculations and a marginal rent.
 * Struts calls reset before filling the setters; reset clears checkbox flags and the button
 * setters record realAction.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.DateHelper;
import de.ixtero.lfl.idb.api.types.complex.SensitivitaetsParameter;
import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;

import jakarta.servlet.ServletRequest;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import de.ixtero.lfl.idb.api.beans.GanzPflanzenSilageParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractFerienWohnungenBerech;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.AbstractRinderMastBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtForellenBerech;
import de.ixtero.lfl.idb.api.berech.AufzuchtSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.BienenHaltungBerech;
import de.ixtero.lfl.idb.api.berech.BrennholzBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAbgabeBerech;
import de.ixtero.lfl.idb.api.berech.DuengerAufnahmeBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungForellenBerech;
import de.ixtero.lfl.idb.api.berech.EierbruetungSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.FarmUrlaubBerech;
import de.ixtero.lfl.idb.api.berech.FeldgemueseBerech;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.FischVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.FischeBerech;
import de.ixtero.lfl.idb.api.berech.FliessForellenBerech;
import de.ixtero.lfl.idb.api.berech.FresseraufzuchtBerech;
import de.ixtero.lfl.idb.api.berech.GaesteZimmerBerech;
import de.ixtero.lfl.idb.api.berech.GanzPflanzenSilageBerech;
import de.ixtero.lfl.idb.api.berech.GpsGruenlandBerech;
import de.ixtero.lfl.idb.api.berech.HackschnitzelBerech;
import de.ixtero.lfl.idb.api.berech.HaehnchenmastBerech;
import de.ixtero.lfl.idb.api.berech.HeuhotelBerech;
import de.ixtero.lfl.idb.api.berech.HopfenBerech;
import de.ixtero.lfl.idb.api.berech.Karpfen1Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen2Berech;
import de.ixtero.lfl.idb.api.berech.Karpfen3Berech;
import de.ixtero.lfl.idb.api.berech.KarpfenKVBerech;
import de.ixtero.lfl.idb.api.berech.KarpfenVerarbeitungBerech;
import de.ixtero.lfl.idb.api.berech.KinderGeburtstagBerech;
import de.ixtero.lfl.idb.api.berech.KurzumtriebsplantageBerech;
import de.ixtero.lfl.idb.api.berech.LachsForellenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenBerech;
import de.ixtero.lfl.idb.api.berech.LegehennenNeuBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.MilchziegeBerech;
import de.ixtero.lfl.idb.api.berech.MiscanthusBerech;
import de.ixtero.lfl.idb.api.berech.MutterkuhBerech;
import de.ixtero.lfl.idb.api.berech.MutterschafBerech;
import de.ixtero.lfl.idb.api.berech.PensionspferdBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.PflueckBlumenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenBerech;
import de.ixtero.lfl.idb.api.berech.PortionsForellenOekoBerech;
import de.ixtero.lfl.idb.api.berech.ScheitHolzBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.berech.TeichSaiblingeBerech;
import de.ixtero.lfl.idb.api.berech.WeinErlebnisBerech;
import de.ixtero.lfl.idb.api.berech.WelsMastBerech;
import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import de.ixtero.lfl.idb.api.berech.OekoZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.berech.ZwischenFruchtBauBerech;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKleegrasSilageBerech;
import java.util.Collections;
import java.util.Comparator;
import de.ixtero.lfl.idb.api.berech.FerkerzOekoBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastOekoBerech;
import de.ixtero.lfl.idb.api.berech.TierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import java.util.List;
import org.apache.struts.util.ResponseUtils;
import java.util.Iterator;
import de.ixtero.lfl.idb.api.beans.TierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;

/**
 * Struts form whose setters are filled from request parameters and whose getters feed the pages.
 * The many list fields below are filled only through addToLists and emptied only through
 * removeFromLists. A new list must therefore be handled in both methods, and also in
 * sortByRankingKrit or sortVergleichsSeitenListen if it has a ranked or sorted copy; otherwise its
 * entries would linger or never appear.
 */
@SuppressWarnings({ "unchecked" })
public class VergleichBean extends ActionForm {
	// ActionForm is serializable; the locale field further down is transient and is rebuilt lazily
	// by getLocale.
	protected static final long serialVersionUID = 1;

	/* Zaehler fuer die von getNextWirdEditiertId() vergebenen Ids */
	private int wirdEditiertIdNext = 1;
	// Created once per form and never replaced. addToLists hands fertiliser transfer calculations
	// to it instead of filing them, and removeFromLists, doTheReset and applyDefaultsToBerech also
	// delegate to it.
	private final UmstellBean umstellBean = new UmstellBean();
	// Created once per form. addToIstThg and addToZielThg fill it, and removeFromLists removes
	// entries from it too. In calculator mode applyDefaultsToBerech reads its Ist or Ziel defaults
	// from it, including the electricity source shares.
	private final ThgBetriebBean thgBetriebBean = new ThgBetriebBean();

	// Pin entered in the login form; this class only stores it and hands it back through its
	// accessors.
	protected String loginPin;

	// Error text for the login page, set by whoever checks the pin; this class only stores it.
	protected String loginError;

	/**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
	protected Integer	defaultMwstKz = -1;
	/**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
	protected Integer	defaultBetrZeitrKz = -1;
	// Plot size preset for new calculations in the default mode. As with the two preset fields
	// above, null or -1 makes applyDefaultsToBerech leave the calculation's own value untouched.
	protected Integer	defaultSchlaggroesse= -1;



	/**
	 * The lists of entries below stay null until data is loaded. The getters return them as they
	 * are, so callers must handle null.
	 */
	//Listen, welche alle Berechnungsmodelle speichern
	protected ArrayList<VergleichEintrag>	listAll;
	/**
     * Holds only the entries that do not build on another reference.
     */
	//Alle, welche nicht auf anderen Referenzen aufbauen
	protected ArrayList<VergleichEintrag>	listAllEigenstaendig;
	//Listen mit unterschiedlicher Sortierung
	protected ArrayList<VergleichEintrag>	listTierischOnly;

	//alle Eintraege der Schweinemast
	protected ArrayList<VergleichEintrag>	listSchwMastOnly;
	//alle Eintraege der Schweinemast
	protected ArrayList<VergleichEintrag>	listSchwMastOnlyVerglSeiteSorted;
	// Holds the same entries as listSchwMastOnly. sortByRankingKrit reorders this copy in place
	// after every add, while the plain list keeps insertion order and the VerglSeiteSorted copy
	// follows verglSeiteSortierKrit.
	protected ArrayList<VergleichEintrag>	listSchwMastOnlyRanked;

	// Each animal category below keeps the same triple: an insertion-ordered base list, a copy for
	// the comparison page and a copy for the ranking. addToLists appends one entry to all three at
	// once, and removeFromLists takes it out of all three, so the three hold the same entries in
	// different orders.
	protected ArrayList<VergleichEintrag>	listBullenMastOnly;
	protected ArrayList<VergleichEintrag>	listBullenMastOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listBullenMastOnlyRanked;


	protected ArrayList<VergleichEintrag>	listLegehennenOnly;
	protected ArrayList<VergleichEintrag>	listLegehennenOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listLegehennenOnlyRanked;

	protected ArrayList<VergleichEintrag>	listLegehennenNeuOnly;
	protected ArrayList<VergleichEintrag>	listLegehennenNeuOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listLegehennenNeuOnlyRanked;

	protected ArrayList<VergleichEintrag>	listHaehnchenmastOnly;
	protected ArrayList<VergleichEintrag>	listHaehnchenmastOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listHaehnchenmastOnlyRanked;

	protected ArrayList<VergleichEintrag>	listFresserOnly;
	protected ArrayList<VergleichEintrag>	listFresserOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listFresserOnlyRanked;

	protected ArrayList<VergleichEintrag>	listMilchKuhOnly;
	protected ArrayList<VergleichEintrag>	listMilchKuhOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listMilchKuhOnlyRanked;


	protected ArrayList<VergleichEintrag>	listMutterkuhOnly;
	protected ArrayList<VergleichEintrag>	listMutterkuhOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listMutterkuhOnlyRanked;

	protected ArrayList<VergleichEintrag>	listKalbinOnly;
	protected ArrayList<VergleichEintrag>	listKalbinOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listKalbinOnlyRanked;

	protected ArrayList<VergleichEintrag>	listFerkErzOnly;
	protected ArrayList<VergleichEintrag>	listFerkErzOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listFerkErzOnlyRanked;

	// Arable entries with a contribution that are not firewood, hops, miscanthus or short-rotation
	// coppice; whole-plant silage enters only when its getProdZielErzeugung is 2. Sensitivity,
	// equivalence, optimisation and the ranking all index into this list by position, so its order
	// matters to those callers.
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnly;
	//dto ohne Grünland-Futterbau
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauUndFutterNoGruenland;

	// Page copy of listMarktfruchtbauOnly. sortVergleichsSeitenListen either refills it from the
	// base list or sorts it, depending on verglSeiteSortierKrit.
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnlyVerglSeiteSorted;
	// Ranking copy of the arable entries; sortByRankingKrit keeps it in the order chosen by
	// rankingKriterium.
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnlyRanked;

	// Arable entries whose getMultverfahrenDivisor is exactly 1.0, without firewood and hops, and
	// with whole-plant silage only when getProdZielErzeugung is 2. getCanShowGrenzPachtPreis only
	// tests whether this list is non-empty.
	protected ArrayList<VergleichEintrag>	listForGrenzpachtPreis;
	// Standalone entries with a contribution, minus the classes excluded in addToLists, such as
	// boarding horses, fish, firewood and the leisure offers. The farm overview sums iterate it
	// and count only entries flagged for the overview.
	protected ArrayList<VergleichEintrag>	listHasDeckbeitrag;


	// Standalone field vegetable entries with a contribution; only getListGemuese reads this list.
	protected ArrayList<VergleichEintrag>	listGemuese;

	// Whole-plant silage entries whose getProdZielErzeugung is 1. This is the counterpart of value
	// 2, which sends silage into the arable lists, so one entry lands in only one of the two
	// groups.
	protected ArrayList<VergleichEintrag>	listGps;
	// Page copy of listGps, refilled or sorted by sortVergleichsSeitenListen.
	protected ArrayList<VergleichEintrag>	listGpsVerglSeiteSorted;

	// Asparagus phase entries, kept grouped by calculation class. They are left out of
	// listAllEigenstaendig and of every isEigenstaendig-guarded list, and the getSpargel methods
	// aggregate them.
	protected ArrayList<VergleichEintrag>	listSpargelSubs;
	// Holiday flat entries. Unlike the arable and animal lists, addToLists adds these whether or
	// not a contribution exists.
	protected ArrayList<VergleichEintrag>	listFerienwohnungen;
	// Page copy of listFerienwohnungen.
	protected ArrayList<VergleichEintrag>	listFerienwohnungenSorted;

	// Guest room entries only. Together with the holiday flat, direct marketing and hay hotel
	// lists they form the diversification group, and none of these checks the contribution.
	protected ArrayList<VergleichEintrag>	listDiversifizierung;
	protected ArrayList<VergleichEintrag>	listDiversifizierungSorted;
	// Hay hotel entries, added without a contribution check.
	protected ArrayList<VergleichEintrag>	listHeuhotel;
	protected ArrayList<VergleichEintrag>	listHeuhotelSorted;

	// Entries of the three Karpfen classes that have a contribution; KarpfenKV entries have their
	// own list below.
	protected ArrayList<VergleichEintrag>	listKarpfenAll;
	protected ArrayList<VergleichEintrag>	listKarpfenAllSorted;
	// KarpfenKV entries with a contribution, kept apart from listKarpfenAll.
	protected ArrayList<VergleichEintrag>	listKarpfenKV;
	protected ArrayList<VergleichEintrag>	listKarpfenKVSorted;

	// Every FischeBerech entry with a contribution. Depending on their finer class, addToLists
	// also files some of them into the Eierbruetung, Brutaufzucht or Speisefische groups below.
	protected ArrayList<VergleichEintrag>	listFischeAll;
	protected ArrayList<VergleichEintrag>	listFischeAllSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlyEierbruetung;
	protected ArrayList<VergleichEintrag>	listFischeOnlyEierbruetungSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlyBrutaufzucht;
	protected ArrayList<VergleichEintrag>	listFischeOnlyBrutaufzuchtSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlySpeisefische;
	protected ArrayList<VergleichEintrag>	listFischeOnlySpeisefischeSorted;

	// Processing lists for fish and carp, filled only when a contribution exists and without the
	// isEigenstaendig check.
	protected ArrayList<VergleichEintrag>	listFischVerarbeitung;
	protected ArrayList<VergleichEintrag>	listFischVerarbeitungSorted;
	protected ArrayList<VergleichEintrag>	listKarpfenVerarbeitung;
	protected ArrayList<VergleichEintrag>	listKarpfenVerarbeitungSorted;

	// Hops, firewood and wood chip entries each get a base list and a page copy, filled when a
	// contribution exists.
	protected ArrayList<VergleichEintrag>	listHopfen;
	protected ArrayList<VergleichEintrag>	listHopfenSorted;
	protected ArrayList<VergleichEintrag>	listKindergeburtstag;
	protected ArrayList<VergleichEintrag>	listKindergeburtstagSorted;
	protected ArrayList<VergleichEintrag>	listScheitHolz;
	protected ArrayList<VergleichEintrag>	listScheitHolzSorted;
	protected ArrayList<VergleichEintrag>	listHackschnitzel;
	protected ArrayList<VergleichEintrag>	listHackschnitzelSorted;

	// Flower, wine experience and beekeeping entries follow the same base-plus-page-copy pattern.
	protected ArrayList<VergleichEintrag>	listBlumen;
	protected ArrayList<VergleichEintrag>	listBlumenSorted;
	protected ArrayList<VergleichEintrag>	listWeinerlebnis;
	protected ArrayList<VergleichEintrag>	listWeinerlebnisSorted;

	protected ArrayList<VergleichEintrag>	listBienenHaltung;
	protected ArrayList<VergleichEintrag>	listBienenHaltungSorted;

	// MilchziegeBerech entries use the animal triple pattern but name the page copy Sorted instead
	// of VerglSeiteSorted.
	protected ArrayList<VergleichEintrag>	listMilchziege;
	protected ArrayList<VergleichEintrag>	listMilchziegeSorted;
	protected ArrayList<VergleichEintrag>	listMilchziegeRanked;
	protected ArrayList<VergleichEintrag>	listMutterschaf;
	protected ArrayList<VergleichEintrag>	listMutterschafSorted;
	protected ArrayList<VergleichEintrag>	listMutterschafRanked;
	protected ArrayList<VergleichEintrag>	listRindermast;
	protected ArrayList<VergleichEintrag>	listRindermastSorted;
	protected ArrayList<VergleichEintrag>	listRindermastRanked;
	// Short-rotation coppice and miscanthus entries share this list, although the calculations are
	// of different classes.
	protected ArrayList<VergleichEintrag>	listKup;
	protected ArrayList<VergleichEintrag>	listKupSorted;
	// Direct marketing entries, added without a contribution check.
	protected ArrayList<VergleichEintrag>	listDirektvermarktung;
	protected ArrayList<VergleichEintrag>	listDirektvermarktungSorted;
	// Boarding horse entries are ranked and compared here. Unlike the classes collected in
	// listTierischOnly, they are not part of the animal sensitivity pages.
	protected ArrayList<VergleichEintrag>	listPensionspferd;
	protected ArrayList<VergleichEintrag>	listPensionspferdSorted;
	protected ArrayList<VergleichEintrag>	listPensionspferdRanked;
	// WelsMastBerech entries follow the triple pattern as well, with Sorted as the name of the
	// page copy.
	protected ArrayList<VergleichEintrag>	listWelsMast;
	protected ArrayList<VergleichEintrag>	listWelsMastSorted;
	protected ArrayList<VergleichEintrag>	listWelsMastRanked;

	public ArrayList<VergleichEintrag> getListAll() {
		return listAll;
	}

	public ArrayList<VergleichEintrag> getListSchwMastOnly() {
		return listSchwMastOnly;
	}

	public ArrayList<VergleichEintrag> getListTierischOnly() {
		return listTierischOnly;
	}

	public ArrayList<VergleichEintrag> getListBullenMastOnly() {
		return listBullenMastOnly;
	}

	public ArrayList<VergleichEintrag> getListRindermast() {
		return listRindermast;
	}

	public ArrayList<VergleichEintrag> getListLegehennenOnly() {
		return listLegehennenOnly;
	}
	public ArrayList<VergleichEintrag> getListLegehennenNeuOnly() {
		return listLegehennenNeuOnly;
	}

	public ArrayList<VergleichEintrag> getListLegehennenOnlyVerglSeiteSorted() {
		return listLegehennenOnlyVerglSeiteSorted;
	}

	public ArrayList<VergleichEintrag> getListLegehennenNeuOnlyVerglSeiteSorted() {
		return listLegehennenNeuOnlyVerglSeiteSorted;
	}

	public ArrayList<VergleichEintrag> getListLegehennenOnlyRanked() {
		return listLegehennenOnlyRanked;
	}

	public ArrayList<VergleichEintrag> getListLegehennenNeuOnlyRanked() {
		return listLegehennenNeuOnlyRanked;
	}


	public ArrayList<VergleichEintrag> getListHaehnchenmastOnly() {
		return listHaehnchenmastOnly;
	}

	public ArrayList<VergleichEintrag> getListHaehnchenmastOnlyVerglSeiteSorted() {
		return listHaehnchenmastOnlyVerglSeiteSorted;
	}

	public ArrayList<VergleichEintrag> getListHaehnchenmastOnlyRanked() {
		return listHaehnchenmastOnlyRanked;
	}


	public ArrayList<VergleichEintrag> getListFresserOnly() {
		return listFresserOnly;
	}

	public ArrayList<VergleichEintrag> getListFresserOnlyVerglSeiteSorted() {
		return listFresserOnlyVerglSeiteSorted;
	}

	public ArrayList<VergleichEintrag> getListFresserOnlyRanked() {
		return listFresserOnlyRanked;
	}


	public ArrayList<VergleichEintrag> getListRindermastSorted() {
		return listRindermastSorted;
	}


	public ArrayList<VergleichEintrag> getListWelsMast() {
		return listWelsMast;
	}

	public ArrayList<VergleichEintrag> getListWelsMastSorted() {
		return listWelsMastSorted;
	}

	public ArrayList<VergleichEintrag> getListWelsMastRanked() {
		return listWelsMastRanked;
	}


	public ArrayList<VergleichEintrag> getListMilchKuhOnly() {
		return listMilchKuhOnly;
	}

	public ArrayList<VergleichEintrag> getListMutterkuhOnly() {
		return listMutterkuhOnly;
	}

	public ArrayList<VergleichEintrag> getListKalbinOnly() {
		return listKalbinOnly;
	}

	public ArrayList<VergleichEintrag> getListFerkErzOnly() {
		return listFerkErzOnly;
	}

	public ArrayList<VergleichEintrag> getListMarktfruchtbauOnly() {
		return listMarktfruchtbauOnly;
	}

	public ArrayList<VergleichEintrag> getListForGrenzpachtPreis() {
		return listForGrenzpachtPreis;
	}

	public ArrayList<VergleichEintrag> getListMarktfruchtbauOnlyRanked() {
		return listMarktfruchtbauOnlyRanked;
	}

	public ArrayList<VergleichEintrag> getListMarktfruchtbauUndFutterNoGruenland() {
		return listMarktfruchtbauUndFutterNoGruenland;
	}


	public ArrayList<VergleichEintrag> getListBullenMastOnlyRanked() {
		return listBullenMastOnlyRanked;
	}

	public ArrayList<VergleichEintrag> getListRindermastRanked() {
		return listRindermastRanked;
	}

	public ArrayList<VergleichEintrag> getListMilchziegeRanked() {
		return listMilchziegeRanked;
	}

	public ArrayList<VergleichEintrag> getListPensionspferdRanked() {
		return listPensionspferdRanked;
	}



	// Transient, so it is null after the form is deserialized; getLocale then falls back to
	// getDefaultLocale.
	protected transient Locale			locale;
	// Stored HTML-escaped by its setter, except for sup tags; the getter returns the escaped form.
	protected String					lastBeitragsBerechnungUri;


	// Column count for the comparison page, 4 from the constructor. The print variant uses
	// getVglAnzahlDatenSpaltenFo, which ignores this field.
	protected Integer vglAnzahlDatenSpalten;


	// Changed only through setPrivilegedAccess; false after construction.
	protected boolean privilegedAccess;
	// Plain flag with getter and setter; not read by any logic in this class.
	protected boolean experimental;

	// Conversion planner mode. When true, applyDefaultsToBerech takes defaults from umstellBean,
	// and the heading fragment changes.
	protected boolean umstellungsplaner;

	// Calculator mode, checked after the planner flag. When it is true and the planner flag is
	// false, defaults come from thgBetriebBean.
	protected boolean thgRechner;

	// Read-once flag: isAutoPrivilegedAccess returns it and resets it to false.
	protected boolean autoPrivilegedAccess;


	// Name of the action chosen by a submit button. Each button setter below overwrites it, so if
	// several button parameters arrive, the setter Struts calls last wins.
	protected String	realAction;

	// File name suggested for a local save, built in the constructor from today's date and
	// replaceable through its setter.
	protected String	lokSaveFileName;


	// Sortierung der Vergleichsseite
	public static final int VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT = 1;
	// sortVergleichsSeitenListen switches on the literal values 1, 2 and 3, so these numbers must
	// stay in step with that switch. The _STR forms match the string values a form posts.
	public static final int VERGL_SEITE_SORTIER_DB_ABSTEIGEND = 2;
	public static final int VERGL_SEITE_SORTIER_ALPHABETISCH = 3;

	public static final String VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT_STR = "1";
	public static final String VERGL_SEITE_SORTIER_DB_ABSTEIGEND_STR = "2";
	public static final String VERGL_SEITE_SORTIER_ALPHABETISCH_STR = "3";

	// Starts at VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT. Any value other than 1, 2 or 3 makes
	// sortVergleichsSeitenListen change nothing.
	protected int	verglSeiteSortierKrit;

	// OPTIMIERUNG Marktfruchtbau
	/**
	 * Optimisierung
	 */
	protected Double optFlaecheVerfuegbar;
	// Area the optimisation could not assign. getOptGpFlaecheNichtZuweisbarNurNeuFlaeche subtracts
	// it from the value of the rent run.
	protected Double optFlaecheNichtZuweisbar;
	// Limit value stored for the optimisation and read back through its accessors; this class does
	// not use it.
	protected Double optHackFlaecheMaximal;
	// Error text of the optimisation in display-ready form, built only by setOptFehler and
	// addToOptFehler.
	protected String optFehler;
	// Area used by the optimisation. It is the divisor in getOptDeckungsbeitragGesamtJeHa and the
	// base for the new-area difference.
	protected Double optFlaecheVerwendet;
	// Total contribution of the optimised plan. It is compared with optGpDeckungsbeitragGesamt to
	// get the increase from the extra hectares.
	protected Double optDeckungsbeitragGesamt;


	// Values for optUseExtFruchtFolgeLimits; the constructor picks JA.
	public static final int OPT_USE_EXT_FRUCHTFOLGE_LIMITS_JA = 1;
	public static final int OPT_USE_EXT_FRUCHTFOLGE_LIMITS_NEIN = 2;

	public static final String OPT_USE_EXT_FRUCHTFOLGE_LIMITS_JA_STR = "1";
	public static final String OPT_USE_EXT_FRUCHTFOLGE_LIMITS_NEIN_STR = "2";


	// Selects whether the extended rotation limits from getOptFfLimits apply; set to JA after
	// construction.
	protected Integer optUseExtFruchtFolgeLimits;


	// Limits Fruchtfolge
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimits = null;
	// Built lazily together with optFfLimits by initFruchtFolgeLimits; null until one of the two
	// getters runs.
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimitsOeko = null;

	// Optimierung grenzpachtpreis
	protected Double	optGpZusatzHa;
	// Inputs of the marginal rent calculation. getOptGpGrenzpachtPreis subtracts each non-null
	// cost once and adds the premium; the constructor sets every one of them.
	protected Double	optGpMachKostMehr;
	protected Double	optGpFestKostJeZusatzha;
	protected Double	optGpInvestKostJeZusatzha;
	protected Double	optGpKostSozialJeZusatzha;
	protected Double	optGpLohnKostJeH;
	// Percent rate; getOptGpUmlaufKapitalZinsansatzMehr divides it by 100 before applying it.
	protected Double	optGpZinsansatzUmlauf;
	protected Double	optGpPraemie;

	// Results of the rent run. Subtracting the normal-run totals gives the increase and the area
	// that only the added hectares use.
	protected Double	optGpDeckungsbeitragGesamt;
	protected Double	optGpFlaecheVerwendet;
	protected Double	optGpFlaecheNichtZuweisbar;
	// Plain int stored for the page, 0 after construction.
	protected int 		optGpOffen;

	

	// Betriebszweigübergreifend
	protected Double	betrUebEinheiten;
	// Premium per unit. Multiplied by betrUebEinheiten, it is added to each overview total in the
	// MitPraemie getters.
	protected Double	betrUebPraemieJeEinheit;


	// Parameter der Sensitivitaetsanalyse
	protected SensitivitaetsParameter sensParam;




	/**
	 * Holds the parameters of the ranking graphics
	 */
	protected Integer	rankingGrafikMerkmale;

	// Keys used by sortByRankingKrit to choose a comparator. A value outside 1 to 8 leaves the
	// ranked lists unsorted.
	public static final int RANKING_KRITERIUM_DECKBEITRAG = 1;
	public static final int RANKING_KRITERIUM_GEWINNBEITRAG = 2;
	public static final int RANKING_KRITERIUM_UNTERNEHMERGEWINN = 3;
	public static final int RANKING_KRITERIUM_VARIABLEKOSTEN = 4;
	public static final int RANKING_KRITERIUM_FESTKOSTEN = 5;
	public static final int RANKING_KRITERIUM_FAKTORKOSTEN = 6;
	public static final int RANKING_KRITERIUM_VOLLKOSTEN = 7;
	public static final int RANKING_KRITERIUM_GEWINNRATE = 8;

	public static final String RANKING_KRITERIUM_DECKBEITRAG_STR = "1";
	public static final String RANKING_KRITERIUM_GEWINNBEITRAG_STR = "2";
	public static final String RANKING_KRITERIUM_UNTERNEHMERGEWINN_STR = "3";
	public static final String RANKING_KRITERIUM_VARIABLEKOSTEN_STR = "4";
	public static final String RANKING_KRITERIUM_FESTKOSTEN_STR = "5";
	public static final String RANKING_KRITERIUM_FAKTORKOSTEN_STR = "6";
	public static final String RANKING_KRITERIUM_VOLLKOSTEN_STR = "7";
	public static final String RANKING_KRITERIUM_GEWINNRATE_STR = "8";


	/**
	 * Criterium for ranking (one of RANKING_KRITERIUM_XXX)
	 */
	protected Integer	rankingKriterium;

	/**
	 * File uploaded by user
	 */
	protected FormFile		uploadedFile;


	// Error text of the last file load, stored for display.
	protected String fehlerLastEinlesen;

	// Holds REPLACE_CONSTANTS_YES or REPLACE_CONSTANTS_NO; NO after construction.
	protected Integer replaceConstantsAfterLoad;

	public static final int REPLACE_CONSTANTS_YES = 1;
	public static final int REPLACE_CONSTANTS_NO = 2;

	public static final String REPLACE_CONSTANTS_YES_STR = "1";
	public static final String REPLACE_CONSTANTS_NO_STR = "2";


	// Values for aequivKennGroesse; the constructor picks PREIS.
	public static final int AEQUIV_KENNGROESSE_ERTRAG = 1;
	public static final int AEQUIV_KENNGROESSE_PREIS = 2;

	public static final String AEQUIV_KENNGROESSE_ERTRAG_STR = "1";
	public static final String AEQUIV_KENNGROESSE_PREIS_STR = "2";


	protected Integer aequivKennGroesse;


	// Values for aequivRentabelBegriff; the constructor picks DECKBEITRAG.
	public static final int AEQUIV_RENTABELBEGRIFF_DECKBEITRAG = 1;
	public static final int AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG = 2;
	public static final int AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN = 3;

	public static final String AEQUIV_RENTABELBEGRIFF_DECKBEITRAG_STR = "1";
	public static final String AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG_STR = "2";
	public static final String AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN_STR = "3";


	protected Integer aequivRentabelBegriff;


	// Index into listMarktfruchtbauOnly of the entry used as base for the equivalence graph; 0 by
	// default, which assumes the list's first entry.
	protected Integer aequivGraphBasisIndex;


	// Package-private and built with a reference to this form, so it can read the form's lists and
	// fields.
	GrenzPachtPreis grenzpachtpreis;



	// Sets every default the pages rely on. All lists stay null until the first addToLists, which
	// is why their getters can return null.
	public VergleichBean() {
		vglAnzahlDatenSpalten = 4;

		replaceConstantsAfterLoad = REPLACE_CONSTANTS_NO;

		privilegedAccess = false;
		autoPrivilegedAccess = false;

		// Starts with the value 1.
		rankingGrafikMerkmale = 0x01;
		rankingKriterium = RANKING_KRITERIUM_DECKBEITRAG;

		aequivKennGroesse = AEQUIV_KENNGROESSE_PREIS;
		aequivRentabelBegriff = AEQUIV_RENTABELBEGRIFF_DECKBEITRAG;
		aequivGraphBasisIndex = 0;

		sensParam = new SensitivitaetsParameter();

		// Defaults for the marginal rent inputs: 1.0 extra ha, 100.0 fixed cost per extra ha,
		// 25.50 wage per hour and 3.0 percent interest; every other cost and the premium start at
		// 0.0.
		optGpMachKostMehr = 0.0;

		optGpZusatzHa = 1.0;
		optGpFestKostJeZusatzha = 100.0;
		optGpInvestKostJeZusatzha = 0.0;

		optGpLohnKostJeH = 25.50;
		optGpZinsansatzUmlauf = 3.0;

		optGpKostSozialJeZusatzha = 0.0;
		optGpPraemie = 0.0;
		optGpOffen = 0;

		optUseExtFruchtFolgeLimits = OPT_USE_EXT_FRUCHTFOLGE_LIMITS_JA;

		// Locale.US through getDefaultLocale; setLocale overrides it later.
		locale = getDefaultLocale();
		
		// DateHelper.getToday supplies the date part, so its format decides the look of the
		// suggested name.
		lokSaveFileName ="Deckungsbeitrag" + DateHelper.getToday() + ".idb";
		
		verglSeiteSortierKrit = VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT;
		// Hands this over from inside the constructor; every field above is already set, and only
		// thgRechner is assigned afterwards.
		grenzpachtpreis=new GrenzPachtPreis(this);

		thgRechner=false;
	}

	

	// Clears the checkbox flags of the page that was posted, found by that page's marker
	// parameter. Browsers omit unchecked boxes, so without clearing, a flag once set could never
	// return to false; Struts sets the submitted true values after reset. Flags of lists on other
	// pages keep their state.
	protected void	doTheReset(ServletRequest arg1) {
		if ((listAll != null) &&
			(arg1.getParameter("IsBetrUebersicht") != null)) {
		
			for (VergleichEintrag ve: listAll) {
				ve.setForBetriebsUebersicht(false);
			}
		}
		
		// The optimisation page posts listMarktfruchtbauUndFutterNoGruenland; only the listAll
		// null check guards this block.
		if ((listAll != null) &&
				(arg1.getParameter("IsOptimierungMarktfruchtbau") != null)) {
			
				for (VergleichEintrag ve: listMarktfruchtbauUndFutterNoGruenland) {
					ve.setForOptimierung(false);
				}
			}

		// Ranking page: the arable ranking checkboxes live on the entries of
		// listMarktfruchtbauOnly.
		if ((listAll != null) &&
			(arg1.getParameter("IsRankingMarktfruchtbau") != null)) {

			for (VergleichEintrag ve: listMarktfruchtbauOnly) {
				ve.setForRanking(false);
			}
		}

		// Animal ranking page: the flags of the general animal list and of the three poultry lists
		// are cleared, each only if that list exists.
		if ((listAll != null) &&
			(arg1.getParameter("IsRankingTierisch") != null)) {

			if (listTierischOnly != null) {
				for (VergleichEintrag ve : listTierischOnly) {
					ve.setForRanking(false);
				}
			}
			if (listLegehennenOnly != null) {
				for (VergleichEintrag ve : listLegehennenOnly) {
					ve.setForRanking(false);
				}
			}
			if (listLegehennenNeuOnly != null) {
				for (VergleichEintrag ve : listLegehennenNeuOnly) {
					ve.setForRanking(false);
				}
			}
			if (listHaehnchenmastOnly != null) {
				for (VergleichEintrag ve : listHaehnchenmastOnly) {
					ve.setForRanking(false);
				}
			}
		}


		// Equivalence page: all entries lose their equivalence flag, not only the arable ones.
		if ((listAll != null) &&
			(arg1.getParameter("IsAequivalenz") != null)) {

			for (VergleichEintrag ve: listAll) {
				ve.setForAequivalenz(false);
			}
		}

		// Print selections of the planner and calculator are cleared the same way, without the
		// listAll condition.
		if (arg1.getParameter("IsUmstellplanerDrucken") != null) {
			umstellBean.resetPdfDruck();
		}

		if (arg1.getParameter("IsThgBetriebDrucken") != null) {
			thgBetriebBean.resetPdfDruck();
		}

	}

	

	// HTTP variant of reset. Struts calls it before populating, so the encoding set here applies
	// to the parameter values read afterwards.
	@Override
	public void reset(ActionMapping arg0, HttpServletRequest arg1) {
		try {
			// The encoding must be set before the request body is parsed. Every Java platform
			// supports UTF-8, so the catch only satisfies the checked exception.
			arg1.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		// Runs before super.reset, so the flags are cleared first and the base class still gets
		// its turn.
		doTheReset(arg1);

		super.reset(arg0, arg1);
	}



	// Variant for non-HTTP requests with the same three steps.
	@Override
	public void reset(ActionMapping arg0, ServletRequest arg1) {
		try {
			arg1.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		doTheReset(arg1);

		super.reset(arg0, arg1);
	}



	// Sets the encoding before delegating; the base validate decides which errors, if any, are
	// returned.
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		return super.validate(mapping, request);
	}



	// Non-HTTP twin of validate with the same steps.
	@Override
	public ActionErrors validate(ActionMapping arg0, ServletRequest arg1) {
		try {
			arg1.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		return super.validate(arg0, arg1);
	}

	public ArrayList<VergleichEintrag> getListMutterschafRanked(){return listMutterschafRanked;}
	public ArrayList<VergleichEintrag> getListSchwMastOnlyRanked() {return listSchwMastOnlyRanked;}
	public ArrayList<VergleichEintrag> getListFerkErzOnlyRanked() {return listFerkErzOnlyRanked;}
	public ArrayList<VergleichEintrag> getListMilchKuhOnlyRanked() {return listMilchKuhOnlyRanked;}
	public ArrayList<VergleichEintrag> getListMutterkuhOnlyRanked() {return listMutterkuhOnlyRanked;}
	public ArrayList<VergleichEintrag> getListKalbinOnlyRanked() {return listKalbinOnlyRanked;}

	public ArrayList<VergleichEintrag> getListDirektvermarktung() {
		return listDirektvermarktung;
	}

	public ArrayList<VergleichEintrag> getListDirektvermarktungSorted() {
		return listDirektvermarktungSorted;
	}

	// Files one entry. Fertiliser transfers go to umstellBean only. An entry carrying a
	// wirdEditiertId replaces the calculation of the matching entry in listAll and stops there.
	// Everything else goes into listAll and into every category list its class and contribution
	// qualify for. A standalone SchwMastBerech entry with a contribution, for example, ends up in
	// listAll, listAllEigenstaendig, listTierischOnly, the three SchwMast lists and
	// listHasDeckbeitrag.
	public void addToLists(VergleichEintrag addThis) {
		// Fertiliser transfers serve the conversion planner only; the method returns here, so they
		// never reach listAll.
		if  (addThis.getRech() instanceof DuengerAbgabeBerech) {
			umstellBean.setDuengerAbgabe((DuengerAbgabeBerech)addThis.getRech());
			return;
		}
		if  (addThis.getRech() instanceof DuengerAufnahmeBerech) {
			umstellBean.setDuengerAufnahme((DuengerAufnahmeBerech)addThis.getRech());
			return;
		}
		// Edit case: the existing VergleichEintrag keeps its place in every list and only receives
		// the new calculation, so list orders and the flags on the entry survive. Both ids are
		// cleared, so a later add of either calculation is not taken for an edit again. If no
		// entry matches, the method falls through and files the entry as new.
		if ((addThis.getRech().getWirdEditiertId()!=null) && (listAll!=null) && (!listAll.isEmpty())) {
			//replace an entry
			for (VergleichEintrag ve:listAll){
				if ((ve.getRech().getWirdEditiertId()!=null) && (ve.getRech().getWirdEditiertId().intValue()==addThis.getRech().getWirdEditiertId().intValue())){
					//found
					ve.setRech(addThis.getRech());
					ve.getRech().setWirdEditiertId(null);
					addThis.getRech().setWirdEditiertId(null);
					return;
				}
			}
		}
		// A new entry never keeps an id, so an id left over from an unmatched edit cannot match
		// another entry later.
		addThis.getRech().setWirdEditiertId(null);

		// The four asparagus phase classes are parts of one multi-year calculation, so they are
		// kept out of listAllEigenstaendig and every list guarded by isEigenstaendig.
		boolean isEigenstaendig=(!(addThis.getRech() instanceof SpargelErtragJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelAufwuchsJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelPflanzJahrBerech))
			&&(!(addThis.getRech() instanceof SpargelVorbJahrBerech));
		if (listAll==null) listAll=new ArrayList<>();
		listAll.add(addThis);
		if (isEigenstaendig) {
			if (listAllEigenstaendig==null) listAllEigenstaendig=new ArrayList<>();
			listAllEigenstaendig.add(addThis);
		}

		if (   (addThis.getRech() instanceof SpargelErtragJahrBerech)
			|| (addThis.getRech() instanceof SpargelAufwuchsJahrBerech)
			|| (addThis.getRech() instanceof SpargelPflanzJahrBerech)
			|| (addThis.getRech() instanceof SpargelVorbJahrBerech)
		) {
			// Keeps entries of the same class together. A new entry goes in before the first entry
			// of its class; otherwise it is appended. Example: [Vorb, Pflanz] plus a second Pflanz
			// gives [Vorb, Pflanz(new), Pflanz]. Adding an Ertrag entry then gives [Vorb,
			// Pflanz(new), Pflanz, Ertrag].
			if (listSpargelSubs==null) listSpargelSubs=new ArrayList<>();
			//sort for year
			if (listSpargelSubs.size()==0) listSpargelSubs.add(addThis);
			else {
				int i=0;
				boolean found=false;
				for (VergleichEintrag ve:listSpargelSubs){
					if (ve.getRech().getClass().equals(addThis.getRech().getClass())) {
						found=true;
						break;
					}
					i++;
				}
				if (found) {
					listSpargelSubs.add(i, addThis);
				} else {
					listSpargelSubs.add(addThis);
				}
			}
		}

		// Collects the classes the animal sensitivity methods later cast to TierHaltungBerech.
		// This test has no isEigenstaendig condition. LegehennenBerech, HaehnchenmastBerech,
		// WelsMastBerech and PensionspferdBerech are not among them.
		if	(	   ((addThis.getRech() instanceof SchwMastBerech)
				|| (addThis.getRech() instanceof BullenmastBerech)
				|| (addThis.getRech() instanceof FresseraufzuchtBerech)
				|| (addThis.getRech() instanceof MilchkuhBerech)
				|| (addThis.getRech() instanceof FerkerzBerech)
				|| (addThis.getRech() instanceof MutterkuhBerech)
				|| (addThis.getRech() instanceof AbstractKalbinBerech)
				|| (addThis.getRech() instanceof AbstractRinderMastBerech)
				|| (addThis.getRech() instanceof MilchziegeBerech)
				|| (addThis.getRech() instanceof MutterschafBerech)
				)
				&& (addThis.getRech().getDeckungsBeitragEffektiv()!=null)) {
			if (listTierischOnly==null) listTierischOnly=new ArrayList<>();
			listTierischOnly.add(addThis);
		}
		// Per-category block: the same entry object goes into the base, page and ranking lists.
		// sortByRankingKrit then re-sorts every ranked list, not only this one. The page copy is
		// not sorted here and keeps insertion order until sortVergleichsSeitenListen runs.
		if ((addThis.getRech() instanceof SchwMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listSchwMastOnly==null) listSchwMastOnly=new ArrayList<>();
			listSchwMastOnly.add(addThis);
			if (listSchwMastOnlyVerglSeiteSorted==null) listSchwMastOnlyVerglSeiteSorted=new ArrayList<>();
			listSchwMastOnlyVerglSeiteSorted.add(addThis);
			if (listSchwMastOnlyRanked==null) listSchwMastOnlyRanked =new ArrayList<>();
			listSchwMastOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof BullenmastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBullenMastOnly==null) listBullenMastOnly=new ArrayList<>();
			listBullenMastOnly.add(addThis);
			if (listBullenMastOnlyVerglSeiteSorted==null) listBullenMastOnlyVerglSeiteSorted=new ArrayList<>();
			listBullenMastOnlyVerglSeiteSorted.add(addThis);
			if (listBullenMastOnlyRanked==null) listBullenMastOnlyRanked =new ArrayList<>();
			listBullenMastOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof AbstractRinderMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listRindermast ==null) listRindermast =new ArrayList<>();
			listRindermast.add(addThis);
			if (listRindermastSorted ==null) listRindermastSorted =new ArrayList<>();
			listRindermastSorted.add(addThis);
			if (listRindermastRanked ==null) listRindermastRanked =new ArrayList<>();
			listRindermastRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MilchziegeBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMilchziege ==null) listMilchziege =new ArrayList<>();
			listMilchziege.add(addThis);
			if (listMilchziegeSorted ==null) listMilchziegeSorted =new ArrayList<>();
			listMilchziegeSorted.add(addThis);
			if (listMilchziegeRanked ==null) listMilchziegeRanked =new ArrayList<>();
			listMilchziegeRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof PensionspferdBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listPensionspferd ==null) listPensionspferd =new ArrayList<>();
			listPensionspferd.add(addThis);
			if (listPensionspferdSorted ==null) listPensionspferdSorted =new ArrayList<>();
			listPensionspferdSorted.add(addThis);
			if (listPensionspferdRanked ==null) listPensionspferdRanked =new ArrayList<>();
			listPensionspferdRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MutterschafBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMutterschaf ==null) listMutterschaf =new ArrayList<>();
			listMutterschaf.add(addThis);
			if (listMutterschafSorted ==null) listMutterschafSorted =new ArrayList<>();
			listMutterschafSorted.add(addThis);
			if (listMutterschafRanked ==null) listMutterschafRanked =new ArrayList<>();
			listMutterschafRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof LegehennenBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listLegehennenOnly ==null) listLegehennenOnly =new ArrayList<>();
			listLegehennenOnly.add(addThis);
			if (listLegehennenOnlyVerglSeiteSorted ==null) listLegehennenOnlyVerglSeiteSorted =new ArrayList<>();
			listLegehennenOnlyVerglSeiteSorted.add(addThis);
			if (listLegehennenOnlyRanked ==null) listLegehennenOnlyRanked =new ArrayList<>();
			listLegehennenOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof LegehennenNeuBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listLegehennenNeuOnly ==null) listLegehennenNeuOnly =new ArrayList<>();
			listLegehennenNeuOnly.add(addThis);
			if (listLegehennenNeuOnlyVerglSeiteSorted ==null) listLegehennenNeuOnlyVerglSeiteSorted =new ArrayList<>();
			listLegehennenNeuOnlyVerglSeiteSorted.add(addThis);
			if (listLegehennenNeuOnlyRanked ==null) listLegehennenNeuOnlyRanked =new ArrayList<>();
			listLegehennenNeuOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof HaehnchenmastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHaehnchenmastOnly==null) listHaehnchenmastOnly=new ArrayList<>();
			listHaehnchenmastOnly.add(addThis);
			if (listHaehnchenmastOnlyVerglSeiteSorted==null) listHaehnchenmastOnlyVerglSeiteSorted=new ArrayList<>();
			listHaehnchenmastOnlyVerglSeiteSorted.add(addThis);
			if (listHaehnchenmastOnlyRanked ==null) listHaehnchenmastOnlyRanked =new ArrayList<>();
			listHaehnchenmastOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof WelsMastBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listWelsMast ==null) listWelsMast =new ArrayList<>();
			listWelsMast.add(addThis);
			if (listWelsMastSorted ==null) listWelsMastSorted =new ArrayList<>();
			listWelsMastSorted.add(addThis);
			if (listWelsMastRanked ==null) listWelsMastRanked =new ArrayList<>();
			listWelsMastRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof FresseraufzuchtBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFresserOnly ==null) listFresserOnly =new ArrayList<>();
			listFresserOnly.add(addThis);
			if (listFresserOnlyVerglSeiteSorted ==null) listFresserOnlyVerglSeiteSorted =new ArrayList<>();
			listFresserOnlyVerglSeiteSorted.add(addThis);
			if (listFresserOnlyRanked ==null) listFresserOnlyRanked =new ArrayList<>();
			listFresserOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MilchkuhBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMilchKuhOnly ==null) listMilchKuhOnly =new ArrayList<>();
			listMilchKuhOnly.add(addThis);
			if (listMilchKuhOnlyVerglSeiteSorted ==null) listMilchKuhOnlyVerglSeiteSorted =new ArrayList<>();
			listMilchKuhOnlyVerglSeiteSorted.add(addThis);
			if (listMilchKuhOnlyRanked ==null) listMilchKuhOnlyRanked =new ArrayList<>();
			listMilchKuhOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof MutterkuhBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listMutterkuhOnly ==null) listMutterkuhOnly =new ArrayList<>();
			listMutterkuhOnly.add(addThis);
			if (listMutterkuhOnlyVerglSeiteSorted ==null) listMutterkuhOnlyVerglSeiteSorted =new ArrayList<>();
			listMutterkuhOnlyVerglSeiteSorted.add(addThis);
			if (listMutterkuhOnlyRanked ==null) listMutterkuhOnlyRanked =new ArrayList<>();
			listMutterkuhOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof AbstractKalbinBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKalbinOnly ==null) listKalbinOnly =new ArrayList<>();
			listKalbinOnly.add(addThis);
			if (listKalbinOnlyVerglSeiteSorted ==null) listKalbinOnlyVerglSeiteSorted =new ArrayList<>();
			listKalbinOnlyVerglSeiteSorted.add(addThis);
			if (listKalbinOnlyRanked ==null) listKalbinOnlyRanked =new ArrayList<>();
			listKalbinOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		if ((addThis.getRech() instanceof FerkerzBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFerkErzOnly ==null) listFerkErzOnly =new ArrayList<>();
			listFerkErzOnly.add(addThis);
			if (listFerkErzOnlyVerglSeiteSorted ==null) listFerkErzOnlyVerglSeiteSorted =new ArrayList<>();
			listFerkErzOnlyVerglSeiteSorted.add(addThis);
			if (listFerkErzOnlyRanked ==null) listFerkErzOnlyRanked =new ArrayList<>();
			listFerkErzOnlyRanked.add(addThis);
			sortByRankingKrit();
		}
		// Arable entries feed three overlapping lists with different exclusions, so one entry can
		// be in any combination of them.
		if  (   (addThis.getRech() instanceof PflanzenBauBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null)) {
			// Only entries whose getMultverfahrenDivisor is exactly 1.0 join the rotation list
			// that the getFruchtFolge methods and the rent figures read. Grassland whole-plant
			// silage is excluded here as well.
			if (!(addThis.getRech() instanceof BrennholzBerech)
					&& !(addThis.getRech() instanceof HopfenBerech)
					&& !(addThis.getRech() instanceof GpsGruenlandBerech)  //Grünland
					&& (addThis.getRech().getMultverfahrenDivisor().doubleValue()==1.0))
			{
				if (listMarktfruchtbauUndFutterNoGruenland==null) listMarktfruchtbauUndFutterNoGruenland=new ArrayList<>();
				listMarktfruchtbauUndFutterNoGruenland.add(addThis);
			}
			// Whole-plant silage passes only when getProdZielErzeugung is 2; other arable classes
			// pass this clause unchecked.
			if (!(addThis.getRech() instanceof BrennholzBerech)
					&& !(addThis.getRech() instanceof HopfenBerech)
					&& ((!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
						|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==2))
					)
					&& (addThis.getRech().getMultverfahrenDivisor().doubleValue()==1.0))
			{
				if (listForGrenzpachtPreis==null) listForGrenzpachtPreis=new ArrayList<>();
				listForGrenzpachtPreis.add(addThis);
			}
			// No divisor check here, so entries with a divisor other than 1.0 still show in the
			// arable comparison and ranking.
			if (   !(addThis.getRech() instanceof BrennholzBerech)
				&& !(addThis.getRech() instanceof HopfenBerech)
				&& !(addThis.getRech() instanceof MiscanthusBerech)
				&& !(addThis.getRech() instanceof KurzumtriebsplantageBerech)
				&& (   (!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
					|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==2))
					)

			   ) {
				if (listMarktfruchtbauOnly ==null) listMarktfruchtbauOnly =new ArrayList<>();
				listMarktfruchtbauOnly.add(addThis);
				if (listMarktfruchtbauOnlyVerglSeiteSorted ==null) listMarktfruchtbauOnlyVerglSeiteSorted =new ArrayList<>();
				listMarktfruchtbauOnlyVerglSeiteSorted.add(addThis);
				if (listMarktfruchtbauOnlyRanked ==null) listMarktfruchtbauOnlyRanked =new ArrayList<>();
				listMarktfruchtbauOnlyRanked.add(addThis);
				sortByRankingKrit();
			}
		};

		// Classes excluded from the farm overview. The remaining standalone entries with a
		// contribution are summed by the getBetriebsUebersicht methods.
		if (!(addThis.getRech() instanceof PensionspferdBerech)
				&& !(addThis.getRech() instanceof FischeBerech)
				&& !(addThis.getRech() instanceof FischVerarbeitungBerech)
				&& !(addThis.getRech() instanceof KarpfenVerarbeitungBerech)
				&& !(addThis.getRech() instanceof BrennholzBerech)
				&& !(addThis.getRech() instanceof FarmUrlaubBerech)
				&& !(addThis.getRech() instanceof PflueckBlumenBerech)
				&& !(addThis.getRech() instanceof WeinErlebnisBerech)
				&& !(addThis.getRech() instanceof KinderGeburtstagBerech)
				&& !(addThis.getRech() instanceof HaehnchenmastBerech)
				&& !(addThis.getRech() instanceof BienenHaltungBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHasDeckbeitrag==null) listHasDeckbeitrag=new ArrayList<>();
			listHasDeckbeitrag.add(addThis);
		}

		if ( (addThis.getRech() instanceof FeldgemueseBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listGemuese==null) listGemuese=new ArrayList<>();
			listGemuese.add(addThis);
		}
		// The first clause limits this block to whole-plant silage, and the last then requires
		// getProdZielErzeugung 1. Silage with a value other than 1 or 2 reaches neither this list
		// nor the arable lists that need 2.
		if (	(addThis.getRech() instanceof GanzPflanzenSilageBerech)
				&& (isEigenstaendig)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null)
				&& ((!(addThis.getRech() instanceof GanzPflanzenSilageBerech)) //not GPS
					|| ((((GanzPflanzenSilageParamIn)((GanzPflanzenSilageBerech)addThis.getRech()).getParam()).getProdZielErzeugung().intValue()==1))
					)
			)
		{
			if (listGps==null) listGps=new ArrayList<>();
			listGps.add(addThis);
			if (listGpsVerglSeiteSorted==null) listGpsVerglSeiteSorted=new ArrayList<>();
			listGpsVerglSeiteSorted.add(addThis);
		}


		// The diversification blocks below check neither isEigenstaendig nor the contribution; the
		// fish and renewable blocks check only the contribution.
		if (addThis.getRech() instanceof GaesteZimmerBerech) {
			if (listDiversifizierung==null) listDiversifizierung=new ArrayList<>();
			listDiversifizierung.add(addThis);
			if (listDiversifizierungSorted==null) listDiversifizierungSorted=new ArrayList<>();
			listDiversifizierungSorted.add(addThis);
		}

		if (addThis.getRech() instanceof AbstractFerienWohnungenBerech) {
			if (listFerienwohnungen==null) listFerienwohnungen=new ArrayList<>();
			listFerienwohnungen.add(addThis);
			if (listFerienwohnungenSorted==null) listFerienwohnungenSorted=new ArrayList<>();
			listFerienwohnungenSorted.add(addThis);
		}
		if (addThis.getRech() instanceof DivDirektVermarktungBerech) {
			if (listDirektvermarktung==null) listDirektvermarktung=new ArrayList<>();
			listDirektvermarktung.add(addThis);
			if (listDirektvermarktungSorted==null) listDirektvermarktungSorted=new ArrayList<>();
			listDirektvermarktungSorted.add(addThis);
		}
		if (addThis.getRech() instanceof HeuhotelBerech) {
			if (listHeuhotel==null) listHeuhotel=new ArrayList<>();
			listHeuhotel.add(addThis);
			if (listHeuhotelSorted==null) listHeuhotelSorted=new ArrayList<>();
			listHeuhotelSorted.add(addThis);
		}
		//Aquakulturen
		if (		(addThis.getRech() instanceof FischeBerech)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeAll==null) listFischeAll=new ArrayList<>();
			listFischeAll.add(addThis);
			if (listFischeAllSorted==null) listFischeAllSorted=new ArrayList<>();
			listFischeAllSorted.add(addThis);
		}

		// The three carp classes share one list; KarpfenKV is handled separately just below.
		if (		((addThis.getRech() instanceof Karpfen1Berech)
						||(addThis.getRech() instanceof Karpfen2Berech)
						||(addThis.getRech() instanceof Karpfen3Berech)
					)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenAll==null) listKarpfenAll=new ArrayList<>();
			listKarpfenAll.add(addThis);
			if (listKarpfenAllSorted==null) listKarpfenAllSorted=new ArrayList<>();
			listKarpfenAllSorted.add(addThis);
		}
		if (		(addThis.getRech() instanceof KarpfenKVBerech)
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenKV==null) listKarpfenKV=new ArrayList<>();
			listKarpfenKV.add(addThis);
			if (listKarpfenKVSorted==null) listKarpfenKVSorted =new ArrayList<>();
			listKarpfenKVSorted.add(addThis);
		}

		//SpeisefischProduktion
		if (		((addThis.getRech() instanceof PortionsForellenBerech)
					||(addThis.getRech() instanceof PortionsForellenOekoBerech)
					||(addThis.getRech() instanceof FliessForellenBerech)
					||(addThis.getRech() instanceof LachsForellenBerech)
					||(addThis.getRech() instanceof TeichSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlySpeisefische==null) listFischeOnlySpeisefische=new ArrayList<>();
			listFischeOnlySpeisefische.add(addThis);
			if (listFischeOnlySpeisefischeSorted==null) listFischeOnlySpeisefischeSorted =new ArrayList<>();
			listFischeOnlySpeisefischeSorted.add(addThis);
		}
		//EiproduktionBruetung
		if (		((addThis.getRech() instanceof EierbruetungForellenBerech)
					||(addThis.getRech() instanceof EierbruetungSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlyEierbruetung==null) listFischeOnlyEierbruetung=new ArrayList<>();
			listFischeOnlyEierbruetung.add(addThis);
			if (listFischeOnlyEierbruetungSorted ==null) listFischeOnlyEierbruetungSorted=new ArrayList<>();
			listFischeOnlyEierbruetungSorted.add(addThis);
		}
		//BrutproduktionAbgabeAufzuchtbetrieb
		if (		((addThis.getRech() instanceof AufzuchtForellenBerech)
					||(addThis.getRech() instanceof AufzuchtSaiblingeBerech))
					&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischeOnlyBrutaufzucht==null) listFischeOnlyBrutaufzucht=new ArrayList<>();
			listFischeOnlyBrutaufzucht.add(addThis);
			if (listFischeOnlyBrutaufzuchtSorted ==null) listFischeOnlyBrutaufzuchtSorted=new ArrayList<>();
			listFischeOnlyBrutaufzuchtSorted.add(addThis);
		}
		//FischVerarbeitung
		if (	(addThis.getRech() instanceof FischVerarbeitungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listFischVerarbeitung==null) listFischVerarbeitung=new ArrayList<>();
			listFischVerarbeitung.add(addThis);
			if (listFischVerarbeitungSorted==null) listFischVerarbeitungSorted =new ArrayList<>();
			listFischVerarbeitungSorted.add(addThis);
		}
		//KarpfenVerarbeitung
		if (	(addThis.getRech() instanceof KarpfenVerarbeitungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKarpfenVerarbeitung==null) listKarpfenVerarbeitung=new ArrayList<>();
			listKarpfenVerarbeitung.add(addThis);
			if (listKarpfenVerarbeitungSorted==null) listKarpfenVerarbeitungSorted =new ArrayList<>();
			listKarpfenVerarbeitungSorted.add(addThis);
		}

		//Nachwachsende Rohstoffe
		if 	( (addThis.getRech() instanceof HopfenBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHopfen==null) listHopfen=new ArrayList<>();
			listHopfen.add(addThis);
			if (listHopfenSorted==null) listHopfenSorted=new ArrayList<>();
			listHopfenSorted.add(addThis);
		}
		if 	( (addThis.getRech() instanceof ScheitHolzBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listScheitHolz==null) listScheitHolz=new ArrayList<>();
			listScheitHolz.add(addThis);
			if (listScheitHolzSorted==null) listScheitHolzSorted=new ArrayList<>();
			listScheitHolzSorted.add(addThis);
		}
		if 	( (addThis.getRech() instanceof HackschnitzelBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listHackschnitzel==null) listHackschnitzel=new ArrayList<>();
			listHackschnitzel.add(addThis);
			if (listHackschnitzelSorted==null) listHackschnitzelSorted =new ArrayList<>();
			listHackschnitzelSorted.add(addThis);
		}
		//Blumen
		if (	(addThis.getRech() instanceof PflueckBlumenBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBlumen ==null) listBlumen =new ArrayList<>();
			listBlumen.add(addThis);
			if (listBlumenSorted ==null) listBlumenSorted =new ArrayList<>();
			listBlumenSorted.add(addThis);
		}
		//Weinerlebnis
		if (	(addThis.getRech() instanceof WeinErlebnisBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listWeinerlebnis ==null) listWeinerlebnis =new ArrayList<>();
			listWeinerlebnis.add(addThis);
			if (listWeinerlebnisSorted ==null) listWeinerlebnisSorted =new ArrayList<>();
			listWeinerlebnisSorted.add(addThis);
		}
		//Bienenhaltung
		if (	(addThis.getRech() instanceof BienenHaltungBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listBienenHaltung ==null) listBienenHaltung =new ArrayList<>();
			listBienenHaltung.add(addThis);
			if (listBienenHaltungSorted ==null) listBienenHaltungSorted =new ArrayList<>();
			listBienenHaltungSorted.add(addThis);
		}
		//KUP and Miscanthus
		if 	( (		(addThis.getRech() instanceof  KurzumtriebsplantageBerech)
					||	(addThis.getRech() instanceof MiscanthusBerech))
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKup==null) listKup=new ArrayList<>();
			listKup.add(addThis);
			if (listKupSorted==null) listKupSorted =new ArrayList<>();
			listKupSorted.add(addThis);
		};

		//Geburtstag
		if	( (addThis.getRech() instanceof KinderGeburtstagBerech)
				&& (addThis.getRech().getDeckungsBeitragEffektiv() != null))
		{
			if (listKindergeburtstag==null) listKindergeburtstag=new ArrayList<>();
			listKindergeburtstag.add(addThis);
			if (listKindergeburtstagSorted==null) listKindergeburtstagSorted=new ArrayList<>();
			listKindergeburtstagSorted.add(addThis);
		}
	}

    // Entries added through these four methods go only to the planner or calculator beans, not to
    // the comparison lists of this form.
    public void addToIstBetrieb(VergleichEintrag addThis) {
        umstellBean.addToIstBetrieb(addThis);
    }

    public void addToZielBetrieb(VergleichEintrag addThis) {
        umstellBean.addToZielBetrieb(addThis);
    }

    public void addToIstThg(VergleichEintrag addThis) {
        thgBetriebBean.addToIstBetrieb(addThis);
    }

    public void addToZielThg(VergleichEintrag addThis) {
        thgBetriebBean.addToZielBetrieb(addThis);
    }

    /**
     * Sucht über alle im Format vorhanden Liste und entfernt dieses Objekt
     * find this object in all known Lists and remove it.
     */
    public void removeFromLists(VergleichEintrag removeThis) {
        // Delegates first, so the planner and calculator also drop the entry.
        // ArrayList.remove(Object) compares with equals and drops the first match; lists that are
        // still null are skipped.
        umstellBean.removeFromLists(removeThis);
        thgBetriebBean.removeFromLists(removeThis);

        if (listAll != null) {
            listAll.remove(removeThis);
        }
        if (listAllEigenstaendig != null) {
            listAllEigenstaendig.remove(removeThis);
        }
        if (listFresserOnly != null) {
            listFresserOnly.remove(removeThis);
        }
        if (listFresserOnlyRanked != null) {
            listFresserOnlyRanked.remove(removeThis);
        }
        if (listFresserOnlyVerglSeiteSorted != null) {
            listFresserOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listBullenMastOnly != null) {
            listBullenMastOnly.remove(removeThis);
        }
        if (listBullenMastOnlyRanked != null) {
            listBullenMastOnlyRanked.remove(removeThis);
        }
        if (listBullenMastOnlyVerglSeiteSorted != null) {
            listBullenMastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listLegehennenOnly != null) {
            listLegehennenOnly.remove(removeThis);
        }
        if (listLegehennenOnlyRanked != null) {
            listLegehennenOnlyRanked.remove(removeThis);
        }
        if (listLegehennenOnlyVerglSeiteSorted != null) {
            listLegehennenOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listLegehennenNeuOnly != null) {
            listLegehennenNeuOnly.remove(removeThis);
        }
        if (listLegehennenNeuOnlyRanked != null) {
            listLegehennenNeuOnlyRanked.remove(removeThis);
        }
        if (listLegehennenNeuOnlyVerglSeiteSorted != null) {
            listLegehennenNeuOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listHaehnchenmastOnly != null) {
            listHaehnchenmastOnly.remove(removeThis);
        }
        if (listHaehnchenmastOnlyRanked != null) {
            listHaehnchenmastOnlyRanked.remove(removeThis);
        }
        if (listHaehnchenmastOnlyVerglSeiteSorted != null) {
            listHaehnchenmastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listFerkErzOnly != null) {
            listFerkErzOnly.remove(removeThis);
        }
        if (listFerkErzOnlyRanked != null) {
            listFerkErzOnlyRanked.remove(removeThis);
        }
        if (listMilchKuhOnly != null) {
            listMilchKuhOnly.remove(removeThis);
        }
        if (listMilchKuhOnlyRanked != null) {
            listMilchKuhOnlyRanked.remove(removeThis);
        }
        if (listMutterkuhOnly != null) {
            listMutterkuhOnly.remove(removeThis);
        }
        if (listMutterkuhOnlyRanked != null) {
            listMutterkuhOnlyRanked.remove(removeThis);
        }
        if (listKalbinOnly != null) {
            listKalbinOnly.remove(removeThis);
        }
        if (listKalbinOnlyRanked != null) {
            listKalbinOnlyRanked.remove(removeThis);
        }
        if (listSchwMastOnly != null) {
            listSchwMastOnly.remove(removeThis);
        }
        if (listSchwMastOnlyRanked != null) {
            listSchwMastOnlyRanked.remove(removeThis);
        }
        if (listTierischOnly != null) {
            listTierischOnly.remove(removeThis);
        }
        if (listMarktfruchtbauOnly != null) {
            listMarktfruchtbauOnly.remove(removeThis);
        }
        if (listForGrenzpachtPreis != null) {
            listForGrenzpachtPreis.remove(removeThis);
        }
        if (listMarktfruchtbauOnlyRanked != null) {
            listMarktfruchtbauOnlyRanked.remove(removeThis);
        }
        if (listMarktfruchtbauUndFutterNoGruenland != null) {
            listMarktfruchtbauUndFutterNoGruenland.remove(removeThis);
        }
        if (listHasDeckbeitrag != null) {
            listHasDeckbeitrag.remove(removeThis);
        }
        if (listGemuese != null) {
            listGemuese.remove(removeThis);
        }

        if (listGps != null) {
            listGps.remove(removeThis);
        }
        if (listSpargelSubs != null) {
            listSpargelSubs.remove(removeThis);
        }

        //verglSeite Sorted
        if (listSchwMastOnlyVerglSeiteSorted != null) {
            listSchwMastOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMilchKuhOnlyVerglSeiteSorted != null) {
            listMilchKuhOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMutterkuhOnlyVerglSeiteSorted != null) {
            listMutterkuhOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listKalbinOnlyVerglSeiteSorted != null) {
            listKalbinOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listFerkErzOnlyVerglSeiteSorted != null) {
            listFerkErzOnlyVerglSeiteSorted.remove(removeThis);
        }
        if (listMarktfruchtbauOnlyVerglSeiteSorted != null) {
            listMarktfruchtbauOnlyVerglSeiteSorted.remove(removeThis);
        }

        if (listGpsVerglSeiteSorted != null) {
            listGpsVerglSeiteSorted.remove(removeThis);
        }

        if (listDiversifizierung != null) {
            listDiversifizierung.remove(removeThis);
        }
        if (listDiversifizierungSorted != null) {
            listDiversifizierungSorted.remove(removeThis);
        }
        if (listFerienwohnungen != null) {
            listFerienwohnungen.remove(removeThis);
        }
        if (listFerienwohnungenSorted != null) {
            listFerienwohnungenSorted.remove(removeThis);
        }
        if (listDirektvermarktung != null) {
            listDirektvermarktung.remove(removeThis);
        }

        if (listDirektvermarktungSorted != null) {
            listDirektvermarktungSorted.remove(removeThis);
        }

        if (listHeuhotel != null) {
            listHeuhotel.remove(removeThis);
        }
        if (listHeuhotelSorted != null) {
            listHeuhotelSorted.remove(removeThis);
        }

        if (listFischeAll != null) {
            listFischeAll.remove(removeThis);
        }
        if (listFischeAllSorted != null) {
            listFischeAllSorted.remove(removeThis);
        }

        if (listKarpfenAll != null) {
            listKarpfenAll.remove(removeThis);
        }
        if (listKarpfenAllSorted != null) {
            listKarpfenAllSorted.remove(removeThis);
        }

        if (listKarpfenKV != null) {
            listKarpfenKV.remove(removeThis);
        }
        if (listKarpfenKVSorted != null) {
            listKarpfenKVSorted.remove(removeThis);
        }

        if (listFischeOnlySpeisefische != null) {
            listFischeOnlySpeisefische.remove(removeThis);
        }
        if (listFischeOnlySpeisefischeSorted != null) {
            listFischeOnlySpeisefischeSorted.remove(removeThis);
        }

        if (listFischeOnlyEierbruetung != null) {
            listFischeOnlyEierbruetung.remove(removeThis);
        }
        if (listFischeOnlyEierbruetungSorted != null) {
            listFischeOnlyEierbruetungSorted.remove(removeThis);
        }

        if (listFischeOnlyBrutaufzucht != null) {
            listFischeOnlyBrutaufzucht.remove(removeThis);
        }
        if (listFischeOnlyBrutaufzuchtSorted != null) {
            listFischeOnlyBrutaufzuchtSorted.remove(removeThis);
        }

        if (listFischVerarbeitung != null) {
            listFischVerarbeitung.remove(removeThis);
        }
        if (listFischVerarbeitungSorted != null) {
            listFischVerarbeitungSorted.remove(removeThis);
        }
        if (listKarpfenVerarbeitung != null) {
            listKarpfenVerarbeitung.remove(removeThis);
        }
        if (listKarpfenVerarbeitungSorted != null) {
            listKarpfenVerarbeitungSorted.remove(removeThis);
        }

        if (listHopfen != null) {
            listHopfen.remove(removeThis);
        }
        if (listHopfenSorted != null) {
            listHopfenSorted.remove(removeThis);
        }
        if (listHackschnitzel != null) {
            listHackschnitzel.remove(removeThis);
        }
        if (listHackschnitzelSorted != null) {
            listHackschnitzelSorted.remove(removeThis);
        }
        if (listScheitHolz != null) {
            listScheitHolz.remove(removeThis);
        }
        if (listScheitHolzSorted != null) {
            listScheitHolzSorted.remove(removeThis);
        }

        if (listBlumen != null) {
            listBlumen.remove(removeThis);
        }
        if (listBlumenSorted != null) {
            listBlumenSorted.remove(removeThis);
        }
        if (listWeinerlebnis != null) {
            listWeinerlebnis.remove(removeThis);
        }
        if (listWeinerlebnisSorted != null) {
            listWeinerlebnisSorted.remove(removeThis);
        }
        if (listBienenHaltung != null) {
            listBienenHaltung.remove(removeThis);
        }
        if (listBienenHaltungSorted != null) {
            listBienenHaltungSorted.remove(removeThis);
        }

        if (listKup != null) {
            listKup.remove(removeThis);
        }
        if (listKupSorted != null) {
            listKupSorted.remove(removeThis);
        }
        if (listMilchziege != null) {
            listMilchziege.remove(removeThis);
        }
        if (listMilchziegeSorted != null) {
            listMilchziegeSorted.remove(removeThis);
        }
        if (listPensionspferd != null) {
            listPensionspferd.remove(removeThis);
        }
        if (listPensionspferdSorted != null) {
            listPensionspferdSorted.remove(removeThis);
        }
        if (listMutterschaf != null) {
            listMutterschaf.remove(removeThis);
        }
        if (listMutterschafSorted != null) {
            listMutterschafSorted.remove(removeThis);
        }
        if (listKindergeburtstag != null) {
            listKindergeburtstag.remove(removeThis);
        }
        if (listKindergeburtstagSorted != null) {
            listKindergeburtstagSorted.remove(removeThis);
        }
        if (listRindermast != null) {
            listRindermast.remove(removeThis);
        }
        if (listRindermastSorted != null) {
            listRindermastSorted.remove(removeThis);
        }
        if (listRindermastRanked != null) {
            listRindermastRanked.remove(removeThis);
        }
        if (listMilchziegeRanked != null) {
            listMilchziegeRanked.remove(removeThis);
        }
        if (listPensionspferdRanked != null) {
            listPensionspferdRanked.remove(removeThis);
        }
        if (listMutterschafRanked != null) {
            listMutterschafRanked.remove(removeThis);
        }
        if (listWelsMastSorted != null) {
            listWelsMastSorted.remove(removeThis);
        }
        if (listWelsMastRanked != null) {
            listWelsMastRanked.remove(removeThis);
        }
        if (listWelsMast != null) {
            listWelsMast.remove(removeThis);
        }

    }

    // Formats the equivalence value for display. null becomes the fixed text "nicht möglich";
    // properties whose name contains "Ertrag" are rounded to one decimal; others go out unrounded
    // through Double.toString. Example: ErtragProHa 73.46 becomes "73.5".
    public String getAquivalenzWertMarktfruchtbauAsString(int indexBasis, int indexVergleich, String property, String targetProperty) {
        Double d = getAquivalenzWert(indexBasis, indexVergleich, property, listMarktfruchtbauOnly, targetProperty);
        if (d == null) {
            return "nicht möglich"; //todo i18n
        } else if (property.contains("Ertrag")) {
            return String.valueOf(MathHelper.round(d, 1));
        } else {
            return d.toString();
        }
    }
    
    
    /**
     * Liest den Wert des Getters "get" + targetProperty per Reflection aus.
     *
     * @param basis Berechnung, aus der der Wert gelesen wird
     * @param targetProperty Name der Eigenschaft, z.b. NettoDeckungsBeitragProHa
     * @return der Wert oder null, wenn er nicht gelesen werden kann
     */
    public Double getPropertyValue(DeckBeitragBerech<?> basis, String targetProperty){
        // getMethod finds only public getters, inherited ones included. Any reflection failure,
        // including an exception thrown inside the getter, yields null instead of propagating.
        // Example: targetProperty "NettoDeckungsBeitragProHa" calls
        // getNettoDeckungsBeitragProHa().
        try {
            Method getterZielValue = basis.getClass().getMethod("get" + targetProperty, null);
            if (getterZielValue == null) {
                return null;
            }

            return (Double) getterZielValue.invoke(basis);

        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        } catch (NoSuchMethodException nsme){
        }
        return null;
    }


    /**
     * Ermittelt notwendig Marktfurchtanbau bei identischem Deckbeitrag.
     *
     * @param indexBasis index, aus dem "vergleichsbetrieb" die Werte gezogen
     * werden
     * @param indexVergleich der zu ermittelnde Betrieb - wird geklont und
     * gemuetzt
     */
    public Double getAquivalenzWertMarktfruchtbau(int indexBasis, int indexVergleich, String property, String targetProperty) {
        // Same as getAquivalenzWert on listMarktfruchtbauOnly; both indexes refer to that list's
        // current order.
        return getAquivalenzWert(indexBasis, indexVergleich, property, listMarktfruchtbauOnly, targetProperty);
    }

    /**
     * Ermittelt notwendig Marktfurchtanbau bei identischem Deckbeitrag.
     *
     * @param indexBasis index, aus dem "vergleichsbetrieb" die Werte gezogen werden
     * @param indexVergleich der zu ermittelnde Betrieb - wird geklont und gemuetzt
     * @param property z.b. ErtragProHa
     * @param targetProperty z.b. NettoDeckungsBeitragProHa
     */
    protected Double getAquivalenzWert(int indexBasis, int indexVergleich, String property, ArrayList<VergleichEintrag> list, String targetProperty) {
        // Both indexes must be valid positions in the list. The comparison calculation is cloned,
        // so the solving step below works on the clone rather than on the object stored in the
        // list.
        DeckBeitragBerech<?> basis = list.get(indexBasis).getRech();
        DeckBeitragBerech<?> vergleich = list.get(indexVergleich).getRech().clone();

        // Same index: the entry is its own reference, so the user's entered value of property is
        // returned directly instead of being solved for.
        if (indexBasis == indexVergleich) {

            //werts nehmen, wie der user ihn eingetragen hat

            try {
                Method getterParamBasis = basis.getClass().getMethod("get" + property, null);
                if (getterParamBasis == null) {
                    return null;
                }

                return (Double) getterParamBasis.invoke(basis);

            } catch (InvocationTargetException ite) {
            } catch (IllegalAccessException iae) {
            } catch (NoSuchMethodException nsme){
            }
            return null;

        } else {
            try {
                Method getterZielValue = basis.getClass().getMethod("get" + targetProperty, null);
                if (getterZielValue == null) {
                    return null;
                }
                // Reads the target value of the base, such as its NettoDeckungsBeitragProHa. The
                // clone is then asked which value of property makes its own target equal that
                // value, for instance the yield a second crop would need to match the first crop's
                // contribution per ha.
                Double d = (Double) getterZielValue.invoke(basis);
                return vergleich.getValueForBerechPropertySoTargetPropertyBecomesTargetValue(
                        property, targetProperty, d);

            } catch (InvocationTargetException ite) {
            } catch (IllegalAccessException iae) {
            } catch (NoSuchMethodException nsme){
            }
            return null;
        }
    }



    /**
     * @return the optFlaecheVerfuegbar
     */
    public Double getOptFlaecheVerfuegbar() {
        return optFlaecheVerfuegbar;
    }

    public Double getOptHackFlaecheMaximal() {
        return optHackFlaecheMaximal;
    }

    /**
     * @param optFlaecheVerfuegbar the optFlaecheVerfuegbar to set
     */
    public void setOptFlaecheVerfuegbar(Double optFlaecheVerfuegbar) {
        this.optFlaecheVerfuegbar = optFlaecheVerfuegbar;
    }

    public void setOptHackFlaecheMaximal(Double optHackFlaecheMaximal) {
        this.optHackFlaecheMaximal = optHackFlaecheMaximal;
    }

    /**
     * @return the optFlaecheNichtZuweisbar
     */
    public Double getOptFlaecheNichtZuweisbar() {
        return optFlaecheNichtZuweisbar;
    }

    /**
     * @param optFlaecheNichtZuweisbar the optFlaecheNichtZuweisbar to set
     */
    public void setOptFlaecheNichtZuweisbar(Double optFlaecheNichtZuweisbar) {
        this.optFlaecheNichtZuweisbar = optFlaecheNichtZuweisbar;
    }

    /**
     * @return the lastBeitragsBerechnungUri
     */
    public String getLastBeitragsBerechnungUri() {
        return lastBeitragsBerechnungUri;
    }

    /**
     * @param lastBeitragsBerechnungUri the lastBeitragsBerechnungUri to set
     */
    public void setLastBeitragsBerechnungUri(String lastBeitragsBerechnungUri) {
        if (lastBeitragsBerechnungUri != null) {
            // HTML-escapes &, < and > first, then turns the escaped <sup> and </sup> back into
            // tags, so superscripts survive and all other markup is shown as text. The &
            // replacement must run first, or the &lt; and &gt; it just produced would be escaped a
            // second time to &amp;lt; and &amp;gt;. Example: "a<b> m<sup>2</sup>" becomes
            // "a&lt;b&gt; m<sup>2</sup>".
            this.lastBeitragsBerechnungUri = lastBeitragsBerechnungUri.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.lastBeitragsBerechnungUri = lastBeitragsBerechnungUri;
        }

    }

    public Integer getVglAnzahlDatenSpalten() {
        return vglAnzahlDatenSpalten;
    }

    // Print layout value, 4 regardless of vglAnzahlDatenSpalten.
    public Integer getVglAnzahlDatenSpaltenFo() {
        return 4;
    }

    public void setVglAnzahlDatenSpalten(Integer vglAnzahlDatenSpalten) {
        this.vglAnzahlDatenSpalten = vglAnzahlDatenSpalten;
    }

    /**
     * @return the optFehler
     */
    public String getOptFehler() {
        return optFehler;
    }

    /**
     * @param optfehler Fehlertext, der an optFehler angehängt wird
     */
    public void addToOptFehler(String optfehler) {
        // The first message goes through setOptFehler, which escapes it. Later ones are escaped
        // the same way and joined with <br/>. Each piece is escaped once, on entry, so the text
        // already stored is not escaped a second time.
        if (optFehler == null || optFehler.length() == 0) {
            setOptFehler(optfehler);
        } else {
            optFehler += "<br/>" + optfehler.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        }
    }

    // Same escaping as setLastBeitragsBerechnungUri: markup in the message shows as text, except
    // sup tags. null is stored as it is.
    public void setOptFehler(String optFehler) {
        if (optFehler != null) {
            this.optFehler = optFehler.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("&lt;sup&gt;", "<sup>").replace("&lt;/sup&gt;", "</sup>");
        } else {
            this.optFehler = optFehler;
        }
    }

    /**
     * @return the optFlaecheVerwendet
     */
    public Double getOptFlaecheVerwendet() {
        return optFlaecheVerwendet;
    }

    /**
     * @return the optDeckungsbeitragGesamt
     */
    public Double getOptDeckungsbeitragGesamt() {
        return optDeckungsbeitragGesamt;
    }

    
    // null when either input is missing or no area was used, which also keeps the division off
    // zero. Example: 12000 total over 8.0 ha gives 1500.0.
    public Double getOptDeckungsbeitragGesamtJeHa()
    {
        if (optDeckungsbeitragGesamt == null) return null;
        if (optFlaecheVerwendet == null) return null;
        if (optFlaecheVerwendet.doubleValue() == 0d) return null;

        return MathHelper.round(optDeckungsbeitragGesamt.doubleValue() / optFlaecheVerwendet.doubleValue(), 1);
    }
    
    // Same rule for the rent-run figures; 13500 over 9.0 ha gives 1500.0.
    public Double getOptGpDeckungsbeitragGesamtJeHa()
    {
        if (optGpDeckungsbeitragGesamt == null) return null;
        if (optGpFlaecheVerwendet == null) return null;
        if (optGpFlaecheVerwendet.doubleValue() == 0d) return null;

        return MathHelper.round(optGpDeckungsbeitragGesamt.doubleValue() / optGpFlaecheVerwendet.doubleValue(), 1);
    }
    
    
    public void setOptFlaecheVerwendet(Double _optFlaecheVerwendet)
    {
        optFlaecheVerwendet = _optFlaecheVerwendet;
    }
    
    public void setOptDeckungsbeitragGesamt(Double _optDeckungsbeitragGesamt)
    {
        optDeckungsbeitragGesamt = _optDeckungsbeitragGesamt;
    }
    public FormFile getUploadedFile()
    {
        return uploadedFile;
    }

    public void setUploadedFile(FormFile _uploadedFile)
    {
        uploadedFile = _uploadedFile;
    }
    
    
    // Submit buttons: each setter records which action was triggered, the getters only return a placeholder
    public void setWeiterzugrobfutter(String _weiterzugrobfutter)
    {
        // The posted value, usually the button label, is ignored; realAction receives the fixed
        // action name.
        realAction = "weiterzugrobfutter";
    }

    public String getWeiterzugrobfutter()
    {
        return "Dummy";
    }
    
    public void setWeiterzustroh(String _weiterzustroh)
    {
        realAction = "weiterzustroh";
    }

    public String getWeiterzustroh()
    {
        return "Dummy";
    }    

    public void setWeiterzunaehrstoffe(String _weiterzunaehrstoffe)
    {
        realAction = "weiterzunaehrstoffe";
    }

    public String getWeiterzunaehrstoffe()
    {
        return "Dummy";
    }
    
    public void setWeiterzupraemien(String _weiterzupraemien)
    {
        realAction = "weiterzupraemien";
    }

    public String getWeiterzupraemien()
    {
        return "Dummy";
    }    

    public void setWeiterzudeckbeitr(String _weiterzudeckbeitr)
    {
        realAction = "weiterzudeckbeitr";
    }

    public String getWeiterzudeckbeitr()
    {
        return "Dummy";
    }
    
    public void setWeiterzuthgbewertung(String _weiterzuthgbewertung)
    {
        realAction = "weiterzuthgbewertung";
    }

    public String getWeiterzuthgbewertung()
    {
        return "Dummy";
    }
    
    public void setWeiterzugewinn(String _weiterzugewinn)
    {
        realAction = "weiterzugewinn";
    }

    public String getWeiterzugewinn()
    {
        return "Dummy";
    }
    
    
    public void setWeiterzufestkosten(String _weiterzufestkosten)
    {
        realAction = "weiterzufestkosten";
    }

    public String getWeiterzufestkosten()
    {
        return "Dummy";
    }
    

    public void setWeiterzuspeichern(String _weiterzuspeichern)
    {
        realAction = "weiterzuspeichern";
    }

    public String getWeiterzuspeichern()
    {
        return "Dummy";
    }
    
    
    public void setWeiterzuarbeit(String _weiterzuarbeit)
    {
        realAction = "weiterzuarbeit";
    }

    public String getWeiterzuarbeit()
    {
        return "Dummy";
    }
    
    
    // Separate from setWeiterzugewinn: the extra n makes a different request parameter and a
    // different action name.
    public void setWeiterzugewinnn(String _weiterzugewinnn)
    {
        realAction = "weiterzugewinnn";
    }

    public String getWeiterzugewinnn()
    {
        return "Dummy";
    }
    
    
    // Loading a local file; the uploaded file itself arrives through setUploadedFile.
    public void setLoadlocal(String _loadlocal)
    {
        realAction = "loadlocal";
    }

    public String getLoadlocal()
    {
        return "Dummy";
    }
    
    public void setLoadidb2umstell(String _loadidb2umstell)
    {
        realAction = "loadidb2umstell";
    }

    public String getLoadidb2umstell()
    {
        return "Dummy";
    }    
    
    public void setLoadidb2thgbetrieb(String _loadidb2thgbetrieb)
    {
        realAction = "loadidb2thgbetrieb";
    }

    public String getLoadidb2thgbetrieb()
    {
        return "Dummy";
    }     
    
    // Parameter and action names differ here: umstelladd sets "massaddumstell", and thgbetriebadd
    // below sets "massaddthgbetrieb".
    public void setUmstelladd(String _umstelladd)
    {
        realAction = "massaddumstell";
    }

    public String getUmstelladd()
    {
        return "Dummy";
    }
    
    public void setThgbetriebadd(String _thgbetriebadd)
    {
        realAction = "massaddthgbetrieb";
    }

    public String getThgbetriebadd()
    {
        return "Dummy";
    }    
    

    public void setLogin(String _login)
    {
        realAction = "login";
    }

    public String getLogin()
    {
        return "Dummy";
    }    

    
    public void setSavelocal(String _savelocal)
    {
        realAction = "savelocal";
    }

    public String getSavelocal()
    {
        return "Dummy";
    }
    
    public void setSaveumstellistlocal(String _saveumstellistlocal)
    {
        realAction = "saveumstellistlocal";
    }

    public String getSaveumstellistlocal()
    {
        return "Dummy";
    }
    
    public void setSaveumstellziellocal(String _saveumstellziellocal)
    {
        realAction = "saveumstellziellocal";
    }

    public String getSaveumstellziellocal()
    {
        return "Dummy";
    }    
    
    public void setSavethgbetriebistlocal(String _savethgbetriebistlocal)
    {
        realAction = "savethgbetriebistlocal";
    }

    public String getSavethgbetriebistlocal()
    {
        return "Dummy";
    }    
    
    public void setSavethgbetriebziellocal(String _savethgbetriebziellocal)
    {
        realAction = "savethgbetriebziellocal";
    }

    public String getSavethgbetriebziellocal()
    {
        return "Dummy";
    }    
    
    public void setSaveoekonom(String _saveoekonom)
    {
        realAction = "saveoekonom";
    }

    public String getSaveoekonom()
    {
        return "Dummy";
    }     
    
    public void setSettodefault(String _settodefault)
    {
        realAction = "settodefault";
    }

    public String getSettodefault()
    {
        return "Dummy";
    }  
    

    // Returns the name stored by the last button setter or by setRealAction; null until one of
    // them runs.
    public String getRealAction()
    {
        return realAction;
    }

    
    public void setRealAction(String _realAction)
    {
        this.realAction = _realAction;
    }
    public String getFehlerLastEinlesen()
    {
        return fehlerLastEinlesen;
    }

    
    public void setFehlerLastEinlesen(String _fehlerLastEinlesen)
    {
        this.fehlerLastEinlesen = _fehlerLastEinlesen;
    }
    public Integer getReplaceConstantsAfterLoad() {
        return replaceConstantsAfterLoad;
    }

    
    public void setReplaceConstantsAfterLoad(Integer _replaceConstantsAfterLoad) {
        this.replaceConstantsAfterLoad = _replaceConstantsAfterLoad;
    }    
    
    
    // Sums the yearly contribution of each overview entry times its konkretFaktor, rounded to one
    // decimal. Returns null only when listHasDeckbeitrag is missing or empty; with no entry
    // flagged it returns 0.0. Example: 800 per year × 20 plus 1500 × 10 gives 31000.0.
    public Double getBetriebsUebersichtDeckbeitrag()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getDeckungsBeitragEffektivProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // Adds betrUebEinheiten × betrUebPraemieJeEinheit to the contribution total and rounds again;
    // any missing input gives null. Example: 31000.0 plus 50 units × 120 gives 37000.0. The base
    // total is computed twice, once for the check and once for the sum.
    public Double getBetriebsUebersichtDeckbeitragMitPraemie()
    {
        if (getBetriebsUebersichtDeckbeitrag() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        return MathHelper.round(getBetriebsUebersichtDeckbeitrag() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }


    // Unlike the contribution sum, only entries with a positive konkretFaktor count. A flagged
    // FeldgemueseBerech entry with such a factor ends the loop and makes the whole result null, so
    // no partial sum is shown.
    public Double getBetriebsUebersichtGewinnbeitrag()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht() && ve.getKonkretFaktor() != null && ve.getKonkretFaktor() > 0)
            {
                if (ve.getRech() instanceof FeldgemueseBerech)
                {
                    return null;
                }
                else
                {
                    deck = deck + (ve.getRech().getVkGewinnbeitragProJahr() * ve.getKonkretFaktor());
                }
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // Profit total plus premium, with the same null rules as the contribution version.
    public Double getBetriebsUebersichtGewinnbeitragMitPraemie()
    {
        if (getBetriebsUebersichtGewinnbeitrag() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        return MathHelper.round(getBetriebsUebersichtGewinnbeitrag() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }
    

    // Same rules as the profit sum, over the yearly entrepreneur profit; a flagged vegetable entry
    // again makes it null.
    public Double getBetriebsUebersichtUnternehmerGewinn()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht() && ve.getKonkretFaktor() != null && ve.getKonkretFaktor() > 0)
            {
                if (ve.getRech() instanceof FeldgemueseBerech)
                {
                    return null;
                }
                else
                {
                    deck = deck + (ve.getRech().getVkUnternehmerGewinnProJahr() * ve.getKonkretFaktor());
                }
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // Entrepreneur profit plus premium, computed like the other MitPraemie getters.
    public Double getBetriebsUebersichtUnternehmerGewinnMitPraemie()
    {
        if (getBetriebsUebersichtUnternehmerGewinn() == null) return null;
        if (getBetrUebEinheiten() == null) return null;
        if (getBetrUebPraemieJeEinheit() == null) return null;
        
        return MathHelper.round(getBetriebsUebersichtUnternehmerGewinn() + (getBetrUebEinheiten() * getBetrUebPraemieJeEinheit()), 1);
    }    
    
    // Same loop as the contribution total, over variable costs per year; konkretFaktor is not
    // checked for being positive here.
    public Double getBetriebsUebersichtSumVarKosten()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getSumVarKostenProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // Same loop over variable revenues per year.
    public Double getBetriebsUebersichtSumVarEinnahmen()
    {
        if (listHasDeckbeitrag == null || listHasDeckbeitrag.size() == 0) return null;
        
        double deck = 0.0;
        
        for (VergleichEintrag ve : listHasDeckbeitrag)
        {
            if (ve.getForBetriebsUebersicht())
            {
                deck = deck + (ve.getRech().getSumVarEinnahmenProJahr() * ve.getKonkretFaktor());
            }
        }

        return MathHelper.round(deck, 1);
    }
    
    
    // fruchtFolgeIdx selects one of four crop rotations; higher indexes yield null
    public Integer getFruchtFolgeGesamtGlieder(int fruchtFolgeIdx)
    {
        // fruchtFolgeIdx picks one of four rotation columns of getFruchtFolgeJahre; null comes
        // back for an empty list or an index of 4 or more. Adds the whole years of every entry in
        // that column, catch crops included. Example: wheat 2.0, barley 1.0 and a catch crop 1.0
        // give 4; a value of 1.5 counts as 1.
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {                    
                anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
            }
        }
        
        return anzahl;
    }
    
    
    // Same sum without ZwischenFruchtBau entries, so only main-crop years count; the example above
    // gives 3.
    public Integer getFruchtFolgeGesamtJahre(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && !(ve.getRech() instanceof ZwischenFruchtBauBerech)
                    && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
            {                           
                anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
            }
        }
        
        return anzahl;
    }
    
    
    // Weights the contribution of every entry in the column by its years, catch crops included;
    // main-crop years only decide whether any exist, and none gives null. Example: wheat 2 × 800,
    // barley 1 × 600 and catch crop 1 × -100 give 2100.0.
    public Double getFruchtFolgeGesamtDeckbeitrag(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double deck = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {       
                deck = deck + (((PflanzenBauBerech)ve.getRech()).getDeckungsBeitragEffektivFuerFruchtfolgeDb() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }

        if (anzahl == 0) return null;
        return MathHelper.round(deck, 1);
    }
    
    
    // Same total divided by main-crop years only: the example gives 2100 / 3 = 700.0. A catch crop
    // changes the total but not the divisor.
    public Double getFruchtFolgeAvgDeckbeitrag(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double deck = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0)
            {       
                deck = deck + (((PflanzenBauBerech)ve.getRech()).getDeckungsBeitragEffektivFuerFruchtfolgeDb() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }

        if (anzahl == 0) return null;
        return MathHelper.round(deck / anzahl, 1);
    }
    
    
    // False as soon as one entry that has years in the column returns false from
    // isGoodForFruchtFolgeDuengerDifferenz. Entries without years in the column do not matter.
    public boolean isCanNaehrstoffDifferenzBeUsed(int fruchtFolgeIdx)
    {
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && !ve.isGoodForFruchtFolgeDuengerDifferenz())
            {
               return false;
            }
            
        }
        
        return true;
    }
    
    
    // Nitrogen balance of the column: getDuengerNaehrstoffDifferenzN times years, summed. Entries
    // without an N value are skipped, but any counted entry failing
    // isGoodForFruchtFolgeDuengerDifferenz makes the result null. Example: 2 years at 30 plus 1
    // year at -20 give 40.0.
    public Double getFruchtFolgeGesamtN(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                          
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        return MathHelper.round(zahl, 1);
    }
    
    // Same sum divided by main-crop years: 40 over 3 years gives 13.3.
    public Double getFruchtFolgeAvgN(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzN() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        return MathHelper.round(zahl / anzahl, 1);
    }
    
    
    // Phosphate average, built like the nitrogen average from getDuengerNaehrstoffDifferenzP.
    public Double getFruchtFolgeAvgP(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        return MathHelper.round(zahl / anzahl, 1);
    }
    
    
    // Phosphate total, built like the nitrogen total; null when no main-crop years were counted.
    public Double getFruchtFolgeGesamtP(int fruchtFolgeIdx)
    {
        if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) return null;
        
        int anzahl = 0;
        double zahl = 0.0;
        
        if (fruchtFolgeIdx >= 4) return null;
        
        for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland)
        {
            if (ve.getFruchtFolgeJahre()[fruchtFolgeIdx] != null && ve.getFruchtFolgeJahre()[fruchtFolgeIdx] > 0.0
                    && ((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP()!= null)
            {       
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz())
                {
                    return null;
                }

                zahl = zahl + (((PflanzenBauBerech)ve.getRech()).getDuengerNaehrstoffDifferenzP() * ve.getFruchtFolgeJahre()[fruchtFolgeIdx]);

                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech)
                        && !(ve.getRech() instanceof OekoZwischenFruchtBauBerech))
                {                         
                    anzahl = anzahl + ve.getFruchtFolgeJahre()[fruchtFolgeIdx].intValue();
                }
            }
        }
        
        if (anzahl == 0) return null;
        return MathHelper.round(zahl, 1);
    }

    /**
     * @param fruchtFolgeIndex 0-3, sonst null
     */
    public Double getFruchtFolgeGesamtK(final int fruchtFolgeIndex) {
        // Potash total written with an early continue. anzahl += adds a Double into an int, and
        // Java narrows after adding; for non-negative years this gives the same count as intValue
        // in the other methods. Example: 1.0 and 2.0 years with K balances 10 and -5 give 0.0.
        if (this.listMarktfruchtbauUndFutterNoGruenland != null
                && this.listMarktfruchtbauUndFutterNoGruenland.size() != 0) {
            int anzahl = 0;
            double zahl = 0;
            if (fruchtFolgeIndex >= 4) {
                return null;
            }
            for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
                if (ve.getFruchtFolgeJahre()[fruchtFolgeIndex] == null || ve.getFruchtFolgeJahre()[fruchtFolgeIndex] <= 0
                        || ((PflanzenBauBerech) ve.getRech())
                                .getDuengerNaehrstoffDifferenzK() == null) {
                    continue;
                }
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz()) {
                    return null;
                }

                zahl += ((PflanzenBauBerech) ve.getRech())
                        .getDuengerNaehrstoffDifferenzK()
                        * ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                // Zwischenfruechte zaehlen nicht als eigene Jahre
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech || ve
                        .getRech() instanceof OekoZwischenFruchtBauBerech)) {
                    anzahl += ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                }

            }
            if (anzahl == 0) {
                return null;
            }
            return MathHelper.round(zahl, 1);
        }
        return null;
    }

    // Same loop divided by main-crop years; the example above gives 0.0 / 3 = 0.0.
    public Double getFruchtFolgeAvgK(final int fruchtFolgeIndex) {
        if (this.listMarktfruchtbauUndFutterNoGruenland != null
                && this.listMarktfruchtbauUndFutterNoGruenland.size() != 0) {
            int anzahl = 0;
            double zahl = 0;
            if (fruchtFolgeIndex >= 4) {
                return null;
            }
            for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
                if (ve.getFruchtFolgeJahre()[fruchtFolgeIndex] == null || ve.getFruchtFolgeJahre()[fruchtFolgeIndex] <= 0
                        || ((PflanzenBauBerech) ve.getRech())
                                .getDuengerNaehrstoffDifferenzK() == null) {
                    continue;
                }
                if (!ve.isGoodForFruchtFolgeDuengerDifferenz()) {
                    return null;
                }

                zahl += ((PflanzenBauBerech) ve.getRech())
                        .getDuengerNaehrstoffDifferenzK()
                        * ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                if (!(ve.getRech() instanceof ZwischenFruchtBauBerech || ve
                        .getRech() instanceof OekoZwischenFruchtBauBerech)) {
                    anzahl += ve.getFruchtFolgeJahre()[fruchtFolgeIndex];
                }

            }
            if (anzahl == 0) {
                return null;
            }
            return MathHelper.round(zahl / anzahl, 1);
        }
        return null;
    }

    public ArrayList<VergleichEintrag> getListHasDeckbeitrag()
    {
        return listHasDeckbeitrag;
    }

    public ArrayList<VergleichEintrag> getListGemuese()
    {
        return listGemuese;
    }
    // True as soon as one arable entry is not an AbstractKleegrasSilageBerech. A list holding only
    // such entries, or no list, gives false.
    public boolean getCanShowMarktfruchtOnlyVergleichsListe()
    {
        boolean marktfruchtbauOnlyValid = false;
        if(listMarktfruchtbauOnly != null && listMarktfruchtbauOnly.size()>0)
        {
            for(VergleichEintrag ve1 : listMarktfruchtbauOnly)
            {
                if(ve1.getRech() instanceof AbstractKleegrasSilageBerech)
                {
                     continue;
                }
                else
                {
                     marktfruchtbauOnlyValid = true;
                     break;
                }
            }
        }

        return marktfruchtbauOnlyValid;
    }


    // True when any comparison list named here has an entry. listGemuese, the asparagus parts and
    // listTierischOnly are not checked.
    public boolean getCanShowVergleichsListen()
    {
        if( (listMarktfruchtbauOnly != null && listMarktfruchtbauOnly.size()>0)
                || (listGps != null && listGps.size()>0)
                || (listDiversifizierung != null && listDiversifizierung.size()>0)
                || (listFerienwohnungen != null && listFerienwohnungen.size()>0)
                || (listDirektvermarktung != null && listDirektvermarktung.size()>0)
                || (listHeuhotel != null && listHeuhotel.size()>0)
                || (listFischeAll != null && listFischeAll.size()>0)
                || (listKarpfenAll != null && listKarpfenAll.size()>0)
                || (listKarpfenKV != null && listKarpfenKV.size()>0)
                || (listFischVerarbeitung != null && listFischVerarbeitung.size()>0)
                || (listKarpfenVerarbeitung != null && listKarpfenVerarbeitung.size()>0)
                || (listHopfen != null && listHopfen.size()>0)
                || (listHackschnitzel != null && listHackschnitzel.size()>0)
                || (listScheitHolz != null && listScheitHolz.size()>0)
                || (listBlumen != null && listBlumen.size()>0)
                || (listWeinerlebnis != null && listWeinerlebnis.size()>0)
                || (listBienenHaltung != null && listBienenHaltung.size()>0)
                || (listMilchziege != null && listMilchziege.size()>0)
                || (listPensionspferd != null && listPensionspferd.size()>0)
                || (listMutterschaf != null && listMutterschaf.size()>0)
                || (listKup != null && listKup.size()>0)
                || (listWelsMast != null && listWelsMast.size()>0)
                || (listKindergeburtstag != null && listKindergeburtstag.size()>0)
                || (listSchwMastOnly != null && listSchwMastOnly.size()>0)
                || (listFerkErzOnly != null && listFerkErzOnly.size()>0)
                || (listMilchKuhOnly != null && listMilchKuhOnly.size()>0)
                || (listMutterkuhOnly != null && listMutterkuhOnly.size()>0)
                || (listKalbinOnly != null && listKalbinOnly.size()>0)
                || (listBullenMastOnly != null && listBullenMastOnly.size()>0)
                || (listLegehennenOnly != null && listLegehennenOnly.size()>0)
                || (listLegehennenNeuOnly != null && listLegehennenNeuOnly.size()>0)
                || (listHaehnchenmastOnly != null && listHaehnchenmastOnly.size()>0)
                || (listFresserOnly != null && listFresserOnly.size()>0)
                || (listRindermast != null && listRindermast.size()>0)
                )
            return true;
        return false;
    }


    public boolean getCanShowGrenzPachtPreis()
    {
        if(listForGrenzpachtPreis != null && listForGrenzpachtPreis.size() > 0)
            return true;
        return false;
    }

    // Uses the stricter arable check, so clover-grass silage alone does not enable this page.
    // listGps, listKup, listWeinerlebnis and the diversification lists do not enable it either.
    public boolean getCanShowRentabilitaetsSchwellen()
    {
        if( getCanShowMarktfruchtOnlyVergleichsListe() // !!! KLG reicht nicht
                || (listSchwMastOnly != null && listSchwMastOnly.size()>0)
                || (listBullenMastOnly != null && listBullenMastOnly.size()>0)
                || (listLegehennenOnly != null && listLegehennenOnly.size()>0)
                || (listLegehennenNeuOnly != null && listLegehennenNeuOnly.size()>0)
                || (listHaehnchenmastOnly != null && listHaehnchenmastOnly.size()>0)
                || (listFresserOnly != null && listFresserOnly.size()>0)
                || (listMilchKuhOnly != null && listMilchKuhOnly.size()>0)
                || (listMutterkuhOnly != null && listMutterkuhOnly.size()>0)
                || (listKalbinOnly != null && listKalbinOnly.size()>0)
                || (listFischeAll != null && listFischeAll.size()>0)
                || (listWelsMast != null && listWelsMast.size()>0)
                || (listKarpfenAll != null && listKarpfenAll.size()>0)
                || (listKarpfenKV != null && listKarpfenKV.size()>0)
                || (listFischVerarbeitung != null && listFischVerarbeitung.size()>0)
                || (listKarpfenVerarbeitung != null && listKarpfenVerarbeitung.size()>0)
                || (listHopfen != null && listHopfen.size()>0)
                || (listHackschnitzel != null && listHackschnitzel.size()>0)
                || (listScheitHolz != null && listScheitHolz.size()>0)
                || (listBlumen != null && listBlumen.size()>0)
                || (listKindergeburtstag != null && listKindergeburtstag.size()>0)
                || (listFerkErzOnly != null && listFerkErzOnly.size()>0)
                || (listRindermast != null && listRindermast.size()>0)
                || (listBienenHaltung != null && listBienenHaltung.size()>0)
                || (listMutterschaf != null && listMutterschaf.size()>0)
                || (listPensionspferd != null && listPensionspferd.size()>0)
                || (listMilchziege != null && listMilchziege.size()>0))
            return true;
        return false;
    }

    public ArrayList<VergleichEintrag> getListSpargelSubs()
    {
        return listSpargelSubs;
    }

    // Average contribution over the asparagus cycle; null unless every phase is present with at
    // least 0.1 years. Each active phase adds contribution × konkretJahre, and the divisor adds
    // its years, or getKonkretAufFeld for procedure id 41 when set. Example: phases of 1, 1, 1 and
    // 8 years with -500, -2000, -1000 and 5000 give 36500 / 11 = 3318.2. The int cast drops
    // fractions, so 0.5 years adds nothing.
    public Double getSpargelDeckbeitragAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        double deck = 0d;
        for(VergleichEintrag ve : listSpargelSubs)
        {

            // konkretJahre below 0.1 counts as switched off, so the entry is left out of both
            // sums.
            if(ve.getKonkretJahre() >= 0.1 )
            {
                deck += ve.getRech().
                        getDeckungsBeitragEffektiv() *
                        ve.getKonkretJahre();
                // bei Verfahren 41 zaehlt die Feldbelegung, falls gesetzt
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round( deck / anzahl, 1);
    }

    // Variable cost twin of the contribution average, reading getSumVarKosten with the same
    // divisor rule.
    public Double getSpargelVarKostenAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        double sum = 0;
        for(VergleichEintrag ve:listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 )
            {
                sum +=  ((PflanzenBauBerech) ve.getRech()).getSumVarKosten() * ve.getKonkretJahre();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(sum/anzahl, 1);
    }

    // Revenue twin, reading getSumVarEinnahmen with the same divisor rule.
    public Double getSpargelMarkleistungAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int     anzahl = 0;
        double  sum =0;
        for(VergleichEintrag ve: listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 )
            {
                sum += ((PflanzenBauBerech) ve.getRech()).
                        getSumVarEinnahmen() *
                        ve.getKonkretJahre();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(sum/anzahl, 1);
    }

    // Labour hours per field year; phases without getArbeitsAufwandGesamt are left out of both the
    // sum and the divisor.
    public Double getSpargelAkhGesamtAvg()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int     anzahl = 0;
        double  arbeit = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).getParam()).getArbeitsAufwandGesamt() != null &&
               ve.getKonkretJahre() != null)
            {
                arbeit += ve.getKonkretJahre() * ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).
                        getParam()).getArbeitsAufwandGesamt();
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }

        if(anzahl == 0) return null;
        return MathHelper.round(arbeit/anzahl, 1);
    }

    // Sum of contribution × years without division; same preconditions as the averages.
    public Double getSpargelDeckbeitragSum()
    {

        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double deck = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                deck += ve.getRech().getDeckungsBeitragEffektiv() * ve.getKonkretJahre();
            }
        }
        return MathHelper.round(deck, 1);
    }

    public Double getSpargelVarKostenSum()
    {

        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double sum = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                sum += ((PflanzenBauBerech) ve.getRech()).getSumVarKosten() * ve.getKonkretJahre();
            }
        }
        return MathHelper.round(sum, 1);
    }

    public Double getSpargelMarkleistungSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double sum = 0;

        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
            {
                sum += ((PflanzenBauBerech) ve.getRech()).
                        getSumVarEinnahmen() *
                        ve.getKonkretJahre();
            }
        }
        return MathHelper.round(sum, 1);
    }

    // Total field occupation: the years of each active phase, or getKonkretAufFeld for id 41 when
    // set. Zero gives null; otherwise the integer is returned as a Double.
    public Double getSpargelFeldbelegungSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        int anzahl = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ve.getKonkretJahre() != null)
            {
                if(ve.getRech().getParam().getVerfahrensId() == 41)
                {
                    if(ve.getKonkretAufFeld() == null)
                        anzahl = (int) (anzahl + ve.getKonkretJahre());
                    else
                        anzahl = (int) (anzahl + ve.getKonkretAufFeld());
                }
                else
                {
                    anzahl = (int) (anzahl + ve.getKonkretJahre());
                }
            }
        }
        if(anzahl == 0) return null;
        return MathHelper.round(anzahl, 1);
    }

    // Total labour hours over active phases that have a labour figure; not divided.
    public Double getSpargelAkhGesamtSum()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        double arbeit = 0;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1 && ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).getParam()).getArbeitsAufwandGesamt() != null &&
               ve.getKonkretJahre() != null)
            {
                arbeit += ((PflanzenBauParamIn) ( (PflanzenBauBerech) ve.getRech()).
                        getParam()).getArbeitsAufwandGesamt() *
                        ve.getKonkretJahre();
            }
        }
        return MathHelper.round(arbeit, 1);
    }

    // Returns the MwSt display code of the first active phase; later phases are not compared with
    // it.
    public Integer getSpargelBruttoOderNetto()
    {
        if(!getSpargelKannBerechnetWerden())
            return null;
        if(listSpargelSubs == null || listSpargelSubs.size() == 0)
            return null;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getKonkretJahre() >= 0.1)
                return ve.getRech().getParam().getMwstAnzeigeKz();
        }
        return null;
    }

    // Presence only: konkretJahre is not checked, unlike the DaUndAn variants below.
    public boolean getSpargelVorbereitungsJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelVorbJahrBerech)
                return true;
        }
        return false;
    }


    public boolean getSpargelPflanzJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelPflanzJahrBerech)
                return true;
        }
        return false;
    }

    public boolean getSpargelErtragJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelErtragJahrBerech)
                return true;
        }
        return false;
    }

    public boolean getSpargelAufwuchsJahrDa()
    {
        if(listSpargelSubs == null ) return false;
        for(VergleichEintrag ve : listSpargelSubs)
        {
            if(ve.getRech() instanceof SpargelAufwuchsJahrBerech)
                return true;
        }

        return false;
    }

    /*
     * Damit in einer bestimmten Session alle aktueellen Parameter für dieses
     * Berechnungsprogramm gehalten werden
     */
	public boolean getSpargelVorbereitungsJahrDaUndAn() {
		// Present and active, meaning at least 0.1 years; getSpargelKannBerechnetWerden needs all
		// four phases.
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelVorbJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelPflanzJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelPflanzJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelErtragJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelAufwuchsJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelAufwuchsJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	// True for two or more active entries of the same phase; getSpargelWarnungen reports this.
	public boolean getSpargelVorbereitungsJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelVorbJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelPflanzJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelPflanzJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelErtragJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelAufwuchsJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelAufwuchsJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	// The bitwise | evaluates all four checks; the result equals a logical or.
	public boolean getSpargelWarnungen() {
		return getSpargelAufwuchsJahrDoppelt()
				| getSpargelErtragJahrDoppelt() | getSpargelPflanzJahrDoppelt()
				| getSpargelVorbereitungsJahrDoppelt();
	}

	// The bitwise & evaluates all four checks. The result is true only when every phase is present
	// and active, which is the precondition of every getSpargel sum and average.
	public boolean getSpargelKannBerechnetWerden() {
		return getSpargelAufwuchsJahrDaUndAn() & getSpargelErtragJahrDaUndAn()
				& getSpargelPflanzJahrDaUndAn()
				& getSpargelVorbereitungsJahrDaUndAn();
	}

	/**
	 * Flag fuer die Action addspargel (Spargel Teil-Verfahren)
	 */
	protected boolean addSpargelAction = false;

	// Set by setAddspargel when the addspargel parameter arrives; only setAddSpargelAction can
	// turn it back to false.
	public boolean isAddSpargelAction() {
		return addSpargelAction;
	}

	public void setAddSpargelAction(boolean addSpargelAction) {
		this.addSpargelAction = addSpargelAction;
	}

	public String getAddspargel() {
		return "dummy";
	}

	/* Bei action addspargel einfach kurz das Flag setzen... */
	public void setAddspargel(String dummy) {
		this.addSpargelAction = true;
	}

	/* Folgendes sind Dinge, um vom Request-Parameter auf die Action zu kommen */
	public void setPdfFo(String value) {
		realAction = "pdffo";
	}

	/* Folgendes ist Dinge, um Import und Export zu realisieren */
	public void setAbgabe(String value) {
		// Import and export triggers. Some action strings use mixed case, such as "abgabeIst",
		// while the property names are lower case.
		realAction = "abgabe";
	}

	public void setAufnahme(String value) {
		realAction = "aufnahme";
	}

	public void setAbgabeist(String value) {
		realAction = "abgabeIst";
	}

	public void setAufnahmeist(String value) {
		realAction = "aufnahmeIst";
	}

	public void setAbgabeziel(String value) {
		realAction = "abgabeZiel";
	}

	public void setAufnahmeZiel(String value) {
		realAction = "aufnahmeZiel";
	}

	public void setExcelExport(String value) {
		realAction = "excel";
	}

	public void setTransferOptiToBetr(String value) {
		realAction = "optitobetr";
	}

	// Files uploaded for the Ist and Ziel sides; only stored here.
	protected FormFile uploadedIstFile;

	protected FormFile uploadedZielFile;

	public boolean isPrivilegedAccess() {
		return privilegedAccess;
	}

	public void setPrivilegedAccess(boolean privilegedAccess) {
		this.privilegedAccess = privilegedAccess;
	}
	
	

	public Integer getRankingGrafikMerkmale() {
		return rankingGrafikMerkmale;
	}

	public void setRankingGrafikMerkmale(Integer rankingGrafikMerkmale) {
		this.rankingGrafikMerkmale = rankingGrafikMerkmale;
	}

	// True when an area is available and at least one arable entry has a recommended area of at
	// least 0.01. Example: optFlaecheVerfuegbar 50.0 with a single entry recommended 0.005 gives
	// false.
	public boolean isOptDataAvailable() {
		if (optFlaecheVerfuegbar == null || optFlaecheVerfuegbar == 0.0) {
			return false;
		}
		for (VergleichEintrag ve : getListMarktfruchtbauOnly()) {
			if (ve.getOptRecommended() != null && ve.getOptRecommended() >= 0.01) {
				return true;
			}
		}
		return false;
	}

	public Integer getRankingKriterium() {
		return rankingKriterium;
	}

	public void setRankingKriterium(Integer rankingKriterium) {
		this.rankingKriterium = rankingKriterium;
	}

	// Picks the comparator for rankingKriterium and sorts every existing ranked list in place. A
	// null or unknown criterion leaves the lists as they are. Collections.sort is stable, so
	// entries that compare equal keep their order of addition. addToLists calls this after each
	// animal or arable add.
	public void sortByRankingKrit() {
		if (rankingKriterium == null) {
			return;
		}
		Comparator<VergleichEintrag> comp = null;
		switch (rankingKriterium) {
		case RANKING_KRITERIUM_DECKBEITRAG:
			comp = new VergleichEintragComparatorDeckbeitragDesc();
			break;
		case RANKING_KRITERIUM_GEWINNBEITRAG:
			comp = new VergleichEintragComparatorGewinnbeitragDesc();
			break;
		case RANKING_KRITERIUM_UNTERNEHMERGEWINN:
			comp = new VergleichEintragComparatorUnternehmergewinnDesc();
			break;
		case RANKING_KRITERIUM_VARIABLEKOSTEN:
			comp = new VergleichEintragComparatorVarKosten();
			break;
		case RANKING_KRITERIUM_FESTKOSTEN:
			comp = new VergleichEintragComparatorFestKosten();
			break;
		case RANKING_KRITERIUM_FAKTORKOSTEN:
			comp = new VergleichEintragComparatorFaktorKosten();
			break;
		case RANKING_KRITERIUM_VOLLKOSTEN:
			comp = new VergleichEintragComparatorVollKosten();
			break;
		case RANKING_KRITERIUM_GEWINNRATE:
			comp = new VergleichEintragComparatorGewinnRate();
			break;
		}
		if (comp == null) {
			return;
		}
		if (listMarktfruchtbauOnlyRanked != null) {
			Collections.sort(listMarktfruchtbauOnlyRanked, comp);
		}
		if (listBullenMastOnlyRanked != null) {
			Collections.sort(listBullenMastOnlyRanked, comp);
		}
		if (listRindermastRanked != null) {
			Collections.sort(listRindermastRanked, comp);
		}
		if (listMilchziegeRanked != null) {
			Collections.sort(listMilchziegeRanked, comp);
		}
		if (listPensionspferdRanked != null) {
			Collections.sort(listPensionspferdRanked, comp);
		}
		if (listMutterschafRanked != null) {
			Collections.sort(listMutterschafRanked, comp);
		}
		if (listLegehennenOnlyRanked != null) {
			Collections.sort(listLegehennenOnlyRanked, comp);
		}
		if (listLegehennenNeuOnlyRanked != null) {
			Collections.sort(listLegehennenNeuOnlyRanked, comp);
		}
		if (listHaehnchenmastOnlyRanked != null) {
			Collections.sort(listHaehnchenmastOnlyRanked, comp);
		}
		if (listWelsMastRanked != null) {
			Collections.sort(listWelsMastRanked, comp);
		}
		if (listFresserOnlyRanked != null) {
			Collections.sort(listFresserOnlyRanked, comp);
		}
		if (listSchwMastOnlyRanked != null) {
			Collections.sort(listSchwMastOnlyRanked, comp);
		}
		if (listFerkErzOnlyRanked != null) {
			Collections.sort(listFerkErzOnlyRanked, comp);
		}
		if (listMilchKuhOnlyRanked != null) {
			Collections.sort(listMilchKuhOnlyRanked, comp);
		}
		if (listMutterkuhOnlyRanked != null) {
			Collections.sort(listMutterkuhOnlyRanked, comp);
		}
		if (listKalbinOnlyRanked != null) {
			Collections.sort(listKalbinOnlyRanked, comp);
		}
	}

	public Integer getAequivKennGroesse() {
		return aequivKennGroesse;
	}

	public Integer getAequivRentabelBegriff() {
		return aequivRentabelBegriff;
	}

	public void setAequivKennGroesse(Integer aequivKennGroesse) {
		this.aequivKennGroesse = aequivKennGroesse;
	}

	public void setAequivRentabelBegriff(Integer aequivRentabelBegriff) {
		this.aequivRentabelBegriff = aequivRentabelBegriff;
	}

	public Integer getAequivGraphBasisIndex() {
		return aequivGraphBasisIndex;
	}

	public void setAequivGraphBasisIndex(Integer aequivGraphBasisIndex) {
		this.aequivGraphBasisIndex = aequivGraphBasisIndex;
	}

	// Counts arable entries flagged for equivalence; two or more are needed for a comparison.
	public boolean isAequivMehrAlsEinVerfahrenAngewaehlt() {
		if (listMarktfruchtbauOnly == null || listMarktfruchtbauOnly.isEmpty()) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listMarktfruchtbauOnly) {
			if (ve.isForAequivalenz()) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}
	
	// Checks the four rotation columns of every arable entry; the first positive year count ends
	// the search.
	public boolean isFruchtFolgeWasGroesserNull() {
		if (listMarktfruchtbauOnly == null || listMarktfruchtbauOnly.isEmpty()) {
			return false;
		}
		for (VergleichEintrag ve : listMarktfruchtbauOnly) {
			for (int i=0;i!=4;i++) {
				if (ve.getFruchtFolgeJahre()[i] != null && ve.getFruchtFolgeJahre()[i] > 0.0) {
					return true;
				}
			}
		}
		return false;
	}

	public SensitivitaetsParameter getSensParam() {
		return sensParam;
	}

	public void setSensParam(SensitivitaetsParameter sensParam) {
		this.sensParam = sensParam;
	}

	// Applies the sensitivity percentages to a clone of the entry at idx and reads its
	// contribution. An idx at or beyond the list size gives null.
	public Double getDeckbeitragNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getDeckungsBeitragEffektiv();
	}

	public Double getDeckbeitragDiffNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		// Difference of after minus before, rounded to one decimal: 1200.0 after and 1000.0 before
		// give 200.0.
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getDeckungsBeitragEffektiv();
		Double nachher = getDeckbeitragNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	// Same difference for the profit contribution; null when either value is missing.
	public Double getGewinnbeitragDiffNachSensitivitaetForMarktfruchtbau(
			int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getVkGewinnbeitrag();
		Double nachher = getGewinnbeitragNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	public Double getGewinnbeitragNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getVkGewinnbeitrag();
	}

	// Same difference for the entrepreneur profit.
	public Double getUnternehmerGewinnDiffNachSensitivitaetForMarktfruchtbau(
			int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getVkUnternehmerGewinn();
		Double nachher = getUnternehmerGewinnNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	public Double getUnternehmerGewinnNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getVkUnternehmerGewinn();
	}

	// Works on berech.clone(). Each percentage other than 100 multiplies its parameters by percent
	// / 100, and 100 leaves them alone. Example: getProzPreisHauptprodukt 110 turns a deckender
	// Preis of 20.0 into 22.0. Price and yield go through the calculation's VK setters, the other
	// percentages through its PflanzenBauParamIn.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected PflanzenBauBerech<?> applySensitivitaetToPflanzenBau(
			PflanzenBauBerech<?> berech) {
		PflanzenBauBerech<?> b = berech.clone();
		if (sensParam.getProzPreisHauptprodukt() != 100) {
			b.setVkDeckenderPreis(b.getVkDeckenderPreis()
					* (sensParam.getProzPreisHauptprodukt() / 100.0));
		}
		if (sensParam.getProzErtragHauptprodukt() != 100) {
			b.setVkDeckenderErtrag(b.getVkDeckenderErtrag()
					* (sensParam.getProzErtragHauptprodukt() / 100.0));
		}
		if (sensParam.getProzNPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisN() != null) {
				paramIn.setDuengerPreisN(paramIn.getDuengerPreisN()
						* (sensParam.getProzNPreis() / 100.0));
			}
		}
		if (sensParam.getProzPPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisP2O5() != null) {
				paramIn.setDuengerPreisP2O5(paramIn.getDuengerPreisP2O5()
						* (sensParam.getProzPPreis() / 100.0));
			}
		}
		if (sensParam.getProzKPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisK2O() != null) {
				paramIn.setDuengerPreisK2O(paramIn.getDuengerPreisK2O()
						* (sensParam.getProzKPreis() / 100.0));
			}
		}
		// P and K change together only when both prices are set. The separate P and K factors
		// above have already been applied, so both factors multiply.
		if (sensParam.getProzPKPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisP2O5() != null
					&& paramIn.getDuengerPreisK2O() != null) {
				paramIn.setDuengerPreisP2O5(paramIn.getDuengerPreisP2O5()
						* (sensParam.getProzPKPreis() / 100.0));
				paramIn.setDuengerPreisK2O(paramIn.getDuengerPreisK2O()
						* (sensParam.getProzPKPreis() / 100.0));
			}
		}
		// One percentage scales all three lease figures, each only when set.
		if (sensParam.getProzPachtpreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getVkPacht() != null) {
				paramIn.setVkPacht(paramIn.getVkPacht()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
			if (paramIn.getVkPachtAnsatz() != null) {
				paramIn.setVkPachtAnsatz(paramIn.getVkPachtAnsatz()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
			if (paramIn.getVkMietePacht() != null) {
				paramIn.setVkMietePacht(paramIn.getVkMietePacht()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
		}
		// The wage percentage scales the temporary outside wage and both fixed hourly rates
		// together.
		if (sensParam.getProzLoehne() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setArbeitsStundenlohnTempFremd(paramIn
					.getArbeitsStundenlohnTempFremd()
					* (sensParam.getProzLoehne() / 100.0));
			paramIn.setVkFestLohnStundenlohn(paramIn
					.getVkFestLohnStundenlohn()
					* (sensParam.getProzLoehne() / 100.0));
			paramIn.setVkFestNichtLohnStundenlohn(paramIn
					.getVkFestNichtLohnStundenlohn()
					* (sensParam.getProzLoehne() / 100.0));
		}
		if (sensParam.getProzZinsenAnlageKapital() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setVkInvestZinsansatz(paramIn.getVkInvestZinsansatz()
					* (sensParam.getProzZinsenAnlageKapital() / 100.0));
			paramIn.setVkInvestZinsaufwand(paramIn.getVkInvestZinsaufwand()
					* (sensParam.getProzZinsenAnlageKapital() / 100.0));
		}
		// In this arable variant the investment percentage scales
		// getVkHauptfruchtErtragEingelagertProz.
		if (sensParam.getProzInvestitionsBedarf() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setVkHauptfruchtErtragEingelagertProz(paramIn
					.getVkHauptfruchtErtragEingelagertProz()
					* (sensParam.getProzInvestitionsBedarf() / 100.0));
		}
		return b;
	}

	/**
	 * Returns a copy of the given calculation whose prices, costs and rates are
	 * scaled by the sensitivity percentages in sensParam.
	 * 
	 * @param berech the calculation to copy
	 * @return the scaled copy
	 */
	protected TierHaltungBerech<?> applySensitivitaetToTierHaltung(TierHaltungBerech<?> berech) {
		// Animal counterpart. It uses the Tier percentage for the main product price and shares
		// the lease, wage, interest and investment percentages with the arable variant; here the
		// investment percentage scales getVkPlatzBauKosten.
		TierHaltungBerech<?> b = berech.clone();
		// VK deckender Preis Hauptprodukt
		if (sensParam.getProzPreisHauptproduktTier() != 100) {
			b.setVkDeckenderPreis(b.getVkDeckenderPreis() * (sensParam.getProzPreisHauptproduktTier() / 100d));
		}

		// Pacht
		if (sensParam.getProzPachtpreis() != 100) {
			if (b.getParam().getVkMietePacht() != null) {
				b.getParam()
						.setVkMietePacht(b.getParam().getVkMietePacht() * (sensParam.getProzPachtpreis() / 100d));
			}
		}

		// Loehne
		if (sensParam.getProzLoehne() != 100) {
			b.getParam()
					.setArbeitsStundenlohnTempFremd(b.getParam().getArbeitsStundenlohnTempFremd()
							* (sensParam.getProzLoehne() / 100d));
			b.getParam().setVkFestLohnStundenlohn(
					b.getParam().getVkFestLohnStundenlohn() * (sensParam.getProzLoehne() / 100d));
			b.getParam().setVkFestNichtLohnStundenlohn(
					b.getParam().getVkFestNichtLohnStundenlohn() * (sensParam.getProzLoehne() / 100d));

		}

		// Zinsen Anlagekapital
		if (sensParam.getProzZinsenAnlageKapital() != 100) {
			b.getParam().setVkInvestZinsansatz(
					b.getParam().getVkInvestZinsansatz() * (sensParam.getProzZinsenAnlageKapital() / 100d));
			b.getParam().setVkInvestZinsaufwand(
					b.getParam().getVkInvestZinsaufwand() * (sensParam.getProzZinsenAnlageKapital() / 100d));
		}

		// Investitionsbedarf
		if (sensParam.getProzInvestitionsBedarf() != 100) {
			b.getParam().setVkPlatzBauKosten(
					b.getParam().getVkPlatzBauKosten() * (sensParam.getProzInvestitionsBedarf() / 100d));
		}

		// Kraftfutterpreise
		if (sensParam.getProzKraftFutter() != 100) {
			// Concentrate feed percentage: each class scales the market price and the price of its
			// own concentrate components. Fields that are null are left as they are.
			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				for (FutterKomponente fk : m.getParam().getKraftFutMischung()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech m = (MutterkuhBerech) b;
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
			if (b instanceof MutterschafBerech) {
				MutterschafBerech m = (MutterschafBerech) b;
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutterAlttiere()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
				for (FutterKomponente fk : m.getParam().getFutMittelKraftFutterLamm()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			if (b instanceof BullenmastBerech) {
				BullenmastBerech bu = (BullenmastBerech) b;
				for (FutterKomponente fk : bu.getParam().getAufzuchtFutMittelKf()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
				for (FutterKomponente fk : bu.getParam().getMastFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> ru = (AbstractRinderMastBerech<?>) b;

				for (FutterKomponente fk : ru.getParam().getAufzuchtKosten().getZukaufsfutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}

				for (FutterKomponente fk : ru.getParam().getFutKompZukauf()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}

			}

			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech fr = (FresseraufzuchtBerech) b;
				for (FutterKomponente fk : fr.getParam().getMastFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> ka = (AbstractKalbinBerech<?>) b;
				for (FutterKomponente fk : ka.getParam().getFutMittelKraftFutter()) {
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(fk.getPreisProDtFmUsed() * (sensParam.getProzKraftFutter() / 100d));
					}
				}
			}
		}

		// Zukaufspreise beim Grundfutter
		if (sensParam.getProzZukaufGrundfutter() != 100) {

			// Ground feed percentage: the organic pig classes scale one roughage cost, while
			// cattle, sheep and calf classes scale their ground feed components, using the Tm or
			// Fm fields each class provides.
			if (b instanceof SchwMastOekoBerech) {
				SchwMastOekoBerech so = (SchwMastOekoBerech) b;
				if (so.getParam().getRaufutterKosten() != null) {
					so.getParam().setRaufutterKosten(
							so.getParam().getRaufutterKosten() * (sensParam.getProzZukaufGrundfutter() / 100d));
				}
			}

			if (b instanceof FerkerzOekoBerech) {
				FerkerzOekoBerech fo = (FerkerzOekoBerech) b;
				if (fo.getParam().getRaufutterKosten() != null) {
					fo.getParam().setRaufutterKosten(
							fo.getParam().getRaufutterKosten() * (sensParam.getProzZukaufGrundfutter() / 100d));
				}
			}

			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				for (FutterKomponente fk : m.getParam().getGrobFutMittel()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtTmUsed() != null) {
						fk.setVollkostProDtTmUsed(
								fk.getVollkostProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtTmUsed() != null) {
						fk.setMarktPreisProDtTmUsed(
								fk.getMarktPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtTmUsed() != null) {
						fk.setPreisProDtTmUsed(
								fk.getPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech bu = (MutterkuhBerech) b;
				for (FutterKomponente fk : bu.getParam().getFutMittelGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> ka = (AbstractKalbinBerech<?>) b;
				for (FutterKomponente fk : ka.getParam().getFutMittelGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtTmUsed() != null) {
						fk.setVollkostProDtTmUsed(
								fk.getVollkostProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtTmUsed() != null) {
						fk.setMarktPreisProDtTmUsed(
								fk.getMarktPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtTmUsed() != null) {
						fk.setPreisProDtTmUsed(
								fk.getPreisProDtTmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

			}

			if (b instanceof BullenmastBerech) {
				BullenmastBerech bu = (BullenmastBerech) b;
				for (FutterKomponente fk : bu.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> ru = (AbstractRinderMastBerech<?>) b;
				for (FutterKomponente fk : ru.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}

			if (b instanceof MutterschafBerech) {
				MutterschafBerech ru = (MutterschafBerech) b;

				// For MutterschafBerech the Alttiere ground feed components only get their price
				// scaled, while the VkGrundFutter and Lamm components get more fields scaled.
				for (FutterKomponente fk : ru.getParam().getFutMittelGrundFutterAlttiere()) {
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				if (ru.getParam().getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideKoppelAlttiere()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideKoppelAlttiere().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}
				if (ru.getParam().getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideHueteAlttiere()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideHueteAlttiere().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}

				for (FutterKomponente fk : ru.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				for (FutterKomponente fk : ru.getParam().getFutMittelGrundFutterLamm()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}

				if (ru.getParam().getFutMittelWeideKoppelLamm().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideKoppelLamm()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideKoppelLamm().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}
				if (ru.getParam().getFutMittelWeideHueteLamm().getPreisProDtFmUsed() != null) {
					ru.getParam().getFutMittelWeideHueteLamm()
							.setPreisProDtFmUsed(ru.getParam().getFutMittelWeideHueteLamm().getPreisProDtFmUsed()
									* (sensParam.getProzZukaufGrundfutter() / 100d));
				}

			}

			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech fr = (FresseraufzuchtBerech) b;
				for (FutterKomponente fk : fr.getParam().getVkGrundFutter()) {
					if (fk.getZinsansatzProDtFmUsed() != null) {
						fk.setZinsansatzProDtFmUsed(
								fk.getZinsansatzProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getVollkostProDtFmUsed() != null) {
						fk.setVollkostProDtFmUsed(
								fk.getVollkostProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getMarktPreisProDtFmUsed() != null) {
						fk.setMarktPreisProDtFmUsed(
								fk.getMarktPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
					if (fk.getPreisProDtFmUsed() != null) {
						fk.setPreisProDtFmUsed(
								fk.getPreisProDtFmUsed() * (sensParam.getProzZukaufGrundfutter() / 100d));
					}
				}
			}
		}

		// Jungtierpreise
		if (sensParam.getProzJungTierPreis() != 100) {
			// Young animal percentage: each class scales one purchase price.
			if (b instanceof MilchkuhBerech<?>) {
				MilchkuhBerech<?> m = (MilchkuhBerech<?>) b;
				m.getParam().setJungKuhPreis(m.getParam().getJungKuhPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof MutterkuhBerech) {
				MutterkuhBerech m = (MutterkuhBerech) b;
				m.getParam()
						.setJungKuhPreis(m.getParam().getJungKuhPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof BullenmastBerech) {
				BullenmastBerech m = (BullenmastBerech) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof AbstractRinderMastBerech<?>) {
				AbstractRinderMastBerech<?> m = (AbstractRinderMastBerech<?>) b;
				m.getParam().setNachbestueckungPreisJeKg(
						m.getParam().getNachbestueckungPreisJeKg() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof FresseraufzuchtBerech) {
				FresseraufzuchtBerech m = (FresseraufzuchtBerech) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof SchwMastBerech<?, ?>) {
				SchwMastBerech<?, ?> m = (SchwMastBerech<?, ?>) b;
				m.getParam().setFerkelGrundPreisPreis(
						m.getParam().getFerkelGrundPreisPreis() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof FerkerzBerech<?, ?>) {
				FerkerzBerech<?, ?> m = (FerkerzBerech<?, ?>) b;
				m.getParam().setJungsauMarktPreisUsed(
						m.getParam().getJungsauMarktPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
			if (b instanceof AbstractKalbinBerech<?>) {
				AbstractKalbinBerech<?> m = (AbstractKalbinBerech<?>) b;
				m.getParam().setKaelberPreisUsed(
						m.getParam().getKaelberPreisUsed() * (sensParam.getProzJungTierPreis() / 100d));
			}
		}

		return b;
	}

    /*
     * Bean des Vergleich
     */
    public Double getDeckbeitragNachSensitivitaetRelationForMarktfruchtbau(int idx){
        // Relative change in percent of the absolute original, rounded to two decimals, so the
        // sign follows the direction of change even when the original is negative. Example: -200
        // before and -150 after give 50 / 200 × 100 = 25.0.
        Double deckBeitragOrig = this.listMarktfruchtbauOnly.get(idx).getRech().getDeckungsBeitragEffektiv();
        Double deckBeitragNeu = getDeckbeitragNachSensitivitaetForMarktfruchtbau(idx);
        if(deckBeitragOrig==null) return null;
        if(deckBeitragNeu==null)  return null;
        return MathHelper.round(((deckBeitragNeu-deckBeitragOrig)/Math.abs(deckBeitragOrig)*100),2);
    }



	// applySensitivitaetToTierHaltung leaves the feed costs of SchwMast and Ferkerz calculations
	// unchanged, so for these two the feed percentage is applied afterwards: the feed cost is
	// added back and the scaled cost subtracted. Example: a feed cost of 50000 at 90 percent adds
	// 50000 − 45000 = 5000. For other classes the clone's yearly contribution is returned.
	public Double getDeckbeitragNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			return MathHelper.round(
					s.getDeckungsBeitragEffektivProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			// Piglet production applies the same correction to three feed cost parts. It starts
			// from getDeckungsBeitragEffektiv rather than from the yearly figure used for pig
			// fattening.
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			return MathHelper.round(
					f.getDeckungsBeitragEffektiv()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			return b.getDeckungsBeitragEffektivProJahr();
		}
	}

	// Difference of after minus before on the yearly contribution, rounded to one decimal.
	public Double getDeckbeitragDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		Double vorher = listTierischOnly.get(idx).getRech().getDeckungsBeitragEffektivProJahr();
		Double nachher = getDeckbeitragNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}


	// Same correction as the contribution version, applied to the yearly profit contribution, or
	// to getVkGewinnbeitrag for piglet production.
	public Double getGewinnbeitragNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			return MathHelper.round(
					s.getVkGewinnbeitragProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			return MathHelper.round(
					f.getVkGewinnbeitrag()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			return b.getVkGewinnbeitragProJahr();
		}
	}

	public Double getGewinnbeitragDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		Double vorher = listTierischOnly.get(idx).getRech().getVkGewinnbeitragProJahr();
		Double nachher = getGewinnbeitragNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}

	// Same correction on the yearly entrepreneur profit.
	public Double getUnternehmerGewinnNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			return MathHelper.round(
					s.getVkUnternehmerGewinnProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			return MathHelper.round(
					f.getVkUnternehmerGewinn()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			return b.getVkUnternehmerGewinnProJahr();
		}
	}

	public Double getUnternehmerGewinnDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		Double vorher = listTierischOnly.get(idx).getRech().getVkUnternehmerGewinnProJahr();
		Double nachher = getUnternehmerGewinnNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}


	// True when any entry is flagged for ranking; an empty list gives false.
	public boolean isRankingDataAvailable(List<VergleichEintrag> list){
		for(VergleichEintrag ve:list){
			if(ve.isForRanking()) return true;
		}
		return false;
	}


	public Double getOptGpZusatzHa() {
		return optGpZusatzHa;
	}

	public Double getOptGpFestKostJeZusatzha() {
		return optGpFestKostJeZusatzha;
	}

	public Double getOptGpInvestKostJeZusatzha() {
		return optGpInvestKostJeZusatzha;
	}

	public Double getOptGpLohnKostJeH() {
		return optGpLohnKostJeH;
	}

	public Double getOptGpZinsansatzUmlauf() {
		return optGpZinsansatzUmlauf;
	}

	public Double getOptGpPraemie() {
		return optGpPraemie;
	}

	public void setOptGpZusatzHa(Double optGpZusatzHa) {
		this.optGpZusatzHa = optGpZusatzHa;
	}

	public void setOptGpFestKostJeZusatzha(Double optGpFestKostJeZusatzha) {
		this.optGpFestKostJeZusatzha = optGpFestKostJeZusatzha;
	}

	public void setOptGpInvestKostJeZusatzha(Double optGpInvestKostJeZusatzha) {
		this.optGpInvestKostJeZusatzha = optGpInvestKostJeZusatzha;

	}

	public void setOptGpLohnKostJeH(Double optGpLohnKostJeH) {
		this.optGpLohnKostJeH = optGpLohnKostJeH;
	}

	public void setOptGpZinsansatzUmlauf(Double optGpZinsansatzUmlauf) {
		this.optGpZinsansatzUmlauf = optGpZinsansatzUmlauf;
	}

	public void setOptGpPraemie(Double optGpPraemie) {
		this.optGpPraemie = optGpPraemie;
	}

	public Double getOptGpDeckungsbeitragGesamt() {
		return optGpDeckungsbeitragGesamt;
	}

	public void setOptGpDeckungsbeitragGesamt(Double optGpDeckungsbeitragGesamt) {
		this.optGpDeckungsbeitragGesamt = optGpDeckungsbeitragGesamt;
	}

	// Increase of the total contribution through the extra area: rent run minus normal run,
	// rounded.
	public Double getOptGpDeckbeitragSteigerung() {
		if (optGpDeckungsbeitragGesamt == null) return null;
		if (optDeckungsbeitragGesamt == null) return null;
		return MathHelper.round(optGpDeckungsbeitragGesamt - optDeckungsbeitragGesamt,1);
	}

	// Increase per extra ha; null when optGpZusatzHa is missing or 0.1 or less. Example: 900.0
	// over 1.0 ha gives 900.0.
	public Double getOptGpDeckbeitragSteigerungJeHa() {
		if (getOptGpDeckbeitragSteigerung() == null ) return null;
		if (getOptGpZusatzHa() == null) return null;
		if (getOptGpZusatzHa() <= 0.1) return null;
		return MathHelper.round(getOptGpDeckbeitragSteigerung() / getOptGpZusatzHa(),1);
	}

	// Extra labour per extra ha. For each rotation entry with a labour figure, the area difference
	// between the rent run and the normal run times its hours is added, plus its general hours the
	// same way; the sum is divided by optGpZusatzHa. Example: 1.0 ha more wheat at 8 h plus 2 h
	// general gives 10.0. Entries without a labour figure add nothing.
	public Double getOptGpArbeitsaufwandMehr() {
		if (getOptGpZusatzHa() == null) return null;
		if (getOptGpZusatzHa() <= 0.1) return null;
		Double arbeit = null;
		for (VergleichEintrag vge : listMarktfruchtbauUndFutterNoGruenland) {
			if (((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd() != null) {
				if (arbeit == null) {
					arbeit = (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd();
				} else {
					arbeit += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd();
				}
				if (((PflanzenBauParamIn)vge.getRech().getParam()).getVkArbeitAllgemeinAkh() != null) {
					arbeit += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauParamIn)vge.getRech().getParam()).getVkArbeitAllgemeinAkh();
				}
			}
		}
		if (arbeit == null) return null;
		return MathHelper.round(arbeit / getOptGpZusatzHa(),1);
	}

	// Hours times wage: 10.0 h at 25.50 gives 255.0.
	public Double getOptGpArbeitsKostenMehr() {
		if (getOptGpArbeitsaufwandMehr() == null) return null;
		if (getOptGpLohnKostJeH() == null) return null;
		return MathHelper.round(getOptGpArbeitsaufwandMehr() * getOptGpLohnKostJeH(),1);
	}

	// Extra working capital per extra ha, built from the area differences like the labour figure.
	public Double getOptGpUmlaufKapitalMehr() {
		if(getOptGpZusatzHa() == null) return null;
		if(getOptGpZusatzHa() <= 0.1) return null;
		Double uk = null;
		for (VergleichEintrag vge : listMarktfruchtbauUndFutterNoGruenland) {
			if (vge.getRech().getUmlaufKapital() != null) {
				if (uk == null) {
					uk = (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * vge.getRech().getUmlaufKapital();
				} else {
					uk += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * vge.getRech().getUmlaufKapital();
				}
			}
		}
		if (uk == null) return null;
		return MathHelper.round(uk / getOptGpZusatzHa(),1);
	}

	// Interest on that capital: 400.0 at 3.0 percent gives 12.0.
	public Double getOptGpUmlaufKapitalZinsansatzMehr() {
		if (getOptGpZusatzHa() == null) return null;
		if (getOptGpZusatzHa() <= 0.1) return null;
		if (getOptGpUmlaufKapitalMehr() == null) return null;
		if (getOptGpZinsansatzUmlauf() == null) return null;
		return MathHelper.round(getOptGpUmlaufKapitalMehr() * (getOptGpZinsansatzUmlauf() / 100),1);
	}

	// Marginal rent per extra ha: the contribution increase per ha, minus each cost that is set,
	// plus the premium. Example: 900.0 − 12.0 interest − 255.0 labour − 100.0 fixed cost, with
	// every other input 0, gives 533.0. Each helper getter recomputes its whole chain on every
	// call.
	public Double getOptGpGrenzpachtPreis() {
		Double value = getOptGpDeckbeitragSteigerungJeHa();

		if (value == null) return null;

		if (getOptGpUmlaufKapitalZinsansatzMehr() != null) value = value -  getOptGpUmlaufKapitalZinsansatzMehr();
		if (getOptGpPraemie() != null) value = value + getOptGpPraemie();
		if (getOptGpArbeitsKostenMehr() != null) value = value -  getOptGpArbeitsKostenMehr();
		if (getOptGpInvestKostJeZusatzha() != null) value = value -  getOptGpInvestKostJeZusatzha();
		if (getOptGpFestKostJeZusatzha() != null) value = value -  getOptGpFestKostJeZusatzha();
		if (getOptGpKostSozialJeZusatzha() != null) value = value - getOptGpKostSozialJeZusatzha();
		if (getOptGpMachKostMehr() != null) value = value - getOptGpMachKostMehr();

		return MathHelper.round(value,1);
	}

	public int getOptGpOffen() {
		return optGpOffen;
	}

	public void setOptGpOffen(int optGpOffen) {
		this.optGpOffen = optGpOffen;
	}

	public Double getOptGpFlaecheVerwendet() {
		return optGpFlaecheVerwendet;
	}

	public void setOptGpFlaecheVerwendet(Double optGpFlaecheVerwendet) {
		this.optGpFlaecheVerwendet = optGpFlaecheVerwendet;
	}

	public Double getOptGpFlaecheNichtZuweisbar() {
		return optGpFlaecheNichtZuweisbar;
	}

	public void setOptGpFlaecheNichtZuweisbar(Double optGpFlaecheNichtZuweisbar) {
		this.optGpFlaecheNichtZuweisbar = optGpFlaecheNichtZuweisbar;
	}

	public Double getOptGpKostSozialJeZusatzha() {
		return optGpKostSozialJeZusatzha;
	}

	public void setOptGpKostSozialJeZusatzha(Double optGpKostSozialJeZusatzha) {
		this.optGpKostSozialJeZusatzha = optGpKostSozialJeZusatzha;
	}

	// Lists rotation entries whose getDuengerBerechArt is not 2 as an HTML list; null when the
	// list is empty or no entry qualifies. The user's description passes through
	// ResponseUtils.filter, which escapes HTML special characters.
	public String getFruchtFolgeDuengerWarnListeHtml() {
		boolean found = false;
		StringBuilder str = new StringBuilder("<ul>");
		if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) {
			return null;
		}

		for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
				if (((PflanzenBauParamIn)ve.getRech().getParam()).getDuengerBerechArt().intValue() != 2) {
					found = true;
				if (ve.getRech().getParam().getBezeichnung() != null) {
					str.append("<li>"+ve.getRech().getExtBezeichnung()+" "+ResponseUtils.filter(ve.getRech().getParam().getBezeichnung())+"</li>");

				} else {
					str.append("<li>"+ve.getRech().getExtBezeichnung()+"</li>");
				}
			}
		}
		str.append("</ul>");
		if (found) {
			return str.toString();
		} else {
			return null;
		}
	}

	// XSL-FO twin: one fo:block per entry, led by a dash between non-breaking spaces, with the
	// same selection and null rules.
	public String getFruchtFolgeDuengerWarnListeXslFo() {
		boolean found = false;
		StringBuilder str = new StringBuilder("");
		if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) {
			return null;
		}

		for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
				if (((PflanzenBauParamIn)ve.getRech().getParam()).getDuengerBerechArt().intValue() != 2) {
					found = true;
				if (ve.getRech().getParam().getBezeichnung() != null) {
					// Empty fo:block separators inside the FO label are turned into " - " so the
					// label stays on one line. The output uses &#160; as a non-breaking space,
					// since named HTML entities are not defined in XSL-FO.
					str.append("<fo:block>&#160;-&#160;"+ve.getRech().getExtBezeichnungFo().replace("<fo:block></fo:block>", " - ")+" "+ResponseUtils.filter(ve.getRech().getParam().getBezeichnung())+"</fo:block>");

				} else {
					str.append("<fo:block>&#160;-&#160;"+ve.getRech().getExtBezeichnungFo().replace("<fo:block></fo:block>", " - ")+"</fo:block>");
				}
			}
		}
		str.append("");
		if (found) {
			return str.toString();
		} else {
			return null;
		}
	}

	// Area used by the added hectares alone: rent-run area minus normal-run area.
	public Double getOptGpFlaecheVerwendetNurNeuFlaeche() {
		if (optGpFlaecheVerwendet == null) return null;
		if (optFlaecheVerwendet == null) return null;
		return MathHelper.round(optGpFlaecheVerwendet-optFlaecheVerwendet,1);
	}

	// Unassignable area caused by the added hectares alone, computed the same way.
	public Double getOptGpFlaecheNichtZuweisbarNurNeuFlaeche() {
		if (optGpFlaecheNichtZuweisbar == null) return null;
		if (optFlaecheNichtZuweisbar == null) return null;
		return MathHelper.round(optGpFlaecheNichtZuweisbar-optFlaecheNichtZuweisbar,1);
	}

	public Double getBetrUebEinheiten() {
		return betrUebEinheiten;
	}

	public Double getBetrUebPraemieJeEinheit() {
		return betrUebPraemieJeEinheit;
	}

	public void setBetrUebEinheiten(Double betrUebEinheiten) {
		this.betrUebEinheiten = betrUebEinheiten;
	}

	public void setBetrUebPraemieJeEinheit(Double betrUebPraemieJeEinheit) {
		this.betrUebPraemieJeEinheit = betrUebPraemieJeEinheit;
	}

	public Integer getOptUseExtFruchtFolgeLimits() {
		return optUseExtFruchtFolgeLimits;
	}

	public void setOptUseExtFruchtFolgeLimits(Integer optUseExtFruchtFolgeLimits) {
		this.optUseExtFruchtFolgeLimits = optUseExtFruchtFolgeLimits;
	}

	/**
	 * Builds the crop rotation limit groups for conventional and organic farming.
	 */
	protected void initFruchtFolgeLimits() {
		// Builds both group lists at once, so whichever getter runs first fills both. Each group
		// gets a label, an int array and a double; the organic list has one group more.
		optFfLimits = new ArrayList<ExtFruchtFolgeLimit>(20);
		optFfLimits.add(new ExtFruchtFolgeLimit("Getreide (ohne Mais)",
				new int[] {6, 48, 46, 47, 7, 8, 12, 9, 10, 11, 104, 102, 103, 101}, 75.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Wintergetreide",
				new int[] {6, 48, 7, 12, 9, 10, 104, 102, 103, 101}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Weizen und Gerste",
				new int[] {6, 48, 46, 47, 7, 8, 104, 103}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Mais", new int[] {13, 69, 156}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Raps und Sonnenblumen",
				new int[] {16, 17, 19}, 25.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Beta-Rüben und Kreuzblütler", 
				new int[] {20, 140, 105, 29, 16, 17, 33, 30, 25, 40}, 33.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Kartoffeln", new int[] {38, 23}, 33.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Großkörnige Leguminosen", 
				new int[] {14, 15, 65, 39, 118}, 25.0));
		optFfLimitsOeko = new ArrayList<ExtFruchtFolgeLimit>(30);
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Getreide (ohne Mais)", new int[] {
				60, 53, 61, 113, 63, 62, 50, 54, 56, 55, 57, 6, 48, 46, 47,
				7, 8, 12, 9, 10, 11, 104, 102, 103, 101, 106, 107, 108, 109}, 50.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Wintergetreide", new int[] {
				60, 53, 113, 62, 50, 54, 56, 6, 48, 7, 12, 9, 10, 104, 102,
				103, 101, 106, 107, 108, 109}, 40.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Weizen und Gerste", new int[] {
				60, 53, 61, 113, 63, 62, 6, 48, 46, 47, 7, 8, 104, 103, 107,
				108}, 40.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Mais", new int[] {13, 88, 69, 116}, 50.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Raps und Sonnenblumen",
				new int[] {64, 16, 17, 19}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Beta-Rüben und Kreuzblütler", 
				new int[] {20, 140, 105, 110, 141, 29, 16, 17, 33, 30, 25, 40}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Kartoffeln", new int[] {38, 111, 23}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Großkörnige Leguminosen",
				new int[] {14, 15, 65, 39, 118}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Kleinkörnige Leguminosen",
				new int[] {70}, 25.0));
	}
	
	// Lazy: the first call of either getter builds both lists. Later calls return the same
	// objects, so changes callers make persist for this form.
	public ArrayList<ExtFruchtFolgeLimit> getOptFfLimits() {
		if (optFfLimits == null) {
			initFruchtFolgeLimits();
		}
		return optFfLimits;
	}
	
	public ArrayList<ExtFruchtFolgeLimit> getOptFfLimitsOeko() {
		if (optFfLimitsOeko == null) {
			initFruchtFolgeLimits();
		}
		return optFfLimitsOeko;
	}
	
	// True when an entry with an organic procedure is also selected for optimisation; a missing
	// list gives false.
	public boolean isOptOekoVerfahrenBeteiligt() {
		if (getListMarktfruchtbauOnly() == null)
			return false;
		Iterator<VergleichEintrag> iterator = getListMarktfruchtbauOnly().iterator();
		while (iterator.hasNext()) {
			VergleichEintrag ve = iterator.next();
			if (ve.getRech().getParam().isOekoVerfahren() && ve.isForOptimierung()) {
				return true;
			}
		}
		return false;
	}
	
	public Double getOptGpMachKostMehr() {
		return optGpMachKostMehr;
	}

	public void setOptGpMachKostMehr(Double optGpMachKostMehr) {
		this.optGpMachKostMehr = optGpMachKostMehr;
	}
	
	public String getLoginPin() {
		return loginPin;
	}

	public void setLoginPin(String loginPin) {
		this.loginPin = loginPin;
	}

	public String getLoginError() {
		return loginError;
	}

	public void setLoginError(String loginError) {
		this.loginError = loginError;
	}


	// Restores the default when deserialization has left the transient field null.
	public Locale getLocale() {
		if (locale == null)
			locale = getDefaultLocale();
		return locale;
	}

	// Hands the locale to every calculation in listAll, so each calculation gets the same locale
	// as the form.
	public void setLocale(Locale locale) {
		this.locale = locale;
		for (VergleichEintrag ve : listAll) {
			ve.getRech().setLocale(locale);
		}
	}
	
	// Fixed to Locale.US.
	public static Locale getDefaultLocale() {
		return Locale.US;
	}

	public String getLokSaveFileName() {
		return lokSaveFileName;
	}

	public void setLokSaveFileName(String lokSaveFileName) {
		this.lokSaveFileName = lokSaveFileName;
	}

    // Holds the comparison lists for the comparison pages, together with sorted copies of them
    // that are ordered according to verglSeiteSortierKrit.
   /**
	 * Sortiert die Listen der Vergleichsseite nach dem Kriterium verglSeiteSortierKrit.
    */
   public void sortVergleichsSeitenListen()
   {
      // Mode 1 rebuilds each existing page copy from its base list, which restores the order of
      // addition. Modes 2 and 3 sort the copies in place with a comparator. Page copies that are
      // still null are not created, and an unknown mode changes nothing.
      Comparator<VergleichEintrag> comp = null;

      switch (verglSeiteSortierKrit)
      {
         // Case 1 leaves comp null, so the sorting block at the end is skipped.
         case 1:

            // default - also chronologisch, also einfach alte Liste wieder auf neue Liste uebertragen
            if (listSchwMastOnlyVerglSeiteSorted != null)
            {
               // Clearing and re-adding keeps the same list object, so references held elsewhere
               // see the new order.
               listSchwMastOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listSchwMastOnly)
               {
                  listSchwMastOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listBullenMastOnlyVerglSeiteSorted != null)
            {
               listBullenMastOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listBullenMastOnly)
               {
                  listBullenMastOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listLegehennenOnlyVerglSeiteSorted != null)
            {
               listLegehennenOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listLegehennenOnly)
               {
                  listLegehennenOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listLegehennenNeuOnlyVerglSeiteSorted != null)
            {
               listLegehennenNeuOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listLegehennenNeuOnly)
               {
                  listLegehennenNeuOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listHaehnchenmastOnlyVerglSeiteSorted != null)
            {
               listHaehnchenmastOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listHaehnchenmastOnly)
               {
                  listHaehnchenmastOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listWelsMastSorted != null)
            {
               listWelsMastSorted.clear();
               for (VergleichEintrag ve : listWelsMast)
               {
                  listWelsMastSorted.add(ve);
               }
            }

            if (listFresserOnlyVerglSeiteSorted != null)
            {
               listFresserOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listFresserOnly)
               {
                  listFresserOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMilchKuhOnlyVerglSeiteSorted != null)
            {
               listMilchKuhOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMilchKuhOnly)
               {
                  listMilchKuhOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMutterkuhOnlyVerglSeiteSorted != null)
            {
               listMutterkuhOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMutterkuhOnly)
               {
                  listMutterkuhOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listKalbinOnlyVerglSeiteSorted != null)
            {
               listKalbinOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listKalbinOnly)
               {
                  listKalbinOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listFerkErzOnlyVerglSeiteSorted != null)
            {
               listFerkErzOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listFerkErzOnly)
               {
                  listFerkErzOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listMarktfruchtbauOnlyVerglSeiteSorted != null)
            {
               listMarktfruchtbauOnlyVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listMarktfruchtbauOnly)
               {
                  listMarktfruchtbauOnlyVerglSeiteSorted.add(ve);
               }
            }

            if (listDiversifizierungSorted != null)
            {
               listDiversifizierungSorted.clear();
               for (VergleichEintrag ve : listDiversifizierung)
               {
                  listDiversifizierungSorted.add(ve);
               }
            }

            if (listFerienwohnungenSorted != null)
            {
               listFerienwohnungenSorted.clear();
               for (VergleichEintrag ve : listFerienwohnungen)
               {
                  listFerienwohnungenSorted.add(ve);
               }
            }

            if (listDirektvermarktungSorted != null)
            {
               listDirektvermarktungSorted.clear();
               for (VergleichEintrag ve : listDirektvermarktung)
               {
                  listDirektvermarktungSorted.add(ve);
               }
            }

            if (listHeuhotelSorted != null)
            {
               listHeuhotelSorted.clear();
               for (VergleichEintrag ve : listHeuhotel)
               {
                  listHeuhotelSorted.add(ve);
               }
            }

            if (listFischeAllSorted != null)
            {
               listFischeAllSorted.clear();
               for (VergleichEintrag ve : listFischeAll)
               {
                  listFischeAllSorted.add(ve);
               }
            }

            if (listKarpfenAllSorted != null)
            {
               listKarpfenAllSorted.clear();
               for (VergleichEintrag ve : listKarpfenAll)
               {
                  listKarpfenAllSorted.add(ve);
               }
            }

            if (listKarpfenKVSorted != null)
            {
               listKarpfenKVSorted.clear();
               for (VergleichEintrag ve : listKarpfenKV)
               {
                  listKarpfenKVSorted.add(ve);
               }
            }

            if (listFischeOnlySpeisefischeSorted != null)
            {
               listFischeOnlySpeisefischeSorted.clear();
               for (VergleichEintrag ve : listFischeOnlySpeisefische)
               {
                  listFischeOnlySpeisefischeSorted.add(ve);
               }
            }

            if (listFischeOnlyEierbruetungSorted != null)
            {
               listFischeOnlyEierbruetungSorted.clear();
               for (VergleichEintrag ve : listFischeOnlyEierbruetung)
               {
                  listFischeOnlyEierbruetungSorted.add(ve);
               }
            }

            if (listFischeOnlyBrutaufzuchtSorted != null)
            {
               listFischeOnlyBrutaufzuchtSorted.clear();
               for (VergleichEintrag ve : listFischeOnlyBrutaufzucht)
               {
                  listFischeOnlyBrutaufzuchtSorted.add(ve);
               }
            }

            if (listFischVerarbeitungSorted != null)
            {
               listFischVerarbeitungSorted.clear();
               for (VergleichEintrag ve : listFischVerarbeitung)
               {
                  listFischVerarbeitungSorted.add(ve);
               }
            }

            if (listKarpfenVerarbeitungSorted != null)
            {
               listKarpfenVerarbeitungSorted.clear();
               for (VergleichEintrag ve : listKarpfenVerarbeitung)
               {
                  listKarpfenVerarbeitungSorted.add(ve);
               }
            }

            if (listHackschnitzelSorted != null)
            {
               listHackschnitzelSorted.clear();
               for (VergleichEintrag ve : listHackschnitzel)
               {
                  listHackschnitzelSorted.add(ve);
               }
            }

            if (listScheitHolzSorted != null)
            {
               listScheitHolzSorted.clear();
               for (VergleichEintrag ve : listScheitHolz)
               {
                  listScheitHolzSorted.add(ve);
               }
            }

            if (listBlumenSorted != null)
            {
               listBlumenSorted.clear();
               for (VergleichEintrag ve : listBlumen)
               {
                  listBlumenSorted.add(ve);
               }
            }

            if (listWeinerlebnisSorted != null)
            {
               listWeinerlebnisSorted.clear();
               for (VergleichEintrag ve : listWeinerlebnis)
               {
                  listWeinerlebnisSorted.add(ve);
               }
            }

            if (listBienenHaltungSorted != null)
            {
               listBienenHaltungSorted.clear();
               for (VergleichEintrag ve : listBienenHaltung)
               {
                  listBienenHaltungSorted.add(ve);
               }
            }

            if (listMilchziegeSorted != null)
            {
               listMilchziegeSorted.clear();
               for (VergleichEintrag ve : listMilchziege)
               {
                  listMilchziegeSorted.add(ve);
               }
            }

            if (listPensionspferdSorted != null)
            {
               listPensionspferdSorted.clear();
               for (VergleichEintrag ve : listPensionspferd)
               {
                  listPensionspferdSorted.add(ve);
               }
            }

            if (listMutterschafSorted != null)
            {
               listMutterschafSorted.clear();
               for (VergleichEintrag ve : listMutterschaf)
               {
                  listMutterschafSorted.add(ve);
               }
            }

            if (listKupSorted != null)
            {
               listKupSorted.clear();
               for (VergleichEintrag ve : listKup)
               {
                  listKupSorted.add(ve);
               }
            }

            if (listHopfenSorted != null)
            {
               listHopfenSorted.clear();
               for (VergleichEintrag ve : listHopfen)
               {
                  listHopfenSorted.add(ve);
               }
            }

            if (listKindergeburtstagSorted != null)
            {
               listKindergeburtstagSorted.clear();
               for (VergleichEintrag ve : listKindergeburtstag)
               {
                  listKindergeburtstagSorted.add(ve);
               }
            }

            if (listGpsVerglSeiteSorted != null)
            {
               listGpsVerglSeiteSorted.clear();
               for (VergleichEintrag ve : listGps)
               {
                  listGpsVerglSeiteSorted.add(ve);
               }
            }

            if (listRindermastSorted != null)
            {
               listRindermastSorted.clear();
               for (VergleichEintrag ve : listRindermast)
               {
                  listRindermastSorted.add(ve);
               }
            }

            break;

         // Sortierung nach Deckungsbeitrag, absteigend
         case 2:

            // Descending by contribution, the same comparator class as ranking criterion 1.
            comp = new VergleichEintragComparatorDeckbeitragDesc();
            break;

         // Sortierung nach Verfahren
         case 3:

            // Ordered by procedure through VergleichEintragComparatorVerfahren.
            comp = new VergleichEintragComparatorVerfahren();
            break;

         // Unknown values fall through with comp null.
         default:

            ;
      }

      // Sorts the same set of page copies that case 1 refills.
      if (comp != null)
      {
         if (listRindermastSorted != null)
         {
            Collections.sort(listRindermastSorted, comp);
         }
         if (listSchwMastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listSchwMastOnlyVerglSeiteSorted, comp);
         }
         if (listBullenMastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listBullenMastOnlyVerglSeiteSorted, comp);
         }
         if (listLegehennenOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listLegehennenOnlyVerglSeiteSorted, comp);
         }
         if (listLegehennenNeuOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listLegehennenNeuOnlyVerglSeiteSorted, comp);
         }
         if (listHaehnchenmastOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listHaehnchenmastOnlyVerglSeiteSorted, comp);
         }
         if (listWelsMastSorted != null)
         {
            Collections.sort(listWelsMastSorted, comp);
         }
         if (listFresserOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listFresserOnlyVerglSeiteSorted, comp);
         }
         if (listMilchKuhOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMilchKuhOnlyVerglSeiteSorted, comp);
         }
         if (listMutterkuhOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMutterkuhOnlyVerglSeiteSorted, comp);
         }
         if (listKalbinOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listKalbinOnlyVerglSeiteSorted, comp);
         }
         if (listFerkErzOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listFerkErzOnlyVerglSeiteSorted, comp);
         }
         if (listMarktfruchtbauOnlyVerglSeiteSorted != null)
         {
            Collections.sort(listMarktfruchtbauOnlyVerglSeiteSorted, comp);
         }
         if (listGpsVerglSeiteSorted != null)
         {
            Collections.sort(listGpsVerglSeiteSorted, comp);
         }
         if (listDiversifizierungSorted != null)
         {
            Collections.sort(listDiversifizierungSorted, comp);
         }
         if (listFerienwohnungenSorted != null)
         {
            Collections.sort(listFerienwohnungenSorted, comp);
         }
         if (listDirektvermarktungSorted != null)
         {
            Collections.sort(listDirektvermarktungSorted, comp);
         }
         if (listHeuhotelSorted != null)
         {
            Collections.sort(listHeuhotelSorted, comp);
         }
         if (listFischeAllSorted != null)
         {
            Collections.sort(listFischeAllSorted, comp);
         }
         if (listKarpfenAllSorted != null)
         {
            Collections.sort(listKarpfenAllSorted, comp);
         }
         if (listKarpfenKVSorted != null)
         {
            Collections.sort(listKarpfenKVSorted, comp);
         }
         if (listFischeOnlyEierbruetungSorted != null)
         {
            Collections.sort(listFischeOnlyEierbruetungSorted, comp);
         }
         if (listFischeOnlyBrutaufzuchtSorted != null)
         {
            Collections.sort(listFischeOnlyBrutaufzuchtSorted, comp);
         }
         if (listFischeOnlySpeisefischeSorted != null)
         {
            Collections.sort(listFischeOnlySpeisefischeSorted, comp);
         }
         if (listFischVerarbeitungSorted != null)
         {
            Collections.sort(listFischVerarbeitungSorted, comp);
         }
         if (listKarpfenVerarbeitungSorted != null)
         {
            Collections.sort(listKarpfenVerarbeitungSorted, comp);
         }
         if (listHopfenSorted != null)
         {
            Collections.sort(listHopfenSorted, comp);
         }
         if (listHackschnitzelSorted != null)
         {
            Collections.sort(listHackschnitzelSorted, comp);
         }
         if (listScheitHolzSorted != null)
         {
            Collections.sort(listScheitHolzSorted, comp);
         }
         if (listBlumenSorted != null)
         {
            Collections.sort(listBlumenSorted, comp);
         }
         if (listWeinerlebnisSorted != null)
         {
            Collections.sort(listWeinerlebnisSorted, comp);
         }
         if (listBienenHaltungSorted != null)
         {
            Collections.sort(listBienenHaltungSorted, comp);
         }
         if (listMilchziegeSorted != null)
         {
            Collections.sort(listMilchziegeSorted, comp);
         }
         if (listPensionspferdSorted != null)
         {
            Collections.sort(listPensionspferdSorted, comp);
         }
         if (listMutterschafSorted != null)
         {
            Collections.sort(listMutterschafSorted, comp);
         }
         if (listKupSorted != null)
         {
            Collections.sort(listKupSorted, comp);
         }
         if (listKindergeburtstagSorted != null)
         {
            Collections.sort(listKindergeburtstagSorted, comp);
         }
      }
   }

   public ArrayList<VergleichEintrag> getListSchwMastOnlyVerglSeiteSorted()
   {
      return listSchwMastOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListBullenMastOnlyVerglSeiteSorted()
   {
      return listBullenMastOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMilchKuhOnlyVerglSeiteSorted()
   {
      return listMilchKuhOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMutterkuhOnlyVerglSeiteSorted()
   {
      return listMutterkuhOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListKalbinOnlyVerglSeiteSorted()
   {
      return listKalbinOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListFerkErzOnlyVerglSeiteSorted()
   {
      return listFerkErzOnlyVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListMarktfruchtbauOnlyVerglSeiteSorted()
   {
      return listMarktfruchtbauOnlyVerglSeiteSorted;
   }

   public int getVerglSeiteSortierKrit()
   {
      return verglSeiteSortierKrit;
   }

   public void setVerglSeiteSortierKrit(int verglSeiteSortierKrit)
   {
      this.verglSeiteSortierKrit = verglSeiteSortierKrit;
   }

   public ArrayList<VergleichEintrag> getListGpsVerglSeiteSorted()
   {
      return listGpsVerglSeiteSorted;
   }

   public ArrayList<VergleichEintrag> getListGps()
   {
      return listGps;
   }

   public ArrayList<VergleichEintrag> getListDiversifizierungSorted()
   {
      return listDiversifizierungSorted;
   }

   public ArrayList<VergleichEintrag> getListDiversifizierung()
   {
      return listDiversifizierung;
   }

   public ArrayList<VergleichEintrag> getListFerienwohnungenSorted()
   {
      return listFerienwohnungenSorted;
   }

   public ArrayList<VergleichEintrag> getListFerienwohnungen()
   {
      return listFerienwohnungen;
   }

   public ArrayList<VergleichEintrag> getListHeuhotelSorted()
   {
      return listHeuhotelSorted;
   }

   public ArrayList<VergleichEintrag> getListHeuhotel()
   {
      return listHeuhotel;
   }

   public ArrayList<VergleichEintrag> getListFischeAllSorted()
   {
      return listFischeAllSorted;
   }

   public ArrayList<VergleichEintrag> getListKarpfenAllSorted()
   {
      return listKarpfenAllSorted;
   }

   public ArrayList<VergleichEintrag> getListKarpfenKVSorted()
   {
      return listKarpfenKVSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlyEierbruetungSorted()
   {
      return listFischeOnlyEierbruetungSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlyBrutaufzuchtSorted()
   {
      return listFischeOnlyBrutaufzuchtSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeOnlySpeisefischeSorted()
   {
      return listFischeOnlySpeisefischeSorted;
   }

   public ArrayList<VergleichEintrag> getListFischeAll()
   {
      return listFischeAll;
   }

    // **********************************************************
    // Getter - Zeugs
    // **********************************************************

    public ArrayList<VergleichEintrag> getListKarpfenAll() {
        return listKarpfenAll;
    }

    public ArrayList<VergleichEintrag> getListKarpfenKV() {
        return listKarpfenKV;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlyEierbruetung() {
        return listFischeOnlyEierbruetung;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlyBrutaufzucht() {
        return listFischeOnlyBrutaufzucht;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlySpeisefische() {
        return listFischeOnlySpeisefische;
    }

    public ArrayList<VergleichEintrag> getListFischVerarbeitung() {
        return listFischVerarbeitung;
    }

    public ArrayList<VergleichEintrag> getListFischVerarbeitungSorted() {
        return listFischVerarbeitungSorted;
    }

    public ArrayList<VergleichEintrag> getListKarpfenVerarbeitung() {
        return listKarpfenVerarbeitung;
    }

    public ArrayList<VergleichEintrag> getListKarpfenVerarbeitungSorted() {
        return listKarpfenVerarbeitungSorted;
    }

    public ArrayList<VergleichEintrag> getListHopfen() {
        return listHopfen;
    }

    public ArrayList<VergleichEintrag> getListHopfenSorted() {
        return listHopfenSorted;
    }

    public ArrayList<VergleichEintrag> getListHackschnitzel() {
        return listHackschnitzel;
    }

    public ArrayList<VergleichEintrag> getListHackschnitzelSorted() {
        return listHackschnitzelSorted;
    }

    public ArrayList<VergleichEintrag> getListScheitHolz() {
        return listScheitHolz;
    }

    public ArrayList<VergleichEintrag> getListScheitHolzSorted() {
        return listScheitHolzSorted;
    }

    public ArrayList<VergleichEintrag> getListBlumen() {
        return listBlumen;
    }

    public ArrayList<VergleichEintrag> getListBlumenSorted() {
        return listBlumenSorted;
    }

    public ArrayList<VergleichEintrag> getListWeinerlebnis() {
        return listWeinerlebnis;
    }

    public ArrayList<VergleichEintrag> getListWeinerlebnisSorted() {
        return listWeinerlebnisSorted;
    }

    public ArrayList<VergleichEintrag> getListBienenHaltung() {
        return listBienenHaltung;
    }

    public ArrayList<VergleichEintrag> getListBienenHaltungSorted() {
        return listBienenHaltungSorted;
    }

    public ArrayList<VergleichEintrag> getListMilchziege() {
        return listMilchziege;
    }

    public ArrayList<VergleichEintrag> getListMilchziegeSorted() {
        return listMilchziegeSorted;
    }

    public ArrayList<VergleichEintrag> getListPensionspferd() {
        return listPensionspferd;
    }

    public ArrayList<VergleichEintrag> getListPensionspferdSorted() {
        return listPensionspferdSorted;
    }

    public ArrayList<VergleichEintrag> getListMutterschaf() {
        return listMutterschaf;
    }

    public ArrayList<VergleichEintrag> getListMutterschafSorted() {
        return listMutterschafSorted;
    }

    public ArrayList<VergleichEintrag> getListKup() {
        return listKup;
    }

    public ArrayList<VergleichEintrag> getListKupSorted() {
        return listKupSorted;
    }

    public ArrayList<VergleichEintrag> getListKindergeburtstag() {
        return listKindergeburtstag;
    }

    public ArrayList<VergleichEintrag> getListKindergeburtstagSorted() {
        return listKindergeburtstagSorted;
    }

    // **********************************************************
    // Getter / Setter - Rest
    // **********************************************************
    /**
     * Liefert das Flag nur einmal: nach dem Abfragen wird es zurueckgesetzt.
     */
    public boolean isAutoPrivilegedAccess() {
        // A second call right after returns false, until the setter sets the flag again.
        boolean b = this.autoPrivilegedAccess;
        this.autoPrivilegedAccess = false;
        return b;
    }

    public void setAutoPrivilegedAccess(boolean autoPrivilegedAccess) {
        this.autoPrivilegedAccess = autoPrivilegedAccess;
    }

    public boolean isExperimental() {
        return experimental;
    }

    public void setExperimental(boolean experimental) {
        this.experimental = experimental;
    }

    public boolean isThgRechner() {
        return this.thgRechner;
    }

    public void setThgRechner(boolean thgRechner) {
        this.thgRechner = thgRechner;
    }

    public boolean isUmstellungsplaner() {
        return this.umstellungsplaner;
    }

    public void setUmstellungsplaner(boolean umstellungsplaner) {
        this.umstellungsplaner = umstellungsplaner;
    }

    public GrenzPachtPreis getGrenzpachtpreis() {
        return grenzpachtpreis;
    }

    public void setGrenzpachtpreis(GrenzPachtPreis grenzpachtpreis) {
        this.grenzpachtpreis = grenzpachtpreis;
    }

    public UmstellBean getUmstellBean() {
        return umstellBean;
    }

    public ThgBetriebBean getThgBetriebBean() {
        return thgBetriebBean;
    }


    public FormFile getUploadedIstFile() {
        return uploadedIstFile;
    }

    public void setUploadedIstFile(FormFile uploadedIstFile) {
        this.uploadedIstFile = uploadedIstFile;
    }

    public FormFile getUploadedZielFile() {
        return uploadedZielFile;
    }

    public void setUploadedZielFile(FormFile uploadedZielFile) {
        this.uploadedZielFile = uploadedZielFile;
    }


    /**
     * jede aufgerufene Integer-id wird um eins hochgezählt.
     */
    public Integer getNextWirdEditiertId() {
        // Pre-increment on a counter that starts at 1, so the first id is 2 and ids only rise
        // within this form. synchronized keeps two concurrent requests from receiving the same id.
        synchronized (this) {
            return ++wirdEditiertIdNext;
        }
    }


    /**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public Integer getDefaultMwstKz() {
        return defaultMwstKz;
    }

    /**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public void setDefaultMwstKz(Integer defaultMwstKz) {
        this.defaultMwstKz = defaultMwstKz;
    }


    /**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public Integer getDefaultBetrZeitrKz() {
        return defaultBetrZeitrKz;
    }

    /**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public void setDefaultBetrZeitrKz(Integer defaultBetrZeitrKz) {
        this.defaultBetrZeitrKz = defaultBetrZeitrKz;
    }


    public Integer getDefaultSchlaggroesse() {
        return defaultSchlaggroesse;
    }

    public void setDefaultSchlaggroesse(Integer defaultSchlaggroesse) {
        this.defaultSchlaggroesse = defaultSchlaggroesse;
    }

    // Chooses the default side from the mode. In the planner, conventional calculations get the
    // Ist defaults and organic ones the Ziel defaults. In the calculator, section 1 means Ist and
    // any other section means Ziel, while no section passes null, which applies nothing in that
    // mode. Otherwise null selects the form's own defaults.
    public void applyDefaultsToBerech(DeckBeitragBerech<?> rech) {
        if (this.isUmstellungsplaner()) {
            /* konventionelle Verfahren bekommen die Ist-Vorgaben, oekologische die Ziel-Vorgaben */
            this.applyDefaultsToBerech(!rech.getParam().isOekoVerfahren(), rech);
        }
        else if (this.isThgRechner()) {
            if (rech.getGespeichertInSektion() == null) {
                this.applyDefaultsToBerech(null, rech);
            } else if (rech.getGespeichertInSektion() == 1) {
                this.applyDefaultsToBerech(true, rech);
            } else {
                this.applyDefaultsToBerech(false, rech);
            }
        } else {
            this.applyDefaultsToBerech(null, rech);
        }
    }

    // A default that is null or -1 leaves the calculation's value; umstellOrThgIst is ignored
    // outside the two modes.
    public void applyDefaultsToBerech(Boolean umstellOrThgIst, DeckBeitragBerech<?> rech) {
        if (this.isUmstellungsplaner()) {
            if (umstellOrThgIst != null) {
                if (umstellOrThgIst) {
                    if (this.umstellBean.getDefaultSchlaggroesseIst() != null && this.umstellBean.getDefaultSchlaggroesseIst() != -1) {
                        rech.changeSchlaggroesse(this.umstellBean.getDefaultSchlaggroesseIst());
                    }
                    if (this.umstellBean.getDefaultMwstKzIst() != null && this.umstellBean.getDefaultMwstKzIst() != -1) {
                        rech.changeMwst(this.umstellBean.getDefaultMwstKzIst());
                    }
                    if (this.umstellBean.getDefaultBetrZeitrKzIst() != null && this.umstellBean.getDefaultBetrZeitrKzIst() != -1) {
                        rech.changeBetrZeitraumAbstract(this.umstellBean.getDefaultBetrZeitrKzIst());
                    }
                } else {
                    if (this.umstellBean.getDefaultSchlaggroesseZiel() != null && this.umstellBean.getDefaultSchlaggroesseZiel() != -1) {
                        rech.changeSchlaggroesse(this.umstellBean.getDefaultSchlaggroesseZiel());
                    }
                    if (this.umstellBean.getDefaultMwstKzZiel() != null && this.umstellBean.getDefaultMwstKzZiel() != -1) {
                        rech.changeMwst(this.umstellBean.getDefaultMwstKzZiel());
                    }
                    if (this.umstellBean.getDefaultBetrZeitrKzZiel() != null && this.umstellBean.getDefaultBetrZeitrKzZiel() != -1) {
                        rech.changeBetrZeitraumAbstract(this.umstellBean.getDefaultBetrZeitrKzZiel());
                    }

                    // The Ziel side also copies the nutrient valuation, without a null or -1
                    // check.
                    rech.getParam().setNaehrstoffBewertung(this.umstellBean.getNaehrstoffBewertungZiel());
                }
            }
        }
        else if (this.isThgRechner()) {
            if (umstellOrThgIst != null) {
                if (umstellOrThgIst) {
                    if (this.thgBetriebBean.getDefaultSchlaggroesseIst() != null && this.thgBetriebBean.getDefaultSchlaggroesseIst() != -1) {
                        rech.changeSchlaggroesse(this.thgBetriebBean.getDefaultSchlaggroesseIst());
                    }
                    if (this.thgBetriebBean.getDefaultMwstKzIst() != null && this.thgBetriebBean.getDefaultMwstKzIst() != -1) {
                        rech.changeMwst(this.thgBetriebBean.getDefaultMwstKzIst());
                    }
                    if (this.thgBetriebBean.getDefaultBetrZeitrKzIst() != null && this.thgBetriebBean.getDefaultBetrZeitrKzIst() != -1) {
                        rech.changeBetrZeitraumAbstract(this.thgBetriebBean.getDefaultBetrZeitrKzIst());
                    }

                    /* Stromquellen-Anteile (Kennzeichen 1 bis 5) aus den Ist-Vorgaben */
                    if (rech instanceof TierHaltungBerech) {
                        // Electricity shares are set only for animal calculations that already
                        // carry a source list. Code 1 takes the Mix share, 2 Photo, 3
                        // BiogasPflanzen, 4 BiogasGuelle and 5 WindLand; other codes are left
                        // unchanged.
                        TierHaltungBerech<?> tberech = (TierHaltungBerech<?>) rech;
                        if (((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed() != null) {
                            for (StromQuelle sq : ((TierHaltungParamIn<?>) tberech.getParam()).getStromQuellenUsed()) {
                                if (sq.getStromQuelleKz() == 1) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleMixIst());
                                }
                                if (sq.getStromQuelleKz() == 2) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquellePhotoIst());
                                }
                                if (sq.getStromQuelleKz() == 3) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasPflanzenIst());
                                }
                                if (sq.getStromQuelleKz() == 4) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasGuelleIst());
                                }
                                if (sq.getStromQuelleKz() == 5) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleWindLandIst());
                                }
                            }
                        }
                    }
                } else {
                    if (this.thgBetriebBean.getDefaultSchlaggroesseZiel() != null && this.thgBetriebBean.getDefaultSchlaggroesseZiel() != -1) {
                        rech.changeSchlaggroesse(this.thgBetriebBean.getDefaultSchlaggroesseZiel());
                    }
                    if (this.thgBetriebBean.getDefaultMwstKzZiel() != null && this.thgBetriebBean.getDefaultMwstKzZiel() != -1) {
                        rech.changeMwst(this.thgBetriebBean.getDefaultMwstKzZiel());
                    }
                    if (this.thgBetriebBean.getDefaultBetrZeitrKzZiel() != null && this.thgBetriebBean.getDefaultBetrZeitrKzZiel() != -1) {
                        rech.changeBetrZeitraumAbstract(this.thgBetriebBean.getDefaultBetrZeitrKzZiel());
                    }

                    /* Stromquellen-Anteile (Kennzeichen 1 bis 5) aus den Ziel-Vorgaben */
                    if (rech instanceof TierHaltungBerech) {
                        TierHaltungBerech<?> tberech = (TierHaltungBerech<?>) rech;
                        if (((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed() != null) {
                            for (StromQuelle sq : ((TierHaltungParamIn<?>) tberech.getParam()).getStromQuellenUsed()) {
                                if (sq.getStromQuelleKz() == 1) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleMixZiel());
                                }
                                if (sq.getStromQuelleKz() == 2) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquellePhotoZiel());
                                }
                                if (sq.getStromQuelleKz() == 3) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasPflanzenZiel());
                                }
                                if (sq.getStromQuelleKz() == 4) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasGuelleZiel());
                                }
                                if (sq.getStromQuelleKz() == 5) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleWindLandZiel());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Default mode: the form's own presets, skipped when null or -1.
            if (defaultSchlaggroesse != null && defaultSchlaggroesse != -1) {
                rech.changeSchlaggroesse(defaultSchlaggroesse);
            }
            if (this.defaultMwstKz != null && this.defaultMwstKz != -1) {
                rech.changeMwst(this.defaultMwstKz);
            }
            if (this.defaultBetrZeitrKz != null && this.defaultBetrZeitrKz != -1) {
                rech.changeBetrZeitraumAbstract(this.defaultBetrZeitrKz);
            }
        }
    }

    // Heading fragment chosen by mode; the planner flag wins when both flags are set.
    public String getProgrammAbhDeckbeitrUeberschriftFragment() {
        if (this.isUmstellungsplaner()) {
            return "LfL-Umstellungsplaner Kon-2-\u00d6ko";
        } else if (this.isThgRechner()) {
            return "LfL Klima-Check Landwirtschaft";
        } else {
            return "LfL-Deckungsbeitr\u00e4ge und Kalkulationsdaten";
        }
    }
}
