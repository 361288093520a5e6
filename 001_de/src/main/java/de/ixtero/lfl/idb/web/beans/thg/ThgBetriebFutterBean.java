/*
 * Tracks how much of one FutterKomponente was produced and how much went into feed and into
 * bedding, then splits the difference into bought-in amounts and surplus. The add methods
 * accumulate rounded totals scaled by the procedure extent, and resetForRecompute clears those
 * totals before a new pass. The derived getters read the totals only through the 0ForNull
 * variants, so a missing total counts as zero. The surplus is split into sold and stored parts by
 * ueberschussVerkauftProz. The sold part also feeds into both purchase calculations, and the
 * bedding purchase in turn depends on the feed purchase.
 */
package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

import java.io.Serializable;

public class ThgBetriebFutterBean implements Serializable {

    protected static final long serialVersionUID = 1L;
    private FutterKomponente futterKomponente;
    /**
     * The field is transient, so it is not serialized and reads false after deserialization;
     * resetForRecompute leaves it unchanged.
     */
    private transient boolean used;     // nur temporär UI
    /**
     * The default of 100 counts any surplus as fully sold until it is changed. A null value is
     * read as 0, which makes all of the surplus stored.
     */
    private Double ueberschussVerkauftProz = 100.0;
    private Double produziertMenge;
    private Double konsumiertMengeFutter;
    private Double konsumiertMengeEinstreu;
    private boolean konsumiertFutter;
    private boolean konsumiertEinstreu;
    private boolean produziert;
    private boolean isAusMarktfruchtBau;
    private boolean isAusFutterBau;

    /**
     * Clears the totals and flags so that the add calls of a new pass do not build on the previous
     * one. The component, the used marker and the sales percentage are kept.
     */
    public void resetForRecompute() {
        konsumiertFutter = false;
        konsumiertEinstreu = false;
        produziert = false;
        produziertMenge = null;
        konsumiertMengeFutter = null;
        konsumiertMengeEinstreu = null;
        isAusMarktfruchtBau = false;
        isAusFutterBau = false;
    }

    /**
     * Bought feed is the amount by which feed consumption plus sold surplus exceeds production.
     * Example: 50 produced and 80 fed, with no bedding, leave no surplus and give 30 bought. With
     * non-negative amounts and a percentage from 0 to 100, this is positive only when feed alone
     * exceeds production.
     */
    public Double getZugekauftMengeFutter() {
        if ((getKonsumiertMengeFutter0ForNull() + getUeberschussVerkauft()) > getProduziertMenge0ForNull()) {
            return MathHelper.round(getKonsumiertMengeFutter0ForNull() + getUeberschussVerkauft() - getProduziertMenge0ForNull(), 2);
        }
        return 0d;
    }

    /**
     * Bought bedding covers what is left after own production and bought feed. Example: 70
     * produced, 60 fed and 20 bedding leave no surplus and need no feed purchase, so 80 minus 70
     * gives 10 of bedding bought. Production therefore serves feed before bedding.
     */
    public Double getZugekauftMengeEinstreu() {
        if ((getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull() + getUeberschussVerkauft()) > (getProduziertMenge0ForNull() + getZugekauftMengeFutter())) {
            return MathHelper.round((getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull() + getUeberschussVerkauft() - (getProduziertMenge0ForNull() + getZugekauftMengeFutter())), 2);
        }
        return 0d;
    }

    /**
     * Sold part of the surplus over feed plus bedding. Example: 100 produced, 60 fed and 10
     * bedding leave 30, and at 40 percent 12 is sold.
     */
    public Double getUeberschussVerkauft() {
        if (getProduziertMenge0ForNull() > (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())) {
            return MathHelper.round((getProduziertMenge0ForNull() - (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())) * (getUeberschussVerkauftProz0ForNull() / 100d), 2);
        }
        return 0d;
    }

    /**
     * Stored part of the same surplus: the example above stores 18, so sold plus stored matches
     * getUeberschussGesamt apart from rounding.
     */
    public Double getUeberschussEingelagert() {
        if (getProduziertMenge0ForNull() > (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())) {
            return MathHelper.round((getProduziertMenge0ForNull() - (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())) * (1 - (getUeberschussVerkauftProz0ForNull() / 100d)), 2);
        }
        return 0d;
    }

    /**
     * Total surplus before any split; it is 0 when consumption meets or exceeds production.
     */
    public Double getUeberschussGesamt() {
        if (getProduziertMenge0ForNull() > (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())) {
            return MathHelper.round((getProduziertMenge0ForNull() - (getKonsumiertMengeFutter0ForNull() + getKonsumiertMengeEinstreu0ForNull())), 2);
        }
        return 0d;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public Double getUeberschussVerkauftProz() {
        return ueberschussVerkauftProz;
    }

    public Double getUeberschussVerkauftProz0ForNull() {
        if (ueberschussVerkauftProz == null) {
            return 0d;
        }
        return ueberschussVerkauftProz;
    }

    public void setUeberschussVerkauftProz(Double ueberschussVerkauftProz) {
        this.ueberschussVerkauftProz = ueberschussVerkauftProz;
    }

    /**
     * Adds the extent times the row value to the produced total, skipping rows that are null or
     * below 0.01. Example: an extent of 3.0 times 2.5 adds 7.5, and the total is rounded after
     * each addition.
     */
    public void addProduziertMenge(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzProduziertMenge) {
        if (modifiableZeileVerfahrenEinsatzProduziertMenge == null || modifiableZeileVerfahrenEinsatzProduziertMenge < 0.01) {
            return;
        }
        if (produziertMenge == null) {
            produziertMenge = umfangVerfahren * modifiableZeileVerfahrenEinsatzProduziertMenge;
            produziertMenge = MathHelper.round(produziertMenge, 2);
        } else {
            produziertMenge += umfangVerfahren * modifiableZeileVerfahrenEinsatzProduziertMenge;
            produziertMenge = MathHelper.round(produziertMenge, 2);
        }
    }

    public Double getProduziertMenge() {
        return produziertMenge;
    }

    /**
     * Lets the derived getters do arithmetic without unboxing a null total.
     */
    public Double getProduziertMenge0ForNull() {
        if (produziertMenge == null) {
            return 0d;
        }
        return produziertMenge;
    }

    public void setProduziertMenge(Double produziertMenge) {
        this.produziertMenge = produziertMenge;
    }

    /**
     * Uses the same accumulation pattern for feed consumption; the konsumiertFutter flag is not
     * touched here and has to be set through its setter.
     */
    public void addKonsumiertMengeFutter(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzKonsumiertMengeFutter) {
        if (modifiableZeileVerfahrenEinsatzKonsumiertMengeFutter == null || modifiableZeileVerfahrenEinsatzKonsumiertMengeFutter < 0.01) {
            return;
        }
        if (konsumiertMengeFutter == null) {
            konsumiertMengeFutter = umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMengeFutter;
            konsumiertMengeFutter = MathHelper.round(konsumiertMengeFutter, 2);
        } else {
            konsumiertMengeFutter += umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMengeFutter;
            konsumiertMengeFutter = MathHelper.round(konsumiertMengeFutter, 2);
        }
    }

    /**
     * Uses the same accumulation pattern for bedding; if every row is skipped, the total stays
     * null, and the 0ForNull getter reads that as 0.
     */
    public void addKonsumiertMengeEinstreu(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzKonsumiertMengeEinstreu) {
        if (modifiableZeileVerfahrenEinsatzKonsumiertMengeEinstreu == null || modifiableZeileVerfahrenEinsatzKonsumiertMengeEinstreu < 0.01) {
            return;
        }
        if (konsumiertMengeEinstreu == null) {
            konsumiertMengeEinstreu = umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMengeEinstreu;
            konsumiertMengeEinstreu = MathHelper.round(konsumiertMengeEinstreu, 2);
        } else {
            konsumiertMengeEinstreu += umfangVerfahren * modifiableZeileVerfahrenEinsatzKonsumiertMengeEinstreu;
            konsumiertMengeEinstreu = MathHelper.round(konsumiertMengeEinstreu, 2);
        }
    }

    public Double getKonsumiertMengeFutter() {
        return konsumiertMengeFutter;
    }

    public Double getKonsumiertMengeFutter0ForNull() {
        if (konsumiertMengeFutter == null) {
            return 0d;
        }
        return konsumiertMengeFutter;
    }

    public void setKonsumiertMengeFutter(Double konsumiertMengeFutter) {
        this.konsumiertMengeFutter = konsumiertMengeFutter;
    }

    public boolean isKonsumiertFutter() {
        return konsumiertFutter;
    }

    public void setKonsumiertFutter(boolean konsumiertFutter) {
        this.konsumiertFutter = konsumiertFutter;
    }

    public boolean isProduziert() {
        return produziert;
    }

    public void setProduziert(boolean produziert) {
        this.produziert = produziert;
    }

    public FutterKomponente getFutterKomponente() {
        return futterKomponente;
    }

    public void setFutterKomponente(FutterKomponente futterKomponente) {
        this.futterKomponente = futterKomponente;
    }

    public Double getKonsumiertMengeEinstreu() {
        return konsumiertMengeEinstreu;
    }

    public Double getKonsumiertMengeEinstreu0ForNull() {
        if (konsumiertMengeEinstreu == null) {
            return 0d;
        }
        return konsumiertMengeEinstreu;
    }

    public void setKonsumiertMengeEinstreu(Double konsumiertMengeEinstreu) {
        this.konsumiertMengeEinstreu = konsumiertMengeEinstreu;
    }

    public boolean isKonsumiertEinstreu() {
        return konsumiertEinstreu;
    }

    public void setKonsumiertEinstreu(boolean konsumiertEinstreu) {
        this.konsumiertEinstreu = konsumiertEinstreu;
    }

    public boolean isAusMarktfruchtBau() {
        return isAusMarktfruchtBau;
    }

    public void setAusMarktfruchtBau(boolean isAusMarktfruchtBau) {
        this.isAusMarktfruchtBau = isAusMarktfruchtBau;
    }

    public boolean isAusFutterBau() {
        return isAusFutterBau;
    }

    public void setAusFutterBau(boolean isAusFutterBau) {
        this.isAusFutterBau = isAusFutterBau;
    }

}
