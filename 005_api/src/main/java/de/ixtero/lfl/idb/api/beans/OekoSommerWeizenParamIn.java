/*
 * Parameter bean for organic spring wheat that adds a quality-grade choice to the grain
 * parameters. It defines three grade codes, the selected grade, a lazily built list of grade
 * labels, and a fixed table of harvest shares per product code and grade. The selected grade is
 * carried over in copyToVariables, not copyToConstants. The text lookups always go through
 * getQualitaetsStufen, so the label list exists before it is searched.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IPflanzenQualitaetsVerhWahl;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Paramter einer \u00d6ko-Sommerweizen im vorgegebenen Fall.
 */
public class OekoSommerWeizenParamIn extends GetreideParamIn<OekoSommerWeizenParamIn> implements
    IPflanzenQualitaetsVerhWahl
{
	protected static final long serialVersionUID = 1;

	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	/**
	 * Standard-Parameter
	 */
	public OekoSommerWeizenParamIn()
	{
		setVerfahrensDefById(61);
	}

	@Override
	public OekoSommerWeizenParamIn clone()
	{
		OekoSommerWeizenParamIn neu = new OekoSommerWeizenParamIn();
		copyTo(neu);
		return neu;
	}
	
	@Override
	public void copyToConstants( OekoSommerWeizenParamIn ziel )
	{
		super.copyToConstants( ziel );
	}
	
	@Override
	public void copyToVariables( OekoSommerWeizenParamIn ziel )
	{
		super.copyToVariables( ziel );
		
		// The selected grade counts as a variable, so it is copied here; as an immutable Integer,
		// sharing the reference is enough.
		ziel.curQualitaetsStufe	= this.curQualitaetsStufe;
	}
	

	@Override
	public boolean isOekoVerfahren()
	{
		return true;
	}
	
	@Override
	public Double getAnteilAnErnteMengeProzForVerkaufsProduktAndQualStufe(int pflanzenSorteKz, int qualitaetsStufeKz)
	{
		// Fixed table that never returns null: unknown product codes or grades give 0. For
		// example, code 10063 with grade 1 gives 80, and with grade 2 gives 0.
		switch (pflanzenSorteKz)
		{
			// For product code 10056 all three grades are nonzero: 20, 20 and 100.
			case 10056:
				switch (qualitaetsStufeKz)
				{
					// GE-Weizen I
					case QUAL_STUFE_WEIZEN_I:
						return 20d;
					// GE-Weizen II
					case QUAL_STUFE_WEIZEN_II:
						return 20d;
					// Futterware
					case QUAL_STUFE_FUTTERWEIZEN:
						return 100d;
					default:
						return 0d;
				}

			// Product codes 10063 and 10064 each put 80 on a single grade, grade 1 and grade 2
			// respectively.
			case 10063:
				switch (qualitaetsStufeKz)
				{
					// GE-Weizen I
					case QUAL_STUFE_WEIZEN_I:
						return 80d;
					case QUAL_STUFE_WEIZEN_II:
						return 0d;
					// Futterware
					case QUAL_STUFE_FUTTERWEIZEN:
						return 0d;
					default:
						return 0d;
				}
			case 10064:
				switch (qualitaetsStufeKz)
				{
					case QUAL_STUFE_WEIZEN_I:
						return 0d;
					// GE-Weizen II
					case QUAL_STUFE_WEIZEN_II:
						return 80d;
					// Futterware
					case QUAL_STUFE_FUTTERWEIZEN:
						return 0d;
					default:
						return 0d;
				}

			default:
				return 0d;
		}
	}

	/**
	 * Qualitaetsstufe Weizen I
	 */
	public static final int QUAL_STUFE_WEIZEN_I = 1;

	/**
	 * Qualitaetsstufe Weizen II
	 */
	public static final int QUAL_STUFE_WEIZEN_II = 2;

	/**
	 * Qualitaetsstufe Futterweizen (nur Futter)
	 */
	public static final int QUAL_STUFE_FUTTERWEIZEN = 3;

	/**
	 * aktuelle Qualitaetsstufe
	 */
	protected Integer curQualitaetsStufe;

	@Override
	public Integer getCurQualitaetsStufe()
	{
		return curQualitaetsStufe;
	}

	/**
	 * Stays null until the first call of getQualitaetsStufen fills it.
	 */
	protected ArrayList<KzTaggedStringValue> qualStufen = null;

	@Override
	public List<KzTaggedStringValue> getQualitaetsStufen()
	{
		// Built once on first use; later calls return the same list object with the three grades
		// in code order 1, 2, 3.
		if (qualStufen == null)
		{
			qualStufen = new ArrayList<KzTaggedStringValue>();

			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(OekoSommerWeizenParamIn.QUAL_STUFE_WEIZEN_I),
			    "Weizen I"));

			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(OekoSommerWeizenParamIn.QUAL_STUFE_WEIZEN_II),
			    "Weizen II"));

			qualStufen.add(new KzTaggedStringValue(Integer.valueOf(OekoSommerWeizenParamIn.QUAL_STUFE_FUTTERWEIZEN),
			    "Futterweizen"));
		}
		return qualStufen;
	}

	@Override
	public void setCurQualitaetsStufe(Integer value)
	{
		curQualitaetsStufe = value;
	}

	@Override
	public String getTextForQualStufeKz(int qualitaetsStufeKz)
	{
		// Linear search over the label list; codes outside 1 to 3 return null.
		for (KzTaggedStringValue ktsv : getQualitaetsStufen())
		{
			if (ktsv.getKz() == qualitaetsStufeKz)
			{
				return ktsv.getValue();
			}
		}
		return null;
	}

	@Override
	public String getTextForCurQualStufeKz()
	{
		// This guard is needed because getTextForQualStufeKz takes an int, and unboxing a null
		// Integer would throw NullPointerException.
		if (curQualitaetsStufe == null)
		{
			return null;
		}
		return getTextForQualStufeKz(curQualitaetsStufe);
	}

	@Override
	public String getQualitaetsStufenBezeichnung()
	{
		return "Qualit\u00e4tsstufe";
	}

}
