/*
 * Holds one sales channel's cost inputs for the direct-marketing calculation and derives yearly
 * figures from them. Item costs, variable machine costs and labour hours are entered per factor,
 * and the factor defaults to the yearly number of sales days. Subclasses can override the factor
 * getters and the label texts. Revenue is read from the linked DivDirektVermarktungBerech by
 * filtering its sale products on this channel's uniqueId. A missing input usually makes the
 * derived value null rather than zero. Subclasses implement clone by building a fresh instance and
 * calling copyTo.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.Arbeitsgang;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt.IDvmVerkaufsprodukt;
import de.ixtero.lfl.idb.api.types.simple.PreisMengeMwst;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-referencing type parameter lets copyTo and clone work with the concrete subclass, so
 * copyTo can write the target's protected fields directly.
 */
public abstract class AbstractDvmVertriebsweg<T extends AbstractDvmVertriebsweg<T>> implements IDvmVertriebsweg
{
	@Override
	public String getVertriebswegBezeichnung()
	{
		return vertriebswegBezeichnung;
	}

	
	protected VertriebswegEnum							uniqueId;
	protected List<InvestpostenEnum> investPosten = new ArrayList<InvestpostenEnum>();
	protected boolean aktiv; // selbst auf true lassen
	/**
	 * Not serialized, so it is null after deserialization until setMyberech is called again. Until
	 * then getSumVarEinnahmen returns null.
	 */
	protected transient DivDirektVermarktungBerech myberech;

	protected String									vertriebswegBezeichnung;
	protected List<Arbeitsgang>							arbeitsGaenge;
	protected Double									arbeitsZuschlag;
	protected Double									itemKostenJeFaktor;
	protected Double									varMaschKostJeFaktor;
	protected String									sonstPos1Text;
	protected Double									sonstPos1Value;
	protected String									sonstPos2Text;
	protected Double									sonstPos2Value;
	protected String									sonstPos3Text;
	protected Double									sonstPos3Value;

	protected Double									itemKostenMwst;
	protected Double									varMaschKostMwst;
	protected Double									sonstVertrWegSpezKostenMwst;
	protected Double									anzahlVerkaufstageJeJahr;

	
	@Override
	public abstract T clone();

	
	protected AbstractDvmVertriebsweg(VertriebswegEnum uniqueId)
	{
		this.uniqueId = uniqueId;
		arbeitsGaenge = new ArrayList<Arbeitsgang>(10);
		// The display name starts as the enum's label and can later be replaced through
		// setVertriebswegBezeichnung.
		vertriebswegBezeichnung = uniqueId.getBezeichnung();
		aktiv = true;
	}

	/**
	 * Copies scalars by assignment and shares myberech with the source. Investment items are
	 * appended to ziel's list without clearing it. Work steps are cloned one by one, so editing a
	 * step in the copy leaves the source unchanged.
	 */
	public void copyTo(T ziel)
	{
		ziel.uniqueId = this.uniqueId;
		ziel.vertriebswegBezeichnung = this.vertriebswegBezeichnung;
		ziel.aktiv = this.aktiv;
		ziel.myberech = this.myberech;
		ziel.arbeitsZuschlag = this.arbeitsZuschlag;
		ziel.itemKostenJeFaktor = this.itemKostenJeFaktor;
		ziel.varMaschKostJeFaktor = this.varMaschKostJeFaktor;
		ziel.sonstPos1Text = this.sonstPos1Text;
		ziel.sonstPos1Value = this.sonstPos1Value;
		ziel.sonstPos2Text = this.sonstPos2Text;
		ziel.sonstPos2Value = this.sonstPos2Value;
		ziel.sonstPos3Text = this.sonstPos3Text;
		ziel.sonstPos3Value = this.sonstPos3Value;
		// Mwst
		ziel.itemKostenMwst = this.itemKostenMwst;
		ziel.varMaschKostMwst = this.varMaschKostMwst;
		ziel.sonstVertrWegSpezKostenMwst = this.sonstVertrWegSpezKostenMwst;
		ziel.anzahlVerkaufstageJeJahr = this.anzahlVerkaufstageJeJahr;
		// liste
		for (InvestpostenEnum ip : investPosten)
			ziel.investPosten.add(ip);

		// Clearing first makes ziel hold exactly the clones of this object's work steps.
		ziel.arbeitsGaenge.clear();
		for (Arbeitsgang ag : arbeitsGaenge)
			ziel.arbeitsGaenge.add(ag.clone());

	}

	@Override
	public VertriebswegEnum getUniqueId()
	{
		return uniqueId;
	}

	public void setUniqueId(VertriebswegEnum uniqueId)
	{
		this.uniqueId = uniqueId;
	}

	@Override
	public List<InvestpostenEnum> getInvestPosten()
	{
		return investPosten;
	}

	public List<Arbeitsgang> getArbeitsGaenge()
	{
		return arbeitsGaenge;
	}

	public void setArbeitsGaenge(List<Arbeitsgang> arbeitsGaenge)
	{
		this.arbeitsGaenge = arbeitsGaenge;
	}

	public void setInvestPosten(List<InvestpostenEnum> investPosten)
	{
		this.investPosten = investPosten;
	}

	@Override
	public boolean isAktiv()
	{
		return aktiv;
	}

	@Override
	public void setAktiv(boolean aktiv)
	{
		this.aktiv = aktiv;
	}

	public Double getItemKostenMwst()
	{
		return itemKostenMwst;
	}

	public void setItemKostenMwst(Double itemKostenMwst)
	{
		this.itemKostenMwst = itemKostenMwst;
	}

	public Double getVarMaschKostMwst()
	{
		return varMaschKostMwst;
	}

	public void setVarMaschKostMwst(Double varMaschKostMwst)
	{
		this.varMaschKostMwst = varMaschKostMwst;
	}

	public Double getSonstVertrWegSpezKostenMwst()
	{
		return sonstVertrWegSpezKostenMwst;
	}

	public void setSonstVertrWegSpezKostenMwst(
			Double sonstVertrWegSpezKostenMwst)
	{
		this.sonstVertrWegSpezKostenMwst = sonstVertrWegSpezKostenMwst;
	}


	public Double getArbeitsZuschlag()
	{
		return arbeitsZuschlag;
	}

	public void setArbeitsZuschlag(Double arbeitsZuschlag)
	{
		this.arbeitsZuschlag = arbeitsZuschlag;
	}

	public Double getItemKostenJeFaktor()
	{
		return itemKostenJeFaktor;
	}

	public void setItemKostenJeFaktor(Double itemKostenJeFaktor)
	{
		this.itemKostenJeFaktor = itemKostenJeFaktor;
	}

	public Double getVarMaschKostJeFaktor()
	{
		return varMaschKostJeFaktor;
	}

	public void setVarMaschKostJeFaktor(Double varMaschKostJeFaktor)
	{
		this.varMaschKostJeFaktor = varMaschKostJeFaktor;
	}

	@Override
	public Double getItemKostenBetrJahr()
	{
		// Yearly item costs are the per-factor cost times the factor, rounded with MathHelper to 1
		// place. For example, 2.5 per day over 150 sales days gives 375.0. If either value is
		// null, the result is null.
		if (getItemKostenJeFaktor() == null)
			return null;

		if (getFaktorItemsUndMaschkost() == null)
			return null;

		return MathHelper.round(
				getItemKostenJeFaktor() * getFaktorItemsUndMaschkost(), 1);
	}

	@Override
	public Double getVarMaschKostBetrJahr()
	{
		// Uses the same rule as the item costs. For example, 0.6 per day times 150 days gives
		// 90.0.
		if (getVarMaschKostJeFaktor() == null)
			return null;

		if (getFaktorItemsUndMaschkost() == null)
			return null;

		return MathHelper.round(getVarMaschKostJeFaktor()*getFaktorItemsUndMaschkost(),1);
	}

	

	@Override
	public Double getSonstVertrWegSpezKostenBetrJahr()
	{
		// The sum starts at 0, so a missing position counts as zero. If all three positions are
		// null, the result is 0.0 and never null. The total is not rounded.
		Double sum = 0d;

		if (sonstPos1Value != null)
			sum += sonstPos1Value;
		if (sonstPos2Value != null)
			sum += sonstPos2Value;
		if (sonstPos3Value != null)
			sum += sonstPos3Value;

		return sum;
	}

	@Override
	public void setMyberech(DivDirektVermarktungBerech myberech)
	{
		this.myberech = myberech;
	}

	@Override
	public DivDirektVermarktungBerech getMyBerech()
	{
		return myberech;
	}

	public void setVertriebswegBezeichnung(String vertriebswegBezeichnung)
	{
		this.vertriebswegBezeichnung = vertriebswegBezeichnung;
	}

	@Override
	public boolean isUsingInvestPosten(InvestpostenEnum investposten)
	{
		// A null list is treated as "no investment items".
		if (investPosten == null)
			return false;

		if (investPosten.contains(investposten))
			return true;

		return false;
	}

	public Double getArbeitszeitBedarfAkhJeFaktor()
	{
		// A null list gives null. An empty list gives 0 even when a surcharge is set.
		if (arbeitsGaenge == null)
			return null;

		if (arbeitsGaenge.size() == 0)
			return 0d;

		Double sum = 0d;
		for (Arbeitsgang ag : arbeitsGaenge)
		{
			// Work steps without a value are skipped and count as zero.
			if (ag.getValue() == null)
				continue;

			sum += ag.getValue();
		}

		// The surcharge is added once to the total, not to each step. For example, steps 0.5, null
		// and 1.25 with a surcharge of 0.25 give 2.0, rounded to 2 places.
		if (arbeitsZuschlag == null)
			return MathHelper.round(sum, 2);
		
		return MathHelper.round(sum + arbeitsZuschlag, 2);
	}


	@Override
	public Double getArbeitszeitBedarfAkhBetrJahr()
	{
		if (getArbeitszeitBedarfAkhJeFaktor() == null)
			return null;

		// A factor of 0 yields null instead of 0. Otherwise, for example, 2.0 hours per day times
		// 150 days gives 300.0.
		if (getFaktorArbeitszeit() == null || getFaktorArbeitszeit() == 0d)
			return null;

		return MathHelper.round(getArbeitszeitBedarfAkhJeFaktor() * getFaktorArbeitszeit(),2);
	}

	public Double getAnzahlVerkaufstageJeJahr()
	{
		return anzahlVerkaufstageJeJahr;
	}

	public void setAnzahlVerkaufstageJeJahr(Double anzahlVerkaufstageJeJahr)
	{
		this.anzahlVerkaufstageJeJahr = anzahlVerkaufstageJeJahr;
	}

	@Override
	public Double getSumVarEinnahmen()
	{
		// Without a linked calculation there is no product list, so null is returned. This is
		// different from 0.0, which means no product matched.
		if (myberech == null)
			return null;

		Double sum = 0d;
		// Counts only products that allow this channel, are active, and have a sale record for
		// this channel's numeric id with a non-null price times quantity. For example, 1200.0 plus
		// 830.5 gives 2030.5.
		for (IDvmVerkaufsprodukt vp : myberech.getParam().getVerkaufParam().getVerkaufsProdukte())
		{
			if (!vp.isCanUseVertriebsWeg(getUniqueId()))
				continue;

			if (!vp.isAktiv())
				continue;

			PreisMengeMwst o = vp.getVerkauftForVertriebsWeg(getUniqueId().getId());

			if (o==null)
				continue;

			if (o.getPreisMalMenge()==null)
				continue;

			sum += o.getPreisMalMenge();

			
		}

		return MathHelper.round(sum, 2);
	}
	
	@Override
	public Double getNonVertriebsWegStandardVarKostenSum()
	{
		// The base channel has no extra standard variable costs. This value is not part of
		// getSumVarKosten.
		return 0d;
	}

	@Override
	public Double getSumVarKosten()
	{
		// die standard-bestandteile dieser Berechnung
		if (getItemKostenBetrJahr() == null)
			return null;
		
		if (getSonstVertrWegSpezKostenBetrJahr() == null)
			return null;

		if (getVarMaschKostBetrJahr() == null)
			return null;

		return MathHelper.round(getItemKostenBetrJahr()	+ getSonstVertrWegSpezKostenBetrJahr() + getVarMaschKostBetrJahr(), 2);
	}
	
	/**
	 * Both factors default to the sales days. A subclass can override one of them without
	 * affecting the other.
	 */
	public Double getFaktorArbeitszeit()
	{
		return getAnzahlVerkaufstageJeJahr();
	}
	
	public Double getFaktorItemsUndMaschkost()
	{
		return getAnzahlVerkaufstageJeJahr();
	}
	
	/**
	 * The label and unit strings describe the factors and are replaced per channel by subclasses.
	 */
	public String getFaktorArbeitszeitText()
	{
		return "Tage";
	}
	
	public String getFaktorItemsUndMaschkostText()
	{
		return "Tage im Jahr Vertriebsweg";
	}
	
	public String getFaktorArbeitszeitEinheit()
	{
		return "Tag";
	
	}
	
	public String getFaktorItemsUndMaschkostEinheit()
	{
		return "Tage";
	}
	
	public String getTextVarMaschkost()
	{
		return "Variable Maschinenkosten, die dieser Vertriebsweg verursacht.";
	}
	
	public String getZusatzTextSonstigeKosten()
	{
		// By default there is no extra explanation for other costs.
		return "";
	}

	public String getSonstPos1Text()
	{
		return sonstPos1Text;
	}

	public void setSonstPos1Text(String sonstPos1Text)
	{
		this.sonstPos1Text = sonstPos1Text;
	}

	public Double getSonstPos1Value()
	{
		return sonstPos1Value;
	}

	public void setSonstPos1Value(Double sonstPos1Value)
	{
		this.sonstPos1Value = sonstPos1Value;
	}

	public String getSonstPos2Text()
	{
		return sonstPos2Text;
	}

	public void setSonstPos2Text(String sonstPos2Text)
	{
		this.sonstPos2Text = sonstPos2Text;
	}

	public Double getSonstPos2Value()
	{
		return sonstPos2Value;
	}

	public void setSonstPos2Value(Double sonstPos2Value)
	{
		this.sonstPos2Value = sonstPos2Value;
	}

	public String getSonstPos3Text()
	{
		return sonstPos3Text;
	}

	public void setSonstPos3Text(String sonstPos3Text)
	{
		this.sonstPos3Text = sonstPos3Text;
	}

	public Double getSonstPos3Value()
	{
		return sonstPos3Value;
	}

	public void setSonstPos3Value(Double sonstPos3Value)
	{
		this.sonstPos3Value = sonstPos3Value;
	}

}
