package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.texte.ManagerTexte;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;

/**
 * eine leere Implementation von IDataObject
 */
public abstract class DataObject<T extends IDataObject<T>> implements
		IDataObject<T>, Serializable {

	private static final long serialVersionUID = 1L;
	private boolean			hasChanged		= false;
	private boolean			hasChangedSaved	= false;

	
	public abstract boolean equalsTyped(T dataobj);
	
	
	/** 
	 * maps equals to equalsTyped after the null and identity checks
	 */
	@Override
	public boolean equals(Object o) {
		
		if (o == null) {
			return false;
		}
		
		if (o == this) {
			return true;
		}
		
		// The cast is unchecked, so an object of another class reaches equalsTyped and may fail
		// there with a ClassCastException; such an object is not equal.
		try {
			return equalsTyped((T) o);
		} catch (ClassCastException cce) {
			return false;
		}
	}


	@Override
	public abstract T clone();

	/**
	 * helper function of clone, call after creating the clone
	 * @param cloneme
	 */
	protected void cloneYourStuffToThis(final DataObject<T> cloneme) {
		// Copies both the live and the saved change flag, so the clone restores to the same state
		// as this instance.
		cloneme.hasChanged = this.hasChanged;
		cloneme.hasChangedSaved = this.hasChangedSaved;
	}
	
	@Override
	public abstract int compareTo(T dataobj);


	@Override
	public boolean hasChanged() {
		return this.hasChanged;
	}


	@Override
	public void resetChangedState() {
		this.hasChanged = false;
	}


	@Override
	public void forceChanged() throws BizLayerException {
		this.hasChanged = true;
	}

	@Override
	public abstract String checkValidSystem() throws BizLayerException;

	@Override
	public abstract String checkValidBizRules() throws BizLayerException;

	@Override
	public void restoreOptimizationFlags() {
		// Undoes any change marking made since the last saveOptimizationFlags call.
		this.hasChanged = this.hasChangedSaved;
	}


	@Override
	public void saveOptimizationFlags() {
		this.hasChangedSaved = this.hasChanged;
	}


	/**
	 * better use forceChanged
	 */
	protected void setChanged() {
		// forceChanged may be overridden to throw; the error is logged and not passed on, so
		// callers of setChanged never see it.
		try {
			this.forceChanged();
		} catch (BizLayerException ble) {
			LogManager.getLogger(getClass()).error(ManagerTexte.INST.getTextForKey(StrengCommons.getLocaleForLogging(), "GenericError", ble.getMessage()), ble);
		}
	}


	@Override
	public String getDetailHTMLString() throws BizLayerException {
		// Returns null unless a subclass provides a detail view.
		return null;
	}


	/**
	 * a check whether the mandatory fields are filled
	 */
	protected boolean isMandatoryFieldsFilled() {
		return true;
	}

}
