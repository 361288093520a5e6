/*
 * Adapts a grassland calculation to grazing. Feed, silage and digestate values are replaced by
 * fixed "Weide" labels and zeros. Fence, device and trough costs are turned into per-hectare
 * investment posts, and the visible posts are summed into annual maintenance and interest costs.
 * The change methods react to a new animal type or grazing form by setting defaults on the shared
 * param object one after another. Most later steps read values that earlier steps have just
 * written.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractWeideParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply the concrete parameter bean, which must extend AbstractWeideParamIn, so every
 * method here can read and write the grazing settings through the inherited param field.
 */
public abstract class AbstractWeideBerech<T extends AbstractWeideParamIn<T>> extends GpsGruenlandBerech<T> implements
		IDeckBeitragAltInvestBerech {

	protected static final long serialVersionUID = 1L;

	@Override
	public Double getGaerresteKostenGesamt() {
		return 0.0;
	}

	@Override
	public Double getGuelleresteKostenGesamt() {
		return 0.0;
	}

	@Override
	public Double getGaerrestWert() {
		return 0.0;
	}

	@Override
	public Double getGuellerestWert() {
		return 0.0;
	}

	@Override
	public String getExtBezeichnung() {
		// An energy display code of 1 labels the grazing form in MJ ME and 2 labels it in MJ NEL.
		// Any other value, including null, falls back to the parent label followed by the product
		// name.
		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz() == 1) {
			return param.getCurWeideFormText() + "<br/>MJ ME";
		} else if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz() == 2) {
			return param.getCurWeideFormText() + "<br/>MJ NEL";
		}
		return super.getExtBezeichnung() + "<br/>" + param.getProdZielProduktName();
	}

	@Override
	public String getExtBezeichnungFo() {
		// This is the same choice as getExtBezeichnung, but for XSL-FO output, where an empty
		// fo:block takes the place of the HTML line break.
		if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz() == 1) {
			return param.getCurWeideFormText() + "<fo:block></fo:block>MJ ME";
		} else if (param.getEnergieAnzKz() != null && param.getEnergieAnzKz() == 2) {
			return param.getCurWeideFormText() + "<fo:block></fo:block>MJ NEL";
		}
		return super.getExtBezeichnungFo() + "<fo:block></fo:block>" + param.getProdZielProduktName();
	}

	public AbstractWeideBerech(final T param) {
		super(param);
	}

	@Override
	public AbstractWeideBerech<T> clone() {
		return (AbstractWeideBerech<T>) super.clone();
	}

	/**
	 * When the method is not called from the constructor and there are at least three invest
	 * posts, it fills posts 0 to 2 (fence, devices, troughs) with per-hectare costs rounded to one
	 * decimal. For example, 400 m of fence at 2.5 per m over 10 ha gives 100.0. Unlike the
	 * null-checked getters below, these inputs are unboxed directly, so they must all be set.
	 */
	@Override
	public void computeParamsFromBerechnungen(final boolean fromConstructor) {
		// Investitionen
		if (!fromConstructor && param.getInvestPosts() != null && param.getInvestPosts().size() >= 3) {
			// Zaun
			param.getInvestPosts()
					.get(0)
					.setKostenTotal(
							MathHelper.round(
									param.getZaunBedarfM() * param.getZaunKostenJeM() / param.getGesamtWeideFlaeche(),
									1));
			// Geräte
			param.getInvestPosts()
					.get(1)
					.setKostenTotal(
							MathHelper.round(param.getWeideZaunGeraetKostenJeGesamtFlaeche()
									/ param.getGesamtWeideFlaeche(), 1));
			// Tränke
			param.getInvestPosts()
					.get(2)
					.setKostenTotal(
							MathHelper.round(param.getTraenkenGesamtWeideFlaeche() * param.getKostenEineTraenke()
									/ param.getGesamtWeideFlaeche(), 1));
		}
		// The parent runs after the invest posts are filled, so any work it does on them sees the
		// new values.
		super.computeParamsFromBerechnungen(fromConstructor);
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Weide";
	}

	@Override
	public boolean getSiliermittelSichtbar() {
		return false;
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		return true;
	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Weide";
	}

	@Override
	public String getVermarktungsErtragName() {
		return "Weide";
	}

	@Override
	public String getHauptProduktName() {
		return "Weide";
	}

	@Override
	public String getProduktPflanzeLabel() {
		return getErtragsPflanzeLabel();
	}

	/**
	 * Animal type 1 leads to grazing form 2 and any other type to form 5. The animal type is
	 * stored first because changeWeideForm branches on it, and a null type fails at the
	 * comparison.
	 */
	public void changeTierart(final Integer tierart) {
		param.setTierartKz(tierart);
		if (tierart == 1) {
			changeWeideForm(2);
		} else {
			changeWeideForm(5);
		}
	}

	public void changeWeideForm(final Integer weideForm) {
		// The form is stored before anything else because the settings lookups below read the
		// current grazing form.
		param.setWeideForm(weideForm);
		setSchnittHaeufigkeitBySettings();
		param.setInvestParamBySettings();
		// Animal type 1 takes the cattle fence and trough cost, and any other type takes the sheep
		// cost.
		if (param.getTierartKz() == 1) {
			param.setKostenZaunUndTraenke(param.getKostenZaunUndTraenkeRindForCurWeideForm());
		} else {
			param.setKostenZaunUndTraenke(param.getKostenZaunUndTraenkeSchafForCurWeideForm());
		}
		// Form 4 gets cut timing 2 and every other form gets 3.
		if (param.getWeideForm() == 4) {
			changeSchnittZeitPunkt(2);
		} else {
			changeSchnittZeitPunkt(3);
		}
		// Plot size is 2 for forms 4 and 5, 5 for form 6 and 10 for all other forms.
		if (param.getWeideForm() == 5 || param.getWeideForm() == 4) {
			changeSchlaggroesse(2);
		} else if (param.getWeideForm() == 6) {
			changeSchlaggroesse(5);
		} else {
			changeSchlaggroesse(10);
		}
		changeStandort(param.getStandortBySettings());
		// Form 6 always uses balance 2 and utilisation 2. Otherwise utilisation follows the animal
		// type (1 for type 1, else 2) and the balance is 1. changeDuengeBilanz recomputes the cut
		// frequency as well.
		if (param.getWeideForm() == 6) {
			changeDuengeBilanz(2);
			changeProdZielVerwertungsForm(2);
		} else {
			if (param.getTierartKz() == 1) {
				changeProdZielVerwertungsForm(1);

			} else {
				changeProdZielVerwertungsForm(2);
			}
			changeDuengeBilanz(1);
		}

		// The cut frequency is read as the earlier steps left it. Three or more cuts on any form
		// except 1 add reseeding every 5 years.
		if (param.getErnteParamSchnittHaeufig() >= 3 && param.getWeideForm() != 1) {
			// Übersaat dazu:
			param.setSaatJahreUebersaat(5d);
		} else {
			// Keine Übersaat:
			param.setSaatJahreUebersaat(0d);
		}
		// Form 1 uses no plant protection years; all other forms take the configured value.
		if (param.getWeideForm() != 1) {
			param.setPflanzschutzJahreUsed(param.getPflanzschutzJahre());
		} else {
			param.setPflanzschutzJahreUsed(0d);
		}

		// At least two labour entries must exist. Entry 0 takes the hours for fence and trough
		// care and entry 1 the hours for grazing management, both for the current form.
		param.getMenschArbeiten().get(0)
				.setAnzahlStaendigAk(param.getAkhBedarfZaunTraenkePflegeForWeideForm(param.getWeideForm()));

		param.getMenschArbeiten()
				.get(1)
				.setAnzahlStaendigAk(param.getAkhBedarfWeideFuehrungManagementForWeideForm(param.getWeideForm()));

		// The harvest parameters are set last, after form, site, balance and frequency have all
		// been updated.
		param.setErnteParamsBySettings();
	}

	@Override
	public void changeDuengeBilanz(final Integer duengebilanz) {
		param.setDuengeBilanz(duengebilanz);
		if (param.getDuengeBilanz() == 1) {
			param.setDuengerAbschlagN(30d);
		} else {
			param.setDuengerAbschlagN(30d);
		}
		setSchnittHaeufigkeitBySettings();
	}

	@Override
	protected Double getDefaultSiloDichtZiel() {
		return 0d;
	}

	/**
	 * This is the fence cost per hectare: required metres times cost per metre, divided by the
	 * total pasture area, rounded to one decimal. It returns null as soon as any of the three
	 * inputs is missing.
	 */
	public Double getZaunInvest() {
		if (param.getGesamtWeideFlaeche() == null) {
			return null;
		} else if (param.getZaunBedarfM() == null) {
			return null;
		} else if (param.getZaunKostenJeM() == null) {
			return null;
		} else {
			return MathHelper.round(
					param.getZaunBedarfM() * param.getZaunKostenJeM() / param.getGesamtWeideFlaeche(), 1);
		}
	}

	/**
	 * This is the trough cost per hectare: trough count times unit cost, divided by the total
	 * area, rounded to one decimal. It returns null if any input is missing.
	 */
	public Double getTraenkeInvest() {
		if (param.getGesamtWeideFlaeche() == null) {
			return null;
		} else if (param.getTraenkenGesamtWeideFlaeche() == null) {
			return null;
		} else if (param.getKostenEineTraenke() == null) {
			return null;
		} else {
			return MathHelper.round(
					param.getTraenkenGesamtWeideFlaeche() * param.getKostenEineTraenke()
							/ param.getGesamtWeideFlaeche(), 1);
		}
	}

	/**
	 * This applies the fence formula to the mobile fence used for strip grazing.
	 */
	public Double getZaunInvestMobilPortionsWeide() {
		if (param.getGesamtWeideFlaeche() == null) {
			return null;
		} else if (param.getZaunBedarfMobilzaunPortionsweide() == null) {
			return null;
		} else if (param.getZaunKostenMobilzaunPortionsweideJeM() == null) {
			return null;
		} else {
			return MathHelper.round(param.getZaunBedarfMobilzaunPortionsweide()
					* param.getZaunKostenMobilzaunPortionsweideJeM() / param.getGesamtWeideFlaeche(), 1);
		}
	}

	/**
	 * Device costs are already given for the whole area, so they are only divided by the area and
	 * rounded to one decimal.
	 */
	public Double getWeideZaunGeraetKosten() {
		if (param.getGesamtWeideFlaeche() == null) {
			return null;
		} else if (param.getWeideZaunGeraetKostenJeGesamtFlaeche() == null) {
			return null;
		} else {
			return MathHelper.round(param.getWeideZaunGeraetKostenJeGesamtFlaeche()
					/ param.getGesamtWeideFlaeche(), 1);
		}
	}

	/**
	 * Posts hidden by isInvestPostenForIdSichtbar are skipped, and so are their null costs. A post
	 * with no id is always counted. A missing total cost on any counted post makes the whole sum
	 * null, and the result is rounded to whole units. The four sums below follow the same rules
	 * for other cost fields.
	 */
	@Override
	public Double getSumInvestTotal() {
		if (param.getInvestPosts() == null) {
			return null;
		} else if (param.getInvestPosts().size() == 0) {
			return null;
		} else {
			double sum = 0d;
			for (final InvestitionsPosten ip : param.getInvestPosts()) {
				if (ip.getId() != null && !isInvestPostenForIdSichtbar(ip.getId())) {
					continue;
				}
				if (ip.getKostenTotal() == null) {
					return null;
				}
				sum += ip.getKostenTotal();

			}
			return MathHelper.round(sum, 0);
		}
	}

	@Override
	public Double getSumInvestFuerVerfahren() {
		if (param.getInvestPosts() == null) {
			return null;
		} else if (param.getInvestPosts().size() == 0) {
			return null;
		} else {
			double sum = 0d;
			for (final InvestitionsPosten ip : param.getInvestPosts()) {
				if (ip.getId() != null && !isInvestPostenForIdSichtbar(ip.getId())) {
					continue;
				}
				if (ip.getKostenFuerVerfahren() == null) {
					return null;
				}
				sum += ip.getKostenFuerVerfahren();

			}
			return MathHelper.round(sum, 0);
		}
	}

	@Override
	public Double getSumEigenInvestFuerVerfahren() {
		if (param.getInvestPosts() == null) {
			return null;
		} else if (param.getInvestPosts().size() == 0) {
			return null;
		} else {
			double sum = 0d;
			for (final InvestitionsPosten ip : param.getInvestPosts()) {
				if (ip.getId() != null && !isInvestPostenForIdSichtbar(ip.getId())) {
					continue;
				}
				if (ip.getKostenEigenFuerVerfahren() == null) {
					return null;
				}
				sum += ip.getKostenEigenFuerVerfahren();

			}
			return MathHelper.round(sum, 0);
		}
	}

	@Override
	public Double getSumFremdInvestFuerVerfahren() {
		if (param.getInvestPosts() == null) {
			return null;
		} else if (param.getInvestPosts().size() == 0) {
			return null;
		} else {
			double sum = 0d;
			for (final InvestitionsPosten ip : param.getInvestPosts()) {
				if (ip.getId() != null && !isInvestPostenForIdSichtbar(ip.getId())) {
					continue;
				}
				if (ip.getKostenFremdFuerVerfahren() == null) {
					return null;
				}
				sum += ip.getKostenFremdFuerVerfahren();

			}
			return MathHelper.round(sum, 0);
		}
	}

	/**
	 * Unlike the sums above, the yearly amount is rounded to one decimal rather than to whole
	 * units.
	 */
	@Override
	public Double getSumInvestBetriebUndJahr() {
		if (param.getInvestPosts() == null) {
			return null;
		} else if (param.getInvestPosts().size() == 0) {
			return null;
		} else {
			double sum = 0d;
			for (final InvestitionsPosten ip : param.getInvestPosts()) {
				if (ip.getId() != null && !isInvestPostenForIdSichtbar(ip.getId())) {
					continue;
				}
				if (ip.getKostenBetriebUndJahr() == null) {
					return null;
				}
				sum += ip.getKostenBetriebUndJahr();

			}
			return MathHelper.round(sum, 1);
		}
	}

	@Override
	public Double getVkUnterhaltVersicherung() {
		// Maintenance and insurance are a percentage of the summed procedure investment. For
		// example, 1000 at 2 % gives 20.00.
		if (getSumInvestFuerVerfahren() == null) {
			return null;
		} else if (param.getVkInvestLfdKostenProz() == null) {
			return null;
		} else {
			return MathHelper.round(
					getSumInvestFuerVerfahren() * (param.getVkInvestLfdKostenProz() / 100d), 2);
		}
	}

	@Override
	public Double getVkZinsaufwand() {
		// Interest is charged on half of the borrowed investment, taken as the average capital
		// tied up. For example, 1000 borrowed at 4 % gives 1000 / 2 * 0.04 = 20.00.
		if (getSumFremdInvestFuerVerfahren() == null) {
			return null;
		} else if (param.getVkInvestZinsaufwand() == null) {
			return null;
		} else {
			// Zinsaufwand: die halbe Investition multipliziert mit dem Zinssatz
			return MathHelper.round(
					getSumFremdInvestFuerVerfahren() / 2d * (param.getVkInvestZinsaufwand() / 100d), 2);
		}
	}

	@Override
	public Double getVkInvestKost() {
		// This is the yearly investment cost plus maintenance plus interest, rounded to one
		// decimal. It is null if any part is null.
		if (getSumInvestBetriebUndJahr() == null) {
			return null;
		} else if (getVkUnterhaltVersicherung() == null) {
			return null;
		} else if (getVkZinsaufwand() == null) {
			return null;
		} else {
			return MathHelper.round(
					getSumInvestBetriebUndJahr() + getVkUnterhaltVersicherung() + getVkZinsaufwand(), 1);
		}
	}

	@Override
	public String getVkUnterhaltText1() {
		return null;
	}

	@Override
	public String getVkUnterhaltText2() {
		return null;
	}

	@Override
	public Double getVkZinsansatz() {
		// The imputed interest on own capital uses the same half-capital rule as getVkZinsaufwand,
		// with the own-capital rate.
		if (getSumEigenInvestFuerVerfahren() == null) {
			return null;
		} else if (param.getVkInvestZinsansatz() == null) {
			return null;
		} else {
			return MathHelper.round(
					getSumEigenInvestFuerVerfahren() / 2d * (param.getVkInvestZinsansatz() / 100d),
					2);
		}
	}

	@Override
	public Double getVkInvest1SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest2SumJeInvestEinh() {
		return null;
	}

	@Override
	public Double getVkInvest3SumJeInvestEinh() {
		return null;
	}

	@Override
	public boolean isShowMwstForErloese() {
		return true;
	}

	@Override
	public Double getVkKostenInvestitionenJeBetrEinhUndJahr() {
		return getVkInvestKostJeBetrEinheit();
	}

	@Override
	public Double getVkInvestKostJeBetrEinheit() {
		// If the investment unit is already the viewing unit, the cost passes through unchanged.
		// Otherwise it is scaled by the conversion factor and rounded to two decimals, and a
		// missing factor yields null.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) {
			return getVkInvestKost();
		} else {
			if (getVkInvestKost() == null) {
				return null;
			} else if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
				return null;
			} else {
				return MathHelper.round(
						getVkInvestKost() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
			}
		}
	}

	@Override
	public Double getVkZinsansatzJeBetrEinhUndJahr() {
		return getVkZinsansatzJeBetrEinheit();
	}

	@Override
	public Double getVkZinsansatzJeBetrEinheit() {
		// This converts imputed interest the same way getVkInvestKostJeBetrEinheit converts
		// investment cost.
		if (isVkInvestitionsEinheitBetrachtungsEinh()) {
			return getVkZinsansatz();
		} else {
			if (getVkZinsansatz() == null) {
				return null;
			} else if (getVkInvestitionsEinheitToBetrachtungsEinhFaktor() == null) {
				return null;
			} else {
				return MathHelper.round(
						getVkZinsansatz() * getVkInvestitionsEinheitToBetrachtungsEinhFaktor(), 2);
			}
		}
	}

	@Override
	public String getVkInvestPostHeader() {
		return "Investitionskosten";
	}

	@Override
	public String getVkInvestPostText() {
		return "";
	}

	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinh() {
		return "";
	}

	@Override
	public String getVkInvestitionsEinheitBetrachtungsEinhXslFo() {
		return "";
	}

	@Override
	public boolean isInvestionenAuchFuerAndereVerfahren() {
		return false;
	}

	@Override
	public String getVkMietePachtHeader() {
		return "Miete/Pacht für Weideeinrichtung";
	}

	@Override
	public String getVkMietePachtText() {
		return "Kosten für fremde Weideeinrichtung oder Ergänzung zu Weideeinrichtung im Eigentum";
	}

	@Override
	public String getVkSonstFestKostText() {
		return "Wegen der besonderen Nähe zu den tierischen  Produktionsverfahren werden bei der Weide und der Hütehaltung die sonstigen Festkosten (Buchführung, Verbandsbeiträge usw.) standardmäßig auf Null gesetzt, um eine Doppelzählung zu vermeiden.";
	}

	@Override
	public String getMaschinenKostenFussnoteHtml() {
		return "";
	}

	@Override
	public String getGesamtInvestitionHeaderText() {
		return "Investition";
	}

	@Override
	public String getGesamtInvestitionHeaderHelpText() {
		return "";
	}

	@Override
	public String getInvestitionsEinheitText() {
		return "ha";
	}

	@Override
	public String getTextKapitalUndInstandhaltung() {
		return "Summe Kosten";
	}

	@Override
	public String getTextInstandhaltung() {
		super.getVkKostenInvestitionenJeBetrEinhUndJahr();
		return "Instandhaltung:";
	}

	@Override
	public String getTextDesVerfahrensFragment() {
		return "";
	}

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe, Dieter Platzhalter";
	}

	@Override
	public boolean isInvestPostenForIdSichtbar(final int investPostenId) {
		// Only post id 4 is ever hidden, and only for animal type 2. Every other combination,
		// including a null animal type, counts as visible.
		if (param.getTierartKz() != null && param.getTierartKz() == 2 && investPostenId == 4) {
			// Investitionsposten 4 wird bei Schafen ausgeblendet
			return false;
		}
		return true;
	}

	@Override
	public String getInvestPostenDisplayStyleFragmentForZeile(final int zeile) {
		// This returns an HTML attribute fragment for one table row. A null list gives null. Rows
		// past the end and posts without an id give an empty string, so they are shown.
		if (param.getInvestPosts() == null) {
			return null;
		} else if (zeile >= param.getInvestPosts().size()) {
			return "";
		}
		if (param.getInvestPosts().get(zeile).getId() == null) {
			return "";
		}
		if (isInvestPostenForIdSichtbar(param.getInvestPosts().get(zeile).getId())) {
			return "";
		} else {
			return " style=\"display: none;\" ";
		}
	}

	@Override
	public boolean isVerfahrenOhneHauptLeistung() {
		return true;
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		return false;
	}

	@Override
	public boolean getEnergieSachenAnzeigen() {
		// Energy figures appear only when a production target other than 2 is set and the energy
		// display code is set and non-zero.
		if (param.getProdZielErzeugung() == null) {
			return false;
		} else if (param.getProdZielErzeugung() == 2) {
			return false;
		} else {
			if (param.getEnergieAnzKz() == null) {
				return false;
			} else if (param.getEnergieAnzKz() == 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public String getBallenBezeichnung() {
		return null;
	}

	@Override
	public String getSumVarKostenList() {
		// The HTML list explains the sum formula shown to the user. Its fence and trough line
		// matches what getSumVarKosten adds to the parent sum.
		final StringBuilder ret = new StringBuilder();
		ret.append("<p>\n");
		ret.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		ret.append("</p>\n");
		ret.append("&nbsp;&nbsp;&nbsp;Saatgut<br/>\n");
		ret.append("+  D&uuml;nger<br/>\n"); // Düngungskosten
		ret.append("+  Pflanzenschutz<br/>\n"); // Summe der Kosten für Pflanzenschutz
		ret.append("+ \tZaun- und Tränkeunterhalt<br/>\n");
		ret.append("+  Variable Maschinenkosten / Maschinenring / LU<br/>\n");
		ret.append("+  Lohnkosten für " + getSaisonAkName() + "<br/>\n");
		ret.append("+ \tSonstige variable Kosten<br/>\n");
		ret.append("<p>\n");
		ret.append("= <span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		ret.append("</p>\n");
		return ret.toString();
	}

	/**
	 * Grazing has no silage step, so the silage yields are the field yields.
	 */
	@Override
	public Double getTrockenMasseSilageErtrag() {
		return getTrockenMasseFeldErtrag();
	}

	@Override
	public Double getFrischMasseSilageErtrag() {
		return getFrischMasseFeldErtrag();
	}

	@Override
	public String getPreisGrundlage1Text() {
		return null;
	}

	@Override
	public String getPreisGrundlage2Text() {
		return null;
	}

	@Override
	public List<FutterKomponente> getFutMitIdsProduziert() {
		// Animal type 1 produces the cattle pasture feed and any other type the sheep one. The
		// animal type must be non-null because it is unboxed.
		if (param.getTierartKz().intValue() == 1) {
			return Collections.singletonList(param.getWeideRind());
		} else {
			return Collections.singletonList(param.getWeideSchaf());
		}
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return null;
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasis() {
		return null;
	}

	@Override
	public String getVkInvestitionsEinheitToBetrachtungsEinhBasisEinheit() {
		return null;
	}

	@Override
	public String getVkInvestEinhToBetrZeileHeader() {
		return null;
	}

	/**
	 * Grazing has no choice of main product or harvest method, so these changes are ignored.
	 */
	@Override
	public void changeProdZielProdukt(final Integer prodZielProdukt) {
	}

	@Override
	public void changeErnteParamErnteVerfahren(final Integer prodZielProdukt) {
	}

	/**
	 * For grazing this is a no-op, so no price is derived from a target contribution margin.
	 */
	@Override
	public void setPreisToTargetDb(final Double targetDeckungsbeitrag) {
	}

	@Override
	public void changeProdZielVerwertungsForm(final Integer prodZielVerwertungsForm) {

		// Only the value is stored here. Nothing further is recalculated, unlike
		// changeDuengeBilanz.
		param.setProdZielVerwertungsForm(prodZielVerwertungsForm);
	}

	@Override
	public void setFolienLackEinsatzBySettings() {
	}

	@Override
	public Double getWeiterKennzahlFestFaktor() {
		return getFrischMasseFeldErtrag();
	}

	@Override
	public Double getWeiterKennzahlFestFaktorTM() {
		return getTrockenMasseFeldErtrag();
	}

	@Override
	public Double getSumVarKosten() {
		// The fence and trough upkeep cost is added to the parent's variable cost sum and rounded
		// to one decimal. If either value is null, the result is null.
		final Double baseSum = super.getSumVarKosten();
		if (baseSum == null) {
			return null;
		} else if (param.getKostenZaunUndTraenke() == null) {
			return null;
		} else {
			return MathHelper.round(baseSum + param.getKostenZaunUndTraenke(), 1);
		}
	}
}
