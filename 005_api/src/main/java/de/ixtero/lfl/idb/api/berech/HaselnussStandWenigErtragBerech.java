/*
 * Computes the hazelnut low-yield variant with the same cost model as the full-yield one: drying,
 * preparation and sorting costs join fertiliser, plant protection, machine, seasonal-labour, hail
 * and other costs, while seed stays at zero. Drying and computed sorting depend on param's Ertrag
 * and return null without it, and getSumVarKosten counts each null part as zero. The sorting
 * choice decides whether sorting is free (choice 2), computed (other values) or absent (null).
 * Drying and sorting VAT labels are formatted by the inherited getMwstText and getMwstTextSimple.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.HaselnussStandWenigErtragParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IOelTrocknungBerech;

public class HaselnussStandWenigErtragBerech extends FeldgemueseBerech<HaselnussStandWenigErtragParamIn>
		implements IOelTrocknungBerech {
	protected static final long serialVersionUID = 1L;

	public HaselnussStandWenigErtragBerech(HaselnussStandWenigErtragParamIn p) {
		super(p);
		// Points param at p, which every getter below reads.
		param = p;
	}

	@Override
	public HaselnussStandWenigErtragBerech createNew(HaselnussStandWenigErtragParamIn p) {
		return new HaselnussStandWenigErtragBerech(p);
	}

	@Override
	public boolean isDuengerNachEntzugAnwaehlbar() {
		return false;
	}

	public String getTrocknungMwstText() {
		// Formats the drying VAT value from param with the inherited helper; the Simple variant
		// below uses the short form.
		return getMwstText(param.getTrocknungMwst());
	}

	public String getTrocknungMwstTextSimple() {
		return getMwstTextSimple(param.getTrocknungMwst());
	}

	@Override
	public Double getSumVarKosten() {
		double sum = 0.0;
		if (getSortierungsKosten() != null)
			sum += getSortierungsKosten();
		if (getTrocknungsKosten() != null)
			sum += getTrocknungsKosten();
		if (getAufbereitungsKosten() != null)
			sum += getAufbereitungsKosten();
		if (getDuengerKostenGesamt() != null)
			sum += getDuengerKostenGesamt();
		if (getPflanzschutzKosten() != null)
			sum += getPflanzschutzKosten();
		if (getVariableMaschinenKosten() != null)
			sum += getVariableMaschinenKosten();
		if (getArbeitLohnkostenTempFremd() != null) {
			sum += getArbeitLohnkostenTempFremd();
		}
		if (getHagelVersicherung() != null) {
			sum += getHagelVersicherung();
		}
		if (param.getSonstKost() != null) {
			sum += param.getSonstKost();
		}
		return MathHelper.round(sum, 1);
	}

	@Override
	public String getSumVarKostenList() {
		// Builds a fixed HTML list of the cost labels, with the seasonal-worker name from
		// getSaisonAkName as the only varying part and a bold total line via FatFont.
		return (new StringBuilder()).append("<p>\n").append(
                        "Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n")
				.append("</p>\n").append("&nbsp;&nbsp;&nbsp;")
				.append("D\u00fcnger").append("<br/>\n").append("+ Pflanzenschutz").append("<br/>\n")
				.append("+ Variable Maschinenkosten / Maschinenring / LU").append("<br/>\n")
				.append("+ Lohnkosten f\u00fcr ").append(getSaisonAkName()).append("<br/>\n")
				.append("+ Reinigung").append("<br/>\n").append("+ Trocknung").append("<br/>\n")
				.append("+ Sortierung").append("<br/>\n").append("+ Hagelversicherung")
				.append("<br/>\n").append("+ Sonstige variable Kosten").append("<br/>\n").append("<p>\n")
				.append("=<span class=\"FatFont\">Summe der variablen Kosten</span>\n").append("</p>\n")
				.toString();
	}

	@Override
	public Double getSaatgutKostenGesamt() {
		// Returns zero; getSumVarKosten does not include seed costs here.
		return 0.0;
	}

	@Override
	protected String getMarktPreisQuelle() {
		return "Quelle: Verein Bayerischer Haselnusspflanzer e. V.";
	}

	@Override
	public String getArbeitGesamtText() {
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("Der Gesamt-AKh-Bedarf je ");
                stringBuilder.append(getBetrachtungsEinheitKurz());
                stringBuilder.append(" wird im Modul ");
                stringBuilder.append("\"Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte inkl. ");
                stringBuilder.append("Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.");

                return stringBuilder.toString();
	}

        @Override
        public Double getArbeitLohnkostenTempFremdMasch() {
            // Returns null unless both the machine work hours and the hourly wage are set; e.g. 6
            // and 20.0 give 120.0, rounded with precision 2.
            if (param.getArbeitsAufwandMaschTempFremd() == null) {
                    return null;
            }
            if (param.getArbeitsStundenlohnTempFremd() == null) {
                    return null;
            }
            return MathHelper.round(param.getArbeitsAufwandMaschTempFremd()
                            * param.getArbeitsStundenlohnTempFremd(), 2);
    	}

	@Override
	public Double getTrocknungsKosten() {
		if (param.getTrocknungAnteil() == null) {
			return null;
		}
		if (param.getTrocknungPreis() == null) {
			return null;
		}
		if (param.getErtrag() == null) {
			return null;
		}
		return MathHelper.round(param.getErtrag() * (param.getTrocknungAnteil() / 100.0)
				* param.getTrocknungPreis(), 1);
	}

	public String getSortierungMwstText() {
		return getMwstText(param.getSortierungMwst());
	}

	public String getSortierungMwstTextSimple() {
		return getMwstTextSimple(param.getSortierungMwst());
	}

		public Double getSortierungsKosten()
		{
                    // A choice of 2 gives 0.0, other choices are computed from the inputs, and no
                    // choice gives null, which the cost sum treats as zero.
                    if (param.getSortierungWahl() != null)
                    {
                        // Wahl 2: keine Sortierungskosten
                        if(param.getSortierungWahl().intValue() ==  2)
                        {
                            return 0.0;
                        }
                        else
                        {
                            return getSortierungsKostenErrechnet();
                        }
                    }
                    else
                    {
                        return null;
                    }
		}

	public Double getSortierungsKostenErrechnet() {
		// Without a sorting share the whole yield is charged; e.g. cost 0.8 and Ertrag 15 give
		// 12.0, and with share 50 they give 0.8 * 15 * 0.5 = 6.0, each rounded with precision 1.
		if (param.getSortierungKosten() == null) {
			return null;
		}
		if (param.getErtrag() == null) {
			return null;
		}
		if (param.getSortierungErtragsAnteil() == null) {
			return MathHelper.round(param.getSortierungKosten()
					* param.getErtrag(), 1);
		}
		return MathHelper.round(param.getSortierungKosten()
				* param.getErtrag()
				* (param.getSortierungErtragsAnteil() / 100.0), 1);
	}

	public String getNormalSortierungText() {
		// Returns an empty text, so no note on normal sorting appears in this variant.
		return "";
	}


        @Override
        public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
            return false;
        }
}
