package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.ITierHaltungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedIntegerValue;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Cost and housing parameters for laying hens: purchase prices, veterinary, water, power,
 * heating, machinery, transport, litter, service and packaging items, several of them with
 * lookups by period or by marketing norm.
 */
public abstract class LegehennenNeuParamIn<T extends LegehennenNeuParamIn<T>> extends DeckBeitragAltInvestParamIn<T>
        implements ITierHaltungParamIn {
    /**
     * Key used by every ...ForCurVermNorm lookup. It stays null until set, and those lookups unbox
     * it.
     */
    protected Integer vermarktungsNormKz;

    /**
     * The initial capacities of 5 here and 3 below only size the backing arrays. They are no
     * limit: the lists grow when more entries are added.
     */
    protected ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm = new ArrayList<>(5);
    /**
     * Held independently of hennenplaetzeProVermNorm. Neither value is derived from the other in
     * this class.
     */
    protected Integer hennenplaetzeStall;

    protected ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum = new ArrayList<>(5);
    protected ArrayList<KzTaggedDoubleValue> kostenJungHenneBruderhahnProBetrZeitraum = new ArrayList<>(5);

    /**
     * Boxed like the other ...Used and ...Mwst fields, so null means not set and unboxing it
     * throws NullPointerException.
     */
    protected Double austernschalenMengeUsed;

    protected ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum = new ArrayList<>(5);
    protected Double tierarztKost;
    protected Double tierarztMwst;

    protected ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum = new ArrayList<>(5);
    protected Double wassKostenUsed;
    protected Double wassKostenMwst;

    protected ArrayList<KzTaggedDoubleValue> stromKostenGefluegelProBetrZeitraum = new ArrayList<>(5);
    protected Double stromKostenGefluegelUsed;
    protected Double stromKostenGefluegelMwst;

    protected ArrayList<KzTaggedDoubleValue> heizenergieKostenProBetrZeitraum = new ArrayList<>(5);
    protected Double heizenergieKostenUsed;
    protected Double heizenergieKostenMwst;

    protected ArrayList<KzTaggedDoubleValue> maschKostenProVermNorm = new ArrayList<>(5);
    protected Double maschKostenUsed;
    protected Double maschKostenMwst;
    protected Double fahrtkostenFahrstrecke;
    protected Double fahrtkostenJeKm;
    protected Double fahrtkostenMwst;
    protected Double fahrtkostenFahrtenProJahr;

    protected ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum = new ArrayList<>(5);
    protected Double tskKostenUsed;
    protected Double tskKostenMwst;

    protected Double sonstKostenUsed;
    protected Double sonstKostenMwst;

    protected Double einstreuMengeUsed;
    protected Double einstreuKostenUsed;
    protected ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum = new ArrayList<>(5);
    protected Double einstreuKostenMwst;

    protected Double dienstleistUsed;
    /**
     * The service, packaging and marketing lists are keyed by marketing norm. This class offers no
     * norm lookup for them, so callers match kz themselves.
     */
    protected ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm = new ArrayList<>(3);
    protected Double dienstleistMwst;

    protected ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm = new ArrayList<>(3);
    protected ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm = new ArrayList<>(3);
    protected ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm = new ArrayList<>(3);
    protected ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm = new ArrayList<>(3);

    /**
     * Returns the live list, not a copy. Adding or removing entries through the returned reference
     * changes what the ...ForBetrZeitraum lookups find.
     */
    public ArrayList<KzTaggedDoubleValue> getPreisJungHenne5000StueckProBetrZeitraum() {
        return preisJungHenne5000StueckProBetrZeitraum;
    }

    /**
     * Replaces the list reference rather than copying entries. Later changes to the caller's list
     * show up here. Passing null makes the matching lookups throw NullPointerException.
     */
    public void setPreisJungHenne5000StueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisJungHenne5000StueckProBetrZeitraum) {
        this.preisJungHenne5000StueckProBetrZeitraum = preisJungHenne5000StueckProBetrZeitraum;
    }

    /**
     * Linear scan of preisJungHenne5000StueckProBetrZeitraum. The first entry with a matching kz
     * wins. Null means no price is stored for that period, not a price of zero. For example,
     * entries (1, 2.5) and (1, 3.0) give 2.5 for zeitraumKz 1 and null for 2. The list must not be
     * null, because iterating a null list throws NullPointerException.
     */
    public Double getPreisJungHenne5000StueckForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : preisJungHenne5000StueckProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Reads the period from the inherited betrZeitraumKz field. The result follows whatever period
     * is current at call time, so change that field before reading if a different period is
     * wanted.
     */
    public Double getPreisJungHenne5000StueckForCurBetrZeitraum() {
        return getPreisJungHenne5000StueckForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getPreisJungHenne400StueckProBetrZeitraum() {
        return preisJungHenne400StueckProBetrZeitraum;
    }

    public void setPreisJungHenne400StueckProBetrZeitraum(ArrayList<KzTaggedDoubleValue> preisJungHenne400StueckProBetrZeitraum) {
        this.preisJungHenne400StueckProBetrZeitraum = preisJungHenne400StueckProBetrZeitraum;
    }

    /**
     * Same first-match rule as the 5000-piece price, but it searches the separate 400-piece list,
     * so the two prices may hold different periods.
     */
    public Double getPreisJungHenne400StueckForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : preisJungHenne400StueckProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getPreisJungHenne400StueckForCurBetrZeitraum() {
        return getPreisJungHenne400StueckForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * First-match lookup by period. Returns null when nothing matches. This list starts empty and
     * has no setter in this class, so it only has entries if filled through subclass or package
     * access.
     */
    public Double getKostenJungHenneFrueherkennungsverfahrenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : kostenJungHenneFrueherkennungsverfahrenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getKostenJungHenneFrueherkennungsverfahrenForCurBetrZeitraum() {
        return getKostenJungHenneFrueherkennungsverfahrenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * First-match lookup by period with the same null-on-miss rule. Like the early-detection list,
     * it starts empty and has no setter here.
     */
    public Double getKostenJungHenneBruderhahnForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : kostenJungHenneBruderhahnProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getKostenJungHenneBruderhahnForCurBetrZeitraum() {
        return getKostenJungHenneBruderhahnForBetrZeitraum(this.betrZeitraumKz);
    }

    public ArrayList<KzTaggedDoubleValue> getWassKostenProBetrZeitraum() {
        return wassKostenProBetrZeitraum;
    }

    public ArrayList<KzTaggedDoubleValue> getStromKostenGefluegelProBetrZeitraum() {
        return stromKostenGefluegelProBetrZeitraum;
    }

    public void setStromKostenGefluegelProBetrZeitraum(ArrayList<KzTaggedDoubleValue> stromKostenGefluegelProBetrZeitraum) {
        this.stromKostenGefluegelProBetrZeitraum = stromKostenGefluegelProBetrZeitraum;
    }

    public Double getStromKostenGefluegelUsed() {
        return stromKostenGefluegelUsed;
    }

    public void setStromKostenGefluegelUsed(Double stromKostenGefluegelUsed) {
        this.stromKostenGefluegelUsed = stromKostenGefluegelUsed;
    }

    public Double getStromKostenGefluegelMwst() {
        return stromKostenGefluegelMwst;
    }

    public void setStromKostenGefluegelMwst(Double stromKostenGefluegelMwst) {
        this.stromKostenGefluegelMwst = stromKostenGefluegelMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getHeizenergieKostenProBetrZeitraum() {
        return heizenergieKostenProBetrZeitraum;
    }

    public void setHeizenergieKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> heizenergieKostenProBetrZeitraum) {
        this.heizenergieKostenProBetrZeitraum = heizenergieKostenProBetrZeitraum;
    }

    public Double getHeizenergieKostenUsed() {
        return heizenergieKostenUsed;
    }

    public void setHeizenergieKostenUsed(Double heizenergieKostenUsed) {
        this.heizenergieKostenUsed = heizenergieKostenUsed;
    }

    public Double getHeizenergieKostenMwst() {
        return heizenergieKostenMwst;
    }

    public void setHeizenergieKostenMwst(Double heizenergieKostenMwst) {
        this.heizenergieKostenMwst = heizenergieKostenMwst;
    }

    public Double getWassKostenUsed() {
        return wassKostenUsed;
    }

    public Double getWassKostenMwst() {
        return wassKostenMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getMaschKostenProVermNorm() {
        return maschKostenProVermNorm;
    }

    public Double getMaschKostenUsed() {
        return maschKostenUsed;
    }

    public Double getFahrtkostenFahrstrecke() {
        return fahrtkostenFahrstrecke;
    }

    public void setFahrtkostenFahrstrecke(Double fahrtkostenFahrstrecke) {
        this.fahrtkostenFahrstrecke = fahrtkostenFahrstrecke;
    }

    public Double getFahrtkostenFahrtenProJahr() {
        return fahrtkostenFahrtenProJahr;
    }

    public void setFahrtkostenFahrtenProJahr(Double fahrtkostenFahrtenProJahr) {
        this.fahrtkostenFahrtenProJahr = fahrtkostenFahrtenProJahr;
    }

    public Integer getHennenplaetzeStall() {
        return hennenplaetzeStall;
    }

    public void setHennenplaetzeStall(Integer hennenplaetzeStall) {
        this.hennenplaetzeStall = hennenplaetzeStall;
    }

    public Double getFahrtkostenJeKm() {
        return fahrtkostenJeKm;
    }

    public void setFahrtkostenJeKm(Double fahrtkostenJeKm) {
        this.fahrtkostenJeKm = fahrtkostenJeKm;
    }

    public Double getMaschKostenMwst() {
        return maschKostenMwst;
    }

    public Double getFahrtkostenMwst() {
        return fahrtkostenMwst;
    }

    public void setFahrtkostenMwst(Double fahrtkostenMwst) {
        this.fahrtkostenMwst = fahrtkostenMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getTskKostenProBetrZeitraum() {
        return tskKostenProBetrZeitraum;
    }

    public Double getTskKostenUsed() {
        return tskKostenUsed;
    }

    public Double getTskKostenMwst() {
        return tskKostenMwst;
    }

    public Double getSonstKostenUsed() {
        return sonstKostenUsed;
    }

    public Double getSonstKostenMwst() {
        return sonstKostenMwst;
    }

    public Double getAusternschalenMengeUsed()
    {
        return austernschalenMengeUsed;
    }

    public void setAusternschalenMengeUsed(Double austernschalenMengeUsed) {
        this.austernschalenMengeUsed = austernschalenMengeUsed;
    }

    public Double getEinstreuMengeUsed() {
        return einstreuMengeUsed;
    }

    public Double getEinstreuKostenUsed() {
        return einstreuKostenUsed;
    }

    public ArrayList<KzTaggedDoubleValue> getEinstreuKostenProBetrZeitraum() {
        return einstreuKostenProBetrZeitraum;
    }

    public Double getEinstreuKostenMwst() {
        return einstreuKostenMwst;
    }

    public Double getDienstleistUsed() {
        return dienstleistUsed;
    }

    public ArrayList<KzTaggedDoubleValue> getDienstleistProVermNorm() {
        return dienstleistProVermNorm;
    }

    public Double getDienstleistMwst() {
        return dienstleistMwst;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackPapphoeckerPreisProVermNorm() {
        return verpackPapphoeckerPreisProVermNorm;
    }

    public void setVerpackPapphoeckerPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackPapphoeckerPreisProVermNorm) {
        this.verpackPapphoeckerPreisProVermNorm = verpackPapphoeckerPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackKleinpackPreisProVermNorm() {
        return verpackKleinpackPreisProVermNorm;
    }

    public void setVerpackKleinpackPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackKleinpackPreisProVermNorm) {
        this.verpackKleinpackPreisProVermNorm = verpackKleinpackPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVerpackKartonsPreisProVermNorm() {
        return verpackKartonsPreisProVermNorm;
    }

    public void setVerpackKartonsPreisProVermNorm(ArrayList<KzTaggedDoubleValue> verpackKartonsPreisProVermNorm) {
        this.verpackKartonsPreisProVermNorm = verpackKartonsPreisProVermNorm;
    }

    public ArrayList<KzTaggedDoubleValue> getVermarktungsKostenProVermNorm() {
        return vermarktungsKostenProVermNorm;
    }

    public void setVermarktungsKostenProVermNorm(ArrayList<KzTaggedDoubleValue> vermarktungsKostenProVermNorm) {
        this.vermarktungsKostenProVermNorm = vermarktungsKostenProVermNorm;
    }

    public void setTierarztKostProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tierarztKostProBetrZeitraum) {
        this.tierarztKostProBetrZeitraum = tierarztKostProBetrZeitraum;
    }

    public void setTierarztKost(Double tierarztKost) {
        this.tierarztKost = tierarztKost;
    }

    public void setTierarztMwst(Double tierarztMwst) {
        this.tierarztMwst = tierarztMwst;
    }

    public void setWassKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> wassKostenProBetrZeitraum) {
        this.wassKostenProBetrZeitraum = wassKostenProBetrZeitraum;
    }

    public void setWassKostenUsed(Double wassKostenUsed) {
        this.wassKostenUsed = wassKostenUsed;
    }

    public void setWassKostenMwst(Double wassKostenMwst) {
        this.wassKostenMwst = wassKostenMwst;
    }

    public void setMaschKostenProVermNorm(ArrayList<KzTaggedDoubleValue> maschKostenProVermNorm) {
        this.maschKostenProVermNorm = maschKostenProVermNorm;
    }

    public void setMaschKostenUsed(Double maschKostenUsed) {
        this.maschKostenUsed = maschKostenUsed;
    }

    public void setMaschKostenMwst(Double maschKostenMwst) {
        this.maschKostenMwst = maschKostenMwst;
    }

    public void setTskKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> tskKostenProBetrZeitraum) {
        this.tskKostenProBetrZeitraum = tskKostenProBetrZeitraum;
    }

    public void setTskKostenUsed(Double tskKostenUsed) {
        this.tskKostenUsed = tskKostenUsed;
    }

    public void setTskKostenMwst(Double tskKostenMwst) {
        this.tskKostenMwst = tskKostenMwst;
    }

    public void setSonstKostenUsed(Double sonstKostenUsed) {
        this.sonstKostenUsed = sonstKostenUsed;
    }

    public void setSonstKostenMwst(Double sonstKostenMwst) {
        this.sonstKostenMwst = sonstKostenMwst;
    }

    public void setEinstreuMengeUsed(Double einstreuMengeUsed) {
        this.einstreuMengeUsed = einstreuMengeUsed;
    }

    public void setEinstreuKostenUsed(Double einstreuKostenUsed) {
        this.einstreuKostenUsed = einstreuKostenUsed;
    }

    public void setEinstreuKostenProBetrZeitraum(ArrayList<KzTaggedDoubleValue> einstreuKostenProBetrZeitraum) {
        this.einstreuKostenProBetrZeitraum = einstreuKostenProBetrZeitraum;
    }

    public void setEinstreuKostenMwst(Double einstreuKostenMwst) {
        this.einstreuKostenMwst = einstreuKostenMwst;
    }

    public void setDienstleistUsed(Double dienstleistUsed) {
        this.dienstleistUsed = dienstleistUsed;
    }

    public void setDienstleistProVermNorm(ArrayList<KzTaggedDoubleValue> dienstleistProVermNorm) {
        this.dienstleistProVermNorm = dienstleistProVermNorm;
    }

    public void setDienstleistMwst(Double dienstleistMwst) {
        this.dienstleistMwst = dienstleistMwst;
    }

    /**
     * Overrides an inherited declaration. It keeps the shared contract of first match by kz and
     * null when the period is absent.
     */
    @Override
    public Double getEinstreuKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : einstreuKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Delegates with the inherited current period. The result is null when that period has no
     * litter cost entry.
     */
    public Double getEinstreuKostenForCurBetrZeitraum() {
        return getEinstreuKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * First matching period in tierarztKostProBetrZeitraum. The scalar tierarztKost is a separate
     * field and is not consulted here.
     */
    @Override
    public Double getTierarztKostForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : tierarztKostProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Delegates with the inherited current period. The result is null when that period has no
     * veterinary cost entry.
     */
    public Double getTierarztKostForCurBetrZeitraum() {
        return getTierarztKostForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Returns the period value from the list only. wassKostenUsed is held apart and is never
     * filled in from this lookup.
     */
    @Override
    public Double getWassKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : wassKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Delegates with the inherited current period. The result is null when that period has no
     * water cost entry.
     */
    public Double getWassKostenForCurBetrZeitraum() {
        return getWassKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * First-match lookup by period. Null on miss. A null list throws NullPointerException.
     */
    public Double getStromKostenGefluegelForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : stromKostenGefluegelProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getStromKostenGefluegelForCurBetrZeitraum() {
        return getStromKostenGefluegelForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * First-match lookup by period. Null on miss. A null list throws NullPointerException.
     */
    public Double getHeizenergieKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : heizenergieKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    public Double getHeizenergieKostenForCurBetrZeitraum() {
        return getHeizenergieKostenForBetrZeitraum(this.betrZeitraumKz);
    }

    /**
     * Keyed by marketing norm, not by period, so pass a norm code here, never a betrZeitraumKz
     * value.
     */
    public Double getMaschKostenForVermNorm(int normKz) {
        for (KzTaggedDoubleValue kzPair : maschKostenProVermNorm) {
            if (kzPair.getKz() == normKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * vermarktungsNormKz is an Integer that is unboxed into the int parameter, so this throws
     * NullPointerException while no norm has been set. It returns null when the norm is set but
     * has no entry in maschKostenProVermNorm.
     */
    public Double getMaschKostenForCurVermNorm() {
        return getMaschKostenForVermNorm(this.vermarktungsNormKz);
    }

    public ArrayList<KzTaggedIntegerValue> getHennenplaetzeProVermNorm() {
        return hennenplaetzeProVermNorm;
    }

    public void setHennenplaetzeProVermNorm(ArrayList<KzTaggedIntegerValue> hennenplaetzeProVermNorm) {
        this.hennenplaetzeProVermNorm = hennenplaetzeProVermNorm;
    }

    /**
     * Scans hennenplaetzeProVermNorm in list order and returns the value of the first entry whose
     * kz equals normKz. Later duplicates are never reached. Returns null on an empty list or when
     * no kz matches, so callers must null-check before unboxing. A null list (possible after
     * setHennenplaetzeProVermNorm(null)) throws NullPointerException.
     */
    public Integer getHennenplaetzeForVermNorm(int normKz) {
        for (KzTaggedIntegerValue kzPair : hennenplaetzeProVermNorm) {
            if (kzPair.getKz() == normKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Same unboxing as getMaschKostenForCurVermNorm. A null vermarktungsNormKz throws
     * NullPointerException instead of returning null, so set the norm before asking for the
     * current stall places.
     */
    public Integer getHennenplaetzeForCurVermNorm() {
        return getHennenplaetzeForVermNorm(this.vermarktungsNormKz);
    }

    /**
     * First-match lookup by period in tskKostenProBetrZeitraum. Null when the period is absent.
     */
    @Override
    public Double getTskKostenForBetrZeitraum(int zeitraumKz) {
        for (KzTaggedDoubleValue kzPair : tskKostenProBetrZeitraum) {
            if (kzPair.getKz() == zeitraumKz) {
                return kzPair.getValue();
            }
        }
        return null;
    }

    /**
     * Delegates with the inherited current period. The result is null when that period has no
     * entry.
     */
    public Double getTskKostenForCurBetrZeitraum() {
        return getTskKostenForBetrZeitraum(this.betrZeitraumKz);
    }

}
