package com.talrevan.bizlayer.dataobjects;

import com.talrevan.StrengCommons;
import com.talrevan.bizlayer.BizLayerException;
import com.talrevan.bizlayer.DuplicateRecordException;
import com.talrevan.texte.ManagerTexte;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A collection of dataobjects belonging to a master entity.<br>
 * Exist:
 * Exist means it has at least one instance of our instances, or it has been
 * created for the master entity via createForMasterEntity. An instance without
 * content is otherwise considered non-existent.<br>
 * Changed: 
 * Our dataobjects managed by this class will only be saved if this one has changed,
 * that is if the collection is to be deleted, was changed since loading, or has at least one
 * contained instance that has changed.<br>
 * The collection is typed with the master entity, the collected dataobjects and its own type,
 * so loading and manipulating this instance works type safe without casting.<br>
 */
public abstract class DataObjectCollectionSubEntity<MasterEntityType extends IDataObjectMasterEntity, DataObjectType extends IDataObject<DataObjectType>, DataObjectCollectionType extends DataObjectCollectionSubEntity<MasterEntityType, DataObjectType, DataObjectCollectionType>> extends
		DataObjectSubEntity<MasterEntityType> implements
		IDataObjectCollection<DataObjectType, DataObjectCollectionType>, Serializable
{

	private static final long serialVersionUID = 1L;
	protected ArrayList<DataObjectType>	dataobjectlist	= new ArrayList<DataObjectType>();

	/**
	 * Lets a collection created via createForMasterEntity count as existing while it holds no
	 * elements.
	 */
	boolean existsEvenIfEmpty = false;
	
	boolean existsEvenIfEmptySaved = false;
	
	
	/**
	 * default constructor that creates a DataObjectList without a master entity.
	 * If you use this constructor make sure you understand what issues such a constructor
	 * might bring.
	 */
	public DataObjectCollectionSubEntity() {
		super();
	}

	public DataObjectCollectionSubEntity(final MasterEntityType entity) {
		super(entity);
	}

	@Override
	public ArrayList<DataObjectType> getDataArray() throws BizLayerException {
		if (!this.loadedFromDatabase) {
			this.loadFromDatabase();
		}
		return this.dataobjectlist;
	}


	/**
	 * iterates over all elements of the list and  returns the first instance
	 * that is equal to the one given.
	 * else returns null. Loads the list from the database if it is not loaded yet.
	 * @param dataobj the instance that is searched for
	 * @return the found instance
	 * @throws BizLayerException 
	 */
	protected DataObjectType findDataObjectByEquals(final DataObjectType dataobj) throws BizLayerException {
		// Goes through getDataArray, so the search may trigger a database load first.
		for (DataObjectType schonda : this.getDataArray()) {
			if (schonda.equals(dataobj)) {
				return schonda;
			}
		}
		return null;

	}

	/**
	 * iterates over all elements of the list and  returns the first instance
	 * that is equal to the one given.
	 * else returns null. use this one if the list is loaded and not fully ready yet
	 * @param dataobj the instance that is searched for
	 * @return the found instance
	 * @throws BizLayerException 
	 */
	protected DataObjectType findDataObjectByEqualsDuringLoading(final DataObjectType dataobj) throws BizLayerException {
		// Reads the list field directly, so no load is started while the list is being filled from
		// the database.
		for (DataObjectType schonda : this.dataobjectlist) {
			if (schonda.equals(dataobj)) {
				return schonda;
			}
		}
		return null;

	}

	
	
	/**
	 * iterates over all elements of the list except dataobjSpareThis and returns the index
	 * of the first instance that is equal to the one given.
	 * else returns -1.
	 * @param dataobj the instance that is searched for
	 * @param dataobjSpareThis the instance that is skipped
	 * @return the index of the found instance
	 * @throws BizLayerException 
	 */
	protected int findIndexOfDataObjectByEqualsSpareOne(final DataObjectType dataobj, final DataObjectType dataobjSpareThis) throws BizLayerException {
		int iIndex = 0;
		for (DataObjectType schonda : this.getDataArray()) {
			// The skipped instance is matched by reference; another element equal to it is still
			// found.
			if (schonda != dataobjSpareThis && schonda.equals(dataobj)) {
				return iIndex;
			}
			iIndex++;
		}
		return -1;

	}

	
	/**
	 * addes a new DataObject to the list. Make sure there is no other 
	 * instance stored that are equal to the one given.
	 * Raises an error if the dataobj is allready in the list or if there is
	 * an instance already existing that is equal to the one given.
	 * 
	 * @param dataobj the dataobj to add
	 * @throws DuplicateRecordException if there is a record already inserted that is equal to our one
	 * @throws BizLayerException 
	 */
	@Override
	public void addDataObject(final DataObjectType dataobj) throws DuplicateRecordException, BizLayerException {
		
		if (dataobj == null) {
			throw new BizLayerException(ManagerTexte.INST
					.getTextForKey(StrengCommons.getLocale(),"DataObjectCollectionSubEntityCannotSaveNull"));
		}
		
//		check if every constrain is ok to add this element 
		this.checkAddConstraints(dataobj);
		
		// Reference check first, so adding the very same instance twice gets its own message
		// before the equals check.
		if (this.containsReference(dataobj)) {
			throw new DuplicateRecordException(
					ManagerTexte.INST.getTextForKey(StrengCommons
							.getLocale(),"DataObjectCollectionSubEntityDuplicateObject"), dataobj);
		}
		
		final DataObjectType dupe = this.findDataObjectByEquals(dataobj);
		
		if (dupe != null) {
			throw new DuplicateRecordException(
					ManagerTexte.INST.getTextForKey(StrengCommons
							.getLocale(),"DataObjectCollectionSubEntityDuplicateByEquals"), dupe);
		} else {
			// Adding at index size() appends to the end of the list.
			this.getDataArray().add(this.getDataArray().size(), dataobj);
			// mark this instance as changed
			this.changedSinceLoad = true;
		}
	}


	/**
	 * Add a new DataObject to the list at the specified index.
	 * Make sure there is no other instance stored that are equal to the one given, otherwise
	 * an exception will be thrown.
	 * 
	 * @param dataobj the dataobject to add
	 * @param index	the index to add the dataobject at
	 * @throws DuplicateRecordException if there is a record already inserted that is equal to our one
	 * @throws BizLayerException 
	 */
	private void addDataObjectAtIndex(final int index, final DataObjectType dataobj) throws DuplicateRecordException, BizLayerException {

//		check if every constrain is ok to add this element 
		this.checkAddConstraints(dataobj);
		
		if (this.containsReference(dataobj)) {
			throw new DuplicateRecordException(
					ManagerTexte.INST.getTextForKey(StrengCommons
							.getLocale(), "DataObjectCollectionSubEntityDuplicateObject"), dataobj);
		}
		
		final DataObjectType dupe = this.findDataObjectByEquals(dataobj);
		
		if (dupe != null) {
			throw new DuplicateRecordException(
					ManagerTexte.INST.getTextForKey(StrengCommons
							.getLocale(), "DataObjectCollectionSubEntityDuplicateByEquals"), dupe);
		}
		
		// Index must lie between 0 and the list size, or the ArrayList throws
		// IndexOutOfBoundsException.
		this.getDataArray().add(index, dataobj);
		// mark this instance as changed
		this.changedSinceLoad = true;
	}


	/**
	 * subclass specific constraints for adding the given element are checked - this 
	 * one may throw a biz layer exception that denies adding this element
	 * @param dataobject the element that should be added
	 * @throws BizLayerException the exception thrown if constraints do not allow to add the element
	 */
	protected abstract void checkAddConstraints(DataObjectType dataobject) throws BizLayerException;
	
	
	/** 
	 * see addDataObjectAtIndex
	 * @param dataobj
	 * @throws DuplicateRecordException
	 * @throws BizLayerException 
	 */
	@Override
	public void addDataObjectAtBeginning(final DataObjectType dataobj) throws DuplicateRecordException, BizLayerException {
		this.addDataObjectAtIndex(0, dataobj);
	}

	
	/**
	 * removes all elements from the inner list and sets the state to loaded from
	 * the database. be aware that this will not delete the data from the databse ;-)
	 * @throws BizLayerException 
	 */
	public void removeAllDataObjects() throws BizLayerException {
		// Marked as loaded so that the next access does not reload the old rows over the cleared
		// list.
		this.dataobjectlist.clear();
		this.loadedFromDatabase = true;
		this.changedSinceLoad = true;
	}

	@Override
	public void removeDataObject(final DataObjectType dataobj) throws BizLayerException {
		// ArrayList.remove uses equals, so an equal element is removed even if it is not the given
		// instance; the list counts as changed even when nothing was removed.
		this.getDataArray().remove(dataobj);
		this.changedSinceLoad = true;
	}

	@Override
	public void clearDataObjects() throws BizLayerException {
		this.removeAllDataObjects();
	}

	
	@Override
	public boolean needsToBeSavedToDB() throws BizLayerException {
		// A pending delete always has to be written, whatever the contents.
		if (this.deleteOnSave) {
			return true;
		}

		if (this.loadedFromDatabase) {
			if (this.changedSinceLoad) {
				return true;
			}
			// if the list does not exist then it does not matter if the 
			// contained entries are changed - it will not be saved or changed or anything else
			if (!this.existsForMasterEntity()) {
				// A non-existent list is not saved even if its elements carry change flags.
				return false;
			}

			for (DataObjectType dataobject : this.dataobjectlist) {
				if (dataobject.hasChanged()) {
					return true;
				}
			}

		}
		// a list that has not been loaded has nothing to save
		return false;
	}


	@Override
	public void resetChangedState() throws BizLayerException {
		// Nothing is reset on an unloaded list; this avoids a load just to clear flags.
		if (!this.loadedFromDatabase) {
			return;
		}
		this.changedSinceLoad = false;
		if (this.existsForMasterEntity()) {
			for (DataObjectType dataobject : this.getDataArray()) {
				dataobject.resetChangedState();
			}
		}
	}


	@Override
	public boolean hasChanged() throws BizLayerException {
		// Changed is defined as needing a save, so an unloaded list never counts as changed.
		return this.needsToBeSavedToDB();
	}


	/**
	 * true if this list has changed and still contains elements
	 */
	@Override
	public boolean hasChangedAndWillNotBeDeletedOrEmpty() throws BizLayerException {
		return (this.hasChanged() && this.getDataArray().size() != 0);
	}



	
	/**
	 * Creates a new instance of this collection containing nothing.<br>
	 * Needed inside the cloneMe method.<br>
	 * You need to implement this one for your own to be able to use cloning.<br>
	 * If this one is not implemented correctly things may go wrong !!!!
	 * 
	 * @param masterentity 
	 * @return a new instance of this collection containing no data.
	 */
	public abstract DataObjectCollectionType createNewDataObjectCollection(final MasterEntityType masterentity);

	
	/**
	 * cloning this method will create not a shallow identical but a deep identical clone. The contained
	 * elements will be cloned via their clone methods too. a new object containing nothing
	 * will be created using the subclass creator createNewDataObjectCollection() method.
	 * you may override this one - but take care that you implement it correctly!!!!
	 * 
	 * Requirement for this function to operate succesfully
	 * here is a properly created masterentity that can and must be used by this collection.<br>
	 */
	public DataObjectCollectionType cloneMe(final MasterEntityType newmaster) throws BizLayerException {
		// The new collection must come back empty; elements are added below and would otherwise
		// mix with what it already holds.
		final DataObjectCollectionType neu = this.createNewDataObjectCollection(newmaster);

		for (DataObjectType dataobj : this.dataobjectlist) {
			// Each element is cloned, so changes to the copy do not reach this list.
			neu.dataobjectlist.add(dataobj.clone());
		}
		
		// copy all the known states and optimization flags
		neu.loadedFromDatabase		= this.loadedFromDatabase;
		neu.changedSinceLoad		= this.changedSinceLoad;
		neu.deleteOnSave			= this.deleteOnSave;
		neu.insertOnSave			= this.insertOnSave;
		neu.existsForMasterEntity	= this.existsForMasterEntity;
		neu.existsEvenIfEmpty		= this.existsEvenIfEmpty;
		
		neu.loadedFromDatabaseSaved	= this.loadedFromDatabaseSaved;
		neu.changedSinceLoadSaved	= this.changedSinceLoadSaved;
		neu.deleteOnSaveSaved		= this.deleteOnSaveSaved;
		neu.insertOnSaveSaved		= this.insertOnSaveSaved;
		neu.existsForMasterEntitySaved	= this.existsForMasterEntitySaved;
		neu.existsEvenIfEmptySaved		= this.existsEvenIfEmptySaved;
		
		return neu;
	}
	
	@Override
	public DataObjectCollectionType cloneMe() throws BizLayerException {
		// Keeps the same master entity; use cloneMe with a master to attach the copy elsewhere.
		return this.cloneMe(this.masterentity);
	}

	@Override
	public DataObjectCollectionType clone() {
		// Plain clone is refused because a copy needs a master entity; use cloneMe.
		throw new IllegalArgumentException(ManagerTexte.INST
				.getTextForKey(StrengCommons.getLocale(),"DataObjectCollectionSubEntityNoClone"));
	}



	/**
	 * takes over the state and a clone of the contents of the given collection
	 */
	@Override
	public void become(final DataObjectCollectionType dataobjcoll) throws BizLayerException {
		// the master entity is not copied because this would destroy the management of that entity


		this.loadedFromDatabase = dataobjcoll.loadedFromDatabase;

		this.changedSinceLoad = dataobjcoll.changedSinceLoad;

		this.deleteOnSave = dataobjcoll.deleteOnSave;

		this.insertOnSave = dataobjcoll.insertOnSave;

		this.existsForMasterEntity = dataobjcoll.existsForMasterEntity;

		this.existsEvenIfEmpty = dataobjcoll.existsEvenIfEmpty;

		// the optimization values
		this.loadedFromDatabaseSaved	= dataobjcoll.loadedFromDatabaseSaved;
		this.changedSinceLoadSaved		= dataobjcoll.changedSinceLoadSaved;
		this.deleteOnSaveSaved			= dataobjcoll.deleteOnSaveSaved;
		this.insertOnSaveSaved			= dataobjcoll.insertOnSaveSaved;
		this.existsForMasterEntitySaved	= dataobjcoll.existsForMasterEntitySaved;
		this.existsEvenIfEmptySaved		= dataobjcoll.existsEvenIfEmptySaved;

		this.dataobjectlist.clear();
		// Contents of an unloaded source are not copied; this list stays empty and unloaded and
		// loads on demand.
		if (!dataobjcoll.loadedFromDatabase) {
			return;
		}

		// Called after the flags were copied, so existence is judged with the source's state; a
		// source marked for delete gives an empty list.
		if (dataobjcoll.existsForMasterEntity()) {
			for (DataObjectType dataobj : dataobjcoll.getDataArray()) {
				this.getDataArray().add(dataobj.clone());
			}
		}
	}


	/**
	 * sets the dataobject locally to exist for the master entity
	 */
	@Override
	public void createForMasterEntity() {
		// Clearing deleteOnSave undoes an earlier deleteFromMasterEntity.
		existsEvenIfEmpty	= true;
		deleteOnSave		= false;
	}


	/**
	 * removes all contained dataobjects and flags this list
	 * as not existing for the master entity.
	 * @throws BizLayerException 
	 */
	@Override
	public void deleteFromMasterEntity() throws BizLayerException {
		
		if (this.existsForMasterEntity()) {
			// this sets changedSinceLoad to true,
			// let that flag remain to signal this list is modified
			this.removeAllDataObjects();
			// Runs after the clear; removeAllDataObjects already marked the list loaded and
			// changed.
			super.deleteFromMasterEntity();
			
			// Reset last so the list does not keep counting as existing while empty.
			this.existsEvenIfEmpty	= false;
		}
	}

	@Override
	public boolean existsForMasterEntity() throws BizLayerException {
		// Order matters: a pending delete wins over existsEvenIfEmpty, and both are checked before
		// any load.
		if (this.deleteOnSave) { return false; }
		if (this.existsEvenIfEmpty) { return true; }
		if (!this.loadedFromDatabase) {
			this.loadFromDatabase();
		}
		// Without the explicit flag, existence means holding at least one element.
		return (!this.dataobjectlist.isEmpty());
	}



	/**
	 * a check if this list contains the given element, comparison is done via equals
	 * @param dataobj the object we look for
	 * @return the first equal element or null
	 * @throws BizLayerException 
	 */
	@Override
	public DataObjectType containsEquals(final DataObjectType dataobj) throws BizLayerException {
		return this.findDataObjectByEquals(dataobj);
	}


	@Override
	public boolean containsReference(final DataObjectType dataobj) throws BizLayerException {
		return this.getDataArray().contains(dataobj);
	}


	/**
	 * validates every contained element and reports the failing lines,
	 * also reports duplicate lines
	 */
	@Override
	public String checkValidSystem() throws BizLayerException {

		if (this.deleteOnSave) { return null; }
		// Unchanged or non-existent lists are not validated, so stale errors in untouched data are
		// not reported.
		if (!this.needsToBeSavedToDB()) { return null;}
		if (!this.existsForMasterEntity()) { return null; }

		// Line numbers in messages start at 1 and follow list order.
		int iZeile = 1;
		StringBuffer strbufError = null;
		final ArrayList<DataObjectType> arrdataobj = this.getDataArray();
		if (arrdataobj == null) { return null; }

		DataObjectType dataobj;
		String		strLastError;
		
		final Iterator<DataObjectType> iter = arrdataobj.iterator();
		while (iter.hasNext()) {
			dataobj = iter.next();
			
			
			strLastError = dataobj.checkValidSystem();
			if (strLastError != null) {
				// mistake
				if (strbufError == null) {
					strbufError = new StringBuffer();
				}
				strbufError.append(
					ManagerTexte.INST.getTextForKey(StrengCommons
								.getLocale(),"DataObjectCollectionSubEntityCheckValidLineError", iZeile, strLastError)
					);
			}

			// check for duplicates
			int iIndexFound =this.findIndexOfDataObjectByEqualsSpareOne(dataobj, dataobj);
			if (iIndexFound == -1) {
				// ok
			} else if (++iIndexFound > iZeile) {
				if (strbufError == null) {
					strbufError = new StringBuffer();
				}
				strbufError.append(
					ManagerTexte.INST.getTextForKey(StrengCommons
								.getLocale(),"DataObjectCollectionSubEntityCheckValidLineDuplicate", iZeile, iIndexFound)
					);
			}

			iZeile++;
		}

		if (strbufError != null) { return strbufError.toString(); }

		// else it is fully ok
		return null;
	}

	@Override
	public String checkValidBizRules() throws BizLayerException {

		if (this.deleteOnSave) { return null; }
		if (!this.needsToBeSavedToDB()) { return null;}
		if (!this.existsForMasterEntity()) { return null; }

		// Same gating and line numbering as checkValidSystem, but no duplicate check.
		int iZeile = 1;
		StringBuffer strbufError = null;
		final ArrayList<DataObjectType> arrdataobj = (this.getDataArray());
		if (arrdataobj == null) { return null; }

		DataObjectType dataobj;
		String		strLastError;
		
		final Iterator<DataObjectType> iter = arrdataobj.iterator();
		while (iter.hasNext()) {
			dataobj = iter.next();

			strLastError = dataobj.checkValidBizRules();
			if (strLastError != null) {
				// mistake
				if (strbufError == null) {
					strbufError = new StringBuffer();
				}
				strbufError.append(
						ManagerTexte.INST.getTextForKey(StrengCommons
								.getLocale(),"DataObjectCollectionSubEntityCheckValidLineError", iZeile, strLastError)
						);
			}

			
			
			iZeile++;
		}

		if (strbufError != null) { return strbufError.toString(); }

		// else it is fully ok
		return null;
	}
	
	
	@Override
	public boolean isLoadedFromDatabase() {
		return this.loadedFromDatabase;
	}


	//--------------------------------------------------------------------------
	// Optimierungsmethods
	//--------------------------------------------------------------------------
	/**
	 * restores the flags stored by saveOptimizationFlags, also for all
	 * contained elements.
	 */
	@Override
	public void restoreOptimizationFlags() {
		super.restoreOptimizationFlags();
		this.existsEvenIfEmpty = this.existsEvenIfEmptySaved;
		for (DataObjectType dataobj : dataobjectlist) {
			dataobj.restoreOptimizationFlags();
		}
	}
	
	
	@Override
	public void saveOptimizationFlags() {
		// Own flag and the parent's are saved, then each element's, so a restore brings the whole
		// tree back.
		this.existsEvenIfEmptySaved = this.existsEvenIfEmpty;
		super.saveOptimizationFlags();
		for (DataObjectType dataobj : dataobjectlist) {
			dataobj.saveOptimizationFlags();
		}
	}
	
	
	/**
	 * forces a reload, the objects loaded since the last load
	 * are removed.
	 */
	@Override
	public void forceReloadFromDatabase() {
		super.forceReloadFromDatabase();
		// Cleared after the parent resets its load state, so the next access reads fresh rows.
		this.dataobjectlist.clear();
	}
	
	
	@Override
	public void forceChanged() throws BizLayerException {
		super.forceChanged();

		// This list is flagged changed even when it has no elements to mark.
		if (!this.existsForMasterEntity()) {
			return;
		}
		if (this.getDataArray().size() == 0) {
			// nothing to mark if we contain no elements
			return;
		}
		
		// change all the elements 
		for (DataObjectType obj : this.getDataArray()) {
			obj.forceChanged();
		}
	}
	
	/**
	 * same as forceChanged
	 */
	@Override
	public void setChanged() throws BizLayerException {
		forceChanged();
	}
	
	
	/**
	 * adds the object to the list without the add constraints and
	 * marks the list as loaded and unchanged.
	 * This function is needed when the list is loaded from the database
	 * and we need to reproduce entitities in the objects in memory. We recommend to 
	 * use the method with a maximum of caution.
	 * 
	 * @param obj The object to be add to the collection
	 * @throws BizLayerException if the Object is allready present in the collection
	 */
	public void addObjectDirectly(DataObjectType obj) throws BizLayerException {

		
		// A row equal to one already loaded stops the load, with the master entity's id in the
		// message.
		if (findDataObjectByEqualsDuringLoading(obj) != null) {
			throw new BizLayerException(ManagerTexte.INST.getTextForKey(StrengCommons
					.getLocale(),"DataObjectCollectionSubEntityDuplicateRecordsDetected", this.getMasterEntity().getUniqueId()));
		}
		this.dataobjectlist.add(obj);
		// Each direct add leaves the list marked loaded and unchanged, so rows read from the
		// database do not count as edits.
		this.loadedFromDatabase = true;
		this.changedSinceLoad	= false;
	}
	
	public void setFreshlyLoaded() {
		this.loadedFromDatabase = true;
		this.changedSinceLoad	= false;	}
	

	// a helper method called to create new collection elements, delegates to createNewDataObject
	@Override
	public DataObjectType createNewDataObjectWithDefaults() {		
		return createNewDataObject();
	}


}
