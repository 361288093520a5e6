/*
 * Abstract parameter bean that extends FarmUrlaubParamIn with counts, prices, investment values,
 * extra-service prices and quantities, and cost and labor figures for three sizes of Fwg units
 * (klein, mittel, gross). Most members are plain getters and setters over nullable boxed fields.
 * The derived getters combine the three Fwg counts into room and bed totals and return null as
 * soon as any input is missing. changeMwstCompute rewrites the price and investment fields in
 * place, passing each through the inherited changeMwstCompute with a matching rate field, and then
 * hands over to the superclass for the inherited fields.
 */
package de.ixtero.lfl.idb.api.beans;

/**
 * T is bound to the concrete subclass itself, so copyToVariables and copyToConstants take a target
 * of that exact type.
 */
public abstract class AbstractFerienWohnungenParamIn<T extends AbstractFerienWohnungenParamIn<T>> extends
FarmUrlaubParamIn<T> {
	protected static final long serialVersionUID = 1L;

	/**
	 * The counts are Integer, not int, so null means the count is not set, and any such null makes
	 * every derived total below return null.
	 */
	protected Integer fwgZahlKlein;
	protected Integer fwgZahlMittel;
	protected Integer fwgZahlGross;
	/**
	 * These per-size prices are rewritten in place by changeMwstCompute using preisUeNaMwst. The
	 * persUeNa values below are never converted.
	 */
	protected Double preisUeNaFwgKlein;
	protected Double preisUeNaFwgMittel;
	protected Double preisUeNaFwgGross;

	protected Double persUeNaFwgKlein;
	protected Double persUeNaFwgMittel;
	protected Double persUeNaFwgGross;

	/**
	 * The labor figures come in BisVier/AbFuenf pairs. This class stores both values of each pair
	 * and picks neither.
	 */
	protected Double arbeitsAufwandManagementBisVierFwg;
	protected Double arbeitsAufwandManagementAbFuenfFwg;
	protected Double arbeitsAufwandBetreuungGaesteBisVierFwg;
	protected Double arbeitsAufwandBetreuungGaesteAbFuenfFwg;

	/**
	 * These per-size investment values are converted in changeMwstCompute using vkInvestMwst,
	 * which is inherited, not the price rate.
	 */
	protected Double vkInvest2JeKlein;
	protected Double vkInvest2JeMittel;
	protected Double vkInvest2JeGross;

	/**
	 * Each extra service has a price and a quantity. Only the preis fields are converted by
	 * changeMwstCompute; the anzahl fields keep their values.
	 */
	protected Double preisSonstigeVerpflegung;
	protected Double anzahlSonstigeVerpflegung;
	protected Double preisWaeschedienst;
	protected Double anzahlWaeschedienst;
	protected Double preisAufnahmeHaustiere;
	protected Double anzahlAufnahmeHaustiere;
	protected Double preisFreizeitangebote;
	protected Double anzahlFreizeitangebote;
	protected Double preisGesundheitsdienstleistungen;
	protected Double anzahlGesundheitsdienstleistungen;

	/**
	 * This rate is shared by all five extra-service prices in changeMwstCompute. It is read there
	 * but never converted itself.
	 */
	protected Double preisZusatzleistungenMwst;

	/**
	 * These cost figures are named by bands of Fwg count. changeMwstCompute leaves all of them
	 * unchanged.
	 */
	protected Double vkKlassUeberprErsteFwg;
	protected Double vkKlassUeberprJedeWeitereFwg;
	protected Double vkLizenzgebuehrErsteFwg;
	protected Double vkLizenzgebuehrZweiteBisDritteFwg;
	protected Double vkLizenzgebuehrAbVierFwg;
	protected Double vkKlassMitgliedschaftBisZweiFwg;
	protected Double vkKlassMitgliedschaftBisVierFwg;
	protected Double vkKlassMitgliedschaftAbFuenfFwg;
	protected Double vkKlassMitgliedschaftAnbietergemein;
	protected Double vkWerbungskostenBisVierFwg;
	protected Double vkWerbungskostenAbFuenfFwg;
	protected Double vkSteuernGrundsteuerBisVierFwg;
	protected Double vkSteuernGrundsteuerAbFuenfFwg;

	@Override
	public void copyToVariables(final T target) {
		// This override only delegates, so none of the fields declared in this class are copied to
		// the target by it.
		super.copyToVariables(target);
	}

	@Override
	public void copyToConstants(final T target) {
		// This override only delegates, so none of the fields declared in this class are copied to
		// the target by it.
		super.copyToConstants(target);
	}

	public Integer getFwgZahlKlein() {
		return fwgZahlKlein;
	}

	public Integer getFwgZahlMittel() {
		return fwgZahlMittel;
	}

	public Integer getFwgZahlGross() {
		return fwgZahlGross;
	}

	/**
	 * The setters accept null, which makes getZimmerZahlGesamt, getZimmerZahlGesamtOhneAr and
	 * getBettenZahlGesamt return null until a value is set again.
	 */
	public void setFwgZahlKlein(final Integer fwgZahlKlein) {
		this.fwgZahlKlein = fwgZahlKlein;
	}

	public void setFwgZahlMittel(final Integer fwgZahlMittel) {
		this.fwgZahlMittel = fwgZahlMittel;
	}

	public void setFwgZahlGross(final Integer fwgZahlGross) {
		this.fwgZahlGross = fwgZahlGross;
	}

	/**
	 * Sums the three Fwg counts and getZimmerZahlAufenthalt, returning null if any of the four is
	 * null. The checks must come first because adding a null Integer would throw on unboxing.
	 * Example: 1 klein, 2 mittel, 3 gross and 4 Aufenthalt give 10. The sum uses int arithmetic,
	 * so very large counts wrap around.
	 */
	@Override
	public Integer getZimmerZahlGesamt() {
		if (getFwgZahlKlein() == null)
			return null;
		if (getFwgZahlMittel() == null)
			return null;
		if (getFwgZahlGross() == null)
			return null;
		if (getZimmerZahlAufenthalt() == null)
			return null;
		return getFwgZahlKlein() + getFwgZahlMittel() + getFwgZahlGross() + getZimmerZahlAufenthalt();
	}

	/**
	 * Works like getZimmerZahlGesamt but leaves out getZimmerZahlAufenthalt, so counts of 1, 2 and
	 * 3 give 6. Returns null if any of the three counts is null.
	 */
	@Override
	public Integer getZimmerZahlGesamtOhneAr() {
		if (getFwgZahlKlein() == null)
			return null;
		if (getFwgZahlMittel() == null)
			return null;
		if (getFwgZahlGross() == null)
			return null;
		return getFwgZahlKlein() + getFwgZahlMittel() + getFwgZahlGross();
	}

	public Double getPreisUeNaFwgKlein() {
		return preisUeNaFwgKlein;
	}

	public Double getPreisUeNaFwgMittel() {
		return preisUeNaFwgMittel;
	}

	public Double getPreisUeNaFwgGross() {
		return preisUeNaFwgGross;
	}

	public Double getPersUeNaFwgKlein() {
		return persUeNaFwgKlein;
	}

	public Double getPersUeNaFwgMittel() {
		return persUeNaFwgMittel;
	}

	public Double getPersUeNaFwgGross() {
		return persUeNaFwgGross;
	}

	public void setPreisUeNaFwgKlein(final Double preisUeNaFwgKlein) {
		this.preisUeNaFwgKlein = preisUeNaFwgKlein;
	}

	public void setPreisUeNaFwgMittel(final Double preisUeNaFwgMittel) {
		this.preisUeNaFwgMittel = preisUeNaFwgMittel;
	}

	public void setPreisUeNaFwgGross(final Double preisUeNaFwgGross) {
		this.preisUeNaFwgGross = preisUeNaFwgGross;
	}

	public void setPersUeNaFwgKlein(final Double persUeNaFwgKlein) {
		this.persUeNaFwgKlein = persUeNaFwgKlein;
	}

	public void setPersUeNaFwgMittel(final Double persUeNaFwgMittel) {
		this.persUeNaFwgMittel = persUeNaFwgMittel;
	}

	public void setPersUeNaFwgGross(final Double persUeNaFwgGross) {
		this.persUeNaFwgGross = persUeNaFwgGross;
	}

	/**
	 * Weights each count by its beds per size. Example: 1 klein, 2 mittel and 1 gross give 2 + 8 +
	 * 6 = 16. The null checks run in reverse size order, which changes only the order of the
	 * guards, not the result.
	 */
	public Integer getBettenZahlGesamt() {
		if (getFwgZahlGross() == null)
			return null;
		if (getFwgZahlMittel() == null)
			return null;
		if (getFwgZahlKlein() == null)
			return null;
		return getFwgZahlKlein() * 2 + getFwgZahlMittel() * 4 + getFwgZahlGross() * 6; // 2, 4, 6 Betten pro Wohnung
	}

	public Double getVkInvest2JeKlein() {
		return vkInvest2JeKlein;
	}

	public Double getVkInvest2JeMittel() {
		return vkInvest2JeMittel;
	}

	public Double getVkInvest2JeGross() {
		return vkInvest2JeGross;
	}

	public void setVkInvest2JeKlein(final Double vkInvest2JeKlein) {
		this.vkInvest2JeKlein = vkInvest2JeKlein;
	}

	public void setVkInvest2JeMittel(final Double vkInvest2JeMittel) {
		this.vkInvest2JeMittel = vkInvest2JeMittel;
	}

	public void setVkInvest2JeGross(final Double vkInvest2JeGross) {
		this.vkInvest2JeGross = vkInvest2JeGross;
	}

	public Double getPreisSonstigeVerpflegung() {
		return preisSonstigeVerpflegung;
	}

	public void setPreisSonstigeVerpflegung(final Double preisSonstigeVerpflegung) {
		this.preisSonstigeVerpflegung = preisSonstigeVerpflegung;
	}

	public Double getAnzahlSonstigeVerpflegung() {
		return anzahlSonstigeVerpflegung;
	}

	public void setAnzahlSonstigeVerpflegung(final Double anzahlSonstigeVerpflegung) {
		this.anzahlSonstigeVerpflegung = anzahlSonstigeVerpflegung;
	}

	public Double getPreisZusatzleistungenMwst() {
		return preisZusatzleistungenMwst;
	}

	public void setPreisZusatzleistungenMwst(final Double preisZusatzleistungenMwst) {
		this.preisZusatzleistungenMwst = preisZusatzleistungenMwst;
	}

	public Double getPreisWaeschedienst() {
		return preisWaeschedienst;
	}

	public void setPreisWaeschedienst(final Double preisWaeschedienst) {
		this.preisWaeschedienst = preisWaeschedienst;
	}

	public Double getAnzahlWaeschedienst() {
		return anzahlWaeschedienst;
	}

	public void setAnzahlWaeschedienst(final Double anzahlWaeschedienst) {
		this.anzahlWaeschedienst = anzahlWaeschedienst;
	}

	public Double getPreisAufnahmeHaustiere() {
		return preisAufnahmeHaustiere;
	}

	public void setPreisAufnahmeHaustiere(final Double preisAufnahmeHaustiere) {
		this.preisAufnahmeHaustiere = preisAufnahmeHaustiere;
	}

	public Double getAnzahlAufnahmeHaustiere() {
		return anzahlAufnahmeHaustiere;
	}

	public void setAnzahlAufnahmeHaustiere(final Double anzahlAufnahmeHaustiere) {
		this.anzahlAufnahmeHaustiere = anzahlAufnahmeHaustiere;
	}

	public Double getPreisFreizeitangebote() {
		return preisFreizeitangebote;
	}

	public void setPreisFreizeitangebote(final Double preisFreizeitangebote) {
		this.preisFreizeitangebote = preisFreizeitangebote;
	}

	public Double getAnzahlFreizeitangebote() {
		return anzahlFreizeitangebote;
	}

	public void setAnzahlFreizeitangebote(final Double anzahlFreizeitangebote) {
		this.anzahlFreizeitangebote = anzahlFreizeitangebote;
	}

	public Double getPreisGesundheitsdienstleistungen() {
		return preisGesundheitsdienstleistungen;
	}

	public void setPreisGesundheitsdienstleistungen(final Double preisGesundheitsdienstleistungen) {
		this.preisGesundheitsdienstleistungen = preisGesundheitsdienstleistungen;
	}

	public Double getAnzahlGesundheitsdienstleistungen() {
		return anzahlGesundheitsdienstleistungen;
	}

	public void setAnzahlGesundheitsdienstleistungen(final Double anzahlGesundheitsdienstleistungen) {
		this.anzahlGesundheitsdienstleistungen = anzahlGesundheitsdienstleistungen;
	}

	public Double getVkKlassMitgliedschaftBisZweiFwg() {
		return vkKlassMitgliedschaftBisZweiFwg;
	}

	public void setVkKlassMitgliedschaftBisZweiFwg(final Double vkKlassMitgliedschaftBisZweiFwg) {
		this.vkKlassMitgliedschaftBisZweiFwg = vkKlassMitgliedschaftBisZweiFwg;
	}

	public Double getVkKlassMitgliedschaftBisVierFwg() {
		return vkKlassMitgliedschaftBisVierFwg;
	}

	public void setVkKlassMitgliedschaftBisVierFwg(final Double vkKlassMitgliedschaftBisVierFwg) {
		this.vkKlassMitgliedschaftBisVierFwg = vkKlassMitgliedschaftBisVierFwg;
	}

	public Double getVkKlassMitgliedschaftAbFuenfFwg() {
		return vkKlassMitgliedschaftAbFuenfFwg;
	}

	public void setVkKlassMitgliedschaftAbFuenfFwg(final Double vkKlassMitgliedschaftAbFuenfFwg) {
		this.vkKlassMitgliedschaftAbFuenfFwg = vkKlassMitgliedschaftAbFuenfFwg;
	}

	public Double getVkKlassMitgliedschaftAnbietergemein() {
		return vkKlassMitgliedschaftAnbietergemein;
	}

	public void setVkKlassMitgliedschaftAnbietergemein(final Double vkKlassMitgliedschaftAnbietergemein) {
		this.vkKlassMitgliedschaftAnbietergemein = vkKlassMitgliedschaftAnbietergemein;
	}

	public Double getVkKlassUeberprErsteFwg() {
		return vkKlassUeberprErsteFwg;
	}

	public void setVkKlassUeberprErsteFwg(final Double vkKlassUeberprErsteFwg) {
		this.vkKlassUeberprErsteFwg = vkKlassUeberprErsteFwg;
	}

	public Double getVkKlassUeberprJedeWeitereFwg() {
		return vkKlassUeberprJedeWeitereFwg;
	}

	public void setVkKlassUeberprJedeWeitereFwg(final Double vkKlassUeberprJedeWeitereFwg) {
		this.vkKlassUeberprJedeWeitereFwg = vkKlassUeberprJedeWeitereFwg;
	}

	public Double getVkWerbungskostenBisVierFwg() {
		return vkWerbungskostenBisVierFwg;
	}

	public void setVkWerbungskostenBisVierFwg(final Double vkWerbungskostenBisVierFwg) {
		this.vkWerbungskostenBisVierFwg = vkWerbungskostenBisVierFwg;
	}

	public Double getVkWerbungskostenAbFuenfFwg() {
		return vkWerbungskostenAbFuenfFwg;
	}

	public void setVkWerbungskostenAbFuenfFwg(final Double vkWerbungskostenAbFuenfFwg) {
		this.vkWerbungskostenAbFuenfFwg = vkWerbungskostenAbFuenfFwg;
	}

	public Double getVkSteuernGrundsteuerBisVierFwg() {
		return vkSteuernGrundsteuerBisVierFwg;
	}

	public void setVkSteuernGrundsteuerBisVierFwg(final Double vkSteuernGrundsteuerBisVierFwg) {
		this.vkSteuernGrundsteuerBisVierFwg = vkSteuernGrundsteuerBisVierFwg;
	}

	public Double getVkSteuernGrundsteuerAbFuenfFwg() {
		return vkSteuernGrundsteuerAbFuenfFwg;
	}

	public void setVkSteuernGrundsteuerAbFuenfFwg(final Double vkSteuernGrundsteuerAbFuenfFwg) {
		this.vkSteuernGrundsteuerAbFuenfFwg = vkSteuernGrundsteuerAbFuenfFwg;
	}

	public Double getArbeitsAufwandManagementBisVierFwg() {
		return arbeitsAufwandManagementBisVierFwg;
	}

	public void setArbeitsAufwandManagementBisVierFwg(final Double arbeitsAufwandManagementBisVierFwg) {
		this.arbeitsAufwandManagementBisVierFwg = arbeitsAufwandManagementBisVierFwg;
	}

	public Double getArbeitsAufwandManagementAbFuenfFwg() {
		return arbeitsAufwandManagementAbFuenfFwg;
	}

	public void setArbeitsAufwandManagementAbFuenfFwg(final Double arbeitsAufwandManagementAbFuenfFwg) {
		this.arbeitsAufwandManagementAbFuenfFwg = arbeitsAufwandManagementAbFuenfFwg;
	}

	public Double getArbeitsAufwandBetreuungGaesteBisVierFwg() {
		return arbeitsAufwandBetreuungGaesteBisVierFwg;
	}

	public void setArbeitsAufwandBetreuungGaesteBisVierFwg(final Double arbeitsAufwandBetreuungGaesteBisVierFwg) {
		this.arbeitsAufwandBetreuungGaesteBisVierFwg = arbeitsAufwandBetreuungGaesteBisVierFwg;
	}

	public Double getArbeitsAufwandBetreuungGaesteAbFuenfFwg() {
		return arbeitsAufwandBetreuungGaesteAbFuenfFwg;
	}

	public void setArbeitsAufwandBetreuungGaesteAbFuenfFwg(final Double arbeitsAufwandBetreuungGaesteAbFuenfFwg) {
		this.arbeitsAufwandBetreuungGaesteAbFuenfFwg = arbeitsAufwandBetreuungGaesteAbFuenfFwg;
	}

	public Double getVkLizenzgebuehrErsteFwg() {
		return vkLizenzgebuehrErsteFwg;
	}

	public void setVkLizenzgebuehrErsteFwg(final Double vkLizenzgebuehrErsteFwg) {
		this.vkLizenzgebuehrErsteFwg = vkLizenzgebuehrErsteFwg;
	}

	public Double getVkLizenzgebuehrZweiteBisDritteFwg() {
		return vkLizenzgebuehrZweiteBisDritteFwg;
	}

	public void setVkLizenzgebuehrZweiteBisDritteFwg(final Double vkLizenzgebuehrZweiteBisDritteFwg) {
		this.vkLizenzgebuehrZweiteBisDritteFwg = vkLizenzgebuehrZweiteBisDritteFwg;
	}

	public Double getVkLizenzgebuehrAbVierFwg() {
		return vkLizenzgebuehrAbVierFwg;
	}

	public void setVkLizenzgebuehrAbVierFwg(final Double vkLizenzgebuehrAbVierFwg) {
		this.vkLizenzgebuehrAbVierFwg = vkLizenzgebuehrAbVierFwg;
	}

	/**
	 * Each price and investment field of this class is replaced by the result of the inherited
	 * three-argument changeMwstCompute. Every call passes the field's matching rate field and the
	 * same third argument, 2. A null field is passed on as it is, without a check here.
	 */
	@Override
	public void changeMwstCompute() {
		// The per-size prices use preisUeNaMwst, a field inherited from FarmUrlaubParamIn or one
		// of its superclasses.
		preisUeNaFwgKlein = changeMwstCompute(preisUeNaFwgKlein, preisUeNaMwst, 2);
		preisUeNaFwgMittel = changeMwstCompute(preisUeNaFwgMittel, preisUeNaMwst, 2);
		preisUeNaFwgGross = changeMwstCompute(preisUeNaFwgGross, preisUeNaMwst, 2);

		// The investment values use vkInvestMwst instead of the price rate.
		vkInvest2JeKlein = changeMwstCompute(vkInvest2JeKlein, vkInvestMwst, 2);
		vkInvest2JeMittel = changeMwstCompute(vkInvest2JeMittel, vkInvestMwst, 2);
		vkInvest2JeGross = changeMwstCompute(vkInvest2JeGross, vkInvestMwst, 2);

		// All extra-service prices share preisZusatzleistungenMwst. Their anzahl counterparts are
		// quantities and are left alone.
		preisSonstigeVerpflegung = changeMwstCompute(preisSonstigeVerpflegung, preisZusatzleistungenMwst, 2);
		preisWaeschedienst = changeMwstCompute(preisWaeschedienst, preisZusatzleistungenMwst, 2);
		preisAufnahmeHaustiere = changeMwstCompute(preisAufnahmeHaustiere, preisZusatzleistungenMwst, 2);
		preisFreizeitangebote = changeMwstCompute(preisFreizeitangebote, preisZusatzleistungenMwst, 2);

		preisGesundheitsdienstleistungen = changeMwstCompute(preisGesundheitsdienstleistungen, preisZusatzleistungenMwst, 2);

		// This call runs after this class's own conversions, so those conversions read
		// preisUeNaMwst and vkInvestMwst as they stood before the superclass version ran.
		super.changeMwstCompute();

	}

}
