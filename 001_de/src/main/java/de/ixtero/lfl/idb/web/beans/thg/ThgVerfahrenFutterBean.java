/*
 * Keeps, for one procedure identified by verfahrensId and verfahrensName, running totals of the
 * amount fed and the amount used as bedding. Each add call multiplies a row value by the procedure
 * extent and adds it to a rounded total. A total stays null until some row reaches the 0.01
 * threshold.
 */
package de.ixtero.lfl.idb.web.beans.thg;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

public class ThgVerfahrenFutterBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Because this is a primitive int, an unset id reads as 0 rather than null.
     */
    private int verfahrensId;
    private String verfahrensName;
    private Double verfuettertMengeTm;
    private Double einstreuMengeTm;

    public int getVerfahrensId() {
        return verfahrensId;
    }

    public void setVerfahrensId(int verfahrensId) {
        this.verfahrensId = verfahrensId;
    }

    public Double getVerfuettertMengeTm() {
        return verfuettertMengeTm;
    }

    public void setVerfuettertMengeTm(Double verfuettertMengeTm) {
        this.verfuettertMengeTm = verfuettertMengeTm;
    }

    /**
     * Example: an extent of 2.5 times 4.0 adds 10.0, and a later row of 0.005 is ignored. A null
     * extent with a valid row fails when it is unboxed.
     */
    public void addVerfuettertMengeTm(Double umfangVerfahren, Double modifiableZeileVerfahrenEinsatzVerfuettertMengeTm) {
        if (modifiableZeileVerfahrenEinsatzVerfuettertMengeTm == null || modifiableZeileVerfahrenEinsatzVerfuettertMengeTm < 0.01) {
            return;
        }
        if (verfuettertMengeTm == null) {
            verfuettertMengeTm = umfangVerfahren * modifiableZeileVerfahrenEinsatzVerfuettertMengeTm;
            verfuettertMengeTm = MathHelper.round(verfuettertMengeTm, 2);
        } else {
            verfuettertMengeTm += umfangVerfahren * modifiableZeileVerfahrenEinsatzVerfuettertMengeTm;
            verfuettertMengeTm = MathHelper.round(verfuettertMengeTm, 2);
        }
    }

    public Double getEinstreuMengeTm() {
        return einstreuMengeTm;
    }

    public void setEinstreuMengeTm(Double einstreuMengeTm) {
        this.einstreuMengeTm = einstreuMengeTm;
    }

    /**
     * Uses the same accumulation for bedding, kept separate from the fed total, so a procedure can
     * add to either total or to both.
     */
    public void addEinstreuMengeTm(Double umfangVerfahren, Double modifiableZeileVerfahrenEinstreuMengeTm) {
        if (modifiableZeileVerfahrenEinstreuMengeTm == null || modifiableZeileVerfahrenEinstreuMengeTm < 0.01) {
            return;
        }
        if (einstreuMengeTm == null) {
            einstreuMengeTm = umfangVerfahren * modifiableZeileVerfahrenEinstreuMengeTm;
            einstreuMengeTm = MathHelper.round(einstreuMengeTm, 2);
        } else {
            einstreuMengeTm += umfangVerfahren * modifiableZeileVerfahrenEinstreuMengeTm;
            einstreuMengeTm = MathHelper.round(einstreuMengeTm, 2);
        }

    }

    public String getVerfahrensName() {
        return verfahrensName;
    }

    public void setVerfahrensName(String verfahrensName) {
        this.verfahrensName = verfahrensName;
    }
}
