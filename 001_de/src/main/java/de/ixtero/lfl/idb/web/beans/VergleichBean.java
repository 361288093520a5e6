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

/**
 * Struts form bean behind the comparison pages. It holds the loaded entries, split into per-branch
 * lists, plus the settings for sorting, ranking, optimisation, break-even rent and equivalence
 * calculations.
 */
public class VergleichBean extends ActionForm {
	protected static final long serialVersionUID = 1;

	/**
	 * The counter starts at 1.
	 */
	private int wirdEditiertIdNext = 1;
	private final UmstellBean umstellBean = new UmstellBean();
	private final ThgBetriebBean thgBetriebBean = new ThgBetriebBean();

	protected String loginPin;

	protected String loginError;

	/**
	 * These three defaults start at -1.
	 */
	protected Integer	defaultMwstKz = -1;
	protected Integer	defaultBetrZeitrKz = -1;
	protected Integer	defaultSchlaggroesse= -1;



	/**
	 * The lists of entries below stay null until data is loaded. The getters return them as they
	 * are, so callers must handle null.
	 */
	protected ArrayList<VergleichEintrag>	listAll;
	protected ArrayList<VergleichEintrag>	listAllEigenstaendig;
	protected ArrayList<VergleichEintrag>	listTierischOnly;

	protected ArrayList<VergleichEintrag>	listSchwMastOnly;
	protected ArrayList<VergleichEintrag>	listSchwMastOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listSchwMastOnlyRanked;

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

	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnly;
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauUndFutterNoGruenland;

	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnlyVerglSeiteSorted;
	protected ArrayList<VergleichEintrag>	listMarktfruchtbauOnlyRanked;

	protected ArrayList<VergleichEintrag>	listForGrenzpachtPreis;
	protected ArrayList<VergleichEintrag>	listHasDeckbeitrag;


	protected ArrayList<VergleichEintrag>	listGemuese;

	protected ArrayList<VergleichEintrag>	listGps;
	protected ArrayList<VergleichEintrag>	listGpsVerglSeiteSorted;

	protected ArrayList<VergleichEintrag>	listSpargelSubs;
	protected ArrayList<VergleichEintrag>	listFerienwohnungen;
	protected ArrayList<VergleichEintrag>	listFerienwohnungenSorted;

	protected ArrayList<VergleichEintrag>	listDiversifizierung;
	protected ArrayList<VergleichEintrag>	listDiversifizierungSorted;
	protected ArrayList<VergleichEintrag>	listHeuhotel;
	protected ArrayList<VergleichEintrag>	listHeuhotelSorted;

	protected ArrayList<VergleichEintrag>	listKarpfenAll;
	protected ArrayList<VergleichEintrag>	listKarpfenAllSorted;
	protected ArrayList<VergleichEintrag>	listKarpfenKV;
	protected ArrayList<VergleichEintrag>	listKarpfenKVSorted;

	protected ArrayList<VergleichEintrag>	listFischeAll;
	protected ArrayList<VergleichEintrag>	listFischeAllSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlyEierbruetung;
	protected ArrayList<VergleichEintrag>	listFischeOnlyEierbruetungSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlyBrutaufzucht;
	protected ArrayList<VergleichEintrag>	listFischeOnlyBrutaufzuchtSorted;
	protected ArrayList<VergleichEintrag>	listFischeOnlySpeisefische;
	protected ArrayList<VergleichEintrag>	listFischeOnlySpeisefischeSorted;

	protected ArrayList<VergleichEintrag>	listFischVerarbeitung;
	protected ArrayList<VergleichEintrag>	listFischVerarbeitungSorted;
	protected ArrayList<VergleichEintrag>	listKarpfenVerarbeitung;
	protected ArrayList<VergleichEintrag>	listKarpfenVerarbeitungSorted;

	protected ArrayList<VergleichEintrag>	listHopfen;
	protected ArrayList<VergleichEintrag>	listHopfenSorted;
	protected ArrayList<VergleichEintrag>	listKindergeburtstag;
	protected ArrayList<VergleichEintrag>	listKindergeburtstagSorted;
	protected ArrayList<VergleichEintrag>	listScheitHolz;
	protected ArrayList<VergleichEintrag>	listScheitHolzSorted;
	protected ArrayList<VergleichEintrag>	listHackschnitzel;
	protected ArrayList<VergleichEintrag>	listHackschnitzelSorted;

	protected ArrayList<VergleichEintrag>	listBlumen;
	protected ArrayList<VergleichEintrag>	listBlumenSorted;
	protected ArrayList<VergleichEintrag>	listWeinerlebnis;
	protected ArrayList<VergleichEintrag>	listWeinerlebnisSorted;

	protected ArrayList<VergleichEintrag>	listBienenHaltung;
	protected ArrayList<VergleichEintrag>	listBienenHaltungSorted;

	protected ArrayList<VergleichEintrag>	listMilchziege;
	protected ArrayList<VergleichEintrag>	listMilchziegeSorted;
	protected ArrayList<VergleichEintrag>	listMilchziegeRanked;
	protected ArrayList<VergleichEintrag>	listMutterschaf;
	protected ArrayList<VergleichEintrag>	listMutterschafSorted;
	protected ArrayList<VergleichEintrag>	listMutterschafRanked;
	protected ArrayList<VergleichEintrag>	listRindermast;
	protected ArrayList<VergleichEintrag>	listRindermastSorted;
	protected ArrayList<VergleichEintrag>	listRindermastRanked;
	protected ArrayList<VergleichEintrag>	listKup;
	protected ArrayList<VergleichEintrag>	listKupSorted;
	protected ArrayList<VergleichEintrag>	listDirektvermarktung;
	protected ArrayList<VergleichEintrag>	listDirektvermarktungSorted;
	protected ArrayList<VergleichEintrag>	listPensionspferd;
	protected ArrayList<VergleichEintrag>	listPensionspferdSorted;
	protected ArrayList<VergleichEintrag>	listPensionspferdRanked;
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



	protected transient Locale			locale;
	protected String					lastBeitragsBerechnungUri;


	protected Integer vglAnzahlDatenSpalten;


	protected boolean privilegedAccess;
	protected boolean experimental;

	protected boolean umstellungsplaner;

	protected boolean thgRechner;

	protected boolean autoPrivilegedAccess;


	protected String	realAction;

	protected String	lokSaveFileName;


	// Sortierung der Vergleichsseite
	public static final int VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT = 1;
	public static final int VERGL_SEITE_SORTIER_DB_ABSTEIGEND = 2;
	public static final int VERGL_SEITE_SORTIER_ALPHABETISCH = 3;

	public static final String VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT_STR = "1";
	public static final String VERGL_SEITE_SORTIER_DB_ABSTEIGEND_STR = "2";
	public static final String VERGL_SEITE_SORTIER_ALPHABETISCH_STR = "3";

	protected int	verglSeiteSortierKrit;

	// OPTIMIERUNG Marktfruchtbau
	protected Double optFlaecheVerfuegbar;
	protected Double optFlaecheNichtZuweisbar;
	protected Double optHackFlaecheMaximal;
	protected String optFehler;
	protected Double optFlaecheVerwendet;
	protected Double optDeckungsbeitragGesamt;


	/**
	 * The same int and string pairing applies here. By default the constructor selects JA, so the
	 * extended crop-rotation limits are used.
	 */
	public static final int OPT_USE_EXT_FRUCHTFOLGE_LIMITS_JA = 1;
	public static final int OPT_USE_EXT_FRUCHTFOLGE_LIMITS_NEIN = 2;

	public static final String OPT_USE_EXT_FRUCHTFOLGE_LIMITS_JA_STR = "1";
	public static final String OPT_USE_EXT_FRUCHTFOLGE_LIMITS_NEIN_STR = "2";


	protected Integer optUseExtFruchtFolgeLimits;


	// Limits Fruchtfolge
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimits = null;
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimitsOeko = null;

	// Optimierung grenzpachtpreis
	protected Double	optGpZusatzHa;
	protected Double	optGpMachKostMehr;
	protected Double	optGpFestKostJeZusatzha;
	protected Double	optGpInvestKostJeZusatzha;
	protected Double	optGpKostSozialJeZusatzha;
	protected Double	optGpLohnKostJeH;
	protected Double	optGpZinsansatzUmlauf;
	protected Double	optGpPraemie;

	protected Double	optGpDeckungsbeitragGesamt;
	protected Double	optGpFlaecheVerwendet;
	protected Double	optGpFlaecheNichtZuweisbar;
	protected int 		optGpOffen;

	

	protected Double	betrUebEinheiten;
	protected Double	betrUebPraemieJeEinheit;


	protected SensitivitaetsParameter sensParam;




	/**
	 * Holds the parameters of the ranking graphics
	 */
	protected Integer	rankingGrafikMerkmale;

	/**
	 * Ranking criteria. Each one has a matching _STR value used by the forms. The constructor
	 * selects RANKING_KRITERIUM_DECKBEITRAG.
	 */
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


	protected String fehlerLastEinlesen;

	protected Integer replaceConstantsAfterLoad;

	/**
	 * The constructor defaults this to REPLACE_CONSTANTS_NO.
	 */
	public static final int REPLACE_CONSTANTS_YES = 1;
	public static final int REPLACE_CONSTANTS_NO = 2;

	public static final String REPLACE_CONSTANTS_YES_STR = "1";
	public static final String REPLACE_CONSTANTS_NO_STR = "2";


	/**
	 * The constructor defaults this to AEQUIV_KENNGROESSE_PREIS.
	 */
	public static final int AEQUIV_KENNGROESSE_ERTRAG = 1;
	public static final int AEQUIV_KENNGROESSE_PREIS = 2;

	public static final String AEQUIV_KENNGROESSE_ERTRAG_STR = "1";
	public static final String AEQUIV_KENNGROESSE_PREIS_STR = "2";


	protected Integer aequivKennGroesse;


	/**
	 * The constructor defaults this to AEQUIV_RENTABELBEGRIFF_DECKBEITRAG. The graph base index
	 * starts at 0.
	 */
	public static final int AEQUIV_RENTABELBEGRIFF_DECKBEITRAG = 1;
	public static final int AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG = 2;
	public static final int AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN = 3;

	public static final String AEQUIV_RENTABELBEGRIFF_DECKBEITRAG_STR = "1";
	public static final String AEQUIV_RENTABELBEGRIFF_GEWINNBEITRAG_STR = "2";
	public static final String AEQUIV_RENTABELBEGRIFF_UNTERNEHMERGEWINN_STR = "3";


	protected Integer aequivRentabelBegriff;


	protected Integer aequivGraphBasisIndex;


	GrenzPachtPreis grenzpachtpreis;



	/**
	 * The constructor sets the defaults for a new session. The optimisation, ranking and
	 * equivalence pages start from these values.
	 */
	public VergleichBean() {
		// By default the comparison page shows four data columns.
		vglAnzahlDatenSpalten = 4;

		replaceConstantsAfterLoad = REPLACE_CONSTANTS_NO;

		privilegedAccess = false;
		autoPrivilegedAccess = false;

		// 0x01 is the initial value of the ranking graphics settings.
		rankingGrafikMerkmale = 0x01;
		rankingKriterium = RANKING_KRITERIUM_DECKBEITRAG;

		aequivKennGroesse = AEQUIV_KENNGROESSE_PREIS;
		aequivRentabelBegriff = AEQUIV_RENTABELBEGRIFF_DECKBEITRAG;
		aequivGraphBasisIndex = 0;

		sensParam = new SensitivitaetsParameter();

		// Defaults for the break-even rent calculation: one extra hectare, 100 fixed cost per
		// extra hectare, 25.50 wage cost per hour, 3.0 as the working-capital interest rate, and
		// zero for the remaining costs and the premium.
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

		// The locale field is transient. After the bean is deserialized it is null until it is set
		// again.
		locale = getDefaultLocale();
		
		// The default save name is "Deckungsbeitrag", then the date from DateHelper.getToday()
		// when the bean was created, then ".idb". It does not change on later days within the same
		// session.
		lokSaveFileName ="Deckungsbeitrag" + DateHelper.getToday() + ".idb";
		
		verglSeiteSortierKrit = VERGL_SEITE_SORTIER_WIE_ABGESPEICHERT;
		// GrenzPachtPreis receives this bean before the constructor has finished. Fields assigned
		// below this line, such as thgRechner, still hold their initial values while its
		// constructor runs.
		grenzpachtpreis=new GrenzPachtPreis(this);

		thgRechner=false;
	}

	

	/**
	 * Unchecked HTML checkboxes are not submitted at all, so a flag that was true would stay true
	 * after the user unticks it. Each marker parameter says which page was posted. Only for that
	 * page are its flags cleared here, before Struts copies the submitted values in again. Flags
	 * on other pages are left as they are.
	 */
	protected void	doTheReset(ServletRequest arg1) {
		// Nothing is cleared until entries have been loaded into listAll.
		if ((listAll != null) &&
			(arg1.getParameter("IsBetrUebersicht") != null)) {
		
			for (VergleichEintrag ve: listAll) {
				ve.setForBetriebsUebersicht(false);
			}
		}
		
		// Only the listAll null check guards this block, yet it iterates listMarktfruchtbauOnly.
		// Keep the two lists filled together.
		if ((listAll != null) &&
				(arg1.getParameter("IsOptimierungMarktfruchtbau") != null)) {
			
				for (VergleichEintrag ve: listMarktfruchtbauOnly) {
					ve.setForOptimierung(false);
				}
			}

		if ((listAll != null) &&
			(arg1.getParameter("IsRankingMarktfruchtbau") != null)) {

			for (VergleichEintrag ve: listMarktfruchtbauOnly) {
				ve.setForRanking(false);
			}
		}

		// The ranking page for animal branches clears the general animal list and each poultry
		// list separately. Each list is null-checked, because any of them may not have been built.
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


		if ((listAll != null) &&
			(arg1.getParameter("IsAequivalenz") != null)) {

			for (VergleichEintrag ve: listAll) {
				ve.setForAequivalenz(false);
			}
		}

		// The print flags of the conversion planner and the THG bean are reset whenever their
		// marker is posted, whether or not listAll is loaded.
		if (arg1.getParameter("IsUmstellplanerDrucken") != null) {
			umstellBean.resetPdfDruck();
		}

		if (arg1.getParameter("IsThgBetriebDrucken") != null) {
			thgBetriebBean.resetPdfDruck();
		}

	}

	

	/**
	 * The request encoding must be set before the first getParameter call, or it has no effect.
	 * That is why it is set before doTheReset, which reads parameters.
	 */
	@Override
	public void reset(ActionMapping arg0, HttpServletRequest arg1) {
		try {
			arg1.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		doTheReset(arg1);

		// The superclass reset runs last, after the checkbox flags are cleared.
		super.reset(arg0, arg1);
	}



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



	/**
	 * The encoding is set again here, for requests whose parameters have not been read yet.
	 * Validation itself is left to the superclass.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		return super.validate(mapping, request);
	}



	@Override
	public ActionErrors validate(ActionMapping arg0, ServletRequest arg1) {
		try {
			arg1.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// nothing to do
		}

		return super.validate(arg0, arg1);
	}

}
