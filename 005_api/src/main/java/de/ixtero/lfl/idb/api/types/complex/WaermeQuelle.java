/*
 * Describes one heat source with a label, a numeric code, two CO2 factors per kWh kept apart for
 * production and for combustion, the share in use and a citation text. The static factory maps
 * codes 1 to 4 to freshly built instances with a preset label and factors, and returns null for
 * any other code. The one-argument overload sets the share to 0.0. clone copies all six
 * immutable-typed fields, so the copy shares no mutable state with the original.
 */
package de.ixtero.lfl.idb.api.types.complex;

import java.io.Serializable;

public class WaermeQuelle implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Codes handled by getWaermeQuelleByKennzahl, one per switch case.
     */
    public static final int WAERME_QUELLE_FLUESSIGGAS = 1;
    public static final int WAERME_QUELLE_ERDGAS = 2;
    public static final int WAERME_QUELLE_HEIZOEL = 3;
    public static final int WAERME_QUELLE_HACKSCHNITZEL = 4;

    private String waermeQuelleBezeichnung;
    private Integer waermeQuelleKz;
    /**
     * The two factors are stored separately and never combined in this class, so any total per kWh
     * has to be formed by the caller.
     */
    private Double co2JeKwhHerstellung;
    private Double co2JeKwhVerbrennung;
    private Double prozentUsed;
    private String quellenAngabe;

    /**
     * Each call returns a new instance carrying the given share unchanged, null included.
     */
    public static WaermeQuelle getWaermeQuelleByKennzahl(int waermeQuelleKz, Double prozentUsed) {
        switch (waermeQuelleKz) {
            case WAERME_QUELLE_FLUESSIGGAS:
                return new WaermeQuelle("Flüssiggas", waermeQuelleKz, 0.078, 0.203, prozentUsed,
                        "Quelle: TODO");
            case WAERME_QUELLE_ERDGAS:
                return new WaermeQuelle("Erdgas", waermeQuelleKz, 0.049, 0.203, prozentUsed,
                        "Quelle: TODO");
            // Example: code 3 gives Heizöl with 0.0457 for production and 0.267 for combustion.
            case WAERME_QUELLE_HEIZOEL:
                return new WaermeQuelle("Heizöl", waermeQuelleKz, 0.0457, 0.267, prozentUsed,
                        "Quelle: TODO");
            case WAERME_QUELLE_HACKSCHNITZEL:
                return new WaermeQuelle("Hackschnitzel", waermeQuelleKz, 0.016, 0.007, prozentUsed,
                        "Quelle: TODO");
            // Unknown codes, including 0 and 5, return null, so callers must check the result.
            default:
                return null;
        }
    }

    /**
     * The share defaults to 0.0, not null, so getProzentUsed is non-null for every known code.
     */
    public static WaermeQuelle getWaermeQuelleByKennzahl(int waermeQuelleKz) {
        return getWaermeQuelleByKennzahl(waermeQuelleKz, 0.0D);
    }

    public WaermeQuelle() {
    }

    /**
     * Goes through the no-argument constructor, so no Cloneable support is needed.
     */
    @Override
    public WaermeQuelle clone() {
        WaermeQuelle klon = new WaermeQuelle();

        klon.waermeQuelleBezeichnung = this.waermeQuelleBezeichnung;
        klon.waermeQuelleKz = this.waermeQuelleKz;
        klon.co2JeKwhHerstellung = this.co2JeKwhHerstellung;
        klon.co2JeKwhVerbrennung = this.co2JeKwhVerbrennung;
        klon.prozentUsed = this.prozentUsed;
        klon.quellenAngabe = this.quellenAngabe;

        return klon;
    }

    /**
     * The production factor comes before the combustion factor; both are Double, so swapped
     * arguments still compile and silently swap the two.
     */
    public WaermeQuelle(String waermeQuelleBezeichnung, Integer waermeQuelleKz, Double co2JeKwhHerstellung, Double co2JeKwhVerbrennung, Double prozentUsed, String quellenAngabe) {
        this.waermeQuelleBezeichnung = waermeQuelleBezeichnung;
        this.waermeQuelleKz = waermeQuelleKz;
        this.co2JeKwhHerstellung = co2JeKwhHerstellung;
        this.co2JeKwhVerbrennung = co2JeKwhVerbrennung;
        this.prozentUsed = prozentUsed;
        this.quellenAngabe = quellenAngabe;
    }

    public String getWaermeQuelleBezeichnung() {
        return waermeQuelleBezeichnung;
    }

    public void setWaermeQuelleBezeichnung(String quelle) {
        this.waermeQuelleBezeichnung = quelle;
    }

    public Integer getWaermeQuelleKz() {
        return waermeQuelleKz;
    }

    public void setWaermeQuelleKz(Integer waermeQuelleKz) {
        this.waermeQuelleKz = waermeQuelleKz;
    }

    public Double getCo2JeKwhHerstellung() {
        return co2JeKwhHerstellung;
    }

    public void setCo2JeKwhHerstellung(Double co2JeKwhHerstellung) {
        this.co2JeKwhHerstellung = co2JeKwhHerstellung;
    }

    public Double getCo2JeKwhVerbrennung() {
        return co2JeKwhVerbrennung;
    }

    public void setCo2JeKwhVerbrennung(Double co2JeKwhVerbrennung) {
        this.co2JeKwhVerbrennung = co2JeKwhVerbrennung;
    }

    public Double getProzentUsed() {
        return prozentUsed;
    }

    public void setProzentUsed(Double prozentUsed) {
        this.prozentUsed = prozentUsed;
    }

    public String getQuellenAngabe() {
        return quellenAngabe;
    }

    public void setQuellenAngabe(String quellenAngabe) {
        this.quellenAngabe = quellenAngabe;
    }
}
