/*
 * Describes one electricity source with a label, a numeric code, a CO2 factor per kWh, the share
 * in use and a citation text. The static factory turns a code from 1 to 5 into a freshly built
 * instance with a preset label, factor and citation, and returns null for any other code. The
 * one-argument overload fills the share with 0.0. All five fields are String, Integer or Double,
 * which are immutable, so clone gives an independent copy and only the setters change state
 * afterwards.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class StromQuelle implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Codes understood by getStromQuelleByKennzahl; each constant is one case of its switch.
     */
    public static final int STROMQUELLE_STROM_MIX_DEUTSCHLAND = 1;
    public static final int STROMQUELLE_PHOTOVOLTAIK = 2;
    public static final int STROMQUELLE_BIOGAS_MAIS = 3;
    public static final int STROMQUELLE_BIOGAS_GUELLE = 4;
    public static final int STROMQUELLE_WIND_ONSHORE = 5;

    private String stromQuelleBezeichnung;
    private Integer stromQuelleKz;
    private Double co2JeKwh;
    private Double prozentUsed;
    private String quellenAngabe;

    /**
     * Builds a new object on every call, so a caller may change its share or factor without
     * affecting other results. The share is stored exactly as passed, null included.
     */
    public static StromQuelle getStromQuelleByKennzahl(int stromQuelleKz, Double prozentUsed) {
        switch (stromQuelleKz) {
            case STROMQUELLE_STROM_MIX_DEUTSCHLAND:
                return new StromQuelle("Strom-Mix Deutschland", stromQuelleKz, 0.401, prozentUsed,
                        "Quelle: UBA 2020");
            // Example: code 2 with share 30.0 gives label Photovoltaik, co2JeKwh 0.057 and
            // prozentUsed 30.0.
            case STROMQUELLE_PHOTOVOLTAIK:
                return new StromQuelle("Photovoltaik", stromQuelleKz, 0.057, prozentUsed,
                        "Quelle: Umweltbundesamt - Emissionsbilanz erneuerbarer Energieträger (2019) - GEMIS 4.94 (IINAS, 2016), (Öko-Institut, 2012), (SmartGreenScans, 2012)");
            case STROMQUELLE_BIOGAS_MAIS:
                return new StromQuelle("Biogas (Energiepflanzen)", stromQuelleKz, 0.164, prozentUsed,
                        "Quelle: Umweltbundesamt - Emissionsbilanz erneuerbarer Energieträger (2019) - ZSE (UBA, 2019), BioEM (IFEU, 2016)");
            case STROMQUELLE_BIOGAS_GUELLE:
                return new StromQuelle("Biogas (Gülle)", stromQuelleKz, 0.129, prozentUsed,
                        "Quelle: Umweltbundesamt - Emissionsbilanz erneuerbarer Energieträger (2019) - ZSE (UBA, 2019), BioEM (IFEU, 2016)");
            case STROMQUELLE_WIND_ONSHORE:
                return new StromQuelle("Wind (an Land)", stromQuelleKz, 0.016, prozentUsed,
                        "Quelle: Umweltbundesamt - Emissionsbilanz erneuerbarer Energieträger (2019) - GEMIS 4.94 (IINAS, 2016), (Öko-Institut, 2012), (SmartGreenScans, 2012)");
            // Codes such as 0, negative values or 6 fall through here, so callers must check for
            // null.
            default:
                return null;
        }
    }

    /**
     * The share defaults to 0.0 rather than null, so getProzentUsed is non-null for every known
     * code.
     */
    public static StromQuelle getStromQuelleByKennzahl(int stromQuelleKz) {
        return getStromQuelleByKennzahl(stromQuelleKz, 0.0D);
    }

    public StromQuelle() {
    }

    /**
     * Copies field by field through the no-argument constructor instead of calling super.clone,
     * which would throw CloneNotSupportedException because the class does not implement Cloneable.
     */
    @Override
    public StromQuelle clone() {
        StromQuelle klon = new StromQuelle();
        klon.stromQuelleBezeichnung = this.stromQuelleBezeichnung;
        klon.stromQuelleKz = this.stromQuelleKz;
        klon.co2JeKwh = this.co2JeKwh;
        klon.prozentUsed = this.prozentUsed;
        klon.quellenAngabe = this.quellenAngabe;
        return klon;
    }

    public StromQuelle(String stromQuelleBezeichnung, Integer stromQuelleKz, Double co2JeKwh, Double prozentUsed, String quellenAngabe) {
        this.stromQuelleBezeichnung = stromQuelleBezeichnung;
        this.stromQuelleKz = stromQuelleKz;
        this.co2JeKwh = co2JeKwh;
        this.prozentUsed = prozentUsed;
        this.quellenAngabe = quellenAngabe;
    }

    public String getStromQuelleBezeichnung() {
        return stromQuelleBezeichnung;
    }

    public void setStromQuelleBezeichnung(String stromQuelleBezeichnung) {
        this.stromQuelleBezeichnung = stromQuelleBezeichnung;
    }

    public Integer getStromQuelleKz() {
        return stromQuelleKz;
    }

    public void setStromQuelleKz(Integer stromQuelleKz) {
        this.stromQuelleKz = stromQuelleKz;
    }

    public Double getProzentUsed() {
        return prozentUsed;
    }

    public void setProzentUsed(Double prozentUsed) {
        this.prozentUsed = prozentUsed;
    }

    public Double getCo2JeKwh() {
        return co2JeKwh;
    }

    public void setCo2JeKwh(Double co2JeKwh) {
        this.co2JeKwh = co2JeKwh;
    }

    public String getQuellenAngabe() {
        return quellenAngabe;
    }

    public void setQuellenAngabe(String quellenAngabe) {
        this.quellenAngabe = quellenAngabe;
    }


}
