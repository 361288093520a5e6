package de.ixtero.lfl.idb.web.beans.thg;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAbgabeParamIn;
import de.ixtero.lfl.idb.api.beans.DuengerAufnahmeParamIn;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.UmstellAdresse;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.struts.upload.FormFile;

/**
 * Holds one Ist and one Ziel variant of a farm for the comparison. Each field exists in pairs, and
 * becomeIst/becomeZiel copy exactly one half, so a new pair of fields must be added to both
 * methods.
 */
public class ThgBetriebBean implements java.io.Serializable {

	/** Marker fuer alle Verfahren, die im Ist Betrieb vorkommen. */
	protected final boolean[] massAddIst = new boolean[Verfahren.getMaxVerfahrensId() + 1];

	/** Marker fuer alle Verfahren, die im Ziel Betrieb vorkommen. */
	protected final boolean[] massAddZiel = new boolean[Verfahren.getMaxVerfahrensId() + 1];

	/**
	 * Replaces the whole entry; becomeZiel also replaces it with the source bean's instance.
	 */
	public void setDuengerAufnahmeZiel(VergleichEintrag duengerAufnahmeZiel) {
		this.duengerAufnahmeZiel = duengerAufnahmeZiel;
	}
	public FormFile getUploadedIstFile() {
		return uploadedIstFile;
	}
	/**
	 * The uploaded files are transient, so they are lost when the bean is serialized and also
	 * cleared by becomeIst and becomeZiel.
	 */
	public void setUploadedIstFile(FormFile uploadedIstFile) {
		this.uploadedIstFile = uploadedIstFile;
	}
	public FormFile getUploadedZielFile() {
		return uploadedZielFile;
	}
	public void setUploadedZielFile(FormFile uploadedZielFile) {
		this.uploadedZielFile = uploadedZielFile;
	}

	public String getFehlerLastIstEinlesen() {
		return fehlerLastIstEinlesen;
	}

	public void setFehlerLastIstEinlesen(String fehlerLastIstEinlesen) {
		this.fehlerLastIstEinlesen = fehlerLastIstEinlesen;
	}

	public String getFehlerLastZielEinlesen() {
		return fehlerLastZielEinlesen;
	}

	public void setFehlerLastZielEinlesen(String fehlerLastZielEinlesen) {
		this.fehlerLastZielEinlesen = fehlerLastZielEinlesen;
	}

	public String getErfolgLastIstEinlesen() {
		return erfolgLastIstEinlesen;
	}

	public void setErfolgLastIstEinlesen(String erfolgLastIstEinlesen) {
		this.erfolgLastIstEinlesen = erfolgLastIstEinlesen;
	}

	public String getErfolgLastZielEinlesen() {
		return erfolgLastZielEinlesen;
	}

	public void setErfolgLastZielEinlesen(String erfolgLastZielEinlesen) {
		this.erfolgLastZielEinlesen = erfolgLastZielEinlesen;
	}

	public String getLokSaveIstFileName() {
		return lokSaveIstFileName;
	}

	public void setLokSaveIstFileName(String lokSaveIstFileName) {
		this.lokSaveIstFileName = lokSaveIstFileName;
	}

	public String getLokSaveZielFileName() {
		return lokSaveZielFileName;
	}

	public void setLokSaveZielFileName(String lokSaveZielFileName) {
		this.lokSaveZielFileName = lokSaveZielFileName;
	}
	
	/** Effektliste beim IST-Betrieb */
	protected ArrayList<de.ixtero.lfl.idb.web.beans.VergleichEintrag>
		listIstBetrieb =
		new ArrayList<de.ixtero.lfl.idb.web.beans.
		VergleichEintrag>();

	/** Effektliste beim Ziel-Betrieb */
	protected ArrayList<de.ixtero.lfl.idb.web.beans.VergleichEintrag>
		listZielBetrieb =
		new ArrayList<de.ixtero.lfl.idb.web.beans.
		VergleichEintrag>();

	/** Liste der Futtermittel im IST-Betrieb */
	protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel =
		new ArrayList<ThgBetriebFutterBean>();

	/** Liste der Futtermittel im Ziel-Betrieb */
	protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel =
		new ArrayList<ThgBetriebFutterBean>();

	/** Liste der Duenger im Ist */
	protected
		 ArrayList<ThgBetriebDuengerBean>
		 listIstDuenger =
		 new
		 ArrayList<ThgBetriebDuengerBean>();
	/** Liste der Duenger im Ziel */
	protected
		 ArrayList<ThgBetriebDuengerBean>
		 listZielDuenger =
		 new
		 ArrayList<ThgBetriebDuengerBean>();

	/** Duenger-Abgabe im Ist */
	VergleichEintrag duengerAbgabeIst =
		 new VergleichEintrag(
			ManagerVerfahren
				.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
						   .getDeckbeitragParamInForClass(
								DuengerAbgabeParamIn.class, false, null, null).clone()));
	/** Duenger-Aufnahme im Ist */
	VergleichEintrag duengerAufnahmeIst =
		 new VergleichEintrag(
			ManagerVerfahren
				.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
						   .getDeckbeitragParamInForClass(
								DuengerAufnahmeParamIn.class, false, null, null).clone()));
	/** Duenger-Abgabe im Ziel */
	VergleichEintrag duengerAbgabeZiel =
		 new VergleichEintrag(
			ManagerVerfahren
				.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
						   .getDeckbeitragParamInForClass(
								DuengerAbgabeParamIn.class, false, null, null).clone()));
	/** Duenger-Aufnahme im Ziel */
	VergleichEintrag duengerAufnahmeZiel =
		 new VergleichEintrag(
			ManagerVerfahren
				.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance()
						   .getDeckbeitragParamInForClass(
								DuengerAufnahmeParamIn.class, false, null, null).clone()));

	/** Adresse des Betriebs */
	private UmstellAdresse betrieb = new UmstellAdresse();

	/** Adresse des Beraters */
	private UmstellAdresse berater = new UmstellAdresse();

	/** Liste der VerfahrenVerfuetterung-Objekte im Ist. */
	protected ArrayList<ThgVerfahrenFutterBean> listIstVerfahrenVerfuettert =
		new ArrayList<ThgVerfahrenFutterBean>();
	/** Liste der VerfahrenVerfuetterung-Objekte im Ziel. */
	protected ArrayList<ThgVerfahrenFutterBean> listZielVerfahrenVerfuettert =
		new ArrayList<ThgVerfahrenFutterBean>();

	/** Listen der bewerteten Marktfruechte im Ist. */
	protected ArrayList<ThgBewertungPflanzeBean>
		listIstMarktfruchtBewertung =
		new ArrayList<ThgBewertungPflanzeBean>();
	/** Listen der bewerteten Marktfruechte im Ziel. */
	protected ArrayList<ThgBewertungPflanzeBean>
		listZielMarktfruchtBewertung =
		new ArrayList<ThgBewertungPflanzeBean>();
	/** Listen der bewerteten Futterbau-Pflanzen im Ist. */
	protected ArrayList<ThgBewertungPflanzeBean>
		listIstFutterbauBewertung =
		new ArrayList<ThgBewertungPflanzeBean>();
	/** Listen der bewerteten Futterbau-Pflanzen im Ziel. */
	protected ArrayList<ThgBewertungPflanzeBean>
		listZielFutterbauBewertung =
		new ArrayList<ThgBewertungPflanzeBean>();

	/**
	 * Returns the live array, not a copy, so callers that write to it change this bean's markers
	 * directly.
	 */
	public boolean[] getMassAddIstArray() {
		return massAddIst;
	}

	public boolean[] getMassAddZielArray() {
		return massAddZiel;
	}

	/**
	 * idx indexes by Verfahren id; ids above Verfahren.getMaxVerfahrensId() throw
	 * ArrayIndexOutOfBoundsException because the arrays are sized max id + 1.
	 */
	public void setMassAddIst(int idx, boolean v) {
		massAddIst[idx] = v;
	}

	public void setMassAddZiel(int idx, boolean v) {
		massAddZiel[idx] = v;
	}

	/**
	 * Both arrays have the same length, max id + 1, so one loop over massAddIst resets both.
	 */
	public void clearMassAdds() {
		for (int i = 0; i != massAddIst.length; i++) {
			massAddIst[i] = false;
			massAddZiel[i] = false;
		}
	}

	// uebernimmt die Ist-Listen etc von einem anderen Bean.
	public void becomeIst(ThgBetriebBean alles) {
		// The Ist lists and Duenger entries are shared with the source bean, not copied, so later
		// edits through either bean show up in both.
		listIstBetrieb = alles.listIstBetrieb;
		listIstFuttermittel = alles.listIstFuttermittel;
		listIstVerfahrenVerfuettert = alles.listIstVerfahrenVerfuettert;
		listIstMarktfruchtBewertung = alles.listIstMarktfruchtBewertung;
		listIstFutterbauBewertung = alles.listIstFutterbauBewertung;
		listIstDuenger = alles.listIstDuenger;
		duengerAbgabeIst = alles.duengerAbgabeIst;
		duengerAufnahmeIst = alles.duengerAufnahmeIst;
		thgBetriebIstAckerflaeche = alles.thgBetriebIstAckerflaeche;
		thgBetriebIstGruenland = alles.thgBetriebIstGruenland;
		
		defaultMwstKzIst = alles.defaultMwstKzIst;
		defaultBetrZeitrKzIst = alles.defaultBetrZeitrKzIst;
		defaultSchlaggroesseIst = alles.defaultSchlaggroesseIst;
		wasserverbrauchIst = alles.wasserverbrauchIst;
		heizoelverbrauchIst = alles.heizoelverbrauchIst;
		dieselverbrauchIst = alles.dieselverbrauchIst;
		erdgasverbrauchIst = alles.erdgasverbrauchIst;
		stromverbrauchIst = alles.stromverbrauchIst;
		stromquelleMixIst = alles.stromquelleMixIst;
		stromquellePhotoIst = alles.stromquellePhotoIst;
		stromquelleBiogasPflanzenIst = alles.stromquelleBiogasPflanzenIst;
		stromquelleBiogasGuelleIst = alles.stromquelleBiogasGuelleIst;
		stromquelleWindLandIst = alles.stromquelleWindLandIst;
		// Both uploads are dropped even though only the Ist half is taken over; the fields are
		// transient and the old file belongs to the previous request.
		uploadedIstFile = null;
		uploadedZielFile = null; 

		// Both addresses are taken from the source bean on either takeover, because the addresses
		// are not split into Ist and Ziel.
		betrieb = alles.getBetrieb();
		berater = alles.getBerater();

		// All four message fields are reset, so no upload result from before the takeover is still
		// shown.
		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
		erfolgLastIstEinlesen = null;
		erfolgLastZielEinlesen = null;
	}
	/**
	 * Mirror of becomeIst for the Ziel half. The Ziel lists and Duenger entries are shared with
	 * the source bean rather than copied, and the Ist fields stay as they are.
	 */
	public void becomeZiel(ThgBetriebBean alles) {
		listZielBetrieb = alles.listZielBetrieb;
		listZielFuttermittel = alles.listZielFuttermittel;
		listZielVerfahrenVerfuettert = alles.listZielVerfahrenVerfuettert;
		listZielMarktfruchtBewertung = alles.listZielMarktfruchtBewertung;
		listZielFutterbauBewertung = alles.listZielFutterbauBewertung;
		listZielDuenger = alles.listZielDuenger;
		duengerAbgabeZiel = alles.duengerAbgabeZiel;
		duengerAufnahmeZiel = alles.duengerAufnahmeZiel;
		thgBetriebZielAckerflaeche = alles.thgBetriebZielAckerflaeche;
		thgBetriebZielGruenland = alles.thgBetriebZielGruenland;
		
		defaultMwstKzZiel = alles.defaultMwstKzZiel;
		defaultBetrZeitrKzZiel = alles.defaultBetrZeitrKzZiel;
		defaultSchlaggroesseZiel = alles.defaultSchlaggroesseZiel;
		wasserverbrauchZiel = alles.wasserverbrauchZiel;
		heizoelverbrauchZiel = alles.heizoelverbrauchZiel;
		dieselverbrauchZiel = alles.dieselverbrauchZiel;
		erdgasverbrauchZiel = alles.erdgasverbrauchZiel;
		stromverbrauchZiel = alles.stromverbrauchZiel;
		stromquelleMixZiel = alles.stromquelleMixZiel;
		stromquellePhotoZiel = alles.stromquellePhotoZiel;
		stromquelleBiogasPflanzenZiel = alles.stromquelleBiogasPflanzenZiel;
		stromquelleBiogasGuelleZiel = alles.stromquelleBiogasGuelleZiel;
		stromquelleWindLandZiel = alles.stromquelleWindLandZiel;
		// As in becomeIst, both uploads and all messages are cleared here, not only the Ziel ones.
		uploadedIstFile = null;
		uploadedZielFile = null; 

		betrieb = alles.getBetrieb();
		berater = alles.getBerater();

		fehlerLastIstEinlesen = null;
		fehlerLastZielEinlesen = null;
		erfolgLastIstEinlesen = null;
		erfolgLastZielEinlesen = null;
	}
	


	/** Default-MWSt */
	protected Integer defaultMwstKzIst = 1;

	/** Default-Betriebszeitraum */
	protected Integer defaultBetrZeitrKzIst = 3;

	/** Default-Schlaggroesse */
	protected Integer defaultSchlaggroesseIst = 5;

	/** Default-MWSt */
	protected Integer defaultMwstKzZiel = 1;

	/** Default-Betriebszeitraum */
	protected Integer defaultBetrZeitrKzZiel = 3;

	/** Default-Schlaggroesse */
	protected Integer defaultSchlaggroesseZiel = 5;


	/** Ackerflaeche mit Ist */
	protected Double thgBetriebIstAckerflaeche;

	/** Gruenland mit Ist */
	protected Double thgBetriebIstGruenland;

	/** Ackerflaeche zum Ziel */
	protected Double thgBetriebZielAckerflaeche;

	/** Gruenland im Ziel */
	protected Double thgBetriebZielGruenland;

	/** Parameter Wasserverbrauch Ist */
	protected Double wasserverbrauchIst;

	/** Parameter Heizöl Ist */
	protected Double heizoelverbrauchIst;

	/** Parameter Diesel Ist */
	protected Double dieselverbrauchIst;

	/** Parameter Erdgas Ist */
	protected Double erdgasverbrauchIst;

	/** Parameter Strom Ist */
	protected Double stromverbrauchIst;

	/** Parameter Wasserverbrauch Ziel */
	protected Double wasserverbrauchZiel;

	/** Parameter Heizöl Ziel */
	protected Double heizoelverbrauchZiel;

	/** Parameter Diesel Ziel */
	protected Double dieselverbrauchZiel;

	/** Parameter Erdgas Ziel */
	protected Double erdgasverbrauchZiel;

	/** Parameter Strom Ziel */
	protected Double stromverbrauchZiel;

	/** Parameter Stromquelle Mix Ist */
	protected Double stromquelleMixIst;

	/** Parameter Stromquelle Photovoltaik Ist */
	protected Double stromquellePhotoIst;

	/** Parameter Stromquelle Biogas Pflanze Ist */
	protected Double stromquelleBiogasPflanzenIst;

	/** Parameter Stromquelle Biogas Gülle Ist */
	protected Double stromquelleBiogasGuelleIst;

	/** Parameter Stromquelle Wind Land Ist */
	protected Double stromquelleWindLandIst;

	/** Parameter Stromquelle Mix Ziel */
	protected Double stromquelleMixZiel;

	/** Parameter Stromquelle Photovoltaik Ziel */
	protected Double stromquellePhotoZiel;

	/** Parameter Stromquelle Biogas Pflanze Ziel */
	protected Double stromquelleBiogasPflanzenZiel;

	/** Parameter Stromquelle Biogas Gülle Ziel */
	protected Double stromquelleBiogasGuelleZiel;

	/** Parameter Stromquelle Wind Land Ziel */
	protected Double stromquelleWindLandZiel;

	/** das per Upload enthaltene Ist-File */
	protected transient FormFile uploadedIstFile;

	/** das per Upload enthaltene Ziel-File */
	protected transient FormFile uploadedZielFile;

	/** Fehlermeldungen fuer Upload IST */
	protected String fehlerLastIstEinlesen;

	/** Fehlermeldungen fuer Upload ZIEL */
	protected String fehlerLastZielEinlesen;

	/** Erfolgsmeldungen fuer die IST-Belegung */
	protected String erfolgLastIstEinlesen;

	/** Erfolgsmeldungen fuer die ZIEL-Belegung */
	protected String erfolgLastZielEinlesen;

	/** Dateiname des zuletzt geladenen IST-Parameters */
	protected String lokSaveIstFileName;

	/**  Dateiname des zuletzt geladenen Ziel-Parameters */
	protected String lokSaveZielFileName;
	

	/**
	 * Parameter, ob Defaults in Verfahren gesetzt werden sollen
	 */
	protected Integer applyDefaultsToVerfahrenFlagIst = 0;

	/**
	 * Parameter, ob Defaults in Verfahren gesetzt werden sollen
	 */
	protected Integer applyDefaultsToVerfahrenFlagZiel = 0;


	/**
	 * The defaults start at 1, 3 and 5 for both Ist and Ziel, and becomeIst/becomeZiel overwrite
	 * only the half they take over.
	 */
	public Integer getDefaultMwstKzIst() {
		return defaultMwstKzIst;
	}

	public void setDefaultMwstKzIst(Integer defaultMwstKzIst) {
		this.defaultMwstKzIst = defaultMwstKzIst;
	}

	public Integer getDefaultBetrZeitrKzIst() {
		return defaultBetrZeitrKzIst;
	}

	public void setDefaultBetrZeitrKzIst(Integer defaultBetrZeitrKzIst) {
		this.defaultBetrZeitrKzIst = defaultBetrZeitrKzIst;
	}

	public Integer getDefaultSchlaggroesseIst() {
		return defaultSchlaggroesseIst;
	}

	public void setDefaultSchlaggroesseIst(Integer defaultSchlaggroesseIst) {
		this.defaultSchlaggroesseIst = defaultSchlaggroesseIst;
	}

	public Integer getDefaultMwstKzZiel() {
		return defaultMwstKzZiel;
	}

	public void setDefaultMwstKzZiel(Integer defaultMwstKzZiel) {
		this.defaultMwstKzZiel = defaultMwstKzZiel;
	}

	public Integer getDefaultBetrZeitrKzZiel() {
		return defaultBetrZeitrKzZiel;
	}

	public void setDefaultBetrZeitrKzZiel(Integer defaultBetrZeitrKzZiel) {
		this.defaultBetrZeitrKzZiel = defaultBetrZeitrKzZiel;
	}

	public Integer getDefaultSchlaggroesseZiel() {
		return defaultSchlaggroesseZiel;
	}

	public void setDefaultSchlaggroesseZiel(Integer defaultSchlaggroesseZiel) {
		this.defaultSchlaggroesseZiel = defaultSchlaggroesseZiel;
	}

	public Integer getApplyDefaultsToVerfahrenFlagIst() {
		return applyDefaultsToVerfahrenFlagIst;
	}

	public void setApplyDefaultsToVerfahrenFlagIst(Integer applyDefaultsToVerfahrenFlagIst) {
		this.applyDefaultsToVerfahrenFlagIst = applyDefaultsToVerfahrenFlagIst;
	}

	public Integer getApplyDefaultsToVerfahrenFlagZiel() {
		return applyDefaultsToVerfahrenFlagZiel;
	}

	public void setApplyDefaultsToVerfahrenFlagZiel(Integer applyDefaultsToVerfahrenFlagZiel) {
		this.applyDefaultsToVerfahrenFlagZiel = applyDefaultsToVerfahrenFlagZiel;
	}

	/** String-Version des Parameters */
	public String getWasserverbrauchIstString() {
		// A null value is returned as an empty string, so a form field shows blank instead of the
		// text "null".
		if (wasserverbrauchIst == null) {
			return "";
		}
		return String.valueOf(wasserverbrauchIst);
	}

	public void setWasserverbrauchIstString(String wasserverbrauchIst) {
		// A null input clears the value, so "not set" can be told apart from 0.0.
		if (wasserverbrauchIst == null) {
			this.wasserverbrauchIst = null;
			return;
		}
		// Text that does not parse, such as "" or "abc", also sets the value to null; a bad entry
		// blanks the field and no error reaches the caller. Double.valueOf does not accept a
		// decimal comma, so "1,5" ends up as null, while "1.5" is stored as 1.5.
		try {
			this.wasserverbrauchIst = Double.valueOf(wasserverbrauchIst);
		} catch (Exception e) {
			this.wasserverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getHeizoelverbrauchIstString() {
		if (heizoelverbrauchIst == null) {
			return "";
		}
		return String.valueOf(heizoelverbrauchIst);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString: null or unparsable text stores
	 * null.
	 */
	public void setHeizoelverbrauchIstString(String heizoelverbrauchIst) {
		if (heizoelverbrauchIst == null) {
			this.heizoelverbrauchIst = null;
			return;
		}
		try {
			this.heizoelverbrauchIst = Double.valueOf(heizoelverbrauchIst);
		} catch (Exception e) {
			this.heizoelverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getDieselverbrauchIstString() {
		if (dieselverbrauchIst == null) {
			return "";
		}
		return String.valueOf(dieselverbrauchIst);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString.
	 */
	public void setDieselverbrauchIstString(String dieselverbrauchIst) {
		if (dieselverbrauchIst == null) {
			this.dieselverbrauchIst = null;
			return;
		}
		try {
			this.dieselverbrauchIst = Double.valueOf(dieselverbrauchIst);
		} catch (Exception e) {
			this.dieselverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getErdgasverbrauchIstString() {
		if (erdgasverbrauchIst == null) {
			return "";
		}
		return String.valueOf(erdgasverbrauchIst);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString.
	 */
	public void setErdgasverbrauchIstString(String erdgasverbrauchIst) {
		if (erdgasverbrauchIst == null) {
			this.erdgasverbrauchIst = null;
			return;
		}
		try {
			this.erdgasverbrauchIst = Double.valueOf(erdgasverbrauchIst);
		} catch (Exception e) {
			this.erdgasverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getStromverbrauchIstString() {
		if (stromverbrauchIst == null) {
			return "";
		}
		return String.valueOf(stromverbrauchIst);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString.
	 */
	public void setStromverbrauchIstString(String stromverbrauchIst) {
		if (stromverbrauchIst == null) {
			this.stromverbrauchIst = null;
			return;
		}
		try {
			this.stromverbrauchIst = Double.valueOf(stromverbrauchIst);
		} catch (Exception e) {
			this.stromverbrauchIst = null;
		}
	}

	/** String-Version des Parameters */
	public String getWasserverbrauchZielString() {
		if (wasserverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(wasserverbrauchZiel);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString, applied to the Ziel value.
	 */
	public void setWasserverbrauchZielString(String wasserverbrauchZiel) {
		if (wasserverbrauchZiel == null) {
			this.wasserverbrauchZiel = null;
			return;
		}
		try {
			this.wasserverbrauchZiel = Double.valueOf(wasserverbrauchZiel);
		} catch (Exception e) {
			this.wasserverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getHeizoelverbrauchZielString() {
		if (heizoelverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(heizoelverbrauchZiel);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString, applied to the Ziel value.
	 */
	public void setHeizoelverbrauchZielString(String heizoelverbrauchZiel) {
		if (heizoelverbrauchZiel == null) {
			this.heizoelverbrauchZiel = null;
			return;
		}
		try {
			this.heizoelverbrauchZiel = Double.valueOf(heizoelverbrauchZiel);
		} catch (Exception e) {
			this.heizoelverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getDieselverbrauchZielString() {
		if (dieselverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(dieselverbrauchZiel);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString, applied to the Ziel value.
	 */
	public void setDieselverbrauchZielString(String dieselverbrauchZiel) {
		if (dieselverbrauchZiel == null) {
			this.dieselverbrauchZiel = null;
			return;
		}
		try {
			this.dieselverbrauchZiel = Double.valueOf(dieselverbrauchZiel);
		} catch (Exception e) {
			this.dieselverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getErdgasverbrauchZielString() {
		if (erdgasverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(erdgasverbrauchZiel);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString, applied to the Ziel value.
	 */
	public void setErdgasverbrauchZielString(String erdgasverbrauchZiel) {
		if (erdgasverbrauchZiel == null) {
			this.erdgasverbrauchZiel = null;
			return;
		}
		try {
			this.erdgasverbrauchZiel = Double.valueOf(erdgasverbrauchZiel);
		} catch (Exception e) {
			this.erdgasverbrauchZiel = null;
		}
	}

	/** String-Version des Parameters */
	public String getStromverbrauchZielString() {
		if (stromverbrauchZiel == null) {
			return "";
		}
		return String.valueOf(stromverbrauchZiel);
	}

	/**
	 * Same null and parse rules as setWasserverbrauchIstString, applied to the Ziel value.
	 */
	public void setStromverbrauchZielString(String stromverbrauchZiel) {
		if (stromverbrauchZiel == null) {
			this.stromverbrauchZiel = null;
			return;
		}
		try {
			this.stromverbrauchZiel = Double.valueOf(stromverbrauchZiel);
		} catch (Exception e) {
			this.stromverbrauchZiel = null;
		}
	}

	/** Liefert Parameter Wasserverbrauch Ist */
	public Double getWasserverbrauchIst() {
		return wasserverbrauchIst;
	}

	/** Liefert Parameter Heizöl Ist */
	public Double getHeizoelverbrauchIst() {
		return heizoelverbrauchIst;
	}

	/** Liefert Parameter Diesel Ist */
	public Double getDieselverbrauchIst() {
		return dieselverbrauchIst;
	}

	/** Liefert Parameter Erdgas Ist */
	public Double getErdgasverbrauchIst() {
		return erdgasverbrauchIst;
	}

	/** Liefert Parameter Strom Ist */
	public Double getStromverbrauchIst() {
		return stromverbrauchIst;
	}

	/** Liefert Parameter Wasserverbrauch Ziel */
	public Double getWasserverbrauchZiel() {
		return wasserverbrauchZiel;
	}

	/** Liefert Parameter Heizöl Ziel */
	public Double getHeizoelverbrauchZiel() {
		return heizoelverbrauchZiel;
	}

	/** Liefert Parameter Diesel Ziel */
	public Double getDieselverbrauchZiel() {
		return dieselverbrauchZiel;
	}

	/** Liefert Parameter Erdgas Ziel */
	public Double getErdgasverbrauchZiel() {
		return erdgasverbrauchZiel;
	}

	/** Liefert Parameter Strom Ziel */
	public Double getStromverbrauchZiel() {
		return stromverbrauchZiel;
	}

	/**
	 * May return null when no value was set; these Double fields have no initial value.
	 */
	public Double getStromquelleMixIst() {
		return stromquelleMixIst;
	}
}
