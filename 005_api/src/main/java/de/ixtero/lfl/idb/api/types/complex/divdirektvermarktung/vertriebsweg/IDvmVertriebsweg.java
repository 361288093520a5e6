/*
 * Declares the channel contract that calculation code works against. It covers the active flag,
 * used investment items, yearly item, machine, other and labour figures, the variable revenue and
 * cost totals, cloning, and the link to the owning DivDirektVermarktungBerech. Getters whose
 * values depend on missing inputs may return null.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg;

import de.ixtero.lfl.idb.api.berech.DivDirektVermarktungBerech;
import de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.InvestpostenEnum;

import java.util.List;

public interface IDvmVertriebsweg
{
	public boolean isUsingInvestPosten(InvestpostenEnum investposten);
	public boolean isAktiv();
	public void setAktiv(boolean aktiv);	
	public String getVertriebswegBezeichnung();
	public Double getItemKostenBetrJahr();
	public Double getVarMaschKostBetrJahr();
	public Double getSonstVertrWegSpezKostenBetrJahr();
	public Double getArbeitszeitBedarfAkhBetrJahr();
	public Double getNonVertriebsWegStandardVarKostenSum();
	public Double getSumVarKosten();
	public IDvmVertriebsweg clone(); 
	public VertriebswegEnum getUniqueId();
	public List<InvestpostenEnum> getInvestPosten();
	public Double getSumVarEinnahmen();
	/**
	 * The link is needed before getSumVarEinnahmen can return a value.
	 */
	public void setMyberech(DivDirektVermarktungBerech myberech);
	public DivDirektVermarktungBerech getMyBerech();



	
}
