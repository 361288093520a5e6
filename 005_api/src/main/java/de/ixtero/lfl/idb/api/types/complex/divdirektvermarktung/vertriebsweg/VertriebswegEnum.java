/*
 * Lists the two sales channels, each with a numeric id and a display label. getById searches all
 * values one by one and returns null for an unknown id. The id is the key used to look up a
 * product's sales for a channel.
 */
package de.ixtero.lfl.idb.api.types.complex.divdirektvermarktung.vertriebsweg;

public enum VertriebswegEnum
{
	LIEFERSERVICE(1, "Lieferservice"), 
	AB_HOF_VERKAUF(2, "Ab-Hof-Verkauf");

	protected String bezeichnung;
	public String getBezeichnung() { return bezeichnung; }
	
	protected int id;
	public int getId() {return id;}
	
	private VertriebswegEnum(int id, String bezeichnung)
	{
		this.id=id;
		this.bezeichnung=bezeichnung;
	}
	
	public static VertriebswegEnum getById(int id)
	{
		for (VertriebswegEnum value : values())
			if (value.getId()==id)
				return value;

		return null;
	}

	
	
	
}
