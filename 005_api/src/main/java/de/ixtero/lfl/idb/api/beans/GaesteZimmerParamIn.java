/*
 * Holds the inputs for the guest-room procedure: the number of single, double and multi-bed rooms,
 * the average beds per multi-bed room, bed occupancy for six two-month periods and overnight
 * prices with breakfast per room type. The constructor tags each instance with
 * Verfahren.GAESTEZIMMER. clone builds a fresh instance and fills it through the inherited copyTo.
 * The derived bed and room totals return null as soon as any input they need is unset.
 * changeMwstCompute rewrites the three prices before handing over to the parent.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.Verfahren;

public class GaesteZimmerParamIn extends FarmUrlaubParamIn<GaesteZimmerParamIn> {

    /**
    * Serializable machen
    */
   protected final static long serialVersionUID = 1L;

    /**
     * Anzahl Einzel-Zimmer in der Herberge
     */
    protected Integer zimmerZahlEinzel;
    /**
     * Anzahl Doppel-Zimmer in der Herberge
     */
    protected Integer zimmerZahlDoppel;
    /**
     * Anzahl Mehr-Bett-Zimmer in der Herberge
     */
    protected Integer zimmerZahlMehrbett;
    
    /**
     * Anzahl der Betten pro Mehr-Bett-Zimmer (Durchschnitt)
     */
    protected Double bettenZahlMehrbett;
    
    /**
     * Zimmer Belegung im Januar / Februar 
     */
    protected Double belegungBettenJanFeb;
    /**
     * Zimmer Belegung im März / April
     */
    protected Double belegungBettenMarApr;
    /**
     * Zimmer Belegung im Mai / Juni
     */
    protected Double belegungBettenMaiJun;
    /**
     * Zimmer Belegung im Juli / August
     */
    protected Double belegungBettenJulAug;
    /**
     * Zimmer Belegung im September / Oktober
     */
    protected Double belegungBettenSepOkt;
    /**
     * Zimmer Belegung im November / Dezember
     */
    protected Double belegungBettenNovDez;

    /**
     * Preis pro Übernachtung mit Frühstück im Einzelzimmer
     */
    protected Double preisUeNaMitFruehstueckEz;
    /**
     * Preis pro Übernachtung mit Frühstück im Doppelzimmer
     */
    protected Double preisUeNaMitFruehstueckDz;
    /**
     * Preis pro Übernachtung mit Frühstück im Mehrbett-Zimmer
     */
    protected Double preisUeNaMitFruehstueckMz;

    /**
     * Reports structure version 1 for this parameter layout.
     */
    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    /**
     * clone relies on this constructor, so every copy carries the same procedure tag without
     * copying it.
     */
    public GaesteZimmerParamIn() {
        // Verfahrenskennung setzen
        setVerfahrensDef(Verfahren.GAESTEZIMMER);
    }


    /**
     * Does not use Object.clone; the state reaches the new instance only through copyTo, so a
     * field missing from the copy methods is lost in every clone.
     */
    @Override
    public GaesteZimmerParamIn clone() {
        GaesteZimmerParamIn dst = new GaesteZimmerParamIn();
        copyTo(dst);
        return dst;
    }

    /**
     * Adds no constants of its own, so all thirteen fields of this class travel as variables.
     */
    @Override
    public void copyToConstants(GaesteZimmerParamIn dst) {
        super.copyToConstants(dst);
    }

    /**
     * Copies all thirteen fields after the parent's variables. The values are immutable Integer
     * and Double objects, so sharing the references between source and copy is harmless. A new
     * field must be added here or it will not survive clone.
     */
    @Override
    public void copyToVariables(GaesteZimmerParamIn dst) {
        super.copyToVariables(dst);
        dst.zimmerZahlEinzel = this.zimmerZahlEinzel;
        dst.zimmerZahlDoppel = this.zimmerZahlDoppel;
        dst.zimmerZahlMehrbett = this.zimmerZahlMehrbett;
        dst.bettenZahlMehrbett = this.bettenZahlMehrbett;

        dst.belegungBettenJanFeb = this.belegungBettenJanFeb;
        dst.belegungBettenMarApr = this.belegungBettenMarApr;
        dst.belegungBettenMaiJun = this.belegungBettenMaiJun;
        dst.belegungBettenJulAug = this.belegungBettenJulAug;
        dst.belegungBettenSepOkt = this.belegungBettenSepOkt;
        dst.belegungBettenNovDez = this.belegungBettenNovDez;

        dst.preisUeNaMitFruehstueckEz = this.preisUeNaMitFruehstueckEz;
        dst.preisUeNaMitFruehstueckDz = this.preisUeNaMitFruehstueckDz;
        dst.preisUeNaMitFruehstueckMz = this.preisUeNaMitFruehstueckMz;
    }

    public Integer getZimmerZahlEinzel() {
        return this.zimmerZahlEinzel;
    }

    public Integer getZimmerZahlDoppel() {
        return this.zimmerZahlDoppel;
    }

    public Integer getZimmerZahlMehrbett() {
        return this.zimmerZahlMehrbett;
    }

    public Double getBettenZahlMehrbett() {
        return this.bettenZahlMehrbett;
    }

    public Double getBelegungBettenJanFeb() {
        return this.belegungBettenJanFeb;
    }

    public Double getBelegungBettenMarApr() {
        return this.belegungBettenMarApr;
    }

    public Double getBelegungBettenMaiJun() {
        return this.belegungBettenMaiJun;
    }

    public Double getBelegungBettenJulAug() {
        return this.belegungBettenJulAug;
    }

    public Double getBelegungBettenSepOkt() {
        return this.belegungBettenSepOkt;
    }

    public Double getBelegungBettenNovDez() {
        return this.belegungBettenNovDez;
    }

    public Double getPreisUeNaMitFruehstueckEz() {
        return this.preisUeNaMitFruehstueckEz;
    }

    public Double getPreisUeNaMitFruehstueckDz() {
        return this.preisUeNaMitFruehstueckDz;
    }

    public Double getPreisUeNaMitFruehstueckMz() {
        return this.preisUeNaMitFruehstueckMz;
    }

    public void setZimmerZahlEinzel(Integer zimmerZahlEinzel) {
        this.zimmerZahlEinzel = zimmerZahlEinzel;
    }

    public void setZimmerZahlDoppel(Integer zimmerZahlDoppel) {
        this.zimmerZahlDoppel = zimmerZahlDoppel;
    }

    public void setZimmerZahlMehrbett(Integer zimmerZahlMehrbett) {
        this.zimmerZahlMehrbett = zimmerZahlMehrbett;
    }

    public void setBettenZahlMehrbett(Double bettenZahlMehrbett) {
        this.bettenZahlMehrbett = bettenZahlMehrbett;
    }

    public void setBelegungBettenJanFeb(Double belegungBettenJanFeb) {
        this.belegungBettenJanFeb = belegungBettenJanFeb;
    }

    public void setBelegungBettenMarApr(Double belegungBettenMarApr) {
        this.belegungBettenMarApr = belegungBettenMarApr;
    }

    public void setBelegungBettenMaiJun(Double belegungBettenMaiJun) {
        this.belegungBettenMaiJun = belegungBettenMaiJun;
    }

    public void setBelegungBettenJulAug(Double belegungBettenJulAug) {
        this.belegungBettenJulAug = belegungBettenJulAug;
    }

    public void setBelegungBettenSepOkt(Double belegungBettenSepOkt) {
        this.belegungBettenSepOkt = belegungBettenSepOkt;
    }

    public void setBelegungBettenNovDez(Double belegungBettenNovDez) {
        this.belegungBettenNovDez = belegungBettenNovDez;
    }

    public void setPreisUeNaMitFruehstueckEz(Double preisUeNaMitFruehstueckEz) {
        this.preisUeNaMitFruehstueckEz = preisUeNaMitFruehstueckEz;
    }

    public void setPreisUeNaMitFruehstueckDz(Double preisUeNaMitFruehstueckDz) {
        this.preisUeNaMitFruehstueckDz = preisUeNaMitFruehstueckDz;
    }

    public void setPreisUeNaMitFruehstueckMz(Double preisUeNaMitFruehstueckMz) {
        this.preisUeNaMitFruehstueckMz = preisUeNaMitFruehstueckMz;
    }

    /**
     * Counts one bed per single room, two per double room and the average bed count per multi-bed
     * room. For example, 3 singles, 4 doubles and 2 multi-bed rooms with 3.5 beds each give 3 + 8
     * + 7 = 18. Returns null if any of the four inputs is unset.
     */
    public Integer getBettenZahlGesamt() {
        if (getZimmerZahlEinzel() == null) {
            return null;
        }
        if (getZimmerZahlDoppel() == null) {
            return null;
        }
        if (getZimmerZahlMehrbett() == null) {
            return null;
        }
        if (getBettenZahlMehrbett() == null) {
            return null;
        }
        // The int cast truncates the multi-bed product, so 2 rooms × 2.3 beds = 4.6 count as 4
        // beds.
        return getZimmerZahlEinzel() + getZimmerZahlDoppel() * 2 + (int) (getZimmerZahlMehrbett() * getBettenZahlMehrbett());
    }

    /**
     * Sums the three room counts and the inherited getZimmerZahlAufenthalt. For example, 3 + 4 + 2
     * + 1 = 10. Returns null if any of the four is unset.
     */
    @Override
    public Integer getZimmerZahlGesamt() {
        if (getZimmerZahlEinzel() == null) {
            return null;
        }
        if (getZimmerZahlDoppel() == null) {
            return null;
        }
        if (getZimmerZahlMehrbett() == null) {
            return null;
        }

        if (getZimmerZahlAufenthalt() == null) {
            return null;
        }
        
        return getZimmerZahlEinzel() + getZimmerZahlDoppel() + getZimmerZahlMehrbett()
                + getZimmerZahlAufenthalt();
    }

    /**
     * Same sum as getZimmerZahlGesamt but without the getZimmerZahlAufenthalt term, so only the
     * three room counts must be set. For example, 3 + 4 + 2 = 9.
     */
    @Override
    public Integer getZimmerZahlGesamtOhneAr() {
        if (getZimmerZahlEinzel() == null) {
            return null;
        }
        if (getZimmerZahlDoppel() == null) {
            return null;
        }
        if (getZimmerZahlMehrbett() == null) {
            return null;
        }
        
        return getZimmerZahlEinzel() + getZimmerZahlDoppel() + getZimmerZahlMehrbett();
    }

    /**
     * Passes each of the three breakfast prices through the inherited changeMwstCompute with
     * preisUeNaMwst and 2, and stores the result back in the field. The parent's fields are
     * converted only afterwards, by the super call at the end.
     */
    @Override
    public void changeMwstCompute() {
        // UMSATZ
        preisUeNaMitFruehstueckEz = changeMwstCompute(preisUeNaMitFruehstueckEz,
                preisUeNaMwst, 2);
        preisUeNaMitFruehstueckDz = changeMwstCompute(preisUeNaMitFruehstueckDz,
                preisUeNaMwst, 2);
        preisUeNaMitFruehstueckMz = changeMwstCompute(preisUeNaMitFruehstueckMz,
                preisUeNaMwst, 2);
        
        super.changeMwstCompute();

    }
}
