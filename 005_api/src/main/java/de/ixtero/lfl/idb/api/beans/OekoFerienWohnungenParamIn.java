/*
 * Parameter bean fixed to Verfahren.FERIENWOHNUNGEN_OEKO at structure version 1 whose copy methods
 * split inherited fields into two groups. The constants are the Mwst value for extras, plus
 * membership, inspection, licence, advertising, tax and workload rates, each tiered by Fwg count.
 * The variables are the per-size Fwg counts, prices, persons and investments, plus price/count
 * pairs for additional services. clone starts from a new instance so the definition is set before
 * copyTo fills it.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class OekoFerienWohnungenParamIn extends AbstractFerienWohnungenParamIn<OekoFerienWohnungenParamIn> {

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public OekoFerienWohnungenParamIn() {
		this.setVerfahrensDef(Verfahren.FERIENWOHNUNGEN_OEKO);
	}

	@Override
	public OekoFerienWohnungenParamIn clone() {
		OekoFerienWohnungenParamIn neu = new OekoFerienWohnungenParamIn();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToConstants(OekoFerienWohnungenParamIn ziel) {
		super.copyToConstants(ziel);
		ziel.preisZusatzleistungenMwst = this.preisZusatzleistungenMwst;
		ziel.vkKlassMitgliedschaftBisZweiFwg = this.vkKlassMitgliedschaftBisZweiFwg;
		ziel.vkKlassMitgliedschaftBisVierFwg = this.vkKlassMitgliedschaftBisVierFwg;
		ziel.vkKlassMitgliedschaftAbFuenfFwg = this.vkKlassMitgliedschaftAbFuenfFwg;
		ziel.vkKlassMitgliedschaftAnbietergemein = this.vkKlassMitgliedschaftAnbietergemein;
		ziel.vkKlassUeberprErsteFwg = this.vkKlassUeberprErsteFwg;
		ziel.vkKlassUeberprJedeWeitereFwg = this.vkKlassUeberprJedeWeitereFwg;
		
		// Licence tiers split at first, second to third, and from fourth, which differs from the
		// membership tiers above (up to two, up to four, from five).
		ziel.vkLizenzgebuehrErsteFwg = this.vkLizenzgebuehrErsteFwg;
		ziel.vkLizenzgebuehrZweiteBisDritteFwg = this.vkLizenzgebuehrZweiteBisDritteFwg;
		ziel.vkLizenzgebuehrAbVierFwg = this.vkLizenzgebuehrAbVierFwg;
		
		// Advertising, tax and both workload rates use a two-tier split: up to four, and from
		// five.
		ziel.vkWerbungskostenBisVierFwg = this.vkWerbungskostenBisVierFwg;
		ziel.vkWerbungskostenAbFuenfFwg = this.vkWerbungskostenAbFuenfFwg;
		ziel.vkSteuernGrundsteuerBisVierFwg = this.vkSteuernGrundsteuerBisVierFwg;
		ziel.vkSteuernGrundsteuerAbFuenfFwg = this.vkSteuernGrundsteuerAbFuenfFwg;
		ziel.arbeitsAufwandManagementBisVierFwg = this.arbeitsAufwandManagementBisVierFwg;
		ziel.arbeitsAufwandManagementAbFuenfFwg = this.arbeitsAufwandManagementAbFuenfFwg;
		ziel.arbeitsAufwandBetreuungGaesteBisVierFwg = this.arbeitsAufwandBetreuungGaesteBisVierFwg;
		ziel.arbeitsAufwandBetreuungGaesteAbFuenfFwg = this.arbeitsAufwandBetreuungGaesteAbFuenfFwg;
	}

	@Override
	public void copyToVariables(OekoFerienWohnungenParamIn ziel) {
		// Runs after the parent's variables. Each size group (Klein, Mittel, Gross) carries a
		// count, a preisUeNa/persUeNa pair and an investment, so a new size needs entries in every
		// block.
		super.copyToVariables(ziel);
		ziel.fwgZahlKlein = this.fwgZahlKlein;
		ziel.fwgZahlMittel = this.fwgZahlMittel;
		ziel.fwgZahlGross = this.fwgZahlGross;
		
		ziel.preisUeNaFwgKlein = this.preisUeNaFwgKlein;
		ziel.persUeNaFwgKlein = this.persUeNaFwgKlein;
		ziel.preisUeNaFwgMittel = this.preisUeNaFwgMittel;
		ziel.persUeNaFwgMittel = this.persUeNaFwgMittel;
		ziel.preisUeNaFwgGross = this.preisUeNaFwgGross;
		ziel.persUeNaFwgGross = this.persUeNaFwgGross;
		
		ziel.vkInvest2JeKlein = this.vkInvest2JeKlein;
		ziel.vkInvest2JeMittel = this.vkInvest2JeMittel;
		ziel.vkInvest2JeGross = this.vkInvest2JeGross;
		
		// Each additional service is copied as a price and a count together, so a pair stays
		// consistent in the target.
		ziel.preisSonstigeVerpflegung = this.preisSonstigeVerpflegung;
		ziel.anzahlSonstigeVerpflegung = this.anzahlSonstigeVerpflegung;
		ziel.preisWaeschedienst = this.preisWaeschedienst;
		ziel.anzahlWaeschedienst = this.anzahlWaeschedienst;
		ziel.preisAufnahmeHaustiere = this.preisAufnahmeHaustiere;
		ziel.anzahlAufnahmeHaustiere = this.anzahlAufnahmeHaustiere;
		ziel.preisFreizeitangebote = this.preisFreizeitangebote;
		ziel.anzahlFreizeitangebote = this.anzahlFreizeitangebote;
		ziel.preisGesundheitsdienstleistungen = this.preisGesundheitsdienstleistungen;
		ziel.anzahlGesundheitsdienstleistungen = this.anzahlGesundheitsdienstleistungen;
	}

}
