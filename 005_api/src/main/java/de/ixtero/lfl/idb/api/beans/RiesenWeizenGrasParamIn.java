/*
 * Holds the parameters of a procedure built from four sub-procedures (ansaatJahr, hauptJahr,
 * dfGruenhafer, dfWeidelgras) and keeps them in line with the parent's own settings. Most setters
 * update the inherited state first and then pass the same value on to each sub-object that is
 * present, though several reach only some of them. Yield, silo density and main-year count are
 * read from and written to hauptJahr alone. Copying runs the parent copy first and then copies
 * each sub-object into the target's matching sub-object. getSubVerfahren and
 * getMultverfahrenFaktor address the sub-objects through the index constants, and -1 means the
 * object itself.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

public class RiesenWeizenGrasParamIn extends AbstractKleegrasSilageParamIn<RiesenWeizenGrasParamIn> {

    /**
     * Each sub-object may be null, and most forwarding methods check for that. clone, the copy
     * methods, getVerkaufsProdukte and the silo density accessors use them without a check.
     */
    protected RiesenWeizenGrasAnsaatParamIn ansaatJahr;
    protected RiesenWeizenGrasHauptParamIn hauptJahr;
    protected DeckFruchtGruenHaferParamIn dfGruenhafer;
    protected DeckFruchtWeidelgrasParamIn dfWeidelgras;

    // Indizes der Subverfahren
    public static final int SUBVERF_ANSAAT = 0;
    public static final int SUBVERF_HAUPT = 1;
    public static final int SUBVERF_DF_GRUENHAFER = 2;
    public static final int SUBVERF_DF_WEIDEL = 3;

    protected static final long serialVersionUID = 1L;
    @Override
    public int getStrukturVersionId() {
        return 1;
    }
	
    public RiesenWeizenGrasParamIn () {
        setVerfahrensDefById (182);
    }

  @Override
  public RiesenWeizenGrasParamIn clone() {

    // The sub-objects are cloned into neu before copyTo, because the copyToVariables and
    // copyToConstants overrides below write into the target's existing sub-objects rather than
    // creating them. All four must therefore be non-null here.
    RiesenWeizenGrasParamIn neu = new RiesenWeizenGrasParamIn();

    neu.ansaatJahr = ansaatJahr.clone();
    neu.hauptJahr = hauptJahr.clone();
    neu.dfGruenhafer = dfGruenhafer.clone();
    neu.dfWeidelgras = dfWeidelgras.clone();

    copyTo(neu);

    return neu;
  }

  @Override
  public void copyToVariables(RiesenWeizenGrasParamIn ziel)
  {
    // Copies the inherited variable values, then each sub-object's values into the target's
    // matching sub-object, so ziel must already hold all four sub-objects.
    super.copyToVariables (ziel);
    ansaatJahr.copyToVariables (ziel.ansaatJahr);
    hauptJahr.copyToVariables (ziel.hauptJahr);
    dfGruenhafer.copyToVariables (ziel.dfGruenhafer);
    dfWeidelgras.copyToVariables (ziel.dfWeidelgras);
  }

  @Override
  public void copyToConstants(RiesenWeizenGrasParamIn ziel)
  {
    // Same pattern as copyToVariables, applied to constant values, and with the same need for
    // existing sub-objects in ziel.
    super.copyToConstants (ziel);
    ansaatJahr.copyToConstants (ziel.ansaatJahr);
    hauptJahr.copyToConstants (ziel.hauptJahr);
    dfGruenhafer.copyToConstants (ziel.dfGruenhafer);
    dfWeidelgras.copyToConstants (ziel.dfWeidelgras);
  }

    public RiesenWeizenGrasAnsaatParamIn getAnsaatJahr () {
        return ansaatJahr;
    }

    public RiesenWeizenGrasHauptParamIn getHauptJahr () {
        return hauptJahr;
    }

    public void setAnsaatJahr (RiesenWeizenGrasAnsaatParamIn ansaatJahr) {
        this.ansaatJahr = ansaatJahr;
    }

    public void setHauptJahr (RiesenWeizenGrasHauptParamIn hauptJahr) {
        this.hauptJahr = hauptJahr;
    }

    public DeckFruchtGruenHaferParamIn getDfGruenHafer () {
        return dfGruenhafer;
    }

    public void setDfGruenHafer (DeckFruchtGruenHaferParamIn dfGruenhafer) {
        this.dfGruenhafer = dfGruenhafer;
    }

    public DeckFruchtWeidelgrasParamIn getDfWeidel () {
        return dfWeidelgras;
    }

    public void setDfWeidel (DeckFruchtWeidelgrasParamIn dfWeidelgras) {
        this.dfWeidelgras = dfWeidelgras;
    }

    @Override
    public void setLocale(Locale l) {
        // Passes the locale on to each sub-object that is present. Most setters below follow the
        // same order: super first, then the non-null sub-objects.
        super.setLocale(l);
        if(ansaatJahr != null)
            ansaatJahr.setLocale(l);
        if(hauptJahr != null)
            hauptJahr.setLocale(l);
        if(dfGruenhafer != null)
            dfGruenhafer.setLocale(l);
        if(dfWeidelgras != null)
            dfWeidelgras.setLocale(l);
    }

    @Override
    public void setBetrZeitraumKz(Integer i) {

        super.setBetrZeitraumKz(i);

        if(ansaatJahr != null)
            ansaatJahr.setBetrZeitraumKz(i);
        if(hauptJahr != null)
            hauptJahr.setBetrZeitraumKz(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setBetrZeitraumKz(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setBetrZeitraumKz(i);
    }

    @Override
    public void setMwstAnzeigeKz(Integer i) {

        super.setMwstAnzeigeKz(i);

        if(ansaatJahr != null)
            ansaatJahr.setMwstAnzeigeKz(i);
        if(hauptJahr != null)
            hauptJahr.setMwstAnzeigeKz(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setMwstAnzeigeKz(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setMwstAnzeigeKz(i);
    }

    @Override
    public void setMwstAnzeigeKzStartWerte(Integer i) {

        super.setMwstAnzeigeKzStartWerte(i);

        if(ansaatJahr != null)
            ansaatJahr.setMwstAnzeigeKzStartWerte(i);
        if(hauptJahr != null)
            hauptJahr.setMwstAnzeigeKzStartWerte(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setMwstAnzeigeKzStartWerte(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setMwstAnzeigeKzStartWerte(i);
    }

    @Override
    public Double getErtrag() {
        // Yield is kept only on hauptJahr. Without it the getter returns null and setErtrag drops
        // the value without effect.
        if(hauptJahr != null)
            return hauptJahr.getErtrag();
        return null;
    }

    @Override
    public void setErtrag(Double d) {
        if(hauptJahr != null) {
            hauptJahr.setErtrag(d);
        }
    }

    @Override
    public void setProdZielErzeugung(Integer i) {

        // Production-target values reach hauptJahr and both cover-crop objects, but not
        // ansaatJahr.
        super.setProdZielErzeugung(i);

        if(hauptJahr != null)
            hauptJahr.setProdZielErzeugung(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setProdZielErzeugung(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setProdZielErzeugung(i);
    }

    @Override
    public void setProdZielVerwertungsForm(Integer i) {

        super.setProdZielVerwertungsForm(i);

        if(hauptJahr != null)
            hauptJahr.setProdZielVerwertungsForm(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setProdZielVerwertungsForm(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setProdZielVerwertungsForm(i);
    }

    @Override
    public void setProdZielProdukt(Integer i) {

        super.setProdZielProdukt(i);

        if(hauptJahr != null)
            hauptJahr.setProdZielProdukt(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setProdZielProdukt(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setProdZielProdukt(i);
    }

    @Override
    public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> p) {

        // Harvest defaults, the harvest procedure and field losses are passed on to hauptJahr
        // only.
        super.setErnteParamDefaults(p);

        if(hauptJahr != null)
            hauptJahr.setErnteParamDefaults(p);
    }

    @Override
    public void setGaerResteVerwertungKz(Integer i) {

        super.setGaerResteVerwertungKz(i);

        if(hauptJahr != null)
            hauptJahr.setGaerResteVerwertungKz(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setGaerResteVerwertungKz(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setGaerResteVerwertungKz(i);
    }

    @Override
    public void setErnteParamErnteVerfahren(Integer i) {

        super.setErnteParamErnteVerfahren(i);

        if(hauptJahr != null)
            hauptJahr.setErnteParamErnteVerfahren(i);
    }

    public void setErnteParamErnteVerfahrenDfGetreide(Integer i) {

        // Stored on this object only and not passed on. The DfGetreide value is the one
        // getErnteParamErnteVerfahrenDeckfruchtName resolves.
        ernteParamErnteVerfahrenDfGetreide = i;
    }

    public void setErnteParamErnteVerfahrenDfGras(Integer i){

        ernteParamErnteVerfahrenDfGras = i;
    }

    @Override
    public void setStandort(Integer i) {

        super.setStandort(i);

        if(hauptJahr != null)
            hauptJahr.setStandort(i);
        if(dfGruenhafer != null)
            dfGruenhafer.setStandort(i);
        if(dfWeidelgras != null)
            dfWeidelgras.setStandort(i);
    }

    @Override
    public void setFeldVerlusteForErnteVerfahren(ArrayList<KzTaggedDoubleValue> p) {

        super.setFeldVerlusteForErnteVerfahren(p);

        if(hauptJahr != null)
            hauptJahr.setFeldVerlusteForErnteVerfahren(p);
    }

    @Override
    public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {

        // Every call has a side effect when this object has sale products: its first product is
        // written into slot 0 of hauptJahr's list. It is added if that list is empty and replaces
        // the existing entry otherwise. For example, own [A, B] and main-year [X, Y] leave
        // hauptJahr with [A, Y]. The own list is returned unchanged, and hauptJahr must be
        // non-null whenever that list is non-empty.
        if(super.getVerkaufsProdukte().size() > 0) {
            // erstes Verkaufsprodukt als erstes Verkaufsprodukt des Hauptjahres übernehmen

            if(getHauptJahr().getVerkaufsProdukte().size() == 0) {
                getHauptJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
            }
            else
                getHauptJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
        }

        return super.getVerkaufsProdukte();
    }

    @Override
    public PflanzenBauParamIn<?> getSubVerfahren(int subVerfahrenIdx) {
        // Index -1 selects this object, 0 to 3 select the sub-objects by the constants above, and
        // any other index yields null.
        switch(subVerfahrenIdx) {
            case -1:
                return this;
            case SUBVERF_ANSAAT:
                return ansaatJahr;
            case SUBVERF_HAUPT:
                return hauptJahr;
            case SUBVERF_DF_GRUENHAFER:
                return dfGruenhafer;
            case SUBVERF_DF_WEIDEL:
                return dfWeidelgras;
        }
        return null;
    }

    @Override
    public void setAnbauVerfahren(Integer anbauVerfahren) {

        // ansaatJahr receives the value before the inherited setter runs. The other sub-objects
        // never receive it.
        if(ansaatJahr != null)
            ansaatJahr.setAnbauVerfahren(anbauVerfahren);

        super.setAnbauVerfahren(anbauVerfahren);
    }

    @Override
    public Double getSiloDichtZiel(){
        // Unlike getErtrag, the silo density getter and setter require hauptJahr to be non-null.
        return hauptJahr.getSiloDichtZiel();
    }

    @Override
    public void setSiloDichtZiel(Double value){
        hauptJahr.setSiloDichtZiel(value);
    }

    @Override
    public Integer getAnzahlHauptJahre() {
        // Returns null when there is no main-year object; otherwise hauptJahr supplies the count.
        if (hauptJahr == null) {
            return null;
        } else {
            return hauptJahr.getAnzahlHauptJahre();
        }
    }

    @Override
    public String getErnteParamErnteVerfahrenDeckfruchtName() {
        return getErnteParamErnteVerfahrenName(ernteParamErnteVerfahrenDfGetreide);
    }

    /**
     * Lists only the main-year index. The same static array is returned to every caller, so
     * changing its contents changes it for all instances.
     */
    protected static int[] kleegrasSubVerfIds = {
            SUBVERF_HAUPT
    };

    @Override
    public int[] getKleegrasSubVerfIds() {
        return kleegrasSubVerfIds;
    }

    @Override
    public int getAnzahlSubVerfahren() {
        return 3;
    }

    @Override
    public Double getMultverfahrenFaktor(int subverfahrenidx) {
        // The main year counts once per main year, so 4 main years give 4.0, and
        // getAnzahlHauptJahre must be non-null here. If getAnbauVerfahren() is 1, dfGruenhafer
        // gets 1.0 only when getDeckFrucht() is 2, and dfWeidelgras only when it is 3; otherwise
        // both fall through to 0.0. For any other anbau value both cover crops get 0.0.
        // getAnbauVerfahren() is unboxed and must not be null on that path. ansaatJahr always gets
        // 1.0, and any unknown index gets 0.0. Example: anbau 1 with deckFrucht 2 gives ansaat
        // 1.0, Gruenhafer 1.0 and Weidel 0.0.
        if(subverfahrenidx == SUBVERF_HAUPT) {
            return getAnzahlHauptJahre().doubleValue();
        }
        if(getAnbauVerfahren() == 1){
            if(subverfahrenidx == SUBVERF_DF_GRUENHAFER && getDeckFrucht() == 2){
                return 1.0;
            }
        }
        else{
            if(subverfahrenidx == SUBVERF_DF_GRUENHAFER){
                return 0.0;
            }
        }
        if(getAnbauVerfahren() == 1){
            if(subverfahrenidx == SUBVERF_DF_WEIDEL && getDeckFrucht() == 3){
                return 1.0;
            }
        }
        else{
            if(subverfahrenidx == SUBVERF_DF_WEIDEL){
                return 0.0;
            }
        }
        if (subverfahrenidx == SUBVERF_ANSAAT) {
            return 1.0;
        }
        return 0.0;
    }

    protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

    @Override
    public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll () {

        // Built on the first call and then shared by all instances. Entries are ordered cover
        // crops first, then sowing year, then main years, which is not index order.
        if(subVerfahrenMoeglichAll == null) {
            subVerfahrenMoeglichAll = new ArrayList<>(5);
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue (SUBVERF_DF_GRUENHAFER, "Deckfrucht Gr\u00fcnhafer"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue (SUBVERF_DF_WEIDEL, "Deckfrucht Weidelgras"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue (SUBVERF_ANSAAT, "Ansaat Riesenweizengras"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue (SUBVERF_HAUPT, "Nutzung Riesenweizengras Folgejahre"));
        }

        return subVerfahrenMoeglichAll;
    }

    @Override
    public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
        return null;
    }

    @Override
    public Integer getErnteparaKz() {

        return 1;
    }

    @Override
    public void setBetrZeitraumKurzKz(Integer i) {
        // The three period setters reach all four sub-objects, including ansaatJahr.
        super.setBetrZeitraumKurzKz(i);

        if(ansaatJahr != null)
            ansaatJahr.setBetrZeitraumKurzKz(i);

        if(hauptJahr != null)
            hauptJahr.setBetrZeitraumKurzKz(i);

        if(dfGruenhafer != null)
            dfGruenhafer.setBetrZeitraumKurzKz(i);

        if(dfWeidelgras != null)
            dfWeidelgras.setBetrZeitraumKurzKz(i);
    }

    @Override
    public void setBetrZeitraumMittelKz(Integer i) {
        super.setBetrZeitraumMittelKz(i);

        if(ansaatJahr != null)
            ansaatJahr.setBetrZeitraumMittelKz(i);

        if(hauptJahr != null)
            hauptJahr.setBetrZeitraumMittelKz(i);

        if(dfGruenhafer != null)
            dfGruenhafer.setBetrZeitraumMittelKz(i);

        if(dfWeidelgras != null)
            dfWeidelgras.setBetrZeitraumMittelKz(i);
    }

    @Override
    public void setBetrZeitraumLangKz(Integer i) {
        super.setBetrZeitraumLangKz(i);

        if(ansaatJahr != null)
            ansaatJahr.setBetrZeitraumLangKz(i);

        if(hauptJahr != null)
            hauptJahr.setBetrZeitraumLangKz(i);

        if(dfGruenhafer != null)
            dfGruenhafer.setBetrZeitraumLangKz(i);

        if(dfWeidelgras != null)
            dfWeidelgras.setBetrZeitraumLangKz(i);
    }

	@Override
	public void changeMwstCompute() {
		// Sub-objects recompute first and the inherited changeMwstCompute runs last.
		// changeBetrZeitrCompute below uses the opposite order.
		if(ansaatJahr != null)
		    ansaatJahr.changeMwstCompute();
		if(hauptJahr != null)
			hauptJahr.changeMwstCompute();
		if(dfGruenhafer != null)
			dfGruenhafer.changeMwstCompute();
		if(dfWeidelgras != null)
			dfWeidelgras.changeMwstCompute();
		super.changeMwstCompute();
	}

	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
		// Parent first, then each present sub-object with the same old and new period codes.
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(ansaatJahr != null)
		    ansaatJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(hauptJahr != null)
			hauptJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(dfGruenhafer != null)
			dfGruenhafer.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		if(dfWeidelgras != null)
			dfWeidelgras.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
	}

}
