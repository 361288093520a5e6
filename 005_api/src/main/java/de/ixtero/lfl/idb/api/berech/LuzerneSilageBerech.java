/*
 * Computes the economics of a lucerne silage crop that spans several years by owning one
 * sub-calculator per phase (sowing year, first-use year, main years, undersown use) and one per
 * cover-crop option, and combining their results. Every sub-calculator gets its parameters from
 * the single LuzerneSilageParamIn. The first-use and undersown calculators also receive the
 * main-year calculator, which supplies most labels and flags here. Figures per hectare and year,
 * such as bale counts and yields, are weighted sums of the phase values: each value is multiplied
 * by the parameter factor for its sub-procedure index, and the sum is divided by the common
 * divisor. These indices are the ones getSubVerfahren maps.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.LuzerneSilageParamIn;

import java.util.Locale;

public class LuzerneSilageBerech extends AbstractLuzerneSilageBerech<LuzerneSilageParamIn>{

	protected static final long serialVersionUID = 1L;
	
	/**
	 * Phase calculators; getSubVerfahren exposes them at indices 0 (sowing), 5 (first use), 6
	 * (main years) and 7 (undersown use).
	 */
	protected LuzerneSilageAnsaatBerech ansaatJahr;
	protected LuzerneSilageErstnutzBerech erstnutzJahr;
	protected LuzerneSilageUntsaatNutzBerech untsaatnutz;
	protected LuzerneSilageHauptBerech hauptJahr;
	
	/**
	 * Cover-crop calculators for deck-fruit codes 1 to 4. Only the one whose code matches
	 * getDeckFrucht takes part, and only when the cultivation method is 1.
	 */
	protected DeckFruchtGruenRoggenBerech dfGruenRoggen;
	protected DeckFruchtGruenHaferBerech dfGruenHafer;
	protected DeckFruchtWeidelgrasBerech dfWeidel;
	protected DeckFruchtAlexkleeWeidelBerech dfAlexWeidel;
	
	public LuzerneSilageBerech(LuzerneSilageParamIn params) {
		super(params);

        // The main-year calculator must be built first because the first-use and undersown
        // calculators below take it as a constructor argument.
        hauptJahr = new LuzerneSilageHauptBerech(params.getHauptJahr());
        ansaatJahr = new LuzerneSilageAnsaatBerech(params.getAnsaatJahr());
        erstnutzJahr = new LuzerneSilageErstnutzBerech(params.getErstnutzJahr(), hauptJahr);
        
        dfGruenRoggen = new DeckFruchtGruenRoggenBerech(params.getDfGruenRoggen());
        dfGruenHafer = new DeckFruchtGruenHaferBerech(params.getDfGruenHafer());
        dfWeidel = new DeckFruchtWeidelgrasBerech(params.getDfWeidel());
        dfAlexWeidel = new DeckFruchtAlexkleeWeidelBerech(params.getDfAlexWeidel());
        
        untsaatnutz = new LuzerneSilageUntsaatNutzBerech(params.getUntsaatnutz(), hauptJahr);
        
		// param is stored before the block that follows, which reads and writes it. That block
		// only fills the hypothetical extra cost when the parameters hold none yet, so an existing
		// value is never overwritten.
		this.param = params;
		
		// Mehrkosten ermitteln, die angefallen waeren, wenn alle Maschinen fremd waeren
    	if(param != null && this.getVariableMaschinenKostenGesamt() != null && this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null && param.getVkHypothetischFremdMehrKost() == null) {
    		// Temporary labour cost for hired machines counts as part of the actual cost, so it is
    		// subtracted as well. For example, 500 if all machines were hired, minus 300 own
    		// variable cost and 50 labour, gives 150.
    		if(getArbeitLohnkostenTempFremdMasch() != null && getArbeitLohnkostenTempFremdMasch()>0){
    			param.setVkHypothetischFremdMehrKost(MathHelper.round(
        				getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
        				- ( getVariableMaschinenKostenGesamt()+getArbeitLohnkostenTempFremdMasch() ), 1 ) );
    		}
    		else{
    			param.setVkHypothetischFremdMehrKost(MathHelper.round(
        				getVariableMaschinenKostenWennAlleFremdWaerenGesamt()
        				- getVariableMaschinenKostenGesamt(), 1 ) );
    		}
			// A hypothetical saving is not reported: for example, 280 minus 300 gives -20, which
			// is stored as 0.0.
			if(param.getVkHypothetischFremdMehrKost() < 0.0 ) {
				param.setVkHypothetischFremdMehrKost(0.0);
			}
		}
		
	}

	@Override
	public LuzerneSilageBerech createNew(LuzerneSilageParamIn params){
		return new LuzerneSilageBerech(params);
	}
	
	@Override
	public boolean getKeinSiloVerwendet(){
		return this.hauptJahr.getKeinSiloVerwendet();
	}

	@Override
	public boolean getSiliermittelSichtbar(){
		return this.hauptJahr.getSiliermittelSichtbar();
	}

	@Override
	public String getVermarktungsErtragName(){
		return hauptJahr.getVermarktungsErtragName();
	} 

	@Override
	public String getHauptProduktName(){
		return hauptJahr.getHauptProduktName();
	} 

	/**
	 * With cover-crop cultivation (method 1), baling on the chosen cover crop is enough to return
	 * true; otherwise the main year decides.
	 */
	@Override
	public boolean isBallenErnteVerfahren(){
		if(param.getAnbauVerfahren() == 1){ // Qualitaetsfutter auf der Deckfrucht
			if(getCurDeckfruchtRechner() != null && getCurDeckfruchtRechner().isBallenErnteVerfahren()) return true;
		}
		return hauptJahr.isBallenErnteVerfahren();
	}

	@Override
	public String getPreisGrundlage1Text(){
		return hauptJahr.getPreisGrundlage1Text();
	}
	
	@Override
	public String getPreisGrundlage2Text(){
		return hauptJahr.getPreisGrundlage2Text();
	}

	@Override
	public String getBallenBezeichnung() {
		return hauptJahr.getBallenBezeichnung();
	}

	/**
	 * Index -1 returns this calculator. Indices 0 to 7 are the same indices passed to
	 * getMultverfahrenFaktor elsewhere in this class, and any other value yields null.
	 */
	@Override
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx){
		switch(subVerfahrenIdx){
		case -1: return this;
		case 0: return ansaatJahr;
		case 1: return dfGruenRoggen;
		case 2: return dfGruenHafer;
		case 3: return dfWeidel;
		case 4: return dfAlexWeidel;
		case 5: return erstnutzJahr;
		case 6: return hauptJahr;
		case 7: return untsaatnutz;
		}
		return null;
	}

	/**
	 * Counts indices 0 to 7 of getSubVerfahren, without the -1 entry.
	 */
	@Override
	public int getAnzahlSubVerfahren() {
		return 8;
	}
	
	@Override
	public void setLocale(Locale l) {
		super.setLocale(l);
		if (ansaatJahr == null && hauptJahr == null) {
		    // initialisierung ist noch gar nicht fertig, daher kein setLocale setzen
		    return;
		}
		ansaatJahr.setLocale(l);
		hauptJahr.setLocale(l);
		erstnutzJahr.setLocale(l);
		dfWeidel.setLocale(l);
		dfAlexWeidel.setLocale(l);
		dfGruenRoggen.setLocale(l);
		dfGruenHafer.setLocale(l);
		untsaatnutz.setLocale(l);
	}

	/**
	 * Weighted bale count over the undersown, first-use and main years only, leaving out the cover
	 * crops. For example, factors 1, 1 and 2, bale counts 10, 20 and 30 and divisor 4 give 90 / 4
	 * = 22.5 before rounding to a whole number.
	 */
	public Double getBallenAnzahlKleegras() {
        // ohne Ballenernte im Hauptjahr entsteht kein Qualitaetsfutter
		if(!hauptJahr.isBallenErnteVerfahren()) return 0.0;
		Double v = 0.0;
		v += param.getMultverfahrenFaktor( 7 ) * untsaatnutz.getBallenAnzahl() ;
		v += param.getMultverfahrenFaktor( 5 ) * erstnutzJahr.getBallenAnzahl() ;
		v += param.getMultverfahrenFaktor( 6 ) * hauptJahr.getBallenAnzahl() ;
		return MathHelper.round(v / param.getMultverfahrenDivisor(), 0);
	}

	   /**
	    * Same weighting as getBallenAnzahlKleegras, but without the baling check and rounded to
	    * one decimal.
	    */
	   @Override
	   public Double getFrischMasseFeldErtragKleegras() {
	      Double v = 0.0;
	      v += param.getMultverfahrenFaktor( 7 ) * untsaatnutz.getFrischMasseFeldErtrag() ;
	      v += param.getMultverfahrenFaktor( 5 ) * erstnutzJahr.getFrischMasseFeldErtrag() ;
	      v += param.getMultverfahrenFaktor( 6 ) * hauptJahr.getFrischMasseFeldErtrag() ;
	      return MathHelper.round(v / param.getMultverfahrenDivisor(), 1);
	   }
	
	/**
	 * Adds the weighted bales of at most one cover crop to the three phase terms: the crop whose
	 * code equals getDeckFrucht, and only if it is baled itself. The whole result is 0 when
	 * isBallenErnteVerfahren is false.
	 */
	@Override
	public Double getBallenAnzahl() {//sonderfall parent return 0 if none
	    if(! isBallenErnteVerfahren()) return 0.0;
	    Double v = 0.0 ;
	    if(param.getAnbauVerfahren() == 1 && getParam().getDeckFrucht() != null){//Deckfruchtverfahren- Qualitaetsfutter auf der Deckfrucht
	        if(getParam().getDeckFrucht() == 4 && dfAlexWeidel.isBallenErnteVerfahren()) v += param.getMultverfahrenFaktor( 4 ) * dfAlexWeidel.getBallenAnzahl() ;
	        if(getParam().getDeckFrucht() == 3 && dfWeidel.isBallenErnteVerfahren()) v += param.getMultverfahrenFaktor( 3 ) * dfWeidel.getBallenAnzahl() ;
	        if(getParam().getDeckFrucht() == 2 && dfGruenHafer.isBallenErnteVerfahren()) v += param.getMultverfahrenFaktor( 2 ) * dfGruenHafer.getBallenAnzahl() ;
	        if(getParam().getDeckFrucht() == 1 && dfGruenRoggen.isBallenErnteVerfahren()) v += param.getMultverfahrenFaktor( 1 ) * dfGruenRoggen.getBallenAnzahl() ;
	    }
    	// Untersaatverfahren und die Hauptnutzung-> Qualitaetsfutter nach der Hauptnutzung
	    v += param.getMultverfahrenFaktor( 7 ) * untsaatnutz.getBallenAnzahl() ;
	    v += param.getMultverfahrenFaktor( 5 ) * erstnutzJahr.getBallenAnzahl() ;
	    v += param.getMultverfahrenFaktor( 6 ) * hauptJahr.getBallenAnzahl() ;
	    
	    return MathHelper.round(v / param.getMultverfahrenDivisor(), 0);
	  }

	   /**
	    * Weighted main-product output of the three phases other than the cover crops, rounded to
	    * two decimals.
	    */
	   public Double getHauptFruchtLeistungKleegras() {
	      Double v = 0.0;
	      v += param.getMultverfahrenFaktor( 7 ) * untsaatnutz.getHauptFruchtLeistung() ;
	      v += param.getMultverfahrenFaktor( 5 ) * erstnutzJahr.getHauptFruchtLeistung() ;
	      v += param.getMultverfahrenFaktor( 6 ) * hauptJahr.getHauptFruchtLeistung() ;
	      return MathHelper.round(v / param.getMultverfahrenDivisor(), 2);
	   }
    
    /**
     * Returns a cover-crop calculator only for cultivation method 1 and deck-fruit codes 1 to 4,
     * and null in every other case; isBallenErnteVerfahren checks for that null.
     */
    @Override
    protected GanzPflanzenSilageBerech<?> getCurDeckfruchtRechner(){
    	if(getParam().getAnbauVerfahren() == null) return null;
    	if(getParam().getAnbauVerfahren() != 1) return null; //f 0 und 2 gibt es keinen
    	if(getParam().getDeckFrucht() == null) return null;
    	switch(getParam().getDeckFrucht()){
    	case 1: return dfGruenRoggen;
    	case 2: return dfGruenHafer;
    	case 3: return dfWeidel;
    	case 4: return dfAlexWeidel;
    	default: return null;
    	}
    }
    
    /**
     * Index 6 is the main-year calculator, so the market price comes from the main years.
     */
    @Override
	public Double getMarktPreis(){
		return ((LuzerneSilageHauptBerech)getSubVerfahren(6)).getMarktPreis();
	}


	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt) {
		
	}

	/**
	 * Spreads the sowing-year seed quantity over the procedure's divisor; for example, 30 with
	 * divisor 3 gives 10.0. A missing quantity stays null.
	 */
	@Override
	public Double getSaatgutMengeJaehrlich() {
		if(ansaatJahr.getParam().getSaatgutMenge() == null) return null;
		return MathHelper.round(ansaatJahr.getParam().getSaatgutMenge() / getMultverfahrenDivisor(), 2);
	}

	public LuzerneSilageHauptBerech getHauptJahr(){
		return hauptJahr;
	}

}
