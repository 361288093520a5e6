/*
 * Holds the input parameters of an organic winter wheat procedure for definition 60 and adds a
 * choice of quality stage. The three stages, with codes 1 to 3, are kept in a lazily built list.
 * Text lookups search that list by code. The chosen stage is copied with the variables. A fixed
 * table gives, for each product code and stage, the percent of the harvest quantity that goes to
 * that product.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IPflanzenQualitaetsVerhWahl;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;

public class OekoWinterWeizenParamIn extends GetreideParamIn<OekoWinterWeizenParamIn>
	implements IPflanzenQualitaetsVerhWahl{

    protected static final long serialVersionUID = 1L;

    @Override
    public int getStrukturVersionId() {
        return 1;
    }

    public OekoWinterWeizenParamIn() {
        setVerfahrensDefById(60);
    }

    
    @Override
    public OekoWinterWeizenParamIn clone() {
    	OekoWinterWeizenParamIn neu = new OekoWinterWeizenParamIn();
        copyTo(neu);
        return neu;
    }
	
	@Override
	public void copyToConstants(OekoWinterWeizenParamIn ziel) {
		super.copyToConstants(ziel);
	}

	@Override
	public void copyToVariables(OekoWinterWeizenParamIn ziel) {
		super.copyToVariables(ziel);
		// The selected quality stage counts as a variable, so a variables-only copy carries the
		// user's choice along.
		ziel.curQualitaetsStufe = this.curQualitaetsStufe;
	}


	@Override
	public boolean isOekoVerfahren() {return true;}

	@Override
	public Double getAnteilAnErnteMengeProzForVerkaufsProduktAndQualStufe(int pflanzenSorteKz, int qualitaetsStufeKz) {
		switch(pflanzenSorteKz){
		case 10063:
			switch(qualitaetsStufeKz){
			case QUAL_STUFE_WEIZEN_I: return 80.0;
			case QUAL_STUFE_WEIZEN_II: return 0.0;
			case QUAL_STUFE_FUTTERWEIZEN: return 0.0;
			}
			return 0.0;
		case 10064:
			switch(qualitaetsStufeKz){
			case QUAL_STUFE_WEIZEN_I: return 0.0;
			case QUAL_STUFE_WEIZEN_II: return 80.0;
			case QUAL_STUFE_FUTTERWEIZEN: return 0.0;
			}
			return 0.0;
		case 10056:
			switch(qualitaetsStufeKz){
			case QUAL_STUFE_WEIZEN_I: return 20.0;
			case QUAL_STUFE_WEIZEN_II: return 20.0;
			case QUAL_STUFE_FUTTERWEIZEN: return 100.0;
			}
			return 0.0;
		default:return 0.0;
		}
	}


	/**
	 * These codes match the Kz values created in getQualitaetsStufen, so the lookup by code finds
	 * the right label.
	 */
	public static final int QUAL_STUFE_WEIZEN_I = 1;
	public static final int QUAL_STUFE_WEIZEN_II = 2;
	public static final int QUAL_STUFE_FUTTERWEIZEN = 3;
	
	public static final double DUNEGERBEDARF_WEIZEN_I = 2.11;
	public static final double DUNEGERBEDARF_WEIZEN_II = 2.11;
	public static final double DUNEGERBEDARF_FUTTERWEIZEN = 1.81;
	
	public static final double AUFBEREITUNGSANTEIL_WEIZEN_I = 100.0;
	public static final double AUFBEREITUNGSANTEIL_WEIZEN_II = 100.0;
	public static final double AUFBEREITUNGSANTEIL_FUTTERWEIZEN = 0.0;

	
	protected Integer curQualitaetsStufe;

	@Override
	public Integer getCurQualitaetsStufe() {
		return curQualitaetsStufe;
	}

	/**
	 * The list is built on the first call and reused after that. Every call returns the same
	 * mutable list, so any change a caller makes to it is seen by all later lookups.
	 */
	protected ArrayList<KzTaggedStringValue> qualStufen=null;
	@Override
	public List<KzTaggedStringValue> getQualitaetsStufen(){
		if (qualStufen==null){
			qualStufen = new ArrayList<KzTaggedStringValue>();
			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(1),"Weizen I"));
			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(2),"Weizen II"));
			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(3),"Futterweizen"));
		}
		return qualStufen;
	}
	
	@Override
	public void setCurQualitaetsStufe(Integer value) {
		this.curQualitaetsStufe=value;
	}
	@Override
	public String getTextForQualStufeKz(int qualitaetsStufeKz){
		// This is a linear search through the three entries. A code with no entry returns null.
		for(KzTaggedStringValue ktsv: getQualitaetsStufen()){
			if (ktsv.getKz().intValue()==qualitaetsStufeKz) return ktsv.getValue();
		}
		return null;
	}
	@Override
	public String getTextForCurQualStufeKz(){
		// The null check is needed because passing a null Integer on to the int parameter would
		// throw during unboxing.
		if (curQualitaetsStufe==null) return null;
		return getTextForQualStufeKz(curQualitaetsStufe);
	}
	@Override
	public String getQualitaetsStufenBezeichnung(){
		return "Qualitätsstufe";
	}

}
