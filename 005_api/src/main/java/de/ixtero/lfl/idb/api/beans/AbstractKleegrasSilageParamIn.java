/*
 * Holds the inputs for one area of clover-grass silage and combines labour, machine hours and
 * silage-additive costs over eight sub-procedures that a subclass supplies through
 * getSubVerfahren. Each aggregate runs over indices 0 to 7 and weights each sub-procedure's value
 * with getMultverfahrenFaktor. That factor depends on anbauVerfahren, deckFrucht and
 * getAnzahlHauptJahre. The weighted sum is then divided by getMultverfahrenDivisor, the number of
 * years the sums are spread over. The aggregates read anbauVerfahren and the number of main years,
 * so these belong set before they are called. The class also keeps a list of investment posts,
 * converts their costs when VAT changes, and turns the numeric codes into display texts.
 */
package de.ixtero.lfl.idb.api.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.interfaces.IDeckbeitragAltInvestParamIn;
import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parameter für eine einzelne Fläche für Schnitt von Kleegras und Erstellung von Grassilage
 *
 */
public abstract class AbstractKleegrasSilageParamIn<T extends AbstractKleegrasSilageParamIn<T>>
		extends GpsGruenlandParamIn<T> implements IDeckbeitragAltInvestParamIn {

	protected static final long serialVersionUID = 1L;

	// Investitonsposten
	protected ArrayList<InvestitionsPosten> investPosts = new ArrayList<InvestitionsPosten>(4);

	/**
	 * Harvest-method codes for the cover crop: getErnteParamErnteVerfahrenDeckfruchtName uses the
	 * first for Grünroggen and Grünhafer and the second for every other cover crop.
	 */
	protected Integer ernteParamErnteVerfahrenDfGetreide;
	protected Integer ernteParamErnteVerfahrenDfGras;

	/**
	 * Holds one of the ANBAUVERFAHREN_* codes; it decides which sub-procedures
	 * getMultverfahrenFaktor counts and whether getMultverfahrenDivisor adds one year.
	 */
	protected Integer anbauVerfahren;

	public static final int ANBAUVERFAHREN_MITDECKFRUCHT = 1;
	public static final int ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR = 2;
	public static final int ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST = 3;
	/**
	 * String forms of the same three codes, for callers that compare text instead of numbers.
	 */
	public static final String ANBAUVERFAHREN_MITDECKFRUCHT_STR = "1";
	public static final String ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR_STR = "2";
	public static final String ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST_STR = "3";

	/**
	 * Holds one of the DECKFRUCHT_* codes; in the weighting it only matters when anbauVerfahren is
	 * ANBAUVERFAHREN_MITDECKFRUCHT.
	 */
	protected Integer deckFrucht;

	public static final int DECKFRUCHT_GRUENROGGEN = 1;
	public static final int DECKFRUCHT_GRUENHAFER = 2;
	public static final int DECKFRUCHT_WEIDEL = 3;
	public static final int DECKFRUCHT_ALEXWEIDEL = 4;
	// Kennzeichen als Stringwerte
	public static final String DECKFRUCHT_GRUENROGGEN_STR = "1";
	public static final String DECKFRUCHT_GRUENHAFER_STR = "2";
	public static final String DECKFRUCHT_WEIDEL_STR = "3";
	public static final String DECKFRUCHT_ALEXWEIDEL_STR = "4";
	// Deckfrucht Silomais
	public static final int DECKFRUCHT_SILOMAIS = 5;
	public static final String DECKFRUCHT_SILOMAIS_STR = "5";

	// Indizes der Unterverfahren
	public static final int SUBVERF_ANSAAT = 0;
	/**
	 * Indices 1 to 4 have the same numbers as DECKFRUCHT codes 1 to 4, and getMultverfahrenFaktor
	 * pairs them one by one; DECKFRUCHT_SILOMAIS has no sub-procedure index of its own.
	 */
	public static final int SUBVERF_DF_GRUENROGGEN = 1;
	public static final int SUBVERF_DF_GRUENHAFER = 2;
	public static final int SUBVERF_DF_WEIDEL = 3;
	public static final int SUBVERF_DF_ALEXWEIDEL = 4;
	public static final int SUBVERF_ERSTNUTZ = 5;
	public static final int SUBVERF_HAUPT = 6;
	public static final int SUBVERF_UNTSAATNUTZ = 7;

	/**
	 * Clears the target's post list before adding a clone of each of this object's posts, so the
	 * target keeps no old entries and does not hold the very post objects of the source.
	 */
	@Override
	public void copyToVariables(T ziel) {
		super.copyToVariables(ziel);
		ziel.anbauVerfahren = this.anbauVerfahren;
		ziel.deckFrucht = this.deckFrucht;
		ziel.ernteParamErnteVerfahrenDfGetreide = this.ernteParamErnteVerfahrenDfGetreide;
		ziel.ernteParamErnteVerfahrenDfGras = this.ernteParamErnteVerfahrenDfGras;
		ziel.investPosts.clear();
		for (InvestitionsPosten o : this.investPosts) {
			ziel.investPosts.add(o.clone());
		}
	}

	@Override
	public void copyToConstants(T ziel) {
		super.copyToConstants(ziel);
	}

	public Integer getErnteParamErnteVerfahrenDfGetreide() {
		return ernteParamErnteVerfahrenDfGetreide;
	}

	/**
	 * Chooses between the two stored harvest-method codes by cover crop: Grünroggen or Grünhafer
	 * take the Getreide code, all others the Gras code, and the chosen code goes to
	 * getErnteParamErnteVerfahrenName.
	 */
	public String getErnteParamErnteVerfahrenDeckfruchtName() {
		return (getDeckFrucht() == DECKFRUCHT_GRUENROGGEN || getDeckFrucht() == DECKFRUCHT_GRUENHAFER) ?
				getErnteParamErnteVerfahrenName(ernteParamErnteVerfahrenDfGetreide) : getErnteParamErnteVerfahrenName(ernteParamErnteVerfahrenDfGras);
	}

	public Integer getErnteParamErnteVerfahrenDfGras() {
		return ernteParamErnteVerfahrenDfGras;
	}

	// Ertrags- und Qualitätskennzahl

	@Override
	public Integer getErnteparaKz() {
		// Returns null as soon as one of the three inputs is missing; fewer than five cuts use the
		// 1000 band, five or more the 2000 band. Example: Schnittzeitpunkt 2, Standort 3 and four
		// cuts give 1000 + 200 + 30 = 1230, and six cuts give 2230.
		if (getErnteParamSchnittzeitpunkt() == null) {
			return null;
		}
		if (getStandort() == null) {
			return null;
		}
		if (getErnteParamSchnittHaeufig() == null) {
			return null;
		}
		if (getErnteParamSchnittHaeufig() < 5) {
			return 1000 + getErnteParamSchnittzeitpunkt() * 100 + getStandort() * 10;
		} else {
			return 2000 + getErnteParamSchnittzeitpunkt() * 100 + getStandort() * 10;
		}
	}

	/**
	 * A fixed zero, unlike the other labour figures below, which are summed over the
	 * sub-procedures.
	 */
	@Override
	public Double getArbeitsAufwandGesamt() {
		return 0d;
	}

	@Override
	public Double getVkArbeitAllgemeinAkh() {
		return 0d;
	}

	@Override
	public Double getAbstractPreisFaktor() {
		return null;
	}

	// Wird hier nicht bestimmt
	@Override
	public Integer getSchnittHaeufigkeitBySettings() {
		return null;
	}

	// Hier ohne Wirkung
	@Override
	public void setErnteParamsBySettings() {
	}

	// Hier ohne Wirkung
	@Override
	public void setMaschinenArbeitenBySettings() {
	}

	/**
	 * Schnittzeitpunkt wird ohne Angabe zu Ernteverfahren/Wetterlage von Seiten des Benutzers zurückgegeben.
	 */
	@Override
	public String getErnteParamSchnittzeitpunktName() {
		// Only codes 1 to 3 have a name; null and any other code give null.
		if (this.ernteParamSchnittzeitpunkt == null) {
			return null;
		}
		switch (this.ernteParamSchnittzeitpunkt) {
		case 1:
			return "in der Knospe";
		case 2:
			return "Knospenöffnen";
		case 3:
			return "Beginn Blüte";
		default:
			return null;
		}
	}

	public Integer getAnbauVerfahren() {
		return anbauVerfahren;
	}

	public String getAnbauVerfahrenText() {
		// Null and unknown codes give an empty string, not null as
		// getErnteParamSchnittzeitpunktName does.
		if (this.anbauVerfahren == null) {
			return "";
		}
		switch (this.anbauVerfahren) {
		case ANBAUVERFAHREN_MITDECKFRUCHT:
			return "mit Deckfrucht";
		case ANBAUVERFAHREN_OHNEDECKFRUCHT_FRUEHJAHR:
			return "Blanksaat Frühjahr";
		case ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST:
			return "Blanksaat Herbst";
		default:
			return "";
		}
	}

	public void setAnbauVerfahren(Integer anbauVerfahren) {
		this.anbauVerfahren = anbauVerfahren;
	}

	public Integer getDeckFrucht() {
		return deckFrucht;
	}

	public String getDeckFruchtText() {
		// As with the cultivation method, null and unknown codes give an empty string.
		if (this.deckFrucht == null) {
			return "";
		}
		switch (this.deckFrucht) {
		case DECKFRUCHT_GRUENROGGEN:
			return "Grünroggen (Aussaat Herbst)";
		case DECKFRUCHT_GRUENHAFER:
			return "Grünhafer (Aussaat Frühjahr)";
		case DECKFRUCHT_WEIDEL:
			return "Weidelgras (Aussaat Frühjahr)";
		case DECKFRUCHT_ALEXWEIDEL:
			return "Alexandrinerklee und Weidelgras (Aussaat Frühjahr)";
		case DECKFRUCHT_SILOMAIS:
			return "Silomais";
		default:
			return "";
		}
	}

	public void setDeckFrucht(Integer deckFrucht) {
		this.deckFrucht = deckFrucht;
	}

	// Is einfach mal hier ne Methode die uns Trennt zwischen Ansaatsysem und Nutzung nach Deckfrucht
	public boolean isNutzungInAnsaat() {
		// True for every non-null code other than ANBAUVERFAHREN_MITDECKFRUCHT, including codes
		// outside 1 to 3; null gives false.
		if (getAnbauVerfahren() == null) {
			return false;
		}
		if (getAnbauVerfahren() == ANBAUVERFAHREN_MITDECKFRUCHT) {// mit Deckfrucht
			return false;
		}
		return true;
	}

	// Unterverfahren der Kleegrasnutzung
	protected static int[] kleegrasSubVerfIds = { SUBVERF_ERSTNUTZ, SUBVERF_HAUPT, SUBVERF_UNTSAATNUTZ };

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes it for every
	 * instance.
	 */
	public int[] getKleegrasSubVerfIds() {
		return kleegrasSubVerfIds;
	}

	// Das ist insgesamt die Zahl, egal ob die Unterverfahren alle belegt werden
	public int getAnzahlSubVerfahren() {
		// Eight covers the SUBVERF_* indices 0 to 7; the aggregating loops visit all of them, and
		// a factor of 0 drops the ones that do not apply.
		return 8;
	}

	// Liefert die Zahl der Hauptjahre
	public abstract Integer getAnzahlHauptJahre();

	// Summierung über alle Unterverfahren, gewichtet mit dem jeweiligen Faktor
	@Override
	public Double getArbeitsAufwandStaendig() {
		// Adds each sub-procedure's value times its factor, skips null values, and returns null at
		// once if any of the eight sub-procedures is missing. The sum is divided by the year count
		// and passed to MathHelper.round with precision 1. Example: factors 1, 1, 3, 1 on values
		// 2, 4, 5, 1 with divisor 4 give d = 22 and 22 / 4 = 5.5.
		Double d = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) {
				return null;
			}
			Double v = getSubVerfahren(i).getArbeitsAufwandStaendig();

			if (v != null) {
				if (d == null) {
					d = v * getMultverfahrenFaktor(i);
				} else {
					d += (v * getMultverfahrenFaktor(i));
				}
			}
		}
		return MathHelper.round(d.doubleValue() / getMultverfahrenDivisor(), 1);
	}

	@Override
	public Double getArbeitsAufwandMaschStunden() {
		// Same weighted sum and division as getArbeitsAufwandStaendig, applied to machine hours.
		Double d = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) {
				return null;
			}
			Double v = getSubVerfahren(i).getArbeitsAufwandMaschStunden();

			if (v != null) {
				if (d == null) {
					d = v * getMultverfahrenFaktor(i);
				} else {
					d += (v * getMultverfahrenFaktor(i));
				}
			}
		}
		return MathHelper.round(d.doubleValue() / getMultverfahrenDivisor(), 1);
	}

	// Siliermittelkosten nur aus Ganzpflanzensilage-Unterverfahren
	@Override
	public Double getSiliermittelKosten() {
		Double d = null;
		Double v = null;

		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) {
				return null;
			}
			// Reset for each index, so a value from an earlier sub-procedure is not counted again
			// for one that is not a GanzPflanzenSilageParamIn.
			v = null;
			// Only GanzPflanzenSilageParamIn sub-procedures contribute a cost, yet every other
			// sub-procedure must still be present or the result is null.
			if (getSubVerfahren(i) instanceof GanzPflanzenSilageParamIn) {
				v = ((GanzPflanzenSilageParamIn) getSubVerfahren(i)).getSiliermittelKosten();
			}

			if (v != null) {
				if (d == null) {
					d = v * getMultverfahrenFaktor(i);
				} else {
					d += (v * getMultverfahrenFaktor(i));
				}
			}
		}
		return MathHelper.round(d.doubleValue() / getMultverfahrenDivisor(), 1);
	}

	/**
	 * Subclasses deliver the sub-procedure for each index 0 to 7; the aggregates above treat a
	 * null here as making their whole result null.
	 */
	public abstract PflanzenBauParamIn<?> getSubVerfahren(int subVerfahrenIdx);

	@Override
	public Double getArbeitsAufwandMaschStaendig() {
		// Same pattern once more, for permanent machine labour.
		Double d = null;
		for (int i = 0; i != getAnzahlSubVerfahren(); i++) {
			if (getSubVerfahren(i) == null) {
				return null;
			}
			Double v = getSubVerfahren(i).getArbeitsAufwandMaschStaendig();

			if (v != null) {
				if (d == null) {
					d = v * getMultverfahrenFaktor(i);
				} else {
					d += (v * getMultverfahrenFaktor(i));
				}
			}
		}
		return MathHelper.round(d.doubleValue() / getMultverfahrenDivisor(), 1);
	}

	// Anzahl der Jahre, auf die die Summen verteilt werden
	public Double getMultverfahrenDivisor() {
		// Blanksaat Herbst spreads the sums over the main years only, the other methods over one
		// year more. Example: three main years give divisor 3 for
		// ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST and 4 otherwise.
		if (getAnbauVerfahren() == ANBAUVERFAHREN_OHNEDECKFRUCHT_HERBST) {
			return MathHelper.round(Double.valueOf(getAnzahlHauptJahre()), 0);
		} else {
			return MathHelper.round(Double.valueOf(getAnzahlHauptJahre() + 1), 0);
		}
	}

	// Gewichtungsfaktor je Unterverfahren; nicht zutreffende Unterverfahren erhalten Faktor 0,
	// das Unterverfahren HAUPT zählt einmal je Hauptjahr
	public Double getMultverfahrenFaktor(int subverfahrenidx) {
		// The main-use sub-procedure counts once per main year under every method; this check
		// comes before anbauVerfahren is read.
		if (subverfahrenidx == 6) {// SUBVERF_HAUPT
			return Double.valueOf(getAnzahlHauptJahre());
		}
		// Mit Deckfrucht
		if (getAnbauVerfahren() == ANBAUVERFAHREN_MITDECKFRUCHT) {
			// With a cover crop, only the index matching deckFrucht and index 7 get 1, and index 5
			// gets 0; the other cover-crop indices fall through and get 0 at the end, while index
			// 0 gets 1. Example for Grünhafer with three main years: index 0 is 1, index 2 is 1,
			// index 6 is 3, index 7 is 1, and the rest are 0.
			if (subverfahrenidx == 1 && getDeckFrucht() == DECKFRUCHT_GRUENROGGEN) {
				return 1d;
			}
			if (subverfahrenidx == 2 && getDeckFrucht() == DECKFRUCHT_GRUENHAFER) {
				return 1d;
			}
			if (subverfahrenidx == 3 && getDeckFrucht() == DECKFRUCHT_WEIDEL) {
				return 1d;
			}
			if (subverfahrenidx == 4 && getDeckFrucht() == DECKFRUCHT_ALEXWEIDEL) {
				return 1d;
			}
			if (subverfahrenidx == 5) {
				return 0d;
			}
			if (subverfahrenidx == 7) {
				return 1d;
			}
			// Blanksaat
		} else {
			// Without a cover crop, all cover-crop indices and index 7 get 0 and index 5 gets 1;
			// index 0 still gets 1 below.
			if (subverfahrenidx == 1 || subverfahrenidx == 2 || subverfahrenidx == 3 || subverfahrenidx == 4) {
				return 0d;
			}
			if (subverfahrenidx == 5) {
				return 1d;
			}
			if (subverfahrenidx == 7) {
				return 0d;
			}
		}
		// Ansaat
		if (subverfahrenidx == 0) {
			return 1d;
		}
		// Sonst Faktor 0
		return 0d;
	}

	// Investitionsthemen
	@Override
	public ArrayList<InvestitionsPosten> getInvestPosts() {
		// Returns the live list, not a copy.
		return this.investPosts;
	}

	@Override
	public InvestitionsPosten getInvestitionsPostenForId(int id) {
		// The first post whose id is non-null and equal to the argument wins; no match, or no
		// list, gives null.
		if (this.investPosts == null) {
			return null;
		}
		for (InvestitionsPosten ip : this.investPosts) {
			if (ip.getId() != null && ip.getId().intValue() == id) {
				return ip;
			}
		}
		return null;
	}

	@Override
	public void setInvestPosts(ArrayList<InvestitionsPosten> investPosts) {
		// Keeps the given list itself, so later changes by the caller show here and in
		// copyToVariables and changeMwstCompute.
		this.investPosts = investPosts;
	}

	/**
	 * Shared by all instances and filled on the first call to getSubVerfahrenMoeglichAll; later
	 * calls return the same list.
	 */
	protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

	@Override
	public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
		// List order is not index order: cover crops 1 to 4 come first, then 0, 5, 7 and 6, so a
		// caller must go by each entry's tag, not its position.
		if (subVerfahrenMoeglichAll == null) {
			subVerfahrenMoeglichAll = new ArrayList<KzTaggedStringValue>(8);
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_DF_GRUENROGGEN, "Deckfrucht Grünroggen"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_DF_GRUENHAFER, "Deckfrucht Grünhafer"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_DF_WEIDEL, "Deckfrucht Weidelgras"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_DF_ALEXWEIDEL, "Deckfrucht Alexandrinerklee und Weidelgras"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_ANSAAT, "Ansaat Kleegras"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_ERSTNUTZ, "Nutzung Kleegras Ansaatjahr"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_UNTSAATNUTZ, "Nutzung Kleegras nach Deckfrucht"));
			subVerfahrenMoeglichAll.add(new KzTaggedStringValue(SUBVERF_HAUPT, "Nutzung Kleegras Folgejahre"));
		}
		return subVerfahrenMoeglichAll;
	}

	// Einige Subverfahren brauchen spezielle Sachen
	public abstract Double getInvestBedarfM2LagerflaecheDeckfrucht();

	// mwst
	@Override
	public void changeMwstCompute() {
		// Each post's total cost is converted with vkInvestMwst, with 2 as third argument, before
		// the parent converts its own values.
		for (InvestitionsPosten investPost : this.investPosts) {
			investPost.setKostenTotal(
					changeMwstCompute(investPost.getKostenTotal(), this.vkInvestMwst, Integer.valueOf(2)));
		}
		super.changeMwstCompute();
	}

	@Override
	public boolean isGaerResteLeistung() {
		// True only when the use form is 4 and the residue-use code is set and is not 2.
		if (this.getProdZielVerwertungsForm() != 4) {
			return false;
		}
		if (this.getProdZielVerwertungsForm() == 3) {
			return false;
		}
		if (getGaerResteVerwertungKz() == null) {
			return false;
		}
		if (getGaerResteVerwertungKz() == 2) {
			return false;
		}
		return true;
	}
}
