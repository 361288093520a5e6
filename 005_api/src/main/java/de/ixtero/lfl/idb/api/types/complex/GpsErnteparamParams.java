/*
 * Holds one set of numeric parameters under the int key ernteparaKz as a plain serializable value
 * object. Every other value is a nullable Double that callers fill through setters and read
 * through getters, with no computation, validation or link between fields. An instance starts
 * either empty or with only the key set, and is then filled field by field. clone makes an
 * independent copy of all 24 fields, so a caller can build a changed variant from a shared
 * instance without altering the original.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class GpsErnteparamParams implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable after compatible changes; changing it makes
     * Java deserialization reject data written with the old value with an InvalidClassException.
     */
    protected static final long serialVersionUID = 1L;
    
    /**
     * Primitive int, so it is 0 after the no-argument constructor and can never be null, unlike
     * every other field.
     */
    protected int ernteparaKz;
    /**
     * This and the following Double fields start as null and stay null until their setter is
     * called. No getter substitutes a default, so unboxing an unset value into a double throws a
     * NullPointerException.
     */
    protected Double relativErtrag;
    protected Double tmGehaltErntegut;
    protected Double tmGehaltErntegutDirektVomFeld;
    protected Double lagerVerluste;
    protected Double feldVerluste;
    protected Double tmGehaltSilage;
    protected Double energieMjNelSilage;
    protected Double energieMjMeRindSilage;
    protected Double energieCh4Silage;
    protected Double rohProteinSilage;
    protected Double naehrBedarfN;
    protected Double naehrBedarfP;
    protected Double naehrBedarfK;
    /**
     * preisFaktorFutter and preisFaktorBioGas are stored apart from the seven more specific
     * preisFaktor fields below. No setter copies or derives one from another, so each has to be
     * set on its own.
     */
    protected Double preisFaktorFutter;
    protected Double preisFaktorBioGas;
    protected Double preisFaktorFutterFeldbestandZurErnte;
    protected Double preisFaktorFutterGruenfutterImSilo;
    protected Double preisFaktorFutterSilageZurEntnahme;
    protected Double preisFaktorBioGasFeldbestandZurErnte;
    protected Double preisFaktorBioGasGruenfutterImSilo;
    protected Double preisFaktorBioGasSilageZurEntnahme;
    protected Double preisFaktorBioGasSilageFreiFermenter;
    protected Double rueckStaendeAufFeldFaktor;
    
    /**
     * Leaves ernteparaKz at 0 and all Double fields null; clone builds on this constructor and
     * then overwrites every field.
     */
    public GpsErnteparamParams() {
    
    }
    
    /**
     * Sets only the key; every Double field stays null until its setter is called.
     */
    public GpsErnteparamParams(int ernteparaKz) {
        this.ernteparaKz = ernteparaKz;
    }

    /**
     * @return the preisFaktorFutterFeldbestandZurErnte
     */
    public Double getPreisFaktorFutterFeldbestandZurErnte() {
        return preisFaktorFutterFeldbestandZurErnte;
    }

    /**
     * @param preisFaktorFutterFeldbestandZurErnte the preisFaktorFutterFeldbestandZurErnte to set
     */
    public void setPreisFaktorFutterFeldbestandZurErnte(Double preisFaktorFutterFeldbestandZurErnte) {
        // Stores the value as given, including null or a negative number; nothing in this class
        // checks a range.
        this.preisFaktorFutterFeldbestandZurErnte = preisFaktorFutterFeldbestandZurErnte;
    }

    /**
     * @return the preisFaktorFutterGruenfutterImSilo
     */
    public Double getPreisFaktorFutterGruenfutterImSilo() {
        return preisFaktorFutterGruenfutterImSilo;
    }

    /**
     * @param preisFaktorFutterGruenfutterImSilo the preisFaktorFutterGruenfutterImSilo to set
     */
    public void setPreisFaktorFutterGruenfutterImSilo(Double preisFaktorFutterGruenfutterImSilo) {
        this.preisFaktorFutterGruenfutterImSilo = preisFaktorFutterGruenfutterImSilo;
    }

    /**
     * @return the preisFaktorFutterSilageZurEntnahme
     */
    public Double getPreisFaktorFutterSilageZurEntnahme() {
        return preisFaktorFutterSilageZurEntnahme;
    }

    /**
     * @param preisFaktorFutterSilageZurEntnahme the preisFaktorFutterSilageZurEntnahme to set
     */
    public void setPreisFaktorFutterSilageZurEntnahme(Double preisFaktorFutterSilageZurEntnahme) {
        this.preisFaktorFutterSilageZurEntnahme = preisFaktorFutterSilageZurEntnahme;
    }

    /**
     * @return the preisFaktorBioGasFeldbestandZurErnte
     */
    public Double getPreisFaktorBioGasFeldbestandZurErnte() {
        return preisFaktorBioGasFeldbestandZurErnte;
    }

    /**
     * @param preisFaktorBioGasFeldbestandZurErnte the preisFaktorBioGasFeldbestandZurErnte to set
     */
    public void setPreisFaktorBioGasFeldbestandZurErnte(Double preisFaktorBioGasFeldbestandZurErnte) {
        this.preisFaktorBioGasFeldbestandZurErnte = preisFaktorBioGasFeldbestandZurErnte;
    }

    /**
     * @return the preisFaktorBioGasGruenfutterImSilo
     */
    public Double getPreisFaktorBioGasGruenfutterImSilo() {
        return preisFaktorBioGasGruenfutterImSilo;
    }

    /**
     * @param preisFaktorBioGasGruenfutterImSilo the preisFaktorBioGasGruenfutterImSilo to set
     */
    public void setPreisFaktorBioGasGruenfutterImSilo(Double preisFaktorBioGasGruenfutterImSilo) {
        this.preisFaktorBioGasGruenfutterImSilo = preisFaktorBioGasGruenfutterImSilo;
    }

    /**
     * @return the preisFaktorBioGasSilageZurEntnahme
     */
    public Double getPreisFaktorBioGasSilageZurEntnahme() {
        return preisFaktorBioGasSilageZurEntnahme;
    }

    /**
     * @param preisFaktorBioGasSilageZurEntnahme the preisFaktorBioGasSilageZurEntnahme to set
     */
    public void setPreisFaktorBioGasSilageZurEntnahme(Double preisFaktorBioGasSilageZurEntnahme) {
        this.preisFaktorBioGasSilageZurEntnahme = preisFaktorBioGasSilageZurEntnahme;
    }

    /**
     * @return the preisFaktorBioGasSilageFreiFermenter
     */
    public Double getPreisFaktorBioGasSilageFreiFermenter() {
        return preisFaktorBioGasSilageFreiFermenter;
    }

    /**
     * @param preisFaktorBioGasSilageFreiFermenter the preisFaktorBioGasSilageFreiFermenter to set
     */
    public void setPreisFaktorBioGasSilageFreiFermenter(Double preisFaktorBioGasSilageFreiFermenter) {
        this.preisFaktorBioGasSilageFreiFermenter = preisFaktorBioGasSilageFreiFermenter;
    }
    
    public Double getPreisFaktorFutter() {
        return preisFaktorFutter;
    }
    
    public Double getPreisFaktorBioGas() {
        return preisFaktorBioGas;
    }

    public void setPreisFaktorFutter(Double preisFaktorFutter) {
        this.preisFaktorFutter = preisFaktorFutter;
    }

    public void setPreisFaktorBioGas(Double preisFaktorBioGas) {
        this.preisFaktorBioGas = preisFaktorBioGas;
    }

    /**
     * Returns 0 for an instance created without a key.
     */
    public int getErnteparaKz() {
        return ernteparaKz;
    }

    public Double getRelativErtrag() {
        return relativErtrag;
    }

    public Double getTmGehaltErntegut() {
        return tmGehaltErntegut;
    }

    public Double getLagerVerluste() {
        return lagerVerluste;
    }

    public Double getTmGehaltSilage() {
        return tmGehaltSilage;
    }

    public Double getEnergieMjNelSilage() {
        return energieMjNelSilage;
    }

    public Double getEnergieMjMeRindSilage() {
        return energieMjMeRindSilage;
    }

    public Double getEnergieCh4Silage() {
        return energieCh4Silage;
    }

    public Double getRohProteinSilage() {
        return rohProteinSilage;
    }

    /**
     * Changing the key does not reset or reload any other field, so the object then carries the
     * old values under the new key.
     */
    public void setErnteparaKz(int ernteparaKz) {
        this.ernteparaKz = ernteparaKz;
    }

    public void setRelativErtrag(Double relativErtrag) {
        this.relativErtrag = relativErtrag;
    }

    public void setTmGehaltErntegut(Double tmGehaltErntegut) {
        this.tmGehaltErntegut = tmGehaltErntegut;
    }

    public void setLagerVerluste(Double lagerVerluste) {
        this.lagerVerluste = lagerVerluste;
    }

    public void setTmGehaltSilage(Double tmGehaltSilage) {
        this.tmGehaltSilage = tmGehaltSilage;
    }

    public void setEnergieMjNelSilage(Double energieMjNelSilage) {
        this.energieMjNelSilage = energieMjNelSilage;
    }

    public void setEnergieMjMeRindSilage(Double energieMjMeRindSilage) {
        this.energieMjMeRindSilage = energieMjMeRindSilage;
    }

    public void setEnergieCh4Silage(Double energieCh4Silage) {
        this.energieCh4Silage = energieCh4Silage;
    }

    public void setRohProteinSilage(Double rohProteinSilage) {
        this.rohProteinSilage = rohProteinSilage;
    }

    public Double getNaehrBedarfN() {
        return naehrBedarfN;
    }

    public Double getNaehrBedarfP() {
        return naehrBedarfP;
    }

    public Double getNaehrBedarfK() {
        return naehrBedarfK;
    }

    public void setNaehrBedarfN(Double naehrBedarfN) {
        this.naehrBedarfN = naehrBedarfN;
    }

    public void setNaehrBedarfP(Double naehrBedarfP) {
        this.naehrBedarfP = naehrBedarfP;
    }

    public void setNaehrBedarfK(Double naehrBedarfK) {
        this.naehrBedarfK = naehrBedarfK;
    }

    /**
     * @return the tmGehaltErntegutDirektVomFeld
     */
    public Double getTmGehaltErntegutDirektVomFeld() {
        return tmGehaltErntegutDirektVomFeld;
    }

    /**
     * @param tmGehaltErntegutDirektVomFeld the tmGehaltErntegutDirektVomFeld to set
     */
    public void setTmGehaltErntegutDirektVomFeld(Double tmGehaltErntegutDirektVomFeld) {
        this.tmGehaltErntegutDirektVomFeld = tmGehaltErntegutDirektVomFeld;
    }

    public Double getFeldVerluste() {
        return feldVerluste;
    }

    public void setFeldVerluste(Double feldVerluste) {
        this.feldVerluste = feldVerluste;
    }

    public Double getRueckStaendeAufFeldFaktor() {
        return rueckStaendeAufFeldFaktor;
    }

    public void setRueckStaendeAufFeldFaktor(Double rueckStaendeAufFeldFaktor) {
        this.rueckStaendeAufFeldFaktor = rueckStaendeAufFeldFaktor;
    }

    /**
     * Overrides Object.clone with a covariant return type but builds the copy through the
     * constructor instead of super.clone. It therefore works without implementing Cloneable and
     * never throws CloneNotSupportedException.
     */
    @Override
    public GpsErnteparamParams clone() {
        // Because the copy is created with new, the result is always of exactly this class, even
        // when clone is called on a subclass instance, and any field a subclass adds is not
        // carried over.
        GpsErnteparamParams neu = new GpsErnteparamParams();
        // Copying references gives a full copy, because Double values are immutable and later
        // setter calls on either object never affect the other. Every field declared above has to
        // appear in this list; a field left out would be null in the copy.
        neu.ernteparaKz = this.ernteparaKz;
        neu.relativErtrag = this.relativErtrag;
        neu.tmGehaltErntegut = this.tmGehaltErntegut;
        neu.feldVerluste = this.feldVerluste;
        neu.lagerVerluste = this.lagerVerluste;
        neu.tmGehaltSilage = this.tmGehaltSilage;
        neu.energieMjNelSilage = this.energieMjNelSilage;
        neu.energieMjMeRindSilage = this.energieMjMeRindSilage;
        neu.energieCh4Silage = this.energieCh4Silage;
        neu.rohProteinSilage = this.rohProteinSilage;
        neu.naehrBedarfN = this.naehrBedarfN;
        neu.naehrBedarfP = this.naehrBedarfP;
        neu.naehrBedarfK = this.naehrBedarfK;
        neu.preisFaktorBioGas = this.preisFaktorBioGas;
        neu.preisFaktorFutter = this.preisFaktorFutter;
        // tmGehaltErntegutDirektVomFeld and feldVerluste sit out of declaration order here, so to
        // check that a newly added field is copied, compare by name rather than by position.
        neu.tmGehaltErntegutDirektVomFeld = this.tmGehaltErntegutDirektVomFeld;
        neu.preisFaktorFutterFeldbestandZurErnte = this.preisFaktorFutterFeldbestandZurErnte;
        neu.preisFaktorFutterGruenfutterImSilo = this.preisFaktorFutterGruenfutterImSilo;
        neu.preisFaktorFutterSilageZurEntnahme = this.preisFaktorFutterSilageZurEntnahme;
        neu.preisFaktorBioGasFeldbestandZurErnte = this.preisFaktorBioGasFeldbestandZurErnte;
        neu.preisFaktorBioGasGruenfutterImSilo = this.preisFaktorBioGasGruenfutterImSilo;
        neu.preisFaktorBioGasSilageZurEntnahme = this.preisFaktorBioGasSilageZurEntnahme;
        neu.preisFaktorBioGasSilageFreiFermenter = this.preisFaktorBioGasSilageFreiFermenter;
        neu.rueckStaendeAufFeldFaktor = this.rueckStaendeAufFeldFaktor;
        return neu;
    }

}
