package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.BullenmastParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.berech.AbstractKalbinBerech;
import de.ixtero.lfl.idb.api.berech.BullenmastBerech;
import de.ixtero.lfl.idb.api.berech.MilchkuhBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Ist (current) and Ziel (target) state of one farm side by side; every figure is
 * computed once per state by passing the matching list to a shared method taking a list parameter.
 */
public class ThgBetriebBean implements Serializable {
	protected ArrayList<VergleichEintrag> listIstBetrieb = new ArrayList<>();
	protected ArrayList<VergleichEintrag> listZielBetrieb = new ArrayList<>();

	protected ArrayList<ThgBetriebFutterBean> listIstFuttermittel = new ArrayList<>();
	protected ArrayList<ThgBetriebFutterBean> listZielFuttermittel = new ArrayList<>();
	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// TIERZUKAUF!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	/**
	 * benötigte Kalbinen (zum Aufstocken des Bestandes) ausgehend von gehaltenen Kühen
	 * Differenz zwischen benötigten und selbst gezogenen Kalbinnen wird als zugekauft gewertet 
	 */
	public Double getThgBetriebTierzugangKalbinMenge(List<VergleichEintrag> relevantList) {
		double summe = 0;
		// benötigte Kalbinnen ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				// Entries below 0.001 head are treated as absent so rounding noise does not add to
				// the sum.
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if (ve.getRech() instanceof AbstractKalbinBerech) {
					summe = summe + ve.getKonkretFaktor();
				}
			}
		}
		// Anzahl produzierter Kalbinnen durch Milchkühe vom Betrieb selbst ermitteln
		Double produzierteWeiblicheKaelber = 0d;
		// This loop runs outside the null/empty check above, so a null relevantList throws here;
		// entries with a null KonkretFaktor also throw, because the factor is unboxed in the
		// multiplication.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				// Female calves = cows * calves per cow and year * female share / 100, e.g. 50
				// cows * 0.9 * 50 / 100 = 22.5.
				produzierteWeiblicheKaelber = produzierteWeiblicheKaelber
						+ ve.getKonkretFaktor() * rech.getKaelberJeKuhUndJahrVerwendet() * ((MilchkuhParamIn) rech.getParam()).getKaelberGeschlVerhWeibl() / 100;
			}
		}
		// wenn die selbst gezogenen Kalbinen nicht zur Bestandserhaltung reichen, dann schauen wir dass wir die Differenz als zugekauft werten 
		double benoetigterZukauf = summe - produzierteWeiblicheKaelber;
		// Surplus own rearing is never counted as negative purchase; the result is at least 0.
		if (benoetigterZukauf < 0) {
			benoetigterZukauf = 0;
		}
		return MathHelper.round(benoetigterZukauf, 1);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 */
	public Double getThgBetriebTierzugangBullenmastMengeIst() {
		return getThgBetriebTierzugangBullenmastMenge(listIstBetrieb);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 */
	public Double getThgBetriebTierzugangBullenmastMengeZiel() {
		return getThgBetriebTierzugangBullenmastMenge(listZielBetrieb);
	}
	
	/**
	 * Summe zugekaufter männlicher Kälber für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMenge(List<VergleichEintrag> relevantList) {		
		// Each part is already rounded to one decimal before summing, so the total can differ
		// slightly from rounding the unrounded sum.
		return MathHelper.round(getThgBetriebTierzugangBullenmastMengeNurKleineTiere(relevantList)+getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(relevantList), 1);
	}
	
	/**
	 * Summe zugekaufter kleiner Kälber für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMengeNurKleineTiere(List<VergleichEintrag> relevantList) {
		double benoetigteMaennlicheKaelber = 0;
		
		// benötigte männliche Kaelber ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					// nur männliche Tiere bis 150kg
					if(((BullenmastParamIn) bullenberech.getParam()).getKalbGewichtUsed()<=150) {
						benoetigteMaennlicheKaelber = benoetigteMaennlicheKaelber + ve.getKonkretFaktor();
					}
				}
				
			}
		}
		// Anzahl produzierter männlicher Kälber durch Milchkühe vom Betrieb selbst ermitteln
		Double produzierteMaennlicheKaelber = 0d;
		// Runs even when relevantList is null or empty; a null list throws here, and cow entries
		// with a null factor are not skipped as they are in the loop above.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				// Male share is 1 - female percent / 100, e.g. 50 % female gives 0.5, so 50 cows *
				// 0.9 * 0.5 = 22.5 male calves offset against the demand for small calves only.
				produzierteMaennlicheKaelber = produzierteMaennlicheKaelber
						+ ve.getKonkretFaktor() * rech.getKaelberJeKuhUndJahrVerwendet() * (1 - ((MilchkuhParamIn) rech.getParam()).getKaelberGeschlVerhWeibl()/ 100);
			}
		}
		// wenn benötigt mehr als gezogen => dann als "zungekauft" werten
		double benoetigterZukaufMaennlicheKaelber = benoetigteMaennlicheKaelber - produzierteMaennlicheKaelber;
		if (benoetigterZukaufMaennlicheKaelber < 0) {
			benoetigterZukaufMaennlicheKaelber = 0;
		}
		return MathHelper.round(benoetigterZukaufMaennlicheKaelber, 1);
		
	}
	
	/**
	 * Summe aller zugekauften grösseren Tiere für Bullenmast 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(List<VergleichEintrag> relevantList) {
		// Heavier animals are never offset by own calves; the full demand counts as purchased.
		double benoetigteMaennlicheGroesserAlsKaelber = 0;
		
		// benötigte männliche Tiere über Kälbergewicht ermitteln
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					// nur männliche Tiere über 150kg
					if(((BullenmastParamIn) bullenberech.getParam()).getKalbGewichtUsed()>150) {
						benoetigteMaennlicheGroesserAlsKaelber = benoetigteMaennlicheGroesserAlsKaelber + ve.getKonkretFaktor();
					}
				}
				
			}
		}
		return MathHelper.round(benoetigteMaennlicheGroesserAlsKaelber, 1);
	}
	
	
	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// TIERZUKAUF THG!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2Ist() { 
		return getThgBetriebTierzugangMilchkuhCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2Ziel() {
		return getThgBetriebTierzugangMilchkuhCo2(listZielBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Milchkühe
	 */
	public Double getThgBetriebTierzugangMilchkuhCo2(List<VergleichEintrag> relevantList) {
		///////////////////////////////////////////////////////////
		// THG Bestandsergänzung über alle selbst gehaltenen Milchkühe ermitteln
		// daraus auf durchschnittliche CO2-Kosten für Bestandsergänzung für 
		// eine Kalbin kommen. Diese später mit der Anzahl zugekaufter
		// Kalbinnen anrechnen
		Double summeWertThgBestandsergaenzung = 0d;
		Double summeAnzahlKuehe = 0d;
		Double summeNotwendigeKalbinnenAnzahl = 0d;
		Double avgBestandsErgThgJeKalbin = 0d;
		// This averaging loop has no null check on the list and no filter for small or null
		// factors, unlike the count loop below; a null list or null factor throws here.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof MilchkuhBerech) {
				MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
				summeWertThgBestandsergaenzung = summeWertThgBestandsergaenzung + ve.getKonkretFaktor() * rech.getThgBestandsergaenzung();
				// Heifers needed per year = cows * replacement rate / 100, e.g. 40 cows at 30 % =
				// 12 heifers.
				summeNotwendigeKalbinnenAnzahl = summeNotwendigeKalbinnenAnzahl + (ve.getKonkretFaktor() * ((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100);
				summeAnzahlKuehe = summeAnzahlKuehe + ve.getKonkretFaktor();
			}
		}
		// Guards against division by zero when there are no cows; the average then stays 0 and the
		// purchase CO2 becomes 0.
		if(summeNotwendigeKalbinnenAnzahl>0.0001d) {
			// Average replacement THG per heifer, e.g. 40 cows * 300 = 12000 over 12 heifers =
			// 1000 per heifer.
			avgBestandsErgThgJeKalbin=summeWertThgBestandsergaenzung / summeNotwendigeKalbinnenAnzahl; 
		}
		///////////////////////////////////////////////////////////
		
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		// benötigte Anzahl Kalbinnen ermitteln
		double summeNotwendigeKalbinnen = 0;
		// benötigte Kalbinnen ermitteln über Abgangsquote aus den Kühen
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if (ve.getRech() instanceof MilchkuhBerech) {
					MilchkuhBerech<?> rech = (MilchkuhBerech<?>) ve.getRech();
					summeNotwendigeKalbinnen = summeNotwendigeKalbinnen
							+ (ve.getKonkretFaktor() * ((MilchkuhParamIn) rech.getParam()).getAltKuhAbgangsquote() / 100);
				}
			}
		}
		// Anzahl selbst aufgezogener Kalbinnen ermitteln
		// die zugekauften Kalbinnen sind dann diejenigen, die es braucht, aber von uns nicht
		// selbst aufgezogen wurden!
		Double produzierteKalbinnen = 0d;
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof AbstractKalbinBerech) {
				produzierteKalbinnen = produzierteKalbinnen + ve.getKonkretFaktor();
			}
		}
		// Purchased heifers are the needed ones minus those reared on the farm; negative values
		// are clamped to 0 below.
		Double zugekaufteKalbinnen = summeNotwendigeKalbinnen - produzierteKalbinnen;
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		
		if (zugekaufteKalbinnen < 0) {
			zugekaufteKalbinnen = 0d;
		}
		
		// Rounded to whole units; e.g. 4 purchased heifers * 1000 = 4000.
		return MathHelper.round((zugekaufteKalbinnen * avgBestandsErgThgJeKalbin), 0);
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2Ist() {
		return getThgBetriebTierzugangKalbinCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2Ziel() {
		return getThgBetriebTierzugangKalbinCo2(listZielBetrieb);
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Kalbinnen (für Bestandsergänzung)
	 */
	public Double getThgBetriebTierzugangKalbinCo2(List<VergleichEintrag> relevantList) {
		///////////////////////////////////////////////////////////
		// THG Zugang über alle Kalbinnen ermitteln
		// daraus auf durchschnittliche CO2-Kosten für Zugang für 
		// eine Kalbin kommen. Diese mit der Anzahl zuzukaufender
		// Kalbinnen anrechnen
		Double summeWert = 0d;
		Double summeAnzahl = 0d;
		Double avgKalbZugangCo2 = 0d;
		// Weighted average of purchase CO2 over all heifer entries, weighted by head count; a null
		// factor throws here because this loop has no filter.
		for (VergleichEintrag ve : relevantList) {
			if (ve.getRech() instanceof AbstractKalbinBerech) {
				AbstractKalbinBerech<?> rech = (AbstractKalbinBerech<?>) ve.getRech();
				summeWert = summeWert + ve.getKonkretFaktor() * rech.getThgKalbinZugangCo2();
				summeAnzahl = summeAnzahl + ve.getKonkretFaktor();
			}
		}
		if(summeAnzahl>0.0001d) {
			avgKalbZugangCo2=summeWert / summeAnzahl; 
		}
		///////////////////////////////////////////////////////////
		double benoetigterZukauf = getThgBetriebTierzugangKalbinMenge(relevantList);
		// E.g. 3.5 heifers * 800 average = 2800.
		return  MathHelper.round(benoetigterZukauf*avgKalbZugangCo2, 0);	
	}

	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 */
	public Double getThgBetriebTierzugangBullenmastCo2Ist() {
		return getThgBetriebTierzugangBullenmastCo2(listIstBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 */
	public Double getThgBetriebTierzugangBullenmastCo2Ziel() {
		return getThgBetriebTierzugangBullenmastCo2(listZielBetrieb);
	}
	/**
	 * THG Anteil für den Betrieb für zugekaufte Jungtiere (für Bullenmast) 
	 * @param relevantList Kandidaten Objekte
	 */
	public Double getThgBetriebTierzugangBullenmastCo2(List<VergleichEintrag> relevantList) {
	
		///////////////////////////////////////////////////////////////////////
		///////////////////////////////////////////////////////////////////////
		// unterscheiden zwischen grösseren Tieren (über 150kg) und kleinen Tieren (Kälber bis 150kg)
		double summeKleineTiere = 0;
		double summeGrosseTiere = 0;
		
		// anzahlen für den avg Wert
		double anzahlKleineTiere = 0;
		double anzahlGrosseTiere = 0;

		
		// berechne THG Summen Anteile für kleine und grosse Tiere
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}

				if (ve.getRech() instanceof BullenmastBerech) {
					BullenmastBerech bullenberech = (BullenmastBerech) ve.getRech();
					if(((BullenmastParamIn) bullenberech.getParam()).getKalbGewichtUsed()<=150) {
						summeKleineTiere = summeKleineTiere + ve.getKonkretFaktor() * bullenberech.getThgZugangCo2();
						anzahlKleineTiere = anzahlKleineTiere + ve.getKonkretFaktor();
					}else {
						summeGrosseTiere = summeGrosseTiere + ve.getKonkretFaktor() * bullenberech.getThgZugangCo2();
						anzahlGrosseTiere = anzahlGrosseTiere + ve.getKonkretFaktor();
					}
					
				}
			}
		}
		double avgKleineTiere = 0;
		double avgGrosseTiere = 0;
		
		if(anzahlKleineTiere>0.0001d) {
			avgKleineTiere=summeKleineTiere / anzahlKleineTiere;
		}
		if(anzahlGrosseTiere>0.0001d) {
			avgGrosseTiere=summeGrosseTiere / anzahlGrosseTiere;
		}

		
		// Small animals: purchased count after subtracting own male calves, times their average;
		// large animals: full demand times their average.
		return MathHelper.round(getThgBetriebTierzugangBullenmastMengeNurKleineTiere(relevantList) * avgKleineTiere
				+ getThgBetriebTierzugangBullenmastMengeNurGrosseTiere(relevantList) * avgGrosseTiere, 0);	
	}
	

	
	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// FUTTER-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////


	/**
	 * Menge des zugekauften Futters IST-Zustand
	 */
	public Double getThgBetriebZukaufFutterMengeIst() {
		return getThgBetriebZukaufFutterMenge(listIstFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Futters ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufFutterMengeZiel() {
		return getThgBetriebZukaufFutterMenge(listZielFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Futters
	 */
	public Double getThgBetriebZukaufFutterMenge(List<ThgBetriebFutterBean> futter) {
		double summe = 0;

		// A null list throws; null quantities are skipped.
		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeFutter()!=null) {
				summe=summe+fut.getZugekauftMengeFutter();
			}
		}

		return (MathHelper.round(summe, 0));
	}

	
	/**
	 * THG Anteil für Zukauf des Futters IST-Zustand
	 */
	public Double getThgBetriebZukaufFutterCo2Ist() {
		return getThgBetriebZukaufFutterCo2(listIstFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Futters ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufFutterCo2Ziel() {
		return getThgBetriebZukaufFutterCo2(listZielFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Futters
	 */
	public Double getThgBetriebZukaufFutterCo2(List<ThgBetriebFutterBean> futter) {
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeFutter()!=null) {
				if(fut.getZugekauftMengeFutter()>0.001) {
					// The factor 100 converts between the quantity unit and the per-kg-TM CO2
					// value; quantities up to 0.001 are ignored.
					summe=summe+fut.getZugekauftMengeFutter() * fut.getFutterKomponente().getCo2HerstellungProKgTm()*100;
				}
			}
		}

		return (MathHelper.round(summe, 0));
	}

	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// EINSTREU-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////


	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.") IST-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuMengeIst() {
		return getThgBetriebZukaufEinstreuMenge(listIstFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.") ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuMengeZiel() {
		return getThgBetriebZukaufEinstreuMenge(listZielFuttermittel);
	}
	
	/**
	 * Menge des zugekauften Einstreus ("Stroh etc.")
	 */
	public Double getThgBetriebZukaufEinstreuMenge(List<ThgBetriebFutterBean> futter) {
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeEinstreu()!=null) {
				summe=summe+fut.getZugekauftMengeEinstreu();
			}
		}

		return (MathHelper.round(summe, 0));
	}

	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.") IST-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuCo2Ist() {
		return getThgBetriebZukaufEinstreuCo2(listIstFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.") ZIEL-Zustand
	 */
	public Double getThgBetriebZukaufEinstreuCo2Ziel() {
		return getThgBetriebZukaufEinstreuCo2(listZielFuttermittel);
	}
	
	/**
	 * THG Anteil für Zukauf des Einstreus ("Stroh etc.")
	 */
	public Double getThgBetriebZukaufEinstreuCo2(List<ThgBetriebFutterBean> futter) {
		double summe = 0;

		for(ThgBetriebFutterBean fut:futter) {
			if(fut.getZugekauftMengeEinstreu()!=null) {
				if(fut.getZugekauftMengeEinstreu()>0.001) {
					// Straw and similar bedding use the same food component CO2 factor and the
					// same factor 100 as feed.
					summe=summe+fut.getZugekauftMengeEinstreu() * fut.getFutterKomponente().getCo2HerstellungProKgTm() * 100 ;
				}
			}
		}

		return (MathHelper.round(summe, 0));
	}

	
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////
	// SUMMEN - Einstreu/Futter-Zukauf!
	//////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////

	/**
	 * THG Anteil für Zukauf der Produktionsmittel für den Betrieb
	 */
	public Double getThgBetriebSummeBetriebsmittelTierzugangCo2Ist() {
		// Sums purchased inputs, animal purchases, stationary energy and field inputs; each part
		// is already rounded to whole units before this final rounding.
		return MathHelper.round(getThgBetriebZukaufEinstreuCo2Ist() + getThgBetriebZukaufFutterCo2Ist() +
				getThgBetriebTierzugangMilchkuhCo2Ist() + getThgBetriebTierzugangKalbinCo2Ist() + getThgBetriebTierzugangBullenmastCo2Ist() +
				// IMMOBIL!
				getThgBetriebDieselCo2Ist() + getThgBetriebErdgasCo2Ist()+getThgBetriebHeizoelCo2Ist()+getThgBetriebStromCo2Ist() +
				getThgBetriebWasserCo2Ist()+
				// FLÄCHE!
				getThgBetriebSilounterhaltCo2Ist() + getThgBetriebPflanzenschutzCo2Ist() + getThgBetriebMineralDuengCo2Ist() +
				getThgBetriebSaatgutCo2Ist(),0);
	}
	
	/**
	 * THG Anteil für Zukauf der Produktionsmittel für den Betrieb
	 */
	public Double getThgBetriebSummeBetriebsmittelTierzugangCo2Ziel() {
		return MathHelper.round(getThgBetriebZukaufEinstreuCo2Ziel() + getThgBetriebZukaufFutterCo2Ziel() +
				getThgBetriebTierzugangMilchkuhCo2Ziel() + getThgBetriebTierzugangKalbinCo2Ziel() + getThgBetriebTierzugangBullenmastCo2Ziel()+
				// IMMOBIL!
				getThgBetriebDieselCo2Ziel() + getThgBetriebErdgasCo2Ziel()+getThgBetriebHeizoelCo2Ziel()+getThgBetriebStromCo2Ziel() +
				getThgBetriebWasserCo2Ziel()+
				// FLÄCHE!
				getThgBetriebSilounterhaltCo2Ziel()+ getThgBetriebPflanzenschutzCo2Ziel() + getThgBetriebMineralDuengCo2Ziel() + 
				getThgBetriebSaatgutCo2Ziel(),0);
	}


	/////////////////////////////////////////////////
	// Dünger Verwendung
	/////////////////////////////////////////////////
	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusNIst() {
		return getTreibhausDuengerDirektCo2EmissionenAusN(listIstBetrieb);
	}
	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusNZiel() {
		return getTreibhausDuengerDirektCo2EmissionenAusN(listZielBetrieb);
	}

	/**
	 * Summe direkte Emission in CO2
	 */
	public Double getTreibhausDuengerDirektCo2EmissionenAusN(List<VergleichEintrag> relevantList) {
		double summe=0;
		
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					// The plant entry's per-unit emission is scaled by KonkretFaktor, the area or
					// quantity of that crop.
					summe=summe+rech.getTreibhausDuengerDirektCo2EmissionenAusN()*ve.getKonkretFaktor();
				}
			}
		}
		
		
		return (MathHelper.round(summe, 0));
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNIst() { 
		return getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(listIstBetrieb);
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusNZiel() { 
		return getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(listZielBetrieb);
	}
	
	/**
	 * Summe Emission in CO2 durch Auswaschung (Nitrat) Nitrifizierung (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN(List<VergleichEintrag> relevantList) { 
		double summe=0;
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					summe=summe+rech.getTreibhausDuengerIndirektCo2EmissionenAuswaschungAusN()*ve.getKonkretFaktor();
				}
			}
		}
		return (MathHelper.round(summe, 0));
	}

	/**
	 * Summe Emission in CO2 durch  (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDepositIst() {
		return getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(listIstBetrieb);
	}
	/**
	 * Summe Emission in CO2 durch  (Ammoniak) (indirekte Verluste)
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDepositZiel() {
		return getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(listZielBetrieb);
	}
	

	/**
	 * Summe Emission in CO2 für alle indirekten Emissionen
	 */
	public Double getTreibhausDuengerSummeIndirektCO2EmissionenDeposit(List<VergleichEintrag> relevantList) {
		double summe=0;
		
		if (relevantList != null && !relevantList.isEmpty()) {
			for (VergleichEintrag ve : relevantList) {
				if ((ve.getKonkretFaktor() == null) || (ve.getKonkretFaktor() < 0.001)) {
					continue;
				}
				if(ve.getRech() instanceof PflanzenBauBerech) {
					@SuppressWarnings("rawtypes")
					PflanzenBauBerech rech=(PflanzenBauBerech)ve.getRech();
					// Uses the value based on actual fertilisation, not a planned one.
					summe=summe+rech.getTreibhausDuengerSummeIndirektCO2EmissionenTatsaechlicheDuengung()*ve.getKonkretFaktor();
				}
			}
		}		
		
		return (MathHelper.round(summe, 0));
	} 
	
	
	/////////////////////////////////////////////////
	// Harnstoff Problematik!! 
	/////////////////////////////////////////////////
	/**
	 * Harnstoff - Problem (direkte CO2 Emissionen durch Harnstoff Verbrauch ) 
	 */
	public Double getTreibhausDuengerSummeCarbonHarnStoffIst() {
		return getTreibhausDuengerSummeCarbonHarnStoff(listIstBetrieb);
	}

	/**
	 * Harnstoff - Problem (direkte CO2 Emissionen durch Harnstoff Verbrauch ) 
	 */
	public Double getTreibhausDuengerSummeCarbonHarnStoffZiel() {
		return getTreibhausDuengerSummeCarbonHarnStoff(listZielBetrieb);
	}

	
}
