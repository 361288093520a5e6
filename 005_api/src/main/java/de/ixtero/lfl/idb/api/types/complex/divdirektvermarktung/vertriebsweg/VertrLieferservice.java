/*
 * Defines the delivery channel. Item and machine costs are counted per driven kilometre, while
 * labour stays per delivery day. clone copies the kilometre field on top of copyTo, because copyTo
 * does not know that field.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

public class VertrLieferservice extends AbstractDvmVertriebsweg<VertrLieferservice> implements Serializable
{
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Kilometres driven on each delivery day. Together with the sales days it gives the yearly
	 * kilometre factor.
	 */
	protected Double anzahlKilometerJeVerkaufstag;

	public VertrLieferservice()
	{
		super(VertriebswegEnum.LIEFERSERVICE);
	}
	
	@Override
	public VertrLieferservice clone()
	{
		VertrLieferservice neu = new VertrLieferservice();
		super.copyTo(neu);
		// Set here because copyTo copies only base-class fields.
		neu.anzahlKilometerJeVerkaufstag = anzahlKilometerJeVerkaufstag;
		return neu;
	}

	public Double getAnzahlKilometerJeVerkaufstag()
	{
		return anzahlKilometerJeVerkaufstag;
	}

	public void setAnzahlKilometerJeVerkaufstag(Double anzahlKilometerJeVerkaufstag)
	{
		this.anzahlKilometerJeVerkaufstag = anzahlKilometerJeVerkaufstag;
	}
	
	@Override
	public String getFaktorItemsUndMaschkostText()
	{
		return "Kilometer";	}
	
	public String getFaktorItemsUndMaschkostText2()
	{
		return "Kilometer";
	}
	
	@Override
	public String getFaktorItemsUndMaschkostEinheit()
	{
		return "km";	
	}
	
	public String getFaktorItemsUndMaschkostEinheit2()
	{
		return "km";
	}

	@Override
	public Double getFaktorItemsUndMaschkost()
	{
		 // ohne Verkaufstage oder Kilometer gibt es keinen Faktor
		 if (getAnzahlVerkaufstageJeJahr() == null || getAnzahlKilometerJeVerkaufstag() == null)
			 return null;

		 // Rounded with MathHelper to 0 places. For example, 150 days times 12.5 km gives 1875 km,
		 // and 0.1 per km of item costs then yields 187.5 per year.
		 return MathHelper.round(getAnzahlVerkaufstageJeJahr() * getAnzahlKilometerJeVerkaufstag(),0);
	}
	
	@Override
	public String getFaktorArbeitszeitText()
	{
		return "Liefertage";
	}
	
	@Override
	public String getFaktorArbeitszeitEinheit()
	{
		return "Liefertag";
	}

	@Override
	public String getTextVarMaschkost() {
		return "Variable Maschinenkosten, die dieser Vertriebsweg verursacht, beispielsweise Wartung und Reparatur des Lieferfahrzeugs.";
	}
	
	@Override
	public String getZusatzTextSonstigeKosten()
	{
		return "In der Vorbelegung werden Kosten für das Reinigen der Lieferkisten angenommen.";
	}
}
