/*
 * Calculates economic figures for a short-rotation plantation from four yearly sub-calculations:
 * planting, care years, harvest years and clearing. The constructor builds each sub-calculation
 * from the matching part of the param and fills in a default extra machine cost when none is set.
 * Multi-year figures combine the four sub-results year by year, discount them at the param's
 * interest rate, and average them over the useful life. The useful life is derived from the number
 * of rotations and the rotation length.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.KurzumtriebsplantageParamIn;
import de.ixtero.lfl.idb.api.berech.interfaces.IDeckBeitragAltInvestBerech;

import java.util.Locale;

public class KurzumtriebsplantageBerech extends MehrJahrEnergiePflanzeBerech<KurzumtriebsplantageParamIn>
implements IDeckBeitragAltInvestBerech
{

	protected static final long serialVersionUID = 1L;

	public KurzumtriebsplantageBerech(KurzumtriebsplantageParamIn param) {
        super(param);
        pflanzJahr = new KurzumtriebsplantagePflanzBerech(param.getPflanzJahr());
        pflegeJahr = new KurzumtriebsplantagePflegeBerech(param.getPflegeJahr());
        ertragsJahr = new KurzumtriebsplantageErtragBerech(param.getErtragsJahr());
        roden = new KurzumtriebsplantageRodenBerech(param.getRoden());
       
        this.param = param;
        // Fills the hypothetical extra cost only when it is unset, and never overwrites a user
        // value. Example: 500 all-contracted, 300 own and 50 temporary labour give 500 - (300 +
        // 50) = 150. A negative result is clamped to 0.
        if (this.param != null && this.getVariableMaschinenKostenGesamt() != null && this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null) {
        	if (this.param.getVkHypothetischFremdMehrKost() == null) {
        		if(this.getArbeitLohnkostenTempFremdMasch() != null && this.getArbeitLohnkostenTempFremdMasch() > 0 ) {
        			this.param.setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - (this.getVariableMaschinenKostenGesamt() + this.getArbeitLohnkostenTempFremdMasch()),1));
        			
        		} else {
        			this.param.setVkHypothetischFremdMehrKost(MathHelper.round(this.getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - this.getVariableMaschinenKostenGesamt(),1));
        		}
        
        		if(this.param.getVkHypothetischFremdMehrKost() < 0){
        			this.param.setVkHypothetischFremdMehrKost(0.0);
        		}
        		
        	}
       
        	
        }
    }
	
    protected KurzumtriebsplantagePflanzBerech pflanzJahr;
    protected KurzumtriebsplantagePflegeBerech pflegeJahr;
    protected KurzumtriebsplantageErtragBerech ertragsJahr;
    protected KurzumtriebsplantageRodenBerech roden;

    @Override
    public KurzumtriebsplantageBerech createNew(KurzumtriebsplantageParamIn paramNew) {
        return new KurzumtriebsplantageBerech(paramNew);
    }

   
    /**
     * Index -1 returns the whole plantation and 0 to 3 return the yearly parts, matching
     * getAnzahlSubVerfahren. Any other index gives null.
     */
    @Override
    public DeckBeitragBerech<?> getSubVerfahren(int i) {
        switch (i) {
            case -1:
                return this;
            case 0:
                return pflanzJahr;
            case 1:
                return pflegeJahr;
            case 2:
                return ertragsJahr;
            case 3:
                return this.roden;
            default:
                return null;
        }
    }

  
    @Override
    public int getAnzahlSubVerfahren() {
        return 4;
    }

   
    /**
     * Passes the locale to each existing sub-calculation so they all format alike.
     */
    @Override
    public void setLocale( Locale l ) {
        super.setLocale( l );
        if (this.pflanzJahr != null) {
            this.pflanzJahr.setLocale( l );
        }
        if (this.pflegeJahr != null) {
            this.pflegeJahr.setLocale( l );
        }
        if (this.ertragsJahr != null) {
            this.ertragsJahr.setLocale( l );
        }

        if (this.roden != null) {
            this.roden.setLocale( l );
        }
    }

	@Override
	public Double getMultverfahrenDivisor() {
		
		if(this.getNutzungsdauer()==null){
			return null;
		}
		
		return this.getNutzungsdauer().doubleValue();
	}

	/**
	 * Yearly weights per part. Example: 3 rotations of 4 years give 1 planting, 12 care years, 3
	 * harvests and 1 clearing.
	 */
	@Override
	public Double getMultverfahrenFaktor(int subverfahrenidx) {
		switch (subverfahrenidx) {
		case 0: // Pflanzjahr 
			return 1d;
		case 1: // Pflegejahre
			if(this.getPflegeJahre() !=null){
				return this.getPflegeJahre().doubleValue();
			}
			return null;
		case 2: // Erntejahre
			if(this.getErnten() !=null){
				return this.getErnten().doubleValue();
			}
			return null;	
		case 3: // Rodung
			return 1d;
		default:
			return null;
		}
	}
	

	 /**
	  * One planting year plus all rotation years. Example: 3 rotations of 4 years give 3 * 4 + 1 =
	  * 13.
	  */
	 public Integer getNutzungsdauer() {
		 if(param.getUmtriebeAnzahl()==null){
			 return null;
		 }
		 
		 if(param.getUmtriebsZeit()==null){
			 return null;
		 }
		 
		 return param.getUmtriebeAnzahl()*param.getUmtriebsZeit()+1;
	
	 }
	
	 public Integer getPflegeJahre() {
		 if(param.getUmtriebeAnzahl()==null){
			 return null;
		 }
		 
		 if(param.getUmtriebsZeit()==null){
			 return null;
		 }
		 
		 return param.getUmtriebeAnzahl()*param.getUmtriebsZeit();
	
	 }
	 
	 /**
	  * One harvest per rotation; null whenever the rotation count is unset.
	  */
	 public Integer getErnten() {
		 return param.getUmtriebeAnzahl();
			 
	 }

	@Override
	public Double getSumVarKostenAbgezinst() {
		return this.getAbgezinstValue(pflanzJahr.getSumVarKosten(), 
				pflegeJahr.getSumVarKosten(), 
				ertragsJahr.getSumVarKosten(), 
				roden.getSumVarKosten());
	}

	@Override
	public Double getDeckungsBeitragAbgezinst() {
		return this.getAbgezinstValue(pflanzJahr.getDeckungsBeitrag(), 
				pflegeJahr.getDeckungsBeitrag(), 
				ertragsJahr.getDeckungsBeitrag(), 
				roden.getDeckungsBeitrag());
	}
	
	/**
	 * Average yearly discounted value over the useful life; null while the useful life is unset.
	 * Years without a value add nothing to the sum.
	 */
	protected Double getAbgezinstValue(Double valuePflanzJahr, Double valuePflegeJahr, Double valueErntejahr, Double valueRoden) {
	
		// The loop visits years 0 to useful life minus 1 and sums the values of those years.
		if (param.getZinsSatz() == null || getMultverfahrenDivisor() == null) {
			return null;
		}
		
		double sum = 0;
     	for (int i = 0; i != getMultverfahrenDivisor(); i++) {
     		Double value = this.getAbgezinstValueForJahr(i, valuePflanzJahr, valuePflegeJahr, valueErntejahr, valueRoden);
     		
     		if (value != null) {
     			sum +=value;
     		}
     	}
     	
		return MathHelper.round(sum / getMultverfahrenDivisor(),1);
	}
	
    /**
     * Discounts by (1 + rate/100)^jahr. Each care year adds its value, every jahr divisible by the
     * rotation length adds the harvest, and the final year adds clearing. Example: 13 years with
     * 4-year rotations harvest in years 4, 8 and 12 and clear in year 12, and at 2 % year 4
     * divides by about 1.0824.
     */
    protected Double getAbgezinstValueForJahr(int jahr, Double valuePflanzJahr, Double valuePflegeJahr, Double valueErntejahr, Double valueRoden) {
		
		if (param.getZinsSatz() == null) {
			return null;
		}
		Double valueAbzins;
		
		// Year 0 returns early with only the undiscounted planting value, although 0 is divisible
		// by any rotation length.
		if (jahr == 0) {
			return valuePflanzJahr;
		} else {
			valueAbzins = null;
		}
		
		if (valuePflegeJahr != null) {
			valueAbzins = valuePflegeJahr / Math.pow(1d + (param.getZinsSatz() / 100d), jahr);
		}
		if(valueErntejahr != null && jahr % param.getUmtriebsZeit() == 0) {
			if (valueAbzins == null){
				valueAbzins =  valueErntejahr / Math.pow(1d + (param.getZinsSatz() / 100d), jahr);
			}
			else {
				valueAbzins += valueErntejahr / Math.pow(1d + (param.getZinsSatz() / 100d), jahr);
			}
				
		}
		if(valueRoden != null && jahr == getNutzungsdauer() - 1) {
			if (valueAbzins == null){
				valueAbzins =  valueRoden / Math.pow(1d + (param.getZinsSatz() / 100d), jahr);
			}else {
				valueAbzins += valueRoden / Math.pow(1d + (param.getZinsSatz() / 100d), jahr);
			}
		}
	
		return valueAbzins;
	}
    
    public Double getDeckungsBeitragPlusNichtMarktfaehigAbgezinst() {


    	return this.getAbgezinstValue(pflanzJahr.getDeckungsBeitragPlusNichtMarktfaehig(), 
    			pflegeJahr.getDeckungsBeitragPlusNichtMarktfaehig(), 
    			ertragsJahr.getDeckungsBeitragPlusNichtMarktfaehig(), 
    			roden.getDeckungsBeitragPlusNichtMarktfaehig());

    }
  
    
    /**
     * Only harvest years contribute. Year 0 yields null because no planting value is passed, so it
     * adds nothing.
     */
    @Override
    public Double getMarktLeistungAbgezinst() {
    	return this.getAbgezinstValue(null, null, ertragsJahr.getMarktLeistung(), null);
    }
    
    
    @Override
    public String getVerfahrensVerantwortliche() {
    	return "Max Mustermann, Erika Musterfrau, Hans Beispiel";
    }
    
    /**
     * Inserts a hyphen and space into the word; names without the word are returned unchanged.
     */
    @Override
    public String getExtBezeichnungFo() {
    	return this.getExtBezeichnungNoHtml().replace("Kurzumtriebsplantage", "Kurzumtriebs- plantage");
    }

}
