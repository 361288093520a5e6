/*
 * Parameter set for a hay procedure on grassland that builds on GpsGruenlandParamIn and adds a hay
 * price range plus a technique-cost value held both per operating period and as a current figure.
 * Copying is split into a variable part (the current cost) and a constant part (the per-period
 * list and the price objects). Integer codes for product goal, harvest method and cut timing are
 * turned into German labels. The same codes decide the machine work counts and the cut frequency
 * that settings-driven methods write back into the inherited state.
 */
package de.ixtero.lfl.idb.api.beans;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.ixtero.lfl.idb.api.Verfahren;
import de.ixtero.lfl.idb.api.types.complex.PflanzeBasisDaten;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

/**
 * The generic argument is the class itself, so the inherited copy methods receive a
 * BodenHeuParamIn and can reach the fields declared here.
 */
public class BodenHeuParamIn extends GpsGruenlandParamIn<BodenHeuParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		// The version number of this structure is fixed at 2 for every instance.
		return 2;
	}

	public BodenHeuParamIn() {
		// Each new instance, including those made by clone, starts tied to the GPSBODENHEU
		// procedure.
		setVerfahrensDef(Verfahren.GPSBODENHEU);
	}

	/**
	 * Lower and upper hay price. They are copied as constants, and null is allowed.
	 */
	PflanzeBasisDaten heuPreisVon;
	PflanzeBasisDaten heuPreisBis;

	// VAR
	protected ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = new ArrayList<>(
	        5);
	/**
	 * Cost for the current period. changeBetrZeitrCompute takes it from the list above when the
	 * period changes.
	 */
	protected Double vkTechnikKostenLosesHeu;

	// CLONE
	@Override
	public BodenHeuParamIn clone() {
		// The new instance is filled through the inherited copyTo, so clone yields a separate
		// object with this instance's data.
		BodenHeuParamIn neu = new BodenHeuParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(BodenHeuParamIn ziel) {
		super.copyToVariables(ziel);
		// Only the current cost counts as a variable here. The list and the price objects go
		// through copyToConstants.
		ziel.vkTechnikKostenLosesHeu = vkTechnikKostenLosesHeu;
	}

	@Override
	public void copyToConstants(BodenHeuParamIn ziel) {
		super.copyToConstants(ziel);
		// The target list is emptied first, so its old entries do not stay next to the copied
		// ones.
		ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
			ziel.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum.add(o.clone());
		}
		// A null hay price object is copied as null. List entries are cloned one by one so the
		// copy and the source never share a KzTaggedDoubleValue.
		ziel.heuPreisVon = heuPreisVon == null ? null : heuPreisVon.clone();
		ziel.heuPreisBis = heuPreisBis == null ? null : heuPreisBis.clone();
	}

	// ENUMS
	@Override
	public String getProdZielProduktName() {
		// A null or unknown product code yields an empty string here, while the two label methods
		// below return null in that case.
		if (getProdZielProdukt() == null) {
			return "";
		}
		switch (getProdZielProdukt()) {
			case 1:
				return "Feldbestand zur Ernte";
			case 2:
				return "Heu frei Lager";
			case 3:
				return "Heu ab Lager";
			case 4:
				return "Heu frei Fermenter";
		}
		return "";
	}

	@Override
	public String getErnteParamErnteVerfahrenName() {

		if (getErnteParamErnteVerfahren() == null) {
			return null;
		}
		switch (getErnteParamErnteVerfahren()) {

			// Only codes 21, 23 and 24 have a label. Any other harvest method code gives null.
			case 21:
				return "Ladewagen";

			case 23:
				return "Rundballen";

			case 24:
				return "Quaderballen";

		}

		return null;
	}

	@Override
	public String getErnteParamSchnittzeitpunktName() {

		if (getErnteParamSchnittzeitpunkt() == null) {
			return null;
		}
		switch (getErnteParamSchnittzeitpunkt()) {

			// Cut timing codes 1 to 4 match the stages used in getSchnittHaeufigkeitBySettings.
			case 1:
				return "Rispenschieben";

			case 2:
				return "Rispenspreizen";

			case 3:
				return "Mitte der Bl\u00FCte";

			case 4:
				return "Ende der Bl\u00FCte";

		}

		return null;
	}

	// GETTER

	public PflanzeBasisDaten getHeuPreisVon() {
		return heuPreisVon;
	}

	public PflanzeBasisDaten getHeuPreisBis() {
		return heuPreisBis;
	}

	// SETTER

	public void setHeuPreisVon(PflanzeBasisDaten heuPreisVon) {
		this.heuPreisVon = heuPreisVon;
	}

	public void setHeuPreisBis(PflanzeBasisDaten heuPreisBis) {
		this.heuPreisBis = heuPreisBis;
	}

	/**
	 * Returns the live list, so changes by a caller change this object.
	 */
	public ArrayList<KzTaggedDoubleValue> getVkTechnikKostenLosesHeuJeM3ProBetrZeitraum() {
		return vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
	}

	public void setVkTechnikKostenLosesHeuJeM3ProBetrZeitraum(
	        ArrayList<KzTaggedDoubleValue> vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
		// Stores the given reference without copying it. A null list makes the lookup below return
		// null.
		this.vkTechnikKostenLosesHeuJeM3ProBetrZeitraum = vkTechnikKostenLosesHeuJeM3ProBetrZeitraum;
	}
	
	/**
	 * Linear search that returns the value of the first entry whose code equals zeitraumKz. It
	 * gives null when the list is null or no entry matches.
	 */
	public Double getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(int zeitraumKz) {
		if (vkTechnikKostenLosesHeuJeM3ProBetrZeitraum == null) {
			return null;
		}
		for (KzTaggedDoubleValue o : vkTechnikKostenLosesHeuJeM3ProBetrZeitraum) {
			if (o.getKz().intValue() == zeitraumKz) {
				return o.getValue();
			}
		}
		return null;
	}
	
	public Double getVkTechnikKostenLosesHeuJeM3ForCurBetrZeitraum() {
		// Looks up the cost for the period code currently held in the inherited betrZeitraumKz.
		return getVkTechnikKostenLosesHeuJeM3ForBetrZeitraum(betrZeitraumKz);
	}

	public Double getVkTechnikKostenLosesHeu() {
		return vkTechnikKostenLosesHeu;
	}

	public void setVkTechnikKostenLosesHeu(Double vkTechnikKostenLosesHeu) {
		this.vkTechnikKostenLosesHeu = vkTechnikKostenLosesHeu;
	}

	// VAR methods

	@Override
	public void changeMwstCompute() {
		// The own cost is converted with vkInvestMwst before the inherited values.
		vkTechnikKostenLosesHeu = changeMwstCompute(vkTechnikKostenLosesHeu, vkInvestMwst, 2);
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz,
	        int neuBetrZeitraumKz) {
		// The inherited values switch period first. The current cost is then taken from the
		// per-period list for the new code, with the old value passed as the third argument.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		vkTechnikKostenLosesHeu = getValueForBetrZeitr(
		        vkTechnikKostenLosesHeuJeM3ProBetrZeitraum, neuBetrZeitraumKz,
		        vkTechnikKostenLosesHeu);
	}

	@Override
	public void setMaschinenArbeitenBySettings() {
		// All eight harvest-chain codes are reset to zero for own and contract work, so only the
		// branch chosen below leaves non-zero counts.
		setArbeitsGaengeEigenForMaschinenArbeit(190, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(191, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(192, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(195, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(196, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(197, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(198, 0.0);
		setArbeitsGaengeEigenForMaschinenArbeit(199, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(190, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(191, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(192, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(195, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(196, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(197, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(198, 0.0);
		setArbeitsGaengeFremdForMaschinenArbeit(199, 0.0);
		
		// getProdZielProdukt and getErnteParamErnteVerfahren are compared after unboxing, so they
		// must not be null when this runs.
		if (getProdZielProdukt() != 1) { // Nicht Feldbestand zur Ernte
			// Harvest method 21 sets own work. Methods 23 and 24 set contract work, with the third
			// code of each group at half a pass.
			if (getErnteParamErnteVerfahren() == 21) {
				setArbeitsGaengeEigenForMaschinenArbeit(198, 1.0);
				setArbeitsGaengeEigenForMaschinenArbeit(199, 1.0);
			}
			
			if (getErnteParamErnteVerfahren() == 23) {
				setArbeitsGaengeFremdForMaschinenArbeit(190, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(191, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(192, 0.5);
			}
			
			if (getErnteParamErnteVerfahren() == 24) {
				setArbeitsGaengeFremdForMaschinenArbeit(195, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(196, 1.0);
				setArbeitsGaengeFremdForMaschinenArbeit(197, 0.5);
			}
			
			// Counts follow the cut frequency. With a frequency of 3, codes 60 and 61 get 3, code
			// 62 gets 9 and code 63 gets 6, all as own work.
			setArbeitsGaengeEigenForMaschinenArbeit(60,
			        getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(61,
			        getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(61, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(62,
			        getErnteParamSchnittHaeufig() * 3.0);
			setArbeitsGaengeFremdForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(63,
			        getErnteParamSchnittHaeufig() * 2.0);
			setArbeitsGaengeFremdForMaschinenArbeit(63, 0.0);
			
		} else {
			// For the product goal "standing crop for harvest" (code 1), these four work steps are
			// set to zero.
			setArbeitsGaengeEigenForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(60, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(61, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(61, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(62, 0.0);
			setArbeitsGaengeEigenForMaschinenArbeit(63, 0.0);
			setArbeitsGaengeFremdForMaschinenArbeit(63, 0.0);
		}
		
		// Code 20 always counts as own work. With a frequency of 3 it gets 1.5 when
		// isGuelleResteLeistung is true, and 3 otherwise.
		if (isGuelleResteLeistung()) {
			// halbe Schnitthäufigkeit
			setArbeitsGaengeEigenForMaschinenArbeit(20,
			        getErnteParamSchnittHaeufig() / 2.0);
			setArbeitsGaengeFremdForMaschinenArbeit(20, 0.0);
		} else {
			setArbeitsGaengeEigenForMaschinenArbeit(20,
			        getErnteParamSchnittHaeufig());
			setArbeitsGaengeFremdForMaschinenArbeit(20, 0.0);
		}
	}

	@Override
	@JsonIgnore
	public Integer getSchnittHaeufigkeitBySettings() {

		// The current frequency is the fallback. It is replaced only when the fertilisation
		// balance is 1 or 2, the cut timing is 1 to 4 and the site is 1 to 3.
		Integer schnittHaeufig = getErnteParamSchnittHaeufig();

		if (getDuengeBilanz() == 1) {
			if (getErnteParamSchnittzeitpunkt() == 1) { // Rispenschieben
				if (getStandort() == 3) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 4;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 4;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 2) { // Rispenspreizen
				if (getStandort() == 3) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 4;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 3) { // Mitte der Blüte
				if (getStandort() == 3) {
					schnittHaeufig = 2;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 3;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 4) { // Ende der Blüte
				if (getStandort() == 3) {
					schnittHaeufig = 1;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 2;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 3;
				}
			}
		}

		// This table differs from the one for balance 1 only for Rispenspreizen and Mitte der
		// Blüte. Example: balance 2, Mitte der Blüte, site 3 gives 1, while balance 1 gives 2.
		if (getDuengeBilanz() == 2) {
			if (getErnteParamSchnittzeitpunkt() == 1) { // Rispenschieben
				if (getStandort() == 3) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 4;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 4;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 2) { // Rispenspreizen
				if (getStandort() == 3) {
					schnittHaeufig = 2;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 3;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 3;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 3) { // Mitte der Blüte
				if (getStandort() == 3) {
					schnittHaeufig = 1;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 2;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 3;
				}
			}
			if (getErnteParamSchnittzeitpunkt() == 4) { // Ende der Blüte
				if (getStandort() == 3) {
					schnittHaeufig = 1;
				}
				if (getStandort() == 2) {
					schnittHaeufig = 2;
				}
				if (getStandort() == 1) {
					schnittHaeufig = 3;
				}
			}
		}
		return schnittHaeufig;
	}

	/**
	 * The fixed factor of 1.0 does not depend on any setting of this instance.
	 */
	@Override
	public Double getAbstractPreisFaktor() {
		// Keinen Faktor anwenden.
		return 1.0;
	}
}
