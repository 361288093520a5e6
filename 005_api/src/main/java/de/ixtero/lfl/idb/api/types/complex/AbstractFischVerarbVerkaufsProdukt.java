/*
 * Holds the cost inputs of one processed fish product: an int key, a list of InvestitionsPosten
 * for buildings, and nullable weight and cost fields. Subclasses supply the product String, and
 * copyTo moves this state into another instance, cloning each investment item. The five sum
 * methods share one rule: a null or empty list, or any item whose chosen amount is null, makes the
 * result null. Otherwise the amounts are added and passed to MathHelper.round with zero decimals,
 * except the Betrieb-und-Jahr sum, which keeps one.
 */
package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class AbstractFischVerarbVerkaufsProdukt
implements Serializable
{
	protected static final long serialVersionUID = 1L;
	/**
	 * Stays 0 when the no-argument constructor is used.
	 */
	protected int fischVerarbVerkaufsProduktKz;

	/** Investitionsposten für Gebäude */
	protected ArrayList<InvestitionsPosten> investPostsGebaeude = new ArrayList<InvestitionsPosten>(10);

	// Variable Kosten
	
	/** Gewichtsverlust bei Verarbeitung */
	protected Integer gewichtsVerlustVerarbeitung;
	
	/** Rohware Gewicht */
	protected Integer rohwareGewicht;
	
	/** Produktionsmittel/Betriebsmittel Kosten*/
	protected Double itemsKosten;
	
	/** Variable Maschinenkosten Kosten*/
	protected Double varMaschKosten;
	
	/** Energiekosten Kosten*/
	protected Double energieKosten;
	
	/** Sonstige Kosten Kosten*/
	protected Double sonstKost;
	
	/** VK-Kosten für Schlachtung und Verarbeitung */
	protected Double vkGesamtSchlachtungen;
	
	
	/**
	 * Leaves the key at 0 and every cost field null, while the building list starts empty from its
	 * field initialiser.
	 */
	public AbstractFischVerarbVerkaufsProdukt()
	{
	}
	

	public AbstractFischVerarbVerkaufsProdukt(int fischVerarbVerkaufsProduktKz)
	{	this.fischVerarbVerkaufsProduktKz = fischVerarbVerkaufsProduktKz;
	}
	
	
	/**
	 * Clones of this object's items are appended to the target's list, which is not cleared first,
	 * so a freshly constructed target ends with the same items. Integer and Double fields are
	 * assigned directly. Both lists and neu must be non-null, otherwise a NullPointerException is
	 * thrown.
	 */
	public void copyTo(AbstractFischVerarbVerkaufsProdukt neu)
	{
		neu.fischVerarbVerkaufsProduktKz = this.fischVerarbVerkaufsProduktKz;

		// Investitionen
		for(InvestitionsPosten o : this.investPostsGebaeude)
			neu.investPostsGebaeude.add(o.clone());

		// Variable Kosten
		neu.gewichtsVerlustVerarbeitung = this.gewichtsVerlustVerarbeitung;	
		neu.rohwareGewicht = this.rohwareGewicht;	
		neu.itemsKosten = this.itemsKosten;	
		neu.varMaschKosten = this.varMaschKosten;	
		neu.energieKosten = this.energieKosten;
		neu.sonstKost = this.sonstKost;
		neu.vkGesamtSchlachtungen = this.vkGesamtSchlachtungen;
	}
	
	/**
	 * Each concrete subclass supplies this String, and nothing in this class calls it.
	 */
	public abstract String getFischVerarbVerkaufsProdukt();
	
	
	public int getFischVerarbVerkaufsProduktKz()
	{
		return this.fischVerarbVerkaufsProduktKz;
	}

	public void setFischVerarbVerkaufsProduktKz(int fischVerarbVerkaufsProduktKz)
	{
		this.fischVerarbVerkaufsProduktKz = fischVerarbVerkaufsProduktKz;
	}

	
	
	//*** Investitionen ***//

	public ArrayList<InvestitionsPosten> getInvestPostsGebaeude()
	{
		// Returns the internal list itself, so changes a caller makes to it alter every sum below.
		return this.investPostsGebaeude;
	}

	public void setInvestPostsGebaeude(ArrayList<InvestitionsPosten> investPostsGebaeude)
	{
		// Stores the given list by reference, and passing null makes every sum return null.
		this.investPostsGebaeude = investPostsGebaeude;
	}
	
	
	/**
	 * Example: items with totals 1200 and 300 give 1500, but if a third item has a null total, the
	 * whole result becomes null.
	 */
	public Double getSumInvestGebaeudeTotal()
	{
		if (getInvestPostsGebaeude() == null)
			return null;
		// An empty list yields null rather than 0.
		if (getInvestPostsGebaeude().size() == 0) 
			return null;
			
		double d = 0.0;
			
		for(InvestitionsPosten ip : getInvestPostsGebaeude())
		{
			// One missing amount voids the whole sum instead of being skipped.
			if (ip.getKostenTotal() == null) 
				return null;
			
			d += ip.getKostenTotal().doubleValue();
		}
			
		return MathHelper.round(d, 0);
	}
	
	
	/**
	 * Summiert die Kosten der einzelnen Investitionsposten für das Verfahren
	 * 
	 * @return Investitionskosten für Verfahren
	 */
	public Double getSumInvestGebaeudeFuerVerfahren()
	{
		// Same null and rounding rules as the total, applied to getKostenFuerVerfahren.
		if (getInvestPostsGebaeude() == null) 
			return null;
		
		if (getInvestPostsGebaeude().size() == 0) 
			return null;

		double d = 0.0;

		for(InvestitionsPosten ip : getInvestPostsGebaeude())
		{
			if (ip.getKostenFuerVerfahren() == null) 
				return null;

			d += ip.getKostenFuerVerfahren().doubleValue();
		}

		return MathHelper.round(d, 0);
	}


	/**
	 * Summiert die eigenen Investitionskosten der einzelnen Investitionsposten.
	 * 
	 * @return Summe der eigenen Investitionskosten für das Verfahren
	 */ 
	public Double getSumEigenInvestGebaeudeFuerVerfahren()
	{
		// Same rules, applied to getKostenEigenFuerVerfahren.
		if (getInvestPostsGebaeude() == null) 
			return null;
		
		if (getInvestPostsGebaeude().size() == 0) 
			return null;

		double d = 0.0;

		for(InvestitionsPosten ip : getInvestPostsGebaeude())
		{
			if (ip.getKostenEigenFuerVerfahren() == null) 
				return null;
			
			d += ip.getKostenEigenFuerVerfahren().doubleValue();
		}
		
		return MathHelper.round(d, 0);
	}

	
	/**
	 * Summiert die Fremd-Investitionskosten der einzelnen Investitionsposten.
	 * 
	 * @return Summe der Fremd-Investitionskosten für Verfahren
	 */
	public Double getSumFremdInvestGebaeudeFuerVerfahren()
	{
		// Same rules, applied to getKostenFremdFuerVerfahren.
		if (getInvestPostsGebaeude() == null) 
			return null;
		
		if (getInvestPostsGebaeude().size() == 0) 
			return null;

		double d = 0.0;

		for(InvestitionsPosten ip : getInvestPostsGebaeude())
		{
			if (ip.getKostenFremdFuerVerfahren() == null) 
				return null;
			
			d += ip.getKostenFremdFuerVerfahren().doubleValue();
		}

		return MathHelper.round(d, 0);
	}


	/**
	 * Ermittelt die insgesamt für einen Betrieb anzusetzenden Kosten.
	 * 
	 * @return Summe der Investitionskosten für Betrieb und Jahr
	 */
	public Double getSumInvestGebaeudeBetriebUndJahr()
	{
		if (getInvestPostsGebaeude() == null) 
			return null;
		
		if (getInvestPostsGebaeude().size() == 0) 
			return null;

		double d = 0.0;

		for(InvestitionsPosten ip : getInvestPostsGebaeude())
		{
			if (ip.getKostenBetriebUndJahr() == null) 
				return null;
			
			d += ip.getKostenBetriebUndJahr().doubleValue();
		}

		// This sum alone keeps one decimal, so 12.34 plus 5.0 gives 17.34, which becomes 17.3.
		return MathHelper.round(d, 1);
	}

	
	//*** Variable Kosten
	public Integer getGewichtsVerlustVerarbeitung()
	{
		return gewichtsVerlustVerarbeitung;
	}


	public void setGewichtsVerlustVerarbeitung(Integer gewichtsVerlustVerarbeitung)
	{
		this.gewichtsVerlustVerarbeitung = gewichtsVerlustVerarbeitung;
	}


	/**
	 * These weight and cost fields are plain holders, and no method in this class combines them.
	 */
	public Integer getRohwareGewicht()
	{
		return rohwareGewicht;
	}
	
	
	public Double getItemsKosten()
	{
		return itemsKosten;
	}
	
	
	public Double getVarMaschKosten()
	{
		return varMaschKosten;
	}

	
	public Double getEnergieKosten()
	{
		return energieKosten;
	}
	
	
	public Double getSonstKost()
	{
		return sonstKost;
	}

	
	public void setRohwareGewicht(Integer rohwareGewicht)
	{
		this.rohwareGewicht = rohwareGewicht;
	}


	public void setItemsKosten(Double itemsKosten)
	{
		this.itemsKosten = itemsKosten;
	}


	public void setVarMaschKosten(Double varMaschKosten)
	{
		this.varMaschKosten = varMaschKosten;
	}


	public void setEnergieKosten(Double energieKosten)
	{
		this.energieKosten = energieKosten;
	}


	public void setSonstKost(Double sonstKost)
	{
		this.sonstKost = sonstKost;
	}


	/**
	 * Stored and copied only, since none of this class's sums reads it.
	 */
	public Double getVkGesamtSchlachtungen()
	{
		return vkGesamtSchlachtungen;
	}


	public void setVkGesamtSchlachtungen(Double vkGesamtSchlachtungen)
	{
		this.vkGesamtSchlachtungen = vkGesamtSchlachtungen;
	}

} // Ende Klasse
