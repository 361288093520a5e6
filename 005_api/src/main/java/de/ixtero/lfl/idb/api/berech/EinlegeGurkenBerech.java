/*
 * Computes pickling-cucumber costs on top of FeldgemueseBerech: mulch film, fleece, drip hoses,
 * their disposal, and the sum of variable costs. The derived values chain as follows:
 * getVliesGesamtMenge feeds both getVliesGesamtKosten and getEntsorgungVliesMenge; the three
 * disposal quantities feed getEntsorgungGesamtMenge, which feeds getEntsorgungKosten, which feeds
 * getSumVarKosten. Single-value methods return null if any input is null, whereas getSumVarKosten
 * skips null parts. Paired text methods render each VAT rate through the inherited getMwstText and
 * getMwstTextSimple.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.EinlegeGurkenParamIn;

public class EinlegeGurkenBerech extends FeldgemueseBerech<EinlegeGurkenParamIn> {

	protected static final long serialVersionUID = 1L; //NOSONAR

	public EinlegeGurkenBerech(EinlegeGurkenParamIn params) {
		super(params);
		// param is the inherited field that every getter below reads.
		this.param = params;
	}

	@Override
	public EinlegeGurkenBerech createNew(EinlegeGurkenParamIn params) {
		return new EinlegeGurkenBerech(params);
	}

	public String getEntsorgungKostenMwstText() {
		return getMwstText(param.getEntsorgungKostenMwst());
	}

	public String getEntsorgungKostenMwstTextSimple() {
		return getMwstTextSimple(param.getEntsorgungKostenMwst());
	}

	public String getTropfschlauchKostenMwstText() {
		return getMwstText(param.getTropfschlauchKostenMwst());
	}

	public String getTropfschlauchKostenMwstSimple() {
		return getMwstTextSimple(param.getTropfschlauchKostenMwst());
	}

	public String getVliesKostenMwstText() {
		return getMwstText(param.getVliesKostenMwst());
	}

	public String getVliesKostenMwstSimple() {
		return getMwstTextSimple(param.getVliesKostenMwst());
	}

	public String getMulchfolieKostenMwstText() {
		return getMwstText(param.getMulchfolieKostenMwst());
	}

	public String getMulchfolieKostenMwstSimple() {
		return getMwstTextSimple(param.getMulchfolieKostenMwst());
	}

	@Override
	public String getSaatgutEinheit() {
		return "1000 Korn";
	}

	@Override
	public String getSaatgutEinheitErklaerung() {
		return "(Quelle: Niederbayerische Gemüsebauberatung und Erzeugerring für Gemüse Straubing e.V.)";
	}

	/**
	 * Example: MulchfolieMenge 100 × MulchfolieKosten 50 × 0.01 = 50.0.
	 */
	public Double getMulchfolieGesamtKosten() {
		if (param.getMulchfolieMenge() == null) {
			return null;
		} else if (param.getMulchfolieKosten() == null) {
			return null;
		} else {
			return MathHelper.round(param.getMulchfolieMenge() * param.getMulchfolieKosten() * 0.01, 1);
		}
	}

	/**
	 * Example: NutzungsDauer 3 gives 9000.0 / 3 = 3000.0. Because 9000.0 is a double, a duration
	 * of 0 yields Infinity rather than an exception.
	 */
	public Double getVliesGesamtMenge() {
		if (param.getVliesNutzungsDauer() == null) {
			return null;
		} else {
			return MathHelper.round(9000.0 / param.getVliesNutzungsDauer(), 1);
		}
	}

	/**
	 * Null if the fleece quantity or its price is missing. Example: 3000.0 × VliesKosten 2 × 0.01
	 * = 60.0.
	 */
	public Double getVliesGesamtKosten() {
		if (getVliesGesamtMenge() == null) {
			return null;
		} else if (param.getVliesKosten() == null) {
			return null;
		} else {
			return MathHelper.round(getVliesGesamtMenge() * param.getVliesKosten() * 0.01, 1);
		}
	}

	public Double getTropfschlaeucheGesamtKosten() {
		if (param.getTropfschlauchMenge() == null) {
			return null;
		} else if (param.getTropfschlauchKosten() == null) {
			return null;
		} else {
			return MathHelper.round(param.getTropfschlauchMenge() * param.getTropfschlauchKosten() * 0.01, 1);
		}
	}

	/**
	 * Disposal weight equals quantity × specific weight, rounded to one place. The fleece and
	 * drip-hose variants below work the same way.
	 */
	public Double getEntsorgungMulchfolieMenge() {
		if (param.getMulchfolieMenge() == null) {
			return null;
		} else if (param.getMulchfolieSpezGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(param.getMulchfolieMenge() * param.getMulchfolieSpezGewicht(), 1);
		}
	}

	public Double getEntsorgungVliesMenge() {
		if (getVliesGesamtMenge() == null) {
			return null;
		} else if (param.getVliesSpezGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(getVliesGesamtMenge() * param.getVliesSpezGewicht(), 1);
		}
	}

	public Double getEntsorgungTropfschlauchMenge() {
		if (param.getTropfschlauchMenge() == null) {
			return null;
		} else if (param.getTropfschlauchSpezGewicht() == null) {
			return null;
		} else {
			return MathHelper.round(param.getTropfschlauchMenge() * param.getTropfschlauchSpezGewicht(), 1);
		}
	}

	/**
	 * Needs all three parts; a single null makes the total null. That null then propagates through
	 * getEntsorgungKosten, so getSumVarKosten leaves out disposal entirely.
	 */
	public Double getEntsorgungGesamtMenge() {
		if (getEntsorgungMulchfolieMenge() == null) {
			return null;
		} else if (getEntsorgungVliesMenge() == null) {
			return null;
		} else if (getEntsorgungTropfschlauchMenge() == null) {
			return null;
		} else {
			return MathHelper.round(getEntsorgungMulchfolieMenge() +
					getEntsorgungVliesMenge() +
					getEntsorgungTropfschlauchMenge(), 1);
		}
	}

	/**
	 * Example: a total of 200 × EntsorgungKostenJeT 150 × 0.001 = 30.0.
	 */
	public Double getEntsorgungKosten() {
		if (getEntsorgungGesamtMenge() == null) {
			return null;
		} else if (param.getEntsorgungKostenJeT() == null) {
			return null;
		} else {
			return MathHelper.round(getEntsorgungGesamtMenge() * param.getEntsorgungKostenJeT() * 0.001, 1);
		}
	}

	@Override
	public Double getSumVarKosten() {
		// Each null part is skipped, so if every part is null the result is 0.0, not null. Each
		// getter is called twice, once for the check and once for the addition, so the derived
		// chains are computed twice.
		double kosten = 0;
		
		if (getHagelVersicherung() != null) {
			kosten += getHagelVersicherung();
		}
		
		if (getPflanzschutzKosten() != null) {
			kosten += getPflanzschutzKosten();
		}

		if (param.getSonstKost() != null) {
			kosten += param.getSonstKost();
		}
		
		if (getTropfschlaeucheGesamtKosten() != null) {
			kosten += getTropfschlaeucheGesamtKosten();
		}
		
		if (getVliesGesamtKosten() != null) {
			kosten += getVliesGesamtKosten();
		}
		
		if (getMulchfolieGesamtKosten() != null) {
			kosten += getMulchfolieGesamtKosten();
		}
		
		if (getEntsorgungKosten() != null) {
			kosten += getEntsorgungKosten();
		}
		
		if (getSaatgutKostenGesamt() != null) {
			kosten += getSaatgutKostenGesamt();
		}
		
		if (getVariableMaschinenKosten() != null) {
			kosten += getVariableMaschinenKosten();
		}
		
		if (getDuengerKostenGesamt() != null) {
			kosten += getDuengerKostenGesamt();
		}
		
		if (getArbeitLohnkostenTempFremd() != null) {
			kosten += getArbeitLohnkostenTempFremd();
		}
		
		return MathHelper.round(kosten, 1);
	}
	
	/**
	 * A fixed HTML list that is not generated from getSumVarKosten, so adding or removing a cost
	 * component requires editing both methods. The first entry is the NachsaatName from the
	 * parameters.
	 */
	@Override
	public String getSumVarKostenList() {
		return "<p>\n" +
				"Die Summe der variablen Kosten wird folgenderma&szlig;en berechnet:\n" +				
				"</p>\n" +
				"&nbsp;&nbsp;&nbsp;" +
				getParam().getNachsaatName() + "<br/>\n" + 
				"+ Dünger" + "<br/>\n" +
				"+ Pflanzenschutz" + "<br/>\n" +
				"+ Variable Maschinenkosten" + "<br/>\n" +
				"+ Mulchfolie<br/>\n" +
				"+ Vlies<br/>\n" +
				"+ Tropfschläuche<br/>\n" +
				"+ Entsorgung (Folie, Vlies, Tropfschlauch)<br/>\n" +
				"+ Lohnkosten für " + getSaisonAkName() + "<br/>\n" +
				"+ Hagelversicherung<br/>\n" +
				"+ Sonstige variable Kosten<br/>\n" + 
				"<p>\n" +
				"=<span class=\"FatFont\">Summe der variablen Kosten</span>\n" +
				"</p>\n";
	}
	
	@Override
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return false;
	}
}
