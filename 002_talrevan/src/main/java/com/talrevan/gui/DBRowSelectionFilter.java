/*
 * Contract for a panel that turns its inputs into SQL WHERE and extra FROM fragments for a given
 * syntax code, and that stores and restores its state under a property key prefix.
 */
package com.talrevan.gui;

import com.talrevan.bizlayer.IllegalOrMissingValueException;
import com.talrevan.utils.NullSavePropertyWrapper;

public interface DBRowSelectionFilter {
	public String getWhereClause(int iSyntax) throws IllegalOrMissingValueException;
	
	public String getAddtionalFromClause(int iSyntax) throws IllegalOrMissingValueException;
	
	public void saveFilterToProperties(NullSavePropertyWrapper properties, String propKeyPrefix); 
	
	public void loadFilterFromProperties(NullSavePropertyWrapper properties, String propKeyPrefix);
}
