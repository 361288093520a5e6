package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import de.ixtero.lfl.idb.api.types.complex.MilchkuhHaltungKaelberFutter;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

/**
 * Calculations for dairy cow keeping: milk, calf and cull cow revenue, VAT texts,
 * and the feed intake, removal and cost calculations per feed component.
 */
public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Only passes the input on to the superclass; every getter below reads it back through the
	 * inherited param field.
	 */
	public MilchkuhBerech(T params) {
		super(params);
	}
	
	/**
	 * Narrows the return type so callers get a MilchkuhBerech without casting; the cast relies on
	 * super.clone() returning an object of the runtime class.
	 */
	@Override
	public MilchkuhBerech<T> clone() {
		return (MilchkuhBerech<T>)super.clone();
	}
	
	/**
	 * Each VAT text getter here delegates to the inherited getMwstText or getMwstTextSimple with
	 * one rate from param; the same pair exists for the milk price, roughage, calf sale and calf
	 * feed rates.
	 */
	public String getMilchPreisMwstText() {
		return getMwstText(param.getMilchPreisMwst());
	}
	
	public String getMilchPreisMwstTextSimple() {
		return getMwstTextSimple(param.getMilchPreisMwst());
	}
	
	public String getGrundFutMwstText() {
		return getMwstText(param.getGrundFutMwst());
	}
	
	public String getGrundFutMwstTextSimple() {
		return getMwstTextSimple(param.getGrundFutMwst());
	}
	
	public String getKalbVerkaufMwstText() {
		return getMwstText(param.getKalbVerkaufMwst());
	}
	
	public String getKalbVerkaufMwstTextSimple() {
		return getMwstTextSimple(param.getKalbVerkaufMwst());
	}
	
	public String getPreisKaelberFutMwstText() {
		return getMwstText(param.getPreisKaelberFutMwst());
	}
	
	public String getPreisKaelberFutMwstTextSimple() {
		return getMwstTextSimple(param.getPreisKaelberFutMwst());
	}
	
	/**
	 * Sold milk is the milk yield minus the whole milk fed to calves per year minus milk not sold;
	 * each subtraction is skipped when its value is null, so only a null yield makes the result
	 * null.
	 */
	public Double getVerkaufteMilch() {
		if(param.getMilchLeistung() == null) {
			return null;
		} else {
			// Example: yield 8000, calf whole milk 600 and unsold 150 give 8000 - 600 - 150 =
			// 7250, rounded to whole kg.
			Double d = param.getMilchLeistung();
			if(getKalbFutterSumVollmilchUsedProJahr() != null) {
				d -= getKalbFutterSumVollmilchUsedProJahr();
			}
			if(param.getMilchNichtVerkauft() != null) {
				d -= param.getMilchNichtVerkauft();
			}
			return MathHelper.round(d, 0);
		}
	}
	
	/**
	 * The price is divided by 100, so the price from getMilchPreis is read in cents per kg;
	 * example 40 * 7250 / 100 = 2900.0. Both the price and the sold milk must be non-null.
	 */
	public Double getMilchErloes() {
		if(getMilchPreis() == null) {
			return null;
		} else if(getVerkaufteMilch() == null) {
			return null;
		} else {
			return MathHelper.round(getMilchPreis() / 100.0 * getVerkaufteMilch(), 1);
		}
	}
	
	/**
	 * Net cull-cow revenue is price per kg times weight minus the market fee; example 1.8 * 700 -
	 * 20 = 1240.0. The fee is not checked for null and is unboxed in the subtraction.
	 */
	public Double getAltkuhNetto() {
		if(param.getAltKuhPreis() == null) {
			return null;
		} else if(param.getAltKuhGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(param.getAltKuhPreis() * param.getAltKuhGewicht() - param.getAltKuhMarktGeb(), 1);
		}
	}
	
	/**
	 * VAT on the net cull-cow revenue at the given percentage; example 1240 * 7 / 100 = 86.8,
	 * rounded to one decimal.
	 */
	public Double getAltkuhMwst() {
		if(getAltkuhNetto() == null) {
			return null;
		} else if(param.getAltKuhVerkaufMwst() == null) {
			return null;
		} else {
			return MathHelper.round(getAltkuhNetto() * (param.getAltKuhVerkaufMwst() / 100.0), 1);
		}
	}
	
	@Override
	public Double getAltkuhErloesProKuh() {
		if(getAltkuhNetto() == null) {
			return null;
		} else {
			Double d = getAltkuhNetto();
			// With display mode 2, or no display mode set, the cull cow revenue is shown net, so a
			// missing VAT rate does not make it null.
			if(param.getMwstAnzeigeKz() == null || param.getMwstAnzeigeKz() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) {
				return d;
			} else if(getAltkuhMwst() == null) {
				return null;
			} else {
				return MathHelper.round(d + getAltkuhMwst(), 1);
			}
		}
	}
	
	@Override
	public Double getMarktLeistungPrimaer() {
		Double d = null;
		if(getAltkuhErloesProJahr() != null) {
			d = getAltkuhErloesProJahr();
		}
		if(getKalbVerkaufErloesEffektiv() != null) {
			// The first non-null part initialises d; adding to a null Double would throw on
			// unboxing.
			if(d == null) {
				d = getKalbVerkaufErloesEffektiv();
			} else {
				d += getKalbVerkaufErloesEffektiv();
			}
		}
		if(getMilchErloes() != null) {
			if(d == null) {
				d = getMilchErloes();
			} else {
				d += getMilchErloes();
			}
		}
		// If every part is null, d is still null here and is handed to MathHelper.round as it is.
		return MathHelper.round(d, 1);
	}
	
	/**
	 * Builds the HTML explanation of the variable cost total; its twelve lines correspond to the
	 * twelve summands of getSumVarKosten, with the seasonal worker label filled in from
	 * getSaisonAkName.
	 */
	public String getSumVarKostenList() {
		StringBuilder ret = new StringBuilder();
		ret.append("<p>\n");
		// German characters are written as HTML entities or Unicode escapes so the text renders in
		// the page regardless of how the page is encoded.
		ret.append("Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n");
		ret.append("</p>\n");
		ret.append("&nbsp;&nbsp;&nbsp;");
		ret.append("Kosten der Bestandserg&auml;nzung<br/>\n");
		ret.append("+  K&auml;lberaufzucht<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Kraft- und Saftfutter, Mineralfutter<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Besamungskosten<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Tierarzt, Medikamente, Hygiene<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Einstreu<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Wasser, Energie<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Variable Maschinenkosten Stall<br/>\n");
		ret.append("+  Lohnkosten f&uuml;r " + getSaisonAkName() + "<br/>\n");
		ret.append("+  Lohnarbeit und Dienstleistungen<br/>\n");
		ret.append("+  Geb\u00fchren, Beitr\u00e4ge<br/>\n");
		ret.append("+ ");
		ret.append("\t");
		ret.append("Sonstige variable Kosten<br/>\n");
		ret.append("<p>\n");
		ret.append("=");
		ret.append("<span class=\"FatFont\">Summe der variablen Kosten</span>\n");
		ret.append("</p>\n");
		return ret.toString();
	}
	
	@Override
	public String getZusaetzlicheFooterInfo() {
		StringBuilder ret = new StringBuilder();
		ret.append("Ansprechpartner Treibhausgasbewertung: Erika Muster, Max Beispiel, Dr. Anna Probe<br/>");
		ret.append("Tel.: 01234 5678-900 \u2022 E-Mail: ");
		// the mail address is assembled by script so that it is not readable as plain text
		ret.append("<script type=\"text/javascript\">\n");
		ret.append("a=\"in");
		ret.append("f");
		ret.append("o.\";\n");
		ret.append("b=\"tea");
		ret.append("m\";\n");
		ret.append("c=\"bera");
		ret.append("tug\";\n");
		ret.append("d=\"win");
		ret.append("kel\";\n");
		ret.append("e=\".exam");
		ret.append("ple\";\n");
		ret.append("f=\"@\";\n"); 
		ret.append(
				"if (f==a) f=\"ccc\";\n" +
				
				"if (c!=b) c=\"beratung\";\n");
		// The first script writes only the opening anchor tag, built from the script variables
		// defined just above.
		ret.append("document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");");
		ret.append("</script>\n");
		ret.append("info.team@beratung.example\n");
		// The second script closes the anchor, so the plain text written before it becomes the
		// link text.
		ret.append("<script type=\"text/javascript\">\n");
		ret.append("document.write(\"</a>\");");
		ret.append("</script>\n");
		ret.append("<br/>\n");
		return ret.toString();
	}
	
	@Override
	public Double getSumVarKosten() {
		if(getBestandErgaenzKostenGesamt() == null) {
			return null;
		} else if(getKalbFutterOhneVollmilchKostenGesamt() == null) {
			return null;
		} else if(getSaftUndKraftFutKostenGesamt() == null) {
			return null;
		} else if(param.getBesamKost() == null) {
			return null;
		} else if(getEinstreuKosten() == null) {
			return null;
		} else if(param.getTierarztKost() == null) {
			return null;
		} else if(param.getSonstKostenUsed() == null) {
			return null;
		} else if(getArbeitLohnkostenTempFremd() == null) {
			return null;
		} else if(param.getDienstleistUsed() == null) {
			return null;
		} else if(param.getTskKostenUsed() == null) {
			return null;
		} else if(param.getWassKostenUsed() == null) {
			return null;
		} else if(param.getMaschKostenUsed() == null) {
			return null;
		} else {
			return MathHelper.round(
					getBestandErgaenzKostenGesamt()
					+ getKalbFutterOhneVollmilchKostenGesamt()
					+ getSaftUndKraftFutKostenGesamt()
					+ param.getBesamKost()
					+ getEinstreuKosten()
					+ param.getTierarztKost()
					+ param.getSonstKostenUsed()
					+ param.getDienstleistUsed()
					+ param.getTskKostenUsed()
					+ param.getWassKostenUsed()
					+ param.getMaschKostenUsed()
					+ getArbeitLohnkostenTempFremd()
					, 0);
		}
	}
	
	public Double getDeckungsBeitrag1ProKgMilch() {
		if(getDeckungsBeitrag1PlusNichtMarktfaehig() == null) {
			return null;
		} else if(param.getMilchLeistung() == null) {
			return null;
		} else {
			return MathHelper.round(getDeckungsBeitrag1() / param.getMilchLeistung() * 100, 2);
		}
	}

	@Override
	public Double getGrundFutterKostenGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			Double summe = 0.0;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				summe += getGrobFutterKostenForKomponente(fk.getKomponenteKz());
			}
			return MathHelper.round(summe, 1);
		}
	}

	@Override
	public Double getVkAnsaetze() {
		if(param.getVkGrobFutterBerechnungArt() == null) {
			return null;
		} else if(param.getVkGrobFutterBerechnungArt() == 2) {
			if(getGrundFutterVkZinsAnsaetzeGesamt() == null) {
				return null;
			} else if(super.getVkAnsaetze() == null) {
				return null;
			} else {
				// Both parts must be non-null; the sum is rounded to two decimals.
				return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
			}
		} else {
			return super.getVkAnsaetze();
		}
	}
	
	/**
	 * Chooses the roughage full-cost basis: type 2 uses the per-component full costs
	 * (getVollkostProDtTmUsed), any other non-null type uses market prices.
	 */
	public Double getGrundFutterVollKostenGesamt() {
		if(param.getVkGrobFutterBerechnungArt() == null) {
			return null;
		} else if(param.getVkGrobFutterBerechnungArt() == 2) {
			return getGrundFutterVkGuVGesamt();
		} else {
			return getGrundFutterVkMarktPreiseGesamt();	
		}
	}

	/**
	 * Sums the per-component full costs, skipping components without a value; a null list, an
	 * empty list or a list where no component yields a value all give null rather than 0.
	 */
	public Double getGrundFutterVkGuVGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			Double summe = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(getGrobFutterVollKostenForKomponente(fk.getKomponenteKz()) != null) {
					if(summe == null) {
						summe = getGrobFutterVollKostenForKomponente(fk.getKomponenteKz());
					} else {
						summe += getGrobFutterVollKostenForKomponente(fk.getKomponenteKz());
					}
				}
			}
			if(summe == null) {
				return null;
			} else {
				return MathHelper.round(summe, 2);
			}
		}
	}
	
	/**
	 * Same summing rule as getGrundFutterVkGuVGesamt, but with the market-price cost of each
	 * component.
	 */
	public Double getGrundFutterVkMarktPreiseGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			Double summe = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(getGrobFutterVkMarktPreisKostenForKomponente(fk.getKomponenteKz()) != null) {
					if(summe == null) {
						summe = getGrobFutterVkMarktPreisKostenForKomponente(fk.getKomponenteKz());
					} else {
						summe += getGrobFutterVkMarktPreisKostenForKomponente(fk.getKomponenteKz());
					}
				}
			}
			if(summe == null) {
				return null;
			} else {
				return MathHelper.round(summe, 2);
			}
		}
	}
	
	@Override
	public Double getGrundFutterVkZinsAnsaetzeGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			Double summe = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(getGrobFutterVkMarktPreisKostenForKomponente(fk.getKomponenteKz()) != null) {
					if(summe == null) {
						summe = getGrobFutterVkZinsAnsaetzeForKomponente(fk.getKomponenteKz());
					} else {
						summe += getGrobFutterVkZinsAnsaetzeForKomponente(fk.getKomponenteKz());
					}
				}
			}
			if(summe == null) {
				return null;
			} else {
				return MathHelper.round(summe, 2);
			}
		}
	}
	
	/**
	 * Daily roughage intake in kg dry matter for one component: the roughage energy times the
	 * component's percentage share, divided by its energy per kg TM and by 365.25 days.
	 */
	public Double getGrobFutterAufnahmeProTagForKomponenteTm(int komponenteKz) {
		if(getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		} else {
			FutterKomponente found = null;
			// The list is not null-checked here, and the first component with a matching code wins
			// if a code appears twice.
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(fk.getKomponenteKz() == komponenteKz) {
					found = fk;
					break;
				}
			}
			if(found == null) {
				return null;
			} else {
				// Example: roughage energy 24759 MJ, share 40 %, 6.0 MJ per kg TM gives 24759 *
				// 0.4 / 6.0 / 365.25 = 4.52 kg TM per day.
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 365.25, 2);
			}
		}
	}

	/**
	 * This and the following totals add the per-component values without a null check, so each
	 * component must yield a value or the unboxing in the addition throws; an empty list gives
	 * 0.0. This one sums the daily intake in fresh mass.
	 */
	public Double getGrobFutterAufnahmeProTag() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProTagForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Daily intake in dry matter, summed over all roughage components.
	 */
	public Double getGrobFutterAufnahmeProTagTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProTagForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Yearly intake in fresh mass, in the dt units returned by
	 * getGrobFutterAufnahmeProJahrForKomponente.
	 */
	public Double getGrobFutterAufnahmeProJahr() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Yearly intake in dt of dry matter.
	 */
	public Double getGrobFutterAufnahmeProJahrTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Yearly removal in fresh mass, including feeding losses.
	 */
	public Double getGrobFutterEntnahmeProJahr() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Yearly removal in dt of dry matter, including feeding losses;
	 * getUmstellGrobfutterDtTmFuerBetrieb returns this value.
	 */
	public Double getGrobFutterEntnahmeProJahrTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Daily removal in dry matter, including feeding losses.
	 */
	public Double getGrobFutterEntnahmeProTagTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProTagForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	/**
	 * Daily intake in fresh mass: the dry-matter formula divided once more by the dry-matter
	 * fraction; example 4.52 kg TM at 35 % TM gives about 12.91 kg fresh mass, since the unrounded
	 * TM value is divided.
	 */
	public Double getGrobFutterAufnahmeProTagForKomponente(int komponenteKz) {
		if(getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		} else {
			FutterKomponente found = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(fk.getKomponenteKz() == komponenteKz) {
					found = fk;
					break;
				}
			}
			if(found == null) {
				return null;
			} else {
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 365.25 / (found.getTrockMassProz() / 100), 2);
			}
		}
	}
	
	/**
	 * Yearly roughage cost of one component: yearly TM removal in dt times the price per dt TM;
	 * example 18.16 dt * 15 = 272.4. Returns null if the code is not in the list or the removal is
	 * null; the price itself is not checked.
	 */
	public Double getGrobFutterKostenForKomponente(int komponenteKz) {
		
		FutterKomponente found = null;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			if(fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}
		if(found == null) {
			return null;
		} else {
			Double menge = getGrobFutterEntnahmeProJahrForKomponenteTm(komponenteKz);
			if(menge == null) {
				return null;
			} else {
				return MathHelper.round(menge * found.getPreisProDtTmUsed(), 2);
			}
		}
	}
	
	/**
	 * Same as getGrobFutterKostenForKomponente but with the full cost per dt TM; summed by
	 * getGrundFutterVkGuVGesamt.
	 */
	public Double getGrobFutterVollKostenForKomponente(int komponenteKz) {
		FutterKomponente found = null;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			if(fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}
		if(found == null) {
			return null;
		} else {
			Double menge = getGrobFutterEntnahmeProJahrForKomponenteTm(komponenteKz);
			if(menge == null) {
				return null;
			} else {
				return MathHelper.round(menge * found.getVollkostProDtTmUsed(), 2);
			}
		}
	}
	
	/**
	 * Same amount basis as the cost methods above, priced at the market price per dt TM; summed by
	 * getGrundFutterVkMarktPreiseGesamt.
	 */
	public Double getGrobFutterVkMarktPreisKostenForKomponente(int komponenteKz) {
		FutterKomponente found = null;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			if(fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}
		if(found == null) {
			return null;
		} else {
			Double menge = getGrobFutterEntnahmeProJahrForKomponenteTm(komponenteKz);
			if(menge == null) {
				return null;
			} else {
				return MathHelper.round(menge * found.getMarktPreisProDtTmUsed(), 2);
			}
		}
	}
	
	/**
	 * Interest charge of one component: yearly TM removal in dt times the interest rate amount per
	 * dt TM.
	 */
	public Double getGrobFutterVkZinsAnsaetzeForKomponente(int komponenteKz) {
		FutterKomponente found = null;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			if(fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}
		if(found == null) {
			return null;
		} else {
			Double menge = getGrobFutterEntnahmeProJahrForKomponenteTm(komponenteKz);
			if(menge == null) {
				return null;
			} else {
				return MathHelper.round(menge * found.getZinsansatzProDtTmUsed(), 2);
			}
		}
	}
	
	/**
	 * Full cost including interest for one component; either part being null makes the result
	 * null.
	 */
	public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
		if(getGrobFutterVollKostenForKomponente(komponenteKz) == null) {
			return null;
		} else if(getGrobFutterVkZinsAnsaetzeForKomponente(komponenteKz) == null) {
			return null;
		} else {
			return MathHelper.round(getGrobFutterVollKostenForKomponente(komponenteKz) + getGrobFutterVkZinsAnsaetzeForKomponente(komponenteKz), 2);
		}
	}
	
	/**
	 * Full roughage cost including interest for the whole ration: the total interest charges plus
	 * the total full costs.
	 */
	public Double getGrundFutterVkVollkostenGesamt() {
		if(getGrundFutterVkZinsAnsaetzeGesamt() == null) {
			return null;
		} else if(getGrundFutterVkGuVGesamt() == null) {
			return null;
		} else {
			return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + getGrundFutterVkGuVGesamt(), 2);
		}
	}
	
	/**
	 * Yearly intake in dt TM: the same formula as the daily version, but divided by 100 instead of
	 * 365.25, so kg TM per year become dt; example 24759 * 0.4 / 6.0 / 100 = 16.51 dt.
	 */
	public Double getGrobFutterAufnahmeProJahrForKomponenteTm(int komponenteKz) {
		if(getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		} else {
			FutterKomponente found = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(fk.getKomponenteKz() == komponenteKz) {
					found = fk;
					break;
				}
			}
			if(found == null) {
				return null;
			} else {
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 100, 2);
			}
		}
	}
	
	/**
	 * Yearly intake in dt fresh mass: the dt TM value is rounded to two decimals first and then
	 * divided by the dry-matter fraction; example 16.51 / 0.35 = 47.17. Because of that inner
	 * rounding it can differ slightly from the daily fresh value times 365.25.
	 */
	public Double getGrobFutterAufnahmeProJahrForKomponente(int komponenteKz) {
		if(getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		} else {
			FutterKomponente found = null;
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(fk.getKomponenteKz() == komponenteKz) {
					found = fk;
					break;
				}
			}
			if(found == null) {
				return null;
			} else {
				return MathHelper.round(MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 100, 2) / (found.getTrockMassProz() / 100), 2);
			}
		}
	}

	

  
  
  /**
   * Daily removal in fresh mass: intake increased by the feeding loss percentage; example 12.91 kg
   * with 5 % loss gives 13.56. Without a loss percentage the intake is returned unchanged, even if
   * it is null.
   */
  public Double getGrobFutterEntnahmeProTagForKomponente(int komponenteKz) {
	FutterKomponente found = null;
    for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProTagForKomponente(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
  }
	
	/**
	 * Daily removal in dry matter, same loss rule as the fresh-mass version.
	 */
	public Double getGrobFutterEntnahmeProTagForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProTagForKomponenteTm(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
	}
 
	/**
	 * Yearly removal in fresh mass with feeding losses; the greenhouse-gas production and loss
	 * methods use this value per component.
	 */
	public Double getGrobFutterEntnahmeProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProJahrForKomponente(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);
	}
	
	/**
	 * Yearly removal in dt TM with feeding losses; this is the amount all roughage cost,
	 * full-cost, interest and removal-energy methods multiply by. Example 16.51 dt with 10 % loss
	 * gives 18.16 dt.
	 */
	public Double getGrobFutterEntnahmeProJahrForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getGrobFutMittel()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

    Double aufnahme = this.getGrobFutterAufnahmeProJahrForKomponenteTm(komponenteKz);
	if(found.getVerlusteVorlageProz() == null) return aufnahme;
	else return MathHelper.round(aufnahme * (1 + (found.getVerlusteVorlageProz()/100)), 2);	
	}

	
	
/**
 * Per-calf amounts of calf feed, looked up by fixed component codes: 116 reads the Mat sum, 17 the
 * starter sum, 923 the calf concentrate sum and 402 the whole milk sum; each is divided by 100 and
 * rounded to three decimals, and any other code gives null. Example: 336 kg per calf becomes
 * 3.360.
 */
public Double getKraftFutterAufnahmeKalbProKalbForKomponente(int komponenteKz) {
  if(komponenteKz == 116) return MathHelper.round(getKalbFutterSumMatUsed()/100,3);
  else if(komponenteKz == 17) return MathHelper.round(getKalbFutterKaelbStartUsed()/100,3);
  else if(komponenteKz == 923) return MathHelper.round(getKalbFutterKaelbKrftFutUsed()/100,3);
  else if(komponenteKz == 402) return MathHelper.round(getKalbFutterSumVollmilchUsed()/100,3);  
  else return null;
}
	
/**
 * Calf feeding applies no feeding loss, so removal equals intake.
 */
public Double getKraftFutterEntnahmeKalbProKalbForKomponente(int komponenteKz) {
  return getKraftFutterAufnahmeKalbProKalbForKomponente(komponenteKz);
}
	
/**
 * Same code mapping as the per-calf version, but based on the yearly sums, which already multiply
 * by the calves per cow and year.
 */
public Double getKraftFutterAufnahmeKalbProJahrForKomponente(int komponenteKz) {
  if(komponenteKz == 116) return MathHelper.round(getKalbFutterSumMatUsedProJahr()/100,3);
  else if(komponenteKz == 17) return MathHelper.round(getKalbFutterKaelbStartUsedProJahr()/100,3);
  else if(komponenteKz == 923) return MathHelper.round(getKalbFutterKaelbKrftFutUsedProJahr()/100,3);
  else if(komponenteKz == 402) return MathHelper.round(getKalbFutterSumVollmilchUsedProJahr()/100,3);
  else return null;		
	}
	
	/**
	 * Removal equals intake for calves here too.
	 */
	public Double getKraftFutterEntnahmeKalbProJahrForKomponente(int komponenteKz) {
	  return getKraftFutterAufnahmeKalbProJahrForKomponente(komponenteKz);
	}


	/**
	 * Yearly concentrate intake of one component: AnteilMenge is read as kg per day, divided by
	 * 100 and multiplied by 365.25 to give dt per year; example 8 kg/day gives 29.22 dt.
	 */
	public Double getKraftFutterAufnahmeMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	return MathHelper.round((found.getAnteilMenge() /  100) * 365.25, 2);
	}
 
	/**
	 * Share of one component in the concentrate mixture by amount, in whole percent; example 2 kg
	 * of a mixture of 8 kg gives 25. A mixture total of 0.001 or less gives null so no division by
	 * zero takes place.
	 */
	public Double getKraftFutterAufnahmeProzentMilchkuhProTagForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  Double gesamtKfMenge = 0.0;
	  Double mengeFutter = null;
	  for(FutterKomponente fk : param.getKraftFutMischung()) {
		// Every entry, including repeated codes, counts towards the total, and the last entry with
		// the matching code sets mengeFutter.
		gesamtKfMenge += fk.getAnteilMenge();
		if(fk.getKomponenteKz() == komponenteKz) mengeFutter = fk.getAnteilMenge();
	  }

	if(mengeFutter == null) return null;
	if(gesamtKfMenge <=0.001) return null;
	
	return MathHelper.round(100 * mengeFutter / gesamtKfMenge, 0);
	}

	/**
	 * Yearly energy of one concentrate component: dt fresh mass times 100 gives kg, times the
	 * dry-matter fraction gives kg TM, times MJ per kg TM; example 29.22 dt * 100 * 0.88 * 7.0 =
	 * 17999.52.
	 */
	public Double getKraftFutterEnergieMilchkuhProJahrForKomponente(int komponenteKz) {
	  Double jeJahrKgFm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(jeJahrKgFm == null) return null; 

	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;
	
	return  MathHelper.round((jeJahrKgFm * 100) * (found.getTrockMassProz() / 100) * found.getEnergieMjnelProKgTm(), 2);
	
	}

	/**
	 * Yearly concentrate cost of one component: removal with losses, in dt fresh mass, times the
	 * price per dt fresh mass, so feeding losses are paid for; example 29.80 dt * 30 = 894.0.
	 */
	public Double getKraftFutterKostenMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;
	

	if(found.getPreisProDtFmUsed() == null) System.out.println("" + found.getKomponente() 
															   + " " + found.getKomponenteKz());

	
	// The removal and the price are both unboxed here, so a null from either ends in a
	// NullPointerException.
	return MathHelper.round(this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(found.getKomponenteKz()) * found.getPreisProDtFmUsed(), 2);
  }
  
	/**
	 * Yearly concentrate removal: intake increased by the loss percentage; example 29.22 dt with 2
	 * % loss gives 29.80 dt.
	 */
	public Double getKraftFutterEntnahmeMilchkuhProJahrForKomponente(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  Double aufnahme = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(aufnahme == null) return null;
	if(found.getVerlusteVorlageProz()==null) return aufnahme;
	else return MathHelper.round(aufnahme * (1+(found.getVerlusteVorlageProz()/100)),2);
  }

	/**
	 * Removal in dt of dry matter: the fresh removal, with losses when given, times the dry-matter
	 * percentage divided by 100.
	 */
	public Double getKraftFutterEntnahmeMilchkuhProJahrForKomponenteTm(int komponenteKz) {
	  FutterKomponente found = null;
      for(FutterKomponente fk : param.getKraftFutMischung()) {
		if(fk.getKomponenteKz() == komponenteKz) {
		  found = fk;
		  break;
		}
	  }
	if(found == null) return null;

	  Double aufnahme = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(komponenteKz);
	if(aufnahme == null) return null;
	if(found.getVerlusteVorlageProz()==null) return MathHelper.round(aufnahme * found.getTrockMassProz() / 100, 2);
	else return MathHelper.round(aufnahme * (1+(found.getVerlusteVorlageProz()/100)) * found.getTrockMassProz() / 100,2);
  }



	/**
	 * Contribution margin II per kg milk, in the same cents-per-kg scaling as
	 * getDeckungsBeitrag1ProKgMilch.
	 */
	public Double getDeckungsBeitrag2ProKgMilch() {
	 
	if(this.getDeckungsBeitrag2PlusNichtMarktfaehig() == null) return null;
	if(param.getMilchLeistung() == null) return null;
	 return MathHelper.round(this.getDeckungsBeitrag2() / param.getMilchLeistung() * 100, 2);
	}
  
  @Override
  public Double getMarktLeistung() {
	if(this.getMarktLeistungPrimaer() == null) return null;
	Double d = this.getMarktLeistungPrimaer();
	if(param.getSonstMarktFaehigGeld() != null) d += param.getSonstMarktFaehigGeld();
	if(this.getWidueWertGesamt() != null) d += this.getWidueWertGesamt();
		
	return MathHelper.round(d,2);
  }
  

  @Override
  public Double getSumVarEinnahmen() {
	// Variable revenue is defined as the full market output.
	return this.getMarktLeistung();
  }


  

	// weekly amounts summed up to the weaning age, times 7 days
	public Double getKalbFutterSumVollmilchUsed() { 
	  Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  // Reads the first getAbsetzAlter entries of the used feeding plan, one per week; the plan
	  // must hold at least that many entries or get(i) throws. Example: 8 weeks at 6 kg per day
	  // give 48 * 7 = 336.0 kg per calf.
	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutVollmilchMenge();
	  }
	  return MathHelper.round(result * 7,1);
	}

	/**
	 * Yearly whole milk for calves per cow: the per-calf sum times the calves per cow and year;
	 * example 336 * 0.97 = 325.9. This is the amount getVerkaufteMilch subtracts.
	 */
	public Double getKalbFutterSumVollmilchUsedProJahr() {
	  Double menge = getKalbFutterSumVollmilchUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}
  
	/**
	 * Same weekly summing as the whole milk version, for the Mat amounts of the feeding plan.
	 */
	public Double getKalbFutterSumMatUsed() { 
	  Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutMatMenge();
	  }
	  return MathHelper.round(result * 7,1);
  }

	/**
	 * Per-calf Mat amount times the calves per cow and year.
	 */
	public Double getKalbFutterSumMatUsedProJahr() {
	  Double menge = getKalbFutterSumMatUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
  }
  
	/**
	 * Same weekly summing, for the calf starter amounts.
	 */
	public Double getKalbFutterKaelbStartUsed() { 
	Double result= 0.0;
	if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutKaelbStartMenge();
	  }
	  return MathHelper.round(result * 7,1);
	}

	/**
	 * Per-calf starter amount times the calves per cow and year.
	 */
	public Double getKalbFutterKaelbStartUsedProJahr() {
	  Double menge = getKalbFutterKaelbStartUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}
  
	/**
	 * Same weekly summing, for the calf concentrate amounts.
	 */
	public Double getKalbFutterKaelbKrftFutUsed() { 
	  
	  Double result= 0.0;
	  if(param.getKalbFutUsed() == null) return null;

	  for(int i=0; i != param.getAbsetzAlter(); i++) {
		result += param.getKalbFutUsed().get(i).getKalbFutKaelbKrftFutMenge();
	  }
	  return MathHelper.round(result * 7,1);
	}


	/**
	 * Per-calf concentrate amount times the calves per cow and year.
	 */
	public Double getKalbFutterKaelbKrftFutUsedProJahr() {
	  Double menge = getKalbFutterKaelbKrftFutUsed();
	if(menge == null) return null;
	if(getKaelberJeKuhUndJahrVerwendet() == null) return null;
			
	return MathHelper.round(menge * getKaelberJeKuhUndJahrVerwendet(),1);
	}

	/**
	 * Adds the per-calf sums of Mat, starter and calf concentrate, skipping null ones; whole milk
	 * is left out, and the result is 0.0 when all three are null.
	 */
	public Double getKalbFutterFutUsedProJahr() {
	  Double sum = 0.0;
	  Double menge = getKalbFutterSumMatUsed();
	if(menge != null) sum += menge;
	  menge = getKalbFutterKaelbStartUsed();
	if(menge != null) sum += menge;
	  menge = getKalbFutterKaelbKrftFutUsed();
	if(menge != null) sum += menge;
	  return MathHelper.round(sum,1);
	}

	/**
	 * The whole milk price is divided by 100, like the milk price, before it is applied per kg;
	 * example 325.9 * 38 / 100 = 123.84.
	 */
	public Double getKalbFutterSumVollmilchKosten() {
	if(getKalbFutterSumVollmilchUsedProJahr() == null) return null;

	if(param.getPreisVollmilch()==null) return null;
	

	 return MathHelper.round(getKalbFutterSumVollmilchUsedProJahr()*(param.getPreisVollmilch()/100),2);
   }

	/**
	 * The Mat price is applied to the yearly amount without scaling; example 200 * 1.2 = 240.0.
	 */
	public Double getKalbFutterSumMatKosten() {
	if(getKalbFutterSumMatUsedProJahr() == null) return null;
	if(param.getPreisMat() == null) return null;
	
	return MathHelper.round(getKalbFutterSumMatUsedProJahr()*param.getPreisMat(),2);
  }
  
	/**
	 * Yearly starter cost: yearly amount times the starter price.
	 */
	public Double getKalbFutterKaelbStartKosten() { 
	if(getKalbFutterKaelbStartUsedProJahr() == null) return null;
	if(param.getPreisKaelberstarter() == null) return null;
	
	return MathHelper.round(getKalbFutterKaelbStartUsedProJahr()*param.getPreisKaelberstarter(),2);
   }

	/**
	 * Yearly calf concentrate cost: yearly amount times its price.
	 */
	public Double getKalbFutterKaelbKrftFutKosten() { 
	if(getKalbFutterKaelbKrftFutUsedProJahr() == null) return null;
	if(param.getPreisKaelberKraftFut()==null) return null;
	

	return MathHelper.round(getKalbFutterKaelbKrftFutUsedProJahr()*param.getPreisKaelberKraftFut(),2);
	}

	
	/**
	 * Calf feed cost without whole milk; getSumVarKosten uses this total, and all three parts must
	 * be non-null.
	 */
	public Double getKalbFutterOhneVollmilchKostenGesamt() {

	if(getKalbFutterKaelbKrftFutKosten() == null) return null;
	if(getKalbFutterKaelbStartKosten() == null) return null;
	if(getKalbFutterSumMatKosten() == null) return null;

	
	return MathHelper.round(getKalbFutterKaelbKrftFutKosten() +
	getKalbFutterKaelbStartKosten() +
	getKalbFutterSumMatKosten(), 2);
	}
  
	/**
	 * Calf feed cost including whole milk; all four parts must be non-null.
	 */
	public Double getKalbFutterKostenGesamt() {
	   
	if(getKalbFutterKaelbKrftFutKosten() == null) return null;
	if(getKalbFutterKaelbStartKosten() == null) return null;
	if(getKalbFutterSumMatKosten() == null) return null;
	if(getKalbFutterSumVollmilchKosten() == null) return null;
	

	return MathHelper.round(getKalbFutterKaelbKrftFutKosten() +
	getKalbFutterKaelbStartKosten() +
	getKalbFutterSumMatKosten () +
	getKalbFutterSumVollmilchKosten(), 2);
	} 
  
	/**
	 * For the succulent feed, AnteilMenge is taken directly as the yearly amount in dt fresh mass,
	 * whereas concentrate AnteilMenge is a daily kg value scaled by 365.25 / 100.
	 */
	public Double getSaftFutterAufnahmeMilchkuhProJahr() {
	if(param.getSaftFutterUsedKomponente()==null) return null;
	
	return param.getSaftFutterUsedKomponente().getAnteilMenge();
	}

	/**
	 * Yearly succulent feed removal: intake times (1 + loss % / 100), rounded to one decimal;
	 * without a loss percentage the unrounded intake is returned.
	 */
	public Double getSaftFutterEntnahmeMilchkuhProJahr() {
	if(param.getSaftFutterUsedKomponente()==null) return null;
	
	if(param.getSaftFutterUsedKomponente().getVerlusteVorlageProz()==null) 
	  return param.getSaftFutterUsedKomponente().getAnteilMenge();
	
	return MathHelper.round(param.getSaftFutterUsedKomponente().getAnteilMenge() * (1 +(param.getSaftFutterUsedKomponente().getVerlusteVorlageProz()/100)), 1);
  }  

	/**
	 * Intake times the dry-matter fraction, one decimal; the component's dry-matter percentage
	 * must be set.
	 */
	public Double getSaftFutterAufnahmeMilchkuhProJahrTm() {
	if(this.getSaftFutterAufnahmeMilchkuhProJahr() == null) return null;


  return MathHelper.round(this.getSaftFutterAufnahmeMilchkuhProJahr()
						   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100), 1);
  
	}

	/**
	 * Removal times the dry-matter fraction, rounded to two decimals unlike the intake variant.
	 */
	public Double getSaftFutterEntnahmeMilchkuhProJahrTm() {
	if(this.getSaftFutterEntnahmeMilchkuhProJahr() == null) return null;


	  return MathHelper.round(this.getSaftFutterEntnahmeMilchkuhProJahr()
							   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100), 2);
	}


	/**
	 * Yearly succulent feed cost: price per dt fresh mass times removal with losses, one decimal.
	 */
	public Double getSaftFutterKostenKuhUndJahr() {

	if(param.getSaftFutterUsedKomponente() == null) return null;
	if(param.getSaftFutterUsedKomponente().getPreisProDtFmUsed() == null) return null;

	if(this.getSaftFutterEntnahmeMilchkuhProJahr() == null) return null;
	
	return MathHelper.round(param.getSaftFutterUsedKomponente().getPreisProDtFmUsed() * this.getSaftFutterEntnahmeMilchkuhProJahr(), 1);
	}


	/**
	 * Yearly succulent feed energy: dt times 100 gives kg, times the dry-matter fraction and MJ
	 * per kg TM; example 20 * 100 * 0.20 * 6.5 = 2600. The dry-matter percentage is not
	 * null-checked.
	 */
	public Double getSaftFutterEnergieKuhUndJahr() {
	
	if(param.getSaftFutterUsedKomponente() == null) return null;
	if(param.getSaftFutterUsedKomponente().getEnergieMjnelProKgTm() == null) return null;
	
  if(this.getSaftFutterAufnahmeMilchkuhProJahr() == null) return null;

  return MathHelper.round(this.getSaftFutterAufnahmeMilchkuhProJahr() * 100 
						   * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100)
						   * param.getSaftFutterUsedKomponente().getEnergieMjnelProKgTm(),0);
	}


	// maintenance energy per day: 0.293 * live weight^0.75
	public Double getErhaltungEnergieBedarfJeTag() {
	if(param.getAvgLebendGewicht() == null) return null;
	
	// Example: a live weight of 650 gives 0.293 * 650^0.75, about 37.73 per day.
	return MathHelper.round(0.293 * Math.pow(param.getAvgLebendGewicht(), 0.75), 2);
	}

	/**
	 * Daily maintenance requirement scaled to a year; example 37.73 * 365.25 = 13781.
	 */
	public Double getErhaltungMjnel() {
	if(getErhaltungEnergieBedarfJeTag() == null) return null;
	
	return MathHelper.round(getErhaltungEnergieBedarfJeTag() * 365.25, 0);
	}



  

// Calculations for dairy cow feed, energy, milk yield and calf sales revenue.

	// Reproduktion -------------------------------------------------------------------------------
	
	public Double getReproduktionJeJahrMjnel() {
		
		// The preparation energy is truncated to a whole number by intValue before scaling, then
		// spread over the year by 365.25 / calving interval; example 1500 * 365.25 / 400 = 1370.
		// An interval of 0 gives Infinity.
		if (param.getVorbereitMjnel() == null) {
			return null;
		}		
		if (param.getZwischenKalbeTage() == null) {
			return null;
		}
		
		return MathHelper.round(
				( param.getVorbereitMjnel().intValue() * 365.25) / param.getZwischenKalbeTage().doubleValue(),
				0);
	}	
	
	// Milchleistung ------------------------------------------------------------------------------
	
	public Double getMilchMjnel() {

		// Energy per kg milk from fat and protein percentages, rounded to three decimals; example
		// fat 4.0 and protein 3.4 give (1.066 + 1.52 + 0.714) * 1.05 = 3.465.
		if (param.getFettGehalt() == null) {
			return null;
		}
		if (param.getEiweissGehalt() == null) {
			return null;
		}

		return MathHelper.round(
				(1.066 + 0.38 * param.getFettGehalt() + 0.21 * param.getEiweissGehalt()) * 1.05,
				3);
	}	

	/**
	 * Yearly milk energy requirement; example 8000 * 3.465 = 27720.
	 */
	public Double getMilchEnergieBedarf() {
		if (param.getMilchLeistung() == null) {
			return null;
		}	
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(param.getMilchLeistung() * getMilchMjnel(), 0);
	}	
	
	/**
	 * Requirement without milk: maintenance plus reproduction; example 13781 + 1370 = 15151. It is
	 * added to the roughage-milk energy in getGrobFutterEnergieKuhUndJahrOhneZuschlag.
	 */
	public Double getNaehrstoffBedarfOhneMilch() {
		if (getErhaltungMjnel() == null) {
			return null;
		}
		if (getReproduktionJeJahrMjnel() == null) {
			return null;
		}

		return MathHelper.round(getErhaltungMjnel() + getReproduktionJeJahrMjnel(), 0);
	}	
	
	/**
	 * Total yearly requirement: maintenance, reproduction and milk; example 13781 + 1370 + 27720 =
	 * 42871.
	 */
	public Double getNaehrstoffBedarf() {
		if (getErhaltungMjnel() == null) {
			return null;
		}
		if (getReproduktionJeJahrMjnel() == null) {
			return null;
		}
		if (getMilchEnergieBedarf() == null) {
			return null;
		}

		return MathHelper.round(getErhaltungMjnel() + getReproduktionJeJahrMjnel() + getMilchEnergieBedarf(),
				0);
	}	
		
	/**
	 * Total requirement increased by the roughage efficiency surcharge percentage; example 42871
	 * with 5.8 % gives 45358.
	 */
	public Double getNaehrstoffBedarfmitZuschlag() {
		
		if (getNaehrstoffBedarf() == null) {
			return null;
		}		
		
		if (param.getGrobFutEffizienzZuschlag() == null) {
			return null;
		}	
		
		return MathHelper.round(getNaehrstoffBedarf() + getNaehrstoffBedarf()*(param.getGrobFutEffizienzZuschlag()/100.0), 0);
	}
		
	// Kraftfutter (Milch)-------------------------------------------------------------------------
	
	public Double getKraftFutKostenSchroten() {
		
		// Grinding cost: yearly concentrate amount in dt fresh mass times the grinding cost per dt
		// fresh mass.
		if (getKraftFutterAufnahmeMilchkuhProJahr() == null) {
			return null;
		}
		
		if (param.getSchrotKostenJeDtFm() == null) {
			return null;
		}
		
		return MathHelper.round(getKraftFutterAufnahmeMilchkuhProJahr()*param.getSchrotKostenJeDtFm(), 2);
	}
	
	/**
	 * Total concentrate cost: feed cost before grinding plus grinding cost; either null gives
	 * null.
	 */
	public Double getKraftFutKostenGesamt() {
		
		if (getKraftFutKostenGesamtVorSchroten() == null) {
			return null;
		}
		
		if (getKraftFutKostenSchroten() == null) {
			return null;
		}		
		
		 
		return MathHelper.round(
					getKraftFutKostenGesamtVorSchroten() + getKraftFutKostenSchroten(),
					2);
	}
	
	/**
	 * Daily concentrate amount as the plain sum of AnteilMenge; a null list or null amount throws.
	 */
	public Double getKraftFutterAufnahmeMilchkuhProTag() {

		Double futterMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
			futterMenge = futterMenge + fk.getAnteilMenge();

		}
			return MathHelper.round(futterMenge, 2);
		}	
	
	
	/**
	 * Yearly concentrate amount summed over components; a component yielding null makes the
	 * addition throw. getKraftFutterGFmJeKgMilch and the grinding cost use this total.
	 */
	public Double getKraftFutterAufnahmeMilchkuhProJahr() {

		Double futterMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
						
			futterMenge = futterMenge + getKraftFutterAufnahmeMilchkuhProJahrForKomponente(
							fk.getKomponenteKz());
		}

		return MathHelper.round(futterMenge, 2);
	}
	
	/**
	 * Same as the yearly total but skipping components flagged as mineral feed.
	 */
	public Double getKraftFutterAufnahmeMilchkuhProJahrOhneMineralfutter() {

		Double futterMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
			if (fk.isMineralFutter() == false) {
				
			futterMenge = futterMenge + getKraftFutterAufnahmeMilchkuhProJahrForKomponente(
							fk.getKomponenteKz());
			}
		}

		return MathHelper.round(futterMenge, 2);
	}
		
	/**
	 * Yearly energy from concentrates, not rounded; each component must yield an energy value or
	 * the addition throws.
	 */
	public Double getKraftFutterEnergieMilchkuhProJahr() {
		
		if (getParam().getKraftFutMischung() == null) {
			return null;
		}
		
		Double summe = 0d;

		for (FutterKomponente fk : getParam().getKraftFutMischung()) {
			summe = summe + getKraftFutterEnergieMilchkuhProJahrForKomponente(fk.getKomponenteKz());

		}
		
		return summe; 
	}	
	
	/**
	 * Summe der Kraftfutterkosten vor Schroten
	 */
	public Double getKraftFutKostenGesamtVorSchroten() {
		
		// Only a null mixture yields null; the sum itself is not rounded, and each component must
		// yield a cost.
		if (getParam().getKraftFutMischung() == null) {
			return null;
		}
		
		Double summe = 0d;

		for (FutterKomponente fk : getParam().getKraftFutMischung()) {
			summe = summe + getKraftFutterKostenMilchkuhProJahrForKomponente(fk.getKomponenteKz());

		}
		
		return summe; 
	}	
	
	/**
	 * Alias kept so the concentrate energy is available under this name too.
	 */
	public Double getKraftFutEnergieGesamt() {
		return getKraftFutterEnergieMilchkuhProJahr();
	}
	
	/**
	 * Succulent plus concentrate cost; when one part is null the other is returned alone, so the
	 * result is null only if both are missing.
	 */
	public Double getSaftUndKraftFutKostenGesamt() {
		
		if (getSaftFutterKostenKuhUndJahr() == null) {
			return getKraftFutKostenGesamt();
		}
		
		if (getKraftFutKostenGesamt() == null) {
			return getSaftFutterKostenKuhUndJahr();
		}
		
		return MathHelper.round(getSaftFutterKostenKuhUndJahr() + getKraftFutKostenGesamt(), 2);
	}		
		

	// Grobfutter ---------------------------------------------------------------------------------

	public Double getMilchleistungAusKraftFutter() {

		// Milk producible from concentrate energy: energy divided by energy per kg milk; example
		// 17999.52 / 3.465 = 5195.
		if (getKraftFutterEnergieMilchkuhProJahr() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(getKraftFutterEnergieMilchkuhProJahr() / getMilchMjnel(), 0);

	}

	public Double getMilchleistungAusSaftFutter() {

		// Milk producible from succulent feed energy; example 2600 / 3.465 = 750.
		if (getSaftFutterEnergieKuhUndJahr() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(getSaftFutterEnergieKuhUndJahr() / getMilchMjnel(), 0);

	}

	public Double getMilchleistungAusGrobfutter() {

		// Milk left to come from roughage: yield minus the milk from concentrates and succulent
		// feed; example 8000 - (5195 + 750) = 2055. A ration rich in concentrates can make this
		// negative.
		if (param.getMilchLeistung() == null) {
			return null;
		}

		if (getMilchleistungAusKraftFutter() == null) {
			return null;
		}

		if (getMilchleistungAusSaftFutter() == null) {
			return null;
		}

		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(param.getMilchLeistung()
				- (getMilchleistungAusKraftFutter() + getMilchleistungAusSaftFutter()), 0);
	}

	public Double getGrobFutterEnergieKuhUndJahrMilch() {
		// Energy needed for the roughage milk; example 2055 * 3.465 = 7121.
		if (getMilchleistungAusGrobfutter() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}
		return MathHelper.round(getMilchleistungAusGrobfutter() * getMilchMjnel(), 0);
	}

	public Double getGrobFutterEnergieKuhUndJahrOhneZuschlag() {
		// Roughage energy before the surcharge: the roughage milk energy plus maintenance and
		// reproduction; example 7121 + 15151 = 22272.
		if (getGrobFutterEnergieKuhUndJahrMilch() == null) {
			return null;
		}
		if (getNaehrstoffBedarfOhneMilch() == null) {
			return null;
		}

		return MathHelper.round(getGrobFutterEnergieKuhUndJahrMilch() + getNaehrstoffBedarfOhneMilch(), 0);
	}

	/**
	 * Effizienz Zuschlag
	 */
	public Double getGrobFutterEnergieKuhUndJahrZuschlag() {
		
		// The surcharge is a percentage of the total requirement including milk, not only of the
		// roughage share; example 42871 * 5.8 % = 2487.
		if (getNaehrstoffBedarf() == null) {
			return null;
		}
		if (param.getGrobFutEffizienzZuschlag() == null) {
			return null;
		}	
				
		return MathHelper.round(getNaehrstoffBedarf()*(param.getGrobFutEffizienzZuschlag()/100.0), 0);
	}	
	
	/**
	 * Roughage energy per cow and year; every per-component roughage intake method starts from
	 * this value. Example 22272 + 2487 = 24759.
	 */
	public Double getGrobFutterEnergieKuhUndJahr() {
		if (getGrobFutterEnergieKuhUndJahrOhneZuschlag() == null) {
			return null;
		}
		if (getGrobFutterEnergieKuhUndJahrZuschlag() == null) {
			return null;
		}

		return MathHelper.round(getGrobFutterEnergieKuhUndJahrOhneZuschlag()
				+ getGrobFutterEnergieKuhUndJahrZuschlag(),
				0);
	}
	
	/**
	 * Energy actually removed as roughage: yearly removal in dt TM times MJ per kg TM times 100;
	 * components without a removal amount or energy value are skipped.
	 */
	public Double getGrobFutterEnergieKuhUndJahrEntnahmeNel() {

		Double summe = 0d;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz()) != null) {		
				if (fk.getEnergieMjnelProKgTm() != null) {
					summe = summe + getGrobFutterEntnahmeProJahrForKomponenteTm(
							fk.getKomponenteKz())*fk.getEnergieMjnelProKgTm()*100;				
					}
			}
		}		
		
		return MathHelper.round(summe, 0);
	}
	
	/**
	 * Same as the removal energy above, with the ME value per kg TM instead of NEL.
	 */
	public Double getGrobFutterEnergieKuhUndJahrEntnahmeMe() {

		Double summe = 0d;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz()) != null) {		
				if (fk.getEnergieMjmeRindProKgTm() != null) {
					summe = summe + getGrobFutterEntnahmeProJahrForKomponenteTm(
							fk.getKomponenteKz())*fk.getEnergieMjmeRindProKgTm()*100;				
					}
			}
		}		
		
		return MathHelper.round(summe, 0);
	}	

	/**
	 * Part of the roughage energy assigned to one component by its percentage share; example 24759
	 * * 40 % = 9904.
	 */
	public Double getGrobFutterEnergieKuhUndJahrForKomponente(int komponenteKz) {

		FutterKomponente found = null;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}

		if (found == null) {
			return null;
		}

		if (getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		}

		return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100.0), 0);
	}

	/**
	 * Sums the per-component energy shares without rounding; each component must yield a value,
	 * and an empty list gives 0.0.
	 */
	public Double getGrobFutterEnergieKuhUndJahrAusGrobfutter() {

		if (param.getGrobFutMittel() == null) {
			return null;
		}

		Double summe = 0d;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			summe = summe + getGrobFutterEnergieKuhUndJahrForKomponente(fk.getKomponenteKz());
		}

		return summe;
	}	
	
	// Text für Kostenerlaeuterung und Annahmen
	// ------------------------------------------------------

	public String getTierarztKostenText() {
		
		// Help text on veterinary, medication and hygiene costs, returned as HTML paragraphs.
		return("<p>\n" +
				"Für die akut-tierärztliche Heilbehandlung und Kosten des Arzneimitteleinsatzes. Kosten der tierärztlichen Bestandsbetreuung und eigene Vorsorgebehandlungen. Kosten für Hygienemaßnahmen, Enthornung und Klauenpflege.\n" +
				"</p>\n" +
				"<p>\n" +
				"Die Basis sind bayerische Auswertungen mit einem Zuschlag aufgrund neuer tierrärztlicher Gebührenordnung, Anforderungen aus Tierwohlprogrammen und Inflation.\r\n" +
				"</p>\n");
	}
	
	@Override
	public String getSonstigeKostenText() {
		
		// Help text shown for the other variable costs field.
		return("Falls im Einzelfall variable Kosten auftreten, die bisher\n" + 
				"noch nicht berücksichtigt wurden, können Sie diese hier eintragen.\n"); 
	}	
	
	@Override
	public String getBetrachtungsEinheitLang() {
		// Unit labels used in the output: long and short forms of "per cow and year".
		return "Kuh und Jahr";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Kuh u. Jahr";
	}	
	
	// Verkauf Kaelber netto ----------------------------------------------------------------------------
	
	public Double getKalbVerkaufMaennlErloesNetto() {
		// Net revenue per male calf: price per kg times weight minus the market fee; example 5.0 *
		// 50 - 10 = 240.0.
		if (param.getKaelberPreisMaennl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtMaennl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}	

		return MathHelper.round(param.getKaelberPreisMaennl()*param.getKaelberGewichtMaennl() - param.getKaelberMarktGeb(), 1);
	}
	
	/**
	 * Same as the net revenue but before the market fee is taken off.
	 */
	public Double getKalbVerkaufMaennlErloesNettoVorMarktgebuehren() {
		if (param.getKaelberPreisMaennl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtMaennl() == null) {
			return null;
		}			
		return MathHelper.round(param.getKaelberPreisMaennl()*param.getKaelberGewichtMaennl(), 1);
	}
	
	public Double getKalbVerkaufWeiblErloesNetto() {
		
		// Net revenue per female calf, weight-based like the male calf; all three inputs are
		// required.
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}

		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl() - param.getKaelberMarktGeb(), 1);
	}	
	
	public Double getKalbVerkaufWeiblErloesNettoVorMarktgebuehren() {
		
		// Female calf revenue before the market fee.
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}				
		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl(), 1);
	}	
	
	public Double getKalbVerkaufWeiblPreisJeTierNetto() {
		// Same formula as the female revenue before market fees, offered under the per-animal
		// name.
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}			
		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl(), 1);
	}	
	
	
	public Double getZuchtKaelberVerkaufWeiblErloesNetto() {
		
		// Breeding female calves are priced per animal, not per kg, so only the market fee is
		// taken off; example 400 - 10 = 390.0.
		if (param.getKaelberPreisZuchtkaelberWeibl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}

		return MathHelper.round(param.getKaelberPreisZuchtkaelberWeibl() - param.getKaelberMarktGeb(), 1);
	}	
	
	// Verkauf Kaelber-MWST ----------------------------------------------------------------------------
	
	public Double getKalbVerkaufMaennlMwst() {
			
		// VAT on the net male calf revenue, one decimal.
		if (getKalbVerkaufMaennlErloesNetto() == null) {
			return null;
		}	
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}
		
		return MathHelper.round(getKalbVerkaufMaennlErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);
	}	
	
	public Double getKalbVerkaufWeiblMwst() {
		
		// Both female net values are required even though each branch uses only one of them.
		if (param.getRasse() == null) {
			return null;
		}
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		if (getKalbVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}

		// bei Zuchtkälbern wird die Marktgebühr vor der Umsatzsteuer abgezogen
		switch(param.getRasse()) {
			// Breed codes 1, 2 and 101 take VAT on the breeding-calf net revenue; every other
			// breed code takes it on the weight-based net revenue.
			case 1:
			case 2:
			case 101:
				
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);													

			default: {
	
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);				
				
			}	
		}
	}		
	
	public Double getKalbVerkaufZuchtkaelberWeiblMwst() {

		// VAT on the breeding female calf revenue, independent of the breed.
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}

		return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);

	}								
	
	// Verkauf Kaelber effektiv (inkl. MWST) --------------------------------------------------------
	
	public Double getKalbVerkaufMaennlErloesEffektiv() {

		// Male calf revenue as displayed: net when no display mode is set or net display is
		// chosen, otherwise net plus VAT.
		if (getKalbVerkaufMaennlErloesNetto() == null) {
			return null;
		}
		
		if (param.getMwstAnzeigeKz() == null) {
			
			return getKalbVerkaufMaennlErloesNetto();
		}
		
		if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) { // Alle Erlöse netto anzeigen
			return getKalbVerkaufMaennlErloesNetto();
		}		

		
		// With gross display a missing VAT value gives null rather than the net value.
		if (getKalbVerkaufMaennlMwst() == null) {
			return null;
		}		
		return MathHelper.round(getKalbVerkaufMaennlErloesNetto() + getKalbVerkaufMaennlMwst(), 1);
	}
	
	/**
	 * Female calf revenue as displayed, split by breed like getKalbVerkaufWeiblMwst; the VAT is
	 * checked before the display mode, so unlike the male variant it must be computable even when
	 * net values are shown.
	 */
	public Double getKalbVerkaufWeiblErloesEffektiv() {
		
		if (param.getRasse() == null) {
			return null;
		}
		if (getKalbVerkaufWeiblErloesNetto() == null) {
			return null;
		}	
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		if (getKalbVerkaufWeiblMwst() == null) {
			return null;
		}	
		
		// bei Zuchtkälbern wird die Marktgebühr vor der Umsatzsteuer abgezogen
		switch(param.getRasse()) {
		
		case 1:
		case 2:
		case 101: {	
								
			if (param.getMwstAnzeigeKz() == null) {
				
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto(), 1);								
			}
			
			if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) { // Alle Erlöse netto anzeigen
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto(), 1);
			}					
			
			return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto() + getKalbVerkaufWeiblMwst(), 1);								
		}
		
		default: {
			if (param.getMwstAnzeigeKz() == null) {
				
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto(), 1);								
			}
			
			if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) { // Alle Erlöse netto anzeigen
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto(), 1);
			}					
			
			return MathHelper.round(getKalbVerkaufWeiblErloesNetto() + getKalbVerkaufWeiblMwst(), 1);				
		}
		}
		
	}	
	
	public Double getKalbVerkaufZuchtkaelberWeiblErloesEffektiv() {

		// Breeding female calf revenue as displayed, with the same display rules as the male calf.
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}
		
		if (param.getMwstAnzeigeKz() == null) {
			return getZuchtKaelberVerkaufWeiblErloesNetto();
		}
		
		if (param.getMwstAnzeigeKz().intValue() == DeckBeitragParamIn.MWST_ANZEIGE_NETTO) { // Alle Erlöse netto anzeigen
			return getZuchtKaelberVerkaufWeiblErloesNetto();
		}			
		
		if (getKalbVerkaufZuchtkaelberWeiblMwst() == null) {
			return null;
		}		
		return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto() + getKalbVerkaufZuchtkaelberWeiblMwst(), 1);
	}		
		
	
	/**
	 * Yearly calf revenue per cow: the male and female revenues weighted by the male share in
	 * percent, times calves per cow and year; example share 50, 240 and 150 give 195 * 0.97 =
	 * 189.2.
	 */
	public Double getKalbVerkaufErloesEffektiv() {
		
		if (param.getKaelberGeschlVerh() == null) {
			return null;
		}		
		if (getKalbVerkaufMaennlErloesEffektiv() == null) {
			return null;
		}				
		if (getKalbVerkaufWeiblErloesEffektiv() == null) {
			return null;
		}					
		if (getKaelberJeKuhUndJahrVerwendet() == null) {
			return null;
		}		
		
		return MathHelper.round(
				(param.getKaelberGeschlVerh()/100.0 * getKalbVerkaufMaennlErloesEffektiv() 
					+ (1.0-param.getKaelberGeschlVerh()/100.0)*getKalbVerkaufWeiblErloesEffektiv()) * getKaelberJeKuhUndJahrVerwendet(), 
				1);
	}	
	


    /**
     * Same weighting as getKalbVerkaufErloesEffektiv, but female calves are valued as breeding
     * calves.
     */
    public Double getKalbVerkaufZuchtkaelberErloesEffektiv() {
        if (param.getKaelberGeschlVerh() == null) {
            return null;
        }
        if (getKalbVerkaufMaennlErloesEffektiv() == null) {
            return null;
        }
        if (getKalbVerkaufZuchtkaelberWeiblErloesEffektiv() == null) {
            return null;
        }
        if (getKaelberJeKuhUndJahrVerwendet() == null) {
            return null;
        }
        return MathHelper.round(((param.getKaelberGeschlVerh() / 100d * getKalbVerkaufMaennlErloesEffektiv()
                + (1 - param.getKaelberGeschlVerh() / 100d) * getKalbVerkaufZuchtkaelberWeiblErloesEffektiv())) * getKaelberJeKuhUndJahrVerwendet(), 1);
    }

    /**
     * Fixed labels for the manure types shown with this procedure.
     */
    @Override
    public String getGuelleArtText() {
        return "Milchviehgülle bei der Ausbringung (7.5 % TM)";
    }

    @Override
    public String getJaucheArtText() {
        return "(1.8 % TM)";
    }

    @Override
    public String getVerfahrensVerantwortliche() {
        return "Max Beispiel, Erika Muster";
    }

    @Override
    public Double getDeckungsBeitragForVollkost() {
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getDeckungsBeitragForVollkostText() {
        return " Deckungsbeitrag I inkl. Sonstiger Leistungen/Prämien";
    }

    /**
     * Adds the roughage full costs, rounded to one decimal, to the inherited fixed costs; if both
     * are null the null result is passed to the final rounding.
     */
    @Override
    public Double getVkFestkostenOhneAnsaetze() {
        Double result = super.getVkFestkostenOhneAnsaetze();
        if (getGrundFutterVollKostenGesamt() != null) {
            if (result == null) {
                result = MathHelper.round(getGrundFutterVollKostenGesamt(), 1);
            } else {
                result += MathHelper.round(getGrundFutterVollKostenGesamt(), 1);
            }
        }
        return MathHelper.round(result, 2);
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorHeader() {
        return "kg erzeugter Milch";
    }

    @Override
    public String getVkUnternehmerGewinnProFestFaktorEinheit() {
        return "ct/kg";
    }

    @Override
    public Double getWeiterKennzahlFestFaktor() {
        // Milk yield in units of 100 kg; an amount per cow divided by this factor reads in cents
        // per kg, matching the "ct/kg" unit returned next to it. The yield is unboxed without a
        // null check.
        return MathHelper.round(param.getMilchLeistung() / 100d, 2);
    }

    @Override
    public String getVkSonstFestKostText() {
        return "Unter sonstige feste Kosten fallen zum Beispiel: Buchführung, Verbandsbeiträge, PKW, Telefon, Berufsgenossenschaft, sonstige Betriebsversicherungen (außer Tierversicherung), berechnet jeweils anteilig auf Milchkuhhaltung und pro Kuh u. Jahr.";
    }

    @Override
    public Double getVkDeckenderPreis() {
        // The break-even price is read from the custom milk price, the value getMilchPreis uses
        // under approach 1.
        return param.getMilchPreisCustom();
    }

    @Override
    public void setVkDeckenderPreis(Double preis) {
        // Switching the price approach to 1 first makes getMilchPreis, and so the milk revenue,
        // use the price written next.
        param.setMilchPreisErmittlungsAnsatz(1);
        param.setMilchPreisCustom(preis);
    }

    @Override
    public String getWeiterKennzahlEinheit() {
        return "ct/kg";
    }

    /**
     * Help text on water and energy costs, written as a Java text block of HTML.
     */
    public String getWasserEnergieKostenText() {
        return """
                <p>Die Energiekosten beinhalten die Aufwendungen für den Stall
                (u.a. Licht, Technik, Milchgewinnung und -kühlung) und sind
                stark abhängig vom Stallsystem, Haltungsverfahren und der Technisierung
                (Bsp. Wärmerückgewinnung). Größenordnung für den Energiebedarf:
                250-600 kWh/Kuh u. Jahr.</p>
                <p>Die Wasserkosten (Brauchwasser, Tiertränke)
                werden v.a. von den betriebsindividuellen Wassergebühren
                beeinflusst, der Wasserbedarf je Kuh und Jahr beläuft
                sich auf rd. 25 – 36 m<sup>3</sup> je Kuh u. Jahr.</p>
                """;
    }

    /**
     * Help text on variable machine costs in the stable, as HTML.
     */
    public String getVarMaschKostenText() {
        return """
                <p>In dieser Kostenposition sind folgende Aufwendungen enthalten:
                <ul><li>Reparaturen und Ersatzteilbeschaffung von Aufstallungstechnik,
                Lüftungs- und Klimatechnik,  Futtervorlagetechnik, Melktechnik,
                Milchkühlung und –lagerung, Entmistungstechnik</li>
                <li>Variable Kosten der Futtervorlage (u.a. Futtermischwagen)</li></ul>
                Je nach Futtervorlage und Technikausstattung des Betriebs ist der Wert anzupassen.</p>
                """;
    }

    /**
     * Help text on the fees and contributions item that getSumVarKosten adds through
     * getTskKostenUsed.
     */
    public String getTskText() {
        return """
                <p>In dieser Position sind enthalten:
                <ul><li>Betrag Tierseuchenkasse:<br/>
                [Bayern: in 2025 3,20 € je Rind und Jahr (Quelle: TSK Bayern)]</li>
                <li>Gebühren Milchleistungsprüfung (MLP):<br/>
                [in Bayern: je nach System der MLP (AS, AT,
                AM, B, Betriebe mit AMS) und Herdengröße
                19 – 33 €/Kuh u. Jahr (Quelle: LKV Bayern)]</li>
                <li>Tierkennzeichnung: rd. 5 €/Kuh und Jahr (Quelle: KTBL)</li>
                <li>Mitgliedschaft Tierzuchtverbände: 3 – 8 €/Kuh u. Jahr</li>
                <li>Beiträge für freiwillige Tierversicherungen (z. B. Ertragsschaden- oder Betriebsunterbrechungsversicherung)</li>
                <li>Gebühren für Spezialberatungen (u.a. Fütterungsberatung, Melktechnikberatung o.ä.)</li></ul></p>
                """;
    }

    /**
     * Explanation of the full-cost covering price, as HTML with line breaks.
     */
    @Override
    public String getVkDeckendPreisDetailText() {
        return "Erreicht der Erzeugerpreis Milch diesen Wert, \n"
                + "werden im Produktionsverfahren Milch alle Produktionsfaktoren voll \n"
                + "entlohnt (Neubausituation, eigene Arbeit und Kapital mit den \n"
                + "im Programm eingetragenen Bewertungen entlohnt, \n"
                + "Futter mit Vollkosten lt. Eingabe bzw. Marktpreisen bezahlt) \n"
                + "[Schwelle zum Unternehmergewinn].<br/>\n"
                + "Liegt der erzielte Erzeugerpreis unter dem ausgewiesenen \n"
                + "Wert, werden Gewinnbeiträge in der ausgewiesenen Höhe \n"
                + "erzielt, die Entlohnung der Produktionsfaktoren unterschreitet \n"
                + "aber die eingegebenen Zielwerte.\n"
                + "<br/><br/>\n"
                + "<b>Wichtig</b>: Prämien bzw. Zuschüsse sind nur dann berücksichtigt, \n"
                + "wenn diese bei &quot;Sonstige Leistungen/Prämien&quot; eingegeben wurden.\n";
    }

    /**
     * Yearly totals are daily values times 365.25, one decimal; apart from the litter for the
     * Guelle system, the daily inputs are unboxed without null checks.
     */
    public Double getWidueGuelleAnfallGuelleGesamt() {
        return MathHelper.round(param.getWidueGuelleAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfGuelleGesamt() {
        if (param.getWidueGuelleEinstreuJeTag() == null) {
            return null;
        }
        return MathHelper.round(param.getWidueGuelleEinstreuJeTag() * 365.25, 1);
    }

    public Double getWidueMistAnfallTiefstreumistGesamt() {
        return MathHelper.round(param.getWidueMistAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfTiefstreumistGesamt() {
        return MathHelper.round(param.getWidueMistEinstreuJeTag() * 365.25, 1);
    }

    public Double getWidueMistAnfallFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchMistAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueJaucheAnfallFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchJaucheAnfallJeTag() * 365.25, 1);
    }

    public Double getWidueEinstreuBedarfFestmistJaucheGesamt() {
        return MathHelper.round(param.getWidueFstJauchEinstreuJeTag() * 365.25, 1);
    }

    @Override
    public Double getWidueGuelleAnfallGuelle() {
        // Stable share of the yearly Guelle amount: total times (365.25 - pasture days) / 365.25;
        // example 120 pasture days keep 245.25 / 365.25 = 67.1 % in the stable.
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    /**
     * Stable share of the Guelle litter requirement, two decimals;
     * recomputeWieDueAnfallUndEinstreu scales it into a straw requirement.
     */
    public Double getWidueEinstreuBedarfGuelle() {
        if (getWidueEinstreuBedarfGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueEinstreuBedarfGuelleGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    /**
     * Stable share of the Tiefstreumist amount, using the same pasture-day split.
     */
    @Override
    public Double getWidueMistAnfallTiefstreumist() {
        if (getWidueMistAnfallTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueMistAnfallTiefstreumistGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    /**
     * Stable share of the Tiefstreumist litter requirement.
     */
    public Double getWidueEinstreuBedarfTiefstreumist() {
        if (getWidueEinstreuBedarfTiefstreumistGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueEinstreuBedarfTiefstreumistGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    /**
     * Stable share of the Festmist amount in the FstJauch system.
     */
    @Override
    public Double getWidueMistAnfallFestmistJauche() {
        if (getWidueMistAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueMistAnfallFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    /**
     * Stable share of the Jauche amount in the FstJauch system.
     */
    @Override
    public Double getWidueJaucheAnfallFestmistJauche() {
        if (getWidueJaucheAnfallFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueJaucheAnfallFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 1);
    }

    /**
     * Stable share of the FstJauch litter requirement.
     */
    public Double getWidueEinstreuBedarfFestmistJauche() {
        if (getWidueEinstreuBedarfFestmistJaucheGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueEinstreuBedarfFestmistJaucheGesamt() * ((365.25 - param.getWeideTage()) / 365.25), 2);
    }

    /**
     * Pasture share of the Guelle total: total times pasture days / 365.25; together with the
     * stable share it adds up to the total before rounding.
     */
    @Override
    public Double getWidueGuelleAnfallWeide() {
        if (getWidueGuelleAnfallGuelleGesamt() == null) {
            return null;
        }
        if (param.getWeideTage() == null) {
            return null;
        }
        return MathHelper.round(getWidueGuelleAnfallGuelleGesamt() * (param.getWeideTage() / 365.25), 1);
    }

    /**
     * The effective values pass the inherited values on unchanged; getWidueWertGesamt and the
     * nutrient output read them through these names.
     */
    public Double getWidueWeideNaehrwertEffektiv() {
        return getWidueWeideNaehrwert();
    }

    public Double getWidueGuelleWertEffektiv() {
        return getWidueGuelleWert();
    }

    public Double getWidueTiefstallWertEffektiv() {
        return getWidueTiefstallWert();
    }

    public Double getWidueFstJauchWertEffektiv() {
        return getWidueFstJauchWert();
    }

    @Override
    public Double getWidueWertGesamt() {
        // Approach 1 uses the inherited calculation; any other non-null approach picks the stored
        // manure value by manure type 1 (Guelle), 2 (Tiefstall) or 3 (FstJauch) and adds the
        // pasture value, while other types give null.
        if (param.getWidueBerechnungsAnsatz() == null) {
            return null;
        }
        if (param.getWidueBerechnungsAnsatz() == 1) {
            return super.getWidueWertGesamt();
        }
        if (param.getWidueDuengerArt() == null) {
            return null;
        } else if (param.getWidueDuengerArt() == 1) {
            return MathHelper.round(getWidueGuelleWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 2) {
            return MathHelper.round(getWidueTiefstallWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else if (param.getWidueDuengerArt() == 3) {
            return MathHelper.round(getWidueFstJauchWertEffektiv() + getWidueWeideNaehrwertEffektiv(), 1);
        } else {
            return null;
        }
    }

    @Override
    public String getArbeitbedarfHilfeText() {
        return "Der AKh-Bedarf je Kuh ist abhängig von Haltungsform, Bestandsgröße und Mechanisierungsgrad. Er beinhaltet neben der eigentlichen Tierbetreuung (u.a. Füttern ab Futterlager, Melken) auch das Herdenmanagement und anteilige Arbeiten der Betriebsführung. Im Fall der Beweidung ist der Viehtrieb von und zur Weide miteinzukalkulieren. Hingegen ist der Arbeitszeitbedarf der Futterproduktion (Mähen bis Einlagerung des Futters) grundsätzlich den Pflanzenbauverfahren zuzuordnen. Die Ausbringung des Wirtschaftsdüngers ist in der Vorbelegung nicht im AKh-Bedarf enthalten, da von einer überbetrieblichen Ausbringung ausgegangen wird.<br/><br/>Richtwerte für den Arbeitszeitbedarf je Kuh (einschl. Kälberaufzucht, ohne Arbeit für die Kalbinnenaufzucht): 30 - 60 AKh/Kuh im Laufstall, 50 - 100 AKh/Kuh im Anbindestall.";
    }

    public Double getBestandErgaenzJungKuhProz() {
        // Young-cow share of the herd replacement as the remainder to 100 of the pregnant-heifer
        // share; example 70 gives 30.0.
        if (param.getBestandErgaenzTrachtKalbinProz() == null) {
            return null;
        }
        return MathHelper.round(100.0 - param.getBestandErgaenzTrachtKalbinProz().doubleValue(), 1);
    }

    @Override
    public Double getUmstellGrobfutterDtTmFuerBetrieb() {
        return getGrobFutterEntnahmeProJahrTm();
    }

    @Override
    public Double getUmstellGrobfutterMjMeFuerBetrieb() {
        return getGrobFutterEnergieKuhUndJahrEntnahmeMe();
    }

    @Override
    public Double getUmstellGrobfutterMjNelFuerBetrieb() {
        return getGrobFutterEnergieKuhUndJahrEntnahmeNel();
    }

    @Override
    public String getUmstellOverviewZeileHtmlHilfe() {
        return "Jährlicher Ø-Bestand Milchkühe";
    }

    /**
     * Nutrient output of manure without spreading costs: the value for the chosen manure type plus
     * the pasture value when it is available; a null or unknown manure type gives null.
     */
    @Override
    public Double getNaehrstoffLeistungOhneAusbringKosten() {
        Double weide = getWidueWeideNaehrwertEffektiv();
        if (param.getWidueDuengerArt() != null) {
            if (param.getWidueDuengerArt() == 1) {
                if (weide == null) {
                    return getWidueGuelleDuengerWert();
                } else {
                    return getWidueGuelleDuengerWert() + weide;
                }
            } else if (param.getWidueDuengerArt() == 2) {
                if (weide == null) {
                    return getWidueTiefstallDuengerWert();
                } else {
                    return getWidueTiefstallDuengerWert() + weide;
                }
            } else if (param.getWidueDuengerArt() == 3) {
                if (weide == null) {
                    return getWidueFstJauchDuengerWert();
                } else {
                    return getWidueFstJauchDuengerWert() + weide;
                }
            }
        }
        return null;
    }

    @Override
    public Double getUmstellDeckungsbeitrag() {
        // With nutrient valuation 2 the nutrient output is taken off the contribution margin, as
        // it is then valued separately; any other valuation returns the margin unchanged.
        if (param.getNaehrstoffBewertung() != null && param.getNaehrstoffBewertung() == 2) {
            var deck = getDeckungsBeitrag1PlusNichtMarktfaehig();
            if (getNaehrstoffLeistungOhneAusbringKosten() != null) {
                deck -= getNaehrstoffLeistungOhneAusbringKosten();
            }
            return MathHelper.round(deck, 1);
        }
        return getDeckungsBeitrag1PlusNichtMarktfaehig();
    }

    @Override
    public String getTreibhausSektionText() {
        // Describes the system boundaries of the greenhouse-gas balance as HTML.
        return "<p> \nDie <b>Systemgrenzen der THG-Bewertung Milchkuhhaltung</b> sind wie folgt gesetzt: Die Bewertung erfolgt für die Milchproduktion bis zur Milch im Tank, dem \n"
                + "Tierverkauf ab Stalltür und dem Wirtschaftsdünger im Lager. Es werden die THG-Emissionen der Milcherzeugung sowie die vorgelagerten THG-Emissionen  \n"
                + "aus der Herstellung der eingesetzten Betriebsmittel berücksichtigt. Für die Berechnung werden die vorgegebenen bzw. eingetragenen Daten bis zum  \n"
                + "<b>Deckungsbeitrag II</b> übernommen.  \n"
                + "</p>";
    }

    /**
     * Emissions of herd replacement per cow and year: the purchase emissions times the cull-cow
     * replacement rate; example 2000 * 35 % = 700.
     */
    public Double getThgBestandsergaenzung() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (param.getThgZukaufBestandsErgaenzung() == null) {
            return null;
        }
        return MathHelper.round(param.getThgZukaufBestandsErgaenzung() * (param.getAltKuhAbgangsquote() / 100.0), 0);
    }

    public Double getThgKalbAufzBruttoEnergieAusFutter() {
        // All four calf feed components must be set, even though a feed with no amount contributes
        // nothing.
        if (param.getFutKompForAufzuchtMat() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtKaelberstarter() == null) {
            return null;
        }
        if (param.getFutKompForAufzuchtVollmilch() == null) {
            return null;
        }
        double sum = 0d;
        // feed component codes: 116 MAT, 17 calf starter, 923 calf concentrate, 402 whole milk
        Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(116);
        // Per calf: dt times 100 gives kg fresh mass, times gross energy per kg TM and the
        // dry-matter fraction; example 3.36 dt * 100 * 18.0 * 0.13 = 786.2 MJ for whole milk.
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtMat().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(17);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtKaelberstarter().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(923);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtKaelberkraftfutter().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
        }
        menge = getKraftFutterAufnahmeKalbProKalbForKomponente(402);
        if (menge != null) {
            sum += menge * 100 * param.getFutKompForAufzuchtVollmilch().getEnergieMjBruttoProKgTm() * param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
        }
        return MathHelper.round(sum, 0);
    }

    /**
     * Methane from calf feed per calf: gross feed energy times the conversion factor, three
     * decimals.
     */
    public Double getThgKalbAufzMethanAusFutter() {
        if (getThgKalbAufzBruttoEnergieAusFutter() == null) {
            return null;
        }
        if (param.getThgUmrechKalbMjZuMethan() == null) {
            return null;
        }
        return MathHelper.round(getThgKalbAufzBruttoEnergieAusFutter() * param.getThgUmrechKalbMjZuMethan(), 3);
    }



	//
	// THG Aufzucht
	//


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzOrgAusscheidung() {
		if (param.getFutKompForAufzuchtMat() == null) return null;
		if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) return null;
		if (param.getFutKompForAufzuchtKaelberstarter() == null) return null;
		if (param.getFutKompForAufzuchtVollmilch() == null) return null;

		Double sumTm = 0.0;
		Double sumXa = 0.0;
		Double sumVerdaulichkeit = 0.0;

		// Each amount is converted to kg dry matter right away, dt times 100 times TM % times
		// 0.01; the multiplication happens on the value from the code lookup, which the code
		// mapping only fills for 116, 17, 923 and 402.
		Double menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(116) * 100.0 *
					param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			// Ash is given in g per kg TM, so times 0.001 gives kg ash; digestibility is summed
			// weighted by kg TM for the average below.
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtMat().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtMat().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(17) * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtKaelberstarter().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtKaelberstarter().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(923) * 100.0 *
					param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
						+ menge * param.getFutKompForAufzuchtKaelberkraftfutter().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
						+ menge * param.getFutKompForAufzuchtKaelberkraftfutter().getVerdaulichkeitOrgMasseRindProKgTm();
		}
		menge = MilchkuhBerech.this.getKraftFutterAufnahmeKalbProKalbForKomponente(402) * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
		if (menge != null) {
			sumTm = sumTm + menge;
			sumXa = sumXa
					+ menge * param.getFutKompForAufzuchtVollmilch().getRohAscheProKgTm() * 0.001;
			sumVerdaulichkeit = sumVerdaulichkeit
					+ menge * param.getFutKompForAufzuchtVollmilch().getVerdaulichkeitOrgMasseRindProKgTm();
		}

		// Both averages divide by the total dry matter; a total of 0 makes them NaN.
		double verdaulichkeitOm = sumVerdaulichkeit / sumTm;
		double rohascheAnteil = sumXa / sumTm;

		// Org Ausscheidung
		return sumTm * (1.0 - verdaulichkeitOm / 100.0) * (1.0 - rohascheAnteil);
	}


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzOrgAusscheidungCh4() {
		// Methane from excreted organic matter per calf: excreted amount times the conversion
		// factor, three decimals.
		if (getThgKalbAufzOrgAusscheidung() == null) return null;
		if (param.getThgUmrechKalbVsZuMethan() == null) return null;

		return MathHelper.round(getThgKalbAufzOrgAusscheidung() * param.getThgUmrechKalbVsZuMethan(), 3);
	}


	/**
	 * Treibausgase Kälberaufzucht. Nach der Aufzucht der Milchkälber. Pro Kalb.
	 */
	public Double getThgKalbAufzVonKalbCh4() {
		// Total calf methane per calf: from excretions plus from feed.
		if (getThgKalbAufzOrgAusscheidungCh4() == null) return null;
		if (getThgKalbAufzMethanAusFutter() == null) return null;

		return MathHelper.round(getThgKalbAufzOrgAusscheidungCh4() + getThgKalbAufzMethanAusFutter(), 3);
	}


	/**
	 * Kalb Methan aus Ausscheidungen und Futter. Als CO2.
	 */
	public Double getThgKalbAufzVonKalbCO2() {
		// Calf methane converted to CO2 equivalents with the methane factor, one decimal.
		if (getThgKalbAufzVonKalbCh4() == null) return null;
		if (param.getThgUmrechMethanZuCo2() == null) return null;

		return MathHelper.round(getThgKalbAufzVonKalbCh4() * param.getThgUmrechMethanZuCo2(), 1);
	}


	/**
	 * THG Kalb Aufzucht. Ausscheidungen ges.. Je Kalb. Ein x pro duchrschnittliches Kalb.
	 */
	public Double getThgKalbNAusscheidungen () {
		if (param.getFutKompForAufzuchtMat() == null) return null;
		if (param.getFutKompForAufzuchtKaelberkraftfutter() == null) return null;
		if (param.getFutKompForAufzuchtKaelberstarter() == null) return null;
		if (param.getFutKompForAufzuchtVollmilch() == null) return null;

		// Crude protein is summed in kg: kg dry matter times g per kg TM times 0.001; dry matter
		// is summed alongside but not used further below.
		Double sumXp = 0.0;
		Double sumTm = 0.0;

		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(116);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 * param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0
					* param.getFutKompForAufzuchtMat().getTrockMassProz() * 0.01
					* param.getFutKompForAufzuchtMat().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(17);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() * 0.01 *
					param.getFutKompForAufzuchtKaelberstarter().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(923);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0
					* param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() * 0.01
					* param.getFutKompForAufzuchtKaelberkraftfutter().getRohProteinProKgTm() * 0.001;
		}
		menge = getKraftFutterAufnahmeKalbProKalbForKomponente(402);
		if (menge != null) {
			sumTm = sumTm + menge * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01;
			sumXp = sumXp + menge * 100.0 *
					param.getFutKompForAufzuchtVollmilch().getTrockMassProz() * 0.01 *
					param.getFutKompForAufzuchtVollmilch().getRohProteinProKgTm() * 0.001;
		}

		// SUB [1] Zunahme
		// (Der Eiweißanteil)
		Double stickStoffAufnahme = sumXp / param.getThgUmrechXpZuN();

		// SUB [2] Zunahme, Verbrauch zum wachsen
		Double zuwachs = param.getKaelberGewichtWeibl() * param.getKaelberGeschlVerhWeibl() / 100.0 +
				param.getKaelberGewichtMaennl() * param.getKaelberGeschlVerh() / 100.0 - 44.0;
		// Weight gain is the female and male calf weights weighted by their separate ratio fields,
		// minus a fixed 44.0; example 0.5 * 45 + 0.5 * 50 - 44 = 3.5, times the N per unit of gain
		// gives the N retained.
		Double stickStoffVerbrauchZunahme = zuwachs * param.getThgUmrechKalbAufnahmeNJeZuwachs();

		// [1] - [2]
		// Eiweiß Aufnahme Rest nach N fuer Wachstum ab
		Double stickStoffAusscheidungen = stickStoffAufnahme - stickStoffVerbrauchZunahme;

		// Not rounded; the conversion factor, weights and ratios are unboxed without null checks.
		return stickStoffAusscheidungen;
	}


	/**
	 * THG Kalbaufzucht. N2O aus Dünger.
	 */
	public Double getThgKalbN2OAusWirtsDueng () {
		// N2O from calf manure: N excreted times the N2O factor.
		if (getThgKalbNAusscheidungen() == null) return null;

		return MathHelper.round(getThgKalbNAusscheidungen() * param.getThgUmrechRindN2OAusNMist() , 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Direkt
	 */
	public Double getThgKalbCO2AusWirtsDuengDirekt () {
		// Direct CO2 equivalents from calf manure: N2O times the N2O-to-CO2 factor, two decimals.
		if (getThgKalbN2OAusWirtsDueng() == null) return null;
		if (param.getTreibhausN2ONzuCO2() == null) return null;

		return MathHelper.round(getThgKalbN2OAusWirtsDueng() * param.getTreibhausN2ONzuCO2(), 2);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. TAN
	 */
	public Double getThgKalbTan() {
		// The N excretion is computed once here and reused in the multiplication.
		Double thgKalbNAusscheidungen =  getThgKalbNAusscheidungen();
		if (thgKalbNAusscheidungen == null) return null;

		// TAN-Anteil an den N-Ausscheidungen
		return thgKalbNAusscheidungen * 0.64671241;
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Stall
	 */
	public Double getThgKalbNH3AusWirtsDuengStall () {
		// Ammonia lost in the stable: TAN times the stable factor.
		if (getThgKalbTan() == null) return null;
		if (param.getThgUmrechRindNH3AusMistStall() == null) return null;

		return MathHelper.round(getThgKalbTan() * param.getThgUmrechRindNH3AusMistStall(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Lager
	 */
	public Double getThgKalbNH3AusWirtsDuengLager () {
		if (getThgKalbNAusscheidungen() == null) return null;
		if (getThgKalbNH3AusWirtsDuengStall() == null) return null;
		if (param.getThgUmrechRindNH3AusMistLager() == null) return null;

		// The TAN left after the stable is reduced by 40 % before the storage factor applies;
		// example TAN 5.0, stable loss 1.0 and factor 0.2 give (4.0 - 1.6) * 0.2 = 0.48.
		Double kalbTan = getThgKalbTan();
		return MathHelper.round((kalbTan - getThgKalbNH3AusWirtsDuengStall() -
								(kalbTan - getThgKalbNH3AusWirtsDuengStall()) * 0.4) *
								param.getThgUmrechRindNH3AusMistLager(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. TAN, NH3
	 */
	public Double getThgKalbNH3AusWirtsDueng () {
		// Ammonia from stable and storage together.
		if (getThgKalbNH3AusWirtsDuengLager() == null) return null;
		if (getThgKalbNH3AusWirtsDuengStall() == null) return null;

		return MathHelper.round(getThgKalbNH3AusWirtsDuengLager() + getThgKalbNH3AusWirtsDuengStall(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. N2O für CO2
	 */
	public Double getThgKalbNONAusWirtsDueng () {
		// NO and N2 from manure: the N2O amount times the calf factor.
		if (getThgKalbN2OAusWirtsDueng() == null) return null;
		if (param.getThgUmrechKalbEfZuNON() == null) return null;

		return MathHelper.round(getThgKalbN2OAusWirtsDueng() * param.getThgUmrechKalbEfZuNON(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. (N2O = NO + N2 )
	 */
	public Double getThgKalbNAusWirtsDueng () {
		// Nitrogen from ammonia plus NO and N2; this is the base of the indirect emissions.
		if (getThgKalbNH3AusWirtsDueng() == null) return null;
		if (getThgKalbNONAusWirtsDueng() == null) return null;

		return MathHelper.round(getThgKalbNH3AusWirtsDueng() + getThgKalbNONAusWirtsDueng(), 3);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger. Indirekt
	 */
	public Double getThgKalbCO2AusWirtsDuengIndirekt () {
		// Indirect CO2 equivalents: that nitrogen times the N-to-CO2 factor, two decimals.
		if (getThgKalbNAusWirtsDueng() == null) return null;
		if (param.getTreibhausNzuCO2() == null) return null;

		return MathHelper.round(getThgKalbNAusWirtsDueng() * param.getTreibhausNzuCO2(), 2);
	}


	/**
	 * THG Kalbaufzucht. CO2 aus Dünger + (Indirekt + Direkt)
	 */
	public Double getThgKalbCO2AusWirtsDueng () {
		// Manure emissions per calf: direct plus indirect CO2 equivalents.
		if (getThgKalbCO2AusWirtsDuengDirekt() == null) return null;
		if (getThgKalbCO2AusWirtsDuengIndirekt() == null) return null;

		return MathHelper.round(getThgKalbCO2AusWirtsDuengDirekt() + getThgKalbCO2AusWirtsDuengIndirekt(), 2);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Mat-Futtermittel
	 */
	public Double getThgKalbCO2AusHerstellungMat () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtMat();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		// The amount is looked up by the component's own code, so a Mat component whose code is
		// not one of the four mapped calf codes gives null.
		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		// dt times 100 gives kg fresh mass, times TM % times 0.01 gives kg TM, times CO2 per kg
		// TM; example 2.0 dt * 100 * 0.95 * 1.5 = 285.0.
		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Kälberkraftfutter
	 */
	public Double getThgKalbCO2AusHerstellungKaelberkraftfutter () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtKaelberkraftfutter();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		// Same amount lookup and formula as for Mat, for the calf concentrate component.
		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von KalbstarterKraftfuttermittel
	 */
	public Double getThgKalbCO2AusHerstellungKaelberstarter () {
		FutterKomponente futKomp = param.getFutKompForAufzuchtKaelberstarter();
		if (futKomp == null) return null;
		if (futKomp.getCo2HerstellungProKgTm() == null) return null;
		if (futKomp.getTrockMassProz() == null) return null;

		// Same amount lookup and formula as for Mat, for the calf starter component.
		Double menge = getKraftFutterAufnahmeKalbProKalbForKomponente(futKomp.getKomponenteKz());
		if (menge == null) return null;

		return MathHelper.round(menge * 100.0 *
				futKomp.getTrockMassProz() * 0.01 *
				futKomp.getCo2HerstellungProKgTm(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von Mat + (Kaelberkraftfutter + Kaelberstarter)
	 */
	public Double getThgKalbCO2AusHerstellung () {
		// Feed production emissions per calf from Mat, calf concentrate and starter; whole milk is
		// not part of this sum.
		if (getThgKalbCO2AusHerstellungMat() == null) return null;
		if (getThgKalbCO2AusHerstellungKaelberkraftfutter() == null) return null;
		if (getThgKalbCO2AusHerstellungKaelberstarter() == null) return null;

		return MathHelper.round(getThgKalbCO2AusHerstellungMat() +
						getThgKalbCO2AusHerstellungKaelberkraftfutter() +
						getThgKalbCO2AusHerstellungKaelberstarter(), 1);
	}


	/**
	 * THG Kälberaufzucht. CO2 Aus Herstellung von MAT etc. --- Verwendet.
	 */
	public Double getThgKalbCO2AusHerstellungProKuhUndJahr () {
		if (getThgKalbCO2AusHerstellung() == null) return null;

		// The calves per cow and year are multiplied without a null check.
		return MathHelper.round(getThgKalbCO2AusHerstellung() * getKaelberJeKuhUndJahrVerwendet(), 1);
	}


	/**
	 * Kaelberaufzucht THG Gesamt je Kalb.
	 */
	public Double getThgKaelberAufzuchtJeKalb () {
		// Total per calf: animal methane as CO2, direct and indirect manure emissions and feed
		// production, rounded to whole units.
		if (getThgKalbAufzVonKalbCO2() == null) return null;
		if (getThgKalbCO2AusWirtsDuengDirekt() == null) return null;
		if (getThgKalbCO2AusWirtsDuengIndirekt() == null) return null;
		if (getThgKalbCO2AusHerstellung() == null) return null;

		return MathHelper.round(getThgKalbAufzVonKalbCO2()
										+ getThgKalbCO2AusWirtsDuengDirekt()
										+ getThgKalbCO2AusWirtsDuengIndirekt()
				                        + getThgKalbCO2AusHerstellung(), 0);
	}
	

	/**
	 * Kaelberaufzucht THG insgesamt
	 */
	public Double getThgKaelberAufzucht() {
		// Calf rearing emissions per cow and year: per-calf total times calves per cow and year.
		if (getThgKaelberAufzuchtJeKalb() == null) return null;
		if (getKaelberJeKuhUndJahrVerwendet() == null) return null;

		return MathHelper.round(getThgKaelberAufzuchtJeKalb() * getKaelberJeKuhUndJahrVerwendet(), 0);
	}


	/**
	 * Treibausgase Milchkühe. Nach der Verdauung.
	 */
	public Double getThgKuhFutterCH4AusVerdauung() {
		// Methane from the cow's digestion per year: crude protein, crude fibre, NfE and crude fat
		// taken in are summed in grams, kg TM times g per kg TM, over roughage, concentrate and
		// succulent feed.
		if (param.getSaftFutterUsedKomponente() == null) return null;
		if (param.getKraftFutMischung() == null) return null;
		if (param.getGrobFutter() == null) return null;

		Double sumXpAufnahme = 0.0;
		Double sumXfAufnahme = 0.0;
		Double sumNfeAufnahme = 0.0;
		Double sumXlAufnahme = 0.0;

		for (FutterKomponente fk : param.getGrobFutter()) {
			// Roughage iterates getGrobFutter while the amount lookup searches getGrobFutMittel; a
			// component missing from the latter yields null and is skipped.
			Double menge = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (menge != null) {
				sumXpAufnahme = sumXpAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohProteinProKgTm();
				sumXfAufnahme = sumXfAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFaserProKgTm();
				sumNfeAufnahme = sumNfeAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getNfeProKgTm();
				sumXlAufnahme = sumXlAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFettProKgTm();
			}
		}
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			Double menge = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (menge != null) {
				sumXpAufnahme = sumXpAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohProteinProKgTm();
				sumXfAufnahme = sumXfAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFaserProKgTm();
				sumNfeAufnahme = sumNfeAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getNfeProKgTm();
				sumXlAufnahme = sumXlAufnahme
						+ menge * 100.0
						* fk.getTrockMassProz() / 100.0
						* fk.getRohFettProKgTm();
			}
		}


		// The succulent feed enters once with its yearly intake, without feeding losses.
		Double menge = getSaftFutterAufnahmeMilchkuhProJahr();
		if (menge != null) {
			sumXpAufnahme = sumXpAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
			sumXfAufnahme = sumXfAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohFaserProKgTm();
			sumNfeAufnahme = sumNfeAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getNfeProKgTm();
			sumXlAufnahme = sumXlAufnahme
					+ menge * 100.0
					* param.getSaftFutterUsedKomponente().getTrockMassProz() / 100.0
					* param.getSaftFutterUsedKomponente().getRohFettProKgTm();
		}


		// The fat term is subtracted while the other nutrients add; the sum in grams is divided by
		// 1000 and a fixed daily term times 365.25 is added.
		return MathHelper.round((sumXpAufnahme * param.getThgUmrechFutKuhCH4AusXp()
				-sumXlAufnahme * param.getThgUmrechFutKuhCH4AusXl()
				+sumXfAufnahme * param.getThgUmrechFutKuhCH4AusXf()
				+sumNfeAufnahme * param.getThgUmrechFutKuhCH4AusNfe()) / 1000.0 +
				param.getThgUmrechFutKuhCH4AusVerdauung() * 365.25, 1);
	}




	/**
	 * Digestive methane converted to CO2 equivalents, rounded to whole units.
	 */
	public Double getThgKuhFutterCO2AusVerdauung() {
		if (getThgKuhFutterCH4AusVerdauung() == null) {
			return null;
		}
		if (param.getThgUmrechMethanZuCo2() == null) {
			return null;
		}

		return MathHelper.round(getThgKuhFutterCH4AusVerdauung() * param.getThgUmrechMethanZuCo2(), 0);
	}

	/****************************** Überschreiben für Milchkuhberech ****************************************/
	/**
	 * Berechnet die Verluste bezogen auf xp.
	 */
	@Override
	protected Double getThgKuhFutterXpAusVerlusten() {
		if (param.getSaftFutterUsedKomponente() == null) {
			// zu wenig daten
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			// zu wenig daten
			return null;
		}
		if (param.getGrobFutter() == null) {
			// zu wenig daten
			return null;
		}
		// summe berechnen von den inputs pro grob, kraft, saftfutter
		Double sumXpVerluste = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
			Double mengeEntnahme = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeEntnahme != null && mengeAufnahme != null) {
				// Loss per component is removal minus intake in dt fresh mass, times 100 and the
				// dry-matter fraction for kg TM, times g crude protein per kg TM; example 2 dt at
				// 35 % TM and 150 g give 10500 g.
				sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * fk.getTrockMassProz() / 100
						* fk.getRohProteinProKgTm();
			}
		}

		for (FutterKomponente fk : param.getGrobFutter()) {
			Double mengeEntnahme = getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeEntnahme != null && mengeAufnahme != null) {
				sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * fk.getTrockMassProz() / 100
						* fk.getRohProteinProKgTm();
			}

		}
		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();
		Double mengeEntnahme = getSaftFutterEntnahmeMilchkuhProJahr();

		if (mengeEntnahme != null && mengeAufnahme != null) {
			sumXpVerluste += (mengeEntnahme - mengeAufnahme) * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz()
					/ 100 * param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
		}

		// hier wieder unerschied zwischen milchkuh und trocken
		return sumXpVerluste / 1000;
	}

	/******************************** Based on Milchkuh Input *********************************************/

	/**
	 * INDIREKTE EMISSIONEN FÜTTERUNG
	 */

	/**
	 * Anlage B2 treibhausgaseinsparung
	 */
	public Double getThgGrobFutterHerstellungCo2ForKomponente(int komponenteKz) {
		// Production emissions of one roughage component use the removal with losses in dt fresh
		// mass, converted to kg TM; example 51.89 dt * 0.35 * 100 * 0.1 = 181.6.
		Double mengeFm = getGrobFutterEntnahmeProJahrForKomponente(komponenteKz);
		if (mengeFm == null) {
			return null;
		}

		FutterKomponente found = null;
		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}

		}
		if (found == null) {
			return null;
		}

		if (found.getCo2HerstellungProKgTm() == null) {
			return null;
		}
		if (found.getTrockMassProz() == null) {
			return null;
		}

		return MathHelper.round(mengeFm * (found.getTrockMassProz() / 100) * 100 * found.getCo2HerstellungProKgTm(),
				1);
	}

	public Double getThgKraftFutterHerstellungCo2ForKomponente(int komponenteKz) {
		Double mengeFm = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(komponenteKz);
		if (mengeFm == null) {
			return null;
		}

		FutterKomponente found = null;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}

		}
		if (found == null) {
			return null;
		}

		Double co2HerstellungProKgTm = found.getCo2HerstellungProKgTm();
		// An override greater than 0.001 replaces the base factor; an override of 0 or below
		// counts as not set.
		if (found.getCo2HerstellungProKgTmOverride() != null && found.getCo2HerstellungProKgTmOverride() > 0.001) {
			co2HerstellungProKgTm = found.getCo2HerstellungProKgTmOverride();
		}
		if (co2HerstellungProKgTm == null) {
			return null;
		}
		if (found.getTrockMassProz() == null) {
			return null;
		}

		// Removal in dt fresh mass converted to kg TM, times the chosen CO2 factor, one decimal.
		return MathHelper.round(mengeFm * (found.getTrockMassProz() / 100) * 100 * co2HerstellungProKgTm, 1);
	}

	/**
	 * No null checks here: the succulent component, its removal, dry-matter percentage and CO2
	 * factor must all be set.
	 */
	public Double getThgSaftFutterHerstellungCo2() {
		Double mengeEntnahmeFm = getSaftFutterEntnahmeMilchkuhProJahr();

		return MathHelper.round(mengeEntnahmeFm * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
				* param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTm(), 1);

	}

	/**
	 * Production emissions of concentrate and succulent feed, skipping components without a value;
	 * the succulent component must be set, even though its own contribution may be null.
	 */
	public Double getKraftSaftMinerfutterHerstellungCo2() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}

		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}

		beitrag = getThgSaftFutterHerstellungCo2();
		if (beitrag != null) {
			sum += beitrag;
		}

		return MathHelper.round(sum, 0);
	}

	public Double getKraftSaftMinerfutterMenge() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}

		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				// Removal in dt fresh mass times the dry-matter percentage equals kg TM, since one
				// dt is 100 kg; example 29.80 * 88 = 2622.4 kg.
				sum += beitrag * fk.getTrockMassProz();
			}

		}

		beitrag = getSaftFutterEntnahmeMilchkuhProJahrTm();
		if (beitrag != null) {
			// The succulent removal is already in dt TM, so times 100 gives kg TM.
			sum += beitrag * 100;
		}

		return MathHelper.round(sum, 0);
	}

	/**
	 * Treibhausgase
	 * berechnete Rationen;
	 * Formel B2
	 */
	public Double getThgKuhFutterHerstellungCo2() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}

		// Production emissions of the whole cow ration: concentrate, roughage from getGrobFutter
		// and succulent feed, skipping components without a value.
		Double sum = 0d;
		Double beitrag;
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			beitrag = getThgKraftFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {
			beitrag = getThgGrobFutterHerstellungCo2ForKomponente(fk.getKomponenteKz());
			if (beitrag != null) {
				sum += beitrag;
			}

		}

		beitrag = getThgSaftFutterHerstellungCo2();
		if (beitrag != null) {
			sum += beitrag;
		}

		return MathHelper.round(sum, 0);
	}

	/**
	 * Formel B3 (B1 + B2)
	 */
	public Double getThgKuhFutterEmissionenCo2() {
		// Feed emissions: production plus digestion plus the direct and indirect loss emissions
		// from the superclass; any null part makes the total null.
		Double herstellung = getThgKuhFutterHerstellungCo2();
		if (herstellung == null) {
			return null;
		}
		Double verdauung = getThgKuhFutterCO2AusVerdauung();
		if (verdauung == null) {
			return null;
		}

		Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
		if (direktVerluste == null) {
			return null;
		}
		Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
		if (indirektVerluste == null) {
			return null;
		}

		return MathHelper.round(herstellung + verdauung + direktVerluste + indirektVerluste, 0);
	}
	
	/**
	 * Same sum as getThgKuhFutterEmissionenCo2 without the digestion part.
	 */
	public Double getThgKuhFutterOhneVerdauungEmissionenCo2() {
		Double herstellung = getThgKuhFutterHerstellungCo2();
		if (herstellung == null) {
			return null;
		}
		
		Double direktVerluste = getThgKuhFutterDirektCo2AusVerlusten();
		if (direktVerluste == null) {
			return null;
		}
		Double indirektVerluste = getThgKuhFutterIndirektCo2AusVerlusten();
		if (indirektVerluste == null) {
			return null;
		}

		return MathHelper.round(herstellung + direktVerluste + indirektVerluste, 0);
	}

	/**
	 * Treibhausgase
	 * berechnete Rationen
	 * Formel B1 = B1
	 */

	@Override
	protected Double getThgKuhFutteraufnahmeKgTm() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}
		// gesamtmenge der TM bestimmen
		Double sumTmMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				// dt fresh mass times TM % / 100 gives dt TM; the total is turned into kg at the
				// end.
				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {
				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
			}

		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumTmMenge += mengeAufnahme * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
		}

		// Example: 60.0 dt TM in total gives 6000 kg.
		return MathHelper.round(sumTmMenge * 100, 0);
	}

	/**
	 * Ausscheidungen, organische Trockensubstanz
	 * Formel B8
	 */
	@Override
	public Double getThgKuhOrgTrockSubstanzAusscheidungKgVs() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}

		// gesamtmenge an Trockenmasse bestimmen
		Double sumTmMenge = 0d;
		Double sumVerdaulichkeit = 0d;
		Double sumXaAufnahme = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				// sumTmMenge is kept in dt TM, while the digestibility and ash sums are weighted
				// by kg TM, which is why the totals are scaled by 100 below.
				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
				sumVerdaulichkeit += mengeAufnahme * 100 * fk.getTrockMassProz() / 100
						* fk.getVerdaulichkeitOrgMasseRindProKgTm();
				sumXaAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohAscheProKgTm();
			}

		}
		for (FutterKomponente fk : param.getGrobFutter()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumTmMenge += mengeAufnahme * fk.getTrockMassProz() / 100;
				sumVerdaulichkeit += mengeAufnahme * 100 * fk.getTrockMassProz() / 100
						* fk.getVerdaulichkeitOrgMasseRindProKgTm();
				sumXaAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohAscheProKgTm();
			}

		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumTmMenge += mengeAufnahme * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
			sumVerdaulichkeit += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getVerdaulichkeitOrgMasseRindProKgTm();
			sumXaAufnahme += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getRohAscheProKgTm();
		}

		// verdaulichkeit OrgMasse Futter berechnen
		double verdaulichkeitOm = sumVerdaulichkeit / (sumTmMenge * 100);

		// durchschnittliches xa bestimmen
		sumXaAufnahme = sumXaAufnahme / 1000;
		double rohascheAnteil = sumXaAufnahme / (sumTmMenge * 100);

		// Excreted organic matter in kg: TM times the indigestible share times the organic share;
		// example 6000 kg, 75 % digestibility and 8 % ash give 6000 * 0.25 * 0.92 = 1380.
		return MathHelper.round((sumTmMenge * 100 * (1 - (verdaulichkeitOm / 100)) * (1 - rohascheAnteil)), 0);
	}

	/**
	 * Rohproteinaufnahme (xp) in kg pro Jahr
	 */
	@Override
	protected Double getThgKuhXpAufnahmekg() {
		if (param.getSaftFutterUsedKomponente() == null) {
			return null;
		}
		if (param.getKraftFutMischung() == null) {
			return null;
		}
		if (param.getGrobFutter() == null) {
			return null;
		}
		// The XP-to-N factor is required here although the sum below does not use it.
		if (param.getThgUmrechXpZuN() == null) {
			return null;
		}

		// gesamtmenge an Rohprotein bestimmen
		Double sumXpAufnahme = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {

			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				// Grams of crude protein: dt fresh mass times 100, times the dry-matter fraction,
				// times g per kg TM.
				sumXpAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohProteinProKgTm();
			}
		}
		for (FutterKomponente fk : param.getGrobFutter()) {
			// fm inputs bestimmen, ggf andere Komponenten anwählen
			Double mengeAufnahme = getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (mengeAufnahme != null) {

				sumXpAufnahme += mengeAufnahme * 100 * fk.getTrockMassProz() / 100 * fk.getRohProteinProKgTm();
			}
		}

		Double mengeAufnahme = getSaftFutterAufnahmeMilchkuhProJahr();

		if (mengeAufnahme != null) {
			sumXpAufnahme += mengeAufnahme * 100 * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100
					* param.getSaftFutterUsedKomponente().getRohProteinProKgTm();
		}

		// hier unterschied zwischen tieren
		sumXpAufnahme = sumXpAufnahme / 1000;

		return sumXpAufnahme;
	}

	/**
	 * Für die Milchkuh nicht berechnet.
	 */
	@Override
	protected Double getThgKuhStickstoffAufnahmekgN() {
		return null;
	}

	/**
	 * Für die Milchkuh nicht berechnet.
	 */
	@Override
	protected Double getThgStickstoffverbrauch() {
		return null;
	}

	public Double getTreibhausGesamtEmissionen() {
		// Total emissions per cow and year from seven parts; any null part makes the total null,
		// and the parts come partly from the superclass.
		Double thgBestandsergaenzung = getThgBestandsergaenzung();
		if (thgBestandsergaenzung == null) {
			return null;
		}
		Double thgKaelberAufzucht = getThgKaelberAufzucht();
		if (thgKaelberAufzucht == null) {
			return null;
		}

		Double thgKuhFutterEmissionenCo2 = getThgKuhFutterEmissionenCo2();
		if (thgKuhFutterEmissionenCo2 == null) {
			return null;
		}

		Double thgCo2EmissionenWirtschaftduengerUndEinstreu = getThgCo2EmissionenWirtschaftduengerUndEinstreu();
		if (thgCo2EmissionenWirtschaftduengerUndEinstreu == null) {
			return null;
		}

		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null) {
			return null;
		}

		Double thgDieselCo2Emmi = getThgDieselCo2Emmi();
		if (thgDieselCo2Emmi == null) {
			return null;
		}

		return MathHelper.round(thgBestandsergaenzung + thgKaelberAufzucht + thgKuhFutterEmissionenCo2
				+ thgCo2EmissionenWirtschaftduengerUndEinstreu + thgWasserStromCo2Emmi + thgDieselCo2Emmi
				+ thgMaschinenHerstellungCo2Emmi, 0);

	}

	@Override
	public Double getThgDieselVerbrennungKostenJeLiter() {
		// The diesel factors are passed on from param for the superclass calculations.
		return param.getTreibhausDieselLiterZuCo2Verbrennung();

	}

	@Override
	public Double getThgDieselHerstellungKostenJeLiter() {
		return param.getTreibhausDieselLiterZuCo2Herstellung();
	}

	/**
	 * Formel 4.1 Emissionen der Betriebsmittel
	 */
	public Double getTreibhausAusBetrMitEinsatzUndZukauf() {
		// Emissions from purchased and used inputs per cow and year: herd replacement, calf feed
		// production, cow feed production, litter production, water and power, diesel production
		// and machine production.
		Double thgBestandsergaenzung = getThgBestandsergaenzung();
		if (thgBestandsergaenzung == null) {
			return null;
		}

		Double thgKalbCO2AusHerstellungProKuhUndJahr = getThgKalbCO2AusHerstellungProKuhUndJahr();
		if (thgKalbCO2AusHerstellungProKuhUndJahr == null) {
			return null;
		}

		Double thgKuhFutterHerstellungCo2 = getThgKuhFutterHerstellungCo2();
		if (thgKuhFutterHerstellungCo2 == null) {
			return null;
		}

		Double thgCo2HerstellungsKostenEinstreu = getThgCo2HerstellungsKostenEinstreu();
		if (thgCo2HerstellungsKostenEinstreu == null) {
			return null;
		}

		Double thgDieselHerstellungCo2Emmi = getThgDieselHerstellungCo2Emmi();
		if (thgDieselHerstellungCo2Emmi == null) {
			return null;
		}

		Double thgWasserStromCo2Emmi = getThgWasserStromCo2Emmi();
		if (thgWasserStromCo2Emmi == null) {
			return null;
		}

		Double thgMaschinenHerstellungCo2Emmi = getThgMaschinenHerstellungCo2Emmi();
		if (thgMaschinenHerstellungCo2Emmi == null) {
			return null;
		}

		return MathHelper.round(thgBestandsergaenzung + thgKalbCO2AusHerstellungProKuhUndJahr
				+ thgKuhFutterHerstellungCo2 + thgCo2HerstellungsKostenEinstreu + thgWasserStromCo2Emmi
				+ thgDieselHerstellungCo2Emmi + thgMaschinenHerstellungCo2Emmi, 0);

	}

	/**
	 * Formel 'Emissionen der Tierhaltung ohne Kälberaufzucht und Fördermilch'
	 */
	public Double getTreibhausAusTierhaltung() {
		// Emissions of the animal keeping itself: total minus the input-related share.
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null) {
			return null;

		}
		Double treibhausAusBetrMitEinsatzUndZukauf = getTreibhausAusBetrMitEinsatzUndZukauf();
		if (treibhausAusBetrMitEinsatzUndZukauf == null) {
			return null;

		}

		return MathHelper.round(treibhausGesamtEmissionen - treibhausAusBetrMitEinsatzUndZukauf, 0);
		
	}
	
	public Double getTreibhausEmiJeMilch() {
		// Total emissions per kg sold milk, two decimals; zero sold milk gives Infinity.
		if (getVerkaufteMilch() == null) {
			return null;
		}
		Double treibhausGesamtEmissionen = getTreibhausGesamtEmissionen();
		if (treibhausGesamtEmissionen == null) {
			return null;

		}
		return MathHelper.round(treibhausGesamtEmissionen / getVerkaufteMilch(), 2);
	}



    /**
     * Milchleistung ECM, 0 Stellen Genauigkeit
     */
    public Double getMilchleistungErzeugteMilchFpcm()
    {
        if (param.getMilchLeistung() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            // The fat check is last of three; all three inputs are required.
            return null;
        }

        // The formula uses the produced milk, MilchLeistung. FPCM
        // factor: 0.1226*fat% + 0.0776*protein% + 0.2534; at 4.0 % fat and 3.4 % protein that is
        // about 0.999.
        return MathHelper.round(param.getMilchLeistung() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    /**
     * Benutzerdef. und verkaufte Milch (ECM), 0 Stellen
     */
    public Double getMilchleistungFpcm()
    {
        if (getVerkaufteMilch() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }

        return MathHelper.round(getVerkaufteMilch() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    /**
     * Total emissions per kg sold FPCM milk, two decimals.
     */
    public Double getTreibhausEmiJeMilchFpcm()
    {
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        Double CO2 = getTreibhausGesamtEmissionen();
        if (CO2 == null)
        {
            return null;
        }

        // THG Emissionen, 2 Stellen
        return MathHelper.round(CO2 / getMilchleistungFpcm(), 2);
    }

    /**
     * Milk revenue as a percentage of milk, calf and cull-cow revenue; example 2900 of 3389.2
     * gives 85.57.
     */
    public Double getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz()
    {
        Double milcherl = getMilchErloes();
        if (milcherl == null)
        {
            return null;
        }

        Double sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        return MathHelper.round((milcherl / sumerl) * 100, 2);
    }

    /**
     * Calf revenue as a percentage of the same revenue total.
     */
    public Double getTreibhausEmiJeMilchFpcmOekonAllokKalbErloesProz()
    {
        Double kalberl;
        Double sumerl;
        kalberl = getKalbVerkaufErloesEffektiv();
        if (kalberl == null)
        {
            return null;
        }

        sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        return MathHelper.round((kalberl / sumerl * 100), 2);
    }

    /**
     * Cull-cow revenue as a percentage of the same revenue total.
     */
    public Double getTreibhausEmiJeMilchFpcmOekonAllokAltkuhErloesProz()
    {
        Double altkuhErl = getAltkuhErloesProJahr();
        if (altkuhErl == null)
        {
            return null;
        }

        Double sumerl = getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme();
        if (sumerl == null)
        {
            return null;
        }

        return MathHelper.round(altkuhErl / sumerl * 100d, 2);
    }

    /**
     * Revenue total for economic allocation: milk, effective calf and yearly cull-cow revenue; all
     * three are required.
     */
    public Double getTreibhausEmiJeMilchFpcmOekonAllokErloesSumme()
    {
        Double milcherl;
        Double kalberl;
        Double altkuhErl, sumerl;

        milcherl = getMilchErloes();
        if (milcherl == null)
        {
            return null;
        }

        kalberl = getKalbVerkaufErloesEffektiv();
        if (kalberl == null)
        {
            return null;
        }

        altkuhErl = getAltkuhErloesProJahr();
        if (altkuhErl == null)
        {
            return null;
        }

        sumerl = milcherl + kalberl + altkuhErl;
        return MathHelper.round(sumerl, 2);
    }

    /**
     * Beef yield from cull cows per cow and year: weight times the replacement rate times the
     * share not lost; example 700 * 0.35 * 0.97 = 238.
     */
    public Double getThgOekonAllokAltkuhRindfleischErtrag()
    {
        if (param.getAltKuhGewicht() == null)
        {
            return null;
        }
        if (param.getAltKuhAbgangsquote() == null)
        {
            return null;
        }
        if (param.getAltkuhVerluste() == null)
        {
            return null;
        }

        // Rindfleischertrag Altkuhverkauf, 0 Stellen
        return MathHelper.round(
                param.getAltKuhGewicht() * (param.getAltKuhAbgangsquote() / 100d)
                        * (1d - (param.getAltkuhVerluste() / 100d)), 0);
    }

    /**
     * Emissions allocated to cull cows per kg of that beef yield.
     */
    public Double getThgOekonAllokEmiAusAltkuhRindfleischErtrag()
    {
        if (getThgOekonAllokAltkuhRindfleischErtrag() == null)
        {
            return null;
        }

        if (getThgOekonAllokAltkuhCo2() == null)
        {
            return null;
        }

        // Emissionen aus Altkühen, kg CO2äq / kg Rindfleischertrag, 2 Stellen
        return MathHelper.round(getThgOekonAllokAltkuhCo2() / getThgOekonAllokAltkuhRindfleischErtrag(), 2);
    }

    /**
     * Emissions per kg FPCM scaled by the milk share of revenue; example 85.57 % of 2.50 gives
     * 2.14.
     */
    public Double getTreibhausEmiJeMilchFpcmOekonAllok()
    {
        Double mproz = getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz();
        if (mproz == null)
        {
            return null;
        }

        Double emi = getTreibhausEmiJeMilchFpcm();
        if (emi == null)
        {
            return null;
        }

        return MathHelper.round(mproz / 100 * emi, 2);
    }

    /**
     * Calf live weight per cow and year: male and female weights weighted by the male share, times
     * calves per cow and year; example (0.5 * 50 + 0.5 * 45) * 0.97 = 46.08.
     */
    public Double getThgIdfAllokKaelberErtrag()
    {
        if (param.getKaelberGeschlVerh() == null)
        {
            return null;
        }
        if (getKaelberJeKuhUndJahrVerwendet() == null)
        {
            return null;
        }

        if (param.getKaelberGewichtMaennl() == null)
        {
            return null;
        }
        if (param.getKaelberGewichtWeibl() == null)
        {
            return null;
        }

        // kg Lebendmasse Kälber je Kuh und Jahr, 2 Stellen
        return MathHelper.round((param.getKaelberGewichtMaennl() * (param.getKaelberGeschlVerh() / 100d)
                + param.getKaelberGewichtWeibl() * (1d - param.getKaelberGeschlVerh() / 100d)) * getKaelberJeKuhUndJahrVerwendet(), 2);
    }

    // Allokationswert Altkuhverkauf
    public Double getThgIdfAllokAltkuhErtrag()
    {
        // Allokationswert Altkuhverkauf, kg Lebendmasse/ Jahr bei 51% Schlachtausbeute (Faktor 1/0,51), 2 Stellen
        if (param.getAltKuhGewicht() == null)
        {
            return null;
        }
        if (param.getAltKuhAbgangsquote() == null)
        {
            return null;
        }
        if (param.getAltkuhVerluste() == null)
        {
            return null;
        }
        // The loss percentage is subtracted from the replacement rate instead of scaling it;
        // example 700 * 1.9607843 * (0.35 - 0.03) = 439.22.
        return MathHelper.round(param.getAltKuhGewicht() * 1.9607843137254901d * (param.getAltKuhAbgangsquote() / 100d) - param.getAltKuhGewicht() * 1.9607843137254901d * (param.getAltkuhVerluste() / 100d), 2);
    }

    // Allokationswert Fleischertrag
    public Double getThgIdfAllokFleischErtrag()
    {
        // Meat yield as live weight from calves and cull cows; example 46.08 + 439.22 = 485.30.
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }
        // Allokationswert Fleischertrag aus Kälbern und Altkühen, 2 Stellen
        return MathHelper.round(getThgIdfAllokKaelberErtrag() + getThgIdfAllokAltkuhErtrag(), 2);
    }

    // Allokationswert Milchertrag
    public Double getThgIdfAllokMilchErtrag()
    {
        // Same FPCM formula as getMilchleistungErzeugteMilchFpcm, from the produced milk.
        if (param.getMilchLeistung() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }

        // Allokationswert Milchertrag (FPCM), 0 Stellen
        return MathHelper.round(param.getMilchLeistung() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt()
                        + 0.2534d), 0);
    }

    // Ertragsaufteilung Milch/Fleisch
    public Double getThgIdfAllokVerhFleischMilch()
    {
        // Returns only the cull-cow term's share of the weighted yields: FPCM times 3.1, calf
        // weight times 11, cull-cow weight times 15. Example 6588.3 of 29740.68 gives 0.2215.
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        return MathHelper.round(getThgIdfAllokAltkuhErtrag() * 15d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    /**
     * Calf term's share of the same weighted total; example 506.88 of 29740.68 gives 0.0170.
     */
    public Double getThgIdfAllokVerhKaelberFleischMilch()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        // Anteil Kalbverkauf an der Ertragsaufteilung Kalbverkauf/ Milch/ Altkuhverkauf, 0 - 1
        return MathHelper.round(getThgIdfAllokKaelberErtrag() * 11d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    /**
     * Milk term's share of the same weighted total, using the FPCM of sold milk; example 22645.5
     * of 29740.68 gives 0.7614.
     */
    public Double getThgIdfAllokMilchProzent()
    {
        if (getThgIdfAllokKaelberErtrag() == null)
        {
            return null;
        }
        if (getMilchleistungFpcm() == null)
        {
            return null;
        }
        if (getThgIdfAllokAltkuhErtrag() == null)
        {
            return null;
        }

        // Anteil Milch an der Ertragsaufteilung Kalbverkauf/ Milch/ Altkuhverkauf, 0 - 1
        return MathHelper.round(getMilchleistungFpcm() * 3.1d
                        / (getMilchleistungFpcm() * 3.1d + getThgIdfAllokKaelberErtrag() * 11d + getThgIdfAllokAltkuhErtrag() * 15d), 4);
    }

    /**
     * Meat share as the remainder of the milk share in percent; example 100 - 76.14 = 23.86.
     */
    public Double getThgIdfAllokFleischProzent()
    {
        if (getThgIdfAllokMilchProzent() == null)
        {
            return null;
        }

        // Fleischanteil an der Ertragsaufteilung Milch/Fleisch, in %
        return MathHelper.round(100 - getThgIdfAllokMilchProzent() * 100, 2);
    }

    /**
     * Recomputes the FPCM of sold milk inline, unrounded, and applies the milk share from the IDF
     * split to the emissions per kg.
     */
    public Double getTreibhausEmiJeMilchFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen(); // kg CO2 äq
        if (emi == null)
        {
            return null;
        }
        Double milchProz = getThgIdfAllokMilchProzent(); // 0 - 1
        if (milchProz == null)
        {
            return null;
        }

        if (getVerkaufteMilch() == null)
        {
            return null;
        }
        if (param.getFettGehalt() == null)
        {
            return null;
        }
        if (param.getEiweissGehalt() == null)
        {
            return null;
        }
        Double fpcmMilchleistung = getVerkaufteMilch() * (0.1226d * param.getFettGehalt() + 0.0776d * param.getEiweissGehalt() + 0.2534d); // ECM

        // Treibhausgasemissionen je Milch (ECM), 2 Stellen
        return MathHelper.round((emi / fpcmMilchleistung) * milchProz, 2);
    }

    /**
     * Emissions per kg calf live weight, scaled by the calf share of the IDF split.
     */
    public Double getTreibhausEmiJeKaelbergewichtFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double verhKaelber = getThgIdfAllokVerhKaelberFleischMilch(); // 4 Stellen
        if (verhKaelber == null)
        {
            return null;
        }
        Double kaelberertrag = getThgIdfAllokKaelberErtrag(); // 2 Stellen
        if (kaelberertrag == null)
        {
            return null;
        }
        return MathHelper.round((emi / kaelberertrag) * verhKaelber, 2);
    }

    /**
     * Emissions per kg cull-cow live weight, scaled by the cull-cow share.
     */
    public Double getTreibhausEmiJeAltkuhgewichtFpcmIdfAllok()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double verhFleischMilch = getThgIdfAllokVerhFleischMilch(); // 4 Stellen
        if (verhFleischMilch == null)
        {
            return null;
        }
        Double altkuhgewicht = getThgIdfAllokAltkuhErtrag(); // 2 Stellen
        if (altkuhgewicht == null)
        {
            return null;
        }
        return MathHelper.round((emi / altkuhgewicht) * verhFleischMilch, 2);
    }

    /**
     * Meat yield from live weight, times 0.51 as in the comment on getThgIdfAllokAltkuhErtrag;
     * example 485.30 * 0.51 = 248.
     */
    public Double getThgIdfAllokRindfleischertrag()
    {
        Double fleischertrag = getThgIdfAllokFleischErtrag(); // 2 Stellen
        if (fleischertrag == null)
        {
            return null;
        }
        return MathHelper.round(fleischertrag * 0.51d, 0);
    }

    /**
     * Carcass beef per kg of sold FPCM milk, three decimals.
     */
    public Double getThgIdfAllokRindfleischSchlachtGewMilchverh()
    {
        Double rfertrag = getThgIdfAllokRindfleischertrag(); // 0 Stellen
        if (rfertrag == null)
        {
            return null;
        }
        Double fpcmMilch = getMilchleistungFpcm(); // 0 Stellen
        if (fpcmMilch == null)
        {
            return null;
        }
        return MathHelper.round(rfertrag / fpcmMilch, 3);
    }

    /**
     * Sums the percentage shares of the mixture, skipping null shares; a null mixture gives null.
     */
    public Double getKraftFutterProzentSumme()
    {
        if (getParam().getKraftFutMischung() == null)
        {
            return null;
        }
        Double summe = 0d;
        for (FutterKomponente fk : getParam().getKraftFutMischung())
        {
            if (fk.getAnteilProz() != null)
            {
                summe += fk.getAnteilProz();
            }
        }
        // Summe Anteile in %
        return MathHelper.round(summe, 1);
    }



    /** Anteil der Weidetage am Jahr (365,25 Tage, Schaltjahre eingerechnet). */
    @Override
    public Double getWeideProzentFaktor()
    {
        if (param.getWeideTage() == null)
        {
            return null;
        }
        // Example: 120 pasture days give 120 / 365.25 = 0.3285.
        return MathHelper.round(param.getWeideTage() / 365.25, 4);
    }

    /**
     * Stable share of the year, the complement of getWeideProzentFaktor; example 0.6715 for 120
     * pasture days.
     */
    @Override
    public Double getStallProzentFaktor()
    {
        if (param.getWeideTage() == null)
        {
            return null;
        }
        return MathHelper.round(1 - param.getWeideTage() / 365.25, 4);
    }

    /**
     * Milk's part of the total emissions by its revenue share, whole units.
     */
    public Double getThgOekonAllokMilchCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double milchProz = getTreibhausEmiJeMilchFpcmOekonAllokMilchErloesProz();
        if (milchProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * milchProz / 100d, 0);
    }

    /**
     * Calves' part of the total emissions by their revenue share.
     */
    public Double getThgOekonAllokKalbCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double kalbProz = getTreibhausEmiJeMilchFpcmOekonAllokKalbErloesProz();
        if (kalbProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * kalbProz / 100d, 0);
    }

    /**
     * Cull cows' part of the total emissions by their revenue share;
     * getThgOekonAllokEmiAusAltkuhRindfleischErtrag divides it by the beef yield.
     */
    public Double getThgOekonAllokAltkuhCo2()
    {
        Double emi = getTreibhausGesamtEmissionen();
        if (emi == null)
        {
            return null;
        }
        Double altkuhProz = getTreibhausEmiJeMilchFpcmOekonAllokAltkuhErloesProz();
        if (altkuhProz == null)
        {
            return null;
        }
        return MathHelper.round(emi * altkuhProz / 100d, 0);
    }

    /**
     * Calf part per calf; with zero calves 0 is returned instead of dividing by zero.
     */
    public Double getThgOekonAllokKalbCo2JeKalb()
    {
        Double kalb = getThgOekonAllokKalbCo2();
        if (kalb == null)
        {
            return null;
        }
        Double anzahlkaelber = getKaelberJeKuhUndJahrVerwendet();
        if (anzahlkaelber == null)
        {
            return null;
        }
        if (anzahlkaelber == 0d)
        {
            return 0d;
        }

        // Allokation Kälber
        // Treibhausgasemissionen je Kalb, kg CO2eq/Kalb, 0 Stellen
        return MathHelper.round(kalb / anzahlkaelber, 0);
    }

    /**
     * Divides by the plain mean of the male and female calf weights, not weighted by the sex
     * ratio; example 180 / ((50 + 45) / 2) = 3.8.
     */
    public Double getThgOekonAllokKalbCo2JeKalbJeKgLg()
    {
        Double kalb = getThgOekonAllokKalbCo2JeKalb();
        if (kalb == null)
        {
            return null;
        }
        if (param.getKaelberGewichtMaennl() == null)
        {
            return null;
        }
        if (param.getKaelberGewichtWeibl() == null)
        {
            return null;
        }

        // Allokation Kälber
        // Treibhausgasemissionen je Kalb je kg mittleres Lebendgewicht Kälber, kg CO2eq/ kg Lebendgewicht, 1 Stelle
        return MathHelper.round(kalb / ((param.getKaelberGewichtMaennl() + param.getKaelberGewichtWeibl()) / 2d), 1);
    }

    /**
     * True only when both the breed and the period of this input equal the given codes; a null
     * breed or period gives false.
     */
    public boolean isCurrentRasseUndBetrZeitr(int rasseKz, int betrZeitrKz)
    {
        if (param.getRasse() == null)
        {
            return false;
        }
        if (rasseKz != param.getRasse())
        {
            return false;
        }
        if (param.getBetrZeitraumKz() == null)
        {
            return false;
        }
        if (betrZeitrKz != param.getBetrZeitraumKz())
        {
            return false;
        }
        return true;
    }

    // Kraftfutter: überschreibbar sind nur die Komponenten 11, 10 und 31
    /** Ergebnis wird bei jedem Aufruf neu berechnet. */
    public boolean[] getThgKraftFutHerstellCo2Overridable()
    {
        boolean[] thgKraftFutHerstellCo2Overridable = null;
        if (thgKraftFutHerstellCo2Overridable == null)
        {
            if (param.getKraftFutMischung() == null)
            {
                return null;
            }
            // The flags are filled on every call from this instance's own mixture, so they
            // match its current mixture and size.
            thgKraftFutHerstellCo2Overridable = new boolean[param.getKraftFutMischung().size()];
            int idx = 0;
            for (FutterKomponente fk : param.getKraftFutMischung())
            {
                thgKraftFutHerstellCo2Overridable[idx] = isThgKraftFutHerstellCo2Overridable(fk.getKomponenteKz());
                idx++;
            }
        }
        return thgKraftFutHerstellCo2Overridable;
    }

    /**
     * A null code counts as not overridable.
     */
    protected boolean isThgKraftFutHerstellCo2Overridable(Integer futterKomponenteKz)
    {
        if (futterKomponenteKz == null)
        {
            return false;
        }
        if (futterKomponenteKz != 11 && futterKomponenteKz != 10 && futterKomponenteKz != 31) { return false; }
        return true;
    }

    /**
     * Die benötigte Kraft-Futter Menge, welche für 1 kg Milch benötigt wird, wird berechnet
     */
    public Double getKraftFutterGFmJeKgMilch()
    {
        // Concentrate per kg milk in grams of fresh mass: dt times 100 gives kg, divided by the
        // yield and times 1000; example 29.22 dt and 8000 kg give 365.
        Double kfMengeGesamt = getKraftFutterAufnahmeMilchkuhProJahr();
        if (kfMengeGesamt == null)
        {
            return null;
        }

        if (param.getMilchLeistung() == null)
        {
            return null;
        }

        return MathHelper.round((kfMengeGesamt * 100) / param.getMilchLeistung() * 1000, 0);
    }

    @Override
    public List<FutterKomponente> getFutMitIdsProduziert()
    {
        // The whole milk component is listed as the only feed this procedure produces.
        return Collections.singletonList(param.getFutKompForAufzuchtVollmilch());
    }

    @Override
    public double getFutMitMengeTmProduziertInThgBilanzZeitraum(int futMitId)
    {
        // 402: Vollmilch für die Aufzucht
        if (futMitId == 402)
        {
            // Produced whole milk in dry matter: the whole milk yield times its dry-matter
            // percentage; example 8000 * 13 / 100 = 1040.00. Any other id returns 0.
            return MathHelper.round((param.getMilchLeistung() * param.getFutKompForAufzuchtVollmilch().getTrockMassProz() / 100d), 2);
        }
        else
            return 0;
    }


    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertFutter() {
        // Collects the feeds consumed in the balance period; an item is listed only when its
        // yearly amount exceeds 0.01, so zero and rounding leftovers are left out.
        List<FutterKomponente> verfuettert = new ArrayList<>();
        // calf rearing feeds, looked up by their component codes
        Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(116);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtMat());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(17);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtKaelberstarter());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(923);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtKaelberkraftfutter());
        }
        menge = getKraftFutterEntnahmeKalbProJahrForKomponente(402);
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getFutKompForAufzuchtVollmilch());
        }
        for (FutterKomponente fk : param.getKraftFutMischung()) {
            menge = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
            if (menge != null && menge > 0.01) {
                verfuettert.add(fk);
            }
        }
        // Roughage is tested on its yearly removal in dt TM and comes from getGrobFutMittel.
        for (FutterKomponente fk : param.getGrobFutMittel()) {
            menge = getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
            if (menge != null && menge > 0.01) {
                verfuettert.add(fk);
            }
        }
        menge = getSaftFutterEntnahmeMilchkuhProJahrTm();
        if (menge != null && menge > 0.01) {
            verfuettert.add(param.getSaftFutterUsedKomponente());
        }
        return verfuettert;
    }
    
    @Override
    public List<FutterKomponente> getFutMitIdsKonsumiertEinstreu() {
        // A single-element list when more than 0.01 litter is used, otherwise null rather than an
        // empty list.
        if (param.getEinstreuMengeUsed() != null && param.getEinstreuMengeUsed() > 0.01) {
            return Collections.singletonList(param.getEinstreuFutterUsed());
        } else {
            return null;
        }
    }

    @Override
    public double getFutMitMengeTmKonsumiertFutterInThgBilanzZeitraum(int futMitId) {
        // The succulent component is matched first, so if its code equalled a calf feed code, the
        // succulent amount would be returned; the component must be set or this line throws.
        if (futMitId == param.getSaftFutterUsedKomponente().getKomponenteKz()) {
            return getSaftFutterEntnahmeMilchkuhProJahrTm();
        } else if (futMitId == 116) {
            // Calf feed amounts are yearly dt fresh mass converted with the dry-matter percentage;
            // a null amount is unboxed and throws.
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtMat().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 17) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtKaelberstarter().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 923) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtKaelberkraftfutter().getTrockMassProz() / 100d, 2);
        } else if (futMitId == 402) {
            Double menge = getKraftFutterEntnahmeKalbProJahrForKomponente(futMitId);
            return MathHelper.round(menge * param.getFutKompForAufzuchtVollmilch().getTrockMassProz() / 100d, 2);
        } else {
            // Concentrates are searched before roughage; an id found in neither list, nor matching
            // the cases above, gives 0.
            for (FutterKomponente fk : param.getKraftFutMischung()) {
                if (fk.getKomponenteKz() == futMitId) {
                    Double menge = getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
                    return MathHelper.round(menge * fk.getTrockMassProz() / 100d, 2);
                }
            }
            for (FutterKomponente fk : param.getGrobFutMittel()) {
                if (fk.getKomponenteKz() == futMitId) {
                    return getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
                }
            }
            return 0d;
        }
    }

    @Override
    public double getFutMitMengeTmKonsumiertEinstreuInThgBilanzZeitraum(int futMitId) {
        // Litter in dry matter only for the litter component in use and only above 0.01;
        // everything else gives 0.
        if (futMitId == param.getEinstreuFutterUsed().getKomponenteKz()) {
            if (param.getEinstreuMengeUsed() != null && param.getEinstreuMengeUsed() > 0.01) {
                return MathHelper.round(param.getEinstreuMengeUsed() * param.getEinstreuFutterUsed().getTrockMassProz() / 100d, 2);
            } else {
                return 0d;
            }
        } else {
            return 0d;
        }
    }

    public Double getMilchPreis() {
        // Price approach 1 uses the custom price, which setVkDeckenderPreis writes; any other
        // non-null approach uses the corrected price.
        if (param.getMilchPreisErmittlungsAnsatz() == null) {
            return null;
        }
        if (param.getMilchPreisErmittlungsAnsatz() == 1) {
            return param.getMilchPreisCustom();
        } else {
            return param.getMilchpreisKorrigiert();
        }
    }

    public Double getKaelberJeKuhUndJahrVerwendet() {
        // Approach 1 takes the farm's own number of calves; any other non-null approach takes the
        // computed sold calves per cow and year.
        if (param.getVerkaufskaelberJeKuhUndJahrAnsatz() == null) {
            return null;
        }
        if (param.getVerkaufskaelberJeKuhUndJahrAnsatz() == 1) {
            return param.getVerkaufskaelberJeKuhUndJahrBetriebsindividuell();
        } else {
            return getVerkaufteKaelberJeKuhUndJahr();
        }
    }

    /**
     * Geborene Kälber je Kuh und (Kuh)-Leben
     */
    public Double getGeboreneKaelberJeKuhUndLeben() {
        // Calves born per cow life: years of use, 100 / replacement rate, times calvings per year;
        // example 100 / 35 * 365.25 / 400 = 2.61.
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        return MathHelper.round(
                100 / param.getAltKuhAbgangsquote() * 365.25 / param.getZwischenKalbeTage(), 2);
    }

    /**
     * Calvings per year from the calving interval; example 365.25 / 400 = 0.91.
     */
    public Double getGeboreneKaelberJeKuhUndJahr() {
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        return MathHelper.round(365.25 / param.getZwischenKalbeTage(), 2);
    }

    /**
     * Calves from the last lactation per lactation: the lifetime value times the interval, divided
     * by the days of the useful life; example 0.5 * 400 / (365.25 * 2.86) = 0.19.
     */
    public Double getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() {
        if (param.getZwischenKalbeTage() == null) {
            return null;
        }
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        if (getNutzungsdauer() == null) {
            return null;
        }
        return MathHelper.round(param.getKaelberLetzteLaktationJeKuhUndLeben() * param.getZwischenKalbeTage()
                / (365.25 * getNutzungsdauer()), 2);
    }

    /**
     * Calves from the last lactation spread over the years of use; example 0.5 / 2.86 = 0.17.
     */
    public Double getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() {
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        if (getNutzungsdauer() == null) {
            return null;
        }
        return MathHelper.round(param.getKaelberLetzteLaktationJeKuhUndLeben() / getNutzungsdauer(), 2);
    }

    /**
     * Adds one calf per lactation to the last-lactation share.
     */
    public Double getGeboreneKaelberGesamtJeKuhUndLaktation() {
        if (getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberAusLetzterLaktationJeKuhUndLaktation() + 1, 2);
    }

    /**
     * Total born per year; example 0.17 + 0.91 = 1.08.
     */
    public Double getGeboreneKaelberGesamtJeKuhUndJahr() {
        if (getGeboreneKaelberJeKuhUndJahr() == null) {
            return null;
        }
        if (getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberAusLetzterLaktationJeKuhUndJahr() + getGeboreneKaelberJeKuhUndJahr(),
                2);
    }

    /**
     * Total born per cow life: the last-lactation calves plus the regular calvings over the life.
     */
    public Double getGeboreneKaelberGesamtJeKuhUndLeben() {
        if (getGeboreneKaelberJeKuhUndLeben() == null) {
            return null;
        }
        if (param.getKaelberLetzteLaktationJeKuhUndLeben() == null) {
            return null;
        }
        return MathHelper.round(
                param.getKaelberLetzteLaktationJeKuhUndLeben() + getGeboreneKaelberJeKuhUndLeben(),
                2);
    }

    /**
     * Sold calves are the born calves less the loss percentage; the same rule is used per year and
     * per lactation below.
     */
    public Double getVerkaufteKaelberJeKuhUndLeben() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndLeben() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndLeben()
                - getGeboreneKaelberGesamtJeKuhUndLeben()
                * param.getKaelberVerluste()/100d, 2);
    }

    /**
     * Example: 1.08 born with 10 % losses gives 1.08 - 0.108 = 0.97; this is the value
     * getKaelberJeKuhUndJahrVerwendet takes unless approach 1 is chosen.
     */
    public Double getVerkaufteKaelberJeKuhUndJahr() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndJahr() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndJahr()
                - getGeboreneKaelberGesamtJeKuhUndJahr()
                * param.getKaelberVerluste()/100d, 2);
    }

    public Double getVerkaufteKaelberJeKuhUndLaktation() {
        if (param.getKaelberVerluste() == null) {
            return null;
        }
        if (getGeboreneKaelberGesamtJeKuhUndLaktation() == null) {
            return null;
        }
        return MathHelper.round(getGeboreneKaelberGesamtJeKuhUndLaktation()
                - getGeboreneKaelberGesamtJeKuhUndLaktation()
                * param.getKaelberVerluste()/100d, 2);
    }

    /**
     * Years of use from the replacement rate; example 100 / 35 = 2.86. A rate of 0 gives Infinity.
     */
    public Double getNutzungsdauer() {
        if (param.getAltKuhAbgangsquote() == null) {
            return null;
        }
        return MathHelper.round(100d / param.getAltKuhAbgangsquote(), 2);
    }

    /**
     * The comparison copy is set to price approach 1, so its milk revenue follows the custom price
     * that setVkDeckenderPreis changes.
     */
    @Override
    protected void prepareKlonForIteration(DeckBeitragBerech<T> vergleich) {
        vergleich.getParam().setMilchPreisErmittlungsAnsatz(1);
    }

    public void changeRasse(Integer rasse) {
        // The breed is set first, so every following read of getRasseAbhForCurRasse returns the
        // values of the new breed.
        param.setRasse(rasse);
        param.setAltkuhVerluste(param.getRasseAbhForCurRasse().getKuhVerluste());
        param.setAltKuhAbgangsquote(param.getRasseAbhForCurRasse().getAltKuhAbgangsQuote());
        param.setKaelberVerluste(param.getRasseAbhForCurRasse().getKaelberVerluste());
        param.setZwischenKalbeTage(param.getRasseAbhForCurRasse().getZwischenKalbeTage());
        param.setKaelberLetzteLaktationJeKuhUndLeben(param.getRasseAbhForCurRasse().getKaelberLetzteLaktationJeKuhUndLeben());
        param.setAbsetzAlter(param.getRasseAbhForCurRasse().getAbsetzAlter());
        // Period-dependent defaults are read for the current period code, which this method does
        // not change.
        param.setMilchLeistung(param.getRasseAbhForCurRasse().getMilchLeistungForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisMaennl(param.getRasseAbhForCurRasse().getKaelberPreisMaennlForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisWeibl(param.getRasseAbhForCurRasse().getKaelberPreisWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberPreisZuchtkaelberWeibl(param.getRasseAbhForCurRasse().getKaelberPreisZuchtkaelberWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberGewichtMaennl(param.getRasseAbhForCurRasse().getKaelberGewichtMaennlForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setKaelberGewichtWeibl(param.getRasseAbhForCurRasse().getKaelberGewichtWeiblForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltKuhPreis(param.getRasseAbhForCurRasse().getAltKuhPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltKuhGewicht(param.getRasseAbhForCurRasse().getAltKuhGewichtForBetrZeitraum(param.getBetrZeitraumKz()));
        param.setAltkuhVerluste(param.getRasseAbhForCurRasse().getKuhVerluste());
        param.setJungKuhPreis(param.getRasseAbhForCurRasse().getJungKuhPreisForBetrZeitraum(param.getBetrZeitraumKz()));
        // Purchase emissions of herd replacement are blended from the heifer and young-cow values
        // by their shares; the pregnant-heifer share must be set, as it is unboxed here and in
        // getBestandErgaenzJungKuhProz.
        param.setThgZukaufBestandsErgaenzung(MathHelper.round(
                param.getRasseAbhForCurRasse().getThgZukaufKalbin() * (param.getBestandErgaenzTrachtKalbinProz() / 100d) +
                param.getRasseAbhForCurRasse().getThgZukaufJungkuh() * (getBestandErgaenzJungKuhProz() / 100d), 0));
        param.setErstkalbeAlter(param.getErstkalbeAlterForRasse(param.getRasse()));
        param.setAbgangsAlter(param.getAbgangsAlterForRasse(param.getRasse()));
        param.setAvgLebendGewicht(param.getAvgLebendGewichtForRasse(param.getRasse()));
        param.setEiweissGehalt(param.getEiweissGehaltForRasse(param.getRasse()));
        param.setFettGehalt(param.getFettGehaltForRasse(param.getRasse()));
        // Ends with changeMilchLeistung so the surcharge and the feed amounts are recomputed from
        // the new breed's yield.
        changeMilchLeistung(param.getRasseAbhForRasse(rasse).getMilchLeistungForBetrZeitraum(param.getBetrZeitraumKz()));
    }

    public void changeMilchLeistung(Double milchLeistung) {
        param.setMilchLeistung(milchLeistung);
        // The surcharge falls linearly with the yield and is never negative; example 8000 gives
        // -12.8 + 18.614 = 5.8, and from 11633.75 on it is 0.
        if (-0.0016 * param.getMilchLeistung() + 18.614 <= 0) {
            param.setGrobFutEffizienzZuschlag(0d);
        } else {
            param.setGrobFutEffizienzZuschlag(MathHelper.round(-0.0016 * param.getMilchLeistung() + 18.614d, 1));
        }
        // Runs after the yield is set, so the amounts derived from percentage shares use the new
        // yield.
        param.computeAnteilMengenAusProzentUndMilchleistung();
    }

    /**
     * Only stores the value; the getters pick it up on their next call.
     */
    public void changeZwischenKalbeTage(Double zwischenKalbeTage) {
        param.setZwischenKalbeTage(zwischenKalbeTage);
    }

    public void changeKaelberVerluste(Double kaelberVerluste) {
        param.setKaelberVerluste(kaelberVerluste);
    }

    public void changeWeideTage(Double weideTage) {
        // The new pasture days are stored before the stable and pasture manure amounts are
        // recomputed from them.
        param.setWeideTage(weideTage);
        recomputeWieDueAnfallUndEinstreu();
    }

    public void changeWidueArt(Integer widueDuengerArt) {
        // The manure type is stored first because the recompute chooses the litter amount by it.
        param.setWidueDuengerArt(widueDuengerArt);
        recomputeWieDueAnfallUndEinstreu();
    }

    @Override
    public void recomputeWieDueAnfallUndEinstreu() {
        // Stores the pasture and stable manure amounts computed from the current daily values and
        // pasture days into param.
        param.setWidueWeideAnfall(getWidueGuelleAnfallWeide());
        param.setWidueGuelleAnfall(getWidueGuelleAnfallGuelle());
        param.setWidueMistAnfall(getWidueMistAnfallTiefstreumist());
        param.setWidueFstJauchMistAnfall(getWidueMistAnfallFestmistJauche());
        param.setWidueFstJauchJaucheAnfall(getWidueJaucheAnfallFestmistJauche());
        // The litter requirements are multiplied by 10 and rounded to one decimal; each must be
        // non-null, as it is unboxed in the multiplication.
        param.setWidueGuelleEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfGuelle() * 10d, 1));
        param.setWidueFstJauchEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfFestmistJauche() * 10d, 1));
        param.setWidueMistEinstreuStrohBedarf(MathHelper.round(getWidueEinstreuBedarfTiefstreumist() * 10d, 1));
        // With approach 2 the litter amount in use follows the manure type; the approach and type
        // are compared unboxed, so both must be set, and other types leave the litter amount
        // unchanged.
        if (param.getWidueBerechnungsAnsatz() == 2) {
            if (param.getWidueDuengerArt() == 1) {
                param.setEinstreuMengeUsed(param.getWidueGuelleEinstreuStrohBedarf());
            } else if (param.getWidueDuengerArt() == 2) {
                param.setEinstreuMengeUsed(param.getWidueMistEinstreuStrohBedarf());
            } else if (param.getWidueDuengerArt() == 3) {
                param.setEinstreuMengeUsed(param.getWidueFstJauchEinstreuStrohBedarf());
            }
        }
    }


	public void changeAufzuchtMethode(Integer aufzuchtMethode)
	{
		// Method 1 fills the used feeding plan with clones of the Mat template, method 2 with
		// clones of the whole milk template; any other value leaves the plan as it was.
		param.setAufzuchtMethode(aufzuchtMethode);
		
		if (param.getAufzuchtMethode() == 1)
		{
			// Clearing first makes the plan hold only the entries of the chosen template.
			param.getKalbFutUsed().clear();
			for (MilchkuhHaltungKaelberFutter o : param.getKalbFutMat())
			{
				param.getKalbFutUsed().add(o.clone());
			}
		}
		if (param.getAufzuchtMethode() == 2)
		{
			param.getKalbFutUsed().clear();
			for (MilchkuhHaltungKaelberFutter o : param.getKalbFutVollmilch())
			{
				param.getKalbFutUsed().add(o.clone());
			}
		}
	}
	
	/**
	 * Yearly removal in dt TM per component, tagged with its code; components without an amount
	 * are left out.
	 */
	public List<KzTaggedDoubleValue> getFutterEntnahmenTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			// The succulent feed entry is computed inline from AnteilMenge, with the loss
			// percentage applied when it is set.
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				// Silo-Saftfutter: add in losses of fodder, so we do not think that cows are eating air ;)
				if (param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() == null)
				{
					ktdv.setValue(fm * (param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100);					
				} else
				{
					ktdv.setValue(fm * ((param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100) * (1+ param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() / 100));
				}
				ret.add(ktdv);
			}
		}
		
		return ret;
	}
	
	/**
	 * Same list as getFutterEntnahmenTmJeKomponente but with intake, so no feeding losses are
	 * included.
	 */
	public List<KzTaggedDoubleValue> getFutterAufnahmenTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			ktdv.setValue(fm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				ktdv.setValue(fm * (param.getSaftFutterUsedKomponente().getTrockMassProz()) / 100);
				ret.add(ktdv);
			}
		}
		
		return ret;
	}
	
	/**
	 * Production CO2 per component, dt fresh mass times 100 times the CO2 factor times the
	 * dry-matter fraction; components without a factor are left out.
	 */
	public List<KzTaggedDoubleValue> getFutterHerstellungCo2JeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterEntnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double co2HerstellungProKgTm = fk.getCo2HerstellungProKgTm();
			// Same override rule as getThgKraftFutterHerstellungCo2ForKomponente: an override
			// above 0.001 replaces the base factor.
			if (fk.getCo2HerstellungProKgTmOverride() != null && fk.getCo2HerstellungProKgTmOverride() > 0.001)
			{
				co2HerstellungProKgTm = fk.getCo2HerstellungProKgTmOverride();
			}
			
			if (co2HerstellungProKgTm == null)
			{
				continue; 
			}
			
			ktdv.setValue(fm * 100 * co2HerstellungProKgTm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			// Unlike getThgGrobFutterHerstellungCo2ForKomponente, roughage here also honours an
			// override factor.
			Double co2HerstellungProKgTm = fk.getCo2HerstellungProKgTm();
			if (fk.getCo2HerstellungProKgTmOverride() != null && fk.getCo2HerstellungProKgTmOverride() > 0.001)
			{
				co2HerstellungProKgTm = fk.getCo2HerstellungProKgTmOverride();
			}
			
			if (co2HerstellungProKgTm == null)
			{
				continue; 
			}
			ktdv.setValue(fm * 100 * co2HerstellungProKgTm * fk.getTrockMassProz() / 100);
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				Double co2HerstellungProKgTm = param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTm();
				if (param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride() != null && param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride() > 0.001)
				{
					co2HerstellungProKgTm = param.getSaftFutterUsedKomponente().getCo2HerstellungProKgTmOverride();
				}
				if (co2HerstellungProKgTm != null)
				{
					// Silo-Saftfutter: add in losses of fodder, so we do not think that cows are eating air ;)
					if (param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() == null)
					{
						ktdv.setValue(fm * 100 * co2HerstellungProKgTm * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100);					
					} else
					{
						ktdv.setValue(fm * 100 * co2HerstellungProKgTm * (param.getSaftFutterUsedKomponente().getTrockMassProz() / 100) * (1+ param.getSaftFutterUsedKomponente().getVerlusteVorlageProz() / 100));
					}
					ret.add(ktdv);
				}
			}
		}
		
		return ret;
	}

	/**
	 * Methane from digestion for one component: kg TM times g per kg TM for each nutrient, the
	 * same weighting as getThgKuhFutterCH4AusVerdauung, but without the fixed daily term; any
	 * missing nutrient value gives null.
	 */
	protected Double getThgKuhFutterCH4AusVerdauungForKomponente(Double mengeTm, FutterKomponente fk)
	{
		if (mengeTm == null) { return null; }
		if (fk == null) { return null; }
		if (fk.getRohProteinProKgTm() == null) { return null; }
		if (fk.getRohFaserProKgTm() == null) { return null; }
		if (fk.getNfeProKgTm() == null) { return null; }
		if (fk.getRohFettProKgTm() == null) { return null; }

		// Methanausscheidung aus den aufgenommenen Naehrstoffmengen (XP, XL, XF, NfE)
		Double sumXpAufnahme = mengeTm * 100 * fk.getRohProteinProKgTm();
		Double sumXfAufnahme = mengeTm * 100 * fk.getRohFaserProKgTm();
		Double sumNfeAufnahme = mengeTm * 100 * fk.getNfeProKgTm();
		Double sumXlAufnahme = mengeTm * 100 * fk.getRohFettProKgTm();
		
        return MathHelper.round((
            sumXpAufnahme * param.getThgUmrechFutKuhCH4AusXp() -
            sumXlAufnahme * param.getThgUmrechFutKuhCH4AusXl() +
            sumXfAufnahme * param.getThgUmrechFutKuhCH4AusXf() +
            sumNfeAufnahme * param.getThgUmrechFutKuhCH4AusNfe()
        	) / 1000.0, 1);
	}
	
	/**
	 * Digestive CO2 per component, in the order concentrate, roughage, succulent feed; the fixed
	 * daily term is added as a last entry.
	 */
	public List<KzTaggedDoubleValue> getCo2AusCh4VerdauungJeDtTmJeKomponente()
	{
		List<KzTaggedDoubleValue> ret = new ArrayList<>();
		for (FutterKomponente fk : param.getKraftFutMischung())
		{
			Double fm = this.getKraftFutterAufnahmeMilchkuhProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double tm = fm * fk.getTrockMassProz() / 100;
			// A null from the per-component methane calculation is unboxed in the multiplication,
			// so all four nutrient values must be set.
			ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, fk) * param.getThgUmrechMethanZuCo2());
			ret.add(ktdv);
		}
		
		for (FutterKomponente fk : param.getGrobFutter())
		{
			Double fm = this.getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
			if (fm == null)
			{
				continue;
			}
			KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
			ktdv.setKz(fk.getKomponenteKz());
			
			Double tm = fm * fk.getTrockMassProz() / 100;
			ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, fk) * param.getThgUmrechMethanZuCo2());
			ret.add(ktdv);
		}
		
		if (param.getSaftFutterUsedKomponente() != null)
		{
			Double fm = param.getSaftFutterUsedKomponente().getAnteilMenge();
			if (fm != null)
			{
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				ktdv.setKz(param.getSaftFutterUsedKomponente().getKomponenteKz());
				
				Double tm = fm * param.getSaftFutterUsedKomponente().getTrockMassProz() / 100;
				ktdv.setValue(getThgKuhFutterCH4AusVerdauungForKomponente(tm, param.getSaftFutterUsedKomponente()) * param.getThgUmrechMethanZuCo2());
				ret.add(ktdv);
			}
		}
		
		// The entry tagged -1 carries the fixed daily methane term, scaled by 365.2 days and
		// converted to CO2.
		KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
		ktdv.setKz(-1);
		ktdv.setValue(param.getThgUmrechFutKuhCH4AusVerdauung() * 365.2 * param.getThgUmrechMethanZuCo2());
		ret.add(ktdv);
		
		return ret;
	}

	private Double getLaktationsTageJeLaktation()
	{
		// Lactating days per lactation: calving interval minus dry days; example 400 - 60 = 340.
		return param.getZwischenKalbeTage() - param.getThgTrockensteherTageJeLaktation();  
	}

	private Double getTageLaktierendJeJahr()
	{
		// Lactating days per year; since lactating plus dry days equal the interval, this is
		// 365.25 * 340 / 400 = 310.46.
		return 365.25 * (getLaktationsTageJeLaktation() / (getLaktationsTageJeLaktation() + param.getThgTrockensteherTageJeLaktation()));
	}

	private Double getTageTrockenstehendJeJahr()
	{
		// Dry days per year; example 365.25 * 60 / 400 = 54.79.
		return 365.25 * (param.getThgTrockensteherTageJeLaktation() / (getLaktationsTageJeLaktation() + param.getThgTrockensteherTageJeLaktation()));
	}
	
	private Double getThgStickAusscheidungJeTagLaktierend()
	{
		if (param.getMilchLeistung() == null) { return null; }
		if (param.getEiweissGehalt() == null) { return null; }
		if (param.getThgUmrechMilchXpZuN() == null) { return null; }

		// Milk N per year: yield times protein share divided by the protein-to-N factor; example
		// 8000 * 0.034 / 6.38 = 42.63 kg.
		double stickstoffVerbrauchtFuerMilch = param.getMilchLeistung() * (param.getEiweissGehalt() / 100.0) * (1.0 / param.getThgUmrechMilchXpZuN());
		
		if (param.getHarnStoffGehaltgNjeKgMilch() == null) { return null; }
		
		// kg per year become g per day; example 42.63 * 1000 / 365.25 = 116.7.
		double stickStoffInMilchJeTag = stickstoffVerbrauchtFuerMilch * 1000 / 365.25;
		
	    // stickstoff-ausscheidung laktierender kuehe aus harnstoff-gehalt, stickstoff in der milch
	    // und milchleistung je laktierendem tag
	    if (param.getThgTrockensteherTageJeLaktation() == null) { return null; }
	    if (param.getZwischenKalbeTage() == null) { return null; }
	    
	    // Milk per lactating day; example 8000 / 310.46 = 25.77.
	    double milchLeistJeTagLaktierend = param.getMilchLeistung() / getTageLaktierendJeJahr();
	    // Example with 0.1 for the urea input: 124 + 132 + 1.87 * 116.7 - 6.9 * 25.77 = 296.4.
	    double stickAusscheidungJeTagLaktierend = 124.0 + 1320.0 * param.getHarnStoffGehaltgNjeKgMilch() + 1.87 * stickStoffInMilchJeTag - 6.9 * milchLeistJeTagLaktierend;
	    return stickAusscheidungJeTagLaktierend;
	}

	private Double getThgStickAusscheidungJeTagTrockenstehend()
	{ 
		// Daily roughage dry matter split into grassland and other roughage; each daily value is
		// unboxed, so every component must yield one.
		Double mengeTmGruenlandFutter = 0d;
		Double mengeTmAckerFutter = 0d;
		for (FutterKomponente fk : param.getGrobFutMittel())
		{
			double mengeTm = this.getGrobFutterAufnahmeProTagForKomponenteTm(fk.getKomponenteKz());
			if (fk.isGruenlandGrobfutter())
			{
				mengeTmGruenlandFutter += mengeTm;
			} else
			{
				mengeTmAckerFutter += mengeTm;
			}
		}
		
		// Rohprotein je kg TM: hoeher, wenn mehr als 75% des Grobfutters vom Gruenland stammt
		Double cpJeKgTm = 130.0d;
		// If there is no roughage dry matter at all the ratio is NaN, the comparison is false and
		// 130 stays.
		if (mengeTmGruenlandFutter / (mengeTmGruenlandFutter + mengeTmAckerFutter) > 0.75)
		{
			cpJeKgTm = 150.0d;
		}
		
		// N-Ausscheidung je Trockenstehtag aus Proteinaufnahme abzueglich Bedarf
		return (12 * (cpJeKgTm / param.getThgUmrechXpZuN()) * param.getThgTrockensteherTageJeLaktation() - (672 + (param.getThgTrockensteherTageJeLaktation() - 24) * 36 )) / param.getThgTrockensteherTageJeLaktation();
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgN()
	{
		if (getThgStickAusscheidungJeTagLaktierend() == null) { return null; }
		if (getThgStickAusscheidungJeTagTrockenstehend() == null) { return null; }
		if (getTageLaktierendJeJahr() == null) { return null; }
		if (getTageTrockenstehendJeJahr() == null) { return null; }
		
		// Yearly N excretion in kg: daily values times lactating and dry days, divided by 1000;
		// example (296.4 * 310.46 + 216.8 * 54.79) / 1000 = 103.9.
		return (getThgStickAusscheidungJeTagLaktierend() * getTageLaktierendJeJahr() + getThgStickAusscheidungJeTagTrockenstehend() * getTageTrockenstehendJeJahr()) / 1000.0;
	}
	
	public Double getMilchleistungEcm()
	{
		if (getVerkaufteMilch() == null) { return null; }
		if (param.getEiweissGehalt() == null) { return null; }
		if (param.getFettGehalt() == null) { return null; }

		// energiekorrigierte Milch (ECM) aus Fett- und Eiweissgehalt
		return MathHelper.round(getVerkaufteMilch() * ((0.38 * param.getFettGehalt() + 0.21 * param.getEiweissGehalt() + 1.05) / 3.28), 0);
	}

	@Override
	protected Double getThgKuhStickstoffAusscheidungKgNHarn()
	{
		if (param.getHarnStoffGehaltMgJeDl() == null) { return null; }
		if (param.getRasseAbhForCurRasse() == null) { return null; }
		if (param.getRasseAbhForCurRasse().getThgMilchHarnStoffZuHarnInWidueFaktor() == null) { return null; }
		
		// N-Harn je Kuh und Jahr aus dem Milchharnstoffgehalt und dem rasseabhaengigen Faktor
		return MathHelper.round(365.23 * (-6.89 + 10.11 * ((param.getHarnStoffGehaltMgJeDl() * 0.46)) + param.getRasseAbhForCurRasse().getThgMilchHarnStoffZuHarnInWidueFaktor()) / 1000.0, 1);
	}
}
