/*
 * Describes one storage variant by a number from 1 to 8, a display text and a fixed set of Double
 * coefficients, plus a share prozentUsed supplied by the caller. getGuelleLagerByKennzahl maps a
 * number to a new instance with that variant's preset coefficients. The setters and the full
 * constructor allow any other combination, and clone copies all ten fields into an independent
 * object.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class GuelleLager implements Serializable{
    
    private static final long serialVersionUID = 1L;
   
    /**
     * The eight values 1 to 8 are the only numbers the factory's switch recognises.
     */
    public static final int GUELLELAGER_OFFEN_OHNE_SCHWIMMDECKE = 1;
    public static final int GUELLELAGER_FESTE_ABDECKUNG = 2;
    public static final int GUELLELAGER_NATUERLICHE_SCHWIMMDECKE = 3;
    public static final int GUELLELAGER_STROHHAECKSEL = 4;
    public static final int GUELLELAGER_FOLIE = 5;
    public static final int GUELLELAGER_LAGER_UNTER_SPALTENBODEN = 6;
    public static final int GUELLELAGER_GASDICHT_BIOGAS = 7;
    public static final int GUELLELAGER_NICHT_GASDICHT_BIOGAS = 8;

    private String guelleLagerBezeichnung;

    private Integer guelleLagerKz;

    private Double methanUmwandlungJeM3;

    private Double methanUmwandlungJeM3Schwein;

    private Double nh3nLagerJeKgTan;

    private Double nh3nLagerJeKgTanSchwein;

    private Double n2onJeKgTan;

    private Double anteilGasdichtBiogas;

    private Double anteilNichtGasdichtBiogas;

    private Double prozentUsed;

    /**
     * Builds a new object on each call, so a caller may change the result without touching other
     * results. Constructor arguments are positional: text, number, methanUmwandlungJeM3,
     * methanUmwandlungJeM3Schwein, nh3nLagerJeKgTan, nh3nLagerJeKgTanSchwein, n2onJeKgTan,
     * anteilGasdichtBiogas, anteilNichtGasdichtBiogas, prozentUsed. For example, number 3 gives
     * 0.1, 0.15, 0.045, 0.105, 0.005, 0 and 0. prozentUsed is passed through unchanged, null
     * included.
     */
    public static GuelleLager getGuelleLagerByKennzahl(int guelleLagerKz, Double prozentUsed){
        switch(guelleLagerKz){
            case GUELLELAGER_OFFEN_OHNE_SCHWIMMDECKE:
                // The texts contain umlauts and en dashes, so the source must be compiled with a
                // matching file encoding for them to come out unchanged.
                return new GuelleLager("offen (ohne natürliche Schwimmdecke)", guelleLagerKz, 0.17, 0.25, 0.15, 0.15, 0d, 0d, 0d, prozentUsed);
            case GUELLELAGER_FESTE_ABDECKUNG:
                return new GuelleLager("feste Abdeckung (inkl. Zelt)", guelleLagerKz, 0.17, 0.25, 0.015, 0.015, 0.005, 0d, 0d, prozentUsed);
            case GUELLELAGER_NATUERLICHE_SCHWIMMDECKE:
                return new GuelleLager("natürliche Schwimmdecke", guelleLagerKz, 0.1d, 0.15d, 0.045, 0.105, 0.005, 0d, 0d, prozentUsed);
            case GUELLELAGER_STROHHAECKSEL:
                return new GuelleLager("schwimmende Abdeckung (Strohhäcksel)", guelleLagerKz, 0.17, 0.25, 0.03, 0.03, 0.005, 0d, 0d, prozentUsed);
            case GUELLELAGER_FOLIE:
                return new GuelleLager("schwimmende Abdeckung (Folie)", guelleLagerKz, 0.17, 0.25, 0.023, 0.0225, 0.005, 0d, 0d, prozentUsed);
            case GUELLELAGER_LAGER_UNTER_SPALTENBODEN:
                return new GuelleLager("Lager unter Spaltenboden (über 1 Monat)", guelleLagerKz, 0.17, 0.25, 0.045, 0.105, 0.002, 0d, 0d, prozentUsed);
            // Only variants 7 and 8 set a nonzero anteil value. Variant 7 puts 1 in
            // anteilGasdichtBiogas and 0 in both nh3n fields and n2onJeKgTan, and variant 8 puts 1
            // in anteilNichtGasdichtBiogas. The other six variants leave both anteil fields at 0.
            case GUELLELAGER_GASDICHT_BIOGAS:
                return new GuelleLager("Vergärung in Biogasanlage – Endlager gasdicht abgedeckt", guelleLagerKz, 0.02683, 0.03475, 0d, 0d, 0d, 1d, 0d, prozentUsed);
            case GUELLELAGER_NICHT_GASDICHT_BIOGAS:
                return new GuelleLager("Vergärung in Biogasanlage – Endlager nicht gasdicht abgedeckt", guelleLagerKz, 0.03090, 0.03879, 0.045, 0.045, 0.005, 0d, 1d, prozentUsed);

            // Numbers outside 1 to 8, such as 0 or 9, give null rather than an exception, so the
            // result has to be checked before use.
            default:
                return null;
        }
    }

    /**
     * Same lookup with prozentUsed preset to 0.
     */
    public static GuelleLager getGuelleLagerByKennzahl(int guelleLagerKz){
        return getGuelleLagerByKennzahl(guelleLagerKz, 0d);
    }

    /**
     * Every field, guelleLagerKz included, starts null; clone uses this constructor and then fills
     * every field.
     */
    public GuelleLager() {
        super();
    }

    @Override
    public GuelleLager clone() {
        // Built with new rather than super.clone, so Cloneable is not needed. String, Integer and
        // Double are immutable, so sharing the references gives a fully independent copy. A field
        // added to the class must also be added here and to the full constructor.
        GuelleLager klon = new GuelleLager();

        klon.guelleLagerBezeichnung = this.guelleLagerBezeichnung;
        klon.guelleLagerKz = this.guelleLagerKz;
        klon.methanUmwandlungJeM3 = this.methanUmwandlungJeM3;
        klon.methanUmwandlungJeM3Schwein = this.methanUmwandlungJeM3Schwein;
        klon.nh3nLagerJeKgTan = this.nh3nLagerJeKgTan;
        klon.nh3nLagerJeKgTanSchwein = this.nh3nLagerJeKgTanSchwein;
        klon.n2onJeKgTan = this.n2onJeKgTan;
        klon.anteilGasdichtBiogas = this.anteilGasdichtBiogas;
        klon.anteilNichtGasdichtBiogas = this.anteilNichtGasdichtBiogas;
        klon.prozentUsed = this.prozentUsed;

        return klon;
    }
    
    public GuelleLager(String guelleLagerBezeichnung, Integer guelleLagerKz, Double methanUmwandlungJeM3, Double methanUmwandlungJeM3Schwein, Double nh3nLagerJeKgTan, Double nh3nLagerJeKgTanSchwein, Double n2onJeKgTan, Double anteilGasdichtBiogas, Double anteilNichtGasdichtBiogas, Double prozentUsed) {
        super();
        this.guelleLagerBezeichnung = guelleLagerBezeichnung;
        this.guelleLagerKz = guelleLagerKz;
        this.methanUmwandlungJeM3 = methanUmwandlungJeM3;
        this.methanUmwandlungJeM3Schwein = methanUmwandlungJeM3Schwein;
        this.nh3nLagerJeKgTan = nh3nLagerJeKgTan;
        this.nh3nLagerJeKgTanSchwein = nh3nLagerJeKgTanSchwein;
        this.n2onJeKgTan = n2onJeKgTan;
        this.anteilGasdichtBiogas = anteilGasdichtBiogas;
        this.anteilNichtGasdichtBiogas = anteilNichtGasdichtBiogas;
        this.prozentUsed = prozentUsed;
    }

    public String getGuelleLagerBezeichnung() {
        return guelleLagerBezeichnung;
    }

    public void setGuelleLagerBezeichnung(String guelleLagerBezeichnung) {
        this.guelleLagerBezeichnung = guelleLagerBezeichnung;
    }

    public Integer getGuelleLagerKz() {
        return guelleLagerKz;
    }

    /**
     * Changing the number leaves the coefficients and the text untouched; to get the preset values
     * for another number, call getGuelleLagerByKennzahl instead.
     */
    public void setGuelleLagerKz(Integer guelleLagerKz) {
        this.guelleLagerKz = guelleLagerKz;
    }

    public Double getMethanUmwandlungJeM3() {
        return methanUmwandlungJeM3;
    }

    public void setMethanUmwandlungJeM3(Double methanUmwandlungJeM3) {
        this.methanUmwandlungJeM3 = methanUmwandlungJeM3;
    }

    public Double getNh3nLagerJeKgTan() {
        return nh3nLagerJeKgTan;
    }

    public void setNh3nLagerJeKgTan(Double nh3nLagerJeKgTan) {
        this.nh3nLagerJeKgTan = nh3nLagerJeKgTan;
    }

    public Double getN2onJeKgTan() {
        return n2onJeKgTan;
    }

    public void setN2onJeKgTan(Double n2onJeKgTan) {
        this.n2onJeKgTan = n2onJeKgTan;
    }

    public Double getAnteilGasdichtBiogas() {
        return anteilGasdichtBiogas;
    }

    public void setAnteilGasdichtBiogas(Double anteilGasdichtBiogas) {
        this.anteilGasdichtBiogas = anteilGasdichtBiogas;
    }

    public Double getAnteilNichtGasdichtBiogas() {
        return anteilNichtGasdichtBiogas;
    }

    public void setAnteilNichtGasdichtBiogas(Double anteilNichtGasdichtBiogas) {
        this.anteilNichtGasdichtBiogas = anteilNichtGasdichtBiogas;
    }

    public Double getMethanUmwandlungJeM3Schwein() {
        return methanUmwandlungJeM3Schwein;
    }

    public void setMethanUmwandlungJeM3Schwein(Double methanUmwandlungJeM3Schwein) {
        this.methanUmwandlungJeM3Schwein = methanUmwandlungJeM3Schwein;
    }

    public Double getProzentUsed() {
        return prozentUsed;
    }

    public void setProzentUsed(Double prozentUsed) {
        // Stored as given, null included, with no range check.
        this.prozentUsed = prozentUsed;
    }

    public Double getNh3nLagerJeKgTanSchwein() {
        return nh3nLagerJeKgTanSchwein;
    }

    public void setNh3nLagerJeKgTanSchwein(Double nh3nLagerJeKgTanSchwein) {
        this.nh3nLagerJeKgTanSchwein = nh3nLagerJeKgTanSchwein;
    }
}
