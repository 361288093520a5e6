/*
 * Input bean for the holiday-apartment procedure: the constructor binds it to
 * Verfahren.FERIENWOHNUNGEN, and clone builds a fresh instance and fills it through copyTo. The
 * inherited fields are split into two copy groups. copyToConstants carries
 * preisZusatzleistungenMwst plus the tiered vkKlass..., vkLizenzgebuehr..., vkWerbungskosten...,
 * vkSteuernGrundsteuer... and arbeitsAufwand... values. copyToVariables carries the fwgZahl
 * counts, the preisUeNa and persUeNa values and vkInvest2Je for each size, and the price and count
 * of each extra service. Each override calls the superclass version first, so the base fields are
 * copied as well.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class FerienWohnungenParamIn extends AbstractFerienWohnungenParamIn<FerienWohnungenParamIn> {
	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public FerienWohnungenParamIn() {
		super();

		// Called after super() so the base constructor has finished before the procedure is
		// assigned.
		setVerfahrensDef(Verfahren.FERIENWOHNUNGEN);
	}

	@Override
	public FerienWohnungenParamIn clone() {
		// The constructor has already set the procedure on the new instance, and copyTo then fills
		// in the field values.
		FerienWohnungenParamIn neu = new FerienWohnungenParamIn();
		copyTo(neu);
		return neu;
	}

	@Override
	public void copyToConstants(FerienWohnungenParamIn ziel) {
		super.copyToConstants(ziel);

		ziel.preisZusatzleistungenMwst = preisZusatzleistungenMwst;
		ziel.vkKlassMitgliedschaftBisZweiFwg = vkKlassMitgliedschaftBisZweiFwg;
		ziel.vkKlassMitgliedschaftBisVierFwg = vkKlassMitgliedschaftBisVierFwg;
		ziel.vkKlassMitgliedschaftAbFuenfFwg = vkKlassMitgliedschaftAbFuenfFwg;
		ziel.vkKlassMitgliedschaftAnbietergemein = vkKlassMitgliedschaftAnbietergemein;
		ziel.vkKlassUeberprErsteFwg = vkKlassUeberprErsteFwg;
		ziel.vkKlassUeberprJedeWeitereFwg =  vkKlassUeberprJedeWeitereFwg;
		ziel.vkLizenzgebuehrErsteFwg = vkLizenzgebuehrErsteFwg;
		ziel.vkLizenzgebuehrZweiteBisDritteFwg = vkLizenzgebuehrZweiteBisDritteFwg;
		ziel.vkLizenzgebuehrAbVierFwg = vkLizenzgebuehrAbVierFwg;
		ziel.vkWerbungskostenBisVierFwg = vkWerbungskostenBisVierFwg;
		ziel.vkWerbungskostenAbFuenfFwg = vkWerbungskostenAbFuenfFwg;
		ziel.vkSteuernGrundsteuerBisVierFwg = vkSteuernGrundsteuerBisVierFwg;
		ziel.vkSteuernGrundsteuerAbFuenfFwg = vkSteuernGrundsteuerAbFuenfFwg;
		ziel.arbeitsAufwandManagementBisVierFwg = arbeitsAufwandManagementBisVierFwg;
		ziel.arbeitsAufwandManagementAbFuenfFwg = arbeitsAufwandManagementAbFuenfFwg;
		ziel.arbeitsAufwandBetreuungGaesteBisVierFwg = arbeitsAufwandBetreuungGaesteBisVierFwg;
		ziel.arbeitsAufwandBetreuungGaesteAbFuenfFwg = arbeitsAufwandBetreuungGaesteAbFuenfFwg;
	}

	@Override
	public void copyToVariables(FerienWohnungenParamIn ziel) {
		super.copyToVariables(ziel);

		// The preis... and anzahl... fields below are copied in pairs; dropping one would leave
		// the target with a price but no count, or a count but no price.
		ziel.fwgZahlKlein = fwgZahlKlein;
		ziel.fwgZahlMittel = fwgZahlMittel;
		ziel.fwgZahlGross = fwgZahlGross;
		ziel.preisUeNaFwgKlein = preisUeNaFwgKlein;
		ziel.persUeNaFwgKlein = persUeNaFwgKlein;
		ziel.preisUeNaFwgMittel = preisUeNaFwgMittel;
		ziel.persUeNaFwgMittel = persUeNaFwgMittel;
		ziel.preisUeNaFwgGross = preisUeNaFwgGross;
		ziel.persUeNaFwgGross = persUeNaFwgGross;
		ziel.vkInvest2JeKlein = vkInvest2JeKlein;
		ziel.vkInvest2JeMittel = vkInvest2JeMittel;
		ziel.vkInvest2JeGross = vkInvest2JeGross;
		ziel.preisSonstigeVerpflegung = preisSonstigeVerpflegung;
		ziel.anzahlSonstigeVerpflegung = anzahlSonstigeVerpflegung;
		ziel.preisWaeschedienst = preisWaeschedienst;
		ziel.anzahlWaeschedienst = anzahlWaeschedienst;
		ziel.preisAufnahmeHaustiere = preisAufnahmeHaustiere;
		ziel.anzahlAufnahmeHaustiere = anzahlAufnahmeHaustiere;
		ziel.preisFreizeitangebote = preisFreizeitangebote;
		ziel.anzahlFreizeitangebote = anzahlFreizeitangebote;
		ziel.preisGesundheitsdienstleistungen = preisGesundheitsdienstleistungen;
		ziel.anzahlGesundheitsdienstleistungen = anzahlGesundheitsdienstleistungen;
	}
}
