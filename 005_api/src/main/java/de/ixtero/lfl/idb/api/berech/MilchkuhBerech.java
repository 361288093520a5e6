package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.util.ArrayList;

/**
 * Calculations for dairy cow keeping: milk, calf and cull cow revenue, VAT texts,
 * and the feed intake, removal and cost calculations per feed component.
 */
public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {
	protected static final long serialVersionUID = 1L;
	
	public MilchkuhBerech(T params) {
		super(params);
	}
	
	@Override
	public MilchkuhBerech<T> clone() {
		// The cast is needed because the superclass clone returns its own type.
		return (MilchkuhBerech<T>)super.clone();
	}
	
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
	 * Sold milk is the milk yield minus the whole milk fed to calves per year and minus the milk
	 * not sold, rounded to whole kg. Either deduction is skipped when it is null; only a null
	 * yield gives null. Example: 8000 - 600 - 100 = 7300.
	 */
	public Double getVerkaufteMilch() {
		if(param.getMilchLeistung() == null) {
			return null;
		} else {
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
	
	public Double getMilchErloes() {
		if(getMilchPreis() == null) {
			return null;
		} else if(getVerkaufteMilch() == null) {
			return null;
		} else {
			// The milk price is per 100 units of milk, so it is divided by 100 before multiplying.
			// Example: 40.0 * 7300 / 100 = 2920.0.
			return MathHelper.round(getMilchPreis() / 100.0 * getVerkaufteMilch(), 1);
		}
	}
	
	public Double getAltkuhNetto() {
		if(param.getAltKuhPreis() == null) {
			return null;
		} else if(param.getAltKuhGewicht() == null) {
			return null;
		} else {
			// Revenue is price per weight unit times the carcass weight, less market fees.
			return MathHelper.round(param.getAltKuhPreis() * param.getAltKuhGewicht() - param.getAltKuhMarktGeb(), 1);
		}
	}
	
	public Double getAltkuhMwst() {
		if(getAltkuhNetto() == null) {
			return null;
		} else if(param.getAltKuhVerkaufMwst() == null) {
			return null;
		} else {
			// The VAT rate is a percentage. Example: net 1200.0 at 7 % gives 84.0.
			return MathHelper.round(getAltkuhNetto() * (param.getAltKuhVerkaufMwst() / 100.0), 1);
		}
	}
	
	@Override
	public Double getAltkuhErloesProKuh() {
		if(getAltkuhNetto() == null) {
			return null;
		} else {
			Double d = getAltkuhNetto();
			// With display mode 2 the cull cow revenue is shown net, so a missing VAT rate does
			// not make it null.
			if(param.getMwstAnzeigeKz() == 2) {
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
		// Each revenue part is added only when present. The first present part starts the sum.
		if(getAltkuhErloesProJahr() != null) {
			d = getAltkuhErloesProJahr();
		}
		if(getKalbVerkaufErloesEffektiv() != null) {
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
		return MathHelper.round(d, 1);
	}
	
	public String getSumVarKostenList() {
		StringBuilder ret = new StringBuilder();
		ret.append("<p>\n");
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
		ret.append("document.write(\"<a href=\\\"mailto:\"+a+b+f+c+e+\"\\\">\");");
		ret.append("</script>\n");
		ret.append("info.team@beratung.example\n");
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
			// The sum is null as soon as any single cost item is missing. It is rounded to whole
			// currency units. The items match the list rendered by getSumVarKostenList.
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
			// The result is per 100 units of milk. Example: 2400 / 8000 * 100 = 30.0.
			return MathHelper.round(getDeckungsBeitrag1() / param.getMilchLeistung() * 100, 2);
		}
	}

	@Override
	public Double getGrundFutterKostenGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			// An empty forage list gives 0.0, not null.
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
				return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + super.getVkAnsaetze(), 2);
			}
		} else {
			return super.getVkAnsaetze();
		}
	}
	
	public Double getGrundFutterVollKostenGesamt() {
		if(param.getVkGrobFutterBerechnungArt() == null) {
			return null;
		} else if(param.getVkGrobFutterBerechnungArt() == 2) {
			return getGrundFutterVkGuVGesamt();
		} else {
			return getGrundFutterVkMarktPreiseGesamt();	
		}
	}

	public Double getGrundFutterVkGuVGesamt() {
		if(param.getGrobFutMittel() == null) {
			return null;
		} else {
			// Components without a value are skipped. The total is null only when no component has
			// a value, including an empty list.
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
	
	public Double getGrobFutterAufnahmeProTagForKomponenteTm(int komponenteKz) {
		if(getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		} else {
			FutterKomponente found = null;
			// The first component with a matching code is used, and later duplicates are ignored.
			// An unknown code gives null.
			for(FutterKomponente fk: param.getGrobFutMittel()) {
				if(fk.getKomponenteKz() == komponenteKz) {
					found = fk;
					break;
				}
			}
			if(found == null) {
				return null;
			} else {
				// Daily dry-matter intake of one forage component: yearly forage energy times the
				// component's share, divided by its energy density per kg dry matter, spread over
				// 365.25 days to average in leap years. Example: 30000 MJ * 0.5 / 6.5 MJ/kg /
				// 365.25 = 6.32 kg DM per day.
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 365.25, 2);
			}
		}
	}

	public Double getGrobFutterAufnahmeProTag() {
		// Every component must yield a value. A null per-component result cannot be unboxed into
		// the running sum.
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProTagForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterAufnahmeProTagTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProTagForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterAufnahmeProJahr() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProJahrForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterAufnahmeProJahrTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterAufnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterEntnahmeProJahr() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProJahrForKomponente(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterEntnahmeProJahrTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
	public Double getGrobFutterEntnahmeProTagTm() {
		Double summe = 0.0;
		for(FutterKomponente fk: param.getGrobFutMittel()) {
			summe += getGrobFutterEntnahmeProTagForKomponenteTm(fk.getKomponenteKz());
		}
		return MathHelper.round(summe, 2);
	}
	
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
				// Same as the dry-matter intake, then divided by the dry-matter fraction to get
				// fresh weight. Example: 6.32 kg DM at 35 % DM gives about 18.06 kg fresh per day.
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 365.25 / (found.getTrockMassProz() / 100), 2);
			}
		}
	}
	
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
				// Cost is the yearly dry-matter removal in dt times the price per dt dry matter.
				// Example: 23.08 dt * 15.0 = 346.2.
				return MathHelper.round(menge * found.getPreisProDtTmUsed(), 2);
			}
		}
	}
	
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
	
	public Double getVkGrobFutterVollKostenForKomponente(int komponenteKz) {
		if(getGrobFutterVollKostenForKomponente(komponenteKz) == null) {
			return null;
		} else if(getGrobFutterVkZinsAnsaetzeForKomponente(komponenteKz) == null) {
			return null;
		} else {
			// Null when either the full cost or the interest charge of the component is missing.
			return MathHelper.round(getGrobFutterVollKostenForKomponente(komponenteKz) + getGrobFutterVkZinsAnsaetzeForKomponente(komponenteKz), 2);
		}
	}
	
	public Double getGrundFutterVkVollkostenGesamt() {
		if(getGrundFutterVkZinsAnsaetzeGesamt() == null) {
			return null;
		} else if(getGrundFutterVkGuVGesamt() == null) {
			return null;
		} else {
			return MathHelper.round(getGrundFutterVkZinsAnsaetzeGesamt() + getGrundFutterVkGuVGesamt(), 2);
		}
	}
	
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
				// Yearly dry-matter intake is divided by 100 rather than by days. This gives
				// decitonnes, the unit the per-dt prices are based on. Example: 30000 * 0.5 / 6.5
				// / 100 = 23.08 dt DM.
				return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 100, 2);
			}
		}
	}
	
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
				// The dry-matter amount is rounded to 2 places before it is converted to fresh
				// weight. Values therefore match the displayed dry-matter figure. Example: 23.08 /
				// 0.35 = 65.94 dt fresh.
				return MathHelper.round(MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100) / found.getEnergieMjnelProKgTm() / 100, 2) / (found.getTrockMassProz() / 100), 2);
			}
		}
	}
}
