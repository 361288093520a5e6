package de.ixtero.lfl.idb.api.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Basis-Klasse fuer die Parameter der Weide-Verfahren.
 */

public abstract class AbstractWeideParamIn<T extends AbstractWeideParamIn<T>> extends GpsGruenlandParamIn<T> implements
		IDeckbeitragAltInvestParamIn {
	/**
	 * Serialisation version of this bean; keep it in step with the serialised form of the fields
	 * below.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kz of the animal type, compared against TIERART_RIND / TIERART_SCHAF and against the Kz
	 * entries of getTierarten(). setInvestParamBySettings treats every value other than 1 as
	 * sheep.
	 */
	protected Integer tierartKz;

	/**
	 * KZ fuer die Tierart.
	 */
	public static final int TIERART_RIND = 1;
	/**
	 * KZ fuer die Tierart.
	 */
	public static final int TIERART_SCHAF = 2;
	/**
	 * KZ fuer die Tierart.
	 */
	public static final String TIERART_RIND_STR = "1";
	/**
	 * KZ fuer die Tierart.
	 */
	public static final String TIERART_SCHAF_STR = "2";

	/**
	 * Kz of the Weideform, 1 to 6 as in the WEIDE_FORM_* constants. The per-Weideform lists below
	 * are searched by this value.
	 */
	protected Integer weideForm;

	/**
	 * Rind, Kurzrasen, Sen/Se, Sub/S, Hi/H.
	 */
	public static final int WEIDE_FORM_KURZRASEN = 1;
	/**
	 * Rind, Standweide mittelintensiv, Sen/Se, Sub/S, Mi/M.
	 */
	public static final int WEIDE_FORM_STANDWEIDE_MITTEL = 2;
	/**
	 * Rind, Standweide extensiv, Sen/Se, Gru/G, Mi/M.
	 */
	public static final int WEIDE_FORM_STANDWEIDE_EXTENSIV = 3;
	/**
	 * Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H.
	 */
	public static final int WEIDE_FORM_PORTIONSWEIDE = 4;
	/**
	 * Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H.
	 */
	public static final int WEIDE_FORM_UMTRIEBSWEIDE = 5;
	/**
	 * Hütehaltung.
	 */
	public static final int WEIDE_FORM_HUETEHALTUNG = 6;

	/**
	 * Rind, Kurzrasen, Sen/Se, Sub/S, Hi/H.
	 */
	public static final String WEIDE_FORM_KURZRASEN_STR = "1";
	/**
	 * Rind, Standweide mittelintensiv, Sen/Se, Sub/S, Mi/M.
	 */
	public static final String WEIDE_FORM_STANDWEIDE_MITTEL_STR = "2";
	/**
	 * Rind, Standweide extensiv, Sen/Se, Gru/G, Mi/M.
	 */
	public static final String WEIDE_FORM_STANDWEIDE_EXTENSIV_STR = "3";
	/**
	 * Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H.
	 */
	public static final String WEIDE_FORM_PORTIONSWEIDE_STR = "4";
	/**
	 * Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H.
	 */
	public static final String WEIDE_FORM_UMTRIEBSWEIDE_STR = "5";
	/**
	 * Hütehaltung.
	 */
	public static final String WEIDE_FORM_HUETEHALTUNG_STR = "6";

	/**
	 * Per-Weideform lists are keyed by the Weideform Kz. The capacity of 6 matches the six forms
	 * but does not limit the list size.
	 */
	protected ArrayList<KzTaggedDoubleValue> kostenZaunUndTraenkeRindJeWeideForm = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> kostenZaunUndTraenkeSchafJeWeideForm = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double kostenZaunUndTraenke;
	protected Double kostenZaunUndTraenkeMwst;

	/**
	 * Labour hours per ha for each Weideform. They are read through the get...ForWeideForm
	 * lookups, which return null when no entry has a matching Kz.
	 */
	protected ArrayList<KzTaggedDoubleValue> akhBedarfZaunTraenkePflegeJeWeideForm = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> akhBedarfWeideFuehrungManagementJeWeideForm = new ArrayList<KzTaggedDoubleValue>(6);

	/**
	 * Position in this list matters. setInvestParamBySettings writes fence costs to entry 0, fence
	 * energiser costs to entry 1 and trough costs to entry 2.
	 */
	protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<InvestitionsPosten>(4);

	protected Double gesamtWeideFlaeche;

	/**
	 * Fence length in m for each Weideform. setInvestParamBySettings copies the entry for the
	 * current form into zaunBedarfM.
	 */
	protected ArrayList<KzTaggedDoubleValue> zaunBedarfMJeWeideFormRind = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> zaunBedarfMJeWeideFormSchaf = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double zaunBedarfM;

	protected Double zaunBedarfMobilzaunPortionsweide;
	protected Double zaunKostenJeM;
	protected Double zaunKostenMobilzaunPortionsweideJeM;

	protected Double weideZaunGeraetKostenJeGesamtFlaeche;

	/**
	 * Number of troughs for each Weideform. setInvestParamBySettings copies the entry for the
	 * current form into traenkenGesamtWeideFlaeche.
	 */
	protected ArrayList<KzTaggedDoubleValue> traenkenGesamtWeideFlaecheJeWeideFormRind = new ArrayList<KzTaggedDoubleValue>(6);
	protected ArrayList<KzTaggedDoubleValue> traenkenGesamtWeideFlaecheJeWeideFormSchaf = new ArrayList<KzTaggedDoubleValue>(6);
	protected Double traenkenGesamtWeideFlaeche;

	protected Double kostenEineTraenke;

	protected FutterKomponente weideRind;
	protected FutterKomponente weideSchaf;

	/**
	 * Copies the user-editable values. The per-Weideform tables are copied in copyToConstants
	 * instead. The base class part runs first.
	 */
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		((AbstractWeideParamIn<T>) ziel).weideForm = this.weideForm;

		// The target list is emptied and refilled with clones, so later edits to the target's
		// posts leave this object's posts unchanged.
		ziel.investPosts.clear();
		for (InvestitionsPosten o : this.investPosts)
			ziel.investPosts.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).gesamtWeideFlaeche = this.gesamtWeideFlaeche;

		((AbstractWeideParamIn<T>) ziel).zaunBedarfM = this.zaunBedarfM;

		((AbstractWeideParamIn<T>) ziel).zaunKostenJeM = this.zaunKostenJeM;

		((AbstractWeideParamIn<T>) ziel).traenkenGesamtWeideFlaeche = this.traenkenGesamtWeideFlaeche;

		((AbstractWeideParamIn<T>) ziel).kostenEineTraenke = this.kostenEineTraenke;

		((AbstractWeideParamIn<T>) ziel).zaunBedarfMobilzaunPortionsweide = this.zaunBedarfMobilzaunPortionsweide;

		((AbstractWeideParamIn<T>) ziel).zaunKostenMobilzaunPortionsweideJeM = this.zaunKostenMobilzaunPortionsweideJeM;

		((AbstractWeideParamIn<T>) ziel).weideZaunGeraetKostenJeGesamtFlaeche = this.weideZaunGeraetKostenJeGesamtFlaeche;

		((AbstractWeideParamIn<T>) ziel).tierartKz = this.tierartKz;

		((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenke = this.kostenZaunUndTraenke;
	}

	/**
	 * Copies the table values, meaning the per-Weideform lists, the VAT rate and the feed
	 * components. Every list is cleared and refilled with clones rather than shared, so the two
	 * objects never alias a list element.
	 */
	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
		((AbstractWeideParamIn<T>) ziel).akhBedarfZaunTraenkePflegeJeWeideForm.clear();
		for (KzTaggedDoubleValue o : this.akhBedarfZaunTraenkePflegeJeWeideForm)
			((AbstractWeideParamIn<T>) ziel).akhBedarfZaunTraenkePflegeJeWeideForm.add(o.clone());
		((AbstractWeideParamIn<T>) ziel).akhBedarfWeideFuehrungManagementJeWeideForm.clear();
		for (KzTaggedDoubleValue o : this.akhBedarfWeideFuehrungManagementJeWeideForm)
			((AbstractWeideParamIn<T>) ziel).akhBedarfWeideFuehrungManagementJeWeideForm.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).zaunBedarfMJeWeideFormSchaf.clear();
		for (KzTaggedDoubleValue o : this.zaunBedarfMJeWeideFormSchaf)
			((AbstractWeideParamIn<T>) ziel).zaunBedarfMJeWeideFormSchaf.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).traenkenGesamtWeideFlaecheJeWeideFormSchaf.clear();
		for (KzTaggedDoubleValue o : this.traenkenGesamtWeideFlaecheJeWeideFormSchaf)
			((AbstractWeideParamIn<T>) ziel).traenkenGesamtWeideFlaecheJeWeideFormSchaf.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).zaunBedarfMJeWeideFormRind.clear();
		for (KzTaggedDoubleValue o : this.zaunBedarfMJeWeideFormRind)
			((AbstractWeideParamIn<T>) ziel).zaunBedarfMJeWeideFormRind.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).traenkenGesamtWeideFlaecheJeWeideFormRind.clear();
		for (KzTaggedDoubleValue o : this.traenkenGesamtWeideFlaecheJeWeideFormRind)
			((AbstractWeideParamIn<T>) ziel).traenkenGesamtWeideFlaecheJeWeideFormRind.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenkeRindJeWeideForm.clear();
		for (KzTaggedDoubleValue o : this.kostenZaunUndTraenkeRindJeWeideForm)
			((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenkeRindJeWeideForm.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenkeSchafJeWeideForm.clear();
		for (KzTaggedDoubleValue o : this.kostenZaunUndTraenkeSchafJeWeideForm)
			((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenkeSchafJeWeideForm.add(o.clone());

		((AbstractWeideParamIn<T>) ziel).kostenZaunUndTraenkeMwst = this.kostenZaunUndTraenkeMwst;

		// A null source resets the target to null instead of leaving its old component in place.
		if (this.weideRind == null)
			((AbstractWeideParamIn<T>) ziel).weideRind = null;
		else
			((AbstractWeideParamIn<T>) ziel).weideRind = this.weideRind.clone();

		if (this.weideSchaf == null)
			((AbstractWeideParamIn<T>) ziel).weideSchaf = null;
		else
			((AbstractWeideParamIn<T>) ziel).weideSchaf = this.weideSchaf.clone();
	}

	/**
	 * Maps the cutting time Kz 1 to 4 to its label. Null and any other value yield null.
	 */
	@Override
	public String getErnteParamSchnittzeitpunktName() {
		if (this.ernteParamSchnittzeitpunkt == null)
			return null;
		switch (this.ernteParamSchnittzeitpunkt) {

		case 1:
			return "Blattstadium - vor dem Schossen";
		case 2:
			return "Schossen";
		case 3:
			return "Beginn Rispenschieben";
		case 4:
			return "volles Rispenschieben";
		}
		return null;
	}

	/**
	 * Swaps the codes. Verwertungsform 2 gives 1, Verwertungsform 1 gives 2, any other non-null
	 * value gives 0, and null stays null.
	 */
	@Override
	public Integer getEnergieAnzKz() {
		if (this.getProdZielVerwertungsForm() == null)
			return null;
		if (this.getProdZielVerwertungsForm() == 2)
			return 1;
		if (this.getProdZielVerwertungsForm() == 1)
			return 2;
		return 0;
	}

	/**
	 * Grazing has no storage, so storage losses are always 0 %.
	 */
	@Override
	public Double getVerlusteLagerProz() {
		return 0.0;
	}

	/**
	 * Grazed grass is not ensiled, so the silage dry-matter share is the plain dry-matter share.
	 * The setter writes to that same field.
	 */
	@Override
	public Double getTrockenMasseSilageProzUsed() {
		return this.getTrockenMasseProzUsed();
	}

	@Override
	public void setTrockenMasseSilageProzUsed(Double v) {
		this.setTrockenMasseProzUsed(v);
	}

	/**
	 * Sowohl bei der Rinder- wie auch der Schafhaltung gibt es verschiedene
	 * Weideformen, wie dargestellt in {@link #getWeideFormText(Integer)}.
	 * 
	 * @return Die ausgewaehlte Weideform
	 */
	public Integer getWeideForm() {
		return this.weideForm;
	}

	/**
	 * Gibt die Bezeichnung fuer die aktuelle Wiedeform zurueck.
	 * 
	 * @return Bezeichnung der Weideform
	 */
	public String getCurWeideFormText() {
		return getWeideFormText(this.weideForm);
	}

	/**
	 * Sowohl bei der Rinder- wie auch der Schafhaltung gibt es verschiedene
	 * Weideformen, wie dargestellt in {@link #getWeideFormText(Integer)}.
	 * 
	 * @param weideForm
	 *            Die ausgewaehlte Weideform
	 */
	public void setWeideForm(Integer weideForm) {
		this.weideForm = weideForm;
	}

	/**
	 * Zurueckgegeben werden alle Investitionsposten des Weidekalkulators.
	 * 
	 * @return Liste der Investitionsposten
	 */
	@Override
	public ArrayList<InvestitionsPosten> getInvestPosts() {
		return this.investPosts;
	}

	/**
	 * Gibt den Investitionsposten mit der uebergebenen ID zurueck.
	 * 
	 * @param id
	 *            ID des Postens
	 * @return Der Posten oder <b>null</b> falls nicht gefunden
	 */
	@Override
	public InvestitionsPosten getInvestitionsPostenForId(int id) {
		// A null list from setInvestPosts is tolerated here and yields null. Posts without an id
		// are skipped, and the first post with a matching id wins.
		if (this.investPosts == null)
			return null;
		for (InvestitionsPosten ip : this.investPosts)
			if (ip.getId() != null && ip.getId().intValue() == id)
				return ip;
		return null;
	}

	/**
	 * Setzt alle Investitionsposten des Weidekalkulators.
	 * 
	 * @param investPosts
	 *            Liste der Investitionsposten
	 */
	@Override
	public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
		// Stores the given list itself without copying, so later changes by the caller show up in
		// this object.
		this.investPosts = investPosts;
	}

	/**
	 * Builds a five-digit key from the settings. Every part must be non-null, otherwise the result
	 * is null. The thousands digit is 1 for fewer than 5 cuts and 2 for 5 or more. For example,
	 * Weideform 2, Schnittzeitpunkt 2, Standort 3, Duengebilanz 1 and 3 cuts give
	 * 20000+1000+200+30+1 = 21231; with 5 cuts the result is 22231. The digits only separate
	 * cleanly while Schnittzeitpunkt, Standort and Duengebilanz stay below 10.
	 */
	@Override
	public Integer getErnteparaKz() {
		if (this.getWeideForm() == null)
			return null;
		if (this.getErnteParamSchnittzeitpunkt() == null)
			return null;
		if (this.getStandort() == null)
			return null;
		if (this.getDuengeBilanz() == null)
			return null;
		if (this.getErnteParamSchnittHaeufig() == null)
			return null;
		if (this.getErnteParamSchnittHaeufig().intValue() < 5)
			return this.getWeideForm() * 10000 + 1000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10
					+ this.getDuengeBilanz();
		else
			return this.getWeideForm() * 10000 + 2000 + this.getErnteParamSchnittzeitpunkt() * 100 + this.getStandort() * 10
					+ this.getDuengeBilanz();
	}

	/**
	 * Gibt die gesamte Weideflaeche in ha zurueck.
	 * 
	 * @return Weideflaeche in ha
	 */
	public Double getGesamtWeideFlaeche() {
		return this.gesamtWeideFlaeche;
	}

	/**
	 * Liste mit den einzelnen Zaunbedarf in m fuer jede Weideform (Stueckwiese)
	 * fuer die Rindweide.
	 * 
	 * @return Liste mit den Zaunlaengen
	 */
	public ArrayList<KzTaggedDoubleValue> getZaunBedarfMJeWeideFormRind() {
		return this.zaunBedarfMJeWeideFormRind;
	}

	/**
	 * Gibt den Zaunbedarf fuer die WeideForm in m zurueckt.
	 * 
	 * @param weideForm
	 *            Weideform
	 * @return Zaunbedarf in m
	 */
	public Double getZaunBedarfMForWeideFormRind(Integer weideForm) {
		// A null Weideform yields null without a search. If no entry matches, the result is null
		// as well. The same pattern holds for every get...ForWeideForm lookup in this class.
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.zaunBedarfMJeWeideFormRind)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Liste mit den einzelnen Zaunbedarf in m fuer jede Weideform (Stueckwiese)
	 * fuer die Schafweide.
	 * 
	 * @return Liste mit den Zaunlaengen
	 */
	public ArrayList<KzTaggedDoubleValue> getZaunBedarfMJeWeideFormSchaf() {
		return this.zaunBedarfMJeWeideFormSchaf;
	}

	/**
	 * Gibt den Zaunbedarf fuer die WeideForm in m zurueckt.
	 * 
	 * @param weideForm
	 *            Weideform
	 * @return Zaunbedarf in m
	 */
	public Double getZaunBedarfMForWeideFormSchaf(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.zaunBedarfMJeWeideFormSchaf)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Gibt den zu verzaeunenden Weidebereich in m an.
	 * 
	 * @return Zaunbedarf in Laufmeter
	 */
	public Double getZaunBedarfM() {
		return this.zaunBedarfM;
	}

	/**
	 * Gibt die Kosten (in EUR) fuer einen Meter Zaun an.
	 * 
	 * @return Kosten eines Meter Zaun in EUR
	 */
	public Double getZaunKostenJeM() {
		return this.zaunKostenJeM;
	}

	/**
	 * Die Traenken fuer die gesamte Weideflaeche sofern keine Quellen oder
	 * Daecher (z. B. bei Standweide) zur Tierversorgung zur Verfuegungstehen.
	 * 
	 * @return Anzahl der Traenken
	 */
	public Double getTraenkenGesamtWeideFlaeche() {
		return this.traenkenGesamtWeideFlaeche;
	}

	/**
	 * Die Kosten fuer eine Traenke.
	 * 
	 * @return Kosten pro Traenke
	 */
	public Double getKostenEineTraenke() {
		return this.kostenEineTraenke;
	}

	/**
	 * Gibt die gesamte Weideflaeche in ha an.
	 * 
	 * @param gesamtWeideFlaeche
	 *            Weideflaeche in ha
	 */
	public void setGesamtWeideFlaeche(Double gesamtWeideFlaeche) {
		this.gesamtWeideFlaeche = gesamtWeideFlaeche;
	}

	/**
	 * Liste mit den einzelnen Zaunbedarf in m fuer jede Weideform (Stueckwiese)
	 * fuer die Rindweide.
	 * 
	 * @param zaunBedarfMJeWeideFormRind
	 *            Liste mit den Zaunlaengen
	 */
	public void setZaunBedarfMJeWeideFormRind(ArrayList<KzTaggedDoubleValue> zaunBedarfMJeWeideFormRind) {
		this.zaunBedarfMJeWeideFormRind = zaunBedarfMJeWeideFormRind;
	}

	/**
	 * Liste mit den einzelnen Zaunbedarf in m fuer jede Weideform (Stueckwiese)
	 * fuer die Schafweide.
	 * 
	 * @param zaunBedarfMJeWeideFormSchaf
	 *            Liste mit den Zaunlaengen
	 */
	public void setZaunBedarfMJeWeideFormSchaf(ArrayList<KzTaggedDoubleValue> zaunBedarfMJeWeideFormSchaf) {
		this.zaunBedarfMJeWeideFormSchaf = zaunBedarfMJeWeideFormSchaf;
	}

	/**
	 * Gibt den zu verzaeunenden Weidebereich in m an.
	 * 
	 * @param zaunBedarfM
	 *            Zaunbedarf in Laufmeter
	 */
	public void setZaunBedarfM(Double zaunBedarfM) {
		this.zaunBedarfM = zaunBedarfM;
	}

	/**
	 * Gibt die Kosten (in EUR) fuer einen Meter Zaun an.
	 * 
	 * @param zaunKostenJeM
	 *            Kosten eines Meter Zaun in EUR
	 */
	public void setZaunKostenJeM(Double zaunKostenJeM) {
		this.zaunKostenJeM = zaunKostenJeM;
	}

	/**
	 * Die Traenken fuer die gesamte Weideflaeche sofern keine Quellen oder
	 * Daecher (z. B. bei Standweide) zur Tierversorgung zur Verfuegungstehen.
	 * 
	 * @param traenkenGesamtWeideFlaeche
	 *            Anzahl der Traenken
	 */
	public void setTraenkenGesamtWeideFlaeche(Double traenkenGesamtWeideFlaeche) {
		this.traenkenGesamtWeideFlaeche = traenkenGesamtWeideFlaeche;
	}

	/**
	 * Die Kosten fuer eine Traenke.
	 * 
	 * @param kostenEineTraenke
	 *            Kosten pro Traenke
	 */
	public void setKostenEineTraenke(Double kostenEineTraenke) {
		this.kostenEineTraenke = kostenEineTraenke;
	}

	/**
	 * Die Anzahl Traenken je WeideForm fuer die gesamte Weideflaeche sofern
	 * keine Quellen oder Daecher (z. B. bei Standweide) zur Tierversorgung zur
	 * Verfuegungstehen.
	 * 
	 * @return Liste mit den Anzahlen
	 */
	public ArrayList<KzTaggedDoubleValue> getTraenkenGesamtWeideFlaecheJeWeideFormRind() {
		return this.traenkenGesamtWeideFlaecheJeWeideFormRind;
	}

	/**
	 * Die Anzahl Traenken je WeideForm fuer die gesamte Weideflaeche sofern
	 * keine Quellen oder Daecher (z. B. bei Standweide) zur Tierversorgung zur
	 * Verfuegungstehen.
	 * 
	 * @param traenkenGesamtWeideFlaecheJeWeideFormRind
	 *            Liste mit den Anzahlen
	 */
	public void setTraenkenGesamtWeideFlaecheJeWeideFormRind(ArrayList<KzTaggedDoubleValue> traenkenGesamtWeideFlaecheJeWeideFormRind) {
		this.traenkenGesamtWeideFlaecheJeWeideFormRind = traenkenGesamtWeideFlaecheJeWeideFormRind;
	}

	/**
	 * Gibt die Anzahl an Traenken je Weideform fuer Rind zurueck.
	 * 
	 * @param weideForm
	 *            Weideform
	 * @return Anzahl der Traenken fuer die Weideform
	 */
	public Double getTraenkenGesamtWeideFlaecheForWeideFormRind(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.traenkenGesamtWeideFlaecheJeWeideFormRind)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Die Anzahl Traenken je WeideForm fuer die gesamte Weideflaeche sofern
	 * keine Quellen oder Daecher (z. B. bei Standweide) zur Tierversorgung zur
	 * Verfuegungstehen.
	 * 
	 * @return Liste mit den Anzahlen
	 */
	public ArrayList<KzTaggedDoubleValue> getTraenkenGesamtWeideFlaecheJeWeideFormSchaf() {
		return this.traenkenGesamtWeideFlaecheJeWeideFormSchaf;
	}

	/**
	 * Die Anzahl Traenken je WeideForm fuer die gesamte Weideflaeche sofern
	 * keine Quellen oder Daecher (z. B. bei Standweide) zur Tierversorgung zur
	 * Verfuegungstehen.
	 * 
	 * @param traenkenGesamtWeideFlaecheJeWeideFormSchaf
	 *            Liste mit den Anzahlen
	 */
	public void setTraenkenGesamtWeideFlaecheJeWeideFormSchaf(ArrayList<KzTaggedDoubleValue> traenkenGesamtWeideFlaecheJeWeideFormSchaf) {
		this.traenkenGesamtWeideFlaecheJeWeideFormSchaf = traenkenGesamtWeideFlaecheJeWeideFormSchaf;
	}

	/**
	 * Gibt die Anzahl an Traenken je Weideform fuer Schaf zurueck.
	 * 
	 * @param weideForm
	 *            Weideform
	 * @return Anzahl der Traenken fuer die Weideform
	 */
	public Double getTraenkenGesamtWeideFlaecheForWeideFormSchaf(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.traenkenGesamtWeideFlaecheJeWeideFormSchaf)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Gibt Akh an pro ha, die zur Zaun- und Traenkenpflege aufgebracht werden
	 * muessen.
	 * 
	 * @return List der Arbeitszeiten pro Stunde in DouleValue hinterlegt
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarfZaunTraenkePflegeJeWeideForm() {
		return this.akhBedarfZaunTraenkePflegeJeWeideForm;
	}

	/**
	 * Gibt Akh an pro ha, die zur Weidefuehrung und -planung aufgebracht werden
	 * muessen.
	 * 
	 * @return List der Arbeitszeiten pro Stunde in DouleValue hinterlegt
	 */
	public ArrayList<KzTaggedDoubleValue> getAkhBedarfWeideFuehrungManagementJeWeideForm() {
		return this.akhBedarfWeideFuehrungManagementJeWeideForm;
	}

	/**
	 * Gibt Akh an pro ha, die zur Zaun- und Traenkenpflege aufgebracht werden
	 * muessen.
	 * 
	 * @param akhBedarfZaunTraenkePflegeJeWeideForm
	 *            List der Arbeitszeiten pro Stunde in DouleValue hinterlegt
	 */
	public void setAkhBedarfZaunTraenkePflegeJeWeideForm(ArrayList<KzTaggedDoubleValue> akhBedarfZaunTraenkePflegeJeWeideForm) {
		this.akhBedarfZaunTraenkePflegeJeWeideForm = akhBedarfZaunTraenkePflegeJeWeideForm;
	}

	/**
	 * Gibt Akh an pro ha, die zur Weidefuehrung und -planung aufgebracht werden
	 * muessen.
	 * 
	 * @param akhBedarfWeideFuehrungManagementJeWeideForm
	 *            List der Arbeitszeiten pro Stunde in DouleValue hinterlegt
	 */
	public void setAkhBedarfWeideFuehrungManagementJeWeideForm(ArrayList<KzTaggedDoubleValue> akhBedarfWeideFuehrungManagementJeWeideForm) {
		this.akhBedarfWeideFuehrungManagementJeWeideForm = akhBedarfWeideFuehrungManagementJeWeideForm;
	}

	/**
	 * Gibt an, welche Zaunlaenge in m fuer das Mobilzaun-Weidesystem
	 * erforderlich ist.
	 * 
	 * @return Bedarf in m
	 */
	public Double getZaunBedarfMobilzaunPortionsweide() {
		return this.zaunBedarfMobilzaunPortionsweide;
	}

	/**
	 * Gibt an, welche Kosten in EUR/m fuer Mobilzaun zur Portionsweide
	 * anfallen.
	 * 
	 * @return Kosten in EUR/m
	 */
	public Double getZaunKostenMobilzaunPortionsweideJeM() {
		return this.zaunKostenMobilzaunPortionsweideJeM;
	}

	/**
	 * Gibt an, welche Zaunlaenge in m fuer das Mobilzaun-Weidesystem
	 * erforderlich ist.
	 * 
	 * @param zaunBedarfMobilzaunPortionsweide
	 *            Bedarf in m
	 */
	public void setZaunBedarfMobilzaunPortionsweide(Double zaunBedarfMobilzaunPortionsweide) {
		this.zaunBedarfMobilzaunPortionsweide = zaunBedarfMobilzaunPortionsweide;
	}

	/**
	 * Gibt an, welche Kosten in EUR/m fuer Mobilzaun zur Portionsweide
	 * anfallen.
	 * 
	 * @param zaunKostenMobilzaunPortionsweideJeM
	 *            Kosten in EUR/m
	 */
	public void setZaunKostenMobilzaunPortionsweideJeM(Double zaunKostenMobilzaunPortionsweideJeM) {
		this.zaunKostenMobilzaunPortionsweideJeM = zaunKostenMobilzaunPortionsweideJeM;
	}

	/**
	 * Gibt an, welche Kosten in EUR fuer die Ausstattung mit Weidezaungeraeten
	 * anfallen, bezogen auf die gesamte Weideflaeche.
	 * 
	 * @return Kosten in EUR
	 */
	public Double getWeideZaunGeraetKostenJeGesamtFlaeche() {
		return this.weideZaunGeraetKostenJeGesamtFlaeche;
	}

	/**
	 * Gibt an, welche Kosten in EUR fuer die Ausstattung mit Weidezaungeraeten
	 * anfallen, bezogen auf die gesamte Weideflaeche.
	 * 
	 * @param weideZaunGeraetKostenJeGesamtFlaeche
	 *            Kosten in EUR
	 */
	public void setWeideZaunGeraetKostenJeGesamtFlaeche(Double weideZaunGeraetKostenJeGesamtFlaeche) {
		this.weideZaunGeraetKostenJeGesamtFlaeche = weideZaunGeraetKostenJeGesamtFlaeche;
	}

	/**
	 * Gibt Akh an pro ha, die zur Weidefuehrung und -planung aufgebracht werden
	 * muessen.
	 * 
	 * @return Arbeiszeit in Akh
	 */
	public Double getAkhBedarfWeideFuehrungManagementForWeideForm(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.akhBedarfWeideFuehrungManagementJeWeideForm)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Gibt Akh an pro ha, die zur Zaun- und Traenkenpflege aufgebracht werden
	 * muessen.
	 * 
	 * @return Arbeitszeit in Akh
	 */
	public Double getAkhBedarfZaunTraenkePflegeForWeideForm(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.akhBedarfZaunTraenkePflegeJeWeideForm)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Kz fuer die Tierart - {@link #getTierarten()}. Kz 1 = Rind, 2 = Schafe.
	 * 
	 * @return Kz der Tierart
	 */
	public Integer getTierartKz() {
	
		return this.tierartKz;
	}

	/**
	 * Bezeichnung der Tierart - {@link #getTierarten()}. Kz 1 = Rind, 2 = Schafe.
	 * 
	 * @return Bezeichnung der Tierart
	 */
	public String getTierart() {
		// The label is looked up by Kz in the shared tierarten list. An unknown or null Kz yields
		// null.
		if (this.getTierarten() == null)
			return null;
		if (this.tierartKz == null)
			return null;
		for (KzTaggedStringValue o : this.getTierarten())
			if (o.getKz().intValue() == this.tierartKz.intValue())
				return o.getValue();
		return null;
	}

	/**
	 * Kz fuer die Tierart - {@link #getTierarten()} Kz 1 = Rind, 2 = Schafe.
	 * 
	 * @param tierartKz
	 *            Kz der Tierart
	 */
	public void setTierartKz(Integer tierartKz) {
		this.tierartKz = tierartKz;
	}

	/**
	 * This list is static, so it is shared by every instance. It is filled on the first call of
	 * getTierarten().
	 */
	static private ArrayList<KzTaggedStringValue> tierarten = null;

	/**
	 * Liste der Tierarten - Rind, Schaf
	 * 
	 * @return Liste der Tierarten.
	 */
	public List<KzTaggedStringValue> getTierarten() {
		// Fills the list only once. The returned list is the shared instance, so a change made by
		// any caller is seen by all objects.
		if (tierarten == null) {
			tierarten = new ArrayList<KzTaggedStringValue>();
			tierarten.add(new KzTaggedStringValue(1, "Rind"));
			tierarten.add(new KzTaggedStringValue(2, "Koppelschaf"));
		}
		return tierarten;
	}

	/**
	 * Gibt an, welche Kosten in EUR/ha fuer Zaun und Traenken je Weideform fuer
	 * das Rind anzunehmen sind.
	 * 
	 * @return Kosten f. Zaun und Traenken EUR/ha
	 */
	public ArrayList<KzTaggedDoubleValue> getKostenZaunUndTraenkeRindJeWeideForm() {
		return this.kostenZaunUndTraenkeRindJeWeideForm;
	}

	/**
	 * Gibt an, welche Kosten in EUR/ha fuer Zaun und Traenken je Weideform fuer
	 * die Schafe anzunehmen sind.
	 * 
	 * @return Kosten f. Zaun und Traenken EUR/ha
	 */
	public ArrayList<KzTaggedDoubleValue> getKostenZaunUndTraenkeSchafJeWeideForm() {
		return this.kostenZaunUndTraenkeSchafJeWeideForm;
	}

	/**
	 * Kostenaufschlag fuer Zaeunung und Traenkeanlagen.
	 * 
	 * @return Aufschlag auf Kosten Zaeune & Traenken
	 */
	public Double getKostenZaunUndTraenke() {
		return this.kostenZaunUndTraenke;
	}

	/**
	 * MwSt in % der Zaeune & Traenken.
	 * 
	 * @return MwSt der Zaeune & Traenken
	 */
	public Double getKostenZaunUndTraenkeMwst() {
		return this.kostenZaunUndTraenkeMwst;
	}

	/**
	 * Gibt an, welche Kosten in EUR/ha fuer Zaun und Traenken je Weideform fuer
	 * das Rind anzunehmen sind.
	 * 
	 * @param kostenZaunUndTraenkeRindJeWeideForm
	 *            Kosten f. Zaun und Traenken EUR/ha
	 */
	public void setKostenZaunUndTraenkeRindJeWeideForm(ArrayList<KzTaggedDoubleValue> kostenZaunUndTraenkeRindJeWeideForm) {
		this.kostenZaunUndTraenkeRindJeWeideForm = kostenZaunUndTraenkeRindJeWeideForm;
	}

	/**
	 * Gibt an, welche Kosten in EUR/ha fuer Zaun und Traenken je Weideform fuer
	 * die Schafe anzunehmen sind.
	 * 
	 * @param kostenZaunUndTraenkeSchafJeWeideForm
	 *            Kosten f. Zaun und Traenken EUR/ha
	 */
	public void setKostenZaunUndTraenkeSchafJeWeideForm(ArrayList<KzTaggedDoubleValue> kostenZaunUndTraenkeSchafJeWeideForm) {
		this.kostenZaunUndTraenkeSchafJeWeideForm = kostenZaunUndTraenkeSchafJeWeideForm;
	}

	/**
	 * Kostenaufschlag fuer Zaeunung und Traenkeanlagen.
	 * 
	 * @param kostenZaunUndTraenke
	 *            Aufschlag auf Kosten Zaeune & Traenken
	 */
	public void setKostenZaunUndTraenke(Double kostenZaunUndTraenke) {
		this.kostenZaunUndTraenke = kostenZaunUndTraenke;
	}

	/**
	 * MwSt in % der Zaeune & Traenken.
	 * 
	 * @param kostenZaunUndTraenkeMwst
	 *            MwSt der Zaeune & Traenken
	 */
	public void setKostenZaunUndTraenkeMwst(Double kostenZaunUndTraenkeMwst) {
		this.kostenZaunUndTraenkeMwst = kostenZaunUndTraenkeMwst;
	}

	/**
	 * Gibt die Kosten fuer Zaun und Traenken bei Schafhaltung pro ha fuer die
	 * uebergebene Weideform zurueck.
	 * 
	 * @param weideForm
	 *            Weideform
	 * @return Kosten in EUR
	 */
	public Double getKostenZaunUndTraenkeSchafForWeideForm(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.kostenZaunUndTraenkeSchafJeWeideForm)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Gibt die Kosten fuer Zaun und Traenken bei Schafhaltung fuer die gewaehlte
	 * Weideform zurueck.
	 * 
	 * @return Kosten in EUR
	 */
	public Double getKostenZaunUndTraenkeSchafForCurWeideForm() {
		return getKostenZaunUndTraenkeSchafForWeideForm(this.weideForm);
	}

	/**
	 * Gibt die Kosten fuer Zaun und Traenken bei Rinderhaltung pro ha fuer die
	 * uebergebene Weideform zurueck.
	 * 
	 * @param weideForm
	 *            Weideform
	 * 
	 * @return Kosten in EUR
	 */
	public Double getKostenZaunUndTraenkeRindForWeideForm(Integer weideForm) {
		if (weideForm == null)
			return null;
		for (KzTaggedDoubleValue ktdv : this.kostenZaunUndTraenkeRindJeWeideForm)
			if (ktdv.getKz() == weideForm)
				return ktdv.getValue();
		return null;
	}

	/**
	 * Gibt die Kosten fuer Zaun und Traenken bei Rinderhaltung pro ha fuer die
	 * eingestellte Weideform zurueck.
	 * 
	 * @return Kosten in EUR
	 */
	public Double getKostenZaunUndTraenkeRindForCurWeideForm() {
		return getKostenZaunUndTraenkeRindForWeideForm(this.weideForm);
	}

	/**
	 * Converts the stored amounts between gross and net. kostenZaunUndTraenke uses its own VAT
	 * rate kostenZaunUndTraenkeMwst, while all investment amounts use vkInvestMwst. Each call
	 * converts the values again, so calling it twice in a row applies the change twice. The base
	 * class values are converted last.
	 */
	@Override
	public void changeMwstCompute() {
		this.kostenZaunUndTraenke = this.changeMwstCompute(this.kostenZaunUndTraenke, this.kostenZaunUndTraenkeMwst, 2);
		// Every investment post is converted in place, with the same rate and the same precision
		// of 2 as the fields below.
		for (InvestitionsPosten investPost : this.investPosts) {
			investPost.setKostenTotal(this.changeMwstCompute(investPost.getKostenTotal(), this.vkInvestMwst, 2));
		}
		this.zaunKostenJeM = this.changeMwstCompute(this.zaunKostenJeM, this.vkInvestMwst, 2);
		this.zaunKostenMobilzaunPortionsweideJeM = this.changeMwstCompute(this.zaunKostenMobilzaunPortionsweideJeM,
				this.vkInvestMwst, 2);
		this.weideZaunGeraetKostenJeGesamtFlaeche = this.changeMwstCompute(this.weideZaunGeraetKostenJeGesamtFlaeche,
				this.vkInvestMwst, 2);
		this.kostenEineTraenke = this.changeMwstCompute(this.kostenEineTraenke, this.vkInvestMwst, 2);
		super.changeMwstCompute();
	}

	public FutterKomponente getWeideRind() {
		return weideRind;
	}

	public void setWeideRind(FutterKomponente weideRind) {
		this.weideRind = weideRind;
	}

	public FutterKomponente getWeideSchaf() {
		return weideSchaf;
	}

	public void setWeideSchaf(FutterKomponente weideSchaf) {
		this.weideSchaf = weideSchaf;
	}


	/**
	 * All seven work steps are first set to 0 for own and for contracted machinery. The switch
	 * then sets only the own values. Any Weideform that has no case, such as 6, is left with all
	 * steps at 0, and contracted work is always 0.
	 */
	@Override
	public void setMaschinenArbeitenBySettings() {
		this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(4, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(5, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(35, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(60, 0.0);
		this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.0);

		this.setArbeitsGaengeFremdForMaschinenArbeit(31, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(4, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(5, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(35, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(91, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(60, 0.0);
		this.setArbeitsGaengeFremdForMaschinenArbeit(20, 0.0);

		// weideForm must be set before this call. A null value throws when it is unboxed for the
		// switch.
		switch (this.getWeideForm()) {
		case 1:// = "Rind, Kurzrasen, Sen/Se, Sub/S, Hi/H";
			this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(4, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(5, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(35, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(60, 0.0);
			// In organic farming, step 20 is fixed at 0.5. In all other cases it follows the
			// number of cuts.
			if (this.isOekoVerfahren()) {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.5);
			} else {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, this.getErnteParamSchnittHaeufig());
			}
			break;
		case 2:// = "Rind, Standweide mittelintensiv, Sen/Se, Sub/S, Mi/M";
			this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(4, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(5, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(35, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(60, 1.0);
			if (this.isOekoVerfahren()) {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.5);
			} else {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, this.getErnteParamSchnittHaeufig());
			}
			break;
		// The extensive Standweide uses half passes for steps 4 and 35. Step 20 is always 0 here,
		// organic or not.
		case 3:// = "Rind, Standweide extensiv, Sen/Se, Gru/G, Mi/M";
			this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(4, 0.5);
			this.setArbeitsGaengeEigenForMaschinenArbeit(5, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(35, 0.5);
			this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(60, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.0);
			break;
		case 4:// = "Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H";
			this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(4, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(5, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(35, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
			// For Portions- and Umtriebsweide, step 60 is repeated once for each cut.
			this.setArbeitsGaengeEigenForMaschinenArbeit(60, this.getErnteParamSchnittHaeufig());
			if (this.isOekoVerfahren()) {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.5);
			} else {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, this.getErnteParamSchnittHaeufig());
			}
			break;
		case 5:// = "Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis Sommer, Sub/S, Hi/H";
			this.setArbeitsGaengeEigenForMaschinenArbeit(31, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(4, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(5, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(35, 1.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(91, 0.0);
			this.setArbeitsGaengeEigenForMaschinenArbeit(60, this.getErnteParamSchnittHaeufig());
			if (this.isOekoVerfahren()) {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, 0.5);
			} else {
				this.setArbeitsGaengeEigenForMaschinenArbeit(20, this.getErnteParamSchnittHaeufig());
			}
			break;
		}
	}

	/**
	 * Default number of cuts for each Weideform: 2 for Standweide extensiv, 1 for Hütehaltung and
	 * 4 for all others. weideForm must not be null, because the comparison unboxes it.
	 */
	@Override
	public Integer getSchnittHaeufigkeitBySettings() {
		if (this.getWeideForm() == 3) {
			return 2;
		}
		if (this.getWeideForm() == 6) {
			return 1;
		}
		return 4;
	}

	@Override
	public Double getAbstractPreisFaktor() {
		return 1.0;
	}

	/**
	 * Sets default investment values for the animal type. tierartKz must not be null, because it
	 * is unboxed. Kz 1 uses the cattle values and every other value uses the sheep values. The
	 * current weideForm must have entries in the fence and trough lists, because a missing entry
	 * gives null and the products below then throw.
	 */
	public void setInvestParamBySettings() {
		if (this.getTierartKz() == 1) {
			this.setGesamtWeideFlaeche(12.0);
			this.setZaunKostenJeM(2.53);
			this.setZaunBedarfMobilzaunPortionsweide(140.0);
			this.setZaunKostenMobilzaunPortionsweideJeM(0.92);
			this.setKostenEineTraenke(570.0);
			// The fence length for the chosen form is stored first because the post calculations
			// below read it back through getZaunBedarfM.
			this.setZaunBedarfM(getZaunBedarfMForWeideFormRind(this.getWeideForm())); // Zwischenspeicherung
																						// der
																						// Zaunlaenge
			this.setTraenkenGesamtWeideFlaeche(getTraenkenGesamtWeideFlaecheForWeideFormRind(this.getWeideForm())); // Zwischenspeicherung
			// der
			// Traenkenanzahl
		} else {
			this.setGesamtWeideFlaeche(6.0);
			this.setZaunKostenJeM(2.96);
			this.setZaunBedarfMobilzaunPortionsweide(100.0);
			this.setZaunKostenMobilzaunPortionsweideJeM(2.13);
			this.setKostenEineTraenke(405.0);
			this.setZaunBedarfM(getZaunBedarfMForWeideFormSchaf(this.getWeideForm())); // Zwischenspeicherung
																						// der
																						// Zaunlaenge
			this.setTraenkenGesamtWeideFlaeche(getTraenkenGesamtWeideFlaecheForWeideFormSchaf(this.getWeideForm())); // Zwischenspeicherung
			// der
			// Traenkenanzahl
		}
		// Posts are filled by position and only as far as the list reaches, so a list with fewer
		// than three posts leaves the later amounts untouched. Each amount is spread over the
		// total area. For example, with cattle, 1200 m of fence times 2.53 EUR/m over 12 ha gives
		// 253 EUR/ha for post 0.
		if (this.getInvestPosts().size() > 0) {
			this.getInvestPosts().get(0)
					.setKostenTotal(this.getZaunBedarfM() * this.getZaunKostenJeM() / this.getGesamtWeideFlaeche());
			if (this.getInvestPosts().size() > 1) {
				// weideZaunGeraetKostenJeGesamtFlaeche is not set by this method, so it must
				// already hold a value. A null value throws when it is unboxed.
				this.getInvestPosts().get(1)
						.setKostenTotal(this.getWeideZaunGeraetKostenJeGesamtFlaeche() / this.getGesamtWeideFlaeche());
				if (this.getInvestPosts().size() > 2) {
					// Number of troughs times the price per trough over the area. For example,
					// with cattle, 2 troughs times 570 EUR over 12 ha give 95 EUR/ha.
					this.getInvestPosts().get(2).setKostenTotal(
							this.getTraenkenGesamtWeideFlaeche() * this.getKostenEineTraenke() / this.getGesamtWeideFlaeche());
				}
			}
		}
	}

	/**
	 * Liefert den Text fuer das uebergebene KZ
	 * 
	 * @param weideForm
	 *            Kz des Weide fuer den Text gesucht werden soll
	 * @return Text zum Kz
	 */
	public String getWeideFormText(Integer weideForm) {
		// Returns the short label for Weideform 1 to 6. Null and any unknown Kz give null.
		if (weideForm == null)
			return null;
		switch (weideForm) {
		// Rind, Kurzrasen Sen/Se, Sub/S, Hi/H
		case 1:
			return "Kurzrasenweide";
		case 2:
			return "Standweide (mittelintensiv)";
		case 3:
			return "Standweide (extensiv)";
		case 4:
			return "Portionsweide";
		case 5:
			return "Umtriebsweide";
		case 6:
			return "Hütehaltung";
		default:
			return null;
		}
	}

	/**
	 * Gibt das passende KZ von <b>Standort</b> fuer die gewählte Weideform aus.
	 * Return <b>null</b>, wenn <b>weideForm</b> <b>null</b> ist.
	 * 
	 * @return KZ für den Standort.
	 */
	@JsonIgnore
	public Integer getStandortBySettings() {
		// Default Standort Kz for the Weideform: 3 for Standweide extensiv and Hütehaltung, 2 for
		// all other known forms. An unknown or null form gives null. @JsonIgnore keeps this
		// derived value out of the JSON form.
		if (this.weideForm == null) {
			return null;
		}
		switch (this.weideForm) {
		case 1:
			return 2;// "Rind, Kurzrasen Sen/Se, Sub/S, Hi/H";
		case 2:
			return 2;// "Rind, Standweide mittelintensiv, Sen/Se, Sub/S,
						// Mi/M";
		case 3:
			return 3;// "Rind, Standweide extensiv, Sen/Se, Gru/G, Mi/M";
		case 4:
			return 2;// "Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis
						// Sommer, Sub/S, Hi/H";
		case 5:
			return 2;// "Rind und Schaaf, Portionsweide/Umtrieb, Beginn bis
						// Sommer, Sub/S, Hi/H";
		case 6:
			return 3;// "Hütehaltung";
		default:
			return null;
		}
	}

}
