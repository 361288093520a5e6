/*
 * Combines procedure rows for one FutterKomponente into an emission value per DtTm, weighted by
 * extent, and into a total for a sold quantity. addFlaecheSumme sums the extents,
 * addEmissionenJeDtTmSumme sums each extent times its row value, and getEmissionenJeDtTm divides
 * the second sum by the first. For a true weighted average, both add methods must be called with
 * the same extent for each row.
 */
package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.io.Serializable;

public class ThgBewertungPflanzeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private FutterKomponente futterKomponente;
    private String bezeichnung;
    /**
     * Both sums start at 0.0 rather than null, so the average stays null until more than 0.001 of
     * area has been added.
     */
    private Double flaecheSumme = 0.0;
    private Double emissionenJeDtTmSumme = 0.0;
    private Double verkaufteMengeDtTm = null;

    public void addFlaecheSumme(Double umfangVerfahren) {
        if (umfangVerfahren == null || umfangVerfahren < 0.01) {
            return;
        }
        if (flaecheSumme == null) {
            flaecheSumme = umfangVerfahren;
            flaecheSumme = MathHelper.round(flaecheSumme, 2);
        } else {
            flaecheSumme += umfangVerfahren;
            flaecheSumme = MathHelper.round(flaecheSumme, 2);
        }
    }

    /**
     * Multiplies the average by the sold quantity and rounds to a whole number: 16.0 times 12.5
     * gives 200. The result is null if either factor is missing.
     */
    public Double getEmissionenVerkauftMengeGesamt() {
        if ((getEmissionenJeDtTm() != null) && (verkaufteMengeDtTm != null)) {
            return MathHelper.round(getEmissionenJeDtTm() * verkaufteMengeDtTm, 0);
        }
        return null;
    }

    /**
     * Weighted average rounded to one place: a sum of 80 over an area of 5 gives 16.0. The result
     * is null when the area is missing or below 0.001.
     */
    public Double getEmissionenJeDtTm() {
        if (emissionenJeDtTmSumme == null  || flaecheSumme == null || (flaecheSumme < 0.001)) {
            return null;
        }
        return MathHelper.round(emissionenJeDtTmSumme / flaecheSumme, 1);
    }

    public Double getEmissionenJeDtTmSumme() {
        return emissionenJeDtTmSumme;
    }

    public void setEmissionenJeDtTmSumme(Double emissionenJeDtTmSumme) {
        this.emissionenJeDtTmSumme = emissionenJeDtTmSumme;
    }

    /**
     * Unlike the other totals, this sum is not rounded. A row below 0.01 adds nothing here even if
     * its extent was counted in the area. Example: extent 2 at 10 plus extent 3 at 20 gives 80.
     */
    public void addEmissionenJeDtTmSumme(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzEmissonenJeDtTmSumme) {
        if (modifiableZeileVerfahrenEinsatzEmissonenJeDtTmSumme == null || modifiableZeileVerfahrenEinsatzEmissonenJeDtTmSumme < 0.01) {
            return;
        }
        if (emissionenJeDtTmSumme == null) {
            emissionenJeDtTmSumme = umfangVerfahren * modifiableZeileVerfahrenEinsatzEmissonenJeDtTmSumme;
        } else {
            emissionenJeDtTmSumme += umfangVerfahren * modifiableZeileVerfahrenEinsatzEmissonenJeDtTmSumme;
        }
    }

    public FutterKomponente getFutterKomponente() {
        return futterKomponente;
    }

    public void setFutterKomponente(FutterKomponente futterKomponente) {
        this.futterKomponente = futterKomponente;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public Double getFlaecheSumme() {
        return flaecheSumme;
    }

    public void setFlaecheSumme(Double flaecheSumme) {
        this.flaecheSumme = flaecheSumme;
    }

    public Double getVerkaufteMengeDtTm() {
        return verkaufteMengeDtTm;
    }

    public void setVerkaufteMengeDtTm(Double verkaufteMengeDtTm) {
        this.verkaufteMengeDtTm = verkaufteMengeDtTm;
    }

}
