/*
 * Holds the input parameters for the process definition with id 32, extending FeldgemueseParamIn
 * with drying fields and implementing IOelTrocknungParamIn. The drying data is split into
 * constants and variables. The constants are trocknungMwst and a period-tagged heating oil price
 * table, and copyToConstants copies them. The variables are the used oil demand and price, the
 * drying share and price, and hkl2AnteilProz, and copyToVariables copies them.
 * changeBetrZeitrCompute refreshes the used oil price from the table for the new period, and
 * changeMwstCompute converts the drying price and the used oil price with trocknungMwst.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.beans.interfaces.IOelTrocknungParamIn;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.util.ArrayList;

public class SpeiseZwiebelnParamIn extends FeldgemueseParamIn<SpeiseZwiebelnParamIn> implements IOelTrocknungParamIn
{
	@Override
	public int getStrukturVersionId()
	{
		return 1;
	}

	protected static final long serialVersionUID = 1L;



	public SpeiseZwiebelnParamIn()
	{
		super();
		setVerfahrensDefById(32);
	}



	@Override
	public SpeiseZwiebelnParamIn clone()
	{
		// Builds through the constructor so the definition id is set, then the inherited copyTo
		// fills in the fields.
		SpeiseZwiebelnParamIn neu = new SpeiseZwiebelnParamIn();
		copyTo(neu);
		return neu;
	}



	protected Double hkl2AnteilProz;


	public Double getHkl2AnteilProz()
	{
		return hkl2AnteilProz;
	}

	public Double getTrocknungHeizoelBedarfUsed()
	{
		return trocknungHeizoelBedarfUsed;
	}

	public Double getTrocknungHeizoelPreisUsed()
	{
		return trocknungHeizoelPreisUsed;
	}



	public void setHkl2AnteilProz(Double hkl2AnteilProz)
	{
		this.hkl2AnteilProz = hkl2AnteilProz;
	}



	public void setTrocknungHeizoelBedarfUsed(Double trocknungHeizoelBedarfUsed)
	{
		this.trocknungHeizoelBedarfUsed = trocknungHeizoelBedarfUsed;
	}

	public void setTrocknungHeizoelPreisUsed(Double trocknungHeizoelPreisUsed)
	{
		this.trocknungHeizoelPreisUsed = trocknungHeizoelPreisUsed;
	}



	@Override
	public void copyToConstants(SpeiseZwiebelnParamIn ziel)
	{
		super.copyToConstants(ziel);
		// Only trocknungMwst and the price table count as constants here; the table is emptied and
		// refilled with clones of its entries.
		ziel.trocknungMwst = trocknungMwst;
		ziel.trocknungHeizoelPreisProBetrZeitraum.clear();
		for (KzTaggedDoubleValue o : trocknungHeizoelPreisProBetrZeitraum)
			ziel.trocknungHeizoelPreisProBetrZeitraum.add(o.clone());
	}


	@Override
	public void copyToVariables(SpeiseZwiebelnParamIn ziel)
	{
		super.copyToVariables(ziel);
		// trocknungHeizoelPreisUsed is copied as a variable even though the table it is taken from
		// is copied as a constant.
		ziel.trocknungHeizoelBedarfUsed = trocknungHeizoelBedarfUsed;
		ziel.trocknungHeizoelPreisUsed = trocknungHeizoelPreisUsed;
		ziel.trocknungAnteil = trocknungAnteil;
		ziel.trocknungPreis = trocknungPreis;
		ziel.hkl2AnteilProz = hkl2AnteilProz;
	}

	protected Double trocknungHeizoelBedarfUsed;
	protected ArrayList<KzTaggedDoubleValue> trocknungHeizoelPreisProBetrZeitraum = new ArrayList<>(5);
	protected Double trocknungHeizoelPreisUsed;



	protected Double trocknungAnteil;
	protected Double trocknungPreis;
	protected Double trocknungMwst;


	public Double getTrocknungAnteil()
	{
		return trocknungAnteil;
	}


	public Double getTrocknungPreis()
	{
		return trocknungPreis;
	}


	public void setTrocknungAnteil(Double trocknungAnteil)
	{
		this.trocknungAnteil = trocknungAnteil;
	}


	public void setTrocknungPreis(Double trocknungPreis)
	{
		this.trocknungPreis = trocknungPreis;
	}


	public ArrayList<KzTaggedDoubleValue> getTrocknungHeizoelPreisProBetrZeitraum()
	{
		return trocknungHeizoelPreisProBetrZeitraum;
	}


	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public void setTrocknungHeizoelPreisProBetrZeitraum(ArrayList<KzTaggedDoubleValue> trocknungHeizoelPreisProBetrZeitraum)
	{
		this.trocknungHeizoelPreisProBetrZeitraum = trocknungHeizoelPreisProBetrZeitraum;
	}


	/**
	 * Returns the value of the first entry whose code matches, or null when none does; an empty
	 * table always gives null.
	 */
	@Override
	public Double getTrocknungHeizoelPreisForBetrZeitraum(int zeitraumKz)
	{
		for (KzTaggedDoubleValue o : trocknungHeizoelPreisProBetrZeitraum)
			if (o.getKz().intValue() == zeitraumKz)
				return o.getValue();

		return null;
	}


	public Double getTrocknungHeizoelPreisForCurBetrZeitraum()
	{
		return getTrocknungHeizoelPreisForBetrZeitraum(betrZeitraumKz);
	}


	public Double getTrocknungMwst()
	{
		return trocknungMwst;
	}


	public void setTrocknungMwst(Double trocknungMwst)
	{
		this.trocknungMwst = trocknungMwst;
	}

	@Override
	public void changeMwstCompute()
	{
		// Both drying amounts are converted with trocknungMwst before the superclass converts its
		// own fields.
		trocknungPreis = changeMwstCompute(trocknungPreis, trocknungMwst, null);
		trocknungHeizoelPreisUsed = changeMwstCompute(trocknungHeizoelPreisUsed, trocknungMwst, null);

		super.changeMwstCompute();
	}



	@Override
	public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz)
	{
		super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
		// Looks up neuBetrZeitraumKz directly and passes the current used price to
		// getValueForBetrZeitr as its third argument.
		trocknungHeizoelPreisUsed = getValueForBetrZeitr(trocknungHeizoelPreisProBetrZeitraum, neuBetrZeitraumKz, trocknungHeizoelPreisUsed);
	}





}
