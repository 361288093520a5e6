package de.ixtero.lfl.idb.web.beans;

import de.ixtero.lfl.idb.api.beans.TierHaltungParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.TierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.StromQuelle;
import de.ixtero.lfl.idb.web.beans.thg.ThgBetriebBean;
import java.util.ArrayList;
import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class VergleichBean extends ActionForm {

    /* Zaehler fuer die von getNextWirdEditiertId() vergebenen Ids */
    private int wirdEditiertIdNext=1;


    private final UmstellBean umstellBean = new UmstellBean();
    private final ThgBetriebBean thgBetriebBean = new ThgBetriebBean();

    /**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    protected Integer defaultMwstKz = -1;
    /**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    protected Integer defaultBetrZeitrKz = -1;
    protected Integer defaultSchlaggroesse = -1;

    protected ArrayList<VergleichEintrag> listKarpfenAll;
    protected ArrayList<VergleichEintrag> listKarpfenKV;
    protected ArrayList<VergleichEintrag> listFischeOnlyEierbruetung, listFischeOnlyBrutaufzucht, listFischeOnlySpeisefische;
    protected ArrayList<VergleichEintrag> listFischVerarbeitung, listFischVerarbeitungSorted;
    protected ArrayList<VergleichEintrag> listKarpfenVerarbeitung, listKarpfenVerarbeitungSorted;
    protected ArrayList<VergleichEintrag> listHopfen, listHopfenSorted;
    protected ArrayList<VergleichEintrag> listKindergeburtstag, listKindergeburtstagSorted;
    protected ArrayList<VergleichEintrag> listScheitHolz, listScheitHolzSorted;
    protected ArrayList<VergleichEintrag> listHackschnitzel, listHackschnitzelSorted;
    protected ArrayList<VergleichEintrag> listBlumen, listBlumenSorted;
    protected ArrayList<VergleichEintrag> listWeinerlebnis, listWeinerlebnisSorted;

    protected ArrayList<VergleichEintrag> listBienenHaltung, listBienenHaltungSorted;
    protected ArrayList<VergleichEintrag> listMilchziege, listMilchziegeSorted;
    protected ArrayList<VergleichEintrag> listMutterschaf, listMutterschafSorted;
    protected ArrayList<VergleichEintrag> listKup, listKupSorted;
    protected ArrayList<VergleichEintrag> listPensionspferd, listPensionspferdSorted;


    protected boolean experimental;
    protected boolean umstellungsplaner;
    protected boolean thgRechner;
    protected boolean autoPrivilegedAccess;
    GrenzPachtPreis grenzpachtpreis;
    protected FormFile uploadedIstFile;
    protected FormFile uploadedZielFile;


    // **********************************************************
    // Getter - Zeugs
    // **********************************************************

    public ArrayList<VergleichEintrag> getListKarpfenAll() {
        return listKarpfenAll;
    }

    public ArrayList<VergleichEintrag> getListKarpfenKV() {
        return listKarpfenKV;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlyEierbruetung() {
        return listFischeOnlyEierbruetung;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlyBrutaufzucht() {
        return listFischeOnlyBrutaufzucht;
    }

    public ArrayList<VergleichEintrag> getListFischeOnlySpeisefische() {
        return listFischeOnlySpeisefische;
    }

    public ArrayList<VergleichEintrag> getListFischVerarbeitung() {
        return listFischVerarbeitung;
    }

    public ArrayList<VergleichEintrag> getListFischVerarbeitungSorted() {
        return listFischVerarbeitungSorted;
    }

    public ArrayList<VergleichEintrag> getListKarpfenVerarbeitung() {
        return listKarpfenVerarbeitung;
    }

    public ArrayList<VergleichEintrag> getListKarpfenVerarbeitungSorted() {
        return listKarpfenVerarbeitungSorted;
    }

    public ArrayList<VergleichEintrag> getListHopfen() {
        return listHopfen;
    }

    public ArrayList<VergleichEintrag> getListHopfenSorted() {
        return listHopfenSorted;
    }

    public ArrayList<VergleichEintrag> getListHackschnitzel() {
        return listHackschnitzel;
    }

    public ArrayList<VergleichEintrag> getListHackschnitzelSorted() {
        return listHackschnitzelSorted;
    }

    public ArrayList<VergleichEintrag> getListScheitHolz() {
        return listScheitHolz;
    }

    public ArrayList<VergleichEintrag> getListScheitHolzSorted() {
        return listScheitHolzSorted;
    }

    public ArrayList<VergleichEintrag> getListBlumen() {
        return listBlumen;
    }

    public ArrayList<VergleichEintrag> getListBlumenSorted() {
        return listBlumenSorted;
    }

    public ArrayList<VergleichEintrag> getListWeinerlebnis() {
        return listWeinerlebnis;
    }

    public ArrayList<VergleichEintrag> getListWeinerlebnisSorted() {
        return listWeinerlebnisSorted;
    }

    public ArrayList<VergleichEintrag> getListBienenHaltung() {
        return listBienenHaltung;
    }

    public ArrayList<VergleichEintrag> getListBienenHaltungSorted() {
        return listBienenHaltungSorted;
    }

    public ArrayList<VergleichEintrag> getListMilchziege() {
        return listMilchziege;
    }

    public ArrayList<VergleichEintrag> getListMilchziegeSorted() {
        return listMilchziegeSorted;
    }

    public ArrayList<VergleichEintrag> getListPensionspferd() {
        return listPensionspferd;
    }

    public ArrayList<VergleichEintrag> getListPensionspferdSorted() {
        return listPensionspferdSorted;
    }

    public ArrayList<VergleichEintrag> getListMutterschaf() {
        return listMutterschaf;
    }

    public ArrayList<VergleichEintrag> getListMutterschafSorted() {
        return listMutterschafSorted;
    }

    public ArrayList<VergleichEintrag> getListKup() {
        return listKup;
    }

    public ArrayList<VergleichEintrag> getListKupSorted() {
        return listKupSorted;
    }

    public ArrayList<VergleichEintrag> getListKindergeburtstag() {
        return listKindergeburtstag;
    }

    public ArrayList<VergleichEintrag> getListKindergeburtstagSorted() {
        return listKindergeburtstagSorted;
    }

    // **********************************************************
    // Getter / Setter - Rest
    // **********************************************************
    /**
     * Liefert das Flag nur einmal: nach dem Abfragen wird es zurueckgesetzt.
     */
    public boolean isAutoPrivilegedAccess() {
        boolean b = this.autoPrivilegedAccess;
        this.autoPrivilegedAccess = false;
        return b;
    }

    public void setAutoPrivilegedAccess(boolean autoPrivilegedAccess) {
        this.autoPrivilegedAccess = autoPrivilegedAccess;
    }

    public boolean isExperimental() {
        return experimental;
    }

    public void setExperimental(boolean experimental) {
        this.experimental = experimental;
    }

    public boolean isThgRechner() {
        return this.thgRechner;
    }

    public void setThgRechner(boolean thgRechner) {
        this.thgRechner = thgRechner;
    }

    public boolean isUmstellungsplaner() {
        return this.umstellungsplaner;
    }

    public void setUmstellungsplaner(boolean umstellungsplaner) {
        this.umstellungsplaner = umstellungsplaner;
    }

    public GrenzPachtPreis getGrenzpachtpreis() {
        return grenzpachtpreis;
    }

    public void setGrenzpachtpreis(GrenzPachtPreis grenzpachtpreis) {
        this.grenzpachtpreis = grenzpachtpreis;
    }

    public UmstellBean getUmstellBean() {
        return umstellBean;
    }

    public ThgBetriebBean getThgBetriebBean() {
        return thgBetriebBean;
    }


    public FormFile getUploadedIstFile() {
        return uploadedIstFile;
    }

    public void setUploadedIstFile(FormFile uploadedIstFile) {
        this.uploadedIstFile = uploadedIstFile;
    }

    public FormFile getUploadedZielFile() {
        return uploadedZielFile;
    }

    public void setUploadedZielFile(FormFile uploadedZielFile) {
        this.uploadedZielFile = uploadedZielFile;
    }


    /**
     * jede aufgerufene Integer-id wird um eins hochgezählt.
     */
    public Integer getNextWirdEditiertId() {
        synchronized (this) {
            return ++wirdEditiertIdNext;
        }
    }


    /**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public Integer getDefaultMwstKz() {
        return defaultMwstKz;
    }

    /**
     * Default MwSt-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public void setDefaultMwstKz(Integer defaultMwstKz) {
        this.defaultMwstKz = defaultMwstKz;
    }


    /**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public Integer getDefaultBetrZeitrKz() {
        return defaultBetrZeitrKz;
    }

    /**
     * Default Betrachtungs-Zeitraum-Kennzeichen beim Aufsetzen eines neuen Berechnungsobjektes, -1 fuer keine Vorgabe.
     */
    public void setDefaultBetrZeitrKz(Integer defaultBetrZeitrKz) {
        this.defaultBetrZeitrKz = defaultBetrZeitrKz;
    }


    public Integer getDefaultSchlaggroesse() {
        return defaultSchlaggroesse;
    }

    public void setDefaultSchlaggroesse(Integer defaultSchlaggroesse) {
        this.defaultSchlaggroesse = defaultSchlaggroesse;
    }

    public void applyDefaultsToBerech(DeckBeitragBerech<?> rech) {
        if (this.isUmstellungsplaner()) {
            /* konventionelle Verfahren bekommen die Ist-Vorgaben, oekologische die Ziel-Vorgaben */
            this.applyDefaultsToBerech(!rech.getParam().isOekoVerfahren(), rech);
        }
        else if (this.isThgRechner()) {
            if (rech.getGespeichertInSektion() == null) {
                this.applyDefaultsToBerech(null, rech);
            } else if (rech.getGespeichertInSektion() == 1) {
                this.applyDefaultsToBerech(true, rech);
            } else {
                this.applyDefaultsToBerech(false, rech);
            }
        } else {
            this.applyDefaultsToBerech(null, rech);
        }
    }

    public void applyDefaultsToBerech(Boolean umstellOrThgIst, DeckBeitragBerech<?> rech) {
        if (this.isUmstellungsplaner()) {
            if (umstellOrThgIst != null) {
                if (umstellOrThgIst) {
                    if (this.umstellBean.getDefaultSchlaggroesseIst() != null && this.umstellBean.getDefaultSchlaggroesseIst() != -1) {
                        rech.changeSchlaggroesse(this.umstellBean.getDefaultSchlaggroesseIst());
                    }
                    if (this.umstellBean.getDefaultMwstKzIst() != null && this.umstellBean.getDefaultMwstKzIst() != -1) {
                        rech.changeMwst(this.umstellBean.getDefaultMwstKzIst());
                    }
                    if (this.umstellBean.getDefaultBetrZeitrKzIst() != null && this.umstellBean.getDefaultBetrZeitrKzIst() != -1) {
                        rech.changeBetrZeitraumAbstract(this.umstellBean.getDefaultBetrZeitrKzIst());
                    }
                } else {
                    if (this.umstellBean.getDefaultSchlaggroesseZiel() != null && this.umstellBean.getDefaultSchlaggroesseZiel() != -1) {
                        rech.changeSchlaggroesse(this.umstellBean.getDefaultSchlaggroesseZiel());
                    }
                    if (this.umstellBean.getDefaultMwstKzZiel() != null && this.umstellBean.getDefaultMwstKzZiel() != -1) {
                        rech.changeMwst(this.umstellBean.getDefaultMwstKzZiel());
                    }
                    if (this.umstellBean.getDefaultBetrZeitrKzZiel() != null && this.umstellBean.getDefaultBetrZeitrKzZiel() != -1) {
                        rech.changeBetrZeitraumAbstract(this.umstellBean.getDefaultBetrZeitrKzZiel());
                    }

                    rech.getParam().setNaehrstoffBewertung(this.umstellBean.getNaehrstoffBewertungZiel());
                }
            }
        }
        else if (this.isThgRechner()) {
            if (umstellOrThgIst != null) {
                if (umstellOrThgIst) {
                    if (this.thgBetriebBean.getDefaultSchlaggroesseIst() != null && this.thgBetriebBean.getDefaultSchlaggroesseIst() != -1) {
                        rech.changeSchlaggroesse(this.thgBetriebBean.getDefaultSchlaggroesseIst());
                    }
                    if (this.thgBetriebBean.getDefaultMwstKzIst() != null && this.thgBetriebBean.getDefaultMwstKzIst() != -1) {
                        rech.changeMwst(this.thgBetriebBean.getDefaultMwstKzIst());
                    }
                    if (this.thgBetriebBean.getDefaultBetrZeitrKzIst() != null && this.thgBetriebBean.getDefaultBetrZeitrKzIst() != -1) {
                        rech.changeBetrZeitraumAbstract(this.thgBetriebBean.getDefaultBetrZeitrKzIst());
                    }

                    /* Stromquellen-Anteile (Kennzeichen 1 bis 5) aus den Ist-Vorgaben */
                    if (rech instanceof TierHaltungBerech) {
                        TierHaltungBerech<?> tberech = (TierHaltungBerech<?>) rech;
                        if (((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed() != null) {
                            for (StromQuelle sq : ((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed()) {
                                if (sq.getStromQuelleKz() == 1) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleMixIst());
                                }
                                if (sq.getStromQuelleKz() == 2) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquellePhotoIst());
                                }
                                if (sq.getStromQuelleKz() == 3) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasPflanzenIst());
                                }
                                if (sq.getStromQuelleKz() == 4) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasGuelleIst());
                                }
                                if (sq.getStromQuelleKz() == 5) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleWindLandIst());
                                }
                            }
                        }
                    }
                } else {
                    if (this.thgBetriebBean.getDefaultSchlaggroesseZiel() != null && this.thgBetriebBean.getDefaultSchlaggroesseZiel() != -1) {
                        rech.changeSchlaggroesse(this.thgBetriebBean.getDefaultSchlaggroesseZiel());
                    }
                    if (this.thgBetriebBean.getDefaultMwstKzZiel() != null && this.thgBetriebBean.getDefaultMwstKzZiel() != -1) {
                        rech.changeMwst(this.thgBetriebBean.getDefaultMwstKzZiel());
                    }
                    if (this.thgBetriebBean.getDefaultBetrZeitrKzZiel() != null && this.thgBetriebBean.getDefaultBetrZeitrKzZiel() != -1) {
                        rech.changeBetrZeitraumAbstract(this.thgBetriebBean.getDefaultBetrZeitrKzZiel());
                    }

                    /* Stromquellen-Anteile (Kennzeichen 1 bis 5) aus den Ziel-Vorgaben */
                    if (rech instanceof TierHaltungBerech) {
                        TierHaltungBerech<?> tberech = (TierHaltungBerech<?>) rech;
                        if (((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed() != null) {
                            for (StromQuelle sq : ((TierHaltungParamIn) tberech.getParam()).getStromQuellenUsed()) {
                                if (sq.getStromQuelleKz() == 1) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleMixZiel());
                                }
                                if (sq.getStromQuelleKz() == 2) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquellePhotoZiel());
                                }
                                if (sq.getStromQuelleKz() == 3) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasPflanzenZiel());
                                }
                                if (sq.getStromQuelleKz() == 4) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleBiogasGuelleZiel());
                                }
                                if (sq.getStromQuelleKz() == 5) {
                                    sq.setProzentUsed(this.thgBetriebBean.getStromquelleWindLandZiel());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (defaultSchlaggroesse != null && defaultSchlaggroesse != -1) {
                rech.changeSchlaggroesse(defaultSchlaggroesse);
            }
            if (this.defaultMwstKz != null && this.defaultMwstKz != -1) {
                rech.changeMwst(this.defaultMwstKz);
            }
            if (this.defaultBetrZeitrKz != null && this.defaultBetrZeitrKz != -1) {
                rech.changeBetrZeitraumAbstract(this.defaultBetrZeitrKz);
            }
        }
    }

    public String getProgrammAbhDeckbeitrUeberschriftFragment() {
        if (this.isUmstellungsplaner()) {
            return "LfL-Umstellungsplaner Kon-2-\u00d6ko";
        } else if (this.isThgRechner()) {
            return "LfL Klima-Check Landwirtschaft";
        } else {
            return "LfL-Deckungsbeitr\u00e4ge und Kalkulationsdaten";
        }
    }

}
