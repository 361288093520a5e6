/*
 * Contract for a list of InvestitionsPosten that can be read or replaced as a whole, or looked up
 * by an int posten id.
 */
package de.ixtero.lfl.idb.api.beans.interfaces;

import de.ixtero.lfl.idb.api.types.complex.InvestitionsPosten;

import java.util.ArrayList;

public interface IDeckbeitragAltInvestParamIn {

	public abstract ArrayList<InvestitionsPosten> getInvestPosts();

	public abstract InvestitionsPosten getInvestitionsPostenForId(int postenId);
	
	public abstract void setInvestPosts(
			ArrayList<InvestitionsPosten> investPosts);


}
