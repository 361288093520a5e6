/*
 * Groups the beekeeping figures that belong to one business-size code: the counts of colonies and
 * young colonies, the Hobbock filling share, the sales shares for end customers and for
 * Vermarkter, the driving distance for all colonies, and the akh needed for honey extraction and
 * for marketing. Every field is boxed and may therefore be null, and the object is a plain bean
 * that is filled through its setters. clone copies all nine fields into a new object.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

/**
 * Objekt fr Einheiten, die f.d. Bienenhaltung von der Betriebsgre abhngen.
 */
public class BienenHaltungBetrGroesseAbh implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than int, so an object without a size code holds null; a caller that unboxes
     * it without a check gets a NullPointerException.
     */
    protected Integer betriebsGroessenKz;         //betriebsGroessenKz
    protected Integer anzahlBienenVoelker;       //anzahlBienenVoelker
    protected Integer anzahlBienenJungVoelker;
    protected Integer abfuellAnteilHobbocks;      //abfuellAnteilHobbocks
    /**
     * The two sales shares are independent fields; nothing here checks that they add up to a whole
     * or stay within any range.
     */
    protected Double verkMengeAnteilEndkunden;   //verkaufteMengeAnteilEndkunden
    protected Double verkMengeAnteilVermarkter;  //verkaufteMengeAnteilVermarkter
    protected Double fahrstreckeAlleVoelker;     //fahrstreckeAlleVoelker
    protected Double akhBedarfHoniggewinnung;    //akhBedarfHoniggewinnung
    protected Double akhBedarfVermarktung;       //akhBedarfVermarktung



    public BienenHaltungBetrGroesseAbh clone() {
        // Uses the implicit no-argument constructor and then copies each field; Integer and Double
        // are immutable, so the shared references keep the copy and the original independent.
        BienenHaltungBetrGroesseAbh klon = new BienenHaltungBetrGroesseAbh();

        klon.betriebsGroessenKz = this.betriebsGroessenKz;
        klon.anzahlBienenVoelker = this.anzahlBienenVoelker;
        klon.anzahlBienenJungVoelker = this.anzahlBienenJungVoelker;
        klon.abfuellAnteilHobbocks = this.abfuellAnteilHobbocks;
        klon.verkMengeAnteilEndkunden = this.verkMengeAnteilEndkunden;
        klon.verkMengeAnteilVermarkter = this.verkMengeAnteilVermarkter;
        klon.fahrstreckeAlleVoelker = this.fahrstreckeAlleVoelker;
        klon.akhBedarfHoniggewinnung = this.akhBedarfHoniggewinnung;
        klon.akhBedarfVermarktung = this.akhBedarfVermarktung;

        return klon;
    }


    public Integer getBetriebsGroessenKz() {
        // Returns the boxed value as stored, which is null until setBetriebsGroessenKz has run.
        return this.betriebsGroessenKz;
    }

    public Integer getAnzahlBienenVoelker() {
        return this.anzahlBienenVoelker;
    }

    /**
     * gibt zurck: anzahlBienenJungVoelker
     */
    public Integer getAnzahlBienenJungVoelker() {
        return this.anzahlBienenJungVoelker;
    }

    /**
     * setzt: anzahlBienenJungVoelker
     */
    public void setAnzahlBienenJungVoelker(Integer anzahlBienenJungVoelker) {
        this.anzahlBienenJungVoelker = anzahlBienenJungVoelker;
    }

    public Integer getAbfuellAnteilHobbocks() {
        return this.abfuellAnteilHobbocks;
    }

    public Double getVerkMengeAnteilEndkunden() {
        return this.verkMengeAnteilEndkunden;
    }

    public Double getVerkMengeAnteilVermarkter() {
        return this.verkMengeAnteilVermarkter;
    }

    public Double getFahrstreckeAlleVoelker() {
        return this.fahrstreckeAlleVoelker;
    }

    public Double getAkhBedarfHoniggewinnung() {
        return this.akhBedarfHoniggewinnung;
    }

    public Double getAkhBedarfVermarktung() {
        return this.akhBedarfVermarktung;
    }

    /**
     * setzt: betriebsGroessenKz
     */
    public void setBetriebsGroessenKz(Integer betriebsGroessenKz) {
        // Changing the size code leaves all other figures untouched, so they then stand under the
        // new code.
        this.betriebsGroessenKz = betriebsGroessenKz;
    }

    /**
     * setzt: anzahlBienenVoelker
     */
    public void setAnzahlBienenVoelker(Integer anzahlBienenVoelker) {
        this.anzahlBienenVoelker = anzahlBienenVoelker;
    }

    /**
     * setzt: abfuellAnteilHobbocks
     */
    public void setAbfuellAnteilHobbocks(Integer abfuellAnteilHobbocks) {
        this.abfuellAnteilHobbocks = abfuellAnteilHobbocks;
    }

    /**
     * setzt: verkaufteMengeAnteilEndkunden
     */
    public void setVerkMengeAnteilEndkunden(Double verkMengeAnteilEndkunden) {
        this.verkMengeAnteilEndkunden = verkMengeAnteilEndkunden;
    }

    /**
     * setzt: verkaufteMengeAnteilVermarkter
     */
    public void setVerkMengeAnteilVermarkter(Double verkMengeAnteilVermarkter) {
        this.verkMengeAnteilVermarkter = verkMengeAnteilVermarkter;
    }

    /**
     * setzt: fahrstreckeAlleVoelker
     */
    public void setFahrstreckeAlleVoelker(Double fahrstreckeAlleVoelker) {
        this.fahrstreckeAlleVoelker = fahrstreckeAlleVoelker;
    }

    /**
     * setzt: akhBedarfHoniggewinnung
     */
    public void setAkhBedarfHoniggewinnung(Double akhBedarfHoniggewinnung) {
        this.akhBedarfHoniggewinnung = akhBedarfHoniggewinnung;
    }

    /**
     * setzt: akhBedarfVermarktung
     */
    public void setAkhBedarfVermarktung(Double akhBedarfVermarktung) {
        this.akhBedarfVermarktung = akhBedarfVermarktung;
    }

}
