package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.verkaufsprodukt;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.Arbeitsgang;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg.VertriebswegEnum;
import de.ixtero.lfl.idb.api.types.simple.PreisMengeMwst;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for one sales product; T is the concrete subclass so clone and copyTo work on the exact
 * type without casts. It holds what all products share: the sales channels the product may use
 * with the quantity and price sold through each, the investment items it needs, its work steps
 * and its other product-specific costs.
 */
public abstract class AbstractDvmVerkaufsprodukt<T extends AbstractDvmVerkaufsprodukt<T>> implements IDvmVerkaufsprodukt, Serializable
{
	protected static final long serialVersionUID = 1L;

	protected VerkaufsproduktEnum uniqueId;
	protected String produktTabBezeichnung;
	protected boolean aktiv;
	/**
	 * Transient, so a serialized product comes back without its calculation link until
	 * setMyberech is called again.
	 */
	protected transient DivDirektVermarktungBerech myberech;

	/** The sales channels this product can be sold through. */
	protected List<VertriebswegEnum> vertriebsWege = new ArrayList<VertriebswegEnum>();
	/** Price and quantity sold, one entry per channel in the order of vertriebsWege. */
	protected List<PreisMengeMwst> verkauft = new ArrayList<PreisMengeMwst>();
	protected List<InvestpostenEnum> investPosten = new ArrayList<InvestpostenEnum>();

	/**
	 * 10 is only the starting capacity, not a limit.
	 */
	protected List<Arbeitsgang> arbeitsGaenge = new ArrayList<Arbeitsgang>(10);
	protected Double arbeitsZuschlag;

	protected String sonstPos1Text;
	protected Double sonstPos1Value;
	protected String sonstPos2Text;
	protected Double sonstPos2Value;
	protected String sonstPos3Text;
	protected Double sonstPos3Value;

	protected AbstractDvmVerkaufsprodukt(VerkaufsproduktEnum uniqueId)
	{
		this.uniqueId = uniqueId;
		// A null uniqueId fails here with a NullPointerException.
		produktTabBezeichnung = uniqueId.getBezeichnung();
		aktiv = true;
	}

	@Override
	public abstract T clone();

	/** The quantity the work steps are multiplied with (e.g. dt per year). */
	public abstract Double getArbeitsgangZeitFaktor();

	public abstract String getArbeitsgangZeitFaktorEinheit();

	/**
	 * Copies every shared field into ziel; subclasses add their own fields after calling this.
	 * myberech is shared, not copied; list entries are cloned one by one.
	 */
	public void copyTo(T ziel)
	{
		ziel.uniqueId = this.uniqueId;
		ziel.produktTabBezeichnung = this.produktTabBezeichnung;
		ziel.aktiv = this.aktiv;
		// The link is shared, so source and copy point to the same calculation.
		ziel.myberech = this.myberech;
		ziel.arbeitsZuschlag = this.arbeitsZuschlag;
		ziel.sonstPos1Text = this.sonstPos1Text;
		ziel.sonstPos1Value = this.sonstPos1Value;
		ziel.sonstPos2Text = this.sonstPos2Text;
		ziel.sonstPos2Value = this.sonstPos2Value;
		ziel.sonstPos3Text = this.sonstPos3Text;
		ziel.sonstPos3Value = this.sonstPos3Value;
		// The target keeps its own list objects, which are cleared and refilled. A target list set
		// to null by a setter makes this fail.
		ziel.vertriebsWege.clear();
		ziel.vertriebsWege.addAll(this.vertriebsWege);
		ziel.verkauft.clear();
		// A null price entry is copied as null, which keeps each entry at the same index as its
		// channel.
		for (PreisMengeMwst pmw : this.verkauft)
			ziel.verkauft.add(pmw == null ? null : pmw.clone());
		ziel.investPosten.clear();
		ziel.investPosten.addAll(this.investPosten);
		ziel.arbeitsGaenge.clear();
		// Entries must not be null here, because each one is cloned.
		for (Arbeitsgang ag : this.arbeitsGaenge)
			ziel.arbeitsGaenge.add(ag.clone());
	}

	@Override
	public VerkaufsproduktEnum getProduktUniqueId()
	{
		return uniqueId;
	}

	public VerkaufsproduktEnum getUniqueId()
	{
		return uniqueId;
	}

	public void setUniqueId(VerkaufsproduktEnum uniqueId)
	{
		this.uniqueId = uniqueId;
	}

	@Override
	public String getProduktTabBezeichnung()
	{
		return produktTabBezeichnung;
	}

	public void setProduktTabBezeichnung(String produktTabBezeichnung)
	{
		this.produktTabBezeichnung = produktTabBezeichnung;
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

	@Override
	public List<VertriebswegEnum> getVertriebsWege()
	{
		return vertriebsWege;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to either one show in the
	 * other.
	 */
	public void setVertriebsWege(List<VertriebswegEnum> vertriebsWege)
	{
		this.vertriebsWege = vertriebsWege;
	}

	public List<PreisMengeMwst> getVerkauft()
	{
		return verkauft;
	}

	/**
	 * Must stay in the same order as vertriebsWege, because entries are matched to channels by
	 * index.
	 */
	public void setVerkauft(List<PreisMengeMwst> verkauft)
	{
		this.verkauft = verkauft;
	}

	@Override
	public List<InvestpostenEnum> getInvestPosten()
	{
		return investPosten;
	}

	public void setInvestPosten(List<InvestpostenEnum> investPosten)
	{
		this.investPosten = investPosten;
	}

	public List<Arbeitsgang> getArbeitsGaenge()
	{
		return arbeitsGaenge;
	}

	public void setArbeitsGaenge(List<Arbeitsgang> arbeitsGaenge)
	{
		this.arbeitsGaenge = arbeitsGaenge;
	}

	public Double getArbeitsZuschlag()
	{
		return arbeitsZuschlag;
	}

	public void setArbeitsZuschlag(Double arbeitsZuschlag)
	{
		this.arbeitsZuschlag = arbeitsZuschlag;
	}

	@Override
	public boolean isUsingInvestPosten(InvestpostenEnum investposten)
	{
		// A null list counts as "not used" rather than raising an exception.
		if (investPosten == null)
			return false;
		return investPosten.contains(investposten);
	}

	@Override
	public boolean isCanUseVertriebsWeg(VertriebswegEnum vertriebsWeg)
	{
		if (vertriebsWege == null)
			return false;
		return vertriebsWege.contains(vertriebsWeg);
	}

	/**
	 * Price and quantity sold through the channel with the given id; null when the product does
	 * not use that channel or nothing is recorded for it.
	 */
	@Override
	public PreisMengeMwst getVerkauftForVertriebsWeg(int vertriebswegIdx)
	{
		if (vertriebsWege == null || verkauft == null)
			return null;
		// The loop stops at the shorter list, so a channel with no entry at its index in verkauft
		// gives null. If the same id appears twice, the first match wins.
		for (int i = 0; i < vertriebsWege.size() && i < verkauft.size(); i++)
		{
			if (vertriebsWege.get(i) != null && vertriebsWege.get(i).getId() == vertriebswegIdx)
				return verkauft.get(i);
		}
		return null;
	}

	/**
	 * Revenue over all channels of this product: price times quantity, entries without both are
	 * left out.
	 */
	@Override
	public Double getVerkaufsErloes()
	{
		Double sum = 0d;
		if (verkauft == null)
			return sum;
		for (PreisMengeMwst pmw : verkauft)
		{
			if (pmw == null || pmw.getPreisMalMenge() == null)
				continue;
			sum += pmw.getPreisMalMenge();
		}
		// Rounding is applied once to the whole sum, not to each entry.
		return MathHelper.round(sum, 2);
	}

	/**
	 * Null list gives null, empty list gives 0.0; steps without a value are skipped, the surcharge
	 * is added.
	 */
	public Double getArbeitszeitBedarfAkhJeFaktor()
	{
		if (arbeitsGaenge == null)
			return null;
		Double sum = 0d;
		for (Arbeitsgang ag : arbeitsGaenge)
		{
			// A null step in the list throws a NullPointerException; only a null value inside a
			// step is skipped.
			if (ag.getValue() == null)
				continue;
			sum += ag.getValue();
		}
		// The surcharge is added once per product, not once per step.
		if (arbeitsZuschlag == null)
			return MathHelper.round(sum, 2);
		return MathHelper.round(sum + arbeitsZuschlag, 2);
	}

	@Override
	public Double getArbeitszeitBedarfAkhBetrJahr()
	{
		if (getArbeitszeitBedarfAkhJeFaktor() == null)
			return null;
		if (getArbeitsgangZeitFaktor() == null)
			return null;
		// Both factors are computed again here, and the per-factor figure is already rounded
		// before the multiplication. Example: 1.5 Akh per dt times 20 dt gives 30.0.
		return MathHelper.round(getArbeitszeitBedarfAkhJeFaktor() * getArbeitsgangZeitFaktor(), 2);
	}

	/**
	 * The three free cost positions; missing ones count as 0, so this is never null.
	 */
	@Override
	public Double getSonstProdSpezKostenBetrJahr()
	{
		Double sum = 0d;
		if (sonstPos1Value != null)
			sum += sonstPos1Value;
		if (sonstPos2Value != null)
			sum += sonstPos2Value;
		if (sonstPos3Value != null)
			sum += sonstPos3Value;
		// Unlike the other sums, this one is not rounded.
		return sum;
	}

	/**
	 * Base products add no other variable costs; subclasses may override.
	 */
	@Override
	public Double getNonVerkaufsProdStandardVarKostenSum()
	{
		return 0d;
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
